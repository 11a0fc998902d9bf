package com.solsafen.integration.uc.client.dao;

import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.BilUidPid;

import java.util.List;

/**
 * Lookups between uid and pid values. Both lookups return lists, since one id may match several
 * BilUidPid rows. queryCountByPid takes a list of uids, not pids.
 */
public interface UidPidDao extends GenericDao {
	/**
	 * 根据用户ID查询BilUidPid列表
	 * @param identity  用户ID
	 * @return BilUidPid列表
	 */
	public List<BilUidPid> queryByUid(String identity)throws DataAccessException;

	/**
	 * 根据被删除用户ID查询BilUidPid列表
	 * @return BilUidPid列表
	 */
	public List<BilUidPid> queryByPid(String identity)throws DataAccessException;
	/**
	 * 查询uid和pid在数据库中存在映射关系的总数
	 */
	public int queryCount()throws DataAccessException;
	/**
	 * 根据联系人 uid列表查询家长pid数量
	 * @return int
	 */
	public int queryCountByPid(List<String> uidlist);
}
