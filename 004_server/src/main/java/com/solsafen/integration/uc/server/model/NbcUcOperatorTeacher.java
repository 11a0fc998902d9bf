/*
 * Serializable record keyed by nuoId that pairs a nuoTeacher string with a nuoDeparment string, a
 * creation Date and two Integers, nuoEnable and nuoStatus. Although its field names match those of
 * NbcUcOperator, it neither references nor extends that class, so each keeps its own values.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

public class NbcUcOperatorTeacher  implements Serializable {

	private static final long serialVersionUID = 6818753459195787029L;
	private String nuoId;
     private String nuoTeacher;
     private Date nuoCreatetime;
     private Integer nuoEnable;
     /**
      * Separate from nuoEnable; both are boxed and default to null, and no code here relates one
      * to the other.
      */
     private Integer nuoStatus;
     private String nuoDeparment;

    public NbcUcOperatorTeacher() {
    }

	public NbcUcOperatorTeacher(String nuoId) {
        this.nuoId = nuoId;
    }
    /**
     * Assigns every field positionally; nuoEnable and nuoStatus are adjacent Integers, so swapping
     * them compiles silently.
     */
    public NbcUcOperatorTeacher(String nuoId, String nuoTeacher, Date nuoCreatetime, Integer nuoEnable, Integer nuoStatus, String nuoDeparment) {
       this.nuoId = nuoId;
       this.nuoTeacher = nuoTeacher;
       this.nuoCreatetime = nuoCreatetime;
       this.nuoEnable = nuoEnable;
       this.nuoStatus = nuoStatus;
       this.nuoDeparment = nuoDeparment;
    }
   
    public String getNuoId() {
        return this.nuoId;
    }
    
    public void setNuoId(String nuoId) {
        this.nuoId = nuoId;
    }
    public String getNuoTeacher() {
        return this.nuoTeacher;
    }
    
    public void setNuoTeacher(String nuoTeacher) {
        this.nuoTeacher = nuoTeacher;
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
    public Integer getNuoStatus() {
        return this.nuoStatus;
    }
    
    public void setNuoStatus(Integer nuoStatus) {
        this.nuoStatus = nuoStatus;
    }
    public String getNuoDeparment() {
        return this.nuoDeparment;
    }
    
    public void setNuoDeparment(String nuoDeparment) {
        this.nuoDeparment = nuoDeparment;
    }
}
