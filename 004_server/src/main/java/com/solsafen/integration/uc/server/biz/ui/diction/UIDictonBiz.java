/*
 * Turns dictionary entries into flat lists of leaf tree nodes. The entries come from the
 * dictionary biz, fetched either by type or by a like-match on id. Both methods take the same
 * path: they query through the biz proxy, copy each entry's id and name onto a TreeNodeVO, and
 * return the list.
 */
package com.solsafen.integration.uc.server.biz.ui.diction;

import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

import java.util.ArrayList;
import java.util.List;

public class UIDictonBiz extends UIBaseBiz {
	
	
	
	/**
	 * 按类型加载字典项,构造成树节点列表
	 * @param type 字典类型
	 * @return 树节点列表
	 */
	public List loadDepartmentStructWithoutUserJson(Integer type){
		List listTree = new ArrayList();
		
		QueryResults queryResultsds =getBizProxy().getDictionBiz().findDictByType(type);
		// A null query result skips the loop, so callers get an empty list rather than null.
		if(queryResultsds!=null){
			List<NbcUcDiction> list = queryResultsds.getResultList();

			for (NbcUcDiction nudt:list) {

					TreeNodeVO tnvo = new TreeNodeVO();
					// The node id is the dictionary id as a string and the text is its name; every
					// node is a leaf, so the tree is one level deep.
					tnvo.setId(nudt.getUdDictid().toString());
					tnvo.setText(nudt.getUdDictname());
					tnvo.setLeaf(true);
					listTree.add(tnvo);

	            	
				
			}
			
			return listTree;
		}
		return listTree;

	}
	
	/**
	 * 按id模糊查询加载字典项,构造成树节点列表(like)
	 * @param id 字典id
	 * @return 树节点列表
	 */
	public List loadDepartmentStructWithoutUserJson2(String id){
		List listTree = new ArrayList();
		
		QueryResults queryResultsds =getBizProxy().getDictionBiz().findDictBylikeId(id);
		if(queryResultsds!=null){
			List<NbcUcDiction> list = queryResultsds.getResultList();

			for (NbcUcDiction nudt:list) {

					TreeNodeVO tnvo = new TreeNodeVO();
					tnvo.setId(nudt.getUdDictid().toString());
					tnvo.setText(nudt.getUdDictname());
					tnvo.setLeaf(true);
					listTree.add(tnvo);

	            	
				
			}
			
			return listTree;
		}
		return listTree;

	}
}
