/*
 * Builds JSON request strings for a remote user-center service. Each get method first concatenates
 * an inner JSON text, passing every value through jsonText so it can sit between literal quotes.
 * It then wraps that text in an envelope: "arg" holds {"1":[inner]}, "service" is
 * ["corpCommonRestService"] and "method" is ["execute"]. Login ids are the cloud mail name, an "@"
 * and the configured domain. The add requests also carry the configured initial password and ask
 * for the ALFRESCO, IM and MAIL services. The teacher methods turn stored codes into display text
 * through returnSex, returnMarrage and the dictionary and zone DAOs before building the string.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.InterfaceBiz;
import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;

public class InterfaceNewXTBizImpl extends BaseBizImpl implements InterfaceBiz {

    private String strDomainName = PropertyAccessorSupport.getValue("UC.DOMAINNAME");
    /** 新建云平台账号的初始密码 */
    private String strInitPassword = PropertyAccessorSupport.getValue("UC.INITPASSWORD");

    /**
     * Builds an addUser request from nui's cloud mail, uid and login name and from its student
     * record: the real name, the old name as nickname and the student number as idcard. Profile
     * fields that have no source are sent as the literal text "null", not as empty strings.
     */
    @Override
    public String getUpdateStudentUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();
        // Each value is escaped by jsonText before it is placed between the literal quotes, so a
        // quote or backslash inside a name cannot end the string early. A null value becomes the
        // text null inside the quotes.
        String innString = "{\"businessparams\":" + "{\"account\":{\"loginuserid\":\"" + jsonText(nui.getCloudMail()) + "@" + jsonText(strDomainName) + "\","
                + "\"unencryptedpwd\":\"" + jsonText(strInitPassword) + "\"}," + "\"services\":[{\"servicetype\":\"ALFRESCO\"},{\"servicetype\":\"IM\"},"
                + "{\"servicetype\":\"MAIL\"}]," + "\"userinfo\":{" + "\"enumiid\":\""
                + jsonText(nui.getStrUid()) + "\"," + "\"usernameLast\":\"" + jsonText(nui.getNuus().getNuusRealname()) + "\"," + "\"nickname\":\"" + jsonText(nui.getNuus().getNbcUcUserExpandStudent().getUuesOldname())
                + "\"," + "\"idcard\":\"" + jsonText(nui.getNuus().getNbcUcUserExpandStudent().getUuesStudentno()) + "\"," + "\"birthday\":\"" + "null" + "\"," + "\"gender\":\"" + "null" + "\""
                + "," + "\"nation\":\"" + "null" + "\"," + "\"marriageflag\":\"" + "null" + "\"," + "\"nativeplace\":\"" + "null" + "\"," + "\"workphone\":\"" + "null" + "\","
                + "\"mobilephone\":\"" + "null" + "\"," + "\"officepostalcode\":\"" + "null" + "\"," + "\"emailaddress\":\"" + "null" + "\"," + "\"displayname\":\"" + jsonText(nui.getStrLoginname())
                + "\"," + "\"duty\":\"" + "null" + "\"," + "\"officestreet\":\"" + "null" + "\"," + "\"photourl\":\"" + "null"
                + "\"}}," + "\"controlparams\":{" + "\"eventName\":\"addUser\"," + "\"fromSystemFlag\":\"school\","
                + "\"messageID\":\"null\"}}";

        // The inner request is added as a single string element, so toString() emits it as an
        // escaped JSON string inside the array, not as a nested object. The receiver therefore
        // gets the business request as text.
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
    /**
     * Same request shape and eventName as the method above. The only difference is that unsourced
     * profile fields are sent as empty strings, except officestreet, which is still the text
     * "null".
     */
    @Override
    public String getAddStudentUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();
        // The student number fills idcard and the old name fills nickname, the same as in the
        // update variant.
        String innString = "{\"businessparams\":" + "{\"account\":{\"loginuserid\":\"" + jsonText(nui.getCloudMail()) + "@" + jsonText(strDomainName) + "\","
                + "\"unencryptedpwd\":\"" + jsonText(strInitPassword) + "\"}," + "\"services\":[{\"servicetype\":\"ALFRESCO\"},{\"servicetype\":\"IM\"},"
                + "{\"servicetype\":\"MAIL\"}]," + "\"userinfo\":{" + "\"enumiid\":\""
                + jsonText(nui.getStrUid()) + "\"," + "\"usernameLast\":\"" + jsonText(nui.getNuus().getNuusRealname()) + "\"," + "\"nickname\":\"" + jsonText(nui.getNuus().getNbcUcUserExpandStudent().getUuesOldname())
                + "\"," + "\"idcard\":\"" + jsonText(nui.getNuus().getNbcUcUserExpandStudent().getUuesStudentno()) + "\"," + "\"birthday\":\"" + "" + "\"," + "\"gender\":\"" + "" + "\""
                + "," + "\"nation\":\"" + "" + "\"," + "\"marriageflag\":\"" + "" + "\"," + "\"nativeplace\":\"" + "" + "\"," + "\"workphone\":\"" + "" + "\","
                + "\"mobilephone\":\"" + "" + "\"," + "\"officepostalcode\":\"" + "" + "\"," + "\"emailaddress\":\"" + "" + "\"," + "\"displayname\":\"" + jsonText(nui.getStrLoginname())
                + "\"," + "\"duty\":\"" + "" + "\"," + "\"officestreet\":\"" + "null" + "\"," + "\"photourl\":\"" + ""
                + "\"}}," + "\"controlparams\":{" + "\"eventName\":\"addUser\"," + "\"fromSystemFlag\":\"school\","
                + "\"messageID\":\"null\"}}";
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
    /**
     * Full addUser request for a teacher. Every profile field comes from nui.getNuut() and its
     * teacher record, which are dereferenced without checks, so both must be present.
     */
    @Override
    public String getAddUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();
        // The formatter is created per call. SimpleDateFormat is not thread-safe, and a local
        // instance is never shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Stays empty when no birthday is stored; otherwise the date is formatted as a four-digit
        // year, two-digit month and two-digit day joined by dashes.
        String strbirthday = "";
        if (nui.getNuut().getNbcUcUserExpandTeacher().getUuetBirthday() != null) {
            strbirthday = sdf.format(nui.getNuut().getNbcUcUserExpandTeacher().getUuetBirthday());
        }
        // returnSex calls equals on the code, so the teacher record must carry a non-null sex
        // code.
        String strSex = this.returnSex(nui.getNuut().getNbcUcUserExpandTeacher().getUuetSexcode());
        // 民族
        new NationcodeBizImpl();
        String strNationcode = nui.getNuut().getNbcUcUserExpandTeacher().getUuetNationcode();
        String strNation = "";
        // The lookup runs only when the code is non-null, not blank and not the literal text
        // "null". The code must then parse as an int dictionary id, and the result of the lookup
        // is used directly, so that id must exist.
        if (strNationcode != null && !strNationcode.trim().equals("") && !strNationcode.equals("null")) {
            strNation = getHibernatedao().getNbcUcDictionDao().findDictById(Integer.parseInt(strNationcode)).getUdDictname();
        }

        String strMarrage = "";
        strMarrage = this.returnMarrage(nui.getNuut().getNbcUcUserExpandTeacher().getUuetMerrystatuecode());

