/*
 * Declares a single lookup that returns every first-aid entity tied to a CMIS id string.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.TUcSFirstaid;

import java.util.List;

public abstract interface TUcSFirstaidDao extends BaseDao {

	public abstract List<TUcSFirstaid> findTUcSFirstaidByCmisId(String cmisId);

}
