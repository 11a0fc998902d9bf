/*
 * Declares lookups that map between uid and pid values held in NbcUcUidPid records.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcUidPid;

public interface UidPidBiz  extends BaseBiz {
	
	/**
	 * Has the same signature as findUidByPid; both return one record for a pid.
	 */
	public NbcUcUidPid findUidByPid1(final String pid1);
	public NbcUcUidPid findUidByPid(final String pid);
	
	/**
	 * 根据uid作为参数查询wdcf用户
	 * @param uid
	 * @return
	 */
	public NbcUcUidPid findPidByUid(final String uid);
}
