/*
 * Reads and writes teacher records and their related entities through Hibernate, implementing the
 * teacher DAO interface. Single-object lookups run an HQL find through the inherited
 * HibernateTemplate and take the first row. When nothing matches they return null, throw, or hand
 * back a freshly constructed empty object, depending on the method. Paged queries instead open a
 * Session from the base class and set first-result and max-results on a Query. The search methods
 * build their HQL from the name and department arguments, collecting positional parameters in the
 * same order as the placeholders they fill. The staff list and search queries keep only teacher
 * rows with enable flag 1 and filter the expanded record on one of two post-state codes.
 */
package com.solsafen.integration.uc.server.dao.mysql.impl;

import com.solsafen.integration.uc.server.dao.NbcUcUserTeacherDao;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcTPolity;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TSsoAccount;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Relies on BaseDaoImpl for getHibernateTemplate() and getSession(); the paged and count methods
 * use the session directly so they can set offsets or read a single result, while the rest go
 * through the template.
 */
public class NbcUcUserTeacherDaoImpl extends BaseDaoImpl implements NbcUcUserTeacherDao{

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcUserTeacher findTById(String id) {
		// The single ? is bound to id by find; only enabled rows qualify, and when several rows
		// match, the first one returned wins.
		String hql = "from NbcUcUserTeacher where nuutId = ? and nuutEnable = 1";
		List<NbcUcUserTeacher> list = (List)getHibernateTemplate().find(hql,id);
		if(list!=null && !list.isEmpty()){
			return(NbcUcUserTeacher) list.get(0);
		}
		return null;
	}
	
