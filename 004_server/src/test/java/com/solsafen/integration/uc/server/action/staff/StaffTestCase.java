/*
 * Shared base for staff action tests. dept and business create a top-level department or business
 * element through the UI biz beans and read its id back by name. fields and with build the flat
 * name/value arrays posted to the staff add actions, and addStaff runs one and finds the new
 * person by employee number. v and xlsRows inspect what the most recent action left on the value
 * stack or in the response. All lookups by name or number expect that value to be unique in the
 * test data.
 */
package com.solsafen.integration.uc.server.action.staff;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.beans.factory.annotation.Autowired;

import com.solsafen.integration.uc.server.action.FreshRequestTestCase;
import com.solsafen.integration.uc.server.biz.ui.business.UIBusinessBiz;
import com.solsafen.integration.uc.server.biz.ui.department.UIDepartmentBiz;
import com.solsafen.integration.uc.server.biz.ui.staff.UIInstaffBiz;
import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;

/** 人员测试共用：建机构、科室与人员，读导出的 .xls */
public abstract class StaffTestCase extends FreshRequestTestCase {

	@Autowired
	protected UIInstaffBiz uiInstaffBiz;
	@Autowired
	private UIDepartmentBiz uiDepartmentBiz;
	@Autowired
	private UIBusinessBiz uiBusinessBiz;

	/** 根下新建单位组织，返回 udId */
	protected String dept(String name) {
		NbcUcDepartmentElement e = new NbcUcDepartmentElement();
		e.setUdName(name);
		e.setUdNumber(name);
		// The two nulls and "root" put the element at the top level. The id is then read back by
		// name, so the name must not match an existing element.
		uiDepartmentBiz.addDepartmentElement(e, null, null, "root");
		return uiDepartmentBiz.findDepartmentElementByName(name).getUdId();
	}

	/** 根下新建科室，返回 ubsId */
	protected String business(String name) {
		NbcUcBusinessElement e = new NbcUcBusinessElement();
		e.setUbsName(name);
		e.setUbsNumber(name);
		uiBusinessBiz.addBusinessElement(e, null, "root");
		return uiBusinessBiz.findBusinessElementByName(name).getUbsId();
	}

	protected static final String E = "ibiv.nbcUcUserExpandTeacher.";

	/** 人员表单必填的字段，工号与姓名都为 name，more 追加在后 */
	protected static String[] fields(String name, String poststate, String... more) {
		// Entries alternate name and value. name is used as the employee number, so addStaff can
		// find the record by it. Example: fields("x", "p", "ibiv.departmentId", "d") gives the 16
		// fixed entries followed by 2 more, 18 in all.
		return with(new String[] {"ibiv.uuetLevelcode", "", E + "uuetEmployeeid", name, E + "uuetName", name, E + "uuetSexcode", "9001001",
				E + "uuetBirthday", "1980-02-03", E + "uuetPoststate", poststate, E + "uuetCitizenplacecode", "", E + "uuetCuraddresscode", ""}, more);
	}

	protected static String[] with(String[] base, String... more) {
		// The result length is the sum of both lengths, so with no extras the result is a copy of
		// base. Example: a base of 16 and a more of 2 gives 18, with more copied from index 16.
		String[] all = new String[base.length + more.length];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}

	/** 经 side（instaff 或 personnelManage）的 add_instaff 新增人员，返回其 id */
	protected String addStaff(String side, String name, String poststate, String departmentId) throws Exception {
		// side picks the action prefix, so "instaff" runs /staff/instaff_add_instaff. get(0)
		// relies on the employee-number lookup finding at least the record just added.
		assertEquals("success", run("/staff/" + side + "_add_instaff", fields(name, poststate, "ibiv.departmentId", departmentId)));
		return uiInstaffBiz.findNuutByemployeeid(name).get(0).getUuetId();
	}

	/** 刚执行的 action 上的 OGNL 值 */
	protected Object v(String ognl) {
		// Reads the value stack of proxy's current invocation, so it reflects only the action
		// executed last.
		return proxy.getInvocation().getStack().findValue(ognl);
	}

	/** 刚导出的 .xls 各行，每格后跟 | */
	protected List<String> xlsRows() throws Exception {
		List<String> rows = new ArrayList<String>();
		// Parses the response bytes as an HSSF workbook and walks the sheet named teachInfo. Row
		// iteration skips rows that were never created, so they add no entry.
		for (Row r : new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet("teachInfo")) {
			StringBuilder sb = new StringBuilder();
			for (Cell c : r) {
				// Every cell is read as a string, so the export is expected to hold text cells.
				// The trailing | keeps boundaries visible: cells a and b give "a|b|".
				sb.append(c.getStringCellValue()).append('|');
			}
			rows.add(sb.toString());
		}
		return rows;
	}
}
