/*
 * Runs SQL through commons-dbutils on the current thread's connection from ConnectionProvider. The
 * constructors and accessors set the conn and qr fields. executeQuery and executeUpdate do not use
 * those fields: on each call they fetch the thread's connection and build a new QueryRunner.
 */
package com.solsafen.integration.uc.client.db;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;

public class JdbcHelper {
    
	
	
	private Connection conn;

    private QueryRunner qr;
    
    public Connection getConn() {
		return conn;
	}



	public void setConn(Connection conn) {
		this.conn = conn;
	}



	public QueryRunner getQr() {
		return qr;
	}



	public void setQr(QueryRunner qr) {
		this.qr = qr;
	}

	private boolean isIgnoreWarning = true;
    
    public JdbcHelper() {
       
           // This is the thread's cached connection, so on this thread the field and the
           // connection the execute methods use are the same object.
           conn = ConnectionProvider.getConnection();
           qr = new QueryRunner();
        
    }

    public JdbcHelper(Connection conn, QueryRunner qr, boolean isIgnoreWarning) {
        this.conn = conn;
        this.qr = qr;
        this.isIgnoreWarning = isIgnoreWarning;
    }

    public <T> T executeQuery(String sql, Object[] params, ResultSetHandler<T> rsh) throws SQLException {
        T t = null;
        Connection conn = ConnectionProvider.getConnection();
        QueryRunner qr = new QueryRunner();
        try {
            t = qr.query(conn, sql, rsh, params);
        } finally {
            // Closing in finally, even when the query throws, also clears the thread cache, so
            // every query ends the thread's connection, including one with autocommit off.
            ConnectionProvider.close(conn);
        }
        return t;
    }
    
    /**
     * Runs on the thread's cached connection rather than the conn field. Outside a transaction
     * (autocommit on) the connection is closed afterwards, as executeQuery does; inside one it is
     * left for TransactionManager to commit and close.
     */
    public int executeUpdate(String sql, Object[] params) throws SQLException {
    	Connection conn = ConnectionProvider.getConnection();
        int rows = 0;
        QueryRunner qr = new QueryRunner();
        try {
            rows = qr.update(conn, sql, params);
        } finally {
            if (conn != null && conn.getAutoCommit()) {
                ConnectionProvider.close(conn);
            }
        }

        return rows;
    }

}
