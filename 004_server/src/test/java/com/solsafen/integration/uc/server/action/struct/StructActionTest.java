/*
 * Integration tests that drive the department and business struct actions through their Struts
 * paths. Results are checked in the action's own getters, in JSON replies and through the biz
 * beans. Each test creates its own elements and then covers tree JSON, list and keyword search,
 * modify and remove. The refusals for duplicate names or numbers, for children and for assigned
 * people are covered too. A biz-layer id becomes a tree node id by appending _d, and the same form
 * is passed as pid when adding a child.
 */
package com.solsafen.integration.uc.server.action.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.solsafen.integration.uc.server.action.FreshRequestTestCase;
import com.solsafen.integration.uc.server.biz.ui.business.UIBusinessBiz;
import com.solsafen.integration.uc.server.biz.ui.business.model.BusinessVO;
import com.solsafen.integration.uc.server.biz.ui.department.UIDepartmentBiz;
import com.solsafen.integration.uc.server.biz.ui.department.model.DepartmentVO;
import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcDepartmentElement;

/** 单位组织与科室：经 struts.xml 新建两级、树、列表与查询、修改、删除及其拒绝 */
public class StructActionTest extends FreshRequestTestCase {

	@Autowired
	private UIDepartmentBiz uiDepartmentBiz;
	@Autowired
	private UIBusinessBiz uiBusinessBiz;
	@Autowired
	private DataSource dataSource;

	/**
	 * JSON replies are checked with contains rather than parsed, so these fragments must match the
	 * reply's exact spacing.
	 */
	private static final String OK = "\"success\":true", NO = "\"success\":false";

	/** 树节点的 JSON */
	private String node(String id, boolean leaf, String name) {
		// Builds the exact node text expected in tree JSON: the id gets the _d suffix and the text
		// is u followed by name. Example: node("7", true, "B") gives
		// {"id":"7_d","leaf":true,"text":"...B"} with u in place of the dots.
		return "{\"id\":\"" + id + "_d\",\"leaf\":" + leaf + ",\"text\":\"" + u + name + "\"}";
	}

	/** 在 pid 下新建机构，返回其 udId */
	private String addDepartment(String pid, String name) throws Exception {
		// Besides the result code, the action must report an insert. The new id is then read back
		// by name, the only value the test knows.
		assertEquals("success", run("/struct/department_add", "pid", pid, "departmentElement.udName", name, "departmentElement.udNumber", name));
		assertEquals("insert", ((DepartmentAction) act()).getOperation());
		return uiDepartmentBiz.findDepartmentElementByName(name).getUdId();
	}

	private String addBusiness(String pid, String name) throws Exception {
		// Business counterpart of addDepartment, without the operation check.
		assertEquals("success", run("/struct/business_add", "pid", pid, "businessElement.ubsName", name, "businessElement.ubsNumber", name));
		return uiBusinessBiz.findBusinessElementByName(name).getUbsId();
	}

