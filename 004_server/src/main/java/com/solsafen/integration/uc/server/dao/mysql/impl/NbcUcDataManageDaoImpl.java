/*
 * Reads school structure and class rosters from a database through plain JDBC, and writes imported
 * students back into it. Every method borrows a Connection from the shared ConnectionProvider and
 * hands it back through cprovider.close in a finally block, so setCprovider must run before any
 * other call. The lookup methods map rows of e_edusys, e_grade, e_class, and a join of s_beadroll
 * with s_baseinfo, onto model objects or string maps. They return an empty list or null when
 * nothing matches, or after an SQLException has been printed. saveCmisStudents works the other
 * way: it batches inserts across seven tables in one transaction, using ids it assigns itself.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.biz.ui.config.ConnectionProvider;
import com.solsafen.integration.uc.server.biz.ui.config.model.StudentTransferVo;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.dao.NbcUcDataManageDao;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NbcUcDataManageDaoImpl extends BaseDaoImpl implements NbcUcDataManageDao {

	/**
	 * Connection source used by every method. While it is unset, each method fails on its first
	 * call to getConnection.
	 */
	private ConnectionProvider cprovider;
	
	/**
	 * Lists every e_edusys row, enabled or not, because this query has no used filter; each item
	 * is still marked enabled with 1. levelid is read here as a string, but findEdusys reads it as
	 * an int and converts it to text.
	 */
	@Override
	public List<NbcUcEdusys> findEdusysList() {
		
		List<NbcUcEdusys> edusysList = new ArrayList<NbcUcEdusys>();
		
		Connection conn = this.cprovider.getConnection();
		
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT levelid,levelcode,length,inschoolage,levelname,levelmanager,used,note");
		sql.append(" FROM e_edusys");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());

			ResultSet rs = pstmt.executeQuery();
			
			while(rs.next()){
				NbcUcEdusys edusys = new NbcUcEdusys();
				edusys.setUeNote(rs.getString("note"));
				edusys.setUeName(rs.getString("levelname"));
				edusys.setUeEnable(1);
				edusys.setUeInschoolage(rs.getInt("inschoolage"));
				edusys.setUeLength(rs.getInt("length"));
				edusys.setUeTypeCode(rs.getString("levelcode"));
				edusys.setUeId(rs.getString("levelid"));
				edusysList.add(edusys);
			}
			rs.close();
			pstmt.close();
			
			return edusysList;
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		
		// Reached only after an SQLException has been printed; the list is returned as far as it
		// was filled, which may be empty or partial.
		return edusysList;
	}

	/**
	 * Lists the enabled classes (used = 1) of one grade. Only id, name, kind code and serial
	 * number are copied; gradeid, masterid and monitor are selected but never read.
	 */
	@Override
	public List<NbcUcClass> findClassesList(int gradeId) {
		List<NbcUcClass> classList = new ArrayList<NbcUcClass>();
		Connection conn = this.cprovider.getConnection();
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT classid,gradeid,serial,masterid,classname,classkind,monitor,used");
		sql.append(" FROM e_class");
		sql.append(" WHERE used =1 and gradeid = ?");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());
			pstmt.setInt(1, gradeId);
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				NbcUcClass classes = new NbcUcClass();
				classes.setUucId(rs.getString("classid"));
				classes.setUucClassName(rs.getString("classname"));
				classes.setUucClassTypeCode(rs.getString("classkind"));
				classes.setUucClass(rs.getInt("serial"));
				classList.add(classes);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		
		
		return classList;
	}

	/**
	 * Lists the enabled grades of one education system, given by its levelid. Grades reuse
	 * NbcUcClass: the grade number goes into uucGrade, gradeid into uucId and the grade name into
	 * uucClassName.
	 */
	@Override
	public List<NbcUcClass> findGradesList(int edusysId) {
		List<NbcUcClass> gradeList = new ArrayList<NbcUcClass>();
		
		Connection conn = this.cprovider.getConnection();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT gradeid,levelid,gradenum,gradename,grademanager,graduateyear,used");
		sql.append(" FROM e_grade");
		sql.append(" WHERE used =1 and levelid = ?");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());
			pstmt.setInt(1, edusysId);
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				NbcUcClass grade = new NbcUcClass();
				// gradenum is parsed from text. A null or non-numeric value throws
				// NumberFormatException, which the SQLException handler does not catch; it leaves
				// the method once the finally block has returned the connection.
				grade.setUucGrade(Integer.parseInt(rs.getString("gradenum")));
				grade.setUucId(String.valueOf(rs.getInt("gradeid")));
				grade.setUucClassName(rs.getString("gradename"));
				gradeList.add(grade);
			}
			rs.close();
			pstmt.close();
			return gradeList;
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		return gradeList;
	}

	/**
	 * 班级学生：每个学生一个 Map，键为"表名_列名"（s_beadroll_studentno 等，即导入记录所用的键）；
	 * 生日为 yyyy.MM.dd，性别、生日为空时给空串。
	 */
	@Override
	public List findStudents(int classId) {
		List<Map<String, String>> studentList = new ArrayList<Map<String, String>>();
		Connection conn = this.cprovider.getConnection();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT r.studentno,b.name,b.sex,b.birthday");
		sql.append(" FROM s_beadroll r,s_baseinfo b");
		// The inner join keeps only roll entries whose p_id has a base-info row, and class
		// membership comes from s_beadroll.classid.
		sql.append(" WHERE r.p_id = b.p_id and r.classid = ?");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());
			pstmt.setInt(1, classId);
			ResultSet rs = pstmt.executeQuery();
			while(rs.next()){
				Map<String, String> student = new HashMap<String, String>();
				student.put("s_beadroll_studentno", rs.getString("studentno"));
				student.put("s_baseinfo_name", rs.getString("name"));
				student.put("s_baseinfo_sex", rs.getString("sex") == null ? "" : rs.getString("sex"));
				Date birthday = rs.getDate("birthday");
				// A new formatter is built for each row; a birthday on 5 March 2010 is stored as
				// 2010.03.05.
				student.put("s_baseinfo_birthday", birthday == null ? "" : new SimpleDateFormat("yyyy.MM.dd").format(birthday));
				studentList.add(student);
			}
			rs.close();
			pstmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		return studentList;
	}

	/**
	 * Looks up one enabled education system by levelid. Returns null when no enabled row matches
	 * or the query fails, so callers must check for null.
	 */
	@Override
	public NbcUcEdusys findEdusys(int edusyCmisId) {
		NbcUcEdusys edusys = null;
		Connection conn = this.cprovider.getConnection();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT levelid,levelcode,length,inschoolage,levelname,levelmanager,used,note");
		sql.append(" FROM e_edusys");
		sql.append(" WHERE used =1 and levelid = ?");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());
			pstmt.setInt(1, edusyCmisId);
			ResultSet rs = pstmt.executeQuery();

			// Only the first matching row is read; levelid is the lookup key, so at most one row
			// is expected.
			if(rs.next()){
				edusys = new NbcUcEdusys();
				edusys.setUeNote(rs.getString("note"));
				edusys.setUeName(rs.getString("levelname"));
				edusys.setUeEnable(1);
				edusys.setUeInschoolage(rs.getInt("inschoolage"));
				edusys.setUeLength(rs.getInt("length"));
				edusys.setUeTypeCode(rs.getString("levelcode"));
				edusys.setUeId(String.valueOf(rs.getInt("levelid")));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		return edusys;
	}

	/**
	 * Looks up one enabled grade by gradeid and maps it as findGradesList does. Returns null when
	 * nothing matches; a non-numeric gradenum throws NumberFormatException here too.
	 */
	@Override
	public NbcUcClass findGrades(int gradeCmisId) {
		NbcUcClass grade = null;
		Connection conn = this.cprovider.getConnection();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT gradeid,levelid,gradenum,gradename,grademanager,graduateyear,used");
		sql.append(" FROM e_grade");
		sql.append(" WHERE used =1 and gradeid = ?");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());
			pstmt.setInt(1, gradeCmisId);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()){
				grade = new NbcUcClass();
				grade.setUucGrade(Integer.parseInt(rs.getString("gradenum")));
				grade.setUucId(String.valueOf(rs.getInt("gradeid")));
				grade.setUucClassName(rs.getString("gradename"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		return grade;
	}

	/**
	 * Looks up one enabled class by classid. It selects more columns than findClassesList but
	 * copies the same four fields, and returns null when no enabled row matches.
	 */
	@Override
	public NbcUcClass findClasses(int classCmisId) {
		NbcUcClass classes = null;
		Connection conn = this.cprovider.getConnection();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT classid,gradeid,serial,masterid,classname,honour,classkind,coursenote,monitor,used");
		sql.append(" FROM e_class");
		sql.append(" WHERE used =1 and classid = ?");
		try {
			PreparedStatement pstmt = conn.prepareStatement(sql.toString());
			pstmt.setInt(1, classCmisId);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()){
				classes = new NbcUcClass();
				classes.setUucId(rs.getString("classid"));
				classes.setUucClassName(rs.getString("classname"));
				classes.setUucClassTypeCode(rs.getString("classkind"));
				classes.setUucClass(rs.getInt("serial"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			this.cprovider.close(conn);
		}
		return classes;
	}

	public ConnectionProvider getCprovider() {
		return cprovider;
	}

	/**
	 * Injection point for the connection provider; every query and the import method depend on it.
	 */
	public void setCprovider(ConnectionProvider cprovider) {
		this.cprovider = cprovider;
	}

	/**
	 * Copies students with their family, parents, first-aid records, grades, classes and roll
	 * entries in one transaction. New ids are max-plus-one per table, read at the start of the
	 * call. The result is 1 on success, and 0 when a batch fails and the transaction is rolled
	 * back.
	 */
	@Override
	public synchronized int saveCmisStudents(String eduSysCmisId, List<StudentTransferVo> vos) {
		// Stays 1 unless the insert phase catches an SQLException, which sets it to 0.
		int result = 1;
		Connection conn = this.cprovider.getConnection();
		try {
			// Auto-commit is turned off so that all the inserts below form one transaction, which
			// is committed or rolled back at the end. If this call throws, the error is only
			// printed and the method carries on.
			conn.setAutoCommit(false);
		} catch (SQLException e2) {
			e2.printStackTrace();
		}
		//启动标识Id
		long id = 1L;
		long waterid = 1L;
		long classid = 1L;
		long gradeid = 1L;
		
		// Each counter starts at its table's current maximum and is incremented before use, so the
		// first new row gets max plus one. For example, max(p_id) 57 gives the first imported
		// student p_id 58.
		String stuidsql = "select max(p_id) from s_baseinfo ";
		
		String parentsql = "select max(waterid) from s_familymemberinfo ";
		
		String calsssql = "select max(classid) from e_class ";
		
		String gradesql = "select max(gradeid) from e_grade ";
		
		PreparedStatement stuidPstmt = null;
		PreparedStatement stuPstmt = null;
		PreparedStatement familyBasePstmt = null;
		PreparedStatement memberPstmt = null;
		PreparedStatement aidsPstmt = null;
		PreparedStatement nbcClassPstmt = null;
		PreparedStatement gradePstmt = null;
		PreparedStatement breadrollPstmt = null;
		
		ResultSet rs1 = null;
		ResultSet rs2 = null;
		ResultSet rs3 = null;
		ResultSet rs4 = null;
		
		
		try {
			stuidPstmt = conn.prepareStatement(stuidsql.toString());
			rs1 = stuidPstmt.executeQuery();
			if(rs1.next()){
				// getInt returns 0 when the maximum is SQL NULL on an empty table, so the counter
				// keeps 1 and the first new id becomes 2. The value is read as an int and widened
				// to long.
				id = rs1.getInt(1) > 0 ? rs1.getInt(1) : 1;
			}
			
			memberPstmt =  conn.prepareStatement(parentsql.toString());
			rs2 = memberPstmt.executeQuery();
			if(rs2.next()){
				waterid = rs2.getInt(1) > 0 ? rs2.getInt(1) : 1;
			}
			
			gradePstmt = conn.prepareStatement(gradesql.toString());
			rs3 = gradePstmt.executeQuery();
			if(rs3.next()){
				gradeid = rs3.getInt(1) > 0 ? rs3.getInt(1) : 1;
			}
			
			nbcClassPstmt = conn.prepareStatement(calsssql.toString());
			rs4 = nbcClassPstmt.executeQuery();
			if(rs4.next()){
				classid = rs4.getInt(1) > 0 ? rs4.getInt(1) : 1;
			}
			
		} catch (SQLException e1) {
			e1.printStackTrace();
		}finally{
			try {
				if(stuidPstmt != null) stuidPstmt.close();
				if(memberPstmt != null) memberPstmt.close();
				if(gradePstmt != null) gradePstmt.close();
				if(nbcClassPstmt != null) nbcClassPstmt.close();
				if(rs1 != null) rs1.close();
				if(rs2 != null) rs2.close();
				if(rs3 != null) rs3.close();
				if(rs4 != null) rs4.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		// The insert has 34 placeholders, the last being p_id, which this method assigns instead
		// of the database.
		StringBuffer studentSql = new StringBuffer();
		studentSql.append(" INSERT INTO s_baseinfo(name, phoneticize, oldname, sort, cardsort, cardid, sex, birthday, homeplacecode, nativecode, nationcode, faith, colonycode, healthcode, address, citizenplace, citizenkind, ldrkzk, inschoolstatus, nation, strongpoint, telephone, linkaddress, postalcode, email, score, homepage, note, addresscode, citizenplacecode, islocal, issingle, isstrongpoint,p_id)");
		studentSql.append(" VALUES (?,?,?,?,?,?,");
		studentSql.append("?,?,?,?,?,");
		studentSql.append("?,?,?,?,?,");
		studentSql.append("?,?,?,?,?,");
		studentSql.append("?,?,?,?,?,");
		studentSql.append("?,?,?,?,?,");
		studentSql.append("?,?,?)");
		
		StringBuffer familyBaseSql = new StringBuffer();
		familyBaseSql.append("INSERT INTO s_familybaseinfo(p_id, address, postalcode, telephone, linkname, email) VALUES (?, ?, ?, ?, ?, ?)");
		
		StringBuffer memberSql = new StringBuffer();
		memberSql.append("INSERT INTO s_familymemberinfo(waterid, p_id, relationcode, name, degree, unit, occupation, " + 
				"techniquecode, occupationcode, politycode, telephone, marrystatus, addresscode, together, isguardian, e_mail, note)" + 
				"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		
		StringBuffer aidsSql = new StringBuffer();
		aidsSql.append("INSERT INTO  s_firstaid\t(p_id, bloodtype, allergichistory, medicalrecord, telephone, linkman, note) VALUES(?, ?, ?, ?, ?, ?, ?)");
		
		StringBuffer nbcClassSql = new StringBuffer();
		nbcClassSql.append("INSERT INTO e_class\t(classid, gradeid, serial, masterid, classname, honour, classkind, coursenote, monitor, used)" + 
				" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		
		StringBuffer gradeSql = new StringBuffer();
		gradeSql.append("INSERT INTO e_grade (gradeid, levelid, gradenum, gradename, grademanager, graduateyear, used)" + 
				"VALUES (?, ?, ?, ?, ?, ?, ?)");
		
		StringBuffer breadrollSql = new StringBuffer();
		breadrollSql.append("INSERT INTO s_beadroll(p_id, studentno, classid, gradeid, inschoolid, blishby, blishtestify, " + 
				"estadate, juniorexamid, seniorexamid, graduateid, note, state)" + 
				"VALUES \t(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		
		try {
			// The three statement variables used for the max queries are reused here for inserts.
			// All seven statements only gather batches inside the loop; nothing is sent until
			// executeBatch runs after it.
			stuPstmt = conn.prepareStatement(studentSql.toString());
			familyBasePstmt = conn.prepareStatement(familyBaseSql.toString());
			memberPstmt = conn.prepareStatement(memberSql.toString());
			aidsPstmt = conn.prepareStatement(aidsSql.toString());
			gradePstmt = conn.prepareStatement(gradeSql.toString());
			nbcClassPstmt = conn.prepareStatement(nbcClassSql.toString());
			breadrollPstmt = conn.prepareStatement(breadrollSql.toString());
			
			// The sets record which grades and classes this call has already queued, and the maps
			// hold each one's assigned id, so students sharing a grade or class share a single
			// row. This only covers the given list: a grade number met for the first time gets a
			// new e_grade row even when the table already holds one.
			Set<Integer> gradeNums = new HashSet<Integer>();
			Set<String> classNums = new HashSet<String>();
			
			Map<Integer,Long> gradeMap = new HashMap<Integer,Long>();
			Map<String,Long> classMap = new HashMap<String,Long>();
			
			for (int i = 0; i < vos.size(); i++) {
				
				StudentTransferVo svo = vos.get(i);
				// One id per student, shared by that student's s_baseinfo, s_familybaseinfo,
				// s_familymemberinfo, s_firstaid and s_beadroll rows.
				id = id + 1L;
				
				//copy student
				NbcUcUserExpandStudent student = svo.getStudent();
				stuPstmt.setString(1, student.getUuesName());
				stuPstmt.setString(2, student.getUuesPhoneticize());
				stuPstmt.setString(3, student.getUuesOldname());
				stuPstmt.setString(4, student.getUuesSortcode());
				stuPstmt.setString(5, student.getUuesCardsortcode());
				stuPstmt.setString(6, student.getUuesCardid());
				stuPstmt.setString(7, student.getUuesSex());
				
				java.util.Date birthday = student.getUuesBirthday();
				if(birthday != null){
					// The java.util.Date keeps its millisecond value; a missing birthday is bound
					// as SQL NULL.
					stuPstmt.setDate(8, new java.sql.Date(birthday.getTime()));
				}else{
					stuPstmt.setDate(8, null);
				}
				
				stuPstmt.setString(9, student.getUuesHomeplacecode());
				stuPstmt.setString(10, student.getUuesNative());
				stuPstmt.setString(11, student.getUuesNationcode());
				//faith
				stuPstmt.setString(12, "");
				//colonycode
				stuPstmt.setString(13, "");
				stuPstmt.setString(14, student.getUuesHealthcode());
				stuPstmt.setString(15, student.getUuesAddress());
				stuPstmt.setString(16, student.getUuesCitizenplaceaddress());
				stuPstmt.setString(17, student.getUuesCitizenkind());
				
				//ldrkzk
				stuPstmt.setString(18, "0");
				
				stuPstmt.setString(19, student.getUuesInschoolstatuscode());
				stuPstmt.setString(20, student.getUuesNation());
				stuPstmt.setString(21, student.getUuesStrongpoint());
				stuPstmt.setString(22, student.getUuesTelephone());
				stuPstmt.setString(23, student.getUuesLinkaddress());
				stuPstmt.setString(24, student.getUuesPostalcode());
				stuPstmt.setString(25, student.getUuesEmail());
				
				//score
				stuPstmt.setString(26, "");
				//homepage
				stuPstmt.setString(27, "");
				
				stuPstmt.setString(28, student.getUuesNote());
				stuPstmt.setString(29, student.getUuesAddresscode());
				stuPstmt.setString(30, student.getUuesCitizenplaceaddress());
				
				// When BaseUtil.objectNotNull reports a flag as missing, islocal is written as 1
				// and issingle as 0; both are sent as text.
				Integer isLocal = student.getUuesIslocal();
				if(!BaseUtil.objectNotNull(isLocal)){
					isLocal = 1;
				}
				stuPstmt.setString(31, isLocal + "");
				
				Integer issingle = student.getUuesIssingle();
				if(!BaseUtil.objectNotNull(issingle)){
					issingle = 0;
				}
				stuPstmt.setString(32, issingle + "");
				stuPstmt.setString(33, student.getUuesIsstrongpoint() + "");
				stuPstmt.setString(34, new StringBuilder(String.valueOf(id)).toString());
				
				stuPstmt.addBatch();
				
				//familybase
				NbcUcFamilybase base = svo.getFamilybase();
				familyBasePstmt.setString(1, new StringBuilder(String.valueOf(id)).toString());
				familyBasePstmt.setString(2, base.getUfbAddr());
				familyBasePstmt.setString(3, base.getUfbPostalcode());
				familyBasePstmt.setString(4, base.getUfbTelphone());
				familyBasePstmt.setString(5, base.getUfbLinkUser());
				familyBasePstmt.setString(6, base.getUfbEmail());
				
				familyBasePstmt.addBatch();
				//copy parent
				List<NbcUcUserExpandParent> parents = svo.getParents();
				// Each parent takes the next waterid, while p_id ties the row to the current
				// student. With max(waterid) 100, two students with two parents each get waterids
				// 101 to 104.
				for (NbcUcUserExpandParent parent : parents) {
					
					waterid = waterid + 1L;
					memberPstmt.setString(1, new StringBuilder(String.valueOf(waterid)).toString());
					memberPstmt.setString(2, new StringBuilder(String.valueOf(id)).toString());
					memberPstmt.setString(3, parent.getUuepRelationcode());
					memberPstmt.setString(4, parent.getUuepName());
					memberPstmt.setString(5, parent.getUuepDegree());
					memberPstmt.setString(6, parent.getUuepUnit());
					memberPstmt.setString(7, parent.getUuepOccupation());
					memberPstmt.setString(8, parent.getUuepTechniquecode());
					memberPstmt.setString(9, parent.getUuepOccupationcode());
					memberPstmt.setString(10, parent.getUuepPolitycode());
					memberPstmt.setString(11, parent.getUuepTelephone());
					memberPstmt.setString(12, parent.getUuepMarrystatuscode());
					memberPstmt.setString(13, parent.getUuepAddresscode());
					// A missing together flag or guardian flag both default to 1.
					int together = parent.getUuepTogether() == null ? 1 : parent.getUuepTogether();
					memberPstmt.setString(14, new StringBuilder(String.valueOf(together)).toString());
					int guardian = parent.getUuepIsguardian() == null ? 1 :parent.getUuepIsguardian();
					memberPstmt.setString(15, new StringBuilder(String.valueOf(guardian)).toString());
					
					memberPstmt.setString(16, parent.getUuepEmail());
					memberPstmt.setString(17, parent.getUuepNote());
					
					memberPstmt.addBatch();
				}
				//copy aids
				List<TUcSFirstaid> aids = svo.getAids();
				// First-aid rows carry no id of their own; they link to the student only through
				// p_id.
				for (TUcSFirstaid tUcSFirstaid : aids) {
					aidsPstmt.setString(1, new StringBuilder(String.valueOf(id)).toString());
					aidsPstmt.setString(2, tUcSFirstaid.getTusfBloodtype());
					aidsPstmt.setString(3, tUcSFirstaid.getTusfAllergichistory());
					aidsPstmt.setString(4, tUcSFirstaid.getTusfMedicalrecord());
					aidsPstmt.setString(5, tUcSFirstaid.getTusfTelephone());
					aidsPstmt.setString(6, tUcSFirstaid.getTusfLinkinfo());
					aidsPstmt.setString(7, tUcSFirstaid.getTusfNote());
					aidsPstmt.addBatch();
					
				}
				
				//copy nbcClass
				NbcUcClass nbcClass = svo.getNbcClass();
				int gradeNum = nbcClass.getUucGrade();
				int classNum = nbcClass.getUucClass();
				String classKey = gradeNum + "_" + classNum;
				
				// Set.add returns true only the first time a grade number appears, which is when a
				// new e_grade row is queued and its id stored for later students.
				if(gradeNums.add(gradeNum)){
					gradeid = gradeid + 1L;
					
					gradeMap.put(gradeNum, gradeid);
					
					//copy grade
					gradePstmt.setString(1, new StringBuilder(String.valueOf(gradeid)).toString());
					//eduSysId
					gradePstmt.setString(2, eduSysCmisId);
					gradePstmt.setString(3, nbcClass.getUucGrade() + "");	//gradenum
					// The grade name is the number followed by the Chinese word for grade, so
					// grade 3 becomes 3年级.
					gradePstmt.setString(4, nbcClass.getUucGrade() + "年级");
					gradePstmt.setString(5, "");	//grademanager
					
					Date gradeDate = nbcClass.getNbcUcSemester().getUsGraduationdate();	//graduateyear
					// Without a semester graduation date, the graduate year is taken as six years
					// after the current date.
					if(gradeDate == null){
						Calendar now = Calendar.getInstance();
						now.setTime(new Date());
						now.set(Calendar.YEAR, now.get(Calendar.YEAR) + 6);
						gradeDate = now.getTime();
					}
					gradePstmt.setDate(6, new java.sql.Date(gradeDate.getTime()));
					// The used column copies uucEnable as text, the same way as the class row
					// below.
					gradePstmt.setString(7, nbcClass.getUucEnable() + "");
					gradePstmt.addBatch();
				}
				
				// Classes are keyed by grade and class number together. Class 1 of grade 1 and
				// class 1 of grade 2 get separate e_class rows, each linked to its own grade.
				if(classNums.add(classKey)){
					classid = classid + 1L;
					// With max(classid) 40 and students in classes 1_1, 1_2 and 2_1, the classes
					// get ids 41, 42 and 43.
					classMap.put(classKey, classid);
					
					nbcClassPstmt.setString(1,new StringBuilder(String.valueOf(classid)).toString() );
					// The grade id is always present, because the grade branch above has already
					// run for this gradeNum.
					nbcClassPstmt.setString(2, new StringBuilder(String.valueOf(gradeMap.get(gradeNum))).toString());
					nbcClassPstmt.setString(3, new StringBuilder(String.valueOf(classNum)).toString());	//class
					nbcClassPstmt.setString(4, "");	//masterid
					nbcClassPstmt.setString(5, nbcClass.getUucClassName());	//classname
					nbcClassPstmt.setString(6, "");	//honour
					//classkind
					nbcClassPstmt.setString(7, nbcClass.getUucClassTypeCode() == null ? "2009004" : nbcClass.getUucClassTypeCode());
					nbcClassPstmt.setString(8, "");	//coursenote
					nbcClassPstmt.setString(9, "");	//monitor
					nbcClassPstmt.setString(10, nbcClass.getUucEnable()+"");
					nbcClassPstmt.addBatch();
				}
	
	
				//copy beadroll
				breadrollPstmt.setString(1, new StringBuilder(String.valueOf(id)).toString());
				// No student number is written, and the remaining roll fields other than class,
				// grade, level and state are left null.
				breadrollPstmt.setString(2, null);
				// Both lookups hit entries that were set for this key or grade during this or an
				// earlier loop pass.
				breadrollPstmt.setString(3, classMap.get(classKey)+"");
				breadrollPstmt.setString(4, gradeMap.get(gradeNum)+"");
				//inschoolid 对应到e_edusys 的 levelId
				breadrollPstmt.setString(5, eduSysCmisId);
				breadrollPstmt.setString(6, null);
				breadrollPstmt.setString(7, null);
				breadrollPstmt.setDate(8, null);
				breadrollPstmt.setString(9, null);
				breadrollPstmt.setString(10, null);
				breadrollPstmt.setString(11, null);
				breadrollPstmt.setString(12, null);
				//状态
				breadrollPstmt.setString(13, "1002001");
				breadrollPstmt.addBatch();
				
				// The assigned p_id is written back onto the caller's student object before the
				// batches run, so it is set even when the result is 0.
				student.setUuesCsid(new StringBuilder(String.valueOf(id)).toString());
			}
			
			// The batches run in this order within the one transaction; grades and classes are
			// inserted before the roll entries that carry their ids.
			stuPstmt.executeBatch();
			familyBasePstmt.executeBatch();
			memberPstmt.executeBatch();
			aidsPstmt.executeBatch();
			gradePstmt.executeBatch();
			nbcClassPstmt.executeBatch();
			breadrollPstmt.executeBatch();
			
			conn.commit();
			// The finally block still runs after this return, closing the statements and the
			// connection.
			return result;
		} catch (SQLException e) {
			// Any SQLException while preparing, binding or executing rolls back the transaction
			// and makes the method return 0. Exceptions of other kinds are not caught here.
			e.printStackTrace();
			try {
				conn.rollback();
			} catch (SQLException e3) {
				e3.printStackTrace();
			}
			result = 0;
		}finally{
			try {
				if(stuPstmt != null) stuPstmt.close();
				if(familyBasePstmt != null) familyBasePstmt.close();
				if(memberPstmt != null) memberPstmt.close();
				if(aidsPstmt != null) aidsPstmt.close();
				if(gradePstmt != null) gradePstmt.close();
				if(nbcClassPstmt != null) nbcClassPstmt.close();
				if(breadrollPstmt != null) breadrollPstmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			// The connection is handed back to the provider after every call, whether it succeeded
			// or not.
			this.cprovider.close(conn);
			// Prints a line to standard output at the end of every call.
			System.out.println("插完了");
		}
		
		return result;
	}
	
    
}
