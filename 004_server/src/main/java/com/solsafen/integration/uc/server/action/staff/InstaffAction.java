/*
 * Runs the staff pages: search with paging, and enabling, disabling, adding, editing and removing
 * a staff record, plus edit screens for its source info, study entries and polity entries. Request
 * values bind into the fields through setters, and each method passes them to uiInstaffBiz. It
 * then stores what comes back in a field the page reads and returns the result name of the next
 * view. Each change to a main record is followed by the same search with the current filters, so
 * the list redraws in place; sub-record changes reload their own list instead. Two methods write
 * text straight to the response rather than choosing a view.
 */
package com.solsafen.integration.uc.server.action.staff;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.staff.UIInstaffBiz;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffBasicInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffPolityVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffSourceInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffStudyVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.springframework.web.util.HtmlUtils;

/**
 * <p>
 * 描述: 教育局员工
 * </p>
 */
public class InstaffAction extends BaseAction {

    private static final long serialVersionUID = -1805259151927502785L;

    private String nuutId; // 员工ID
    private String strName;
    private String strDepartmentId;
    private String strDepartmentName;
    private String serviceDepartmentId;
    private String serviceDepartmentName;
    private String businessDepartmentId;
    private String businessDepartmentName;
    private UIInstaffBiz uiInstaffBiz;
    private InstaffVO instaffVO;
    /**
     * Holds the current page of search results; counts copies its total for the page.
     */
    private QueryResults qr;
    /**
     * These VOs start non-null, so methods such as find_Details and loadpic can read
     * getUploadtimags even when no request value was bound into them.
     */
    private InstaffBasicInfoVO ibiv = new InstaffBasicInfoVO();
    private InstaffSourceInfoVO isiv = new InstaffSourceInfoVO();
    private InstaffStudyVO issv = new InstaffStudyVO();
    private List<InstaffStudyVO> lstissv;
    private InstaffPolityVO ispv = new InstaffPolityVO();
    private List<InstaffPolityVO> lstispv;
    private File picture;
    private String pictureFileName;
    private String employeeid;

    private Pager pager;
    /**
     * Page size: every search asks the biz layer for 10 rows starting at pager.getOffset().
     */
    private final int size = 10;
    private long counts;
    /**
     * Kept as a string; only the exact value "true" turns on re-decoding of the search text, and
     * the default "false" leaves it as received.
     */
    private String strble = "false";

    // ================================function=================================

