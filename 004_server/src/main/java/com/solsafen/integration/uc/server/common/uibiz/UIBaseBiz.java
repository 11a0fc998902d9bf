/*
 * Base for UI-side business classes: it holds a HibernateDao and a BizProxy that are set only
 * through setters, turns a QueryResults page of persistence objects into view objects through a
 * one-argument constructor found by reflection, and builds a small success/value JSON reply.
 * Nothing here checks either collaborator for null.
 */
package com.solsafen.integration.uc.server.common.uibiz;

import com.solsafen.integration.uc.server.biz.core.BizProxy;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.dao.HibernateDao;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

public class UIBaseBiz {
	protected HibernateDao hibernatedao;
	protected BizProxy bizProxy;

	public HibernateDao getHibernatedao() {
		return hibernatedao;
	}

	public void setHibernatedao(HibernateDao hibernatedao) {
		this.hibernatedao = hibernatedao;
	}
	
	public BizProxy getBizProxy() {
		return bizProxy;
	}

	public void setBizProxy(BizProxy bizProxy) {
		this.bizProxy = bizProxy;
	}

	/**
	 * 将QueryResults里的PO对象列表转换为VO对象列表
	 * <p>用此对象可以将PO转换为VO
	 * <p>注意：VO对象中一定要有一个与其关联PO对象匹配的构造器，例如：new NbcUcClassVO(NbcUcClass nc)
	 * @param	调用处的QueryResults对象
	 * @param	PO对象的java类名称，例如NbcUcClass.class
	 * @param	VO对象的java类名称，例如NbcUcClassVO.class
	 * */
	protected void convertPOListToVOList(QueryResults queryResults,Class poclass,Class voclass) throws Exception{
		//新建空的VO对象列表
		List volist = new ArrayList();
		//如果PO对象列表不为空
		if(QueryResults.resultsListNotNull(queryResults)){
			//拿到PO对象列表
			List polist = queryResults.getResultList();
			//拿到VO对象的关联PO对象的构造方法	
			Constructor voconstructor = voclass.getConstructor(poclass);
			//逐个转换PO到VO对象
			for(int i = 0;i<polist.size();i++){
				// The constructor fetched above must be public and take exactly poclass as its
				// single parameter type; a VO declaring a supertype parameter is not found, and
				// NoSuchMethodException reaches the caller.
				Object poobj = polist.get(i);
				// An exception thrown inside the VO constructor arrives wrapped in
				// InvocationTargetException; setResultList is then never reached, so queryResults
				// keeps its original persistence list.
				Object voobj = voconstructor.newInstance(poobj);
				// Elements are appended in source order, so index i of the new list matches index
				// i of the old one; a null or empty source skips the loop and leaves a fresh empty
				// list, while a null queryResults fails at setResultList.
				volist.add(voobj);
			}
		}
		//设置VO对象列表回QueryResults
		queryResults.setResultList(volist);
	}
	
	
	/**
	 * @param success 返回值
	 * @param resultValue jsp关键信息
	 * @return JSONObject
	 */
	public JSONObject returnJson(Boolean success, String resultValue){
		// Example: returnJson(true, "ok") produces {"success":true,"value":"ok"}.
		JSONObject json = new JSONObject();
		json.put("success", success);
		json.put("value", resultValue);
		return json;
	}
 
}
