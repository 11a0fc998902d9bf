/*
 * Stores one history entry that copies a category and a student identifier from an NbcUcSBeadroll.
 * It adds a reason, class and grade values, an enable flag, the operator, the operator's IP and a
 * creation time. It is a serializable bean with three constructors and plain accessors, and no
 * field is checked or derived. The constructor that takes an NbcUcSBeadroll fills only two fields.
 * The caller must set the identifier, reason, operator data and time through setters before the
 * entry is complete.
 */
package com.solsafen.integration.uc.server.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生学籍批准历史信息
 * 包含字段：
 * 			USB_ID: 记录编号
 * 			USB_SORT: 异动类别
 * 			USB_REASON: 异动的原因或描述
 * 			USB_STUDENT: 学生ID 
* 			USB_CLASSID: 班级编号
* 			USB_CLASS: 班级
* 			USB_GRADE: 年级
 * 			USB_ENABLE: 是否有效
 * 			USB_OPERATOR: 操作人
 * 			USB_OPERATOR_IP: 操作人IP
 * 			USB_CREATETIME: 创建时间
 * 
 */
public class NbcUcSBeadrollLog implements Serializable {

	/**
	 * Changing this value stops instances serialized with the old value from being read back.
	 */
	private static final long serialVersionUID = 5888629583157325567L;
	
	
	private String usbId;               // USB_ID: 记录编号
	private String usbSort;			   // USB_SORT: 异动类别
	private String usbReason; // USB_REASON: 异动的原因或描述
	private String usbStudent; // USB_STUDENT: 学生ID 
	private String usbClassid;//USB_CLASSID: 班级编号
	/**
	 * usbClass and usbGrade are boxed Integers and may be null. usbClassid is a separate string
	 * field that no constructor fills.
	 */
	private Integer usbClass;//USB_CLASS: 班级
	private Integer usbGrade;//USB_GRADE: 年级
	private Integer usbEnable;        //  USB_ENABLE: 是否有效
	private String usbOperator; // USB_OPERATOR: 操作人                 
	private String usbOperatorIp; // USB_OPERATOR_IP: 操作人IP
	private Date usbCreatetime;    // USB_CREATETIME: 创建时间
	
	
	
    public NbcUcSBeadrollLog(){
    	
    }
    
    public NbcUcSBeadrollLog(String usbId){
    	this.usbId = usbId;
    }
    
    /**
     * Copies usbSort and usbStudent only, so every other field, usbId included, stays null.
     * Passing null throws NullPointerException at the first getter call.
     */
    public NbcUcSBeadrollLog(NbcUcSBeadroll beadroll){
    	this.usbSort = beadroll.getUsbSort();
    	this.usbStudent = beadroll.getUsbStudent();
    }
	
	public String getUsbId() {
		return usbId;
	}
	public void setUsbId(String usbId) {
		this.usbId = usbId;
	}
	public String getUsbSort() {
		return usbSort;
	}
	public void setUsbSort(String usbSort) {
		this.usbSort = usbSort;
	}
	public String getUsbReason() {
		return usbReason;
	}
	public void setUsbReason(String usbReason) {
		this.usbReason = usbReason;
	}
	public String getUsbStudent() {
		return usbStudent;
	}
	public void setUsbStudent(String usbStudent) {
		this.usbStudent = usbStudent;
	}
	public Integer getUsbEnable() {
		return usbEnable;
	}
	public void setUsbEnable(Integer usbEnable) {
		this.usbEnable = usbEnable;
	}
	public String getUsbOperator() {
		return usbOperator;
	}
	public void setUsbOperator(String usbOperator) {
		this.usbOperator = usbOperator;
	}

	public String getUsbOperatorIp() {
		return usbOperatorIp;
	}

	public void setUsbOperatorIp(String usbOperatorIp) {
		this.usbOperatorIp = usbOperatorIp;
	}

	public Date getUsbCreatetime() {
		return usbCreatetime;
	}

	public void setUsbCreatetime(Date usbCreatetime) {
		this.usbCreatetime = usbCreatetime;
	}

	public String getUsbClassid() {
		return usbClassid;
	}

	public void setUsbClassid(String usbClassid) {
		this.usbClassid = usbClassid;
	}

	public Integer getUsbClass() {
		return usbClass;
	}

	public void setUsbClass(Integer usbClass) {
		this.usbClass = usbClass;
	}

	public Integer getUsbGrade() {
		return usbGrade;
	}

	public void setUsbGrade(Integer usbGrade) {
		this.usbGrade = usbGrade;
	}
}