	@Override
	public NbcUcUserTeacher findTeacherByEmployId(String eId) {
		// The path t.nbcUcUserExpandTeacher makes Hibernate join the expanded record implicitly;
		// no enable filter is applied, so unlike findTById this can return a disabled teacher.
		String hql = "from NbcUcUserTeacher t where t.nbcUcUserExpandTeacher.uuetEmployeeid = ?";
		@SuppressWarnings("unchecked")
		List<NbcUcUserTeacher> list = (List)getHibernateTemplate().find(hql,eId);
		if(list!=null && !list.isEmpty()){
			return(NbcUcUserTeacher) list.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NbcUcUserTeacher findTByIdWithAndPoststate(String id) {
		// Same lookup as findTById plus a post-state check on the expanded record; here the code
		// is compared as a quoted string, while the list queries use the bare number.
		String hql = "from NbcUcUserTeacher where nbcUcUserExpandTeacher.uuetPoststate = '3003001' and nuutId = ? and nuutEnable = 1";
		List<NbcUcUserTeacher> list = (List)getHibernateTemplate().find(hql,id);
		if(list!=null && !list.isEmpty()){
			return(NbcUcUserTeacher) list.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List retrieveInstaffAllById() {
		// With two entities in FROM and no SELECT, Hibernate returns each row as an Object[]
		// holding the NbcUcUserTeacher and the NbcUcUserExpandTeacher, paired by equal ids in the
		// WHERE clause, so callers must index into the array.
		String strsql = "FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003001";
		List lstis = getHibernateTemplate().find(strsql);
		return lstis;
	}
	
	@Override
	public final List<?> retrieveInstaffAllById(int begin, int size) {
		// Ordering newest-created first gives consistent pages across calls; rows are the same
		// Object[] pairs as in the unpaged form.
		String strsql = "FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003001 ORDER BY NUUT.nuutCreatetime DESC";
		Session session = super.getSession();
		Query q = session.createQuery(strsql);
		// begin is a zero-based row offset and size the page length: begin 20, size 10 returns
		// rows 21 to 30 of the ordered result.
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List<?> lstis = q.list();
		return lstis;
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public final NbcUcUserTeacher retrieveNbcUcUserTeacher(String uuutId) {
		// Same filter as findTById, with the conditions in the other order.
		String strSql = "FROM NbcUcUserTeacher WHERE nuutEnable = 1 AND nuutId =?";
		List<NbcUcUserTeacher> list = (List)super.getHibernateTemplate().find(strSql, uuutId);
		if(list !=null && list.size()>0){
			return(NbcUcUserTeacher) list.get(0);
		}
		return null;
	}
		
	@SuppressWarnings("unchecked")
	public TSsoAccount retrieveNbcUcSsoInterfaceByUid(String strUid) {
		// Starts from a default-constructed account, so when no enabled row matches, the caller
		// gets this empty object instead of null and must inspect its fields to tell.
		TSsoAccount tsa = new TSsoAccount();
		String strSql = "FROM TSsoAccount WHERE enable = 1 AND uid =?";
		List<TSsoAccount> lsttsa = (List)super.getHibernateTemplate().find(strSql, strUid);
		if(lsttsa.size() > 0){
			tsa = (TSsoAccount) super.getHibernateTemplate().find(strSql, strUid).get(0);
		}
		return tsa;
	}
	
	@SuppressWarnings("unchecked")
	public List<NbcUcDiction> retrieveDictionByDictId(String strDictId) {
		List<NbcUcDiction> lstnud = new ArrayList<NbcUcDiction>();
		// An empty id short-circuits to an empty list before parsing; a null id throws from
		// isEmpty, and a non-numeric one makes Integer.parseInt throw NumberFormatException.
		if(strDictId.isEmpty()){
			return lstnud;
		}
		String strSql = "FROM NbcUcDiction WHERE udDictid = ?";
		// udDictid is bound as an Integer, so "12" matches dictionary rows whose numeric id is 12.
		return (List)super.getHibernateTemplate().find(strSql, Integer.parseInt(strDictId));
	}

	@SuppressWarnings("unchecked")
	@Override
	public List retrieveInstaffAllByNameAndDepartment(String strName,String strDepartmentId) {
		String strsql = "";
		List<Object> params = new ArrayList<Object>();
		// The base query depends only on the department argument: empty means no membership join,
		// a value containing "-" joins NbcUcBusinessUser, and anything else joins
		// NbcUcDepartmentUser. Both joins use the alias NUDU so the clauses appended below can
		// refer to it.
		if(strDepartmentId.isEmpty()){
			// Each result row is an Object[] of the seven selected columns in this order; DISTINCT
			// collapses repeats that arise when the membership join matches a teacher more than
			// once.
			strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003001";
		}else{
			if(strDepartmentId.indexOf("-") >= 0){
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcBusinessUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.ubuUser AND NUUT.nuutEnable =1 AND NUDU.ubuEnable = 1 AND NUUET.uuetPoststate = 3003001";
			}else{
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcDepartmentUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.uduUser AND NUUT.nuutEnable =1 AND NUDU.uduEnable = 1 AND NUUET.uuetPoststate = 3003001";
			}
		}
		// Both arguments must be non-null, since isEmpty is called on each. With both set, the
		// department condition comes first and the name second, matching the order in which params
		// receives them.
		if(!strName.isEmpty()&&!strDepartmentId.isEmpty()){
			if(strDepartmentId.indexOf("-") >= 0){
				// Drops the first character before binding, so "-42" filters business elements
				// equal to "42"; the base query was already chosen from the unmodified value.
				strDepartmentId = strDepartmentId.substring(1);
				strsql += "AND NUDU.ubuBusinesselement = ? and NUUET.uuetName LIKE ?";
			}else{
				strsql += "AND NUDU.uduDepartmentelement = ? and NUUET.uuetName LIKE ?";
			}
			params.add(strDepartmentId);
			// Wrapping in % makes a contains match: "Li" finds every name with Li anywhere in it.
			params.add("%"+strName+"%");
		}else if(!strName.isEmpty()||!strDepartmentId.isEmpty()){
			// Exactly one filter is set in this branch; when both are empty neither branch runs,
			// and the base query executes with no parameters.
			if(strName.isEmpty()){
				if(strDepartmentId.indexOf("-") >= 0){
					strDepartmentId = strDepartmentId.substring(1);
					strsql += "AND NUDU.ubuBusinesselement = ?";
				}else{
					strsql += "AND NUDU.uduDepartmentelement = ?";
				}
				params.add(strDepartmentId);
			}else{
				strsql += "AND NUUET.uuetName LIKE ?";
				params.add("%"+strName+"%");
			}
		}
		// params.toArray() supplies the positional values in the order their ? placeholders were
		// appended.
		List lstis = super.getHibernateTemplate().find(strsql, params.toArray());
		
		return lstis;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List retrieveInstaffAllByNameAndDepartmentc(String strName,String strDepartmentId) {
		String strsql = "";
		List<Object> params = new ArrayList<Object>();
		if(strDepartmentId.isEmpty()){
			strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003001";
		}else{
			if(strDepartmentId.indexOf("-") >= 0){
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcBusinessUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.ubuUser AND NUUT.nuutEnable =1 AND NUDU.ubuEnable = 1 AND NUUET.uuetPoststate = 3003001";
			}else{
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcDepartmentUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.uduUser AND NUUT.nuutEnable =1 AND NUDU.uduEnable = 1 AND NUUET.uuetPoststate = 3003001";
			}
		}
		// Same structure as retrieveInstaffAllByNameAndDepartment, but when both filters are set,
		// the name is compared with = against the raw strName rather than a %-wrapped pattern.
		if(!strName.isEmpty()&&!strDepartmentId.isEmpty()){
			if(strDepartmentId.indexOf("-") >= 0){
				strDepartmentId = strDepartmentId.substring(1);
				strsql += "AND NUDU.ubuBusinesselement = ? and NUUET.uuetName = ?";
			}else{
				strsql += "AND NUDU.uduDepartmentelement = ? and NUUET.uuetName = ?";
			}
			params.add(strDepartmentId);
			params.add(strName);
		}else if(!strName.isEmpty()||!strDepartmentId.isEmpty()){
			if(strName.isEmpty()){
				if(strDepartmentId.indexOf("-") >= 0){
					strDepartmentId = strDepartmentId.substring(1);
					strsql += "AND NUDU.ubuBusinesselement = ?";
				}else{
					strsql += "AND NUDU.uduDepartmentelement = ?";
				}
				params.add(strDepartmentId);
			}else{
				// This branch keeps LIKE but binds strName without % wrapping, so it matches the
				// whole name unless the caller includes wildcard characters.
				strsql += "AND NUUET.uuetName LIKE ?";
				params.add(strName);
			}
		}
		List lstis = super.getHibernateTemplate().find(strsql, params.toArray());
		return lstis;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List retrieveInstaffAllByNameAndDepartment(String strName,String strDepartmentId, int begin, int size) {
		String strsql = "";
		List<Object> params = new ArrayList<Object>();
		if(strDepartmentId.isEmpty()){
			strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003001";
		}else{
			if(strDepartmentId.indexOf("-") >= 0){
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcBusinessUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.ubuUser AND NUUT.nuutEnable =1 AND NUDU.ubuEnable = 1 AND NUUET.uuetPoststate = 3003001";
			}else{
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcDepartmentUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.uduUser AND NUUT.nuutEnable =1 AND NUDU.uduEnable = 1 AND NUUET.uuetPoststate = 3003001";
			}
		}
		if(!strName.isEmpty()&&!strDepartmentId.isEmpty()){
			if(strDepartmentId.indexOf("-") >= 0){
				strDepartmentId = strDepartmentId.substring(1);
				strsql += "AND NUDU.ubuBusinesselement = ? and NUUET.uuetName LIKE ?";
			}else{
				strsql += "AND NUDU.uduDepartmentelement = ? and NUUET.uuetName LIKE ?";
			}
			params.add(strDepartmentId);
			params.add("%"+strName+"%");
		}else if(!strName.isEmpty()||!strDepartmentId.isEmpty()){
			if(strName.isEmpty()){
				if(strDepartmentId.indexOf("-") >= 0){
					strDepartmentId = strDepartmentId.substring(1);
					strsql += "AND NUDU.ubuBusinesselement = ?";
				}else{
					strsql += "AND NUDU.uduDepartmentelement = ?";
				}
				params.add(strDepartmentId);
			}else{
				strsql += "AND NUUET.uuetName LIKE ?";
				params.add("%"+strName+"%");
			}
		}
		// Builds the same HQL and parameters as the two-argument version, then binds them one by
		// one on a Query so paging can be applied; index i fills the i-th ? because params was
		// filled in placeholder order.
		Session session = super.getSession();
		Query q = session.createQuery(strsql);
		for(int i = 0; i < params.size(); i++){
			q.setParameter(i, params.get(i));
		}
		// Offset and page length apply to the distinct rows: begin 0, size 15 yields the first
		// fifteen.
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List lstis = q.list();
		
		return lstis;
	}
	
	
	@Override
	public NbcUcUserExpandTeacher retrieveNbcUcUserExpandTeacherById(String uuetId) {
		String strSql = "FROM NbcUcUserExpandTeacher WHERE uuetId =?";
		// get(0) runs without a size check, so the id must exist: an empty result throws
		// IndexOutOfBoundsException rather than returning null.
		return (NbcUcUserExpandTeacher) super.getHibernateTemplate().find(strSql, uuetId).get(0);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NbcUcBusinessUser> retrieveBusinessUserByUserId(String uduUser) {
		// Returns every enabled business membership of the user, or an empty list; the parameter
		// name follows the department-user field, but it binds ubuUser.
		String strSql = "FROM NbcUcBusinessUser WHERE ubuUser = ? and ubuEnable = 1";
		List<NbcUcBusinessUser> lstnudu = (List)getHibernateTemplate().find(strSql,uduUser);
		return lstnudu;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final NbcUcTPolity retrieveNbcUcTPolityByutpTeacher(String utpTeacher) {
		// Defaults to a new empty NbcUcTPolity, so callers get an object even when the teacher has
		// no enabled record with state code 1; with several, the first returned is used.
		NbcUcTPolity nutp = new NbcUcTPolity();
		String strSql = "FROM NbcUcTPolity WHERE utpEnable = 1 AND utpStatecode = 1 AND utpTeacher =?";
		List<NbcUcTPolity> lstnutp = (List)super.getHibernateTemplate().find(strSql, utpTeacher);
		if (lstnutp.size() > 0) {
			nutp = lstnutp.get(0);
		}
		return nutp;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final NbcUcTSource retrieveNbcUcTSourceByutsTeacher(String utsTeacher) {

		// Same default-object pattern as the polity lookup, but without any enable or state
		// filter.
		NbcUcTSource nbcUcTSource = new NbcUcTSource();
		String strSql = "FROM NbcUcTSource WHERE utsTeacher = ?";
		List<NbcUcTSource> lstnuts = (List)super.getHibernateTemplate().find(strSql, utsTeacher);
		if (lstnuts.size() > 0) {
			nbcUcTSource = lstnuts.get(0);
		}
		return nbcUcTSource;
	}

	@Override
	public final void updatesourceinfo(NbcUcTSource nuts) {
		// saveOrUpdate inserts or updates depending on whether Hibernate treats the entity's
		// identifier as unsaved.
		getHibernateTemplate().saveOrUpdate(nuts);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<NbcUcTStudy> retrieve_all_study(String utsTeacher) {
		// Lists every enabled study record of the teacher; empty when there is none.
		String strSql = "FROM NbcUcTStudy WHERE utsTeacher = ? AND utsEnable = 1";
		List<NbcUcTStudy> lstnut = (List)super.getHibernateTemplate().find(strSql, utsTeacher);
		return lstnut;
	}

	@Override
	public final NbcUcTStudy retrieveNbcUcTStudyByid(String utsId) {
		// HibernateTemplate.get returns null when no row has this primary key, unlike the
		// find-based lookups above that substitute default objects.
		return (NbcUcTStudy) getHibernateTemplate().get(NbcUcTStudy.class, utsId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<NbcUcTPolity> retrieve_all_polity(String utpTeacher) {
		// Unlike retrieveNbcUcTPolityByutpTeacher, this keeps every enabled record regardless of
		// state code.
		String strSql = "FROM NbcUcTPolity WHERE utpTeacher = ? AND utpEnable = 1";
		List<NbcUcTPolity> lstnutp = (List)super.getHibernateTemplate().find(strSql, utpTeacher);
		return lstnutp;
	}

	@Override
	public final NbcUcTPolity retrieveNbcUcTPolityById(String id) {
		return (NbcUcTPolity) getHibernateTemplate().get(NbcUcTPolity.class, id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<NbcUcUserExpandTeacher> retrieveNuutByemployeeid(String employeeid) {
		// Matches on employee id with no enable filter and returns all matches, so the list size
		// shows how many expanded records share the id.
		String strSql = "FROM NbcUcUserExpandTeacher WHERE uuetEmployeeid =?";
		List<NbcUcUserExpandTeacher> lstnuuet = (List)super.getHibernateTemplate().find(strSql, employeeid);
		return lstnuuet;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<NbcUcUserTeacher> retrieveNbcUcUserTeacherByName(String strName) {
		// Exact match on real name, excluding rows whose SSO state is 0; the enable flag isn't
		// checked.
		String strSql = "FROM NbcUcUserTeacher WHERE nuutRealname = ? AND nuutSSOState != 0";
		List<NbcUcUserTeacher> lstnuut = (List)super.getHibernateTemplate().find(strSql, strName);
		return lstnuut;
	}

	/**
	 * 关于外部人员
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List retrieveOutstaffAllById() {
		// Same Object[] pair rows as retrieveInstaffAllById, selected with post state 3003002
		// instead of 3003001.
		String strsql = "FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003002";
		List lstis = getHibernateTemplate().find(strsql);
		return lstis;
	}
	
	/**
	 * 关于外部人员
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List retrieveOutstaffAllById(int begin, int size) {
		String strsql = "FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003002";
		Session session = super.getSession();
		Query q = session.createQuery(strsql);
		// begin is the zero-based offset and size the page length, as in the in-staff paged query.
		q.setFirstResult(begin);
		q.setMaxResults(size);
		List lstis = q.list();
		return lstis;
	}

	@SuppressWarnings("unchecked")
	public List findOutstaffAllByNameAndDepartment(String strName,String strDepartmentId) {
		String strsql = "";
		List<Object> params = new ArrayList<Object>();
		if(strDepartmentId.isEmpty()){
			strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003002";
		}else{
			if(strDepartmentId.indexOf("-") >= 0){
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcBusinessUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.ubuUser AND NUUT.nuutEnable =1 AND NUDU.ubuEnable = 1 AND NUUET.uuetPoststate = 3003002";
			}else{
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcDepartmentUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.uduUser AND NUUT.nuutEnable =1 AND NUDU.uduEnable = 1 AND NUUET.uuetPoststate = 3003002";
			}
		}
		if(!strName.isEmpty()&&!strDepartmentId.isEmpty()){
			if(strDepartmentId.indexOf("-") >= 0){
				strDepartmentId = strDepartmentId.substring(1);
				strsql += "AND NUDU.ubuBusinesselement = ? and NUUET.uuetName LIKE ?";
			}else{
				strsql += "AND NUDU.uduDepartmentelement = ? and NUUET.uuetName LIKE ?";
			}
			params.add(strDepartmentId);
			params.add("%"+strName+"%");
		}else if(!strName.isEmpty()||!strDepartmentId.isEmpty()){
			if(strName.isEmpty()){
				if(strDepartmentId.indexOf("-") >= 0){
					strDepartmentId = strDepartmentId.substring(1);
					strsql += "AND NUDU.ubuBusinesselement = ?";
				}else{
					strsql += "AND NUDU.uduDepartmentelement = ?";
				}
				params.add(strDepartmentId);
			}else{
				strsql += "AND NUUET.uuetName LIKE ?";
				params.add("%"+strName+"%");
			}
		}
		// Runs through the template with the positional values in placeholder order, returning
		// Object[] rows of the seven selected columns.
		List lstis = getHibernateTemplate().find(strsql, params.toArray());
		return lstis;
	}

	@SuppressWarnings({  "rawtypes" })
	@Override
	public List retrieveOutstaffAllByNameAndDepartment(String strName,String strDepartmentId, int begin, int size) {
		String strsql = "";
		List<Object> params = new ArrayList<Object>();
		if(strDepartmentId.isEmpty()){
			strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutEnable =1 AND NUUET.uuetPoststate = 3003002";
		}else{
			if(strDepartmentId.indexOf("-") >= 0){
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcBusinessUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.ubuUser AND NUUT.nuutEnable =1 AND NUDU.ubuEnable = 1 AND NUUET.uuetPoststate = 3003002";
			}else{
				strsql = "SELECT DISTINCT NUUT.nuutId,NUUET.uuetName,NUUET.uuetOccupationcode,NUUET.uuetSexcode,NUUET.uuetBirthday,NUUET.uuetNationcode,NUUT.nuutSSOState FROM NbcUcUserTeacher NUUT,NbcUcUserExpandTeacher NUUET,NbcUcDepartmentUser NUDU WHERE NUUT.nuutId = NUUET.uuetId AND NUUT.nuutId = NUDU.uduUser AND NUUT.nuutEnable =1 AND NUDU.uduEnable = 1 AND NUUET.uuetPoststate = 3003002";
			}
		}
		if(!strName.isEmpty()&&!strDepartmentId.isEmpty()){
			if(strDepartmentId.indexOf("-") >= 0){
				strDepartmentId = strDepartmentId.substring(1);
				strsql += "AND NUDU.ubuBusinesselement = ? and NUUET.uuetName LIKE ?";
			}else{
				strsql += "AND NUDU.uduDepartmentelement = ? and NUUET.uuetName LIKE ?";
			}
			params.add(strDepartmentId);
			params.add("%"+strName+"%");
		}else if(!strName.isEmpty()||!strDepartmentId.isEmpty()){
			if(strName.isEmpty()){
				if(strDepartmentId.indexOf("-") >= 0){
					strDepartmentId = strDepartmentId.substring(1);
					strsql += "AND NUDU.ubuBusinesselement = ?";
				}else{
					strsql += "AND NUDU.uduDepartmentelement = ?";
				}
				params.add(strDepartmentId);
			}else{
				strsql += "AND NUUET.uuetName LIKE ?";
				params.add("%"+strName+"%");
			}
		}
		// Same binding loop as the in-staff paged search: parameter i fills the i-th placeholder,
		// then offset and page length are applied.
		Session session = super.getSession();
		Query q = session.createQuery(strsql);
		for(int i = 0; i < params.size(); i++){
			q.setParameter(i, params.get(i));
		}
		q.setFirstResult(begin);
		q.setMaxResults(size);
		@SuppressWarnings("unchecked")
		List lstis = q.list();
		
		return lstis;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List retrieveOutstaffAllByNameAndDepartment(String strName,String strDepartmentId) {
		// Delegates to findOutstaffAllByNameAndDepartment, so the interface method and the public
		// helper return identical results.
		return findOutstaffAllByNameAndDepartment(strName, strDepartmentId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findTwithoutDepartment() {
		// The subquery collects users with any enabled department membership; enabled teachers
		// outside that set, including those whose memberships are all disabled, come back as
		// entity objects.
		String strSql = "FROM NbcUcUserTeacher WHERE nuutEnable = 1 and nuutId not in (select du.uduUser from NbcUcDepartmentUser as du where du.uduEnable = 1)";
		List<NbcUcUserTeacher> teachers = (List)getHibernateTemplate().find(strSql);
		return teachers;
	}
	
	@Override
	public long getRepeatPhoneticizeSize(String phoneticize) {
		// count(*) always yields exactly one row, so uniqueResult returns a Long that unboxes to
		// the long result; 0 means no expanded teacher uses this phoneticize value.
		String sql = new StringBuilder("select count(*) from NbcUcUserExpandTeacher uet where ")
		.append("uet.uuetPhoneticize=?").toString();
		Session session = super.getSession();
		Query q = session.createQuery(sql);
		// Binds position 0, the query's only placeholder.
		q.setString(0, phoneticize);
		return (Long)q.uniqueResult();
	}
}
