/*
 * Validates integer mode and type selectors and routes each query to one of five DAOs that
 * DaoFactory supplies when the service is constructed. Person lookups translate between uid and
 * pid through userDao, then use the first identity code of the uid to choose the teacher, student
 * or parent DAO, and set the uid and code on the result. Unknown selectors raise BusinessException
 * or DataAccessException. Several accepted selector values instead return an empty list, null or
 * zero without querying. The instance holds only the DAO references, so its methods can be called
 * in any order.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.DictionDao;
import com.solsafen.integration.uc.client.dao.ParentDao;
import com.solsafen.integration.uc.client.dao.StudentDao;
import com.solsafen.integration.uc.client.dao.TeacherDao;
import com.solsafen.integration.uc.client.dao.UserDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;
import com.solsafen.integration.uc.client.vo.NbcUcParent;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;
import com.solsafen.integration.uc.client.vo.VO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserService {
	/**
	 * Each DAO is fetched by string key and cast. If the factory returns an object of another type
	 * for a key, constructing UserService fails with ClassCastException.
	 */
	private UserDao userDao = (UserDao)DaoFactory.getDao("userDao");
	private DictionDao dictionDao = (DictionDao)DaoFactory.getDao("dictionDao");
	private TeacherDao teacherDao = (TeacherDao)DaoFactory.getDao("teacherDao");
	private StudentDao studentDao = (StudentDao)DaoFactory.getDao("studentDao");
	private ParentDao parentDao = (ParentDao)DaoFactory.getDao("parentDao");
	
	/**
	 * 身份查询参数: model:int 模式 0：只含第一级身份 1：全部身份含第二级身份		type: int 类型 0：基础教育（小学含以上） 1：职业教育（包含含以上）2：其他
	 */
	public List<NbcUcDiction> queryIdentity(int model , int type , int indentity) throws BusinessException{
		List<NbcUcDiction> dictionList = new ArrayList<NbcUcDiction>();
		// Model 0 returns the type 3022 list as is and ignores type and indentity.
		if(model == 0){//第一级
				dictionList.addAll(dictionDao.queryDitctionByType(3022));
		}else if(model == 1){//第二级
			String patternString = "";//基础教育
			// Type 0 and type 1 split the type 3022 list on this pattern: type 0 takes the entries
			// matching it, and type 1 takes the full list minus those entries.
			patternString = "3022_00";
			if(type == 0){
				dictionList.addAll(dictionDao.queryDictionLikeId(patternString));
			}else if(type == 1){
				dictionList = dictionDao.queryDitctionByType(3022);
				// removeAll compares by NbcUcDiction.equals, so the subtraction depends on how
				// that class defines equality. It also mutates the very list the DAO call
				// returned.
				dictionList.removeAll(dictionDao.queryDictionLikeId(patternString));
			}else if(type == 2){
				// Type 2 maps each accepted code to a pattern with the same first five digits,
				// e.g. 3022200 gives "30222__". Any other code throws.
				if(indentity == 3022100){//教师
					patternString = "30221__";
					dictionList.addAll(dictionDao.queryDictionLikeId(patternString));
				}else if(indentity == 3022200){
					patternString = "30222__";
					dictionList.addAll(dictionDao.queryDictionLikeId(patternString));
				}else if(indentity == 3022300){
					patternString = "30223__";
					dictionList.addAll(dictionDao.queryDictionLikeId(patternString));
				}else{
					throw new BusinessException("身份标识参数非法!");
				}
			}else{
				throw new BusinessException("查询类型参数非法!");
			}
		}else{
			throw new BusinessException("模式参数非法!");
		}
		return dictionList;
	}
	
	public List<NbcUcDiction> queryIdentityByUid(String uid , int type) throws BusinessException{
		List<NbcUcDiction> dictionList = new ArrayList<NbcUcDiction>();
		if(StringUtils.checkNull(uid))throw new BusinessException("用户ID不能为空");
		// A uid beginning with "P" needs no database call: it yields one entry, id 3022300, and
		// type is not validated on this path.
		if(uid.startsWith("P")){
			NbcUcDiction diction = new NbcUcDiction();
			diction.setName("家长");
			diction.setId(3022300);
			dictionList.add(diction);
		}else{
			String pid = userDao.queryPidUid(uid);//UID对应的PID
			// A null or empty pid from the uid-to-pid lookup means the uid is unknown.
			if(pid == null || pid.equals("")){
				throw new BusinessException("查无此人!");
			}else{
				// Type 3 appends both lists, identities first, so a caller reading index 0 gets an
				// identity entry whenever one exists.
				if(type == 1){
					dictionList.addAll(userDao.queryIdentity(pid));
				}else if(type == 2){
					dictionList.addAll(userDao.queryJobLevel(pid));
				}else if(type == 3){
					dictionList.addAll(userDao.queryIdentity(pid));
					dictionList.addAll(userDao.queryJobLevel(pid));
				}else{
					throw new BusinessException("type类型错误!");
				}
			}
		}
		return dictionList;
	}
	
	/**
	 * 已开通sso帐号人员查询
	 */
	public int querySSOEnabledPersonCounts(int model , Map params) throws BusinessException{
		int counts = 0;
		// Model 0 counts everyone. Model 1 counts by name only if params holds a "name" key and
		// otherwise returns 0. Model 2 checks params but never queries, so it also returns 0.
		if(model == 0){
			counts = userDao.querySSOEnabledPersonCounts();
		}else if(model == 1){
			if(params == null || params.isEmpty()){
				throw new BusinessException("参数不足");
			}else{
				if(params.containsKey("name")){
					String name = (String) params.get("name");
					counts =  userDao.querySSOEnabledPersonCountsByParams(name);
				}
			}
		}else if(model == 2){
			if(params == null || params.isEmpty()){
				throw new BusinessException("参数不足");
			}
		}else{
			throw new BusinessException("查询参数不足");
		}
		return counts;
	}
	
	public List<NbcUcPerson> querySSOEnabledPersonList(int model , Map params , int begin , int size){
		List<NbcUcPerson> personList = new ArrayList<NbcUcPerson>();
		if(model == 0){
			personList.addAll(userDao.getSSOEnabledPersonList(begin, size));
		}else if(model == 1){
			// Unlike the count method, params is not checked here: a null map raises
			// NullPointerException, and a missing "name" key passes null to the DAO.
			String name = (String)params.get("name");
			personList.addAll(userDao.querySSOEnabledPersonListByParams(name , begin , size));
		}else if(model == 2 ){
		}else{
			throw new BusinessException("查询参数不足");
		}
		return personList;
		
	}
	
	/**
	 * 查询方法：model：int 模式 1：根据uid查询人员 2：根据pid查询人员 param：String 传入的参数
	 */
	public NbcUcPerson queryPerson(int model , String param){
		NbcUcPerson person = null;
		// Blank input raises DataAccessException here, not the BusinessException used by
		// queryStudent and queryTeacher.
		if(StringUtils.checkNull(param)){
			throw new DataAccessException("查询参数不能为空!");
		}
		String uid = "";
		String pid = "";
		
		// Whichever id is given, the other is looked up. If that lookup comes back blank, the
		// identity step is skipped and null is returned.
		if(model == 1){
			uid = param;
			pid = userDao.queryPidUid(uid);
		}else if(model == 2){
			pid = param;
			uid = userDao.queryUidPid(pid);
		}
		else{
			throw new DataAccessException("model参数不合法!");
		}
		
		if(!StringUtils.checkNull(uid) && !StringUtils.checkNull(pid)){
			// Only the first identity code decides which DAO loads the person, e.g. a first entry
			// of 3022200 routes to studentDao. A uid starting with "P" always yields 3022300 and
			// so takes the parent branch.
			List<NbcUcDiction> dictionList = queryIdentityByUid(uid, 1);
			if(dictionList != null && !dictionList.isEmpty()){
				int typeCode = dictionList.get(0).getId();
				// Codes other than these three leave person null.
				switch(typeCode){
				case 3022100://教师
					person = teacherDao.queryTeacherById(pid);
				break;
				case 3022200:
					person = studentDao.queryStudentById(pid);
				break;
				case 3022300:
					// This is the same call queryParentList makes for a "studentId" key. Only the
					// first parent returned is kept.
					List<NbcUcParent> list = parentDao.queryParentByStudentParam(1, pid);//取第一个
					if(list.size() > 0){
						person = list.get(0);
					}
				break;
				}
				// The uid and the code as decimal text, e.g. "3022100", are set on the object the
				// DAO returned.
				if(person != null){
					person.setUid(uid);
					person.setType(String.valueOf(typeCode));
				}
			}
		}
		return person;
	}
	
	public List queryPersonByName(int type , String name){
		List<NbcUcPerson> persons = new ArrayList<NbcUcPerson>();
		
		switch(type){
		case 1://教师
			// The double cast through raw List is needed because a list of a subtype is not
			// assignable to List<NbcUcPerson>. A type outside 1 to 3 leaves the empty list.
			persons = (List<NbcUcPerson>)(List)teacherDao.queryTeacherByName(name,1);
		break;
		case 2://学生
			persons = (List<NbcUcPerson>)(List)studentDao.queryStudentByName(name,1);
		break;
		case 3://家长
			persons = (List<NbcUcPerson>)(List)parentDao.queryParentByName(name,1);
		break;
		}
		
		// One uid lookup is made per person, and the result is written into the objects the DAO
		// returned.
		for(NbcUcPerson person : persons){
			person.setUid(userDao.queryUidPid(person.getPid()));
		}
		return persons;
	}
	
	public List queryPersonLikeByName(int type , String name , Integer begin , Integer size){
		List<NbcUcPerson> persons = new ArrayList<NbcUcPerson>();
		
		switch(type){
		case 1://教师
			// Only the teacher branch pages with begin and size. The student and parent branches
			// ignore them and pass flag 2 instead of the 1 used by queryPersonByName.
			persons = (List<NbcUcPerson>)(List)teacherDao.queryTeacherLikeByName(name,begin,size);
		break;
		case 2://学生
			persons = (List<NbcUcPerson>)(List)studentDao.queryStudentByName(name,2);
		break;
		case 3://家长
			persons = (List<NbcUcPerson>)(List)parentDao.queryParentByName(name,2);
		break;
		}
		
		for(NbcUcPerson person : persons){
			person.setUid(userDao.queryUidPid(person.getPid()));
		}
		return persons;
	}
	
	public NbcUcStudent queryStudent(int model , String param) throws BusinessException{
		NbcUcStudent student = null;
		if(StringUtils.checkNull(param)){
			throw new BusinessException("查询参数不合法!");
		}else{
			if(model == 1){
				student = studentDao.queryStudentById(param);
			}else if(model == 2){
				student = studentDao.queryStudentByNo(param);
			}else{
				throw new BusinessException("model参数不合法!");
			}
		}
		return student;
	}
	
	/**
	 * 
	 * @param model:查询条件：1,根据ID查询；2，根据工号查询
	 * @param param 查询值
	 */
	public NbcUcTeacher queryTeacher(int model , String param){
		NbcUcTeacher teacher = null;
		if(StringUtils.checkNull(param)){
			throw new BusinessException("查询参数不合法!");
		}else{
			if(model == 1){
				teacher = teacherDao.queryTeacherById(param);
			}else if(model == 2){
				teacher = teacherDao.queryTeacherByEmp(param);
			}else{
				throw new BusinessException("model参数不合法!");
			}
		}
	
		return teacher;
	}
	
	/**
	 * The varargs param is never read. Model 1 and model 2 return the results of two different DAO
	 * count queries.
	 */
	public int queryTeacherCounts(int model , String... param){
		
		if(model == 1){
			return teacherDao.queryTeacherCounts();
		}else if(model == 2){
			return teacherDao.queryAllTeacherCounts();
		}else{
			throw new BusinessException("查询参数不合法!");
		}
		
	}
	
	public NbcUcParent queryParent(int model , String param){
		
		NbcUcParent parent = null;
		
		if(StringUtils.checkNull(param)){
			throw new BusinessException("查询参数不合法!");
		}else{
			if(model == 1){
				parent = parentDao.queryParentById(param);
			}else{
				throw new BusinessException("model参数不合法!");
			}
		}
		return parent;
	}
	
	/**
	 * 查询学生列表
	 * user Example：
	 * 		UserService userService = new UserService();
	 * 		Map params = new HashMap();
	 * 	    params.put("classId", "10101010");
	 * 		List<VO> list = userService.queryStudentList(2, 1, params );
	 * @param model : 1：根据学校查询学生 2：根据班级查询学生 3：根据家长信息查询学生
	 * @param type :  1：查询一个班级内的学生 2:根据家长ID查询学生 3：根据年级查询学生信息 4：查询所有学生
	 * @param map : classId班级号 / parentId家长ID / gradeId年级ID
	 * @throws BusinessException
	 */
	public List<VO> queryStudentList(int model , int type , Map map) throws BusinessException{
		List<VO> studentList = new ArrayList<VO>();
		// Models 1 and 3 are accepted but return an empty list.
		if(model == 1){
			/** 该模式暂未开发 **/
			
		}else if(model == 2){//单班查询
			if(type == 1){
				// For types 1 to 3, a null or empty map returns an empty list without error. Only
				// non-emptiness is checked, so a map lacking the expected key passes null to the
				// DAO.
				if((map == null || map.isEmpty()) == false){
					String classId = (String)map.get("classId");
					studentList.addAll(studentDao.queryStudentByClassId(classId));
				}
			}else if(type == 2){
				if((map == null || map.isEmpty()) == false){
					String pid = (String)map.get("parentId");
					studentList.addAll(studentDao.queryStudentByParentId(pid));
				}
			}else if(type == 3){
				if((map == null || map.isEmpty()) == false){
					String strGradeId = (String)map.get("gradeId");
					studentList.addAll(studentDao.queryStudentByGrade(strGradeId));
				}
			}else if(type == 4){
				studentList.addAll(studentDao.queryStudents());
			}else{
				throw new BusinessException("必须参数不能为空");
			}
		}else if(model == 3 ){/**根据家长信息查询孩子学生信息，现阶段未开发 **/
		}else{
			throw new BusinessException("查询参数不合法");
		}
		return studentList;
	}
	
	/**
	 * 查询老师列表
	 * @param model : 1：根据学校查询老师 2：根据班级查询老师 ，4：查询所有老师
	 * @param type :  1：查询一个班级内的老师;2:查询一个班级内的老师UID
	 * @param map : classId班级号
	 * @param begin
	 * @param pageSize
	 * @return List<NbcUcTeacher>
	 * @throws BusinessException
	 */
	public List<NbcUcTeacher> queryTeacherList(int model , int type , Map map,Integer begin,Integer pageSize) throws BusinessException{
		List<NbcUcTeacher> teacherList = new ArrayList<NbcUcTeacher>();
		if(model == 1){
			/** 该模式暂未开发 **/
			
		}else if(model == 2){//单班查询
			if(type == 1){
				// The map is used without a null check, so a null map raises NullPointerException.
				// A map without "classId" returns an empty list.
				if(map.containsKey("classId")){
					String classId = (String)map.get("classId");
					teacherList.addAll(teacherDao.queryTeacherByClassId(classId,begin,pageSize));
				}
			}else if(type == 2){
				if(map.containsKey("classId")){
					String classId = (String)map.get("classId");
					teacherList.addAll(teacherDao.queryTeacherUidByClassId(classId,begin,pageSize));
				}
			}else{
				throw new BusinessException("查询参数不合法");
			}
		}else if(model == 3 ){/** 该模式暂未开发 **/
		}else if(model == 4 ){
			// Model 4 ignores type and map and pages with begin and pageSize.
			teacherList.addAll(teacherDao.queryTeacher(begin, pageSize));
		}else{
			throw new BusinessException("模式参数不合法");
		}
		return teacherList;
	}
	
	public VO queryComboStudent(int serviceType , int model , Map map) throws BusinessException{
		VO vo = null;
		// Checks run in this order: negative serviceType, negative model, empty map. Only
		// serviceType 1 with model 1 then proceeds, so e.g. serviceType 1 with model 2 passes all
		// three checks and is rejected below.
		if(serviceType < 0){
			throw new BusinessException("业务参数不合法");
		}
		if(model < 0){
			throw new BusinessException("业务分类参数不合法");
		}
		if(map == null || map.isEmpty()){
			throw new BusinessException("查询参数不足");
		}
		if(serviceType == 1){
			if(model == 1){
				String studentNo = (String)map.get("studentNo");
				// That combination additionally requires a non-blank "studentNo" entry.
				if(StringUtils.checkNull(studentNo)){
					throw new BusinessException("该业务的支持参数不足");
				}
				vo = studentDao.queryEcStudentByNo(studentNo);
			}else{
				throw new BusinessException("其他业务未开通");
			}
		}else{
			throw new BusinessException("其他业务未开通");
		}
		return vo;
	}
	
	public List<NbcUcParent> queryParentList(int model , int type , Map map) throws BusinessException{
		List<NbcUcParent> parentList = new ArrayList<NbcUcParent>();
		// Model 1, and model 2 with type 1, return an empty list.
		if(model == 1){
		}else if(model == 2){
			if(type == 1){
			}else if(type == 2){//根据学生ID或学号查询
				if(map == null || map.isEmpty()){
					throw new BusinessException("值参数 不足!");
				}else{
					// Both keys may be present. Results are appended studentId first and
					// duplicates are kept, while a map with neither key returns an empty list.
					if(map.containsKey("studentId")){
						parentList.addAll(parentDao.queryParentByStudentParam(1, (String)map.get("studentId")));
					}
					if(map.containsKey("studentNo")){
						parentList.addAll(parentDao.queryParentByStudentParam(2, (String)map.get("studentNo")));
					}
				}
			}else{
				throw new BusinessException("查询类型参数 不合法!");
			}
		}else{
			throw new BusinessException("模式参数 不合法!");
		}
		return parentList;
	}
	
	public String queryUidPid(int model , String id){
		String uid = "";
		String pid = "";
		// Model 1 maps uid to pid and model 2 maps pid to uid, returning the DAO's value
		// unchanged.
		if(model == 1){
			uid = id;
			return userDao.queryPidUid(uid);
		}else if(model == 2){
			pid = id;
			return userDao.queryUidPid(pid);
		}else{
			throw new DataAccessException("model参数不合法!");
		}
	}
	
	/**
	 * 根据部门id查询老师
	 */
	public List<NbcUcTeacher> queryTeacherByDepart(String departId){
		// departId is passed straight through with no blank check.
		return teacherDao.queryTeacherByDepart(departId);
	}
}
