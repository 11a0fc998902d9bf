/*
 * Builds the grade views for the UI and makes grade changes, using the data services reached
 * through bizProxy. A grade is the set of NbcUcClass rows that share one edusys id and one grade
 * number, and its manager is the first TGradeTeachers row found for that pair. loadGrades and
 * loadGrade read classes, edusys, dictionary entries, teachers and the semester flagged usUserflag
 * "1" into GradeVO objects. addGrade and modifyGrade(GradeParamVO) write a semester, a class and a
 * manager row from a GradeParamVO, and modifyGrade(String) moves every grade of an edusys up by
 * one and graduates the top grade. uiSemesterBiz must be set before loadGrade or findCurrSemester
 * runs, because both use it to convert the current semester.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass;

import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.GradeParamVO;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.GradeVO;
import com.solsafen.integration.uc.server.biz.ui.semester.UISemesterBiz;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TGradeTeachers;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UIGradeBiz extends UIBaseBiz {
	/**
	 * Set through its setter and used only to turn the current NbcUcSemester into a SemesterVO.
	 */
	private UISemesterBiz uiSemesterBiz;

	public UISemesterBiz getUiSemesterBiz() {
		return uiSemesterBiz;
	}

	public void setUiSemesterBiz(UISemesterBiz uiSemesterBiz) {
		this.uiSemesterBiz = uiSemesterBiz;
	}

	/**
	 * Returns two slots. Slot 0 is a QueryResults holding one GradeVO for each class that
	 * loadGradeByEduSysId returns for the text before the first "_" in id. Slot 1 is true only
	 * when the edusys length j is greater than the number of rows i: length 6 with 4 rows gives
	 * true, and 6 with 6 gives false. When the edusys is not found, j stays 0, so slot 1 is false.
	 */
	public Object[] loadGrades(String id) {
		int i = 0;
		int j = 0;
		Object[] obj = new Object[2];
		QueryResults queryResults = new QueryResults();
		String[] str = id.split("_");
		if (str.length > 0) {
			List gradeList = new ArrayList();
			List<NbcUcClass> list = super.bizProxy.getGradeBiz()
					.loadGradeByEduSysId(str[0]);
			QueryResults nuelist = super.bizProxy.getEdusysBiz()
					.findEdusysById(str[0]);
			NbcUcDiction nud = null;
			if (!nuelist.getResultList().isEmpty()) {
				j = ((NbcUcEdusys) nuelist.getResultList().get(0)).getUeLength();
				NbcUcEdusys nue = (NbcUcEdusys) nuelist.getResultList().get(0);
				// ueTypeCode is parsed as an int dictionary id, so a code that is not a number
				// throws NumberFormatException. The dictname of that entry becomes the eduSysname
				// of each GradeVO.
				nud = super.bizProxy.getDictionBiz().findDictById(
						Integer.parseInt(nue.getUeTypeCode()));
			}
			for (NbcUcClass nuc : list) {
				i++;
				GradeVO gVO = new GradeVO();
				if(nud!=null){
					gVO.setEduSysname(nud.getUdDictname());
				}
				gVO.addNbcUcClassPO(nuc);
				// Only the first manager row for the (edusys, grade) pair is used, and a teacher
				// is added only when its id is not empty and the teacher record exists.
				QueryResults gradeManagers = super.bizProxy.getGradeTeachersBiz().findGradeManager(nuc.getUucEdusys(),nuc.getUucGrade());
				List managerList = gradeManagers.getResultList();
				if (!managerList.isEmpty()) {
					TGradeTeachers tgt = (TGradeTeachers) managerList.get(0);
					if (BaseUtil.stringNotNull(tgt.getTgtTeacher())) {
						NbcUcUserTeacher nuut = super.bizProxy.getInstaffBiz().findNbcUcUserTeacher(tgt.getTgtTeacher());
						if(BaseUtil.objectNotNull(nuut)){
							gVO.addTeacherPO(nuut);
						}
					}
				}
				gradeList.add(gVO);
			}
			queryResults.setResultList(gradeList);
		}
		obj[0] = queryResults;
		if(j<=i){
			obj[1] = false;
		}else{
			obj[1] = true;
		}
		return obj;
	}

	/**
	 * Creates a new semester from the parameter's date strings, parsed as yyyy-MM-dd, and attaches
	 * it to a first class numbered 1 for the given edusys and grade. If the edusys is not found,
	 * only the check for existing classes applies.
	 */
	public void addGrade(GradeParamVO insertGradeVO) {
		boolean savec = true;
		NbcUcSemester nus = new NbcUcSemester();
		nus.setUsCreatetime(new Date());
		nus.setUsEnable(1);
		nus.setUsGraduationdate(BaseUtil.convertDateByFormat(insertGradeVO
				.getGraduationDate(),"yyyy-MM-dd"));
		nus.setUsYearstartdate(BaseUtil.convertDateByFormat(insertGradeVO
				.getSemesterBegin(),"yyyy-MM-dd"));
		nus.setUsYearenddate(BaseUtil.convertDateByFormat(insertGradeVO
				.getSemesterEnd(),"yyyy-MM-dd"));
		nus.setUsStartdateA(BaseUtil.convertDateByFormat(insertGradeVO
				.getSemesterFirstDateBegin(),"yyyy-MM-dd"));
		nus.setUsEnddateA(BaseUtil.convertDateByFormat(insertGradeVO
				.getSemesterFirstDateEnd(),"yyyy-MM-dd"));
		nus.setUsStartdateB(BaseUtil.convertDateByFormat(insertGradeVO
				.getSemesterSecondDateBegin(),"yyyy-MM-dd"));
		nus.setUsEnddateB(BaseUtil.convertDateByFormat(insertGradeVO
				.getSemesterSecondDateEnd(),"yyyy-MM-dd"));

		NbcUcClass nuc = new NbcUcClass();
		// The semester is only attached to the class here; no separate save call is made for it.
		nuc.setNbcUcSemester(nus);
		nuc.setUucClass(1);
		nuc.setUucCreatetime(new Date());
		nuc.setUucEdusys(insertGradeVO.getEduSysId());
		nuc.setUucEnable(1);
		nuc.setUucClassName("1班");
		nuc.setUucGrade(insertGradeVO.getGrade());
		
		QueryResults nuelist = super.bizProxy.getEdusysBiz().findEdusysById(insertGradeVO.getEduSysId());
		List list2 = nuelist.getResultList();
		if(list2!=null&&list2.size()>0){
			NbcUcEdusys nue = (NbcUcEdusys)list2.get(0);
				// With an edusys length of 6, grade 7 is refused and grade 6 is allowed.
				if(insertGradeVO.getGrade()>nue.getUeLength()){
				savec = false;
			}
		}
		List<NbcUcClass> gradeList = super.bizProxy.getClassBiz().loadClasses(insertGradeVO.getEduSysId(),insertGradeVO.getGrade());
		// A grade that already has classes is not created a second time. When savec ends false,
		// nothing is written and the method returns normally, without reporting an error.
		if(gradeList!=null&&!gradeList.isEmpty()){
			savec = false;
		}
		try {
			// The manager row is written only after the class save returns. Any exception is
			// printed and rethrown to the caller.
			if(savec){
				super.bizProxy.getClassBiz().save(nuc);
				// The manager row is written only when managerId is not empty. It is enabled and
				// carries the same edusys and grade, so findGradeManager(edusys, grade) finds it
				// later.
				if(BaseUtil.stringNotNull(insertGradeVO.getManagerId())){
					TGradeTeachers tgt = new TGradeTeachers();
					tgt.setTgtCreatetime(new Date());
					tgt.setTgtEdusys(insertGradeVO.getEduSysId());
					tgt.setTgtTeacher(insertGradeVO.getManagerId());
					tgt.setTgtEnable(1);
					tgt.setTgtGrade(insertGradeVO.getGrade());
					super.bizProxy.getGradeTeachersBiz().save(tgt);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	/**
	 * Returns an empty GradeVO when the edusys id is unknown. Otherwise it fills the GradeVO with
	 * the edusys, the class that findSemester returns for the grade, the first manager row and its
	 * teacher, and the current semester.
	 */
	public GradeVO loadGrade(int grade, String edusys) {

		GradeVO gvo = new GradeVO();
		QueryResults queryResults = super.bizProxy.getEdusysBiz().findEdusysById(edusys);
		List list = queryResults.getResultList();
		if (!list.isEmpty()) {
			NbcUcEdusys nue = (NbcUcEdusys) list.get(0);
			NbcUcClass nuc = super.bizProxy.getClassBiz().findSemester(grade, edusys);
			List<NbcUcSemester> semesterlist = super.bizProxy.getSemesterBiz().findSemesterByColumns(new String[]{"usUserflag"}, new String[]{"1"});
			
			QueryResults tgtlist = super.bizProxy.getGradeTeachersBiz().findGradeManager(edusys, grade);
			TGradeTeachers tgt = null;
			if (!tgtlist.getResultList().isEmpty()) {
				tgt =  (TGradeTeachers) tgtlist.getResultList().get(0);
				if(BaseUtil.stringNotNull(tgt.getTgtTeacher())){
					NbcUcUserTeacher nut = super.bizProxy.getInstaffBiz().findNbcUcUserTeacher(tgt.getTgtTeacher());
					gvo.addTeacherPO(nut);
				}
			}
			
			if (semesterlist != null && !semesterlist.isEmpty()) {
				NbcUcSemester nbcUcSemester = semesterlist.get(0);
				SemesterVO semesterVO = uiSemesterBiz
						.convertToSemesterVO(nbcUcSemester);
				// The school year text and the semester type are joined directly, with no
				// separator.
				String str = semesterVO.getUsSchoolYear()
						+ semesterVO.getUsSemestertype();
				semesterVO.setUsSchoolYear(str);
				gvo.setSemester(semesterVO);
			}
			
			gvo.addEdusysPO(nue);
			gvo.addNbcUcClassPO(nuc);
			// 年级的学年日期在其班级的学期上
			if (nuc != null) gvo.addSemesterPO(nuc.getNbcUcSemester());
			// tgt is still null here when the grade has no manager row.
			gvo.addGradeTeacherPO(tgt);
		}
		return gvo;
	}
	/**
	 * Converts the semester flagged usUserflag "1" the same way loadGrade does, using the first
	 * one if several are flagged. When none exists it returns a new, empty SemesterVO rather than
	 * null.
	 */
	public SemesterVO findCurrSemester(){
		List<NbcUcSemester> semesterlist = super.bizProxy.getSemesterBiz().findSemesterByColumns(new String[]{"usUserflag"}, new String[]{"1"});
		
		if (semesterlist != null && !semesterlist.isEmpty()) {
			NbcUcSemester nbcUcSemester = semesterlist.get(0);
			SemesterVO semesterVO = uiSemesterBiz
					.convertToSemesterVO(nbcUcSemester);
			String str = semesterVO.getUsSchoolYear()
					+ semesterVO.getUsSemestertype();
			semesterVO.setUsSchoolYear(str);
			return semesterVO;
		}
		return new SemesterVO();
	}
	/**
	 * The found semester and the existing manager row are changed only through setters, and no
	 * save call is made for them here. Only a manager row created in this method is saved
	 * explicitly.
	 */
	public void modifyGrade(GradeParamVO insertGradeVO) {
		NbcUcSemester nus = super.bizProxy.getSemesterBiz().findSemesterById(insertGradeVO.getSemesterId());
		if(nus!=null){
			nus.setUsYearstartdate(BaseUtil.convertDateByFormat(insertGradeVO.getSemesterBegin(),"yyyy-MM-dd"));
			nus.setUsYearenddate(BaseUtil.convertDateByFormat(insertGradeVO.getSemesterEnd(),"yyyy-MM-dd"));
			nus.setUsStartdateA(BaseUtil.convertDateByFormat(insertGradeVO.getSemesterFirstDateBegin(),"yyyy-MM-dd"));
			nus.setUsEnddateA(BaseUtil.convertDateByFormat(insertGradeVO.getSemesterFirstDateEnd(),"yyyy-MM-dd"));
			nus.setUsStartdateB(BaseUtil.convertDateByFormat(insertGradeVO.getSemesterSecondDateBegin(),"yyyy-MM-dd"));
			nus.setUsEnddateB(BaseUtil.convertDateByFormat(insertGradeVO.getSemesterSecondDateEnd(),"yyyy-MM-dd"));
			nus.setUsGraduationdate(BaseUtil.convertDateByFormat(insertGradeVO.getGraduationDate(),"yyyy-MM-dd"));
		}
		QueryResults queryResults = super.bizProxy.getGradeTeachersBiz().findGradeManager(insertGradeVO.getEduSysId(), insertGradeVO.getGrade());
		List listteracher = queryResults.getResultList();
		// If a manager row exists, a non-empty managerId replaces its teacher and an empty one
		// disables the row (enable 0) instead of deleting it. If no row exists and managerId is
		// empty, nothing changes.
		if (!listteracher.isEmpty()) {
			if(BaseUtil.stringNotNull(insertGradeVO.getManagerId())){
				TGradeTeachers tgt = (TGradeTeachers)listteracher.get(0);
				tgt.setTgtTeacher(insertGradeVO.getManagerId());
			}else{
				TGradeTeachers tgt = (TGradeTeachers)listteracher.get(0);
				tgt.setTgtEnable(0);
			}
		}else{
			if(BaseUtil.stringNotNull(insertGradeVO.getManagerId())){
				TGradeTeachers tgt = new TGradeTeachers();
				tgt.setTgtCreatetime(new Date());
				tgt.setTgtEdusys(insertGradeVO.getEduSysId());
				tgt.setTgtEnable(1);
				tgt.setTgtGrade(insertGradeVO.getGrade());
				tgt.setTgtTeacher(insertGradeVO.getManagerId());
				try {
					super.bizProxy.getGradeTeachersBiz().save(tgt);
				} catch (Exception e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			}
		}
	}

	/**
	 * Promotes an edusys by one grade. It runs only when a current semester exists, today is
	 * outside that semester's year start and end dates, the current year equals the first "-" part
	 * of usSchoolYear, and no graduation records exist yet. It returns a message telling which of
	 * these cases applied.
	 */
	public String modifyGrade(String edusys) {
		Date currentDate = BaseUtil.getCurrentDate();
		String[] colNames = { "usUserflag" };
		String[] colValues = { "1" };
		List<NbcUcSemester> semesters = super.bizProxy.getSemesterBiz().findSemesterByColumns(colNames, colValues);
		if (semesters.size() > 0) {
			NbcUcSemester semester = semesters.get(0);
			Date startDate = semester.getUsYearstartdate();
			Date endDate = semester.getUsYearenddate();
			String usSchoolYear = semester.getUsSchoolYear();
			String beginSchoolYear = usSchoolYear.split("-")[0];
			// The year is the first "-" field of the date text's first token, with or without a time
			// part ("2024-09-01" and "2024-09-01 00:00:00.0" both give "2024").
			String startSchoolYear = startDate.toString().split(" ")[0].split("-")[0];
			String endSchoolYear = endDate.toString().split(" ")[0].split("-")[0];			
			// An edusys whose classes already have graduation records in this school year is not
			// promoted again. This keeps the step from running twice for one school year.
			int count  = super.bizProxy.getGraduationBiz().findAllGraduationBySchoolYear(usSchoolYear, edusys.split("_")[0]).size();
			//当前日期不在学年内
			if(! BaseUtil.between(startDate, endDate, currentDate) && currentDate.getYear()+1900  == Integer.parseInt(beginSchoolYear) && count ==0){
				edusys = edusys.split("_")[0];
				int maxGrade = 0;
				QueryResults queryResults = super.bizProxy.getEdusysBiz().findEdusysById(edusys);
				List list = queryResults.getResultList();
				if (!list.isEmpty()) {
					NbcUcEdusys nue = (NbcUcEdusys) list.get(0);
					maxGrade = nue.getUeLength();
				}
				if(maxGrade != 0){
					// Grades are walked from the edusys length down to 1. Grade i+1 has already
					// been handled by the time grade i is moved into it, so loadClasses never
					// returns classes that were just moved, and no class is promoted twice.
					for(int i=maxGrade; i>0; i--){
						List<NbcUcClass> graduateList = super.bizProxy.getClassBiz().loadClasses(edusys,i);
						if(graduateList != null && !graduateList.isEmpty()){
							if(i == maxGrade){
								for(NbcUcClass nuc: graduateList){
									List<NbcUcClassStudents> studentList = super.bizProxy.getClassStudentsBiz().findStudentIdsByClassId(nuc.getUucId());
									for(NbcUcClassStudents sid : studentList){
										TUcGraduation graduation = new TUcGraduation();
										// The new TUcGraduation is replaced by the object that
										// getGraduationByClassStudents returns, and the fields
										// below then overwrite its values.
										graduation = super.bizProxy.getGraduationBiz().getGraduationByClassStudents(sid);
										graduation.setTucgSid(sid.getUcuStudent());
										// This school year is built from the years of the
										// semester's start and end dates, not from usSchoolYear.
										graduation.setTucgSchoolyear(startSchoolYear + "-"+endSchoolYear);
										graduation.setTucgModetype("1");
										graduation.setTucgCreatetime(currentDate);
										graduation.setTucgGrade(maxGrade);
										graduation.setTucgClassid(sid.getUcuClassid());
										try {
											// A failed graduation insert is printed and rethrown,
											// so the student is not marked graduated.
											super.bizProxy.getGraduationBiz().addGraduation(graduation);
										} catch (Exception e) {
											e.printStackTrace();
											throw new RuntimeException(e);
										}
										 super.bizProxy.getStudentBiz().graduation(sid.getUcuStudent());
									}
									QueryResults teacherList = super.bizProxy.getGradeTeachersBiz().findGradeManager(edusys, maxGrade);
									List<TGradeTeachers> teachers = teacherList.getResultList();
									for(TGradeTeachers tid : teachers){
										// Managers of the graduated grade are disabled, not
										// deleted. This step sits inside the class loop, so it
										// repeats for each class with the same result.
										tid.setTgtEnable(0);
									}
									nuc.setUucEnable(0);
								}
							}else{
								QueryResults teacherList = super.bizProxy.getGradeTeachersBiz().findGradeManager(edusys, i);
								List<TGradeTeachers> teachers = teacherList.getResultList();
								for(TGradeTeachers tid : teachers){
									// Manager rows move up with their grade, so each manager stays
									// with the same group of classes.
									tid.setTgtGrade(i + 1);
								}
								for(NbcUcClass nuc: graduateList){
									nuc.setUucGrade(i + 1);
								}
							}
						}
					}
					return "升级年级成功!";
				}else{
					return "升级年级成功!";
				}
			}else{
				return "无法升年级,请设置合适的学期!";
			}
		}else{
			return "请先设置学期!";
		}
	}

	/**
	 * Returns the first edusys that matches, or null when there is none.
	 */
	public NbcUcEdusys loadEdusysById(String edusysId) {
		NbcUcEdusys nue = null;
		QueryResults queryResults = super.bizProxy.getEdusysBiz().findEdusysById(edusysId);
		List list = queryResults.getResultList();
		if (list != null && !list.isEmpty()) {
			nue = (NbcUcEdusys) list.get(0);
		}
		return nue;
	}

	/**
	 * Returns true when findGradeByEdusys finds no class, meaning the grade is still free.
	 */
	public boolean checkGrade(String edusys, Integer grade) {
		NbcUcClass nuc = super.bizProxy.getGradeBiz().findGradeByEdusys(edusys,grade);
		if (nuc!=null) {
			return false;
		}
		return true;
	}

	/**
	 * Gives one entry for each row from loadGradeByEduSysId, in list order, keeping any
	 * duplicates. An empty list gives an array of length zero.
	 */
	public Integer[] findEdusysExistGrade(String id) {
		List<NbcUcClass> list = super.bizProxy.getGradeBiz().loadGradeByEduSysId(id);
		Integer[] grade = new Integer[list.size()];
		for(int i=0;i<list.size();i++){
			NbcUcClass nuc = list.get(i);
			grade[i] = nuc.getUucGrade();
		}
		return grade;
	}

}
