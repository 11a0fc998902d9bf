/*
 * Drives the code-picker actions through ActionTestCase.execute and checks both the forwarded
 * picker pages and the JSON trees they load. The page helper asserts the action result and the JSP
 * path. The tree helper sets the pid parameter, swaps in a fresh response so each call's body
 * stands alone, and requires a success flag. The nation and zone test first deletes leftover rows
 * with ids starting j4, then inserts its own, so the tree assertions can look for known names.
 */
package com.solsafen.integration.uc.server.action.diction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;

import com.solsafen.integration.uc.server.ActionTestCase;

/** 字典、民族、行政区划选择页及其 JSON 树 */
public class CodePickerTest extends ActionTestCase<Object> {

	@Autowired
	private DataSource dataSource;

	/**
	 * The forward target is /WEB-INF/jsp/ plus the given path plus .jsp; for example,
	 * diction/find_diction becomes /WEB-INF/jsp/diction/find_diction.jsp.
	 */
	private void page(String uri, String result, String jsp) throws Exception {
		assertEquals(result, execute(uri));
		assertEquals("/WEB-INF/jsp/" + jsp + ".jsp", response.getForwardedUrl());
	}

	private String tree(String uri, String pid) throws Exception {
		request.setParameter("pid", pid);
		// A new response is needed because getContentAsString would otherwise also hold output
		// from earlier calls in the same test.
		response = new MockHttpServletResponse();
		execute(uri);
		String json = response.getContentAsString();
		// The body is passed as the assertion message so a failure shows the JSON; a body
		// containing the text Biz fails the check as well.
		assertTrue(json, json.contains("\"success\":true") && !json.contains("Biz"));
		return json;
	}

	/** 按字典类型（loadTree1）与按 id 前五位（loadTree2，除去班主任 3022102） */
	@Test
	public void dictionPicker() throws Exception {
		request.setParameter("type", "9002");
		request.setParameter("treename", "nation");
		page("/diction/diction_find_diction", "find_diction", "diction/find_diction");
		page("/diction/diction_find_diction1", "find_diction1", "diction/find_diction1");
		String json = tree("/diction/json/jsonDiction_loadTree1", "9002");
		assertTrue(json.contains("{\"id\":\"9002001\",\"leaf\":true,\"text\":\"汉族\"}") && json.contains("蒙古族"));
		json = tree("/diction/json/jsonDiction_loadTree2", "3022100");
		assertTrue(json.contains("\"3022100\"") && !json.contains("3022102") && !json.contains("3022200"));
	}

	/** 全部民族；行政区划逐层：省（_f）→ 市（_s）→ 区县 */
	@Test
	public void nationAndZonePickers() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The deletes run before the inserts so a rerun against the same database does not hit
		// existing j4 ids.
		jdbc.update("DELETE FROM t_uc_zonecode WHERE UZ_ID LIKE 'j4%'");
		jdbc.update("DELETE FROM t_uc_nationcode WHERE UN_ID LIKE 'j4%'");
		jdbc.update("INSERT INTO t_uc_nationcode (UN_ID, UN_CODE, UN_NAME) VALUES ('j4n1', '97', 'j4族甲'), ('j4n2', '98', 'j4族乙')");
		String[][] zones = { { "970000", "j4省" }, { "970100", "j4市" }, { "970101", "j4区" }, { "970102", "j4县" } };
		for (String[] z : zones) {
			jdbc.update("INSERT INTO t_uc_zonecode (UZ_ID, UZ_ZONECODE, UZ_ZONENAME, UZ_NAME) VALUES (?, ?, ?, ?)", "j4" + z[0], z[0], z[1], z[1]);
		}
		page("/nationcode/nationCode_find_nationcode", "find_nationcode", "nationcode/find_nationcode");
		page("/zone/zone_find_zone", "find_zone", "zone/find_zone");
		String json = tree("/nationcode/json/jsonNationCode_loadTree", "root");
		assertTrue(json.contains("j4族甲") && json.contains("j4族乙"));
		assertTrue(tree("/zone/json/jsonZone_loadZoneTree", "root").contains("{\"id\":\"970000_f\",\"leaf\":false,\"text\":\"j4省\"}"));
		assertTrue(tree("/zone/json/jsonZone_loadZoneTree", "970000_f").contains("{\"id\":\"970100_s\",\"leaf\":false,\"text\":\"j4市\"}"));
		json = tree("/zone/json/jsonZone_loadZoneTree", "970100_s");
		assertTrue(json.contains("{\"id\":\"970101\",\"leaf\":true,\"text\":\"j4区\"}") && json.contains("j4县") && !json.contains("j4市"));
	}
}
