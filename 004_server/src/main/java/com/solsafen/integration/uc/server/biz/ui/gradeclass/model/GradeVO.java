/*
 * Presents a grade built from a class record plus its semester, grade-teacher, teacher and
 * education-system records, and a separate SemesterVO. Each add method replaces one record and
 * substitutes an empty one for null. Getters read fields from those records and turn semester
 * dates into strings through BaseUtil.dateToString. toPO returns the held class record itself, so
 * changes made through setGradeType show in it.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass.model;

import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TGradeTeachers;

/**
 * 年级VO
 */
public class GradeVO {
    private NbcUcClass nuc;
    private NbcUcSemester nus;
    private TGradeTeachers tgt;
    private NbcUcUserTeacher nuut;
    private NbcUcEdusys nue;

    /**
     * Set and read on its own; it is not filled from or synced with the nus record.
     */
    private SemesterVO semester;

	public SemesterVO getSemester() {
		return semester;
	}

	public void setSemester(SemesterVO semester) {
		this.semester = semester;
	}

	/**
	 * Creates an empty record for every PO field so all getters have an object to read; semester
	 * stays null.
	 */
	public GradeVO() {
        nuc = new NbcUcClass();
        nus = new NbcUcSemester();
        tgt = new TGradeTeachers();
        nuut = new NbcUcUserTeacher();
        nue = new NbcUcEdusys();
        nuc = new NbcUcClass();
    }

    /**
     * Sets only the class record; nus, tgt, nuut and nue stay null until their add methods run, so
     * the date, manager and education-system name getters need those calls first.
     */
    public GradeVO(NbcUcClass nuc) {
        addNbcUcClassPO(nuc);
    }

    public void addSemesterPO(NbcUcSemester nus) {
        if (BaseUtil.objectNotNull(nus)) {
            this.nus = nus;
        } else {
            this.nus = new NbcUcSemester();
        }
    }

    public NbcUcSemester getNus(){
        return nus;
    }

    public void addTeacherPO(NbcUcUserTeacher nuut) {
        if (BaseUtil.objectNotNull(nuut)) {
            this.nuut = nuut;
        } else {
            this.nuut = new NbcUcUserTeacher();
        }
    }

    public void addGradeTeacherPO(TGradeTeachers tgt) {
        if (BaseUtil.objectNotNull(tgt)) {
            this.tgt = tgt;
        } else {
            this.tgt = new TGradeTeachers();
        }
    }

    public void addNbcUcClassPO(NbcUcClass nuc) {
        if (BaseUtil.objectNotNull(nuc)) {
            this.nuc = nuc;
        } else {
            this.nuc = new NbcUcClass();
        }
    }

    public void addEdusysPO(NbcUcEdusys nue) {
        if (BaseUtil.objectNotNull(nue)) {
            this.nue = nue;
        } else {
            this.nue = new NbcUcEdusys();
        }
    }

    public NbcUcClass toPO() {
        return nuc;
    }

    public int getGrade() { return nuc.getUucGrade(); }

    public String getManagerName() {
        return nuut.getNuutRealname();
    }

    /**
     * Reads the education-system value stored on the class record, the same field setGradeType
     * writes, while getEdusysName reads the separate nue record.
     */
    public String getEdusys() {
        return nuc.getUucEdusys();
    }

    public void setGradeType(String gradeType){
        nuc.setUucEdusys(gradeType);
    }

    public String getId() {
        return nuc.getUucId();
    }

    public String getEdusysName() {
        return nue.getUeName();
    }

    public void setEduSysname(String eduSysname){ nue.setUeName(eduSysname);}

    /**
     * Each date getter formats one semester record date; its output for a null date depends on
     * BaseUtil.dateToString.
     */
    public String getYearstartdate() {return BaseUtil.dateToString(nus.getUsYearstartdate()); }
    public String getYearenddate(){ return BaseUtil.dateToString(nus.getUsYearenddate());}
    public String getStartdateA(){ return BaseUtil.dateToString(nus.getUsStartdateA());}
    public String getEnddateA(){ return BaseUtil.dateToString(nus.getUsEnddateA());}
    public String getStartdateB(){ return BaseUtil.dateToString(nus.getUsStartdateB());}
    public String getEnddateB(){ return BaseUtil.dateToString(nus.getUsEnddateB());}
    public String getGraduationdate(){return BaseUtil.dateToString(nus.getUsGraduationdate());}

    /**
     * Both grade-manager values come from the grade-teacher record, not from nuut.
     */
    public String getGradeManager(){ return tgt.getTgtTeacher(); }

    public String getGradeManagerID() { return tgt.getTgtId(); }

    public String getSemesterId(){return nus.getUsId(); }

}
