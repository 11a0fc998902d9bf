/*
 * Reads and writes student records and their related rows, including the expanded profile, class
 * membership, school roll, source, family, link info, Beadroll and illness entries, first-aid data
 * and NbcUcDiction and zone lookups. Most calls go through the template from getHibernateTemplate,
 * while retrievePaging and retrieve build a Query on the Session from getSession. Single-result
 * lookups run a query and return the first row or null. Most student searches join
 * NbcUcUserStudent and keep only rows with nuusEnable=1. updateSchoolRoll and updateResource
 * choose between save and update by whether the id is empty.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcUserStudentDao;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcSBeadroll;
import com.solsafen.integration.uc.server.model.NbcUcSBeadrollIllness;
import com.solsafen.integration.uc.server.model.NbcUcSLinkinfo;
import com.solsafen.integration.uc.server.model.NbcUcSSchoolroll;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Implements NbcUcUserStudentDao on top of BaseDaoImpl and declares no fields of its own, so all
 * persistence state comes from the inherited template and session.
 */
public class NbcUcUserStudentDaoImpl extends BaseDaoImpl implements NbcUcUserStudentDao {

	@Override
	public NbcUcUserStudent retrieveNbcUcUserStudentById(String nuusId) {
		// Queries by nuusId instead of loading by key, so an unknown id gives null from the
		// empty-list branch; if several rows matched, only the first is returned.
		String hql = "from NbcUcUserStudent where nuusId = ? ";
		@SuppressWarnings("unchecked")
		List<NbcUcUserStudent> list = (List)getHibernateTemplate().find(hql, nuusId);
		if(list != null && !list.isEmpty()){
			return list.get(0);
		}else{
			return null;
		}
	}
	
	@Override
	public NbcUcUserStudent retrieveNbcUcUserStudentByStuNo(String uuesStudentno) {
		// Walks the nbcUcUserExpandStudent association to match the student number; unlike
		// retrieveStudentByStuNo further down, this does not require nuusEnable=1.
		String hql = "from NbcUcUserStudent s where s.nbcUcUserExpandStudent.uuesStudentno = ?";
		@SuppressWarnings("unchecked")
		List<NbcUcUserStudent> list = (List)getHibernateTemplate().find(hql, uuesStudentno);
		if(list != null && !list.isEmpty()){
			return list.get(0);
		}else{
			return null;
		}
	}

	@Override
	public void createNbcUcUserExpandStudent(
			NbcUcUserExpandStudent nbcUcUserExpandStudent) {
		getHibernateTemplate().save(nbcUcUserExpandStudent);
		
	}

	@Override
	public void createNbcUcUserStudent(NbcUcUserStudent nbcUcUserStudent) {
		getHibernateTemplate().save(nbcUcUserStudent);
		
	}

	@Override
	public void deleteNbcUcUserStudent(NbcUcUserStudent nbcUcUserStudent) {
		getHibernateTemplate().update(nbcUcUserStudent);
		
	}

	@Override
	public void updateNbcUcUserExpandStudent(
			NbcUcUserExpandStudent nbcUcUserExpandStudent) {
		System.out.println("更新前");
		System.out.println(nbcUcUserExpandStudent.getUuesBirthday());
		getHibernateTemplate().update(nbcUcUserExpandStudent);
		System.out.println("更新后");
		
	}

	

	

	@Override
	public NbcUcUserExpandStudent retrieveStudentBaseInfoByStuId(Serializable id) {
		
		// get loads by primary key and returns null when no row exists.
		return (NbcUcUserExpandStudent) getHibernateTemplate().get(NbcUcUserExpandStudent.class, id);
	}

	@Override
	public NbcUcSSource retrieveStudentSourceByID(Serializable id) {
		
		@SuppressWarnings("unchecked")
		List<NbcUcSSource> list=new ArrayList<NbcUcSSource>();
		// The ArrayList created above is replaced by the find result; an empty result falls to the
		// null branch.
		list=(List)getHibernateTemplate().find("SELECT nuss FROM NbcUcSSource nuss WHERE nuss.ussStudent=?", id);
		if(list.size()!=0){
			System.out.println("有");
			return list.get(0);
		}else {
			System.out.println("没有找到这个学生来源");
			return null;
		}
		
	}

