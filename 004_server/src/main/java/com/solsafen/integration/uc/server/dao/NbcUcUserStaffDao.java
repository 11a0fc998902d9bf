package com.solsafen.integration.uc.server.dao;

/**
 * 教职员工用户对象DAO
 * 
 */
public interface NbcUcUserStaffDao extends BaseDao {

}
