/*
 * Sends a hand-built SOAP findUser request through a CXF servlet running on the test context's
 * bus, then checks the SOAP reply. Setup stores one enabled web-service user whose password is
 * ThreeDES cipher text. It also stores a teacher, a student and a parent, linked through
 * class-student, family-member and uid-to-pid rows. findUser puts the plain name and password into
 * a WS-Security username token, so the server side has to match them against the stored user. The
 * reply is returned as the HTTP status followed by the body.
 */
package com.solsafen.integration.uc.server.action.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import javax.sql.DataSource;

import org.apache.cxf.Bus;
import javax.servlet.ServletConfig;

import org.apache.cxf.transport.servlet.AbstractCXFServlet;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;

import com.solsafen.integration.uc.server.ActionTestCase;
import com.solsafen.integration.uc.server.key.ThreeDES;

/** 经 CXF 发布的 findUser，请求带 WS-Security 用户名令牌，由 PasswordAuthCallBack 按 Web 服务用户核对 */
public class WsUserServiceTest extends ActionTestCase<Object> {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private Bus bus;
	private final String key = "j4" + UUID.randomUUID().toString().substring(0, 8);

	/** Web 服务用户 key/pw；教师、学生、家长各一个 uid（家长的 uid 对应学生，经家庭成员找到家长） */
	@Before
	public void users() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		ThreeDES des = new ThreeDES();
		des.getKey();
		jdbc.update("INSERT INTO t_uc_ws_user (PK_TUWU_USER_ID, TUWU_USERNAME, TUWU_PASSWORD, TUWU_ENABLE) VALUES (?, ?, ?, 1)", key, key, des.getEncString("pw"));
		jdbc.update("INSERT INTO t_uc_user_teacher (NUUT_ID, NUUT_REALNAME, NUUT_ENABLE) VALUES (?, '王老师', 1)", key + "T");
		jdbc.update("INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME, NUUS_ENABLE) VALUES (?, '李同学', 1)", key + "S");
		jdbc.update("INSERT INTO t_uc_class_students (UCU_ID, UCU_STUDENT, UCU_ENABLE) VALUES (?, ?, 1)", key, key + "S");
		jdbc.update("INSERT INTO t_uc_user_expand_parent (UUEP_ID, UUEP_NAME) VALUES (?, '李家长')", key + "P");
		jdbc.update("INSERT INTO t_uc_user_parent (NUUP_ID, NUUP_REALNAME, NUUP_ENABLE) VALUES (?, '李家长', 1)", key + "P");
		jdbc.update("INSERT INTO t_uc_familymember (UFM_ID, UFM_S, UFM_P, UFM_ENABLE) VALUES (?, ?, ?, 1)", key, key + "S", key + "P");
		for (String t : new String[] { "T", "S", "P" }) {
			// Each UID is the type letter plus the key. T maps to pid keyT, while both S and P map
			// to keyS; for example, P+key gives pid keyS, whose family-member row leads to parent
			// keyP.
			jdbc.update("INSERT INTO t_uc_uid_pid (UUP_ID, UUP_UID, UUP_PID, UUP_ENABLE) VALUES (?, ?, ?, 1)", key + t, t + key, key + ("T".equals(t) ? "T" : "S"));
		}
	}

	private String findUser(String user, String password, String uid, int type) throws Exception {
		String soap = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Header>"
				+ "<wsse:Security soap:mustUnderstand=\"1\" xmlns:wsse=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\">"
				+ "<wsse:UsernameToken><wsse:Username>" + user + "</wsse:Username><wsse:Password Type=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText\">"
				+ password + "</wsse:Password></wsse:UsernameToken></wsse:Security></soap:Header><soap:Body>"
				+ "<u:findUser xmlns:u=\"http://core.biz.server.uc.integration.solsafen.com/\"><arg0>" + uid + "</arg0><arg1>" + type + "</arg1></u:findUser>"
				+ "</soap:Body></soap:Envelope>";
		// web.xml 的 CXFServlet 从 Spring 上下文取总线；这里直接给它测试上下文里的总线
		AbstractCXFServlet servlet = new AbstractCXFServlet() {
			// Overriding loadBus gives the servlet the injected bus and builds its controller from
			// the passed config. service needs that controller, so init must run first.
			public void loadBus(ServletConfig config) {
				this.bus = WsUserServiceTest.this.bus;
				replaceDestinationFactory();
				controller = createServletController(config);
			}
		};
		servlet.init(new MockServletConfig(servletContext));
		// The context path, servlet path and path info are set one by one because the mock request
		// does not split the URI itself; the path info /WSUserService names the endpoint.
		MockHttpServletRequest post = new MockHttpServletRequest(servletContext, "POST", "/uc/services/WSUserService");
		post.setContextPath("/uc");
		post.setServletPath("/services");
		post.setPathInfo("/WSUserService");
		post.setContentType("text/xml; charset=UTF-8");
		post.setContent(soap.getBytes("UTF-8"));
		MockHttpServletResponse answer = new MockHttpServletResponse();
		servlet.service(post, answer);
		// Prefixing the status lets callers check for a 500 and for the body in one string.
		return answer.getStatus() + answer.getContentAsString();
	}

	@Test
	public void findUserByType() throws Exception {
		// The message argument runs a second request only so the reply shows on failure. As the
		// three asserts show, type 1, 2 and 3 select the teacher, the parent and the student.
		assertTrue(findUser(key, "pw", "T" + key, 1), findUser(key, "pw", "T" + key, 1).contains("<username>王老师</username>"));
		assertTrue(findUser(key, "pw", "P" + key, 2).contains("<username>李家长</username>"));
		assertTrue(findUser(key, "pw", "S" + key, 3).contains("<username>李同学</username>"));
	}

	@Test
	public void wrongPasswordRefused() throws Exception {
		String answer = findUser(key, "bad", "T" + key, 1);
		// A wrong password must give status 500 and a SOAP fault, and the teacher's name must not
		// appear in the reply.
		assertTrue(answer, answer.startsWith("500") && answer.contains("Fault") && !answer.contains("王老师"));
	}
}
