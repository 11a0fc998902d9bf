/*
 * Struts2 action for graduation records. graduation and getGraduationList load a page of results
 * into qr and counts. Both use the same pager and a page size of 10. graduationvo holds the
 * selection data prepared by UIGraduationBiz. modifyGraduation saves the note and mode for one
 * record and reports the outcome only through success. update saves the whole graduationvo. Write
 * failures in both methods are rethrown unchecked.
 */
package com.solsafen.integration.uc.server.action.graduation;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.graduation.UIGraduationBiz;
import com.solsafen.integration.uc.server.biz.ui.graduation.model.GraduationVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 学籍信息处理
 */
public class GraduationAction extends BaseAction{

	private static final long serialVersionUID = -1805259151927502785L;
	
	private UIGraduationBiz uiGraduationBiz; 
	private QueryResults qr;
	private GraduationVO graduationvo;	
	private Pager pager;
	private String tucgSchoolyear;	//学年
	private String stuName;			//学号或名称模糊查询
	private String tucgModetype;	//就读方式
	private String pkTucgId;	//主键id
	private String tucgNote;	//毕业情况描述
	/**
	 * Rows per page, passed as the limit to both list queries.
	 */
	private int size = 10;
	/**
	 * Total number of matching rows from the last query, for the page links.
	 */
	private long counts;
	
	
	public String getPkTucgId() {
		return pkTucgId;
	}
	public void setPkTucgId(String pkTucgId) {
		this.pkTucgId = pkTucgId;
	}
	public String getTucgNote() {
		return tucgNote;
	}
	public void setTucgNote(String tucgNote) {
		this.tucgNote = tucgNote;
	}
	public GraduationVO getGraduationvo() {
		return graduationvo;
	}
	public void setGraduationvo(GraduationVO graduationvo) {
		this.graduationvo = graduationvo;
	}
	
	/**
	 * 从登录画面转入时加载学生信息
	 * @return
	 */
	public String graduation(){
		
		// With no pager in the request, a new Pager is used, so the offset comes from its
		// defaults.
		if(pager==null){
			pager = new Pager();
		}
		
		graduationvo = uiGraduationBiz.readyToSeleGraduationInfo();
		
		// The defaults apply only when all three filters are null. If any one is given, the null
		// filters are passed to the query as they are.
		if(tucgSchoolyear==null && tucgModetype==null && stuName==null){
			try {
				String lastSchoolYear=uiGraduationBiz.findLastGraduationSemester();
				tucgSchoolyear=lastSchoolYear;
			} catch (Exception e) {
				// When the last semester can't be found, the school year is built as the year
				// value, a hyphen, then the next year value.
				int current = BaseUtil.getCurrentDate().getYear();
				tucgSchoolyear=current+"-"+(current+1);
			}		
			// The mode defaults to "1" only in this no-filter case.
			tucgModetype="1";
		}
		// Queries one page from the pager's offset, with at most size rows.
		qr = uiGraduationBiz.findGraduation(tucgSchoolyear, stuName, tucgModetype, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		
		return "success";
	}
	/**
	 * Builds a TUcGraduation holding only the id, note and mode, and passes it to the biz. No
	 * result name is returned; the boolean result is stored in success.
	 */
	public void modifyGraduation(){
		
		TUcGraduation tucGraduation = new TUcGraduation();
		
		tucGraduation.setPkTucgId(pkTucgId);
		
		
		try {
			// Only a non-empty note is URL-decoded, so "a+b" is saved as "a b". A null or empty
			// note is stored unchanged.
			if(tucgNote!=null && !tucgNote.equals("")){
				tucGraduation.setTucgNote(URLDecoder.decode(tucgNote,"utf-8"));			
			}else{
				tucGraduation.setTucgNote(tucgNote);
			}
			// The mode is always URL-decoded as UTF-8. An UnsupportedEncodingException here is
			// only printed, and the save still runs.
			tucGraduation.setTucgModetype(URLDecoder.decode(tucgModetype,"utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			success = uiGraduationBiz.modifyTUcGraduation(tucGraduation);			
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Saves graduationvo as bound from the request, with no result name returned.
	 */
	public void update(){
		
		try {
			uiGraduationBiz.update(graduationvo);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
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
	/**
	 * 分页显示毕业信息列表
	 * @return
	 */	
	public String getGraduationList(){
		if(pager==null){
			pager = new Pager();
		}
		
		graduationvo = uiGraduationBiz.readyToSeleGraduationInfo();
		qr = uiGraduationBiz.findGraduationList(pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "success";
	}
	public String getStuName() {
		return stuName;
	}
	public void setStuName(String stuName) {
		this.stuName = stuName;
	}
	public UIGraduationBiz getUiGraduationBiz() {
		return uiGraduationBiz;
	}
	public void setUiGraduationBiz(UIGraduationBiz uiGraduationBiz) {
		this.uiGraduationBiz = uiGraduationBiz;
	}	
	public QueryResults getQr() {
		return qr;
	}	
	public long getCounts() {
		return counts;
	}
	public void setCounts(long counts) {
		this.counts = counts;
	}
	public Pager getPager() {
		return pager;
	}
	public void setPager(Pager pager) {
		this.pager = pager;
	}
	public void setQr(QueryResults qr) {
		this.qr = qr;
	}
	
}
