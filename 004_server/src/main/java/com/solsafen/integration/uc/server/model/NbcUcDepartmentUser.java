/*
 * Serializable value holder of six fields, keyed by the string uduId, that other code fills
 * through its constructors or setters and reads back through the getters; no field is validated,
 * so any of them may be null.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

public class NbcUcDepartmentUser  implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6183517202654847635L;
	private String uduId;
     private String uduUser;
     private String uduDepartmentelement;
     private String uduUsertype;
     /**
      * Boxed, so it is null until set; unboxing a null here into an int throws
      * NullPointerException.
      */
     private Integer uduEnable;
     /**
      * Stored by reference: the getter hands out the same Date, so a caller that mutates it
      * changes this object.
      */
     private Date uduCreatetime;

    public NbcUcDepartmentUser() {
    }

	public NbcUcDepartmentUser(String uduId) {
        this.uduId = uduId;
    }
    /**
     * Every field is assigned straight from its argument with no checks, so null arguments stay
     * null; four of the six parameters are Strings, so swapped arguments compile without error.
     */
    public NbcUcDepartmentUser(String uduId, String uduUser, String uduDepartmentelement, String uduUsertype, Integer uduEnable, Date uduCreatetime) {
       this.uduId = uduId;
       this.uduUser = uduUser;
       this.uduDepartmentelement = uduDepartmentelement;
       this.uduEnable = uduEnable;
       this.uduUsertype = uduUsertype;
       this.uduCreatetime = uduCreatetime;
    }
   
    public String getUduId() {
        return this.uduId;
    }
    
    public void setUduId(String uduId) {
        this.uduId = uduId;
    }
    public String getUduUser() {
        return this.uduUser;
    }
    
    public void setUduUser(String uduUser) {
        this.uduUser = uduUser;
    }

    public String getUduDepartmentelement() {
        return this.uduDepartmentelement;
    }
    
    public void setUduDepartmentelement(String uduDepartmentelement) {
        this.uduDepartmentelement = uduDepartmentelement;
    }
    public Integer getUduEnable() {
        return this.uduEnable;
    }
    
    public void setUduEnable(Integer uduEnable) {
        this.uduEnable = uduEnable;
    }
    public Date getUduCreatetime() {
        return this.uduCreatetime;
    }
    
    public void setUduCreatetime(Date uduCreatetime) {
        this.uduCreatetime = uduCreatetime;
    }
    
   
    public String getUduUsertype() {
        return this.uduUsertype;
    }
    
    public void setUduUsertype(String uduUsertype) {
        this.uduUsertype = uduUsertype;
    }
}
