/*
 * Base for tests of the outward interfaces against hosts run inside this JVM by StandInHosts.
 * Before the Spring context is built, the On initializer starts those hosts, points the UC.*
 * address properties at them and sets every switch in FLAGS to "true". It clears only the switches
 * once the context has refreshed, so beans that read them while being created see them on, and
 * contexts built later by other tests see them unset. Subclasses may add initializers that
 * overwrite a property after On has run. staff() creates a staff member carrying the phone and
 * marital fields that outward calls need.
 */
package com.solsafen.integration.uc.server.action.outward;

import java.net.BindException;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.test.context.ContextConfiguration;

import com.solsafen.integration.uc.server.action.staff.StaffTestCase;
import com.solsafen.stub.hosts.StandInHosts;

/**
 * 对外接口测试：替身主机在本进程启动，UC.* 主机地址指向它；开关（UC.INTERFACE_SELF/JTLC/NEWXT、UC.SENDYORN、UC.NIEPORSMS）
 * 只在本测试的 Spring 上下文建立时以系统属性打开（各业务对象建立时读一次），建好后撤掉，别的测试的上下文不受影响。
 */
@ContextConfiguration(initializers = OutwardTestCase.On.class)
public abstract class OutwardTestCase extends StaffTestCase {

	/**
	 * Only these keys are cleared after refresh; the address properties set in On stay set for the
	 * rest of the JVM.
	 */
	static final String[] FLAGS = { "UC.INTERFACE_SELF", "UC.INTERFACE_JTLC", "UC.INTERFACE_NEWXT", "UC.SENDYORN", "UC.NIEPORSMS" };

	static String host;

	@Order(Ordered.HIGHEST_PRECEDENCE)
	public static class On implements ApplicationContextInitializer<ConfigurableApplicationContext> {
		@Override
		public void initialize(ConfigurableApplicationContext c) {
			int port;
			try {
				try {
					// A BindException means port 18080 is taken, so the retry passes 0 and keeps
					// whatever port start returns; any other failure becomes IllegalStateException
					// and stops the context from being built.
					port = StandInHosts.start(18080);
				} catch (BindException e) {
					port = StandInHosts.start(0);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			host = "127.0.0.1:" + port;
			// The first three keys get a bare host:port, while the last two get a full http URL
			// with a path.
			System.setProperty("UC.STRSSOURL", host);
			System.setProperty("UC.INTERFACE_JTLC_WEBSERVICE_URL", host);
			System.setProperty("UC.INTERFACE_ZGWEBSERVICE_URL", host);
			System.setProperty("UC.INTERFACE_URL", "http://" + host + "/newxt");
			System.setProperty("UC.NIEPURL", "http://" + host + "/niep");
			for (String f : FLAGS) {
				System.setProperty(f, "true");
			}
			// The listener clears the flags on ContextRefreshedEvent, after all beans have been
			// created and have read them.
			c.addApplicationListener(new ApplicationListener<ContextRefreshedEvent>() {
				@Override
				public void onApplicationEvent(ContextRefreshedEvent e) {
					for (String f : FLAGS) {
						System.clearProperty(f);
					}
				}
			});
		}
	}

	/** 经后台 add_instaff 新增人员（带电话与婚姻状况：云平台的用户数据要这两项），返回其 id */
	protected String staff(String name, String departmentId) throws Exception {
		run("/staff/instaff_add_instaff", fields(name, "3003001", "ibiv.departmentId", departmentId, E + "uuetTelephone", "13800000001",
				E + "uuetMerrystatuecode", "3001002"));
		// The staff member is looked up with the name as the employee id, and get(0) is taken, so
		// the name must match only this record.
		return uiInstaffBiz.findNuutByemployeeid(name).get(0).getUuetId();
	}
}
