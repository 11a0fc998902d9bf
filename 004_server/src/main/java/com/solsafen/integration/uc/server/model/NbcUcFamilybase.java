/*
 * Serializable record of eight fields keyed by ufbId, holding a ufbStudent string, contact strings
 * for address, postal code, telephone, link user and email, and an Integer ufbEnable. It only
 * stores and returns what callers set; no format is checked, so any string, empty or null, is
 * accepted.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;

public class NbcUcFamilybase  implements Serializable {

	/**
	 * Changing this serialization version makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -2128291921739775960L;
	private String ufbId;
     private String ufbStudent;
     private String ufbAddr;
     /**
      * Held as a String, so leading zeros in a postal code survive, which a numeric type would
      * drop.
      */
     private String ufbPostalcode;
     private String ufbTelphone;
     private Integer ufbEnable;
     private String ufbLinkUser;
     private String ufbEmail;

    public NbcUcFamilybase() {
    }

	public NbcUcFamilybase(String ufbId) {
        this.ufbId = ufbId;
    }
    /**
     * Assigns all eight arguments positionally with no checks; seven of them are Strings, so
     * swapped arguments compile and go unnoticed.
     */
    public NbcUcFamilybase(String ufbId, String ufbStudent, String ufbAddr, String ufbPostalcode, String ufbTelphone, Integer ufbEnable, String ufbLinkUser, String ufbEmail) {
       this.ufbId = ufbId;
       this.ufbStudent = ufbStudent;
       this.ufbAddr = ufbAddr;
       this.ufbPostalcode = ufbPostalcode;
       this.ufbTelphone = ufbTelphone;
       this.ufbEnable = ufbEnable;
       this.ufbLinkUser = ufbLinkUser;
       this.ufbEmail = ufbEmail;
    }
   
    public String getUfbId() {
        return this.ufbId;
    }
    
    public void setUfbId(String ufbId) {
        this.ufbId = ufbId;
    }
    public String getUfbStudent() {
        return this.ufbStudent;
    }
    
    public void setUfbStudent(String ufbStudent) {
        this.ufbStudent = ufbStudent;
    }
    public String getUfbAddr() {
        return this.ufbAddr;
    }
    
    public void setUfbAddr(String ufbAddr) {
        this.ufbAddr = ufbAddr;
    }
    public String getUfbPostalcode() {
        return this.ufbPostalcode;
    }
    
    public void setUfbPostalcode(String ufbPostalcode) {
        this.ufbPostalcode = ufbPostalcode;
    }
    public String getUfbTelphone() {
        return this.ufbTelphone;
    }
    
    public void setUfbTelphone(String ufbTelphone) {
        this.ufbTelphone = ufbTelphone;
    }
    public Integer getUfbEnable() {
        return this.ufbEnable;
    }
    
    public void setUfbEnable(Integer ufbEnable) {
        this.ufbEnable = ufbEnable;
    }
    public String getUfbLinkUser() {
        return this.ufbLinkUser;
    }
    
    public void setUfbLinkUser(String ufbLinkUser) {
        this.ufbLinkUser = ufbLinkUser;
    }
    public String getUfbEmail() {
        return this.ufbEmail;
    }
    
    public void setUfbEmail(String ufbEmail) {
        this.ufbEmail = ufbEmail;
    }

}
