package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBackVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBaseInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentEmergencyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentFamilyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentRollInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentSchoolRollVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

/**
 * Many lookups take Serializable ids, so the compiler does not check the key type. Others take a
 * plain String.
 */
public interface StudentBiz extends BaseBiz {

	/**
	 * 为录入学生基本信息做准备
	 * 
	 * @return
	 */
	public StudentBaseInfoVO findReadyToAddStuBaseInfo() throws ParseException;

	/**
	 * 保存录入的基本信息
	 * 
	 * @param bean
	 */
	public void addStudent(StudentBaseInfoVO bean);

	/**
	 * 删除学生用户信息
	 * 
	 * @param UserId
	 */
	public void removeNbcUcUserStudent(String UserId);

	/**
	 * 更新存入数据库中的学生基本信息
	 * 
	 * @param bean
	 */
	public void modifyStuBaseInfo(StudentBaseInfoVO bean) throws ParseException;

	/**
	 * 根据学生id查找本班同学链表
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcClassStudents findByStuId(Serializable stuId);

	/**
	 * 根据学生id查找学生基本信息
	 * 
	 * @param studentId
	 * @return
	 */
	public StudentBaseInfoVO findStudentByStduentId(String studentId);

	/**
	 * 根据学生id获取该学生的基本信息 为显示一个修改页面做准备
	 * 
	 * @param studentId
	 * @return
	 * @throws java.text.ParseException
	 */
	public StudentBaseInfoVO findStudentByStduentIdToModify(
			Serializable studentId) throws ParseException;

	/**
	 * 根据学生NO 查找唯一的学生用户记录
	 * 
	 * @param stuNo
	 * @return
	 */
	public NbcUcUserStudent findNbcUcUserStudentByStuNo(String stuNo);

	/**
	 * 根据模糊的name来查找同名的学生数据
	 * 
	 * @param name
	 * @param edusysId
	 * @return
	 */
	public List<NbcUcUserExpandStudent> findStudentByName(String name,
			String edusysId);

	/**
	 * gradeId and classesId are Strings here. Paging uses boxed Integers, so pageNum or pageSize
	 * can be null.
	 */
	public QueryResults findStudentByGradeClass(String edusysId,
			String gradeId, String classesId, String stuName, Integer pageNum,
			Integer pageSize);

	/**
	 * 根据主键查找学生来源信息
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcSSource findStudentSourceByID(Serializable id);

	/**
	 * 根据学生编号查询学生唯一的记录
	 * 
	 * @param stuNo
	 * @return
	 */

	public NbcUcUserExpandStudent findStudentByStuNo(Serializable stuNo);

	/**
	 * 根据学生id查找属于他的班级
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcClass findClassByStuId(Serializable stuId);

	/**
	 * 根据主键查找班级
	 * 
	 * @param id
	 * @return
	 */

	public NbcUcClass findClassById(Serializable id);

	/**
	 * 根据学生id查找当前显示的该学生的学籍信息
	 * 
	 * @param stuId
	 * @return
	 */
	public StudentSchoolRollVO findSchoolRollByStuId(
			Serializable stuId);

	/**
	 * 修改学籍基本信息
	 * 
	 * @param bean
	 */
	public void modifySchoolRoll(StudentSchoolRollVO bean);

	/**
	 * 根据学生id查找当前显示的该学生的基本信息
	 * 
	 * @param stuId
	 * @return
	 */
	public StudentFamilyVO findFamilyBaseByStuId(Serializable stuId);

	/**
	 * 根据家长id查询根据完整的家长信息
	 * 
	 * @param parentId
	 * @return
	 */
	public NbcUcUserExpandParent findParentById(Serializable parentId);

	/**
	 * 修改家庭基本信息部分
	 * @param bean
	 * @throws Exception 
	 */
	public void modifyStuFamilyBaseData(StudentFamilyVO bean) throws Exception;

	/**
	 * 根据学生id查询其家庭成员信息
	 * @param stuId
	 * @return
	 */
	public QueryResults findFamilyMemberByStuId(Serializable stuId);

	public StudentFamilyVO findFamilyMemberByParentsId(
			Serializable parentId);

	/**
	 * 修改扩展家长信息
	 * 
	 * @param bean
	 */
	public void modifyExpandParentsInf(StudentFamilyVO bean);

	/**
	 * 删除扩展家长信息
	 * 
	 * @param parentId
	 */
	public void removeExpandParentsInfo(Serializable parentId)
			throws Exception;

	/**
	 * 根据家长id查询父母信息
	 * 
	 * @param parentId
	 * @return
	 */
	public NbcUcUserParent findParentByParId(Serializable parentId);

	/**
	 * 显示具体扩展家长基本信息
	 * 
	 * @param parentId
	 * @return
	 */
	public StudentFamilyVO findExpandParentByParentsId(
			Serializable parentId);

	/**
	 * 修改扩展的父母信息
	 * @param expandParent
	 */
	public void modifyFamilyMemberInfo(NbcUcUserExpandParent expandParent);

	/**
	 * 添加家庭成员表数据以及父母的基本信息
	 * @param bean
	 * @param stuId
	 * @throws Exception 
	 */
	public void addExpandParentsInfo(StudentFamilyVO bean, String stuId) throws Exception;

	/**
	 * 为添加再该学生名下的家庭成员做准备
	 * @param stuId
	 * @return
	 * @throws ParseException
	 */
	public StudentFamilyVO findReadyToAddExpandParentsInfo(String stuId) throws ParseException;

