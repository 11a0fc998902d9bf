package com.solsafen.integration.uc.server.dao;

	/**
	 * NbcUcDataUserTeacherDao
	 *
	 */
	public interface NbcUcDataUserTeacherDao extends BaseDao {

}
