/*
 * Reads enabled rows of the t_sso_account table through the inherited jh query helper, either as
 * BilUidPid beans looked up by uid or pid, or as row counts. Each method builds its SQL, passes
 * values as bound parameters, and lets a DbUtils handler shape the result. Any SQLException is
 * rethrown as DataAccessException, so callers see one failure type. The methods share no state
 * beyond jh and need no call order.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.dao.UidPidDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.BilUidPid;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.handlers.ArrayHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * <p>Description:用户ID与登录唯一ID关系表操作Dao </p>
 */
public class UidPidDaoImpl extends GenericDaoImpl implements UidPidDao {
    @Override
    public List<BilUidPid> queryByUid(String uid) {
        StringBuffer sql = new StringBuffer();
        // The column aliases let BeanListHandler fill BilUidPid by matching property names; uid is
        // not selected, so that property is not filled from the row.
        sql.append(" SELECT T_BIL_UID_PID_ID as id, PID as pid, USERNAME as userName, USERTYPECODE as userTypeCode");
        sql.append(" FROM t_sso_account");
        sql.append(" WHERE ENABLE = 1");
        sql.append(" AND uid = ?");
        List<BilUidPid> uidPidList = null;
        try {
            // The uid is bound as a parameter, and BeanListHandler returns an empty list when no
            // enabled row matches.
            uidPidList = (List<BilUidPid>) jh.executeQuery(sql.toString(), new Object[] {uid}, new BeanListHandler(
                BilUidPid.class));
            return uidPidList;
        }
        catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
    }

    @Override
    public List<BilUidPid> queryByPid(String pid) throws DataAccessException {
        StringBuffer sql = new StringBuffer();
        // Mirrors queryByUid with the roles swapped: uid is read back and pid is not.
        sql.append(" SELECT T_BIL_UID_PID_ID as id, UID as uid, USERNAME as userName, USERTYPECODE as userTypeCode");
        sql.append(" FROM t_sso_account");
        sql.append(" WHERE ENABLE = 1");
        sql.append(" AND pid = ?");
        List<BilUidPid> uidPidList = null;
        try {
            uidPidList = (List<BilUidPid>) jh.executeQuery(sql.toString(), new Object[] {pid}, new BeanListHandler(
                BilUidPid.class));
            return uidPidList;
        }
        catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
    }

    @Override
    public int queryCount() throws DataAccessException {
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT count(*)");
        sql.append(" FROM t_sso_account");
        sql.append(" WHERE ENABLE = 1");
        Object[] array = null;
        int counts = 0;
        try {
            // ArrayHandler turns the first result row into an Object[], so array[0] holds the
            // count(*) value; with no row the count stays 0.
            array = (Object[]) jh.executeQuery(sql.toString(), new Object[] {}, new ArrayHandler());
            if (array != null && array.length > 0) {
                Long num = (Long) array[0];
                counts = num.intValue();
            }
            return counts;
        }
        catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
    }

    @Override
    public int queryCountByPid(List<String> pidList) {
        Object[] array = null;
        int count = 0;
        // A null or empty list skips the query and returns 0, which also avoids producing an empty
        // IN ().
        if (pidList != null && !pidList.isEmpty()) {
            String pidParams = "(";
            int len = pidList.size();
            // Builds one placeholder per pid: for three pids the loop adds "?," twice and the
            // closing step adds "?)", giving "(?,?,?)".
            for (int i = 0; i < len - 1; i++) {
                pidParams += "?,";
            }
            pidParams += "?)";
            StringBuffer sql = new StringBuffer();
            sql.append(" SELECT count(*)");
            sql.append(" FROM t_sso_account");
            sql.append(" WHERE ENABLE = 1");
            sql.append(" AND pid in ");
            sql.append(pidParams);
            try {
                // The list order matches the placeholders, so each pid binds to its own ?.
                array = (Object[]) jh.executeQuery(sql.toString(), pidList.toArray(), new ArrayHandler());
                if (array != null && array.length > 0) {
                    Long num = (Long) array[0];
                    count = num.intValue();
                }
                return count;
            }
            catch (SQLException e) {
                throw new DataAccessException("SQL查询异常", e);
            }
        }
        return count;
    }
}
