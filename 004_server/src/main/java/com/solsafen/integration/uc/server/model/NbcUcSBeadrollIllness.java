/*
 * Holds one record that points at an NbcUcSBeadroll object and carries three dates, several text
 * details, an enable flag, a student number and a creation time. It is a serializable bean with no
 * logic of its own. Callers build it with one of three constructors and fill or change the rest
 * through the setters. Nothing is checked, so any field may be null. The NbcUcSBeadroll link is
 * stored as the object itself, while usbiStudent keeps only an identifier string. Dates are stored
 * and returned by reference, so changing a returned Date changes this record too.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生病休信息
 * 包含字段：
 * 			USBI_ID: 记录编号
 * 			USBI_BEADROLLID: 学籍批准记录编号
 * 			USBI_BREAKSTUDYDATE: 病休日期
 * 			USBI_BACKSCHOOLDATE: 返校日期
 * 			USBI_LEAVESCHOOLDATE: 离校日期
 * 			USBI_ADDRESS: 病休地址
 * 			USBI_HOSPITAL: 病休医院
 * 			USBI_PROVE: 医院证明
 * 			USBI_WHITHER: 转去学校
 * 			USBI_ENABLE: 是否有效
 * 			USBI_STUDENT: 学生编号
 * 			USBI_CREATETIME: 创建时间
 * 
 */
public class NbcUcSBeadrollIllness implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 4504593509705349203L;
	private String usbiId;               // USBI_ID: 记录编号
	/**
	 * Holds the linked record object, not its key. It is null after the default or minimal
	 * constructor until setNbcUcSBeadroll is called.
	 */
	private NbcUcSBeadroll nbcUcSBeadroll;           // USBI_BEADROLLID: 学籍批准记录编号
	private Date usbiBreakstudydate;              // USBI_BREAKSTUDYDATE: 病休日期
	private Date usbiBackschooldate;              // USBI_BACKSCHOOLDATE: 返校日期
	private Date usbiLeaveschooldate;             // USBI_LEAVESCHOOLDATE: 离校日期
	private String usbiAddress;                  // USBI_ADDRESS: 病休地址
	private String usbiHospital;                 // USBI_HOSPITAL: 病休医院
	private String usbiProve;                    // USBI_PROVE: 医院证明
	private String usbiWhither;                  // USBI_WHITHER: 转去学校
	/**
	 * A boxed Integer, so it can be null; unboxing it into an int without a null check throws
	 * NullPointerException.
	 */
	private Integer usbiEnable;               // USBI_ENABLE: 是否有效
	private String usbiStudent;                  // USBI_STUDENT: 学生编号                  
	private Date usbiCreatetime;              // USBI_CREATETIME: 创建时间

	/** default constructor */
	public NbcUcSBeadrollIllness() {
	}

	/** minimal constructor */
	public NbcUcSBeadrollIllness(String usbiId) {
		// Only the identifier is set; every other field stays null.
		this.usbiId = usbiId;
	}

	/** full constructor */
	public NbcUcSBeadrollIllness(String usbiId, NbcUcSBeadroll nbcUcSBeadroll, Date usbiBreakstudydate,
			Date usbiBackschooldate, Date usbiLeaveschooldate, String usbiAddress, String usbiHospital,
			String usbiProve, String usbiWhither, Integer usbiEnable, String usbiStudent) {
		// Sets every field except usbiCreatetime, which stays null until setUsbiCreatetime is
		// called. Callers that need a creation time must set it afterwards.
		this.usbiId = usbiId;
		this.nbcUcSBeadroll = nbcUcSBeadroll;
		this.usbiBreakstudydate = usbiBreakstudydate;
		this.usbiBackschooldate = usbiBackschooldate;
		this.usbiLeaveschooldate = usbiLeaveschooldate;
		this.usbiAddress = usbiAddress;
		this.usbiHospital = usbiHospital;
		this.usbiProve = usbiProve;
		this.usbiWhither = usbiWhither;
		this.usbiEnable = usbiEnable;
		this.usbiStudent = usbiStudent;
	}

	public String getUsbiId() {
		return this.usbiId;
	}

	public void setUsbiId(String usbiId) {
		this.usbiId = usbiId;
	}

	public NbcUcSBeadroll getNbcUcSBeadroll() {
		return this.nbcUcSBeadroll;
	}

	public void setNbcUcSBeadroll(NbcUcSBeadroll nbcUcSBeadroll) {
		this.nbcUcSBeadroll = nbcUcSBeadroll;
	}

	public Date getUsbiBreakstudydate() {
		// Returns the stored Date itself, so a caller that changes it alters this record.
		return this.usbiBreakstudydate;
	}

	public void setUsbiBreakstudydate(Date usbiBreakstudydate) {
		this.usbiBreakstudydate = usbiBreakstudydate;
	}

	public Date getUsbiBackschooldate() {
		return this.usbiBackschooldate;
	}

	public void setUsbiBackschooldate(Date usbiBackschooldate) {
		this.usbiBackschooldate = usbiBackschooldate;
	}

	public Date getUsbiLeaveschooldate() {
		return this.usbiLeaveschooldate;
	}

	public void setUsbiLeaveschooldate(Date usbiLeaveschooldate) {
		this.usbiLeaveschooldate = usbiLeaveschooldate;
	}

	public String getUsbiAddress() {
		return this.usbiAddress;
	}

	public void setUsbiAddress(String usbiAddress) {
		this.usbiAddress = usbiAddress;
	}

	public String getUsbiHospital() {
		return this.usbiHospital;
	}

	public void setUsbiHospital(String usbiHospital) {
		this.usbiHospital = usbiHospital;
	}

	public String getUsbiProve() {
		return this.usbiProve;
	}

	public void setUsbiProve(String usbiProve) {
		this.usbiProve = usbiProve;
	}

	public String getUsbiWhither() {
		return this.usbiWhither;
	}

	public void setUsbiWhither(String usbiWhither) {
		this.usbiWhither = usbiWhither;
	}

	public Integer getUsbiEnable() {
		return this.usbiEnable;
	}

	public void setUsbiEnable(Integer usbiEnable) {
		this.usbiEnable = usbiEnable;
	}

	public Date getUsbiCreatetime() {
		return this.usbiCreatetime;
	}

	public void setUsbiCreatetime(Date usbiCreatetime) {
		this.usbiCreatetime = usbiCreatetime;
	}

	public String getUsbiStudent() {
		return usbiStudent;
	}

	public void setUsbiStudent(String usbiStudent) {
		this.usbiStudent = usbiStudent;
	}
}
