/*
 * Holds a student's name, sex and birthday together with roll fields, a class id, an after-change
 * class id and roll type, and a list of NbcUcDiction entries. All members are plain accessors with
 * no checks or conversions, so every field is null until set and values are kept exactly as
 * passed.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.model.NbcUcDiction;

import java.util.Date;
import java.util.List;

public class StudentBackVO {
    /**
     * The setter keeps the caller's list itself rather than a copy, so later additions or removals
     * by the caller show up here.
     */
    private List<NbcUcDiction> listBackRoll;

    private String name;

    private String sex;

    private Date birthday;

    /**
     * rollType and rollTypeName are independent fields; setting one never updates the other.
     */
    private String rollType;

    private String rollTypeName;

    /**
     * Date fields are mutable objects shared by reference with whoever set or read them.
     */
    private Date rollDate;

    private String rollReason;

    private String rollGone;

    private String rollWhither;

    private String gradeClassName;

    private String classId;

    /**
     * afterClassId and afterRollType are stored separately from classId and rollType, so before
     * and after values can be held at once.
     */
    private String afterClassId;

    private String afterRollType;

    public List<NbcUcDiction> getListBackRoll() {
        return listBackRoll;
    }

    public void setListBackRoll(List<NbcUcDiction> listBackRoll) {
        this.listBackRoll = listBackRoll;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getRollType() {
        return rollType;
    }

    public void setRollType(String rollType) {
        this.rollType = rollType;
    }

    public Date getRollDate() {
        return rollDate;
    }

    public void setRollDate(Date rollDate) {
        this.rollDate = rollDate;
    }

    public String getRollReason() {
        return rollReason;
    }

    public void setRollReason(String rollReason) {
        this.rollReason = rollReason;
    }

    public String getRollGone() {
        return rollGone;
    }

    public void setRollGone(String rollGone) {
        this.rollGone = rollGone;
    }

    public String getRollWhither() {
        return rollWhither;
    }

    public void setRollWhither(String rollWhither) {
        this.rollWhither = rollWhither;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getAfterClassId() {
        return afterClassId;
    }

    public void setAfterClassId(String afterClassId) {
        this.afterClassId = afterClassId;
    }

    public String getAfterRollType() {
        return afterRollType;
    }

    public void setAfterRollType(String afterRollType) {
        this.afterRollType = afterRollType;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    public String getRollTypeName() {
        return rollTypeName;
    }

    public void setRollTypeName(String rollTypeName) {
        this.rollTypeName = rollTypeName;
    }
}
