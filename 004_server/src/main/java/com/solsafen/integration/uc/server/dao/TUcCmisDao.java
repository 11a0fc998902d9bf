/*
 * Declares a single lookup that takes an int id and a page size.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcCmis;

public abstract interface TUcCmisDao extends BaseDao {
	public abstract TUcCmis findTUcCmisByCmisId( int id,int pagesize );
}
