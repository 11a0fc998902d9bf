/*
 * Sends single sign-on account operations to an SSO server as form posts. The server address and
 * system id are read from properties when the service is built, and the setters can replace them
 * before execute is called. execute turns a numeric code into an operation name, posts it with the
 * user fields, and returns the response body as text.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.common.support.PropertyAccessorSupport;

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

public class SsoService {
	private String ssoUrl;
	private String systemId;
	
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

	public SsoService(){
		ssoUrl=PropertyAccessorSupport.getValue("UC.STRSSOURL");
		systemId=PropertyAccessorSupport.getValue("UC.SYSTEMID");	
	}
	
	public String execute(int operateType,Map params) throws Exception{		
		
		String message = "";
		
		String operate="";
		
		// Codes 1 to 6 map to create, open, close, finduser, modifyPassword and find. For example,
		// 4 sends "finduser", while 0 or 7 falls to default and ends in the exception below.
		switch(operateType){
		case 1:
			operate="create";
			break;
		case 2:
			operate="open";
			break;
		case 3:
			operate="close";
			break;
		case 4:
			operate="finduser";
			break;
		case 5:
			operate="modifyPassword";
			break;
		case 6:
			operate="find";
			break;
		default:
			operate="error";
		
		}
		
		if(!operate.equals("error")){			
			
			// A new client is made for each call, and its connection manager is shut down in the
			// finally block, so no connection outlives the request.
			DefaultHttpClient httpclient = new DefaultHttpClient();
		    try {
		        // ssoUrl holds only the host and optional port; the scheme and path are added
		        // here.
		        HttpPost httpost = new HttpPost("http://"+ssoUrl+"/ssoserver/SsoOperator");
		    
		        List <NameValuePair> nvps = new ArrayList <NameValuePair>();
		        nvps.add(new BasicNameValuePair("systemId", systemId));
		        nvps.add(new BasicNameValuePair("operateType", operate));
		        
		        // A missing key yields null, which is still added as a parameter, and a value that
		        // is not a String makes the cast fail.
		        String userName=(String)params.get("userName");
		        String password=(String)params.get("password");
		        String uid=(String)params.get("uid");
        
		        nvps.add(new BasicNameValuePair("userName", userName));
		        nvps.add(new BasicNameValuePair("password", password));
		        nvps.add(new BasicNameValuePair("uid", uid));        
		               
		        httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		        
		        HttpResponse response = httpclient.execute(httpost);
		        HttpEntity entity = response.getEntity();
		        
		        // The body is decoded as UTF-8 to match the encoding of the form that was sent.
		        message = EntityUtils.toString(entity, "utf-8");
		        
		        System.out.println(message);
		    
		    } finally {
		        httpclient.getConnectionManager().shutdown();
		    }	
		}
		else{
			throw new Exception("操作类型参数不合法!");
		}
		return message;
	}
	
	
}
