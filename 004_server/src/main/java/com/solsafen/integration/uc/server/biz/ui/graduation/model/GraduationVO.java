/*
 * Carries one outstanding-graduate record between the UI layer and the TUcGraduation entity, plus
 * data for a selection form. Its fields are filled and read back by Spring's
 * BeanUtils.copyProperties, which matches properties by name, so a value moves only where the
 * entity has a property of the same name. tucgModetypeName holds the dictionary label that
 * UIGraduationBiz resolves. listModeType and svo carry the mode-type entries and semester list for
 * the selection form.
 */
package com.solsafen.integration.uc.server.biz.ui.graduation.model;

import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.model.NbcUcDiction;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GraduationVO implements Serializable{
	/**
	 * 优秀毕业生VO层
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The primary key: update and modifyTUcGraduation look up the stored row by it and never copy
	 * it onto that row.
	 */
	private String pkTucgId;
    //学生ID
	private String tucgSid;
    //学年学期    
	private String tucgSchoolyear;
    //优秀毕业生类别(8046字典表管理)
	private String tucgModetype;
	//优秀毕业生类别名称
	private String tucgModetypeName;
	
    //评选理由   
	private String tucgNote;
    //学号
	private String tucgSno;
	//学生姓名
	private String tucgSname;
    //创建时间
	private Date tucgCreatetime;
    //班级ID
	private String tucgClassid;
	
	//优秀毕业生类别集合
	private List<NbcUcDiction> listModeType;
	
	
	/**
	 * @return the listModeType
	 */
	public List<NbcUcDiction> getListModeType() {
		return listModeType;
	}


	/**
	 * @param listModeType the listModeType to set
	 */
	public void setListModeType(List<NbcUcDiction> listModeType) {
		this.listModeType = listModeType;
	}


	//学生学年学期集合
	private List<SemesterVO> svo;
	
	
	
	


	/**
	 * @return the tucgModetypeName
	 */
	public String getTucgModetypeName() {
		return tucgModetypeName;
	}


	/**
	 * @param tucgModetypeName the tucgModetypeName to set
	 */
	public void setTucgModetypeName(String tucgModetypeName) {
		this.tucgModetypeName = tucgModetypeName;
	}


	/**
	 * @return the svo
	 */
	public List<SemesterVO> getSvo() {
		// Filled from UISemesterBiz.findAllNonRepeatSemester when preparing the form.
		return svo;
	}




	/**
	 * @param svo the svo to set
	 */
	public void setSvo(List<SemesterVO> svo) {
		this.svo = svo;
	}



	/**
	 * UIGraduationBiz creates instances this way and then fills them by property copy.
	 */
	public GraduationVO(){}
	/**
	 * Sets the eight record fields; pkTucgId, tucgModetypeName and both lists stay null.
	 */
	public GraduationVO(String tucgSid, String tucgSchoolyear,
			String tucgModetype, String tucgNote, String tucgSno,
			String tucgSname, Date tucgCreatetime, String tucgClassid) {
		super();
		this.tucgSid = tucgSid;
		this.tucgSchoolyear = tucgSchoolyear;
		this.tucgModetype = tucgModetype;
		this.tucgNote = tucgNote;
		this.tucgSno = tucgSno;
		this.tucgSname = tucgSname;
		this.tucgCreatetime = tucgCreatetime;
		this.tucgClassid = tucgClassid;
	}
	/**
	 * These getter and setter pairs are what copyProperties reads and writes; renaming one
	 * silently stops that field from being copied to or from the entity.
	 */
	public String getPkTucgId() {
		return pkTucgId;
	}
	public void setPkTucgId(String pkTucgId) {
		this.pkTucgId = pkTucgId;
	}
	public String getTucgSid() {
		return tucgSid;
	}
	public void setTucgSid(String tucgSid) {
		this.tucgSid = tucgSid;
	}
	public String getTucgSchoolyear() {
		return tucgSchoolyear;
	}
	public void setTucgSchoolyear(String tucgSchoolyear) {
		this.tucgSchoolyear = tucgSchoolyear;
	}
	public String getTucgModetype() {
		return tucgModetype;
	}
	public void setTucgModetype(String tucgModetype) {
		this.tucgModetype = tucgModetype;
	}
	public String getTucgNote() {
		return tucgNote;
	}
	public void setTucgNote(String tucgNote) {
		this.tucgNote = tucgNote;
	}
	public String getTucgSno() {
		return tucgSno;
	}
	public void setTucgSno(String tucgSno) {
		this.tucgSno = tucgSno;
	}
	public String getTucgSname() {
		return tucgSname;
	}
	public void setTucgSname(String tucgSname) {
		this.tucgSname = tucgSname;
	}
	public Date getTucgCreatetime() {
		return tucgCreatetime;
	}
	public void setTucgCreatetime(Date tucgCreatetime) {
		this.tucgCreatetime = tucgCreatetime;
	}
	public String getTucgClassid() {
		return tucgClassid;
	}
	public void setTucgClassid(String tucgClassid) {
		this.tucgClassid = tucgClassid;
	}

}
