/*
 * Serializable record keyed by ufmId that joins two id strings, ufmS and ufmP, with a relation
 * code, a creation Date, an email and two Integers. Values move in through constructors or setters
 * and out through getters unchanged.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

public class NbcUcFamilymember  implements Serializable {

	private static final long serialVersionUID = 9095968453242009042L;
	private String ufmId;
     private String ufmS;
     private String ufmP;
     private String ufmRelationcode;
     private Date ufmCreatetime;
     private Integer ufmEnable;
     private String ufmEmail;
     /**
      * No constructor sets this field, so it stays null until setUfmGuardian is called; unboxing
      * it into an int before then throws NullPointerException.
      */
     private Integer ufmGuardian;

    public NbcUcFamilymember() {
    }

	
    /**
     * Sets seven of the eight fields; ufmGuardian is left null and must be set separately. ufmS
     * and ufmP are adjacent Strings, so swapping them compiles silently.
     */
    public NbcUcFamilymember(String ufmId, String ufmS, String ufmP, String ufmRelationcode, Date ufmCreatetime, Integer ufmEnable, String ufmEmail) {
       this.ufmId = ufmId;
       this.ufmS = ufmS;
       this.ufmP = ufmP;
       this.ufmRelationcode = ufmRelationcode;
       this.ufmCreatetime = ufmCreatetime;
       this.ufmEnable = ufmEnable;
       this.ufmEmail = ufmEmail;
    }
   
    public String getUfmId() {
        return this.ufmId;
    }
    
    public void setUfmId(String ufmId) {
        this.ufmId = ufmId;
    }
    /**
     * The explicit super() has the same effect as the implicit call; only ufmId is filled and
     * every other field stays null.
     */
    public NbcUcFamilymember(String ufmId) {
		super();
		this.ufmId = ufmId;
	}
	public String getUfmS() {
        return this.ufmS;
    }
    
    public void setUfmS(String ufmS) {
        this.ufmS = ufmS;
    }
    public String getUfmP() {
        return this.ufmP;
    }
    
    public void setUfmP(String ufmP) {
        this.ufmP = ufmP;
    }
    public String getUfmRelationcode() {
        return this.ufmRelationcode;
    }
    
    public void setUfmRelationcode(String ufmRelationcode) {
        this.ufmRelationcode = ufmRelationcode;
    }
    public Date getUfmCreatetime() {
        return this.ufmCreatetime;
    }
    
    public void setUfmCreatetime(Date ufmCreatetime) {
        this.ufmCreatetime = ufmCreatetime;
    }
    public Integer getUfmEnable() {
        return this.ufmEnable;
    }
    
    public void setUfmEnable(Integer ufmEnable) {
        this.ufmEnable = ufmEnable;
    }
    public String getUfmEmail() {
        return this.ufmEmail;
    }
    
    public void setUfmEmail(String ufmEmail) {
        this.ufmEmail = ufmEmail;
    }
   
    public Integer getUfmGuardian() {
        return this.ufmGuardian;
    }
    
    public void setUfmGuardian(Integer ufmGuardian) {
        this.ufmGuardian = ufmGuardian;
    }

}
