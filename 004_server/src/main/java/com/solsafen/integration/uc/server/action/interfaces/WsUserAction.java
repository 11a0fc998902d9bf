/*
 * Struts2 action for web-service user accounts. It can list users, check whether a name is taken,
 * check a password, add a user, change a password, disable a user and reset a password to a
 * configured value. Passwords are stored as ThreeDES.getEncString output, and each use first
 * creates a ThreeDES and calls getKey. The ajax methods write "true" or "false" as plain text to
 * the response. The page methods return "wsusertoindex" after a write.
 */
package com.solsafen.integration.uc.server.action.interfaces;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.interfaces.UIUcWsUserBiz;
import com.solsafen.integration.uc.server.biz.ui.interfaces.model.TUcWsUserVO;
import com.solsafen.integration.uc.server.key.ThreeDES;
import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 系统管理Action
 */
public class WsUserAction extends BaseAction {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Bound from the request and read by each method for the name, id and passwords. Created here
	 * so it is never null before the setter runs.
	 */
	private TUcWsUserVO tuwuvo = new TUcWsUserVO(); 
	
	private List<TUcWsUserVO> lstTUcWsUserVO = new ArrayList<TUcWsUserVO>();
	
	private UIUcWsUserBiz uiUcWsUserBiz;

	/**
	 * 进入主页面
	 */
	public String index() {
		// Lookup mode "1" fills the list shown on the index page.
		lstTUcWsUserVO = uiUcWsUserBiz.findLstUser(tuwuvo,"1");
		
		return "wsuserindex";

	}
	
	/* for ajax */
	public void existWsuser() {
		try {
			String bl = "true";
			int iCount = uiUcWsUserBiz.findLstUser(tuwuvo,"2").size() ;
			
			if (iCount > 0) {
				bl = "false";
			}
			
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setContentType("text/html;charset=UTF-8");
			response.getWriter().write(bl);

		} catch (IOException e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * Checks a password without decrypting the stored one: the submitted plain text is encrypted
	 * and compared with the stored string. The result is "true" only when the two strings are
	 * equal.
	 */
	public void validationPassword(){
		try {
			String bl = "true";
			
			ThreeDES thdes = new ThreeDES();
			
			thdes.getKey();
			
			String strInitPassword = thdes.getEncString(tuwuvo.getStrPassword());
			
			TUcWsUser tuwu =  uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().findWsUserById(tuwuvo.getStrWsuserId());
			

				if (!(tuwu.getTuwuPassword().equals(strInitPassword))) {
					bl = "false";
				}
			
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setContentType("text/html;charset=UTF-8");
			response.getWriter().write(bl);

		} catch (IOException e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * 添加用户
	 * @return
	 */
	public String add() {
		
		// New users are enabled (1) and stamped with the current time. The password is taken from
		// strAddPassword and stored encrypted.
		TUcWsUser tuwu = new TUcWsUser();
		
		tuwu.setTuwuCreatetime(new Date());
		tuwu.setTuwuEnable(1);
		tuwu.setTuwuUsername(tuwuvo.getStrName());
		
		ThreeDES thdes = new ThreeDES();
		thdes.getKey();
		
		tuwu.setTuwuPassword(thdes.getEncString(tuwuvo.getStrAddPassword()));

		try {
			this.uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().add(tuwu);
		} catch (Exception e) {
			// Any save failure is rethrown unchecked, so "wsusertoindex" is not returned.
			throw new RuntimeException(e);
		}

		return "wsusertoindex";
	}
	
	/**
	 * 修改用户
	 * @return
	 */
	public String modify() {
		
		// Only the password is replaced, using strModifyPassword encrypted the same way as in add.
		TUcWsUser tuwu = this.uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().findWsUserById(tuwuvo.getStrWsuserId());
		
		ThreeDES thdes = new ThreeDES();
		thdes.getKey();
		
		tuwu.setTuwuPassword(thdes.getEncString(tuwuvo.getStrModifyPassword()));

		try {
			this.uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().modify(tuwu);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return "wsusertoindex";
	}
	
	/**
	 * 删除用户
	 * @return
	 */
	public String removeUser() {
		
		TUcWsUser tuwu = this.uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().findWsUserById(tuwuvo.getStrWsuserId());
		// Soft delete: enable is set to 0 and saved through modify, so the row stays.
		tuwu.setTuwuEnable(0);
		try {
			this.uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().modify(tuwu);
		} catch (Exception e) {

			throw new RuntimeException(e);
		}

		return "wsusertoindex";
	}
	
	/**
	 * 初始化用户密码
	 */
	public void initPassword(){
		
		try {
			String bl = "true";
			ThreeDES thdes = new ThreeDES();
			
			thdes.getKey();
			
			// The reset value is read from the "UC.INITPASSWORD" property and encrypted before it
			// is stored.
			String strInitPassword = thdes.getEncString(PropertyAccessorSupport.getValue("UC.INITPASSWORD"));
			
			TUcWsUser tuwu =  uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().findWsUserById(tuwuvo.getStrWsuserId());
			tuwu.setTuwuPassword(strInitPassword);
			
			try {
				// A failed save only changes the response to "false"; the exception is printed,
				// not rethrown.
				this.uiUcWsUserBiz.getBizProxy().gettUcWsUserBiz().modify(tuwu);
			} catch (Exception e) {
				bl = "false";
				e.printStackTrace();
			}
		
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setContentType("text/html;charset=UTF-8");
			response.getWriter().write(bl);
		
		} catch (IOException e) {

			e.printStackTrace();
		}
		
	}
	public TUcWsUserVO getTuwuvo() {
		return tuwuvo;
	}

	public void setTuwuvo(TUcWsUserVO tuwuvo) {
		this.tuwuvo = tuwuvo;
	}

	public List<TUcWsUserVO> getLstTUcWsUserVO() {
		return lstTUcWsUserVO;
	}

	public void setLstTUcWsUserVO(List<TUcWsUserVO> lstTUcWsUserVO) {
		this.lstTUcWsUserVO = lstTUcWsUserVO;
	}

	public UIUcWsUserBiz getUiUcWsUserBiz() {
		return uiUcWsUserBiz;
	}

	public void setUiUcWsUserBiz(UIUcWsUserBiz uiUcWsUserBiz) {
		this.uiUcWsUserBiz = uiUcWsUserBiz;
	}

}
