/*
 * Describes one business element and links it to an NbcUcEdusys object and to two collections, all
 * held as plain references with getters and setters. The two Set fields start as empty HashSets,
 * so objects built by the no-arg or id constructor never return null from those getters, while the
 * full constructor replaces them with whatever it is given, null included. ubsNumber and
 * ubsSimplename are set by no constructor and have to be filled through their setters.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 业务元素对象
 */
public class NbcUcBusinessElement implements Serializable {

    private static final long serialVersionUID = 4569696987834675007L;
    private String ubsId;
    /**
     * Serializing an element also writes this referenced NbcUcEdusys, so that class has to be
     * serializable whenever the field is non-null.
     */
    private NbcUcEdusys nbcUcEdusys;
    private String ubsName;
    private Integer ubsEnable;
    private Date ubsCreatetime;
    // 业务元素编号
    private String ubsNumber;
    // 业务字段描述
    private String ubsSimplename;
    public String getUbsNumber() {
        return ubsNumber;
    }

    public void setUbsNumber(String ubsNumber) {
        this.ubsNumber = ubsNumber;
    }

    public String getUbsSimplename() {
        return ubsSimplename;
    }

    public void setUbsSimplename(String ubsSimplename) {
        this.ubsSimplename = ubsSimplename;
    }

    /**
     * The raw Set types give no compile-time check on element types; the getters return these live
     * sets, so adding to or removing from a returned set changes this object directly.
     */
    private Set nbcUcBusinessStructsForUbsElement = new HashSet(0);
    private Set nbcUcBusinessStructsForUbsPelement = new HashSet(0);

    public NbcUcBusinessElement() {
    }

    public NbcUcBusinessElement(String ubsId) {
        this.ubsId = ubsId;
    }

    /**
     * Stores the given sets themselves rather than copies, so the caller and this element share
     * them afterwards.
     */
    public NbcUcBusinessElement(String ubsId, NbcUcEdusys nbcUcEdusys,
            String ubsName, Integer ubsEnable, Date ubsCreatetime,
            Set nbcUcBusinessStructsForUbsElement,
            Set nbcUcBusinessStructsForUbsPelement) {
        this.ubsId = ubsId;
        this.nbcUcEdusys = nbcUcEdusys;
        this.ubsName = ubsName;
        this.ubsEnable = ubsEnable;
        this.ubsCreatetime = ubsCreatetime;
        this.nbcUcBusinessStructsForUbsElement = nbcUcBusinessStructsForUbsElement;
        this.nbcUcBusinessStructsForUbsPelement = nbcUcBusinessStructsForUbsPelement;
    }

    public String getUbsId() {
        return this.ubsId;
    }

    public void setUbsId(String ubsId) {
        this.ubsId = ubsId;
    }

    public NbcUcEdusys getNbcUcEdusys() {
        return this.nbcUcEdusys;
    }

    public void setNbcUcEdusys(NbcUcEdusys nbcUcEdusys) {
        this.nbcUcEdusys = nbcUcEdusys;
    }

    public String getUbsName() {
        return this.ubsName;
    }

    public void setUbsName(String ubsName) {
        this.ubsName = ubsName;
    }

    public Integer getUbsEnable() {
        return this.ubsEnable;
    }

    public void setUbsEnable(Integer ubsEnable) {
        this.ubsEnable = ubsEnable;
    }

    public Date getUbsCreatetime() {
        return this.ubsCreatetime;
    }

    public void setUbsCreatetime(Date ubsCreatetime) {
        this.ubsCreatetime = ubsCreatetime;
    }

    public Set getNbcUcBusinessStructsForUbsElement() {
        return this.nbcUcBusinessStructsForUbsElement;
    }

    public void setNbcUcBusinessStructsForUbsElement(
            Set nbcUcBusinessStructsForUbsElement) {
        this.nbcUcBusinessStructsForUbsElement = nbcUcBusinessStructsForUbsElement;
    }

    public Set getNbcUcBusinessStructsForUbsPelement() {
        return this.nbcUcBusinessStructsForUbsPelement;
    }

    public void setNbcUcBusinessStructsForUbsPelement(
            Set nbcUcBusinessStructsForUbsPelement) {
        this.nbcUcBusinessStructsForUbsPelement = nbcUcBusinessStructsForUbsPelement;
    }

}
