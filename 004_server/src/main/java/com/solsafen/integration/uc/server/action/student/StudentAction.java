/*
 * Struts 2 action for the student-records pages: base info, school roll, household and family
 * members, contacts, family resources, roll changes, serious illness, emergency contacts and the
 * departure archive. Request input arrives through the setters, each action method calls
 * UIStudentBiz, and the results are put in fields (qr, counts and the VO fields) that the view
 * reads through the getters. The returned string is the result name that picks the page. The
 * student-list actions all follow one pattern: make a default Pager if none came in, query one
 * page filtered by grade-class, name and state, copy the total into counts, then pick the
 * in-school or left-school page by stuState. Two methods, loadpic and checkStudentNo, write
 * straight to the servlet response and return void.
 */
package com.solsafen.integration.uc.server.action.student;

import com.solsafen.integration.uc.server.action.BaseAction;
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

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * Holds per-request state in fields, so one instance serves one request; the fields must be set
 * before the action method that reads them runs.
 */
public class StudentAction extends BaseAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Every action method dereferences this service, so it must be injected through
	 * setUiStudentBiz before any action runs.
	 */
	private UIStudentBiz uiStudentBiz;
	/**
	 * The only VO created at construction; the others stay null until the request binds them or an
	 * action loads them from the biz.
	 */
	private StudentVO studentVO = new StudentVO();
	private StudentQueryParamsVO sqpVO;
	/**
	 * The page or list the view renders; each listing action overwrites it.
	 */
	private QueryResults qr;
	private StudentBaseInfoVO stuBaseInfoVO;
	private StudentSchoolRollVO schoolRollVO;
	private StudentFamilyVO stuFamilyVO;
	private StudentRollInfoVO stuRollVO;
	private StudentEmergencyVO stuEmergencyVO;
	private StudentBackVO stuBackVO;
	private String stuName;// 学生名字
	private String stuGradeClass;// 所在年班
	private String stuGradeClassName;
	private String stuState;// 学生在读或者离校，1002001为在读，其余为离校
	private String stuId;// 学生ID
	private String stuNo;// 学生学号
	private String parentsId;// 家长ID
	private String rollId;// 学籍ID 入学ID，转校ID，休学ID等等
	private String enableId;// 查询学籍异动和重病信息时传给业务层
	private String picPath;// 图片路径
	private File picture;// 保存图片
	private String pictureFileName;
	/**
	 * May be null when the request has no paging input; the listing actions then create a default
	 * Pager and read its offset.
	 */
	private Pager pager;
	/**
	 * Page size passed to every paged query; a request value replaces the default of 10.
	 */
	private int size = 10;// 每页显示的条数
	/**
	 * Total match count across all pages, copied from qr so the view can build page links.
	 */
	private long counts;// 查询结果总数
	private String nowNucId;
	private String oldNucId;
	private String sortId;// 排序用
	
	// action跳转
	public String studentTest() {
		// Only forwards to the "success" result; no data is loaded.
		return "success";
	}

	/**************************************************************
	 * 学生基本信息
	 **************************************************************
	 */
	public String readyToAddStudentBaseInfo() throws ParseException {
		// Fills stuBaseInfoVO with whatever the biz prepares for a new student, for the add form
		// to show.
		stuBaseInfoVO = uiStudentBiz.readyToAddStuBaseInfo();
		return "student_add";
	}

	public String addStudentBaseInfo() {
		// Saves the submitted student, then re-runs the filtered list query so the index page
		// shows the result; it always returns student_index, whatever stuState is.
		uiStudentBiz.addStudent(stuBaseInfoVO);
		 if (pager == null) {
		 pager = new Pager();
		 }
		 // Asks for size rows from the pager's offset, for example 10 rows from offset 20; the
		 // third argument is always null in this class.
		 qr =
		 uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
		 stuName, null,
		 stuState,pager.getOffset(), size);
		 counts=qr.getTotalResultsNum();
		 
		 return "student_index";
	}

	/**
	 * Lets the biz store the uploaded picture and send back a file name, then writes the path as
	 * the response body for the page's script to read. On IOException the stack trace is printed
	 * and status 500 is set; there is no result name, so no page is rendered.
	 */
	public void loadpic() {
		try {
			String imageFileName = uiStudentBiz.loadFile(picture,
					pictureFileName, picPath);
			// Plain concatenation with no separator added, so picPath must already end with one
			// where needed: "upload/" plus "a.jpg" gives "upload/a.jpg".
			String picpath = picPath + imageFileName;
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setContentType("text/html;charset=UTF-8");
			// The path is escaped before it is written as text/html, so characters from the stored
			// name can't become markup in the page.
			response.getWriter().write(escapeHtml(picpath));

		} catch (IOException e) {
			e.printStackTrace();
			ServletActionContext.getResponse().setStatus(
					HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Swaps each of the five HTML special characters for its entity and copies other characters
	 * unchanged; for example a<b&"c' becomes a&lt;b&amp;&quot;c&#39;. Each input character is
	 * looked at once, so entities already in the text are escaped again rather than kept. Null in
	 * gives null out.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Removes the student by stuId, then reloads the current filtered page; it always returns
	 * student_index.
	 */
	public String deleteStudentBaseInfo() {
		uiStudentBiz.removeStudentBaseInfo(stuId);
		 if (pager == null) {
		 pager = new Pager();
		 }
		 qr =
		 uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
		 stuName, null,
		 stuState, pager.getOffset(), size);
		 counts=qr.getTotalResultsNum();
		return "student_index";
	}

	/**
	 * Paged student list by grade-class, name and state. stuState must be present: equals is
	 * called on it, so a missing state throws NullPointerException. Only "1002001" selects the
	 * in-school page; any other value selects the left-school page.
	 */
	public String findAllStudentBaseInfo() throws UnsupportedEncodingException {
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);// 按年班、姓名和在读状态分页查询学生
		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";
		} else {
			return "leave_student_index";
		}
	}

 	/**
 	 * Opens the account of one student (stuId), then rebuilds the same filtered list and page
 	 * choice as findAllStudentBaseInfo.
 	 */
 	public final String stuAccountOpen() {
		uiStudentBiz.accountOpen(stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz
				.findSchoolStudentByGradeClassAndName(stuGradeClass, stuName,
						null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();

		if (stuState.equals("1002001")) {
			return "student_index";
		} else {
			return "leave_student_index";
		}
	}

	/**
	 * Opens every account in one biz call, then reloads the current filtered page.
	 */
	public final String accountAllOpen() {
		uiStudentBiz.accountAllOpen();
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);

		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";
		} else {
			return "leave_student_index";
		}

	}

	/**
	 * Closes the account of one student, then reloads the list, choosing the page by stuState as
	 * above.
	 */
	public final String stuAccountClose() {
		uiStudentBiz.accountClose(stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);

		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";
		} else {
			return "leave_student_index";
		}
	}

	/**
	 * Closes every account through accountAllClose, then reloads the list.
	 */
	public final String accountAllprohibit() {
		uiStudentBiz.accountAllClose();
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);

		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_index";
		} else {
			return "leave_student_index";
		}
	}

	/**
	 * Loads one student's personal data by stuId for the read-only detail page.
	 */
	public String findStudentBaseInfoDetailByStuId() {
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);// 根据学生ID查询学生个人信息
		return "student_detail";
	}

	/**
	 * Loads the student's data in the shape the edit form needs; the biz call may throw
	 * ParseException.
	 */
	public String readyUpdateStudentBaseInfoByStuId() throws ParseException {
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentIdToModify(stuId);
		System.out.println(stuBaseInfoVO.getNativeName());
		return "student_update";
	}

	/**
	 * Saves the edited base info, then reloads the filtered page and always returns student_index.
	 * The console lines are debug output only.
	 */
	public String updateStudentBaseInfo() throws ParseException,
			UnsupportedEncodingException {
		System.out.println("进入action");
		uiStudentBiz.modifyStuBaseInfo(stuBaseInfoVO);
		System.out.println(stuGradeClass + "--" + stuName + "--" + stuName);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		return "student_index";
	}

	/**************************************************************
	 * 学生基本信息结束
	 **************************************************************
	 */

	/**************************************************************
	 * 学生学籍信息 查询全部学生，修改一个
	 **************************************************************
	 */
	public String findAllStuSchoolRoll() throws UnsupportedEncodingException {
		// Same paged query as the base-info list; only the result names differ, one for the
		// in-school roll list and one for the left-school roll list.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);// 按年班、姓名和在读状态分页查询学生
		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_schoolRoll_list";
		} else {
			return "student_schoolRoll_leave_list";
		}

	}

	/**
	 * Read-only roll detail; it shares the lookup with findSchoolRollUpdateByStuId and differs
	 * only in the page returned.
	 */
	public String findSchoolRollDetailByStuId() {
		schoolRollVO = uiStudentBiz.findSchoolRollByStuId(stuId);
		return "student_schoolRoll_detail";
	}

	/**
	 * Loads the same roll record into the edit form.
	 */
	public String findSchoolRollUpdateByStuId() {
		schoolRollVO = uiStudentBiz.findSchoolRollByStuId(stuId);
		return "student_schoolRoll_update";
	}

	/**
	 * Saves the edited roll, reloads the filtered list and always returns the in-school roll list
	 * page.
	 */
	public String modifyStuchoolRoll() throws UnsupportedEncodingException {
		uiStudentBiz.modifySchoolRoll(schoolRollVO);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		return "student_schoolRoll_list";
	}

	/**************************************************************
	 * 学生学籍信息结束
	 **************************************************************
	 */

	/**************************************************************
	 * 学生家庭信息
	 **************************************************************
	 */
	public String findAllFamilyInfo() throws UnsupportedEncodingException {
		// Paged student list for the family section; the page is chosen by stuState, so the value
		// must be present.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);// 按年班、姓名和在读状态分页查询学生
		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_family_list";
		} else {
			return "student_family_leave_list";
		}
	}

	/** 查询学生基本户籍信息 */
	public String findStuFamilyBaseData() {
		// Loads the student's household record by stuId.
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "student_family_baseData";
	}

	/** 准备修改 基本户籍信息 */
	public String readyUpdataStuFamilyBaseData() {
		// Same lookup as findStuFamilyBaseData, shown in the edit form.
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "student_family_baseDataUpdata";
	}

	/**
	 * 修改 户籍信息
	 */
	public String updateStuFamilyBaseData() throws Exception {
		// Copies the request's stuId into the VO so the update is tied to that student, then reads
		// the record back so the detail page shows what was stored.
		stuFamilyVO.setStuId(stuId);
		uiStudentBiz.modifyStuFamilyBaseData(stuFamilyVO);
		stuFamilyVO = uiStudentBiz.findFamilyByStuId(stuId);
		return "student_family_baseData";
	}

	/**************************************************************
	 * 学生家庭信息中的家庭成员信息
	 **************************************************************
	 */
	/**
	 * 查询所有 家庭成员信息
	 */
	public String findFamilyMember() {
		// Puts the family-member list in qr and the student's own data in stuBaseInfoVO, since the
		// member list page shows both.
		qr = uiStudentBiz.findFamilyMemberByStuId(stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_family_member_list";
	}

	/**
	 * 准备修改一个家庭成员信息
	 */
	public String findExtendFamilyByParentsId() {
		// Looks up one family member by parentsId to fill the edit form.
		stuFamilyVO = uiStudentBiz.findExpandParentByParentsId(parentsId);
		return "student_family_member_update";
	}

	/** 修改一个家庭成员信息 */
	public String updateFamilyMemberInfo() {
		// After the update, both the member list and the student data are reloaded by stuId, so
		// stuId must come with the form as well as the member's own data.
		uiStudentBiz.modifyExpandParentsInf(stuFamilyVO);
		qr = uiStudentBiz.findFamilyMemberByStuId(stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_family_member_list";
	}

	/**
	 * 删除一个家庭成员
	 * 
	 * @throws Exception
	 */
	public String deleteFamilyMemberInfo() throws Exception {
		// Deletes by parentsId, then rebuilds the member list for stuId.
		uiStudentBiz.removeExpandParentsInfo(parentsId);
		qr = uiStudentBiz.findFamilyMemberByStuId(stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_family_member_list";
	}

	/**
	 * 为添加家庭成员 做准备
	 * 
	 * @throws ParseException
	 */
	public String readyAddFamilyMemberInfo() throws ParseException {
		// Prepares an empty member record for this student's add form.
		stuFamilyVO = uiStudentBiz.readyToAddExpandParentsInfo(stuId);
		return "student_family_member_add";
	}

	/**
	 * 添加一个家庭成员
	 */
	public String addFamilyMemberInfo() throws Exception {
		// Adds the member under stuId, then reloads the list and student data the list page needs.
		uiStudentBiz.addExpandParentsInfo(stuFamilyVO, stuId);
		qr = uiStudentBiz.findFamilyMemberByStuId(stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_family_member_list";
	}

	/**
	 * 学生家庭信息中的家庭成员信息结束
	 * 
	 **************************************************************
	 */
	/**
	 * 学生家庭信息中的联系人信息
	 **************************************************************
	 */
	public String findLinkInfo() {
		// Lists all contacts of the student into qr.
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * With a parentsId the biz is asked for that contact; without one, null is passed along with
	 * stuId. The result fills the add form either way.
	 */
	public String readyAddLinkInfo() {
		System.out.println("0000:" + stuId);
		if (parentsId != null) {
			stuFamilyVO = uiStudentBiz.findLinkInfoByLinkId(parentsId, stuId);
		} else {
			stuFamilyVO = uiStudentBiz.findLinkInfoByLinkId(null, stuId);
		}

		return "student_family_linkinfo_add";
	}

	/**
	 * The new contact is saved from the VO alone; stuId is used only to reload the contact list
	 * afterwards.
	 */
	public String addLinkInfo() {
		uiStudentBiz.addLinkInfo(stuFamilyVO);
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * Loads the contact chosen by parentsId and stuId into the edit form.
	 */
	public String readyUpdateLinkInfo() {
		stuFamilyVO = uiStudentBiz.findLinkInfoByLinkId(parentsId, stuId);
		return "student_family_linkinfo_update";
	}

	/**
	 * Saves the contact, then relists the student's contacts by stuId.
	 */
	public String updateLinkInfo() {
		uiStudentBiz.modifyLinkInfo(stuFamilyVO);
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * Deletes the contact by parentsId, then relists by stuId.
	 */
	public String deleteLinkInfo() throws Exception {
		uiStudentBiz.removeLinkInfo(parentsId);
		qr = uiStudentBiz.findAllLinkInfo(stuId);
		return "student_family_linkinfo_list";
	}

	/**
	 * 学生家庭信息中的联系人信息结束
	 **************************************************************
	 */

	/**************************************************************
	 * 学生家庭信息中的家庭资源信息
	 **************************************************************
	 */
	public String findAllResourse() throws UnsupportedEncodingException {
		// Paged student list for the family-resource section; the page is chosen by stuState.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);// 按年班、姓名和在读状态分页查询学生
		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_resource_list";
		} else {
			return "student_resource_leave_list";
		}

	}

	/**
	 * Loads the student's family-resource record for the detail page.
	 */
	public String findSourceByStuId() {
		stuFamilyVO = uiStudentBiz.findSourceByStuId(stuId);
		return "student_resource_detail";
	}

	/**
	 * Loads the resource record in edit form; this lookup differs from the detail one.
	 */
	public String readyUpdateSource() throws ParseException {
		stuFamilyVO = uiStudentBiz.findSourceToUpdateByStuId(stuId);
		return "student_resource_update";
	}

	/**
	 * Saves the resources, reloads the filtered list and always returns the in-school resource
	 * list.
	 */
	public String updateSource() throws UnsupportedEncodingException {
		uiStudentBiz.modifySource(stuFamilyVO);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		return "student_resource_list";
	}

	/**************************************************************
	 * 学生家庭信息中的家庭资源信息结束
	 **************************************************************
	 */

	/**************************************************************
	 * 学生学籍异动信息
	 **************************************************************
	 */
	public String findAllRollInfo() throws UnsupportedEncodingException {
		// Paged student list for the roll-change section, split by stuState like the other lists.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_rollInfo_list";
		} else {
			return "student_rollInfo_leave_list";
		}

	}

	// 查询所有学籍异动信息
	public String findBeadRollByStudId() {
		// enableId is passed to the biz with stuId to pick which roll-change records are listed;
		// the student's own data is loaded for the same page.
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_rollInfo_beadRoll_list";
	}

	/**
	 * Prepares an empty roll-change record for the add form.
	 */
	public String readyAddBeadRoll() {
		stuRollVO = uiStudentBiz.readyToAddBeadRoll(stuId);
		return "student_rollInfo_schoolRoll_add";
	}

	/**
	 * Saves the change under stuId, then reloads the student data and the change list with the
	 * same enableId filter.
	 */
	public String addBeadRoll() throws Exception {
		uiStudentBiz.addBeadRollInfo(stuRollVO, stuId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		return "student_rollInfo_beadRoll_list";
	}

	/**
	 * rollId picks the record to edit; stuId loads the student shown with it.
	 */
	public String readyUpdateBeadRoll() {
		stuRollVO = uiStudentBiz.findBeadrollById(rollId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_rollInfo_schoolRoll_update";
	}

	/**
	 * Saves the edited change and reloads the list page data.
	 */
	public String updateBeadRoll() {
		uiStudentBiz.modifyBeadroll(stuRollVO);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		return "student_rollInfo_beadRoll_list";
	}

	/**
	 * Deletes by rollId and relists; unlike add and update, stuBaseInfoVO is not reloaded here.
	 */
	public String deleteBeadRoll() {
		uiStudentBiz.removeBeadroll(rollId);
		qr = uiStudentBiz.findBeadrollByStuId(stuId, enableId);
		return "student_rollInfo_beadRoll_list";
	}

	// 查询所有学籍重病信息
	public String findRollIllNessByStuId() {
		// Lists the student's serious-illness records filtered by enableId, with the student's
		// data for the same page.
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		stuBaseInfoVO = uiStudentBiz.findStudentByStduentId(stuId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * Prepares an empty illness record for this student.
	 */
	public String readyTOAddIllNess() {
		stuRollVO = uiStudentBiz.readyTOAddIllNess(stuId);
		return "student_rollinfo_illness_add";
	}

	/**
	 * Saves the illness record under stuId and relists with the enableId filter.
	 */
	public String addIllNess() throws Exception {
		uiStudentBiz.addIllNess(stuRollVO, stuId);
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * Loads one illness record by rollId for the edit form.
	 */
	public String readyToUpdateIllNess() {
		stuRollVO = uiStudentBiz.findIllNessById(rollId);
		return "student_rollinfo_illness_update";

	}

	// 修改一条重病资料信息
	public String updateIllNess() {
		// Saves the edited record and relists by stuId and enableId.
		uiStudentBiz.modifyIllNess(stuRollVO);
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		return "student_rollinfo_illness_leave_list";
	}

	/**
	 * Deletes by rollId and relists.
	 */
	public String deleteIllNess() {
		uiStudentBiz.removeIllNess(rollId);
		qr = uiStudentBiz.findRollIllNessByStuId(stuId, enableId);
		return "student_rollinfo_illness_leave_list";
	}

	/**************************************************************
	 * 学生学籍异动信息结束
	 **************************************************************
	 */

	/**************************************************************
	 * 学生紧急联系人
	 **************************************************************
	 */
	public String findAllEmergencyInfo() throws UnsupportedEncodingException {

		// Paged student list for the emergency-contact section; the page is chosen by stuState.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		if (stuState.equals("1002001")) {
			return "student_emergency_list";
		} else {
			return "student_emergency_leave_list";
		}
	}

	/**
	 * Loads the student's emergency contact into the edit page.
	 */
	public String findEmergencyById() {
		stuEmergencyVO = uiStudentBiz.findEmergencyById(stuId);
		return "student_emergency_update";
	}

	/**
	 * Same lookup, but returns the read-only detail page used for students who have left.
	 */
	public String findEmergencyByIdLeave() {
		stuEmergencyVO = uiStudentBiz.findEmergencyById(stuId);
		return "student_emergency_detail";
	}

	/**
	 * Saves the emergency contact for stuId, reloads the list and always returns the in-school
	 * list.
	 */
	public String updateEmge() throws UnsupportedEncodingException {
		uiStudentBiz.modifyEmergency(stuEmergencyVO, stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		return "student_emergency_list";
	}

	/**************************************************************
	 * 学生紧急联系人----结束
	 **************************************************************
	 */
	/**************************************************************
	 * 离校归档信息
	 **************************************************************
	 */
	public String findAllLeaveStuBack() throws UnsupportedEncodingException {
		// Paged list of archived students; there is no stuState branch, so a missing state causes
		// no exception here.
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		return "student_leaveBack_leave_list";
	}

	/**
	 * Loads the departure-archive record by stuId for the edit page.
	 */
	public String findLeaveStuBackById() {
		stuBackVO = uiStudentBiz.findStuBackById(stuId);
		return "student_leaveBack_leave_update";
	}

	/**
	 * Saves the archive record for stuId and returns to the archive list with the filters
	 * reapplied.
	 */
	public String modifyStuBack() throws Exception {
		uiStudentBiz.modifyStuBack(stuBackVO, stuId);
		if (pager == null) {
			pager = new Pager();
		}
		qr = uiStudentBiz.findSchoolStudentByGradeClassAndName(stuGradeClass,
				stuName, null, stuState, pager.getOffset(), size);
		counts=qr.getTotalResultsNum();
		return "student_leaveBack_leave_list";
	}

	/**************************************************************
	 * 离校归档信息----结束
	 **************************************************************
	 */

	/**************************************************************
	 * 其它辅助方法
	 **************************************************************
	 */

	// 验证学号是否已存在，结果写入响应
	public void checkStudentNo() throws IOException {
		// The body is exactly "true" or "false". The console messages show that true means the
		// number is already taken and false means it is free. stuNo and stuId are both passed to
		// the biz.
		System.out.println("进入判断方法：学号:" + stuNo + ",学生id:" + stuId);
		boolean b = uiStudentBiz.findStudentByStuNo(stuNo, stuId);
		if (b == true) {
			System.out.println("true:此学号已存在");
		} else {
			System.out.println("false:可以使用此学号");
		}
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=UTF-8");
		response.getWriter().write(String.valueOf(b).trim());

	}

	/**************************************************************
	 * 其它辅助方法结束
	 **************************************************************
	 */

	public UIStudentBiz getUiStudentBiz() {
		return uiStudentBiz;
	}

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

	public String getStuName() {
		return stuName;
	}

	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	public String getStuGradeClass() {
		return stuGradeClass;
	}

	public void setStuGradeClass(String stuGradeClass) {
		this.stuGradeClass = stuGradeClass;
	}

	public String getStuState() {
		return stuState;
	}

	public void setStuState(String stuState) {
		this.stuState = stuState;
	}

	public String getStuId() {
		return stuId;
	}

	public void setStuId(String stuId) {
		this.stuId = stuId;
	}

	public String getStuNo() {
		return stuNo;
	}

	public void setStuNo(String stuNo) {
		this.stuNo = stuNo;
	}

	public String getParentsId() {
		return parentsId;
	}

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

	public void setPager(Pager pager) {
		// Bound from the request when paging input is sent; left null otherwise, which the listing
		// actions handle.
		this.pager = pager;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		// A request may override the default page size of 10 through this setter.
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

}
