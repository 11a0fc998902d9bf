/*
 * Tests outsourced staff, meaning post state 3003002, through the outstaff_ and outPersonnel_
 * actions. The staff are created with the instaff add page, and their source, study and polity
 * records are added through the instaff actions. The lists and counts must include only staff
 * whose state is 3003002, so a staff member with 3003001 in the same department never shows up.
 */
package com.solsafen.integration.uc.server.action.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** 外聘人员（在职状态 3003002）：后台 OutstaffAction（outstaff_）与前台 OutPersonnelAction（outPersonnel_） */
public class OutstaffActionTest extends StaffTestCase {

	@Test
	public void listViewModify() throws Exception {
		String d = dept(u + "F");
		String a = addStaff("instaff", u + "P", "3003002", d + "_d-");
		// Q has no department, and R is in d but has state 3003001; only P and Q count as
		// outsourced.
		addStaff("instaff", u + "Q", "3003002", "-");
		addStaff("instaff", u + "R", "3003001", d + "_d-");

		// 按姓名、按部门查
		assertEquals("success", run("/staff/outstaff_outstaff", "strName", u, "strDepartmentId", ""));
		// counts is a Long, so the expected value needs the L suffix.
		assertEquals(2L, v("counts"));
		assertEquals("success", run("/staff/outPersonnel_outstaff", "strName", "", "strDepartmentId", d + "_d"));
		// The department filter matches P and R, but only P has the outsourced state.
		assertEquals(a, v("qr.resultList[0].nuutId"));

		// 查看
		assertEquals("outstaff_find_details", run("/staff/outstaff_find_Details", "nuutId", a));
		assertEquals(u + "F", v("ibiv.departmentName"));
		assertEquals("outstaff_find_details", run("/staff/outPersonnel_find_Details", "nuutId", a));
		assertEquals("outPersonnelDetail", run("/staff/outPersonnel_toOutDetail", "nuutId", a));

		// 修改
		assertEquals("outstaff_modify_input", run("/staff/outPersonnel_modify_User_Input", "nuutId", a));
		// The modify page offers two post-state entries.
		assertEquals(2, ((List<?>) v("ibiv.lstuuetPoststate")).size());
		// The changed name is checked below through the expand-teacher record.
		assertEquals("success", run("/staff/outstaff_modify_outstaff", fields(u + "P2", "3003002", E + "uuetId", a)));
		assertEquals(u + "P2", uiInstaffBiz.getBizProxy().getInstaffBiz().findNbcUcUserExpandTeacherById(a).getUuetName());
	}

	/** 按姓名查到多于一页（11 人）时，总数仍是全部匹配的人数 */
	@Test
	public void filteredTotalCoversEveryPage() throws Exception {
		// Eleven matches fill more than one page; counts must still report all 11 rather than one
		// page's worth.
		for (int i = 0; i < 11; i++) {
			addStaff("instaff", u + "M" + i, "3003002", "-");
		}
		assertEquals("success", run("/staff/outstaff_outstaff", "strName", u + "M", "strDepartmentId", ""));
		assertEquals(11L, v("counts"));
	}

	/** 来源、学习经历、政治面貌的列表与查看（记录经教职工的维护页建） */
	@Test
	public void sourceStudyPolityViews() throws Exception {
		String a = addStaff("instaff", u + "S", "3003002", "-");
		run("/staff/instaff_add_instaff_study", "issv.nuutId", a, "issv.nbcUcTStudy.utsUnit", u, "issv.nbcUcTStudy.utsInschooldate", "1998-09-01",
				"issv.nbcUcTStudy.utsGraduate", "2002-07-01", "issv.nbcUcTStudy.utsAwarddate", "2002-07-01");
		// The polity record is added without a join date; only its unit is checked.
		run("/staff/instaff_add_instaff_polity", "ispv.nuutId", a, "ispv.nutp.utpUnit", u);

		assertEquals("outstaff_success_sourceinfo", run("/staff/outstaff_find_sourceinfo", "strName", u + "S", "strDepartmentId", ""));
		// The name filter u + "S" matches only this staff member.
		assertEquals(1L, v("counts"));
		assertEquals("outstaff_find_sourceinfo_details", run("/staff/outPersonnel_find_soueceinfo_Details", "isiv.nuutId", a));
		assertEquals(a, v("isiv.nbcUcTSource.utsTeacher"));
		assertEquals("outstaff_success_study", run("/staff/outPersonnel_find_study"));
		assertEquals("outstaff_study_details", run("/staff/outstaff_find_study_Details", "issv.nuutId", a));
		assertEquals(u, v("lstissv[0].nbcUcTStudy.utsUnit"));
		assertEquals("outstaff_success_polity", run("/staff/outstaff_find_polity"));
		assertEquals("outstaff_polity_details", run("/staff/outPersonnel_find_polity_Details", "ispv.nuutId", a));
		assertEquals(u, v("lstispv[0].nutp.utpUnit"));
	}

	/** 导出 */
	@Test
	public void exportExcel() throws Exception {
		addStaff("instaff", u + "X1", "3003002", dept(u + "E1") + "_d-");
		// X2 has no department, so its second cell is empty in the expected row.
		addStaff("instaff", u + "X2", "3003002", "-");
		json("/staff/outPersonnel_exportExcel", "strName", u + "X", "strDepartmentId", "");
		List<String> rows = xlsRows();
		assertEquals(3, rows.size());
		assertTrue(rows.toString(), rows.contains(u + "X1|" + u + "E1||男|1980-02-03|||"));
		assertTrue(rows.toString(), rows.contains(u + "X2|||男|1980-02-03|||"));
	}
}
