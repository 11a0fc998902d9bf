/*
 * Looks up user-centre records through the SQL helper `jh` inherited from GenericDaoImpl. It reads
 * dictionary entries linked through enabled user-level rows, maps between uid and pid values in
 * t_uc_uid_pid, and counts or pages enabled persons from the student, teacher and parent expansion
 * tables. Each method builds its SQL in a StringBuffer, binds every input as a ? parameter, and
 * lets a DbUtils handler shape the rows: BeanListHandler fills beans by matching column aliases to
 * property names, and ArrayHandler reads only the first row. Any SQLException is rethrown as
 * DataAccessException with the original as cause.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.UserDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.handlers.ArrayHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class UserDaoImpl extends GenericDaoImpl implements UserDao {

	/**
	 * Returns the dictionary entries named by the identity column of the person's enabled level
	 * rows; DISTINCT collapses an entry reached through several level rows into one.
	 */
	public List<NbcUcDiction> queryIdentity(String pid) throws DataAccessException {
		List<NbcUcDiction> dictionList=null;
		StringBuffer sql=new StringBuffer();
		// The "as" aliases must match NbcUcDiction property names, because BeanListHandler maps
		// columns to properties by these labels; renaming one leaves that property unset.
		sql.append(" SELECT distinct d.UD_DICTID as id,d.UD_DICTTYPE as type,d.UD_TYPENAME as typeName,d.UD_DICTCODE as code,d.UD_DICTNAME as name,");
		sql.append(" d.UD_EASYNAME as easyName,d.UD_NOTE as note,d.UD_GFCODE as gfcode");
		sql.append(" FROM t_uc_diction d,t_uc_user_level l");
		sql.append(" WHERE l.TUUL_USERID = ?");
		sql.append(" AND l.TUUL_ENABLE = 1");
		sql.append(" AND l.TUUL_IDENTITY = d.UD_DICTID");
		try {
			dictionList = (List<NbcUcDiction>) jh.executeQuery(sql.toString(), new Object[]{pid}, new BeanListHandler(NbcUcDiction.class));
		} catch(SQLException e){
			throw new DataAccessException("SQL查询异常", e);
		}
		return dictionList;
	}
	
	/**
	 * Same join as queryIdentity but through the level code column and without DISTINCT, so an
	 * entry linked by two enabled level rows is returned twice.
	 */
	public List<NbcUcDiction> queryJobLevel(String pid) throws DataAccessException {
		List<NbcUcDiction> dictionList=null;
		StringBuffer sql=new StringBuffer();
		sql.append(" SELECT d.UD_DICTID as id,d.UD_DICTTYPE as type,d.UD_TYPENAME as typeName,d.UD_DICTCODE as code,d.UD_DICTNAME as name,");
		sql.append(" d.UD_EASYNAME as easyName,d.UD_NOTE as note,d.UD_GFCODE as gfcode");
		sql.append(" FROM t_uc_diction d,t_uc_user_level l");
		sql.append(" WHERE l.TUUL_USERID = ?");
		sql.append(" AND l.TUUL_ENABLE = 1");
		sql.append(" AND l.TUUL_LEVELCODE = d.UD_DICTID");
		try {
			dictionList = (List<NbcUcDiction>) jh.executeQuery(sql.toString(), new Object[]{pid}, new BeanListHandler(NbcUcDiction.class));
		} catch(SQLException e){
			throw new DataAccessException("SQL查询异常", e);
		}
		return dictionList;
	}
	
	/**
	 * Maps a uid to its pid using only enabled mapping rows and returns null when no row matches;
	 * if several rows match, only the first row returned is used.
	 */
	public String queryPidUid(String uid) throws DataAccessException {
		String pid=null;
		StringBuffer sql=new StringBuffer();
		sql.append(" SELECT UUP_PID ");
		sql.append(" FROM t_uc_uid_pid");
		sql.append(" WHERE UUP_UID = ?");
		sql.append(" AND UUP_ENABLE = 1");
		try {
			Object[] array =(Object[]) jh.executeQuery(sql.toString(), new Object[]{uid}, new ArrayHandler());
			// This check covers the no-row case, so pid stays null instead of an empty array being
			// indexed.
			if(array!=null&&array.length>0){
				pid = array[0].toString();
			}
		} catch(SQLException e){
			throw new DataAccessException("SQL查询异常", e);
		}
		return pid;
	}
	
	/**
	 * Reverse of queryPidUid: finds the uid for a pid among enabled rows, or null when none
	 * matches.
	 */
	public String queryUidPid(String pid) throws DataAccessException {
		String uid = null;
		StringBuffer sql=new StringBuffer();
		sql.append(" SELECT UUP_UID ");
		sql.append(" FROM t_uc_uid_pid");
		sql.append(" WHERE UUP_PID = ?");
		sql.append(" AND UUP_ENABLE = 1");
		try {
			Object[] array =(Object[]) (Object[]) jh.executeQuery(sql.toString(), new Object[]{pid}, new ArrayHandler());
			if(array!=null&&array.length>0){
				uid=array[0].toString();
			}
		} catch(SQLException e){
			throw new DataAccessException("SQL查询异常", e);
		}
		return uid;
	}
	
	/**
	 * 查询总的SSO注册用户数
	 * 
	 * @return
	 * @throws DataAccessException
	 */
	public int querySSOEnabledPersonCounts() throws DataAccessException{
		int counts = 0;
		StringBuffer sql = new StringBuffer();
		// COUNT always yields exactly one row, so the first array element holds the count, which
		// is 0 when no row is enabled.
		sql.append(" SELECT COUNT(UUP_ID) as num");
		sql.append(" FROM t_uc_uid_pid");
		sql.append(" WHERE UUP_ENABLE = 1");
		try {
			Object[] array =(Object[]) jh.executeQuery(sql.toString(), new Object[]{}, new ArrayHandler());
			if(array!=null&&array.length>0){
				// The count comes back as a Long and is narrowed to int with intValue.
				Long num = (Long) array[0];
				counts = num.intValue();
			}
		} catch(SQLException e){
			throw new DataAccessException("SQL查询异常", e);
		}
		return counts;
	}
	
	/**
	 * 根据参数查询总的SSO注册用户数
	 * 
	 * @param param
	 * @return
	 * @throws DataAccessException
	 */
	public int querySSOEnabledPersonCountsByParams(String param) throws DataAccessException{
		int counts = 0;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT COUNT(up.UUP_ID) as num");
		sql.append(" FROM t_uc_uid_pid up,");
		sql.append(" (");
		// Each branch keeps ids from one expansion table whose name contains param and that have a
		// mapping row; UNION removes duplicate ids before the outer join counts them.
		sql.append(" (select uccs.UUES_ID as pid from t_uc_user_expand_student uccs,t_uc_uid_pid upp where upp.UUP_PID = uccs.UUES_ID and uccs.UUES_NAME like ?)");
		sql.append(" union");
		sql.append(" (select ucct.UUET_ID as pid from t_uc_user_expand_teacher ucct,t_uc_uid_pid upp where upp.UUP_PID = ucct.UUET_ID and ucct.UUET_NAME like ?)");
		sql.append(" union");
		sql.append(" (select uccp.UUEP_ID as pid from t_uc_user_expand_parent uccp,t_uc_uid_pid upp where upp.UUP_PID = uccp.UUEP_ID and uccp.UUEP_NAME like ?)");
		sql.append(" ) as temp");
		sql.append(" where temp.pid = up.UUP_PID");
		// Only this outer join applies the enabled filter; the inner joins accept any mapping row.
		sql.append(" AND  up.UUP_ENABLE = 1");
		try {
			// The same pattern fills all three placeholders: for param "Li" each becomes "%Li%",
			// and a null param becomes "%null%" through string concatenation.
			Object[] array =(Object[]) jh.executeQuery(sql.toString(), new Object[]{"%"+param+"%","%"+param+"%","%"+param+"%"}, new ArrayHandler());
			if(array!=null&&array.length>0){
				Long num = (Long) array[0];
				counts = num.intValue();
			}
		} catch(SQLException e){
			throw new DataAccessException("SQL查询异常", e);
		}
		return counts;
	}
	
	/**
	 * 查询SSO状态为开启的用户列表
	 * @param begin
	 * @param size
	 * @return
	 * @throws DataAccessException
	 */
	public List<NbcUcPerson> getSSOEnabledPersonList(int begin, int size) throws DataAccessException {
		List<NbcUcPerson> personList = new ArrayList<NbcUcPerson>();
		StringBuffer sql=new StringBuffer();
		sql.append(" SELECT temp.*,up.UUP_UID as uid");
		sql.append(" FROM t_uc_uid_pid up,");
		sql.append(" (");
		// Each branch adds its own fixed type code literal, so every row records which table it
		// came from; in the parent branch the relation code fills the sex column.
		sql.append(" (SELECT uccs.UUES_ID as pid,uccs.UUES_NAME as name,uccs.UUES_SEX as sex,'3022200' as type FROM t_uc_user_expand_student uccs,t_uc_uid_pid upp WHERE upp.UUP_PID = uccs.UUES_ID)");
		sql.append(" union");
		sql.append(" (SELECT ucct.UUET_ID as pid,ucct.UUET_NAME as name,ucct.UUET_SEXCODE as sex,'3022100' as type FROM t_uc_user_expand_teacher ucct,t_uc_uid_pid upp WHERE upp.UUP_PID = ucct.UUET_ID)");
		sql.append(" union");
		sql.append(" (SELECT uccp.UUEP_ID as pid,uccp.UUEP_NAME as name,uccp.UUEP_RELATIONCODE as sex,'3022300' as type FROM t_uc_user_expand_parent uccp,t_uc_uid_pid upp WHERE upp.UUP_PID = uccp.UUEP_ID)");
		sql.append(" ) as temp");
		sql.append(" WHERE temp.pid = up.UUP_PID");
		sql.append(" AND  up.UUP_ENABLE = 1");
		// LIMIT takes an offset and then a row count: begin 20 and size 10 return the 21st to 30th
		// rows.
		sql.append(" LIMIT ?,?");
		
		try{									 
			// Bind order follows placeholder order, so begin fills the offset and size fills the
			// row count.
			personList = (List<NbcUcPerson>)jh.executeQuery(sql.toString(), new Object[]{begin,size}, new BeanListHandler(NbcUcPerson.class));
		} catch(SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return personList;
	}
	
	/**
	 * 根据参数查询SSO状态为开启的用户列表
	 * @param name 查询参数
	 * @param begin 
	 * @param size
	 * @return
	 * @throws DataAccessException
	 */
	public List<NbcUcPerson> querySSOEnabledPersonListByParams(String name, int begin, int size) throws DataAccessException {
		// Like getSSOEnabledPersonList, but each branch keeps only names containing the given text
		// and reads its expansion table directly; the outer join alone restricts results to
		// mapped, enabled persons.
		List<NbcUcPerson> personList = new ArrayList<NbcUcPerson>();
		StringBuffer sql=new StringBuffer();
		sql.append(" SELECT temp.*,up.UUP_UID as uid");
		sql.append(" FROM t_uc_uid_pid up,");
		sql.append(" (");
		sql.append(" (SELECT uccs.UUES_ID as pid,uccs.UUES_NAME as name,uccs.UUES_SEX as sex,'3022200' as type FROM t_uc_user_expand_student uccs WHERE uccs.UUES_NAME like ?)");
		sql.append(" union");
		sql.append(" (SELECT ucct.UUET_ID as pid,ucct.UUET_NAME as name,ucct.UUET_SEXCODE as sex,'3022100' as type FROM t_uc_user_expand_teacher ucct WHERE ucct.UUET_NAME like ?)");
		sql.append(" union");
		sql.append(" (SELECT uccp.UUEP_ID as pid,uccp.UUEP_NAME as name,uccp.UUEP_RELATIONCODE as sex,'3022300' as type FROM t_uc_user_expand_parent uccp WHERE uccp.UUEP_NAME like ?)");
		sql.append(" ) as temp");
		sql.append(" WHERE temp.pid = up.UUP_PID");
		sql.append(" AND  up.UUP_ENABLE = 1");
		sql.append(" LIMIT ?,?");
		
		try{									 
			// The three name patterns come first, then begin and size, matching the order of the
			// five placeholders.
			personList = (List<NbcUcPerson>)jh.executeQuery(sql.toString(), new Object[]{"%"+name+"%","%"+name+"%","%"+name+"%",begin,size}, new BeanListHandler(NbcUcPerson.class));
		} catch(SQLException e) {
			throw new DataAccessException("SQL查询异常", e);
		}
		return personList;
	}
}
