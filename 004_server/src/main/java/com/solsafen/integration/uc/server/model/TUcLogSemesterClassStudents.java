/*
 * Captures which class a student belonged to in a semester, with the class's grade and class
 * number, a creation date and a validity flag, as a serializable bean. It has only accessors and
 * two constructors. The field constructor takes every field except the primary key, which stays
 * null until setPkTuscsId is called.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

public class TUcLogSemesterClassStudents implements Serializable {

	private static final long serialVersionUID = -4086000908368088876L;
	
	/**主键id*/
	private String pkTuscsId;
	/**学期id TUcSemester */
	private NbcUcSemester   TUcSemester;
	/**学生用户id：tUcUserStudent*/
	private String   tUcUserStudent;
	/**班级id*/
	private String   tuscsTucClassid;
	/**班级年级id tuscsTucGrade*/
	private Integer   tuscsTucGrade;
	/**班级班号id tuscsTucClass*/
	private Integer   tuscsTucClass;
	/**创建时间*/
	private Date  tuscsCreatedate;
	/**数据有效性（0：有效；1：无效）*/
	private String tuscsEnable;


	/**
	 * super() here only calls Object's constructor; all fields start null.
	 */
	public TUcLogSemesterClassStudents() {
		super();
	}

	/**
	 * Arguments run semester, student, class id, grade, class number, date, flag; the flag is a
	 * String here, unlike the Integer flags on most other models, so the documented codes are
	 * passed as "0" or "1".
	 */
	public TUcLogSemesterClassStudents(NbcUcSemester TUcSemester,
			String tUcUserStudent, String tuscsTucClassid, Integer tuscsTucGrade,
			Integer tuscsTucClass, Date tuscsCreatedate, String tuscsEnable) {
		super();
		this.TUcSemester = TUcSemester;
		this.tUcUserStudent = tUcUserStudent;
		this.tuscsTucClassid = tuscsTucClassid;
		this.tuscsTucGrade = tuscsTucGrade;
		this.tuscsTucClass = tuscsTucClass;
		this.tuscsCreatedate = tuscsCreatedate;
		this.tuscsEnable = tuscsEnable;
	}

	public String getPkTuscsId() {
		return pkTuscsId;
	}

	public void setPkTuscsId(String pkTuscsId) {
		this.pkTuscsId = pkTuscsId;
	}

	public NbcUcSemester getTUcSemester() {
		return TUcSemester;
	}

	public void setTUcSemester(NbcUcSemester TUcSemester) {
		this.TUcSemester = TUcSemester;
	}

	public String gettUcUserStudent() {
		return tUcUserStudent;
	}

	public void settUcUserStudent(String tUcUserStudent) {
		this.tUcUserStudent = tUcUserStudent;
	}

	public String getTuscsTucClassid() {
		return tuscsTucClassid;
	}

	public void setTuscsTucClassid(String tuscsTucClassid) {
		this.tuscsTucClassid = tuscsTucClassid;
	}

    public Integer getTuscsTucGrade() {
		return tuscsTucGrade;
	}

	public void setTuscsTucGrade(Integer tuscsTucGrade) {
		this.tuscsTucGrade = tuscsTucGrade;
	}

	public Integer getTuscsTucClass() {
		return tuscsTucClass;
	}

	public void setTuscsTucClass(Integer tuscsTucClass) {
		this.tuscsTucClass = tuscsTucClass;
	}

	/**
	 * The date is kept by reference, so mutating the returned Date changes this record.
	 */
	public Date getTuscsCreatedate() {
		return tuscsCreatedate;
	}

	public void setTuscsCreatedate(Date tuscsCreatedate) {
		this.tuscsCreatedate = tuscsCreatedate;
	}

	public String getTuscsEnable() {
		return tuscsEnable;
	}

	public void setTuscsEnable(String tuscsEnable) {
		this.tuscsEnable = tuscsEnable;
	}

}
