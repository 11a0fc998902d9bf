/*
 * Declares lookups for administrative zone codes, by exact code, by name, or by a code pattern.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.List;

public interface ZoneBiz extends BaseBiz {
	public NbcUcZonecode findZonecodeByCode(String code);

	public NbcUcZonecode findZonecodeByName(String name);

	/**
	 * Returns a list, since a partial code can match many zones, where findZonecodeByCode returns
	 * only one.
	 */
	public List<NbcUcZonecode> findZonecodeByLikeCode(String code);
	

}
