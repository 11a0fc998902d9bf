/*
 * Turns the uid in a parameter map into a teacher record for ServiceInfoLoader. No uid gives null,
 * and uid "1" gives a fixed super administrator record built without bizProxy. Any other uid is
 * mapped to a pid and then to a teacher through bizProxy, which setBizProxy must set first.
 */
package com.solsafen.integration.uc.server.common.filter;

import com.solsafen.core.framework.filter.ServiceInfoLoader;
import com.solsafen.integration.uc.server.biz.core.BizProxy;
import com.solsafen.integration.uc.server.model.NbcUcUidPid;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.Map;

public class BaseFilterImpl implements ServiceInfoLoader {

    private BizProxy bizProxy;

    public Object load(Map param) {
        NbcUcUserTeacher nut = new NbcUcUserTeacher();
        String uid = (String) param.get("uid");
        if(uid==null){
        	return null;
        }
        if("1".equals(uid)){
        	nut.setNuutId("1");
        	nut.setNuutRealname("超级管理员");
        	return nut;
        }else{
        	NbcUcUidPid nbcUcUidPid = bizProxy.getUidPidBiz().findPidByUid(uid);
            nut = bizProxy.getInstaffBiz().findNbcUcUserTeacher(nbcUcUidPid.getUupPid());
            return nut;
        }
    }

    public void setBizProxy(BizProxy bizProxy) {
        this.bizProxy = bizProxy;
    }
}