	/**
	 * 根据学生id查询所有的联系人信息
	 * @param stuId
	 * @return
	 */
	public QueryResults findAllLinkInfo(Serializable stuId);

	/**
	 * 根据联系人id查询联系人 联系电话
	 * @param linkId
	 * @param stuId
	 * @return
	 */
	public StudentFamilyVO findLinkInfoById(Serializable linkId, String stuId);

	/**
	 * @param bean
	 */
	public void addLinkInfo(StudentFamilyVO bean);

	/**
	 * @param bean
	 */
	public void modifyLinkInfo(StudentFamilyVO bean);

	/**
	 * @param linkId
	 */
	public void removeLinkInfo(Serializable linkId);

	/**
	 * @param stuId
	 * @return
	 */
	public StudentFamilyVO findSourceByStuId(String stuId);

	/**
	 * @param stuId
	 * @return
	 * @throws ParseException
	 */
	public StudentFamilyVO findSourceToUpdateByStuId(String stuId) throws ParseException;

	/**
	 * @param bean
	 */
	public void modifyResource(StudentFamilyVO bean);

	/**
	 * Bead-roll methods follow one pattern: readyToAdd, add, find by id, modify, remove. Only add
	 * declares Exception.
	 */
	public StudentRollInfoVO findReadyToAddBeadRoll(String stuId);

	public void addBeadRollInfo(StudentRollInfoVO bean, String stuId) throws Exception;

	public QueryResults findAllBeadrollByStuId(String stuId, String schoolYear);

	public StudentRollInfoVO findBeadrollById(Serializable id);

	public void modifyBeadroll(StudentRollInfoVO bean);

	public void removeBeadroll(Serializable id);

	/**
	 * The illness methods mirror the bead-roll ones. This list filters by eduSysId instead of
	 * schoolYear.
	 */
	public QueryResults findRollIllNessByStuId(String stuId, String eduSysId);

	public StudentRollInfoVO findReadyTOAddIllNess(String stuId);

	public void addIllNess(StudentRollInfoVO bean, String stuId) throws Exception;

	public StudentRollInfoVO findIllNessById(Serializable id);

	public void modifyIllNess(StudentRollInfoVO bean);

	public void removeIllNess(Serializable id);

	/**
	 * Emergency data is keyed by stuId. The back-info pair uses a plain id, and only its modify
	 * declares Exception.
	 */
	public StudentEmergencyVO findEmergencyById(String stuId);

	public void modifyEmergency(StudentEmergencyVO studentEmergencyVO,String stuId);
	
	public StudentBackVO findStuBackById(String id);
	
	public void modifyStuBack(StudentBackVO studentBackVO,String id) throws Exception;
	
	/**
	 * 根据学段、学年、班级id、学生姓名、学生学号、页码、页面大小进行查询
	 * @param edusysId				学段id
	 * @param gradeId				学年id
	 * @param classId				班级id
	 * @param name					学生姓名
	 * @param stuNo					学生学号
	 * @param pageIndex				页码
	 * @param pageSize				页面大小
	 * @return						结果集
	 */
	public List<NbcUcUserExpandStudent> findPaging(String edusysId,String gradeId,String classId,
			String name,String stuNo,Integer pageIndex,Integer pageSize);

	/**
	 * findByDicCode and findByDicType both take Integer, so nothing but the method name tells the
	 * two keys apart.
	 */
	public List<NbcUcDiction> findByDicCode(Integer dicCode);
	/**
	 * 查询所有的专业代码
	 * @param dicType
	 * @return
	 */
	public List<NbcUcDiction> findByDicType(Integer dicType);
	
	
	/**
	 * 查询行政区划代码
	 * @param zoneCode
	 * @return
	 */
	public NbcUcZonecode findByZoneCode(Integer zoneCode);
	
	/**
	 * 查询学号是否重复
	 * @param stuNo
	 * @param stuId
	 * @return
	 */
	public boolean findStudentByStuNo(Serializable stuNo,Serializable stuId);
	
	/**
	 * Raw Class parameter: any class compiles here.
	 */
	public QueryResults findAll(Class clazz);
	/**
	 * 
	 * @param file
	 * @param fileName
	 * @param savePath
	 * @return
	 */
	public String loadFile(File file,String fileName,String savePath);
	/**
	 * 根据学生ID，查找学生USER
	 * @param id
	 * @return
	 */
	public NbcUcUserStudent retrieveNbcUcUserStudentById(String id);
	/**
	 * 学生毕业
	 * @param id
	 */
	public void graduation(String id);
	
	/**
	 * findPaging takes the same edusysId and name, plus grade, class, student number and paging.
	 */
	public List<NbcUcUserExpandStudent> findAllStudents(String edusysId,String name);
	/**
	 * 根据cmisId，查询急救信息
	 * @param cmisId
	 * @return
	 */
	public List<TUcSFirstaid> findTUcSFirstaidByCmisId(String cmisId);
	
	/**
	 * 查询所有的user学生对象
	 * @return
	 */
	public List<NbcUcUserStudent> findAllStudens();
	
	/**
	 * 根据学生id查询该学生对象
	 * @param id
	 * @return
	 */
	public NbcUcUserStudent findStudentById(String id);
	
	/**
	 * 导出所有学生的基本信息
	 * @param edusysId
	 * @param gradeId
	 * @param classId
	 * @return
	 */
	public List<Object[]> findStuBaseInfo4Excel(String edusysId, String gradeId, String classId);
}
