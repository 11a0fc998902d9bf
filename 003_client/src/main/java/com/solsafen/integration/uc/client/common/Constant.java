/*
 * Groups integer codes for user types, on/off flags and dictionary categories with string keys and
 * result codes as interface fields. The result codes use "-1" for an unsuccessful change and "-2"
 * for a forbidden one for delete, insert and update alike, so the code alone does not show which
 * operation it came from.
 */
package com.solsafen.integration.uc.client.common;

public interface Constant {
	
	int UC_SERVICE_TYPE_EC = 1;
	
	int UC_TEACHER_TYPE = 3022100;
	int UC_STUDENT_TYPE = 3022200;
	int UC_PARENT_TYPE = 3022300;
	
	/**
	 * Both the SSO and the enabled flag use 1 for on and 0 for off. All of these are compile-time
	 * constants that Java inlines into callers, so changing a value needs the callers recompiled.
	 */
	int UC_SSO_ON = 1;
	int UC_SSO_OFF = 0;

	int UC_ENABLED = 1;
	int UC_DISABLED = 0;
	
	//健康
	int UC_DICTION_HEALTH = 8115;
	
	//师机关职务级别
	int UC_DICTION_SORT = 8091;
	
	//在校生状态
	int UC_DICTION_INSCHOOLSTATUS = 1001;
	
	//证件类型
	int UC_DICTION_CARDSORT = 8200;
	//性别
	int UC_DICTION_SEX = 9001;
	//民族
	int UC_DICTION_NATIONCODE = 9002;
	//国籍或地区
	int UC_DICTION_CITIZENKIND = 9015;
	
	
	/** 学生登录用户 **/
	String UC_STU_ID = "UC_STU_ID";
	String UC_STU_NO = "UC_STU_NO";
	String UC_STU_NAME = "UC_STU_NAME";
	String UC_STU_SEX = "UC_STU_SEX";
	
		
	/** 教师登录用户 **/
	 String UC_TEA_ID = "UC_TEA_ID";
	 String UC_TEA_EID = "UC_TEA_EID";
	 /**
	  * A value rather than a key name, unlike UC_TEA_EID above, which is the key name.
	  */
	 String UC_UNDEFINE_TEA_EID = "UNDEFINEEID";
	 String UC_TEA_NAME = "UC_TEA_NAME";

	 
	/** 班级定义 **/
	 String UC_CLS_ID = "UC_CLS_ID";
	 String UC_CLS_NAME = "";
	 String UC_CLS_NUM = "";

	 
	/** 年级定义 **/
	 String UC_GRA_ID = "UC_GRA_ID";
	 String UC_GRA_NUM = "UC_GRA_NUM";
	 
	 		
	/** 删除不成功 **/
	 String UC_DELETE_ERROR = "-1";
	/** 禁止删除 **/
	 String UC_DELETE_FORBIDDON = "-2";
	
	/** 增加不成功 **/
	 String UC_INSERT_ERROR = "-1";
	/** 禁止增加 **/
	 String UC_INSERT_FORBIDDON = "-2";
	
	/** 更新不成功 **/
	 String UC_UPDATE_ERROR = "-1";
	/** 禁止更新 **/
	 String UC_UPDATE_FORBIDDON = "-2";
	 
	/** 未定部门的id **/
	 String UC_UNDEFINE_DEPID = "undefinedepid";
	/** 未分配 **/
	 String UC_UNDEFINE_DEPNAME = "未分配";
	/** 编号 **/
	 String UC_UNDEFINE_DEPNUM = "000000";
}
