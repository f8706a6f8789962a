/*
 * log4j layout that writes each event as one semicolon-separated summary line: the date, the
 * level, then values cut from the rendered message after fixed labels. Each record starts with the
 * line separator.
 */
package com.sysabex.toska.logging;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

public class TEASummaryLayout extends Layout {

	public TEASummaryLayout()
	{
		dateFormat = new SimpleDateFormat("dd/MM/yyyy.HH.mm.ss");
	}
	/**
	 * Skips the label plus one more character, then reads up to the next '!' or the end of the
	 * message, so "SID : 7!x" with "SID :" gives "7". A missing label gives "".
	 */
	public String getParOfMessage(String message, String partName)
	{
		String partMessage = "";
		int idx = message.indexOf(partName);
		if(idx > -1)
		{
			idx = Math.min(idx + partName.length() + 1, message.length());
			int idxFin = message.indexOf("!", idx);
			if(idxFin < 0)
				idxFin = message.length();
			partMessage = message.substring(idx, idxFin);
		}
		return partMessage;
	}
	public String getFormattedDate(long timestamp)
	{
		Date when = new Date(timestamp);
		return dateFormat.format(when);
	}
	public String format(LoggingEvent event)
	{
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(LINE_SEP);
		sbuf.append(getFormattedDate(event.timeStamp));
		sbuf.append(";");
		sbuf.append(event.level);
		sbuf.append(";");
		sbuf.append(getParOfMessage(event.getRenderedMessage(), "Referans Kodu:"));
		sbuf.append(";");
		sbuf.append(getParOfMessage(event.getRenderedMessage(), "request_uri :"));
		sbuf.append(";");
		sbuf.append(getParOfMessage(event.getRenderedMessage(), "SID :"));
		sbuf.append(";");
		sbuf.append(getParOfMessage(event.getRenderedMessage(), "MID :"));
		sbuf.append(";");
		String exp = getParOfMessage(event.getRenderedMessage(), "Exception:"); 
		// Exception text is cut to 250 characters before newlines are removed, so the final text
		// can be shorter than that.
		exp = (exp.length() > 250)?exp.substring(0, 250):exp;
		exp = exp.replaceAll("\n", "");
		sbuf.append(exp);
		return sbuf.toString();
	}
	public boolean ignoresThrowable()
	{
		return false;
	}
	public void activateOptions()
	{
	}
	private SimpleDateFormat dateFormat;
	
}
