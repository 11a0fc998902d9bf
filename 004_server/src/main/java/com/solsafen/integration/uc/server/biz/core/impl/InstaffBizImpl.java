/*
 * Serves teacher records and single sign-on account actions for the user center. Most query
 * methods pass their arguments straight to the teacher DAO, reached through getHibernatedao() from
 * the base class, and return its result unchanged. deleteuser and the two level methods load or
 * build an entity, change fields on it and save it through the matching DAO. Each SSO method opens
 * its own HTTP client and POSTs a UTF-8 form to /ssoserver/SsoOperator on the given host, with a
 * different operateType. It then reads the reply body and shuts the client down in finally, so no
 * connection outlives a call.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.InstaffBiz;
import com.solsafen.integration.uc.server.model.NbcUcTPolity;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TUcUserLevel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 用于操控users表和usertypeextend表的类
 * 
 * 
 */
public class InstaffBizImpl extends BaseBizImpl implements InstaffBiz {
	/**
	/*用于获取教师信息的接口
	/***/
	@Override
	public final List<?> findlstInstaffAllByPager(int begin, int size) {
		// begin and size reach the DAO unchanged, so whether they mean an offset or a page is
		// decided there; findInstaffAll below calls the no-argument overload of the same DAO
		// method.
		List<?> lst = this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveInstaffAllById(begin, size);
		return lst;
	}

	/**用于获取教师信息的接口*/
	@Override
	public final List<?> findInstaffAll() {
		List<?> lst = this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveInstaffAllById();
		return lst;
	}

	/**
	/*用于搜索目标教师信息的接口
	/***/
	@Override
	public final List<?> findInstaffAllByNameAndDepartment(String strName,
			String strDepartmentId, int begin, int size) {
		// Filters by name and department and applies the paging values; the overload below uses
		// the same filters without paging.
		List<?> lst = this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveInstaffAllByNameAndDepartment(strName, strDepartmentId,
						begin, size);
		return lst;
	}

	/**
	 * Unpaged form of the search above; it calls the two-argument DAO overload, so every match is
	 * loaded in one list.
	 */
	@Override
	public final List<?> findInstaffAllByNameAndDepartment(String strName,
			String strDepartmentId) {
		List<?> lst = this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveInstaffAllByNameAndDepartment(strName, strDepartmentId);
		return lst;
	}

	/**用于获取userteacher表对象的接口*/
	@Override
	public final NbcUcUserTeacher findNbcUcUserTeacher(String uuutId) {
		// Whatever the DAO returns for an unknown id, null or otherwise, is handed to the caller
		// unchanged.
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcUserTeacher(uuutId);
	}

	/**用于获取usertypeextend表对象的接口*/
	@Override
	public final NbcUcUserExpandTeacher findNbcUcUserExpandTeacherById(
			String uuetId) {
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcUserExpandTeacherById(uuetId);
	}

	/**用于注销用户（将nuutEnable置为0,nuutSSOState置为0）*/
	@Override
	public final void deleteuser(String uuetId) {
		// Loads the teacher row through the same DAO call as findNbcUcUserTeacher; the row is kept
		// and only its flags change, so deregistration does not remove any record.
		NbcUcUserTeacher nuut = this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcUserTeacher(uuetId);
		// Both flags are set before the single save below, so one write stores the two changes
		// together.
		nuut.setNuutEnable(0);
		nuut.setNuutSSOState(0);
		try {
			this.getHibernatedao().getNbcUcUserTeacherDao().saveOrUpdate(nuut);
		} catch (Exception e) {
			// Save errors are rethrown unchecked, so callers see the failure; the flags changed
			// above remain set on the in-memory entity.
			throw new RuntimeException(e);
		}
	}

	/**用于获取uuutsource表对象的接口*/
	@Override
	public final NbcUcTSource findNbcUcTSourceByutsTeacher(String utsTeacher) {
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcTSourceByutsTeacher(utsTeacher);
	}
	/**用于更改快速修改表中的信息*/
	@Override
	public final void modifysourceinfo(NbcUcTSource nuts)
	{
		// Hands the caller's entity straight to the DAO update, with no lookup or field merging in
		// this method.
		this.getHibernatedao().getNbcUcUserTeacherDao().updatesourceinfo(nuts);
	}

