/*
 * Writes audit records before certain class and student operations run. addLogBefore is an AspectJ
 * advice that receives the intercepted call's JoinPoint. It captures the caller's IP from the
 * Struts request and the logged-in teacher from the session, then chooses a helper from the method
 * name and first argument. The helpers read those two fields and write class, class-teacher and
 * student-roll log entries through the DAO holder, looking up related data through the BizProxy.
 * Both collaborators must be injected through the setters first.
 */
package com.solsafen.integration.uc.server.biz.log;

import com.solsafen.integration.uc.server.biz.core.BizProxy;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentRollInfoVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.dao.HibernateDao;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassLog;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachersLog;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcSBeadrollLog;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.opensymphony.xwork2.ActionContext;

import java.util.Date;
import java.util.List;

import org.apache.struts2.ServletActionContext;
import org.aspectj.lang.JoinPoint;

public class LogBiz {

	//声明一个HibernateDAO
	private HibernateDao hibernatedao;

	//获取登陆用户的IP
	private String ip;
	//声明一个老师
	NbcUcUserTeacher nbcUcUserTeacher = new NbcUcUserTeacher();

	//声明一个bizProxy
    private BizProxy bizProxy;
    
    /**
     * 根据被拦截的方法名写入对应的操作日志
     * @param joinPoint
     */
    public synchronized void addLogBefore(JoinPoint joinPoint){
 	   	
    	// The IP and the session user under "uc_init" are stored in fields that the helpers read.
    	// Because the method is synchronized, no other call can overwrite them while this one is
    	// still writing records.
    	ip = ServletActionContext.getRequest().getRemoteAddr();
		nbcUcUserTeacher = (NbcUcUserTeacher) ActionContext.getContext().getSession().get("uc_init");
		
		Object object =  joinPoint.getTarget();
		String meString = joinPoint.getSignature().getName();
		Object[] args=joinPoint.getArgs();

		//修改年级操作
		if(meString.contains("modifyGrade") && args[0].getClass().getName().contains("String")){
			modifyGradeLog(joinPoint, object, args);
		}

		//修改班主任操作
		if(meString.contains("modifyClass") && args[0].getClass().getName().contains("ClassVO")){
			modifyClassLog(joinPoint, object, args);
		}

		//添加学生异动记录
		if(meString.contains("addBeadRollInfo")){
			modifyBeadrollLog(joinPoint, object, args);
		}

		//修改学生异动记录
		if(meString.contains("modifyBeadroll")){
			modifyBeadrollLog(joinPoint, object, args);
		}
		
		
    }

	/**
	 * 年级升级插入日志方法。
	 * @param joinPoint
	 */
    
