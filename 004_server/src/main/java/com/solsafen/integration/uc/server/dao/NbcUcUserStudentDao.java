package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcSBeadroll;
import com.solsafen.integration.uc.server.model.NbcUcSBeadrollIllness;
import com.solsafen.integration.uc.server.model.NbcUcSLinkinfo;
import com.solsafen.integration.uc.server.model.NbcUcSSchoolroll;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.io.Serializable;
import java.util.List;

/**
 * 学生用户对象DAO
 * 
 */
public interface NbcUcUserStudentDao extends BaseDao {

	/**
	 * 保存对象
	 * 
	 * @param obj
	 */
	public void createNbcUcUserStudent(NbcUcUserStudent obj);

	/**
	 * 保存对象
	 * 
	 * @param obj
	 */
	public void createNbcUcUserExpandStudent(NbcUcUserExpandStudent obj);

	/**
	 * 删除对象
	 * 
	 * @param obj
	 */
	public void deleteNbcUcUserStudent(NbcUcUserStudent obj);

	/**
	 * 修改对象
	 * 
	 * @param obj
	 */
	public void updateNbcUcUserExpandStudent(NbcUcUserExpandStudent obj);

	/**
	 * 修改对象
	 * 
	 * @param obj
	 */
	public void updateStuClass(NbcUcClassStudents obj);

	/**
	 * 获取班级
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcClassStudents retrieveByStuId(Serializable stuId);

	/**
	 * 获取学生对象
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcUserStudent retrieveNbcUcUserStudentById(String id);

	/**
	 * 学生系统学号
	 * 
	 * @param stuNo
	 * @return
	 */
	public NbcUcUserStudent retrieveNbcUcUserStudentByStuNo(String stuNo);

	/**
	 * 根据学生id获取学生信息类
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcUserExpandStudent retrieveStudentBaseInfoByStuId(
			Serializable stuId);

	/**
	 * get student by name 
	 *
	 * @param name
	 * @param edusysID
	 * @param gradeID
	 * @return
	 */
	public List<NbcUcUserExpandStudent> retrieveStudentByName(String name,
			String edusysID, String gradeID);

	/**
	 * 按学制、年级、班级获取学生
	 *
	 * @param edusysID
	 * @param gradeID
	 * @param classID
	 * @param orderString orderString
	 * @return
	 */
	public List<NbcUcUserExpandStudent> retrieveStudentByGradeClass(
			String edusysID, String gradeID, String classID, String orderString);

	/**
	 * Looks up a source record by its own id, while retrieveSourceByStuId looks one up by student
	 * id and takes a String. Most lookups in this interface accept a Serializable id, so a String,
	 * a number or any other serializable key compiles. The signature does not tie the argument to
	 * the key type of the record, so the caller has to pass the type that record uses. Pairs such
	 * as retrieveClassByStuId and retrieveClassById differ only in which key they expect, and both
	 * accept Serializable, so the compiler cannot tell when the wrong one is used.
	 */
	public NbcUcSSource retrieveStudentSourceByID(Serializable id);

	/**
	 * 通过学号得到学生信息
	 * 
	 * @param stuNo
	 * @return
	 */
	public NbcUcUserExpandStudent retrieveStudentByStuNo(Serializable stuNo);

	/**
	 * 获取班级信息通过学生id
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcClass retrieveClassByStuId(Serializable stuId);

	/**
	 * 获取字典
	 * 
	 * @param code
	 * @return
	 */
	public List<NbcUcDiction> retrieveByDicCode(Integer code);

	/**
	 * 获取双重代码字典
	 * 
	 * @param code
	 * @return
	 */
	public List<NbcUcDiction> retrieveByDicType(Integer code);

	/**
	 * 获取区域
	 * 
	 * @param code
	 * @return
	 */
	public NbcUcZonecode retrieveByZoneCode(Integer code);

	/**
	 * 获取班级 by classId
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcClass retrieveClassById(Serializable id);

	/**
	 * 通过学生id获取学生常规信息
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcSSchoolroll retrieveSchoolRollByStuId(Serializable stuId);

	/**
	 * update
	 * 
	 * @param schoolRoll
	 */
	public void updateSchoolRoll(NbcUcSSchoolroll schoolRoll);

	/**
	 * 通过学生id获取学生家庭信息
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcFamilybase retrieveFamilyBaseByStuId(Serializable stuId);

	/**
	 * 通过家长id获取家长信息
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcUserExpandParent retrieveParentById(Serializable id);

	/**
	 * update
	 * 
	 * @param obj
	 */
	public void updateStuFamilyBaseData(NbcUcFamilybase obj);

	/**
	 * 通过家长信息获取所有家长关联类
	 * 
	 * @param parentsId
	 * @return
	 */
	public List<NbcUcFamilymember> retrieveFamilyMemberByStuId(
			Serializable parentsId);

	/**
	 * 通过id获取家庭成员信息
	 * 
	 * @param parentsId
	 * @return
	 */
	public NbcUcFamilymember retrieveFamilyMemberByParentsId(
			Serializable parentsId);

