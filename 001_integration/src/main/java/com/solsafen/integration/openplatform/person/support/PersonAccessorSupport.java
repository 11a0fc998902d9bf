/*
 * Fetches user information. Each method builds a query string with PersonParamWrapperImpl, sends
 * it through the inherited getXMLStr, and parses the XML reply into maps.
 */
package com.solsafen.integration.openplatform.person.support;

import com.solsafen.integration.openplatform.person.PersonAccessor;
import com.solsafen.integration.openplatform.person.PersonParamWrapper;
import com.solsafen.integration.openplatform.support.OpenPlatformAccessorSupport;
import com.solsafen.integration.openplatform.support.XMLParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jdom.JDOMException;

public class PersonAccessorSupport extends OpenPlatformAccessorSupport
		implements PersonAccessor {

	private PersonParamWrapper personParamWrapper = new PersonParamWrapperImpl();

	@Override
	public List<Map<String, String>> getAll(String functionName, String uid)
			throws JDOMException, IOException {
		// Parses with PersonInfoParser, which reads node attributes rather than the generic
		// XMLParser result.
		return PersonInfoParser.parseXMLStr(getXMLStr(personParamWrapper
				.getParamsForAllPersons(functionName, uid)));
	}

	@Override
	public Map<String, String> getInfo(String functionName, String uid) throws JDOMException, IOException {
		// Returns only the first parsed map; an empty reply throws IndexOutOfBoundsException, and
		// any further nodes are dropped.
		return XMLParser.parseXMLStr(getXMLStr(personParamWrapper.getParamsForPerson(functionName, uid))).get(0);
	}

	@Override
	public List<Map<String, String>> getInfos(String functionName, List<String> uids) throws JDOMException, IOException {
		return XMLParser.parseXMLStr(getXMLStr(personParamWrapper
				.getParamsForPersons(functionName, uids)));
	}

}
