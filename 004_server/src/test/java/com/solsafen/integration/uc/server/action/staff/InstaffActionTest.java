/*
 * Drives staff actions through struts.xml, once with the back-office prefix instaff_ and once with
 * the front prefix personnelManage_. Each test checks the result name, values read from the value
 * stack with v(), and the persisted state read back through uiInstaffBiz. Staff are created with
 * addStaff, and their names start with u so that name searches match only this test's rows. The
 * upload tests build their own multipart request and hand it to Struts' Dispatcher instead of
 * using run().
 */
package com.solsafen.integration.uc.server.action.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.sql.DataSource;

import org.apache.struts2.dispatcher.Dispatcher;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;

import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffVO;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

/** 教职工：后台 InstaffAction（instaff_）与前台 PersonnelManageAction（personnelManage_）经 struts.xml 执行 */
public class InstaffActionTest extends StaffTestCase {

	@Autowired
	private DataSource dataSource;

	@SuppressWarnings("unchecked")
	private List<InstaffVO> list(String side, String name, String departmentId) throws Exception {
		assertEquals("success", run("/staff/" + side + "_instaff", "strName", name, "strDepartmentId", departmentId));
		return (List<InstaffVO>) v("qr.resultList");
	}

	private NbcUcUserTeacher teacher(String id) {
		// Reads the record directly through the biz layer, so assertions see what was persisted
		// rather than what the action displayed.
		return uiInstaffBiz.getBizProxy().getInstaffBiz().findNbcUcUserTeacher(id);
	}

	private int state(String id) {
		// The assertions below expect 0 before opening, 1 when opened and 2 when prohibited.
		return teacher(id).getNuutSSOState();
	}

	@Test
	public void addListViewModifyRemove() throws Exception {
		String d1 = dept(u + "D1"), d2 = dept(u + "D2"), b1 = business(u + "B1");
		// The department argument reads "<dept>_d-<business>_d", and either side may be empty; "-"
		// alone gives neither, as in later tests.
		String a = addStaff("instaff", u + "A", "3003001", d1 + "_d-");
		String b = addStaff("personnelManage", u + "B", "3003001", d2 + "_d-" + b1 + "_d");

		// 工号已存在时答 true
		assertEquals("true", json("/staff/instaff_checkuuetEmployeeid", "employeeid", u + "A"));
		assertEquals("false", json("/staff/personnelManage_checkuuetEmployeeid", "employeeid", u + "X"));

		// 按姓名、单位组织、科室查
		assertEquals(2, list("instaff", u, "").size());
		// Filtering by d2 + "_d" finds only B, and udName joins the department and business names
		// with ";".
		List<InstaffVO> l = list("personnelManage", "", d2 + "_d");
		assertEquals(1, l.size());
		assertEquals(u + "B", l.get(0).getUuetName());
		assertEquals(u + "D2;" + u + "B1", l.get(0).getUdName());
		// A business-only filter puts the id after the "-", with the department part left empty.
		assertEquals(b, list("instaff", "", "-" + b1 + "_d").get(0).getNuutId());

		// 查看
		assertEquals("instaff_find_details", run("/staff/instaff_find_Details", "nuutId", a, "ibiv.uploadtimags", "/upload/"));
		assertEquals(u + "D1", v("ibiv.departmentName"));
		assertEquals("男", v("ibiv.sexname"));
		// The front detail action reuses the back-office result name.
		assertEquals("instaff_find_details", run("/staff/personnelManage_find_Details", "nuutId", b));
		assertEquals(u + "D2;" + u + "B1", v("ibiv.departmentName"));
		assertEquals("personnelDetail", run("/staff/personnelManage_toDetail", "nuutId", b));

		// 修改姓名并换到 D2
		assertEquals("instaff_modify_input", run("/staff/instaff_modify_User_Input", "nuutId", a));
		// The modify page is prefilled with the current department d1 before the front action
		// moves the staff member to d2.
		assertEquals(d1, v("ibiv.departmentId"));
		assertEquals("success", run("/staff/personnelManage_modify_instaff", fields(u + "A2", "3003001", "ibiv.departmentId", d2, E + "uuetId", a)));
		assertEquals(u + "A2", teacher(a).getNuutRealname());
		// findDepartment returns an array whose element 1 is the department name.
		assertEquals(u + "D2", uiInstaffBiz.findDepartment(a)[1]);

		// 删除
		assertEquals("success", run("/staff/instaff_remove_user", "nuutId", a));
		assertEquals("success", run("/staff/personnelManage_remove_user", "nuutId", b));
		// Both removals must hide the staff from a name search, so the list comes back empty.
		assertEquals(0, list("personnelManage", u, "").size());
	}

