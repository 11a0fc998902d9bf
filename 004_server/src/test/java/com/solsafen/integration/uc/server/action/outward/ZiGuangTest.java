/*
 * Loads a sample data set from /ziguang-sample.xml into the ZIGUANG host and starts its message
 * broker. The test then runs ZIGUANGMQListener, which starts DataMonitorThread, and asks the
 * server through dataManage_noticeZgInitData to request initial data. It checks the exact sequence
 * of calls the host received and the rows written to each table. Last, it sends an update and a
 * delete course message over ActiveMQ and waits for the course table to follow. Every id is
 * rewritten from "ZG-" to u + "-", so the LIKE queries find only this run's rows.
 */
package com.solsafen.integration.uc.server.action.outward;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Session;
import javax.servlet.ServletContextEvent;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

import com.solsafen.integration.uc.server.common.listener.ZIGUANGMQListener;
import com.solsafen.stub.hosts.StandInHosts;

/** 请紫光推送初始数据，从消息服务器收紫光数据写入库：经替身的 Web 服务与 ActiveMQ */
public class ZiGuangTest extends OutwardTestCase {

	/**
	 * Built inside the test from the "dataSource" bean; q and await rely on it being set first.
	 */
	private JdbcTemplate db;

	private String q(String sql) {
		// Binds u + "%" as the only argument, so every SQL passed in needs exactly one
		// placeholder. The list's toString, such as "[x, y]" or "[]" when nothing matches, is
		// compared as a string.
		List<String> l = db.queryForList(sql, String.class, u + "%");
		return l.toString();
	}

	/** 等 DataMonitorThread 把 sql 的结果变成 want，最多 20 秒 */
	private void await(String want, String sql) throws InterruptedException {
		// Polls at most 200 times at 100 ms apart, about 20 seconds, then asserts once more so a
		// timeout fails with the actual value.
		for (int i = 0; i < 200 && !want.equals(q(sql)); i++) {
			Thread.sleep(100);
		}
		assertEquals(want, q(sql));
	}

	@Test
	public void initDataThenChanges() throws Exception {
		db = new JdbcTemplate((DataSource) applicationContext.getBean("dataSource"));
		// Port 0 for the broker; the URL returned is handed to the listener through
		// dataexclient.brokerURL, which must be set before contextInitialized runs.
		String broker = StandInHosts.ZIGUANG.startBroker("tcp://127.0.0.1:0");
		System.setProperty("dataexclient.brokerURL", broker);
		StandInHosts.ZIGUANG.setAccount("uc", "uc");
		String sample = IOUtils.toString(StandInHosts.class.getResourceAsStream("/ziguang-sample.xml"), StandardCharsets.UTF_8);
		File data = File.createTempFile("ziguang", ".xml");
		data.deleteOnExit();
		// 两名学生同一位家长
		sample = sample.replace("<stStudentparents/>", sample.substring(sample.indexOf("<stStudentparents>"), sample.indexOf("<stStudentsourc")));
		// 王同学有特长；课程前先来一批空的初始课程
		sample = sample.replaceFirst("<speciality/>", "<speciality>围棋</speciality>").replaceFirst("<specialityf>否", "<specialityf>是");
		// This prefix must match the sample text exactly; if it does not, replace changes nothing
		// and no empty course batch is sent.
		String course = "<CIF_Message><CIF_Event><CIF_ObjectData><CIF_EventObject ObjectName=\"bd_course\" Action=\"init\">";
		sample = sample.replace(course, course + "</CIF_EventObject></CIF_ObjectData></CIF_Event></CIF_Message>" + course);
		// Writing the rewritten ids to a temp file is what makes every later query's u + "%"
		// filter match.
		Files.write(data.toPath(), sample.replace("ZG-", u + "-").getBytes(StandardCharsets.UTF_8));
		StandInHosts.ZIGUANG.load(data);

		// 应用启动时的监听器：开关打开才连消息服务器、起 DataMonitorThread
		GenericWebApplicationContext web = new GenericWebApplicationContext();
		// With the test context as parent, beans looked up through this otherwise empty web
		// context come from the test context.
		web.setParent(applicationContext);
		web.refresh();
		MockServletContext sc = new MockServletContext();
		sc.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, web);
		System.setProperty("UC.INTERFACE_ZIGUANG", "true");
		new ZIGUANGMQListener().contextInitialized(new ServletContextEvent(sc));
		// Cleared right after the call so that contexts built later in the JVM do not see the
		// switch on.
		System.clearProperty("UC.INTERFACE_ZIGUANG");

