/*
 * Bundles references to the business services into one object, so a caller holding it can reach
 * any of them through a getter. It has no logic: each of the 34 fields is set by its own setter
 * and read by its own getter, and nothing is created here. Injection must finish before use,
 * because the getter for a reference that was never set returns null.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.core.impl.HttpMessageSender;
import com.solsafen.integration.uc.server.biz.ui.niep.UINiepBiz;
import com.solsafen.integration.uc.server.biz.ui.smssupport.UISmsBiz;

/**
 * No constructor is declared, so the default one leaves every reference null. Setters can run in
 * any order, since none of them reads another field.
 */
public class BizProxy {

	/**
	 * Service types without an import, such as this one, must lie in this package, biz.core. Only
	 * UINiepBiz, UISmsBiz and HttpMessageSender come from other packages.
	 */
	private CmisDataManageBiz cmisDataManageBiz;

	private ParentBiz parentBiz;

	private DataRecordBiz dataRecordBiz;

	private DataManageBiz dataManageBiz;

	private ClassBiz classBiz;

	private GradeBiz gradeBiz;

	private InstaffBiz instaffBiz;

	private DictionBiz dictionBiz;

	private ClassTeachersBiz classTeachersBiz;

	private ClassStudentsBiz classStudentsBiz;

	private BusinessBiz businessBiz;

	private DepartmentBiz departmentBiz;

	private StudentBiz studentBiz;

	private UidPidBiz uidPidBiz;

	private TssoAccountBiz tssoAccountBiz;

	private NbcUcDepartmentUserBiz nbcUcDepartmentUserBiz;

	private NbcUcBusinessUserBiz nbcUcBusinessUserBiz;

	private EdusysBiz edusysBiz;

	private NationcodeBiz nationcodeBiz;

	private TUcUserLevelBiz tUcUserLevelBiz;

	private GradeTeachersBiz gradeTeachersBiz; //年级负责人

	private SemesterBiz semesterBiz;

	private ClassTeacherCourseBiz classTeacherCourseBiz;

	private ZoneBiz zoneBiz;

	/**
	 * The UI-level services sit beside the core ones, so one proxy also gives access to uiNiepBiz,
	 * uiSmsBiz and uiCourseBiz.
	 */
	private UINiepBiz uiNiepBiz;

	private UISmsBiz uiSmsBiz;

	private UICourseBiz uiCourseBiz;

	private TUcWsUserBiz tUcWsUserBiz;
	
	private GraduationBiz graduationBiz; //毕业

	private CourseDataManageBiz courseDataManageBiz;
	
	/**
	 * interfaceJtlcBiz and interfaceNewXTBiz share the InterfaceBiz type and differ only by
	 * property name, so a caller must use the matching accessor to get the intended one.
	 */
	private InterfaceBiz interfaceJtlcBiz;
 

	/**
	 * The graduationBiz accessors come first even though the field is declared late; the order of
	 * members has no effect.
	 */
	public GraduationBiz getGraduationBiz() {
		return graduationBiz;
	}

	/**
	 * Setters store the given reference with no null check, so passing null clears it and a later
	 * call replaces an earlier one.
	 */
	public void setGraduationBiz(GraduationBiz graduationBiz) {
		this.graduationBiz = graduationBiz;
	}

	public ClassBiz getClassBiz() {
		return classBiz;
	}

	public void setClassBiz(ClassBiz classBiz) {
		this.classBiz = classBiz;
	}

	public InstaffBiz getInstaffBiz() {
		return instaffBiz;
	}

	public void setInstaffBiz(InstaffBiz instaffBiz) {
		this.instaffBiz = instaffBiz;
	}

	public DictionBiz getDictionBiz() {
		return dictionBiz;
	}

	public void setDictionBiz(DictionBiz dictionBiz) {
		this.dictionBiz = dictionBiz;
	}

	public BusinessBiz getBusinessBiz() {
		return businessBiz;
	}

	public void setBusinessBiz(BusinessBiz businessBiz) {
		this.businessBiz = businessBiz;
	}

	public DepartmentBiz getDepartmentBiz() {
		return departmentBiz;
	}

