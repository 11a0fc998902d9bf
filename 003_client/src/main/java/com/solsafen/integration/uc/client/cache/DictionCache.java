/*
 * Loads the data dictionary once through BaseClient when the class is first initialized and keeps
 * it, with a single instance, in static fields for later lookups.
 */
package com.solsafen.integration.uc.client.cache;

import com.solsafen.integration.uc.client.facade.BaseClient;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

import java.util.List;

public class DictionCache {
	private static List<NbcUcDiction> dictionList = null;
	private static DictionCache dictionCache = null;
	
	static{
		if(dictionList == null){
			BaseClient client = BaseClient.getInstance();
			// An exception thrown here fails class initialization, so later uses of the class also
			// fail.
			dictionList = client.loadAllDiction();
		}
		dictionCache = new DictionCache();
	}
	
	private DictionCache(){}

	/**
	 * 获取DictionCache实例
	 * @return DictionCache实例
	 */
	public static DictionCache newInstance(){
		return dictionCache;
	}
	
	/**
	 * 获取数据字典
	 * @return 数据字典列表
	 */
	public static List<NbcUcDiction> getDictionList(){
		// Every caller gets the same list reference.
		return dictionList;
	}
	
}