    public final String instaff() throws UnsupportedEncodingException {
	// When strble is "true", each non-null name is turned back into its ISO-8859-1 bytes and those
	// bytes are read again as GBK. For example, a two-character Chinese name that arrived as four
	// Latin-1 characters becomes two characters again. Running this on text that was already read
	// correctly would garble it, so it depends on the flag.
	if (strble.equals("true")) {

	    if (strDepartmentName != null) {
		strDepartmentName = new String(
			strDepartmentName.getBytes("iso-8859-1"), "gbk");
	    }
	    if (strName != null) {
		strName = new String(strName.getBytes("iso-8859-1"), "gbk");
	    }
	}
	// A request without paging data gets a default Pager, so getOffset below never runs on null.
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    // Trimming comes after any re-decoding, so surrounding spaces are dropped from the search
	    // text either way.
	    strName = strName.trim();
	}
	// Filters by name and department id. strDepartmentName is decoded above but not passed here;
	// it only goes back to the page through its getter.
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	// counts takes the total number of matches, not the size of this page.
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * 启用
     * 
     * @param
     * @return String
     */
    public final String userOpen() {
	// // 启用教育局员工
	uiInstaffBiz.addOpen(nuutId);
	// After enabling the record for nuutId, the same search as instaff runs again with the current
	// filters so the list redraws. There is no re-decoding on this path, so the filters are used
	// as bound.
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * 禁用
     * 
     * @param
     * @return String
     * */
    public final String prohibit() {
	// 禁用教育局员工
	uiInstaffBiz.modify_prohibit(nuutId, "T");
	// Same list refresh as userOpen, after the biz call passes nuutId with "T".
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * add员工查询所有部分信息
     * 
     * @param
     * @return String
     * */
    public final String addinstaff_input() {
	// The bound ibiv goes to the biz layer, and the value it returns replaces ibiv for the add
	// form.
	ibiv = uiInstaffBiz.add_input(ibiv);
	return "instaff_add_input";
    }

    /**
     * 添加员工
     * 
     * @param
     * @return String
     * */
    public final String add_instaff() {
	// // 添加员工
	uiInstaffBiz.add_instaff(ibiv, picture, pictureFileName);
	// The new record, the uploaded file and its file name go to the biz layer before the list is
	// refreshed.
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * 查询详情
     * 
     * @param
     * @return String
     * */
    public final String find_Details() {
	// The upload folder from the request is saved before ibiv is replaced by the loaded record and
	// written back afterwards, so the details page keeps that value.
	String strimag = ibiv.getUploadtimags();
	ibiv = uiInstaffBiz.findNbcUcUserExpandTeacherById(nuutId);
	ibiv.setUploadtimags(strimag);
	return "instaff_find_details";
    }

    /**
     * 修改员工查询所有
     * 
     * @param
     * @return String
     * 
     */
    public final String modify_User_Input() {
	// The same save and restore of the upload folder as in find_Details, around loading the record
	// to edit.
	String strimag = ibiv.getUploadtimags();
	ibiv = uiInstaffBiz.modify_Input(nuutId);
	ibiv.setUploadtimags(strimag);
	return "instaff_modify_input";
    }

    /**
     * 修改员工
     * 
     * @param
     * @return String
     * */
    public final String modify_instaff() {
	// 修改员工过程
	uiInstaffBiz.modify_instaff(ibiv);
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * 校验员工账号
     */
    public final void checkuuetEmployeeid() {
	// Writes the plain text "true" when at least one record has this employeeid and "false"
	// otherwise, straight to the response. The method returns void, so no view result is chosen.
	List<NbcUcUserExpandTeacher> lstnuuet = uiInstaffBiz
		.findNuutByemployeeid(employeeid);
	try {
	    String b = "false";
	    if (lstnuuet.size() > 0) {
		b = "true";
	    }
	    HttpServletResponse response = ServletActionContext.getResponse();
	    response.setContentType("text/html;charset=UTF-8");
	    response.getWriter().write(b);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * 删除员工
     * 
     * @param
     * @return String
     * */
    public final String remove_user() {
	// 删除员工
	uiInstaffBiz.removeuser(nuutId);
	// The same list refresh after removing the record for nuutId.
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * sourceinfo查询所有
     * 
     * @param
     * @return String
     * */
    public final String find_sourceinfo() throws UnsupportedEncodingException {
	// The same decode-and-search as instaff; only the result name differs, so the source-info list
	// is shown.
	if (strble.equals("true")) {

	    if (strDepartmentName != null) {
		strDepartmentName = new String(
			strDepartmentName.getBytes("iso-8859-1"), "gbk");
	    }
	    if (strName != null) {
		strName = new String(strName.getBytes("iso-8859-1"), "gbk");
	    }
	}
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return "instaff_success_sourceinfo";
    }

    /**
     * 修改sourceinfo查询所有
     * 
     * @param
     * @return String
     * */
    public final String modify_soueceinfo_input() {
	// The bound isiv is sent to the biz layer, and the VO it returns replaces isiv for the edit
	// form.
	isiv = uiInstaffBiz.modify_sourceinfo_Input(isiv);
	return "instaff_modify_sourceinfo_input";
    }

    /**
     * 修改sourceinfo
     * 
     * @param
     * @return String
     * */
    public final String modify_sourceinfo() {
	// 修改sourceinfo
	uiInstaffBiz.modify_sourceinfo(isiv);
	// Source info is saved, then the main search runs again and the source-info list view is
	// chosen.
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return "instaff_success_sourceinfo";
    }

    public String getServiceDepartmentId() {
	return serviceDepartmentId;
    }

    /**
     * 学校名称
     * 
     * @return
     */
    public String getServiceDepartmentName() {
	return serviceDepartmentName;
    }

    /**
     * 部门Id
     * 
     * @return
     */
    public String getBusinessDepartmentId() {
	return businessDepartmentId;
    }

    /**
     * 部门名称
     * 
     * @return
     */
    public String getBusinessDepartmentName() {
	return businessDepartmentName;
    }

    /**
     * 学校
     * 
     * @param serviceDepartmentId
     */
    public void setServiceDepartmentId(final String serviceDepartmentId) {
	this.serviceDepartmentId = serviceDepartmentId;
    }

    /**
     * 学校
     * 
     * @param serviceDepartmentName
     */
    public void setServiceDepartmentName(final String serviceDepartmentName) {
	this.serviceDepartmentName = serviceDepartmentName;
    }

    /**
     * 部门Id
     * 
     * @param businessDepartmentId
     */
    public void setBusinessDepartmentId(final String businessDepartmentId) {
	this.businessDepartmentId = businessDepartmentId;
    }

    /**
     * 部门名称
     * 
     * @param businessDepartmentName
     */
    public void setBusinessDepartmentName(final String businessDepartmentName) {
	this.businessDepartmentName = businessDepartmentName;
    }

    /**
     * sourceinfo详情
     * 
     * @param
     * @return String
     * */
    public final String find_soueceinfo_Details() {
	// The same lookup as modify_soueceinfo_input, shown on the details view instead of the edit
	// form.
	isiv = uiInstaffBiz.modify_sourceinfo_Input(isiv);
	return "instaff_find_sourceinfo_details";
    }

    /**
     * 教学经历查询所有
     * 
     * @param
     * @return String
     * */
    public final String find_study() throws UnsupportedEncodingException {

	// The same decode-and-search as instaff, ending on the study list view.
	if (strble.equals("true")) {

	    if (strDepartmentName != null) {
		strDepartmentName = new String(
			strDepartmentName.getBytes("iso-8859-1"), "gbk");
	    }
	    if (strName != null) {
		strName = new String(strName.getBytes("iso-8859-1"), "gbk");
	    }
	}
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return "instaff_success_study";
    }

    /**
     * 修改教学经历查询所有
     * 
     * @param
     * @return String
     * */
    public final String change_study_input() {
	// Fills lstissv with every study entry that find_all_study returns for the bound issv.
	lstissv = uiInstaffBiz.find_all_study(issv);
	return "instaff_change_study";
    }

    /**
     * 修改教学经历input
     * 
     * @param
     * @return String
     * */
    public final String modify_study_input() {
	// The bound issv is replaced by the entry the biz layer loads, and the edit form shows that
	// entry.
	issv = uiInstaffBiz.findNbcUcTStudyByid(issv);
	return "instaff_modify_study_input";
    }

    /**
     * 修改教学经历
     * 
     * @param
     * @return String
     * */
    public final String modify_instaff_study() {
	// 修改教学经历
	uiInstaffBiz.modify_instaff_study(issv);
	// The list is reloaded after the save so the change page shows the new state.
	lstissv = uiInstaffBiz.find_all_study(issv);
	return "instaff_change_study";
    }

    /**
     * 删除教学经历
     * 
     * @param
     * @return String
     * */
    public final String remove_instaff_study() {
	// 删除教学经历
	uiInstaffBiz.remove_study(issv.getNbcUcTStudy().getUtsId());
	// The removed entry's id came from issv.getNbcUcTStudy(), so the request must have bound that
	// nested object; the list is then reloaded with the same issv.
	lstissv = uiInstaffBiz.find_all_study(issv);
	return "instaff_change_study";
    }

    /**
     * 添加教学经历input
     * 
     * @param
     * @return String
     * */
    public final String add_study_input() {
	// The returned VO replaces issv, so the add form starts from what the biz layer filled in.
	issv = uiInstaffBiz.add_study_input(issv);
	return "instaff_add_study_input";
    }

    /**
     * 添加教学经历
     * 
     * @param
     * @return String
     * */
    public final String add_instaff_study() {
	// 添加教学经历
	uiInstaffBiz.modify_instaff_study(issv);
	// Saving goes through modify_instaff_study, the same biz call the edit path uses, and then the
	// list is reloaded for the change page.
	lstissv = uiInstaffBiz.find_all_study(issv);
	return "instaff_change_study";
    }

    /**
     * 查询教学经历详情
     * 
     * @param
     * @return String
     * */
    public final String find_study_Details() {
	// Unlike the other study views, this fills lstissv through find_study_Details rather than
	// find_all_study.
	lstissv = uiInstaffBiz.find_study_Details(issv);
	return "instaff_study_details";
    }

    /**
     * 政治面貌查询所有
     * 
     * @param
     * @return String
     * */
    public final String find_polity() throws UnsupportedEncodingException {
	// The same decode-and-search as instaff, ending on the polity list view.
	if (strble.equals("true")) {

	    if (strDepartmentName != null) {
		strDepartmentName = new String(
			strDepartmentName.getBytes("iso-8859-1"), "gbk");
	    }
	    if (strName != null) {
		strName = new String(strName.getBytes("iso-8859-1"), "gbk");
	    }
	}
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return "instaff_success_polity";
    }

    /**
     * 上传图片并写回图片路径
     */
    public final void loadpic() {

	try {
	    // The file, its name and the folder from ibiv.getUploadtimags() go to the biz layer, which
	    // returns a file name. The response body is the folder and name joined with nothing
	    // between them, so folder "img/" and name "a.jpg" give "img/a.jpg"; the folder value must
	    // end with its own separator. The result is HTML-escaped before writing.
	    String imageFileName = uiInstaffBiz.loadFile(picture,
		    pictureFileName, ibiv.getUploadtimags());
	    String picpath = ibiv.getUploadtimags() + imageFileName;
	    HttpServletResponse response = ServletActionContext.getResponse();
	    response.setContentType("text/html;charset=UTF-8");
	    response.getWriter().write(HtmlUtils.htmlEscape(picpath));
	} catch (IOException e) {
	    e.printStackTrace();
	    // On an IOException the status becomes 500 instead of a path being written. The method
	    // returns void, so no view result follows either way.
	    ServletActionContext.getResponse().setStatus(
		    HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	}

    }

    /**
     * 修改政治面貌查询所有
     * 
     * @param
     * @return String
     * */
    public final String change_polity_input() {
	// Fills lstispv with the polity entries that find_all_polity returns for the bound ispv.
	lstispv = uiInstaffBiz.find_all_polity(ispv);
	return "instaff_change_polity";
    }

    /**
     * 修改政治面貌input
     * 
     * @param
     * @return String
     * */
    public final String modify_polity_input() {
	// The bound ispv is replaced by the entry loaded for editing.
	ispv = uiInstaffBiz.modify_polity_input(ispv);
	return "instaff_modify_polity_input";
    }

    /**
     * 修改政治面貌
     * 
     * @param
     * @return String
     * */
    public final String modify_instaff_polity() {
	// 修改政治面貌
	uiInstaffBiz.modify_instaff_polity(ispv);
	// After the save, the list is reloaded for the change page.
	lstispv = uiInstaffBiz.find_all_polity(ispv);
	return "instaff_change_polity";
    }

    /**
     * 删除政治面貌
     * 
     * @param
     * @return String
     * */
    public final String remove_instaff_polity() {
	// The entry id is read through ispv.getNutp(), so the request must have bound that nested
	// object or this throws NullPointerException.
	uiInstaffBiz.remove_instaff_polity(ispv.getNutp().getUtpId());
	lstispv = uiInstaffBiz.find_all_polity(ispv);
	return "instaff_change_polity";
    }

    /**
     * 添加政治面貌input
     * 
     * @param
     * @return String
     * */
    public final String add_polity_input() {
	// Unlike add_study_input, ispv is not reassigned from this call; the form shows ispv as it
	// stands afterwards.
	uiInstaffBiz.add_polity_input(ispv);
	return "instaff_add_polity_input";
    }

    /**
     * 添加政治面貌
     * 
     * @param
     * @return String
     * */
    public final String add_instaff_polity() {
	// The entry is added, then the list is reloaded for the change page.
	uiInstaffBiz.add_instaff_polity(ispv);
	lstispv = uiInstaffBiz.find_all_polity(ispv);
	return "instaff_change_polity";
    }

    /**
     * 查询政治面貌详情
     * 
     * @param
     * @return String
     * */
    public final String find_polity_Details() {
	// The details view reuses find_all_polity, the same query as the change page, with a different
	// view.
	lstispv = uiInstaffBiz.find_all_polity(ispv);
	return "instaff_polity_details";
    }

    /**
     * pager页面用到的strut配置文件
     * 
     * @param
     * @return String
     * */
    public final String find_xzstruts() {
	// Only returns a result name; nothing is loaded or changed.
	return "find_xzstruts";
    }

    /**
     * Like find_xzstruts, this only returns a result name.
     */
    public final String find_xzstruts1() {
	return "find_xzstruts1";
    }

    /**
     * 全部启用
     * 
     * @param
     * @return String
     * */
    public final String addinstaff_openUserAll() {
	// Enables every record through the biz layer, not just nuutId, then runs the current search
	// again.
	uiInstaffBiz.addOpenUserAll();
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    /**
     * 全部禁用
     * 
     * @param
     * @return String
     * */
    public final String addinstaff_prohibitUserAll() {
	// Disables every record through the biz layer, then refreshes the list with the current
	// filters.
	uiInstaffBiz.addinstaff_prohibitUserAll();
	if (pager == null) {
	    pager = new Pager();
	}
	if (strName != null) {
	    strName = strName.trim();
	}
	qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId,
		pager.getOffset(), size);
	counts = qr.getTotalResultsNum();
	return SUCCESS;
    }

    public QueryResults getQr() {
	return qr;
    }

    /**
     * @return the uiInstaffBiz
     */
    public UIInstaffBiz getUiInstaffBiz() {
	return uiInstaffBiz;
    }

    /**
     * @return the nuutId
     */
    public String getNuutId() {
	return nuutId;
    }

    /**
     * @param uiInstaffBiz
     *            the uiInstaffBiz to set
     */
    public void setUiInstaffBiz(final UIInstaffBiz uiInstaffBiz) {
	this.uiInstaffBiz = uiInstaffBiz;
    }

    /**
     * @param nuutId
     *            the nuutId to set
     */
    public void setNuutId(String nuutId) {
	this.nuutId = nuutId;
    }

    /**
     * @return the instaffVO
     */
    public InstaffVO getInstaffVO() {
	return instaffVO;
    }

    /**
     * @param instaffVO
     *            the instaffVO to set
     */
    public void setInstaffVO(InstaffVO instaffVO) {
	this.instaffVO = instaffVO;
    }

    public String getStrName() {
	return strName;
    }

    public void setStrName(String strName) {
	this.strName = strName;
    }

    public String getStrDepartmentId() {
	return strDepartmentId;
    }

    public void setStrDepartmentId(String strDepartmentId) {
	this.strDepartmentId = strDepartmentId;
    }

    public String getStrDepartmentName() {
	return strDepartmentName;
    }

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

    public String getPictureFileName() {
	return pictureFileName;
    }

    public File getPicture() {
	return picture;
    }

    public void setPicture(File picture) {
	this.picture = picture;
    }

    public void setPictureFileName(String pictureFileName) {
	this.pictureFileName = pictureFileName;
    }

    /**
     * 员工账号
     * 
     * @return
     */
    public String getEmployeeid() {
	return employeeid;
    }

    /**
     * 员工账号
     * 
     * @param employeeid
     */
    public void setEmployeeid(String employeeid) {
	this.employeeid = employeeid;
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

    public String getStrble() {
	return strble;
    }

    public void setStrble(String strble) {
	this.strble = strble;
    }
}
