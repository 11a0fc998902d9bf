/*
 * Checks BaseClient dictionary queries and the DictionUtil cache against rows from ClientFixture:
 * identity lists by model, level and parent, single entries, one type's entries, and cache lookups
 * by id, name and type.
 */
package com.solsafen.integration.uc.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

/**
 * 身份类型、单个字典、某类字典、字典缓存
 */
public class DictionClientTest {

	private final BaseClient client = BaseClient.getInstance();

	@BeforeClass
	public static void data() throws Exception {
		ClientFixture.load();
	}

	/**
	 * Turns ids into strings so the checks can use contains and regular expressions.
	 */
	private static List<String> ids(List<NbcUcDiction> list) {
		List<String> ids = new ArrayList<String>();
		for (NbcUcDiction d : list) {
			ids.add(String.valueOf(d.getId()));
		}
		return ids;
	}

	@Test
	public void queryIdentityModelsAndTypes() {
		// Model 0 must return both a top-level id and a second-level one.
		List<String> all = ids(client.queryIdentity(0, 0, 0));
		assertTrue(all.contains("3022100") && all.contains("3022101"));

		List<String> top = ids(client.queryIdentity(1, 0, 0));
		assertTrue(top.contains("3022100") && top.contains("3022300"));
		for (String id : top) {
			// With model 1 and level 0, each id must match 3022, any one character, then 00.
			assertTrue(id.matches("3022.00"));
		}

		List<String> second = ids(client.queryIdentity(1, 1, 0));
		assertTrue(second.contains("3022102") && second.contains("3022201"));
		for (String id : second) {
			assertFalse(id.matches("3022.00"));
		}

		// Level 2 with parent 3022100 keeps only ids starting with 30221.
		List<String> teacher = ids(client.queryIdentity(1, 2, 3022100));
		assertTrue(teacher.contains("3022102") && !teacher.contains("3022201"));
		for (String id : teacher) {
			assertTrue(id.startsWith("30221"));
		}
	}

	@Test
	public void queryIdentityRejectsUnknownModelTypeAndIdentity() {
		// Each triple breaks one argument: model 2, level 3, and parent 3022400; all three must
		// throw BusinessException.
		int[][] bad = { { 2, 0, 0 }, { 1, 3, 0 }, { 1, 2, 3022400 } };
		for (int[] b : bad) {
			try {
				client.queryIdentity(b[0], b[1], b[2]);
				fail();
			} catch (BusinessException e) {
			}
		}
	}

	@Test
	public void queryDictionById() {
		NbcUcDiction d = client.queryDiction(1, "9902001");
		assertEquals("测试校长", d.getName());
		assertEquals(990201, d.getCode());
	}

	@Test
	public void queryDictionListReadsOneType() {
		List<NbcUcDiction> list = client.queryDictionList("9901");
		assertEquals(2, list.size());
		// Row order is not fixed, so the entry with id 9901001 is picked explicitly.
		NbcUcDiction d = list.get(0).getId() == 9901001 ? list.get(0) : list.get(1);
		assertEquals(9901, d.getType());
		assertEquals(990101, d.getCode());
		assertEquals("测试甲", d.getName());
	}

	@Test
	public void dictionUtilLooksUpTheCache() {
		assertEquals("测试甲", DictionUtil.getDictionById("9901001").getName());
		assertEquals(9901002, DictionUtil.getDictionByName("测试乙").getId());
		assertEquals(2, DictionUtil.getDictionByCodeType(9901).size());
		// A non-numeric id and a null type give null instead of throwing.
		assertNull(DictionUtil.getDictionById("99x"));
		assertNull(DictionUtil.getDictionByCodeType(null));
	}
}
