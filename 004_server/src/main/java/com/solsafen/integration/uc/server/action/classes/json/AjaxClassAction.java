/*
 * Turns the tree nodes that UIGradeClassBiz.loadTree returns into a JSON byte stream. The caller
 * sets id and the biz through setUiGradeClassBiz, calls loadClassTree, then reads the result from
 * getInputstream. Only that call replaces the stream.
 */
package com.solsafen.integration.uc.server.action.classes.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIGradeClassBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.activemq.util.ByteArrayInputStream;

public class AjaxClassAction extends BaseAction {
	
	private static final long serialVersionUID = 1391256873984514876L;

	private UIGradeClassBiz uiGradeClassBiz;
	
	private InputStream inputstream;
	
	/**
	 * Own id field, written by setId and passed to loadTree. It hides the id field that BaseAction
	 * declares.
	 */
	private String id;
	
	public InputStream getInputstream() {
		return inputstream;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Each node becomes {"attributes":{"id":…},"data":text}, with "state":"closed" added for
	 * non-leaf nodes. A null or empty list yields "[]". The method always returns "success".
	 */
	public String loadClassTree(){
		List<TreeNodeVO> treeList = uiGradeClassBiz.loadTree(id);
		List<JSONObject> list = new ArrayList<JSONObject>();
		if(treeList != null && treeList.size() > 0){
			for(TreeNodeVO tnvo : treeList){
				JSONObject recordJo = new JSONObject();
				JSONObject jo = new JSONObject();
				jo.put("id", tnvo.getId());
				recordJo.put("attributes", jo);
				recordJo.put("data", tnvo.getText());
				if(tnvo.getLeaf() == false) {
					recordJo.put("state", "closed");
				}
				list.add(recordJo);
			}
		}
		JSONArray ja = JSONArray.fromObject(list);
		try {
			// Every Java platform must support UTF-8, so the catch is not reached in practice. If
			// it were, inputstream would keep its previous value.
			this.inputstream =  new ByteArrayInputStream(ja.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "success";
	}

	public void setUiGradeClassBiz(UIGradeClassBiz uiGradeClassBiz) {
		this.uiGradeClassBiz = uiGradeClassBiz;
	}
}
