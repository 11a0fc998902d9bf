/*
 * Acts as a facade for the user-center client: each public method hands its arguments unchanged to
 * one service object and returns that service's result. The services are looked up by name from
 * ServiceFactory when a BaseClient is constructed. Besides the shared instance from getInstance,
 * subclasses such as ExpClient and any direct construction each build their own set of service
 * references. The class keeps no state other than these references, so results and exceptions come
 * straight from the services.
 */
package com.solsafen.integration.uc.client.facade;

import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.service.ClassService;
import com.solsafen.integration.uc.client.service.CourseService;
import com.solsafen.integration.uc.client.service.DepartmentService;
import com.solsafen.integration.uc.client.service.DictionService;
import com.solsafen.integration.uc.client.service.GenericService;
import com.solsafen.integration.uc.client.service.GradeService;
import com.solsafen.integration.uc.client.service.NationService;
import com.solsafen.integration.uc.client.service.ServiceFactory;
import com.solsafen.integration.uc.client.service.TreeGradeClassStudentService;
import com.solsafen.integration.uc.client.service.UserService;
import com.solsafen.integration.uc.client.service.ZonecodeService;
import com.solsafen.integration.uc.client.vo.NbcUcClass;
import com.solsafen.integration.uc.client.vo.NbcUcClassCourse;
import com.solsafen.integration.uc.client.vo.NbcUcCourse;
import com.solsafen.integration.uc.client.vo.NbcUcDepartment;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;
import com.solsafen.integration.uc.client.vo.NbcUcEdusys;
import com.solsafen.integration.uc.client.vo.NbcUcGrade;
import com.solsafen.integration.uc.client.vo.NbcUcNation;
import com.solsafen.integration.uc.client.vo.NbcUcParent;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;
import com.solsafen.integration.uc.client.vo.NbcUcStudent;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;
import com.solsafen.integration.uc.client.vo.NbcUcTreeNode;
import com.solsafen.integration.uc.client.vo.NbcUcZonecode;
import com.solsafen.integration.uc.client.vo.VO;

import java.util.List;
import java.util.Map;

public class BaseClient implements IClient {

    /**
     * Created lazily by getInstance and never reset, so every later caller gets the same object.
     */
    private static BaseClient instance;

    /**
     * 共享实例（DictionCache 使用）
     */
    public static synchronized BaseClient getInstance() {
        if (instance == null) {
            instance = new BaseClient();
        }
        return instance;
    }

    /**
     * Each service field casts a ServiceFactory lookup by its string key. If the registered object
     * is not of the declared type, the cast throws ClassCastException while a BaseClient is being
     * constructed. If the lookup gives null, the field stays null and the methods that use it
     * throw NullPointerException.
     */
    protected DictionService dictionService = (DictionService) ServiceFactory
            .getService("dictionService");
    
    protected DepartmentService departmentService = (DepartmentService) ServiceFactory
            .getService("departmentService");
    
    protected ZonecodeService zonecodeService = (ZonecodeService) ServiceFactory
            .getService("zonecodeService");
    
    protected UserService userService = (UserService) ServiceFactory
            .getService("userService");
    
    protected ClassService classService = (ClassService) ServiceFactory
            .getService("classService");
    
    protected NationService nationService = (NationService) ServiceFactory
            .getService("nationService");
    
    protected GenericService genericService = (GenericService)ServiceFactory
    		.getService("genericService");
    
    protected GradeService gradeService=(GradeService) ServiceFactory
    		.getService("gradeService");
    
    protected TreeGradeClassStudentService treeGradeClassStudentService=(TreeGradeClassStudentService) ServiceFactory
    		.getService("treeGradeClassStudentService");
    
    protected CourseService courseService=(CourseService) ServiceFactory
    		.getService("courseService");
    
    /**
     * obj is passed on unchanged to genericService as the class the rows are read into, and param
     * holds the values for the SQL placeholders in order.
     */
    public List<VO> excuteQuery(String sql, Class obj,Object... param){
    	return genericService.excuteQuery(sql,obj,param);
    }

