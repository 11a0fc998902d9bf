/*
 * Returns tree nodes below a parent id, for either the department or the business structure, and
 * starts a full user synchronisation, each by one call to the injected UIInstaffBiz. Callers set
 * pid and the biz through setters first; each action method then fills tree and the inherited
 * success flag, which getTree and isSuccess expose.
 */
package com.solsafen.integration.uc.server.action.staff.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.staff.UIInstaffBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;

import java.util.List;

public class JsonInstaffAction extends BaseAction {

    private static final long serialVersionUID = -611501405042474122L;

    private String pid;
    private List<TreeNodeVO> tree;

    private UIInstaffBiz uiInstaffBiz;

    public String loadTree() {
        success = true;
        tree = uiInstaffBiz.loadDepartmentStructWithoutUserJson(pid);
        return "success";
    }
    
    public String loadBusiness() {
        tree = uiInstaffBiz.loadBusinessStructWithoutUserJson(pid);
        success = true;
        return "success";
    }
    
    /**
     * Takes no input and leaves tree untouched; success is set only after the synchronisation call
     * returns.
     */
    public String SychAllUser(){
        uiInstaffBiz.synchronousAllUser();
        success = true;
        return "success";
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<TreeNodeVO> getTree() {
        return tree;
    }

    public void setUiInstaffBiz(UIInstaffBiz uiInstaffBiz) {
        this.uiInstaffBiz = uiInstaffBiz;
    }

    public boolean isSuccess() {
        return success;
    }


}
