/*
 * Sends VPNObjects as JMS object messages to one queue through a shared, lazily built sender.
 * getDefaultQueSend builds a JNDI context from the configured provider URL and runs init. init
 * looks up the factory and the queue, opens a session and prepares one reusable message. After a
 * failed init or send, the shared instance is cleared, so the next getDefaultQueSend connects
 * again.
 */
package com.sysabex.toska.bfm;

import com.sysabex.toska.model.vpn.VPNObjects;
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

public class VPNQueueSend {
  private static Logger log = Logger.getLogger("vpn.toska");
  public static final String JNDI_FACTORY="weblogic.jndi.WLInitialContextFactory";
  public static final String JMS_FACTORY="javax.jms.QueueConnectionFactory";
  public static final String QUEUE="javax.jms.VPNQueue";
  
  /**
   * Null until the first getDefaultQueSend, and null again after a failed init, a failed send or
   * resetQueue.
   */
  private static VPNQueueSend defaultQueueSend=null;

  private QueueConnectionFactory qconFactory;
  private QueueConnection qcon;
  private QueueSession qsession;
  private QueueSender qsender;
  private Queue queue;
  /**
   * Created once in init and reused by every send.
   */
  private ObjectMessage msg;

  private VPNQueueSend(){
  
  }

  /**
   * Synchronized so that concurrent first callers build only one instance. If init fails, it
   * clears this field, so this call returns null and the next call retries.
   */
  public static synchronized VPNQueueSend getDefaultQueSend() {
    if (defaultQueueSend==null) {
      log.info("ToskaQueueSend will be initialized....");
      defaultQueueSend=new VPNQueueSend();
      defaultQueueSend.init(VPNQueueSend.getInitialContext(ToskaConfigurator.getProperty("BFM.PROVIDER_URL")),QUEUE);
      log.info("ToskaQueueSend is initialized!!!!!");
    }
    return defaultQueueSend;
  }

  /**
   * Any failure, including a null context from getInitialContext, is logged rather than thrown,
   * and a connection that was already opened is closed.
   */
  public void init(Context ctx,String queueName) {
    try {
      qconFactory=(QueueConnectionFactory)ctx.lookup(JMS_FACTORY);
      log.debug("bound JNDI:"+JMS_FACTORY);
      qcon=qconFactory.createQueueConnection();
      log.debug("queueConnection is created");
      // Non-transacted with automatic acknowledgement, so each send takes effect without a commit.
      qsession=qcon.createQueueSession(false,Session.AUTO_ACKNOWLEDGE);
      queue=(javax.jms.Queue)ctx.lookup(queueName);
      qsender=qsession.createSender(queue);
      msg=qsession.createObjectMessage();
      log.debug("messageQue is established!!!!");
      qcon.start();
      log.debug("started");
    } catch (Exception e) {
      defaultQueueSend=null;
      log.fatal(e);
      if (qcon!=null) {
        try {
          qcon.close();
        } catch (JMSException ce) {
          log.warn(ce);
        }
      }
    }
  }

  /**
   * Each call overwrites the shared message before sending. On a JMSException the singleton is
   * dropped so the next getDefaultQueSend reconnects, and this instance's connection is closed.
   */
  public synchronized void send(VPNObjects obj) throws JMSException {
    try {
      msg.setObject(obj);
      qsender.send(msg);
    } catch (JMSException e) {
      log.fatal("Message can not be sent"+e.getMessage());
      defaultQueueSend=null;
      try {
        qcon.close();
      } catch (JMSException ce) {
        log.warn(ce);
      }
      throw e;
    }
  }

  /**
   * Closes in dependency order: sender, then session, then connection.
   */
  public void close() throws JMSException {
    qsender.close();
    qsession.close();
    qcon.close();
  }

  /**
   * Returns null when the context cannot be created, so init then fails on its first lookup.
   */
  static private InitialContext getInitialContext(String url) {
	  try {
		  Hashtable env = new Hashtable();
		  env.put(InitialContext.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY);
		  env.put(InitialContext.PROVIDER_URL, url);
		  return new InitialContext(env);
	  } catch (Exception e) {
		  log.fatal(e);
	  }

	  return null;
  }

  
  /**
   * Makes the next getDefaultQueSend build and connect a new instance.
   */
  public static void resetQueue() {
    defaultQueueSend = null;
  }

}
