/*
 * Holds the request and page state for the operator-account pages: an operator, a result string,
 * an operators list and a success flag, each with a getter and setter. Each action method returns
 * "success" without reading or writing any field. The fields therefore hold only what callers set
 * through the setters.
 */
package com.solsafen.integration.uc.server.action.operator;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.model.NbcUcOperator;

import java.util.List;

/**
 * 账号管理员管理action
 */
public class OperatorAction extends BaseAction {
	
	private static final long serialVersionUID = 457386337033130640L;

	//*************** params field ****************//
	
	private NbcUcOperator operator;
	
	private String result;
	
	private List<NbcUcOperator> operators;
	
	/**
	 * Declaring success here hides the success field that other actions take from BaseAction, so
	 * isSuccess and setSuccess use this one.
	 */
	private boolean success;
	
	//************** common method *****************//
	
	/**
	 * 进入添加账号管理员页面。
	 * @return
	 */
	public String addOperator() {
		return "success";
	}
	
	/**
	 * 添加账号管理员。
	 * @return
	 */
	public String saveOperator() {
		return "success";
	}
	
	/**
	 * 进入修改账号管理员。
	 * @return
	 */
	public String modifyOperator() {
		
		return "success";
	}
	
	/**
	 * 账号管理员信息更新。
	 * @return
	 */
	public String updateOperator() {
		
		return "success";
	}
	
	/**
	 * 查询账号管理员信息。
	 * @return
	 */
	public String findOperators() {
		
		return "success";
	}
	
	//**************** getter/setter method *****************//

	public NbcUcOperator getOperator() {
		return operator;
	}

	public void setOperator(NbcUcOperator operator) {
		this.operator = operator;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public List<NbcUcOperator> getOperators() {
		return operators;
	}

	public void setOperators(List<NbcUcOperator> operators) {
		this.operators = operators;
	}

	public boolean isSuccess() {
		return success;
	}
	
	public void setSuccess(boolean success) {
		this.success = success;
	}

}
