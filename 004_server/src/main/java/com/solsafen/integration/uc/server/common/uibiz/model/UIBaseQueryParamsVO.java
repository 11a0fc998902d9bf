/*
 * Base parameter holder for paged queries. It keeps the start record number and the page size as
 * raw strings, and it satisfies IValidator with a doValidate that does nothing, so any checking
 * has to come from subclasses.
 */
package com.solsafen.integration.uc.server.common.uibiz.model;

import com.solsafen.integration.uc.server.common.uibiz.validate.IValidator;

/**
 * 基本查询类,数据分页VO
 * 
 * 所有的VO中只写参数结构,不写内部实现处理
 */
public class UIBaseQueryParamsVO implements IValidator {
	/**
	 * 查询开始记录号
	 */
	protected String firstresultno;
	
	/**
	 * 显示多少条记录
	 */
	protected String resultspergroup;

	/**
	 * 验证参数
	 * 
	 * @param 传入要验证的接口参数方法名
	 */
	public void doValidate(String methodName) {
	}

	/**
	 * Both values stay unparsed strings here; any conversion to numbers happens wherever they are
	 * read.
	 */
	public String getFirstresultno() {
		return firstresultno;
	}

	public void setFirstresultno(String firstresultno) {
		this.firstresultno = firstresultno;
	}

	public String getResultspergroup() {
		return resultspergroup;
	}

	public void setResultspergroup(String resultspergroup) {
		this.resultspergroup = resultspergroup;
	}	
}
