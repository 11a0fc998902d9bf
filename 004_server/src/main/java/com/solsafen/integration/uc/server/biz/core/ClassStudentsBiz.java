/*
 * Looks up class-student links as NbcUcClassStudents, either for one class id or by arrays of
 * column names and values.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcClassStudents;

import java.util.List;

public interface ClassStudentsBiz extends BaseBiz {

	public List<NbcUcClassStudents> findStudentIdsByClassId(String classId);

	public List<NbcUcClassStudents> findClassStudentByColumns(String[] columns,
			String[] values);
}
