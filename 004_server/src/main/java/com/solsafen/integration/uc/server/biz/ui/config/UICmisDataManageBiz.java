/*
 * Moves school, grade, class and student data between the central library (cmis) and the local
 * system, and wraps the lookups as UI view objects. The read methods fetch entities through
 * getBizProxy() and copy selected fields into EdusysVO, GradeVO or ClassVO. The int-parameter
 * saveCmisStudentData pulls a central grade and class into local NbcUcClass rows and records
 * TUcCmis mappings from central ids to local ids (type 1 for a grade, type 2 for a class). It then
 * enrolls that class's students. The String-parameter overload goes the other way: it gathers
 * local students with their family, parents, first-aid records and class, and hands them to
 * addCmisStudent. Exceptions inside the save steps are printed and swallowed, so a run carries on
 * after a failed step.
 */
package com.solsafen.integration.uc.server.biz.ui.config;

import com.solsafen.integration.uc.server.biz.ui.config.model.ClassVO;
import com.solsafen.integration.uc.server.biz.ui.config.model.EdusysVO;
import com.solsafen.integration.uc.server.biz.ui.config.model.GradeVO;
import com.solsafen.integration.uc.server.biz.ui.config.model.StudentTransferVo;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.TUcCmis;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UICmisDataManageBiz extends UIBaseBiz{
	
	/**
	 * 获得中心库cmis学校
	 * @return List<EdusysVO> 
	 */
	public List<EdusysVO> findCmisEdusysList() {
		// A null or empty result from the service yields an empty list, never null.
		List<EdusysVO> edusysVoList = new ArrayList<>();
		List<NbcUcEdusys> edusysList = getBizProxy()
		.getCmisDataManageBiz().findEdusysList();
		if(edusysList!=null&&!edusysList.isEmpty()){
			for(NbcUcEdusys edusys:edusysList){
				EdusysVO edusysVo = new EdusysVO();
				// The entity id goes into cmisId here, whereas findUcEdusysList puts it into id; a
				// consumer can tell which source an EdusysVO came from by which of the two fields
				// is set.
				edusysVo.setCmisId(edusys.getUeId());
				edusysVo.setEdusysName(edusys.getUeName());
				edusysVo.setInschoolAge(edusys.getUeInschoolage());
				edusysVo.setLevelCode(edusys.getUeTypeCode());
				edusysVoList.add(edusysVo);
			}
			return edusysVoList;
		}else{
			
			return edusysVoList;
		}
	}
	/**
	 * 获得校园云桌面学校
	 * @return List<EdusysVO> 
	 */
	public List<EdusysVO> findUcEdusysList(){
		List<EdusysVO> edusysVoList = new ArrayList<>();
		List<NbcUcEdusys> edusysList = getBizProxy()
		.getEdusysBiz().loadEdusys().getResultList();
		if(edusysList!=null&&!edusysList.isEmpty()){
			for(NbcUcEdusys edusys:edusysList){
				EdusysVO edusysVo = new EdusysVO();
				edusysVo.setId(edusys.getUeId());
				edusysVo.setEdusysName(edusys.getUeName());
				// Unlike findCmisEdusysList, a null in-school age is replaced by 0 here.
				edusysVo.setInschoolAge(edusys.getUeInschoolage()==null?0:edusys.getUeInschoolage());
				edusysVo.setLevelCode(edusys.getUeTypeCode());
				edusysVoList.add(edusysVo);
			}
			return edusysVoList;
		}else{
			
			return edusysVoList;
		}
	}
	/**
	 * 获得中心库 cmis对象学校对象
	 * @param edusyCmisId
	 * @return EdusysVO 
	 */
	public EdusysVO findCmisEdusys(int edusyCmisId){
		// When no school is found, an EdusysVO with every field unset is returned rather than
		// null.
		EdusysVO edusysVo = new EdusysVO();
		NbcUcEdusys edusys = getBizProxy()
		.getCmisDataManageBiz().findEdusys(edusyCmisId);
		if(edusys!=null){
			edusysVo.setCmisId(edusys.getUeId());
			edusysVo.setEdusysName(edusys.getUeName());
			edusysVo.setInschoolAge(edusys.getUeInschoolage());
			edusysVo.setLevelCode(edusys.getUeTypeCode());
			return edusysVo;
		}else{
			return edusysVo;
		}
	}
	/**
	 * 获得中心库年级列表
	 * @param edusyCmisId
	 * @return List<GradeVO> 
	 */
	public List<GradeVO> findCmisGradesList(int edusyCmisId){
		List<GradeVO> gradeVoList = new ArrayList<>();
		List<NbcUcClass> gradeList = getBizProxy()
		.getCmisDataManageBiz().findGradesList(edusyCmisId);
		if(gradeList!=null&&!gradeList.isEmpty()){
			for(NbcUcClass grade:gradeList){
				GradeVO gradeVo = new GradeVO();
				gradeVo.setCmisId(grade.getUucId());
				gradeVo.setGradeName(grade.getUucClassName());
				gradeVo.setGradeNum(grade.getUucGrade());
				gradeVoList.add(gradeVo);
			}
			return gradeVoList;
		}else{
			
			return gradeVoList;
		}
	}
	/**
	 * 获得中心库年级对象
	 * @param gradeCmisId
	 * @return GradeVO 
	 */
	public GradeVO findCmisGrades(int gradeCmisId){
		// Unlike findCmisEdusys, this returns null when the grade is missing, so callers must
		// check before use.
		GradeVO gradeVo = null;
		NbcUcClass grade = getBizProxy()
		.getCmisDataManageBiz().findGrades(gradeCmisId);
		if(grade!=null){	
			gradeVo = new GradeVO();
			gradeVo.setCmisId(grade.getUucId());
			gradeVo.setGradeName(grade.getUucClassName());
			gradeVo.setGradeNum(grade.getUucGrade());
		}
		return gradeVo;
	}
	/**
	 * 获得中心库班级列表
	 * @param gradeCmisId
	 * @return List<ClassVO> 
	 */
	public List<ClassVO> findCmisClassesList(int gradeCmisId){
		List<ClassVO> classVoList = new ArrayList<>();
		List<NbcUcClass> classList = getBizProxy()
		.getCmisDataManageBiz().findClassesList(gradeCmisId);
		if(classList!=null&&!classList.isEmpty()){
			for(NbcUcClass classe:classList){
				ClassVO classVo = new ClassVO();
				classVo.setCmisId(classe.getUucId());
				classVo.setClassName(classe.getUucClassName());
				// toString() is called on the class number, so each class record returned must
				// have a non-null class number or a NullPointerException is thrown.
				classVo.setSerial(classe.getUucClass().toString());
				classVo.setClassKind(classe.getUucClassTypeCode());
				classVoList.add(classVo);
			}
			return classVoList;
		}else{
			
			return classVoList;
		}
	}
	/**
	 * 设置Cmis学生数据(班级是否满班)
	 * @param edusyCmisId
	 * @param gradeCmisId
	 * @param edusysUcId
	 * @param gradeIsOver
	 * @param classIsOver
	 * @param classCmisId
	 */
	public boolean saveCmisStudentData(int edusyCmisId,int gradeCmisId,String edusysUcId,
			int gradeIsOver,int classIsOver,int classCmisId){
		boolean flag = false;
		NbcUcClass cmisGrade =  getBizProxy().getCmisDataManageBiz().findGrades(gradeCmisId);//视图年级
		// findTucCmis with type 1 looks up the mapping from a central grade id to a local grade
		// id; the call with type 2 further down does the same for classes.
		TUcCmis tUcCmis = getBizProxy().getCmisDataManageBiz().findTucCmis(gradeCmisId, 1);//关联年级
		NbcUcClass grade = null;
		NbcUcClass classe = null;
		// "-1" remains the key when no local record gets saved, and that value is what a newly
		// created mapping records.
		String gradeKey = "-1";
		String classKey = "-1";
		
		if(tUcCmis!=null){//年级存在
			// An existing grade mapping only changes anything when gradeIsOver is 1. In that case
			// the local grade row is reloaded, given the central grade number and a new create
			// time, and saved.
			if(gradeIsOver == 1){//是否满年级
				try{
					grade = (NbcUcClass) getBizProxy().getGradeBiz().load(
							NbcUcClass.class, tUcCmis.getTucUcId());
					grade.setUucCreatetime(new Date());
					grade.setUucGrade(cmisGrade.getUucGrade());
					getBizProxy().getGradeBiz().modify(grade);
					gradeKey = grade.getUucId();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}else{//不存在关联年级
			// With no mapping, a new enabled local grade row is added under the local school, and
			// a type-1 mapping from the central grade id to the new key is stored. If the add
			// throws, the mapping is still stored, holding "-1".
			grade = new NbcUcClass();
			grade.setUucEdusys(edusysUcId);
			grade.setUucEnable(1);
			grade.setUucCreatetime(new Date());
			grade.setUucGrade(cmisGrade.getUucGrade());
			try{
			gradeKey = (String)getBizProxy().getGradeBiz().add(grade);
			}catch(Exception e){
				e.printStackTrace();
			}
			tUcCmis = new TUcCmis();
			tUcCmis.setTucCmisId(String.valueOf(gradeCmisId));
			tUcCmis.setTucUcId(gradeKey);
			tUcCmis.setTucEnable(1);
			tUcCmis.setTucType(1);
			tUcCmis.setTucCreatetime(new Date());
			try{
			getBizProxy().getDataManageBiz().add(tUcCmis);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		// 班级设置
		NbcUcClass cmisClass =  getBizProxy().getCmisDataManageBiz().findClasses(classCmisId);
		TUcCmis tUcCmisClass = getBizProxy().getCmisDataManageBiz().findTucCmis(classCmisId, 2);//关联班级
		if(tUcCmisClass!=null){
			// With a class mapping and classIsOver equal to 1, the mapped local class is
			// overwritten with the central name and type code. When classIsOver is anything else,
			// classe stays null, and no students are enrolled at the end.
			if(classIsOver == 1){//是否满班
				try{
					classe = (NbcUcClass) getBizProxy().getClassBiz().load(NbcUcClass.class, tUcCmisClass.getTucUcId());
					classe.setUucEdusys(edusysUcId);
					classe.setUucClassName(cmisClass.getUucClassName());
					classe.setUucClassTypeCode(cmisClass.getUucClassTypeCode());
					classe.setUucCreatetime(new Date());
					getBizProxy().getClassBiz().modify(classe);
					classKey = classe.getUucId();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}else{
			try{
				// With no class mapping, the local row named by the grade mapping (found or just
				// created above) is loaded first. If that row already has a class number, it
				// belongs to another class, so a fresh row with the same grade number is built. If
				// its class number is null, the grade row itself becomes this class.
				classe = (NbcUcClass) getBizProxy().getClassBiz().load(NbcUcClass.class, tUcCmis.getTucUcId());
				if(classe.getUucClass()!=null){//年级的行已是别的班级，另建该年级的班级
					Integer gradeNum = classe.getUucGrade();
					classe = new NbcUcClass();
					classe.setUucGrade(gradeNum);
					classe.setUucEnable(1);
				}
				classe.setUucEdusys(edusysUcId);
				classe.setUucClass(cmisClass.getUucClass());
				classe.setUucClassName(cmisClass.getUucClassName());
				classe.setUucClassTypeCode(cmisClass.getUucClassTypeCode());
				classe.setUucCreatetime(new Date());
				// A null id marks the freshly built row, which is added; a loaded row keeps its id
				// and is modified in place.
				if(classe.getUucId()==null){
					classKey = (String)getBizProxy().getClassBiz().add(classe);
				}else{
					getBizProxy().getClassBiz().modify(classe);
					classKey = classe.getUucId();
				}
			}catch(Exception e){
				// A failure after classe was assigned leaves it non-null, so the students below
				// are still enrolled against it.
				e.printStackTrace();
			}
		}
		// A type-2 mapping is added only when none was found above; classKey stays "-1" if no
		// class was saved.
		if(tUcCmisClass==null){
			tUcCmisClass = new TUcCmis();
			tUcCmisClass.setTucCmisId(String.valueOf(classCmisId));
			tUcCmisClass.setTucUcId(classKey);
			tUcCmisClass.setTucEnable(1);
			tUcCmisClass.setTucType(2);
			tUcCmisClass.setTucCreatetime(new Date());
			try{
				getBizProxy().getDataManageBiz().add(tUcCmisClass);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		// 学生设置：中心库该班学生录入班级（学号已注册的沿用）
		if(classe!=null){
			for(Map<String, String> student:getBizProxy().getCmisDataManageBiz().findStudents(classCmisId)){
				getBizProxy().getDataManageBiz().addStudent(student, classe);
			}
		}
		return flag;
	}
	/**
	 * 将校园云桌面学生数据导入中心库，中心库已有一年级时返回-2
	 * @param edusyCmisId 中心库学校id
	 * @param gradeCmisId
	 * @param edusysUcId 云桌面id
	 * @param gradeIsOver 年级是否满年级
	 * @param gradeNum 年级
	 */
	public int saveCmisStudentData(String edusyCmisId,int gradeCmisId,String edusysUcId,
			int gradeIsOver,String gradeNum){
		List<StudentTransferVo> vos = new ArrayList<>();
		// Any grade numbered 1 in the target school's grade list stops the import with -2 before
		// any student is read.
		List<NbcUcClass> list =getBizProxy().getCmisDataManageBiz().findGradesList(Integer.parseInt(edusyCmisId));
		// edusyCmisId must be numeric, or Integer.parseInt throws NumberFormatException before any
		// data is read.
		for (NbcUcClass nbcUcClass : list) {
			if(nbcUcClass.getUucGrade()==1){
				return -2;
			}
		}
		// flag starts at 1, so when the school and grade have no local students, 1 is returned
		// without calling addCmisStudent. Otherwise the result of addCmisStudent is returned.
		int flag = 1;
		String sid = "studentId";
		String pid="parentId";
		int grade = 1;
		int counts = 1;
		List<NbcUcUserExpandStudent> students = getBizProxy().getStudentBiz().findAllStudents(edusysUcId, gradeNum);
		List<NbcUcFamilymember> members;
		// For each local student, everything is looked up by the student's id: family members,
		// family base, first-aid records and current class. A parent record is also fetched for
		// each member through getUfmP. All of it is bundled into one StudentTransferVo, with
		// parents in the same order as members.
		for (NbcUcUserExpandStudent student : students) {
			
			sid = student.getNbcUcUserStudent().getNuusId();
			
			members = getBizProxy().getParentBiz().findNbcUcFamilymemberListByPid(sid);
			//家庭成员，教育主领人，家庭住址
			NbcUcFamilybase familybase = getBizProxy().getParentBiz().findFamilyBaseByStu(sid);
			List<NbcUcUserExpandParent> parents = new ArrayList<>();
			for (NbcUcFamilymember member : members) {
				 pid = member.getUfmP();
				 NbcUcUserExpandParent nbcUcUserExpandParent = getBizProxy().getParentBiz().findParentById(pid);
				 parents.add(nbcUcUserExpandParent);
			}
			List<TUcSFirstaid> aids = getBizProxy().getStudentBiz().findTUcSFirstaidByCmisId(sid);
			
			NbcUcClass nbcClass = getBizProxy().getStudentBiz().findClassByStuId(sid);
			
			StudentTransferVo sVo = new StudentTransferVo();
			sVo.setStudent(student);
			sVo.setMembers(members);
			sVo.setParents(parents);
			sVo.setFamilybase(familybase);
			sVo.setAids(aids);
			sVo.setNbcClass(nbcClass);
			vos.add(sVo);
			
		}
		if(vos.size()>0){
			flag = getBizProxy().getCmisDataManageBiz().addCmisStudent(edusyCmisId, vos);
		}
		return flag;
	}
	
}