	/**获取用户学习经历函数*/
	@Override
	public final List<NbcUcTStudy> findallstudy(String utsTeacher) {

		// Returns the study history rows for the given teacher key as the DAO lists them.
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieve_all_study(utsTeacher);
	}

	/**获取用户学习经历函数
	 * 
	 * @param utsId 表id
	 * */
	@Override
	public final NbcUcTStudy findNbcUcTStudyByid(String utsId) {
		// Single study row by its own table id, as opposed to the per-teacher list above.
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcTStudyByid(utsId);
	}
	/** *
	 *查找NbcUcTPolity实体类的函数接口
	 *@param utpTeacher
	 *@return NbcUcTPolity
	 ***/
	@Override
	public final NbcUcTPolity findNbcUcTPolityByutpTeacher(String utpTeacher)
	{
		return this.getHibernatedao().getNbcUcUserTeacherDao().retrieveNbcUcTPolityByutpTeacher(utpTeacher);
	}
	/**获取用户基本信息函数
	 * @param strName string
	 * @return 用户信息列表(userTeacher)
	 * */
	@Override
	public final List<NbcUcUserTeacher> findNbcUcUserTeacherByName(String strName) {
		// Returns a list because a name lookup can match several teachers.
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcUserTeacherByName(strName);
	}

	/**获取用户政治面貌经历函数*/
	@Override
	public final List<NbcUcTPolity> findallpolity(String utpTeacher) {
		// All polity rows for one teacher; findNbcUcTPolityById below fetches a single row by its
		// table id.
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieve_all_polity(utpTeacher);
	}

	/**获取用户政治面貌经历函数
	 * @param id 表id
	 * */
	@Override
	public final NbcUcTPolity findNbcUcTPolityById(String id) {
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNbcUcTPolityById(id);
	}