	public void setDepartmentBiz(DepartmentBiz departmentBiz) {
		this.departmentBiz = departmentBiz;
	}

	public StudentBiz getStudentBiz() {
		return studentBiz;
	}

	public void setStudentBiz(StudentBiz studentBiz) {
		this.studentBiz = studentBiz;
	}

	public ClassTeachersBiz getClassTeachersBiz() {
		return classTeachersBiz;
	}

	public void setClassTeachersBiz(ClassTeachersBiz classTeachersBiz) {
		this.classTeachersBiz = classTeachersBiz;
	}

	public UidPidBiz getUidPidBiz() {
		return uidPidBiz;
	}

	public void setUidPidBiz(UidPidBiz uidPidBiz) {
		this.uidPidBiz = uidPidBiz;
	}

	public TssoAccountBiz getTssoAccountBiz() {
		return tssoAccountBiz;
	}

	public void setTssoAccountBiz(TssoAccountBiz tssoAccountBiz) {
		this.tssoAccountBiz = tssoAccountBiz;
	}

	public NbcUcDepartmentUserBiz getNbcUcDepartmentUserBiz() {
		return nbcUcDepartmentUserBiz;
	}

	public void setNbcUcDepartmentUserBiz(
			NbcUcDepartmentUserBiz nbcUcDepartmentUserBiz) {
		this.nbcUcDepartmentUserBiz = nbcUcDepartmentUserBiz;
	}

	public NbcUcBusinessUserBiz getNbcUcBusinessUserBiz() {
		return nbcUcBusinessUserBiz;
	}

	public void setNbcUcBusinessUserBiz(
			NbcUcBusinessUserBiz nbcUcBusinessUserBiz) {
		this.nbcUcBusinessUserBiz = nbcUcBusinessUserBiz;
	}

	public EdusysBiz getEdusysBiz() {
		return edusysBiz;
	}

	public void setEdusysBiz(EdusysBiz edusysBiz) {
		this.edusysBiz = edusysBiz;
	}

	public ClassStudentsBiz getClassStudentsBiz() {
		return classStudentsBiz;
	}

	public void setClassStudentsBiz(ClassStudentsBiz classStudentsBiz) {
		this.classStudentsBiz = classStudentsBiz;
	}

	public NationcodeBiz getNationcodeBiz() {
		return nationcodeBiz;
	}

	public void setNationcodeBiz(NationcodeBiz nationcodeBiz) {
		this.nationcodeBiz = nationcodeBiz;
	}

	public GradeBiz getGradeBiz() {
		return gradeBiz;
	}

	public void setGradeBiz(GradeBiz gradeBiz) {
		this.gradeBiz = gradeBiz;
	}

	public DataManageBiz getDataManageBiz() {
		return dataManageBiz;
	}

	public void setDataManageBiz(DataManageBiz dataManageBiz) {
		this.dataManageBiz = dataManageBiz;
	}

	public DataRecordBiz getDataRecordBiz() {
		return dataRecordBiz;
	}

	public void setDataRecordBiz(DataRecordBiz dataRecordBiz) {
		this.dataRecordBiz = dataRecordBiz;
	}

	/**
	 * Under JavaBeans naming, gettUcUserLevelBiz and settUcUserLevelBiz define the property
	 * tUcUserLevelBiz, which matches the field. If renamed to getTUcUserLevelBiz, the property
	 * would become TUcUserLevelBiz, because a name whose first two letters are capitals is not
	 * lower-cased.
	 */
	public TUcUserLevelBiz gettUcUserLevelBiz() {
		return tUcUserLevelBiz;
	}

	public void settUcUserLevelBiz(TUcUserLevelBiz tUcUserLevelBiz) {
		this.tUcUserLevelBiz = tUcUserLevelBiz;
	}

	public GradeTeachersBiz getGradeTeachersBiz() {
		return gradeTeachersBiz;
	}

	public void setGradeTeachersBiz(GradeTeachersBiz gradeTeachersBiz) {
		this.gradeTeachersBiz = gradeTeachersBiz;
	}

	public SemesterBiz getSemesterBiz() {
		return semesterBiz;
	}

