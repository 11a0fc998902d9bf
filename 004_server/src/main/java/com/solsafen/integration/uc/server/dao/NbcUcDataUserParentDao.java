package com.solsafen.integration.uc.server.dao;

/**
 * NbcUcDataUserParentDao
 *
 */
public interface NbcUcDataUserParentDao extends BaseDao {

}
