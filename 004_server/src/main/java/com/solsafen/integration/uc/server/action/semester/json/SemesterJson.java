/*
 * Answers a JSON request asking whether the semester in semesterVo already exists. It returns the
 * same VO with its exsit flag set on a match. The biz object is kept out of the output by the
 * annotation on its getter.
 */
package com.solsafen.integration.uc.server.action.semester.json;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.semester.UISemesterBiz;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;

import org.apache.struts2.json.annotations.JSON;

public class SemesterJson extends BaseAction {

    private static final long serialVersionUID = -5148163155942252149L;

    private UISemesterBiz uiSemesterBiz;
    private SemesterVO semesterVo;

    public String semesterEditCheck() {
	boolean semesterExist = uiSemesterBiz.existSemester(semesterVo);

	// With no match the flag is left as it arrived, so the caller sees "true" on a match or if it
	// sent that value itself.
	if (semesterExist) {
	    semesterVo.setExsit("true");
	}

	return SUCCESS;
    }

    /**
     * Keeps the biz object out of the JSON that the Struts JSON plugin builds from this action's
     * getters.
     */
    @JSON(serialize = false)
    public UISemesterBiz getUiSemesterBiz() {
	return uiSemesterBiz;
    }

    /**
     * @return the semesterVo
     */
    public SemesterVO getSemesterVo() {
	return semesterVo;
    }

    /**
     * @param biz
     *            the uiSemesterBiz to set
     */
    public void setUiSemesterBiz(UISemesterBiz biz) {
	this.uiSemesterBiz = biz;
    }

    /**
     * @param semesterVo
     *            the semesterVo to set
     */
    public void setSemesterVo(SemesterVO semesterVo) {
	this.semesterVo = semesterVo;
    }

}
