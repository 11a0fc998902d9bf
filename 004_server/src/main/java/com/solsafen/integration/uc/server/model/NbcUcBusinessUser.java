/*
 * Keeps one user-to-business-element record as a serializable bean, with the user and the element
 * both held as String values rather than object references. Getters and setters read and write the
 * six fields directly.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户权限对象
 */
public class NbcUcBusinessUser implements Serializable {

    private static final long serialVersionUID = 6345429810891539607L;
    private String ubuId;
    private String ubuUser;
    /**
     * Only a string is kept here, unlike NbcUcBusinessStruct, which holds NbcUcBusinessElement
     * objects, so this record does not reach the element object itself.
     */
    private String ubuBusinesselement;
    /**
     * ubuUsertype is set by no constructor, so it stays null unless setUbuUsertype is called.
     */
    private String ubuUsertype;
    public String getUbuUsertype() {
        return ubuUsertype;
    }

    public void setUbuUsertype(String ubuUsertype) {
        this.ubuUsertype = ubuUsertype;
    }

    /**
     * Nullable Integer; unboxing it while unset throws NullPointerException.
     */
    private Integer ubuEnable;
    private Date ubuCreatetime;
    public NbcUcBusinessUser() {
    }

    public NbcUcBusinessUser(String ubuId) {
        this.ubuId = ubuId;
    }

    /**
     * Fills five of the six fields; ubuUsertype is left out and must be set afterwards.
     */
    public NbcUcBusinessUser(String ubuId, String ubuUser,
            String ubuBusinesselement, Integer ubuEnable, Date ubuCreatetime) {
        this.ubuId = ubuId;
        this.ubuUser = ubuUser;
        this.ubuBusinesselement = ubuBusinesselement;
        this.ubuEnable = ubuEnable;
        this.ubuCreatetime = ubuCreatetime;
    }

    public String getUbuId() {
        return this.ubuId;
    }

    public void setUbuId(String ubuId) {
        this.ubuId = ubuId;
    }

    public String getUbuUser() {
        return this.ubuUser;
    }

    public void setUbuUser(String ubuUser) {
        this.ubuUser = ubuUser;
    }

    public String getUbuBusinesselement() {
        return this.ubuBusinesselement;
    }

    public void setUbuBusinesselement(String ubuBusinesselement) {
        this.ubuBusinesselement = ubuBusinesselement;
    }

    public Integer getUbuEnable() {
        return this.ubuEnable;
    }

    public void setUbuEnable(Integer ubuEnable) {
        this.ubuEnable = ubuEnable;
    }

    public Date getUbuCreatetime() {
        return this.ubuCreatetime;
    }

    public void setUbuCreatetime(Date ubuCreatetime) {
        this.ubuCreatetime = ubuCreatetime;
    }

}
