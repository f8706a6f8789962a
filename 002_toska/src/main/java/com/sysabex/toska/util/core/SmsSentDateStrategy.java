package com.sysabex.toska.util.core;

import java.util.Date;

/**
 * Decides when the SMSC should send a message and how that time is formatted for it. The day-shift
 * implementation delays messages that fall inside a configured hour window.
 */
public interface SmsSentDateStrategy {

	/**
	 * Compute SMSC sent date for the reference date. 
	 * 
	 * @param referenceDate - the reference date for computing sent date
	 * @return computed date
	 */
    public Date computeSentDate(Date referenceDate);

    /**
	 * Computes SMSC sent date for the reference date.
	 * So the SMSs will be sent on next day. 
	 * 
	 * @param referenceDate
	 * @return computed sent date for the given reference date  according to this strategy
	 */
    public Date computeSentDateTomorrow(Date referenceDate);
    
    /**
     * Format the sentDate 
     * @param sentDate 
     * @return formated SentDate 
     */
    public String formatSentDate(Date sentDate);
    
}
