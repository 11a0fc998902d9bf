/*
 * Integration tests for per-student record actions in both the student_ and studentManage_
 * namespaces. They cover records kept once per student (school roll, family base data, source,
 * emergency) and records kept as lists (family members, contacts). They also cover roll changes
 * and the illness and readmission flows that follow them. Each test adds a student and then runs
 * list, ready, add or update, and delete actions, checking result codes, value-stack values and
 * database columns. Roll parameters come either from fixed arrays or from form, which reads the
 * field names of the real update JSP and fills them with current values.
 */
package com.solsafen.integration.uc.server.action.student;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** 学籍、家庭、家庭成员、联系人、来源、学籍异动、残疾患病、紧急救护、复学 */
public class StudentRecordsActionTest extends StudentTestBase {

	/** 学籍、家庭户籍、来源、紧急救护：每生一条，没有时新建，有时修改 */
	@Test
	public void oneRecordEach() throws Exception {
		String id = add("student", tag + "1", "甲", cls1);
		assertEquals("student_schoolRoll_list", run("student_findAllStuSchoolRoll", "stuState", "1002001"));
		assertEquals("student_schoolRoll_leave_list", run("studentManage_findAllStuSchoolRoll", "stuState", "1002002"));
		assertEquals("student_schoolRoll_update", run("student_findSchoolRollUpdateByStuId", "stuId", id));
		// An empty ussId makes this call a create. The front-office update further down passes the
		// existing id rid.
		assertEquals("student_schoolRoll_list", run("student_modifyStuchoolRoll", "stuState", "1002001", "schoolRollVO.stuId", id,
				"schoolRollVO.nusr.ussId", "", "schoolRollVO.nusr.ussBlishby", "一中", "schoolRollVO.nusr.ussEstadate", "2020-09-01", "schoolRollVO.nusr.ussInschoolid", ""));
		// 入学前学校编号“X01”转换不了：input 结果页显示转换消息
		assertEquals("input", run("student_modifyStuchoolRoll", "stuState", "1002001", "schoolRollVO.stuId", id, "schoolRollVO.nusr.ussInschoolid", "X01"));
		// The input result forwards to the shared input error page.
		assertEquals("/WEB-INF/jsp/inputError.jsp", response.getForwardedUrl());
		String rid = (String) col("SELECT USS_ID FROM t_uc_s_schoolroll WHERE USS_STUDENT = ?", id);
		assertEquals("student_schoolRoll_detail", run("studentManage_findSchoolRollDetailByStuId", "stuId", id));
		// The creation date reaches the invocation context as yyyy-MM-dd, matching the ussEstadate
		// posted above.
		assertEquals("2020-09-01", proxy.getInvocation().getInvocationContext().get("schoolRollCreateDate"));
		// Passing rid makes the update change the existing row, and the column then reads 二中.
		assertEquals("stuUpdateManage_redirect", run("studentManage_modifyStuchoolRoll", "stuId", id, "stuState", "1002001", "schoolRollVO.stuId", id,
				"schoolRollVO.nusr.ussId", rid, "schoolRollVO.nusr.ussBlishby", "二中"));
		assertEquals("二中", col("SELECT USS_BLISHBY FROM t_uc_s_schoolroll WHERE USS_STUDENT = ?", id));

		assertEquals("student_family_list", run("student_findAllFamilyInfo", "stuState", "1002001"));
		assertEquals("student_family_baseDataUpdata", run("student_readyUpdataStuFamilyBaseData", "stuId", id));
		// The back office and front office return different results for the same update. The
		// front-office address is the one read back below.
		assertEquals("student_family_baseData", run("student_updateStuFamilyBaseData", "stuId", id, "stuFamilyVO.nufb.ufbAddr", "北路1号"));
		assertEquals("stuUpdateManage_redirect", run("studentManage_updateStuFamilyBaseData", "stuId", id, "stuState", "1002001", "stuFamilyVO.nufb.ufbAddr", "南路2号"));
		assertEquals("student_family_baseData", run("studentManage_findStuFamilyBaseData", "stuId", id));
		assertEquals("南路2号", value("stuFamilyVO.nufb.ufbAddr"));

		assertEquals("student_resource_list", run("student_findAllResourse", "stuState", "1002001"));
		assertEquals("student_resource_update", run("student_readyUpdateSource", "stuId", id));
		// The source row id comes from the update form's value stack, because adding the student
		// already created a source row.
		String sid = (String) value("stuFamilyVO.nuss.ussId");
		// Backdates the creation time so the check after both updates can show the updates keep
		// it.
		db.update("UPDATE t_uc_s_source SET USS_CREATETIME = '2000-01-02 03:04:05' WHERE USS_ID = ?", sid);
		assertEquals("student_resource_list", run("student_updateSource", "stuId", id, "stuState", "1002001", "stuFamilyVO.nuss.ussId", sid,
				"stuFamilyVO.nuss.ussStudent", id, "stuFamilyVO.nuss.ussOldschoolname", "实验小学", "stuFamilyVO.nuss.ussInschooltime", "2019-09-01",
				"stuFamilyVO.nuss.ussAreacode", "1007001", "stuFamilyVO.nuss.ussType", "", "stuFamilyVO.nuss.ussSourcecode", ""));
		assertEquals("stuUpdateManage_redirect", run("studentManage_updateSource", "stuId", id, "stuState", "1002001", "stuFamilyVO.nuss.ussId", sid,
				"stuFamilyVO.nuss.ussStudent", id, "stuFamilyVO.nuss.ussOldschoolname", "二小", "stuFamilyVO.nuss.ussAreacode", "1007001"));
		assertEquals("student_resource_detail", run("studentManage_findSourceByStuId", "stuId", id));
		assertEquals("二小", value("stuFamilyVO.nuss.ussOldschoolname"));
		// The expected string carries the .0 fraction of the timestamp column's string form.
		assertEquals("2000-01-02 03:04:05.0", db.queryForObject("SELECT USS_CREATETIME FROM t_uc_s_source WHERE USS_ID = ?", String.class, sid));
		// The area code posted in the updates is shown as the name 本市.
		assertEquals("本市", value("stuFamilyVO.stuFrom"));

		assertEquals("student_emergency_list", run("student_findAllEmergencyInfo", "stuState", "1002001"));
		assertEquals("student_emergency_update", run("student_findEmergencyById", "stuId", id));
		assertEquals("student_emergency_list", run("student_updateEmge", "stuId", id, "stuState", "1002001", "stuEmergencyVO.tfi.fkTUcStudentId", id,
				"stuEmergencyVO.tfi.tusfBloodtype", "A"));
		assertEquals("stuUpdateManage_redirect", run("studentManage_updateEmge", "stuId", id, "stuState", "1002001", "stuEmergencyVO.tfi.fkTUcStudentId", id,
				"stuEmergencyVO.tfi.tusfBloodtype", "O"));
		// Two updates leave one firstaid row, so the second changed the row rather than adding
		// one.
		assertEquals(1L, col("SELECT COUNT(*) FROM t_uc_s_firstaid WHERE FK_T_UC_STUDENT_ID = ?", id));
		assertEquals("student_emergency_detail", run("studentManage_findEmergencyByIdLeave", "stuId", id));
		assertEquals("O", value("stuEmergencyVO.tfi.tusfBloodtype"));
	}

