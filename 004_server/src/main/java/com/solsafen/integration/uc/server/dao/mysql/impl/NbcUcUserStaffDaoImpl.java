/*
 * Binds NbcUcUserStaffDao to BaseDaoImpl without adding queries of its own.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcUserStaffDao;

public class NbcUcUserStaffDaoImpl extends BaseDaoImpl implements
		NbcUcUserStaffDao {
}
