/*
 * Standalone main that assembles a nested json-lib request object and prints it to standard
 * output.
 */
package com.solsafen.integration.uc.server.action;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class tstaction {
public static void main(String[] args) {
	JSONArray ja = new JSONArray();
	 JSONObject jb = new JSONObject();
	 JSONArray ja1 = new JSONArray();
	 JSONObject jb1 = new JSONObject();
	 JSONArray ja2 = new JSONArray();
	 JSONObject jb2 = new JSONObject();
	 JSONArray ja3 = new JSONArray();
	 JSONObject jb3 = new JSONObject();
	 jb3.put("address","1111");
	 jb3.put("corporganizationiid", "222");
	 jb3.put("description", "333");
	 
	 JSONArray ja4 = new JSONArray();
	 JSONObject jb4 = new JSONObject();
	 jb4.put("eventName", "addOrg");
	 jb4.put("fromSystemFlag", "sino-i");
	 jb4.put("messageID", "");
	 ja4.add(jb4);
	 
	 jb2.put("businessparams",jb3);
	 jb2.put("controlparams",jb4);
	 
	 
	 // The inner object holding businessparams and controlparams is serialized and wrapped in
	 // literal double quotes before it is put under key 1 of jb1.
	 String dddd = "\""+jb2.toString()+"\"";
	 
	 jb1.put("1",dddd);
	 ja1.add(jb1);
	 
	 // jb carries the argument array together with the service and method strings, and that
	 // object, not ja, is what gets printed.
	 jb.put("arg",ja1);
	 jb.put("service","[corpCommonRestService]");
	 jb.put("method","[execute]");
	 
	 ja.add(jb);
	 System.out.println(jb.toString());
}
}