	@Test
	public void departmentAddTreeListModifyRemove() throws Exception {
		// Under root, the toadd form's department element carries the name 无, as the next line
		// asserts.
		assertEquals("success", run("/struct/department_toadd", "pid", "root"));
		assertEquals("无", ((DepartmentAction) act()).getDepartmentElement().getUdName());
		String top = addDepartment("root", u + "A");
		// A child is added under its parent's node id, which is the udId with _d appended.
		String sub = addDepartment(top + "_d", u + "B");

		// 树：根下的 A 不是叶子，A 下的 B 是叶子；选人页用的树同样
		String tree = json("/struct/json/department_loadDepartmentStruct", "pid", "root");
		assertTrue(tree, tree.contains(node(top, false, "A")));
		tree = json("/staff/json/jsonInstaff_loadTree", "pid", top + "_d");
		assertTrue(tree, tree.contains(node(sub, true, "B")));
		// Each of the four staff sides exposes two struct-picker actions, and only their result
		// codes are checked.
		for (String side : new String[] {"instaff", "personnelManage", "outstaff", "outPersonnel"}) {
			assertEquals("find_xzstruts", run("/staff/" + side + "_find_xzstruts"));
			assertEquals("find_xzstruts1", run("/staff/" + side + "_find_xzstruts1"));
		}

		// 列表与模糊查询
		assertEquals("success", run("/struct/department_departmentElementList", "pid", top + "_d"));
		List<DepartmentVO> list = ((DepartmentAction) act()).getStructList();
		assertEquals(1, list.size());
		assertEquals(sub, list.get(0).getElement().getUdId());
		// The keyword matches none of the created names, so the list comes back empty.
		run("/struct/department_departmentElementListWithLike", "pid", top + "_d", "keyWord", " x" + u);
		assertEquals(0, ((DepartmentAction) act()).getStructList().size());

		// 修改名称、编号与负责人
		assertEquals("success", run("/struct/department_tomodify", "id", sub));
		assertEquals(u + "B", ((DepartmentAction) act()).getDepartmentElement().getUdName());
		// managerid is stored as the element's manager link, which the second assert below reads
		// back through the department biz.
		assertEquals("success", run("/struct/department_modify", "id", sub, "departmentElement.udName", u + "C",
				"departmentElement.udNumber", u + "C", "managerid", "j2-nobody"));
		NbcUcDepartmentElement e = uiDepartmentBiz.findDepartmentElement(sub);
		assertEquals(u + "C", e.getUdName());
		assertEquals("j2-nobody", uiDepartmentBiz.getBizProxy().getDepartmentBiz().findDepartmentElementManager(sub).getUduUser());

		// 有下级、有人员（负责人）时拒绝删除；空的叶子可删
		String r = json("/struct/json/department_remove", "id", top);
		assertTrue(r, r.contains("存在子元素，禁止删除") && r.contains(NO));
		// sub is refused because of the manager set above, so a fresh empty leaf L is created to
		// test a remove that succeeds.
		assertTrue(json("/struct/json/department_remove", "id", sub).contains("科室下面有人员存在，禁止删除"));
		String leaf = addDepartment(top + "_d", u + "L");
		assertTrue(json("/struct/json/department_remove", "id", leaf).contains(OK));
		assertNull(uiDepartmentBiz.findDepartmentElementByName(u + "L"));
	}

	/** 学制（学段）中的机构下新建机构：上级是该机构，树上在它下面 */
	@Test
	public void departmentInsideSection() throws Exception {
		// Inserts an enabled edusys row with u as both id and name. The pids below then take the
		// form u_e_0 for its top level and u_e_<udId> beneath a department.
		new JdbcTemplate(dataSource).update("INSERT INTO t_uc_edusys (UE_ID, UE_NAME, UE_ENABLE) VALUES (?, ?, 1)", u, u);
		String top = addDepartment(u + "_e_0", u + "S");
		String sub = addDepartment(u + "_e_" + top, u + "T");
		String tree = json("/struct/json/department_loadDepartmentStruct", "pid", u + "_e_" + top);
		// Inside a section, a child's node id carries the section prefix instead of the _d suffix.
		assertTrue(tree, tree.contains("\"id\":\"" + u + "_e_" + sub + "\""));
	}

	@Test
	public void departmentDuplicateNameAndNumberRefused() throws Exception {
		String a = addDepartment("root", u + "D");
		addDepartment("root", u + "E");
		// The name is sent with a trailing space and the check still reports a clash, so trailing
		// whitespace does not escape it.
		assertTrue(json("/struct/json/department_checkDepartmentElementByName", "departmentElement.udName", u + "D ").contains(NO));
		// The ForUpdate checks leave out the element's own id. a keeping its own name passes, but
		// taking E's number fails.
		assertTrue(json("/struct/json/department_checkDepartmentElementByNameForUpdate", "id", a, "departmentElement.udName", u + "D").contains(OK));
		assertTrue(json("/struct/json/department_checkDepartmentElementByNumberForUpdate", "id", a, "departmentElement.udNumber", u + "E").contains(NO));
		// Duplicates make the actions themselves return error, and the last assert shows the
		// refused modify left a's name unchanged.
		assertEquals("error", run("/struct/department_add", "pid", "root", "departmentElement.udName", u + "D", "departmentElement.udNumber", u + "G"));
		assertEquals("error", run("/struct/department_modify", "id", a, "departmentElement.udName", u + "H", "departmentElement.udNumber", u + "E"));
		assertEquals(u + "D", uiDepartmentBiz.findDepartmentElement(a).getUdName());
	}

