/*
 * Holds the entity DAOs and a generic BaseDao, all supplied through setters; each getter returns
 * the stored reference. Three setters do more than store: setting the dictionary, nationality or
 * zone DAO at once queries every row and publishes the list into the matching static field of
 * DictionInfoCache, which DictionUtil scans on every lookup. Those caches are loaded each time
 * their setter runs, and this class never reloads them otherwise. A DAO passed to one of those
 * setters must therefore be able to query at that moment.
 */
package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.base.DictionInfoCache;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * @description		各数据库操作Dao的集合，注入字典、国籍、区域Dao时加载对应缓存
 * 
 */

public class HibernateDao {

	/**
	 * No DAO is created in this class, so each getter returns null until its setter has been
	 * called.
	 */
	private NbcUcBusinessElementDao nbcUcBusinessElementDao;
	private NbcUcBusinessStructDao nbcUcBusinessStructDao;
	private NbcUcBusinessUserDao nbcUcBusinessUserDao;
	private NbcUcClassDao nbcUcClassDao;
	private NbcUcClassTeachersDao nbcUcClassTeachersDao;
	private TGradeTeachersDao tGradeTeachersDao;
	private NbcUcClassStudentsDao nbcUcClassStudentsDao;
	private NbcUcDataStudentRecordDao nbcUcDataStudentRecordDao;
	private NbcUcDataTeacherRecordDao nbcUcDataTeacherRecordDao;
	private NbcUcDepartmentElementDao nbcUcDepartmentElementDao;
	private NbcUcDepartmentStructDao nbcUcDepartmentStructDao;
	private NbcUcDepartmentUserDao nbcUcDepartmentUserDao;
	/**
	 * Setting this field also fills DictionInfoCache.dictionList.
	 */
	private NbcUcDictionDao nbcUcDictionDao;
	private NbcUcEdusysDao nbcUcEdusysDao;
	private NbcUcFamilymemberDao nbcUcFamilymemberDao;
	/**
	 * Setting this field also fills DictionInfoCache.nationCodeList.
	 */
	private NbcUcNationcodeDao nbcUcNationcodeDao;
	private NbcUcSemesterDao nbcUcSemesterDao;
	private NbcUcUserParentDao nbcUcUserParentDao;
	private NbcUcUserStaffDao nbcUcUserStaffDao;
	private NbcUcUserStudentDao nbcUcUserStudentDao;
	private NbcUcUserTeacherDao nbcUcUserTeacherDao;
	/**
	 * Setting this field also fills DictionInfoCache.zoneCodeList.
	 */
	private NbcUcZonecodeDao nbcUcZonecodeDao;
	private TUcUserLevelDao tucUserLevelDao;
	private NbcUcFamilybaseDao nbcUcFamilybaseDao;
	private NbcUcUidPidDao nbcUcUidPidDao;
	private TSsoAccountDao tSsoAccountDao;
	private NbcUcDataManageDao nbcUcDataManageDao;
	private NbcUcClassLogDao nbcUcClassLogDao;
	private NbcUcClassTeachersLogDao nbcUcClassTeachersLogDao;
	private NbcUcUserStudentLogDao nbcUcUserStudentLogDao;
	private TUcCmisDao tUcCmisDao;
	private TUcSFirstaidDao tUcSFirstaidDao;
	private TUcWsUserDao tUcWsUserDao;
	private TUcGraduationDao tUcGraduationDao;
	/**
	 * Typed by the BaseDao interface, so any implementation offering save, delete, update, load,
	 * findAll and SQL execution with positional parameters can be supplied.
	 */
	private BaseDao baseDao;
	private TUcCourseDao tUcCourseDao;
	private NbcUcClassTeacherCourseDao nbcUcClassTeacherCourseDao;
	private TUcZiGuangAccountDao tucZiGuangAccountDao;
	
	/**
	 * Instance logger for the ucserver category; only the three cache-loading setters write to it,
	 * marking the start of each load.
	 */
	Logger log = Logger.getLogger("ucserver");
	

	public TUcGraduationDao gettUcGraduationDao() {
		return tUcGraduationDao;
	}


	public void settUcGraduationDao(TUcGraduationDao tUcGraduationDao) {
		this.tUcGraduationDao = tUcGraduationDao;
	}


