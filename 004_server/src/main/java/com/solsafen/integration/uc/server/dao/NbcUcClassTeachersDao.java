/*
 * Declares a single lookup returning a raw List for a class id.
 */
package com.solsafen.integration.uc.server.dao;

import java.util.List;

public interface NbcUcClassTeachersDao extends BaseDao {
	
	public List findManagerByClassId(String classId);

}
