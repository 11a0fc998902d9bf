/*
 * Holds the module's String key constants, grouped by area: class and grade, in-school and
 * external staff, students and their records, logging, courses, web service users and semesters.
 * Every field is public static final with a literal value, so Java inlines each value into the
 * code that uses it, and a changed value takes effect there only after that code is recompiled.
 * Several values keep mixed case, so matching against them is case-sensitive.
 */
package com.solsafen.integration.uc.server.common.action;

/**
 * 启动所有的常量
 */
public class Constants {

  //========班级年级模块
  public static final String CLASS_GRADE_INDEX="class_grade_index";
  /**
   * Most values here are the field name in lower case, but a few, such as CLASS_MODIFY_EDUSYS,
   * differ from their names, so trace a key by its value rather than its name.
   */
  public static final String CLASS_GRADE_C_PERSONNEL="class_grade_c_personnel";
  public static final String CLASS_GRADE_C_CLASSES="class_grade_c_classes";
  public static final String CLASS_GRADE_C_ADDCLASSPAGE="class_grade_c_addclasspage";
  public static final String CLASS_GRADE_C_MODIFYCLASSPAGE="class_grade_c_modifyclasspage";
  public static final String ClASS_REDIRECT_CLASSES="class_redirect_classes";
  public static final String CLASS_GRADE_E_EDUSYS="class_grade_e_edusys";
  public static final String ClASS_REDIRECT_EDUSYS="class_redirect_edusys";
  public static final String CLASS_GRADE_G_GRADES="class_grade_g_grades";
  public static final String CLASS_ADD_EDUSYS="class_add_edusys";
  public static final String CLASS_MODIFY_EDUSYS="class_modifyedusyspage";
  public static final String CLASS_GRADE_G_ADDGRADEPAGE="class_grade_g_addgradepage";
  public static final String CLASS_REDIRECT_GRADE="class_redirect_grade";
  public static final String CLASS_REDIRECT_CGRADE="class_redirect_cgrade";
  public static final String CLASS_GTADE_G_MODIFYGRADEPAGE="class_grade_g_modifygradepage";

  /**
   * Course assignment key, kept with the class block and using the same lowercase underscore form.
   */
  public static final String CLASS_ASSIGN_COURSES="class_assign_courses";
  //========班级年级模块结束
  
  ///============校内人员模块
  //------- A.校内教师模块
  public static final String INSTAFF_ADD_INPUT="instaff_add_input";
  /**
   * In-school teacher keys for adding, viewing, modifying and removing a user; every value in this
   * section starts with instaff_.
   */
  public static final String INSTAFF_FIND_DETAILS="instaff_find_details";
  public static final String INSTAFF_MODIFY_INPUT="instaff_modify_input";
  public static final String INSTAFF_REMOVE_USER="instaff_remove_user";
  
  /**
   * Source information subgroup with success, modify-input and details keys.
   */
  public static final String INSTSFF_SUCCESS_SOURCEINFO="instaff_success_sourceinfo";
  public static final String INSTAFF_MODIFY_SOURCEINFO_INPUT="instaff_modify_sourceinfo_input";
  public static final String INSTAFF_FIND_SOURCEINFO_DETAILS="instaff_find_sourceinfo_details";
  
  /**
   * Study subgroup with success, change, modify-input, add-input and details keys; the polity
   * subgroup below has the same five keys.
   */
  public static final String INSTAFF_SUCCESS_STUDY="instaff_success_study";
  public static final String INSTAFF_CHANGE_STUDY="instaff_change_study";
  public static final String INSTAFF_MODIFY_STUDY_INPUT="instaff_modify_study_input";
  public static final String INSTAFF_ADD_STUDY_INPUT="instaff_add_study_input";
  public static final String INSTAFF_STUDY_DETAILS="instaff_study_details";
  