    /**
     * 得到该类身份
     * @param model 1:部门 2:行政区划
     * @param type 1：教育局 2：学校
     * @param indentity 0-6 身份值
     * @return List集合 VO
     */
    @Override
    public List<NbcUcDiction> queryIdentity(int model, int type, int indentity) throws BusinessException {
        return userService.queryIdentity(model, type, indentity);
    }
    
    /**
     * 得到某人身份
     * @param uid 唯一id
     * @param type 学校，教育局
     * @return List集合 VO
     */
    public List<NbcUcDiction> queryIdentity(String uid, int type){
    	// This overload selects by person uid instead of by model and identity value, and it calls
    	// a different service method, queryIdentityByUid.
    	return userService.queryIdentityByUid(uid, type);
    }
    
    /**
     * 得到当前部门下的数量
     * @param model 1:部门 2:行政区划
     * @param params id部门/学校id
     */
    public int querySSOEnabledCounts(int model, Map params) throws BusinessException {
        // Returns the count that matches the list from querySSOEnabledList for the same model and
        // params, so callers can work out how many pages of size rows to request.
        return userService.querySSOEnabledPersonCounts(model, params);
    }
    
    public List<NbcUcPerson> querySSOEnabledList(int model, Map params, int begin, int size){
    	// begin and size are passed unchanged for paging, and any bounds checking is left to
    	// userService.
    	return userService.querySSOEnabledPersonList(model, params, begin, size);
    }

    /**
     * 根据node得到该节点的所有子节点
     * @param nodeId 查询子节点的节点
     * @param status 是否包含自己
     * @return List集合 VO
     */
    public List<NbcUcTreeNode> queryDepartTree(String nodeId, int status) throws BusinessException {
        return departmentService.queryDepartTree(nodeId, status);
    }
    
    /**
     * 根据node得到所有行政区划
     * @param code 根据code得树
     * @return List集合 VO
     */
    public List<NbcUcZonecode> queryZonecodeTree(String code) throws BusinessException {
        return zonecodeService.queryZonecodeTree(code);
    }
    
    public NbcUcZonecode queryZonecode(String id) throws BusinessException {
        return zonecodeService.queryZonecode(id);
    }
    
    public NbcUcPerson queryPerson(int model, String param){
        return userService.queryPerson(model, param);
    }
    
    public List<NbcUcPerson> queryPersonByName(int type, String name){
        return userService.queryPersonByName(type, name);
    }
    
    public List<NbcUcPerson> queryPersonLikeByName(int type, String name, Integer begin, Integer size){
        // Unlike queryPersonByName, this takes boxed begin and size, so a caller can pass null and
        // leave the paging choice to userService.
        return userService.queryPersonLikeByName(type, name, begin, size);
    }
    
    public String queryUidPid(int model, String id){
        return userService.queryUidPid(model, id);
    }
    
    public NbcUcStudent queryStudent(int model, String param){
        return userService.queryStudent(model, param);
    }
    
    public VO queryComboStudent(int serviceType, int model, Map map){
    	return userService.queryComboStudent(serviceType, model, map);
    }
    
    public List<VO> queryStudentList(int model, int type, Map map){
    	return userService.queryStudentList(model, type, map);
    }
    
    public NbcUcTeacher queryTeacher(int model, String param){
        return userService.queryTeacher(model, param);
    }
    
    public int queryTeacherCounts(int model, String... param ){
        // The varargs param reaches userService as a String array, which is empty when the caller
        // passes no arguments.
        return userService.queryTeacherCounts(model, param);
    }
    
    
    public List<NbcUcTeacher> queryTeacherList(int model, int type, Map map){
    	// Passes null for begin and pageSize. For example, queryTeacherList(1, 2, map) becomes
    	// userService.queryTeacherList(1, 2, map, null, null).
    	return queryTeacherList(model, type, map, null, null);
    }
    
    public List<NbcUcTeacher> queryTeacherList(int model, int type, Map map, Integer begin, Integer pageSize){
    	return userService.queryTeacherList(model, type, map, begin, pageSize);
    }
    
