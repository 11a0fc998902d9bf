/*
 * Wraps one dictionary entity and exposes its name and id for the type drop-down list. When
 * objectNotNull rejects the entity passed in, an empty one takes its place, so the getters still
 * have an object to read.
 */
package com.solsafen.integration.uc.server.biz.ui.sysedu.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

/**
 * @className：EdusysTypeVO.java
 * @packageName：com.solsafen.integration.uc.server.biz.ui.sysedu.model
 */
public class EdusysTypeVO {

	private NbcUcDiction nud;
	
	public EdusysTypeVO(NbcUcDiction nud) {
		addPO(nud);
	}
	
	public void addPO(NbcUcDiction nud){
		if(BaseUtil.objectNotNull(nud)){
			this.nud = nud;
		}else{
			// The getters read from this empty entity rather than from a null field.
			this.nud = new NbcUcDiction();
		}
	}
	
	/**
	 * 功能：获取字典名称
	 **/
	public String getName(){
		return nud.getUdDictname();
	}
	
	/**
	 * 功能：获取字典id
	 **/
	public int getId(){
		return nud.getUdDictid();
	}
}
