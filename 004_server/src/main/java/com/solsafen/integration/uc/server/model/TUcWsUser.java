/*
 * Holds one web-service user record as a serializable bean: an id, username, password, permission
 * type, creation time and an enable flag. The full constructor fills every field except
 * pkTuwuUserId, so that id stays null until setPkTuwuUserId is called. The no-argument constructor
 * leaves all six fields null. Accessors read and write the fields directly, with no checks.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * TUcWsUser entity.
 */

public class TUcWsUser implements Serializable {

    // Fields    

	private static final long serialVersionUID = 7483793948532592244L;
	private String pkTuwuUserId;
     private String tuwuUsername;
     private String tuwuPassword;
     private String tuwuPermissionType;//权限系统类型
     /**
      * The same Date object is stored and returned. Changing a Date after passing it in, or after
      * reading it, also changes this record.
      */
     private Date tuwuCreatetime;
     /**
      * This is an Integer rather than an int, so it is null when never set. Nothing here limits it
      * to particular values.
      */
     private Integer tuwuEnable;


    // Constructors

    /** default constructor */
    public TUcWsUser() {
    }

    
    /** full constructor */
    public TUcWsUser(String tuwuUsername, String tuwuPassword, String tuwuPermissionType, Date tuwuCreatetime, Integer tuwuEnable) {
        this.tuwuUsername = tuwuUsername;
        this.tuwuPassword = tuwuPassword;
        this.tuwuPermissionType = tuwuPermissionType;
        this.tuwuCreatetime = tuwuCreatetime;
        this.tuwuEnable = tuwuEnable;
    }

   
    // Property accessors

    public String getPkTuwuUserId() {
        return this.pkTuwuUserId;
    }
    
    public void setPkTuwuUserId(String pkTuwuUserId) {
        this.pkTuwuUserId = pkTuwuUserId;
    }

    public String getTuwuUsername() {
        return this.tuwuUsername;
    }
    
    public void setTuwuUsername(String tuwuUsername) {
        this.tuwuUsername = tuwuUsername;
    }

    public String getTuwuPassword() {
        return this.tuwuPassword;
    }
    
    public void setTuwuPassword(String tuwuPassword) {
        this.tuwuPassword = tuwuPassword;
    }

    public String getTuwuPermissionType() {
        return this.tuwuPermissionType;
    }
    
    public void setTuwuPermissionType(String tuwuPermissionType) {
        this.tuwuPermissionType = tuwuPermissionType;
    }

    public Date getTuwuCreatetime() {
        return this.tuwuCreatetime;
    }
    
    public void setTuwuCreatetime(Date tuwuCreatetime) {
        this.tuwuCreatetime = tuwuCreatetime;
    }

    public Integer getTuwuEnable() {
        return this.tuwuEnable;
    }
    
    public void setTuwuEnable(Integer tuwuEnable) {
        this.tuwuEnable = tuwuEnable;
    }

}
