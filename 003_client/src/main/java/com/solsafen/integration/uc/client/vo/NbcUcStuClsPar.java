/*
 * Flat row that joins a student with grade, class, a teacher's name and a parent's name and
 * telephone, so one call fills it all; it implements VO, and PersonClientTest casts the VO
 * returned by queryComboStudent to it.
 */
package com.solsafen.integration.uc.client.vo;

/**
 * 学生-班级-班主任-家庭电话（属性名与SQL列别名一致）
 */
public class NbcUcStuClsPar implements VO {

	/**
	 * Student pid, e.g. c3tS1 for student number c3tNO1 in the test.
	 */
	private String sid;
	private String sno;
	private String sname;
	private String ssex;
	/**
	 * Grade and class are strings; the test reads "91" and "1".
	 */
	private String stugrade;
	private String stuclass;
	private String pid;
	private String tname;
	private String pname;
	/**
	 * Parent telephone; the test expects 13700000001, the number queryParent gives for c3tP1.
	 */
	private String ptelephone;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public String getSsex() {
		return ssex;
	}

	public void setSsex(String ssex) {
		this.ssex = ssex;
	}

	public String getStugrade() {
		return stugrade;
	}

	public void setStugrade(String stugrade) {
		this.stugrade = stugrade;
	}

	public String getStuclass() {
		return stuclass;
	}

	public void setStuclass(String stuclass) {
		this.stuclass = stuclass;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getTname() {
		return tname;
	}

	public void setTname(String tname) {
		this.tname = tname;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getPtelephone() {
		return ptelephone;
	}

	public void setPtelephone(String ptelephone) {
		this.ptelephone = ptelephone;
	}
}