	@Override
	public List<NbcUcUserExpandStudent> retrieveStudentByGradeClass(String stuGradeName,String stuClassName,String stuName,String stuState) {
		
		@SuppressWarnings("unchecked")
		List<NbcUcUserExpandStudent> list=new ArrayList<NbcUcUserExpandStudent>();
		System.out.println("进入");
		if(stuName!=null&&!stuName.isEmpty()){
			System.out.println("不为null");
			// Grade and class are parsed to Integer before binding in both branches, so both must
			// be numeric text; null or non-numeric input throws NumberFormatException before any
			// query runs. Example: grade "3", class "2", name "Li" binds 3, 2, "%Li%" and the
			// state code.
			Integer stuGrade=Integer.parseInt(stuGradeName);
			Integer stuClass=Integer.parseInt(stuClassName);
			// Joins are written in the WHERE clause: the student to the expanded profile by id,
			// the profile to its membership row, and that row to the class. The name is matched as
			// a substring.
			list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues, NbcUcClass nuc, NbcUcClassStudents nucs WHERE nuus.nuusEnable=1 AND nucs.ucuClassid=nuc.uucId AND nuus.nuusId=nuues.uuesId AND nuc.uucGrade=? AND nuc.uucClass=? AND nuues.uuesName like ? AND nuues.uuesStatecode=? AND nuues.uuesId=nucs.ucuStudent", stuGrade,stuClass,"%"+stuName+"%",stuState);
		}else {
			System.out.println("为null");
			System.out.println(stuGradeName+"--"+stuClassName);
			Integer stuGrade=Integer.parseInt(stuGradeName);
			Integer stuClass=Integer.parseInt(stuClassName);
			// Same join without the name filter, reached only when stuName is null or empty; a
			// whitespace-only name takes the first branch and is matched as "%  %".
			list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues, NbcUcClass nuc, NbcUcClassStudents nucs WHERE nuus.nuusEnable=1 AND nucs.ucuClassid=nuc.uucId AND nuus.nuusId=nuues.uuesId AND nuc.uucGrade=? AND nuc.uucClass=? AND nuues.uuesStatecode=? AND nuues.uuesId=nucs.ucuStudent", stuGrade,stuClass,stuState);
		}
		return list;
	}

	@Override
	public List<NbcUcUserExpandStudent> retrieveStudentByName(String stuName,
			String inSchoolStatusCode,String stuState) {
		
		@SuppressWarnings("unchecked")
		List<NbcUcUserExpandStudent> list=new ArrayList<NbcUcUserExpandStudent>();
		// Two independent choices pick one of four query shapes. A non-empty inSchoolStatusCode
		// adds the uuesInschoolstatuscode filter, and a null or whitespace-only stuName drops the
		// name filter, so the null and blank branches run identical queries.
		if(inSchoolStatusCode!= null&&!inSchoolStatusCode.isEmpty()){
			if(stuName==null){
				System.out.println("===null:"+stuState);
				list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues WHERE nuus.nuusEnable=1 AND nuus.nuusId=nuues.uuesId AND nuues.uuesStatecode=? AND nuues.uuesInschoolstatuscode=?",stuState,inSchoolStatusCode);
				
			}else {
				if(stuName.trim().isEmpty()){
					list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues WHERE nuus.nuusEnable=1 AND nuus.nuusId=nuues.uuesId AND nuues.uuesStatecode=? AND nuues.uuesInschoolstatuscode=?",stuState,inSchoolStatusCode);
					
				}else {
					System.out.println("!==null");
					// The untrimmed name goes into the pattern, so " Li" becomes "% Li%" and only
					// matches names that have the leading space.
					list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues WHERE nuus.nuusEnable=1 AND nuus.nuusId=nuues.uuesId AND nuues.uuesName like ? AND nuues.uuesStatecode=? AND nuues.uuesInschoolstatuscode=?","%"+stuName+"%",stuState,inSchoolStatusCode);
					
				}
			}
			
		}else {
			if(stuName==null){
				
				System.out.println("===null:"+stuState);
				list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues WHERE nuus.nuusEnable=1 AND nuus.nuusId=nuues.uuesId AND nuues.uuesStatecode=?",stuState);
			}else {
				if(stuName.trim().isEmpty()){
					
					list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues WHERE nuus.nuusEnable=1 AND nuus.nuusId=nuues.uuesId AND nuues.uuesStatecode=?",stuState);
				}else {
					System.out.println("!==null");
					list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues WHERE nuus.nuusEnable=1 AND nuus.nuusId=nuues.uuesId AND nuues.uuesName like ? AND nuues.uuesStatecode=?","%"+stuName+"%",stuState);
				}
			}
			
		}
		
		return list;
	}

