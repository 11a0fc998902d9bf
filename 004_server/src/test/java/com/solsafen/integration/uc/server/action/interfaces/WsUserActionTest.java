/*
 * Calls the web-service user actions through ActionTestCase and checks both their replies and the
 * t_uc_ws_user rows they leave. The call helper clears earlier parameters and prefixes each name
 * with tuwuvo. It returns the action result, or the response body when that result is null.
 * Expected passwords are built with the same ThreeDES steps, so stored values can be compared as
 * cipher text.
 */
package com.solsafen.integration.uc.server.action.interfaces;

import static org.junit.Assert.assertEquals;

import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;

import com.solsafen.integration.uc.server.ActionTestCase;
import com.solsafen.integration.uc.server.key.ThreeDES;

/** Web 服务用户的列表、添加（重名检查）、改密码（验旧密码）、重置密码、停用；密码以 3DES 密文保存 */
public class WsUserActionTest extends ActionTestCase<WsUserAction> {

	@Autowired
	private DataSource dataSource;
	private JdbcTemplate jdbc;
	private final String name = "j4" + UUID.randomUUID().toString().substring(0, 8);

	@Before
	public void jdbc() {
		jdbc = new JdbcTemplate(dataSource);
	}

	private String call(String method, String... params) throws Exception {
		request.removeAllParameters();
		// Parameters come in name/value pairs; for example, (strName, x) becomes tuwuvo.strName=x,
		// and an odd count would index past the end of the array.
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter("tuwuvo." + params[i], params[i + 1]);
		}
		response = new MockHttpServletResponse();
		String result = execute("/interfaces/wsUser_" + method);
		// Actions that write their answer straight to the response return null, so their body,
		// such as true or false, is returned instead.
		return result == null ? response.getContentAsString() : result;
	}

	private static String enc(String password) {
		ThreeDES des = new ThreeDES();
		des.getKey();
		return des.getEncString(password);
	}

	private String stored(String column) {
		// Rows are found by the per-instance user name. The column argument is placed into the SQL
		// as is, which lets callers select expressions as well as columns.
		return jdbc.queryForObject("SELECT " + column + " FROM t_uc_ws_user WHERE TUWU_USERNAME = ?", String.class, name);
	}

	/** 用户名未用时可添加，添加后重名被拒；列表按用户名模糊查询 */
	@Test
	public void addAndList() throws Exception {
		assertEquals("true", call("existWsuser", "strName", name));
		assertEquals("wsusertoindex", call("add", "strName", name, "strAddPassword", "pw1"));
		// Everything up to the last slash is dropped, so the check looks only at the action name
		// in the redirect.
		assertEquals("wsUser_index.action", response.getRedirectedUrl().replaceAll(".*/", ""));
		assertEquals(enc("pw1"), stored("TUWU_PASSWORD"));
		assertEquals("false", call("existWsuser", "strName", name));
		call("add", "strName", name + "b", "strAddPassword", "pw2");
		assertEquals("wsuserindex", call("index", "strUserName", name));
		assertEquals(2, action().getLstTUcWsUserVO().size());
	}

	/** 旧密码不对时验不过；改密码、重置为设置 UC.INITPASSWORD 的初始密码都改原行；停用后不再列出 */
	@Test
	public void passwordAndDisable() throws Exception {
		call("add", "strName", name, "strAddPassword", "old");
		String id = stored("PK_TUWU_USER_ID");
		assertEquals("false", call("validationPassword", "strWsuserId", id, "strPassword", "wrong"));
		assertEquals("true", call("validationPassword", "strWsuserId", id, "strPassword", "old"));
		call("modify", "strWsuserId", id, "strModifyPassword", "new");
		assertEquals(enc("new"), stored("TUWU_PASSWORD"));
		assertEquals("true", call("initPassword", "strWsuserId", id));
		// Without UC.INITPASSWORD set, the reset password is 123456. Appending COUNT(*) also shows
		// that the reset changed the one existing row instead of adding another, giving
		// enc(123456)|1.
		assertEquals(enc("123456") + "|1", stored("CONCAT(TUWU_PASSWORD, '|', COUNT(*))"));
		System.setProperty("UC.INITPASSWORD", "init9");
		try {
			call("initPassword", "strWsuserId", id);
		} finally {
			// The property is cleared in finally so it cannot carry over into other tests.
			System.clearProperty("UC.INITPASSWORD");
		}
		assertEquals(enc("init9"), stored("TUWU_PASSWORD"));
		call("removeUser", "strWsuserId", id);
		assertEquals("0", stored("TUWU_ENABLE"));
		call("index", "strUserName", name);
		assertEquals(0, action().getLstTUcWsUserVO().size());
	}
}
