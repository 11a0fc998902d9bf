/*
 * Pairs a student's name with that student's first-aid entity. setTfi stores the given reference,
 * so later edits to that object show here.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.model.TUcSFirstaid;

/**
 * 学生急救信息VO
 */
public class StudentEmergencyVO {
	private String name; // 学生名称
	private TUcSFirstaid tfi; // 急救信息

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public TUcSFirstaid getTfi() {
		return tfi;
	}

	public void setTfi(TUcSFirstaid tfi) {
		this.tfi = tfi;
	}
}
