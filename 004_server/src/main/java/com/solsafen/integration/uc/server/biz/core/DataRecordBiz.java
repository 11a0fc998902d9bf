package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

/**
 * This TreeNodeVO comes from the config model, not the common.uibiz.model one used by
 * JsonZoneAction.
 */
public interface DataRecordBiz extends BaseBiz {
	
	public List<TreeNodeVO> findExcelStuTrees(String userId, String year);
	
	public List<TreeNodeVO> findExcelTeaTrees(String userId, String year);

}
