/*
 * Serves zone-code lookups by exact code, by name, or by partial code. Each method hands the
 * argument unchanged to the zone-code DAO from the inherited DAO holder and returns its result
 * without any added logic.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.ZoneBiz;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.List;

/**
 * Zonecode业务逻辑类
 *
 */
public class ZoneBizImpl extends BaseBizImpl implements ZoneBiz{

	@Override
	public NbcUcZonecode findZonecodeByCode(String code){
		return getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(code);
		
	}
	
	@Override
	public NbcUcZonecode findZonecodeByName(String name){
		return getHibernatedao().getNbcUcZonecodeDao().findZonecodeByName(name);
		
	}
	
	@Override
	public List<NbcUcZonecode> findZonecodeByLikeCode(String likeCode){
		return getHibernatedao().getNbcUcZonecodeDao().findZonecodeByLikeCode(likeCode);
		
	}	
}