	@Test
	public void businessAddTreeListModifyRemove() throws Exception {
		String top = addBusiness("root", u + "A");
		String sub = addBusiness(top + "_d", u + "B");

		// 树
		String tree = json("/struct/json/business_loadBusinessStruct", "pid", "root");
		assertTrue(tree, tree.contains(node(top, false, "A")));
		tree = json("/staff/json/jsonInstaff_loadBusiness", "pid", top + "_d");
		assertTrue(tree, tree.contains(node(sub, true, "B")));

		// 列表与模糊查询
		assertEquals("success", run("/struct/business_businessElementList", "pid", top + "_d"));
		List<BusinessVO> list = ((BusinessAction) act()).getStructList();
		assertEquals(sub, list.get(0).getElement().getUbsId());
		// Here the keyword matches B, so exactly one row is found, the reverse of the department
		// test.
		run("/struct/business_businessElementListWithLike", "pid", top + "_d", "keyWord", u + "B");
		assertEquals(1, ((BusinessAction) act()).getStructList().size());

		// 修改
		assertEquals("success", run("/struct/business_toadd", "pid", top + "_d"));
		assertEquals(u + "A", ((BusinessAction) act()).getBusinessElement().getUbsName());
		assertEquals("success", run("/struct/business_tomodify", "id", sub));
		// An empty managerid leaves no manager record, as the null lookup shows. The second modify
		// then sets one.
		assertEquals("success", run("/struct/business_modify", "id", sub, "businessElement.ubsName", u + "C",
				"businessElement.ubsNumber", u + "C", "managerid", ""));
		assertNull(uiBusinessBiz.getBizProxy().getBusinessBiz().findBusinessElementManager(sub));
		assertEquals("success", run("/struct/business_modify", "id", sub, "businessElement.ubsName", u + "C",
				"businessElement.ubsNumber", u + "C", "managerid", "j2-nobody"));
		NbcUcBusinessElement e = uiBusinessBiz.findBusinessElement(sub);
		assertEquals(u + "C", e.getUbsName());
		assertEquals("j2-nobody", uiBusinessBiz.getBizProxy().getBusinessBiz().findBusinessElementManager(sub).getUbuUser());

		// 有下级时拒绝删除
		assertTrue(json("/struct/json/business_remove", "id", top).contains(NO));
		assertTrue(json("/struct/json/business_remove", "id", sub).contains(OK));
		assertNull(uiBusinessBiz.findBusinessElementByName(u + "C"));
	}

	@Test
	public void businessDuplicateNameAndNumberRefused() throws Exception {
		String a = addBusiness("root", u + "D");
		addBusiness("root", u + "E");
		// The exact name is used here, with no trailing space.
		assertTrue(json("/struct/json/business_checkBusinessElementByName", "businessElement.ubsName", u + "D").contains(NO));
		assertTrue(json("/struct/json/business_checkBusinessElementByNumberForUpdate", "id", a, "businessElement.ubsNumber", u + "E").contains(NO));
		// add is refused because number D is taken, and modify because name E is taken. The last
		// assert checks that a's number survived.
		assertEquals("error", run("/struct/business_add", "pid", "root", "businessElement.ubsName", u + "F", "businessElement.ubsNumber", u + "D"));
		assertEquals("error", run("/struct/business_modify", "id", a, "businessElement.ubsName", u + "E", "businessElement.ubsNumber", u + "H"));
		assertEquals(u + "D", uiBusinessBiz.findBusinessElement(a).getUbsNumber());
	}
}
