/*
 * Describes one period with a year label, year start and end dates, and two pairs of A and B
 * validity dates. It also holds a graduation date, a type code, week, day and section counts, a
 * flag string, an enable flag, a creation time and an untyped set of associated objects. It is a
 * serializable bean with accessors only, and nothing checks that end dates follow start dates or
 * that counts are positive. Three string constants spell field names of this class. The set field
 * starts as an empty HashSet, so a default-constructed instance returns an empty set, not null.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 学期信息
 * 包含字段：
 * 			US_ID: 记录编号
 *	      	US_GRADUATIONDATE: 毕业时间																						
			US_SCHOOLYEAR： 学年,
			US_SEMESTERTYPE: 学期类型,
			US_YEARSTARTDATE：学年起始时间,
			US_YEARENDDATE: 学年结束时间,
			US_STARTDATEA: A班生效时间,
			US_ENDDATEA: A班失效时间,
			US_STARTDATEB: B班生效时间,
			US_ENDDATEB: B班失效时间,
			US_USERFLAG: 学期标识,
			US_SUMWEEK: 周数,
			US_DAYSPERWEEK: 周天数,
			US_SECTIONSPERDAY: 天节数,
			US_ENABLE: 是否有效,
			US_CREATETIME: 添加时间
 
 */
public class  NbcUcSemester implements Serializable {

	/**
	 * Serialized instances only deserialize while this value matches the one they were written
	 * with.
	 */
	private static final long serialVersionUID = 2162753961264279166L;
	private String usId; // US_ID: 记录编号
	private String usSchoolYear; //US_SCHOOLYEAR： 学年
	private Date usYearstartdate; // US_YEARSTARTDATE：学年起始时间
	private Date usYearenddate; // US_YEARENDDATE: 学年结束时间
	private Date usStartdateA;			// US_STARTDATEA: A班生效时间
	private Date usEnddateA;		    // US_ENDDATEA: A班失效时间
	private Date usStartdateB;			// US_STARTDATEB: B班生效时间
	private Date usEnddateB;			// US_ENDDATEB: B班失效时间
	private Integer usEnable; // US_ENABLE: 是否有效
	private Date usCreatetime; // US_CREATETIME：添加时间
	private Date usGraduationdate; // US_GRADUATIONDATE: 毕业时间
	/**
	 * The four Integer fields from here on are boxed and may be null. The class computes nothing
	 * from the week, day and section counts.
	 */
	private Integer usSemestertype; // US_SEMESTERTYPE: 学期类型
	private Integer usSumweek; // US_SUMWEEK: 周数
	private Integer usDaysperweek; // US_DAYSPERWEEK: 周天数
	private Integer usSectionsperday; // US_SECTIONSPERDAY: 天节数
	private String usUserflag; // US_USERFLAG：  学期标识	
	/**
	 * A raw Set with no element type, so any object can be added and reads need casts. It starts
	 * empty with initial capacity 0 and is handed out and replaced by reference through its
	 * accessors.
	 */
	private Set TUcLogSemesterClassStudentses = new HashSet(0);
	
	
	/**
	 * Each of these three constants spells the name of a field in this class. Renaming that field
	 * without changing the constant leaves the two out of step.
	 */
	public static final String NBCUCSEMESTER_USUSERFLAG = "usUserflag"; // US_USERFLAG：  学期标识
	public static final String NBCUCSEMESTER_USSCHOOLYEAR = "usSchoolYear"; //US_SCHOOLYEAR： 学年
	public static final String NBCUCSEMESTER_USSEMESTERTYPE="usSemestertype"; // US_SEMESTERTYPE: 学期类型
	
	
	/** default constructor */
	public NbcUcSemester() {
	}

