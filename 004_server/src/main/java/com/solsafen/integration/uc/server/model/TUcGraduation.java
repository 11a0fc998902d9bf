/*
 * Stores a student's leaving record: the student reference, the school year, how the student left,
 * a note, the student number and name as recorded then, and the class id, grade and class number
 * held at that time. It is a serializable bean with field access only. Its full constructor takes
 * every field except the primary key, so the key stays null until setPkTucgId is called.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用于标识学生的毕业的班级信息.
 */

public class TUcGraduation implements Serializable {
	/**
	 * A constant of 1 still serves as the stream version; altering it makes previously serialized
	 * instances fail to load.
	 */
	private static final long serialVersionUID = 1L; 
	
	private String   pkTucgId;

    
    /** 
     * tucg_sid. 用户的表 t_uc_user_student.pk_t_uc_user_student_id
     */
    private String tucgSid;    
    
    /** 
     * tucg_schoolyear. 毕业学年.使用的原始值2013-2014格式
     */
    private String  tucgSchoolyear;    
    
    /** 
     * tucg_modetype. 毕业类型（1.毕业 -1.退学 2.结业）
     */
    private String tucgModetype;    
    
    /** 
     * tucg_note. 毕业的备注
     */
    private String tucgNote;    
    
    /** 
     * tucg_sno. 学生学号
     */
    private String tucgSno;    
    
    /** 
     * tucg_sname. 学生姓名
     */
    private String tucgSname;    
    
    /** 
     * 创建时间
     */
     private Date tucgCreatetime;    
    
  
    
    /**毕业的时候的班级id*/
    private String tucgClassid;
    
    /**毕业的时候的教学年级*/
    private Integer tucgGrade;
    
    /**毕业的时候的班号*/
    private Integer tucgClassnum;

    /**
     * 默认构造函数
     */
    public TUcGraduation() {      
    }

    /**
     * Argument order is sid, school year, mode, note, number, name and time, followed by the class
     * id and then the Integer grade and class number.
     */
    public TUcGraduation(String tucgSid, String tucgSchoolyear, String tucgModetype, String tucgNote, String tucgSno, String tucgSname,
			Date tucgCreatetime, String tucgClassid, Integer tucgGrade,  Integer tucgClassnum) {
		super();
		this.tucgSid = tucgSid;
		this.tucgSchoolyear = tucgSchoolyear;
		this.tucgModetype = tucgModetype;
		this.tucgNote = tucgNote;
		this.tucgSno = tucgSno;
		this.tucgSname = tucgSname;
		this.tucgCreatetime = tucgCreatetime;
		this.tucgClassid = tucgClassid;
		this.tucgGrade = tucgGrade;
		this.tucgClassnum = tucgClassnum;
	}

	public String getPkTucgId() {
		return pkTucgId;
	}

	public void setPkTucgId(String pkTucgId) {
		this.pkTucgId = pkTucgId;
	}

	public String getTucgSid() {
		return tucgSid;
	}

	public void setTucgSid(String tucgSid) {
		this.tucgSid = tucgSid;
	}

	/**
	 * The school year is stored verbatim; nothing here parses or checks its format.
	 */
	public String getTucgSchoolyear() {
		return tucgSchoolyear;
	}

	public void setTucgSchoolyear(String tucgSchoolyear) {
		this.tucgSchoolyear = tucgSchoolyear;
	}

	/**
	 * The leaving mode is kept as a String, so the documented codes must be compared as strings
	 * such as "1" or "-1", not as ints.
	 */
	public String getTucgModetype() {
		return tucgModetype;
	}

	public void setTucgModetype(String tucgModetype) {
		this.tucgModetype = tucgModetype;
	}

	public String getTucgNote() {
		return tucgNote;
	}

	public void setTucgNote(String tucgNote) {
		this.tucgNote = tucgNote;
	}

	public String getTucgSno() {
		return tucgSno;
	}

	public void setTucgSno(String tucgSno) {
		this.tucgSno = tucgSno;
	}

	public String getTucgSname() {
		return tucgSname;
	}

	public void setTucgSname(String tucgSname) {
		this.tucgSname = tucgSname;
	}

	public Date getTucgCreatetime() {
		return tucgCreatetime;
	}

	public void setTucgCreatetime(Date tucgCreatetime) {
		this.tucgCreatetime = tucgCreatetime;
	}

	public String getTucgClassid() {
		return tucgClassid;
	}

	public void setTucgClassid(String tucgClassid) {
		this.tucgClassid = tucgClassid;
	}

	public Integer getTucgGrade() {
		return tucgGrade;
	}

	public void setTucgGrade(Integer tucgGrade) {
		this.tucgGrade = tucgGrade;
	}

	public Integer getTucgClassnum() {
		return tucgClassnum;
	}

	public void setTucgClassnum(Integer tucgClassnum) {
		this.tucgClassnum = tucgClassnum;
	}
  
    
}