	/**通过职工号获取相关列表*/
	@Override
	public final List<NbcUcUserExpandTeacher> findNuutByemployeeid(
			String employeeid) {
		return this.getHibernatedao().getNbcUcUserTeacherDao()
				.retrieveNuutByemployeeid(employeeid);
	}
	/**用于获取离职员工信息的接口
	 * @param  begin
	 * @param  size
	 * @return 信息列表 */
	@Override
	public final List findOutstaffAllById(int begin, int size)
	{
		// The out-of-staff finders mirror the in-staff ones above: same paged and unpaged pairs,
		// delegating to the DAO's outstaff queries.
		return this.getHibernatedao().getNbcUcUserTeacherDao().retrieveOutstaffAllById(begin, size);
	}
	/**用于获取离职员工信息的接口
	 * @return 信息列表 */
	@Override
	public final List findOutstaffAllById()
	{
		return this.getHibernatedao().getNbcUcUserTeacherDao().retrieveOutstaffAllById();
	}
	/**用于通过name搜索离职教师的函数
	 * @param strName
	 * @param strDepartmentId
	 * @return /教师信息 */
	@Override
	public final List findOutstaffAllByNameAndDepartment(String strName,
			String strDepartmentId)
	{
		return this.getHibernatedao().getNbcUcUserTeacherDao().retrieveOutstaffAllByNameAndDepartment(strName, strDepartmentId);
	}
	/**用于通过name搜索离职教师的函数*/
	@Override
	public final List findOutstaffAllByNameAndDepartment(String strName,
			String strDepartmentId,int begin,int size)
	{

		return this.getHibernatedao().getNbcUcUserTeacherDao().retrieveOutstaffAllByNameAndDepartment(strName, strDepartmentId, begin, size);
	}
	@Override
	public NbcUcUserTeacher findTeacherByIdAndPoststate(String id) {
		return getHibernatedao().getNbcUcUserTeacherDao().findTByIdWithAndPoststate(id);
	}
	/**
	 * 密码更新
	 * 返回boolean的函数
	 * @param strSsoUrl
	 * @param uid
	 * @param systemId
	 * @param strUserPass
	 * @return
	 * @throws Exception 
	 */
	@Override
	public final Boolean modifySso(String strSsoUrl, String uid, String systemId, String strUserPass) throws Exception {
		// Starts as true, so any reply body other than exactly "false" counts as success.
		Boolean bl = true;
    	DefaultHttpClient httpclient = new DefaultHttpClient() ;
	   try {
		 // Only the host, with an optional port, comes from the caller; the scheme and path are
		 // fixed.
		 String ssoUrl = "http://" + strSsoUrl  + "/ssoserver/SsoOperator" ;
	   HttpPost httpost = new HttpPost(ssoUrl) ;
	   List <NameValuePair> nvps = new ArrayList <NameValuePair>();  
	   nvps.add(new BasicNameValuePair("systemId", systemId));
	   nvps.add(new BasicNameValuePair("uid", uid));
	   // The SSO server picks the action from operateType; this method sends open together with
	   // the password, while the other SSO methods send findUser, create, isExist or close.
	   nvps.add(new BasicNameValuePair("operateType", "open"));
	   nvps.add(new BasicNameValuePair("password", strUserPass)); 
	   // The form is encoded as UTF-8, so non-ASCII values are sent as percent-encoded UTF-8
	   // bytes.
	   httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		HttpResponse response = httpclient.execute(httpost);
		HttpEntity entity = response.getEntity() ;
	    InputStream ins = entity.getContent() ;
	    ByteArrayOutputStream os = new ByteArrayOutputStream();
	    byte[] buf = new byte[1024] ;
	    // Copies the body in chunks of up to 1024 bytes until read returns -1 at end of stream;
	    // for example, a five-byte body "false" arrives in one read followed by -1.
	    int flag = ins.read(buf) ;
	    while (flag > 0)
	    {
	    	os.write(buf, 0, flag) ;
	    	flag = ins.read(buf) ;   
	    }
	    os.flush() ;
	    // toString decodes with the platform default charset and the comparison is exact, so
	    // "false" yields false, while "FALSE" or "false" followed by a newline leaves bl true.
	    if (os.toString().equals("false"))
	    {
	    	bl = false;
	    }
	    ins.close() ;
	    os.close() ;    
		} catch (Exception e) {
			// Any exception, whether in connecting, executing or reading, returns false; the
			// finally block still shuts the client down before the return completes.
			bl = false;
			return bl;
		}    
	   finally {
		   // Each call owns its client, so its connection manager is shut down here on both the
		   // normal and the error path.
		   httpclient.getConnectionManager().shutdown() ;
	   }
		return bl;
	}
	/**
	 * 用户同步详细信息获取
	 * 返回string的函数
	 * @param strSsoUrl
	 * @param systemId
	 * @param uid
	 * @return
	 * @throws SQLException 
	 */
	@Override
	public final String findUser(String strSsoUrl,String systemId,String uid) throws SQLException {
		    DefaultHttpClient httpclient = new DefaultHttpClient() ;
		    String username = "";
		    try
		    {
			   String ssoUrl = "http://" + strSsoUrl + "/ssoserver/SsoOperator" ;
		       HttpPost httpost = new HttpPost(ssoUrl) ; 
		       List <NameValuePair> nvps = new ArrayList <NameValuePair>();  
		       nvps.add(new BasicNameValuePair("systemId", systemId));
		       nvps.add(new BasicNameValuePair("uid", uid));
		       nvps.add(new BasicNameValuePair("operateType", "findUser"));
		       httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		       HttpResponse response = httpclient.execute(httpost);
		       HttpEntity entity = response.getEntity() ;
			   // The whole body is decoded as UTF-8 and parsed as a single JSON object; a reply of
			   // {"userName":"t01"} makes the method return "t01".
			   String test = EntityUtils.toString(entity, "utf-8");
			   JSONObject js = JSONObject.fromObject(test);
			   username =  js.get("userName").toString();
		    }
		    catch (Exception e)
		    {
		    	// A non-JSON body, a missing userName key or a network failure is only printed, so
		    	// the method then returns the empty string set above.
		    	e.printStackTrace();
		    }
		    finally {
		    	httpclient.getConnectionManager().shutdown() ;
		    }	    
		return username;
	}
	/**
	 * 添加开户用户
	 * 返回boolean的函数
	 * @param strSsoUrl
	 * @param systemId
	 * @param uid
	 * @param password
	 * @param strUserName
	 * @return 
	 * @throws SQLException 
	 */
	@Override
	public final Boolean addOpenUser(String strSsoUrl,String systemId,String uid,String password,String strUserName) throws SQLException {
		// Same success rule as modifySso: true unless the body is exactly "false" or an exception
		// occurs.
		Boolean blean = true;
    	DefaultHttpClient httpclient = new DefaultHttpClient() ;
	   try {
		 String ssoUrl = "http://" + strSsoUrl  + "/ssoserver/SsoOperator" ;
	   HttpPost httpost = new HttpPost(ssoUrl) ; 
	   List <NameValuePair> nvps = new ArrayList <NameValuePair>();  
	   nvps.add(new BasicNameValuePair("systemId", systemId));
	   nvps.add(new BasicNameValuePair("uid", uid));
	   // create carries uid, password and userName in one request.
	   nvps.add(new BasicNameValuePair("operateType", "create"));
	   nvps.add(new BasicNameValuePair("password", password)); 
	   nvps.add(new BasicNameValuePair("userName", strUserName)); 
	   httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		HttpResponse response = httpclient.execute(httpost);
		HttpEntity entity = response.getEntity() ;
	    InputStream ins = entity.getContent() ;
	    ByteArrayOutputStream os = new ByteArrayOutputStream();
	    byte[] buf = new byte[1024];
	    int flag = ins.read(buf);
	    while (flag > 0) 
	    {
	    	os.write(buf, 0, flag) ;
	    	flag = ins.read(buf) ;   
	    }
	    os.flush() ;
	    if (os.toString().equals("false"))
	    {
	    	blean = false;
	    }
	    ins.close() ;
	    os.close() ;    
		   } catch (Exception e) {
				blean = false;
				return blean;
		   }
	   finally {
		   httpclient.getConnectionManager().shutdown() ; 
	   }
		return blean;
	}
	/**
	 * 判断用户是否存在
	 * 返回string的函数
	 * @param strSsoUrl
	 * @param systemId
	 * @param userName
	 * @return
	 * @throws SQLException 
	 */
	@Override
	public final String findisExistUser(String strSsoUrl,String systemId,String userName) throws SQLException {
		    DefaultHttpClient httpclient = new DefaultHttpClient() ;
		    // Stays empty if an exception occurs; otherwise it is replaced by the raw reply body.
		    String strResult = "";
		    try
		    {
		       String ssoUrl = "http://" + strSsoUrl  + "/ssoserver/SsoOperator" ;
		       HttpPost httpost = new HttpPost(ssoUrl) ;
		       List <NameValuePair> nvps = new ArrayList <NameValuePair>();  
		       nvps.add(new BasicNameValuePair("systemId", systemId));
		       nvps.add(new BasicNameValuePair("userName", userName));
		       nvps.add(new BasicNameValuePair("operateType", "isExist"));
		       httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		       HttpResponse response = httpclient.execute(httpost);
		       HttpEntity entity = response.getEntity() ;
			   InputStream ins = entity.getContent() ;
			   ByteArrayOutputStream os = new ByteArrayOutputStream();
			   byte[] buf = new byte[1024];
			   int flag = ins.read(buf);
			   while (flag > 0) 
			   {
			    	os.write(buf, 0, flag) ;
			    	flag = ins.read(buf) ;    
			   }
			   os.flush(); 
			   // The body is returned as text without parsing, so a reply of "true" reaches the
			   // caller as the string "true".
			   strResult = os.toString();
			   ins.close() ;
			   os.close() ;	     
		    }
		    catch (Exception e)
		    { 
		    	e.printStackTrace();
		    	// On failure the empty string is returned; the finally block still runs first.
		    	return "";
		    }
		    finally {
		    	httpclient.getConnectionManager().shutdown() ;
		    }	    
		return strResult;
	}
	/**
	 * 关闭开放用户状态
	 * 返回boolean的函数
	 * @param strSsoUrl
	 * @param systemId
	 * @param uid
	 * @return
	 * @throws SQLException 
	 */
	@Override
	public final Boolean modifyCloseUser(String strSsoUrl,String systemId,String uid) throws SQLException {
		    DefaultHttpClient httpclient = new DefaultHttpClient() ;
		    // Uses the same rule as modifySso: true unless the body is exactly "false" or the
		    // request fails.
		    Boolean bl = true;
		   try
		   {
	   String ssoUrl = "http://" + strSsoUrl  + "/ssoserver/SsoOperator" ;
	   HttpPost httpost = new HttpPost(ssoUrl) ; 
	   List <NameValuePair> nvps = new ArrayList <NameValuePair>();  
	   nvps.add(new BasicNameValuePair("systemId", systemId));
	   nvps.add(new BasicNameValuePair("uid", uid));
	   // close needs only systemId and uid; no password or name is sent.
	   nvps.add(new BasicNameValuePair("operateType", "close"));
	   httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
	   HttpResponse response = httpclient.execute(httpost);
	   HttpEntity entity = response.getEntity() ;
	   InputStream ins = entity.getContent() ;
	   ByteArrayOutputStream os = new ByteArrayOutputStream();
	   byte[] buf = new byte[1024];
	   int flag = ins.read(buf);
	   while (flag > 0) 
	   {
	    	os.write(buf, 0, flag) ;
	    	flag = ins.read(buf) ;    
	   }
	   os.flush();
	   if (os.toString().equals("false"))
	    {
	    	bl = false;
	    }
	    ins.close() ;
	    os.close() ;
		   }
		   catch (Exception e)
		   {
			   bl = false;
			   return bl;
		   }
		    finally {
		    	httpclient.getConnectionManager().shutdown() ;
		    }	    
		return bl;
	}
	@Override
	public final void addTUcUserLevelByMaster(String userId,String strDictionId)
	{
		// Builds a new level row stamped with the current time, enabled (1), the fixed identity
		// code, the given level code and the user id.
		TUcUserLevel tul = new TUcUserLevel();
		tul.setTuulCreatetime(new Date());
		tul.setTuulEnable(1);
		// This code must match the one modifyTUcUserLevelByMaster searches with, or rows added
		// here would never be found for disabling.
		tul.setTuulIdentity("3022100");
		tul.setTuulLevelcode(strDictionId);
		tul.setTuulUserid(userId);
		try
		{
		this.getHibernatedao().getTucUserLevelDao().save(tul);
		}
		catch (Exception e)
		{
			// Save errors are rethrown unchecked, unlike modifyTUcUserLevelByMaster, which only
			// prints them.
			throw new RuntimeException(e);
		}
	}
	@Override
	public final void modifyTUcUserLevelByMaster(String userId,String strDictionId)
	{
		// Looks up rows for this user with the same fixed identity code and the given level code.
		List<TUcUserLevel> lsttul = this.getHibernatedao().getTucUserLevelDao().retrieveTUcUserLevelByLevecode(userId,"3022100", strDictionId);
		// With no match there is nothing to disable, so the method returns without writing.
		if(lsttul.size()==0)
		{
			return;
		}
		// Only the first match is disabled; if two rows match, the second keeps its enabled value.
		TUcUserLevel tul = lsttul.get(0);
		tul.setTuulEnable(0);
		try
		{
		this.getHibernatedao().getTucUserLevelDao().saveOrUpdate(tul);
		}
		catch (Exception e)
		{
			// Save failures are printed and swallowed, so the caller is not told that the row
			// stayed enabled.
			e.printStackTrace();
		}
	}
	/**
	 * Returns the count of matches for the given pinyin spelling exactly as the DAO computes it.
	 */
	@Override
	/**
	 * 用于查找一个单位中是否有重复的姓的拼音
	 * 返回long的函数
	 * @param phoneticize
	 * @return
	 */
	public long getRepeatPhoneticizeSize(String phoneticize) {
		return this.getHibernatedao().getNbcUcUserTeacherDao().getRepeatPhoneticizeSize(phoneticize);
	}
}
