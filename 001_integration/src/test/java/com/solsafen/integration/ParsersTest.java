/*
 * Checks how XMLParser, MessageParser and PersonInfoParser turn an XML reply into a list of maps.
 */
package com.solsafen.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.solsafen.integration.openplatform.message.support.MessageParser;
import com.solsafen.integration.openplatform.person.support.PersonInfoParser;
import com.solsafen.integration.openplatform.support.XMLParser;

/**
 * 开放平台应答的三种读法。
 */
public class ParsersTest {

	@Test
	public void xmlParserMapsChildElementsOfEachRecord() throws Exception {
		// One map per child of the root, keyed by its children's names. A repeated name keeps its
		// last value (x is 4). A value is all text inside the element, nested and whitespace
		// included (" 23"). An empty record gives an empty map.
		List<Map<String, String>> l = XMLParser.parseXMLStr("<r><a><x>1</x><y> <b>2</b>3</y><x>4</x></a><a/></r>");
		assertEquals(2, l.size());
		assertEquals("4", l.get(0).get("x"));
		assertEquals(" 23", l.get(0).get("y"));
		assertEquals(0, l.get(1).size());
	}

	@Test
	public void messageParserGivesOneMapPerElement() throws Exception {
		// One single-entry map per element under the root, in document order, with repeated names
		// kept.
		List<Map<String, String>> l = MessageParser.parseXMLStr("<response><msgid>7</msgid><result>true</result><result>x</result></response>");
		assertEquals("7", l.get(0).get("msgid"));
		assertEquals("true", l.get(1).get("result"));
		assertEquals("x", l.get(2).get("result"));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void personInfoParserRenamesAttributes() throws Exception {
		// Attributes of each user are read, with id renamed uid and name renamed uname. The map
		// holds 8 entries although only three attributes are set; absent ones such as email are
		// null.
		Map<String, String> p = PersonInfoParser.parseXMLStr("<users><user id=\"u1\" name=\"张三\" mobile=\"138\"/></users>").get(0);
		assertEquals("u1", p.get("uid"));
		assertEquals("张三", p.get("uname"));
		assertEquals("138", p.get("mobile"));
		assertNull(p.get("email"));
		assertEquals(8, p.size());
	}
}
