package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentAccountVO;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.TSsoAccount;

import java.util.List;

/**
 * Count queries return long. The class-level list queries return raw Lists, while the account
 * queries return ParentAccountVO.
 */
public interface ParentBiz extends BaseBiz {

	/**
	 *  查询该班级家长数量
	 * @param classNo
	 * @return
	 */
	public long findParentListCountsByClass(String classNo);

	/**
	 *  根据班级id，年级id和学段id查询牵制的家长数量
	 * @param edusysId
	 * @param gradeId
	 * @param classId
	 * @return
	 */
	public long findParentCountsByEdusysAndGradeAndClass(String edusysId,int gradeId, String classId);

	/**
	 * 根据传入的班级ID，查询该班级下的某个家长及其依附的学生的信息
	 * @param currentPage
	 * @param pageSize
	 * @param classId
	 * @return
	 */
	public List findParentListByClassId(int currentPage, int pageSize, String classId);

	/**
	 * 根据班级id，年级id和学段id查询牵制的家长列表
	 * @param edusysId
	 * @param gradeId
	 * @param classId
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public List findParentListByEdusysAndGradeAndClass(String edusysId,int gradeId, String classId,
			int currentPage, int pageSize);
	
	
	/**
	 *开通账号
	 * @param parentsArray
	 * @return
	 */
	public List<ParentAccountVO> addOpentAccount(String[] parentsArray);
	
	/**
	 * 注销账号
	 * @param parentArray
	 * @return
	 */
	public List<ParentAccountVO> modifyCancelAccount(String[] parentArray);
	
	//=====================家长用户管理页面的查询功能========================
	/**
	 * 根据年级、班级、教育系统查询所在班级家长数量
	 * @param eduSysId
	 * @param gradeCode
	 * @param classId
	 * @return
	 */
	public long findParentAccountCountsByEdusysAndGradeAndClass(String eduSysId,int gradeCode,String classId);
	
	/**
	 * Paged counterpart of findParentAccountCountsByEdusysAndGradeAndClass. gradecode is an int
	 * code, while eduSysId and classId are String ids.
	 */
	public List<ParentAccountVO> findParentAccountListByEdusysAndGradeAndClass(String eduSysId,int gradecode,String classId,int currentPage,int pageSize);
	
	public List<NbcUcFamilymember> findNbcUcFamilymemberListByPid(String pid);
	
	/**
	 * Returns a single NbcUcFamilybase per student id. The lookup by pid above returns a list of
	 * members.
	 */
	public NbcUcFamilybase findFamilyBaseByStu(final String stuid);
	
	public NbcUcUserExpandParent findParentById(final String parentId);

	/**
	 * 查询家长的sso账号信息
	 */
	public TSsoAccount findParentSSOAccount (final String id);
}
