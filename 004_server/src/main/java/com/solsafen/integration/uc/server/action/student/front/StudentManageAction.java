/*
 * Serves the Struts2 requests of a student-records screen. Most action methods read values that
 * Struts has bound through the setters (ids such as stuId, parentsId and rollId, the list filters,
 * posted form VOs and the pager), call UIStudentBiz once or a few times, put what comes back into
 * fields such as qr, counts and the VO fields, and return a result name that picks the next view,
 * which reads those fields through the getters. Many list actions share one path: ensure a Pager
 * exists, fetch a page with findSchoolStudentByGradeClassAndName from the pager's offset and size,
 * copy the total into counts, then choose one of two views by stuState. The actions loadpic and
 * checkStudentNo and the Excel export write straight to the servlet response instead of returning
 * a view.
 */
package com.solsafen.integration.uc.server.action.student.front;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.action.staff.front.ExcelUtil;
import com.solsafen.integration.uc.server.biz.ui.student.UIStudentBiz;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBackVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentBaseInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentEmergencyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentFamilyVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentQueryParamsVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentRollInfoVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentSchoolRollVO;
import com.solsafen.integration.uc.server.biz.ui.student.model.StudentVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * Each field is either input bound from the request or output for the view. studentVO starts as a
 * new empty StudentVO and size starts at 10, the page length passed to every paged query.
 */
public class StudentManageAction extends BaseAction {

	private static final long serialVersionUID = 1L;

	/**
	 * service层接口Biz
	 */
	private UIStudentBiz uiStudentBiz;

	/**
	 * Student 表VO
	 */
	private StudentVO studentVO = new StudentVO();

	/**
	 * 
	 * student 表查询条件VO
	 */
	private StudentQueryParamsVO sqpVO;

	/**
	 * 
	 * student 表查询queryResults
	 */
	private QueryResults qr;

	/**
	 * 
	 * student 表普通信息VO
	 */
	private StudentBaseInfoVO stuBaseInfoVO;

	/**
	 * 
	 * student 表学籍信息VO
	 */
	private StudentSchoolRollVO schoolRollVO;

	/**
	 * 
	 * student家庭信息VO
	 */
	private StudentFamilyVO stuFamilyVO;

	/**
	 * 
	 * student其它附加信息VO
	 */
	private StudentRollInfoVO stuRollVO;

	/**
	 * 
	 * student应急卡信息VO
	 */
	private StudentEmergencyVO stuEmergencyVO;

	/**
	 * 
	 * student离校返回信息VO
	 */
	private StudentBackVO stuBackVO;

	/**
	 * 
	 * student name 查询条件
	 */
	private String stuName;

	/**
	 * 
	 * student 年级 代码 查询条件
	 */
	private String stuGradeClass;

	/**
	 * 
	 * student 年级 名称 查询条件 包括 几年（级）几班
	 */
	private String stuGradeClassName;

	/**
	 * 
	 * student 状态（入学状态） 查询条件
	 */
	private String stuState;

	/**
	 * 
	 * 学生ID
	 */
	private String stuId;

	/**
	 * 
	 * 学生学号
	 */
	private String stuNo;

	/**
	 * 
	 * 家长联系方式id
	 */
	private String parentsId;
	
	/**
	 * 
	 * 学籍异动id
	 */
	private String rollId;
	
	/**
	 * 
	 * 是否启用
	 */
	private String enableId;

	/**
	 * 
	 * 学生照片存放路径
	 */
	private String picPath;
	/**
	 * 
	 * 图片
	 */
	private File picture;
	/**
	 * 
	 * 图片名称
	 */
	private String pictureFileName;
	/**
	 * 
	 * 分页pager
	 */
	private Pager pager;
	/**
	 * 
	 * 分页 size
	 */
	private int size = 10;
	/**
	 * 
	 * 总条数
	 */
	private long counts;
	/**
	 * 
	 * 现在班级行政区划
	 */
	private String nowNucId;
	/**
	 * 
	 * 以前班级行政区划
	 */
	private String oldNucId;
	/**
	 * 
	 * 现在班级序号
	 */
	private String sortId;
	
