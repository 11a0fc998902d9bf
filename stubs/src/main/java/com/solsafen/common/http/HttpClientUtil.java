/*
 * Builds the whole form body first, then sends it in a single POST and reads the full reply body
 * as UTF-8.
 */
package com.solsafen.common.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 本机替身：代替公司公共库中的 com.solsafen.common.http.HttpClientUtil（未发布）。
 * httpPost 以 UTF-8 表单（application/x-www-form-urlencoded）POST 到 url，每个参数可有多个值
 * （null 值不发送），返回应答正文；应答状态不是 2xx 时抛出 IOException。
 */
public class HttpClientUtil {

	public static String httpPost(String url, Map<String, Object[]> params) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, Object[]> e : params.entrySet()) {
			if (e.getValue() == null) {
				continue;
			}
			for (Object v : e.getValue()) {
				if (v == null) {
					continue;
				}
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(v), "UTF-8"));
			}
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		try {
			out.write(body.toString().getBytes("UTF-8"));
		} finally {
			out.close();
		}
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			return buf.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
