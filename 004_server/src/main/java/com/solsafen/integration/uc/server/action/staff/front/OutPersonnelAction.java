/*
 * Serves pages for externally hired staff and their spreadsheet export. List actions can re-decode
 * the name and department-name parameters, default the Pager and trim the name. They then fetch
 * one page of at most size rows from UIOutstaffBiz into qr, with the overall total in counts.
 * Detail actions replace a bound key object or id with the loaded record and return a view name.
 * exportExcel instead runs an unpaged query, turns each InstaffVO into seven strings in title
 * order and hands them to ExcelUtil to write into the response; all fields are per request and
 * filled through the setters.
 */
package com.solsafen.integration.uc.server.action.staff.front;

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
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 外聘人事管理 的 Action类
 */
public class OutPersonnelAction extends BaseAction {
	
	private static final long serialVersionUID = -1805259151927502785L;
	private String nuutId;
	private String strName;
	/**
	 * Bound and exposed through its accessors; no action method here reads it.
	 */
	private String uuetName;//名字
	private String strDepartmentId;//部门编号
	private String strDepartmentName;//部门名称
	private UIOutstaffBiz uiOutstaffBiz;//外聘人员管理
	private InstaffVO instaffVO;//前台界面显示数据
	@SuppressWarnings("unchecked")
	private QueryResults qr;//数据库返回的结果
	/**
	 * Initialised so find_Details and modify_User_Input can read its upload value even when the
	 * request binds no ibiv.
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
	 * Fixed row limit for each paged list query; there is no setter, so requests cannot change it.
	 */
	private final int size = 10;
	/**
	 * Total matching rows from the last list query, across all pages rather than just the ten in
	 * qr.
	 */
	private long counts;
	/**
	 * Never assigned in this class, so getCurrentPage always returns 1.
	 */
	private int currentPage=1;
	/**
	 * Only the exact string "true" switches on the GBK re-decoding in the list actions.
	 */
	private String strble = "false";
	
	public int getCurrentPage() {
		return currentPage;
	}
	
	//********************************外聘人事管理开始**********************************************
	/**
	 * 进入到外聘人员详细信息
	 * 
	 * @return 详细信息跳转页面结果标识符，用于页面跳转
	 */
	public final String toOutDetail() {
		// Navigation only: the result name selects the detail page, and no data is loaded.
		return "outPersonnelDetail";
	}
	/**
	 * 外聘人事管理——查看全部信息
	 * @return success
	 * @throws UnsupportedEncodingException 
	 */
	@SuppressWarnings("unchecked")
	public String outstaff() throws UnsupportedEncodingException{
		// When strble is "true", each parameter is rebuilt from its ISO-8859-1 bytes read as GBK,
		// recovering Chinese text that was decoded one byte per char; running it on text that was
		// already correct would garble it.
		if (strble.equals("true")) {
			if(strDepartmentName != null&&strDepartmentName!=null){
				// strDepartmentName is converted, but the query below filters by strDepartmentId
				// only.
				strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
			}
			if(strName != null&&strName!=null){
				strName = new String(strName.getBytes("iso-8859-1"), "gbk");
			}
		}
		// With no bound pager, a new Pager's offset selects the first page.
		if (pager == null) {
			pager = new Pager();
		}
		// Trimming follows decoding, so it works on the decoded text; a null name passes through
		// unchanged.
		if (strName!=null) {
			strName = strName.trim();
		}
		// This page's rows go into qr for the view, and counts keeps the full total.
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
		// The bound upload value is saved because the next line swaps ibiv for the stored record.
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
		String strimag = ibiv.getUploadtimags();
		// Loads the record for the edit form, then puts back the upload value bound with this
		// request.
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
		// Persists the edited ibiv before requerying, so the list shows the saved state. The list
		// is rebuilt without the strble re-decoding and shares outstaff's "success" view.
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
		// Same filtering and paging as outstaff; only the view name differs.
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
		// The bound isiv serves as the lookup key and is replaced by the result.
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
		// issv carries the criteria; no offset or size is passed for this list.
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
		// ispv carries the criteria; the returned polity records are kept in lstispv.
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
	/**
	 * 获取外聘人员(单位人员)名单Excel文件信息！
	 * @throws Exception 
	 */
	public final void exportExcel() throws Exception{
		 // Uses strName and strDepartmentId exactly as bound, with no re-decoding or trimming, and
		 // asks for every matching row rather than a page.
		 qr = uiOutstaffBiz.findOutstaffAllByIdForexportExcel(this.strName, this.strDepartmentId);
		 List<InstaffVO> instaffVOList=qr.getResultList();
		 String [] instaffVOArray = null;
		 List<Object[]> objectsList=new ArrayList<Object[]>();
		 for(int i=0;i<instaffVOList.size();i++){
			 // A new array per record is needed because objectsList keeps references; reusing one
			 // array would make every row show the last record.
			 instaffVOArray=new String[7];
			 instaffVOArray[0]=instaffVOList.get(i).getUuetName();
			 instaffVOArray[1]=instaffVOList.get(i).getUdName();
			 instaffVOArray[2]=instaffVOList.get(i).getUdDictname();
			 instaffVOArray[3]=instaffVOList.get(i).getUuetSexcode();
			 // An absent or empty birthday is written as "" rather than the text "null".
			 if(instaffVOList.get(i).getUuetBirthday()!=null&&!instaffVOList.get(i).getUuetBirthday().equals("")){
				 instaffVOArray[4]=instaffVOList.get(i).getUuetBirthday().toString();
			 }else{
				 instaffVOArray[4]="";
			 }
			 instaffVOArray[5]=instaffVOList.get(i).getUtpPolitycode();
			 instaffVOArray[6]=instaffVOList.get(i).getUuetNationcode();
			 objectsList.add(instaffVOArray);
		 }
	     // Becomes both the sheet name and the download file name teachInfo.xls.
	     String tableName="teachInfo";
	     // The order must match the seven array slots filled above, because ExcelUtil places
	     // values by position.
	     String [] titles = {"姓名", "科室", "职务","性别","出生日期","政治面貌","民族"};
	     // ExcelUtil overwrites this value and always writes the .xls format.
	     int type=0 ;
	     // The workbook is written straight into this response, and the method returns no result
	     // name.
	     HttpServletResponse response=ServletActionContext.getResponse();
	     ExcelUtil.exportExcel2003OR2007(tableName, titles, objectsList, type, response);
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
	public String getUuetName() {
		return uuetName;
	}

	public void setUuetName(String uuetName) {
		this.uuetName = uuetName;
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