  public static final String INSTAFF_SUCCESS_POLITY="instaff_success_polity";
  public static final String INSTAFF_CHANGE_POLITY="instaff_change_polity";
  public static final String INSTAFF_MODIFY_POLITY_INPUT="instaff_modify_polity_input";
  public static final String INSTAFF_ADD_POLITY_INPUT="instaff_add_polity_input";
  public static final String INSTAFF_POLITY_DETAILS="instaff_polity_details";
  
  //-------B.校外教师模块
  public static final String OUTSTAFF_FIND_DETAILS="outstaff_find_details";
  /**
   * External teacher keys use the outstaff_ prefix and offer only details and modify, with no add
   * or remove keys.
   */
  public static final String OUTSTAFF_MODIFY_INPUT="outstaff_modify_input";
  
  public static final String OUTSTAFF_SUCCESS_SOURCEINFO="outstaff_success_sourceinfo";
  public static final String OUTSTAFF_MODIFY_SOURCEINFO_INPUT="outstaff_modify_sourceinfo_input";
  public static final String OUTSTAFF_FIND_SOURCEINFO_DETAILS="outstaff_find_sourceinfo_details";
  
  /**
   * External study and polity subgroups have only success and details keys.
   */
  public static final String OUTSTAFF_SUCCESS_STUDY="outstaff_success_study";
  public static final String OUTSTAFF_STUDY_DETAILS="outstaff_study_details";
  
  public static final String OUTSTAFF_SUCCESS_POLITY="outstaff_success_polity";
  public static final String OUTSTAFF_POLITY_DETAILS="outstaff_polity_details";
  
  //==========结束
  
  //=================学生模块=======
  
  public static final String FIND_XZSTRUTS="find_xzstruts";
  /**
   * The second key differs from the first only by its trailing 1.
   */
  public static final String FIND_XZSTRUTS1="find_xzstruts1";
  
  //studentAction
  public static final String STUDENT_ADD="student_add";
  /**
   * STUDENT_LEAVE puts leave_ before student_ in its value, unlike the other student keys.
   */
  public static final String STUDENT_INDEX="student_index";
  public static final String STUDENT_DETAIL="student_detail";
  public static final String STUDENT_UPDATE="student_update";
  public static final String STUDENT_LEAVE="leave_student_index";
 
  
  //schoolroll
  public static final String STUDENT_SCHOOLROLL_LIST="student_schoolRoll_list";
  /**
   * These values keep schoolRoll in mixed case.
   */
  public static final String STUDENT_SCHOOLROLL__LEAVE_LIST="student_schoolRoll_leave_list";
  public static final String STUDENT_SCHOOLROLL__DETAIL="student_schoolRoll_detail";
  public static final String STUDENT_SCHOOLROLL__UPDATE="student_schoolRoll_update";
  
  //family
  public static final String STUDENT_FAMILY_LIST="student_family_list";
  /**
   * Family keys cover the family record, its base data, members and link info; baseData and
   * baseDataUpdata stay in mixed case.
   */
  public static final String STUDENT_FAMILY_LEAVE_LIST="student_family_leave_list";
  public static final String STUDENT_FAMILY_DETAIL="student_family_detail";
  public static final String STUDENT_FAMILY_UPDATE="student_family_update";
  public static final String STUDENT_FAMILY_BASEDATA="student_family_baseData";
  public static final String STUDENT_FAMILY_BASEDATAUPDATA="student_family_baseDataUpdata";
  public static final String STUDENT_FAMILY_MEMBER_LIST="student_family_member_list";
  public static final String STUDENT_FAMILY_MEMBER_UPDATE="student_family_member_update";
  public static final String STUDENT_FAMILY_MEMBER_ADD="student_family_member_add";
  public static final String STUDENT_FAMILY_LINKINFO_LIST="student_family_linkinfo_list";
  public static final String STUDENT_FAMILY_LINKINFO_ADD="student_family_linkinfo_add";
  public static final String STUDENT_FAMILY_LINKINFO_UPDATE="student_family_linkinfo_update";
  
