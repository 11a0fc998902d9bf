/*
 * Handles listing, searching, form prefill, create, edit, delete and name or number uniqueness
 * checks for business elements, each method delegating to the injected UIBusinessBiz and leaving
 * its outcome in fields read back through getters. Request values such as id, pid, managerid,
 * keyWord and businessElement must be set through setters before the matching method runs. The
 * check methods and remove report through success and result. add and modify choose between
 * SUCCESS and ERROR and set the inherited operation field. toadd and tomodify load the element
 * that add and modify later receive.
 */
package com.solsafen.integration.uc.server.action.struct;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.business.UIBusinessBiz;
import com.solsafen.integration.uc.server.biz.ui.business.model.BusinessVO;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

public class BusinessAction extends BaseAction {

    private static final long serialVersionUID = 5158729044527148487L;

    private String id;
    private String pid;
    private String managerid;

    private NbcUcUserTeacher teacher;

    private List<BusinessVO> teachers;

    private String keyWord;

    private UIBusinessBiz uiBusinessBiz;

    private NbcUcBusinessElement businessElement;
    /**
     * Starts empty, so getStructList gives an empty list rather than null before a listing method
     * has run.
     */
    private List<BusinessVO> structList = new ArrayList<BusinessVO>();

    /**
     * Declared here, this flag hides the success field inherited from the base class, so isSuccess
     * and setSuccess use this one.
     */
    private boolean success;

    private String result;

    private List<TreeNodeVO> tree;

    /**
     * Sets success unconditionally, so an empty tree still reports success.
     */
    public String loadBusinessStruct(){
    	tree = getUiBusinessBiz().loadBusinessStructWithoutUserJson(pid);
    	success=true;
    	return SUCCESS;
	}
    
    /**
     * Both lists are keyed by the same pid: the child structure and the user list for it.
     */
    public String businessElementList() {
        structList = getUiBusinessBiz().loadBusinessStructWithoutUser(pid);
        teachers = getUiBusinessBiz().loadBusinessUsers(pid);
        return SUCCESS;
    }

    /**
     * keyWord is trimmed, so it must be set, since null throws NullPointerException here; the user
     * list ignores the keyword and is loaded by pid alone.
     */
    public String businessElementListWithLike() {
        structList = getUiBusinessBiz().loadBusinessStructWithoutUserWithLike(pid,keyWord.trim());
        teachers = getUiBusinessBiz().loadBusinessUsers(pid);
        return SUCCESS;
    }

    /**
     * Trims the submitted name, so padding spaces cannot slip a duplicate through; no match sets
     * success true, any match sets it false.
     */
    public String checkBusinessElementByName() {
        NbcUcBusinessElement element = getUiBusinessBiz().findBusinessElementByName(businessElement.getUbsName().trim());
        if (element == null) {
            success = true;
            result = "科室名可用";
        } else {
            success = false;
            result = "科室名已存在";
        }
        return SUCCESS;
    }


    public String checkBusinessElementByNumber() {
        NbcUcBusinessElement element = getUiBusinessBiz().findBusinessElementByNumber(businessElement.getUbsNumber().trim());
        if (element == null) {
            success = true;
            result = "科室号可用";
        } else {
            success = false;
            result = "科室号已存在";
        }
        return SUCCESS;
    }

    /**
     * The literal pid root, compared case-sensitively, yields a fresh element with a placeholder
     * name. Any other pid is split on underscores and only the first segment is looked up, e.g.
     * 42_x loads element 42; a pid without an underscore is used whole.
     */
    public String toadd() {
        if (pid.equals("root")) {
            businessElement = new NbcUcBusinessElement();
            businessElement.setUbsName("无");
        }else{
            String[] str = pid.split("_");
            businessElement = getUiBusinessBiz().findBusinessElement(str[0]);
        }
        return SUCCESS;
    }


    /**
     * pid goes to the biz unsplit, unlike in toadd. Only an explicit false success key yields
     * ERROR; a null result counts as success.
     */
    public String add() {
        JSONObject jo = getUiBusinessBiz().addBusinessElement(businessElement,managerid,pid);
        if (jo != null && !jo.getBoolean("success")) {
            return ERROR;
        }
        operation = "insert";
        return SUCCESS;
    }

    /**
     * Loads the element and its manager by the same id, so both are available through getters.
     */
    public String tomodify() {
        businessElement = getUiBusinessBiz().findBusinessElement(id);
        teacher = getUiBusinessBiz().findBusinessElementManager(id);
        return SUCCESS;
    }

    public String checkBusinessElementByNumberForUpdate() {
        // Like the create check, the number is trimmed; id keeps the edited element
        // from matching itself.
        NbcUcBusinessElement element = getUiBusinessBiz().findBusinessElementByNumberWithoutSelf(businessElement.getUbsNumber().trim(), id);
        if (element == null) {
            success = true;
            result = "科室号可用";
        } else {
            success = false;
            result = "科室号已存在";
        }
        return SUCCESS;
    }

    /**
     * Name counterpart of the number check above, with the same trimming and id exclusion.
     */
    public String checkBusinessElementByNameForUpdate() {
        NbcUcBusinessElement element = getUiBusinessBiz().findBusinessElementByNameWithoutSelf(businessElement.getUbsName().trim(), id);
        if (element == null) {
            success = true;
            result = "科室名称可用";
        } else {
            success = false;
            result = "科室名称已存在";
        }
        return SUCCESS;
    }

    /**
     * Targets the element by id, not pid; ERROR follows only an explicit false success.
     */
    public String modify() {
        JSONObject jo = getUiBusinessBiz().modifyBusinessElement(businessElement,managerid,id);
        if (jo != null && !jo.getBoolean("success")) {
            return ERROR;
        }
        operation = "modify";
        return SUCCESS;
    }

    /**
     * Expects a non-null result carrying success and value keys and copies both out. It returns
     * SUCCESS whatever the outcome, so callers must read success.
     */
    public String remove() {
        JSONObject jo = getUiBusinessBiz().removeBusinessElement(id);
        success = jo.getBoolean("success");
        result = jo.getString("value");
        return SUCCESS;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getManagerid() {
        return managerid;
    }

    public void setManagerid(String managerid) {
        this.managerid = managerid;
    }

    public NbcUcUserTeacher getTeacher() {
        return teacher;
    }

    public void setTeacher(NbcUcUserTeacher teacher) {
        this.teacher = teacher;
    }

    public List<BusinessVO> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<BusinessVO> teachers) {
        this.teachers = teachers;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public UIBusinessBiz getUiBusinessBiz() {
        return uiBusinessBiz;
    }

    public void setUiBusinessBiz(UIBusinessBiz uiBusinessBiz) {
        this.uiBusinessBiz = uiBusinessBiz;
    }

    public NbcUcBusinessElement getBusinessElement() {
        return businessElement;
    }

    public void setBusinessElement(NbcUcBusinessElement businessElement) {
        this.businessElement = businessElement;
    }

    public List<BusinessVO> getStructList() {
        return structList;
    }

    public void setStructList(List<BusinessVO> structList) {
        this.structList = structList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<TreeNodeVO> getTree() {
        return tree;
    }

    public void setTree(List<TreeNodeVO> tree) {
        this.tree = tree;
    }
}
