/*
 * Holds one log record as a plain mutable bean: fourteen private fields, each read and written by
 * its own getter and setter, with no validation or derived values. It can be built empty, with
 * only ucuId, or with all fourteen values in declaration order, and any field not passed stays
 * null. Implementing Serializable with a fixed serialVersionUID lets instances be written out and
 * read back across rebuilds of this class.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 班级增删，用户加入班级的日志
 */
public class LogUcClassUser implements Serializable {

    /**
     * Keeping this number unchanged lets streams written earlier still deserialize; changing it
     * makes reading them fail with InvalidClassException even if the fields still match.
     */
    private static final long serialVersionUID = 5038260352621461600L;
    private String ucuId;
    private String ucuUser;
    private String ucuStudentno;
    private String ucuEdusys;
    /**
     * ucuGrade and ucuClass are strings here, while NbcUcClass keeps grade and class as Integer,
     * so copying values between the two needs an explicit conversion.
     */
    private String ucuGrade;
    private String ucuClass;
    private String ucuUsertypeCode;
    /**
     * The Date is kept by reference: the constructor, setter and getter all pass the same object,
     * so a caller mutating it afterwards changes this record's value too.
     */
    private Date ucuCreatetime;
    /**
     * The Integer fields can be null, and unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer ucuCreateuser;
    private Integer ucuSortcode;
    private String ucuDesc;
    private Integer ucuStatesemestercode;
    private String ucuSemester;
    private String ucuBeadroll;

    public LogUcClassUser() {
    }

    /**
     * Only ucuId is set; every other field remains null until its setter is called.
     */
    public LogUcClassUser(String ucuId) {
    	this.ucuId = ucuId;
    }

    /**
     * Arguments are assigned one to one in declaration order; several neighbouring parameters
     * share the type String, so swapped arguments compile without error and land in the wrong
     * field.
     */
    public LogUcClassUser(String ucuId, String ucuUser, String ucuStudentno,
            String ucuEdusys, String ucuGrade, String ucuClass,
            String ucuUsertypeCode, Date ucuCreatetime, Integer ucuCreateuser,
            Integer ucuSortcode, String ucuDesc, Integer ucuStatesemestercode,
            String ucuSemester, String ucuBeadroll) {
    	this.ucuId = ucuId;
        this.ucuUser = ucuUser;
        this.ucuStudentno = ucuStudentno;
        this.ucuEdusys = ucuEdusys;
        this.ucuGrade = ucuGrade;
        this.ucuClass = ucuClass;
        this.ucuUsertypeCode = ucuUsertypeCode;
        this.ucuCreatetime = ucuCreatetime;
        this.ucuCreateuser = ucuCreateuser;
        this.ucuSortcode = ucuSortcode;
        this.ucuDesc = ucuDesc;
        this.ucuStatesemestercode = ucuStatesemestercode;
        this.ucuSemester = ucuSemester;
        this.ucuBeadroll = ucuBeadroll;
    }

   
    public String getUcuId() {
        return this.ucuId;
    }

    public void setUcuId(String ucuId) {
        this.ucuId = ucuId;
    }
    
    public String getUcuUser() {
        return this.ucuUser;
    }

    public void setUcuUser(String ucuUser) {
        this.ucuUser = ucuUser;
    }

    public String getUcuStudentno() {
        return this.ucuStudentno;
    }

    public void setUcuStudentno(String ucuStudentno) {
        this.ucuStudentno = ucuStudentno;
    }

    public String getUcuEdusys() {
        return this.ucuEdusys;
    }

    public void setUcuEdusys(String ucuEdusys) {
        this.ucuEdusys = ucuEdusys;
    }

    public String getUcuGrade() {
        return this.ucuGrade;
    }

    public void setUcuGrade(String ucuGrade) {
        this.ucuGrade = ucuGrade;
    }

    public String getUcuClass() {
        return this.ucuClass;
    }

    public void setUcuClass(String ucuClass) {
        this.ucuClass = ucuClass;
    }

    public String getUcuUsertypeCode() {
        return this.ucuUsertypeCode;
    }

    public void setUcuUsertypeCode(String ucuUsertypeCode) {
        this.ucuUsertypeCode = ucuUsertypeCode;
    }

    public Date getUcuCreatetime() {
        return this.ucuCreatetime;
    }

    public void setUcuCreatetime(Date ucuCreatetime) {
        this.ucuCreatetime = ucuCreatetime;
    }

    public Integer getUcuCreateuser() {
        return this.ucuCreateuser;
    }

    public void setUcuCreateuser(Integer ucuCreateuser) {
        this.ucuCreateuser = ucuCreateuser;
    }

    public Integer getUcuSortcode() {
        return this.ucuSortcode;
    }

    public void setUcuSortcode(Integer ucuSortcode) {
        this.ucuSortcode = ucuSortcode;
    }

    public String getUcuDesc() {
        return this.ucuDesc;
    }

    public void setUcuDesc(String ucuDesc) {
        this.ucuDesc = ucuDesc;
    }

    public Integer getUcuStatesemestercode() {
        return this.ucuStatesemestercode;
    }

    public void setUcuStatesemestercode(Integer ucuStatesemestercode) {
        this.ucuStatesemestercode = ucuStatesemestercode;
    }

    public String getUcuSemester() {
        return this.ucuSemester;
    }

    public void setUcuSemester(String ucuSemester) {
        this.ucuSemester = ucuSemester;
    }

    public String getUcuBeadroll() {
        return this.ucuBeadroll;
    }

    public void setUcuBeadroll(String ucuBeadroll) {
        this.ucuBeadroll = ucuBeadroll;
    }
}
