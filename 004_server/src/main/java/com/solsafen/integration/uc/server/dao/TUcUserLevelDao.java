/*
 * Declares level-record lookups: one by user id and level code, and one by level code, attribute
 * id and employee id.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcUserLevel;

import java.util.List;

public abstract interface TUcUserLevelDao extends BaseDao {

	public abstract List<TUcUserLevel> retrieveTUcUserLevel(String leveuserid, String levelcode);
	public abstract List<TUcUserLevel> retrieveTUcUserLevelByLevecode( String levelcode ,String leveattrid,String employeeid);

}
