/*
 * Runs the client init listener the way a web container would at startup. It then checks that the
 * DAO and service registries resolve names to the expected types, that the pool connects to the
 * expected catalog, and that the facade can already answer a query.
 */
package com.solsafen.integration.uc.client.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.impl.ClassDaoImpl;
import com.solsafen.integration.uc.client.db.DBPool;
import com.solsafen.integration.uc.client.facade.BaseClient;
import com.solsafen.integration.uc.client.service.ServiceFactory;
import com.solsafen.integration.uc.client.service.UserService;

/**
 * 宿主 web 应用启动时，监听器建好 DAO、业务注册表与连接池
 */
public class BilClientInitListenerTest {

	@Test
	public void contextInitializedBuildsRegistriesAndPool() throws Exception {
		// The event argument is null, so this passes only while contextInitialized never reads its
		// event.
		new BilClientInitListener().contextInitialized(null);
		assertTrue(DaoFactory.getDao("classDao") instanceof ClassDaoImpl);
		assertTrue(ServiceFactory.getService("userService") instanceof UserService);
		Connection conn = DBPool.getConnection();
		assertEquals("uc_test", conn.getCatalog());
		conn.close();
		assertTrue(BaseClient.getInstance().queryNationList() != null);
	}
}
