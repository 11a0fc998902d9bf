/*
 * Backs the teacher management screens: it turns teacher rows into display objects with dictionary
 * codes replaced by names, loads and saves teacher, department, business, level, source, study and
 * polity records, stores uploaded pictures, and opens, disables or removes a teacher's login
 * account. Data access goes through the service objects returned by getBizProxy(). A teacher's
 * department and business links travel as one id string, ";"-separated within a group and "-"
 * between the department group and the business group; findDepartment builds it, and add_instaff
 * and modify_instaff parse it. Account changes are pushed to an SSO service, a JTLC interface and
 * an XML-over-HTTP endpoint, each only when its property flag, read once per instance, equals
 * "true". Most write paths print and swallow exceptions, while add_instaff, removeuser and
 * loadFile rethrow them unchecked.
 */
package com.solsafen.integration.uc.server.biz.ui.staff;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;
import com.solsafen.integration.uc.server.biz.core.impl.HttpMessageSender;
import com.solsafen.integration.uc.server.biz.ui.business.UIBusinessBiz;
import com.solsafen.integration.uc.server.biz.ui.department.UIDepartmentBiz;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffBasicInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffPolityVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffSourceInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffStudyVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.DictionUtil;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentUser;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcTPolity;
import com.solsafen.integration.uc.server.model.NbcUcTSource;
import com.solsafen.integration.uc.server.model.NbcUcTStudy;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;
import com.solsafen.integration.uc.server.model.TUcUserLevel;
import com.solsafen.integration.uc.server.util.ChineseToPinyinUtils;
import com.solsafen.integration.uc.client.common.CommonUtils;
import com.solsafen.integration.uc.client.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.io.FileUtils;
import org.apache.struts2.ServletActionContext;

/**
 * getBizProxy(), used by nearly every method here, is not declared in this class and comes through
 * UIBaseBiz. The account-related fields below are all read from properties when an instance is
 * created, so a changed property takes effect only for a new instance.
 */