	private static String[] join(String[] a, String... b) {
		// Copies a and appends b. Example: arrays of 4 and 2 entries give 6 entries in order.
		String[] r = java.util.Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	private String[] member(String stuId, String name) {
		// Every member is posted as a guardian with relation 3015001, which the list later shows
		// as 父亲.
		return new String[] { "stuId", stuId, "stuFamilyVO.nuuep.uuepName", name, "stuFamilyVO.nuuep.uuepRelationcode", "3015001",
				"stuFamilyVO.nuuep.uuepIsguardian", "1", "stuFamilyVO.nuuep.uuepOccupationcode", "" };
	}

	@Test
	public void familyMembers() throws Exception {
		String id = add("student", tag + "1", "丙", cls1);
		assertEquals("student_family_member_add", run("student_readyAddFamilyMemberInfo", "stuId", id));
		assertEquals("student_family_member_list", run("student_addFamilyMemberInfo", member(id, "父")));
		assertEquals("student_family_member_list_redirect", run("studentManage_addFamilyMemberInfo", member(id, "母")));
		assertEquals("student_family_member_list", run("studentManage_findFamilyMember", "stuId", id));
		assertEquals(2, qr().getTotalResultsNum());
		// Both members have the same relation, so taking the first row's id works whatever the
		// list order.
		String pid = (String) value("qr.resultList[0].parentsId");
		assertEquals("父亲", value("qr.resultList[0].relation"));
		assertEquals("student_family_member_update", run("student_findExtendFamilyByParentsId", "parentsId", pid));
		assertEquals("student_family_member_list", run("student_updateFamilyMemberInfo", join(member(id, "继父"), "stuFamilyVO.nuuep.uuepId", pid)));
		// One update renames both the parent expansion row and the parent user row.
		assertEquals("继父", col("SELECT UUEP_NAME FROM t_uc_user_expand_parent WHERE UUEP_ID = ?", pid));
		assertEquals("继父", col("SELECT NUUP_REALNAME FROM t_uc_user_parent WHERE NUUP_ID = ?", pid));
		assertEquals("student_family_member_list_redirect", run("studentManage_deleteFamilyMemberInfo", "parentsId", pid, "stuId", id));
		// The same pid is deleted again through the back office, and the list still counts one
		// member.
		assertEquals("student_family_member_list", run("student_deleteFamilyMemberInfo", "parentsId", pid, "stuId", id));
		assertEquals(1, qr().getTotalResultsNum());
	}

	@Test
	public void linkInfo() throws Exception {
		String id = add("student", tag + "1", "丁", cls1);
		assertEquals("student_family_linkinfo_add", run("student_readyAddLinkInfo", "stuId", id));
		for (String act : new String[] { "student", "studentManage" }) {
			// Each namespace adds one contact named after itself, and both return the same list
			// result.
			assertEquals("student_family_linkinfo_list", run(act + "_addLinkInfo", "stuId", id, "stuFamilyVO.nusl.uslStudent", id, "stuFamilyVO.nusl.uslName", act,
					"stuFamilyVO.nusl.uslRelationcode", "3015001", "stuFamilyVO.nusl.uslEnable", "1"));
		}
		assertEquals(2, qr().getTotalResultsNum());
		String lid = (String) value("qr.resultList[0].parentsId");
		assertEquals("student_family_linkinfo_update", run("studentManage_readyUpdateLinkInfo", "parentsId", lid, "stuId", id));
		assertEquals("student_family_linkinfo_list", run("student_updateLinkInfo", "stuId", id, "stuFamilyVO.nusl.uslId", lid, "stuFamilyVO.nusl.uslStudent", id,
				"stuFamilyVO.nusl.uslName", "舅舅", "stuFamilyVO.nusl.uslRelationcode", "3015001", "stuFamilyVO.nusl.uslTelephone", "123"));
		// The telephone sent only in this update is what ends up in the row.
		assertEquals("123", col("SELECT USL_TELEPHONE FROM t_uc_s_linkinfo WHERE USL_ID = ?", lid));
		assertEquals("student_family_linkinfo_list", run("studentManage_deleteLinkInfo", "parentsId", lid, "stuId", id));
		assertEquals(1, qr().getTotalResultsNum());
		assertEquals("student_family_linkinfo_list", run("student_findLinkInfo", "stuId", id));
	}

	/** 异动前校验：从 1 班到 2 班 */
	private String check(String sort) throws Exception {
		// Parameters left by the previous run are cleared so only these three reach the JSON
		// action.
		request.removeAllParameters();
		request.setParameter("nowNucId", gc(cls2));
		request.setParameter("oldNucId", cls1);
		request.setParameter("sortId", sort);
		execute("/student/json/jsonStudent_checkAddBeadRoll");
		// The verdict is read from checkId on the value stack, not from the response body.
		return (String) value("checkId");
	}

	/** 修改页表单提交的 stuRollVO.nusb.* 各字段（页面上的 name），值取自修改页的值栈，日期按隐藏域的格式 */
	private String[] form(String jsp) throws Exception {
		// The JSP is read by a path relative to the working directory, so the test must run from
		// the module root. Each name="stuRollVO.nusb.x" in the page yields one name/value pair.
		Matcher m = Pattern.compile("name=\"(stuRollVO\\.nusb\\.\\w+)\"").matcher(
				new String(Files.readAllBytes(Paths.get("src/main/webapp/WEB-INF/jsp/student/" + jsp + ".jsp")), StandardCharsets.UTF_8));
		List<String> kv = new ArrayList<String>();
		while (m.find()) {
			Object v = value(m.group(1));
			kv.add(m.group(1));
			// Dates use the T-separated format of the page's hidden field, null becomes empty and
			// other values use toString. Example: midnight on 2021-03-01 becomes
			// 2021-03-01T00:00:00.
			kv.add(v instanceof Date ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(v) : v == null ? "" : v.toString());
		}
		return kv.toArray(new String[kv.size()]);
	}

	private String[] roll(String id, String sort, String cls) {
		// A roll change of type sort for student id from cls1 to cls, with fixed semester,
		// destination and change date.
		return new String[] { "stuId", id, "enableId", "1", "stuRollVO.nusb.usbStudent", id, "stuRollVO.nusb.usbSort", sort, "stuRollVO.nusb.usbEnable", "1",
				"stuRollVO.nusb.usbSemester", "8088001", "stuRollVO.nusb.usbWhither", "1007001", "stuRollVO.nusb.usbChangedate", "2021-03-01",
				"stuRollVO.nuc.uucId", cls, "stuRollVO.nusb.usbOldclass", cls1 };
	}

	/** 学籍异动（经 LogBiz 记日志）与复学；异动前的年级班级校验 */
	@Test
	public void rollChangesAndReadmission() throws Exception {
		String id = add("student", tag + "1", "己", cls1);
		// 留级须降到更低年级：同年级的 2 班被拒；调班到 2 班可以；不涉及班级的类型不校验
		assertEquals("8103001_0", check("8103001"));
		assertEquals("8103002_1", check("8103002"));
		assertEquals("1", check("8103005"));
		assertEquals("1", check("8103006"));
		assertEquals("student_rollInfo_list", run("student_findAllRollInfo", "stuState", "1002001"));
		assertEquals("student_rollInfo_schoolRoll_add", run("student_readyAddBeadRoll", "stuId", id));
		assertEquals(cls1, value("stuRollVO.nuc.uucId"));
		// Type 8103002 moves the student to cls2, and the old class is stored from usbOldclass.
		assertEquals("student_rollInfo_beadRoll_list", run("student_addBeadRoll", roll(id, "8103002", gc(cls2))));
		assertEquals(cls2, classOf(id));
		String rid = (String) value("qr.resultList[0].nusb.usbId");
		assertEquals(cls1, col("SELECT USB_OLDCLASS FROM t_uc_s_beadroll WHERE USB_ID = ?", rid));
		assertEquals("student_rollInfo_schoolRoll_update", run("studentManage_readyUpdateBeadRoll", "rollId", rid, "stuId", id));
		// 按修改页的表单提交：创建时间（列表按它排序）不变
		Object created = col("SELECT USB_CREATETIME FROM t_uc_s_beadroll WHERE USB_ID = ?", rid);
		assertEquals("student_rollInfo_beadRoll_list", run("studentManage_updateBeadRoll", join(form("student_rollInfo_schoolRoll_update"), "stuId", id, "enableId", "1",
				"stuRollVO.nuc.uucId", "", "stuRollVO.nusb.usbReason", "调班")));
		assertEquals("调班", col("SELECT USB_REASON FROM t_uc_s_beadroll WHERE USB_ID = ?", rid));
		assertEquals(created, col("SELECT USB_CREATETIME FROM t_uc_s_beadroll WHERE USB_ID = ?", rid));
		// After one add and one update the log holds two rows for this student.
		assertEquals(2L, col("SELECT COUNT(*) FROM t_uc_s_beadroll_log WHERE USB_STUDENT = ?", id));
		assertEquals("student_rollInfo_beadRoll_list_redirect", run("studentManage_deleteBeadRoll", "rollId", rid, "stuId", id, "enableId", "1"));
		// Deleting sets USB_ENABLE to 0 rather than removing the row.
		assertEquals(0, col("SELECT USB_ENABLE FROM t_uc_s_beadroll WHERE USB_ID = ?", rid));
		// 转出：离校
		assertEquals("student_rollInfo_beadRoll_list", run("studentManage_addBeadRoll", roll(id, "8103006", cls2)));
		// Type 8103006 puts the student in state 1002002, so the student appears in the leave list
		// below.
		assertEquals("1002002", stateOf(id));
		assertEquals("student_leaveBack_leave_list", run("student_findAllLeaveStuBack", "stuState", "1002002", "stuGradeClass", "", "stuName", "己" + tag));
		assertEquals(1, qr().getTotalResultsNum());
		assertEquals("student_leaveBack_leave_update", run("studentManage_findLeaveStuBackById", "stuId", id));
		assertEquals("转出", value("stuBackVO.rollTypeName"));
		// Readmission from cls2 to cls1 with afterRollType 8103998 brings the state back to
		// 1002001 and the class back to cls1.
		assertEquals("student_leaveBack_leave_list", run("student_modifyStuBack", "stuId", id, "stuState", "1002002", "stuBackVO.classId", cls2,
				"stuBackVO.afterClassId", gc(cls1), "stuBackVO.afterRollType", "8103998"));
		assertEquals("1002001", stateOf(id));
		assertEquals(cls1, classOf(id));
		assertEquals("student_rollInfo_beadRoll_list", run("student_findBeadRollByStudId", "stuId", id, "enableId", "1"));
		assertEquals(2, qr().getTotalResultsNum());
	}

	@Test
	public void illness() throws Exception {
		String id = add("student", tag + "1", "庚", cls1);
		assertEquals("student_rollinfo_illness_add", run("student_readyTOAddIllNess", "stuId", id));
		for (String act : new String[] { "student", "studentManage" }) {
			// Each namespace adds one illness record of type 8103007 with an empty class, and the
			// hospital field names the namespace.
			assertEquals("student_rollinfo_illness_leave_list", run(act + "_addIllNess", join(roll(id, "8103007", ""), "stuRollVO.nusbi.usbiHospital", act)));
		}
		assertEquals(2, qr().getTotalResultsNum());
		// Adding illness records puts the student in state 1002002.
		assertEquals("1002002", stateOf(id));
		String iid = (String) value("qr.resultList[0].nusbi.usbiId");
		assertEquals("student_rollinfo_illness_update", run("studentManage_readyToUpdateIllNess", "rollId", iid));
		// The update form supplies the linked roll change id, and the update posts it both on nusb
		// and on nusbi's beadroll reference.
		String bid = (String) value("stuRollVO.nusb.usbId");
		assertEquals("student_rollinfo_illness_leave_list", run("student_updateIllNess", join(roll(id, "8103007", ""), "stuRollVO.nusb.usbId", bid,
				"stuRollVO.nusbi.usbiId", iid, "stuRollVO.nusbi.nbcUcSBeadroll.usbId", bid, "stuRollVO.nusbi.usbiStudent", id, "stuRollVO.nusbi.usbiEnable", "1",
				"stuRollVO.nusbi.usbiWhither", "1007001", "stuRollVO.nusbi.usbiHospital", "人民医院")));
		assertEquals("人民医院", col("SELECT USBI_HOSPITAL FROM t_uc_s_beadroll_illness WHERE USBI_ID = ?", iid));
		assertEquals("student_rollinfo_illness_leave_list", run("studentManage_deleteIllNess", "rollId", iid, "stuId", id, "enableId", "1"));
		// Deleting one of the two illness records leaves one in the list.
		assertEquals(1, qr().getTotalResultsNum());
		assertEquals("student_rollinfo_illness_leave_list", run("student_findRollIllNessByStuId", "stuId", id, "enableId", "1"));
	}
}
