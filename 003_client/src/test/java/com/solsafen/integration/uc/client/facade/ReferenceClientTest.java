/*
 * Checks BaseClient reference data against ClientFixture rows: the nation list, the zone-code tree
 * at province, city and root level, single zones, and school lists.
 */
package com.solsafen.integration.uc.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.vo.NbcUcEdusys;
import com.solsafen.integration.uc.client.vo.NbcUcNation;
import com.solsafen.integration.uc.client.vo.NbcUcZonecode;

/**
 * 民族、行政区划树、学校
 */
public class ReferenceClientTest {

	private final BaseClient client = BaseClient.getInstance();

	@BeforeClass
	public static void data() throws Exception {
		ClientFixture.load();
	}

	/**
	 * Keeps child codes in returned order, so the toString comparisons check ordering too.
	 */
	private List<String> zoneCodes(String code) {
		List<String> codes = new ArrayList<String>();
		for (NbcUcZonecode z : client.queryZonecodeTree(code)) {
			codes.add(z.getZoneCode());
		}
		return codes;
	}

	@Test
	public void queryNationList() {
		List<String> names = new ArrayList<String>();
		for (NbcUcNation n : client.queryNationList()) {
			// Joins name and order value so one string checks both.
			names.add(n.getName() + n.getOrdeyBy());
		}
		assertTrue(names.contains("测试族1") && names.contains("测试二族2"));
	}

	@Test
	public void queryZonecodeTreeOfProvince() {
		// Code 990000 yields two children, 990100 and 990200, in that order.
		assertEquals("[990100, 990200]", zoneCodes("990000").toString());
		assertEquals("测试省测试市测试区", client.queryZonecode("990101").getName());
	}

	@Test
	public void zonecodePatternsForCityAndRoot() {
		assertEquals("[990101]", zoneCodes("990100").toString());
		// Code 000000 yields the top level, with every code ending in 0000.
		List<String> provinces = zoneCodes("000000");
		assertTrue(provinces.contains("990000"));
		for (String c : provinces) {
			assertTrue(c.endsWith("0000"));
		}
	}

	@Test
	public void zonecodeTreeRejectsDistrictAndBlankCode() {
		// A district code and a blank string must both throw BusinessException.
		for (String code : new String[] { "990101", " " }) {
			try {
				client.queryZonecodeTree(code);
				fail(code);
			} catch (BusinessException e) {
			}
		}
	}

	@Test
	public void queryEdusysList() {
		List<String> ids = new ArrayList<String>();
		for (NbcUcEdusys e : client.queryEdusysList(1, null)) {
			ids.add(e.getId() + e.getName());
		}
		assertTrue(ids.contains("c3tE1c3t学校"));
		// Mode 2 with a null argument returns null, not an empty list.
		assertNull(client.queryEdusysList(2, null));
	}
}
