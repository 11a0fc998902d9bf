/*
 * Dictionary lookups that validate arguments and forward them to the DictionDao obtained from
 * DaoFactory: by id, all entries, or by numeric type code.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.DictionDao;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

import java.util.ArrayList;
import java.util.List;

public class DictionService {
	private DictionDao dictionDao = (DictionDao) DaoFactory.getDao("dictionDao");


	/**
	 * 根据字典主键查询对应字典信息
	 * 
	 * @param model
	 *            (参数模式 by Id ; 1 ; )
	 * @param param
	 *            (主键才有)
	 * @return
	 * @throws BusinessException
	 */
	public NbcUcDiction queryDiction(int model, String param) throws BusinessException {
		NbcUcDiction diction = null;
		// param is checked before model, and only model 1 (by id) is accepted.
		if (StringUtils.checkNull(param)) {
			throw new BusinessException("参数非法!");
		}
		if (model == 1) {
			diction = dictionDao.queryDictionById(param);
		} else {
			throw new BusinessException("模式参数非法!");
		}
		return diction;

	}

	/**
	 * 查询全部字典
	 */
	public List<NbcUcDiction> loadAllDiction() {
		return dictionDao.queryAllDiction();
	}

	/**
	 * 根据字典分类列表查询字典
	 * 
	 * @param params
	 * @return
	 * @throws BusinessException
	 */
	public List<NbcUcDiction> queryDictionList(Object[] params) throws BusinessException {
		List<NbcUcDiction> dictionList = new ArrayList<NbcUcDiction>();
		if(params !=null && params.length > 0){
			// Only the first element is used, parsed through toString, so "5" and Integer 5 both
			// give type code 5. Non-numeric text throws NumberFormatException, and a null element
			// throws NullPointerException.
			int typeCode = Integer.parseInt(params[0].toString());
			dictionList = dictionDao.queryDitctionByType(typeCode);
		}else{
			throw new BusinessException("参数不合法！");
		}
		return dictionList;
	}
}
