/*
 * Holds in static fields the hand-off state between the code that receives records and
 * DataMonitorThread. Each kind of record (department, teacher, student, course) has one slot per
 * operation (initial load, update, insert, delete). A slot holds one keyed batch at a time, and
 * the monitor thread sets it back to null once the batch is processed. The step flags and the
 * teacher and student counters decide when the initial load has finished, and only then are the
 * other slots drained.
 */
package com.solsafen.integration.uc.server.common.listener;

import com.solsafen.integration.uc.server.model.ziguangxmlobj.BdCourseXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.BdDeptXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StBaseinfoXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.ThBaseinfoXmlObj;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 把接收的老师，学生，部门，课程数据，分别存放在不同的数据MAP之中
 */
public class ZIGUANGDataAccept {
	//原数据初始化的部分
	static Map<String,BdDeptXmlObj> initDeptXmlMap;//部门信息集合
	static Map<String,ThBaseinfoXmlObj> initTeacherXmlMap;//教师信息集合
	static Map<String,StBaseinfoXmlObj> initStudentXmlMap;//学生信息集合
	static Map<String,BdCourseXmlObj> initCourseXmlMap;//课程信息集合
	//更新的部分
	static Map<String,BdDeptXmlObj> updateDeptXmlMap;
	static Map<String,ThBaseinfoXmlObj> updateTeacherXmlMap;
	static Map<String,StBaseinfoXmlObj> updateStudentXmlMap;
	static Map<String,BdCourseXmlObj> updateCourseXmlMap;
	//追加的部分
	static Map<String,BdDeptXmlObj> insertDeptXmlMap;
	static Map<String,ThBaseinfoXmlObj> insertTeacherXmlMap;
	static Map<String,StBaseinfoXmlObj> insertStudentXmlMap;
	static Map<String,BdCourseXmlObj> insertCourseXmlMap;
	//删除的部分
	static Map<String,BdDeptXmlObj> deleteDeptXmlMap;
	static Map<String,ThBaseinfoXmlObj> deleteTeacherXmlMap;
	static Map<String,StBaseinfoXmlObj> deleteStudentXmlMap;
	static Map<String,BdCourseXmlObj> deleteCourseXmlMap;
	/**
	 * DataMonitorThread marks teachers or students as loaded only when total equals current. The
	 * defaults 0 and -1 never match, so that step stays open until the setters make the two equal,
	 * for example both 120.
	 */
	private static int teacherTotalCount=0;
	private static int teacherCurrentCount=-1;
	private static int studentTotalCount=0;
	private static int studentCurrentCount=-1;
	
	
	/**
	 * Gates every update, insert and delete slot. It is set from the course result and then kept
	 * true by the monitor thread whenever the course flag is true.
	 */
	private static boolean initDataFinish=false;
	/**
	 * Each step flag opens the next step: department, teacher, student, course.
	 * volatile：ZIGUANGDataManageBizImpl.noticeZgInitData 不加锁地循环读这三个标志。
	 */
	private static volatile boolean initDeptFinish=false;
	private static volatile boolean initTeacherFinish=false;
	private static volatile boolean initStudentFinish=false;
	/**
	 * Set from the result of addCourseInfo. Unlike the three flags above it is not volatile, and
	 * the monitor thread reads it while holding the class monitor.
	 */
	private static boolean initCourseFinish=false;
	
	Logger log = Logger.getLogger("ucserver");
	/**
	 * These static accessors take no lock of their own; DataMonitorThread calls them while it
	 * holds the class monitor.
	 */
	public static int getTeacherTotalCount() {
		return teacherTotalCount;
	}
	public static int getTeacherCurrentCount() {
		return teacherCurrentCount;
	}
	public static int getStudentTotalCount() {
		return studentTotalCount;
	}
	public static int getStudentCurrentCount() {
		return studentCurrentCount;
	}
	public static void setTeacherTotalCount(int teacherTotalCount) {
		ZIGUANGDataAccept.teacherTotalCount = teacherTotalCount;
	}
	public static void setTeacherCurrentCount(int teacherCurrentCount) {
		ZIGUANGDataAccept.teacherCurrentCount = teacherCurrentCount;
	}
	public static void setStudentTotalCount(int studentTotalCount) {
		ZIGUANGDataAccept.studentTotalCount = studentTotalCount;
	}
	public static void setStudentCurrentCount(int studentCurrentCount) {
		ZIGUANGDataAccept.studentCurrentCount = studentCurrentCount;
	}
	public static boolean isInitDataFinish() {
		return initDataFinish;
	}
	public static void setInitDataFinish(boolean initDataFinish) {
		ZIGUANGDataAccept.initDataFinish = initDataFinish;
	}
	public static boolean isInitDeptFinish() {
		return initDeptFinish;
	}
	public static void setInitDeptFinish(boolean initDeptFinish) {
		ZIGUANGDataAccept.initDeptFinish = initDeptFinish;
	}
	
	public static boolean isInitCourseFinish() {
		return initCourseFinish;
	}
	public static void setInitCourseFinish(boolean initCourseFinish) {
		ZIGUANGDataAccept.initCourseFinish = initCourseFinish;
	}
	public static boolean isInitTeacherFinish() {
		return initTeacherFinish;
	}
	public static void setInitTeacherFinish(boolean initTeacherFinish) {
		ZIGUANGDataAccept.initTeacherFinish = initTeacherFinish;
	}
	public static boolean isInitStudentFinish() {
		return initStudentFinish;
	}
	public static void setInitStudentFinish(boolean initStudentFinish) {
		ZIGUANGDataAccept.initStudentFinish = initStudentFinish;
	}

}
