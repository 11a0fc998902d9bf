/*
 * Manages department elements much as the business actions do: tree loading, listing, keyword
 * search, form prefill, create, edit, delete and uniqueness checks, each delegating to the
 * injected UIDepartmentBiz. Inputs arrive through setters and results are left in fields read back
 * by getters. Unlike the business variant, add also passes grade, toadd decodes a pid of up to
 * three underscore-separated segments and can load an edusys record through UIEdusysBiz instead,
 * and tosyste triggers a structure load for id and reports completion.
 */
package com.solsafen.integration.uc.server.action.struct;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.department.UIDepartmentBiz;
import com.solsafen.integration.uc.server.biz.ui.department.model.DepartmentVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.UIEdusysBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

/**
 *
 * 单位组织管理
 */
public class DepartmentAction extends BaseAction {

	private static final long serialVersionUID = 5158729044627148487L;

	private String id;
	private String pid;
	/**
	 * Read only by add, which forwards it with the other form values.
	 */
	private Integer grade;
	private String managerid;

	private NbcUcUserTeacher teacher;

	private String keyWord;

	private UIDepartmentBiz uiDepartmentBiz;
	private UIEdusysBiz uiEdusysBiz;

	private NbcUcDepartmentElement departmentElement;
	//用来给根节点赋值教育局
	private NbcUcEdusys edusys;
	/**
	 * Starts empty, so getStructList gives an empty list rather than null before a listing method
	 * has run.
	 */
	private List<DepartmentVO> structList = new ArrayList<DepartmentVO>();
	private List<NbcUcUserTeacher> teachers;

	/**
	 * Declared here, this flag hides the success field inherited from the base class; isSuccess
	 * and setSuccess use this one.
	 */
	private boolean success;
	private String result;
	private List<TreeNodeVO> tree;

	public String loadDepartmentStruct() {
		tree = uiDepartmentBiz.loadDepartmentStructWithoutUserJson(pid);
		success = true;
		return SUCCESS;
	}

	/**
	 * Both lookups use the same pid: the child structure and the user list for it.
	 */
	public String departmentElementList() {
		structList = getUiDepartmentBiz().loadDepartmentStructWithoutUser(pid);

		teachers = getUiDepartmentBiz().findDepartmentUserList(pid);
		return SUCCESS;
	}

	/**
	 * keyWord must be set because it is trimmed; the user list is still loaded by pid alone,
	 * unfiltered by the keyword.
	 */
	public String departmentElementListWithLike() {
		structList = getUiDepartmentBiz().searchDepartmentStructWithoutUser(pid, keyWord.trim());

		teachers = getUiDepartmentBiz().findDepartmentUserList(pid);
		return SUCCESS;
	}


	/**
	 * root yields a fresh element with a placeholder name. Otherwise pid is split on underscores
	 * and the second segment picks the source: 15_d loads department 15; 7_e_0 loads edusys 7 and
	 * leaves departmentElement as it was; 7_e_15 loads department 15 from the third segment. The
	 * checks are separate ifs but exclusive by the second segment, and the e tests short-circuit,
	 * so a two-segment d pid never reads a third segment. A pid with one segment, or e with no
	 * third, throws ArrayIndexOutOfBoundsException. Any other second segment loads nothing.
	 */
	public String toadd() {
		if (pid.equals("root")) {
			departmentElement = new NbcUcDepartmentElement();
			departmentElement.setUdName("无");
		}else{
			String[] str = pid.split("_");
			if(str[1].equals("d")){
				departmentElement = getUiDepartmentBiz().findDepartmentElement(str[0]);
			}if(str[1].equals("e") && str[2].equals("0")){
				edusys = getUiEdusysBiz().findEduSysByUeid(str[0]);
			}if(str[1].equals("e") && !str[2].equals("0")){
				departmentElement = getUiDepartmentBiz().findDepartmentElement(str[2]);
			}
		}
		return SUCCESS;

	}
	/**
	 * Discards whatever loadDepartmentStruct returns; success and the completion message are set
	 * whenever the call returns without throwing.
	 */
	public String tosyste(){
		uiDepartmentBiz.loadDepartmentStruct(id);
		success = true;
		result="组织机构同步完成!";
		return SUCCESS;
	}

