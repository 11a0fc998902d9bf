/*
 * Builds JSON request text for an external organization service: adding, updating or deleting an
 * organization, and adding or removing one user's membership. Each method first writes an inner
 * JSON string by concatenation, holding businessparams and controlparams objects. It then places
 * that string as the only element of an array under key "1", puts that object into the arg array
 * and adds fixed service and method arrays naming corpCommonRestService and execute. The domain
 * name, read from configuration when the object is built, is shared by all five methods. The
 * methods only return the text; none of them sends it.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.InterfaceDepartBiz;
import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentStruct;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.client.common.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

  public class InterfaceDepartNewXTBizImpl extends  BaseBizImpl implements InterfaceDepartBiz{
	/**
	 * Read once per instance from the UC.DOMAINNAME property; it fills domainname in every request
	 * and the part after "@" in each membership login id.
	 */
	private String strDomainName = PropertyAccessorSupport.getValue("UC.DOMAINNAME");;
	/**
	 * Escapes a value as JSON string content and strips the surrounding quotes, so it fits inside
	 * the quotes already in the concatenated text; for example, a"b becomes a\"b, and null becomes
	 * the text null because String.valueOf runs first.
	 */
	private static String jsonText(String value) {
		String quoted = JSONObject.quote(String.valueOf(value));
		return quoted.substring(1, quoted.length() - 1);
	}
	 @Override
	 public String getAddDepartXml(NbcUcEdusys nue,NbcUcDepartmentElement element,NbcUcDepartmentStruct struct,NbcUcDepartmentUser nudu, String strUduUser)
	{
		// 构建请求json
		  JSONObject reqestjson = new JSONObject();
		  JSONArray argarray = new JSONArray();
		  JSONArray servicearray = new JSONArray();
		  JSONArray methodarray = new JSONArray();
		  // The address stays empty when no edusys is given; otherwise it is the escaped edusys
		  // name.
		  String strnue = "";
		  if(nue != null)
		  {
			  strnue =  jsonText(nue.getUeName());
		  }
		  // The parent id stays empty unless both struct and its parent element are present; the
		  // id is inserted as it is, without jsonText.
		  String strPelement = "";
		  if(struct != null)
		  {
			  if(struct.getNbcUcDepartmentElementByUdsPelement() != null)
			  {
				  strPelement = struct.getNbcUcDepartmentElementByUdsPelement().getUdId();
			  }  
		  }
		  // A director value that checkNull treats as missing becomes the empty string, so the
		  // director field is always written.
		  if(StringUtils.checkNull(strUduUser))
		  {
			  strUduUser = "";
		  }
	    // Names pass through jsonText, while the element id, domain name and parent id are
	    // concatenated as they are; messageID is the quoted word null, not a JSON null.
	    String innString = "{\"businessparams\":{\"address\":\"" + strnue + "\"," + 
	    "\"corporganizationiid\":\""+element.getUdId()+"\"," + 
	    "\"domainname\":\""+strDomainName+"\"," + 
	    "\"parentorganizationiid\":\""+strPelement+"\"," + 
	    "\"director\":\"" + jsonText(strUduUser) + "\"," + 					
	    "\"orgname\":\""+jsonText(element.getUdName())+"\"}," + 
	    "\"controlparams\":{" + 
	    "\"eventName\":\"addOrg\"," + 
	    "\"fromSystemFlag\":\"school\"," + 
	    "\"messageID\":\"null\"}}";
		try {
			  JSONObject arrjson = new JSONObject();
			  JSONArray innArray = new JSONArray();
			  // innString is stored as a string, not an object, so the final toString escapes it
			  // once more and the receiver gets JSON text nested inside a JSON string, for example
			  // "{\"businessparams\":...".
			  innArray.put(innString);
			  arrjson.put("1", innArray);
			  argarray.put(arrjson);
			  servicearray.put("corpCommonRestService");
			  methodarray.put("execute");
			  reqestjson.put("arg", argarray);
			  reqestjson.put("service", servicearray);
			  reqestjson.put("method", methodarray);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		  return  reqestjson.toString(); 	  
	};
	 @Override
	 public  String getUpdateDepartXml(NbcUcEdusys nue,NbcUcDepartmentElement element,NbcUcDepartmentStruct struct,NbcUcDepartmentUser nudu, String strUduUser)
	{
		// 构建请求json
		  JSONObject reqestjson = new JSONObject();
		  JSONArray argarray = new JSONArray();
		  JSONArray servicearray = new JSONArray();
		  JSONArray methodarray = new JSONArray();
		  if(StringUtils.checkNull(strUduUser))
		  {
			  strUduUser = "";
		  }
	    // The update omits address and parentorganizationiid, so it sends only the id, domain,
	    // director and name, with eventName updateOrg.
	    String innString = "{\"businessparams\":{" +  
	    "\"corporganizationiid\":\""+element.getUdId()+"\"," + 
	    "\"domainname\":\""+strDomainName+"\"," + 
	    "\"director\":\"" + jsonText(strUduUser) + "\"," + 					
	    "\"orgname\":\""+jsonText(element.getUdName())+"\"},"  + 
	    "\"controlparams\":{" + 
	    "\"eventName\":\"updateOrg\"," + 
	    "\"fromSystemFlag\":\"school\"," + 
	    "\"messageID\":\"null\"}}";
		try {
			  JSONObject arrjson = new JSONObject();
			  JSONArray innArray = new JSONArray();
			  innArray.put(innString);
			  arrjson.put("1", innArray);
			  argarray.put(arrjson);
			  servicearray.put("corpCommonRestService");
			  methodarray.put("execute");
			  reqestjson.put("arg", argarray);
			  reqestjson.put("service", servicearray);
			  reqestjson.put("method", methodarray);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		  return  reqestjson.toString(); 	  
	};
	/***
	 * 删除组织机构
	 * 返回string的函数
	 * @param element
	 * @return
	 */
	 @Override
	 public String getDeleteDepartXml(NbcUcDepartmentElement element)
	 {
		// 构建请求json
		  JSONObject reqestjson = new JSONObject();
		  JSONArray argarray = new JSONArray();
		  JSONArray servicearray = new JSONArray();
		  JSONArray methodarray = new JSONArray();
		  // Deletion needs only the organization id and domain; its controlparams has no
		  // messageID, unlike the other four requests.
		  String innString = "{\"businessparams\":{" + 
				    "\"corporganizationiid\":\""+element.getUdId()+"\"," + 
				    "\"domainname\":\""+this.strDomainName+"\"}," + 
				    "\"controlparams\":{" + 
				    "\"eventName\":\"delOrg\"," + 
				    "\"fromSystemFlag\":\"school\"}}";
						try {
							  JSONObject arrjson = new JSONObject();
							  JSONArray innArray = new JSONArray();
							  innArray.put(innString);
							  arrjson.put("1", innArray);
							  argarray.put(arrjson);
							  servicearray.put("corpCommonRestService");
							  methodarray.put("execute");
							  reqestjson.put("arg", argarray);
							  reqestjson.put("service", servicearray);
							  reqestjson.put("method", methodarray);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
	
		 return reqestjson.toString(); 
	
	}
	 @Override
	 public String addUsersToOrg(NbcUcInterface nui)
	{
		// 构建请求json
		  JSONObject reqestjson = new JSONObject();
		  JSONArray argarray = new JSONArray();
		  JSONArray servicearray = new JSONArray();
		  JSONArray methodarray = new JSONArray();
	    // loginuserids holds one entry: the escaped login name, "@", then the domain; login t01
	    // with domain D gives "t01@D".
	    String innString = "{\"businessparams\":{" + 
	    		"\"corporganizationiid\":\""+nui.getStrDepartId()+"\"," + 
	    		"\"domainname\":\""+this.strDomainName+"\"," + 
	    		"\"loginuserids\":[\"" + jsonText(nui.getStrLoginname())+"@"+this.strDomainName + "\"]},"+ 
	    		"\"controlparams\":{" + 
	    		"\"eventName\":\"addUsersToOrg\"," + 
	    		"\"fromSystemFlag\":\"school\"," + 
	    		"\"messageID\":\"null\"}}";
		try {
			  JSONObject arrjson = new JSONObject();
			  JSONArray innArray = new JSONArray();
			  innArray.put(innString);
			  arrjson.put("1", innArray);
			  argarray.put(arrjson);
			  servicearray.put("corpCommonRestService");
			  methodarray.put("execute");
			  reqestjson.put("arg", argarray);
			  reqestjson.put("service", servicearray);
			  reqestjson.put("method", methodarray);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		  return  reqestjson.toString(); 	  
	};
	 @Override
	 public String delUsersFromOrg(NbcUcInterface nui)
	{
		// 构建请求json
		  JSONObject reqestjson = new JSONObject();
		  JSONArray argarray = new JSONArray();
		  JSONArray servicearray = new JSONArray();
		  JSONArray methodarray = new JSONArray();
	    // Same body as addUsersToOrg except that eventName is delUsersFromOrg.
	    String innString = "{\"businessparams\":{" + 
	    		"\"corporganizationiid\":\""+nui.getStrDepartId()+"\"," + 
	    		"\"domainname\":\""+strDomainName+"\"," + 
	    		"\"loginuserids\":[\"" + jsonText(nui.getStrLoginname())+ "@" + strDomainName +  "\"]},"+ 
	    		"\"controlparams\":{" + 
	    		"\"eventName\":\"delUsersFromOrg\"," + 
	    		"\"fromSystemFlag\":\"school\"," + 
	    		"\"messageID\":\"null\"}}";
		try {
			  JSONObject arrjson = new JSONObject();
			  JSONArray innArray = new JSONArray();
			  innArray.put(innString);
			  arrjson.put("1", innArray);
			  argarray.put(arrjson);
			  servicearray.put("corpCommonRestService");
			  methodarray.put("execute");
			  reqestjson.put("arg", argarray);
			  reqestjson.put("service", servicearray);
			  reqestjson.put("method", methodarray);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		  return  reqestjson.toString(); 	  
	};
	};
