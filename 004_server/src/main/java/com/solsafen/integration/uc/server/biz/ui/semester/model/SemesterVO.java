/*
 * Carries one school-year and semester record between the UI layer and its callers: the year and
 * A/B term date bounds, an enable flag, week, day and section counts held as text, and the ranges
 * a form can offer for choosing a year and semester type. Every member is a plain getter/setter
 * pair with no cross-field checks, so nothing here keeps usYearstartdate before usYearenddate or
 * the A and B terms inside the year; the code filling the bean must do that. The only setter that
 * changes its input is setUsSectionsperday, and only getExsit carries a Struts2 JSON annotation.
 */
package com.solsafen.integration.uc.server.biz.ui.semester.model;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.struts2.json.annotations.JSON;

/**
 * Has only the implicit no-argument constructor, so a framework can create it and fill it through
 * the setters; every field starts null.
 */
public class SemesterVO {

    //学年学期ID
    private String usId;

    //学年
    private String usSchoolYear;

    //学年开始时间
    private Date usYearstartdate;

    //学年截止时间
    private Date usYearenddate;

    //A学期开始时间
    private Date usStartdateA;

    //A学期结束时间
    private Date usEnddateA;

    //B学期开始时间
    private Date usStartdateB;

    //B学期结束时间
    private Date usEnddateB;

    //启用标志
    private Integer usEnable;

    //创建时间
    private Date usCreatetime;

    //毕业日期
    private Date usGradeuationdate;

    //学期类型
    private String usSemestertype;

    //学期类型Code
    private String usSemestertypeCode;

    //周次
    private String usSumweek;


    //天数
    private String usDaysperweek;

    //节次
    private String usSectionsperday;

    //用户标识
    private String usUserflag;

    //学年可选范围
    private List schoolYearRange;

    //学期可选范围
    private Map semesterTypeRange;

    //当前学年学期ID是否已经存在
    private String exsit;

    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getUsSchoolYear() {
        return usSchoolYear;
    }

    public void setUsSchoolYear(String usSchoolYear) {
        this.usSchoolYear = usSchoolYear;
    }

    public Date getUsYearstartdate() {
        return usYearstartdate;
    }

    /**
     * Date setters keep the caller's Date object itself rather than a copy, so changing that
     * object later also changes what this bean returns.
     */
    public void setUsYearstartdate(Date usYearstartdate) {
        this.usYearstartdate = usYearstartdate;
    }

    public Date getUsYearenddate() {
        return usYearenddate;
    }

    public void setUsYearenddate(Date usYearenddate) {
        this.usYearenddate = usYearenddate;
    }

    public Date getUsStartdateA() {
        return usStartdateA;
    }

    public void setUsStartdateA(Date usStartdateA) {
        this.usStartdateA = usStartdateA;
    }

    public Date getUsEnddateA() {
        return usEnddateA;
    }

    public void setUsEnddateA(Date usEnddateA) {
        this.usEnddateA = usEnddateA;
    }

    public Date getUsStartdateB() {
        return usStartdateB;
    }

    public void setUsStartdateB(Date usStartdateB) {
        this.usStartdateB = usStartdateB;
    }

    public Date getUsEnddateB() {
        return usEnddateB;
    }

    public void setUsEnddateB(Date usEnddateB) {
        this.usEnddateB = usEnddateB;
    }

    public Integer getUsEnable() {
        return usEnable;
    }

    /**
     * Held as an Integer, so it can be null as well as any number; this class attaches no meaning
     * to particular values.
     */
    public void setUsEnable(Integer usEnable) {
        this.usEnable = usEnable;
    }

    public Date getUsCreatetime() {
        return usCreatetime;
    }

    public void setUsCreatetime(Date usCreatetime) {
        this.usCreatetime = usCreatetime;
    }

    public Date getUsGradeuationdate() {
        return usGradeuationdate;
    }

    public void setUsGradeuationdate(Date usGradeuationdate) {
        this.usGradeuationdate = usGradeuationdate;
    }

    public String getUsSemestertype() {
        return usSemestertype;
    }

    public void setUsSemestertype(String usSemestertype) {
        this.usSemestertype = usSemestertype;
    }

    public String getUsSemestertypeCode() {
        return usSemestertypeCode;
    }

    public void setUsSemestertypeCode(String usSemestertypeCode) {
        this.usSemestertypeCode = usSemestertypeCode;
    }

    public String getUsSumweek() {
        return usSumweek;
    }

    /**
     * The week count is text and is stored untouched, unlike the section count, so surrounding
     * spaces are kept here.
     */
    public void setUsSumweek(String usSumweek) {
        this.usSumweek = usSumweek;
    }

    public String getUsDaysperweek() {
        return usDaysperweek;
    }

    public void setUsDaysperweek(String usDaysperweek) {
        this.usDaysperweek = usDaysperweek;
    }

    public String getUsSectionsperday() {
        return usSectionsperday;
    }

    /**
     * Trims before storing: " 8 " becomes "8", an all-space value becomes the empty string, and
     * null stays null instead of throwing.
     */
    public void setUsSectionsperday(String usSectionsperday) {
        this.usSectionsperday = usSectionsperday == null ? null : usSectionsperday.trim();
    }

    public String getUsUserflag() {
        return usUserflag;
    }

    public void setUsUserflag(String usUserflag) {
        this.usUserflag = usUserflag;
    }

    /**
     * Raw List with no fixed element type, so readers must cast each item they take out.
     */
    public List getSchoolYearRange() {
        return schoolYearRange;
    }

    public void setSchoolYearRange(List schoolYearRange) {
        this.schoolYearRange = schoolYearRange;
    }

    /**
     * Raw Map with no fixed key or value types; what the keys mean is decided by whoever fills it.
     */
    public Map getSemesterTypeRange() {
        return semesterTypeRange;
    }

    public void setSemesterTypeRange(Map semesterTypeRange) {
        this.semesterTypeRange = semesterTypeRange;
    }

    /**
     * Struts2 JSON plugin annotation marking this property to be written when the bean is
     * serialized to JSON; the flag is a String, so its values are whatever the filling code sets.
     */
    @JSON(serialize = true)
    public String getExsit() {
        return exsit;
    }

    public void setExsit(String exsit) {
        this.exsit = exsit;
    }
}
