/*
 * Ajax action that saves the note and mode of one graduation record and returns SUCCESS. It builds
 * a TUcGraduation from pkTucgId, tucgNote and tucgModetype and passes it to UIGraduationBiz. The
 * outcome reaches the caller only through the success flag.
 */
package com.solsafen.integration.uc.server.action.graduation.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.graduation.UIGraduationBiz;
import com.solsafen.integration.uc.server.model.TUcGraduation;

/**
 * 学籍信息处理
 */
public class AjaxGraduationAction extends BaseAction{
	
	private static final long serialVersionUID = -1805259151927502785L;
	private UIGraduationBiz uiGraduationBiz;
	private String tucgSchoolyear;	//学年
	private String tucgModetype;	//就读方式
	private String pkTucgId;	//主键id
	private String tucgNote;	//毕业情况描述
	
	public String getPkTucgId() {
		return pkTucgId;
	}
	public void setPkTucgId(String pkTucgId) {
		this.pkTucgId = pkTucgId;
	}
	public String getTucgNote() {
		return tucgNote;
	}
	public void setTucgNote(String tucgNote) {
		this.tucgNote = tucgNote;
	}
	
	/**
	 * Values are stored exactly as bound, with no URL decoding. An exception is only printed and
	 * SUCCESS is still returned. In that case success keeps whatever value it held before the
	 * call.
	 */
	public String modifyGraduation(){
		
		TUcGraduation tucGraduation = new TUcGraduation();
		
		tucGraduation.setPkTucgId(pkTucgId);
		tucGraduation.setTucgNote(tucgNote);
		tucGraduation.setTucgModetype(tucgModetype);
		
		try {
			success = uiGraduationBiz.modifyTUcGraduation(tucGraduation);			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SUCCESS;
	}
	
	public String getTucgSchoolyear() {
		return tucgSchoolyear;
	}
	public void setTucgSchoolyear(String tucgSchoolyear) {
		this.tucgSchoolyear = tucgSchoolyear;
	}
	
	public String getTucgModetype() {
		return tucgModetype;
	}
	public void setTucgModetype(String tucgModetype) {
		this.tucgModetype = tucgModetype;
	}
	
	public UIGraduationBiz getUiGraduationBiz() {
		return uiGraduationBiz;
	}
	public void setUiGraduationBiz(UIGraduationBiz uiGraduationBiz) {
		this.uiGraduationBiz = uiGraduationBiz;
	}
	
	
}
