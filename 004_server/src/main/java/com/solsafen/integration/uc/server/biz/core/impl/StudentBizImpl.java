/*
 * Implements the student business operations on top of the student DAO reached through
 * getHibernatedao(). It creates students and their parent, contact, source, family-base,
 * roll-change, illness-leave and first-aid records, loads them into view objects for forms and
 * lists, and updates, disables or deletes them. Read methods turn stored codes into display names
 * by parsing them as ints and taking the first entry that retrieveByDicCode returns, or by asking
 * the zone or nation DAO for place codes; many also put yyyy-MM-dd strings into the per-request
 * Struts ActionContext. The init…Select helpers fill a form VO's option lists from dictionary
 * types before it is returned. Class selectors arrive as underscore-separated strings whose first
 * part is an education-system id and whose third part is a class id.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.StudentBiz;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBackVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBaseInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentEmergencyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentFamilyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentRollInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentSchoolRollVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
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
import com.opensymphony.xwork2.ActionContext;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.struts2.ServletActionContext;

/**
 * Inherits getHibernatedao() and modify() from BaseBizImpl and declares no fields, so all state a
 * method uses lives in its locals, the DAOs and the ActionContext of the current request.
 */
public class StudentBizImpl extends BaseBizImpl implements StudentBiz {

	/**
	 * Returns a base-info VO whose only content is the option lists from initSelect, for a blank
	 * add-student form; readyToAddStuBaseInfo builds the same thing.
	 */
	@Override
	public StudentBaseInfoVO findReadyToAddStuBaseInfo() throws ParseException {
		StudentBaseInfoVO stuBaseInfoVO = new StudentBaseInfoVO();
		this.initSelect(stuBaseInfoVO);
		return stuBaseInfoVO;
	}

	/**
	 * Creates three linked rows from the parent form: the expanded parent, a parent user that
	 * reuses its id, and a family-member row tying that id to stuId. The relation code must parse
	 * as an int, or NumberFormatException is thrown before anything is stored.
	 */
	@Override
	public void addExpandParentsInfo(StudentFamilyVO stuFamilyVO,String stuId) throws Exception{
		NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
		NbcUcUserParent nuup = new NbcUcUserParent();
		NbcUcFamilymember nufm = new NbcUcFamilymember();
		
		nuuep = stuFamilyVO.getNuuep();
		
		nuup.setNbcUcUserExpandParent(nuuep);
		// The parent user takes the expanded parent's id; modifyExpandParentsInf depends on this
		// when it loads the parent user by uuepId.
		nuup.setNuupId(nuuep.getUuepId());
		nuup.setNuupCreatetime(new Date());
		
		nuup.setNuupEnable(1);
		nuup.setNuupRealname(nuuep.getUuepName());
		nuup.setNuupRelationships(Integer.parseInt(nuuep.getUuepRelationcode()));
		nuup.setNuupSSOState(0);
		nuup.setNuupWorkname(nuuep.getUuepUnit());
		
		// Both sides of the parent association are set, so either entity can reach the other once
		// stored.
		nuuep.setNbcUcUserParent(nuup);
		
		nufm.setUfmS(stuId);
		nufm.setUfmEmail(nuuep.getUuepEmail());
		nufm.setUfmEnable(1);
		nufm.setUfmRelationcode(nuuep.getUuepRelationcode());
		nufm.setUfmGuardian(nuuep.getUuepIsguardian());
		nufm.setUfmCreatetime(new Date());
		
			// Order matters: the expanded parent is created first and the parent user saved
			// second; only then is the parent id copied into the family member, so ufmP carries
			// whatever id the parent holds after creation.
			this.getHibernatedao().getNbcUcUserStudentDao().createExpandParentsInfo(nuuep);
			this.getHibernatedao().getNbcUcUserStudentDao().save(nuup);
			nufm.setUfmP(nuuep.getUuepId());
			this.getHibernatedao().getNbcUcUserStudentDao().save(nufm);
			
	}

	/**
	 * Stores the contact record exactly as it came in the family VO.
	 */
	@Override
	public void addLinkInfo(StudentFamilyVO stuFamilyVO) {
		NbcUcSLinkinfo nusl = new NbcUcSLinkinfo();
		nusl = stuFamilyVO.getNusl();
		this.getHibernatedao().getNbcUcUserStudentDao().createLinkInfo(nusl);
	}

