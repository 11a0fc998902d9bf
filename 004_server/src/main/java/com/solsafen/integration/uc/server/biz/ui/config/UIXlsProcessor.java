/*
 * Streams an .xls workbook through the HxlsAbstract row callback and writes its rows into a record
 * table with batched JDBC inserts on a caller-supplied connection. The constructor picks the table
 * from importType, records one t_uc_data_import row whose UUID becomes operId, and turns
 * auto-commit off. optRows builds the insert statement from the header row, checked against the
 * table's columns, and queues later rows. close() flushes the final batch, commits and closes the
 * connection, returning operId or an "error:" message. Calls go in order: constructor, process,
 * close.
 */
package com.solsafen.integration.uc.server.biz.ui.config;

import com.solsafen.integration.uc.client.common.CommonUtils;
import com.solsafen.integration.uc.server.util.config.HxlsAbstract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class UIXlsProcessor extends HxlsAbstract{
	private Connection conn = null;
	/**
	 * Stays null until row 0 of sheet 0 has been handled.
	 */
	private PreparedStatement newStatement = null;
	private Statement statement = null;
	/**
	 * Kept when importType is neither 1 nor 2.
	 */
	private String tableName = "xls_temp";
	/**
	 * UUID of the t_uc_data_import row; it is written into every inserted row's op_id and returned
	 * by close().
	 */
	private String operId;

	public UIXlsProcessor(POIFSFileSystem fs) throws SQLException {
		super(fs);
	}

    public UIXlsProcessor(File file, int importType,Connection conn) 
    	throws FileNotFoundException, SQLException, IOException {
        this(new POIFSFileSystem(new FileInputStream(file)));
        Date now=new Date();
        this.conn=conn;
        statement = conn.createStatement();
		// 2 selects the student record table and 1 the teacher one.
		if(importType==2)
			tableName="t_uc_data_student_record";
		if(importType==1)
			tableName="t_uc_data_teacher_record";
		String uuid=CommonUtils.generateUUID();
		StringBuffer sql = new StringBuffer("insert into t_uc_data_import(UDI_ID," +
				"UDI_TIMESTAMP,UDI_CREATETIME,UDI_ENABLE)");
		sql.append("values('"+uuid+"',");
		sql.append("'"+now.getTime()+"',");
		// UDI_TIMESTAMP gets epoch milliseconds as text, UDI_CREATETIME the yyyy-mm-dd form of the
		// same instant, and UDI_ENABLE gets 0.
		sql.append("'"+new java.sql.Date(now.getTime())+"',");
		sql.append(0);		
		sql.append(")");
		statement.execute(sql.toString());
		statement.close();
		operId=uuid;		
		conn.setAutoCommit(false);
    }

	@Override
	public void optRows(int sheetIndex, int curRow, List<String> rowlist) throws SQLException {
		// A fresh UUID on each call becomes that row's sr_id.
		String srId = CommonUtils.generateUUID();
		// 首行为列名，据此生成插入语句；第二行跳过，其余行批量写入
		if (curRow == 0&&sheetIndex==0) {
			StringBuffer sql = new StringBuffer();
			sql = new StringBuffer("insert into ");
			StringBuffer column= new StringBuffer(tableName+"(");
			StringBuffer params= new StringBuffer("values(");
			// Each trimmed header cell, upper-cased, must name a column of the target table,
			// otherwise the import stops with SQLException.
			Set<String> columns = tableColumns();
			int c = rowlist.size();
			for (int i = 0; i < c; i++) {
				String name = rowlist.get(i) == null ? "" : rowlist.get(i).trim();
				if (!columns.contains(name.toUpperCase())) {
					throw new SQLException("未知的列名: " + name);
				}
				column.append(name+",");
				params.append("?,");
			}
			// Example: header cells a,b give "insert into t(a,b,sr_id,op_id)
			// values(?,?,?,'<operId>')", with one placeholder per cell plus one for sr_id.
			column.append("sr_id,op_id) ");
			params.append("?,'"+operId+"') ");
			sql.append(column);
			sql.append(params);
			System.out.println(sql.toString());
			newStatement = (PreparedStatement) conn
					.prepareStatement(sql.toString());
		} else if(curRow != 0&&curRow!=1){
			// Binding is by position, so a row needs as many cells as the header; sr_id takes the
			// slot right after them.
			int col = rowlist.size();
			for (int i = 0; i < col; i++) {
				newStatement.setString(i + 1, rowlist.get(i).toString());
			}
			newStatement.setString(col + 1, srId);
			newStatement.addBatch();
			// Flushes and commits whenever curRow is a multiple of 1000, for example at rows 1000
			// and 2000; the remainder waits for close().
			if (curRow % 1000 == 0) {
				newStatement.executeBatch();
				conn.commit();
			}
		}
		
	}
	
	/**
	 * Tries the table name as given, upper-case and lower-case, because databases store
	 * identifiers in different cases. It stops at the first spelling that yields columns. An empty
	 * result makes every header name rejected.
	 */
	private Set<String> tableColumns() throws SQLException {
		DatabaseMetaData meta = conn.getMetaData();
		String[] names = {tableName, tableName.toUpperCase(), tableName.toLowerCase()};
		Set<String> columns = new HashSet<String>();
		for (String name : names) {
			ResultSet rs = meta.getColumns(conn.getCatalog(), null, name, null);
			try {
				while (rs.next()) {
					columns.add(rs.getString("COLUMN_NAME").toUpperCase());
				}
			} finally {
				rs.close();
			}
			if (!columns.isEmpty()) {
				break;
			}
		}
		return columns;
	}
	
	/**
	 * On failure it rolls back only the rows not yet committed, since earlier 1000-row commits
	 * stay. It then closes everything quietly and returns the message prefixed with "error:".
	 */
	public String close(){
		try {
			newStatement.executeBatch();
			conn.commit();
			System.out.println("数据写入完毕");
			newStatement.close();
			conn.close();
			return operId;
		} catch (SQLException e) {
			try { conn.rollback(); } catch (SQLException ex) { }
			try { newStatement.close(); } catch (SQLException ex) { }
			try { conn.close(); } catch (SQLException ex) { }
			return "error:"+e.getMessage();
		}
	}
	
	public static void main(String[] args) throws FileNotFoundException, SQLException, IOException {}

	
}