	/**
	 * update
	 * 
	 * @param object
	 */
	public void updateObject(Object object);

	/**
	 * 通过家长id得到家长对象
	 * 
	 * @param parId
	 * @return
	 */
	public NbcUcUserParent retrieveParentByParId(Serializable parId);

	/**
	 * 通过家长id获取家长信息
	 * 
	 * @param parentId
	 * @return
	 */
	public NbcUcUserExpandParent retrieveExpandParentByParentsId(
			Serializable parentId);

	/**
	 * update家长信息
	 * 
	 * @param expandParent
	 */
	public void updateFamilyMemberInfo(NbcUcUserExpandParent expandParent);

	/**
	 * 扩展parent表，增加family address
	 * 
	 * @param expandParent
	 */
	public void createExpandParentsInfo(NbcUcUserExpandParent expandParent);

	/**
	 * 通过学生获取家庭位置信息
	 * 
	 * @param stuId
	 * @return
	 */
	public List<NbcUcSLinkinfo> retrieveAllLinkInfo(Serializable stuId);

	/**
	 * 通过连接id获取信息
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcSLinkinfo retrieveLinkInfoById(Serializable id);

	/**
	 * 保存对象
	 * 
	 * @param object
	 */
	public void createLinkInfo(NbcUcSLinkinfo object);

	/**
	 * update
	 * 
	 * @param object
	 */
	public void updateLinkInfo(NbcUcSLinkinfo object);

	/**
	 * delete
	 * 
	 * @param id
	 */
	public void deleteLinkInfo(Serializable id);

	/**
	 * 通过对象获取用户资源
	 * 
	 * @param stuId
	 * @return
	 */
	public NbcUcSSource retrieveSourceByStuId(String stuId);

	/**
	 * update
	 * 
	 * @param object
	 */
	public void updateResource(NbcUcSSource object);

	/**
	 * 学生学期常规信息查询
	 * 
	 * @param stuId
	 * @param semeseter
	 * @return
	 */
	public List<NbcUcSBeadroll> retrieveAllBeadrollByStuId(String stuId,
			String semeseter);

	/**
	 * 通过id获取 NbcUcSBeadroll对象
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcSBeadroll retrieveBeadrollById(Serializable id);

	/**
	 * 更新常规信息
	 * 
	 * @param beadroll
	 */
	public void updateBeadroll(NbcUcSBeadroll beadroll);

	/**
	 * 学生生病史信息
	 * 
	 * @param stuId
	 * @param semeseter
	 * @return
	 */
	public List<NbcUcSBeadrollIllness> retrieveRollIllNessByStuId(String stuId,
			String semeseter);

	/**
	 * 得到生病史信息通过id
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcSBeadrollIllness retrieveIllNessById(Serializable id);

	/**
	 * update
	 * 
	 * @param illness
	 */
	public void updateIllNess(NbcUcSBeadrollIllness illness);

	/**
	 * tsofirstaid
	 * 
	 * @param id
	 * @return
	 */
	public TUcSFirstaid retrieveEmergencyById(String id);

	/**
	 * save
	 * @param firstAid
	 */
	public void createEmergency(TUcSFirstaid firstAid);

	/**
	 * 通过id获取学制
	 * 
	 * @param id
	 * @return
	 */
	public NbcUcEdusys retrieveEdusysById(String id);

	/**
	 * 根据相关条件(可能为空或NULL)分页查询
	 * 
	 * @param edusysId
	 * @param gradeId
	 * @param classid
	 * @param name
	 * @param stuNo
	 * @param status
	 * @param pageNo
	 * @param pageSize
	 * @return 查询结果集合
	 */
	public List<NbcUcUserExpandStudent> retrievePaging(
			String edusysId, String gradeId, String classid, String name,
			String stuNo, String status, Integer pageNo, Integer pageSize);

	/**
	 * 获取指定校园下的学生信息
	 * 
	 * @param vNbcUcEdusysID
	 *            校园管理员的所属校园ID
	 * @param status
	 * @return
	 */
	public List<NbcUcUserExpandStudent> retrieve(String vNbcUcEdusysID,
			String status);

	/**
	 * Takes no arguments, so it returns every base student row with neither a filter nor paging.
	 * retrievePaging and retrieve, by contrast, narrow the result by edusys, grade, class or
	 * status. retrievePaging takes pageNo and pageSize as Integer objects, so they can be null,
	 * and its javadoc allows every filter to be empty or null. retrieveStudentByGradeClass adds a
	 * caller-supplied order string. retrieveStuBaseInfo4Excel returns untyped Object arrays, so
	 * callers read each column by position and must keep that position order in step with the code
	 * that reads the rows.
	 */
	public List<NbcUcUserStudent> retrieveAllStudens();

	/**
	 * 根据条件查询学生信息
	 * 
	 * @param edusysId
	 *            学制编号 通常为空
	 * @param gradeId
	 *            年级编号 可以有年级编号
	 * @param classid
	 *            班级编号
	 * @param status
	 * @return
	 */
	public List<Object[]> retrieveStuBaseInfo4Excel(String edusysId,
			String gradeId, String classid, String status);
}
