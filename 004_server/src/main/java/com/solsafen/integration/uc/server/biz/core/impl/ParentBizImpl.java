/*
 * Serves parent data keyed by student id: it counts and pages parents by class, or by edusys,
 * grade and class, looks up families, and opens, cancels and reads parents' SSO accounts. The
 * account methods take each sid through its uid-pid mappings, call the injected uiSsoBiz, then
 * save the mapping's enable flag and set the SSO state on every parent linked to that sid through
 * the family-member rows. Each sid yields a ParentAccountVO filled either from the SSO reply or
 * from the values just sent.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.ParentBiz;
import com.solsafen.integration.uc.server.biz.ui.niep.UINiepBiz;
import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentAccountVO;
import com.solsafen.integration.uc.server.biz.ui.smssupport.UISmsBiz;
import com.solsafen.integration.uc.server.biz.ui.sso.UISsoBiz;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcFamilybase;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserParent;
import com.solsafen.integration.uc.server.model.NbcUcUserStudent;
import com.solsafen.integration.uc.server.model.TSsoAccount;
import com.solsafen.integration.uc.client.common.CommonUtils;
import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.niep.client.MOMResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

public class ParentBizImpl extends BaseBizImpl implements ParentBiz {

	

	private UINiepBiz uiNiepBiz;
	private UISmsBiz uiSmsBiz;
	private Boolean niepOrSms;
	
	/**
	 * Gateway for SSO operations: execute takes an operation number and a parameter map and
	 * returns text, which is either compared with "true" or parsed as JSON, depending on the call.
	 */
	private UISsoBiz uiSsoBiz;
 	
	@Override
	public long findParentListCountsByClass(String classId){
		// The counting and paging queries in this class are forwarded unchanged to the parent DAO,
		// with begin and size passed as given.
		return this.getHibernatedao().getNbcUcUserParentDao().findParentCountsByClassId(classId);
	}
	
	@Override
	public long findParentCountsByEdusysAndGradeAndClass(String edusys, int gradeNum, String classId){
		return this.getHibernatedao().getNbcUcUserParentDao().findParentCountsByEdusysAndGradeAndClass(edusys, gradeNum, classId);
	}
	
	@Override
	public List findParentListByClassId(int begin, int size, String classId){
		return this.getHibernatedao().getNbcUcUserParentDao().findParentListByClassId(begin, size, classId);
	}

	@Override
	public List findParentListByEdusysAndGradeAndClass(String edusys,
			int gradeNum, String classId, int begin, int size) {
		List list = this.getHibernatedao().getNbcUcUserParentDao().findParentListByEdusysAndGradeAndClass(edusys, gradeNum, classId, begin, size);
		return list;
	}
	
	
	
	/**
	 * 批量开通帐号
	 *
	 * @param sids
	 */
	@Override
	public List<ParentAccountVO> addOpentAccount(String[] sids) {
	    boolean flag = false;
	    List<ParentAccountVO> accountList =new ArrayList<ParentAccountVO>();
	    Date now = new Date();
	    // Null or empty input returns an empty list without calling the SSO service.
	    if(null != sids && sids.length>0){
	      int rows=0;
	      // One map is reused for every sid and cleared at the start of each iteration, so keys
	      // left from a previous sid never reach the next call.
	      Map params = new HashMap();                  //Sso 接口参数
	      for(String sid:sids){
	    	ParentAccountVO account = new ParentAccountVO();
	    	account.setSid(sid);
	    	long l = System.currentTimeMillis(); 
	        
	    	MOMResponse res = null;

	        boolean isHave = false;    //是否已存在
	        params.clear();

	        // These are all the uid mappings stored for this sid; the sid acts as the pid here and
	        // as the student id in createUserName.
	        List<NbcUcUidPid> nbcUcUidPidList = this.getHibernatedao().getNbcUcUidPidDao().retrieveAllUidListByPid(sid);
	    	if(nbcUcUidPidList != null && !nbcUcUidPidList.isEmpty()){
	    		for(NbcUcUidPid nbcUcUidPid : nbcUcUidPidList){
	    			String uid = nbcUcUidPid.getUupUid();
	    			// Only mappings whose trimmed uid starts with P count as parent accounts;
	    			// other mappings are skipped and do not set isHave.
	    			if(StringUtils.checkNull(uid) || !uid.trim().startsWith("P")) continue;
	    			try {
	    				// The new random password from generateRand(4) is sent only to SSO with
	    				// the existing uid; it is not stored locally or put in the VO.
	    				String password = CommonUtils.generateRand(4);
	    				params.put("uid", uid);
	    				params.put("password", password);
		    			String message = this.uiSsoBiz.execute(2, params);
		    			// A reply other than "true" leaves the mapping and the parent states
		    			// untouched; a null reply throws inside the try, and the exception is only
		    			// printed.
		    			if(message.trim().equals("true")){
		    				//Sso接口调用成功，更新标记
		    				nbcUcUidPid.setUupEnable(1);
		    				this.getHibernatedao().getNbcUcUserParentDao().saveOrUpdate(nbcUcUidPid);
		    				// The account is read back from SSO, so the VO shows the stored user
		    				// name and enable value.
		    				String accountMsg = this.uiSsoBiz.execute(6, params);
		    				JSONObject  jo = JSONObject.fromObject(accountMsg);
		    				// The family-member lookup uses the same sid, so every parent linked
		    				// to this student gets SSO state 1.
		    				List<NbcUcFamilymember> familyMemberList = this.getHibernatedao().getNbcUcFamilymemberDao().findNbcUcFamilymemberListByPid(sid);
		    				if(familyMemberList != null && !familyMemberList.isEmpty()){
		    					for(NbcUcFamilymember nbcUcFamilymember : familyMemberList){
		    						NbcUcUserParent nbcUcUserParent = (NbcUcUserParent)this.getHibernatedao().getNbcUcUserParentDao().load(NbcUcUserParent.class, nbcUcFamilymember.getUfmP());
		    						nbcUcUserParent.setNuupSSOState(1);
		    		    			this.getHibernatedao().getNbcUcUserParentDao().saveOrUpdate(nbcUcUserParent);
		    					}
		    				}
		    				account.setPaccount(jo.getString("userName"));
		    	    		account.setSsoEnable(jo.getInt("enable"));
			    		}
					} catch (Exception e) {
						e.printStackTrace();
					}
	    			// isHave is set even when the SSO call fails or throws, so a sid with any P
	    			// mapping never gets a second account; with several P mappings, the last
	    			// successful one fills the VO.
	    			isHave = true;
	    		}
	    	}

		    if(!isHave){
		    	NbcUcUidPid nbcUcUidPid = new NbcUcUidPid();
		    	String strUid = createUid(sid, "P");
		    	String strUserName = createUserName(sid); 
		    	// Without a usable user name the sid is skipped with continue, so it gets no entry
		    	// in the returned list.
		    	if(StringUtils.checkNull(strUserName)){
		    		continue;
		    	}
		        String strUserPass = CommonUtils.generateRand(4);
		        nbcUcUidPid.setUupCreatetime(now);
		        nbcUcUidPid.setUupEnable(1);
		        nbcUcUidPid.setUupPid(sid);
		        nbcUcUidPid.setUupUid(strUid);
		        nbcUcUidPid.setUupUsertypecode("3022300");
		        params.put("userName", strUserName);
		        params.put("password", strUserPass);
		        params.put("uid", strUid);
		        try {
		        	String message = this.uiSsoBiz.execute(1, params);
					if(message.trim().equals("true")){
						//Sso接口调用成功
						this.getHibernatedao().getNbcUcUserParentDao().save(nbcUcUidPid);
						List<NbcUcFamilymember> familyMemberList = this.getHibernatedao().getNbcUcFamilymemberDao().findNbcUcFamilymemberListByPid(sid);
						if(familyMemberList != null && !familyMemberList.isEmpty()){
							for(NbcUcFamilymember nbcUcFamilymember : familyMemberList){
								NbcUcUserParent nbcUcUserParent = (NbcUcUserParent)this.getHibernatedao().getNbcUcUserParentDao().load(NbcUcUserParent.class, nbcUcFamilymember.getUfmP());
								nbcUcUserParent.setNuupSSOState(1);
				    			this.getHibernatedao().getNbcUcUserParentDao().saveOrUpdate(nbcUcUserParent);
							}
						}
						// In this branch the VO takes the user name just sent and enable 1,
						// without reading SSO back.
						account.setPaccount(strUserName);
			    		account.setSsoEnable(1);
			    		
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		        
		        
		   }
		   // Every sid not skipped above gets a VO; if SSO failed, it carries only the sid.
		   accountList.add(account);
				        
	        
	        
		  }
	      return accountList;
	    }
	    return accountList;
	 }
	
	/**
	 * 批量取消帐号，修改帐号状态为停用
	 *
	 * @param sids
	 */
	@Override
	public List<ParentAccountVO> modifyCancelAccount(String[] sids) {
	    boolean flag = false;
	    List<ParentAccountVO> accountList =new ArrayList<ParentAccountVO>();
	    if(null != sids && sids.length>0){
	      int rows=0;
	      Map params = new HashMap();                  //Sso 接口参数
	      for(String sid:sids){
	    	  ParentAccountVO account = new ParentAccountVO();
		    	account.setSid(sid);
		        //============在uidpid表中查询是否对应sssAccount

		        params.clear();
		        List<NbcUcUidPid> nbcUcUidPidList = this.getHibernatedao().getNbcUcUidPidDao().retrieveAllUidListByPid(sid);
		        if(nbcUcUidPidList != null && !nbcUcUidPidList.isEmpty()){
		        	for(NbcUcUidPid nbcUcUidPid : nbcUcUidPidList){
			        	String uid = nbcUcUidPid.getUupUid();
			        	if(StringUtils.checkNull(uid) || !uid.trim().startsWith("P")) continue;
		        		// The flag changes on the entity before the SSO call, but the explicit
		        		// saveOrUpdate runs only on the success path below.
		        		nbcUcUidPid.setUupEnable(0);
		        		try {
		    				params.put("uid", uid);
			    			String message = this.uiSsoBiz.execute(3, params);
			    			if(message.trim().equals("true")){
			    				// The account is read back after disabling, so the VO reports the
			    				// enable value SSO now holds.
			    				String accountMsg = this.uiSsoBiz.execute(6, params);
			    				JSONObject  jo = JSONObject.fromObject(accountMsg);
			    				this.getHibernatedao().getNbcUcUserParentDao().saveOrUpdate(nbcUcUidPid);
			    				List<NbcUcFamilymember> familyMemberList = this.getHibernatedao().getNbcUcFamilymemberDao().findNbcUcFamilymemberListByPid(sid);
			    				if(familyMemberList != null && !familyMemberList.isEmpty()){
			    					for(NbcUcFamilymember nbcUcFamilymember : familyMemberList){
			    						NbcUcUserParent nbcUcUserParent = (NbcUcUserParent)this.getHibernatedao().getNbcUcUserParentDao().load(NbcUcUserParent.class, nbcUcFamilymember.getUfmP());
			    						// Every parent linked to the sid through family-member
			    						// rows is set to 0, the opposite of the 1 set when
			    						// opening.
			    						nbcUcUserParent.setNuupSSOState(0);
			    		    			this.getHibernatedao().getNbcUcUserParentDao().saveOrUpdate(nbcUcUserParent);
			    					}
			    				}
			    				account.setPaccount(jo.getString("userName"));
				    	    		account.setSsoEnable(jo.getInt("enable"));
				    		}
						} catch (Exception e) {
							e.printStackTrace();
						}
		        		
		        	}
		        }
		        
		        // The VO is added even when there is no P mapping or SSO refuses; in that case
		        // only the sid is set.
		        accountList.add(account);
	    		
	    	}
	    return accountList;
	    }
	    return accountList;
	  }
	
	/**
	 * Joins the first character of strUserType to strPid minus its first character; for example,
	 * sid S1001 with type P gives P1001.
	 */
	private static String createUid(String strPid, String strUserType){
		String strUid =  strUserType.charAt(0) + strPid.substring(1);  //生成UID
		return strUid;
	}
	
	/**
	 * A student in grade 2 or above (grade 3, for example) gets the student number as user name; a
	 * lower grade, a null grade or no class gives the card sort code. The student and its expand
	 * record are dereferenced without checks.
	 */
	public String createUserName(String sid){
		NbcUcUserStudent student = (NbcUcUserStudent)this.getHibernatedao().getNbcUcUserStudentDao().load(NbcUcUserStudent.class, sid);
		NbcUcClass ucclass = this.getHibernatedao().getNbcUcUserStudentDao().retrieveClassByStuId(sid);
		String cardCode = student.getNbcUcUserExpandStudent().getUuesCardsortcode();
		String studentNo = student.getNbcUcUserExpandStudent().getUuesStudentno();
		String userName;
		if(ucclass != null && ucclass.getUucGrade() != null && ucclass.getUucGrade() >= 2){
			userName = studentNo;
		}else{
			userName = cardCode;
		}
		return userName;
	}
	
	@Override
	public long findParentAccountCountsByEdusysAndGradeAndClass(String edusys, int gradeNum, String classId){
		return this.getHibernatedao().getNbcUcUserParentDao().findParentAccountCountsByEdusysAndGradeAndClass(edusys, gradeNum, classId);
	}

	@Override
	public List findParentAccountListByEdusysAndGradeAndClass(String edusys,
			int gradeNum, String classId, int begin, int size) {
		List list = this.getHibernatedao().getNbcUcUserParentDao().findParentAccountListByEdusysAndGradeAndClass(edusys, gradeNum, classId, begin, size);
		return list;
	}

	@Override
	public TSsoAccount findParentSSOAccount(String sid) {
		// Returns null when the sid has no P mapping or every SSO lookup fails; with several P
		// uids, the last one that answers wins, because account is reassigned each time.
		TSsoAccount account = null;
		List<NbcUcUidPid> ucUidPidList = this.getHibernatedao().getNbcUcUidPidDao().retrieveAllUidListByPid(sid);
		if(ucUidPidList != null && !ucUidPidList.isEmpty()){
			for(NbcUcUidPid ucUidPid : ucUidPidList){
				String parentUid = ucUidPid.getUupUid();
				if(StringUtils.checkNull(parentUid) || !parentUid.trim().startsWith("P")) continue;
				Map params = new HashMap();
				params.put("uid", parentUid);
				try {
					String accountMsg = this.uiSsoBiz.execute(6, params);
					// An empty reply skips this uid instead of being parsed.
					if(StringUtils.checkNull(accountMsg)) continue;
					JSONObject  jo = JSONObject.fromObject(accountMsg);
					String userName = jo.getString("userName");
					int enable = jo.getInt("enable");
					account = new TSsoAccount();
					account.setUid(parentUid);
					account.setUsername(userName);
					account.setEnable(enable);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return account;
	}

	@Override
	public List<NbcUcFamilymember> findNbcUcFamilymemberListByPid(String sid)
	{
		return this.getHibernatedao().getNbcUcFamilymemberDao().findNbcUcFamilymemberListByPid(sid);
	}

	@Override
	public NbcUcFamilybase findFamilyBaseByStu(String sid)
	{
		return this.getHibernatedao().getNbcUcFamilybaseDao().findFamilyBaseByStu(sid);
	}

	@Override
	public NbcUcUserExpandParent findParentById(String pid)
	{
		return this.getHibernatedao().getNbcUcUserParentDao().findParentById(pid);
	}
	
	
	public UINiepBiz getUiNiepBiz()
	{
		return uiNiepBiz;
	}

	public void setUiNiepBiz(UINiepBiz uiNiepBiz)
	{
		this.uiNiepBiz = uiNiepBiz;
	}

	public UISmsBiz getUiSmsBiz()
	{
		return uiSmsBiz;
	}

	public void setUiSmsBiz(UISmsBiz uiSmsBiz)
	{
		this.uiSmsBiz = uiSmsBiz;
	}

	public Boolean getNiepOrSms()
	{
		return niepOrSms;
	}

	public void setNiepOrSms(Boolean niepOrSms)
	{
		this.niepOrSms = niepOrSms;
	}

	public UISsoBiz getUiSsoBiz()
	{
		return uiSsoBiz;
	}

	/**
	 * Must be set before addOpentAccount, modifyCancelAccount or findParentSSOAccount runs, since
	 * they call uiSsoBiz without a null check.
	 */
	public void setUiSsoBiz(UISsoBiz uiSsoBiz)
	{
		this.uiSsoBiz = uiSsoBiz;
	}
}
