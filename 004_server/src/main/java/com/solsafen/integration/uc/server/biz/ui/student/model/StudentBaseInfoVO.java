/*
 * Combines a student's records for one page: five entity objects, lists of NbcUcDiction entries
 * and display-name strings. Most getters read straight through to the NbcUcUserExpandStudent held
 * in nuues, two read the NbcUcClass in nuc and one reads the NbcUcSSource in nuss, so those
 * entities must be set before any such getter is called or it throws NullPointerException. The
 * read-through getters have no setters and cache nothing: each call asks the entity again, so
 * changes to the entity show up at once. The remaining fields are plain stored values with no
 * checks.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcSSource;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;

import java.util.Date;
import java.util.List;

public class StudentBaseInfoVO {
    /**
     * Shared by two accessor pairs: setNuues and setUues both write this field, and getNuues and
     * getUues both return it, so either pair can be used and the last call wins.
     */
    private NbcUcUserExpandStudent nuues;

    private NbcUcClass nuc;

    /**
     * Only stored and returned; no read-through getter uses nue, so it may stay null without
     * breaking any getter here.
     */
    private NbcUcEdusys nue;

    private NbcUcSSource nuss;

    /**
     * Held separately from the student that getNbcUcUserStudent returns through nuues; setting nus
     * does not change that value, and the two can refer to different objects.
     */
    private NbcUcUserStudent nus;

    /**
     * The dictionary lists are stored by reference as passed; a null list stays null.
     */
    private List<NbcUcDiction> listCredentialsType;//证件类型

    private List<NbcUcDiction> listStuType;//学生类别

    private List<NbcUcDiction> listSex;//性别

    private List<NbcUcDiction> listAttendWay;//就读方式

    private List<NbcUcDiction> listNationCode;//民族

    private List<NbcUcDiction> listHealthState;//健康状况

    private List<NbcUcDiction> listRegistered;//户口性质

    private List<NbcUcDiction> listColon;

    private List<NbcUcDiction> listPolity;

    /**
     * Display-name strings are set independently of the entity codes they sit beside; for example
     * setSexName does not change what getUuesSex returns, which always comes from nuues.
     */
    private String gradeClassName;

    private String uuesSortName;

    private String sexName;

    private String nationName;

    private String uuesCardName;

    private String healthName;

    private String colonName;

    private String citizenkindName;

    private String attendWayName;

    private String nativeName;

    private String nowAddrName;

    private String registerPlace;

    private String  birthPlace;

    private String countriesName;

    public NbcUcUserExpandStudent getNuues() {
        return nuues;
    }

    public void setNuues(NbcUcUserExpandStudent nuues) {
        this.nuues = nuues;
    }

    public NbcUcClass getNuc() {
        return nuc;
    }

    public void setNuc(NbcUcClass nuc) {
        this.nuc = nuc;
    }

    public List<NbcUcDiction> getListCredentialsType() {
        return listCredentialsType;
    }

    public void setListCredentialsType(List<NbcUcDiction> listCredentialsType) {
        this.listCredentialsType = listCredentialsType;
    }

    public List<NbcUcDiction> getListSex() {
        return listSex;
    }

    public void setListSex(List<NbcUcDiction> listSex) {
        this.listSex = listSex;
    }

    public List<NbcUcDiction> getListAttendWay() {
        return listAttendWay;
    }

    public void setListAttendWay(List<NbcUcDiction> listAttendWay) {
        this.listAttendWay = listAttendWay;
    }

    public List<NbcUcDiction> getListNationCode() {
        return listNationCode;
    }

    public void setListNationCode(List<NbcUcDiction> listNationCode) {
        this.listNationCode = listNationCode;
    }

    public List<NbcUcDiction> getListHealthState() {
        return listHealthState;
    }

    public void setListHealthState(List<NbcUcDiction> listHealthState) {
        this.listHealthState = listHealthState;
    }

    public List<NbcUcDiction> getListRegistered() {
        return listRegistered;
    }

    public void setListRegistered(List<NbcUcDiction> listRegistered) {
        this.listRegistered = listRegistered;
    }

    public List<NbcUcDiction> getListStuType() {
        return listStuType;
    }

    public void setListStuType(List<NbcUcDiction> listStuType) {
        this.listStuType = listStuType;
    }

    public String getUuesSortName() {
        return uuesSortName;
    }

    public void setUuesSortName(String uuesSortName) {
        this.uuesSortName = uuesSortName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getUuesCardName() {
        return uuesCardName;
    }

    public void setUuesCardName(String uuesCardName) {
        this.uuesCardName = uuesCardName;
    }

    public String getHealthName() {
        return healthName;
    }

    public void setHealthName(String healthName) {
        this.healthName = healthName;
    }

    public String getColonName() {
        return colonName;
    }

    public void setColonName(String colonName) {
        this.colonName = colonName;
    }

    public String getCitizenkindName() {
        return citizenkindName;
    }


    /**
     * Works on the field only; getUuesCitizenkind reads the entity instead, so the two can differ.
     */
    public void setCitizenkindName(String citizenkindName) {
        this.citizenkindName = citizenkindName;
    }

    public String getAttendWayName() {
        return attendWayName;
    }

    public void setAttendWayName(String attendWayName) {
        this.attendWayName = attendWayName;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    public NbcUcUserExpandStudent getUues() {
        return nuues;
    }

    public void setUues(NbcUcUserExpandStudent uues) {
        this.nuues = uues;
    }

    public NbcUcUserStudent getNus() {
        return nus;
    }

    public void setNus(NbcUcUserStudent nus) {
        this.nus = nus;
    }

    /**
     * From here on, each getter calls nuues on every read, so nuues must be non-null first; for
     * example, with nuues unset, getUuesId throws NullPointerException rather than returning null.
     */
    public String getUuesId() {
        return nuues.getUuesId();
    }

    /**
     * Returns the student object reached through nuues, not the nus field; see getNus for the
     * separately stored one.
     */
    public NbcUcUserStudent getNbcUcUserStudent() {
        return nuues.getNbcUcUserStudent();
    }

    /**
     * Frameworks that read every bean getter, such as JSON serializers, also call these
     * read-through getters, so serializing an instance without nuues set fails the same way.
     */
    public String getUuesStudentno() {
        return nuues.getUuesStudentno();
    }

    public String getUuesName() {
        return nuues.getUuesName();
    }

    public String getUuesPhoneticize() {
        return nuues.getUuesPhoneticize();
    }

    public String getUuesOldname() {
        return nuues.getUuesOldname();
    }

    public String getUuesSortcode() {
        return nuues.getUuesSortcode();
    }

    public String getUuesCardsortcode() {
        return nuues.getUuesCardsortcode();
    }

    public String getUuesCardid() {
        return nuues.getUuesCardid();
    }

    public String getUuesSex() {
        return nuues.getUuesSex();
    }

    /**
     * Returns whatever Date object the entity returns; this class adds no copy of its own.
     */
    public Date getUuesBirthday() {
        return nuues.getUuesBirthday();
    }

    public String getUuesHomeplacecode() {
        return nuues.getUuesHomeplacecode();
    }

    public String getUuesNative() {
        return nuues.getUuesNative();
    }

    public String getUuesNationcode() {
        return nuues.getUuesNationcode();
    }

    public String getUuesColoncode() {
        return nuues.getUuesColoncode();
    }

    public String getUuesHealthcode() {
        return nuues.getUuesHealthcode();
    }

    public String getUuesAddress() {
        return nuues.getUuesAddress();
    }

    public String getUuesCitizenkind() {
        return nuues.getUuesCitizenkind();
    }

    public String getUuesInschoolstatuscode() {
        return nuues.getUuesInschoolstatuscode();
    }

    public String getUuesNation() {
        return nuues.getUuesNation();
    }

    public String getUuesStrongpoint() {
        return nuues.getUuesStrongpoint();
    }

    public String getUuesTelephone() {
        return nuues.getUuesTelephone();
    }

    public String getUuesLinkaddress() {
        return nuues.getUuesLinkaddress();
    }

    public String getUuesPostalcode() {
        return nuues.getUuesPostalcode();
    }

    public String getUuesEmail() {
        return nuues.getUuesEmail();
    }

    public String getUuesAddresscode() {
        return nuues.getUuesAddresscode();
    }

    public String getUuesCitizenplacecode() {
        return nuues.getUuesCitizenplacecode();
    }

    public String getUuesCitizenplaceaddress() {
        return nuues.getUuesCitizenplaceaddress();
    }

    /**
     * Integer flags come back boxed from nuues; a null there stays null here, and unboxing it to
     * int would throw NullPointerException.
     */
    public Integer getUuesIslocal() {
        return nuues.getUuesIslocal();
    }

    public Integer getUuesIssingle() {
        return nuues.getUuesIssingle();
    }

    public Integer getUuesIsstrongpoint() {
        return nuues.getUuesIsstrongpoint();
    }

    /**
     * Returns the stored image URL text as is; no path or host is added here.
     */
    public String getUuesImageUrl() {
        return nuues.getUuesImageUrl();
    }

    public String getUuesStatecode() {
        return nuues.getUuesStatecode();
    }

    public String getUuesMobilepopulation() {
        return nuues.getUuesMobilepopulation();
    }

    public String getUuesReligion() {
        return nuues.getUuesReligion();
    }

    public Integer getUuesTotalsore() {
        return nuues.getUuesTotalsore();
    }

    public String getUuesNote() {
        return nuues.getUuesNote();
    }

    /**
     * Reads from nuc, not nuues, so setNuc must have been called; an unset nuc throws
     * NullPointerException even when nuues is set.
     */
    public Integer getUucGrade() {
        return nuc.getUucGrade();
    }

    public Integer getUucClass() {
        return nuc.getUucClass();
    }

    /**
     * Placed after the nuc getters but still reads nuues, so it needs nuues set, not nuc.
     */
    public String getUuesPolityCode(){
        return  nuues.getUuesPolityCode();
    }

    /**
     * The only getter that reads nuss; it throws NullPointerException unless setNuss was called
     * with a non-null value first.
     */
    public Date getUssInschooltime(){
        return  nuss.getUssInschooltime();
    }

    public NbcUcEdusys getNue() {
        return nue;
    }

    public void setNue(NbcUcEdusys nue) {
        this.nue = nue;
    }

    public NbcUcSSource getNuss() {
        return nuss;
    }

    public void setNuss(NbcUcSSource nuss) {
        this.nuss = nuss;
    }

    /**
     * nowAddrName, registerPlace, birthPlace and countriesName are plain stored strings; none is
     * derived from the address or place codes that nuues exposes.
     */
    public String getNowAddrName() {
        return nowAddrName;
    }

    public void setNowAddrName(String nowAddrName) {
        this.nowAddrName = nowAddrName;
    }

    public String getRegisterPlace() {
        return registerPlace;
    }

    public void setRegisterPlace(String registerPlace) {
        this.registerPlace = registerPlace;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getCountriesName() {
        return countriesName;
    }

    public void setCountriesName(String countriesName) {
        this.countriesName = countriesName;
    }

    /**
     * listColon and listPolity are never checked against nuues; a code returned by
     * getUuesColoncode or getUuesPolityCode is not looked up in these lists here.
     */
    public List<NbcUcDiction> getListColon() {
        return listColon;
    }

    public void setListColon(List<NbcUcDiction> listColon) {
        this.listColon = listColon;
    }

    public List<NbcUcDiction> getListPolity() {
        return listPolity;
    }

    public void setListPolity(List<NbcUcDiction> listPolity) {
        this.listPolity = listPolity;
    }
}
