/*
 * Serves the list and detail pages for externally hired staff. Each list action can re-decode the
 * name and department-name parameters, creates a Pager when none was bound and trims the name. It
 * then asks UIOutstaffBiz for one page of at most size (10) matching rows, keeping the rows in qr
 * and their total in counts. Detail actions take a key object or id bound from the request,
 * replace it with what UIOutstaffBiz returns, and name the view to render. All state lives in
 * per-request fields filled through the setters, so parameters must be bound before an action
 * method runs.
 */
package com.solsafen.integration.uc.server.action.staff;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.staff.UIOutstaffBiz;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffBasicInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffPolityVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffSourceInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffStudyVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 外聘人事管理 的 Action类
 *
 */
public class OutstaffAction extends BaseAction {
	private static final long serialVersionUID = -1805259151927502785L;
	private String nuutId;//用户id(uuetId)
	private String strName;
	private String strDepartmentId;//部门编号
	private String strDepartmentName;//部门名称
	private UIOutstaffBiz uiOutstaffBiz;//外聘人员管理
	private InstaffVO instaffVO;//前台界面显示数据
	@SuppressWarnings("unchecked")
	private QueryResults qr;//数据库返回的结果
	/**
	 * Created up front so find_Details and modify_User_Input can read its upload value even when
	 * the request binds no ibiv.
	 */
	private InstaffBasicInfoVO ibiv = new InstaffBasicInfoVO();
	private InstaffSourceInfoVO isiv = new InstaffSourceInfoVO();
	private InstaffStudyVO issv = new InstaffStudyVO();
	private List<InstaffStudyVO> lstissv;
	private InstaffPolityVO ispv = new InstaffPolityVO();
	private List<InstaffPolityVO> lstispv;
	private String employeeid;//用户id
	private Pager pager;
	/**
	 * Fixed row limit passed to every paged list query; there is no setter, so a request cannot
	 * change it.
	 */
	private final int size = 10;
	/**
	 * Total matching rows reported by the last list query's QueryResults, across all pages rather
	 * than only the rows in qr.
	 */
	private long counts;
	/**
	 * Never assigned in this class, so getCurrentPage always returns 1.
	 */
	private int currentPage=1;
	/**
	 * Only the exact string "true" switches on the GBK re-decoding in the list actions; the
	 * default and any other value leave the parameters untouched.
	 */
	private String strble = "false";
	
	public int getCurrentPage() {
		return currentPage;
	}
	
	//********************************外聘人事管理开始**********************************************
	/**
	 * 外聘人事管理——查看全部信息
	 * @return success
	 * @throws UnsupportedEncodingException 
	 */
	@SuppressWarnings("unchecked")
	public String outstaff() throws UnsupportedEncodingException{
		// Rebuilds each string from its ISO-8859-1 bytes read as GBK, which recovers Chinese text
		// that arrived decoded one byte per char; running it on text that was already correct
		// would garble it, hence the strble switch.
		if (strble.equals("true")) {
			if(strDepartmentName != null&&strDepartmentName!=null){
				// strDepartmentName is converted here, but only strDepartmentId is passed to the
				// query below.
				strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
			}
			if(strName != null&&strName!=null){
				strName = new String(strName.getBytes("iso-8859-1"), "gbk");
			}
		}
		// A request without pager parameters leaves pager null; a fresh Pager supplies the default
		// offset.
		if (pager == null) {
			pager = new Pager();
		}
		// Trimming comes after decoding, so surrounding spaces are removed from the decoded text;
		// a null name is passed on unchanged.
		if (strName!=null) {
			strName = strName.trim();
		}
		// qr holds only this page's rows, while counts takes the total across all pages.
		qr = uiOutstaffBiz.findOutstaffAllById(this.strName, this.strDepartmentId,pager.getOffset(),size);
		this.counts = qr.getTotalResultsNum();
		return "success";
	}
	
	/**
	 * 外聘人事管理——查看用户详细基本信息
	 * @return
	 */
	@SuppressWarnings("unused")
	public String find_Details(){
		// Keeps the upload value bound from the request, because the next line replaces ibiv with
		// the loaded record and would otherwise drop it.
		String strimag = ibiv.getUploadtimags();
		this.ibiv = this.uiOutstaffBiz.findNbcUcUserExpandTeacherById(nuutId);
		this.ibiv.setUploadtimags(strimag);
		return "outstaff_find_details";
	}
	
