/*
 * Builds one level of a lazily loaded zone tree per call, from zone codes matched by patterns
 * built with % and _. The pid picks the level: "root" lists codes ending in 0000, an id ending
 * "_f" lists codes sharing its first two digits, and an id ending "_s" lists codes sharing its
 * first four. Each child id carries the suffix for the next request.
 */
package com.solsafen.integration.uc.server.biz.ui.zone;

import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.ArrayList;
import java.util.List;

public class UIZoneBiz extends UIBaseBiz{
	/**
	 * @methodName:loadDepartmentStructWithoutUserJson
	 * @methodDescription:加载初始组织机构树
	 * @return List
	 */

	  public List loadDepartmentStructWithoutUserJson(String pid){// root
		  
		List listTree = new ArrayList();// 列表数据结果集合(包括非末梢节点)
		
		String strLikeCode  = "";
		
		if(pid.equals("root")){ // 根节点
			strLikeCode = "%0000";
		
			// 获取初始组织机构树结构集合数据
			List<NbcUcZonecode> lstNuz = this.getBizProxy().getZoneBiz().findZonecodeByLikeCode(strLikeCode);// 获取第二层
			
			for(NbcUcZonecode nuz : lstNuz){// 组织机构列表
				TreeNodeVO tnvo = new TreeNodeVO();
				
				String id = nuz.getUzZonecode().toString();
				tnvo.setId(id+"_f");
				tnvo.setText(nuz.getUzZonename());
				
				// For id 330000 the pattern is 330_00; the zone matches its own pattern, so more
				// than one result means it has children and is not a leaf.
				List<NbcUcZonecode> lstNuzc = this.getBizProxy().getZoneBiz().findZonecodeByLikeCode(id.substring(0,3)+"_"+id.substring(4));
				if(lstNuzc.size()>1){
					tnvo.setLeaf(false);
				}else{
					tnvo.setLeaf(true);
				}
				listTree.add(tnvo);
			}
			return listTree;// 返回组织机构树结构列表
			
		}else if(pid.indexOf("f")>0){
			
			strLikeCode = pid.substring(0,pid.indexOf("_"));
			String strcode = strLikeCode;
			// For pid 330000_f the pattern is 33__00; the loop then skips the parent code itself.
			strLikeCode = strLikeCode.substring(0,2)+"__"+strLikeCode.substring(4);
			
			List<NbcUcZonecode> lstNuz = this.getBizProxy().getZoneBiz().findZonecodeByLikeCode(strLikeCode);
			
			for(NbcUcZonecode nuz : lstNuz){// 组织机构列表
				if(strcode.equals(nuz.getUzZonecode()))continue;
				TreeNodeVO tnvo = new TreeNodeVO();
				
				String id = nuz.getUzZonecode().toString();
				tnvo.setId(id+"_s");
				tnvo.setText(nuz.getUzZonename());
				
				List<NbcUcZonecode> lstNuzc = this.getBizProxy().getZoneBiz().findZonecodeByLikeCode(id.substring(0,4)+"__");
				if(lstNuzc.size()>1){
					tnvo.setLeaf(false);
				}else{
					tnvo.setLeaf(true);
				}
				listTree.add(tnvo);
			}
			
			return listTree;// 返回组织机构树结构列表
			
		}else if(pid.indexOf("s")>0){
			
			strLikeCode = pid.substring(0,pid.indexOf("_"));
			String strcode = strLikeCode;
			// For pid 330100_s the pattern is 3301__; matches get plain ids with no suffix and are
			// always leaves, so the tree stops here.
			strLikeCode = strLikeCode.substring(0,4)+"__";
			
			List<NbcUcZonecode> lstNuz = this.getBizProxy().getZoneBiz().findZonecodeByLikeCode(strLikeCode);
			
			for(NbcUcZonecode nuz : lstNuz){// 组织机构列表
				if(strcode.equals(nuz.getUzZonecode()))continue;
				TreeNodeVO tnvo = new TreeNodeVO();
				
				String id = nuz.getUzZonecode().toString();
				tnvo.setId(id);
				tnvo.setText(nuz.getUzZonename());
				tnvo.setLeaf(true);
				
				listTree.add(tnvo);
			}
			return listTree;// 返回组织机构树结构列表
		}
		
		// Other pids give an empty list.
		return listTree;
	}
}
