/*
 * Carries the parameters for a grade: semester id, education-system id, manager id, grade number
 * and a set of dates. Every value is a plain field with a getter and setter; dates stay as strings
 * and nothing is parsed, checked or defaulted, so nulls and any format pass through unchanged.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass.model;

import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.TGradeTeachers;

/**
 * 年级参数VO
 */
public class GradeParamVO {
    private TGradeTeachers tgt;
    private NbcUcSemester nus;
    /**
     * Ids are opaque strings passed on as given.
     */
    private String semesterId;
    private String eduSysId;
    private String managerId;
    /**
     * Graduation date as text; nothing here converts or validates it.
     */
    private String graduationDate;
    /**
     * Begin and end of the semester span as strings; no ordering between them is enforced here.
     */
    private String semesterBegin, semesterEnd;
    /**
     * Begin and end dates for the first part of the semester, again as unchecked strings.
     */
    private String semesterFirstDateBegin, semesterFirstDateEnd;
    /**
     * Same pair for the second part.
     */
    private String semesterSecondDateBegin, semesterSecondDateEnd;
    /**
     * A primitive int, so an unset grade reads as 0 rather than null.
     */
    private int grade;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getSemesterId() {
        return semesterId;
    }
    public void setSemesterId(String semesterId){
        this.semesterId = semesterId;
    }
    public String getEduSysId() {
        return eduSysId;
    }
    public void setEduSysId(String eduSysId) {
        this.eduSysId = eduSysId;
    }
    public String getManagerId() {
        return managerId;
    }
    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }
    public String getGraduationDate() {
        return graduationDate;
    }
    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }
    public String getSemesterBegin() {
        return semesterBegin;
    }
    public void setSemesterBegin(String semesterBegin) {
        this.semesterBegin = semesterBegin;
    }
    public String getSemesterEnd() {
        return semesterEnd;
    }
    public void setSemesterEnd(String semesterEnd) {
        this.semesterEnd = semesterEnd;
    }
    public String getSemesterFirstDateBegin() {
        return semesterFirstDateBegin;
    }
    public void setSemesterFirstDateBegin(String semesterFirstDateBegin) {
        this.semesterFirstDateBegin = semesterFirstDateBegin;
    }
    public String getSemesterFirstDateEnd() {
        return semesterFirstDateEnd;
    }
    public void setSemesterFirstDateEnd(String semesterFirstDateEnd) {
        this.semesterFirstDateEnd = semesterFirstDateEnd;
    }
    public String getSemesterSecondDateBegin() {
        return semesterSecondDateBegin;
    }
    public void setSemesterSecondDateBegin(String semesterSecondDateBegin) {
        this.semesterSecondDateBegin = semesterSecondDateBegin;
    }
    public String getSemesterSecondDateEnd() {
        return semesterSecondDateEnd;
    }
    public void setSemesterSecondDateEnd(String semesterSecondDateEnd) {
        this.semesterSecondDateEnd = semesterSecondDateEnd;
    }
}
