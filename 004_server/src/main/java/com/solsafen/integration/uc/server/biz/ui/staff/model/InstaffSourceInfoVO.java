/*
 * Carries one staff member's source details to a page as display-ready strings, a NbcUcTSource
 * entity and a list of NbcUcDiction entries. Each field is written and read only through its own
 * setter and getter, with no checks, conversion or defaults, so every field is null until it is
 * set. No member reads another field, so the strings and the entity can disagree unless the code
 * that fills this object keeps them in step.
 */
package com.solsafen.integration.uc.server.biz.ui.staff.model;

import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcTSource;

import java.util.List;

public class InstaffSourceInfoVO {

    private String nuutId;

    private String uuetName;

    private String strPartduty;//用于页面显示

    private String utsReasonName;//来校方式

    private String utsAreaName;//区域

    private String utsTechniquedutyName;//专业技术职务

    private String utsSujectcodeName;//担任学科

    /**
     * The dates here are plain strings, so this class neither parses nor formats them; the format
     * is whatever the caller stored.
     */
    private String utsInschooldate;//来校时间

    private String utsJobdate;//参加工作时间

    private String utsTeacherdate;//加入教师序列时间

    private NbcUcTSource nbcUcTSource;

    /**
     * The list is kept by reference, so later changes to the caller's list show through
     * getLstPartduty, and a null argument is stored as null.
     */
    private List<NbcUcDiction> lstPartduty;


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

    public NbcUcTSource getNbcUcTSource() {
        return nbcUcTSource;
    }

    public void setNbcUcTSource(NbcUcTSource nbcUcTSource) {
        this.nbcUcTSource = nbcUcTSource;
    }

    public List<NbcUcDiction> getLstPartduty() {
        return lstPartduty;
    }

    public void setLstPartduty(List<NbcUcDiction> lstPartduty) {
        this.lstPartduty = lstPartduty;
    }

    public String getStrPartduty() {
        return strPartduty;
    }

    /**
     * Takes the value as given; nothing here builds it from lstPartduty.
     */
    public void setStrPartduty(String strPartduty) {
        this.strPartduty = strPartduty;
    }

    public String getUtsReasonName() {
        return utsReasonName;
    }

    public void setUtsReasonName(String utsReasonName) {
        this.utsReasonName = utsReasonName;
    }

    public String getUtsAreaName() {
        return utsAreaName;
    }

    public void setUtsAreaName(String utsAreaName) {
        this.utsAreaName = utsAreaName;
    }

    public String getUtsTechniquedutyName() {
        return utsTechniquedutyName;
    }

    public void setUtsTechniquedutyName(String utsTechniquedutyName) {
        this.utsTechniquedutyName = utsTechniquedutyName;
    }

    public String getUtsSujectcodeName() {
        return utsSujectcodeName;
    }

    public void setUtsSujectcodeName(String utsSujectcodeName) {
        this.utsSujectcodeName = utsSujectcodeName;
    }

    public String getUtsInschooldate() {
        return utsInschooldate;
    }

    public void setUtsInschooldate(String utsInschooldate) {
        this.utsInschooldate = utsInschooldate;
    }

    public String getUtsJobdate() {
        return utsJobdate;
    }

    public void setUtsJobdate(String utsJobdate) {
        this.utsJobdate = utsJobdate;
    }

    public String getUtsTeacherdate() {
        return utsTeacherdate;
    }

    public void setUtsTeacherdate(String utsTeacherdate) {
        this.utsTeacherdate = utsTeacherdate;
    }
}
