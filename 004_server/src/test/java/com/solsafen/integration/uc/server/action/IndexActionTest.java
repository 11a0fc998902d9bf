/*
 * Runs real action mappings and checks the result name, the forwarded JSP and that the JSP exists
 * under src/main/webapp. One test sets the integration attributes on the servlet context before
 * running the left frame. Another scans the menu JSP for every link ending in .action and checks
 * that each one resolves to an action.
 */
package com.solsafen.integration.uc.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.solsafen.integration.uc.server.ActionTestCase;

/** 主框架、左侧菜单与模块首页 */
public class IndexActionTest extends ActionTestCase<Object> {

	/**
	 * This is a relative path, so the tests depend on running with the module folder as the
	 * working directory.
	 */
	private static final String WEBAPP = "src/main/webapp";

	private void assertPage(String uri, String result, String jsp) throws Exception {
		assertEquals(result, execute(uri));
		assertEquals(jsp, response.getForwardedUrl());
		assertTrue(jsp, new File(WEBAPP + jsp).isFile());
	}

	@Test
	public void standaloneShellPages() throws Exception {
		assertPage("/index", "success", "/WEB-INF/jsp/index.jsp");
		assertPage("/indexLeft", "indexLeft", "/WEB-INF/jsp/indexLeft.jsp");
		assertPage("/classes/edusys_index", "class_grade_index", "/WEB-INF/jsp/classes/class_grade_index.jsp");
		assertPage("/interfaces/interface_index", "interfaceIndex", "/WEB-INF/jsp/interfaces/interfaceIndex.jsp");
	}

	/** 应用属性 portal.backStage.isIntegrated 为 "1" 时左侧换成集成页，门户给的左右地址放进 ActionContext */
	@Test
	public void integratedLeftFrame() throws Exception {
		servletContext.setAttribute(IndexAction.INTEGRATED, "1");
		servletContext.setAttribute(IndexAction.UCLEFT, "/portal/left");
		servletContext.setAttribute(IndexAction.UCRIGHT, "/portal/right");
		assertPage("/indexLeft", "integratedPage", "/WEB-INF/jsp/integratedPage.jsp");
		assertEquals("/portal/left", proxy.getInvocation().getInvocationContext().get("leftFrame"));
		assertEquals("/portal/right", proxy.getInvocation().getInvocationContext().get("rightFrame"));
	}

	/** 菜单的每个链接都对应 struts.xml 里允许调用的 action 方法，且 action 能由 Spring 装配出来 */
	@Test
	public void menuLinksMapToActions() throws Exception {
		String menu = new String(Files.readAllBytes(new File(WEBAPP + "/WEB-INF/jsp/indexLeft.jsp").toPath()), StandardCharsets.UTF_8);
		// Captures the path before .action and stops at a quote or ?, so query strings are cut
		// off; for example href="classes/edusys_index.action?x=1" gives classes/edusys_index.
		Matcher m = Pattern.compile("href=\"([^\"?]+)\\.action").matcher(menu);
		int links = 0;
		while (m.find()) {
			assertNotNull(m.group(1), getActionProxy("/" + m.group(1)).getAction());
			links++;
		}
		// Fails if the pattern matches nothing, since an empty loop would otherwise pass without
		// checking any link.
		assertTrue(links > 30);
	}
}
