/*
 * Builds users.* query strings. Each builder starts from getBaseParams(functionName) and appends
 * the id parameter and then the method name, with no encoding of the ids.
 */
package com.solsafen.integration.openplatform.person.support;

import com.solsafen.integration.openplatform.person.PersonParamWrapper;
import com.solsafen.integration.openplatform.support.ParamWrapperImpl;

import java.util.List;

public class PersonParamWrapperImpl extends ParamWrapperImpl implements PersonParamWrapper {

	/**
	 * Reassigned at the start of every builder call and shared by all calls on one instance.
	 */
	private StringBuilder sb;
	
	@Override
	public String getParamsForAllPersons(String functionName, String uid) {
		sb = getBaseParams(functionName);
		// The single id is sent under the plural key "uids".
		sb.append("uids=" + uid).append("&");
		sb.append("method=users.getOrgs"); 
		
		return sb.toString();
	}
	
	@Override
	public String getParamsForCurrentUID(String functionName, String sessionid) {
		sb = getBaseParams(functionName);
		sb.append("sessionid=" + sessionid).append("&");
		// The session id is passed through as given to look up the logged-in user's id.
		sb.append("method=users.getLoggedInUserID"); 
		
		return sb.toString();
	}

	@Override
	public String getParamsForPerson(String functionName, String uid) {
		sb = getBaseParams(functionName);
		sb.append("uids=" + uid).append("&");
		sb.append("method=users.getInfo"); 
		
		return sb.toString();
	}

	@Override
	public String getParamsForPersons(String functionName, List<String> uids) {
		sb = getBaseParams(functionName);
		sb.append("uids=");
		// Joins the ids with commas and puts "&" after the last one. For example, ["a","b"] gives
		// "uids=a,b&method=users.getInfo". An empty list gives "uids=&method=users.getInfo", and a
		// null list throws NullPointerException.
		for(int i=0;i<uids.size();i++){
			sb.append(uids.get(i));
			if(i==uids.size()-1){
				sb.append("&");
			}else{
				sb.append(",");
			}
		}
		// With an empty list the loop appends nothing, so this supplies the "&" separator before
		// the method name.
		if(uids.isEmpty()){
			sb.append("&");
		}
		sb.append("method=users.getInfo");

		return sb.toString();
	}
	
}
