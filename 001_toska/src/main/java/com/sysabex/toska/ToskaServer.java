package com.sysabex.toska;

import com.sysabex.abi.utils.AbiConfigurator;
import com.sysabex.toska.aspect.ToskaQueueSend;
import com.sysabex.toska.bfm.VPNQueueSend;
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

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Logger;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

import com.icegreen.greenmail.user.MessageDeliveryHandler;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import com.sun.net.httpserver.HttpServer;
import org.h2.tools.RunScript;

import bscs.cas.CasServer;
import ldap.DirectoryServer;
import ldap.InMemoryDirectory;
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
	/** The mail server EmailUtil's mails reach: it keeps what it receives. */
	static GreenMail mailServer;

	public static synchronized Context start() throws Exception {
		if (context != null)
			return context;
		String url = ToskaConfigurator.getProperty("JDBC_URL");
		try (Connection conn = DriverManager.getConnection(url, "sa", "")) {
			for (String kind : new String[] { ".schema.sql", ".data.sql" })
				for (String script : sqlScripts(kind)) {
					log.info("Running " + script);
					try (InputStreamReader reader = new InputStreamReader(
							ToskaServer.class.getClassLoader().getResourceAsStream(script), "UTF-8")) {
						RunScript.execute(conn, reader);
					}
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
		// JMS: OpenEJB's ActiveMQ resource adapter, its broker (in memory) on JMS_BROKER_URL logging each message
		// it is sent, and the connection factory and queues the code looks up, by those names; the code's
		// sessions are not transacted, so the factory's connections join no transaction
		String broker = ToskaConfigurator.getProperty("JMS_BROKER_URL");
		p.put("amq", "new://Resource?type=ActiveMQResourceAdapter");
		p.put("amq.BrokerXmlConfig", "broker:(" + broker + ")?useJmx=false&persistent=false&amq.plugins=log"
				+ "&log.class=org.apache.activemq.broker.util.LoggingBrokerPlugin&log.logProducerEvents=true");
		p.put("amq.DataSource", "");
		p.put(VPNQueueSend.JMS_FACTORY, "new://Resource?type=javax.jms.QueueConnectionFactory");
		p.put(VPNQueueSend.JMS_FACTORY + ".ResourceAdapter", "amq");
		p.put(VPNQueueSend.JMS_FACTORY + ".TransactionSupport", "none");
		String[] queues = { VPNQueueSend.QUEUE, ToskaQueueSend.QUEUE };
		for (String queue : queues) {
			p.put(queue, "new://Resource?type=javax.jms.Queue");
			p.put(queue + ".destination", queue);
		}
		context = new InitialContext(p);
		// the JMS names for a plain lookup here; over ejbd another JVM gets the queues and the factory's
		// JNDI reference (to the broker's URL), from which it builds the factory
		context.bind(VPNQueueSend.JMS_FACTORY, context.lookup("openejb:Resource/" + VPNQueueSend.JMS_FACTORY));
		for (String queue : queues)
			context.bind(queue, context.lookup("openejb:Resource/" + queue));
		((Context) SystemInstance.get().getComponent(ContainerSystem.class).getJNDIContext().lookup("openejb/remote"))
				.bind(VPNQueueSend.JMS_FACTORY, new ActiveMQConnectionFactory(broker).getReference());
		// the SMTP server EmailUtil sends through (ABI_SMTP_HOST, SMTP_PORT), logging each mail it keeps
		mailServer = new GreenMail(new ServerSetup(Integer.parseInt(ToskaConfigurator.getProperty("SMTP_PORT")),
				AbiConfigurator.getProperty("ABI_SMTP_HOST"), ServerSetup.PROTOCOL_SMTP));
		final MessageDeliveryHandler deliver = mailServer.getUserManager().getMessageDeliveryHandler();
		mailServer.getUserManager().setMessageDeliveryHandler((mail, to) -> {
			log.info("Mail received from " + mail.getReturnPath().getEmail() + " to " + to.getEmail() + ": "
					+ mail.getMessage().getSubject());
			return deliver.handle(mail, to);
		});
		mailServer.start();
		System.setProperty("mail.smtp.port", ToskaConfigurator.getProperty("SMTP_PORT"));
		// the outside systems reached over HTTP: their stand-ins (stubs/) on this machine
		HttpServer http = MernisGateway.start(Integer.parseInt(ToskaConfigurator.getProperty("STAND_IN_HTTP_PORT")));
		MernisGateway.load("sql/mernis.csv");
		OtapServer.register(http);
		OtapServer.load("sql/otap.csv");
		VasSmsServer.register(http);
		CasServer.start(Integer.parseInt(ToskaConfigurator.getProperty("CAS_PORT")), url);
		DirectoryServer.load("sql/directory.ldif");
		InMemoryDirectory.load("sql/directory.ldif");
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