//      籍贯
        String strNative = nui.getNuut().getNbcUcUserExpandTeacher().getUuetNativecode();
        // Same guard as for the nation code, but the zone code is looked up as a string. In every
        // other case the value is reset to empty, so blanks or the text "null" are never sent as a
        // place name.
        if (strNative != null && !strNative.trim().equals("") && !strNative.equals("null")) {
            strNative = getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(strNative).getUzName();
        } else {
            strNative = "";
        }
//      职务
        String strDuty = nui.getNuut().getNbcUcUserExpandTeacher().getUuetOccupationcode();
        // Occupation codes are resolved through the same dictionary DAO as nation codes, parsed to
        // an int id in the same way.
        if (strDuty != null && !strDuty.trim().equals("") && !strDuty.equals("null")) {
            strDuty = getHibernatedao().getNbcUcDictionDao().findDictById(Integer.parseInt(strDuty)).getUdDictname();
        } else {
            strDuty = "";
        }

        // The text nests account (loginuserid and unencryptedpwd), the services list, and userinfo
        // with enumiid from nui's uid, followed by controlparams with eventName addUser. Both
        // workphone and mobilephone carry the teacher's single telephone value, and photourl comes
        // from nui.getStrPicUrl().
        String innString = "{\"businessparams\":" + "{\"account\":{\"loginuserid\":\"" + jsonText(nui.getNuut().getCloudMail()) + "@" + jsonText(strDomainName) + "\","
                + "\"unencryptedpwd\":\"" + jsonText(strInitPassword) + "\"}," + "\"services\":[{\"servicetype\":\"ALFRESCO\"},{\"servicetype\":\"IM\"},"
                + "{\"servicetype\":\"MAIL\"}]," + "\"userinfo\":{" + "\"enumiid\":\"" + jsonText(nui.getStrUid()) + "\"," + "\"usernameLast\":\""
                + jsonText(nui.getNuut().getNuutRealname()) + "\"," + "\"nickname\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetOldname()) + "\"," + "\"idcard\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetCardid()) + "\"," + "\"birthday\":\""
                + jsonText(strbirthday) + "\"," + "\"gender\":\""
                + jsonText(strSex) + "\"" + "," + "\"nation\":\"" + jsonText(strNation) + "\"," + "\"marriageflag\":\""
                + jsonText(strMarrage) + "\"," + "\"nativeplace\":\""
                + jsonText(strNative) + "\"," + "\"workphone\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetTelephone()) + "\"," + "\"mobilephone\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetTelephone()) + "\"," + "\"officepostalcode\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetPostalcode()) + "\"," + "\"emailaddress\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetEmail()) + "\"," + "\"displayname\":\""
                + jsonText(nui.getStrLoginname()) + "\"," + "\"duty\":\"" + jsonText(strDuty) + "\"," + "\"officestreet\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetLinkaddress()) + "\"," + "\"photourl\":\""
                + jsonText(nui.getStrPicUrl()) + "\"" + "}}," + "\"controlparams\":{" + "\"eventName\":\"addUser\","
                + "\"fromSystemFlag\":\"school\"," + "\"messageID\":\"null\"}}";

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
    /**
     * Resolves the teacher's birthday and codes exactly as getAddUserXml does, so the same
     * non-null and numeric preconditions apply.
     */
    @Override
    public String getUpdateUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strbirthday = "";
        if (nui.getNuut().getNbcUcUserExpandTeacher().getUuetBirthday() != null) {
            strbirthday = sdf.format(nui.getNuut().getNbcUcUserExpandTeacher().getUuetBirthday());
        }

        String strSex = this.returnSex(nui.getNuut().getNbcUcUserExpandTeacher().getUuetSexcode());
        // 民族
        new NationcodeBizImpl();
        String strNationcode = nui.getNuut().getNbcUcUserExpandTeacher().getUuetNationcode();
        String strNation = "";
        if (strNationcode != null && !strNationcode.trim().equals("") && !strNationcode.equals("null")) {
            strNation = getHibernatedao().getNbcUcDictionDao().findDictById(Integer.parseInt(strNationcode)).getUdDictname();
        }

        // 婚姻状态
        String strMarrage = "";
        strMarrage = this.returnMarrage(nui.getNuut().getNbcUcUserExpandTeacher().getUuetMerrystatuecode());
        // 籍贯
        String strNative = nui.getNuut().getNbcUcUserExpandTeacher().getUuetNativecode();
        if (strNative != null && !strNative.trim().equals("") && !strNative.equals("null")) {
            strNative = getHibernatedao().getNbcUcZonecodeDao().findZonecodeByCode(strNative).getUzName();
        } else {
            strNative = "";
        }
        // 职务
        String strDuty = nui.getNuut().getNbcUcUserExpandTeacher().getUuetOccupationcode();
        if (strDuty != null && !strDuty.trim().equals("") && !strDuty.equals("null")) {
            strDuty = getHibernatedao().getNbcUcDictionDao().findDictById(Integer.parseInt(strDuty)).getUdDictname();
        } else {
            strDuty = "";
        }

        // Unlike the add request, loginuserid and the profile fields sit directly under
        // businessparams. There is no account, password, services list or enumiid, and eventName
        // is updateUserinfo.
        String innString = "{\"businessparams\":{" + "\"loginuserid\":\"" + jsonText(nui.getNuut().getCloudMail()) + "@"
                + jsonText(strDomainName) + "\"," + "\"usernameLast\":\"" + jsonText(nui.getNuut().getNuutRealname()) + "\","
                + "\"nickname\":\"" + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetOldname()) + "\","
                + "\"idcard\":\"" + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetCardid()) + "\"," + "\"birthday\":\""
                + jsonText(strbirthday) + "\"," + "\"gender\":\""
                + jsonText(strSex) + "\"" + "," + "\"nation\":\"" + jsonText(strNation) + "\"," + "\"marriageflag\":\""
                + jsonText(strMarrage) + "\"," + "\"nativeplace\":\""
                + jsonText(strNative) + "\"," + "\"workphone\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetTelephone()) + "\"," + "\"mobilephone\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetTelephone()) + "\"," + "\"officepostalcode\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetPostalcode()) + "\"," + "\"emailaddress\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetEmail()) + "\"," + "\"displayname\":\""
                + jsonText(nui.getStrLoginname()) + "\"," + "\"duty\":\"" + jsonText(strDuty) + "\"," + "\"officestreet\":\""
                + jsonText(nui.getNuut().getNbcUcUserExpandTeacher().getUuetLinkaddress()) + "\"," + "\"photourl\":\""
                + jsonText(nui.getStrPicUrl()) + "\"" + "}," + "\"controlparams\":{" + "\"eventName\":\"updateUserinfo\","
                + "\"fromSystemFlag\":\"school\"," + "\"messageID\":\"null\"}}";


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

    /**
     * Escapes a value so it can be placed between quotes. quote() wraps the text in quotes and
     * escapes it, then the outer quote marks are cut off: for a"b, quote gives "a\"b" and the
     * result is a\"b. String.valueOf turns a null value into the text null.
     */
    private static String jsonText(Object value) {
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Maps 9001001 to "0", 9001002 to "1" and every other code to "2". The argument must not be
     * null, because equals is called on it.
     */
    public String returnSex(String strSexCode) {
        if (strSexCode.equals("9001001"))
            return "0";
        if (strSexCode.equals("9001002"))
            return "1";
        return "2";
    }

    /**
     * Drops the first five characters and reparses the rest as an int, which removes leading
     * zeros: "XXXXX007" gives "7". A null or empty code gives "". Any other code needs more than
     * five characters, with only digits after them, or substring or parseInt throws.
     */
    public String returnNation(String strNateCode) {
        String strSkgyCode = "";
        if (strNateCode != null && !strNateCode.isEmpty()) {
            strSkgyCode = String.valueOf(Integer.parseInt(strNateCode.substring(5)));
        }
        return strSkgyCode;
    }

    /**
     * Maps "3001001" to "1", "3001002" to "0" and any other code to "-1". A null code gives
     * "-1".
     */
    public String returnMarrage(String strMarrageCode) {
        if ("3001001".equals(strMarrageCode))
            return "1";
        if ("3001002".equals(strMarrageCode))
            return "0";
        return "-1";
    }

    /**
     * delUser request whose businessparams hold only the login id.
     */
    @Override
    public String getDeleteUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();

        String cloudMail = "";
        // Uses the teacher's cloud mail only when nui's own is null or empty and a teacher is
        // attached. Otherwise nui's value is used as it is: null with no teacher becomes
        // "null@domain" through jsonText, and empty with no teacher becomes "@domain".
        if ((nui.getCloudMail() == null || "".equals(nui.getCloudMail())) && nui.getNuut() != null) {
            cloudMail = nui.getNuut().getCloudMail();
        } else {
            cloudMail = nui.getCloudMail();
        }
        String innString = "{\"businessparams\":{" + "\"loginuserid\":\"" + jsonText(cloudMail) + "@" + jsonText(strDomainName) + "\"},"
                + "\"controlparams\":{" + "\"eventName\":\"delUser\"," + "\"fromSystemFlag\":\"school\","
                + "\"messageID\":\"null\"}}";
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

    /**
     * Same shape and cloud-mail fallback as the delete request; only eventName differs, here
     * lockUser.
     */
    @Override
    public String getLockUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();
        String cloudMail = "";
        if ((nui.getCloudMail() == null || "".equals(nui.getCloudMail())) && nui.getNuut() != null) {
            cloudMail = nui.getNuut().getCloudMail();
        } else {
            cloudMail = nui.getCloudMail();
        }
        String innString = "{\"businessparams\":{" + "\"loginuserid\":\"" + jsonText(cloudMail) + "@" + jsonText(strDomainName) + "\"},"
                + "\"controlparams\":{" + "\"eventName\":\"lockUser\"," + "\"fromSystemFlag\":\"school\","
                + "\"messageID\":\"null\"}}";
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

    /**
     * Identical to the lock request except that eventName is unlockUser.
     */
    @Override
    public String getUnLockUserXml(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();
        String cloudMail = "";
        if ((nui.getCloudMail() == null || "".equals(nui.getCloudMail())) && nui.getNuut() != null) {
            cloudMail = nui.getNuut().getCloudMail();
        } else {
            cloudMail = nui.getCloudMail();
        }
        String innString = "{\"businessparams\":{" + "\"loginuserid\":\"" + jsonText(cloudMail) + "@" + jsonText(strDomainName) + "\"},"
                + "\"controlparams\":{" + "\"eventName\":\"unlockUser\"," + "\"fromSystemFlag\":\"school\","
                + "\"messageID\":\"null\"}}";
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

    /**
     * addServiceOfUser request granting the IMGROUP service. Its limits are sent as strings: at
     * most 10 groups and 200 members per group. The cloud-mail fallback works as in the delete
     * request.
     */
    @Override
    public String getAddServiceOfUser(final NbcUcInterface nui) {
        JSONObject reqestjson = new JSONObject();
        JSONArray argarray = new JSONArray();
        JSONArray servicearray = new JSONArray();
        JSONArray methodarray = new JSONArray();
        String cloudMail = "";
        if ((nui.getCloudMail() == null || "".equals(nui.getCloudMail())) && nui.getNuut() != null) {
            cloudMail = nui.getNuut().getCloudMail();
        } else {
            cloudMail = nui.getCloudMail();
        }
        String innString = "{\"businessparams\":{" + "\"addservices\":"
                + "[{\"serviceitems\":{\"maxGroupCount\":\"10\",\"maxMemberPerGroup\":\"200\"},\"servicetype\":\"IMGROUP\"}]," + "\"loginuserid\":\""
                + jsonText(cloudMail) + "@" + jsonText(strDomainName) + "\"},"
                + "\"controlparams\":{" + "\"eventName\":\"addServiceOfUser\"," + "\"fromSystemFlag\":\"school\","
                + "\"messageID\":\"null\"}}";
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

    /**
     * This method and the two JTLC methods after it have empty bodies, so calling them has no
     * effect.
     */
    @Override
    public void addUserToJTLC(NbcUcInterface nui) {
    }

    @Override
    public void updateUserToJTLC(NbcUcInterface nui) {
    }

    @Override
    public void deleteUserToJTLC(NbcUcInterface nui) {
    }

}
