/*
 * Handles the semester pages: it lists all semesters, shows an add form, adds a semester after a
 * duplicate check, and loads or saves an edit. Request data reaches semesterVo through its setter,
 * and each method hands it to uiSemesterBiz. The returned string picks the next view, and the page
 * reads semesterVo and semesterVos back through their getters.
 */
package com.solsafen.integration.uc.server.action.semester;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.semester.UISemesterBiz;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SemesterAction extends BaseAction {

    private static final long serialVersionUID = 4305548494759750321L;
    // ==============================biz===================================
    private UISemesterBiz uiSemesterBiz;

    // ===============================model===============================
    private SemesterVO semesterVo;
    private List<SemesterVO> semesterVos;

    // ================================function=================================

    public final String listSemeters() {
	// Replaces semesterVos with the full list from the biz layer; nothing here filters or pages
	// it.
	semesterVos = uiSemesterBiz.findAllSemester();
	return SUCCESS;
    }

    public final String addSemesterPage() {

	// A new VO, so the add form starts empty apart from the year and type choices and two dates
	// set to the current time.
	semesterVo = new SemesterVO();

	List yearRange = uiSemesterBiz.getSemesterYearRange();
	Map semesterTypes = uiSemesterBiz.getSemesterTypes();
	semesterVo.setSchoolYearRange(yearRange);
	semesterVo.setSemesterTypeRange(semesterTypes);
	semesterVo.setUsStartdateA(new Date());
	semesterVo.setUsEnddateA(new Date());
	return "addsemesterpage";

    }

    public final String addSemeter() {

	// existSemester on the submitted VO decides whether this is a duplicate; on a match the add is
	// skipped.
	boolean semesterExist = checkSemeter(semesterVo);
	if (semesterExist) {
	    // The flag is the string "true", not a boolean, and it is set only on the duplicate path.
	    semesterVo.setExsit("true");
	    // The choices are loaded again so the add form can show them once more.
	    semesterVo.setSchoolYearRange(uiSemesterBiz.getSemesterYearRange());
	    semesterVo.setSemesterTypeRange(uiSemesterBiz.getSemesterTypes());
	    // The submitted start and end dates are replaced with the current time, as on a first
	    // visit to the add form.
	    semesterVo.setUsStartdateA(new Date());
	    semesterVo.setUsEnddateA(new Date());
	    return "addsemesterpage";
	}

	uiSemesterBiz.addSemester(semesterVo);

	return "addsemester";

    }

    public final boolean checkSemeter(final SemesterVO semesterVo) {
	return uiSemesterBiz.existSemester(semesterVo);
    }

    public final String editSemesterPage() {
	// Needs semesterVo already bound with usId from the request; a null semesterVo throws
	// NullPointerException here. The loaded VO then replaces the bound one.
	semesterVo = uiSemesterBiz.getSemesterVoById(semesterVo.getUsId());
	return "editsemesterpage";
    }

    /**
     * @return the uiSemesterBiz
     */
    public UISemesterBiz getUiSemesterBiz() {
	return uiSemesterBiz;
    }

    /**
     * @param uiSemesterBiz
     *            the uiSemesterBiz to set
     */
    public void setUiSemesterBiz(final UISemesterBiz uiSemesterBiz) {
	this.uiSemesterBiz = uiSemesterBiz;
    }

    public final String editSemester() {

	uiSemesterBiz.modifySemester(semesterVo);
	// Returns the same result name as a successful add, so both paths land on the same view.
	return "addsemester";
    }

    public SemesterVO getSemesterVo() {
	return semesterVo;
    }

    public void setSemesterVo(SemesterVO semesterVo) {
	this.semesterVo = semesterVo;
    }

    /**
     * @return the semesterVos
     */
    public List<SemesterVO> getSemesterVos() {
	return semesterVos;
    }

    /**
     * @param semesterVos
     *            the semesterVos to set
     */
    public void setSemesterVos(List<SemesterVO> semesterVos) {
	this.semesterVos = semesterVos;
    }

}
