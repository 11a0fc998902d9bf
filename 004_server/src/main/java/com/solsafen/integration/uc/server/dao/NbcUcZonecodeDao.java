/*
 * Looks up zone code entities by exact code, by exact name, or by a code pattern that can return
 * several rows.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.List;

public interface NbcUcZonecodeDao extends BaseDao {

	public abstract NbcUcZonecode findZonecodeByCode(String Code);

	public abstract NbcUcZonecode findZonecodeByName(String Name);

	public abstract List<NbcUcZonecode> findZonecodeByLikeCode(String Code);

}
