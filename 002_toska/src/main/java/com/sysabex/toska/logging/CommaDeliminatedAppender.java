/*
 * Daily rolling file appender that rewrites each event's message into one pipe-separated line
 * before writing it. subAppend copies the category, timestamp and level into a new event whose
 * message comes from prepareCommaDeliminatedMessage. The original throwable is not passed on; its
 * toString is embedded in the line instead. Values are cut from name, colon, value, '!' runs in
 * the rendered message.
 */
package com.sysabex.toska.logging;

import org.apache.log4j.Category;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.LoggingEvent;

public class CommaDeliminatedAppender extends DailyRollingFileAppender {

	/**
	 * The field separator is '|', not a comma.
	 */
	private static final String DELIMINATOR = "|";

	protected void subAppend(LoggingEvent event) {
		// create a comma deliminated log entry from the log4j meta info
		String fqnClass = event.fqnOfCategoryClass;
		Category logger = Logger.getInstance(event.categoryName);
		long timestamp = ((LoggingEvent) event).timeStamp;
		Priority priority = Level.toPriority(event.level.toInt());
		String message = prepareCommaDeliminatedMessage(event);
		// With a null throwable, the parent writes no stack trace after the line.
		LoggingEvent commoDelimEvent = new LoggingEvent(fqnClass, logger, timestamp, priority, message, null);
		// append the comma deliminated event to parent log file appender
		super.subAppend(commoDelimEvent);
	}

	/**
	 * Output order is reference code, exception, request URI, then action id; missing pieces
	 * appear as the text null or noException.
	 */
	private String prepareCommaDeliminatedMessage(LoggingEvent event) {
		StringBuffer message = new StringBuffer();
		String evtMsg = event.getRenderedMessage();

		// reference code
		message.append(extractAttributeValue(evtMsg, "Referans Kodu"));
		message.append(DELIMINATOR);

		// exception
		if ((event.getThrowableInformation() != null) && (event.getThrowableInformation().getThrowable() != null)) {
			message.append(event.getThrowableInformation().getThrowable().toString());
		} else {
			message.append("noException");
		}
		message.append(DELIMINATOR);

		// request uri
		message.append(extractAttributeValue(evtMsg, "javax.servlet.error.request_uri"));
		message.append(DELIMINATOR);
		
		// actionid
		message.append(extractAttributeValue(evtMsg, "_actionid_"));

		return message.toString();
	}

	/**
	 * Returns the text between the first ':' after attName and the next '!', so "a Referans
	 * Kodu:R12! b" gives "R12". A missing name or colon returns "null".
	 */
	private String extractAttributeValue(String evtMsg, String attName) {
		int attIndex = evtMsg.indexOf(attName);
		if (attIndex >= 0) {
			int requiriStart = evtMsg.indexOf((int) ':', attIndex);
			if (requiriStart < 0) return "null";
			int reuriEnd = evtMsg.indexOf((int) '!', requiriStart);
			// value without a closing '!' runs to the end of the message
			if (reuriEnd < 0) {
				reuriEnd = evtMsg.length();
			}
			return evtMsg.substring(requiriStart + 1, reuriEnd);
		}

		return "null";
	}
}