	/**
	 * Creates a student from the add form: the expanded student, its user record, a source row, a
	 * class-membership row and a family-base row, all keyed by the expanded student's id. Any
	 * failure during the saves is wrapped and rethrown.
	 */
	@Override
	public void addStudent(StudentBaseInfoVO stuBaseInfoVO) {
		NbcUcUserExpandStudent nuues = stuBaseInfoVO.getUues();
		NbcUcUserStudent nuus = new NbcUcUserStudent();
		NbcUcClassStudents nucs = new NbcUcClassStudents();
		NbcUcSSource nuss=new NbcUcSSource();
		NbcUcFamilybase nufb = new NbcUcFamilybase();
		
		nuus.setNbcUcUserExpandStudent(nuues);
		nuus.setNuusCreatetime(new Date());
		nuus.setNuusRealname(nuues.getUuesName());
		nuus.setNuusEnable(1);
		nuus.setNuusSSOState(0);
		
		nuues.setNbcUcUserStudent(nuus);
		System.out.println("5555555："+nuues.getUuesColoncode());
		
		// The third underscore part of the selector is the class id, e.g. "E1_3_C7" gives "C7"; a
		// selector with fewer than three parts throws ArrayIndexOutOfBoundsException here, before
		// any save.
		String[] temp = stuBaseInfoVO.getNuc().getUucId().split("_");
		nucs.setUcuClassid(temp[2]);
		nucs.setUcuCreatetime(new Date());
		nucs.setUcuStudent(nuues.getUuesId());
		nucs.setUcuId(nuues.getUuesId());
		nucs.setUcuEnable(1);
		
		nufb.setUfbEnable(1);
		nufb.setUfbStudent(nuues.getUuesId());
		
		try{
			
			// A colon code of exactly ", " is stored as an empty string; any other value,
			// including ",", is kept as entered.
			if(", ".equals(nuues.getUuesColoncode()))
				nuues.setUuesColoncode("");
			// The expanded student is saved first, then the user record that points to it, so the
			// dependent rows below can copy its id.
			this.getHibernatedao().getNbcUcUserStudentDao().save(nuues);
			this.getHibernatedao().getNbcUcUserStudentDao().save(nuus);
			nuss.setUssStudent(nuues.getUuesId());
			this.getHibernatedao().getNbcUcUserStudentDao().save(nuss);
			// The student id is read again after the saves and copied into the source,
			// class-membership and family-base rows, so an id that exists only once the student is
			// saved still reaches them.
			nucs.setUcuStudent(nuues.getUuesId());
			nucs.setUcuId(nuues.getUuesId());
			this.getHibernatedao().getNbcUcUserStudentDao().save(nucs);
			nufb.setUfbStudent(nuues.getUuesId());
			this.getHibernatedao().getNbcUcUserStudentDao().save(nufb);
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lists a student's roll-change records, filtered by enableId in the DAO, and wraps each in a
	 * VO with dictionary names for destination, change type and school year. The total is the size
	 * of the returned list, so it always matches the rows.
	 */
	@Override
	public QueryResults findAllBeadrollByStuId(String id,String enableId) {
		List<StudentRollInfoVO> listStuRollVO = new ArrayList();
		List<NbcUcSBeadroll> listNUSB = new ArrayList();
		listNUSB = this.getHibernatedao().getNbcUcUserStudentDao().retrieveAllBeadrollByStuId(id,enableId);
		QueryResults qr = new QueryResults();
		qr.setTotalResultsNum(listNUSB.size());
		for(NbcUcSBeadroll nusb : listNUSB){
			StudentRollInfoVO stuRollVO = new StudentRollInfoVO();			
			stuRollVO.setNusb(nusb);
			// Each code that is present is parsed as an int and the name of the first dictionary
			// entry is used; a non-numeric code throws NumberFormatException and a code with no
			// entry throws IndexOutOfBoundsException from get(0).
			if(nusb.getUsbWhither()!=null){
				stuRollVO.setGoPlaceName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbWhither())).get(0).getUdDictname());
			}
			if(nusb.getUsbSort()!=null){
				stuRollVO.setRollTypeName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbSort())).get(0).getUdDictname());
			}
			
			if(nusb.getUsbSemester()!=null){
				stuRollVO.setSchoolYearName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbSemester())).get(0).getUdDictname());
			}
			listStuRollVO.add(stuRollVO);
		}
		qr.setResultList(listStuRollVO);
		return qr;
	}

	/**
	 * Maps each contact record of a student into a flat family VO with relation name, address,
	 * email, name, postal code, phone and ids.
	 */
	@Override
	public QueryResults findAllLinkInfo(Serializable id) {
		List<NbcUcSLinkinfo> listNUSL = new ArrayList();
		List<StudentFamilyVO> listStuFamilyVO = new ArrayList();
		listNUSL = this.getHibernatedao().getNbcUcUserStudentDao().retrieveAllLinkInfo(id);
		QueryResults qr = new QueryResults();
		qr.setTotalResultsNum(listNUSL.size());
		for(NbcUcSLinkinfo nusl : listNUSL){
			StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
			// The relation code is passed to retrieveByDicCode without a null check, so every
			// contact needs a code that has at least one dictionary entry.
			stuFamilyVO.setRelation(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(nusl.getUslRelationcode()).get(0).getUdDictname());
			stuFamilyVO.setAddress(nusl.getUslAddress());
			stuFamilyVO.setEmail(nusl.getUslEmail());
			stuFamilyVO.setParentsName(nusl.getUslName());
			stuFamilyVO.setPostId(nusl.getUslPostalcode());
			stuFamilyVO.setPhone(nusl.getUslTelephone());
			stuFamilyVO.setParentsId(nusl.getUslId());
			stuFamilyVO.setStuId(nusl.getUslStudent());
			listStuFamilyVO.add(stuFamilyVO);
		}
		qr.setResultList(listStuFamilyVO);
		return qr;
	}

	/**
	 * Loads one roll-change record for its edit page, adding school-year and change-type names,
	 * the old class label and education-system id, and the option lists. Non-null change, approval
	 * and leave dates go into the ActionContext as yyyy-MM-dd strings under rollDate, approveDate
	 * and leaveDate; null dates leave their key unset.
	 */
	@Override
	public StudentRollInfoVO findBeadrollById(Serializable id) {
		ActionContext context = ActionContext.getContext();
		StudentRollInfoVO stuRollVO = new StudentRollInfoVO();
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		NbcUcClass nuc = new NbcUcClass();
		NbcUcEdusys nue = new NbcUcEdusys();
		nusb = this.getHibernatedao().getNbcUcUserStudentDao().retrieveBeadrollById(id);	
		stuRollVO.setNusb(nusb);
		if(nusb.getUsbSemester()!=null){
			stuRollVO.setSchoolYearName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbSemester())).get(0).getUdDictname());
		}
		if(nusb.getUsbSort()!=null){
			stuRollVO.setRollTypeName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbSort())).get(0).getUdDictname());
		}
		if(nusb.getUsbOldclass()!=null){
			// The old class id leads to the class, and the class's education-system id to the
			// education system, so both lookups must find a record.
			nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassById(nusb.getUsbOldclass());
			nue = this.getHibernatedao().getNbcUcUserStudentDao().retrieveEdusysById(nuc.getUucEdusys());
			// The label is education-system name, grade, 年级, class, 班; e.g. name "X", grade 3,
			// class 2 gives "X3年级2班".
			stuRollVO.setGradeClassName(nue.getUeName()+nuc.getUucGrade()+"年级"+nuc.getUucClass()+"班");
			stuRollVO.setEduSysId(nuc.getUucEdusys());
		}
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		if(nusb.getUsbChangedate()!=null){
			context.put("rollDate", df.format(nusb.getUsbChangedate()));
		}
		if(nusb.getUsbApprovedate()!=null){
			context.put("approveDate", df.format(nusb.getUsbApprovedate()));
		}
		if(nusb.getUsbLeavedate()!=null){
			context.put("leaveDate", df.format(nusb.getUsbLeavedate()));
		}
		
		// Option lists are attached last and do not depend on the loaded record.
		this.initRollSelect(stuRollVO);
		
		return stuRollVO;
	}

	/**
	 * Returns the class-membership row for a student straight from the DAO.
	 */
	@Override
	public NbcUcClassStudents findByStuId(Serializable id) {
		NbcUcClassStudents nucs = new NbcUcClassStudents();
		nucs = this.getHibernatedao().getNbcUcUserStudentDao().retrieveByStuId(id);
		return nucs;
	}
	
	/**
	 * Returns the class with the given id straight from the DAO.
	 */
	@Override
	public NbcUcClass findClassById(Serializable id) {
		NbcUcClass nuc = new NbcUcClass();
		nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassById(id);
		return nuc;
	}

	/**
	 * Returns the class the student belongs to, as found by the DAO.
	 */
	@Override
	public NbcUcClass findClassByStuId(Serializable id) {
		NbcUcClass nuc = new NbcUcClass();
		nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(id);
		return nuc;
	}

	/**
	 * Builds the parent edit VO from the expanded parent, the family-member row under the same
	 * parent id and, through that row's student id, the student's name. Occupation level,
	 * occupation, technique, politics and degree codes are each turned into names only when
	 * non-empty; an empty one prints a marker and leaves its VO field unset.
	 */
	@Override
	public StudentFamilyVO findExpandParentByParentsId(Serializable id) {
		NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcFamilymember nufm = new NbcUcFamilymember();
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		
		nuuep = this.getHibernatedao().getNbcUcUserStudentDao().retrieveExpandParentByParentsId(id);
		nufm = this.getHibernatedao().getNbcUcUserStudentDao().retrieveFamilyMemberByParentsId(id);
		// The student is reached through the family member's student id rather than being passed
		// in.
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(nufm.getUfmS());

		stuFamilyVO.setStuName(nuues.getUuesName());
		this.initSelect(stuFamilyVO);
		
		stuFamilyVO.setNuuep(nuuep);
		
		
		// Each non-empty code must parse as an int and have a dictionary entry, or
		// NumberFormatException or IndexOutOfBoundsException ends the call.
		if(nuuep.getUuepOccupationcode() != null && !nuuep.getUuepOccupationcode().isEmpty()){
			stuFamilyVO.setJobLevel(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepOccupationcode())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepOccupation() != null && !nuuep.getUuepOccupation().isEmpty()){
			stuFamilyVO.setJob(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepOccupation())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepTechniquecode() != null && !nuuep.getUuepTechniquecode().isEmpty()){
			stuFamilyVO.setMajorSkill(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepTechniquecode())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepPolitycode() != null && !nuuep.getUuepPolitycode().isEmpty()){
			stuFamilyVO.setPoliticsStatus(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepPolitycode())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepDegree() != null && !nuuep.getUuepDegree().isEmpty()){
			stuFamilyVO.setEducationLevel(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepDegree())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		return stuFamilyVO;
	}

	/**
	 * Returns the family-base row, or null in the VO when there is none, together with the
	 * student's name and id; the student record is read without a check, so it must exist.
	 */
	@Override
	public StudentFamilyVO findFamilyBaseByStuId(Serializable id) {
		NbcUcFamilybase nufb = new NbcUcFamilybase();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		nufb = this.getHibernatedao().getNbcUcUserStudentDao().retrieveFamilyBaseByStuId(id);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		if(nufb!=null){
			stuFamilyVO.setNufb(nufb);
		}else{
			stuFamilyVO.setNufb(null);
		}
		stuFamilyVO.setStuName(nuues.getUuesName());
		stuFamilyVO.setStuId(nuues.getUuesId());
		return stuFamilyVO;
	}

	/**
	 * Builds the same VO as findExpandParentByParentsId from the same three lookups, but does not
	 * look up the occupation-level name, so jobLevel stays unset.
	 */
	@Override
	public StudentFamilyVO findFamilyMemberByParentsId(Serializable id) {
		NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcFamilymember nufm = new NbcUcFamilymember();
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		
		nuuep = this.getHibernatedao().getNbcUcUserStudentDao().retrieveExpandParentByParentsId(id);
		nufm = this.getHibernatedao().getNbcUcUserStudentDao().retrieveFamilyMemberByParentsId(id);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(nufm.getUfmS());

		stuFamilyVO.setStuName(nuues.getUuesName());
		this.initSelect(stuFamilyVO);
		
		stuFamilyVO.setNuuep(nuuep);
		
		if(nuuep.getUuepOccupation() != null && !nuuep.getUuepOccupation().isEmpty()){
			stuFamilyVO.setJob(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepOccupation())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepTechniquecode() != null && !nuuep.getUuepTechniquecode().isEmpty()){
			stuFamilyVO.setMajorSkill(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepTechniquecode())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepPolitycode() != null && !nuuep.getUuepPolitycode().isEmpty()){
			stuFamilyVO.setPoliticsStatus(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepPolitycode())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		
		if(nuuep.getUuepDegree() != null && !nuuep.getUuepDegree().isEmpty()){
			stuFamilyVO.setEducationLevel(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuuep.getUuepDegree())).get(0).getUdDictname());
		}else{
			System.out.println("空");
		}
		return stuFamilyVO;
	}

	/**
	 * Lists a student's family members with parent name, employer, phone, enable flag and relation
	 * name. Each member's ufmP loads its expanded parent, and the student's id and name are
	 * repeated in every row. With no members the result list is empty and the total keeps whatever
	 * default QueryResults has.
	 */
	@Override
	public QueryResults findFamilyMemberByStuId(Serializable id) {
		List<NbcUcFamilymember> listNUFM = new ArrayList();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		List<StudentFamilyVO> listStuFamilyVO = new ArrayList();
		QueryResults qr = new QueryResults();
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);
		listNUFM = this.getHibernatedao().getNbcUcUserStudentDao().retrieveFamilyMemberByStuId(id);
		
		if (listNUFM.size()!=0) {
			qr.setTotalResultsNum(listNUFM.size());
			System.out.println("listNUFM=:" + listNUFM.size());
			for (NbcUcFamilymember fm : listNUFM) {
				NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
				StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
				nuuep = this.getHibernatedao().getNbcUcUserStudentDao()
						.retrieveExpandParentByParentsId(fm.getUfmP());
				String relationCode = fm.getUfmRelationcode();
				stuFamilyVO.setStuId(nuues.getUuesId());
				stuFamilyVO.setStuName(nuues.getUuesName());
				stuFamilyVO.setParentsId(fm.getUfmP());
				// A null or empty relation code leaves relation unset instead of being parsed; the
				// empty branch is the skip.
				if (relationCode == null || relationCode.equals("")) {
	
				} else {
					String releation = this.getHibernatedao()
							.getNbcUcUserStudentDao()
							.retrieveByDicCode(Integer.parseInt(relationCode))
							.get(0).getUdDictname();
					stuFamilyVO.setRelation(releation);
				}
	
				stuFamilyVO.setParentsName(nuuep.getUuepName());
				stuFamilyVO.setCompanyName(nuuep.getUuepUnit());
				stuFamilyVO.setPhone(nuuep.getUuepTelephone());
				stuFamilyVO.setEnable(fm.getUfmEnable());
	
				listStuFamilyVO.add(stuFamilyVO);
			}
		}

		qr.setResultList(listStuFamilyVO);
		return qr;
	}

	/**
	 * Disables the parent user by setting its enable flag to 0 and updating it; the expanded
	 * parent and family-member rows are left unchanged.
	 */
	@Override
	public void removeExpandParentsInfo(Serializable id) throws Exception {
		NbcUcUserParent nuup = new NbcUcUserParent();
		nuup = this.getHibernatedao().getNbcUcUserStudentDao().retrieveParentByParId(id);
		nuup.setNuupEnable(0);
		this.getHibernatedao().getNbcUcUserStudentDao().updateObject(nuup);
	}

	/**
	 * Loads an illness-leave record and the roll-change record it references, sets both on the VO
	 * with the option lists, and puts each non-null date into the ActionContext as yyyy-MM-dd
	 * under breakDate, backDate, changeDate, leaveDate and approveDate.
	 */
	@Override
	public StudentRollInfoVO findIllNessById(Serializable id) {
		ActionContext context = ActionContext.getContext();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		
		StudentRollInfoVO stuRollVO = new StudentRollInfoVO();
		NbcUcSBeadrollIllness nusbi = new NbcUcSBeadrollIllness();
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		nusbi = this.getHibernatedao().getNbcUcUserStudentDao().retrieveIllNessById(id);
		// The roll-change record comes from the illness record's own association, not from a
		// second lookup by id.
		nusb = nusbi.getNbcUcSBeadroll();
		
		if(nusbi.getUsbiBreakstudydate()!=null)
			context.put("breakDate", df.format(nusbi.getUsbiBreakstudydate()));
		
		if(nusbi.getUsbiBackschooldate()!=null)
			context.put("backDate", df.format(nusbi.getUsbiBackschooldate()));
		
		if(nusb.getUsbChangedate()!=null)
			context.put("changeDate", df.format(nusb.getUsbChangedate()));

		if(nusb.getUsbLeavedate()!=null)
			context.put("leaveDate", df.format(nusb.getUsbLeavedate()));
		
		if(nusb.getUsbApprovedate()!=null)
			context.put("approveDate", df.format(nusb.getUsbApprovedate()));
		
		stuRollVO.setNusb(nusb);
		stuRollVO.setNusbi(nusbi);
		
		this.initRollSelect(stuRollVO);
		return stuRollVO;
	}

	/**
	 * Prepares the contact form: with a non-null id the stored contact is loaded into the VO; in
	 * both cases the VO gets the student's name and id and the relation options.
	 */
	@Override
	public StudentFamilyVO findLinkInfoById(Serializable id,String stuId) {
		NbcUcSLinkinfo nusl = new NbcUcSLinkinfo();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		System.out.println(stuId);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		if(id != null){
			nusl = this.getHibernatedao().getNbcUcUserStudentDao().retrieveLinkInfoById(id);
			stuFamilyVO.setNusl(nusl);
		}else{
			nusl.setUslId(stuId);
		}
		
		stuFamilyVO.setStuName(nuues.getUuesName());
		stuFamilyVO.setStuId(stuId);
		this.initLinkInfoSelect(stuFamilyVO);
		return stuFamilyVO;
	}

	/**
	 * Returns the user record for a student number straight from the DAO.
	 */
	@Override
	public NbcUcUserStudent findNbcUcUserStudentByStuNo(String uuesStudentno) {
		NbcUcUserStudent nuus = this.getHibernatedao().getNbcUcUserStudentDao().retrieveNbcUcUserStudentByStuNo(uuesStudentno);
		return nuus;
	}

	/**
	 * Pages expanded students by school, grade, class, name and state; this method passes null for
	 * the in-school status filter.
	 */
	@Override
	public List<NbcUcUserExpandStudent> findPaging(String school, String grade,
			String class1, String stuName, String stuState, Integer begin,
			Integer size) {
		List<NbcUcUserExpandStudent> list = this.getHibernatedao().getNbcUcUserStudentDao().retrievePaging(school, grade, class1, stuName, null, stuState, begin, size);
		return list;
	}

	/**
	 * Returns the students of an education system and grade straight from the DAO.
	 */
	@Override
	public List<NbcUcUserExpandStudent> findAllStudents(String eduSys,
			String gradeNum) {
		List<NbcUcUserExpandStudent> list = this.getHibernatedao().getNbcUcUserStudentDao().retrieve(eduSys, gradeNum);
		return list;
	}

	/**
	 * Returns the expanded parent for a parent id straight from the DAO.
	 */
	@Override
	public NbcUcUserExpandParent findParentById(Serializable id) {
		NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
		nuuep = this.getHibernatedao().getNbcUcUserStudentDao().retrieveExpandParentByParentsId(id);
		return nuuep;
	}

	/**
	 * Returns the parent user for a parent id straight from the DAO.
	 */
	@Override
	public NbcUcUserParent findParentByParId(Serializable id) {
		NbcUcUserParent nuup = new NbcUcUserParent();
		nuup = this.getHibernatedao().getNbcUcUserStudentDao().retrieveParentByParId(id);
		return nuup;
	}

	/**
	 * Lists illness-leave records for a student and enable flag and adds each one's destination
	 * name; the total is the number of records returned.
	 */
	@Override
	public QueryResults findRollIllNessByStuId(String id,String enableId) {
		List<NbcUcSBeadrollIllness> listNUSBI = new ArrayList();
		List<StudentRollInfoVO> listStuRollVO = new ArrayList();
		QueryResults qr = new QueryResults();
		listNUSBI = this.getHibernatedao().getNbcUcUserStudentDao().retrieveRollIllNessByStuId(id,enableId);
		qr.setTotalResultsNum(listNUSBI.size());
		for(NbcUcSBeadrollIllness nusbi : listNUSBI){
			StudentRollInfoVO stuRollVO = new StudentRollInfoVO();
			
			// The whither code is parsed without a null check, so every record needs a numeric
			// code with at least one dictionary entry.
			stuRollVO.setGoPlaceName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusbi.getUsbiWhither())).get(0).getUdDictname());		
			stuRollVO.setNusbi(nusbi);
			listStuRollVO.add(stuRollVO);
		}
		qr.setResultList(listStuRollVO);
		return qr;
	}

	/**
	 * Prefills a new roll-change record with the student's current number, id, class id and grade,
	 * plus the student's name and option lists, so the illness form starts from where the student
	 * is now.
	 */
	@Override
	public StudentRollInfoVO findReadyTOAddIllNess(String stuId) {
		StudentRollInfoVO stuRollVO = new StudentRollInfoVO();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcClass nuc = new NbcUcClass();
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(stuId);
		
		nusb.setUsbOldstudentno(nuues.getUuesStudentno());
		nusb.setUsbStudent(stuId);
		nusb.setUsbOldclass(nuc.getUucId());
		// Grade is stored as a string, e.g. grade 3 becomes "3".
		nusb.setUsbOldgrade(String.valueOf(nuc.getUucGrade()));
		stuRollVO.setNusb(nusb);
		stuRollVO.setStuName(nuues.getUuesName());
		
		this.initRollSelect(stuRollVO);
		return stuRollVO;
	}

	/**
	 * Saves the roll-change record, then copies its destination, enable flag, student and leave
	 * date into the illness record, links the two and saves that, and finally sets the student's
	 * state code to 1002002.
	 */
	@Override
	public void addIllNess(StudentRollInfoVO stuRollVO,String stuId) throws Exception{
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		NbcUcSBeadrollIllness nusbi = new NbcUcSBeadrollIllness();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		nusb = stuRollVO.getNusb();
		nusbi = stuRollVO.getNusbi();

		// The roll-change record is saved before the illness record because the illness record
		// links to it.
		this.getHibernatedao().getNbcUcUserStudentDao().save(nusb);
		nusbi.setUsbiWhither(nusb.getUsbWhither());
		nusbi.setUsbiEnable(nusb.getUsbEnable());
		nusbi.setUsbiStudent(nusb.getUsbStudent());
		nusbi.setUsbiLeaveschooldate(nusb.getUsbLeavedate());
		nusbi.setNbcUcSBeadroll(nusb);
		nusbi.setUsbiCreatetime(new Date());
		this.getHibernatedao().getNbcUcUserStudentDao().save(nusbi);
		// The student is reloaded by stuId, not taken from the roll-change record, before its
		// state code is changed.
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		
		nuues.setUuesStatecode("1002002");
		this.getHibernatedao().getNbcUcUserStudentDao().updateNbcUcUserExpandStudent(nuues);
	}

	/**
	 * Returns the school-roll record, when one exists, with the student's name, number and id; a
	 * non-null establishment date goes into the ActionContext as schoolRollCreateDate in
	 * yyyy-MM-dd.
	 */
	@Override
	public StudentSchoolRollVO findSchoolRollByStuId(Serializable id) {
		NbcUcSSchoolroll nusr = new NbcUcSSchoolroll();
		StudentSchoolRollVO ssrVO = new StudentSchoolRollVO();
		
		nusr = this.getHibernatedao().getNbcUcUserStudentDao().retrieveSchoolRollByStuId(id);
		NbcUcUserExpandStudent nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);
		ssrVO.setStuName(nuues.getUuesName());
		
		ssrVO.setStuNo(nuues.getUuesStudentno());
		ssrVO.setStuId(nuues.getUuesId());
		if(nusr != null){
			ssrVO.setNusr(nusr);
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			ActionContext context = ActionContext.getContext();
			
			if(nusr.getUssEstadate()!=null){
				context.put("schoolRollCreateDate", df.format(nusr.getUssEstadate()));
			}
		}

		return ssrVO;
	}

	/**
	 * Builds the read-only source view. Source type and in-school mode are passed straight to
	 * retrieveByDicCode, while the area code is a string parsed first; with no source record the
	 * VO holds only the student id and name.
	 */
	@Override
	public StudentFamilyVO findSourceByStuId(String id) {
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		NbcUcSSource nuss =  new NbcUcSSource();
		NbcUcUserExpandStudent nuues =  new NbcUcUserExpandStudent();
		
		nuss = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentSourceByID(id);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);

		if(nuss != null){
			if(nuss.getUssType() != null){
				stuFamilyVO.setSourseName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(nuss.getUssType()).get(0).getUdDictname());
			}
			
			if(nuss.getUssInschoolmode() != null){
				stuFamilyVO.setStartSchoolWay(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(nuss.getUssInschoolmode()).get(0).getUdDictname());
			}
			
			if(nuss.getUssAreacode() != null){
				stuFamilyVO.setStuFrom(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuss.getUssAreacode())).get(0).getUdDictname());
			}
			stuFamilyVO.setNuss(nuss);
		}
		
		stuFamilyVO.setStuId(id);
		stuFamilyVO.setStuName(nuues.getUuesName());
		return stuFamilyVO;
	}

	/**
	 * Prepares the source edit form. An existing record supplies inSchoolDate to the ActionContext
	 * and, when its source code is non-empty, the zone name from findZonecodeByCode; with none, a
	 * new source carrying only the student id is placed in the VO. Option lists are added in both
	 * cases.
	 */
	@Override
	public StudentFamilyVO findSourceToUpdateByStuId(String id) throws ParseException {
		ActionContext context = ActionContext.getContext();
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		NbcUcSSource nuss =  new NbcUcSSource();
		NbcUcUserExpandStudent nuues =  new NbcUcUserExpandStudent();
		
		nuss = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentSourceByID(id);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);

		if(nuss != null){
			System.out.println(nuss.getUssInschooltime());
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			if(nuss.getUssInschooltime()!=null){
				context.put("inSchoolDate", df.format(nuss.getUssInschooltime()));
			}
			stuFamilyVO.setNuss(nuss);
			String sourceCode = nuss.getUssSourcecode();
			
			if(sourceCode != null && !sourceCode.equals("")){
				// The zone DAO must find the code, since getUzName is called on its result
				// directly.
				String sourceArea= this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(sourceCode).getUzName(); 
				stuFamilyVO.setSourceArea(sourceArea);
			}
		}else{
			nuss = new NbcUcSSource();
			nuss.setUssStudent(id);
			stuFamilyVO.setNuss(nuss);
		}
		
		stuFamilyVO.setStuId(id);
		stuFamilyVO.setStuName(nuues.getUuesName());
		
		this.initSourceSelect(stuFamilyVO);
		return stuFamilyVO;
	}

	/**
	 * Builds the student detail view. Sort, sex, nation code, card id, health, citizen kind and
	 * in-school status codes are replaced in the returned entity by their dictionary names, so it
	 * holds display text rather than codes. An unknown id returns a VO with nothing set.
	 */
	@Override
	public StudentBaseInfoVO findStudentByStduentId(String id) {
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcClass nuc = new NbcUcClass();
		NbcUcEdusys nue = new NbcUcEdusys();
		StudentBaseInfoVO stuBaseInfoVO = new StudentBaseInfoVO();
		
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);
		
		if(nuues != null){
			String sortCode = nuues.getUuesSortcode();
			if(sortCode != null && !sortCode.equals(""))
				nuues.setUuesSortcode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(sortCode)).get(0).getUdDictname());
			
			String sexCode = nuues.getUuesSex();
			if(sexCode != null && !sexCode.equals(""))
				nuues.setUuesSex(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(sexCode)).get(0).getUdDictname());

			String nationCode = nuues.getUuesNationcode();
			if(nationCode != null && !nationCode.equals(""))
				nuues.setUuesNationcode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nationCode)).get(0).getUdDictname());
			
			// The card id field is treated as a dictionary code here, so when present it must
			// parse as an int.
			if(nuues.getUuesCardid()!=null && !nuues.getUuesCardid().isEmpty()){
				nuues.setUuesCardid(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesCardid())).get(0).getUdDictname());
			}else{
				System.out.println("空");
			}
			
			if(nuues.getUuesHealthcode()!=null && !nuues.getUuesHealthcode().isEmpty()){
				nuues.setUuesHealthcode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesHealthcode())).get(0).getUdDictname());
			}else{
				System.out.println("空");
			}

			if(nuues.getUuesColoncode()!=null && !nuues.getUuesColoncode().isEmpty()){
				// Only all-digit values are looked up: colon "12" is resolved through the
				// dictionary, while "abc" or "12a" is copied to colonName unchanged.
				boolean b = isInteger(nuues.getUuesColoncode());
				if (b) {
					System.out.println("是数字");
					stuBaseInfoVO.setColonName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesColoncode())).get(0).getUdDictname());
				} else {
					System.out.println("不是数字");
					stuBaseInfoVO.setColonName(nuues.getUuesColoncode());
				}
			}else{
				System.out.println("空");
			}

			String citizenKind = nuues.getUuesCitizenkind();
			if(citizenKind != null && !citizenKind.equals("")){
				nuues.setUuesCitizenkind(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(citizenKind)).get(0).getUdDictname());
			}
			
			String inSchoolStatus = nuues.getUuesInschoolstatuscode();
			if(inSchoolStatus != null && !inSchoolStatus.equals("")){
				nuues.setUuesInschoolstatuscode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(inSchoolStatus)).get(0).getUdDictname());
			}
			
			if(nuues.getUuesNation()!=null && !nuues.getUuesNation().isEmpty()){
				// Nationality uses the nation-code DAO instead of the dictionary.
				stuBaseInfoVO.setCountriesName(this.getHibernatedao().getNbcUcNationcodeDao().retrieveNationcodeByCode(nuues.getUuesNation()).getUnName());
			}
			
			if(nuues.getUuesNative()!=null && !nuues.getUuesNative().isEmpty()){
			
				// Place fields follow the same digits-or-text rule as the colon code, using the
				// zone DAO for digit strings.
				boolean b = isInteger(nuues.getUuesNative());
				if (b) {
					stuBaseInfoVO.setNativeName(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesNative()).getUzName());
				} else {
					stuBaseInfoVO.setNativeName(nuues.getUuesNative());
				}
			}
			
			if(nuues.getUuesAddresscode()!=null && !nuues.getUuesAddresscode().isEmpty()){
				boolean b = isInteger(nuues.getUuesAddresscode());
				if (b) {
					stuBaseInfoVO.setNowAddrName(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesAddresscode()).getUzName());
				} else {
					stuBaseInfoVO.setNowAddrName(nuues.getUuesAddresscode());
				}
					
			}
			
			if(nuues.getUuesCitizenplacecode()!=null && !nuues.getUuesCitizenplacecode().isEmpty()){
				boolean b = isInteger(nuues.getUuesCitizenplacecode());
				if (b) {
					stuBaseInfoVO.setRegisterPlace(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesCitizenplacecode()).getUzName());
				} else {
					stuBaseInfoVO.setRegisterPlace(nuues.getUuesCitizenplacecode());
				}
			}
			
			if(nuues.getUuesHomeplacecode()!=null && !nuues.getUuesHomeplacecode().isEmpty()){
				boolean b = isInteger(nuues.getUuesHomeplacecode());
				if (b) {
					stuBaseInfoVO.setBirthPlace(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesHomeplacecode()).getUzName());
				} else {
					stuBaseInfoVO.setBirthPlace(nuues.getUuesHomeplacecode());
				}
			}
			
			// Class and education system are looked up last; with no class, nue stays the empty
			// object created at the top.
			nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(nuues.getUuesId());
			if(nuc != null){
				nuc.setUucClass(nuc.getUucClass());
				nuc.setUucGrade(nuc.getUucGrade());
			}
			stuBaseInfoVO.setNuc(nuc);
			stuBaseInfoVO.setNuues(nuues);
			if(nuc != null){
				nue = this.getHibernatedao().getNbcUcUserStudentDao().retrieveEdusysById(nuc.getUucEdusys());
			}
			stuBaseInfoVO.setNue(nue);
			System.out.println("执行完毕");
		}
		
		return stuBaseInfoVO;
	}

	/**
	 * Prepares the edit form. The birthday goes into the ActionContext as yyyy-MM-dd; nation code
	 * and card id are replaced by names in the entity, while health and colon names go to the VO
	 * and leave those codes in place. The student is read without a null check, so it must exist.
	 */
	@Override
	public StudentBaseInfoVO findStudentByStduentIdToModify(Serializable id) throws ParseException {
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcClass nuc = new NbcUcClass();
		StudentBaseInfoVO stuBaseInfoVO = new StudentBaseInfoVO();
		
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(id);
		
		System.out.println(nuues);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		ActionContext context = ActionContext.getContext();
		if(nuues.getUuesBirthday()!=null){
			context.put("birthday", df.format(nuues.getUuesBirthday()));
		}
		
		String nationCode = nuues.getUuesNationcode();
		if(nationCode != null && !nationCode.equals(""))
			nuues.setUuesNationcode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nationCode)).get(0).getUdDictname());
		
		if(nuues.getUuesCardid()!=null && !nuues.getUuesCardid().isEmpty()){
			nuues.setUuesCardid(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesCardid())).get(0).getUdDictname());
		}
		
		if(nuues.getUuesHealthcode()!=null && !nuues.getUuesHealthcode().isEmpty()){
			stuBaseInfoVO.setHealthName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesHealthcode())).get(0).getUdDictname());
		}
		
		if(nuues.getUuesColoncode()!=null && !nuues.getUuesColoncode().isEmpty()){
			boolean b = isInteger(nuues.getUuesColoncode());
			if (b) {
				System.out.println("是数字");
				stuBaseInfoVO.setColonName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesColoncode())).get(0).getUdDictname());
			} else {
				System.out.println("不是数字");
				stuBaseInfoVO.setColonName(nuues.getUuesColoncode());
			}
			
		}
		
		
		if(nuues.getUuesNation()!=null && !nuues.getUuesNation().isEmpty()){
			stuBaseInfoVO.setCountriesName(this.getHibernatedao().getNbcUcNationcodeDao().retrieveNationcodeByCode(nuues.getUuesNation()).getUnName());
		}
		
		// Place fields follow the digits-or-text rule: digit strings go to the zone DAO, other
		// text is shown as stored.
		if(nuues.getUuesNative()!=null && !nuues.getUuesNative().isEmpty()){
		
			boolean b = isInteger(nuues.getUuesNative());
			if (b) {
				stuBaseInfoVO.setNativeName(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesNative()).getUzName());
			} else {
				stuBaseInfoVO.setNativeName(nuues.getUuesNative());
			}
		}
		
		if(nuues.getUuesAddresscode()!=null && !nuues.getUuesAddresscode().isEmpty()){
			boolean b = isInteger(nuues.getUuesAddresscode());
			if (b) {
				stuBaseInfoVO.setNowAddrName(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesAddresscode()).getUzName());
			} else {
				stuBaseInfoVO.setNowAddrName(nuues.getUuesAddresscode());
			}
				
		}
		
		if(nuues.getUuesCitizenplacecode()!=null && !nuues.getUuesCitizenplacecode().isEmpty()){
			boolean b = isInteger(nuues.getUuesCitizenplacecode());
			if (b) {
				stuBaseInfoVO.setRegisterPlace(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesCitizenplacecode()).getUzName());
			} else {
				stuBaseInfoVO.setRegisterPlace(nuues.getUuesCitizenplacecode());
			}
		}
		
		if(nuues.getUuesHomeplacecode()!=null && !nuues.getUuesHomeplacecode().isEmpty()){
			boolean b = isInteger(nuues.getUuesHomeplacecode());
			if (b) {
				stuBaseInfoVO.setBirthPlace(this.getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(nuues.getUuesHomeplacecode()).getUzName());
			} else {
				stuBaseInfoVO.setBirthPlace(nuues.getUuesHomeplacecode());
			}
		}
		
		nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(nuues.getUuesId());
		if(nuc != null){
			// The label here is grade, 年级, class, 班 without the education-system name, e.g. grade
			// 2, class 5 gives "2年级5班".
			stuBaseInfoVO.setGradeClassName(nuc.getUucGrade()+"年级"+nuc.getUucClass()+"班");
			System.out.println(nuc.getUucGrade()+"年级"+nuc.getUucClass()+"班");
		}
		stuBaseInfoVO.setNuc(nuc);
		stuBaseInfoVO.setNuues(nuues);
		this.initSelect(stuBaseInfoVO);
		return stuBaseInfoVO;
	}

	/**
	 * Pages students for the list screen, either within one class picked by a selector or across
	 * all classes by name, in-school status and state. Each row is a StudentVO holding the source,
	 * the first enabled roll-change record if any, the student with sex and nation codes replaced
	 * by names, the class and the education system.
	 */
	@Override
	public QueryResults findStudentByGradeClass(String gradeClass, String stuName,String inSchoolStatusCode,
			String stuState, Integer begin, Integer size) {

		QueryResults qr = new QueryResults();
		List<StudentVO> listVO = new ArrayList();
		System.out.println(gradeClass+"---"+stuName);
		
		if(gradeClass!=null && !gradeClass.isEmpty()){
			// Selector parts: the first is the education-system id and the third the class id; the
			// second is not read.
			String[] temp = gradeClass.split("_");
			NbcUcEdusys nue = this.getHibernatedao().getNbcUcUserStudentDao().retrieveEdusysById(temp[0]);
			System.out.println("学校: " + nue.getUeName());
			NbcUcClass nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassById(temp[2]);
			System.out.println("年级："+nuc.getUucGrade());
			System.out.println("班级："+nuc.getUucClass());
			
			String stuGrade = String.valueOf(nuc.getUucGrade());
			String stuClass = String.valueOf(nuc.getUucClass());
			// Page rows are filtered by education system, grade, class, name, in-school status and
			// state, while the total comes from retrieveStudentByGradeClass with grade, class,
			// name and state.
			List<NbcUcUserExpandStudent> list1 = this.getHibernatedao().getNbcUcUserStudentDao().retrievePaging(nue.getUeId(),stuGrade,stuClass,stuName,inSchoolStatusCode,stuState,begin,size);
			qr.setTotalResultsNum(this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentByGradeClass(stuGrade,stuClass,stuName,stuState).size());
			System.out.println(list1.size());
			for(int i=0;i<list1.size();i++){
				System.out.println("进入循环ELSE");
				StudentVO stuVO = new StudentVO();
				NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
				NbcUcSSource nuss = new NbcUcSSource();
				NbcUcSBeadroll nusb = new NbcUcSBeadroll();
				nuues = list1.get(i);
				nuss = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentSourceByID(nuues.getUuesId());
				stuVO.addPO(nuss);
				List<NbcUcSBeadroll>listRoll = new ArrayList();
				// String.valueOf(1) passes "1" as the enable filter, and the first record the DAO
				// returns is the one added.
				listRoll = this.getHibernatedao().getNbcUcUserStudentDao().retrieveAllBeadrollByStuId(nuues.getUuesId(),String.valueOf(1));
				if(listRoll.size()!=0){
					nusb = listRoll.get(0);
					stuVO.addPO(nusb);
				}
				System.out.println("sex:"+nuues.getUuesSex());
				// Only a null check guards the sex and nation lookups in this branch, so a present
				// code must be numeric with a dictionary entry.
				if(nuues.getUuesSex()!=null){
					nuues.setUuesSex(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesSex())).get(0).getUdDictname());
				}
				if(nuues.getUuesNationcode()!=null){
					nuues.setUuesNationcode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesNationcode())).get(0).getUdDictname());
				}
				stuVO.addPO(nuues);
				
				// The same class and education-system objects go into every row of this branch;
				// grade and class are set back to values parsed from their own strings, so they do
				// not change.
				nuc.setUucGrade(Integer.parseInt(stuGrade));
				nuc.setUucClass(Integer.parseInt(stuClass));
				stuVO.addPO(nuc);
				nue.setUeName(nue.getUeName());
				nue.setUeId(nue.getUeId());
				stuVO.addPO(nue);
				listVO.add(stuVO);
			}
			
		}else{
			// Without a selector, the total comes from retrieveStudentByName, and the class and
			// education system are looked up per student.
			List<NbcUcUserExpandStudent> list = this.getHibernatedao().getNbcUcUserStudentDao().retrievePaging(null, null, null, stuName,inSchoolStatusCode, stuState, begin, size);
			qr.setTotalResultsNum(this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentByName(stuName,inSchoolStatusCode, stuState).size());
			System.out.println(list.size());
			for(int i=0;i<list.size();i++){
				System.out.println("进入循环");
				StudentVO stuVO = new StudentVO();
				NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
				NbcUcSBeadroll nusb = new NbcUcSBeadroll();
				NbcUcSSource nuss = new NbcUcSSource();
				NbcUcClass nuc = new NbcUcClass();
				NbcUcEdusys nue = new NbcUcEdusys();
				nuues = list.get(i);
				nuss = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentSourceByID(nuues.getUuesId());
				stuVO.addPO(nuss);
				List<NbcUcSBeadroll>listRoll = new ArrayList();
				listRoll = this.getHibernatedao().getNbcUcUserStudentDao().retrieveAllBeadrollByStuId(nuues.getUuesId(),String.valueOf(1));
				if(listRoll.size()!=0){
					nusb = listRoll.get(0);
					stuVO.addPO(nusb);
				}
				// When the sex code is set, the lookup runs twice: once for the null check on the
				// list, once to take the name.
				if(nuues.getUuesSex()!=null && this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesSex()))!=null)
					nuues.setUuesSex(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesSex())).get(0).getUdDictname());			

				String nationCode = nuues.getUuesNationcode();
				if(nationCode != null && !nationCode.equals("")){
					// A nation code lookup that returns null leaves the code in place; an empty
					// list would still throw at get(0).
					List<NbcUcDiction> dictionList = this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nationCode));
					if(dictionList != null){
						nuues.setUuesNationcode(dictionList.get(0).getUdDictname());
					}
					
				}
				stuVO.addPO(nuues);
				System.out.println("查询班级前");
				nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(nuues.getUuesId());
				System.out.println("查询班级后");
				stuVO.addPO(nuc);
				// A student with no class keeps the empty NbcUcEdusys created for its row.
				if(nuc != null)
					nue = this.getHibernatedao().getNbcUcUserStudentDao().retrieveEdusysById(nuc.getUucEdusys());
				System.out.println("nue:"+nue.getUeName());
				stuVO.addPO(nue);
				listVO.add(stuVO);
			}
		}

		qr.setResultList(listVO);
		return qr;
	}

	/**
	 * Returns students by name and state with the in-school status filter passed as null.
	 */
	@Override
	public List<NbcUcUserExpandStudent> findStudentByName(String stuName,
			String stuState) {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentByName(stuName,null, stuState);
	}

	/**
	 * Returns the expanded student for a student number straight from the DAO.
	 */
	@Override
	public NbcUcUserExpandStudent findStudentByStuNo(Serializable stuNo) {
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentByStuNo(stuNo);
		return nuues;
	}

	/**
	 * Returns a student's source record straight from the DAO.
	 */
	@Override
	public NbcUcSSource findStudentSourceByID(Serializable id) {
		NbcUcSSource nuss = new NbcUcSSource();
		nuss = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentSourceByID(id);
		return nuss;
	}

	/**
	 * With a non-empty class selector, its third part becomes the student's class in the
	 * class-students row before the roll-change record is updated; an empty selector only updates
	 * the roll-change record. A null class id throws NullPointerException at isEmpty.
	 */
	@Override
	public void modifyBeadroll(StudentRollInfoVO stuRollInfo) {
		if(!stuRollInfo.getNuc().getUucId().isEmpty()){
			String[] temp = stuRollInfo.getNuc().getUucId().split("_");
			String gradeClassId = temp[2];
			NbcUcClassStudents nucs = new NbcUcClassStudents();
			nucs = this.getHibernatedao().getNbcUcClassStudentsDao().findNbcUcClassStudnetsBySid(stuRollInfo.getNusb().getUsbStudent());
			nucs.setUcuClassid(gradeClassId);
			this.getHibernatedao().getNbcUcUserStudentDao().updateObject(nucs);
		}
	
		this.getHibernatedao().getNbcUcUserStudentDao().updateBeadroll(stuRollInfo.getNusb());
	}

	/**
	 * Hands the edited expanded parent to the DAO's family-member update.
	 */
	@Override
	public void modifyFamilyMemberInfo(NbcUcUserExpandParent nuuep) {
		this.getHibernatedao().getNbcUcUserStudentDao().updateFamilyMemberInfo(nuuep);
	}

	/**
	 * Updates the roll-change record and then the illness record, both taken from the VO as
	 * submitted.
	 */
	@Override
	public void modifyIllNess(StudentRollInfoVO stuRollVO) {
		this.getHibernatedao().getNbcUcUserStudentDao().updateBeadroll(stuRollVO.getNusb());
		this.getHibernatedao().getNbcUcUserStudentDao().updateIllNess(stuRollVO.getNusbi());
	}

	/**
	 * Disables an illness record and the roll-change record it links to by setting both enable
	 * flags to 0 and updating both.
	 */
	@Override
	public void removeIllNess(Serializable id) {
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		NbcUcSBeadrollIllness nusbi = new NbcUcSBeadrollIllness();
		
		nusbi = this.getHibernatedao().getNbcUcUserStudentDao().retrieveIllNessById(id);
		nusbi.setUsbiEnable(0);
		nusb = nusbi.getNbcUcSBeadroll();
		nusb.setUsbEnable(0);
		this.getHibernatedao().getNbcUcUserStudentDao().updateBeadroll(nusb);
		this.getHibernatedao().getNbcUcUserStudentDao().updateIllNess(nusbi);
	}

	/**
	 * Reports whether stuNo is taken by another student. If stuId matches no student, the result
	 * is whether any student has stuNo; if the student already has stuNo, false; otherwise whether
	 * any student has it. Example: student A with number 100 checking 100 gets false, and checking
	 * 200 gets true only if some student has 200.
	 */
	@Override
	public boolean findStudentByStuNo(Serializable stuNo,Serializable stuId) {
		NbcUcUserExpandStudent nuues =  new NbcUcUserExpandStudent(); 
		NbcUcUserExpandStudent nuues1 =  new NbcUcUserExpandStudent(); 
		boolean b = false;
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentByStuNo(stuNo);
		nuues1 = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		if(nuues1 == null){
			if(nuues!=null){
				b = true;
			}else{
				b = false;
			}
		}else if(nuues1.getUuesStudentno().equals(stuNo)){
			b=false;
		}else{
			b = nuues != null;
		}
		
		return b;
	}

	/**
	 * Hands the submitted contact record to the DAO update.
	 */
	@Override
	public void modifyLinkInfo(StudentFamilyVO stuFamilyVO) {
		NbcUcSLinkinfo nusl = new NbcUcSLinkinfo();
		nusl = stuFamilyVO.getNusl();
		this.getHibernatedao().getNbcUcUserStudentDao().updateLinkInfo(nusl);
	}

	/**
	 * Updates the student with its birthday cut to midnight by formatDate, then moves it to
	 * another class when the class selector has underscores.
	 */
	@Override
	public void modifyStuBaseInfo(StudentBaseInfoVO stuBaseInfoVO) throws ParseException {
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcClass nuc = new NbcUcClass();
		NbcUcClassStudents nucs = new NbcUcClassStudents();
		nuues = stuBaseInfoVO.getNuues();
		System.out.println(nuues.getUuesStudentno());
		System.out.println(nuues.getUuesBirthday());
		if(nuues.getUuesBirthday()!=null){
			nuues.setUuesBirthday(this.formatDate(nuues.getUuesBirthday()));
		}
		this.getHibernatedao().getNbcUcUserStudentDao().updateNbcUcUserExpandStudent(nuues);
		nuc = stuBaseInfoVO.getNuc();
		String[] temp = nuc.getUucId().split("_");
		System.out.println(temp.length);
		// A selector such as "E1_3_C7" splits into three parts and moves the student to "C7"; a
		// plain "C7" splits into one part and leaves the class unchanged.
		if (temp.length != 1) {
			nucs = this.getHibernatedao().getNbcUcUserStudentDao().retrieveByStuId(nuues.getUuesId());
			nucs.setUcuClassid(temp[2]);
			this.getHibernatedao().getNbcUcUserStudentDao().updateStuClass(nucs);
		}		
		
	}

	/**
	 * Carries an edited parent into all three rows: the expanded parent, the parent user loaded
	 * under the same id as in addExpandParentsInfo, and the family-member row. The relation code
	 * must parse as an int.
	 */
	@Override
	public void modifyExpandParentsInf(StudentFamilyVO stuFamilyVO) {
		NbcUcUserExpandParent nuuep = new NbcUcUserExpandParent();
		NbcUcUserParent nuup = new NbcUcUserParent();
		NbcUcFamilymember nufm = new NbcUcFamilymember();
		nuuep = stuFamilyVO.getNuuep();
		System.out.println(nuuep.getUuepId());
		this.getHibernatedao().getNbcUcUserStudentDao().updateFamilyMemberInfo(nuuep);
		nuup = (NbcUcUserParent) this.getHibernatedao().getNbcUcUserStudentDao().load(NbcUcUserParent.class, nuuep.getUuepId());
		nuup.setNuupRealname(nuuep.getUuepName());
		nuup.setNuupRelationships(Integer.parseInt(nuuep.getUuepRelationcode()));
		nuup.setNuupWorkname(nuuep.getUuepUnit());
		this.getHibernatedao().getNbcUcUserStudentDao().updateObject(nuup);
		
		nufm = this.getHibernatedao().getNbcUcUserStudentDao().retrieveFamilyMemberByParentsId(nuuep.getUuepId());
		nufm.setUfmEmail(nuuep.getUuepEmail());
		nufm.setUfmGuardian(nuuep.getUuepIsguardian());
		nufm.setUfmRelationcode(nuuep.getUuepRelationcode());
		this.getHibernatedao().getNbcUcUserStudentDao().updateObject(nufm);
	}

	/**
	 * Returns a VO with the student's id and name and the family option lists for a blank parent
	 * form.
	 */
	@Override
	public StudentFamilyVO findReadyToAddExpandParentsInfo(String stuId) throws ParseException {
		StudentFamilyVO stuFamilyVO = new StudentFamilyVO();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		stuFamilyVO.setStuId(nuues.getUuesId());
		stuFamilyVO.setStuName(nuues.getUuesName());
		
		this.initSelect(stuFamilyVO);
		return stuFamilyVO;
	}

	/**
	 * Disables a roll-change record by setting its enable flag to 0 and updating it.
	 */
	@Override
	public void removeBeadroll(Serializable id) {
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		nusb = this.getHibernatedao().getNbcUcUserStudentDao().retrieveBeadrollById(id);
		nusb.setUsbEnable(0);
		this.getHibernatedao().getNbcUcUserStudentDao().updateBeadroll(nusb);
	}

	/**
	 * Hands the submitted source record to the DAO update.
	 */
	@Override
	public void modifyResource(StudentFamilyVO stuFamilyVO) {
		this.getHibernatedao().getNbcUcUserStudentDao().updateResource(stuFamilyVO.getNuss());
	}

	/**
	 * Ties the school-roll record to the VO's student id before updating, so the student link
	 * comes from the VO rather than the form's record.
	 */
	@Override
	public void modifySchoolRoll(StudentSchoolRollVO ssrVO) {
		NbcUcSSchoolroll nusr = new NbcUcSSchoolroll();
		nusr = ssrVO.getNusr();
		nusr.setUssStudent(ssrVO.getStuId());
		this.getHibernatedao().getNbcUcUserStudentDao().updateSchoolRoll(nusr);
	}

	/**
	 * Copies the submitted address, email, enable flag, contact person, postal code and phone onto
	 * the stored family-base row when one exists and updates it; otherwise the submitted object,
	 * already tagged with the student id, goes to saveOrUpdate.
	 */
	@Override
	public void modifyStuFamilyBaseData(StudentFamilyVO stuFamilyVO) throws Exception {
		NbcUcFamilybase nufb = new NbcUcFamilybase();
		NbcUcFamilybase nufb1 = new NbcUcFamilybase();
		nufb = stuFamilyVO.getNufb();
		nufb.setUfbStudent(stuFamilyVO.getStuId());
		nufb1 = this.getHibernatedao().getNbcUcUserStudentDao().retrieveFamilyBaseByStuId(stuFamilyVO.getStuId());
		if(nufb1 != null){
			nufb1.setUfbStudent(stuFamilyVO.getStuId());
			nufb1.setUfbAddr(nufb.getUfbAddr());
			nufb1.setUfbEmail(nufb.getUfbEmail());
			nufb1.setUfbEnable(nufb.getUfbEnable());
			nufb1.setUfbLinkUser(nufb.getUfbLinkUser());
			nufb1.setUfbPostalcode(nufb.getUfbPostalcode());
			nufb1.setUfbTelphone(nufb.getUfbTelphone());
			this.getHibernatedao().getNbcUcUserStudentDao().updateStuFamilyBaseData(nufb1);
		}else {
			this.getHibernatedao().getNbcUcUserStudentDao().saveOrUpdate(nufb);
		}
	}

	/**
	 * Prefills a new roll-change record from the student's current number, id, class and grade and
	 * builds the education-system plus grade and class label. The student must have a class, since
	 * its fields are read without a check.
	 */
	@Override
	public StudentRollInfoVO findReadyToAddBeadRoll(String stuId) {
		StudentRollInfoVO stuRollVO = new StudentRollInfoVO();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		NbcUcClass nuc = new NbcUcClass();
		NbcUcEdusys nue = new NbcUcEdusys();
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(stuId);
		nue = this.getHibernatedao().getNbcUcUserStudentDao().retrieveEdusysById(nuc.getUucEdusys());
		nusb.setUsbOldstudentno(nuues.getUuesStudentno());
		nusb.setUsbStudent(stuId);
		nusb.setUsbOldclass(nuc.getUucId());
		nusb.setUsbOldgrade(String.valueOf(nuc.getUucGrade()));
		stuRollVO.setNusb(nusb);
		stuRollVO.setStuName(nuues.getUuesName());
		stuRollVO.setGradeClassName(nue.getUeName()+nuc.getUucGrade()+"年级"+nuc.getUucClass()+"班");
		stuRollVO.setNuc(nuc);
		this.initRollSelect(stuRollVO);
		return stuRollVO;
	}

	/**
	 * Records a roll change and moves the student to the target class. The record is saved with a
	 * creation time, the class-students row is updated, and the record is saved again. Change
	 * types outside the listed codes also set the student's state code to 1002002 first.
	 */
	@Override
	public void addBeadRollInfo(StudentRollInfoVO stuRollVO,String stuId) throws Exception{
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent(); 
		String nucId = null;
		String[] temp = stuRollVO.getNuc().getUucId().split("_");
		// Example: "E1_3_C7" gives "C7", while "C7" has no underscore and is used whole.
		if (temp.length > 1) {
			nucId = temp[2];
		} else {
			nucId = stuRollVO.getNuc().getUucId();
		}
		NbcUcClassStudents nucs = new NbcUcClassStudents();
		nucs = this.getHibernatedao().getNbcUcUserStudentDao().retrieveByStuId(stuId);
		NbcUcSBeadroll sbeadroll = stuRollVO.getNusb();
		sbeadroll.setUsbCreatetime(new Date());
		this.getHibernatedao().getNbcUcUserStudentDao().save(sbeadroll);
			
		// The change type must be non-null; the listed codes keep the student's state, and every
		// other code changes it before the class move.
		if (stuRollVO.getNusb().getUsbSort().equals("8103001")
				|| stuRollVO.getNusb().getUsbSort().equals("8103002")
				|| stuRollVO.getNusb().getUsbSort().equals("8103003")
				|| stuRollVO.getNusb().getUsbSort().equals("8103004")
				|| stuRollVO.getNusb().getUsbSort().equals("8103005")
				|| stuRollVO.getNusb().getUsbSort().equals("8103007")
				|| stuRollVO.getNusb().getUsbSort().equals("8103010")
				|| stuRollVO.getNusb().getUsbSort().equals("8103026")
				|| stuRollVO.getNusb().getUsbSort().equals("8103998")) {
			nucs.setUcuClassid(nucId);
			this.getHibernatedao().getNbcUcUserStudentDao().updateObject(nucs);
			this.getHibernatedao().getNbcUcUserStudentDao().save(stuRollVO.getNusb());
		} else {
			
			nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
			nuues.setUuesStatecode("1002002");
			this.getHibernatedao().getNbcUcUserStudentDao().updateNbcUcUserExpandStudent(nuues);
			
			nucs.setUcuClassid(nucId);
			this.getHibernatedao().getNbcUcUserStudentDao().updateObject(nucs);
			this.getHibernatedao().getNbcUcUserStudentDao().save(stuRollVO.getNusb());
		}
	}

	/**
	 * Deletes the contact record through the DAO instead of disabling it.
	 */
	@Override
	public void removeLinkInfo(Serializable id) {
		this.getHibernatedao().getNbcUcUserStudentDao().deleteLinkInfo(id);
	}

	/**
	 * Sets the user record's enable flag to 0 and its create time to now, then hands it to
	 * deleteNbcUcUserStudent.
	 */
	@Override
	public void removeNbcUcUserStudent(String id) {
		NbcUcUserStudent nuus = this.getHibernatedao().getNbcUcUserStudentDao().retrieveNbcUcUserStudentById(id);
		nuus.setNuusEnable(0);
		nuus.setNuusCreatetime(new Date());
		this.getHibernatedao().getNbcUcUserStudentDao().deleteNbcUcUserStudent(nuus);
	}

	public StudentBaseInfoVO readyToAddStuBaseInfo() throws ParseException {
		StudentBaseInfoVO stuBaseInfoVO = new StudentBaseInfoVO();
		this.initSelect(stuBaseInfoVO);
		return stuBaseInfoVO;
	}
	
	
	/**
	 * 初始化下拉框的值
	 * @param stuBaseInfoVO
	 */
	public void initSelect(StudentBaseInfoVO stuBaseInfoVO){
		// Each list is the whole dictionary type from retrieveByDicType, one query per list, so
		// the choices shown match the dictionary at request time.
		stuBaseInfoVO.setListCredentialsType(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8200));
		stuBaseInfoVO.setListStuType(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8091));
		stuBaseInfoVO.setListSex(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(9001));
		stuBaseInfoVO.setListAttendWay(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(1001));
		stuBaseInfoVO.setListNationCode(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(9002));
		stuBaseInfoVO.setListHealthState(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8115));
		stuBaseInfoVO.setListRegistered(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(9015));
		stuBaseInfoVO.setListColon(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(9118));
		stuBaseInfoVO.setListPolity(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(1009));
	}
	
	//初始化学生家庭设置下拉框的值
	public void initSelect(StudentFamilyVO stuFamilyVO){
		// Job level, marital status, politics and relation lists for the parent forms;
		// findExpandParentByParentsId and the related methods call this before returning.
		stuFamilyVO.setListJobLevel(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8014));
		stuFamilyVO.setListMaritalStatus(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(3001));
		stuFamilyVO.setListPoliticsStatus(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(9003));
		stuFamilyVO.setListRelation(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(3015));	
	}
	
	//初始化紧急联系人设置的下拉框值
	public void initLinkInfoSelect(StudentFamilyVO stuFamilyVO){
		// Only the relation list is needed for the contact form.
		stuFamilyVO.setListRelation(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(3015));	
	}
	
	//初始化学生来源信息設置的下拉框
	public void initSourceSelect(StudentFamilyVO stuFamilyVO){
		// The origin list shares dictionary type 1007 with the destination list in initRollSelect.
		stuFamilyVO.setListStartSchoolWay(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8092));
		stuFamilyVO.setListStuFromPlace(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(1007));
		stuFamilyVO.setListStuResource(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8068));
	}
	
	//初始化学生异动信息中的下拉框
	public void initRollSelect(StudentRollInfoVO stuRollVO){
		// Destination, change type and school-year lists used by every roll-change and illness
		// form in this class.
		stuRollVO.setListGoPlace(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(1007));
		stuRollVO.setListRollType(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8103));
		stuRollVO.setListSchoolYear(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(8088));
	}
	
	/**
	 * Returns the first-aid record for a student, which may be null, together with the student's
	 * name; the student must exist.
	 */
	@Override
	public StudentEmergencyVO findEmergencyById(String stuId){
		StudentEmergencyVO stuEmergencyVO = new StudentEmergencyVO();
		
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		TUcSFirstaid uf = new TUcSFirstaid();
		uf = this.getHibernatedao().getNbcUcUserStudentDao().retrieveEmergencyById(stuId);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		stuEmergencyVO.setName(nuues.getUuesName());		stuEmergencyVO.setTfi(uf);
		return stuEmergencyVO;
	}

	/**
	 * Looks up the first-aid row by the student id carried in the submitted record. If found, the
	 * seven edited fields are copied onto it and it is updated; otherwise the submitted record is
	 * stamped with stuId and a creation time and created.
	 */
	@Override
	public void modifyEmergency(StudentEmergencyVO stuEmergencyVO,String stuId) {
		TUcSFirstaid uf = new TUcSFirstaid();
		System.out.println(stuEmergencyVO.getTfi().getFkTUcStudentId());
		NbcUcUserStudentDao userStudentDao = this.getHibernatedao().getNbcUcUserStudentDao();
		uf = userStudentDao.retrieveEmergencyById(stuEmergencyVO.getTfi().getFkTUcStudentId());
		if(uf!=null){
			TUcSFirstaid firstaidVo = stuEmergencyVO.getTfi();
			uf.setTusfAllergichistory(firstaidVo.getTusfAllergichistory());
			uf.setTusfBloodtype(firstaidVo.getTusfBloodtype());
			uf.setTusfLinkinfo(firstaidVo.getTusfLinkinfo());
			uf.setTusfMedicalrecord(firstaidVo.getTusfMedicalrecord());
			uf.setTusfNote(firstaidVo.getTusfNote());
			uf.setTusfTelephone(firstaidVo.getTusfTelephone());
			uf.setFkTUcStudentId(firstaidVo.getFkTUcStudentId());
			userStudentDao.updateObject(uf);
		}else{
			stuEmergencyVO.getTfi().setFkTUcStudentId(stuId);
			stuEmergencyVO.getTfi().setTusfCreatetime(new Date());
			userStudentDao.createEmergency(stuEmergencyVO.getTfi());
		}
		
		
	}

	/**
	 * Gathers data for the return-to-school form: name, sex name, birthday, current class id and
	 * grade-class label, plus, when there are enabled roll-change records, the first one's date,
	 * destination text, reason, type code and type and destination names.
	 */
	@Override
	public StudentBackVO findStuBackById(String stuId) {
		StudentBackVO stuBackVO = new StudentBackVO();
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		List<NbcUcSBeadroll> listNUSB = new ArrayList();
		listNUSB = this.getHibernatedao().getNbcUcUserStudentDao().retrieveAllBeadrollByStuId(stuId,"1");
		NbcUcClass nuc = new NbcUcClass();
		nuc = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(stuId);
		
		stuBackVO.setName(nuues.getUuesName());
		// Sex, and the record's type and whither codes, must be numeric with dictionary entries;
		// the class must exist as well.
		stuBackVO.setSex(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nuues.getUuesSex())).get(0).getUdDictname());
		stuBackVO.setBirthday(nuues.getUuesBirthday());
		
		if(listNUSB.size()!=0){
			nusb = listNUSB.get(0);
			stuBackVO.setRollDate(nusb.getUsbChangedate());
			stuBackVO.setRollGone(nusb.getUsbChangewhither());
			stuBackVO.setRollReason(nusb.getUsbReason());
			stuBackVO.setRollType(nusb.getUsbSort());
			stuBackVO.setRollTypeName(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbSort())).get(0).getUdDictname());
			stuBackVO.setRollWhither(this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(Integer.parseInt(nusb.getUsbWhither())).get(0).getUdDictname());
		}

		stuBackVO.setClassId(nuc.getUucId());
		stuBackVO.setGradeClassName(nuc.getUucGrade()+"年级"+nuc.getUucClass()+"班");
		return stuBackVO;
	}

	/**
	 * Records the return as a new enabled roll-change record of the chosen type, with change,
	 * approval and creation dates set to now, and passes it to addBeadRollInfo with the chosen
	 * class, or the current class when none was chosen.
	 */
	@Override
	public void modifyStuBack(StudentBackVO stuBackVO,String stuId) throws Exception{
		NbcUcUserExpandStudent nuues = new NbcUcUserExpandStudent();
		StudentRollInfoVO stuRollVO = new StudentRollInfoVO();
		NbcUcSBeadroll nusb = new NbcUcSBeadroll();
		NbcUcClass nuc = new NbcUcClass();
		nusb.setUsbEnable(1);
		nusb.setUsbChangedate(new Date());
		nusb.setUsbApprovedate(new Date());
		nusb.setUsbCreatetime(new Date());
		nusb.setUsbSort(stuBackVO.getAfterRollType());
		nusb.setUsbStudent(stuId);
		System.out.println(stuBackVO.getAfterRollType());
		// An empty after-class id falls back to the current class; a null one throws
		// NullPointerException at isEmpty.
		if(stuBackVO.getAfterClassId().isEmpty()){
			System.out.println("empty");
			nuc.setUucId(stuBackVO.getClassId());
		}else{
			System.out.println("非空 ");
			nuc.setUucId(stuBackVO.getAfterClassId());
		}
		
		stuRollVO.setNuc(nuc);
		stuRollVO.setNusb(nusb);
		this.addBeadRollInfo(stuRollVO, stuId);
		nuues = this.getHibernatedao().getNbcUcUserStudentDao().retrieveStudentBaseInfoByStuId(stuId);
		// The state code 1002001 is set after addBeadRollInfo returns, so it replaces the 1002002
		// that method writes for change types outside its list.
		nuues.setUuesStatecode("1002001");
		// modify is inherited from BaseBizImpl.
		this.modify(nuues);
		
	}
	
	/**
	 * 将Date日期格式化
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public Date formatDate(Date date) throws ParseException{
		// Drops the time of day by formatting to yyyy-MM-dd and parsing back in the default time
		// zone, e.g. 15:30 on a given day becomes 00:00 of that day.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.parse(df.format(date));
	}
	
	/**
	 * True only for one or more ASCII digits: "42" and "007" pass, while "", "-1", "4.2" and null
	 * fail. Passing does not ensure Integer.parseInt succeeds, since "99999999999" passes but does
	 * not fit in an int.
	 */
	public static boolean isInteger(String str) {
		if (null == str) {
			return false;
		}
		java.util.regex.Pattern pattern = java.util.regex.Pattern
				.compile("[0-9]+");
		return pattern.matcher(str).matches();
	}

	/**
	 * Copies an uploaded picture into a directory under the web application's real path and
	 * returns the new file name: the current time in milliseconds followed by the original
	 * extension. The extension is kept only when ImageIO has a reader for it, otherwise the file
	 * is saved without one.
	 */
	@Override
	public String loadFile(File picture,
			String pictureFileName, String uploadtimags) {
		String extention = this.getExtention(pictureFileName);
		// Example: "a.JPG" gives ".JPG", is checked as "jpg" and kept; "a.txt" has no reader and
		// becomes ""; a bare "." is dropped by the length test.
		if (extention.length() < 2 || !javax.imageio.ImageIO.getImageReadersBySuffix(extention.substring(1).toLowerCase(java.util.Locale.ROOT)).hasNext()) {
			extention = "";
		}
		// Example: 1000 ms with ".png" gives "1000.png"; this name, not the uploaded one, is
		// returned to the caller.
		String imageFileName = new Date().getTime() + extention;  
        String directory = uploadtimags;
        // 目录中有".."时不存，文件不出站点目录
        if (directory != null && directory.contains("..")) {
            return "";
        }
        // 通过servlet上下文获取文件存放目录  
        String targetDirectory = ServletActionContext.getServletContext()  
                .getRealPath(directory); // 获取文件在服务器上的存放路径  
        File target = new File(targetDirectory, imageFileName);  
        try {  
            // A copy failure is printed and rethrown as a RuntimeException, so the caller gets no
            // file name.
            FileUtils.copyFile(picture, target);  
        } catch (IOException e) {  
            e.printStackTrace();  
            throw new RuntimeException(e);
        }  
        
		return imageFileName;
	}
	
	/**
	 * Takes the part after the last slash or backslash, then everything from its last dot.
	 * Example: "dir\x.tar.gz" gives ".gz", and "a.b/c" gives "" because the only dot is in the
	 * directory part.
	 */
	private static String getExtention(String fileName) {  
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        int pos = name.lastIndexOf(".");  
        if (pos < 0) {
            return "";
        }
        return name.substring(pos);  
    }

	/**
	 * Returns the user record for an id straight from the DAO.
	 */
	@Override
	public NbcUcUserStudent retrieveNbcUcUserStudentById(String nuutId) {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveNbcUcUserStudentById(nuutId);
	}

	/**
	 * Returns all dictionary entries for a code; the lookups above take element 0 of this kind of
	 * list.
	 */
	@Override
	public List<NbcUcDiction> findByDicCode(Integer dicCode) {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicCode(dicCode);
	}

	/**
	 * Returns all dictionary entries of a type, as the option-list helpers use.
	 */
	@Override
	public List<NbcUcDiction> findByDicType(Integer dicType) {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveByDicType(dicType);
	}

	/**
	 * Returns the zone for a numeric code straight from the student DAO.
	 */
	@Override
	public NbcUcZonecode findByZoneCode(Integer zoneCode) {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveByZoneCode(zoneCode);
	}

	/**
	 * Passes any entity class to the DAO's findAll and returns its result unchanged.
	 */
	@Override
	public QueryResults findAll(Class obj) {
		return this.getHibernatedao().getNbcUcUserStudentDao().findAll(obj);
	}
	/**
	 * 学生毕业
	 */
	@Override
	public void graduation(String studentId) {
		// Sets state code 1002002 on the expanded student reached from the user record; no DAO
		// update call follows in this method.
		NbcUcUserStudent nuus = this.getHibernatedao().getNbcUcUserStudentDao().retrieveNbcUcUserStudentById(studentId);
		nuus.getNbcUcUserExpandStudent().setUuesStatecode("1002002");
		
	}
	
	/**
	 * Uses the separate first-aid DAO rather than the student DAO.
	 */
	@Override
	public List<TUcSFirstaid> findTUcSFirstaidByCmisId(String sid) {
		return this.getHibernatedao().gettUcSFirstaidDao().findTUcSFirstaidByCmisId(sid);
	}

	/**
	 * Returns every user student record from the DAO.
	 */
	@Override
	public List<NbcUcUserStudent> findAllStudens() {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveAllStudens();
	}

	/**
	 * Returns the user record for an id, the same lookup as retrieveNbcUcUserStudentById.
	 */
	@Override
	public NbcUcUserStudent findStudentById(String id) {
		return this.getHibernatedao().getNbcUcUserStudentDao().retrieveNbcUcUserStudentById(id);
	}
	
	/**
	 * 查询学生基本信息导出Excel时需要的数据
	 * @param gradeClass 年级班级
	 * @param stuName 学生姓名
	 * @param stuState 学生状态ID
	 * @return List<Object[]> 返回的是Object数组的列表
	 */
	@Override
	public List<Object[]> findStuBaseInfo4Excel(String gradeClass,String stuName, String stuState) {
		// & evaluates both sides, but for a null gradeClass the left side is false, so the result
		// is false and no split runs.
		boolean falg = (gradeClass!=null) & !("".equals(gradeClass));
		if (falg) {
			// Parts 0 and 2 of the selector are passed as the education-system and class ids; a
			// selector with fewer than three parts throws ArrayIndexOutOfBoundsException.
			String[] temp = gradeClass.split("_");
			return this.getHibernatedao().getNbcUcUserStudentDao()
					.retrieveStuBaseInfo4Excel(temp[0], temp[2], stuName,
							stuState);
		} else {
			return this
					.getHibernatedao()
					.getNbcUcUserStudentDao()
					.retrieveStuBaseInfo4Excel(null, null, stuName, stuState);
		}
	}

}
