/*
 * Posts an already encoded query string as a UTF-8 form body and reads the whole reply as UTF-8
 * text. Any IOException is logged and yields "". This includes a malformed url and an error
 * status, which HttpURLConnection reports from getInputStream. A caller therefore cannot tell a
 * failure from an empty reply.
 */
package com.solsafen.integration.openplatform.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * <p>post提交器</p>
 * args 是已编码的查询串，以表单 POST 到 url，返回 UTF-8 应答正文；请求失败时记日志并返回空串。
 */
public class Poster {

	private static Logger logger = Logger.getLogger(Poster.class);

	public String getResponse(String url, String args) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			try {
				out.write(args.getBytes("UTF-8"));
			} finally {
				out.close();
			}
			InputStream in = conn.getInputStream();
			try {
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] b = new byte[4096];
				// Copies the reply in 4096-byte chunks until read signals end of stream with -1.
				for (int n; (n = in.read(b)) > 0;) {
					buf.write(b, 0, n);
				}
				return buf.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			logger.error("请求 " + url + " 失败", e);
			return "";
		}
	}
}
