/*
 * Wraps one log4j Logger fetched by name at construction and forwards each call at the level of
 * the method's name. log4j's configuration decides whether the message is written.
 */
package com.sysabex.toska.logging;

import org.apache.log4j.Logger;

/**
 * Named logger of the Toska classes, writing through log4j.
 */
public class ToskaLogger {
	private final Logger logger;

	public ToskaLogger(String name) {
		logger = Logger.getLogger(name);
	}

	public void trace(Object message) {
		logger.trace(message);
	}

	public void debug(Object message) {
		logger.debug(message);
	}

	public void info(Object message) {
		logger.info(message);
	}

	public void warn(Object message) {
		logger.warn(message);
	}

	public void error(Object message) {
		logger.error(message);
	}

	/**
	 * Passing the throwable lets log4j write its stack trace with the message.
	 */
	public void error(Object message, Throwable t) {
		logger.error(message, t);
	}

	public void fatal(Object message) {
		logger.fatal(message);
	}

	public void fatal(Object message, Throwable t) {
		logger.fatal(message, t);
	}
}
