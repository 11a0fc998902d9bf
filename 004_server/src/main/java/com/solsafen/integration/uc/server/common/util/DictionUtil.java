/*
 * Looks up dictionary, zone and nationality records by scanning the static lists in
 * DictionInfoCache, matching by id, name or type. Each lookup reads the list as it stands at call
 * time. HibernateDao fills these lists when its dictionary, nationality and zone DAOs are set, and
 * a null list makes the scan throw NullPointerException.
 */
package com.solsafen.integration.uc.server.common.util;

import com.solsafen.integration.uc.server.common.base.DictionInfoCache;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.client.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典表常用方法类<br>
 * 
 * 
 */

public class DictionUtil {

	/**
	 * 根据id查询字典表信息
	 * 
	 * @param dictionIdStr：对应字典表的id 
	 * @return NbcUcDiction字典表PO对象
	 */
	public static NbcUcDiction getDictionById(String dictionIdStr) {

		// Empty or non-numeric ids, and ids past int range, return null without touching the cache.
		if (!StringUtils.checkNull(dictionIdStr)
				&& StringUtils.isRealNumber(dictionIdStr)) {
			Integer dictionId;
			try {
				// Any text that parseInt rejects falls into the catch below and yields null,
				// whatever isRealNumber accepted.
				dictionId = Integer.parseInt(dictionIdStr);
			} catch (NumberFormatException e) {
				return null;
			}

			NbcUcDiction diction = null;
			List<NbcUcDiction> dictionList = DictionInfoCache.dictionList;
			for (NbcUcDiction dictionTemp : dictionList) {

				// A match needs getUdDictid to return an Integer of equal value, because equals on
				// boxed numbers also compares their types; a cached record with a null id throws
				// NullPointerException.
				if (dictionTemp.getUdDictid().equals(dictionId)) {
					diction = dictionTemp;
					break;
				}

			}
			return diction;

		}
		return null;
	}

	/**
	 * 根据字典表名称获取对应的实体<br>
	 * 从缓存中的字典表集合过滤
	 * 
	 * @param dictionName：字典表常量值描述
	 * @return NbcUcDiction字典表PO对象
	 */
	public static NbcUcDiction getDictionByName(String dictionName) {
		if (dictionName == null)
			return null;
		NbcUcDiction diction = null;
		List<NbcUcDiction> dictionList = DictionInfoCache.dictionList;
		for (NbcUcDiction dictionTemp : dictionList) {

			// The match is exact and case-sensitive. With duplicate names the first record in
			// cache order wins, and a cached record with a null name throws NullPointerException.
			if (dictionTemp.getUdDictname().equals(dictionName)) {
				diction = dictionTemp;
				break;
			}

		}
		return diction;

	}

	/**
	 * 通过区域对象的名称，获取区域的对象
	 * 
	 * @param	zoneName 区域对象的名称
	 * @return 	NbcUcZonecode
	 * 
	 */
	public static NbcUcZonecode getZoneCodeByName(String zoneName) {
		if (zoneName == null)
			return null;
		NbcUcZonecode zoneCode = null;
		List<NbcUcZonecode> zoneCodeList = DictionInfoCache.zoneCodeList;
		for (NbcUcZonecode zoneCodeTemp : zoneCodeList) {

			// Same rules as the dictionary name lookup: exact match, first record wins, and a null
			// name in the cache throws.
			if (zoneCodeTemp.getUzName().equals(zoneName)) {
				zoneCode = zoneCodeTemp;
				break;
			}

		}
		return zoneCode;

	}

	/**
	 * @description 根据codetype来获取字典表
	 * @param codeType 字典类型
	 * @return 该类型的字典表PO对象列表
	 */
	public static List<NbcUcDiction> getDictionByCodeType(Integer codeType) {
		if (codeType == null)
			return null;
		// Unlike the single-record lookups, a type with no entries gives an empty list, and null
		// comes back only for a null codeType. Example: with three cached entries of type 2,
		// getDictionByCodeType(2) returns those three in cache order.
		List<NbcUcDiction> resultList = new ArrayList<NbcUcDiction>();
		List<NbcUcDiction> dictionList = DictionInfoCache.dictionList;
		for (NbcUcDiction dictionTemp : dictionList) {

			if (dictionTemp.getUdDicttype().equals(codeType)) {
				resultList.add(dictionTemp);
			}

		}
		return resultList;

	}

	/**
	 * 根据国籍名称获取对应的实例
	 * 
	 * @param nationName:国籍的名称
	 * @return 国籍PO对象
	 */
	public static NbcUcNationcode getNationByName(String nationName) {
		if (nationName == null)
			return null;
		NbcUcNationcode nationCode = null;
		List<NbcUcNationcode> nationCodeList = DictionInfoCache.nationCodeList;
		for (NbcUcNationcode nationCodeTemp : nationCodeList) {

			// Exact, case-sensitive match; the first nationality in cache order wins.
			if (nationCodeTemp.getUnName().equals(nationName)) {
				nationCode = nationCodeTemp;
				break;
			}

		}
		return nationCode;

	}
}
