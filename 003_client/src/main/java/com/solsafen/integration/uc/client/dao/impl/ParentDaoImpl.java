/*
 * Reads parent records from t_uc_user_expand_parent into NbcUcParent beans: one parent by id,
 * enabled parents by exact or partial name, or the parents linked to a student through
 * t_uc_familymember. The SQL aliases each column to a bean property so the commons-dbutils
 * handlers can fill the beans, and every SQLException is rethrown as a DataAccessException. The
 * methods fill different id properties: the by-id query fills id, the by-student query fills pid,
 * and the by-name query fills both.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.ParentDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcParent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 对应数据表：t_uc_user_expand_parent
 * 
 *
 */
public class ParentDaoImpl extends GenericDaoImpl implements ParentDao {

	/**
	 * 通过id查询家长
	 * 
	 * @param pid
	 *            
	 * @return
	 */
	@Override
	public NbcUcParent queryParentById(String pid) throws DataAccessException{
		NbcUcParent parent = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUEP_ID as id,UUEP_NAME as name,UUEP_RELATIONCODE as relationcode,UUEP_DEGREE as degree,UUEP_UNIT as unit,");
		sql.append(" UUEP_OCCUPATION as occupation,UUEP_TECHNIQUECODE as techniquecode,UUEP_OCCUPATIONCODE as occupationcode,UUEP_POLITYCODE as politycode,");
		sql.append(" UUEP_TELEPHONE as telephone,UUEP_MARRYSTATUSCODE as marrystatuscode,UUEP_ADDRESSCODE as addresscode,UUEP_TOGETHER as together,");
		sql.append(" UUEP_ISGUARDIAN as isguardian,UUEP_EMAIL as email,UUEP_NOTE as note");
		sql.append(" FROM t_uc_user_expand_parent");
		// No join to t_uc_user_parent is made here, so the parent is returned whatever its enable
		// flag is; an id with no row gives null from BeanHandler.
		sql.append(" WHERE UUEP_ID = ?");
		try {
			parent = (NbcUcParent) jh.executeQuery(sql.toString(),
					new Object[] {pid }, new BeanHandler( NbcUcParent.class));
		} catch(SQLException e){

			throw new DataAccessException("SQL查询异常",e);
		}
		return parent;
	}

	/**
	 * 通过家长姓名查询家长
	 * 
	 * @param name
	 * @param type
	 *            模糊查询匹配方式，1为完全匹配,其他为模糊匹配
	 * @return
	 * @throws DataAccessException
	 */
	@Override
	public List<NbcUcParent> queryParentByName(String name, Integer type) throws DataAccessException {
		List<NbcUcParent> parents = new ArrayList<NbcUcParent>();
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT UUEP_ID as id,UUEP_NAME as name,UUEP_RELATIONCODE as relationcode,UUEP_DEGREE as degree,UUEP_UNIT as unit,");
		sql.append(" UUEP_OCCUPATION as occupation,UUEP_TECHNIQUECODE as techniquecode,UUEP_OCCUPATIONCODE as occupationcode,UUEP_POLITYCODE as politycode,");
		sql.append(" UUEP_TELEPHONE as telephone,UUEP_MARRYSTATUSCODE as marrystatuscode,UUEP_ADDRESSCODE as addresscode,UUEP_TOGETHER as together,");
		sql.append(" UUEP_ISGUARDIAN as isguardian,UUEP_EMAIL as email,UUEP_NOTE as note");
		sql.append(" FROM t_uc_user_expand_parent,t_uc_user_parent");
		// The join to t_uc_user_parent keeps only parents whose matching NUUP_ENABLE is 1.
		sql.append(" WHERE NUUP_ID = UUEP_ID");
		sql.append(" AND NUUP_ENABLE = 1");
		Object[] object = new Object[1];
		// type is unboxed here, so it must not be null. A type of 1 means exact match and any
		// other value means substring match: name "王" binds as "王" with type 1 and as "%王%" with
		// type 2.
		if(type.intValue() == 1){
			sql.append(" AND UUEP_NAME = ?");
			object[0] = name;
		}else{
			sql.append(" AND UUEP_NAME LIKE ?");
			object[0] = "%"+name+"%";
		}
		try{
			parents = jh.executeQuery(sql.toString(),
					object, new BeanListHandler<NbcUcParent>(
							NbcUcParent.class));
			// UserService 按 pid 取 uid，故 id 之外也填 pid
			for(NbcUcParent parent : parents){
				parent.setPid(parent.getId());
			}
		} catch(SQLException e){

			throw new DataAccessException("SQL查询异常",e);
		}
		return parents;
	}

	/**
	 * 通过Id或者学籍号查对应的家长信息
	 * @param type  1为通过Id查询,2为通过学籍号
	 * @param param  参数
	 * @return
	 */
	@Override
	public List<NbcUcParent> queryParentByStudentParam(int type, String param) throws DataAccessException{
		List<NbcUcParent> parentList = new ArrayList<NbcUcParent>();
		StringBuffer sql = new StringBuffer();
		// UUEP_ID is aliased to pid rather than id, so the id property of these beans stays unset.
		sql.append(" SELECT UUEP_ID as pid,UUEP_RELATIONCODE as relationcode,UUEP_NAME as name,UUEP_DEGREE as degree,UUEP_UNIT as unit,UUEP_OCCUPATION as occupation,UUEP_TECHNIQUECODE as techniquecode,UUEP_OCCUPATIONCODE as occupationcode,UUEP_POLITYCODE as politycode,");
		sql.append(" UUEP_TELEPHONE as telephone,UUEP_MARRYSTATUSCODE as marrystatuscode,UUEP_ADDRESSCODE as addresscode,UUEP_TOGETHER as together,UUEP_ISGUARDIAN as isguardian,UUEP_EMAIL as email,UUEP_NOTE as note");
		sql.append(" FROM t_uc_user_expand_parent ucep, t_uc_familymember ucf ,t_uc_user_expand_student uces");
		// t_uc_familymember links a parent (UFM_P) to a student (UFM_S), and one bean comes back
		// per link, so a student with two linked parents yields two beans.
		sql.append(" WHERE ucf.UFM_P = ucep.UUEP_ID");
		sql.append(" AND ucf.UFM_S = uces.UUES_ID");
		// A type of 1 filters by student id and a type of 2 by UUES_STUDENTNO; the single param
		// fills whichever placeholder is added.
		if(type == 1){
			sql.append(" AND uces.UUES_ID = ?");
		}
		if(type == 2){
			sql.append(" AND uces.UUES_STUDENTNO = ?");
		}
		try {
			parentList = jh.executeQuery(sql.toString(),
					new Object[] { param }, new BeanListHandler<NbcUcParent>(
							NbcUcParent.class));
		} catch(SQLException e){

			throw new DataAccessException("SQL查询异常",e);
		}
		return parentList;
		
	}
}