	/** full constructor */
	public NbcUcSemester(String usSchoolYear, Date usYearstartdate, Date usYearenddate,Date usStartdatea,
			Date usEnddatea, Date usStartdateb, Date usEnddateb, Integer usEnable, Date usCreatetime,
			Date usGraduationdate, Integer usSemestertype, Integer usSumweek, Integer usDaysperweek,
			Integer usSectionsperday, String usUserflag, Set tUcLogSemesterClassStudentses) {
		// There is no usId parameter, so usId stays null until setUsId is called. The lowercase a
		// and b parameters map to the fields ending in A and B.
		this.usSchoolYear = usSchoolYear;
		this.usYearstartdate = usYearstartdate;
		this.usYearenddate = usYearenddate;
		this.usStartdateA = usStartdatea;
		this.usEnddateA = usEnddatea;
		this.usStartdateB = usStartdateb;
		this.usEnddateB = usEnddateb;
		this.usEnable = usEnable;
		this.usCreatetime = usCreatetime;
		this.usGraduationdate = usGraduationdate;
		this.usSemestertype = usSemestertype;
		this.usSumweek = usSumweek;
		this.usDaysperweek = usDaysperweek;
		this.usSectionsperday = usSectionsperday;
		this.usUserflag = usUserflag;
		// Replaces the default empty set with the caller's set, which may be null, so
		// getTUcLogSemesterClassStudentses can then return null.
		this.TUcLogSemesterClassStudentses = tUcLogSemesterClassStudentses;
	}

	public String getUsId() {
		return this.usId;
	}

	public void setUsId(String usId) {
		this.usId = usId;
	}


	public Date getUsYearstartdate() {
		return this.usYearstartdate;
	}

	public void setUsYearstartdate(Date usYearstartdate) {
		this.usYearstartdate = usYearstartdate;
	}

	public Date getUsYearenddate() {
		return this.usYearenddate;
	}

	public void setUsYearenddate(Date usYearenddate) {
		this.usYearenddate = usYearenddate;
	}

	public Date getUsStartdateA() {
		return this.usStartdateA;
	}

	public void setUsStartdateA(Date usStartdateA) {
		this.usStartdateA = usStartdateA;
	}

	public Date getUsEnddateA() {
		return this.usEnddateA;
	}

	public void setUsEnddateA(Date usEnddateA) {
		this.usEnddateA = usEnddateA;
	}

	public Date getUsStartdateB() {
		return this.usStartdateB;
	}

	public void setUsStartdateB(Date usStartdateB) {
		this.usStartdateB = usStartdateB;
	}

	public Date getUsEnddateB() {
		return this.usEnddateB;
	}

	public void setUsEnddateB(Date usEnddateB) {
		this.usEnddateB = usEnddateB;
	}


	public Integer getUsEnable() {
		return this.usEnable;
	}

	public void setUsEnable(Integer usEnable) {
		this.usEnable = usEnable;
	}

	public Date getUsCreatetime() {
		return this.usCreatetime;
	}

	public void setUsCreatetime(Date usCreatetime) {
		this.usCreatetime = usCreatetime;
	}

	public Date getUsGraduationdate() {
		return this.usGraduationdate;
	}

	public void setUsGraduationdate(Date usGraduationdate) {
		this.usGraduationdate = usGraduationdate;
	}

	public Integer getUsSemestertype() {
		return this.usSemestertype;
	}

	public void setUsSemestertype(Integer usSemestertype) {
		this.usSemestertype = usSemestertype;
	}

	public Integer getUsSumweek() {
		return this.usSumweek;
	}

	public void setUsSumweek(Integer usSumweek) {
		this.usSumweek = usSumweek;
	}

	public Integer getUsDaysperweek() {
		return this.usDaysperweek;
	}

	public void setUsDaysperweek(Integer usDaysperweek) {
		this.usDaysperweek = usDaysperweek;
	}

	public Integer getUsSectionsperday() {
		return this.usSectionsperday;
	}

	public void setUsSectionsperday(Integer usSectionsperday) {
		this.usSectionsperday = usSectionsperday;
	}

	public String getUsUserflag() {
		return this.usUserflag;
	}

	public void setUsUserflag(String usUserflag) {
		this.usUserflag = usUserflag;
	}

	/**
	 * Returns the live set, so adding or removing elements through it changes this object's
	 * contents.
	 */
	public Set getTUcLogSemesterClassStudentses() {
		return this.TUcLogSemesterClassStudentses;
	}

	public void setTUcLogSemesterClassStudentses(Set tUcLogSemesterClassStudentses) {
		this.TUcLogSemesterClassStudentses = tUcLogSemesterClassStudentses;
	}

	public String getUsSchoolYear() {
		return usSchoolYear;
	}

	public void setUsSchoolYear(String usSchoolYear) {
		this.usSchoolYear = usSchoolYear;
	}
}
