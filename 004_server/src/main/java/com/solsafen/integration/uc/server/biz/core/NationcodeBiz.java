/*
 * Declares lookups for nation code records, by code, by name, or the whole list.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcNationcode;

import java.util.List;

public interface NationcodeBiz extends BaseBiz {
	/**
	 * Each lookup returns a single record, so code and name are treated as identifying one entry.
	 */
	public NbcUcNationcode findNationcodeByCode(String code);

	public NbcUcNationcode findNationcodeByName(String name);

	public List<NbcUcNationcode> findNbcUcNationcodeAll();
	
}
