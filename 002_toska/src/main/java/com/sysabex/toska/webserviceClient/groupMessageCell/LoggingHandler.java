/*
 * Logs each SOAP message passing through a JAX-WS port, serialized in full, as one info line that
 * names the service and says whether it is a request, response or fault. A message that cannot be
 * serialized gets a short line with the exception instead.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import java.io.ByteArrayOutputStream;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

/**
 * JAX-WS handler that writes every request, response and fault of a web-service port to the
 * given log4j logger at info level, tagged with the service name.
 */
public class LoggingHandler implements SOAPHandler<SOAPMessageContext> {

	private final String serviceName;
	private final Logger logger;

	public LoggingHandler(String serviceName, String loggerName) {
		this.serviceName = serviceName;
		this.logger = Logger.getLogger(loggerName);
	}

	public Set<QName> getHeaders() {
		return null;
	}

	public boolean handleMessage(SOAPMessageContext context) {
		log(context, false);
		// Returning true lets the handler chain and the call go on, so logging never stops a
		// message.
		return true;
	}

	public boolean handleFault(SOAPMessageContext context) {
		log(context, true);
		return true;
	}

	public void close(MessageContext context) {
	}

	private void log(SOAPMessageContext context, boolean fault) {
		if (!logger.isInfoEnabled()) {
			return;
		}
		// A context without the outbound flag counts as inbound and is logged as a response.
		boolean outbound = Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY));
		String direction = fault ? "fault" : (outbound ? "request" : "response");
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			context.getMessage().writeTo(out);
			logger.info(serviceName + " " + direction + ": " + out.toString("UTF-8"));
		} catch (Exception e) {
			logger.info(serviceName + " " + direction + " could not be logged: " + e);
		}
	}
}
