/*
 * Sends account operations to a single sign-on server as a form POST and returns the server's
 * reply body as text. The server address and system ID are read from configuration when each
 * instance is created and can be replaced through the setters before execute runs. execute maps an
 * integer code to an operation name, posts it with systemId, userName, password and uid, and shuts
 * its HTTP client down afterwards whether or not the call succeeded.
 */
package com.solsafen.integration.uc.server.biz.ui.sso;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class UISsoBiz extends UIBaseBiz {
	private String ssoUrl = PropertyAccessorSupport.getValue("UC.STRSSOURL");// 获取配置文件,sso服务器的地址

	private String systemId = PropertyAccessorSupport.getValue("UC.SYSTEMID");// 应用系统ID,在sso配置文件中存在

	
	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getSsoUrl() {
		return ssoUrl;
	}

	public void setSsoUrl(String ssoUrl) {
		this.ssoUrl = ssoUrl;
	}

	/**
	 * 
	 * 单点登录系统操作账号,包括创建用户(create),登录认证sso服务器(open),注销sso服务器(close),
	 * 找到用户(finduser),修改用户密码(modifyPassword),查找(find)
	 * 
	 * @param operateType
	 *            操作账号的类型
	 *            (1create,2open,3close,4finduser,5modifyPassword,6find)
	 * @param params
	 *            传递如下参数(操作用户名(userName)，密码(password)，uid)
	 * 
	 * */
	public String execute(int operateType, Map params) throws Exception {
		String message = "";
		String operate = "";

		// Codes 1 to 6 map to create, open, close, finduser, modifyPassword and find; any other
		// value, such as 0 or 7, becomes error and makes the method throw before any network call.
		switch (operateType) {
		case 1:
			operate = "create";
			break;
		case 2:
			operate = "open";
			break;
		case 3:
			operate = "close";
			break;
		case 4:
			operate = "finduser";
			break;
		case 5:
			operate = "modifyPassword";
			break;
		case 6:
			operate = "find";
			break;
		default:
			operate = "error";
			break;
		}
		if (!operate.equals("error")) {
			// A new client is built on every call and its connection manager is shut down in
			// finally, so no connection is reused between calls.
			DefaultHttpClient httpclient = new DefaultHttpClient();
			try {
				HttpPost httpost = new HttpPost("http://" + ssoUrl + "/ssoserver/SsoOperator");
				List<NameValuePair> nvps = new ArrayList<NameValuePair>();
				nvps.add(new BasicNameValuePair("systemId", systemId));
				nvps.add(new BasicNameValuePair("operateType", operate));
				// params must be non-null; a missing key gives a null value that is still added as
				// a pair, and a non-String value throws ClassCastException here.
				String userName = (String) params.get("userName");
				String password = (String) params.get("password");
				String uid = (String) params.get("uid");
				nvps.add(new BasicNameValuePair("userName", userName));
				nvps.add(new BasicNameValuePair("password", password));
				nvps.add(new BasicNameValuePair("uid", uid));
				// The form body is URL-encoded as UTF-8; the reply below is decoded with UTF-8
				// only when its content type names no charset.
				httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));

				// Any HTTP status is accepted and its body returned as the message; network
				// failures propagate to the caller as exceptions.
				HttpResponse response = httpclient.execute(httpost);
				HttpEntity entity = response.getEntity();
				message = EntityUtils.toString(entity, "utf-8");
				System.out.println(message);
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
		} else {
			// Reached only for codes outside 1 to 6.
			throw new Exception("操作类型参数不合法!");
		}

		return message;
	}
}
