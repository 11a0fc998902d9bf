/*
 * Reads the settings, creates the handler and starts one non-transacted, auto-acknowledging
 * consumer, then returns with the connection left open so messages keep arriving.
 */
package com.opendata.dataexclient.common;

import java.io.InputStream;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Logger;

/**
 * 本机替身：代替紫光数据交换 MQ 客户端的监听服务 com.opendata.dataexclient.common.ListenServer（未发布）。
 * receiceMessage 按类路径资源 dataexclient.properties（同名系统属性优先）连上消息服务器
 * （dataexclient.brokerURL，ActiveMQ 地址），新建一个 dataexclient.listener 所指的 UeExchangeMessage 实现类的实例，
 * 从队列 dataexclient.queue 收到的每条消息都交给它的 onMessage。连不上时抛 IllegalStateException。
 */
public class ListenServer {

	private static final Logger log = Logger.getLogger(ListenServer.class);

	public void receiceMessage() {
		Properties p = new Properties();
		try {
			InputStream in = ListenServer.class.getClassLoader().getResourceAsStream("dataexclient.properties");
			if (in != null) {
				try {
					p.load(in);
				} finally {
					in.close();
				}
			}
			String url = System.getProperty("dataexclient.brokerURL", p.getProperty("dataexclient.brokerURL"));
			String queue = System.getProperty("dataexclient.queue", p.getProperty("dataexclient.queue"));
			String listener = System.getProperty("dataexclient.listener", p.getProperty("dataexclient.listener"));
			final UeExchangeMessage handler = (UeExchangeMessage) Class.forName(listener).newInstance();
			Connection c = new ActiveMQConnectionFactory(url).createConnection();
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			s.createConsumer(s.createQueue(queue)).setMessageListener(new MessageListener() {
				@Override
				public void onMessage(Message message) {
					handler.onMessage(message);
				}
			});
			c.start();
			log.info("紫光 MQ 监听：" + url + " 队列 " + queue + " -> " + listener);
		} catch (Exception e) {
			throw new IllegalStateException("紫光 MQ 监听启动失败", e);
		}
	}
}