	@Test
	public void openAndProhibitOneAndAll() throws Exception {
		String a = addStaff("instaff", u + "O", "3003001", "-");
		// A newly added staff member starts unopened.
		assertEquals(0, state(a));
		// 开通：账号为姓名，建 uid（首字符换成 J）；禁用后状态 2
		assertEquals("success", run("/staff/instaff_userOpen", "nuutId", a));
		assertEquals(1, state(a));
		assertEquals(u + "O", teacher(a).getNuutAccout());
		// Opening also creates the uid-to-id link with enable set to 1.
		assertEquals(1, uiInstaffBiz.getBizProxy().getUidPidBiz().findUidByPid(a).getUupEnable().intValue());
		assertEquals("success", run("/staff/instaff_prohibit", "nuutId", a));
		assertEquals(2, state(a));
		// 全部开通、全部禁用
		assertEquals("success", run("/staff/personnelManage_addinstaff_openUserAll"));
		assertEquals(1, state(a));
		assertEquals("success", run("/staff/instaff_addinstaff_prohibitUserAll"));
		assertEquals(2, state(a));
	}

	@Test
	public void sourceStudyPolity() throws Exception {
		String a = addStaff("instaff", u + "S", "3003001", "-");
		// 来源：列表、修改（后台回列表，前台回人员修改页）、查看
		assertEquals("instaff_success_sourceinfo", run("/staff/instaff_find_sourceinfo", "strName", u + "S", "strDepartmentId", ""));
		assertEquals("instaff_modify_sourceinfo_input", run("/staff/instaff_modify_soueceinfo_input", "isiv.nuutId", a));
		// The source record id is read from the modify input page and then reused in every later
		// source submit.
		String sid = (String) v("isiv.nbcUcTSource.utsId");
		String[] src = {"isiv.nbcUcTSource.utsId", sid, "isiv.nbcUcTSource.utsTeacher", a, "isiv.nbcUcTSource.utsEnable", "1",
				"isiv.nbcUcTSource.utsInschooldate", "2001-09-01"};
		assertEquals("instaff_success_sourceinfo", run("/staff/instaff_modify_sourceinfo", with(src, "isiv.nbcUcTSource.utsOldunit", u)));
		// 工资“五千”转换不了：input 结果页显示转换消息
		assertEquals("input", run("/staff/instaff_modify_sourceinfo", with(src, "isiv.nbcUcTSource.utsPayamount", "五千")));
		assertEquals("/WEB-INF/jsp/inputError.jsp", response.getForwardedUrl());
		// The front action returns to the staff modify page (instaff_modify_input), while the
		// back-office one returns to the source list.
		assertEquals("instaff_modify_input", run("/staff/personnelManage_modify_sourceInfo", with(src, "isiv.nbcUcTSource.utsOldunit", u + "2", "nuutId", a)));
		assertEquals("instaff_find_sourceinfo_details", run("/staff/personnelManage_find_soueceinfo_Details", "isiv.nuutId", a));
		assertEquals(u + "2", v("isiv.nbcUcTSource.utsOldunit"));
		// The date comes back formatted as a yyyy-MM-dd string.
		assertEquals("2001-09-01", v("isiv.utsInschooldate"));

		// 学习经历：新增、修改、查看、删除
		assertEquals("instaff_success_study", run("/staff/personnelManage_find_study"));
		assertEquals("instaff_add_study_input", run("/staff/instaff_add_study_input", "issv.nuutId", a));
		String[] dates = {"issv.nbcUcTStudy.utsInschooldate", "1998-09-01", "issv.nbcUcTStudy.utsGraduate", "2002-07-01",
				"issv.nbcUcTStudy.utsAwarddate", "2002-07-01", "issv.nuutId", a};
		assertEquals("instaff_change_study", run("/staff/personnelManage_add_instaff_study", with(dates, "issv.nbcUcTStudy.utsUnit", u)));
		// Index 0 is the study just added, since a has no other study.
		String st = (String) v("lstissv[0].nbcUcTStudy.utsId");
		assertEquals("instaff_modify_study_input", run("/staff/instaff_modify_study_input", "issv.nuutId", a, "issv.nbcUcTStudy.utsId", st));
		assertEquals(u, v("issv.nbcUcTStudy.utsUnit"));
		// The modify result is not asserted; the change is checked through the details view that
		// follows.
		run("/staff/instaff_modify_instaff_study", with(dates, "issv.nbcUcTStudy.utsId", st, "issv.nbcUcTStudy.utsUnit", u + "2"));
		assertEquals("instaff_study_details", run("/staff/instaff_find_study_Details", "issv.nuutId", a));
		assertEquals(u + "2", v("lstissv[0].nbcUcTStudy.utsUnit"));
		run("/staff/personnelManage_remove_instaff_study", "issv.nuutId", a, "issv.nbcUcTStudy.utsId", st);
		assertEquals("instaff_change_study", run("/staff/instaff_change_study_input", "issv.nuutId", a));
		assertEquals(0, ((List<?>) v("lstissv")).size());

		// 政治面貌：新增、修改、查看、删除
		assertEquals("instaff_success_polity", run("/staff/instaff_find_polity"));
		assertEquals("instaff_add_polity_input", run("/staff/personnelManage_add_polity_input", "ispv.nuutId", a));
		assertEquals("instaff_change_polity", run("/staff/instaff_add_instaff_polity", "ispv.nuutId", a,
				"ispv.nutp.utpUnit", u, "ispv.nutp.utpJoindate", "2000-07-01"));
		// As with the study, a has only this polity record, so index 0 is it.
		String pt = (String) v("lstispv[0].nutp.utpId");
		assertEquals("instaff_modify_polity_input", run("/staff/instaff_modify_polity_input", "ispv.nuutId", a, "ispv.nutp.utpId", pt));
		assertEquals("2000-07-01", v("ispv.utpJoindate"));
		run("/staff/personnelManage_modify_instaff_polity", "ispv.nuutId", a, "ispv.nutp.utpId", pt, "ispv.nutp.utpUnit", u + "2");
		assertEquals("instaff_polity_details", run("/staff/personnelManage_find_polity_Details", "ispv.nuutId", a));
		assertEquals(u + "2", v("lstispv[0].nutp.utpUnit"));
		run("/staff/instaff_remove_instaff_polity", "ispv.nuutId", a, "ispv.nutp.utpId", pt);
		assertEquals("instaff_change_polity", run("/staff/personnelManage_change_polity_input", "ispv.nuutId", a));
		assertEquals(0, ((List<?>) v("lstispv")).size());
	}

