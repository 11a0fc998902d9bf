/*
 * Presents a class as one view together with its head teacher, class-type dictionary entry,
 * education-system record and head-teacher assignment. Getters and setters reach straight into
 * these held records, and the to...PO methods hand back the same instances, so values set here
 * appear in the records they return. Each add method replaces one record and substitutes an empty
 * one when given null.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass.model;

import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcClassTeachers;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

/**
 * 班级信息VO
 */
public class ClassVO {
	/**
	 * 班级 po
	 */
    private NbcUcClass nuc;
	/**
	 * 班主任 po
	 */
    private NbcUcUserTeacher nuut;
    /**
	 * 班级类型 po
	 */
    private NbcUcDiction nud;
	/**
	 * 学段 p0
	 */
    private NbcUcEdusys nue;
	/**
	 * 班主任记录 p0
	 */
    private NbcUcClassTeachers nuct;

	/**
	 * Starts with five empty records so every getter and setter has an object to work on.
	 */
	public ClassVO() {
		super();
		nuc = new NbcUcClass();
        nuut = new NbcUcUserTeacher();
        nud = new NbcUcDiction();
        nue = new NbcUcEdusys();
        nuct = new NbcUcClassTeachers();
	}

	/**
	 * Only the class record is set here; the other four fields stay null until their add methods
	 * run, so call those before getters such as getManagerName or getClassTypeName.
	 */
	public ClassVO(NbcUcClass nuc) {
		addPO(nuc);
	}

	public void addPO(NbcUcClass nuc) {
		if (BaseUtil.objectNotNull(nuc)) {
			this.nuc = nuc;
		} else {
			this.nuc = new NbcUcClass();
		}
    }

    public NbcUcClass toNbcUcClassPO() {
        return nuc;
    }

	public void addClassTeachers(NbcUcUserTeacher nuut) {
		if (BaseUtil.objectNotNull(nuut)) {
			this.nuut = nuut;
		} else {
			this.nuut = new NbcUcUserTeacher();
		}
    }

    public NbcUcUserTeacher toNbcUcUserTeacherPO() {
        return nuut;
    }

	public void addDiction(NbcUcDiction nud) {
		if (BaseUtil.objectNotNull(nud)) {
			this.nud = nud;
		} else {
			this.nud = new NbcUcDiction();
		}
	}

    public void addEdusys(NbcUcEdusys nue) {
        if (BaseUtil.objectNotNull(nue)) {
            this.nue = nue;
        } else {
            this.nue = new NbcUcEdusys();
        }
    }

    public NbcUcEdusys toEdusysPO(){
        return nue;
    }

    public void addClassManager(NbcUcClassTeachers nuct) {
        if (BaseUtil.objectNotNull(nuct)) {
            this.nuct = nuct;
        } else {
            this.nuct = new NbcUcClassTeachers();
        }

    }

    public NbcUcClassTeachers toNbcUcClassTeachersPO(){
        return nuct;
    }

	public String getManagerName() {
		return nuut.getNuutRealname();
	}

	public String getClassName() {
		return nuc.getUucClassName();
	}

	/**
	 * Reads the same class number field as getClassNumber.
	 */
	public int getClassNum() {
		return nuc.getUucClass();
	}

	/**
	 * Type name and id come from the dictionary record, while setClassType writes a code on the
	 * class record; the two are not linked here.
	 */
	public String getClassTypeName() {
		return nud.getUdDictname();
	}

	public Integer getClassTypeId() { return nud.getUdDictid(); }

    public String getId() { return nuc.getUucId(); }
    public void setId(String uucId) { nuc.setUucId(uucId); }

    public void setGrade(int grade) { nuc.setUucGrade(grade); }
    public int getGrade() { return nuc.getUucGrade(); }

    /**
     * Writes the education-system record's id, not a field of the class record.
     */
    public void setEdusys(String edusysId) { nue.setUeId(edusysId); }
    public String getEdusys() {
        return nue.getUeId();
    }

    public String getEdusysName() { return nue.getUeName(); }

    public void setClassName(String name){ nuc.setUucClassName(name);}

    public void setClassNumber(int cn) { nuc.setUucClass(cn); }
    public int getClassNumber() { return nuc.getUucClass(); }

    public void setClassType(String code) { nuc.setUucClassTypeCode(code); }
    public String getClassType() { return nuc.getUucClassTypeCode(); }

    /**
     * Stores the teacher id on the head-teacher assignment record, which toNbcUcClassTeachersPO
     * returns.
     */
    public void setManager(String id){nuct.setUcmTeacher(id);}
    public String getManager(){return nuct.getUcmTeacher();}
}
