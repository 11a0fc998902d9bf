/*
 * Builds TreeNodeVO trees of student and of teacher Excel data, each for a user id and a year
 * given as a String.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

public interface DataRecordBiz extends BaseBiz {
	
	public List<TreeNodeVO> findExcelStuTrees(String userId, String year);
	
	public List<TreeNodeVO> findExcelTeaTrees(String userId, String year);

}