	/** 学位授予时间空着的学习经历：列表与修改页照常，该日期为 "" */
	@Test
	public void studyWithEmptyDate() throws Exception {
		String a = addStaff("instaff", u + "E", "3003001", "-");
		run("/staff/instaff_add_instaff_study", "issv.nuutId", a, "issv.nbcUcTStudy.utsUnit", u, "issv.nbcUcTStudy.utsInschooldate", "1998-09-01",
				"issv.nbcUcTStudy.utsGraduate", "2002-07-01", "issv.nbcUcTStudy.utsAwarddate", "");
		assertEquals("instaff_change_study", run("/staff/instaff_change_study_input", "issv.nuutId", a));
		// A blank award date is submitted and read back as "" on both the list and the modify
		// page, not as null.
		assertEquals("", v("lstissv[0].utsAwarddate"));
		String st = (String) v("lstissv[0].nbcUcTStudy.utsId");
		assertEquals("instaff_modify_study_input", run("/staff/instaff_modify_study_input", "issv.nuutId", a, "issv.nbcUcTStudy.utsId", st));
		assertEquals("", v("issv.utsAwarddate"));
	}

	/** 没有户口所在地、现住址代码的人员（Excel 导入、紫光来的）也能查看、修改 */
	@Test
	public void withoutCitizenPlaceCode() throws Exception {
		String a = addStaff("instaff", u + "N", "3003001", "-");
		// Nulls the two codes with SQL, since the add action always fills them.
		new JdbcTemplate(dataSource).update("UPDATE t_uc_user_expand_teacher SET UUET_CITIZENPLACECODE = NULL, UUET_CURADDRESSCODE = NULL WHERE UUET_ID = ?", a);
		assertEquals("instaff_find_details", run("/staff/instaff_find_Details", "nuutId", a));
		// The missing code is shown as "", and the modify page still opens.
		assertEquals("", v("ibiv.citizenplacecode"));
		assertEquals("instaff_modify_input", run("/staff/instaff_modify_User_Input", "nuutId", a));
	}

