package com.sysabex.toska;

import com.sysabex.toska.core.MBeanRegistry;
import com.sysabex.toska.util.ToskaConfigurator;
import com.sysabex.toska.util.ToskaLifecycleListener;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarFile;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpServer;
import org.h2.tools.RunScript;

import bscs.cas.CasServer;
import ldap.DirectoryServer;
import otap.OtapServer;
import vassms.VasSmsServer;

import tr.gov.nvi.kps.WS.MernisGateway;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;

/**
 * Starts Toska the way WebLogic did: the database with its schema, the EJB container (OpenEJB,
 * embedded, serving ejbd) with the module deployed, then the application's start-up hooks.
 */
public class ToskaServer {
	private static final Logger log = Logger.getLogger("tea.toska");
	private static Context context;

	public static synchronized Context start() throws Exception {
		if (context != null)
			return context;
		String url = ToskaConfigurator.getProperty("JDBC_URL");
		try (Connection conn = DriverManager.getConnection(url, "sa", "")) {
			for (String kind : new String[] { ".schema.sql", ".data.sql" })
				for (String script : sqlScripts(kind)) {
					log.info("Running " + script);
					RunScript.execute(conn, new InputStreamReader(
							ToskaServer.class.getClassLoader().getResourceAsStream(script), "UTF-8"));
				}
		}
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		p.put("openejb.embedded.remotable", "true");
		p.put("ejbd.bind", ToskaConfigurator.getProperty("EJBD_BIND"));
		p.put("ejbd.port", ToskaConfigurator.getProperty("EJBD_PORT"));
		p.put("ejbds.disabled", "true");
		p.put("admin.disabled", "true");
		p.put("toska", "new://Resource?type=DataSource");
		p.put("toska.JdbcDriver", "org.h2.Driver");
		p.put("toska.JdbcUrl", url);
		p.put("toska.UserName", "sa");
		context = new InitialContext(p);
		// the outside systems reached over HTTP: their stand-ins (stubs/) on this machine
		HttpServer http = MernisGateway.start(Integer.parseInt(ToskaConfigurator.getProperty("STAND_IN_HTTP_PORT")));
		MernisGateway.load(ToskaServer.class.getResourceAsStream("/sql/mernis.csv"));
		OtapServer.register(http);
		OtapServer.load(ToskaServer.class.getResourceAsStream("/sql/otap.csv"));
		VasSmsServer.register(http);
		CasServer.start(Integer.parseInt(ToskaConfigurator.getProperty("CAS_PORT")), url);
		DirectoryServer.load("sql/directory.ldif");
		ldap.InMemoryDirectory.load("sql/directory.ldif");
		DirectoryServer.start(Integer.parseInt(ToskaConfigurator.getProperty("LDAPDirectories.properties", "LDAP_STAND_IN_PORT")));

		// WebLogic's part: its MBean home, the application listener and the start-up class.
		final Object server = ManagementFactory.getPlatformMBeanServer();
		final RemoteMBeanServer mbeanServer = (RemoteMBeanServer) Proxy.newProxyInstance(
				RemoteMBeanServer.class.getClassLoader(), new Class[] { RemoteMBeanServer.class },
				(proxy, method, args) -> method.invoke(server, args));
		context.bind(MBeanHome.LOCAL_JNDI_NAME, (MBeanHome) () -> mbeanServer);
		// the data sources the code looks up by their server JNDI names
		for (String name : ToskaConfigurator.getProperty("DATASOURCE_JNDI_NAMES").split(","))
			context.bind(name.trim(), context.lookup("openejb:Resource/toska"));
		final ToskaLifecycleListener listener = new ToskaLifecycleListener();
		listener.postStart(new ApplicationLifecycleEvent());
		Hashtable args = new Hashtable();
		String mbeans = ToskaConfigurator.getProperty("MBEANS");
		args.put("mbeans", mbeans == null ? "" : mbeans);
		new MBeanRegistry().startup("MBeanRegistry", args);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				listener.preStop(new ApplicationLifecycleEvent());
			} catch (Exception e) {
				log.error(e);
			}
		}));
		return context;
	}

	/** The sql/ resources whose names end with the given suffix, in name order. */
	private static List<String> sqlScripts(String suffix) throws Exception {
		List<String> names = new ArrayList<String>();
		URL dir = ToskaServer.class.getClassLoader().getResource("sql");
		if ("jar".equals(dir.getProtocol())) {
			String jar = dir.getPath().substring("file:".length(), dir.getPath().indexOf('!'));
			try (JarFile jf = new JarFile(new File(new URL("file:" + jar).toURI()))) {
				for (Enumeration e = jf.entries(); e.hasMoreElements();) {
					String name = e.nextElement().toString();
					if (name.startsWith("sql/") && name.endsWith(suffix))
						names.add(name);
				}
			}
		} else {
			for (String name : new File(dir.toURI()).list())
				if (name.endsWith(suffix))
					names.add("sql/" + name);
		}
		Collections.sort(names);
		return names;
	}

	public static void main(String[] args) throws Exception {
		start();
		log.info("Toska started; ejbd on " + ToskaConfigurator.getProperty("EJBD_BIND") + ":"
				+ ToskaConfigurator.getProperty("EJBD_PORT"));
		Thread.currentThread().join();
	}
}
