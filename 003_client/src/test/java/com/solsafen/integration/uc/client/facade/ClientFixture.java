/*
 * Runs client-fixture.sql from the classpath through an ExpClient connection at most once per
 * class loader, so every test class may call load.
 */
package com.solsafen.integration.uc.client.facade;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Scanner;

/**
 * 测试数据：按 client-fixture.sql 写入（每个 JVM 一次），经 ExpClient 取得的连接执行
 */
public class ClientFixture {

	/**
	 * Set only after all statements succeed, so a failed load is retried by the next call.
	 */
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		InputStream in = ClientFixture.class.getClassLoader().getResourceAsStream("client-fixture.sql");
		String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		Connection conn = new ExpClient().ConnectionInstance();
		try {
			Statement st = conn.createStatement();
			// Removes whole -- comment lines, then splits where a semicolon ends a line.
			for (String sql : text.replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
				if (sql.trim().length() > 0) {
					st.execute(sql);
				}
			}
		} finally {
			conn.close();
		}
		loaded = true;
	}
}
