/*
 * Looks up web-service user accounts for the UI by delegating to the user service from bizProxy.
 * The list search takes either the user name or the person's name from the query VO, chosen by a
 * flag, and wraps each TUcWsUser found in a new TUcWsUserVO.
 */
package com.solsafen.integration.uc.server.biz.ui.interfaces;

import com.solsafen.integration.uc.server.biz.ui.interfaces.model.TUcWsUserVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.util.ArrayList;
import java.util.List;

public class UIUcWsUserBiz extends UIBaseBiz {
	/**
	 * 根据选择条件与名称查找用户列表
	 * 
	 * @param tuwuvo
	 *            包含查询值的用户VO
	 * @param strFlag
	 *            "1"按用户名查询，否则按姓名查询
	 * @return lsttuwuv 用户信息列表
	 */
	public List<TUcWsUserVO> findLstUser(TUcWsUserVO tuwuvo, String strFlag) {
		// strFlag must be non-null, and it is passed on so the service knows which field
		// strSelectName holds.
		String strSelectName = "";
		// 按照用户名或按照姓名字段查询
		if (strFlag.equals("1")) {
			strSelectName = tuwuvo.getStrUserName();
		} else {
			strSelectName = tuwuvo.getStrName();
		}

		List<TUcWsUserVO> lsttuwuv = new ArrayList<TUcWsUserVO>();
		// 1.根据选择条件与名称查找用户列表
		List<TUcWsUser> lsttuwu = this.getBizProxy().gettUcWsUserBiz()
				.findLstUserByUserName(strSelectName, strFlag);
		// 2.将用户列表转换为显示集合
		for (TUcWsUser tuwu : lsttuwu) {
			// Only the wrapped entity is set, so the VO's own string fields stay null.
			TUcWsUserVO tvo = new TUcWsUserVO();
			tvo.setTuwu(tuwu);
			lsttuwuv.add(tvo);
		}

		return lsttuwuv;

	}

	/**
	 * 根据tuwuid查找用户信息
	 * 
	 * @param strWsUserId
	 * @return TUcWsUser
	 */
	public TUcWsUser findWsUserById(String strWsUserId) {

		return this.getBizProxy().gettUcWsUserBiz().findWsUserById(strWsUserId);
	}

	public TUcWsUser findWsUserByIdAndPassword(String strUserName, String strPassword) {
		// The service's result is returned unchanged, whatever it gives for no match.
		return this.getBizProxy().gettUcWsUserBiz().findWsUserByIdAndPassword(strUserName,strPassword);
	}
}
