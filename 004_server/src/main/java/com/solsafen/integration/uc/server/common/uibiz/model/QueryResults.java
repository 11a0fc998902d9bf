package com.solsafen.integration.uc.server.common.uibiz.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;

import java.util.List;

/**
 * 用于返回查询列表数据
 *
 */
public class QueryResults {
	/**
	 * 查询返回的结果集
	 */
	private List resultList;
	
	/**
	 * 总记录数
	 */
	private int totalResultsNum;
	
	/**
	 * 查询开始记录
	 */
	private int firstResultNo;
	
	/**
	 * <p>判断QueryResults对象以及对应的List是否不为空
	 * @param	传入的QueryResults对象
	 * @return	true:如果传入的QueryResults对象 & 对象里面的List列表不为null,且列表大小大于0
	 * */
	public static boolean resultsListNotNull(QueryResults queryResults){
		// A null QueryResults, a null list and an empty list all give false. Callers may then skip
		// iteration without checking each case.
		if(BaseUtil.objectNotNull(queryResults)){
			List resultList = queryResults.getResultList();
			if(BaseUtil.listNotNull(resultList)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return Returns the firstResultNo.
	 */
	public int getFirstResultNo() {
		return firstResultNo;
	}
	
	/**
	 * @param newFirstResultNo The firstResultNo to set.
	 */
	public void setFirstResultNo(int newFirstResultNo) {
		this.firstResultNo = newFirstResultNo;
	}
	
	/**
	 * @return Returns the totalResultsNum.
	 */
	public int getTotalResultsNum() {
		// This is kept apart from resultList, so the total need not equal the size of the list
		// held here.
		return totalResultsNum;
	}
	
	/**
	 * @param newTotalResultsNum The totalResultsNum to set.
	 */
	public void setTotalResultsNum(int newTotalResultsNum) {
		this.totalResultsNum = newTotalResultsNum;
	}
	
	/**
	 * @return Returns the results.
	 */
	public List getResultList() {
		return resultList;
	}
	
	/**
	 * @param newResultList The results to set.
	 */
	public void setResultList(List newResultList) {
		// convertPOListToVOList replaces this list with a VO list, so the element type can change
		// after the query.
		this.resultList = newResultList;
	}
}
