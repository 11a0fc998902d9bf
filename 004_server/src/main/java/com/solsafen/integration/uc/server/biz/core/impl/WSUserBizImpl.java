/*
 * Answers a web-service query for a user's display name: it maps the external uid to an internal
 * pid through the uid/pid table, then reads the name by user type from a teacher record, from the
 * first family member's parent record, or from the student linked to a class enrolment. The DAO
 * holder must be injected through the setter before any call.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.WSUserBiz;
import com.solsafen.integration.uc.server.biz.core.bean.UserBean;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.dao.HibernateDao;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcFamilymember;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandParent;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * 用户管理Biz接口实现
 *
 */
@WebService(endpointInterface = "com.solsafen.integration.uc.server.biz.core.WSUserBiz")
public class WSUserBizImpl implements WSUserBiz {
	
	private HibernateDao hibernatedao;
	
	@Override
	@WebMethod
	public UserBean findUser(String uid, int userType) {
		UserBean ub=new UserBean();
		NbcUcUidPid uidpid=hibernatedao.getNbcUcUidPidDao().retrievePidByUid(uid);
		// A missing mapping, or a mapping without its own id, ends the lookup with null before any
		// type-specific query runs.
		if(uidpid==null||uidpid.getUupId()==null){
			return null;
		}
		// 1：教师，2：家长，3：学生
		switch (userType) {
	        case 1:
	        	// The pid is used directly as the teacher id, and an unknown teacher still yields
	        	// a bean, just without a username.
	        	NbcUcUserTeacher tea=hibernatedao.getNbcUcUserTeacherDao().findTById(uidpid.getUupPid());
	        	if(tea!=null){
	        		ub.setUsername(tea.getNuutRealname());
	        	}
	            break;
	        case 2:
	        	// Here the pid is treated as a student id, and only the first family member is
	        	// used; a student with no family members returns null rather than an empty bean.
	        	List<NbcUcFamilymember> fmlist=hibernatedao.getNbcUcUserStudentDao().retrieveFamilyMemberByStuId(uidpid.getUupPid());
	        	if(BaseUtil.listNotNull(fmlist)){
	        		NbcUcFamilymember f=fmlist.get(0);
	        		String parentId=f.getUfmP();
	        		NbcUcUserExpandParent p=hibernatedao.getNbcUcUserParentDao().findParentById(parentId);
	        		ub.setUsername(p.getUuepName());
	        	}else{
	        		return null;
	        	}
	        	break;
	        case 3:
	        	// There are two lookups: the class enrolment for the pid, then the student record
	        	// named by that enrolment, whose real name becomes the username.
	        	NbcUcClassStudents s=hibernatedao.getNbcUcUserStudentDao().retrieveByStuId(uidpid.getUupPid());
	        	if(s!=null){
	        		ub.setUsername(hibernatedao.getNbcUcUserStudentDao().retrieveNbcUcUserStudentById(s.getUcuStudent()).getNuusRealname());
	        	}
	            break;
	        // Any other type returns a bean with no username set.
	        default:
	        	
	            break;
	     }
		return ub;
		
	}


	public HibernateDao getHibernatedao() {
		return hibernatedao;
	}

	public void setHibernatedao(HibernateDao hibernatedao) {
		this.hibernatedao = hibernatedao;
	}

}
