/*
 * Maps between uid and pid in both directions through the uid-pid DAO, returning the single
 * mapping each query yields.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.UidPidBiz;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;

public class UidPidBizImpl extends BaseBizImpl implements UidPidBiz {
	/**
	 * 根据pid查询证件帐号UID，根据证件查询UID，StatIdentity为证件
	 * @param nuutId
	 * @return
	 */
	@Override
	public final NbcUcUidPid findUidByPid1(String nuutId) {
		// This uses a different DAO query from findUidByPid, though both take a pid.
		NbcUcUidPid nuup = this.getHibernatedao().getNbcUcUidPidDao().retrieveUidByPid1(nuutId);
		return nuup;
	}
	
	@Override
	public final NbcUcUidPid findUidByPid(String strPid) {
		NbcUcUidPid nuup = this.getHibernatedao().getNbcUcUidPidDao().retrieveUidByPid(strPid);
		return nuup;
	}
	
	@Override
	public final NbcUcUidPid findPidByUid(String strUid) {
		// Works in the reverse direction: given a uid, it returns the mapping that holds its pid.
		NbcUcUidPid nuup = this.getHibernatedao().getNbcUcUidPidDao().retrievePidByUid(strUid);
		return nuup;
	}

}
