/*
 * Shared base for the XWork/Struts 2 actions. It holds the fields that subclasses fill and that
 * pages read: a result set, a select list, a success flag, an operation flag, a key and error
 * text. Subclasses assign queryResults, select and success directly inside their action methods.
 * The framework supplies operation and id through the setters.
 */
package com.solsafen.integration.uc.server.action;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

public class BaseAction extends ActionSupport {
    private static final long serialVersionUID = 3089771629523053600L;
    /** 页面查询得到的结果集 */
    protected QueryResults queryResults;
    /** 操作标志位 */
    protected String operation;
    /** 键值 */
    protected String id;
    /** 错误信息 */
    private String errorMsg;
    
    protected QueryResults select;

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }
    
    /**
     * Nothing here ever sets success, so it stays false unless a subclass assigns it, as
     * GradeAction does from its load result.
     */
    protected boolean success = false;
    //存放数字用于选择年级
    public List getClassGradeNum(){
    	List list = new ArrayList();
    	for(int i=1;i<100;i++){
    		list.add(i);
    	}
    	return list;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getId() {
        return id;
    }
    
    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public QueryResults getQueryResults() {
        return queryResults;
    }

	public QueryResults getSelect() {
		return select;
	}

	public void setSelect(QueryResults select) {
		this.select = select;
	}
}
