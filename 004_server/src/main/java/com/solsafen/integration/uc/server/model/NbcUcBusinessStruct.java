/*
 * Joins two NbcUcBusinessElement objects, one under the Pelement property and one under the
 * Element property, together with a creation time and an enable flag. All five fields are plain
 * references set through constructors or setters; nothing checks that the two elements differ, are
 * non-null, or appear in the elements' own Set fields.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 业务结构对象
 */
public class NbcUcBusinessStruct implements Serializable {

    private static final long serialVersionUID = 3919156675038372948L;
    private String ubsId;
    /**
     * Serializing a struct writes both referenced elements and, through them, their sets; Java
     * serialization writes each object once and uses a back-reference for repeats, so cycles
     * between structs and elements do not recurse forever.
     */
    private NbcUcBusinessElement nbcUcBusinessElementByUbsPelement;
    private NbcUcBusinessElement nbcUcBusinessElementByUbsElement;
    private Date ubsCreatetime;
    private Integer ubsEnable;

    public NbcUcBusinessStruct() {
    }

    public NbcUcBusinessStruct(String ubsId) {
        this.ubsId = ubsId;
    }

    /**
     * The first element argument becomes the Pelement side and the second the Element side;
     * because both share a type, swapping them compiles unnoticed.
     */
    public NbcUcBusinessStruct(String ubsId,
            NbcUcBusinessElement nbcUcBusinessElementByUbsPelement,
            NbcUcBusinessElement nbcUcBusinessElementByUbsElement,
            Date ubsCreatetime, Integer ubsEnable) {
        this.ubsId = ubsId;
        this.nbcUcBusinessElementByUbsPelement = nbcUcBusinessElementByUbsPelement;
        this.nbcUcBusinessElementByUbsElement = nbcUcBusinessElementByUbsElement;
        this.ubsCreatetime = ubsCreatetime;
        this.ubsEnable = ubsEnable;
    }

    public String getUbsId() {
        return this.ubsId;
    }

    public void setUbsId(String ubsId) {
        this.ubsId = ubsId;
    }

    public NbcUcBusinessElement getNbcUcBusinessElementByUbsPelement() {
        return this.nbcUcBusinessElementByUbsPelement;
    }

    public void setNbcUcBusinessElementByUbsPelement(
            NbcUcBusinessElement nbcUcBusinessElementByUbsPelement) {
        this.nbcUcBusinessElementByUbsPelement = nbcUcBusinessElementByUbsPelement;
    }

    public NbcUcBusinessElement getNbcUcBusinessElementByUbsElement() {
        return this.nbcUcBusinessElementByUbsElement;
    }

    public void setNbcUcBusinessElementByUbsElement(
            NbcUcBusinessElement nbcUcBusinessElementByUbsElement) {
        this.nbcUcBusinessElementByUbsElement = nbcUcBusinessElementByUbsElement;
    }

    public Date getUbsCreatetime() {
        return this.ubsCreatetime;
    }

    public void setUbsCreatetime(Date ubsCreatetime) {
        this.ubsCreatetime = ubsCreatetime;
    }

    public Integer getUbsEnable() {
        return this.ubsEnable;
    }

    public void setUbsEnable(Integer ubsEnable) {
        this.ubsEnable = ubsEnable;
    }
}