	/**
	 * 外聘人事管理 --返回到修改界面
	 * @return
	 */
	@SuppressWarnings("unused")
	public String modify_User_Input(){
		// Same preservation of the bound upload value as in find_Details, around loading the
		// record for the edit form.
		String strimag = ibiv.getUploadtimags();
		this.ibiv = this.uiOutstaffBiz.modify_Input(nuutId);
		this.ibiv.setUploadtimags(strimag);
		return "outstaff_modify_input";
	}
	

	/**
	 * 外聘人事管理--修改用户基本信息
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String modify_outstaff(){
		// Saves the edited record before requerying, so the rebuilt list shows the change. It
		// returns "success", the same view as outstaff, but skips the strble re-decoding.
		this.uiOutstaffBiz.modify_outstaff(ibiv);
		if (pager == null) {
			pager = new Pager();
		}
		if (strName!=null) {
			strName = strName.trim();
		}
		qr = uiOutstaffBiz.findOutstaffAllById(this.strName, this.strDepartmentId,pager.getOffset(),size);
		this.counts = qr.getTotalResultsNum();
		return "success";
	}	
	
	/**
	 * 外聘人事管理--来源信息登录 查看全部
	 * @return
	 * @throws UnsupportedEncodingException 
	 */
	@SuppressWarnings("unchecked")
	public String find_sourceinfo() throws UnsupportedEncodingException{
		// Same filtering and paging as outstaff; only the returned view name differs.
		if (strble.equals("true")) {
			if(strDepartmentName != null&&strDepartmentName!=null){
				strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
			}
			if(strName != null&&strName!=null){
				strName = new String(strName.getBytes("iso-8859-1"), "gbk");
			}
		}
		if (pager == null) {
			pager = new Pager();
		}
		if (strName!=null) {
			strName = strName.trim();
		}
		qr = uiOutstaffBiz.findOutstaffAllById(this.strName, this.strDepartmentId,pager.getOffset(),size);
		this.counts = qr.getTotalResultsNum();
		return "outstaff_success_sourceinfo";
	}
	
	/**
	 * 外聘人事管理--来源信息登录 查看单个
	 * @return
	 */
	public String find_soueceinfo_Details(){
		// isiv as bound from the request acts as the lookup key and is replaced by the loaded
		// record.
		this.isiv = this.uiOutstaffBiz.modify_sourceinfo_Input(isiv);
		return "outstaff_find_sourceinfo_details";
	}
	
	/**
	 * 外聘人事管理---学习经历查看全部
	 * @return
	 * @throws UnsupportedEncodingException 
	 */
	@SuppressWarnings("unchecked")
	public String find_study() throws UnsupportedEncodingException{
		if (strble.equals("true")) {
			if(strDepartmentName != null&&strDepartmentName!=null){
				strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
			}
			if(strName != null&&strName!=null){
				strName = new String(strName.getBytes("iso-8859-1"), "gbk");
			}
		}
		if (pager == null) {
			pager = new Pager();
		}
		if (strName!=null) {
			strName = strName.trim();
		}
		qr = uiOutstaffBiz.findOutstaffAllById(this.strName, this.strDepartmentId,pager.getOffset(),size);
		this.counts = qr.getTotalResultsNum();
		return "outstaff_success_study";
	}
	
	/**
	 * 查看用户的全部学历
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String find_study_Details(){
		// issv carries the request's criteria; no offset or size is passed, and the result list
		// goes to lstissv.
		this.lstissv = this.uiOutstaffBiz.find_study_Details(issv);
		return "outstaff_study_details";
	}
	
	/**
	 * 外聘人事管理---政治面貌查看全部
	 * @return
	 * @throws UnsupportedEncodingException 
	 */
	@SuppressWarnings("unchecked")
	public String find_polity() throws UnsupportedEncodingException{
		if (strble.equals("true")) {
			if(strDepartmentName != null&&strDepartmentName!=null){
				strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
			}
			if(strName != null&&strName!=null){
				strName = new String(strName.getBytes("iso-8859-1"), "gbk");
			}
		}
		if (pager == null) {
			pager = new Pager();
		}
		if (strName!=null) {
			strName = strName.trim();
		}
		qr = uiOutstaffBiz.findOutstaffAllById(this.strName, this.strDepartmentId,pager.getOffset(),size);
		this.counts = qr.getTotalResultsNum();
		return "outstaff_success_polity";
	}
	