    private void modifyGradeLog(JoinPoint joinPoint,Object object,Object[] args) {
		
		System.out.println("年级升级");
		// The education-system id is the part before the first underscore, so "E01_3" gives "E01".
		String edusys = ((String)args[0]).split("_")[0];
		int maxGrade=0;
		QueryResults queryResults = bizProxy.getEdusysBiz().findEdusysById(edusys);
		List list = queryResults.getResultList();
		if (!list.isEmpty()) {
			NbcUcEdusys nue = (NbcUcEdusys) list.get(0);
			maxGrade = nue.getUeLength();
		}
		// If no education system matches, or its length is 0, maxGrade stays 0 and nothing is
		// logged.
		if (maxGrade==0){
			return;
		}

		// Grades are visited from the highest down, so a length of 6 visits 6, 5, 4, 3, 2 and 1,
		// taking a snapshot of every class in each grade.
		for(int i=maxGrade ;i>0;i--){
			List<NbcUcClass> graduateList = bizProxy.getClassBiz().loadClasses(edusys, i);
			for (NbcUcClass nbcUcClass : graduateList) {
				String uucId=nbcUcClass.getUucId();
				Integer classInteger=nbcUcClass.getUucClass();

				NbcUcClassLog classLog = new NbcUcClassLog();
				classLog.setUucClassId(uucId);
				classLog.setUucClass(nbcUcClass.getUucClass());
				classLog.setUucClassName(nbcUcClass.getUucClassName());
				classLog.setUucEdusys(edusys);
				classLog.setUucGrade(nbcUcClass.getUucGrade());
				classLog.setUucCreatetime(new Date());
				if(BaseUtil.objectNotNull(nbcUcUserTeacher)){
					classLog.setUucOperator(nbcUcUserTeacher.getNuutRealname());
				}
				classLog.setUucOperatorIp(ip);

				// One teacher log is written per class manager, and its grade is the loop grade i,
				// the same grade used to load the classes.
				List<NbcUcClassTeachers> teachers = bizProxy.getClassTeachersBiz().findManagerByClassId(uucId);
				for(int j=0;j<teachers.size();j++){
					NbcUcClassTeachersLog teacherLog = new NbcUcClassTeachersLog();
					teacherLog.setUcmClassid(uucId);
					teacherLog.setUcmClass(classInteger);
					teacherLog.setUcmCreatetime(new Date());
					teacherLog.setUcmTeacher(teachers.get(j).getUcmTeacher());
					teacherLog.setUcmGrade(i);
					if(BaseUtil.objectNotNull(nbcUcUserTeacher)){
					teacherLog.setUcmOperator(nbcUcUserTeacher.getNuutRealname());
					}
					teacherLog.setUcmOperatorIp(ip);
					hibernatedao.getNbcUcClassTeachersLogDao().createLog(teacherLog);
				}
				
				// One roll log is written per enrolled student, also stamped with grade i and the
				// class number.
				List<NbcUcClassStudents> students = bizProxy.getClassStudentsBiz().findStudentIdsByClassId(uucId);
				for(int k=0; k<students.size(); k++){
					String stuId = students.get(k).getUcuStudent();
					NbcUcSBeadrollLog sbrLog = new NbcUcSBeadrollLog();
					sbrLog.setUsbClassid(uucId);
					sbrLog.setUsbGrade(i);
					sbrLog.setUsbClass(classInteger);
					sbrLog.setUsbStudent(stuId);
					if(BaseUtil.objectNotNull(nbcUcUserTeacher)){
						sbrLog.setUsbOperator(nbcUcUserTeacher.getNuutRealname());
					}
					sbrLog.setUsbOperatorIp(ip);
					sbrLog.setUsbCreatetime(new Date());
					hibernatedao.getNbcUcUserStudentLogDao().createLog(sbrLog);
				}
				
				// The class log is written after its teacher and student logs. Only this write has
				// its failure caught and printed; an exception from the earlier writes leaves the
				// advice.
				try {
					hibernatedao.getNbcUcClassLogDao().createlog(classLog);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		
	}
	/**
     * 修改班主任操作
     * @param joinPoint
     */
    private void modifyClassLog(JoinPoint joinPoint,Object object,Object[] args) {
		
    	
		System.out.println("修改班级班主任");
		ClassVO classVO = (ClassVO)args[0];

		List<NbcUcClassTeachers> list = bizProxy.getClassTeachersBiz().findManagerByClassId(classVO.getId());
		// When the manager list is null or empty, an empty placeholder stands in, so the check
		// below reads its teacher field instead of a missing list element.
		NbcUcClassTeachers oriNuct = new NbcUcClassTeachers();
		if(list!=null&&list.size()>0){
			oriNuct = list.get(0);
		}
		
		// A log is written only when the manager changes, and it keeps the outgoing manager from
		// the database while the class number and grade come from the submitted ClassVO. Saving
		// the same manager writes nothing.
		if(oriNuct.getUcmTeacher()!=null&&!oriNuct.getUcmTeacher().equals(classVO.getManager())){
			try{
				NbcUcClassTeachersLog teacherLog = new NbcUcClassTeachersLog();
				teacherLog.setUcmClass(classVO.getClassNumber());
				teacherLog.setUcmClassid(oriNuct.getUcmClassid());
				teacherLog.setUcmGrade(classVO.getGrade());
				teacherLog.setUcmCreatetime(new Date());
				teacherLog.setUcmTeacher(oriNuct.getUcmTeacher());
				if(BaseUtil.objectNotNull(nbcUcUserTeacher)){
				   teacherLog.setUcmOperator(nbcUcUserTeacher.getNuutRealname());
				}
				teacherLog.setUcmOperatorIp(ip);
				hibernatedao.getNbcUcClassTeachersLogDao().createLog(teacherLog);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
    
    /**
     * Writes one roll-change log, copied from the submitted record and placed in the student's old
     * class.
     */
    private void modifyBeadrollLog(JoinPoint joinPoint,Object object,Object[] args) {

		
		StudentRollInfoVO stuRollVO = (StudentRollInfoVO)args[0];

		String nucId = stuRollVO.getNusb().getUsbOldclass();

		// 仅对异动类别 8103001～8103005 记录日志
		boolean flag = !stuRollVO.getNusb().getUsbSort().equals("8103001")
						&& !stuRollVO.getNusb().getUsbSort().equals("8103002")
						&& !stuRollVO.getNusb().getUsbSort().equals("8103003")
						&& !stuRollVO.getNusb().getUsbSort().equals("8103004")
						&& !stuRollVO.getNusb().getUsbSort().equals("8103005");
		// flag is true only when the sort code matches none of the five codes, so !flag selects
		// them; for example, "8103003" makes flag false and a log is written.
		if(!flag){
			NbcUcSBeadrollLog sbrLog = new NbcUcSBeadrollLog(stuRollVO.getNusb());

			sbrLog.setUsbClassid(nucId);
			// The class number and grade are copied from the old class, loaded by its id.
			NbcUcClass nbcUcClass = bizProxy.getClassBiz().loadClassById(nucId);
			sbrLog.setUsbClass(nbcUcClass.getUucClass());
			sbrLog.setUsbGrade(nbcUcClass.getUucGrade());
			if(BaseUtil.objectNotNull(nbcUcUserTeacher)){
				sbrLog.setUsbOperator(nbcUcUserTeacher.getNuutRealname());
			}
			sbrLog.setUsbOperatorIp(ip);
			sbrLog.setUsbCreatetime(new Date());
			hibernatedao.getNbcUcUserStudentLogDao().createLog(sbrLog);
			System.out.println("添加异动信息");
		}


	}

	public HibernateDao getHibernatedao() {
		return hibernatedao;
	}

	public void setHibernatedao(HibernateDao hibernatedao) {
		this.hibernatedao = hibernatedao;
	}


	public BizProxy getBizProxy() {
		return bizProxy;
	}


	public void setBizProxy(BizProxy bizProxy) {
		this.bizProxy = bizProxy;
	}

}
