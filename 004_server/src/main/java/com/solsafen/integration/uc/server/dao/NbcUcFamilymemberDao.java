/*
 * Declares lookups of NbcUcFamilymember records by pid, returning either one record or every
 * matching record as a List.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcFamilymember;

import java.util.List;

/**
 * 家庭成员对象DAO
 * 
 */
public interface NbcUcFamilymemberDao extends BaseDao {

    /**
     * Single-record form of the List lookup declared below.
     */
    public NbcUcFamilymember findNbcUcFamilymemberByPid(final String pid);
    /**
     * 通过pid获取该pid对应的所有学生的关系
     * @param pid
     * @return 家庭成员对象的List集合
     */
    public List<NbcUcFamilymember> findNbcUcFamilymemberListByPid(final String pid);

}
