package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.TSsoAccount;

import java.util.List;

/**
 * 家长用户对象DAO
 * 
 */
public interface NbcUcUserParentDao extends BaseDao {

    /**
     * 由家长id查出所有管理的子女
     * @param pid 家长id
     * @return  List<NbcUcUidPid> 所有管理的子女对应的关系集合
     */
    public List<NbcUcUidPid> findNbcUcUidPidByPid(String pid);
    
    /**
     * Single-result counterpart of findNbcUcUidPidByPid; the two names differ by one letter, so
     * pick by return type.
     */
    public NbcUcUidPid findNbcUidPidByPid(String pid);
    
    //根据学生id查询tsso账号
    public TSsoAccount findNbcUcSsoInterfaceByUid(String stuId);

    /**
     * Paging arguments come before classId here, whereas the other paged finders put firstResult
     * and maxResults last. Returns a raw List.
     */
    public List findParentListByClassId(int first, int maxResult, String classId);

    /**
     * 通过学制，年级和班级查询家长数
     * @param edusys
     * @param gradeNum
     * @param classSerial
     * @return 家长数
     */
    public long findParentCountsByEdusysAndGradeAndClass(String edusys,
            int gradeNum, String classSerial);
    
    /**
     * 通过学制，年级和班级查询家长选中的属性
     * @param edusys
     * @param gradeNum
     * @param classSerial
     * @param firstResult
     * @param maxResults
     * @return List家长数据集集合
     */
    public List findParentListByEdusysAndGradeAndClass(String edusys,
            int gradeNum, String classSerial, int firstResult, int maxResults);
    
    /**
     * Returns a long count, while the paging bounds of findParentListByClassId are int.
     */
    public long findParentCountsByClassId(String classId);
    
    /**
     * Returns a list, so one name may match several accounts.
     */
    public List<TSsoAccount> findNbcUcSsoInterfaceByUname(String unanme);
    
    /**
     * 查询账号管理, 通过学制, 年级和班级信息得到家长数量
     * @param edusys
     * @param gradeNum
     * @param classSerial
     * @return 家长数量
     */
    public long findParentAccountCountsByEdusysAndGradeAndClass(
            String edusys, int gradeNum, String classSerial);
    
    /**
     * 查询账号管理, 通过学制, 年级和班级信息选中的属性
     * @param edusys
     * @param gradeNum
     * @param classSerial
     * @param firstResult
     * @param maxResults
     * @return List数据集
     */
    public List findParentAccountListByEdusysAndGradeAndClass(
            String edusys, int gradeNum, String classSerial, int firstResult, 
            int maxResults);
    
    /**
     * 由id查找NbcUcUserExpandParent,即所有属性
     * @param id
     * @return NbcUcUserExpandParent对象
     */
    public NbcUcUserExpandParent findParentById(String id);
}