	/**
	 * 查看用户的政治面貌
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String find_polity_Details(){
		// ispv is the lookup key; no offset or size is passed, and every returned polity record is
		// kept in lstispv.
		this.lstispv= this.uiOutstaffBiz.find_all_polity(ispv);
		return "outstaff_polity_details";
	}
		
	//********************************外聘人事管理结束**********************************************
	public String find_xzstruts(){
		
		// Returns its result name without reading or changing any state.
		return "find_xzstruts";
	}
	public String find_xzstruts1(){
		
		return "find_xzstruts1";
	}
	@SuppressWarnings("unchecked")
	public QueryResults getQr() {
		return qr;
	}
	public UIOutstaffBiz getUiOutstaffBiz() {
		return uiOutstaffBiz;
	}
	public void setUiOutstaffBiz(UIOutstaffBiz uiOutstaffBiz) {
		this.uiOutstaffBiz = uiOutstaffBiz;
	}
	public String getNuutId() {
		return nuutId;
	}
	public void setNuutId(String nuutId) {
		this.nuutId = nuutId;
	}
	public InstaffVO getInstaffVO() {
		return instaffVO;
	}
	public void setInstaffVO(InstaffVO instaffVO) {
		this.instaffVO = instaffVO;
	}
	/**
	 * @return the strName
	 */
	public String getStrName() {
		return strName;
	}
	/**
	 * @param strName the strName to set
	 */
	public void setStrName(String strName) {
		this.strName = strName;
	}
	/**
	 * 获取strDepartmentId
	 * @return the strDepartmentId
	 */
	public String getStrDepartmentId() {
		return strDepartmentId;
	}
	/**
	 * 设置strDepartmentId
	 * @param strDepartmentId the strDepartmentId to set
	 */
	public void setStrDepartmentId(String strDepartmentId) {
		this.strDepartmentId = strDepartmentId;
	}
	/**
	 * 获取strDepartmentName
	 * @return the strDepartmentName
	 */
	public String getStrDepartmentName() {
		return strDepartmentName;
	}
	/**
	 * 设置strDepartmentName
	 * @param strDepartmentName the strDepartmentName to set
	 */
	public void setStrDepartmentName(String strDepartmentName) {
		this.strDepartmentName = strDepartmentName;
	}
	public InstaffBasicInfoVO getIbiv() {
		return ibiv;
	}
	public void setIbiv(InstaffBasicInfoVO ibiv) {
		this.ibiv = ibiv;
	}
	public InstaffSourceInfoVO getIsiv() {
		return isiv;
	}
	public void setIsiv(InstaffSourceInfoVO isiv) {
		this.isiv = isiv;
	}
	public InstaffStudyVO getIssv() {
		return issv;
	}
	public void setIssv(InstaffStudyVO issv) {
		this.issv = issv;
	}
	public List<InstaffStudyVO> getLstissv() {
		return lstissv;
	}
	public void setLstissv(List<InstaffStudyVO> lstissv) {
		this.lstissv = lstissv;
	}
	public InstaffPolityVO getIspv() {
		return ispv;
	}
	public void setIspv(InstaffPolityVO ispv) {
		this.ispv = ispv;
	}
	public List<InstaffPolityVO> getLstispv() {
		return lstispv;
	}
	public void setLstispv(List<InstaffPolityVO> lstispv) {
		this.lstispv = lstispv;
	}
	public String getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(String employeeid) {
		this.employeeid = employeeid;
	}
	/**
	 * 获取总记录数
	 * @return the counts
	 */
	public long getCounts() {
		return counts;
	}
	/**
	 * 设置总记录数
	 * @param counts the counts to set
	 */
	public void setCounts(long counts) {
		this.counts = counts;
	}
	public Pager getPager() {
		return pager;
	}
	public void setPager(Pager pager) {
		this.pager = pager;
	}
	public String getStrble() {
		return strble;
	}
	public void setStrble(String strble) {
		this.strble = strble;
	}
}
