/*
 * Declares a single lookup that returns an account entity for a user id.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcZiGuangAccount;

public interface TUcZiGuangAccountDao extends BaseDao {
	public TUcZiGuangAccount findTeacherAccountByUserId(String id); 

}