	/**
	 * 
	 * 在学籍状态
	 */
	private String inSchoolStatusCode;
	

	/**
	 * Returns the success result without reading or changing any state.
	 */
	public String studentTest() {
		return "success";
	}

	/**
	 * 准备添加学生基本信息
	 * 
	 * @return
	 * @throws ParseException
	 */
	public String readyToAddStudentBaseInfo() throws ParseException {
		// Asks the biz to prepare the StudentBaseInfoVO that the student_add view reads, before
		// anything has been posted.
		stuBaseInfoVO = uiStudentBiz.readyToAddStuBaseInfo();
		return "student_add";
	}

	/**
	 * 添加学生基本信息
	 * 
	 * @return
	 */
	public String addStudentBaseInfo() {
		// stuBaseInfoVO is the posted form and goes to addStudent as bound; the action then
		// returns student_index_redirect without querying a list.
		uiStudentBiz.addStudent(stuBaseInfoVO);
		if (pager == null) {
			pager =  new Pager();
		}
		return "student_index_redirect";
	}

	/**
	 * 单文件上传
	 */
	public void loadpic() {
		// Stores the upload through loadFile, which returns a file name, and answers with plain
		// text of picPath followed by that name, e.g. picPath /upload/ and name a.jpg give
		// /upload/a.jpg; no separator is inserted, so picPath must end with one when the path
		// needs it.
		try {
			String imageFileName = uiStudentBiz.loadFile(picture,
					pictureFileName, picPath);
			String picpath = picPath + imageFileName;
			HttpServletResponse response = ServletActionContext.getResponse();
			// The content type with its UTF-8 charset must be set before getWriter is called, so
			// the writer encodes the path with that charset.
			response.setContentType("text/html;charset=UTF-8");
			response.getWriter().write(picpath);
		} catch (IOException e) {
			e.printStackTrace();
			ServletActionContext.getResponse().setStatus(
					HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * 根据学生id删除学生
	 * 
	 * @return
	 */
	public String deleteStudentBaseInfo() {
		// Deletes first, then rebuilds the page with the same filters and pager, so the
		// student_index view shows the list as it stands after the removal.
		uiStudentBiz.removeStudentBaseInfo(stuId);
		if (pager == null) {
			pager = new Pager();
		}
		// The third argument is null, so no in-school status filter applies; only
		// findStudentBaseInfo4InSchool passes inSchoolStatusCode in this position.
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		// counts holds the total number of matches across all pages, not just the rows on this
		// page, which lets the view size its paging.
		counts = qr.getTotalResultsNum();
		return "student_index";
	}

	/**
	 * 查询所有学生基本信息
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllStudentBaseInfo() throws UnsupportedEncodingException {
		// A request without pager parameters leaves pager null; creating one here lets getOffset
		// be called and gives the view a Pager to render.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "student_index";
	}
	
	/**
	 * Same paged query as findAllStudentBaseInfo, but filtered by inSchoolStatusCode and shown in
	 * its own view.
	 */
	public String findStudentBaseInfo4InSchool() throws UnsupportedEncodingException{
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, inSchoolStatusCode, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "student_index_inscholl";
	}

	/**
	 * 
	 * 开户学生账号
	 * 
	 * @return
	 */
	public final String stuAccountOpen() {
		// Opens the account of stuId, then reloads the page. Precondition: stuState must be set,
		// since equals is called on it below and a null value throws NullPointerException.
		uiStudentBiz.accountOpen(stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		// Exactly the code 1002001 selects student_index; any other stuState selects
		// leave_student_index. The same two-way split on this code recurs in the list actions
		// below.
		if (stuState.equals("1002001")) {
			return "student_index";

		}
		return "leave_student_index";
	}

	/**
	 * 
	 * 批量开户学生账号
	 * 
	 * @return
	 */
	public final String accountAllOpen() {
		// The bulk open takes no id or filter argument, so its scope is whatever accountAllOpen
		// covers; the filters only shape the page shown afterwards.
		uiStudentBiz.accountAllOpen();
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";

		}
		return "leave_student_index";
	}

	/**
	 * 
	 * 关闭学生帐号
	 * 
	 * @return
	 */
	public final String stuAccountClose() {
		// Closes the account of stuId and returns to the same list as stuAccountOpen, chosen by
		// the same stuState test.
		uiStudentBiz.accountClose(stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";

		}
		return "leave_student_index";
	}

	/**
	 * 
	 * 关闭所有帐户
	 * 
	 * @return
	 */
	public final String accountAllprohibit() {
		// Bulk counterpart of stuAccountClose; like accountAllOpen it takes no filter, and
		// stuState must again be non-null for the view choice.
		uiStudentBiz.accountAllClose();
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";

		}
		return "leave_student_index";
	}

	/**
	 * 根据学生id查询学生详细信息
	 * 
	 * @return
	 */
	public String findStudentBaseInfoDetailByStuId() {
		// Loads one student by stuId into stuBaseInfoVO for the student_detail view.
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_detail";
	}
	
	/**
	 * 根据学生id查询学生详细信息
	 * 
	 * @return
	 */
	public String findStudentBaseInfoDetailByStuId4InScholl() {
		// Same lookup as findStudentBaseInfoDetailByStuId; only the result name differs.
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_detail_inscholl";
	}

	/**
	 * 准备要修改的基本信息
	 * 
	 * @return
	 * @throws ParseException
	 */
	public String readyUpdateStudentBaseInfoByStuId() throws ParseException {
		// The VO returned for editing must be non-null, because getNativeName is called on it
		// before the view opens.
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentIdToModify(stuId);
		System.out.println(stuBaseInfoVO.getNativeName());
		return "student_update";
	}

	/**
	 * 学生信息进入update页面
	 * 
	 * @return
	 * @throws ParseException
	 * @throws UnsupportedEncodingException
	 */
	public String stuUpdateManage() throws ParseException,
			UnsupportedEncodingException {
		// Only routes to the update-manage view; no field is read or written.
		return "student_updateManage";
	}

	/**
	 * 修改学生信息
	 * 
	 * @return
	 * @throws ParseException
	 * @throws UnsupportedEncodingException
	 */
	public String updateStudentBaseInfo() throws ParseException,
			UnsupportedEncodingException {
		System.out.println("进入action");
		// Saves the edited base info first; the paged query after it fills qr and counts even
		// though the result name ends in _redirect.
		uiStudentBiz.modifyStuBaseInfo(stuBaseInfoVO);
		System.out.println(stuGradeClass + "--" + stuName + "--" + stuName);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "stuUpdateManage_redirect";
	}

	/**
	 * 查询所有学籍信息（list）
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllStuSchoolRoll() throws UnsupportedEncodingException {
		// Same paged query as the student list, routed to one of the two school-roll list views by
		// the stuState code.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_schoolRoll_list";
		}
		return "student_schoolRoll_leave_list";
	}

	/**
	 * 查询学籍信息详细数据（detail）
	 * 
	 * @return
	 */
	public String findSchoolRollDetailByStuId() {
		// Loads the roll record for stuId into schoolRollVO; the detail and update actions share
		// this lookup and differ only in the view.
		schoolRollVO = uiStudentBiz.findSchoolRollByStuId(stuId);
		return "student_schoolRoll_detail";
	}

	/**
	 * 根据学生id 查询学生学籍信息(update)
	 * 
	 * @return
	 */
	public String findSchoolRollUpdateByStuId() {
		schoolRollVO = uiStudentBiz.findSchoolRollByStuId(stuId);
		return "student_schoolRoll_update";
	}

	/**
	 * 修改 学生学籍信息
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String modifyStuchoolRoll() throws UnsupportedEncodingException {
		// schoolRollVO is the posted form; after saving, the filtered page is reloaded with the
		// shared pager and size.
		uiStudentBiz.modifySchoolRoll(schoolRollVO);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "stuUpdateManage_redirect";
	}

	// 家庭信息逻辑代码（开始）

	/**
	 * 查询所有家庭信息 list
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllFamilyInfo() throws UnsupportedEncodingException {
		// Same paged query, routed to one of the two family list views by stuState.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_family_list";
		}
		return "student_family_leave_list";
	}

	/**
	 * 
	 * 根据学生id查询家庭信息--基础数据
	 * 
	 * @return
	 */
	public String findStuFamilyBaseData() {

		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);

		return "student_family_baseData";
	}

	/**
	 * 
	 * 准备需要修改的学生家庭信息--基础数据
	 * 
	 * @return
	 */
	public String readyUpdataStuFamilyBaseData() {
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "student_family_baseDataUpdata";
	}

	/**
	 * 
	 * 修改学生家庭信息--基础数据
	 * 
	 * @return
	 * @throws Exception
	 */
	public String updateStuFamilyBaseData() throws Exception {

		// Copies stuId onto the posted VO before saving so modifyStuFamilyBaseData receives the
		// student key with the data; stuFamilyVO must have been bound from the form, or this call
		// throws NullPointerException.
		stuFamilyVO.setStuId(stuId);
		uiStudentBiz.modifyStuFamilyBaseData(stuFamilyVO);
		// Reloads after saving so stuFamilyVO holds the stored state rather than the posted one.
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "stuUpdateManage_redirect";
	}

	/**
	 * 根据学生id 查询家庭成员信息（LIST）
	 * 
	 * @return
	 */
	public String findFamilyMember() {
		// Fills three outputs for one view, all keyed by stuId: the member list in qr, the
		// student's base info and the family data.
		qr = uiStudentBiz.findFamilyMemberByStuId(stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "student_family_member_list";
	}

	/**
	 * 
	 * 根据家庭成员Id查找家庭成员信息
	 * 
	 * @return
	 */
	public String findExtendFamilyByParentsId() {
		// Here parentsId keys one family member rather than the student; the member found goes
		// into stuFamilyVO for the update form.
		stuFamilyVO = uiStudentBiz.findExpandParentByParentsId(parentsId);
		return "student_family_member_update";
	}

	/**
	 * 
	 * 修改家庭成员信息
	 * 
	 * @return
	 */
	public String updateFamilyMemberInfo() {
		// Saves the posted member and returns the redirect result without loading qr.
		uiStudentBiz.modifyExpandParentsInf(stuFamilyVO);
		return "student_family_member_list_redirect";
	}

	/**
	 * 
	 * 根据id 删除家庭成员信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String deleteFamilyMemberInfo() throws Exception {
		uiStudentBiz.removeExpandParentsInfo(parentsId);
		return "student_family_member_list_redirect";
	}

	/**
	 * 根据学生id 准备添加家庭成员信息
	 * 
	 * @return
	 */
	public String readyAddFamilyMemberInfo() throws ParseException {
		// Prepares the member form VO for stuId before anything is posted.
		stuFamilyVO = uiStudentBiz.readyToAddExpandParentsInfo(stuId);
		return "student_family_member_add";
	}

	/**
	 * 根据学生id 添加家庭成员信息
	 * 
	 * @return
	 */
	public String addFamilyMemberInfo() throws Exception {
		// stuId is passed beside the VO so the new member is tied to that student.
		uiStudentBiz.addExpandParentsInfo(stuFamilyVO, stuId);
		return "student_family_member_list_redirect";
	}

	/**
	 * 进入 link info list
	 * 
	 * @return
	 */
	public String findLinkInfo() {
		// Loads the contact list for stuId into qr and the family data into stuFamilyVO for the
		// same view.
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * 进入 add link info 页面
	 * 
	 * @return
	 */
	public String readyAddLinkInfo() {

		System.out.println("0000:" + stuId);
		// parentsId serves as the link id; both branches call findLinkInfoByLinkId with stuId, and
		// a missing parentsId arrives there as null.
		if (parentsId != null) {
			stuFamilyVO = uiStudentBiz.findLinkInfoByLinkId(parentsId, stuId);
		} else {
			stuFamilyVO = uiStudentBiz.findLinkInfoByLinkId(null, stuId);
		}

		return "student_family_linkinfo_add";
	}

	/**
	 * 
	 * 增加 link info
	 * 
	 * @return
	 */
	public String addLinkInfo() {
		// Unlike the member actions, the link-info edits reload qr themselves and return the list
		// view directly, so stuId must be bound together with the form.
		uiStudentBiz.addLinkInfo(stuFamilyVO);
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * 
	 * 准备要修改的 link info
	 * 
	 * @return
	 */
	public String readyUpdateLinkInfo() {
		stuFamilyVO = uiStudentBiz.findLinkInfoByLinkId(parentsId, stuId);
		return "student_family_linkinfo_update";
	}

	/**
	 * 
	 * 修改 link info
	 * 
	 * @return
	 */
	public String updateLinkInfo() {
		// Saves the posted link info, then reloads the list for stuId so the same view opens
		// filled.
		uiStudentBiz.modifyLinkInfo(stuFamilyVO);
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * 
	 * 删除 link info
	 * 
	 * @return
	 * @throws Exception
	 */
	public String deleteLinkInfo() throws Exception {
		// parentsId is the link id to remove; the list is then reloaded for stuId.
		uiStudentBiz.removeLinkInfo(parentsId);
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	// 家庭信息逻辑代码（结束）

	// 资助信息逻辑代码（开始）

	/**
	 * 查询所有资助信息（list）
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllResourse() throws UnsupportedEncodingException {
		// Same paged query, routed to one of the two aid list views by stuState.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_resource_list";
		}
		return "student_resource_leave_list";
	}

	/**
	 * 根据学生id 查询资助信息detail
	 * 
	 * @return
	 */
	public String findSourceByStuId() {
		// Aid data is carried in a StudentFamilyVO, loaded by stuId.
		stuFamilyVO = uiStudentBiz.findSourceByStuId(stuId);
		return "student_resource_detail";
	}

	/**
	 * 准备修改资助信息
	 * 
	 * @return
	 * @throws ParseException
	 */
	public String readyUpdateSource() throws ParseException {
		stuFamilyVO = uiStudentBiz.findSourceToUpdateByStuId(stuId);
		return "student_resource_update";
	}

	/**
	 * 修改资助信息
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String updateSource() throws UnsupportedEncodingException {
		// Saves the posted aid data and returns the redirect result without running a list query.
		uiStudentBiz.modifySource(stuFamilyVO);
		if (pager == null) {
			pager = new Pager();
		}
		return "stuUpdateManage_redirect";
	}

	// 资助信息逻辑代码（结束）

	// 学生流动情况（开始）

	/**
	 * 进入学生学籍异动list
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllRollInfo() throws UnsupportedEncodingException {
		// Same paged query, routed to one of the two roll-change list views by stuState.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_rollInfo_list";
		}
		return "student_rollInfo_leave_list";
	}

	/**
	 * 进入 学生动变list
	 * 
	 * @return
	 */
	public String findBeadRollByStudId() {
		// enableId is passed through unchanged as the second argument, and the student's base info
		// is loaded alongside the list.
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_rollInfo_beadRoll_list";

	}

	/**
	 * 进入添加学籍变动信息
	 * 
	 * @return
	 */
	public String readyAddBeadRoll() {
		// Prepares the roll-change form VO for stuId before anything is posted.
		stuRollVO = uiStudentBiz.readyToAddBeadRoll(stuId);
		return "student_rollInfo_schoolRoll_add";
	}

	/**
	 * 保存 添加学籍变动信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addBeadRoll() throws Exception {
		// Saves the new record for stuId, then reloads the student and the list with the same
		// enableId so the list view opens filled.
		uiStudentBiz.addBeadRollInfo(stuRollVO, stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		return "student_rollInfo_beadRoll_list";
	}

	/**
	 * 准备修改学籍异动信息
	 * 
	 * @return
	 */
	public String readyUpdateBeadRoll() {

		// rollId keys the record to edit, while stuId still loads the owning student's base info.
		stuRollVO = uiStudentBiz.findBeadrollById(rollId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_rollInfo_schoolRoll_update";
	}

	/**
	 * update 学籍异动
	 * 
	 * @return
	 */
	public String updateBeadRoll() {
		// Saves the posted change, then reloads the student and the list with the same stuId and
		// enableId as addBeadRoll.
		uiStudentBiz.modifyBeadroll(stuRollVO);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		return "student_rollInfo_beadRoll_list";
	}

	/**
	 * 删除学籍异动
	 * 
	 * @return
	 */
	public String deleteBeadRoll() {
		// Deletes by rollId; qr is reloaded although the result is the redirect variant of the
		// list.
		uiStudentBiz.removeBeadroll(rollId);
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		return "student_rollInfo_beadRoll_list_redirect";
	}

	// 学生流动情况（结束）

	// 残疾患病情况

	/**
	 * 查询残疾患病情况
	 * 
	 * @return
	 */
	public String findRollIllNessByStuId() {
		// Illness records are listed with the same stuId and enableId pair as the roll-change
		// list.
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * 进入添加残疾患病情况
	 * 
	 * @return
	 */
	public String readyTOAddIllNess() {
		stuRollVO = uiStudentBiz.readyTOAddIllNess(stuId);
		return "student_rollinfo_illness_add";
	}

	/**
	 * add残疾患病情况 保存
	 * 
	 * @return
	 * @throws Exception
	 */
	public String addIllNess() throws Exception {
		// Unlike addBeadRoll, this reload sets only qr, so stuBaseInfoVO is not refilled for the
		// view.
		uiStudentBiz.addIllNess(stuRollVO, stuId);
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * 准备修改残疾患病情况
	 * 
	 * @return
	 */
	public String readyToUpdateIllNess() {
		// rollId keys the illness record here as well.
		stuRollVO = uiStudentBiz.findIllNessById(rollId);
		return "student_rollinfo_illness_update";
	}

	/**
	 * 修改残疾患病信息
	 * 
	 * @return
	 */
	public String updateIllNess() {
		uiStudentBiz.modifyIllNess(stuRollVO);
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * 删除残疾患病信息
	 * 
	 * @return
	 */
	public String deleteIllNess() {
		uiStudentBiz.removeIllNess(rollId);
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * 学生应急卡信息(list)
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllEmergencyInfo() throws UnsupportedEncodingException {

		// Same paged query, routed to one of the two emergency-card list views by stuState.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_emergency_list";
		}
		return "student_emergency_leave_list";
	}

	/**
	 * 根据学生id 查询学生应急卡带修改信息
	 * 
	 * @return
	 */
	public String findEmergencyById() {

		// stuId keys the emergency card; this action and findEmergencyByIdLeave load the same data
		// and differ only in the view.
		stuEmergencyVO = uiStudentBiz.findEmergencyById(stuId);
		return "student_emergency_update";
	}

	/**
	 * 根据学生id 查询学生应急卡信息
	 * 
	 * @return
	 */
	public String findEmergencyByIdLeave() {

		stuEmergencyVO = uiStudentBiz.findEmergencyById(stuId);
		return "student_emergency_detail";
	}

	/**
	 * 修改 学生应急卡信息
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String updateEmge() throws UnsupportedEncodingException {
		// stuId is passed beside the VO so the card is saved for that student; the page reload
		// fills qr and counts before the redirect result.
		uiStudentBiz.modifyEmergency(stuEmergencyVO, stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "stuUpdateManage_redirect";
	}

	/**
	 * 跳到学生离校返回
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String findAllLeaveStuBack() throws UnsupportedEncodingException {
		// Paged query for the return-after-leave list; unlike the other list actions it has a
		// single view and does not test stuState itself.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "student_leaveBack_leave_list";
	}

	public String findLeaveStuBackById() {
		// Loads the return-after-leave record of stuId into stuBackVO for the update form.
		stuBackVO = uiStudentBiz.findStuBackById(stuId);
		return "student_leaveBack_leave_update";
	}

	public String modifyStuBack() throws Exception {
		// Saves the posted stuBackVO for stuId, then reloads the filtered page so the list view
		// opens filled.
		uiStudentBiz.modifyStuBack(stuBackVO, stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts = qr.getTotalResultsNum();
		return "student_leaveBack_leave_list";

	}

	/**
	 * 
	 * ajax 判断学生学号是否存在
	 * 
	 * @throws IOException
	 */
	public void checkStudentNo() throws IOException {
		System.out.println("进入判断方法：学号:" + stuNo + ",学生id:" + stuId);
		// stuId is passed together with stuNo to findStudentByStuNo; the boolean it returns is the
		// whole answer.
		boolean b = uiStudentBiz.findStudentByStuNo(stuNo, stuId);
		if (b) {
			System.out.println("true:此学号已存在");
		} else {
			System.out.println("false:可以使用此学号");
		}
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=UTF-8");
		// The response body is exactly the text true or false; the printed lines above do not
		// change it.
		response.getWriter().write(String.valueOf(b).trim());
	}

	/**
	 * 
	 * 学生基本信息导出到Excel
	 * 
	 * @throws Exception
	 */
	public void stuBaseInfoToExcel() throws Exception {
		// Rows are Object arrays read by position: indexes 0 and 4 to 6 are copied, 1 to 3 are
		// joined into one class label, so each row needs at least seven elements.
		List<Object[]> lstu = uiStudentBiz.findStuBaseInfo4Excel(stuGradeClass,
				stuName, stuState);
		List<Object[]> lStuBaseInfo = new ArrayList<Object[]>();
		// num numbers the output rows from 1 in the order findStuBaseInfo4Excel returns them.
		int num = 1;
		for (Object[] stu : lstu) {
			Object[] stuBaseInfo = new Object[6];

			stuBaseInfo[0] = num;
			stuBaseInfo[1] = stu[0];
			// Builds the label as stu[1], stu[2], 年, stu[3], 班; e.g. values A, 3 and 2 give A3年2班,
			// and a null part is appended by StringBuilder as the text null.
			stuBaseInfo[2] = new StringBuilder().append(stu[1]).append(stu[2])
					.append("年").append(stu[3]).append("班").toString();
			stuBaseInfo[3] = stu[4];
			stuBaseInfo[4] = stu[5];
			stuBaseInfo[5] = stu[6];
			lStuBaseInfo.add(stuBaseInfo);
			num++;

		}

		String tableName = "studentBaseInfo";
		// Six titles, one per slot of stuBaseInfo; adding a column means changing both the array
		// size above and this list.
		String[] titles = { "序号", "姓名", "班号", "学籍号", "性别", "民族" };
		int type = 0;
		HttpServletResponse response = ServletActionContext.getResponse();

		// ExcelUtil receives the response and produces the output, which is why this method
		// returns no result name; type is passed as 0.
		ExcelUtil.exportExcel2003OR2007(tableName, titles, lStuBaseInfo,
				type, response);
	}

	public UIStudentBiz getUiStudentBiz() {
		return uiStudentBiz;
	}

	/**
	 * uiStudentBiz must be supplied through this setter before any action runs; no action checks
	 * it for null.
	 */
	public void setUiStudentBiz(UIStudentBiz uiStudentBiz) {
		this.uiStudentBiz = uiStudentBiz;
	}

	public StudentVO getStudentVO() {
		return studentVO;
	}

	public void setStudentVO(StudentVO studentVO) {
		this.studentVO = studentVO;
	}

	public StudentQueryParamsVO getSqpVO() {
		return sqpVO;
	}

	public void setSqpVO(StudentQueryParamsVO sqpVO) {
		this.sqpVO = sqpVO;
	}

	public QueryResults getQr() {
		return qr;
	}

	public void setQr(QueryResults qr) {
		this.qr = qr;
	}

	public StudentBaseInfoVO getStuBaseInfoVO() {
		return stuBaseInfoVO;
	}

	public void setStuBaseInfoVO(StudentBaseInfoVO stuBaseInfoVO) {
		this.stuBaseInfoVO = stuBaseInfoVO;
	}

	public StudentSchoolRollVO getSchoolRollVO() {
		return schoolRollVO;
	}

	public void setSchoolRollVO(StudentSchoolRollVO schoolRollVO) {
		this.schoolRollVO = schoolRollVO;
	}

	public StudentFamilyVO getStuFamilyVO() {
		return stuFamilyVO;
	}

	public void setStuFamilyVO(StudentFamilyVO stuFamilyVO) {
		this.stuFamilyVO = stuFamilyVO;
	}

	public StudentRollInfoVO getStuRollVO() {
		return stuRollVO;
	}

	public void setStuRollVO(StudentRollInfoVO stuRollVO) {
		this.stuRollVO = stuRollVO;
	}

	/**
	 * @return the stuName
	 */
	public String getStuName() {
		return stuName;
	}

	/**
	 * @param stuName
	 *            the stuName to set
	 */
	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	/**
	 * @return the stuGradeClass
	 */
	public String getStuGradeClass() {
		return stuGradeClass;
	}

	/**
	 * @param stuGradeClass
	 *            the stuGradeClass to set
	 */
	public void setStuGradeClass(String stuGradeClass) {
		this.stuGradeClass = stuGradeClass;
	}

	/**
	 * @return the stuState
	 */
	public String getStuState() {
		return stuState;
	}

	/**
	 * @param stuState
	 *            the stuState to set
	 */
	public void setStuState(String stuState) {
		this.stuState = stuState;
	}

	/**
	 * @return the stuId
	 */
	public String getStuId() {
		return stuId;
	}

	/**
	 * @param stuId
	 *            the stuId to set
	 */
	public void setStuId(String stuId) {
		this.stuId = stuId;
	}

	/**
	 * @return the stuNo
	 */
	public String getStuNo() {
		return stuNo;
	}

	/**
	 * @param stuNo
	 *            the stuNo to set
	 */
	public void setStuNo(String stuNo) {
		this.stuNo = stuNo;
	}

	/**
	 * @return the parentsId
	 */
	public String getParentsId() {
		return parentsId;
	}

	/**
	 * @param parentsId
	 *            the parentsId to set
	 */
	public void setParentsId(String parentsId) {
		this.parentsId = parentsId;
	}

	public String getRollId() {
		return rollId;
	}

	public void setRollId(String rollId) {
		this.rollId = rollId;
	}

	public String getEnableId() {
		return enableId;
	}

	public void setEnableId(String enableId) {
		this.enableId = enableId;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public File getPicture() {
		return picture;
	}

	public void setPicture(File picture) {
		this.picture = picture;
	}

	public String getPictureFileName() {
		return pictureFileName;
	}

	public void setPictureFileName(String pictureFileName) {
		this.pictureFileName = pictureFileName;
	}

	public Pager getPager() {
		return pager;
	}

	/**
	 * The paged actions replace a null pager with a new Pager, so after any of them the view finds
	 * a Pager here.
	 */
	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public int getSize() {
		return size;
	}

	/**
	 * size is the limit of every paged query; it starts at 10 and a request can change it through
	 * this setter.
	 */
	public void setSize(int size) {
		this.size = size;
	}

	public long getCounts() {
		return counts;
	}

	public void setCounts(long counts) {
		this.counts = counts;
	}

	public String getStuGradeClassName() {
		return stuGradeClassName;
	}

	public void setStuGradeClassName(String stuGradeClassName) {
		this.stuGradeClassName = stuGradeClassName;
	}

	public String getNowNucId() {
		return nowNucId;
	}

	public void setNowNucId(String nowNucId) {
		this.nowNucId = nowNucId;
	}

	public String getOldNucId() {
		return oldNucId;
	}

	public void setOldNucId(String oldNucId) {
		this.oldNucId = oldNucId;
	}

	public String getSortId() {
		return sortId;
	}

	public void setSortId(String sortId) {
		this.sortId = sortId;
	}

	public StudentEmergencyVO getStuEmergencyVO() {
		return stuEmergencyVO;
	}

	public void setStuEmergencyVO(StudentEmergencyVO stuEmergencyVO) {
		this.stuEmergencyVO = stuEmergencyVO;
	}

	public StudentBackVO getStuBackVO() {
		return stuBackVO;
	}

	public void setStuBackVO(StudentBackVO stuBackVO) {
		this.stuBackVO = stuBackVO;
	}

	public void setInSchoolStatusCode(String inSchoolStatusCode) {
		this.inSchoolStatusCode = inSchoolStatusCode;
	}

	public String getInSchoolStatusCode() {
		return inSchoolStatusCode;
	}

}
