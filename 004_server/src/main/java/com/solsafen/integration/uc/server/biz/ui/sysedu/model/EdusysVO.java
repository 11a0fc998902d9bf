/*
 * Presents one education-system entity as a view object: each getter reads its field straight from
 * the wrapped entity. managerId is the only value held separately, and the caller sets it after
 * construction. getEduNo and getId both return the same ueId.
 */
package com.solsafen.integration.uc.server.biz.ui.sysedu.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;

/**
 * @className：EdusysVO.java
 * @packageName：com.solsafen.integration.uc.server.biz.ui.sysedu.model
 */
public class EdusysVO {

	private NbcUcEdusys nue;
	private String managerId;
	
	
	public EdusysVO(NbcUcEdusys nue) {
		addPO(nue);
	}

	public void addPO(NbcUcEdusys nus){
		if(BaseUtil.objectNotNull(nus)){
			this.nue = nus;
		}else{
			this.nue = new NbcUcEdusys();
		}
	}

	public String getEduSysName(){
		return nue.getUeName();
	}
	
	public String getEduSysTypeName(){
		
		// Returns the stored type code as it stands; findEduSys in UIEdusysBiz overwrites it with
		// a dictionary name when one is found, so the value may be a name.
		return nue.getUeTypeCode();
	}
	
	public Integer getInschoolage(){
		return nue.getUeInschoolage();
	}
	
	public Integer getLength(){
		return nue.getUeLength();
	}
	
	public String getManager(){
		return nue.getUeManager();
	}
	
	public String getEduNo(){
		return nue.getUeId();
	}
	
	public String getManagerId() {
		return managerId;
	}

	public void setManagerId(String managerId) {
		this.managerId = managerId;
	}
	
	public String getId(){
		return nue.getUeId();
	}
}
