/*
 * Takes the batches that ZIGUANGDataAccept holds in shared static maps and hands each one to
 * ZIGUANGDataManageBizImpl, on a thread that loops until it is interrupted. Each pass holds the
 * ZIGUANGDataAccept class monitor, so the maps and flags are read and cleared under the same lock
 * that notify and wait use. The initial load runs in the order department, teacher, student,
 * course, and each step is gated by the flag that the previous step set. Only after the overall
 * finished flag is true are update, insert and delete batches processed, in that order, each again
 * by department, teacher, student, course. After a batch is handled its slot is set to null and
 * one thread waiting on the class monitor is woken.
 */
package com.solsafen.integration.uc.server.common.listener;

import com.solsafen.integration.uc.server.biz.core.impl.ZIGUANGDataManageBizImpl;

import org.apache.log4j.Logger;

/**
 * 对接受的数据的监控线程，根据接受数据的标识进行相应的业务操作
 */
public class DataMonitorThread implements Runnable{
	
	/**
	 * The business object that writes every batch; the constructor and the setter replace it, and
	 * run reads the field again at each business call.
	 */
	private  ZIGUANGDataManageBizImpl zgDataManage;
	
	Logger log = Logger.getLogger("ucserver");
	public DataMonitorThread(ZIGUANGDataManageBizImpl zgDataManage){
		this.zgDataManage=zgDataManage;
	}
	//初始化的数据操作的顺序,部门-教师-学生-课程
	@Override
	public void run() {
		// An interrupt raised during a business call is only seen at the next wait(100), which
		// then throws and ends the thread.
		while(true){
			synchronized(ZIGUANGDataAccept.class){
				// Departments go first. The teacher, student and course steps below each wait on
				// the flag set by the step before.
				// An empty batch goes through too, so its slot is cleared and the next step can start.
				if(ZIGUANGDataAccept.initDeptXmlMap!=null){//有初始化的部分数据，开始执行添加操作
					// The department result becomes the gate: if addDeptInfo returns false,
					// teacher batches stay parked until a later department batch returns true.
					boolean initDeptFinish=zgDataManage.addDeptInfo(ZIGUANGDataAccept.initDeptXmlMap);
					ZIGUANGDataAccept.initDeptXmlMap=null;
					ZIGUANGDataAccept.setInitDeptFinish(initDeptFinish);
					log.info("部门数据初始化操作完成标志-----："+initDeptFinish);
					ZIGUANGDataAccept.class.notify();
				}
				// A teacher map that arrives before departments finish stays in place and is
				// checked again on a later pass.
				if(ZIGUANGDataAccept.initTeacherXmlMap!=null&&ZIGUANGDataAccept.isInitDeptFinish()){//有初始化的部分数据，开始执行添加操作
					zgDataManage.addTeacherInfo(ZIGUANGDataAccept.initTeacherXmlMap);
					int teacherTotalCount=ZIGUANGDataAccept.getTeacherTotalCount();
					int teacherCurrentCount=ZIGUANGDataAccept.getTeacherCurrentCount();
					System.out.println(teacherTotalCount+" : "+teacherCurrentCount);
					// The teacher step finishes only when the two counters, set elsewhere through
					// the setters, are equal; total 500 and current 500 opens the student step,
					// while total 500 and current 200 leaves the flag false so that more teacher
					// batches are taken.
					if(teacherTotalCount==teacherCurrentCount){
						ZIGUANGDataAccept.setInitTeacherFinish(true);
						log.info("老师数据初始化操作完成-----");
					}
					// The slot is cleared whether or not the step finished, so the next partial
					// batch can be put in.
					ZIGUANGDataAccept.initTeacherXmlMap=null;
					ZIGUANGDataAccept.class.notify();
				}
				// This uses the same gating as the teacher step, on the student counters and the
				// teacher flag.
				if(ZIGUANGDataAccept.initStudentXmlMap!=null&&ZIGUANGDataAccept.isInitTeacherFinish()){//有初始化的部分数据，开始执行添加操作
					zgDataManage.addStudentInfo(ZIGUANGDataAccept.initStudentXmlMap);
					int studentTotalCount=ZIGUANGDataAccept.getStudentTotalCount();
					int studentCurrentCount=ZIGUANGDataAccept.getStudentCurrentCount();
					if(studentTotalCount==studentCurrentCount){
						ZIGUANGDataAccept.setInitStudentFinish(true);
						log.info("学生数据初始化操作完成-----");
					}
					ZIGUANGDataAccept.initStudentXmlMap=null;
					ZIGUANGDataAccept.class.notify();
				}
				if(ZIGUANGDataAccept.initCourseXmlMap!=null&&ZIGUANGDataAccept.isInitStudentFinish()){//有初始化的部分数据，开始执行添加操作
					// The course result sets both the course flag and the overall flag, so a false
					// result keeps every update, insert and delete batch waiting.
					boolean initCourseFinish=zgDataManage.addCourseInfo(ZIGUANGDataAccept.initCourseXmlMap);
					ZIGUANGDataAccept.setInitCourseFinish(initCourseFinish);
					log.info("数据初始化操作完成标志-----:"+initCourseFinish);
					ZIGUANGDataAccept.setInitDataFinish(initCourseFinish);
					ZIGUANGDataAccept.initCourseXmlMap=null;
					ZIGUANGDataAccept.class.notify();
				}
				// While the course flag is true, each pass sets the overall flag again, so a false
				// written to it elsewhere is overwritten on the next pass.
				if(ZIGUANGDataAccept.isInitCourseFinish()){
					ZIGUANGDataAccept.setInitDataFinish(true);
					log.info("数据初始化操作完成标志-----");
				}
				if(ZIGUANGDataAccept.isInitDataFinish()){//当原始数据初始化完成之后，开始另外的数据操作
					// Unlike the initial maps, an empty map here is skipped without being cleared
					// or notified, so it stays in its slot until something replaces it.
					if(ZIGUANGDataAccept.updateDeptXmlMap!=null&&!ZIGUANGDataAccept.updateDeptXmlMap.isEmpty()){
						zgDataManage.updateDeptInfo(ZIGUANGDataAccept.updateDeptXmlMap);
						ZIGUANGDataAccept.updateDeptXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.updateTeacherXmlMap!=null&&!ZIGUANGDataAccept.updateTeacherXmlMap.isEmpty()){
						zgDataManage.updateTeacherInfo(ZIGUANGDataAccept.updateTeacherXmlMap);
						ZIGUANGDataAccept.updateTeacherXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.updateStudentXmlMap!=null&&!ZIGUANGDataAccept.updateStudentXmlMap.isEmpty()){
						zgDataManage.updateStudentInfo(ZIGUANGDataAccept.updateStudentXmlMap);
						ZIGUANGDataAccept.updateStudentXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.updateCourseXmlMap!=null&&!ZIGUANGDataAccept.updateCourseXmlMap.isEmpty()){
						zgDataManage.updateCourseInfo(ZIGUANGDataAccept.updateCourseXmlMap);
						ZIGUANGDataAccept.updateCourseXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					
					// Inserts reuse the add methods of the initial load and run after the updates
					// taken in the same pass.
					if(ZIGUANGDataAccept.insertDeptXmlMap!=null&&!ZIGUANGDataAccept.insertDeptXmlMap.isEmpty()){
						zgDataManage.addDeptInfo(ZIGUANGDataAccept.insertDeptXmlMap);
						ZIGUANGDataAccept.insertDeptXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.insertTeacherXmlMap!=null&&!ZIGUANGDataAccept.insertTeacherXmlMap.isEmpty()){
						zgDataManage.addTeacherInfo(ZIGUANGDataAccept.insertTeacherXmlMap);//添加到数据库中
						ZIGUANGDataAccept.insertTeacherXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.insertStudentXmlMap!=null&&!ZIGUANGDataAccept.insertStudentXmlMap.isEmpty()){
						zgDataManage.addStudentInfo(ZIGUANGDataAccept.insertStudentXmlMap);//添加到数据库中
						ZIGUANGDataAccept.insertStudentXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.insertCourseXmlMap!=null&&!ZIGUANGDataAccept.insertCourseXmlMap.isEmpty()){
						zgDataManage.addCourseInfo(ZIGUANGDataAccept.insertCourseXmlMap);//添加到数据库中
						ZIGUANGDataAccept.insertCourseXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					
					// Deletes run last in each pass, after the update and insert slots of that
					// pass have been handled.
					if(ZIGUANGDataAccept.deleteDeptXmlMap!=null&&!ZIGUANGDataAccept.deleteDeptXmlMap.isEmpty()){
						zgDataManage.deleteDeptInfo(ZIGUANGDataAccept.deleteDeptXmlMap);
						ZIGUANGDataAccept.deleteDeptXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.deleteTeacherXmlMap!=null&&!ZIGUANGDataAccept.deleteTeacherXmlMap.isEmpty()){
						zgDataManage.deleteTeacherInfo(ZIGUANGDataAccept.deleteTeacherXmlMap);
						ZIGUANGDataAccept.deleteTeacherXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.deleteStudentXmlMap!=null&&!ZIGUANGDataAccept.deleteStudentXmlMap.isEmpty()){
						zgDataManage.deleteStudentInfo(ZIGUANGDataAccept.deleteStudentXmlMap);
						ZIGUANGDataAccept.deleteStudentXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					if(ZIGUANGDataAccept.deleteCourseXmlMap!=null&&!ZIGUANGDataAccept.deleteCourseXmlMap.isEmpty()){
						zgDataManage.deleteCourseInfo(ZIGUANGDataAccept.deleteCourseXmlMap);
						ZIGUANGDataAccept.deleteCourseXmlMap=null;
						ZIGUANGDataAccept.class.notify();
					}
					
				}
				// 每轮之后让出锁并歇 100 毫秒，免得空转占满一个 CPU
				try {
					// A notify on the class from another thread ends this wait before 100 ms; an
					// interrupt makes the thread return.
					ZIGUANGDataAccept.class.wait(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
		
	}

	public  ZIGUANGDataManageBizImpl getZgDataManage() {
		return zgDataManage;
	}

	public void setZgDataManage(ZIGUANGDataManageBizImpl zgDataManage) {
		this.zgDataManage = zgDataManage;
	}
	
}
