/*
 * Collects edit-form values directly into one entity created with this object. toPo hands back
 * that same instance, so changes made to the returned entity, such as the enable flag UIEdusysBiz
 * sets, show through here too.
 */
package com.solsafen.integration.uc.server.biz.ui.sysedu.model;

import com.solsafen.integration.uc.server.model.NbcUcEdusys;

/**    
 * @className:  ModifyEduSysVO.java
 * @classDescription:  修改学制VO实体类
 */
public class ModifyEduSysVO {

	private NbcUcEdusys nue= new NbcUcEdusys();
	
	//设置id
	public void setId(String id){
		nue.setUeId(id);
	}
	//设置学制长度
	public void setLength(Integer length){
		nue.setUeLength(length);
	}
	//设置学制名称
	public void setName(String name){
		nue.setUeName(name);
	}
	//设置学制类别
	public void setTypeCode(String typeCode){
    	nue.setUeTypeCode(typeCode);
    }
	//设置入学年龄
	public void setInschoolage(Integer inschoolage){
    	nue.setUeInschoolage(inschoolage);
    }
	//设置录入人
	public void setManager(String manager){
		nue.setUeManager(manager);
	}
	//设置备注
	public void setNote(String note){
		nue.setUeNote(note);
	}
	//设置是否可用
	public void setEnable(int enable){
		nue.setUeEnable(enable);
	}
	//将实体内的值带入
	public NbcUcEdusys toPo(){
		// No copy is made; repeated calls return the same entity.
		return nue;
	}
}
