/*
 * Sends ToskaMethodObject payloads to a JMS queue through one lazily built shared instance.
 * getDefaultQueSend creates it on first use and runs init, which looks up the factory and queue
 * over a WebLogic JNDI context, opens an auto-acknowledge session, a sender and one reusable
 * ObjectMessage, and then starts the connection. If init or send fails, the connection is closed
 * and the shared reference is cleared, so a later call builds a new instance.
 */
package com.sysabex.toska.aspect;

import com.sysabex.bfm.message.ToskaMethodObject;
import com.sysabex.toska.util.ToskaConfigurator;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

public class ToskaQueueSend
{

  private static Logger log = Logger.getLogger("tea.toska");

  public static final String JNDI_FACTORY =
	"weblogic.jndi.WLInitialContextFactory";
  public static final String JMS_FACTORY = "javax.jms.QueueConnectionFactory";
  public static final String QUEUE = "javax.jms.ToskaLogQueue";

  private static ToskaQueueSend defaultQueueSend = null;

  private QueueConnectionFactory qconFactory;
  private QueueConnection qcon;
  private QueueSession qsession;
  private QueueSender qsender;
  private Queue queue;
  private ObjectMessage msg;


  private ToskaQueueSend()
  {
  }

  public static synchronized ToskaQueueSend getDefaultQueSend()
  {
	if (defaultQueueSend == null)
	{
	  log.info("ToskaQueueSend will be initialized....");
	  defaultQueueSend = new ToskaQueueSend();
	  // If init fails, it clears defaultQueueSend, so this call returns null.
	  defaultQueueSend.init(getInitialContext(ToskaConfigurator.getProperty("BFM.PROVIDER_URL")), QUEUE);
	  log.info("ToskaQueueSend is initialized!!!!!");
	}
	return defaultQueueSend;
  }

  public void init(Context ctx, String queueName)
  {
	try
	{
	  qconFactory =
		(QueueConnectionFactory) ctx.lookup(JMS_FACTORY);
	  log.debug("bound JNDI:" + JMS_FACTORY);

	  qcon = qconFactory.createQueueConnection();
	  log.debug("queueConnection is created");

	  qsession = qcon.createQueueSession(false,Session.AUTO_ACKNOWLEDGE);
      queue = (Queue) ctx.lookup(queueName);
      qsender = qsession.createSender(queue);
      // This single message is reused by every send. Because send is synchronized, concurrent
      // callers cannot swap its payload before it goes out.
      msg = qsession.createObjectMessage();
	  log.debug("messageQue is established!!!!");

	  qcon.start();
	  log.debug("started");
	} catch (Exception e)
	{
	  closeConnection();
	  defaultQueueSend = null;
	  log.fatal(e);
	}
  }

  public synchronized void send(ToskaMethodObject obj) throws JMSException
  {
	try
	{
	   msg.setObject(obj);
	   qsender.send(msg);
	} catch (JMSException e)
	{
	  log.fatal("Message can not be sent" + e);
	  closeConnection();
	  // The exception is still rethrown after the shared reference is cleared.
	  defaultQueueSend = null;
	  throw e;
	}
  }

  /**
   * The cached shared reference stays set after close.
   */
  public void close() throws JMSException
  {
	qsender.close();
	qsession.close();
	qcon.close();
  }

  private void closeConnection()
  {
	try
	{
	  if (qcon != null)
		qcon.close();
	} catch (JMSException ce)
	{
	  log.fatal(ce);
	}
  }

  public static void main(String[] args) throws Exception
  {
	ToskaQueueSend qs;
	  qs = ToskaQueueSend.getDefaultQueSend();

	  ToskaMethodObject tmo = new ToskaMethodObject();
	  tmo.setClassName("HelloBean");

	  qs.send(tmo);
	  qs.close();
  }

  /**
   * On failure this returns null after logging. init then fails on the null context and cleans up.
   */
  private static InitialContext getInitialContext(String url)
  {
	try
	{
	  Hashtable env = new Hashtable();
	  env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY);
	  env.put(Context.PROVIDER_URL, url);
	  return new InitialContext(env);
	}
	catch (Exception e)
	{
	  log.fatal(e);
	}
	return null;
  }

  public static void resetQueue()
  {
	  defaultQueueSend =null;
	}
}
