package com.sysabex.toska;

import com.sysabex.toska.util.ToskaConfigurator;

import java.util.Properties;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * The tests' way in, as a remote caller's: the server started once per JVM by the start class's
 * code, then a home looked up over ejbd by its JNDI name and create() called on it.
 */
public class ToskaTest {

	@SuppressWarnings("unchecked")
	public static <T> T create(String jndiName) throws Exception {
		ToskaServer.start();
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
		p.put(Context.PROVIDER_URL, "ejbd://" + ToskaConfigurator.getProperty("EJBD_BIND") + ":"
				+ ToskaConfigurator.getProperty("EJBD_PORT"));
		EJBHome home = (EJBHome) new InitialContext(p).lookup(jndiName);
		return (T) home.getClass().getMethod("create").invoke(home);
	}
}
