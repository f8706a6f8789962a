/*
 * SMTP appender that buffers events at or above its threshold and mails the buffer once it fills.
 */
package com.sysabex.toska.logging;

import org.apache.log4j.net.SMTPAppender;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.TriggeringEventEvaluator;

public class TEASMTPAppender extends SMTPAppender  {

	public TEASMTPAppender() {
		super();
	}
	public TEASMTPAppender(TriggeringEventEvaluator evaluator) {
		super(evaluator);
	}
	 public void append(LoggingEvent event) {
		 
		  // Events below the threshold are dropped here. The evaluator is not consulted in this
		  // method, so it sends mail only when the buffer reaches getBufferSize.
		  if(event.level.isGreaterOrEqual(this.getThreshold())){
			
			    if(!checkEntryConditions())
			      return;
			      {
			      // capture thread name and NDC on the event before it is buffered
			      event.getThreadName();
			      event.getNDC();
			      cb.add(event);
			      if(cb.length() >= getBufferSize())
			        sendBuffer();
			      }
			  }
	 }
}
