/*
 * Lists parent accounts filtered by edusysId, gradeNum and classId. list first resolves a display
 * name for each filter given: the edusys name comes from UIGradeBiz, the grade label is built from
 * gradeNum and the class name comes from UIClassBiz. Only when at least one filter is present does
 * it ask UIParentBiz for the total count and for one page of ParentAccountVO rows, using the pager
 * offset and a page size of 10. With no filter, the list, the count and the names stay unset.
 */
package com.solsafen.integration.uc.server.action.parent;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIClassBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.UIGradeBiz;
import com.solsafen.integration.uc.server.biz.ui.gradeclass.model.ClassVO;
import com.solsafen.integration.uc.server.biz.ui.parent.UIParentBiz;
import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentAccountVO;
import com.solsafen.integration.uc.server.biz.ui.parent.model.ParentVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.client.common.StringUtils;

import java.util.List;

/**
 * 家长账户管理action
 */
public class ParentAction extends BaseAction {

	private static final long serialVersionUID = 6961456747173766718L;
	
	//************* param field ***************//
	
	private UIParentBiz uiParentBiz;
	
	private UIGradeBiz uiGradeBiz;
	
	private UIClassBiz uiClassBiz;
	
	private String classId;
	
	private String edusysId;
	
	private List<ParentVO> parentVOList;
	
	private List<ParentAccountVO> parentAccountVOList;
	
	private String edusysName;
	
	private String gradeName;
	
	private String className;
	
	private Pager pager;
	
	private int gradeNum;
	
	/**
	 * Fixed page size passed to the list query.
	 */
	private final int size = 10;
	private long counts;
	
	//************** Action method ****************//
	
	/**
	 * 请求首页
	 * @return
	 */
	public String index() {
		return SUCCESS;
	}
	
	/**
	 * 按学制、年级、班级加载家长账号列表
	 * @return
	 */
	public String list() {
		// isOk records whether any filter was given; the three checks are independent, so any
		// combination of filters works.
		boolean isOk = false;
		if(!StringUtils.checkNull(edusysId)) {
			edusysName = uiGradeBiz.loadEdusysById(edusysId).getUeName();
			isOk = true;
		}
		// gradeNum is an int, so 0 or a negative value means no grade filter; e.g. 3 gives
		// gradeName "3年级".
		if(gradeNum > 0) {
			gradeName = new StringBuilder(String.valueOf(gradeNum)).append("年级").toString();
			isOk = true;
		}
		if(!StringUtils.checkNull(classId)) {
			Object[] obj = uiClassBiz.loadClassById(classId);
			// The first element of the returned array is cast to ClassVO; an empty array would
			// throw here.
			className = ((ClassVO)obj[0]).getClassName();
			isOk = true;
		}
		if(isOk == true) {
			// The pager is only created inside this branch, so with no filter getPager stays null
			// unless the request set one.
			if(pager == null) {
				pager = new Pager();
			}
			// The count and the page query take the same three filters, so counts covers all pages
			// while the list asks for size rows starting at the pager offset.
			counts = uiParentBiz.findParentAccuntCountsByEdusysAndGradeAndClass(edusysId,
					gradeNum, classId);
			System.out.println(counts);
			
			parentAccountVOList = uiParentBiz.findParentAccountListByEdusysAndGradeAndClass(edusysId,
					gradeNum, classId, pager.getOffset(), size);
			System.out.println(parentAccountVOList.size());
		}
		return SUCCESS;
	}

	//**************************** getter/setter ****************************//
	
	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public List<ParentVO> getParentVOList() {
		return parentVOList;
	}

	public long getCounts() {
		return counts;
	}

	public UIParentBiz getUiParentBiz() {
		return uiParentBiz;
	}

	public void setUiParentBiz(UIParentBiz uiParentBiz) {
		this.uiParentBiz = uiParentBiz;
	}

	public String getEdusysId() {
		return edusysId;
	}

	public void setEdusysId(String edusysId) {
		this.edusysId = edusysId;
	}

	public int getGradeNum() {
		return gradeNum;
	}

	public void setGradeNum(int gradeNum) {
		this.gradeNum = gradeNum;
	}

	public String getEdusysName() {
		return edusysName;
	}

	public String getClassName() {
		return className;
	}

	public String getGradeName() {
		return gradeName;
	}

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public void setUiClassBiz(UIClassBiz uiClassBiz) {
		this.uiClassBiz = uiClassBiz;
	}

	public void setUiGradeBiz(UIGradeBiz uiGradeBiz) {
		this.uiGradeBiz = uiGradeBiz;
	}

	public List<ParentAccountVO> getParentAccountVOList() {
		return parentAccountVOList;
	}

	public void setParentAccountVOList(List<ParentAccountVO> parentAccountVOList) {
		this.parentAccountVOList = parentAccountVOList;
	}

}
