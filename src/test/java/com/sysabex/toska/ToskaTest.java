package com.sysabex.toska;

import com.sysabex.toska.util.ToskaConfigurator;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.jms.Connection;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;

import jakarta.mail.internet.MimeMessage;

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

	/** The subjects of the mails the start's mail server has received for the address. */
	public static List<String> mailsTo(String address) throws Exception {
		List<String> subjects = new ArrayList<String>();
		for (MimeMessage mail : ToskaServer.mailServer.getReceivedMessagesForDomain(address))
			subjects.add(mail.getSubject());
		return subjects;
	}

	/** The objects of the messages on the start's broker's queue, browsed as another JVM would. */
	public static List<Object> queued(String queue) throws Exception {
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(ToskaConfigurator.getProperty("JMS_BROKER_URL"));
		factory.setTrustAllPackages(true);
		List<Object> objects = new ArrayList<Object>();
		try (Connection connection = factory.createConnection()) {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			for (Enumeration e = session.createBrowser(session.createQueue(queue)).getEnumeration(); e.hasMoreElements();)
				objects.add(((ObjectMessage) e.nextElement()).getObject());
		}
		return objects;
	}
}
