package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcOperatorDao;

/**
 * <p>Description: 运营账号数据访问层实现</p>
 */
public class NbcUcOperatorDaoImpl extends BaseDaoImpl implements NbcUcOperatorDao {

}
