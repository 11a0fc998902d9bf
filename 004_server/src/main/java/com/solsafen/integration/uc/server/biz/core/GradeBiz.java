/*
 * Declares the grade service, where a grade comes back as an NbcUcClass record found through its
 * education system, plus a tree of sub-nodes built for display under a given id.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcClass;

import java.util.List;

public interface GradeBiz extends BaseBiz {
	/**
	 * @description 根据组织结构持久化对象构造一个中间层树结点，见TreeNodeBO
	 * @param id
	 * @return List
	 */
	public List<TreeNodeVO> findDBSubTrees(String id);
	
	public List<NbcUcClass> loadGradeByEduSysId(String eduSysId);
	
	/**
	 * Picks a single grade by pairing an education-system id with its numeric grade code, instead
	 * of returning every grade of that system as loadGradeByEduSysId does.
	 */
	public NbcUcClass findGradeByEdusys(String eduSysId , int gradeCode);
}
