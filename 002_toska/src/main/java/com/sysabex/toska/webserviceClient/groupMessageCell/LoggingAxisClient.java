package com.sysabex.toska.webserviceClient.groupMessageCell;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.BasicHandler;

import org.apache.log4j.Logger;

/**
 * Axis client engine for a service locator that writes every request and response to the given
 * log4j logger at info level, tagged with the service name. It keeps the locator's own engine
 * configuration (transports, type mappings) and adds the logging as the global request and
 * response handler; the locator takes it through setEngine(getAxisClient()).
 */
public class LoggingAxisClient {

	private final AxisClient axisClient;

	public LoggingAxisClient(Service locator, String serviceName, String loggerName) {
		SimpleProvider config = new SimpleProvider(locator.getEngine().getConfig());
		LogHandler handler = new LogHandler(serviceName, Logger.getLogger(loggerName));
		config.setGlobalRequest(handler);
		config.setGlobalResponse(handler);
		axisClient = new AxisClient(config);
	}

	public AxisClient getAxisClient() {
		return axisClient;
	}

	private static class LogHandler extends BasicHandler {

		private static final long serialVersionUID = 1L;

		private final String serviceName;
		private final transient Logger logger;

		LogHandler(String serviceName, Logger logger) {
			this.serviceName = serviceName;
			this.logger = logger;
		}

		public void invoke(MessageContext msgContext) throws AxisFault {
			boolean response = msgContext.getPastPivot();
			Message message = response ? msgContext.getResponseMessage() : msgContext.getRequestMessage();
			if (message != null && logger.isInfoEnabled()) {
				logger.info(serviceName + (response ? " response: " : " request: ") + message.getSOAPPartAsString());
			}
		}
	}
}
