/*
 * Reads user level records for a user id and an identity, optionally narrowed by a level code, by
 * delegating to the user level DAO; both lookups are final and add no logic.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.TUcUserLevelBiz;
import com.solsafen.integration.uc.server.model.TUcUserLevel;

import java.util.List;

public class TUcUserLevelBizImpl extends BaseBizImpl implements TUcUserLevelBiz {

	/**
	 * 按用户和身份查询数据
	 */
	@Override
	public final List<TUcUserLevel> findTUcUserLevel(String tuulUserid, String tuulIdentity) {
		return this.getHibernatedao().getTucUserLevelDao().retrieveTUcUserLevel(tuulUserid, tuulIdentity);
	}

	/**
	 * This overload adds levecode and uses a separate DAO query.
	 */
	@Override
	public final List<TUcUserLevel> findTUcUserLevel(String tuulUserid,String tuulIdentity,String levecode) {
		return this.getHibernatedao().getTucUserLevelDao().retrieveTUcUserLevelByLevecode(tuulUserid,tuulIdentity,levecode);
	}
}
