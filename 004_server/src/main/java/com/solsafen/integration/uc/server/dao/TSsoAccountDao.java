/*
 * Declares two lookups that each return a single account entity for a string key.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TSsoAccount;

public abstract interface TSsoAccountDao extends BaseDao {

	public abstract TSsoAccount retrieveNbcUcSsoInterfaceByUid1(String key);
	public abstract TSsoAccount retrieveNbcUcSsoInterfaceByUid(String key);

}
