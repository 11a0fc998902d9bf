/*
 * Implements NbcUcDataUserTeacherDao with only what BaseDaoImpl provides, adding no methods of its
 * own.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcDataUserTeacherDao;

public class NbcUcDataUserTeacherDaoImpl extends BaseDaoImpl implements
		NbcUcDataUserTeacherDao {

}
