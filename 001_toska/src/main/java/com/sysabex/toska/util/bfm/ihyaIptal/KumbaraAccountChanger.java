/*
 * Carries a Kumbara account change request (reason code, msisdn, channel, user) as a BFM message
 * whose processing does no account work. processMessage only writes a fixed notice to standard
 * output and a warning to the "tea.toska" log. The four request fields are used only by their
 * getters and setters.
 */
package com.sysabex.toska.util.bfm.ihyaIptal;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.bfm.BFMProcessableMessage;

import org.apache.log4j.Logger;

public class KumbaraAccountChanger extends BFMProcessableMessage {

	private String reasonCode;

	private String msisdn;
	
	private String channel;
	private String user;

	public KumbaraAccountChanger(String reasonCode, String msisdn,String channel,String user,
			String transactionId, String internalCodeForLogging) {
		super(transactionId, internalCodeForLogging);
		this.reasonCode = reasonCode;
		this.msisdn = msisdn;
		this.channel=channel;
		this.user=user;
	}
	
	/**
	 * Leaves all four request fields null, so they hold values only if the setters fill them
	 * later.
	 */
	public KumbaraAccountChanger(String transactionId, String internalCodeForLogging){
		super(transactionId, internalCodeForLogging);
	}

	/*
	 * The Kumbara system has been retired, so this message is only reported and not processed.
	 */
	public void processMessage() throws ToskaException {
		// The same text goes to standard output and to the logger. Nothing is thrown, so the
		// caller sees the message as handled.
		System.out
				.println("com.sysabex.toska.util.bfm.ihyaIptal.KumbaraAccountChanger::processMessage::   Kumbara sistemi iptal edildi. O yuzden batchChangeKumbaraAccount islemi yapilmayacak. Bu istegi gonderen kanalin gondermemesi gerekirdi.");
		Logger log = Logger.getLogger("tea.toska");
		log
				.warn("com.sysabex.toska.util.bfm.ihyaIptal.KumbaraAccountChanger::processMessage::   Kumbara sistemi iptal edildi. O yuzden batchChangeKumbaraAccount islemi yapilmayacak. Bu istegi gonderen kanalin gondermemesi gerekirdi.");
	}


    public String getChannel() {
        return channel;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }


    public String getMsisdn() {
        return msisdn;
    }


    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }


    public String getReasonCode() {
        return reasonCode;
    }


    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }


	public String getUser() {
		return user;
	}


	public void setUser(String user) {
		this.user = user;
	}

}
