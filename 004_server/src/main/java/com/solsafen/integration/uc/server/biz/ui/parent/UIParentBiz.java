/*
 * Serves parent and parent-account data to UI screens by delegating to the parent business object
 * behind getBizProxy(). Query rows arrive as maps keyed by column name and are copied into
 * ParentVO or ParentAccountVO objects, with relation codes resolved to dictionary names. Single
 * sign-on accounts are opened or cancelled in one of two ways. One takes explicit student ids and
 * returns a JSON array of per-student outcomes. The other first fetches all account rows for an
 * education system, grade and class, then reports whether every id got a result.
 */
package com.solsafen.integration.uc.server.biz.ui.parent;

import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentAccountVO;
import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.TSsoAccount;
import com.solsafen.integration.uc.client.common.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class UIParentBiz extends UIBaseBiz {

	public long findParentListCountsByClass(String classId) {
		return getBizProxy().getParentBiz().findParentListCountsByClass(classId);
	}	
	
	public long findParentCountsByEdusysAndGradeAndClass(String edusys, int gradeNum, String classId) {
		return getBizProxy().getParentBiz().findParentCountsByEdusysAndGradeAndClass(edusys, gradeNum, classId);
	}
	
	public long findParentAccuntCountsByEdusysAndGradeAndClass(String edusys, int gradeNum, String classId) {
		return getBizProxy().getParentBiz().findParentAccountCountsByEdusysAndGradeAndClass(edusys, gradeNum, classId);		
	}
	
	
	/**
	 * Reads one page of the class's parent rows (begin is the offset, size the row count) and maps
	 * each row to a ParentVO. Any exception, from the class load, the query, the dictionary lookup
	 * or a cast, is rethrown wrapped in RuntimeException.
	 */
	@SuppressWarnings("unchecked")
    public List<ParentVO>  findParentListByClass(int begin, int size, String classId) {
    	List<ParentVO> parentVOList = new ArrayList<ParentVO>();
    	String relation = "";
    	try {
    		NbcUcClass nbcUcClass = (NbcUcClass) getBizProxy().getClassBiz().load(NbcUcClass.class, classId);

    		List list = getBizProxy().getParentBiz().findParentListByClassId(begin, size, classId);
    		Iterator it = list.iterator();
    		while (it.hasNext()) {
    			Map map= (Map) it.next();
    			ParentVO parentVO = new ParentVO();
    			// Text columns go through checkNull with an empty-string default before being
    			// stored on the VO.
    			parentVO.setPid(StringUtils.checkNull((String) map.get("UUEP_ID"), ""));
    			parentVO.setPname(StringUtils.checkNull((String) map.get("UUEP_NAME"), ""));
    			String relationCode = (String)map.get("UUEP_RELATIONCODE");
    			// Reset on every row so that a previous row's relation name does not carry over to
    			// a row without a valid code.
    			relation = "";
    			// Only a code that isRealNumber accepts is parsed and looked up. For example "3"
    			// resolves to dictionary id 3's name, while a rejected code or an id with no
    			// dictionary entry leaves the relation empty.
    			if (StringUtils.isRealNumber(relationCode)) {
    				NbcUcDiction diction = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(relationCode));
    				relation = (diction == null)? "" : diction.getUdDictname();
    			} 
    			parentVO.setRelation(relation);
    			parentVO.setPtelephone(StringUtils.checkNull((String) map.get("UUEP_TELEPHONE"), ""));
    			parentVO.setSid(StringUtils.checkNull((String) map.get("NUUS_ID"), ""));
    			parentVO.setSname(StringUtils.checkNull((String) map.get("NUUS_REALNAME"), ""));
    			// The column must hold an Integer. Any other type throws, and the exception
    			// reaches the caller.
    			parentVO.setSsoEnable((Integer) map.get("NUUP_SSOSTATE"));

    			parentVOList.add(parentVO);
    		}

    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}

    	return parentVOList;
    }	
	
	/**
	 * Same row-to-ParentVO mapping and exception wrapping as findParentListByClass, but the query
	 * also filters by education system and grade.
	 */
	@SuppressWarnings("unchecked")
	public List<ParentVO>  findParentListByEdusysAndGradeAndClass(String edusys, int gradeNum, String classId, int begin, int size) {
		List<ParentVO> parentVOList = new ArrayList<ParentVO>();
		String relation = "";
    	try {
    		NbcUcClass nbcUcClass = (NbcUcClass) getBizProxy().getClassBiz().load(NbcUcClass.class, classId);

    		List list = getBizProxy().getParentBiz().findParentListByEdusysAndGradeAndClass(edusys, gradeNum, classId, begin, size);
    		Iterator it = list.iterator();
    		while (it.hasNext()) {
    			Map map= (Map) it.next();
    			ParentVO parentVO = new ParentVO();
    			parentVO.setPid(StringUtils.checkNull((String) map.get("UUEP_ID"), ""));
    			parentVO.setPname(StringUtils.checkNull((String) map.get("UUEP_NAME"), ""));
    			String relationCode = (String)map.get("UUEP_RELATIONCODE");
    			relation = "";
    			if (StringUtils.isRealNumber(relationCode)) {
    				NbcUcDiction diction = getBizProxy().getDictionBiz().findDictById(Integer.parseInt(relationCode));
    				relation = (diction == null)? "" : diction.getUdDictname();
    			} 
    			parentVO.setRelation(relation);
    			parentVO.setPtelephone(StringUtils.checkNull((String) map.get("UUEP_TELEPHONE"), ""));
    			parentVO.setSid(StringUtils.checkNull((String) map.get("NUUS_ID"), ""));
    			parentVO.setSname(StringUtils.checkNull((String) map.get("NUUS_REALNAME"), ""));
    			// As in findParentListByClass, this column must hold an Integer.
    			parentVO.setSsoEnable((Integer) map.get("NUUP_SSOSTATE"));

    			parentVOList.add(parentVO);
    		}

    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	}

    	return parentVOList;		
	}
	/**
	 * Opens accounts for the given student ids and returns one JSON object per returned account,
	 * holding success (true when ssoEnable is 1), the account name and the sid. A null or empty
	 * result gives "[]".
	 */
	public String addOpentAccount(String[] sids) {

		List<ParentAccountVO> accountList = getBizProxy().getParentBiz().addOpentAccount(sids);
		
		JSONArray ja = new JSONArray();
		if (accountList != null && !accountList.isEmpty()) {
			for (ParentAccountVO account : accountList) {
				JSONObject jo = new JSONObject();
				jo.put("success", account.getSsoEnable() == 1);
				jo.put("account", account.getPaccount());
				jo.put("sid", account.getSid());
				ja.add(jo);
			}
		}

		return ja.toString();
	}

	/**
	 * Opens accounts for every student in the education system, grade and class. It counts the
	 * account rows first, then fetches from offset 0 using that count as the page size, so the
	 * fetch covers the rows counted. No rows gives false.
	 */
	public boolean addOpenTimeAccount(String edusysId, int gradeNum,
			String classId) {
		boolean isOpen = false;

		long counts = getBizProxy().getParentBiz().findParentAccountCountsByEdusysAndGradeAndClass(edusysId, gradeNum, classId);
		@SuppressWarnings("unchecked")
		List list = getBizProxy().getParentBiz().findParentAccountListByEdusysAndGradeAndClass(edusysId, gradeNum, classId, 0, new Long(counts).intValue());
		if (list == null || list.isEmpty()) return isOpen;

		String[] ids = new String[list.size()];
		Iterator it = list.iterator();
		int index = 0;		
		while (it.hasNext()) {
			Map map= (Map) it.next();
			String sid = (String) map.get("UUES_ID");
			String sname = (String) map.get("UUES_NAME");
			// The ids keep the query's row order, one slot per row.
			ids[index] = sid;
			index++;
		}
		List<ParentAccountVO> accountList = getBizProxy().getParentBiz().addOpentAccount(ids);
		// Success is judged by count alone: for example, 30 ids and 30 returned accounts give true
		// whatever each account's ssoEnable is.
		if (accountList != null && accountList.size() == ids.length) isOpen = true;
		return isOpen;
	}

	/**
	 * Mirrors addOpentAccount for cancellation, except that success here means the returned
	 * account's ssoEnable is 0.
	 */
	public String modifyCancelAccount(String[] sids) {
		List<ParentAccountVO> accountList = getBizProxy().getParentBiz().modifyCancelAccount(sids);
		
		JSONArray ja = new JSONArray();
		if (accountList != null && !accountList.isEmpty()) {
			for (ParentAccountVO account : accountList) {
				JSONObject jo = new JSONObject();
				jo.put("success", account.getSsoEnable() == 0);
				jo.put("account", account.getPaccount());				
				jo.put("sid", account.getSid());
				ja.add(jo);
			}
		}

		return ja.toString();
	}

	/**
	 * Mirrors addOpenTimeAccount: it fetches all rows for the filter, then cancels them. It gives
	 * true only when the number of returned accounts equals the number of ids, and false when
	 * there are no rows.
	 */
	public boolean modifyCancelTimeAccount(String edusysId, int gradeNum, String classId) {
		boolean isCancel = false;

		long counts = getBizProxy().getParentBiz().findParentAccountCountsByEdusysAndGradeAndClass(edusysId, gradeNum, classId);
		@SuppressWarnings("unchecked")
		List list = getBizProxy().getParentBiz().findParentAccountListByEdusysAndGradeAndClass(edusysId, gradeNum, classId, 0, new Long(counts).intValue());
		if (list == null || list.isEmpty()) return isCancel;

		String[] ids = new String[list.size()];
		Iterator it = list.iterator();
		int index = 0;		
		while (it.hasNext()) {
			Map map= (Map) it.next();
			String sid = (String) map.get("UUES_ID");
			String sname = (String) map.get("UUES_NAME");
			ids[index] = sid;
			index++;
		}

		List<ParentAccountVO> accountList = getBizProxy().getParentBiz().modifyCancelAccount(ids);
		if (accountList != null && accountList.size() == ids.length) isCancel = true;

		return isCancel;
	}

	
	/**
	 * Reads one page of account rows, then makes a separate SSO-account lookup for each student.
	 * Account name and enable flag are filled only when an account exists, and otherwise stay at
	 * the VO's defaults.
	 */
	@SuppressWarnings("unchecked")
    public List<ParentAccountVO>  findParentAccountListByEdusysAndGradeAndClass(String edusysId, int gradeNum, String classId, int begin, int size) {
        
		List<ParentAccountVO> parentAccountVoList = new ArrayList<ParentAccountVO>();
        TSsoAccount account;

        List list = getBizProxy().getParentBiz().findParentAccountListByEdusysAndGradeAndClass(edusysId, gradeNum, classId, begin, size);
        Iterator it = list.iterator();
        while (it.hasNext()) {
        	Map map= (Map) it.next();
        	ParentAccountVO parentAccountVo = new ParentAccountVO();

        	parentAccountVo.setSid((String) map.get("UUES_ID"));
        	parentAccountVo.setSname((String)map.get("UUES_NAME"));

        	String sid = parentAccountVo.getSid();
        	account = getBizProxy().getParentBiz().findParentSSOAccount(sid);

        	if (account != null) {
        		parentAccountVo.setPaccount(account.getUsername());
        		parentAccountVo.setSsoEnable(account.getEnable());
        	}

        	parentAccountVoList.add(parentAccountVo);
        }
		
        return parentAccountVoList;
    }

}
