/*
 * Serves class-management pages: it lists classes, adds, loads, disables and edits classes, and
 * lists a class's students. Each method leaves storage to biz objects reached through the biz
 * proxy. A class's manager is kept as a class-teacher link with type code "3022102". Every change
 * of manager pairs that link with a grant or revoke of the same level on the teacher through the
 * instaff biz. Page ids are strings joined by "_". For example, removeClass and modifyClass return
 * edusys_grade_grade, which loadClassesByEduAndGrade splits again.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass;

import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassCourseVO;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassTypeVO;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

public class UIClassBiz extends UIBaseBiz {
	
	/**
	 * 根据教育系统查询对应的班级
	 * @param id 教育系统_grade_年级
	 */
	public QueryResults loadClassesByEduAndGrade(String id) {
		// Part 0 of the id is the education system and part 2 is the grade, so "E1_grade_3" gives
		// E1 and 3; a non-numeric third part throws NumberFormatException.
		String str[] = id.split("_");
		QueryResults queryResults = bizProxy.getClassBiz().loadClassesUsersByEduAndGrade(str[0],Integer.parseInt(str[2]));
		return queryResults;
	}
	/**
	 * 查询班级类型
	 */
	public QueryResults selectClassTypeList() {
		// Entries of dictionary type 2009 are converted to ClassTypeVO, and then the same results
		// object is returned.
		QueryResults list = bizProxy.getDictionBiz().findDictByType(2009);
		
		try {
			// If conversion throws, the trace is printed and the error is rethrown.
			convertPOListToVOList(list,NbcUcDiction.class,ClassTypeVO.class);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return list;
	}
	/**
	 * 添加班级
	 * @param insertClassVO 要添加的班级
	 */
	public void addClass(ClassVO insertClassVO) {
		boolean savec = true; 
		// If the grade has no classes yet, nothing is saved, because the new class copies its
		// semester from the grade's first existing class.
		List<NbcUcClass> gradeList =getBizProxy().getClassBiz().loadClasses(insertClassVO.getEdusys(), insertClassVO.getGrade());
		if(gradeList==null||gradeList.isEmpty()){
			return;
		}
		NbcUcClass nuc = gradeList.get(0);
		NbcUcClass newNuc = insertClassVO.toNbcUcClassPO();
		newNuc.setNbcUcSemester(nuc.getNbcUcSemester());
		newNuc.setUucClass(insertClassVO.getClassNum());
		newNuc.setUucClassName(insertClassVO.getClassName());
		newNuc.setUucCreatetime(new Date());
		newNuc.setUucEdusys(insertClassVO.getEdusys());
		newNuc.setUucEnable(1);
		newNuc.setUucGrade(insertClassVO.getGrade());
		if(gradeList!=null&&!gradeList.isEmpty()){
			// A number already used by a class of this grade blocks the save, so class numbers
			// stay unique within a grade.
			for(NbcUcClass nuctem : gradeList){
				if(nuctem.getUucClass().intValue()==insertClassVO.getClassNum()){
					savec = false;	
				}
			}
		}
		try {
			if(savec){
				// The id returned by save links the manager's class-teacher record to the new
				// class.
				String id = getBizProxy().getClassBiz().save(newNuc);
				if(BaseUtil.stringNotNull(insertClassVO.getManager())){
					// The manager level is granted after the class-teacher link is saved, using
					// the code that removeClass and modifyClass revoke.
					NbcUcClassTeachers nuct = insertClassVO.toNbcUcClassTeachersPO();
					nuct.setUcmClassid(id);
					nuct.setUcmCreatetime(new Date());
					nuct.setUcmEnable(1);
					nuct.setUcmTypecode("3022102");
					getBizProxy().getClassTeachersBiz().save(nuct);
					getBizProxy().getInstaffBiz().addTUcUserLevelByMaster(insertClassVO.getManager(), "3022102");
				}			
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/**
	 * 修改班级时回显 数据
	 * @param id 班级id
	 */
	public Object[] loadClassById(String id) {
		ClassVO cvo = new ClassVO();
		NbcUcClass nuc = bizProxy.getClassBiz().loadClassById(id);
		cvo.addPO(nuc);
		if(BaseUtil.stringNotNull(nuc.getUucClassTypeCode())){
			// The class type code is stored as a string and parsed into a dictionary id; a
			// non-numeric code throws NumberFormatException.
			NbcUcDiction nud = bizProxy.getDictionBiz().findDictById(Integer.parseInt(nuc.getUucClassTypeCode()));
			cvo.addDiction(nud);
		}
		QueryResults queryResultsList = bizProxy.getEdusysBiz().findEdusysById(nuc.getUucEdusys());
		List list = queryResultsList.getResultList();
		if(list!=null&&!list.isEmpty()){
			cvo.addEdusys((NbcUcEdusys)list.get(0));
		}
		// Only the first manager link found is shown, together with that teacher's record.
		List<NbcUcClassTeachers> nuct = bizProxy.getClassTeachersBiz().findManagerByClassId(nuc.getUucId());
		if(nuct!=null&&!nuct.isEmpty()){
			cvo.addClassManager(nuct.get(0));
			NbcUcUserTeacher nut = bizProxy.getInstaffBiz().findNbcUcUserTeacher(nuct.get(0).getUcmTeacher());
			cvo.addClassTeachers(nut);
		} 
		Object[] str = new Object[2];
		Integer[] classnum = findExistClassNum(nuc.getUucEdusys(),nuc.getUucGrade());
		// The class's own number is dropped from its grade's numbers, so existing {1,2,3} for
		// class 2 gives {1,3}. The array is one shorter, so the class's number must appear exactly
		// once among them.
		Integer[] classtemp = new Integer[classnum.length-1];
		int i = 0;
		for(Integer tem : classnum){
			if(tem.intValue()!=cvo.getClassNumber()){
				classtemp[i] = tem;
				i++;
			}
		}
		// Index 0 holds the ClassVO and index 1 holds the numbers taken by the grade's other
		// classes.
		str[0] = cvo;
		str[1] = classtemp;
		return str;
	}
	
	/**
	 * 删除班级
	 * @param id 要删除的班级id
	 */
	public JSONObject removeClass(String id) {
		JSONObject jsonobject = new JSONObject();
		String[] strlist = new String[2];
		NbcUcClass nuc = bizProxy.getClassBiz().loadClassById(id);
		System.out.println(!bizProxy.getClassTeachersBiz().findManagerByClassId(nuc.getUucId()).isEmpty());
		// The class is disabled only when it has no students; otherwise the JSON carries just
		// studentnotnull true.
		if(bizProxy.getClassStudentsBiz().findStudentIdsByClassId(nuc.getUucId()).isEmpty()){
			//将所选择班级设为不可用
			jsonobject.put("studentnotnull", false);
			nuc.setUucEnable(0);
			List<NbcUcClassTeachers> tlist=bizProxy.getClassTeachersBiz().findManagerByClassId(nuc.getUucId());
			// The manager link is disabled first, and then the teacher's manager level is revoked.
			if(!tlist.isEmpty()){
				NbcUcClassTeachers nuct=tlist.get(0);
				nuct.setUcmEnable(0);
				try{
					bizProxy.getClassTeachersBiz().modify(nuct);
				}catch (Exception e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
				getBizProxy().getInstaffBiz().modifyTUcUserLevelByMaster(
						nuct.getUcmTeacher(),"3022102");
			}

			// The grade's classes are reloaded. If none remain, url points to the education system
			// node and remove is "remove"; otherwise url points to the grade node and remove is
			// empty.
			List list =bizProxy.getClassBiz().loadClasses(nuc.getUucEdusys(), nuc.getUucGrade());
			String str = "";
			jsonobject.put("url",nuc.getUucEdusys()+"_grade_"+nuc.getUucGrade());
			if(list!=null&&list.isEmpty()){
				//若删除班级后，该年级未有建立班级，则将年级设为不可用
				str = "remove";
				jsonobject.put("url",nuc.getUucEdusys()+"_edusys");
				strlist[0] = nuc.getUucEdusys()+"_edusys";
			}
			jsonobject.put("remove",str);
			strlist[1] = str;
		}else{
			jsonobject.put("studentnotnull", true);
		}
		return jsonobject;
	}
	/**
	 * 编辑班级
	 * @param classVO 要编辑的班级
	 */
	public String modifyClass(ClassVO classVO) {
		NbcUcClass nuc = bizProxy.getClassBiz().loadClassById(classVO.getId());
			nuc.setUucClassName(classVO.getClassName());
			nuc.setUucClassTypeCode(classVO.getClassType());
			nuc.setUucClass(classVO.getClassNum());
			//班主任不为空需添加
			if(BaseUtil.stringNotNull(classVO.getManager())){
				//原先不是班主任需添加班主任，原先是班主任需修改班主任
				List<NbcUcClassTeachers> list = 
					bizProxy.getClassTeachersBiz().findManagerByClassId(classVO.getId());
				// An existing link is handed over: the old teacher's level is revoked before the
				// new manager is set on the link and granted the level.
				if(list!=null&&!list.isEmpty()){
					NbcUcClassTeachers nuct = list.get(0);
					getBizProxy().getInstaffBiz().modifyTUcUserLevelByMaster(nuct.getUcmTeacher(),"3022102");
					nuct.setUcmTeacher(classVO.getManager());
					getBizProxy().getInstaffBiz().addTUcUserLevelByMaster(classVO.getManager(),"3022102");
				}else{
					// If the class has no manager link yet, a new enabled link is saved first and
					// the level is granted afterwards.
					NbcUcClassTeachers nuct = new NbcUcClassTeachers();
					nuct.setUcmCreatetime(new Date());
					nuct.setUcmEnable(1);
					nuct.setUcmClassid(nuc.getUucId());
					nuct.setUcmTeacher(classVO.getManager());
					nuct.setUcmTypecode("3022102");
					try {
						bizProxy.getClassTeachersBiz().save(nuct);
					} catch (Exception e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					}
					getBizProxy().getInstaffBiz().addTUcUserLevelByMaster(classVO.getManager(),"3022102");
				}
			}else{
				List<NbcUcClassTeachers> list = 
					bizProxy.getClassTeachersBiz().findManagerByClassId(classVO.getId());
				// If no manager is given, the current manager's level is revoked and the link is
				// flagged disabled.
				if(list!=null&&!list.isEmpty()){
					NbcUcClassTeachers nuct = list.get(0);
					getBizProxy().getInstaffBiz().modifyTUcUserLevelByMaster(nuct.getUcmTeacher(),"3022102");
					nuct.setUcmEnable(0);
				}
			}
		// The returned id has the edusys_grade_grade form that loadClassesByEduAndGrade parses.
		return nuc.getUucEdusys()+"_grade_"+nuc.getUucGrade();
	}
	
	/**
	 * 查询班级学生信息
	 * @param id 以"_"分隔，第三段为班级id
	 */
	public QueryResults findStudents(String id) {
		QueryResults queryResults = new QueryResults();
		List list = new ArrayList();
		// Part 2 of the id is the class id, so the id needs at least three "_"-separated parts.
		String[] str = id.split("_");
		List<NbcUcClassStudents> listStudent = 
			bizProxy.getClassStudentsBiz().findStudentIdsByClassId(str[2]);
		for(NbcUcClassStudents nucs:listStudent){
			NbcUcUserStudent nuus = 
				bizProxy.getStudentBiz().retrieveNbcUcUserStudentById(nucs.getUcuStudent());
			// Students the student biz cannot find are skipped, and of the rest only those whose
			// expanded state code equals "1002001" are kept.
			if(BaseUtil.objectNotNull(
					nuus)&&nuus.getNbcUcUserExpandStudent().getUuesStatecode().
					equals("1002001")){
				list.add(nuus);
			}
		}
		queryResults.setResultList(list);
		return queryResults;
	}
	/**
	 * 查询已经建立的班级，并返回其班级序号
	 * @param edusys 年份，grade 年级
	 */
	public Integer[] findExistClassNum(String edusys,int grade) {
		// The numbers keep the order that loadClasses returns, and a grade with no classes gives
		// an empty array.
		List<NbcUcClass> classList = bizProxy.getClassBiz().loadClasses(edusys,grade);
		Integer[] existClassNum = new Integer[classList.size()];
		for(int i=0;i<classList.size();i++){
			existClassNum[i] = classList.get(i).getUucClass();
		}
		return existClassNum;
	}
	public List<ClassCourseVO> findAssignCourses(String id) {
		return bizProxy.getClassBiz().findAssignCourses(id);
	}
}
