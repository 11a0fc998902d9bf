/*
 * Holds a flat set of staff values (identifiers, name, codes, a birthday and an SSO state), each
 * set and read through its own accessor with no logic or checks.
 */
package com.solsafen.integration.uc.server.biz.ui.staff.model;

import java.util.Date;

public class InstaffVO {

    private String nuutId;

    private String uuetName;

    private String udName;

    private String udDictname;

    private String uuetSexcode;

    /**
     * A java.util.Date is mutable and is stored and returned by reference, so changing it after
     * setUuetBirthday or after getUuetBirthday alters this object's value.
     */
    private Date uuetBirthday;

    /**
     * Codes are stored as raw strings; no lookup to a display name happens in this class.
     */
    private String utpPolitycode;

    private String uuetNationcode;

    /**
     * Boxed Integer, so it is null when unset; unboxing it to int in that case throws
     * NullPointerException.
     */
    private Integer nuutSSOState;


    public String getNuutId() {
        return nuutId;
    }

    public void setNuutId(String nuutId) {
        this.nuutId = nuutId;
    }

    public String getUuetName() {
        return uuetName;
    }

    public void setUuetName(String uuetName) {
        this.uuetName = uuetName;
    }

    public String getUdName() {
        return udName;
    }

    public void setUdName(String udName) {
        this.udName = udName;
    }

    public String getUdDictname() {
        return udDictname;
    }

    public void setUdDictname(String udDictname) {
        this.udDictname = udDictname;
    }

    public String getUuetSexcode() {
        return uuetSexcode;
    }

    public void setUuetSexcode(String uuetSexcode) {
        this.uuetSexcode = uuetSexcode;
    }

    public Date getUuetBirthday() {
        return uuetBirthday;
    }

    public void setUuetBirthday(Date uuetBirthday) {
        this.uuetBirthday = uuetBirthday;
    }

    public String getUtpPolitycode() {
        return utpPolitycode;
    }

    public void setUtpPolitycode(String utpPolitycode) {
        this.utpPolitycode = utpPolitycode;
    }

    public String getUuetNationcode() {
        return uuetNationcode;
    }

    public void setUuetNationcode(String uuetNationcode) {
        this.uuetNationcode = uuetNationcode;
    }

    public Integer getNuutSSOState() {
        return nuutSSOState;
    }

    public void setNuutSSOState(Integer nuutSSOState) {
        this.nuutSSOState = nuutSSOState;
    }
}
