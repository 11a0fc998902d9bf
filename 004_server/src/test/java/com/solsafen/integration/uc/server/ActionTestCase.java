package com.solsafen.integration.uc.server;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.apache.struts2.dispatcher.mapper.ActionMapping;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.ActionProxyFactory;

/**
 * Action 测试基类：经 struts.xml 与真实的 Spring 上下文执行 action（测试库由 surefire 传入的系统属性 uc.db.url 指定）。
 * 用法：request.setParameter(...) 后 execute("/命名空间/action名") 得到结果名，action() 取执行过的 action，
 * 页面结果转向的 JSP 见 response.getForwardedUrl()；要响应正文（JSON、直接写响应）时用 executeAction(uri)。
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public abstract class ActionTestCase<T> extends StrutsSpringJUnit4TestCase<T> {

	protected ActionProxy proxy;

	/** 像 Dispatcher 那样（请求参数、会话、应用属性）执行 action 及其结果，返回结果名 */
	protected String execute(String uri) throws Exception {
		request.setRequestURI(uri);
		ActionMapping mapping = getActionMapping(request);
		proxy = dispatcher.getContainer().getInstance(ActionProxyFactory.class).createActionProxy(mapping.getNamespace(),
				mapping.getName(), mapping.getMethod(), dispatcher.createContextMap(request, response, mapping), true, false);
		return proxy.execute();
	}

	@SuppressWarnings("unchecked")
	protected T action() {
		return (T) proxy.getAction();
	}
}
