/*
 * Declares the persistence operations for teacher records and their linked records, on top of the
 * generic save, update, delete and load operations inherited from BaseDao. Most lookups take a
 * string id, name or department and return a single entity or a raw List. Several queries come in
 * two forms: one returns every match, and an overload takes begin and size to return one page.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcTPolity;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

public abstract interface NbcUcUserTeacherDao extends BaseDao {

	public abstract NbcUcUserTeacher findTById(String teacherId);

	public abstract NbcUcUserTeacher findTByIdWithAndPoststate(String teacherid);

	public abstract NbcUcUserTeacher findTeacherByEmployId(String employId);

	/**
	 * The no-argument form returns every in-staff row, and the overload below returns only the
	 * page that starts at begin and holds at most size rows.
	 */
	public abstract List retrieveInstaffAllById();

	public abstract List<?> retrieveInstaffAllById(int begin, int size);

	public abstract NbcUcUserTeacher retrieveNbcUcUserTeacher(String id);

	public abstract List retrieveInstaffAllByNameAndDepartment(String name, String department);

	/**
	 * Takes the same arguments as the method above it but is declared as a separate lookup.
	 */
	public abstract List retrieveInstaffAllByNameAndDepartmentc(String name, String department);
	public abstract List retrieveInstaffAllByNameAndDepartment(String name, String department, int begin, int size);

	public abstract NbcUcUserExpandTeacher retrieveNbcUcUserExpandTeacherById(String id);

	public abstract NbcUcTPolity retrieveNbcUcTPolityByutpTeacher(String id);

	public abstract NbcUcTSource retrieveNbcUcTSourceByutsTeacher(String id);

	/**
	 * This is the only declared operation here that writes instead of reads.
	 */
	public abstract void updatesourceinfo(NbcUcTSource uts);

	public abstract List<NbcUcTStudy> retrieve_all_study(String id);

	public abstract NbcUcTStudy retrieveNbcUcTStudyByid(String id);

	public abstract List<NbcUcTPolity> retrieve_all_polity(String teacherId);

	public abstract NbcUcTPolity retrieveNbcUcTPolityById(String id);

	public abstract List<NbcUcUserExpandTeacher> retrieveNuutByemployeeid(String id);

	public abstract List<NbcUcBusinessUser> retrieveBusinessUserByUserId(String uduUser);
	
	public abstract List<NbcUcUserTeacher> retrieveNbcUcUserTeacherByName(String name);

	/**
	 * The out-staff lookups follow the same pattern as the in-staff ones: each has an unpaged form
	 * and a begin/size paged form.
	 */
	public abstract List retrieveOutstaffAllById();

	public abstract List retrieveOutstaffAllById(int begin, int size);

	public abstract List retrieveOutstaffAllByNameAndDepartment(String name, String department);

	public abstract List retrieveOutstaffAllByNameAndDepartment(String name, String department, int begin, int size);

	public abstract List findTwithoutDepartment();
	
	/**
	 * Returns a count as a long rather than a list of rows.
	 */
	public abstract long getRepeatPhoneticizeSize(String p);

}
