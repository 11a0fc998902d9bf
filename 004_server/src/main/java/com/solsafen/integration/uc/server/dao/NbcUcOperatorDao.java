package com.solsafen.integration.uc.server.dao;

/**
 * NbcUcOperatorDao
 *
 */
public interface NbcUcOperatorDao extends BaseDao {
	
}