	/**
	 * Returns the generic DAO, whose methods take the persistence class or object as an argument
	 * instead of being bound to one entity.
	 */
	public BaseDao getBaseDao() {
		return baseDao;
	}


	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}


	public NbcUcClassStudentsDao getNbcUcClassStudentsDao() {
		return nbcUcClassStudentsDao;
	}


	public void setNbcUcClassStudentsDao(NbcUcClassStudentsDao nbcUcClassStudentsDao) {
		this.nbcUcClassStudentsDao = nbcUcClassStudentsDao;
	}





	/**
	 * Getters from here down return the stored reference unchanged, with no lazy creation and no
	 * null check.
	 */
	public NbcUcBusinessElementDao getNbcUcBusinessElementDao() {
		return nbcUcBusinessElementDao;
	}


	public NbcUcBusinessStructDao getNbcUcBusinessStructDao() {
		return nbcUcBusinessStructDao;
	}


	public NbcUcBusinessUserDao getNbcUcBusinessUserDao() {
		return nbcUcBusinessUserDao;
	}


	public NbcUcClassDao getNbcUcClassDao() {
		return nbcUcClassDao;
	}


	public NbcUcClassTeachersDao getNbcUcClassTeachersDao() {
		return nbcUcClassTeachersDao;
	}


	public NbcUcDataStudentRecordDao getNbcUcDataStudentRecordDao() {
		return nbcUcDataStudentRecordDao;
	}


	public NbcUcDataTeacherRecordDao getNbcUcDataTeacherRecordDao() {
		return nbcUcDataTeacherRecordDao;
	}


	public NbcUcDepartmentElementDao getNbcUcDepartmentElementDao() {
		return nbcUcDepartmentElementDao;
	}


	public NbcUcDepartmentStructDao getNbcUcDepartmentStructDao() {
		return nbcUcDepartmentStructDao;
	}


	public NbcUcDepartmentUserDao getNbcUcDepartmentUserDao() {
		return nbcUcDepartmentUserDao;
	}


	/**
	 * This DAO's full contents were copied into DictionInfoCache.dictionList when it was set;
	 * nothing in this class reloads that list afterwards.
	 */
	public NbcUcDictionDao getNbcUcDictionDao() {
		return nbcUcDictionDao;
	}


	public NbcUcEdusysDao getNbcUcEdusysDao() {
		return nbcUcEdusysDao;
	}


	public NbcUcFamilymemberDao getNbcUcFamilymemberDao() {
		return nbcUcFamilymemberDao;
	}


	/**
	 * Same relationship for DictionInfoCache.nationCodeList: loaded when set, not reloaded by this
	 * class.
	 */
	public NbcUcNationcodeDao getNbcUcNationcodeDao() {
		return nbcUcNationcodeDao;
	}


	public NbcUcSemesterDao getNbcUcSemesterDao() {
		return nbcUcSemesterDao;
	}


	public NbcUcUserParentDao getNbcUcUserParentDao() {
		return nbcUcUserParentDao;
	}


	public NbcUcUserStaffDao getNbcUcUserStaffDao() {
		return nbcUcUserStaffDao;
	}


	public NbcUcUserStudentDao getNbcUcUserStudentDao() {
		return nbcUcUserStudentDao;
	}


	public NbcUcUserTeacherDao getNbcUcUserTeacherDao() {
		return nbcUcUserTeacherDao;
	}


	/**
	 * Same for DictionInfoCache.zoneCodeList.
	 */
	public NbcUcZonecodeDao getNbcUcZonecodeDao() {
		return nbcUcZonecodeDao;
	}


	/**
	 * The getter and setter both keep the lowercase t after get and set, so they describe one bean
	 * property; renaming only one would split it into two.
	 */
	public TGradeTeachersDao gettGradeTeachersDao() {
		return tGradeTeachersDao;
	}


	/**
	 * Setters from here down only store their argument, except the dictionary, nationality and
	 * zone setters, which also query and publish a cache.
	 */
	public void setNbcUcBusinessElementDao(
			NbcUcBusinessElementDao nbcUcBusinessElementDao) {
		this.nbcUcBusinessElementDao = nbcUcBusinessElementDao;
	}


	public void setNbcUcBusinessStructDao(
			NbcUcBusinessStructDao nbcUcBusinessStructDao) {
		this.nbcUcBusinessStructDao = nbcUcBusinessStructDao;
	}


	public void setNbcUcBusinessUserDao(NbcUcBusinessUserDao nbcUcBusinessUserDao) {
		this.nbcUcBusinessUserDao = nbcUcBusinessUserDao;
	}


	public void setNbcUcClassDao(NbcUcClassDao nbcUcClassDao) {
		this.nbcUcClassDao = nbcUcClassDao;
	}


	public void setNbcUcClassTeachersDao(NbcUcClassTeachersDao nbcUcClassTeachersDao) {
		this.nbcUcClassTeachersDao = nbcUcClassTeachersDao;
	}


	public void setNbcUcDataStudentRecordDao(
			NbcUcDataStudentRecordDao nbcUcDataStudentRecordDao) {
		this.nbcUcDataStudentRecordDao = nbcUcDataStudentRecordDao;
	}


	public void setNbcUcDataTeacherRecordDao(
			NbcUcDataTeacherRecordDao nbcUcDataTeacherRecordDao) {
		this.nbcUcDataTeacherRecordDao = nbcUcDataTeacherRecordDao;
	}


	public void setNbcUcDepartmentElementDao(
			NbcUcDepartmentElementDao nbcUcDepartmentElementDao) {
		this.nbcUcDepartmentElementDao = nbcUcDepartmentElementDao;
	}


	public void setNbcUcDepartmentStructDao(
			NbcUcDepartmentStructDao nbcUcDepartmentStructDao) {
		this.nbcUcDepartmentStructDao = nbcUcDepartmentStructDao;
	}


	public void setNbcUcDepartmentUserDao(
			NbcUcDepartmentUserDao nbcUcDepartmentUserDao) {
		this.nbcUcDepartmentUserDao = nbcUcDepartmentUserDao;
	}


	/**
	 * Stores the DAO before querying it, so the field is set even if getAllDiction throws; in that
	 * case the exception leaves this setter and DictionInfoCache.dictionList keeps whatever it
	 * held before.
	 */
	public void setNbcUcDictionDao(NbcUcDictionDao nbcUcDictionDao) {
		this.nbcUcDictionDao = nbcUcDictionDao;
		// Logged before the query, so a failure inside getAllDiction appears after this marker.
		log.info("----------------初始化字典信息-------------------");
		// This setter passes the list to the cache exactly as getAllDiction returns it, with no
		// copy, filter or sort, so its order decides which entry DictionUtil finds first for a
		// repeated id or name.
		List<NbcUcDiction> dictionList = this.nbcUcDictionDao.getAllDiction();
		DictionInfoCache.dictionList = dictionList;
	}

	public void setNbcUcEdusysDao(NbcUcEdusysDao nbcUcEdusysDao) {
		this.nbcUcEdusysDao = nbcUcEdusysDao;
	}

	public void setNbcUcFamilymemberDao(NbcUcFamilymemberDao nbcUcFamilymemberDao) {
		this.nbcUcFamilymemberDao = nbcUcFamilymemberDao;
	}


	/**
	 * Same sequence for nationalities: store the DAO, log, load every NbcUcNationcode through
	 * findAll, then replace DictionInfoCache.nationCodeList.
	 */
	public void setNbcUcNationcodeDao(NbcUcNationcodeDao nbcUcNationcodeDao) {
		this.nbcUcNationcodeDao = nbcUcNationcodeDao;
		log.info("---------初始化国籍code码---------------");
		// getResultList is called without a null check, so findAll must return an object; an empty
		// list makes every nationality lookup return null.
		List<NbcUcNationcode> nationCodeList = this.nbcUcNationcodeDao.findAll(NbcUcNationcode.class).getResultList();
		DictionInfoCache.nationCodeList = nationCodeList;
	}


	public void setNbcUcSemesterDao(NbcUcSemesterDao nbcUcSemesterDao) {
		this.nbcUcSemesterDao = nbcUcSemesterDao;
	}


	public void setNbcUcUserParentDao(NbcUcUserParentDao nbcUcUserParentDao) {
		this.nbcUcUserParentDao = nbcUcUserParentDao;
	}


	public void setNbcUcUserStaffDao(NbcUcUserStaffDao nbcUcUserStaffDao) {
		this.nbcUcUserStaffDao = nbcUcUserStaffDao;
	}


	public void setNbcUcUserStudentDao(NbcUcUserStudentDao nbcUcUserStudentDao) {
		this.nbcUcUserStudentDao = nbcUcUserStudentDao;
	}


	public void setNbcUcUserTeacherDao(NbcUcUserTeacherDao nbcUcUserTeacherDao) {
		this.nbcUcUserTeacherDao = nbcUcUserTeacherDao;
	}


	/**
	 * Same sequence for zones: store, log, load all NbcUcZonecode rows, then replace
	 * DictionInfoCache.zoneCodeList. getZoneCodeByName scans that list in the order findAll
	 * returned it, so among duplicate names the first row wins.
	 */
	public void setNbcUcZonecodeDao(NbcUcZonecodeDao nbcUcZonecodeDao) {
		this.nbcUcZonecodeDao = nbcUcZonecodeDao;
		log.info("---------初始化区域码---------------");
		List<NbcUcZonecode> zoneList = this.nbcUcZonecodeDao.findAll(NbcUcZonecode.class).getResultList();
		DictionInfoCache.zoneCodeList = zoneList;
	}


	public void settGradeTeachersDao(TGradeTeachersDao tGradeTeachersDao) {
		this.tGradeTeachersDao = tGradeTeachersDao;
	}


	public TUcUserLevelDao getTucUserLevelDao() {
		return tucUserLevelDao;
	}


	
	public void setTucUserLevelDao(TUcUserLevelDao tucUserLevelDao) {
		this.tucUserLevelDao = tucUserLevelDao;
	}




	public NbcUcFamilybaseDao getNbcUcFamilybaseDao() {
		return nbcUcFamilybaseDao;
	}


	public void setNbcUcFamilybaseDao(NbcUcFamilybaseDao nbcUcFamilybaseDao) {
		this.nbcUcFamilybaseDao = nbcUcFamilybaseDao;
	}


	public NbcUcUidPidDao getNbcUcUidPidDao() {
		return nbcUcUidPidDao;
	}


	public void setNbcUcUidPidDao(NbcUcUidPidDao nbcUcUidPidDao) {
		this.nbcUcUidPidDao = nbcUcUidPidDao;
	}


	public TSsoAccountDao gettSsoAccountDao() {
		return tSsoAccountDao;
	}


	public void settSsoAccountDao(TSsoAccountDao tSsoAccountDao) {
		this.tSsoAccountDao = tSsoAccountDao;
	}


	public NbcUcDataManageDao getNbcUcDataManageDao() {
		return nbcUcDataManageDao;
	}


	/**
	 * Calling a plain setter again simply replaces the reference; the previous instance is not
	 * closed or released here.
	 */
	public void setNbcUcDataManageDao(NbcUcDataManageDao nbcUcDataManageDao) {
		this.nbcUcDataManageDao = nbcUcDataManageDao;
	}


	public NbcUcClassLogDao getNbcUcClassLogDao() {
		return nbcUcClassLogDao;
	}


	public void setNbcUcClassLogDao(NbcUcClassLogDao nbcUcClassLogDao) {
		this.nbcUcClassLogDao = nbcUcClassLogDao;
	}


	public NbcUcClassTeachersLogDao getNbcUcClassTeachersLogDao() {
		return nbcUcClassTeachersLogDao;
	}


	public void setNbcUcClassTeachersLogDao(
			NbcUcClassTeachersLogDao nbcUcClassTeachersLogDao) {
		this.nbcUcClassTeachersLogDao = nbcUcClassTeachersLogDao;
	}


	public NbcUcUserStudentLogDao getNbcUcUserStudentLogDao() {
		return nbcUcUserStudentLogDao;
	}


	public void setNbcUcUserStudentLogDao(
			NbcUcUserStudentLogDao nbcUcUserStudentLogDao) {
		this.nbcUcUserStudentLogDao = nbcUcUserStudentLogDao;
	}


	public TUcCmisDao gettUcCmisDao() {
		return tUcCmisDao;
	}


	/**
	 * This setter and those below only store their argument; none runs a query, touches
	 * DictionInfoCache or depends on another field having been set.
	 */
	public void settUcCmisDao(TUcCmisDao tUcCmisDao) {
		this.tUcCmisDao = tUcCmisDao;
	}


	public TUcSFirstaidDao gettUcSFirstaidDao() {
		return tUcSFirstaidDao;
	}


	public void settUcSFirstaidDao(TUcSFirstaidDao tUcSFirstaidDao) {
		this.tUcSFirstaidDao = tUcSFirstaidDao;
	}


	public TUcCourseDao gettUcCourseDao() {
		return tUcCourseDao;
	}


	public void settUcCourseDao(TUcCourseDao tUcCourseDao) {
		this.tUcCourseDao = tUcCourseDao;
	}


	public TUcWsUserDao gettUcWsUserDao() {
		return tUcWsUserDao;
	}


	public void settUcWsUserDao(TUcWsUserDao tUcWsUserDao) {
		this.tUcWsUserDao = tUcWsUserDao;
	}


	public NbcUcClassTeacherCourseDao getNbcUcClassTeacherCourseDao() {
		return nbcUcClassTeacherCourseDao;
	}


	public void setNbcUcClassTeacherCourseDao(
			NbcUcClassTeacherCourseDao nbcUcClassTeacherCourseDao) {
		this.nbcUcClassTeacherCourseDao = nbcUcClassTeacherCourseDao;
	}


	public TUcZiGuangAccountDao getTucZiGuangAccountDao() {
		return tucZiGuangAccountDao;
	}


	/**
	 * Stores only, like the rest. A DAO that should feed DictionInfoCache needs a setter that
	 * stores, queries and publishes in the order the dictionary setter uses, because nothing else
	 * in this class loads the cache.
	 */
	public void setTucZiGuangAccountDao(TUcZiGuangAccountDao tucZiGuangAccountDao) {
		this.tucZiGuangAccountDao = tucZiGuangAccountDao;
	}
	
	


}
