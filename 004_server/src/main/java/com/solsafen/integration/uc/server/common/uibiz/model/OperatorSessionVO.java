/*
 * Wraps a single operator persistence object; whenever BaseUtil.objectNotNull rejects the
 * argument, a newly constructed empty NbcUcOperator is held instead.
 */
package com.solsafen.integration.uc.server.common.uibiz.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcOperator;

/**
 * Session处理的VO对象<br>
 * 存放到Session中
 */
public class OperatorSessionVO {
	private NbcUcOperator nuo;
	/**
	 * The constructor delegates to addPO, so construction and later replacement apply the same
	 * substitution.
	 */
	public OperatorSessionVO(NbcUcOperator newnuo){
		addPO(newnuo);
	}

	public void addPO(NbcUcOperator newnuo){
		if(BaseUtil.objectNotNull(newnuo)){
			nuo = newnuo;
		}else{
			nuo = new NbcUcOperator();
		}
	}
}
