/*
 * Builds a wildcard pattern for the children of a province-level, city-level or root zone code and
 * fetches matching zone codes through ZonecodeDao. It also looks up a single zone by code.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.ZonecodeDao;
import com.solsafen.integration.uc.client.vo.NbcUcZonecode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZonecodeService {
	private ZonecodeDao zonecodeDao = (ZonecodeDao)DaoFactory.getDao("zonecodeDao");
	
	public List<NbcUcZonecode> queryZonecodeTree(String code) throws BusinessException{
		List<NbcUcZonecode> zonecodeList = new ArrayList<NbcUcZonecode>();
		
		if(StringUtils.checkNull(code)){
			throw new BusinessException("字典 码不能为空");
		}else{
			Pattern p1,p2;
			Matcher m1,m2;
			// Example: "330000" matches only p1, giving "33__00". "330100" matches only p2, giving
			// "3301__". "330101" matches neither and is rejected below.
			p1 = Pattern.compile("([1-9][0-9])(0000)");//省级
			p2 = Pattern.compile("([1-9][0-9]([0-9][1-9]|[1-9][0-9]))(00)");//市级
			m1 = p1.matcher(code);
			m2 = p2.matcher(code);
			String codeString = "";
			if(m1.find()){
				codeString = m1.group(1) + "__00";
			}
			// This is evaluated after p1, so a p2 match replaces any pattern p1 produced.
			if(m2.find()){
				codeString = m2.group(1) + "__";
			}
			// This is checked last, so the root code's pattern overrides anything set above.
			if(code.equals("000000")){
				codeString = "__0000";
			}
			if(codeString.equals("")){
				throw new BusinessException("非法的节点code");
			}
			// 通配串也匹配节点自身的编码，自身不算子节点
			for (NbcUcZonecode zonecode : zonecodeDao.queryZonecodeLikeZcode(codeString)) {
				if (!code.equals(zonecode.getZoneCode())) {
					zonecodeList.add(zonecode);
				}
			}
		}
		
		return zonecodeList;
	}
	
	public NbcUcZonecode queryZonecode(String id) throws BusinessException{
		NbcUcZonecode zonecode = null;
		if(StringUtils.checkNull(id)){
			// A blank id raises BusinessException with an empty message.
			throw new BusinessException("");
		}else{
			zonecode = zonecodeDao.queryZonecodeByZcode(id);
		}
		return zonecode;
	}
}