  //resource
  public static final String STUDENT_RESOURCE_LIST="student_resource_list";
  /**
   * Resource keys follow the list, leave list, detail and update pattern that school roll and
   * emergency also use.
   */
  public static final String STUDENT_RESOURCE_LEAVE_LIST="student_resource_leave_list";
  public static final String STUDENT_RESOURCE_DETAIL="student_resource_detail";
  public static final String STUDENT_RESOURCE_UPDATE="student_resource_update";
  
  //rollInfo
  /**学籍简历和社会关系*/
  public static final String STUDENT_ROLLINFO_LIST="student_rollInfo_list";
  /**
   * Values in this block start with student_rollInfo_ in mixed case, while the illness keys below
   * use all-lowercase student_rollinfo_.
   */
  public static final String STUDENT_ROLLINFO_LEAVE_LIST="student_rollInfo_leave_list";
  public static final String STUDENT_ROLLINFO_SCHOOLROLL_LIST="student_rollInfo_beadRoll_list";
  public static final String STUDENT_ROLLINFO_SCHOOLROLL_LEAVE_LIST="student_rollInfo_beadRoll__leave_list";
  public static final String STUDENT_ROLLINFO_SCHOOLROLL_ADD="student_rollInfo_schoolRoll_add";
  public static final String STUDENT_ROLLINFO_SCHOOLROLL_UPDATE="student_rollInfo_schoolRoll_update";
  /**疾病ILLNESS*/
  public static final String STUDENT_ROLLINFO_ILLNESS_LIST="student_rollinfo_illness_list";
  public static final String STUDENT_ROLLINFO_ILLNESS_LEAVE_LIST="student_rollinfo_illness_leave_list";
  public static final String STUDENT_ROLLINFO_ILLNESS_ADD="student_rollinfo_illness_add";
  public static final String STUDENT_ROLLINFO_ILLNESS_UPDATE="student_rollinfo_illness_update";
  
  //emergency
  public static final String STUDENT_EMERGENCY_LIST="student_emergency_list";
  public static final String STUDENT_EMERGENCY_LEAVE_LIST="student_emergency_leave_list";
  public static final String STUDENT_EMERGENCY_UPDATE="student_emergency_update";
  public static final String STUDENT_EMERGENCY_DETAIL="student_emergency_detail";
  
  //leaveBack
  public static final String STUDENT_LEAVEBACK_LEAVE_LIST="student_leaveBack_leave_list";
  /**
   * Leave-and-return keys offer only a leave list and a leave update.
   */
  public static final String STUDENT_LEAVEBACK_LEAVE_UPDATE="student_leaveBack_leave_update";
  
  //===========为日志设计========
  public static final String LOG_TEACHER_SUCCESS="tsuccess";
  /**
   * Log keys are short codes: t, c or s for teacher, class or student, then success or detail;
   * LOG_TEA_STU_DETAIL differs with cstDetail in mixed case.
   */
  public static final String LOG_TEACHER_DETAIL="tdetail";
  public static final String LOG_CLASS_SUCCESS="csuccess";
  public static final String LOG_CLASS_DETAIL="cdetail";
  public static final String LOG_TEA_STU_DETAIL="cstDetail";
  public static final String LOG_STUDENT_SUCCESS="ssuccess";
  public static final String LOG_STUDENT_DETAIL="sdetail";
  //===============结束============
  public static final String COURSE_LIST="course_list";
  //===============WSClientUseSTAction
  public static final String INTERFACE_INDEX="interfaceIndex";
  /**
   * Web service user keys are run-together lowercase words without underscores.
   */
  public static final String WSUSER_INDEX="wsuserindex";
  public static final String WSUSER_TO_INDEX="wsusertoindex";
 
  /**
   * Semester keys also drop underscores; the page keys end in page.
   */
  public static final String ADD_SEMESTER_PAGE="addsemesterpage";
  public static final String ADD_SEMESTER="addsemester";
  public static final String EDIT_SEMESTER_PAGE="editsemesterpage";
  public static final String EDIT_SEMESTER="addsemester";
 
}