		// 取地址后按 部门、教师、学生、课程 依次要初始数据，每步等前一步写完
		assertEquals("success", run("/config/dataManage_noticeZgInitData"));
		List<String> calls = new ArrayList<String>();
		for (String[] c : StandInHosts.ZIGUANG.getCalls()) {
			calls.add(String.join(" ", c));
		}
		// The whole call list is compared as one string, so a missing, extra or reordered request
		// fails the test.
		assertEquals("[getUrl uc uc BaseData, initData 1, initData 3, initData 4, initData 5]", calls.toString());

		// 收到的数据都已入库
		await("[" + u + "-语文, " + u + "-数学]", "SELECT TUC_NAME FROM t_uc_course WHERE TUC_NAME LIKE ? AND TUC_ENABLE = 1 ORDER BY PK_T_UC_COURSE_ID");
		// The following reads do not wait, because courses are requested last and the await above
		// has already seen them.
		assertEquals("[" + u + "-教务处, " + u + "-总务处]", q("SELECT UD_NAME FROM t_uc_department_element WHERE UD_ID LIKE ? ORDER BY UD_ID"));
		assertEquals("[" + u + "-学校小学部]", q("SELECT UE_NAME FROM t_uc_edusys WHERE UE_ID LIKE ?"));
		assertEquals("[" + u + "-张老师, " + u + "-李老师]", q("SELECT NUUT_REALNAME FROM t_uc_user_teacher WHERE NUUT_ID LIKE ? ORDER BY NUUT_ID"));
		assertEquals("[" + u + "-D1, " + u + "-D2]", q("SELECT UDU_DEPARTMENTELEMENT FROM t_uc_department_user WHERE UDU_USER LIKE ? ORDER BY UDU_USER"));
		assertEquals("[" + u + "-王同学, " + u + "-赵同学]", q("SELECT NUUS_REALNAME FROM t_uc_user_student WHERE NUUS_ID LIKE ? ORDER BY NUUS_ID"));
		// CONCAT gives "围棋1" for the student with a speciality; for the other, NULL becomes ''
		// through IFNULL, leaving only the flag "0".
		assertEquals("[围棋1, 0]", q("SELECT CONCAT(IFNULL(UUES_STRONGPOINT, ''), UUES_ISSTRONGPOINT) FROM t_uc_user_expand_student WHERE UUES_ID LIKE ? ORDER BY UUES_ID"));
		assertEquals("[" + u + "-C, " + u + "-C]", q("SELECT UCU_CLASSID FROM t_uc_class_students WHERE UCU_STUDENT LIKE ?"));
		assertEquals("[" + u + "-P1, " + u + "-P2]", q("SELECT UFM_S FROM t_uc_familymember WHERE UFM_P LIKE ? ORDER BY UFM_S"));

		// 初始化之后紫光推来的更新与删除
		Connection c = new ActiveMQConnectionFactory(broker).createConnection();
		// A non-transacted session with auto-acknowledge sends each message as soon as send is
		// called.
		Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
		String head = "<CIF_Message><CIF_Event><CIF_ObjectData><CIF_EventObject ObjectName=\"bd_course\" Action=\"";
		String tail = "</CIF_EventObject></CIF_ObjectData></CIF_Event></CIF_Message>";
		s.createProducer(s.createQueue("ziguang.exchange")).send(s.createTextMessage(head + "update\"><CIF_BdCourse Id=\"" + u
				+ "-K1\"><name>" + u + "-国文</name></CIF_BdCourse>" + tail));
		s.createProducer(s.createQueue("ziguang.exchange")).send(s.createTextMessage(head + "delete\"><CIF_BdCourse Id=\"" + u + "-K2\"/>" + tail));
		// Closing before the wait is fine, because both messages have already been handed to the
		// broker.
		c.close();
		// One enabled row remains: K1 renamed to 国文, and K2 either removed or no longer enabled.
		await("[" + u + "-国文]", "SELECT TUC_NAME FROM t_uc_course WHERE TUC_NAME LIKE ? AND TUC_ENABLE = 1");
	}
}
