package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.NationcodeBiz;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;

import java.util.List;

/**
 * NbcUcNationcode的业务逻辑接口实现类
 */
public class NationcodeBizImpl extends BaseBizImpl implements NationcodeBiz {
	
	/**
	 * 根据民族代码取民族
	 * @param code 民族代码
	 * @return NbcUcNationcode 民族
	 */
	@Override
	public final NbcUcNationcode findNationcodeByCode(String code){
		// Delegates straight to the DAO. No validation or caching happens here, so empty or
		// unknown codes get whatever the DAO returns.
		return getHibernatedao().getNbcUcNationcodeDao().retrieveNationcodeByCode(code);
	}

	/**
	 * 根据民族名称取民族
	 * @param name 民族名称
	 * @return NbcUcNationcode 民族
	 */
	@Override
	public final NbcUcNationcode findNationcodeByName(String name){
		// Same delegation, matched by name instead of code.
		return getHibernatedao().getNbcUcNationcodeDao().retrieveNationcodeByName(name);
	}

	/**
	 * 查询所有民族
	 * @return List<NbcUcNationcode> 所有民族的列表
	 */
	@Override
	public final List<NbcUcNationcode> findNbcUcNationcodeAll(){
		return getHibernatedao().getNbcUcNationcodeDao().retrieveNbcUcNationcodeAll();
	}
}
