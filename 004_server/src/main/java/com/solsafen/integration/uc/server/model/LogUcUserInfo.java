/*
 * Carries one log entry as a mutable serializable bean of eleven private fields, each exposed
 * through a matching getter and setter that store and return the value unchanged. Instances are
 * built empty, with only uuiId, or with all eleven values, and nothing checks that the integer
 * codes fall in any range or that required fields are present.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 操作日志对象
 */
public class LogUcUserInfo implements Serializable {

    /**
     * Must stay fixed for previously serialized entries to remain readable; a new value causes
     * InvalidClassException when old streams are read.
     */
    private static final long serialVersionUID = 6621219047052215153L;
    private String uuiId;
    /**
     * The four Integer codes (uuiType, uuiUsertype, uuiInfotype, uuiOperatorrtype) are nullable,
     * and unboxing an unset one to int throws NullPointerException.
     */
    private Integer uuiType;
    private Integer uuiUsertype;
    private String uuiUser;
    private Integer uuiInfotype;
    /**
     * uuiOldinfo and uuiNewinfo are independent strings; no method compares them or requires
     * either to be set, so an entry can hold only one side.
     */
    private String uuiOldinfo;
    private String uuiNewinfo;
    /**
     * The same Date object passed in is stored and returned, so later changes to it by the caller
     * also change this entry.
     */
    private Date uuiCreatetime;
    private String uuiOperator;
    private Integer uuiOperatorrtype;
    private String uuiOperatetypename;

    public LogUcUserInfo() {
    }

    public LogUcUserInfo(String uuiId) {
        this.uuiId = uuiId;
    }

    /**
     * Parameters map one to one onto the fields in declaration order; neighbouring parameters
     * often share a type, so a swapped argument compiles and is stored in the wrong field.
     */
    public LogUcUserInfo(String uuiId, Integer uuiType, Integer uuiUsertype,
            String uuiUser, Integer uuiInfotype, String uuiOldinfo,
            String uuiNewinfo, Date uuiCreatetime, String uuiOperator,
            Integer uuiOperatorrtype, String uuiOperatetypename) {
        this.uuiId = uuiId;
        this.uuiType = uuiType;
        this.uuiUsertype = uuiUsertype;
        this.uuiUser = uuiUser;
        this.uuiInfotype = uuiInfotype;
        this.uuiOldinfo = uuiOldinfo;
        this.uuiNewinfo = uuiNewinfo;
        this.uuiCreatetime = uuiCreatetime;
        this.uuiOperator = uuiOperator;
        this.uuiOperatorrtype = uuiOperatorrtype;
        this.uuiOperatetypename = uuiOperatetypename;
    }

   
    public String getUuiId() {
        return this.uuiId;
    }

    public void setUuiId(String uuiId) {
        this.uuiId = uuiId;
    }
    
    public Integer getUuiType() {
        return this.uuiType;
    }

    public void setUuiType(Integer uuiType) {
        this.uuiType = uuiType;
    }
    public Integer getUuiUsertype() {
        return this.uuiUsertype;
    }

    public void setUuiUsertype(Integer uuiUsertype) {
        this.uuiUsertype = uuiUsertype;
    }
    public String getUuiUser() {
        return this.uuiUser;
    }

    public void setUuiUser(String uuiUser) {
        this.uuiUser = uuiUser;
    }
    public Integer getUuiInfotype() {
        return this.uuiInfotype;
    }

    public void setUuiInfotype(Integer uuiInfotype) {
        this.uuiInfotype = uuiInfotype;
    }

    public String getUuiOldinfo() {
        return this.uuiOldinfo;
    }

    public void setUuiOldinfo(String uuiOldinfo) {
        this.uuiOldinfo = uuiOldinfo;
    }

    public String getUuiNewinfo() {
        return this.uuiNewinfo;
    }

    public void setUuiNewinfo(String uuiNewinfo) {
        this.uuiNewinfo = uuiNewinfo;
    }

    public Date getUuiCreatetime() {
        return this.uuiCreatetime;
    }

    public void setUuiCreatetime(Date uuiCreatetime) {
        this.uuiCreatetime = uuiCreatetime;
    }

    public String getUuiOperator() {
        return this.uuiOperator;
    }

    public void setUuiOperator(String uuiOperator) {
        this.uuiOperator = uuiOperator;
    }

    public Integer getUuiOperatorrtype() {
        return this.uuiOperatorrtype;
    }

    public void setUuiOperatorrtype(Integer uuiOperatorrtype) {
        this.uuiOperatorrtype = uuiOperatorrtype;
    }

    public String getUuiOperatetypename() {
        return this.uuiOperatetypename;
    }

    public void setUuiOperatetypename(String uuiOperatetypename) {
        this.uuiOperatetypename = uuiOperatetypename;
    }


}
