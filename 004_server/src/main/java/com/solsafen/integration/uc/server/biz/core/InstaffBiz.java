package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcTPolity;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.sql.SQLException;
import java.util.List;

/**
 * Several queries here return wildcard or raw Lists, so callers must cast the elements themselves.
 */
public interface InstaffBiz extends BaseBiz {
	
	/**
	 * 分页查询查询教育系统内人员
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List<?> findlstInstaffAllByPager(int pageIndex,int pageSize);
	
	/***
	 * 查询教育系统内人员
	 * @return
	 */
	public List<?> findInstaffAll();
	
	/**
	 * Paged overload. The next line takes the same name and departmentId filter without paging.
	 */
	public List<?> findInstaffAllByNameAndDepartment(String name, String departmentId, int pageIndex, int pageSize);
	public List<?> findInstaffAllByNameAndDepartment(String name, String departmentId);

	/**
	 * 查询教师用户信息
	 * @param id NbcUcUserTeacher.id
	 * @return NbcUcUserTeacher
	 */
	public NbcUcUserTeacher findNbcUcUserTeacher(String id);
	
	/**
	 * 查询教师扩展信息
	 * @param id NbcUcUserTeacher.id
	 * @return NbcUcUserExpandTeacher
	 */
	
	public NbcUcUserExpandTeacher findNbcUcUserExpandTeacherById(String id);
	
	/**
	 * 根据教师编号删除用户信息
	 * @param id String
	 */
	public void deleteuser(String id);
	
	/**
	 * 查询教师工作所在部门
	 * @param  id String
	 * @return NbcUcTSource
	 */
	public NbcUcTSource findNbcUcTSourceByutsTeacher(String id);
	
	/**
	 * 根据教师编号修改工作经历
	 * @param note
	 */
	public void modifysourceinfo(NbcUcTSource note);
	
	/**
	 * 根据教师编号查询所有学习经历
	 * @param id String
	 * @return List
	 */
	public List<NbcUcTStudy> findallstudy(String id);
	
	/**
	 * 根据主键ID查询学习经历
	 * @param id String
	 * @return NbcUcTStudy
	 */
	public NbcUcTStudy findNbcUcTStudyByid(String id);
	
	/**
	 * 根据教师主键编号查询政治面貌
	 * @param id String
	 * @return NbcUcTPolity
	 */
	public NbcUcTPolity findNbcUcTPolityByutpTeacher(String id);
	
	/**
	 * 根据姓名或者带修新的姓名查询用户信息
	 * @param uutName String
	 * @return List
	 */
	public List<NbcUcUserTeacher> findNbcUcUserTeacherByName(String uutName);
	
	/**
	 * 查询教师政治面貌情况
	 * @return List
	 */
	public List<NbcUcTPolity> findallpolity(String TeacherId);
	
	/**
	 * 根据主键ID查询政治面貌
	 * @param id String
	 * @return
	 */
	public NbcUcTPolity findNbcUcTPolityById(String id);
	 
	/**
	 * 查询教师的扩展信息
	 * @param eutIdnumber String
	 * @return List
	 */
	public List<NbcUcUserExpandTeacher> findNuutByemployeeid(String eutIdnumber);
	
	/**
	 * 分页查询校外用户
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List findOutstaffAllById(int pageIndex,int pageSize);
	
	/**
	 * 不分页查询校外用户
	 * @return
	 */
	public List findOutstaffAllById();
	
	/**
	 * 不分页查询校外用户
	 * @param name
	 * @param departmentId
	 * @return
	 */
	public List findOutstaffAllByNameAndDepartment(String name, String departmentId);
	
	/**
	 * 根据姓名和绑定部门Id分页查询校外用户
	 * @param name
	 * @param departmentId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List findOutstaffAllByNameAndDepartment(String name, String departmentId,int pageIndex, int pageSize);

	/**
	 * 查询教师用户信息
	 * @param id NbcUcUserTeacher.id
	 * @return NbcUcUserTeacher
	 */
	public NbcUcUserTeacher findTeacherByIdAndPoststate(String id);
	
	
	/**
	 * 修改用户密码、状态
	 * @param userId
	 * @param account
	 * @param password
	 * @param name
	 */
	public Boolean modifySso(String userId,String account, String password, String name)throws Exception;
	
	
	/**
	 * 查询用户账号密码
	 * @param type 用户类型 0-学生，1-家长 2-教职工
	 * @param id
	 * @param user_type 1:账号 0：密码
	 * @return String 账号或密码
	 * @throws SQLException
	 */
	public String findUser(String id, String user_type,String type) throws SQLException ;
	
	
	
	/**
	 * 用户开通帐号
	 * @param type 用户类型 0-学生，1-家长 2-教职工
	 * @param userId 用户ID
	 * @param userAccount 账号
	 * @param userPwd	密码
	 * @return
	 * @throws SQLException
	 */
	public Boolean addOpenUser(String type,String userId,String userAccount,String userPwd,String source) throws SQLException;
	
	/**
	 * Returns a String where addOpenUser and modifyCloseUser return Boolean. The order is type,
	 * userId, source, as in those two. findUser takes its type argument last instead.
	 */
	public String findisExistUser(String type, String userId,String source)  throws SQLException;
	
	
	/**
	 * 用户关闭账号
	 * @param type 用户类型 0-学生，1-家长 2-教职工
	 * @param userId 用户ID
	 * @return
	 * @throws SQLException
	 */
	public Boolean modifyCloseUser(String type, String userId,String source) throws SQLException; 
	
	/**
	 * Both arguments are plain Strings, so swapping id and userId still compiles.
	 */
	public void addTUcUserLevelByMaster(String id, String userId);
	
	/**
	 * The order is oldId then newId. Both are Strings, so a swap compiles without warning.
	 */
	public void modifyTUcUserLevelByMaster(String oldId, String newId);
	
	/**
	 * 查询重复的拼音种数
	 * @param userName
	 * @return
	 */
	public long getRepeatPhoneticizeSize(String userName);
}
