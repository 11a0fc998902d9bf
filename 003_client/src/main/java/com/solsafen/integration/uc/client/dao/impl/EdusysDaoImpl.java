/*
 * Lists the enabled education systems in t_uc_edusys, filling only the name and id of each
 * NbcUcEdusys bean through the inherited jh helper.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.EdusysDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcEdusys;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * 对应数据表：t_uc_edusys
 * 
 *
 */
public class EdusysDaoImpl extends GenericDaoImpl implements EdusysDao {
	
	/**
	 * 查询出所有的教育系统
	 * @return
	 */
	@Override
	public List<NbcUcEdusys> queryEdusys() throws DataAccessException{
		List<NbcUcEdusys> edusysList = null;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT e.UE_NAME as name,e.UE_ID as id");
		sql.append(" FROM t_uc_edusys e");
		// Rows whose UE_ENABLE is any other value, including null, are left out.
		sql.append(" WHERE e.UE_ENABLE = 1");
		try {
			edusysList = jh.executeQuery(sql.toString(), new Object[]{},
					new BeanListHandler<NbcUcEdusys>(NbcUcEdusys.class));
		} catch(SQLException e){

			throw new DataAccessException("SQL查询异常",e);
		}
		return edusysList;
	}

}