    public NbcUcParent queryParent(int model, String param){
        return userService.queryParent(model, param);
    }
    
    public List<NbcUcParent> queryParentList(int model, int type, Map map){
    	return userService.queryParentList(model, type, map);
    }
    
    public NbcUcDiction queryDiction(int model, String param){
        return dictionService.queryDiction(model, param);
    }
    
    /**
     * 载入全部数据字典
     */
    public List<NbcUcDiction> loadAllDiction(){
        // Makes a single service call for the whole dictionary.
        return dictionService.loadAllDiction();
    }
    
    public List<NbcUcDiction> queryDictionList(Object... params){
        // params is passed on as one Object array, not spread out, so the service receives the
        // caller's values in order.
        return dictionService.queryDictionList(params);
    }
    
    //获取民族列表。
    public List<NbcUcNation> queryNationList(){
        return nationService.queryNationList();
    }
    
    public NbcUcClass queryClass(int model, Map param){
        return classService.queryClass(model, param);
    }
    
    public List<NbcUcClass> queryClassList(String edusys, Integer gradeNum, Integer begin, Integer size){
        // The result from classService is returned as it is, without filtering or copying.
        List<NbcUcClass> classList=classService.queryClassList(edusys, gradeNum, begin, size);
        return classList;
    }
    
    public List<NbcUcEdusys> queryEdusysList(int model, Map params){
        // Only model 1 is handled, and params is ignored. For example, queryEdusysList(1, anyMap)
        // returns departmentService.queryEdusys(), while queryEdusysList(2, anyMap) returns null
        // without calling any service, so callers must check for null.
        if(model==1) return departmentService.queryEdusys();
        return null;
    }
    
    public int queryClassCounts( String edusys, int gradeNum){
        int counts=0;
        // The 0 set above is always replaced by the service's count.
        counts=classService.queryClassCounts(edusys, gradeNum);
        return counts;
    }
    
    public NbcUcDepartment queryDepartment(int model, String param){
        return departmentService.queryDepartment(model, param);
    }
    
    public List<NbcUcDepartment> queryDepartmentByUid(String param){
        return departmentService.queryDepartmentByUid(param);
    }
    
    //通信录----年级班级学生树
    public List<NbcUcTreeNode> queryTreeGradeClassStudents(String nodeId){
    	// nodeId picks the tree node whose children the service returns.
    	return treeGradeClassStudentService.queryTreeGradeClassStudents(nodeId);
    }

    //通信录----跟随学籍学生年级变化获取年级列表
    public List<NbcUcGrade> queryGrades(String StrEdusys){
    	return gradeService.queryGradeList(StrEdusys);
    }
    public List<NbcUcClassCourse> queryLstClassCourses(String strDesigFlag,String strClassFlag,String strTeacherFlag,String strCourseFlag,Map params){
		// The four flag strings and params go to courseService in the same order, so the caller's
		// argument order must match the service signature.
		return courseService.queryLstClassCourses(strDesigFlag, strClassFlag, strTeacherFlag, strCourseFlag,params);
	}
    public List<NbcUcCourse> queryLstCoursesByTeacherId(String strFlag,String strTeacherId){
    	return courseService.queryLstCoursesByTeacherId(strFlag, strTeacherId);
    }
    public List<NbcUcClass> queryLstClasssByTeacherId(String strFlag,String strTeacherId){
    	return courseService.queryLstClasssByTeacherId(strFlag, strTeacherId);
    }
    public NbcUcGrade queryGrade(String edusys, String StrFlag,String strGradeId){
    	// The arguments reach gradeService unchanged, in this order.
    	return gradeService.queryGrade(edusys, StrFlag, strGradeId);
    }
    public List<NbcUcCourse> queryLstCourses(){
    	return courseService.queryLstCourses();
    }
    
    //根据部门id获得教师列表，包括维护教师，普通教师
    public List<NbcUcTeacher> queryTeacherByDepart(String departId){
    	// departId is the only filter and is passed unchanged to userService.
    	return userService.queryTeacherByDepart(departId);
    }
}
