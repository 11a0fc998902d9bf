/*
 * Test base built on the execute and executeAction methods of ActionTestCase. Each helper first
 * swaps in a new mock request and response, then runs the action once.
 */
package com.solsafen.integration.uc.server.action;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.solsafen.integration.uc.server.ActionTestCase;

/** 一个测试里依次执行多个 action：每次换新的请求与响应；kv 为参数名、值交替 */
public abstract class FreshRequestTestCase extends ActionTestCase<Object> {

	/** 本次运行的唯一前缀，测试建的名字、编号都以它开头 */
	protected final String u = "j2" + System.nanoTime() % 100000000;

	/** 执行 action，返回结果名 */
	protected String run(String uri, String... kv) throws Exception {
		fresh(kv);
		return execute(uri);
	}

	/** 执行 JSON 或直接写响应的 action，返回响应正文 */
	protected String json(String uri, String... kv) throws Exception {
		fresh(kv);
		return executeAction(uri);
	}

	protected void fresh(String... kv) {
		request = new MockHttpServletRequest();
		response = new MockHttpServletResponse();
		// kv must have even length; an odd count throws ArrayIndexOutOfBoundsException on the last
		// name.
		for (int i = 0; i < kv.length; i += 2) {
			request.setParameter(kv[i], kv[i + 1]);
		}
	}

	@SuppressWarnings("unchecked")
	protected <A> A act() {
		// Unchecked cast to whatever type the caller expects. A wrong type fails only where the
		// result is used.
		return (A) proxy.getAction();
	}
}
