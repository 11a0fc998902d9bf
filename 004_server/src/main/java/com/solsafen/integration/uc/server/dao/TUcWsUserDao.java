/*
 * Declares web-service user lookups by user name and city code, by id and an int resource value,
 * or by name and password.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.util.List;

public abstract interface TUcWsUserDao extends BaseDao {
	public abstract List<TUcWsUser> retrieveLstUserByUserName( String username,String cityCode );
	public abstract List<TUcWsUser> retrieveLstWsUserById( String wsuserId,int wsuserResource);
	public abstract List<TUcWsUser> retrieveLstWsUserByNameAndPassword(String wsusername,String wspassword);
	

}
