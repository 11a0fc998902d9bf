/*
 * Checks the Excel import of students and teachers. xls() writes a sheet to a temporary .xls,
 * load() hands it to DataManageAction through setUpload and runs loadxls for a data type (2 for
 * students, 1 for teachers), and the action exposes an operId. Later JSON requests pass that
 * operId to browse the uploaded rows as a tree and to move them into a UC class or department.
 * Tree node ids chain levels, as in "r_e|<level>_g|<grade>_c|<class>". Results are read back from
 * the UC tables through jdbc.
 */
package com.solsafen.integration.uc.server.action.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import javax.sql.DataSource;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.solsafen.integration.uc.server.action.FreshRequestTestCase;
import com.solsafen.integration.uc.server.biz.ui.department.UIDepartmentBiz;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;

/** Excel 导入：上传 .xls（第 1 行列名、第 2 行说明）→ 预览树 → 移入班级或部门 */
public class DataManageActionTest extends FreshRequestTestCase {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private UIDepartmentBiz uiDepartmentBiz;
	private JdbcTemplate jdbc;
	/**
	 * "j6" followed by up to 8 digits, used as a prefix for every name and number so rows from
	 * other runs do not match.
	 */
	private final String k = "j6" + System.nanoTime() % 100000000;

	@Before
	public void db() {
		jdbc = new JdbcTemplate(dataSource);
	}

