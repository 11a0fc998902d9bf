/*
 * Represents one class record as a serializable bean: ten fields with direct getters and setters,
 * three constructors, and one public constant naming the id property. The semester is held twice,
 * as an NbcUcSemester reference and as the uucSemestercode string, and nothing links the two, so
 * callers changing one must update the other themselves.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 班级对象
 */
public class NbcUcClass implements Serializable {

    private static final long serialVersionUID = 5610918762546181134L;
    private String uucId;
    /**
     * Serializing a class record also writes this NbcUcSemester, so that type must be serializable
     * whenever the field is set.
     */
    private NbcUcSemester nbcUcSemester;
    private String uucSemestercode;
    private String uucEdusys;
    /**
     * Grade and class are Integer here but String in LogUcClassUser, and unboxing an unset value
     * throws NullPointerException.
     */
    private Integer uucGrade;
    private Integer uucClass;
    private String uucClassName;
    private String uucClassTypeCode;
    private Date uucCreatetime;
    private Integer uucEnable;
    /**
     * The value matches the field name uucId, so renaming that field means updating this string
     * too; as a compile-time constant it is copied into the classes that use it, which must be
     * recompiled after a change.
     */
    public static final String NbCUCCLASS_UUCID = "uucId";

    public NbcUcClass() {
    }

    public NbcUcClass(String uucId) {
        this.uucId = uucId;
    }

    /**
     * Arguments are stored in declaration order with no checks; uucSemestercode is taken as given
     * and is not derived from nbcUcSemester.
     */
    public NbcUcClass(String uucId, NbcUcSemester nbcUcSemester,
            String uucSemestercode, String uucEdusys, Integer uucGrade,
            Integer uucClass, String uucClassName, String uucClassTypeCode, Date uucCreatetime,
            Integer uucEnable) {
        this.uucId = uucId;
        this.nbcUcSemester = nbcUcSemester;
        this.uucSemestercode = uucSemestercode;
        this.uucEdusys = uucEdusys;
        this.uucGrade = uucGrade;
        this.uucClass = uucClass;
        this.uucClassName = uucClassName;
        this.uucClassTypeCode = uucClassTypeCode;
        this.uucCreatetime = uucCreatetime;
        this.uucEnable = uucEnable;
    }

    public String getUucId() {
        return this.uucId;
    }

    public void setUucId(String uucId) {
        this.uucId = uucId;
    }

    public NbcUcSemester getNbcUcSemester() {
        return this.nbcUcSemester;
    }

    public void setNbcUcSemester(NbcUcSemester nbcUcSemester) {
        this.nbcUcSemester = nbcUcSemester;
    }

    public String getUucSemestercode() {
        return this.uucSemestercode;
    }

    public void setUucSemestercode(String uucSemestercode) {
        this.uucSemestercode = uucSemestercode;
    }

    public String getUucEdusys() {
        return this.uucEdusys;
    }

    public void setUucEdusys(String uucEdusys) {
        this.uucEdusys = uucEdusys;
    }

    public Integer getUucGrade() {
        return this.uucGrade;
    }

    public void setUucGrade(Integer uucGrade) {
        this.uucGrade = uucGrade;
    }

    public Integer getUucClass() {
        return this.uucClass;
    }

    public void setUucClass(Integer uucClass) {
        this.uucClass = uucClass;
    }

    public Date getUucCreatetime() {
        return this.uucCreatetime;
    }

    public void setUucCreatetime(Date uucCreatetime) {
        this.uucCreatetime = uucCreatetime;
    }

    public Integer getUucEnable() {
        return this.uucEnable;
    }

    public void setUucEnable(Integer uucEnable) {
        this.uucEnable = uucEnable;
    }

    public String getUucClassName() {
        return uucClassName;
    }

    public void setUucClassName(String uucClassName) {
        this.uucClassName = uucClassName;
    }

    public String getUucClassTypeCode() {
        return uucClassTypeCode;
    }

    public void setUucClassTypeCode(String uucClassTypeCode) {
        this.uucClassTypeCode = uucClassTypeCode;
    }
}
