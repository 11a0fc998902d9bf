/*
 * Carries the form values for adding an education system. UIEdusysBiz.addEdusys copies type, name,
 * length and manager into a new entity and sets enable to 1 itself, so this class has no enable
 * field.
 */
package com.solsafen.integration.uc.server.biz.ui.sysedu.model;

import java.io.Serializable;

/**    
 * @className:  InsertEduSysVO.java
 * @classDescription:  添加学制VO实体类
 */
public class InsertEduSysVO implements Serializable{
	/**
	 * @serialField:serialVersionUID:TODO serialVersionUID 对序列化号进行校验(校验对象编号是否发生变化)
	 */
	private static final long serialVersionUID = 5110351746500360784L;
	/**
	 * @serialField:edusysType:TODO 学制类别
 	 */
	private String edusysType; 
	/**
	 * @serialField:edusysName:TODO 学制名称
	 */
	private String edusysName;
	/**
	 * @serialField:edusysLength:TODO 学制长度
	 */
	private int edusysLength;
	/**
	 * @serialField:edusysManager:TODO 录入人
	 */
	private String edusysManager;

	public String getEdusysType() {
		return edusysType;
	}
	public void setEdusysType(String edusysType) {
		this.edusysType = edusysType;
	}
	public String getEdusysName() {
		return edusysName;
	}
	public void setEdusysName(String edusysName) {
		this.edusysName = edusysName;
	}
	/**
	 * Length is a primitive int, so a value that was never set reads as 0, not null.
	 */
	public int getEdusysLength() {
		return edusysLength;
	}
	public void setEdusysLength(int edusysLength) {
		this.edusysLength = edusysLength;
	}
	/**
	 * The value is stored unchanged as the entity's manager; the list view later replaces it with
	 * a teacher name only when it matches the uuid pattern.
	 */
	public String getEdusysManager() {
		return edusysManager;
	}
	public void setEdusysManager(String edusysManager) {
		this.edusysManager = edusysManager;
	}
	
}
