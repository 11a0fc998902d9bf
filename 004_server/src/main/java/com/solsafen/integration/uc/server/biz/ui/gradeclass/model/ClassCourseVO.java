/*
 * Bundles one class-course record with the education-system, course, class and teacher records
 * tied to it, so one object can carry all five. It only stores and returns references; nothing is
 * created, checked or copied, so unset fields stay null.
 */
package com.solsafen.integration.uc.server.biz.ui.gradeclass.model;

import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;
import com.solsafen.integration.uc.server.model.TUcClassCourse;
import com.solsafen.integration.uc.server.model.TUcCourse;

public class ClassCourseVO {
	private TUcClassCourse tuccc;
	private NbcUcEdusys nue;
	private TUcCourse tuc;
	private NbcUcClass nuc;
	private NbcUcUserTeacher nuut;
	/**
	 * Getters return the held instance itself, so changes made through it show wherever this VO is
	 * read.
	 */
	public TUcClassCourse getTuccc() {
		return tuccc;
	}
	public void setTuccc(TUcClassCourse tuccc) {
		this.tuccc = tuccc;
	}
	public NbcUcEdusys getNue() {
		return nue;
	}
	public void setNue(NbcUcEdusys nue) {
		this.nue = nue;
	}
	public TUcCourse getTuc() {
		return tuc;
	}
	public void setTuc(TUcCourse tuc) {
		this.tuc = tuc;
	}
	public NbcUcClass getNuc() {
		return nuc;
	}
	public void setNuc(NbcUcClass nuc) {
		this.nuc = nuc;
	}
	public NbcUcUserTeacher getNuut() {
		return nuut;
	}
	public void setNuut(NbcUcUserTeacher nuut) {
		this.nuut = nuut;
	}
}
