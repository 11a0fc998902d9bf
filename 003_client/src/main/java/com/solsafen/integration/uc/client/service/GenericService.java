/*
 * Thin guard over the generic DAO: each method rejects a blank SQL string before passing the
 * statement and its bind values to the DAO and returning the DAO's result unchanged.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.GenericDao;
import com.solsafen.integration.uc.client.vo.VO;

import java.util.List;

public class GenericService {
	private GenericDao genericDao=(GenericDao) DaoFactory.getDao("genericDao");
	
	public List<VO> excuteQuery(String sql,Class obj,Object... param) throws BusinessException {
		List<VO> voList = null;
		
		// The target class is needed to map each row, so a null class is refused along with blank
		// SQL.
		if(StringUtils.checkNull(sql) || obj == null ){
			throw new BusinessException("自定义查询参数不合法!");
		}
		
		voList = genericDao.queryVO(sql, obj,param);
		
		return voList;
	}
	
	public int excuteUpdate(final String sql,final Object... params){
		int rows = 0;
		// An update with no bind values is refused, even when the SQL itself needs none.
		if(StringUtils.checkNull(sql) || params == null || params.length<=0){
			throw new BusinessException("自定义查询参数不合法!");
		}
		
		rows = genericDao.updateVO(sql,params);
		
		return rows ;
	}
	
}
