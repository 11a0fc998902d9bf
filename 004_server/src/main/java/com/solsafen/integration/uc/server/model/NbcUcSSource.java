/*
 * Records, for one student identifier, a previous school name, integer type and entry-mode codes,
 * and an entry time. It also holds three string codes, a creation time and an enable flag, as a
 * serializable bean. Its full constructor sets every field including the creation time, so a fully
 * built instance needs no setter calls. Values are stored as given without checks, and both Date
 * fields are shared by reference with callers.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生来源信息表
 * 包含字段：
 * 			USS_ID: 记录编号
 * 			USS_STUDENT: 学生编号
 * 			USS_OLDSCHOOLNAME: 原毕业学校
 * 			USS_TYPE: 学生类型
 * 			USS_INSCHOOLTIME: 入学时间
 * 			USS_INSCHOOLMODE: 入学方式
 * 			USS_AREACODE:  学生户籍
 * 			USS_WHENCECODE: 学生来源地区
 * 			USS_SOURCECODE: 家庭类别
 * 			USS_CREATETIME: 创建时间
 * 			USS_ENABLE: 是否有效
 * 
 */

public class NbcUcSSource implements Serializable {

	/**
	 * Serialized instances only deserialize while this value matches the one they were written
	 * with.
	 */
	private static final long serialVersionUID = 2027989904040456465L;
	private String ussId;                // USS_ID: 记录编号
	private String ussStudent;           // USS_STUDENT: 学生编号
	private String ussOldschoolname;     // USS_OLDSCHOOLNAME: 原毕业学校
	/**
	 * ussType and ussInschoolmode are boxed Integer codes; the class gives them no meaning and
	 * they may be null.
	 */
	private Integer ussType;                // USS_TYPE: 学生类型
	private Date ussInschooltime;        // USS_INSCHOOLTIME: 入学时间
	private Integer ussInschoolmode;        // USS_INSCHOOLMODE: 入学方式
	/**
	 * The three code fields are strings, so a code compared with equals must match exactly,
	 * including case and padding.
	 */
	private String ussAreacode;          // USS_AREACODE:  学生户籍
	private String ussWhencecode;        // USS_WHENCECODE: 学生来源地区
	private String ussSourcecode;        // USS_SOURCECODE: 家庭类别
	/**
	 * Set only by the full constructor or setUssCreatetime; the class never fills it with the
	 * current time on its own.
	 */
	private Date ussCreatetime;          // USS_CREATETIME: 创建时间
	private Integer ussEnable;              // USS_ENABLE: 是否有效

	/** default constructor */
	public NbcUcSSource() {
	}

	/** minimal constructor */
	public NbcUcSSource(String ussId) {
		this.ussId = ussId;
	}

	/** full constructor */
	public NbcUcSSource(String ussId, String ussStudent, String ussOldschoolname, Integer ussType,
			Date ussInschooltime, Integer ussInschoolmode, String ussAreacode, String ussWhencecode,
			String ussSourcecode, Date ussCreatetime, Integer ussEnable) {
		// All eleven parameters are copied as given, including ussCreatetime, so a caller passing
		// null leaves that field null.
		this.ussId = ussId;
		this.ussStudent = ussStudent;
		this.ussOldschoolname = ussOldschoolname;
		this.ussType = ussType;
		this.ussInschooltime = ussInschooltime;
		this.ussInschoolmode = ussInschoolmode;
		this.ussAreacode = ussAreacode;
		this.ussWhencecode = ussWhencecode;
		this.ussSourcecode = ussSourcecode;
		this.ussCreatetime = ussCreatetime;
		this.ussEnable = ussEnable;
	}

	public String getUssId() {
		return this.ussId;
	}

	public void setUssId(String ussId) {
		this.ussId = ussId;
	}

	public String getUssStudent() {
		return this.ussStudent;
	}

	public void setUssStudent(String ussStudent) {
		this.ussStudent = ussStudent;
	}

	public String getUssOldschoolname() {
		return this.ussOldschoolname;
	}

	public void setUssOldschoolname(String ussOldschoolname) {
		this.ussOldschoolname = ussOldschoolname;
	}

	public Integer getUssType() {
		return this.ussType;
	}

	public void setUssType(Integer ussType) {
		this.ussType = ussType;
	}

	public Date getUssInschooltime() {
		// Returns the stored Date itself; a caller that changes it without copying it first
		// changes the record too.
		return this.ussInschooltime;
	}

	public void setUssInschooltime(Date ussInschooltime) {
		this.ussInschooltime = ussInschooltime;
	}

	public Integer getUssInschoolmode() {
		return this.ussInschoolmode;
	}

	public void setUssInschoolmode(Integer ussInschoolmode) {
		this.ussInschoolmode = ussInschoolmode;
	}

	public String getUssAreacode() {
		return this.ussAreacode;
	}

	public void setUssAreacode(String ussAreacode) {
		this.ussAreacode = ussAreacode;
	}

	public String getUssWhencecode() {
		return this.ussWhencecode;
	}

	public void setUssWhencecode(String ussWhencecode) {
		this.ussWhencecode = ussWhencecode;
	}

	public String getUssSourcecode() {
		return this.ussSourcecode;
	}

	public void setUssSourcecode(String ussSourcecode) {
		this.ussSourcecode = ussSourcecode;
	}

	public Date getUssCreatetime() {
		return this.ussCreatetime;
	}

	public void setUssCreatetime(Date ussCreatetime) {
		this.ussCreatetime = ussCreatetime;
	}

	public Integer getUssEnable() {
		return this.ussEnable;
	}

	public void setUssEnable(Integer ussEnable) {
		this.ussEnable = ussEnable;
	}
}