	/**
	 * Trims the name before lookup; no match sets success true, any match sets it false.
	 */
	public String checkDepartmentElementByName() {
		NbcUcDepartmentElement element = getUiDepartmentBiz().findDepartmentElementByName(departmentElement.getUdName().trim());
		if (element == null) {
			success = true;
			result = "科室名可用";
		} else {
			success = false;
			result = "科室名已存在";
		}
		return SUCCESS;
	}

	/**
	 * Same pattern as the name check, keyed on the trimmed number.
	 */
	public String checkDepartmentElementByNumber() {
		NbcUcDepartmentElement element = getUiDepartmentBiz().findDepartmentElementByNumber(departmentElement.getUdNumber().trim());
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
	 * grade and the unsplit pid go to the biz as given. Only an explicit false success key yields
	 * ERROR; a null result counts as success and sets operation to insert.
	 */
	public String add() {
		JSONObject jo = getUiDepartmentBiz().addDepartmentElement(departmentElement,managerid,grade,pid);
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
		departmentElement = getUiDepartmentBiz().findDepartmentElement(id);
		teacher = getUiDepartmentBiz().findDepartmentElementManager(id);
		return SUCCESS;
	}

	/**
	 * Passing id keeps the element being edited from matching its own name.
	 */
	public String checkDepartmentElementByNameForUpdate() {
		NbcUcDepartmentElement element = getUiDepartmentBiz().findDepartmentElementByNameWithoutSelf(departmentElement.getUdName().trim(), id);
		if (element == null) {
			success = true;
			result = "科室名可用";
		} else {
			success = false;
			result = "科室名已存在";
		}
		return SUCCESS;
	}

	public String checkDepartmentElementByNumberForUpdate() {
		NbcUcDepartmentElement element = getUiDepartmentBiz().findDepartmentElementByNumberWithoutSelf(departmentElement.getUdNumber().trim(), id);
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
	 * Targets the element by id, not pid; ERROR follows only an explicit false success.
	 */
	public String modify() {
		JSONObject jo = getUiDepartmentBiz().modifyDepartmentElement(departmentElement,managerid,id);
		if (jo != null && !jo.getBoolean("success")) {
			return ERROR;
		}
		operation = "modify";
		return SUCCESS;
	}

	/**
	 * Expects a non-null result with success and value keys and copies both out; it returns
	 * SUCCESS regardless, so callers must read success.
	 */
	public String remove() {
		JSONObject jo = getUiDepartmentBiz().removeDepartmentElement(id);
		success = jo.getBoolean("success");
		result = jo.getString("value");
		return SUCCESS;
	}

	public String getId() {
		return id;
	}

	public void setUiEdusysBiz(UIEdusysBiz uiEdusysBiz) {
		this.uiEdusysBiz = uiEdusysBiz;
	}

	public void setTeachers(List<NbcUcUserTeacher> teachers) {
		this.teachers = teachers;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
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

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public UIDepartmentBiz getUiDepartmentBiz() {
		return uiDepartmentBiz;
	}

	public void setUiDepartmentBiz(UIDepartmentBiz uiDepartmentBiz) {
		this.uiDepartmentBiz = uiDepartmentBiz;
	}

	public NbcUcDepartmentElement getDepartmentElement() {
		return departmentElement;
	}

	public void setDepartmentElement(NbcUcDepartmentElement departmentElement) {
		this.departmentElement = departmentElement;
	}

	public NbcUcEdusys getEdusys() {
		return edusys;
	}

	public void setEdusys(NbcUcEdusys edusys) {
		this.edusys = edusys;
	}

	public List<DepartmentVO> getStructList() {
		return structList;
	}

	public void setStructList(List<DepartmentVO> structList) {
		this.structList = structList;
	}

	public boolean isSuccess() {
		return success;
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

	public UIEdusysBiz getUiEdusysBiz() {
		return uiEdusysBiz;
	}

	public List<NbcUcUserTeacher> getTeachers() {
		return teachers;
	}


}
