/*
 * Declares single-record lookups of NbcUcBusinessElement on top of BaseDao, each returning one
 * entity rather than a list.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;

public interface NbcUcBusinessElementDao extends BaseDao {

	public NbcUcBusinessElement findNbcUcBusinessElement(String id);

	public NbcUcBusinessElement findNbcUcBusinessElementByName(String name);

	public NbcUcBusinessElement findNbcUcBusinessElementByNumber(String number);

	/**
	 * The extra businessElementId parameter is what separates this from
	 * findNbcUcBusinessElementByName; both return a single element.
	 */
	public NbcUcBusinessElement findNbcUcBusinessElementByNameWithoutSelf(
			String name, String businessElementId);

	public NbcUcBusinessElement findNbcUcBusinessElementByNumberWithoutSelf(
			String number, String businessElementId);

}