	/** 按行写 .xls，每行的格用 | 分开 */
	private File xls(String... rows) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		Sheet sheet = wb.createSheet();
		for (int i = 0; i < rows.length; i++) {
			Row row = sheet.createRow(i);
			// split takes a regex, so the bar is escaped; an unescaped "|" would split between
			// every character. Empty middle cells stay as "" cells, but trailing empty strings are
			// dropped by split.
			String[] cells = rows[i].split("\\|");
			for (int j = 0; j < cells.length; j++) {
				row.createCell(j).setCellValue(cells[j]);
			}
		}
		// The prefix k has at least the three characters createTempFile requires.
		File f = File.createTempFile(k, ".xls");
		f.deleteOnExit();
		FileOutputStream out = new FileOutputStream(f);
		wb.write(out);
		out.close();
		return f;
	}

	/** 上传 file（null 即不传）为 dataType 类数据，返回结果名 */
	private String load(int dataType, File file) throws Exception {
		fresh("dataType", String.valueOf(dataType));
		proxy = getActionProxy("/config/dataManage_loadxls");
		((DataManageAction) proxy.getAction()).setUpload(file);
		return proxy.execute();
	}

	private DataManageAction dm() {
		return (DataManageAction) proxy.getAction();
	}

	private String tree(String action, String id, String operId) throws Exception {
		// Builds {"id":…,"operId":…} by concatenation, so the values must not contain quotes.
		return json("/config/json/ajaxDataManage_" + action, "requestData", "{\"id\":\"" + id + "\",\"operId\":\"" + operId + "\"}");
	}

	@Test
	public void importStudentsIntoClass() throws Exception {
		jdbc.update("INSERT INTO t_uc_edusys (UE_ID, UE_NAME, UE_LENGTH, UE_ENABLE) VALUES (?, ?, 6, 1)", k, k);
		// UC class with id k is grade 2, class 1 of system k, and is the move target.
		jdbc.update("INSERT INTO t_uc_class (UUC_ID, UUC_EDUSYS, UUC_GRADE, UUC_CLASS, UUC_CLASSNAME, UUC_ENABLE) VALUES (?, ?, 2, 1, '2年1班', 1)", k, k);
		// 没有出生日期一列
		File f = xls("e_edusys_level|e_grade_gradenum|e_class_serial|s_beadroll_studentno|s_baseinfo_name|s_baseinfo_sex|s_baseinfo_cardsort|s_baseinfo_addresscode|s_baseinfo_homeplacecode|s_familymemberinfo_name1|s_familybaseinfo_address",
				"学段|年级|班号|学号|姓名|性别|证件类型|现住址|出生地|家长1|家庭住址",
				k + "|2|1|" + k + "a|" + k + "甲|男|居民身份证|110101|110100|" + k + "父|路1号",
				k + "|2|1|" + k + "b|" + k + "乙|女|||||路2号");
		// The student upload answers with the stutree view and keeps an operId for the preview.
		assertEquals("stutree", load(2, f));
		String op = dm().getOperId();

		// 预览：学段 → 年级 → 班级 → 学生（学号）
		assertTrue(tree("excelTree", "r", op).contains("r_e|" + k + "\""));
		assertTrue(tree("excelTree", "r_e|" + k + "_g|2", op).contains("r_e|" + k + "_g|2_c|1"));
		String students = tree("excelTree", "r_e|" + k + "_g|2_c|1", op);
		assertTrue(students, students.contains(k + "a") && students.contains(k + "b"));

		// 整班移入库中班级 k（目标为 dbTree 的班级节点）
		assertTrue(tree("dbTree", "r", "").contains("r_e|" + k + "\""));
		// orgCls is the Excel class node and destCls ends in the UC class id k, not a class
		// number.
		assertTrue(json("/config/json/ajaxDataManage_moveStuData", "requestData", "{\"orgCls\":\"r_e|" + k + "_g|2_c|1\",\"destCls\":\"r_e|"
				+ k + "_g|2_c|" + k + "\",\"operId\":\"" + op + "\"}").contains("\"success\":true"));
		// Both imported students are now members of class k.
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM t_uc_class_students c JOIN t_uc_user_expand_student s ON s.UUES_ID = c.UCU_STUDENT"
				+ " WHERE c.UCU_CLASSID = ? AND s.UUES_NAME LIKE ?", Integer.class, k, k + "%").intValue());
		assertEquals("9001002", jdbc.queryForObject("SELECT UUES_SEX FROM t_uc_user_expand_student WHERE UUES_STUDENTNO = ?", String.class, k + "b"));
		// 各码归各自的字段；空着的字段不沿用前一项查到的码
		assertEquals("8200001|110101|110100||||null", jdbc.queryForObject("SELECT CONCAT_WS('|', UUES_SORTCODE, UUES_ADDRESSCODE, UUES_HOMEPLACECODE,"
				+ " UUES_CARDID, UUES_NATIONCODE, UUES_HEALTHCODE, IFNULL(UUES_NATIVE, 'null')) FROM t_uc_user_expand_student WHERE UUES_STUDENTNO = ?", String.class, k + "a"));
		// One parent row is created from the 家长1 column of the first student.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM t_uc_user_expand_parent WHERE UUEP_NAME = ?", Integer.class, k + "父").intValue());
		// The database tree for class k now lists both students by name.
		String db = tree("dbTree", "r_e|" + k + "_g|2_c|" + k, "");
		assertTrue(db, db.contains(k + "甲") && db.contains(k + "乙"));
		// 移入的记录不再出现在预览中
		assertEquals("[]", tree("excelTree", "r_e|" + k + "_g|2_c|1", op));
		// 再移入同一班：没有可移入的记录，结果为 false
		assertTrue(json("/config/json/ajaxDataManage_moveStuData", "requestData", "{\"orgCls\":\"r_e|" + k + "_g|2_c|1\",\"destCls\":\"r_e|"
				+ k + "_g|2_c|" + k + "\",\"operId\":\"" + op + "\"}").contains("\"success\":false"));
	}

	@Test
	public void importTeachersIntoDepartment() throws Exception {
		NbcUcDepartmentElement e = new NbcUcDepartmentElement();
		e.setUdName(k + "部");
		e.setUdNumber(k);
		// Creates the target department under "root"; its id is then looked up by its unique name.
		uiDepartmentBiz.addDepartmentElement(e, null, null, "root");
		String dep = uiDepartmentBiz.findDepartmentElementByName(k + "部").getUdId();
		// The birthday is given in dotted form.
		File f = xls("t_baseinfo_employeeid|t_baseinfo_name|t_baseinfo_sex|t_baseinfo_birthday",
				"工号|姓名|性别|出生日期",
				k + "x|" + k + "师甲|男|1980.01.02",
				k + "y|" + k + "师乙|女|1981.03.04");
		assertEquals("teatree", load(1, f));
		// The teacher preview lists the upload by employee id and name.
		String teachers = tree("teaTree", "r", dm().getOperId());
		assertTrue(teachers, teachers.contains(k + "x") && teachers.contains(k + "师乙"));
		assertTrue(json("/config/json/ajaxDataManage_departTree", "requestData", "{\"id\":\"root\"}").contains(k + "部"));

		// depText names the target as "ne|<department id>".
		String move = "{\"employIds\":[\"" + k + "x\",\"" + k + "y\"],\"depText\":\"ne|" + dep + "\"}";
		assertTrue(json("/config/json/ajaxDataManage_moveTeaData", "requestData", move).contains("\"success\":true"));
		// Both imported teachers are linked to the department.
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM t_uc_department_user u JOIN t_uc_user_expand_teacher t ON t.UUET_ID = u.UDU_USER"
				+ " WHERE u.UDU_DEPARTMENTELEMENT = ? AND t.UUET_EMPLOYEEID LIKE ?", Integer.class, dep, k + "%").intValue());
		// 已在该部门的教师不再关联，结果为 false
		assertTrue(json("/config/json/ajaxDataManage_moveTeaData", "requestData", move).contains("\"success\":false"));
	}

	/** 校验与拒绝：没有文件、空文件、未知列名；移入缺目标时什么也不做 */
	@Test
	public void refusals() throws Exception {
		// A missing upload returns input with a message.
		assertEquals("input", load(2, null));
		assertEquals("没有找到上传的文件", dm().getMessage());
		// A zero-byte file is refused as empty.
		File empty = File.createTempFile(k, ".xls");
		empty.deleteOnExit();
		assertEquals("input", load(2, empty));
		assertEquals("上传的文件为空", dm().getMessage());
		// 出错的导入归还连接（别的测试留下的线程也可能占用一个）
		int busy = ((ComboPooledDataSource) dataSource).getNumBusyConnectionsDefaultUser();
		for (int i = 0; i < 5; i++) {
			assertEquals("input", load(2, xls("s_beadroll_studentno|nosuchcolumn", "学号|？", k + "|1")));
			assertEquals("error:未知的列名: nosuchcolumn", dm().getMessage());
		}
		// The slack of 2 allows for other threads, while a connection kept by each of the five
		// failures would exceed it.
		assertTrue(((ComboPooledDataSource) dataSource).getNumBusyConnectionsDefaultUser() <= busy + 2);

		// Neither move has a usable target, and the replies must not contain "true".
		assertFalse(json("/config/json/ajaxDataManage_moveStuData", "requestData", "{\"orgCls\":\"r\",\"destCls\":\"\",\"operId\":\"x\"}").contains("true"));
		assertFalse(json("/config/json/ajaxDataManage_moveTeaData", "requestData", "{\"employIds\":[],\"depText\":\"n|x\"}").contains("true"));
	}
}