public class UIInstaffBiz extends UIBaseBiz {
	/**
	 * Set through setUiDepartmentBiz and dereferenced without a check by
	 * loadDepartmentStructWithoutUserJson and loadDepartmentStructWithoutUser, so it must be set
	 * before either is called.
	 */
	private UIDepartmentBiz uiDepartmentBiz;
	/**
	 * Set through setUiBusinessBiz and dereferenced without a check by
	 * loadBusinessStructWithoutUserJson.
	 */
	private UIBusinessBiz uiBusinessBiz;	
	/**
	 * Picks the message channel once sending is on: "true" sends one string of the form phone +
	 * "&" + text to the niep service, any other value calls the SMS service with phone and text as
	 * separate arguments.
	 */
	private String niepOrSms = PropertyAccessorSupport.getValue("UC.NIEPORSMS");
	/**
	 * Only "true" makes addOpen send the new user name and password to the teacher's telephone;
	 * any other value sends nothing. Like every flag here it is compared with equals, so the
	 * property must be present.
	 */
	private String sendyOrn = PropertyAccessorSupport.getValue("UC.SENDYORN");
	/**
	 * Read and written only through getDomain and setDomain; no method in this class uses it.
	 */
	private String domain;	
	private String strSsoUrl = PropertyAccessorSupport.getValue("UC.STRSSOURL");
	private String systemId = PropertyAccessorSupport.getValue("UC.SYSTEMID");	
	/**
	 * When "true", addOpen and modify_prohibit first call the SSO service at strSsoUrl for
	 * systemId, and the local save happens only if that call returns true. modify_instaff also
	 * requires it before any JTLC update.
	 */
	private String interface_self = PropertyAccessorSupport.getValue("UC.INTERFACE_SELF");	
	/**
	 * When "true", opening, disabling and editing a teacher also call the JTLC interface service
	 * with an NbcUcInterface carrying login name, uid and state "1".
	 */
	private String interface_jtlc =  PropertyAccessorSupport.getValue("UC.INTERFACE_JTLC");
	/**
	 * When "true", account and department changes are also posted as XML to interface_url with a
	 * POST and an empty header map.
	 */
	private String interface_newxt = PropertyAccessorSupport.getValue("UC.INTERFACE_NEWXT");
	/**
	 * Target of every HttpMessageSender.send call in this class.
	 */
	private String interface_url = PropertyAccessorSupport.getValue("UC.INTERFACE_URL");
	/**
	 * 获得允许登陆UC的人员
	 * @param strName
	 * @param strDepartmentId
	 * @param begin
	 * @param size
	 * @return
	 */
	public QueryResults findInstaffAllById(String strName, String strDepartmentId, int begin, int size){
		
		// Two query shapes feed the same InstaffVO mapping. With no filter, each row is an
		// Object[] of entity objects, [0] NbcUcUserTeacher and [1] NbcUcUserExpandTeacher; with a
		// filter, each row is an Object[] of plain columns read by position. Every non-empty code
		// is turned into a number with Integer.parseInt and looked up in the dictionary, so one
		// non-numeric code throws NumberFormatException and the whole page fails.
		QueryResults qr = new QueryResults();		
		List<InstaffVO> lstinStaff = new ArrayList<InstaffVO>();
		 List<?> lstis = null;
		 // A null filter counts as empty. Both empty list every teacher, one page at a time.
		 if(strName == null) strName = "";
		 if(strDepartmentId == null) strDepartmentId = "";
		 if(strName==null && strDepartmentId==null || (strName.isEmpty() && strDepartmentId.isEmpty())){
			 // The page comes from the paged query, while the total is the size of the full
			 // unpaged list, so the whole teacher list is loaded on every page request just to
			 // count it.
			 lstis= getBizProxy().getInstaffBiz().findlstInstaffAllByPager(begin, size);
			 qr.setTotalResultsNum( getBizProxy().getInstaffBiz().findInstaffAll().size());
			
			 for(int i=0;i<lstis.size();i++){
				 InstaffVO isvo = new InstaffVO();				 
				 // The teacher id shown is the expand record's uuetId, and the same id keys the
				 // department and polity lookups below.
				 isvo.setNuutId(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				 isvo.setUuetName(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetName());				
				 // findDepartment returns six strings; only index 1, the combined department and
				 // business names, is shown in the list.
				 String[] strDepartments = this.findDepartment(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				 isvo.setUdName(strDepartments[1]);				
				 String strDictName = "";
				 String strOccupationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetOccupationcode();
				 // A null or empty occupation code shows as "" without a dictionary lookup.
				 if(strOccupationcode!=null && !strOccupationcode.isEmpty()){
					 strDictName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strOccupationcode)).getUdDictname();					 
				 }				
				 isvo.setUdDictname(strDictName);			 
				 String s = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetSexcode();
				 String strDictNameSexcode = "";
				 if(s!=null && !s.isEmpty()){
					 strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();					
				}				
				isvo.setUuetSexcode(strDictNameSexcode);				
				isvo.setUuetBirthday(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetBirthday());				
				// The polity lookup result is dereferenced directly, so it must return an object
				// for every teacher; only a null code on that object is turned into "".
				String strpolitycode = getBizProxy().getInstaffBiz().findNbcUcTPolityByutpTeacher(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId()).getUtpPolitycode();				
				if(strpolitycode==null){
					strpolitycode="";
				}				
				String strDictNamepolity = "";
				if(!strpolitycode.isEmpty()){
					strDictNamepolity = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strpolitycode)).getUdDictname();
				}
				isvo.setUtpPolitycode(strDictNamepolity);				
				String strDictNamenation = "";
				String strNationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetNationcode();
				if(strNationcode!=null && !strNationcode.isEmpty()){					
					strDictNamenation = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strNationcode)).getUdDictname();
				}				
				isvo.setUuetNationcode(strDictNamenation);
				// The SSO state comes from the teacher record in column [0], not from the expand
				// record.
				isvo.setNuutSSOState(((NbcUcUserTeacher)((Object[])lstis.get(i))[0]).getNuutSSOState());
				lstinStaff.add(isvo);
			 }
			}						
			else{
				// Only the part before the first "_" is used as the department id, and only when
				// "_" is not the first character: "D01_3" becomes "D01", while "_3" is kept whole.
				if(strDepartmentId.indexOf("_")>0)
					strDepartmentId = strDepartmentId.substring(0,strDepartmentId.indexOf("_"));
				// The same filter is run twice, once paged for the rows and once unpaged for the
				// total.
				lstis = getBizProxy().getInstaffBiz().findInstaffAllByNameAndDepartment(strName, strDepartmentId,begin,size);
				List lstcout = getBizProxy().getInstaffBiz().findInstaffAllByNameAndDepartment(strName, strDepartmentId);
				qr.setTotalResultsNum(lstcout.size());				
				for (int i = 0; i < lstis.size(); i++) {
					InstaffVO isvo = new InstaffVO();
					// Filtered rows are read by position: [0] id (must not be null, since toString
					// is called on it), [1] name, [2] occupation code, [3] sex code, [4] birthday,
					// [5] nation code, [6] SSO state.
					isvo.setNuutId(((Object[]) lstis.get(i))[0].toString());					
					Object objuuetname = ((Object[]) lstis.get(i))[1];
					if (objuuetname != null && !objuuetname.toString().isEmpty()) {
						isvo.setUuetName(objuuetname.toString());
					} 
					else {
						isvo.setUuetName("");
					}
					String[] strDepartments = this.findDepartment(isvo.getNuutId());
					isvo.setUdName(strDepartments[1]);					
					Object objzw = ((((Object[]) lstis.get(i))[2]));
					if (objzw != null && !objzw.toString().isEmpty()) {
						String strDictName = "";
						strDictName = getBizProxy().getDictionBiz()
								.findDictById(Integer.parseInt(objzw.toString()))
								.getUdDictname();
						isvo.setUdDictname(strDictName);
					} 
					else {
						isvo.setUdDictname("");
					}					
					// A null sex code in column [3] is treated as empty.
					String s = ((Object[]) lstis.get(i))[3] == null ? null : ((Object[]) lstis.get(i))[3].toString();
					String strDictNameSexcode = "";
					if (s != null && !s.isEmpty()) {
						strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();
					}
					isvo.setUuetSexcode(strDictNameSexcode);					
					Object objbirthday = ((Object[]) lstis.get(i))[4];
					// Column [4] is cast straight to Date, so the query must return a
					// java.util.Date or null there; null leaves the birthday null.
					isvo.setUuetBirthday((Date) objbirthday);				
					String strpolitycode = getBizProxy().getInstaffBiz()
							.findNbcUcTPolityByutpTeacher(isvo.getNuutId()).getUtpPolitycode();
					if (strpolitycode == null) {
						strpolitycode = "";
					}
					
					String strDictNamepolity = "";
					if (!strpolitycode.isEmpty()) {
						strDictNamepolity = getBizProxy().getDictionBiz()
								.findDictById(Integer.parseInt(strpolitycode))
								.getUdDictname();
					}
					isvo.setUtpPolitycode(strDictNamepolity);					
					Object objnation = ((Object[]) lstis.get(i))[5];
					if (objnation != null && !objnation.toString().isEmpty()) {
						String strDictNamenation = getBizProxy().getDictionBiz()
								.findDictById(Integer.parseInt(objnation.toString()))
								.getUdDictname();
						isvo.setUuetNationcode(strDictNamenation);
					} 
					else {
						isvo.setUuetNationcode("");
					}
					// Column [6] is cast to Integer, and a null state stays null here rather than
					// failing.
					isvo.setNuutSSOState((Integer)((Object[]) lstis.get(i))[6]);
					lstinStaff.add(isvo);
				}
			}		
	        // The total set earlier and this list are returned together; the list holds at most
	        // one page in the unfiltered case.
	        qr.setResultList(lstinStaff);	        
	        return qr;
	}
	/**
	 * excel导出
	 * @param strName
	 * @param strDepartmentId
	 * @return
	 */
	public QueryResults findInstaffAllByIdForexportExcel(String strName, String strDepartmentId){
		// Same mapping as findInstaffAllById, but both branches query without begin and size, so
		// every matching teacher is converted for the export in one call, with one dictionary
		// lookup per code per row.
		QueryResults qr = new QueryResults();		
		List<InstaffVO> lstinStaff = new ArrayList<InstaffVO>();
		 List<?> lstis = null;
		 if(strName == null) strName = "";
		 if(strDepartmentId == null) strDepartmentId = "";
		 if(strName==null && strDepartmentId==null || (strName.isEmpty() && strDepartmentId.isEmpty())){
			 // Unfiltered export: findInstaffAll is called once for the rows and again for the
			 // total, so the count equals the number of rows produced.
			 lstis= getBizProxy().getInstaffBiz().findInstaffAll();
			 qr.setTotalResultsNum( getBizProxy().getInstaffBiz().findInstaffAll().size());
			
			 for(int i=0;i<lstis.size();i++){
				 InstaffVO isvo = new InstaffVO();				 
				 isvo.setNuutId(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				 isvo.setUuetName(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetName());				
				 String[] strDepartments = this.findDepartment(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId());
				 isvo.setUdName(strDepartments[1]);				
				 String strDictName = "";
				 String strOccupationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetOccupationcode();
				 if(strOccupationcode!=null && !strOccupationcode.isEmpty()){
					 strDictName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strOccupationcode)).getUdDictname();					 
				 }				
				 isvo.setUdDictname(strDictName);			 
				 String s = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetSexcode();
				 String strDictNameSexcode = "";
				 if(s!=null && !s.isEmpty()){
					 strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();					
				}				
				isvo.setUuetSexcode(strDictNameSexcode);				
				isvo.setUuetBirthday(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetBirthday());				
				String strpolitycode = getBizProxy().getInstaffBiz().findNbcUcTPolityByutpTeacher(((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetId()).getUtpPolitycode();				
				if(strpolitycode==null){
					strpolitycode="";
				}				
				String strDictNamepolity = "";
				if(!strpolitycode.isEmpty()){
					strDictNamepolity = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strpolitycode)).getUdDictname();
				}
				isvo.setUtpPolitycode(strDictNamepolity);				
				String strDictNamenation = "";
				String strNationcode = ((NbcUcUserExpandTeacher)((Object[])lstis.get(i))[1]).getUuetNationcode();
				if(strNationcode!=null && !strNationcode.isEmpty()){					
					strDictNamenation = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strNationcode)).getUdDictname();
				}				
				isvo.setUuetNationcode(strDictNamenation);
				isvo.setNuutSSOState(((NbcUcUserTeacher)((Object[])lstis.get(i))[0]).getNuutSSOState());
				lstinStaff.add(isvo);
			 }
			}						
			else{
				// Same department id rule as the paged list: text after the first "_" is dropped
				// unless "_" is the first character.
				if(strDepartmentId.indexOf("_")>0)
					strDepartmentId = strDepartmentId.substring(0,strDepartmentId.indexOf("_"));
				// The filtered rows and the total come from two identical unpaged queries.
				lstis = getBizProxy().getInstaffBiz().findInstaffAllByNameAndDepartment(strName, strDepartmentId);
				List lstcout = getBizProxy().getInstaffBiz().findInstaffAllByNameAndDepartment(strName, strDepartmentId);
				qr.setTotalResultsNum(lstcout.size());				
				for (int i = 0; i < lstis.size(); i++) {
					InstaffVO isvo = new InstaffVO();
					isvo.setNuutId(((Object[]) lstis.get(i))[0].toString());					
					Object objuuetname = ((Object[]) lstis.get(i))[1];
					if (objuuetname != null && !objuuetname.toString().isEmpty()) {
						isvo.setUuetName(objuuetname.toString());
					} 
					else {
						isvo.setUuetName("");
					}
					String[] strDepartments = this.findDepartment(isvo.getNuutId());
					isvo.setUdName(strDepartments[1]);					
					Object objzw = ((((Object[]) lstis.get(i))[2]));
					if (objzw != null && !objzw.toString().isEmpty()) {
						String strDictName = "";
						strDictName = getBizProxy().getDictionBiz()
								.findDictById(Integer.parseInt(objzw.toString()))
								.getUdDictname();
						isvo.setUdDictname(strDictName);
					} 
					else {
						isvo.setUdDictname("");
					}					
					String s = ((Object[]) lstis.get(i))[3] == null ? null : ((Object[]) lstis.get(i))[3].toString();
					String strDictNameSexcode = "";
					if (s != null && !s.isEmpty()) {
						strDictNameSexcode = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(s)).getUdDictname();
					}
					isvo.setUuetSexcode(strDictNameSexcode);					
					Object objbirthday = ((Object[]) lstis.get(i))[4];
					isvo.setUuetBirthday((Date) objbirthday);				
					String strpolitycode = getBizProxy().getInstaffBiz()
							.findNbcUcTPolityByutpTeacher(isvo.getNuutId()).getUtpPolitycode();
					if (strpolitycode == null) {
						strpolitycode = "";
					}
					
					String strDictNamepolity = "";
					if (!strpolitycode.isEmpty()) {
						strDictNamepolity = getBizProxy().getDictionBiz()
								.findDictById(Integer.parseInt(strpolitycode))
								.getUdDictname();
					}
					isvo.setUtpPolitycode(strDictNamepolity);					
					Object objnation = ((Object[]) lstis.get(i))[5];
					if (objnation != null && !objnation.toString().isEmpty()) {
						String strDictNamenation = getBizProxy().getDictionBiz()
								.findDictById(Integer.parseInt(objnation.toString()))
								.getUdDictname();
						isvo.setUuetNationcode(strDictNamenation);
					} 
					else {
						isvo.setUuetNationcode("");
					}
					isvo.setNuutSSOState((Integer)((Object[]) lstis.get(i))[6]);
					lstinStaff.add(isvo);
				}
			}		
	        qr.setResultList(lstinStaff);	        
	        return qr;
	}	
	/**
	 * 同步开通所有新兴盟校用户
	 */
	public void synchronousAllUser(){
		// Each row is an Object[] with the NbcUcUserTeacher at [0]; only teachers whose SSO state
		// is 1 are pushed, so unopened and disabled accounts are left alone.
		List<?> lst = getBizProxy().getInstaffBiz().findInstaffAll();
		for(int i=0;i<lst.size();i++){
			NbcUcUserTeacher nbcUcUserTeacher = (NbcUcUserTeacher)((Object[])lst.get(i))[0];
			Integer istate = nbcUcUserTeacher.getNuutSSOState();
			if(i==19){
				System.out.println(i);
			}
			// istate is unboxed for the comparison, so a teacher with a null SSO state throws
			// NullPointerException and stops the loop for the rest of the list.
			if(istate==1){
				this.synchronousUser(nbcUcUserTeacher);
			}
		}
	}
	/**
	 * 同步开通用户到新兴
	 * 
	 * @param nbcUcUserTeacher
	 */
	public void synchronousUser(NbcUcUserTeacher nbcUcUserTeacher) {
		
		// The uid record is looked up before the flag check, and its uid is read inside the try,
		// so a missing record ends up as a printed exception and nothing is sent.
		NbcUcUidPid nbcUcUidPid = getBizProxy().getUidPidBiz().findUidByPid(nbcUcUserTeacher.getNuutId());
		String strUserName = nbcUcUserTeacher.getNuutRealname();
		try {
			// With the flag anything but "true" the method does nothing beyond the uid lookup.
			if (interface_newxt.equals("true")) {
				// The cloud mail used as login name for department membership comes from the
				// stored phoneticize, or from the pinyin of the name when that is empty, and
				// setCloudMail may add a numeric suffix to it.
				String phoneticize =nbcUcUserTeacher.getNbcUcUserExpandTeacher().getUuetPhoneticize();
				if(!StringUtils.checkNull(phoneticize)){
					nbcUcUserTeacher=this.setCloudMail(nbcUcUserTeacher,phoneticize);
				}else{
					String cloudMail=ChineseToPinyinUtils.getPinYin(nbcUcUserTeacher.getNbcUcUserExpandTeacher().getUuetName());
					 nbcUcUserTeacher=this.setCloudMail(nbcUcUserTeacher,cloudMail);
				}
				String url = interface_url;
				String method = "POST";
				NbcUcInterface nui = new NbcUcInterface();
				nui.setStrLoginname(strUserName);
				nui.setStrUid(nbcUcUidPid.getUupUid());
				nui.setStrState("1");
				nui.setNuut(nbcUcUserTeacher);
				// Both XML bodies are built from the same NbcUcInterface, with the real name as
				// login name and state "1".
				String strAddXml = getBizProxy().getInterfaceNewXTBiz().getAddUserXml(nui);
				// 加入服务
				String strAddServiceOfUser = getBizProxy().getInterfaceNewXTBiz().getAddServiceOfUser(nui);
				Map<String, String> headersMap = new HashMap<String, String>();
				HttpMessageSender httpSender = new HttpMessageSender();
				try {
					// Order matters here: the user is created, then added to its service, then
					// linked to each of its departments. If any send throws, the remaining sends
					// are skipped and the exception is only printed.
					httpSender.send(url, method, strAddXml, headersMap);
					httpSender.send(url, method, strAddServiceOfUser, headersMap);
					List<NbcUcDepartmentUser> lstnudt = getBizProxy()
							.getNbcUcDepartmentUserBiz()
							.findNbcUcDepartmentUserByUserId(
									nui.getNuut().getNuutId()); // 根据老师的id获得部门信息
					// One addUsersToOrg message per department row of the teacher, each carrying
					// the department element id and the cloud mail, not the real name.
					for (int inudts = 0; inudts < lstnudt.size(); inudts++) {
						NbcUcInterface nuidu = new NbcUcInterface();// 添加人对部门

						nuidu.setStrDepartId(lstnudt.get(inudts)
								.getUduDepartmentelement());
						nuidu.setStrLoginname(nbcUcUserTeacher.getCloudMail());
						String strDepartUser = getBizProxy()
								.getInterfaceDepartNewXTBiz().addUsersToOrg(
										nuidu);
						
						httpSender.send(url, method, strDepartUser, headersMap);
					}
				} catch (HttpException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 人员列表页开通
	 * @param nuutId
	 */
	public void addOpen(String nuutId){
		// An existing uid record (found by findUidByPid1) means the account is reopened under its
		// old uid; no record means a new uid and user name are created and the account is opened
		// for the first time.
		NbcUcUidPid nbcUcUidPid1 = getBizProxy().getUidPidBiz().findUidByPid1(nuutId);
		NbcUcUidPid nbcUcUidPid = null;
		if(nbcUcUidPid1!=null){
			// The enable flag is changed only on the loaded object; it reaches storage at the
			// later modify call, which runs only when the SSO step succeeds.
			nbcUcUidPid1.setUupEnable(1);
			String strUid1 = nbcUcUidPid1.getUupUid();
			try {
				// A new password is generated on each reopen and is only passed to the SSO service
				// and the message; this class does not store it.
				String strUserPass = CommonUtils.creatPassWord();
				Boolean bl = true;
				// 调用集团接口
				if(interface_self.equals("true")){						
					// modifySso's result decides whether anything is saved locally. With
					// interface_self not "true", bl stays true and the SSO step is skipped.
					bl = getBizProxy().getInstaffBiz().modifySso(strSsoUrl,
								strUid1, systemId, strUserPass);	
				}				
				if (bl) {
					
					 getBizProxy().getInstaffBiz().modify(nbcUcUidPid1);
					NbcUcUserTeacher nbcUcUserTeacher1 = getBizProxy().getInstaffBiz()
							.findNbcUcUserTeacher(nuutId);
					// State 1 is the value the other methods treat as opened: synchronousAllUser
					// pushes it, and addOpenUserAll and addinstaff_prohibitUserAll branch on it.
					nbcUcUserTeacher1.setNuutSSOState(1);
					getBizProxy().getInstaffBiz().modify(nbcUcUserTeacher1);
					// 是否发送短信or彩信 true短信 false彩信
					String strusername = nbcUcUserTeacher1.getNuutAccout();
					if(interface_self.equals("true")){
						strusername = getBizProxy().getInstaffBiz().findUser(strSsoUrl, systemId, strUid1);
					}									
					if (sendyOrn.equals("true")) {
						if (niepOrSms.equals("true")) {
							// Niep form: telephone, "&", then the text, all in one string. A
							// teacher with no telephone gives "null&..." here because of string
							// concatenation.
							String strmsg = nbcUcUserTeacher1.getNbcUcUserExpandTeacher()
									.getUuetTelephone()
									+ "&用户已经重新开通。用户名:"
									+ strusername
									+ ",密码:" + strUserPass;
							this.getBizProxy().getUiNiepBiz().niep(strmsg);
						} 
						else {
							String telePhth = nbcUcUserTeacher1.getNbcUcUserExpandTeacher().getUuetTelephone();
							String strMsg = "用户已经重新开通。用户名:"
									+ strusername + ",密码:"
									+ strUserPass;
									
							this.getBizProxy().getUiSmsBiz().smsSend(telePhth,strMsg);
						}
					}
					// JTLC gets the login name, the existing uid and state "1" together with the
					// teacher record.
					if(interface_jtlc.equals("true")){
						NbcUcInterface nui = new NbcUcInterface();
						nui.setStrLoginname(strusername);
						nui.setStrUid(strUid1);
						nui.setStrState("1");
						nui.setNuut(nbcUcUserTeacher1);
						getBizProxy().getInterfaceJtlcBiz().addUserToJTLC(nui);
					}
					if(interface_newxt.equals("true")){
						//启用用户
						String url = interface_url;
						String method = "POST";
						NbcUcInterface nui = new NbcUcInterface();
						nui.setStrLoginname(strusername);
						nui.setNuut(nbcUcUserTeacher1);
						String addUnLockUserXml = getBizProxy()
								.getInterfaceNewXTBiz().getUnLockUserXml(nui);
						Map<String, String> headersMap = new HashMap<String, String>();
						HttpMessageSender httpSender = new HttpMessageSender();						
						try {
							httpSender.send(url, method, addUnLockUserXml, headersMap);							
						} catch (IOException e) {
							nbcUcUserTeacher1.setNuutSSOState(2);
							getBizProxy().getInstaffBiz().modify(nbcUcUserTeacher1);
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else{
			// First opening: the uid record and the account are created only if the SSO call, when
			// enabled, succeeds.
			nbcUcUidPid = new NbcUcUidPid();
			NbcUcUserTeacher nbcUcUserTeacher = getBizProxy().getInstaffBiz()
					.findNbcUcUserTeacher(nuutId);
			//老师的uid以J开头

			String strUid = this.createUid(nuutId, "J");			
			// The user name is the real name plus a count of teachers with that name, so it can
			// differ from the cloud mail used elsewhere.
			String strUserName = this.createUserName(nbcUcUserTeacher.getNuutRealname());
			String strUserPass = CommonUtils.creatPassWord();
			// 生成Nbc_Uc_uid_pid对象
			nbcUcUidPid.setUupCreatetime(new Date());
			nbcUcUidPid.setUupEnable(1);
			nbcUcUidPid.setUupId(strUid);
			nbcUcUidPid.setUupPid(nuutId);
			nbcUcUidPid.setUupUid(strUid);
			// The same code that add_instaff stores as the teacher type and that level rows carry
			// as identity.
			nbcUcUidPid.setUupUsertypecode("3022100");
			
			try {				
				Boolean bl = true;
				// 调用集团接口
				if(interface_self.equals("true")){	
					// addOpenUser registers uid, password and user name with the SSO service; a
					// false result skips every step below.
					bl = getBizProxy().getInstaffBiz()
							.addOpenUser(strSsoUrl, systemId, strUid, strUserPass, strUserName);	
				}				
				if (bl) {
					// The uid record is added before the teacher is updated, and the generated
					// user name becomes the stored account that later disable and edit calls use
					// as login name.
					getBizProxy().getInstaffBiz().add(nbcUcUidPid);
					nbcUcUserTeacher.setNuutSSOState(1);
					nbcUcUserTeacher.setNuutAccout(strUserName);
					getBizProxy().getInstaffBiz().modify(nbcUcUserTeacher);
					// 是否发送短信or彩信 true短信 false彩信
					if (sendyOrn.equals("true")) {
						if (niepOrSms.equals("true")) {
							String strmsg = nbcUcUserTeacher.getNbcUcUserExpandTeacher()
									.getUuetTelephone()
									+ "&用户名:"
									+ strUserName
									+ "密码:" + strUserPass;
							this.getBizProxy().getUiNiepBiz().niep(strmsg);
						} else {
							String telePhth = nbcUcUserTeacher.getNbcUcUserExpandTeacher()
									.getUuetTelephone();
							// SMS form: the text is sent to the telephone as a separate argument,
							// without the "&" prefix used by niep.
							String strMsg = "用户名:"
									+ strUserName + "密码:"
									+ strUserPass;
									
							this.getBizProxy().getUiSmsBiz().smsSend(telePhth,
									strMsg);
						}
					}
					
					if(interface_jtlc.equals("true")){
						System.out.println("sk");
						NbcUcInterface nui = new NbcUcInterface();
						nui.setStrLoginname(strUserName);
						nui.setStrUid(strUid);
						nui.setStrState("1");
						nui.setNuut(nbcUcUserTeacher);
						getBizProxy().getInterfaceJtlcBiz().addUserToJTLC(nui);
					}
					// Full creation on the HTTP endpoint, in the same order as synchronousUser:
					// create user, add service, then one organisation link per department row.
					if (interface_newxt.equals("true")) {
						String url = interface_url;
						String method = "POST";
						NbcUcInterface nui = new NbcUcInterface();
						nui.setStrLoginname(strUserName);
						nui.setStrUid(strUid);
						nui.setStrState("1");
						nui.setNuut(nbcUcUserTeacher);
						String strAddXml = getBizProxy().getInterfaceNewXTBiz().getAddUserXml(nui);
						// 加入服务
						String strAddServiceOfUser = getBizProxy().getInterfaceNewXTBiz().getAddServiceOfUser(nui);
						Map<String, String> headersMap = new HashMap<String, String>();
						HttpMessageSender httpSender = new HttpMessageSender();
						try {
							httpSender.send(url, method, strAddXml, headersMap);
							
							httpSender.send(url, method, strAddServiceOfUser, headersMap);
							List<NbcUcDepartmentUser> lstnudt = getBizProxy()
									.getNbcUcDepartmentUserBiz()
									.findNbcUcDepartmentUserByUserId(
											nui.getNuut().getNuutId()); // 根据老师的id获得部门信息
							for (int inudts = 0; inudts < lstnudt.size(); inudts++) {
								NbcUcInterface nuidu = new NbcUcInterface();// 添加人对部门

								nuidu.setStrDepartId(lstnudt.get(inudts)
										.getUduDepartmentelement());
								// The login name here is the cloud mail held on the teacher record
								// loaded above; this path does not compute it again before
								// sending.
								nuidu.setStrLoginname(nbcUcUserTeacher.getCloudMail());
								String strDepartUser = getBizProxy()
										.getInterfaceDepartNewXTBiz().addUsersToOrg(
												nuidu);
								
								httpSender.send(url, method, strDepartUser, headersMap);
							}
						} catch (HttpException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 禁用用户
	 * @param nuutId 老师id
	 * @param strType 是否调用接口 T调用 M修改不调用
	 */
	public void modify_prohibit(String nuutId,String strType){
		// A teacher with no uid record can still be disabled: strUid stays "", the SSO close call
		// gets that empty uid, and no uid record is saved.
		NbcUcUidPid nbcUcUidPid = getBizProxy().getUidPidBiz().findUidByPid(nuutId);
		String strUid = "";
		if(nbcUcUidPid!=null){
			nbcUcUidPid.setUupEnable(0);
			strUid = nbcUcUidPid.getUupUid();
		}		
		try {
			Boolean bl = true;
			if(interface_self.equals("true")){
				// modifyCloseUser's result gates all local and external changes, as in addOpen.
				bl = getBizProxy().getInstaffBiz().modifyCloseUser(strSsoUrl, systemId, strUid);
			}			
			if (bl) {
				if(nbcUcUidPid!=null){
					getBizProxy().getInstaffBiz().modify(nbcUcUidPid);
				}					
				NbcUcUserTeacher nbcUcUserTeacher = getBizProxy()
						.getInstaffBiz().findNbcUcUserTeacher(nuutId);
				// State 2 is set whether or not a uid record exists; it is the value addOpen also
				// falls back to when an unlock fails.
				nbcUcUserTeacher.setNuutSSOState(2);
				getBizProxy().getInstaffBiz().modify(nbcUcUserTeacher);
				if(interface_jtlc.equals("true")){
					// Only "T" removes the teacher from JTLC; "M", or any other value, skips JTLC.
					// The uid field passed is the teacher id, not the uid record's value.
					if("T".equals(strType)){
						NbcUcInterface nui = new NbcUcInterface();
						nui.setStrLoginname(nbcUcUserTeacher.getNuutAccout());
						nui.setStrUid(nuutId);
						nui.setStrState("1");
						nui.setNuut(nbcUcUserTeacher);
						getBizProxy().getInterfaceJtlcBiz().deleteUserToJTLC(nui);
					}
				}
				// The lock message is sent whatever strType is, with the stored account as login
				// name.
				if(interface_newxt.equals("true")){
					//停用用户
					String url = interface_url;
					String method = "POST";
					NbcUcInterface nui = new NbcUcInterface();
					nui.setStrLoginname(nbcUcUserTeacher.getNuutAccout());
					nui.setNuut(nbcUcUserTeacher);
					String strLockUserXml = getBizProxy().getInterfaceNewXTBiz().getLockUserXml(nui);						
					Map<String, String> headersMap = new HashMap<String, String>();
					HttpMessageSender httpSender = new HttpMessageSender();
					try {
						httpSender.send(url, method, strLockUserXml, headersMap);
					} catch (HttpException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 人员新增
	 * @param ibiv
	 * @param picture 图片
	 * @param pictureFileName 图片名
	 */
	public void add_instaff(InstaffBasicInfoVO ibiv,File picture,String pictureFileName){
		// Builds a new teacher record from the form's expand record with SSO state 0, so the
		// account is not opened until addOpen runs. The picture arguments are not read by this
		// method.
		NbcUcUserExpandTeacher nbcUcUserExpandTeacher = ibiv.getNbcUcUserExpandTeacher();
		NbcUcUserTeacher nbcUcUserTeacher = new NbcUcUserTeacher();
		nbcUcUserTeacher.setNuutRealname(nbcUcUserExpandTeacher.getUuetName());
		nbcUcUserTeacher.setNuutCreatetime(new Date());
		nbcUcUserTeacher.setNuutSSOState(0);
		nbcUcUserTeacher.setNuutEnable(1);
		nbcUcUserTeacher.setNuutType(3022100);
		// When no phoneticize is given, the computed pinyin is also stored on the expand record,
		// so synchronousUser later finds it instead of computing it again.
		String phoneticize =nbcUcUserExpandTeacher.getUuetPhoneticize();
		//给老师添加中文名字的拼音
		if(!StringUtils.checkNull(phoneticize)){
			nbcUcUserTeacher=this.setCloudMail(nbcUcUserTeacher,phoneticize);
		}else{
			String cloudMail=ChineseToPinyinUtils.getPinYin(nbcUcUserExpandTeacher.getUuetName());
			nbcUcUserExpandTeacher.setUuetPhoneticize(cloudMail);
			 nbcUcUserTeacher=this.setCloudMail(nbcUcUserTeacher,cloudMail);
		}
		// The two records are linked both ways before the single add of the expand record below;
		// no separate add is made for the teacher record here.
		nbcUcUserTeacher.setNbcUcUserExpandTeacher(nbcUcUserExpandTeacher);
		nbcUcUserExpandTeacher.setNbcUcUserTeacher(nbcUcUserTeacher);
		NbcUcTSource nuts = new NbcUcTSource();
		
		try {
			// The relation rows below read getUuetId() after this add, so they depend on the add
			// having given the expand record its id.
			getBizProxy().getInstaffBiz().add(nbcUcUserExpandTeacher);
			
			// Expected form "<dept;dept>-<biz;biz>", each token optionally followed by "_suffix".
			// For "D1_a;D2-B7_x" this adds departments D1 and D2 and business element B7.
			String[] strids = ibiv.getDepartmentId().split("-");
			if(strids.length>0){
				// Department rows are added only when a "-" appears after the first character. A
				// value such as "D1;D2" with no "-" adds no department rows here, unlike
				// modify_instaff.
				if(ibiv.getDepartmentId().indexOf("-")>0){				
					String[] strDepartmentId = strids[0].split(";");
					for(int i=0;i<strDepartmentId.length;i++){
						String strid = strDepartmentId[i];
						// As in modify_instaff, a token without a "_" suffix is used whole.
						if(strid.indexOf("_")>=0)
							strid = strid.substring(0,strid.indexOf("_"));
						NbcUcDepartmentUser nbcUcDepartmentUser = new NbcUcDepartmentUser();
						nbcUcDepartmentUser.setUduUser(nbcUcUserExpandTeacher.getUuetId());
						nbcUcDepartmentUser.setUduDepartmentelement(strid);
						nbcUcDepartmentUser.setUduCreatetime(new Date());
						nbcUcDepartmentUser.setUduEnable(1);
						nbcUcDepartmentUser.setUduUsertype("2");
						getBizProxy().getInstaffBiz().add(nbcUcDepartmentUser);				
					}
				}
				// Business rows need exactly two parts; "A-B-C" splits into three and adds none,
				// and a value without "-" has only one part.
				if(strids.length==2){
					String[] strDepartmentYwId = strids[1].split(";");
					for(int i=0;i<strDepartmentYwId.length;i++){
						String strid = strDepartmentYwId[i];
						// Here a leading "_" also cuts: "_7" becomes "", and an empty element id
						// is still saved.
						if(strid.indexOf("_")>=0)
							strid = strid.substring(0,strid.indexOf("_"));
						NbcUcBusinessUser nbcUcBusinessUser = new NbcUcBusinessUser();
						nbcUcBusinessUser.setUbuUser(nbcUcUserExpandTeacher.getUuetId());
						nbcUcBusinessUser.setUbuBusinesselement(strid);
						nbcUcBusinessUser.setUbuCreatetime(new Date());
						nbcUcBusinessUser.setUbuEnable(1);
						nbcUcBusinessUser.setUbuUsertype("2");
						getBizProxy().getInstaffBiz().add(nbcUcBusinessUser);				
					}
				}	
			}
			String strLeve = ibiv.getUuetLevelcode();
		
			// Level codes are ";"-separated and empty tokens are skipped, so "12;;15" gives two
			// level rows. A null level code throws NullPointerException, which the catch below
			// rethrows.
			String[] strLeveCode = strLeve.split(";");
			for(int i=0;i<strLeveCode.length;i++){
				if(!strLeveCode[i].isEmpty()){
					TUcUserLevel tul = new TUcUserLevel();
					tul.setTuulCreatetime(new Date());
					tul.setTuulEnable(1);
					tul.setTuulIdentity("3022100");
					tul.setTuulLevelcode(strLeveCode[i]);
					tul.setTuulUserid(nbcUcUserExpandTeacher.getUuetId());
					getBizProxy().getInstaffBiz().add(tul);
				}
			}			
			// An empty source record is created for the teacher, which modify_sourceinfo_Input
			// later finds and fills.
			nuts.setUtsTeacher(nbcUcUserExpandTeacher.getUuetId());
			nuts.setUtsEnable(1);
			getBizProxy().getInstaffBiz().add(nuts);		
		} 
		catch (Exception e) {
			// Any failure is rethrown unchecked so the caller sees it; rows already added above
			// are not removed here.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/**
	 * 给老师添加相应的拼音前缀标记
	 * @param nbcUcUserTeacher
	 * @param phoneticize
	 * @return
	 */
	private NbcUcUserTeacher setCloudMail(NbcUcUserTeacher nbcUcUserTeacher,String phoneticize){
		// The repeat count for the pinyin decides the suffix: 0 or 1 leaves it as is, 2 to 9 adds
		// a two-digit count, and 10 or more adds the count as is. For "zhangsan", a count of 3
		// gives "zhangsan03", 12 gives "zhangsan12" and 1 gives "zhangsan". The same object is
		// returned.
		long result=getBizProxy().getInstaffBiz().getRepeatPhoneticizeSize(phoneticize);
		if(result>1){
			if(result<10){
				nbcUcUserTeacher.setCloudMail(phoneticize+"0"+result);
			}else{
				nbcUcUserTeacher.setCloudMail(phoneticize+result);
			}
		}else{
			nbcUcUserTeacher.setCloudMail(phoneticize);
		}
		return nbcUcUserTeacher;
	}
	/**
	 * 人员修改--保存
	 * @param ibiv
	 */
	public void modify_instaff(InstaffBasicInfoVO ibiv){
		// Order of work: save the expand record, update JTLC, disable and recreate department and
		// business links, disable and recreate levels, disable the account if the post state calls
		// for it, then send the user update to the HTTP endpoint.
		NbcUcUserExpandTeacher nbcUcUserExpandTeacher = ibiv.getNbcUcUserExpandTeacher();		
		
		try {
			getBizProxy().getInstaffBiz().modify(nbcUcUserExpandTeacher);
			NbcUcUserTeacher baseTeacherInfo=getBizProxy().getInstaffBiz().findNbcUcUserTeacher(nbcUcUserExpandTeacher.getUuetId());
			// JTLC is updated only when interface_self and interface_jtlc are both "true" and the
			// account is opened (state 1). A null state fails the unboxing in the comparison and
			// is caught below.
			if(interface_self.equals("true")){
				if(baseTeacherInfo.getNuutSSOState()==1){
					if(interface_jtlc.equals("true")){
						NbcUcInterface nui = new NbcUcInterface();
						nui.setStrLoginname(baseTeacherInfo.getNuutAccout());
						// The uid record must exist for an opened account, since its uid is read
						// without a check.
						NbcUcUidPid nbcUcUidPid = getBizProxy().getUidPidBiz().findUidByPid(baseTeacherInfo.getNuutId());
						nui.setStrUid(nbcUcUidPid.getUupUid());
						nui.setStrState("1");
						// 姓名在本方法后面才写回基本信息，先带上新姓名，免得 JTLC 收到旧名
						baseTeacherInfo.setNuutRealname(nbcUcUserExpandTeacher.getUuetName());
						nui.setNuut(baseTeacherInfo);
						getBizProxy().getInterfaceJtlcBiz().updateUserToJTLC(nui);
					}					
				}
			}
			// Old department links are disabled rather than deleted, then new rows are added
			// below, so each save leaves the previous rows in place with enable 0.
			List<NbcUcDepartmentUser> lstnudt = getBizProxy().getNbcUcDepartmentUserBiz().findNbcUcDepartmentUserByUserId(nbcUcUserExpandTeacher.getUuetId());
			for(int i=0;i<lstnudt.size();i++){
				NbcUcDepartmentUser ntl = lstnudt.get(i);
				ntl.setUduEnable(0);
				getBizProxy().getInstaffBiz().modify(ntl);
				if (interface_newxt.equals("true")) {
					// The teacher is loaded again for each link, and only teachers with an account
					// get a delUsersFromOrg message carrying the department id and cloud mail.
					NbcUcUserTeacher nbcUcUserTeacher=getBizProxy().getInstaffBiz().findNbcUcUserTeacher(ntl.getUduUser());
					if(!StringUtils.checkNull(nbcUcUserTeacher.getNuutAccout())){
						NbcUcInterface nui = new NbcUcInterface();
						// 删除老师部门关系
						nui.setStrDepartId(ntl.getUduDepartmentelement());
						nui.setStrLoginname(nbcUcUserTeacher.getCloudMail());
						String strDeluf = getBizProxy()
								.getInterfaceDepartNewXTBiz().delUsersFromOrg(nui);
						String url = interface_url;
						String method = "POST";
						Map<String, String> headersMap = new HashMap<String, String>();
						HttpMessageSender httpSender = new HttpMessageSender();
						try {
							httpSender.send(url, method, strDeluf, headersMap);
						} catch (HttpException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					
				}
			}
			// Business links are disabled the same way, but no external message is sent for them.
			List<NbcUcBusinessUser> lstNubu = getBizProxy().getNbcUcBusinessUserBiz().findBusinessUserByUserId(nbcUcUserExpandTeacher.getUuetId());
			for(int i=0;i<lstNubu.size();i++){
				NbcUcBusinessUser nubu = lstNubu.get(i);
				nubu.setUbuEnable(0);
				getBizProxy().getInstaffBiz().modify(nubu);
			}
			String[] strids = ibiv.getDepartmentId().split("-");
			if(strids.length>0){
				
				// Unlike add_instaff, the department part is used even when there is no "-", so
				// "D1;D2" still gives two department rows.
				String[] strDepartmentId = strids[0].split(";");
				for(int i=0;i<strDepartmentId.length;i++){
					String strid = strDepartmentId[i];
					if(strid.indexOf("_")>=0)
						strid = strid.substring(0,strid.indexOf("_"));
					NbcUcDepartmentUser nudt = new NbcUcDepartmentUser();
					nudt.setUduUser(nbcUcUserExpandTeacher.getUuetId());
					nudt.setUduDepartmentelement(strid);
					nudt.setUduCreatetime(new Date());
					nudt.setUduEnable(1);
					nudt.setUduUsertype("2");
					getBizProxy().getInstaffBiz().add(nudt);				
					// Each new department link is sent as addUsersToOrg, again only for teachers
					// with a stored account.
					if (interface_newxt.equals("true")) {
						NbcUcUserTeacher nbcUcUserTeacher=getBizProxy().getInstaffBiz().findNbcUcUserTeacher(nudt.getUduUser());
						if(!StringUtils.checkNull(nbcUcUserTeacher.getNuutAccout())){
							// 新增老师部门关系
							NbcUcInterface nui = new NbcUcInterface();
							nui.setStrDepartId(nudt.getUduDepartmentelement());
							nui.setStrLoginname(nbcUcUserTeacher.getCloudMail());
							String strDeluf = getBizProxy()
							.getInterfaceDepartNewXTBiz().addUsersToOrg(
									nui);
							String url = interface_url;
							String method = "POST";
							Map<String, String> headersMap = new HashMap<String, String>();
							HttpMessageSender httpSender = new HttpMessageSender();
							try {
								httpSender.send(url, method, strDeluf, headersMap);
							} catch (HttpException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}					
						}						
						
					}					
				}
				if(strids.length==2){
					String[] strDepartmentYwId = strids[1].split(";");
					for(int i=0;i<strDepartmentYwId.length;i++){
						String strid = strDepartmentYwId[i];
						if(strid.indexOf("_")>=0)
							strid = strid.substring(0,strid.indexOf("_"));
						NbcUcBusinessUser nbcUcBusinessUser = new NbcUcBusinessUser();
						nbcUcBusinessUser.setUbuUser(nbcUcUserExpandTeacher.getUuetId());
						nbcUcBusinessUser.setUbuBusinesselement(strid);
						nbcUcBusinessUser.setUbuCreatetime(new Date());
						nbcUcBusinessUser.setUbuEnable(1);
						nbcUcBusinessUser.setUbuUsertype("2");
						getBizProxy().getInstaffBiz().add(nbcUcBusinessUser);				
					}
				}	
			}
			// Levels are replaced the same way: all rows for this teacher with identity "3022100"
			// are disabled, then one row is added per non-empty code.
			List<TUcUserLevel> lsttuul = getBizProxy().gettUcUserLevelBiz().findTUcUserLevel(nbcUcUserExpandTeacher.getUuetId(), "3022100");
			for(int i=0;i<lsttuul.size();i++){
				TUcUserLevel tull = lsttuul.get(i);
				tull.setTuulEnable(0);
				getBizProxy().getInstaffBiz().modify(tull);
			}
			String strLeve = ibiv.getUuetLevelcode();			
			String[] strLeveCode = strLeve.split(";");
			for(int i=0;i<strLeveCode.length;i++){
				if(!strLeveCode[i].isEmpty()){
					TUcUserLevel tul = new TUcUserLevel();
					tul.setTuulCreatetime(new Date());
					tul.setTuulEnable(1);
					tul.setTuulIdentity("3022100");
					tul.setTuulLevelcode(strLeveCode[i]);
					tul.setTuulUserid(nbcUcUserExpandTeacher.getUuetId());
					getBizProxy().getInstaffBiz().add(tul);
				}
			}
			NbcUcUserTeacher nuut = getBizProxy().getInstaffBiz().findNbcUcUserTeacher(nbcUcUserExpandTeacher.getUuetId());
			nuut.setNuutRealname(nbcUcUserExpandTeacher.getUuetName());
			nuut.setNuutCreatetime(new Date());
			//如果状态是离职，直接禁用
			if(nbcUcUserExpandTeacher.getUuetPoststate().equals("3003002")){
				if(nuut.getNuutSSOState()==1){
					this.modify_prohibit(nbcUcUserExpandTeacher.getUuetId(),"T");
				}
			}
			if (interface_newxt.equals("true")) {
				//修改老师
				String strPid = nbcUcUserExpandTeacher.getUuetId();
				// The update XML uses the teacher loaded again here, after any disabling above,
				// while the account check reads the copy loaded before it.
				NbcUcUserTeacher newNuut=getBizProxy().getInstaffBiz().findNbcUcUserTeacher(strPid);
				if(!StringUtils.checkNull(nuut.getNuutAccout())){
					String url = interface_url;
					String method = "POST";
					NbcUcInterface nui = new NbcUcInterface();
					nui.setStrLoginname(newNuut.getNuutAccout());
					nui.setNuut(newNuut);
					String strUpdateXml = getBizProxy()
							.getInterfaceNewXTBiz().getUpdateUserXml(nui);
					Map<String, String> headersMap = new HashMap<String, String>();
					HttpMessageSender httpSender = new HttpMessageSender();
					try {
						httpSender.send(url, method, strUpdateXml, headersMap);
					} catch (HttpException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					
				}					
			}			
		} catch (Exception e) {
			// Failures are only printed, so the caller is not told and whatever was saved before
			// the failure remains.
			e.printStackTrace();
		}
	}
	/**
	 * 生成uid
	 * @param strPid
	 * @param strUserType
	 * @return
	 */
	public String createUid(String strPid,String strUserType){
		// Only the first character is replaced by the type's first character. Pid "T10T2" with
		// type "J" gives "J10T2".
		String strUid = strUserType.charAt(0) + strPid.substring(1);
		return strUid;
	}
	/**
	 * 生成用户名
	 * @param strUserType
	 * @return
	 */
	public String createUserName(String strUserType){
		// addOpen passes the teacher's real name here. With n teachers found by that name the
		// result is the name followed by n-1: three matches turn "Li Lei" into "Li Lei2", one
		// match gives "Li Lei0", and no match leaves the name unchanged.
		List<NbcUcUserTeacher> lstnuut = getBizProxy().getInstaffBiz().findNbcUcUserTeacherByName(strUserType);
		if(lstnuut.size()>0){
			strUserType=strUserType+String.valueOf(lstnuut.size()-1);
		}
		String strUserName = strUserType;
		return strUserName;
	}
	/**
	 * 人员查看
	 * @param uuetId
	 * @return
	 */
	public InstaffBasicInfoVO findNbcUcUserExpandTeacherById(String uuetId){
		// Builds the view model by resolving each code on the expand record: numeric dictionary
		// codes through findDictById, zone codes through a like-search, and three codes through
		// DictionUtil. An empty or null code shows as "".
		InstaffBasicInfoVO ibiv = new InstaffBasicInfoVO();		
		NbcUcUserExpandTeacher nbcUcUserExpandTeacher = new NbcUcUserExpandTeacher();
		nbcUcUserExpandTeacher = getBizProxy().getInstaffBiz().findNbcUcUserExpandTeacherById(uuetId);
		ibiv.setNbcUcUserExpandTeacher(nbcUcUserExpandTeacher);		
		if(nbcUcUserExpandTeacher.getUuetCardsort()!=null && !nbcUcUserExpandTeacher.getUuetCardsort().isEmpty()){
			// Every dictionary code field here is parsed with Integer.parseInt, so a non-numeric
			// stored code throws NumberFormatException and the view cannot be built.
			ibiv.setCardsortName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetCardsort())).getUdDictname());
		}
		else{
			ibiv.setCardsortName("");
		}
		// The zone name is taken from the first row of a like-search, which must not be empty.
		String strCip = nbcUcUserExpandTeacher.getUuetCitizenplacecode();
		if(strCip!=null && !strCip.trim().isEmpty()){			
			ibiv.setCitizenplacecode(((NbcUcZonecode)getBizProxy().getZoneBiz().findZonecodeByLikeCode(strCip.trim()).get(0)).getUzName());
		}
		else{
			ibiv.setCitizenplacecode("");
		}		
		if(nbcUcUserExpandTeacher.getUuetColonycode()!=null && !nbcUcUserExpandTeacher.getUuetColonycode().isEmpty()){
			ibiv.setColonyname(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetColonycode())).getUdDictname());
		}
		else{
			ibiv.setColonyname("");
		}
		// Same rules as the citizen place code: the like-search must return at least one row.
		String strCuraddresscode = nbcUcUserExpandTeacher.getUuetCuraddresscode();
		if(strCuraddresscode!=null && !strCuraddresscode.trim().isEmpty()){			
			ibiv.setCuraddresscode(((NbcUcZonecode)getBizProxy().getZoneBiz().findZonecodeByLikeCode(strCuraddresscode.trim()).get(0)).getUzName());
		}
		else{
			ibiv.setCuraddresscode("");
		}
		String strNationname = nbcUcUserExpandTeacher.getUuetNationcode();
		if(strNationname!=null && !strNationname.isEmpty()){
			ibiv.setNationname(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetNationcode())).getUdDictname());
		}
		else{
			ibiv.setNationname("");
		}
		String strNativecode = nbcUcUserExpandTeacher.getUuetNativecode();
		// The native code check does not trim but the search does, so a code of only spaces passes
		// the check and is searched as "".
		if(strNativecode!=null && !strNativecode.isEmpty()){			
			ibiv.setNativecode(((NbcUcZonecode)getBizProxy().getZoneBiz().findZonecodeByLikeCode(strNativecode.trim()).get(0)).getUzName());			
		}
		else{
			ibiv.setNativecode("");
		}
		if(nbcUcUserExpandTeacher.getUuetSexcode()!=null && !nbcUcUserExpandTeacher.getUuetSexcode().isEmpty()){
			ibiv.setSexname(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetSexcode())).getUdDictname());
		}
		else{
			ibiv.setSexname("");
		}
		if(nbcUcUserExpandTeacher.getUuetCitizenkind()!=null && !nbcUcUserExpandTeacher.getUuetCitizenkind().isEmpty()){
			ibiv.setUuetCitizenkind(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetCitizenkind())).getUdDictname());
		}
		else{
			ibiv.setUuetCitizenkind("");
		}
		String hth = nbcUcUserExpandTeacher.getUuetHealthcode();
		if(hth!=null && !hth.isEmpty()){
			ibiv.setUuetHealth(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(hth)).getUdDictname());
		}
		else{
			ibiv.setUuetHealth("");
		}		
		if(nbcUcUserExpandTeacher.getUuetMember()!=null && !nbcUcUserExpandTeacher.getUuetMember().isEmpty()){
			ibiv.setUuetMember(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetMember())).getUdDictname());
		}
		else{
			ibiv.setUuetMember("");
		}		
		if(nbcUcUserExpandTeacher.getUuetMerrystatuecode()!=null && !nbcUcUserExpandTeacher.getUuetMerrystatuecode().isEmpty()){
			ibiv.setUuetMerrystatue(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetMerrystatuecode())).getUdDictname());
		}
		else{
			ibiv.setUuetMerrystatue("");
		}		
		if(nbcUcUserExpandTeacher.getUuetParentagecode()!=null && !nbcUcUserExpandTeacher.getUuetParentagecode().isEmpty()){
			ibiv.setUuetParentagecode(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetParentagecode())).getUdDictname());
		}
		else{
			ibiv.setUuetParentagecode("");
		}		
		if(nbcUcUserExpandTeacher.getUuetPoststate()!=null && !nbcUcUserExpandTeacher.getUuetPoststate().isEmpty()){
			ibiv.setUuetPoststate(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nbcUcUserExpandTeacher.getUuetPoststate())).getUdDictname());
		}
		else{
			ibiv.setUuetPoststate("");
		}
		String wkc = nbcUcUserExpandTeacher.getUuetWeavekindcode();
		if(wkc!=null && !wkc.isEmpty()){
			ibiv.setUuetWeavekindcode(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(wkc)).getUdDictname());
		}
		else{
			ibiv.setUuetWeavekindcode("");
		}
		String udn = nbcUcUserExpandTeacher.getUuetDegree();
		if(udn!=null && !udn.isEmpty()){
			ibiv.setUuetDegreeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(udn)).getUdDictname());
		}
		else{
			ibiv.setUuetDegreeName("");
		}
		String scn = nbcUcUserExpandTeacher.getUuetStafftypeCode();
		if(scn!=null && !scn.isEmpty()){
			ibiv.setUuetStafftypeCodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(scn)).getUdDictname());
		}
		else{
			ibiv.setUuetStafftypeCodeName("");
		}		
		//柱类
		String pillarClassCode= nbcUcUserExpandTeacher.getUuetPillarClassCode();
		if(pillarClassCode!=null && !pillarClassCode.isEmpty()){
			// Unlike the findDictById lookups, DictionUtil can return null, and a missing entry
			// then gives "" instead of an exception.
			NbcUcDiction diction = DictionUtil.getDictionById(pillarClassCode);
			if(diction!=null){
				ibiv.setUuetPillarClassCodeName(diction.getUdDictname());
			}else{
				ibiv.setUuetPillarClassCodeName("");
			}
			
		}else{
			ibiv.setUuetPillarClassCodeName("");
		}
		//职称
		String staffTitleCode= nbcUcUserExpandTeacher.getUuetStaffTitleCode();
		if(staffTitleCode!=null && !staffTitleCode.isEmpty()){			
			NbcUcDiction diction = DictionUtil.getDictionById(staffTitleCode);
			if(diction!=null){
				ibiv.setUuetStaffTitleCodeName(diction.getUdDictname());
			}else{
				ibiv.setUuetStaffTitleCodeName("");
			}			
			
		}else{
			ibiv.setUuetStaffTitleCodeName("");
		}
		//学科
		String courseCode= nbcUcUserExpandTeacher.getUuetCourseCode();
		// Only null is checked for the course code, and when no dictionary entry is found the
		// course name is left unset rather than set to "".
		if(courseCode!=null){
			NbcUcDiction diction = DictionUtil.getDictionById(courseCode);
			if(diction!=null){
				ibiv.setUuetCourseName(diction.getUdDictname());
			}					
			
		}		
		//岗位
		String uop = nbcUcUserExpandTeacher.getUuetOccupationcode();
		if(uop!=null && !uop.isEmpty()){
			ibiv.setUuetOccupation(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(uop)).getUdDictname());
		}
		else{
			ibiv.setUuetOccupation("");
		}
		//编制
		String ust = nbcUcUserExpandTeacher.getUuetSortcode();
		if(ust!=null && !ust.isEmpty()){
			ibiv.setUuetSort(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(ust)).getUdDictname());
		}
		else{
			ibiv.setUuetSort("");
		}
		//等级
		List<TUcUserLevel> lsttuul = getBizProxy().gettUcUserLevelBiz().findTUcUserLevel(uuetId, "3022100");
		String strtuul ="";
		String strtuulid = "";
		for(int i=0;i<lsttuul.size();i++){
			String strlstuul = lsttuul.get(i).getTuulLevelcode();
			if(i==0){
				if(strlstuul != null  &&  !strlstuul.isEmpty() && !strlstuul.equals("null")){
					strtuulid = strtuulid+strlstuul;
					strtuul = strtuul + getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strlstuul)).getUdDictname();
				}else{
					 strtuulid = "";
					 strtuul = "";
				}
				
			}
			else{
				if(strlstuul != null  &&  !strlstuul.isEmpty() && !strlstuul.equals("null")){
					strtuulid = strtuulid+";"+strlstuul;
					strtuul = strtuul+";"+getBizProxy().getDictionBiz().findDictById(Integer.parseInt(strlstuul)).getUdDictname();
				}else{
					 strtuulid = strtuulid;
					 strtuul = strtuul;
				}
			}
		}
		ibiv.setUuetLevel(strtuul);
		ibiv.setUuetLevelcode(strtuulid);
		//部门
		String[] strDepartments = this.findDepartment(uuetId);
		ibiv.setDepartmentId(strDepartments[0]);
		ibiv.setDepartmentName(strDepartments[1]);		
		ibiv.setServiceDepartmentId(strDepartments[2]);			
		ibiv.setServiceDepartmentName(strDepartments[3]);
		ibiv.setBusinessDepartmentId(strDepartments[4]);
		ibiv.setBusinessDepartmentName(strDepartments[5]);		
		// Dates are shown as yyyy-MM-dd, and a missing birthday as "".
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		
		if(nbcUcUserExpandTeacher.getUuetBirthday()==null){
			ibiv.setStrBirthday("");
		}
		else{
			ibiv.setStrBirthday(f.format(nbcUcUserExpandTeacher.getUuetBirthday()).toString());
		}
		
		 String strImagurl = nbcUcUserExpandTeacher.getUuetImageUrl();
		 if(strImagurl==null || strImagurl.isEmpty()){
			 strImagurl="pic.jpg";
			 // nuuet ends up as the same object as the loaded record, so "pic.jpg" is written onto
			 // the loaded entity itself, not onto a copy.
			 NbcUcUserExpandTeacher nuuet = new NbcUcUserExpandTeacher();
			 nuuet = nbcUcUserExpandTeacher;
			 nuuet.setUuetImageUrl(strImagurl);
			 ibiv.setNbcUcUserExpandTeacher(nuuet);
		 }
		
		return ibiv;
	}
	
	/**
	 * 删除人员
	 * @param uuetId
	 */
	public void removeuser(String uuetId){
		try {
			// Links are disabled before the account is handled, and the teacher is deleted last
			// through deleteuser.
			List<NbcUcDepartmentUser> lstnudt = getBizProxy().getNbcUcDepartmentUserBiz().findNbcUcDepartmentUserByUserId(uuetId);
			for(int i=0;i<lstnudt.size();i++){
				NbcUcDepartmentUser ntl = lstnudt.get(i);
				ntl.setUduEnable(0);
				getBizProxy().getInstaffBiz().modify(ntl);
			}
			List<NbcUcBusinessUser> lstNubu = getBizProxy().getNbcUcBusinessUserBiz().findBusinessUserByUserId(uuetId);
			for(int i=0;i<lstNubu.size();i++){
				NbcUcBusinessUser nubu = lstNubu.get(i);
				nubu.setUbuEnable(0);
				getBizProxy().getInstaffBiz().modify(nubu);
			}
			
			NbcUcUserTeacher nut = getBizProxy().getInstaffBiz().findNbcUcUserTeacher(uuetId);
			// Account steps run only for teachers that have a stored account: first a full disable
			// with JTLC removal, then a delete message to the HTTP endpoint.
			if(!StringUtils.checkNull(nut.getNuutAccout())){
				// modify_prohibit catches its own exceptions, so a failed disable does not stop
				// the delete below.
				this.modify_prohibit(uuetId,"T");
				//删除用户
				if (interface_newxt.equals("true")) {
					String url = interface_url;
					String method = "POST";
					NbcUcInterface nui = new NbcUcInterface();
					nui.setNuut(nut);
					String strDeleteUserXml = getBizProxy()
							.getInterfaceNewXTBiz().getDeleteUserXml(nui);
					Map<String, String> headersMap = new HashMap<String, String>();
					HttpMessageSender httpSender = new HttpMessageSender();
					try {
						httpSender.send(url, method, strDeleteUserXml, headersMap);
					} catch (HttpException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}			
				
			}
			getBizProxy().getInstaffBiz().deleteuser(uuetId);
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike most methods here, failures are rethrown unchecked, so the caller knows the
			// removal did not finish.
			throw new RuntimeException(e);
		}
	}
	/**
	 * 添加画面跳转
	 * @param ibiv
	 * @return
	 */
	public InstaffBasicInfoVO add_input(InstaffBasicInfoVO ibiv){
		
		this.all_input(ibiv);
		Calendar ca = Calendar.getInstance();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");		
		// A new form starts with today's date as the birthday, in the same yyyy-MM-dd form the
		// view uses.
		ibiv.setStrBirthday(f.format(ca.getTime()).toString());
		return ibiv;
	}
	/**
	 * 装载下拉框
	 * @param ibiv
	 */
	public void all_input(InstaffBasicInfoVO ibiv){		
		// Fills every dropdown on the teacher form, one dictionary type per list; both the add and
		// edit screens call this.
		ibiv.setLstuuetCardsort(getBizProxy().getDictionBiz().findDictByType(8200).getResultList());		
		ibiv.setLstuuetCitizenkind(getBizProxy().getDictionBiz().findDictByType(9015).getResultList());
		ibiv.setLstuuetColonycode(getBizProxy().getDictionBiz().findDictByType(9118).getResultList());		
		ibiv.setLstuuetMember(getBizProxy().getDictionBiz().findDictByType(9005).getResultList());		
		ibiv.setLstuuetMerrystatuecode(getBizProxy().getDictionBiz().findDictByType(3001).getResultList());
		ibiv.setLstuuetNationcode(getBizProxy().getDictionBiz().findDictByType(9002).getResultList());
		ibiv.setLstuuetParentagecode(getBizProxy().getDictionBiz().findDictByType(9004).getResultList());
		ibiv.setLstuuetPoststate(getBizProxy().getDictionBiz().findDictByType(3003).getResultList());
		ibiv.setLstuuetSexcode(getBizProxy().getDictionBiz().findDictByType(9001).getResultList());
		ibiv.setLstuuetWeavekindcode(getBizProxy().getDictionBiz().findDictByType(3007).getResultList());
		ibiv.setLstuuetStafftypeCode(getBizProxy().getDictionBiz().findDictByType(3021).getResultList());
	}
	/**
	 * 编辑画面跳转
	 * @param nuutId
	 * @return
	 */
	public InstaffBasicInfoVO modify_Input(String nuutId){
		// Loads the view model, which already defaults the image to "pic.jpg", and then adds the
		// dropdown lists.
		InstaffBasicInfoVO ibiv = this.findNbcUcUserExpandTeacherById(nuutId);		
		String strImagurl = ibiv.getNbcUcUserExpandTeacher().getUuetImageUrl();
		if(strImagurl==null || strImagurl.isEmpty()){
			 strImagurl="pic.jpg";
			 NbcUcUserExpandTeacher nuuet = new NbcUcUserExpandTeacher();
			 nuuet = ibiv.getNbcUcUserExpandTeacher();
			 nuuet.setUuetImageUrl(strImagurl);
			 ibiv.setNbcUcUserExpandTeacher(nuuet);
		 }
		all_input(ibiv);
		return ibiv;
	}
	
	/**
	 * 修改人员来源信息跳转
	 * @param isiv
	 * @return
	 */
	public InstaffSourceInfoVO modify_sourceinfo_Input(InstaffSourceInfoVO isiv){
		
		// The source lookup result is dereferenced directly, so it must return an object even when
		// no record exists yet. When it has no teacher id, the id is filled in and the record is
		// added; a failed add is only printed and the page still loads.
		NbcUcTSource nuts = getBizProxy().getInstaffBiz().findNbcUcTSourceByutsTeacher(isiv.getNuutId());
		if(nuts.getUtsTeacher()==null || nuts.getUtsTeacher().isEmpty()){
			nuts.setUtsTeacher(isiv.getNuutId());
			try {
				getBizProxy().getInstaffBiz().add(nuts);
			} catch (Exception e) {
				e.printStackTrace();
			}
				
		}
		isiv.setNbcUcTSource(nuts);
		isiv.setLstPartduty(getBizProxy().getDictionBiz().findDictByType(8121).getResultList());
		String strparduty = "";
		if(nuts.getUtsPartduty()!=null && !nuts.getUtsPartduty().isEmpty()){
			// Part duty, technique duty and subject codes are strings parsed as numbers, while the
			// reason code is already numeric and passed as is.
			strparduty = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsPartduty())).getUdDictname();			
		}
		
		isiv.setStrPartduty(strparduty);
		//编辑画面时间
		
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
	     Calendar ca = Calendar.getInstance();
	  
		// Each of the three dates shows as "" when missing and as yyyy-MM-dd otherwise.
		if(nuts.getUtsInschooldate()==null){		
			isiv.setUtsInschooldate("");
		}
		else{
			isiv.setUtsInschooldate(f.format(nuts.getUtsInschooldate()).toString());
		}
		if(nuts.getUtsJobdate()==null){
			
			isiv.setUtsJobdate("");			
		}
		else{
			isiv.setUtsJobdate(f.format(nuts.getUtsJobdate()).toString());
		}			
		if(nuts.getUtsTeacherdate()==null){
			
			isiv.setUtsTeacherdate("");
		}
		else{
			isiv.setUtsTeacherdate(f.format(nuts.getUtsTeacherdate()).toString());
		}			
		String utsReasonName = "";
		if(nuts.getUtsReasoncode()!=null){
			utsReasonName = getBizProxy().getDictionBiz().findDictById(nuts.getUtsReasoncode()).getUdDictname();
		}
		isiv.setUtsReasonName(utsReasonName);
		String utsTechniquedutyName = "";
		if(nuts.getUtsTechniqueduty()!=null && !nuts.getUtsTechniqueduty().isEmpty()){
			utsTechniquedutyName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsTechniqueduty())).getUdDictname();
		}
		isiv.setUtsTechniquedutyName(utsTechniquedutyName);
		String utsSujectcodeName= "";
		if(nuts.getUtsSujectcode()!=null && !nuts.getUtsSujectcode().isEmpty()){
			utsSujectcodeName = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsSujectcode())).getUdDictname();
		}
		isiv.setUtsSujectcodeName(utsSujectcodeName);
		return isiv;		
	}
	/**
	 * 保存人员来源信息
	 * @param isiv
	 */
	public void modify_sourceinfo(InstaffSourceInfoVO isiv){
		// The source record bound from the form is saved as is; no field is set or checked here.
		getBizProxy().getInstaffBiz().modifysourceinfo(isiv.getNbcUcTSource());
	}
	/**
	 * 教育宿情加载所有教育情况，返回vo
	 * @param issv
	 */
	public List<InstaffStudyVO> find_all_study(InstaffStudyVO issv){
		// One InstaffStudyVO per study record, with education and degree names resolved and the
		// three dates formatted or left "", each tagged with the requesting teacher id.
		List<InstaffStudyVO> lstissv = new ArrayList<InstaffStudyVO>();
		
		List<NbcUcTStudy> lstnuts = getBizProxy().getInstaffBiz().findallstudy(issv.getNuutId());
		for(int i=0;i<lstnuts.size();i++){
			InstaffStudyVO isv = new InstaffStudyVO();
			isv.setNbcUcTStudy(lstnuts.get(i));
			// The education code is numeric and only checked for null, while the degree code is a
			// string that is also checked for empty and parsed.
			if(isv.getNbcUcTStudy().getUtsEducode()==null){
				isv.setUtsEducodeName("");
			}
			else{
				isv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(isv.getNbcUcTStudy().getUtsEducode()).getUdDictname());
			}
			if(isv.getNbcUcTStudy().getUtsDegreecode()==null ||  isv.getNbcUcTStudy().getUtsDegreecode().isEmpty()){
				isv.setUtsDegreecodeName("");
			}
			else{
				isv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(isv.getNbcUcTStudy().getUtsDegreecode())).getUdDictname());
			}					
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			// A study date that is not set is shown as "".
			isv.setUtsInschooldate(isv.getNbcUcTStudy().getUtsInschooldate()==null?"":f.format(isv.getNbcUcTStudy().getUtsInschooldate()).toString());
			isv.setUtsGraduate(isv.getNbcUcTStudy().getUtsGraduate()==null?"":f.format(isv.getNbcUcTStudy().getUtsGraduate()).toString());
			isv.setUtsAwarddate(isv.getNbcUcTStudy().getUtsAwarddate()==null?"":f.format(isv.getNbcUcTStudy().getUtsAwarddate()).toString());
			isv.setNuutId(issv.getNuutId());
			lstissv.add(isv);
		}
		return lstissv;
	}
	/**
	 * 修改教育情况根据id跳转
	 * @param issv
	 * @return
	 */
	public InstaffStudyVO findNbcUcTStudyByid(InstaffStudyVO issv){
		// Loads one study record by id, resolves each coded field to its name, with the nation
		// name coming from the nation code service instead of the dictionary, and then adds the
		// dropdown lists.
		NbcUcTStudy nuts = getBizProxy().getInstaffBiz().findNbcUcTStudyByid(issv.getNbcUcTStudy().getUtsId());
		issv.setNbcUcTStudy(nuts);
		if(nuts.getUtsEducode()==null){
			issv.setUtsEducodeName("");
		}
		else{
			issv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
		}
		if(nuts.getUtsDegreecode()==null || nuts.getUtsDegreecode().isEmpty()){
			issv.setUtsDegreecodeName("");
		}
		else{
			issv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsDegreecode())).getUdDictname());
		}
		
		if(nuts.getUtsLearnwise()==null){
			issv.setUtsLearnwiseName("");
		}
		else{
			issv.setUtsLearnwiseName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsLearnwise()).getUdDictname());
		}
		
		if(nuts.getUtsEdulength()==null){
			issv.setUtsEdulengthName("");
		}
		else{
			issv.setUtsEdulengthName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEdulength()).getUdDictname());
		}
		
		if(nuts.getUtsEducode()==null){
			issv.setUtsEducodeName("");
		}
		else{
			issv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
		}
		
		if(nuts.getUtsDegreecode()==null  || nuts.getUtsDegreecode().isEmpty()){
			issv.setUtsDegreecodeName("");
		}
		else{
			issv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsDegreecode())).getUdDictname());
		}
		
		if(nuts.getUtsSchoolsortcode()==null || nuts.getUtsSchoolsortcode().isEmpty()){
			issv.setUtsSchoolsortcodeName("");
		}
		else{
			issv.setUtsSchoolsortcodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsSchoolsortcode())).getUdDictname());
		}
		if(nuts.getUtsNationcode()==null || nuts.getUtsNationcode().isEmpty()){
			issv.setUtsNationcodeName("");
		}		
		else{
			issv.setUtsNationcodeName(getBizProxy().getNationcodeBiz().findNationcodeByCode(nuts.getUtsNationcode()).getUnName());
		}		
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		issv.setUtsInschooldate(nuts.getUtsInschooldate()==null?"":f.format(nuts.getUtsInschooldate()).toString());
		issv.setUtsGraduate(nuts.getUtsGraduate()==null?"":f.format(nuts.getUtsGraduate()).toString());
		issv.setUtsAwarddate(nuts.getUtsAwarddate()==null?"":f.format(nuts.getUtsAwarddate()).toString());
		this.find_study_info(issv);
		return issv;
	}
	/**
	 * 编辑跳转时加载下拉框
	 * @param issv
	 */
	public void find_study_info(InstaffStudyVO issv){
		// Loads the dropdown lists for the study form; the nation list comes from the nation code
		// service, the others from dictionary types.
		issv.setLstutsEdulength(getBizProxy().getDictionBiz().findDictByType(8097).getResultList());
		issv.setLstutsLearnwise(getBizProxy().getDictionBiz().findDictByType(3006).getResultList());
		issv.setLstutsNationcode(getBizProxy().getNationcodeBiz().findNbcUcNationcodeAll());
		issv.setLstutsSchoolsortcode(getBizProxy().getDictionBiz().findDictByType(3006).getResultList());
	}
	/**
	 * 修改教育情况--保存
	 * @param issv
	 */
	public void modify_instaff_study(InstaffStudyVO issv){
		// The teacher id is taken from the VO and the record is re-enabled before saving, so an
		// edit also restores a record that was disabled.
		NbcUcTStudy nuts = issv.getNbcUcTStudy();
		nuts.setUtsTeacher(issv.getNuutId());
		nuts.setUtsEnable(1);
		try {
			getBizProxy().getInstaffBiz().modify(nuts);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 删除教育情况
	 * @param utsId
	 */
	public void remove_study(String utsId){
		// Removal is a soft delete: the record stays, with enable 0.
		NbcUcTStudy nuts = this.getBizProxy().getInstaffBiz().findNbcUcTStudyByid(utsId);
		nuts.setUtsEnable(0);
		try {
			getBizProxy().getInstaffBiz().modify(nuts);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 教育情况添加跳转 
	 * @param issv
	 * @return
	 */
	public InstaffStudyVO add_study_input(InstaffStudyVO issv){
		// A new study form starts with today's date in all three date fields.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
	     Calendar ca = Calendar.getInstance();
		issv.setUtsInschooldate(f.format(ca.getTime()).toString());
		issv.setUtsGraduate(f.format(ca.getTime()).toString());
		issv.setUtsAwarddate(f.format(ca.getTime()).toString());
		this.find_study_info(issv);		
		return issv;
	}
	/**
	 * 添加教育情况
	 * @param issv
	 */
	public void add_instaff_study(InstaffStudyVO issv){
		// A new study record is saved through modify, like an edit. The teacher id is not set
		// here, so it must already be on the record from the form.
		NbcUcTStudy nuts = issv.getNbcUcTStudy();
		nuts.setUtsEnable(1);
		try {
			getBizProxy().getInstaffBiz().modify(nuts);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 教育情况的明细
	 * @param issv
	 * @return
	 */
	public List<InstaffStudyVO>find_study_Details(InstaffStudyVO issv){
		// Like find_all_study, but resolves every coded field to its name and leaves the date
		// strings and teacher id unset.
		List<InstaffStudyVO> lstissv = new ArrayList<InstaffStudyVO>();
		
		List<NbcUcTStudy> lstnuts = getBizProxy().getInstaffBiz().findallstudy(issv.getNuutId());
		for(int i=0;i<lstnuts.size();i++){
			InstaffStudyVO isv = new InstaffStudyVO();
			
			NbcUcTStudy nuts = lstnuts.get(i);
			isv.setNbcUcTStudy(nuts);
			if(nuts.getUtsEducode()==null){
				isv.setUtsEducodeName("");
			}
			else{
				isv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
			}
			
			if(nuts.getUtsDegreecode()==null  || nuts.getUtsDegreecode().isEmpty()){
				isv.setUtsDegreecodeName("");
			}
			else{
				isv.setUtsDegreecodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsDegreecode())).getUdDictname());
			}
			
			if(nuts.getUtsLearnwise()==null){
				isv.setUtsLearnwiseName("");
			}
			else{
				isv.setUtsLearnwiseName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsLearnwise()).getUdDictname());
			}
			
			if(nuts.getUtsEdulength()==null){
				isv.setUtsEdulengthName("");
			}
			else{
				isv.setUtsEdulengthName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEdulength()).getUdDictname());
			}
			
			if(nuts.getUtsEducode()==null){
				isv.setUtsEducodeName("");
			}
			else{
				isv.setUtsEducodeName(getBizProxy().getDictionBiz().findDictById(nuts.getUtsEducode()).getUdDictname());
			}
			
			if(nuts.getUtsSchoolsortcode()==null || nuts.getUtsSchoolsortcode().isEmpty()){
				isv.setUtsSchoolsortcodeName("");
			}
			else{
				isv.setUtsSchoolsortcodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nuts.getUtsSchoolsortcode())).getUdDictname());
			}
			if(nuts.getUtsNationcode()==null || nuts.getUtsNationcode().isEmpty()){
				isv.setUtsNationcodeName("");
			}		
			else{
				isv.setUtsNationcodeName(getBizProxy().getNationcodeBiz().findNationcodeByCode(nuts.getUtsNationcode()).getUnName());
			}		
			
			lstissv.add(isv);
		}
		return lstissv;
	}
	
	/**
	 * 查看政治面貌
	 * @param ispv
	 * @return
	 */
	public List<InstaffPolityVO>find_all_polity(InstaffPolityVO ispv){
		// One InstaffPolityVO per polity record of the teacher, with the polity and sort code
		// names resolved and the due and join dates formatted or left "".
		List<InstaffPolityVO> lstispv = new ArrayList<InstaffPolityVO>();
		List<NbcUcTPolity> lstnutp = getBizProxy().getInstaffBiz().findallpolity(ispv.getNuutId());
		for(int i=0;i<lstnutp.size();i++){
			InstaffPolityVO iispv = new InstaffPolityVO();
			NbcUcTPolity nutp= lstnutp.get(i);
			iispv.setNutp(nutp);
			// The polity code is a string parsed as a number, while the sort code is numeric and
			// passed as is.
			if(nutp.getUtpPolitycode()!=null && !nutp.getUtpPolitycode().isEmpty()){
				iispv.setUtpPolitycodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nutp.getUtpPolitycode())).getUdDictname());
			}
			else{
				iispv.setUtpPolitycodeName("");
			}
		
			if(nutp.getUtpSortcode()==null){
				iispv.setUtpSortcodeName("");
			}
			else{
				iispv.setUtpSortcodeName(getBizProxy().getDictionBiz().findDictById(nutp.getUtpSortcode()).getUdDictname());
			}
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			if(nutp.getUtpDuedate()==null){				
				iispv.setUtpDuedate("");
			}
			else{
				iispv.setUtpDuedate(f.format(nutp.getUtpDuedate()).toString());
			}
			
			if(nutp.getUtpJoindate()==null){
				iispv.setUtpJoindate("");
			}
			else{
				iispv.setUtpJoindate(f.format(nutp.getUtpJoindate()).toString());
			}
			
			lstispv.add(iispv);
		}
		return lstispv;
	}
	/**
	 * 政治面貌--修改画面跳转
	 * @param ispv
	 * @return
	 */
	public InstaffPolityVO modify_polity_input(InstaffPolityVO ispv){
		// Loads the polity record by id, fills its names, dates and dropdowns, and then puts the
		// loaded record on the VO in place of the one that came with the request.
		NbcUcTPolity nutp = getBizProxy().getInstaffBiz().findNbcUcTPolityById(ispv.getNutp().getUtpId());
		if(nutp.getUtpPolitycode()!=null && !nutp.getUtpPolitycode().isEmpty()){
			ispv.setUtpPolitycodeName(getBizProxy().getDictionBiz().findDictById(Integer.parseInt(nutp.getUtpPolitycode())).getUdDictname());
		}
		else{
			ispv.setUtpPolitycodeName("");
		}
	
		if(nutp.getUtpSortcode()==null){
			ispv.setUtpSortcodeName("");
		}
		else{
			ispv.setUtpSortcodeName(getBizProxy().getDictionBiz().findDictById(nutp.getUtpSortcode()).getUdDictname());
		}
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		if(nutp.getUtpDuedate()==null){
			
			ispv.setUtpDuedate("");			
		}
		else{
			ispv.setUtpDuedate(f.format(nutp.getUtpDuedate()).toString());
		}
		
		if(nutp.getUtpJoindate()==null){
		
			ispv.setUtpJoindate("");
		}
		else{
			ispv.setUtpJoindate(f.format(nutp.getUtpJoindate()).toString());
		}
		this.find_polity_info(ispv);
		ispv.setNutp(nutp);
		return ispv;
	}
	/**
	 * 政治面貌--编辑--保存
	 * @param ispv
	 */
	public void modify_instaff_polity(InstaffPolityVO ispv){
		// The record is re-enabled and linked to the VO's teacher before saving.
		NbcUcTPolity nutp = ispv.getNutp();
		nutp.setUtpEnable(1);
		nutp.setUtpTeacher(ispv.getNuutId());
		try {
			getBizProxy().getInstaffBiz().modify(nutp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 各种下拉框
	 * @param ispv
	 */
	public void find_polity_info(InstaffPolityVO ispv){
		// Two dropdowns, filled from two dictionary types.
		ispv.setLstutpPolitycode(getBizProxy().getDictionBiz().findDictByType(9003).getResultList());//政治面貌
		ispv.setLstutpSortcode(getBizProxy().getDictionBiz().findDictByType(8102).getResultList());//类别
	}
	/**
	 * 政治面貌--删除
	 * @param utpId
	 */
	public void remove_instaff_polity(String utpId){
		// Soft delete: the polity record stays, with enable 0.
		NbcUcTPolity nutp = getBizProxy().getInstaffBiz().findNbcUcTPolityById(utpId);
		nutp.setUtpEnable(0);
		try {
			getBizProxy().getInstaffBiz().modify(nutp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 政治面貌--添加跳转
	 * @param ispv
	 * @return
	 */
	public InstaffPolityVO add_polity_input(InstaffPolityVO ispv){
		// A new polity form starts with today's date as both due and join date.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
	     Calendar ca = Calendar.getInstance();
		ispv.setUtpDuedate(f.format(ca.getTime()).toString());
		ispv.setUtpJoindate(f.format(ca.getTime()).toString());
		this.find_polity_info(ispv);
		return ispv;
	}
	
	/**
	 * 政治面貌--添加
	 * @param ispv
	 */
	public void add_instaff_polity(InstaffPolityVO ispv){
		// Unlike add_instaff_study, this goes through add and sets the teacher id itself.
		NbcUcTPolity nutp = ispv.getNutp();
		nutp.setUtpEnable(1);
		nutp.setUtpTeacher(ispv.getNuutId());
		try {
			getBizProxy().getInstaffBiz().add(nutp);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * 查询部门
	 * @param uuetId
	 * @return
	 */
	public String[] findDepartment(String uuetId){
		
		// Returns {combined ids, combined names, service ids, service names, business ids,
		// business names}. For departments D1 and D2 named A and B and a business element B9 named
		// X, this gives "D1;D2-B9", "A,B;X", "D1;D2", "A,B", "-B9" and ";X".
		String strDepartmentName = "";
		String strDepartmentId = "";		
		String serviceDepartmentName = "";		
		String serviceDepartmentId = "";		
		String businessDepartmentName = "";		
		String businessDepartmentId = "";		
		//查询服务范围部门id列表
		List<NbcUcDepartmentUser> lstnudt = getBizProxy().getNbcUcDepartmentUserBiz().findNbcUcDepartmentUserByUserId(uuetId);
		for(int i=0;i<lstnudt.size();i++){
			String strdmd = lstnudt.get(i).getUduDepartmentelement();
			
			// The first department row starts both strings. An empty first row leaves them "", and
			// the next valid row is then appended after a ";" and a "," anyway.
			if(i==0){
				if(strdmd!=null  && !strdmd.isEmpty()){
					strDepartmentId=strdmd;//部门集合 || 教育名称和部门名称 查询的时候都用到它
					//查询部门id对应部门名称
					strDepartmentName = getBizProxy().getDepartmentBiz().findNbcUcDepartmentElementById1(strdmd).getUdName();
					if(strDepartmentName==null){
						QueryResults qr = getBizProxy().getEdusysBiz().findEdusysById(strdmd);
						List<NbcUcEdusys> lstnued = qr.getResultList();
						if(lstnued.size()>0){
							strDepartmentName = lstnued.get(0).getUeName();
						}
						else{
							strDepartmentName = "";
						}						
					}					
				}
			}

			else{
				if(strdmd!=null && !strdmd.isEmpty()){
					strDepartmentId = strDepartmentId+";"+strdmd;//部门集合 || 教育名称和部门名称 查询的时候都用到它
					//查询部门id对应的部门名称					
					String strdmname = getBizProxy().getDepartmentBiz().findNbcUcDepartmentElementById1(strdmd).getUdName();
					if(strdmname==null){
						String stredusysname="";
						QueryResults qr = getBizProxy().getEdusysBiz().findEdusysById(strdmd);
						List<NbcUcEdusys> lstnued = qr.getResultList();
						if(lstnued.size()>0){
							stredusysname = lstnued.get(0).getUeName();
						}
						strDepartmentName = strDepartmentName+","+stredusysname;//部门集合 || 教育名称和部门名称 查询的时候都用到它
						
					}
					else{
						strDepartmentName = strDepartmentName+","+strdmname;//部门集合 || 教育名称和部门名称 查询的时候都用到它
					}
				}
			}
		}
		//查询管理部门id列表
		// 先记下服务范围，业务部门用"-"分隔追加在后面
		serviceDepartmentId=strDepartmentId;
		serviceDepartmentName = strDepartmentName;
		List<NbcUcBusinessUser> lstnubu = getBizProxy().getNbcUcBusinessUserBiz().findBusinessUserByUserId(uuetId);
		for(int i=0;i<lstnubu.size();i++){
			String strbnu = lstnubu.get(i).getUbuBusinesselement();
			if(i==0){
				if(strbnu!=null && !strbnu.isEmpty()){
					// The first business id is joined with "-" even when there are no department
					// ids, giving "-B9"; its name is joined with ";", or stands alone when the
					// names are still empty.
					strDepartmentId = strDepartmentId+"-"+strbnu;
					if(strDepartmentName.isEmpty()){
						String tmpName = getBizProxy().getBusinessBiz().findNbcUcBusinessElement(strbnu).getUbsName();
						strDepartmentName=tmpName;
					}else{
						String tmpName = getBizProxy().getBusinessBiz().findNbcUcBusinessElement(strbnu).getUbsName();
						strDepartmentName = strDepartmentName+";"+tmpName;
					}
					
				}
			}
			else{
				if(strbnu!=null && !strbnu.isEmpty()){
					// Later business ids are joined with ";" and their names with ",".
					strDepartmentId = strDepartmentId+";"+strbnu;
					String tmpName = getBizProxy().getBusinessBiz().findNbcUcBusinessElement(strbnu).getUbsName();
					strDepartmentName = strDepartmentName+","+tmpName;
				}
			}
		}
		// 业务部门部分为服务范围之后追加的内容
		businessDepartmentId = strDepartmentId.substring(serviceDepartmentId.length());
		businessDepartmentName = strDepartmentName.substring(serviceDepartmentName.length());
		String[] strDepartments  = {strDepartmentId,strDepartmentName,serviceDepartmentId,serviceDepartmentName,businessDepartmentId,businessDepartmentName};
		
		return strDepartments;
	}
	/**
	 * 存储图片
	 * @param picture
	 * @param pictureFileName
	 * @param uploadtimags
	 * @return
	 */
	public String loadFile(File picture,String pictureFileName,String uploadtimags){
		//处理上传的文件
		String imageFileName = "";
			// getExtention needs a "." in the name; without one substring(-1) throws
			// StringIndexOutOfBoundsException. An extension that contains "/" or "\" makes the
			// method return "" without writing anything.
			String extention = getExtention(pictureFileName);
			if(extention.indexOf('/')>=0 || extention.indexOf('\\')>=0){
				return "";
			}
			// The stored name is the current time in milliseconds plus the original extension, for
			// example "<millis>.png", so the uploaded name itself is never used.
			imageFileName = (new Date().getTime())+extention;
			// The servlet container decides the type from the new name's extension; anything it
			// does not map to an "image/" type returns "" without writing.
			String mimeType = ServletActionContext.getServletContext().getMimeType(imageFileName);
			if(mimeType==null || !mimeType.startsWith("image/")){
				return "";
			}
			String directory = uploadtimags;
			// 目录中有".."时不存，文件不出站点目录
			if(directory!=null && directory.contains("..")){
				return "";
			}
			// The directory is resolved against the web application root by getRealPath, and the
			// file is written there under the generated name.
			String targetDirectory = ServletActionContext.getServletContext().getRealPath(directory);
			File target = new File(targetDirectory,imageFileName);			
			try {
				// A failed copy is thrown as an unchecked exception, so no name is returned for a
				// file that was not written.
				FileUtils.copyFile(picture,target);
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		
		// Only the bare file name is returned, not the directory, so callers have to know
		// uploadtimags to find the file again.
		return imageFileName;
	}
	/**
	 * 所有老师开通量平
	 */
	public void addOpenUserAll(){
		// Calls addOpen for each teacher whose SSO state is not 1, so both never-opened and
		// disabled accounts get opened. A null state throws NullPointerException at the comparison
		// and stops the loop.
		List<?> lst = getBizProxy().getInstaffBiz().findInstaffAll();
		for(int i=0;i<lst.size();i++){
			String nuutId = ((NbcUcUserExpandTeacher)((Object[])lst.get(i))[1]).getUuetId();
			Integer istate = ((NbcUcUserTeacher)((Object[])lst.get(i))[0]).getNuutSSOState();
			if(istate!=1){
				this.addOpen(nuutId);
			}
		}
	}
	/**
	 * 所有老师禁用量平
	 */
	public void addinstaff_prohibitUserAll(){
		// Disables with JTLC removal ("T") each teacher whose SSO state is 1; others are left as
		// they are.
		List<?> lst = getBizProxy().getInstaffBiz().findInstaffAll();
		for(int i=0;i<lst.size();i++){
			String nuutId = ((NbcUcUserExpandTeacher)((Object[])lst.get(i))[1]).getUuetId();
			Integer istate = ((NbcUcUserTeacher)((Object[])lst.get(i))[0]).getNuutSSOState();
			if(istate==1){
				this.modify_prohibit(nuutId,"T");
			}
		}
	}
	/**
	 * 根据工号查询老师
	 * @param employeeid
	 * @return
	 */
	public List<NbcUcUserExpandTeacher> findNuutByemployeeid(String employeeid){
		return getBizProxy().getInstaffBiz().findNuutByemployeeid(employeeid);
	}	
	private static String getExtention(String fileName) {
	        // The extension runs from the last ".", dot included: "a.b.jpg" gives ".jpg".
	        int pos = fileName.lastIndexOf(".");
	        return fileName.substring(pos);
	}
    public List loadDepartmentStructWithoutUserJson(String id){
        // Delegates to the department service; uiDepartmentBiz must have been set.
        return uiDepartmentBiz.loadDepartmentStructWithoutUserJson(id);
    }
    
    public List loadDepartmentStructWithoutUser(String id){
        // Calls the same department service method as loadDepartmentStructWithoutUserJson, so both
        // return the same list.
        return uiDepartmentBiz.loadDepartmentStructWithoutUserJson(id);
    }
    
    public List loadBusinessStructWithoutUserJson(String id){
        // Delegates to the business service; uiBusinessBiz must have been set.
        return uiBusinessBiz.loadBusinessStructWithoutUserJson(id);
    } 
	
	public UIDepartmentBiz getUiDepartmentBiz() {
		return uiDepartmentBiz;
	}

	public void setUiDepartmentBiz(UIDepartmentBiz uiDepartmentBiz) {
		this.uiDepartmentBiz = uiDepartmentBiz;
	}

	public UIBusinessBiz getUiBusinessBiz() {
		return uiBusinessBiz;
	}

	public void setUiBusinessBiz(UIBusinessBiz uiBusinessBiz) {
		this.uiBusinessBiz = uiBusinessBiz;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}	
}
