/*
 * Serializable record keyed by usbId that holds, for the student string usbStudent, a semester, a
 * sort string, several Dates, reason and approval fields, origin and destination strings, the old
 * student number, class and grade, an Integer usbEnable and a creation Date. A raw Set,
 * nbcUcSBeadrollIllnesses, carries related objects. Values pass in through the constructors or
 * setters and out through getters unchanged, and no ordering between the dates, such as approval
 * after change, is enforced.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class NbcUcSBeadroll  implements Serializable {

	/**
	 * Changing this serialization version makes earlier serialized instances fail to load.
	 */
	private static final long serialVersionUID = -3464212312156312785L;
	private String usbId;
     private String usbSemester;
     private String usbSort;
     /**
      * All four Date fields are stored by reference; a caller that mutates a Date it passed in or
      * got back also changes this record.
      */
     private Date usbChangedate;
     private Date usbLeavedate;
     private String usbReason;
     private Date usbApprovedate;
     private String usbApprovedoc;
     private String usbOrigin;
     /**
      * usbChangewhither and usbWhither are two distinct String fields with separate accessors;
      * setting one does not touch the other.
      */
     private String usbChangewhither;
     private String usbWhither;
     private String usbNote;
     /**
      * usbOldstudentno, usbOldclass and usbOldgrade are plain Strings with no link to any other
      * object, so this record keeps whatever values were written into them.
      */
     private String usbOldstudentno;
     private String usbOldclass;
     private String usbOldgrade;
     private String usbStudent;
     private Integer usbEnable;
     /**
      * Not a constructor parameter, so it is null after any constructor and must be set through
      * setUsbCreatetime.
      */
     private Date usbCreatetime;
     /**
      * Starts as an empty HashSet with capacity 0 so the getter returns an empty set, not null,
      * for a record built without the full constructor; raw typing lets any object be added.
      */
     private Set nbcUcSBeadrollIllnesses = new HashSet(0);

    public NbcUcSBeadroll() {
    }

	public NbcUcSBeadroll(String usbId) {
        this.usbId = usbId;
    }
    /**
     * Takes eighteen arguments in field order, sixteen of them Strings or Dates in long runs, so
     * swapped positions compile without error; usbCreatetime is not among them. The passed Set
     * replaces the default, so null here makes getNbcUcSBeadrollIllnesses return null.
     */
    public NbcUcSBeadroll(String usbId, String usbSemester, String usbSort, Date usbChangedate, Date usbLeavedate, String usbReason, Date usbApprovedate, String usbApprovedoc, String usbOrigin, String usbChangewhither, String usbWhither, String usbNote, String usbOldstudentno, String usbOldclass, String usbOldgrade, String usbStudent, Integer usbEnable, Set nbcUcSBeadrollIllnesses) {
       this.usbId = usbId;
       this.usbSemester = usbSemester;
       this.usbSort = usbSort;
       this.usbChangedate = usbChangedate;
       this.usbLeavedate = usbLeavedate;
       this.usbReason = usbReason;
       this.usbApprovedate = usbApprovedate;
       this.usbApprovedoc = usbApprovedoc;
       this.usbOrigin = usbOrigin;
       this.usbChangewhither = usbChangewhither;
       this.usbWhither = usbWhither;
       this.usbNote = usbNote;
       this.usbOldstudentno = usbOldstudentno;
       this.usbOldclass = usbOldclass;
       this.usbOldgrade = usbOldgrade;
       this.usbStudent = usbStudent;
       this.usbEnable = usbEnable;
       this.nbcUcSBeadrollIllnesses = nbcUcSBeadrollIllnesses;
    }
   
    public String getUsbId() {
        return this.usbId;
    }
    
    public void setUsbId(String usbId) {
        this.usbId = usbId;
    }
    public String getUsbSemester() {
        return this.usbSemester;
    }
    
    public void setUsbSemester(String usbSemester) {
        this.usbSemester = usbSemester;
    }
    public String getUsbSort() {
        return this.usbSort;
    }
    
    public void setUsbSort(String usbSort) {
        this.usbSort = usbSort;
    }
    public Date getUsbChangedate() {
        return this.usbChangedate;
    }
    
    public void setUsbChangedate(Date usbChangedate) {
        this.usbChangedate = usbChangedate;
    }
    public Date getUsbLeavedate() {
        return this.usbLeavedate;
    }
    
    public void setUsbLeavedate(Date usbLeavedate) {
        this.usbLeavedate = usbLeavedate;
    }
    public String getUsbReason() {
        return this.usbReason;
    }
    
    public void setUsbReason(String usbReason) {
        this.usbReason = usbReason;
    }
    public Date getUsbApprovedate() {
        return this.usbApprovedate;
    }
    
    public void setUsbApprovedate(Date usbApprovedate) {
        this.usbApprovedate = usbApprovedate;
    }
    public String getUsbApprovedoc() {
        return this.usbApprovedoc;
    }
    
    public void setUsbApprovedoc(String usbApprovedoc) {
        this.usbApprovedoc = usbApprovedoc;
    }
    public String getUsbOrigin() {
        return this.usbOrigin;
    }
    
    public void setUsbOrigin(String usbOrigin) {
        this.usbOrigin = usbOrigin;
    }
    public String getUsbChangewhither() {
        return this.usbChangewhither;
    }
    
    public void setUsbChangewhither(String usbChangewhither) {
        this.usbChangewhither = usbChangewhither;
    }
    public String getUsbWhither() {
        return this.usbWhither;
    }
    
    public void setUsbWhither(String usbWhither) {
        this.usbWhither = usbWhither;
    }
    public String getUsbNote() {
        return this.usbNote;
    }
    
    public void setUsbNote(String usbNote) {
        this.usbNote = usbNote;
    }
    public String getUsbOldstudentno() {
        return this.usbOldstudentno;
    }
    
    public void setUsbOldstudentno(String usbOldstudentno) {
        this.usbOldstudentno = usbOldstudentno;
    }
    public String getUsbOldclass() {
        return this.usbOldclass;
    }
    
    public void setUsbOldclass(String usbOldclass) {
        this.usbOldclass = usbOldclass;
    }
    public String getUsbOldgrade() {
        return this.usbOldgrade;
    }
    
    public void setUsbOldgrade(String usbOldgrade) {
        this.usbOldgrade = usbOldgrade;
    }
    public String getUsbStudent() {
        return this.usbStudent;
    }
    
    public void setUsbStudent(String usbStudent) {
        this.usbStudent = usbStudent;
    }
    public Integer getUsbEnable() {
        return this.usbEnable;
    }
    
    public void setUsbEnable(Integer usbEnable) {
        this.usbEnable = usbEnable;
    }
    
    public Date getUsbCreatetime() {
		return usbCreatetime;
	}

	public void setUsbCreatetime(Date usbCreatetime) {
		this.usbCreatetime = usbCreatetime;
	}

	/**
	 * Returns the live set; changes through it alter this record directly.
	 */
	public Set getNbcUcSBeadrollIllnesses() {
        return this.nbcUcSBeadrollIllnesses;
    }
    
    public void setNbcUcSBeadrollIllnesses(Set nbcUcSBeadrollIllnesses) {
        this.nbcUcSBeadrollIllnesses = nbcUcSBeadrollIllnesses;
    }
}
