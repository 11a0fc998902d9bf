/*
 * Each send encodes only non-null fields, POSTs them, reads the body from the error stream when
 * the status is 400 or more, records the message in a list shared by all instances, and
 * disconnects afterwards.
 */
package com.solsafen.niep.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本机替身：代替 NIEP 消息平台客户端 com.solsafen.niep.client.GitpClient（未发布）。
 * sendMessage 把消息各字段连同应用账号以 UTF-8 表单 POST 到构造时给出的消息平台地址，
 * 并把发出的消息留在本进程的列表中，可由 getSentMessages() 读回。
 */
public class GitpClient {

	private static final List<Message> sentMessages = Collections.synchronizedList(new ArrayList<Message>());

	private final String url;

	private final String account;

	public GitpClient(String url, String account) {
		this.url = url;
		this.account = account;
	}

	public MOMResponse sendMessage(Message msg) throws IOException {
		StringBuilder form = new StringBuilder();
		append(form, "account", account);
		append(form, "msgStructureId", msg.getMsgStructureId());
		append(form, "to", msg.getTo());
		append(form, "priority", msg.getPriority());
		append(form, "expiration", msg.getExpiration());
		append(form, "messageBody", msg.getMessageBody());
		append(form, "receipt", msg.isReceipt());
		append(form, "receiptId", msg.getReceiptId());
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			try {
				out.write(form.toString().getBytes("UTF-8"));
			} finally {
				out.close();
			}
			int status = conn.getResponseCode();
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				try {
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0;) {
						body.write(buf, 0, n);
					}
				} finally {
					in.close();
				}
			}
			sentMessages.add(msg);
			return new MOMResponse(status, body.toString("UTF-8"));
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 本进程中已发出的消息（按发送顺序）。
	 */
	public static List<Message> getSentMessages() {
		return new ArrayList<Message>(sentMessages);
	}

	private static void append(StringBuilder form, String name, Object value) throws IOException {
		if (value == null) {
			return;
		}
		if (form.length() > 0) {
			form.append('&');
		}
		form.append(name).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
	}
}
