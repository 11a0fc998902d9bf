/*
 * Declares a single grade-manager query keyed by business class id and semester.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

public abstract interface TGradeTeachersDao extends BaseDao {

	public abstract QueryResults findGradeManager(String uniqueBusinessClassId, Integer semester);

}
