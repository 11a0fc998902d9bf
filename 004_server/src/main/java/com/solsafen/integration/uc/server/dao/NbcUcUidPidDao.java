package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcUidPid;

import java.util.List;

/**
 * 家长账号用户映射DAO
 * 
 */
public interface NbcUcUidPidDao extends BaseDao {

    /**
     * 通过家长的id找到学生映射对象
     * @param pid 家长id
     * @return NbcUcUidPid对象
     */
    public NbcUcUidPid retrieveUidByPid1(String pid);
    
    /**
     * 通过家长的id找到家长的第一个学生对象
     * @param pid
     * @return 第一个学生的映射对象
     */
    public NbcUcUidPid retrieveUidByPid(String pid); 

    /**
     * Like retrieveAllUidListByPid, it takes a parent id and returns a list, whereas
     * retrieveUidByPid returns only the first student.
     */
    public List<NbcUcUidPid> retrieveUidListByPid(String pid);
    
    /**
     * 通过学生的id查询家长对象
     * @param uid
     * @return 家长的映射对象
     */
    NbcUcUidPid retrievePidByUid(String uid);
    
    /**
     * 通过家长的id找到所管理的所有学生对象
     * @return NbcUcUidPid对象集合
     */

    public List<NbcUcUidPid> retrieveAllUidListByPid(String pid) ; 
}
