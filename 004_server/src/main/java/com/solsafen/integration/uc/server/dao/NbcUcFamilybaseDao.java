/*
 * Declares one lookup of a NbcUcFamilybase record by a student id string.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcFamilybase;

/**
 * 家庭背景对象DAO
 * 
 */
public interface NbcUcFamilybaseDao extends BaseDao {
    public NbcUcFamilybase findFamilyBaseByStu(String stuid);
}
