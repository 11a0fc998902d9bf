/*
 * Gives each thread one cached pooled connection: getConnection takes one from DBPool on the
 * thread's first call and reuses it after that, and close shuts it and removes the cache entry.
 */
package com.solsafen.integration.uc.client.db;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ConnectionProvider {
	
	private static final Logger LOG = Logger.getLogger(DBPool.class);

	private static ThreadLocal<Connection> tl  = new ThreadLocal<Connection>();
		
	private ConnectionProvider(){}
		
	public static synchronized Connection getConnection() {
		
		Connection conn = tl.get();
		
		if (null == conn){
			try {
				conn = DBPool.getConnection();
				LOG.info("获取连接成功");
			} catch (SQLException e) {
				e.printStackTrace();
				LOG.error("获取连接失败");
			}
			// If the fetch fails, null is cached and returned, and the next call sees null and
			// tries again.
			tl.set(conn);
		}
		
		
		return conn;
	}
	
	public static void close(Connection conn) throws DataAccessException{
		if(conn!=null){
			try {
				conn.close();
				tl.remove();
			} catch (SQLException e) {
				throw new DataAccessException("关闭连接时出现异常", e);
			}
			
		}
	}
}