	/** 导出：表头与两名人员所在行 */
	@Test
	public void exportExcel() throws Exception {
		addStaff("instaff", u + "X1", "3003001", dept(u + "E1") + "_d-");
		addStaff("instaff", u + "X2", "3003001", dept(u + "E2") + "_d-");
		// json() is used only to run the export; xlsRows then reads the sheet from the response.
		json("/staff/personnelManage_exportExcel", "strName", u + "X", "strDepartmentId", "");
		List<String> rows = xlsRows();
		assertEquals("姓名|科室|职务|性别|出生日期|政治面貌|民族|", rows.get(0));
		// The header plus one row for each of X1 and X2, both matched by the name filter u + "X".
		assertEquals(3, rows.size());
		// Cells are joined with "|" and a trailing "|", so an empty cell shows as nothing between
		// two bars.
		assertTrue(rows.toString(), rows.contains(u + "X1|" + u + "E1||男|1980-02-03|||"));
	}

	/** 照片预上传：存进 ibiv.uploadtimags 目录（这里借类路径上的测试包目录），名为毫秒数，答回目录加文件名；非图片、目录带".."的不存 */
	@Test
	public void loadpicStoresImage() throws Exception {
		// The test package's path on the classpath, for example
		// "/com/solsafen/integration/uc/server/action/staff/", serves as the upload directory.
		String dir = "/" + getClass().getPackage().getName().replace('.', '/') + "/";
		File real = new File(servletContext.getRealPath(dir));
		// Counting the files before and after proves that the rejected uploads left nothing
		// behind.
		int before = real.list().length;
		String got = upload("a.png", dir);
		// A stored image is named with digits plus its extension, and the answer is the directory
		// followed by that name.
		assertTrue(got, got.matches(dir + "\\d+\\.png"));
		File saved = new File(real, got.substring(dir.length()));
		// The file holds exactly the part body "PNG" sent in upload.
		assertEquals("PNG", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
		assertTrue(saved.delete());
		// For a non-image file the answer is the directory alone, and no file is written.
		assertEquals(dir, upload("a.txt", dir));
		assertEquals(before, real.list().length);
		// 目录出了站点时不存，答回的目录经 HTML 转义
		File parent = new File(servletContext.getRealPath("/"));
		int rootBefore = parent.list().length;
		// "/<b>/../" climbs out of the site, so nothing is stored in the root, and the directory
		// comes back HTML-escaped.
		assertEquals("/&lt;b&gt;/../", upload("instaff", "a.png", "/<b>/../"));
		assertEquals(rootBefore, parent.list().length);
	}

	private String upload(String fileName, String dir) throws Exception {
		return upload("personnelManage", fileName, dir);
	}

	private String upload(String action, String fileName, String dir) throws Exception {
		fresh();
		// The body uses boundary "B" and has two parts: the directory field and a file part whose
		// content is "PNG".
		String body = "--B\r\nContent-Disposition: form-data; name=\"ibiv.uploadtimags\"\r\n\r\n" + dir
				+ "\r\n--B\r\nContent-Disposition: form-data; name=\"picture\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\nPNG\r\n--B--\r\n";
		MockHttpServletRequest mr = new MockHttpServletRequest("POST", "/staff/" + action + "_loadpic.action");
		// Struts resolves the action name from the servlet path, so it must match the URI.
		mr.setServletPath("/staff/" + action + "_loadpic.action");
		mr.setContentType("multipart/form-data; boundary=B");
		mr.setContent(body.getBytes(StandardCharsets.UTF_8));
		// wrapRequest turns the multipart body into parameters and a file the action can read
		// before it is dispatched.
		Dispatcher.getInstance().serviceAction(Dispatcher.getInstance().wrapRequest(mr), response, getActionMapping(mr));
		return response.getContentAsString();
	}
}
