/*
 * Serializable record of five fields keyed by nuoId, with a username, a password string, a
 * creation Date and an Integer nuoEnable, moved in and out through constructors, setters and
 * getters without any transformation.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

public class NbcUcOperator  implements Serializable {

	private static final long serialVersionUID = 8055959141606352814L;
	private String nuoId;
     private String nuoUsername;
     /**
      * Kept exactly as passed in; this class neither encodes nor checks it, so whatever form the
      * caller supplies is what getNuoPassword returns.
      */
     private String nuoPassword;
     /**
      * Held by reference; a caller mutating the returned Date changes this object's creation time.
      */
     private Date nuoCreatetime;
     private Integer nuoEnable;

    public NbcUcOperator() {
    }

	public NbcUcOperator(String nuoId) {
        this.nuoId = nuoId;
    }
    /**
     * Both String credentials sit next to each other, so swapping username and password compiles
     * without error.
     */
    public NbcUcOperator(String nuoId, String nuoUsername, String nuoPassword, Date nuoCreatetime, Integer nuoEnable) {
       this.nuoId = nuoId;
       this.nuoUsername = nuoUsername;
       this.nuoPassword = nuoPassword;
       this.nuoCreatetime = nuoCreatetime;
       this.nuoEnable = nuoEnable;
    }
   
    public String getNuoId() {
        return this.nuoId;
    }
    
    public void setNuoId(String nuoId) {
        this.nuoId = nuoId;
    }
    public String getNuoUsername() {
        return this.nuoUsername;
    }
    
    public void setNuoUsername(String nuoUsername) {
        this.nuoUsername = nuoUsername;
    }
    public String getNuoPassword() {
        return this.nuoPassword;
    }
    
    public void setNuoPassword(String nuoPassword) {
        this.nuoPassword = nuoPassword;
    }
    public Date getNuoCreatetime() {
        return this.nuoCreatetime;
    }
    
    public void setNuoCreatetime(Date nuoCreatetime) {
        this.nuoCreatetime = nuoCreatetime;
    }
    public Integer getNuoEnable() {
        return this.nuoEnable;
    }
    
    public void setNuoEnable(Integer nuoEnable) {
        this.nuoEnable = nuoEnable;
    }

}
