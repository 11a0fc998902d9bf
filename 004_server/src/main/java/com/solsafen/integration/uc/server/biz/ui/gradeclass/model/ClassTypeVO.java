/*
 * Wraps a dictionary record describing a class type and exposes its name and id as read-only
 * values.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

/**
 * 班级类型 类型VO
 */
public class ClassTypeVO {

	/**
	 * 班级类型 数据字典PO
	 */
	private NbcUcDiction nud;

	/*
	 * 构造方法注入字典PO
	 */

	public ClassTypeVO(NbcUcDiction nud) {
		addPO(nud);
	}

	/**
	 * 
	 * 添加nud方法
	 * 
	 * @param nud
	 */
	public void addPO(NbcUcDiction nud) {
		// A null argument is replaced by an empty dictionary record, so getName and getId have an
		// object to read.
		if (BaseUtil.objectNotNull(nud)) {
			this.nud = nud;
		} else {
			this.nud = new NbcUcDiction();
		}
	}

	/**
	 * 
	 * 获取字典数据的名称name
	 * 
	 * @return name 字典名称
	 * 
	 */
	public String getName() {
		return nud.getUdDictname();
	}

	public int getId() {
		return nud.getUdDictid();
	}
}
