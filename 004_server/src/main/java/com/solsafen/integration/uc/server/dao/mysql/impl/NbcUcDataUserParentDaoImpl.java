/*
 * Implements NbcUcDataUserParentDao with only what BaseDaoImpl provides, adding no methods.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcDataUserParentDao;

public class NbcUcDataUserParentDaoImpl extends BaseDaoImpl implements
		NbcUcDataUserParentDao {

}
