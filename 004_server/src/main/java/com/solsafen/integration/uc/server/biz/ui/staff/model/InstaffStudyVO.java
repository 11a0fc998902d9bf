/*
 * Carries one staff member's study record to a page: the NbcUcTStudy entity, display-name strings,
 * a few raw values held as strings, and dictionary lists of NbcUcDiction plus one list of
 * NbcUcNationcode. Every member is a plain getter or setter that stores or returns its field
 * unchanged, so nothing is validated or converted and every field starts as null. No method reads
 * another field, so the name strings, the entity and the lists are only as consistent as the code
 * that fills them.
 */
package com.solsafen.integration.uc.server.biz.ui.staff.model;

import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;

import java.util.List;

public class InstaffStudyVO {

    private String nuutId;

    private String uuetName;
    //拓展属性名称

    private String utsEducodeName;//最高学历

    private String utsLearnwiseName;//最高学历学制

    private String utsEdulengthName;//最高学位学制

    private String utsDegreecodeName;//最高学位

    private String utsSchoolsortcodeName;//学校等级名称

    private String utsNationcodeName;//熟悉外语

    /**
     * Nothing in this class keeps utsSchoolsortcode and utsSchoolsortcodeName in step; each setter
     * changes only its own field, so setting one leaves the other as it was.
     */
    private String utsSchoolsortcode;             //学校等级
    /**
     * Dates are held as strings, so any text is accepted and no parsing or formatting happens
     * here.
     */
    private String utsInschooldate;             //进校时间
    private String utsGraduate;             //毕业院校
    private String utsAwarddate;             //获得时间

    /**
     * Kept by reference, so changes made to the entity after it is set are seen through
     * getNbcUcTStudy.
     */
    private NbcUcTStudy nbcUcTStudy;

    private List<NbcUcDiction> lstutsLearnwise;//学制

    /**
     * Declared as List<NbcUcDiction> like lstutsLearnwise; the setter keeps the caller's list
     * itself, so later changes to that list are visible here.
     */
    private List<NbcUcDiction> lstutsEdulength;

    /**
     * Unlike the other three lists, this one holds NbcUcNationcode rather than NbcUcDiction, so
     * code that fills or reads the lists cannot treat all four alike.
     */
    private List<NbcUcNationcode> lstutsNationcode;//国家语言

    private List<NbcUcDiction> lstutsSchoolsortcode;//学校等级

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

    public String getUtsEducodeName() {
        return utsEducodeName;
    }

    public void setUtsEducodeName(String utsEducodeName) {
        this.utsEducodeName = utsEducodeName;
    }

    public String getUtsLearnwiseName() {
        return utsLearnwiseName;
    }

    public void setUtsLearnwiseName(String utsLearnwiseName) {
        this.utsLearnwiseName = utsLearnwiseName;
    }

    public String getUtsEdulengthName() {
        return utsEdulengthName;
    }

    public void setUtsEdulengthName(String utsEdulengthName) {
        this.utsEdulengthName = utsEdulengthName;
    }

    public String getUtsDegreecodeName() {
        return utsDegreecodeName;
    }

    public void setUtsDegreecodeName(String utsDegreecodeName) {
        this.utsDegreecodeName = utsDegreecodeName;
    }

    public String getUtsSchoolsortcodeName() {
        return utsSchoolsortcodeName;
    }

    public void setUtsSchoolsortcodeName(String utsSchoolsortcodeName) {
        this.utsSchoolsortcodeName = utsSchoolsortcodeName;
    }

    public String getUtsNationcodeName() {
        return utsNationcodeName;
    }

    public void setUtsNationcodeName(String utsNationcodeName) {
        this.utsNationcodeName = utsNationcodeName;
    }

    public NbcUcTStudy getNbcUcTStudy() {
        return nbcUcTStudy;
    }

    public void setNbcUcTStudy(NbcUcTStudy nbcUcTStudy) {
        this.nbcUcTStudy = nbcUcTStudy;
    }

    public List<NbcUcDiction> getLstutsLearnwise() {
        return lstutsLearnwise;
    }

    public void setLstutsLearnwise(List<NbcUcDiction> lstutsLearnwise) {
        this.lstutsLearnwise = lstutsLearnwise;
    }

    public List<NbcUcDiction> getLstutsEdulength() {
        return lstutsEdulength;
    }

    public void setLstutsEdulength(List<NbcUcDiction> lstutsEdulength) {
        this.lstutsEdulength = lstutsEdulength;
    }

    public List<NbcUcNationcode> getLstutsNationcode() {
        return lstutsNationcode;
    }

    /**
     * A null argument is stored as is; getLstutsNationcode then returns null, not an empty list.
     */
    public void setLstutsNationcode(List<NbcUcNationcode> lstutsNationcode) {
        this.lstutsNationcode = lstutsNationcode;
    }

    public String getUtsSchoolsortcode() {
        return utsSchoolsortcode;
    }

    public void setUtsSchoolsortcode(String utsSchoolsortcode) {
        this.utsSchoolsortcode = utsSchoolsortcode;
    }

    public List<NbcUcDiction> getLstutsSchoolsortcode() {
        return lstutsSchoolsortcode;
    }

    public void setLstutsSchoolsortcode(List<NbcUcDiction> lstutsSchoolsortcode) {
        this.lstutsSchoolsortcode = lstutsSchoolsortcode;
    }

    public String getUtsInschooldate() {
        return utsInschooldate;
    }

    public void setUtsInschooldate(String utsInschooldate) {
        this.utsInschooldate = utsInschooldate;
    }

    public String getUtsGraduate() {
        return utsGraduate;
    }

    public void setUtsGraduate(String utsGraduate) {
        this.utsGraduate = utsGraduate;
    }

    public String getUtsAwarddate() {
        return utsAwarddate;
    }

    public void setUtsAwarddate(String utsAwarddate) {
        this.utsAwarddate = utsAwarddate;
    }
}