	public void setSemesterBiz(SemesterBiz semesterBiz) {
		this.semesterBiz = semesterBiz;
	}

	public ClassTeacherCourseBiz getClassTeacherCourseBiz() {
		return classTeacherCourseBiz;
	}

	public void setClassTeacherCourseBiz(
			ClassTeacherCourseBiz classTeacherCourseBiz) {
		this.classTeacherCourseBiz = classTeacherCourseBiz;
	}

	public ParentBiz getParentBiz() {
		return parentBiz;
	}

	public void setParentBiz(ParentBiz parentBiz) {
		this.parentBiz = parentBiz;
	}

	public ZoneBiz getZoneBiz() {
		return zoneBiz;
	}

	public void setZoneBiz(ZoneBiz zoneBiz) {
		this.zoneBiz = zoneBiz;
	}

	public UINiepBiz getUiNiepBiz() {
		return uiNiepBiz;
	}

	public void setUiNiepBiz(UINiepBiz uiNiepBiz) {
		this.uiNiepBiz = uiNiepBiz;
	}

	public UISmsBiz getUiSmsBiz() {
		return uiSmsBiz;
	}

	public void setUiSmsBiz(UISmsBiz uiSmsBiz) {
		this.uiSmsBiz = uiSmsBiz;
	}

	public CmisDataManageBiz getCmisDataManageBiz() {
		return cmisDataManageBiz;
	}

	public void setCmisDataManageBiz(CmisDataManageBiz cmisDataManageBiz) {
		this.cmisDataManageBiz = cmisDataManageBiz;
	}

	public UICourseBiz getUiCourseBiz() {
		return uiCourseBiz;
	}

	public void setUiCourseBiz(UICourseBiz uiCourseBiz) {
		this.uiCourseBiz = uiCourseBiz;
	}

	/**
	 * These accessors follow the same naming as the tUcUserLevelBiz ones, so the property here is
	 * tUcWsUserBiz.
	 */
	public TUcWsUserBiz gettUcWsUserBiz() {
		return tUcWsUserBiz;
	}

	public void settUcWsUserBiz(TUcWsUserBiz tUcWsUserBiz) {
		this.tUcWsUserBiz = tUcWsUserBiz;
	}

	public CourseDataManageBiz getCourseDataManageBiz() {
		return courseDataManageBiz;
	}

	public void setCourseDataManageBiz(
			CourseDataManageBiz courseDataManageBiz) {
		this.courseDataManageBiz = courseDataManageBiz;
	}

	public InterfaceBiz getInterfaceJtlcBiz() {
		return interfaceJtlcBiz;
	}

	public void setInterfaceJtlcBiz(InterfaceBiz interfaceJtlcBiz) {
		this.interfaceJtlcBiz = interfaceJtlcBiz;
	}

	/**
	 * This returns the field declared just below; Java lets a method refer to a field declared
	 * later in the class.
	 */
	public InterfaceDepartBiz getInterfaceDepartNewXTBiz() {
		return interfaceDepartNewXTBiz;
	}

	public void setInterfaceDepartNewXTBiz(
			InterfaceDepartBiz interfaceDepartNewXTBiz) {
		this.interfaceDepartNewXTBiz = interfaceDepartNewXTBiz;
	}

	private InterfaceDepartBiz interfaceDepartNewXTBiz;
	
	/**
	 * httpSender is the only field here whose type name does not end in Biz, and its type is
	 * imported from the impl subpackage.
	 */
	private HttpMessageSender httpSender;

	public HttpMessageSender getHttpSender() {
		return httpSender;
	}

	public void setHttpSender(HttpMessageSender httpSender) {
		this.httpSender = httpSender;
	}

	private InterfaceBiz interfaceNewXTBiz;

	/**
	 * getInterfaceNewXTBiz and getInterfaceJtlcBiz return different fields of one type. Swapping
	 * the two calls still compiles but yields the other service.
	 */
	public InterfaceBiz getInterfaceNewXTBiz() {
		return interfaceNewXTBiz;
	}

	public void setInterfaceNewXTBiz(InterfaceBiz interfaceNewXTBiz) {
		this.interfaceNewXTBiz = interfaceNewXTBiz;
	}
	
}