	@Override
	public NbcUcClass retrieveClassByStuId(Serializable id) {
		
		@SuppressWarnings("unchecked")
		List<NbcUcClass> list=new ArrayList<NbcUcClass>();
		NbcUcClass nuc=new NbcUcClass();
		System.out.println("进入此方法:"+id);
		System.out.println(getHibernateTemplate().find("SELECT nuc FROM NbcUcClass nuc, NbcUcClassStudents nucs WHERE nuc.uucId=nucs.ucuClassid AND nucs.ucuStudent=?",id).size());
		// Finds the class through the membership row whose ucuStudent equals the id; with several
		// memberships only the first returned class is used, and none gives null.
		list=(List)getHibernateTemplate().find("SELECT nuc FROM NbcUcClass nuc, NbcUcClassStudents nucs WHERE nuc.uucId=nucs.ucuClassid AND nucs.ucuStudent=?",id);
		if(list.size()!=0){
			nuc=list.get(0);
		}else {
			nuc=null;
		}
		return nuc;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcDiction> retrieveByDicCode(Integer dicCode) {
		
		// Returns every NbcUcDiction row with the given udDictid, or an empty list rather than
		// null when none match.
		List<NbcUcDiction> list=(List)getHibernateTemplate().find("SELECT nud FROM NbcUcDiction nud WHERE nud.udDictid=?",dicCode);
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcZonecode retrieveByZoneCode(Integer zoneCode) {
		
		NbcUcZonecode nuz=new NbcUcZonecode();
		// Returns the first NbcUcZonecode whose uzZonecode equals the number's decimal text, or
		// null when there is no match.
		List<NbcUcZonecode> list=(List)getHibernateTemplate().find("SELECT nuz FROM NbcUcZonecode nuz WHERE nuz.uzZonecode='"+zoneCode+"'");
		if(list.size()!=0){
			nuz=list.get(0);
		}else {
			nuz=null;
		}
		return nuz;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcDiction> retrieveByDicType(Integer dicType) {
		
		 // Returns all NbcUcDiction rows of one udDicttype, in no specified order.
		 List<NbcUcDiction> list=(List)getHibernateTemplate().find("SELECT nud FROM NbcUcDiction nud WHERE nud.udDicttype=?",dicType);
		return list;
	}

	@Override
	public void updateStuClass(NbcUcClassStudents nbcUcClassStudents) {
		// Hibernate update applies only to an entity that already has an identifier, so the
		// membership row must have been loaded or saved before.
		getHibernateTemplate().update(nbcUcClassStudents);
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcClassStudents retrieveByStuId(Serializable id) {
		
		NbcUcClassStudents nucs=new NbcUcClassStudents();
		// Returns the first membership row for the student, or null, so a student in several
		// classes yields only one of them.
		List<NbcUcClassStudents> list=(List)getHibernateTemplate().find("FROM NbcUcClassStudents nucs WHERE nucs.ucuStudent=?",id);
		if(list.size()!=0){
			nucs=list.get(0);
		}else {
			nucs=null;
		}
		return nucs;
	}

	@Override
	public NbcUcUserExpandStudent retrieveStudentByStuNo(Serializable stuNo) {
		
		@SuppressWarnings("unchecked")
		List<NbcUcUserExpandStudent> list=new ArrayList<NbcUcUserExpandStudent>();
		// Matches the student number on the expanded profile and also requires the base student to
		// be enabled; with duplicate numbers the first row wins.
		list=(List)getHibernateTemplate().find("SELECT nuues FROM NbcUcUserExpandStudent nuues, NbcUcUserStudent nuus WHERE nuues.uuesStudentno=? AND nuues.uuesId = nuus.nuusId AND nuus.nuusEnable=1",stuNo);
		if(list.size()==0){
			return null;
		}else {
			return list.get(0);
		}
		
	}

	

	@Override
	public NbcUcClass retrieveClassById(Serializable key) {
		return (NbcUcClass) getHibernateTemplate().get(NbcUcClass.class, key);
	}

	@Override
	public List<NbcUcUserExpandStudent> retrievePaging(String school,
			String stuGrade, String stuClass, String stuName,String inSchoolStatusCode,String stuState,
			Integer begin, Integer size) {
		
		System.out.println(school+"__"+stuGrade+"__+"+stuClass+"__"+stuName+"__"+stuState+"__"+begin+"__"+size) ;
		// Null filters are turned into empty strings so that the isEmpty tests below can pick the
		// query shape without null checks; only the name is trimmed.
		if(school==null){
			school=new String();
		}
		if(stuGrade==null){
			stuGrade=new String();
		}
		if(stuClass==null){
			stuClass=new String();
		}
		if(stuName==null){
			stuName=new String();
		}else {
			stuName=stuName.trim();
		}
		String sql=null;
		
		// The four conditions on stuGrade and stuName exclude each other and together cover every
		// combination, so exactly one of them sets sql before the optional suffix is appended.
		if(stuGrade.isEmpty()&&stuName.isEmpty()){
			System.out.println("111");
			// 未指定年级和姓名
			sql="SELECT nuues"
					+" FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues"
					+" WHERE nuus.nuusId = nuues.uuesId AND nuus.nuusEnable =1"
					+" AND nuues.uuesStatecode=:stuState";
		}
		if(stuGrade.isEmpty()&&!stuName.isEmpty()){
			System.out.println("222");
			sql="SELECT nuues"
					+" FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues"
					+" WHERE nuus.nuusId = nuues.uuesId AND nuus.nuusEnable =1"
					+" AND nuues.uuesStatecode=:stuState AND nuues.uuesName like :stuName";			
		}
		if(!stuGrade.isEmpty()&&!stuName.isEmpty()){
			System.out.println("333");
			// A given grade brings the class join and the school filter with it, so school, grade
			// and class are applied together; an empty stuClass is bound as an empty string rather
			// than left out.
			sql="SELECT nuues"
					+" FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues, NbcUcClass nuc, NbcUcEdusys nue, NbcUcClassStudents nucs"
					+" WHERE nuus.nuusId = nuues.uuesId AND nuues.uuesId=nucs.ucuStudent AND nuus.nuusEnable =1 AND nuc.uucEdusys=nue.ueId AND nue.ueId=:school"
					+" AND nuues.uuesStatecode=:stuState AND nuues.uuesName like :stuName"
					+" AND nucs.ucuClassid=nuc.uucId"
					+" AND nuc.uucGrade=:stuGrade AND nuc.uucClass=:stuClass";
		}
		if(!stuGrade.isEmpty()&&stuName.isEmpty()){
			System.out.println("444");
			sql="SELECT nuues"
					+" FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues, NbcUcClass nuc, NbcUcEdusys nue, NbcUcClassStudents nucs"
					+" WHERE nuus.nuusId = nuues.uuesId AND nuus.nuusEnable =1 AND nuc.uucEdusys=nue.ueId AND nue.ueId=:school"
					+" AND nuues.uuesStatecode=:stuState"
					+" AND nuues.uuesId=nucs.ucuStudent"
					+" AND nucs.ucuClassid=nuc.uucId"
					+" AND nuc.uucGrade=:stuGrade AND nuc.uucClass=:stuClass";
		}
		// Every shape ends inside its WHERE clause, so this extra condition can be appended to
		// whichever one was chosen.
		if(inSchoolStatusCode!= null&&!inSchoolStatusCode.isEmpty()){
			sql+=" AND nuues.uuesInschoolstatuscode=:inSchoolStatusCode";
		}
		Session session= getSession();
		Query q=session.createQuery(sql);
		// 只绑定查询中出现的参数
		q.setString("stuState", stuState);
		// Each binding mirrors the condition that added its placeholder, and Hibernate rejects a
		// named parameter that the query does not contain, so these guards must stay in step with
		// the branches above. Example: grade "3", class "2", name " Li " trims to "Li" and binds
		// stuName "%Li%", then school, stuGrade "3" and stuClass "2".
		if(!stuName.isEmpty()){
			q.setString("stuName", "%"+stuName+"%");
		}
		if(!stuGrade.isEmpty()){
			q.setString("school", school);
			q.setString("stuGrade", stuGrade);
			q.setString("stuClass", stuClass);
		}
		if(inSchoolStatusCode!= null&&!inSchoolStatusCode.isEmpty()){
			q.setString("inSchoolStatusCode", inSchoolStatusCode);
		}
		// begin is the zero-based row offset and size is the page length; both are unboxed, so
		// null throws NullPointerException. Page 3 with 20 rows per page uses begin 40 and size
		// 20.
		q.setFirstResult(begin);
		q.setMaxResults(size);
		return q.list();
	}
	
	@Override
	public List<NbcUcUserExpandStudent> retrieve(String eduSys,
			String gradeNum) {
		// Selects enabled students in any class of the given NbcUcEdusys id and grade, with no
		// class, name or state filter.
		StringBuffer sql=new StringBuffer();
		sql
				.append(" SELECT nuues")
				.append(" FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues, NbcUcClass nuc, NbcUcEdusys nue, NbcUcClassStudents nucs")
				.append(" WHERE nuus.nuusId = nuues.uuesId AND nuus.nuusEnable =1 AND nuc.uucEdusys=nue.ueId");
		sql.append(" AND nue.ueId= ?");				
		sql.append(" AND nuues.uuesId=nucs.ucuStudent")
				.append(" AND nucs.ucuClassid=nuc.uucId");

		sql.append(" AND nuc.uucGrade= ?");
		Session session = getSession();
		Query q = session.createQuery(sql.toString());
		// Positional parameters are zero-based and follow the order of the ? marks: 0 is the
		// NbcUcEdusys id and 1 is the grade.
		q.setString(0, eduSys).setString(
				1, gradeNum);
		return q.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcSSchoolroll retrieveSchoolRollByStuId(Serializable id) {
		
		// Returns the first school-roll row for the student, or null.
		List<NbcUcSSchoolroll> list=(List)getHibernateTemplate().find("SELECT nusr FROM NbcUcSSchoolroll nusr WHERE nusr.ussStudent=?",id);
		if(list.size()!=0){
			return list.get(0);
		}else {
			return null;
		}
	}

	@Override
	public void updateSchoolRoll(NbcUcSSchoolroll nusr) {
		// An empty ussId marks a new row to insert, and any other value is updated; a null id
		// throws NullPointerException here, so new rows must carry an empty id.
		if(nusr.getUssId().isEmpty()){
			
			getHibernateTemplate().save(nusr);
		}else {
			
			getHibernateTemplate().update(nusr);
		}
		
		
	}

	// parents
	
	@SuppressWarnings("unchecked")
	@Override
	public NbcUcUserExpandParent retrieveExpandParentByParentsId(Serializable id) {
		// Looks up the parent profile by its uuepId through a query, returning the first match or
		// null.
		List<NbcUcUserExpandParent> list=(List)getHibernateTemplate().find("SELECT nuuep FROM NbcUcUserExpandParent nuuep WHERE nuuep.uuepId=?",id);
		if(list.size()!=0){
			return list.get(0);
		}else {
			return null;
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcFamilybase retrieveFamilyBaseByStuId(Serializable id) {
		List<NbcUcFamilybase> list=(List)getHibernateTemplate().find("SELECT nufb FROM NbcUcFamilybase nufb WHERE nufb.ufbStudent=?",id);
		if(list.size()!=0){
			return list.get(0);
		}else {
			return null;
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcFamilymember> retrieveFamilyMemberByStuId(Serializable id) {
		// Joins each family member to its parent through ufmP and keeps only members whose parent
		// has nuupEnable=1; returns an empty list when there are none.
		List<NbcUcFamilymember> list=(List)getHibernateTemplate().find("SELECT nufm FROM NbcUcFamilymember nufm,NbcUcUserParent nuup WHERE nufm.ufmS=? AND nuup.nuupEnable=1 AND nuup.nuupId=nufm.ufmP",id);
		return list;
		
	}

	@Override
	public void updateStuFamilyBaseData(NbcUcFamilybase nufb) {
		getHibernateTemplate().update(nufb);
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcFamilymember retrieveFamilyMemberByParentsId(Serializable id) {
		// If several member rows reference this parent, only the first one is returned.
		List<NbcUcFamilymember> list=(List)getHibernateTemplate().find("SELECT nufm FROM NbcUcFamilymember nufm WHERE nufm.ufmP=?",id);
		if(list.size()!=0){
			return list.get(0);
		}else {
			return null;
		}
		
	}

	@Override
	public void updateFamilyMemberInfo(NbcUcUserExpandParent nuuep) {
		// Writes the parent's expanded profile, not an NbcUcFamilymember row.
		getHibernateTemplate().update(nuuep);
		
	}

	@Override
	public void createExpandParentsInfo(NbcUcUserExpandParent nuuep) {
		getHibernateTemplate().save(nuuep);
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcSLinkinfo> retrieveAllLinkInfo(Serializable id) {
		// Returns every link-info row of the student, or an empty list.
		List<NbcUcSLinkinfo> list=(List)getHibernateTemplate().find("SELECT nusl FROM NbcUcSLinkinfo nusl WHERE nusl.uslStudent=?",id);
		return list;
	}

	@Override
	public NbcUcSLinkinfo retrieveLinkInfoById(Serializable id) {
		return (NbcUcSLinkinfo) getHibernateTemplate().get(NbcUcSLinkinfo.class, id);
		
	}

	@Override
	public void createLinkInfo(NbcUcSLinkinfo nusl) {
		getHibernateTemplate().save(nusl);
		
	}

	@Override
	public void updateLinkInfo(NbcUcSLinkinfo nusl) {
		getHibernateTemplate().update(nusl);
		
	}

	@Override
	public void deleteLinkInfo(Serializable id) {
		// Loads the row by key first and then deletes that loaded instance.
		getHibernateTemplate().delete(getHibernateTemplate().get(NbcUcSLinkinfo.class, id));
		
	}

	@Override
	public NbcUcSSource retrieveSourceByStuId(String id) {
		@SuppressWarnings("unchecked")
		List<NbcUcSSource> list=(List)getHibernateTemplate().find("SELECT nuss FROM NbcUcSSource nuss WHERE nuss.ussStudent=?",id);
		if(list.size()!=0){
			return list.get(0);
		}else {
			return null;
		}
		
		
	}

	@Override
	public void updateResource(NbcUcSSource nuss) {
		// Uses the same empty-id rule as updateSchoolRoll: an empty ussId inserts and any other
		// value updates.
		if(nuss.getUssId().isEmpty()){
			System.out.println("nuss.getUssId()为空，执行添加");
			getHibernateTemplate().save(nuss);
		}else {
			System.out.println("nuss.getUssId()不为空，执行更新");
			getHibernateTemplate().update(nuss);
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcSBeadroll> retrieveAllBeadrollByStuId(String id,String enableId) {
	// enableId must be integer text because it is parsed before binding; the rows come back newest
	// first by usbCreatetime.
	List<NbcUcSBeadroll> list=(List)getHibernateTemplate().find("SELECT nusb FROM NbcUcSBeadroll nusb WHERE nusb.usbStudent=? AND nusb.usbEnable=? order by nusb.usbCreatetime desc",new Object[]{id,Integer.parseInt(enableId)});
		return list;
	}

	@Override
	public NbcUcSBeadroll retrieveBeadrollById(Serializable id) {
		return (NbcUcSBeadroll) getHibernateTemplate().get(NbcUcSBeadroll.class, id);
		
	}

	@Override
	public void updateBeadroll(NbcUcSBeadroll nusb) {
		getHibernateTemplate().update(nusb);
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcSBeadrollIllness> retrieveRollIllNessByStuId(String id,String enableId) {
		// Filters the same way as the Beadroll query, on student and enable flag parsed from text,
		// newest first by usbiCreatetime.
		List<NbcUcSBeadrollIllness> list=(List)getHibernateTemplate().find("SELECT nusbi From NbcUcSBeadrollIllness nusbi WHERE nusbi.usbiStudent=? AND nusbi.usbiEnable=? order by nusbi.usbiCreatetime desc",new Object[]{id,Integer.parseInt(enableId)});
		return list;
	}

	@Override
	public NbcUcSBeadrollIllness retrieveIllNessById(Serializable id) {
		return (NbcUcSBeadrollIllness) getHibernateTemplate().get(NbcUcSBeadrollIllness.class, id);
		
	}

	@Override
	public void updateIllNess(NbcUcSBeadrollIllness nusbi) {
		getHibernateTemplate().update(nusbi);
		
	}

	@Override
	public NbcUcUserExpandParent retrieveParentById(Serializable id) {
		return (NbcUcUserExpandParent) getHibernateTemplate().get(NbcUcUserExpandParent.class,id);
	}

	@Override
	public void updateObject(Object obj) {
		// Updates any mapped entity the caller passes in, with no type check here.
		getHibernateTemplate().update(obj);
	}
	@Override
	public NbcUcUserParent retrieveParentByParId(Serializable id) {
		return (NbcUcUserParent) getHibernateTemplate().get(NbcUcUserParent.class, id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public TUcSFirstaid retrieveEmergencyById(String stuId) {
		List<TUcSFirstaid> listTF=new ArrayList<TUcSFirstaid>();
		
		// Returns the student's first TUcSFirstaid row, or null when there is none.
		listTF=(List)getHibernateTemplate().find("SELECT tf FROM TUcSFirstaid tf WHERE tf.fkTUcStudentId = ?",stuId);
		if(listTF.size()!=0){
			return listTF.get(0);
		}
		else {
			return null;
		}
	}
	@Override
	public void createEmergency(TUcSFirstaid tf) {
		getHibernateTemplate().save(tf);
	}

	@Override
	public NbcUcEdusys retrieveEdusysById(String id) {
		return (NbcUcEdusys) getHibernateTemplate().get(NbcUcEdusys.class, id);
	}
	@Override
	public List<NbcUcUserStudent> retrieveAllStudens() {
		// Returns all enabled base student rows, with no ordering.
		List<NbcUcUserStudent> list = (List)getHibernateTemplate().find("FROM NbcUcUserStudent WHERE nuusEnable = 1");
		return list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Object[]> retrieveStuBaseInfo4Excel(String schoolId, String stuClassId, String stuName,
			String stuState) {
		StringBuffer hql = new StringBuffer();
		// Each row is an Object[] of seven values in select order: student name, ueName, grade,
		// class, student number, then the udDictname for uuesSex and for uuesNationcode.
		// NbcUcDiction is joined twice under separate aliases so that each code resolves to its
		// own name, and a student whose code has no matching row is left out of the result.
		hql.append("SELECT nuues.uuesName, nue.ueName, nuc.uucGrade, nuc.uucClass, nuues.uuesStudentno, nud1.udDictname, nud2.udDictname ")
		.append("FROM NbcUcUserStudent nuus, NbcUcUserExpandStudent nuues, NbcUcClass nuc, NbcUcEdusys nue, NbcUcClassStudents nucs ")
		.append(",NbcUcDiction nud1,NbcUcDiction nud2 ")
		.append("WHERE nuus.nuusId = nuues.uuesId ")
		.append("AND nuues.uuesId=nucs.ucuStudent ")
		.append("AND nuc.uucEdusys=nue.ueId ")
		.append("AND nucs.ucuClassid=nuc.uucId ")
		.append("AND nuus.nuusEnable =1 ")
		.append("AND nuues.uuesSex=nud1.udDictid ")
		.append("AND nuues.uuesNationcode=nud2.udDictid ");
		List<Object> params = new ArrayList<Object>();
		// 是否有学校过滤
		if(null != schoolId && !"".equals(schoolId)){
			// Supplying a school also restricts the result to one class, because both values are
			// bound together and stuClassId is not checked on its own.
			hql.append("AND nue.ueId=? AND nuc.uucId=? ");
			params.add(schoolId);
			params.add(stuClassId);
		}
		// 是否有学生姓名过滤
		if(null != stuName && !"".equals(stuName)){
			// The name match here is exact, unlike the LIKE substring match used by the search
			// methods.
			hql.append("AND nuues.uuesName=? ");
			params.add(stuName);
		}
		// 过滤在校状态
		hql.append("AND nuues.uuesStatecode=? ");
		params.add(stuState);
		List<Object[]> list = (List)getHibernateTemplate().find(hql.toString(),params.toArray());
		return list;
	}

}
