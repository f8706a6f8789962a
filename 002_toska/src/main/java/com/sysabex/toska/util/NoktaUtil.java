/*
 * Sends MSISDN messages through a SOAP web service whose address and timeout come from
 * ToskaConfigurator. Each send builds a fresh stub through getService, and any failure, including
 * a timeout, is rethrown as a ToskaException that carries only the original message.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.exception.ToskaException;

import javax.xml.rpc.ServiceException;

import tr.com.sysabex.extranet.webServices.nokta.MsisdnMessageItem;
import tr.com.sysabex.extranet.webServices.nokta.NoktaPortTypePortBindingStub;
import tr.com.sysabex.extranet.webServices.nokta.NoktaWSLocator;
import tr.com.sysabex.extranet.webServices.nokta.OperationResult;

/**
 * Client helper for the Nokta messaging web service.
 *
 */
public class NoktaUtil {
	
	private static final int NOKTA_WS_TIMEOUT;
	private static final String NOKTA_WS_URL;
	
	static{
		// Both values are read once at class load; a non-numeric timeout value makes parseInt
		// throw inside the static initializer, so the class fails to initialize and cannot be
		// used.
		NOKTA_WS_TIMEOUT = Integer.parseInt(ToskaConfigurator.getProperty("NOKTA_WS_TIMEOUT"));
		NOKTA_WS_URL = ToskaConfigurator.getProperty("NOKTA_WS_URL");
	}
	
	private static NoktaPortTypePortBindingStub getService() throws ToskaException, ServiceException{
		NoktaWSLocator locator = new NoktaWSLocator();
        locator.setNoktaPortTypePortEndpointAddress(NOKTA_WS_URL);
		
		NoktaPortTypePortBindingStub binding = (NoktaPortTypePortBindingStub) locator.getNoktaPortTypePort();
		binding.setTimeout(NOKTA_WS_TIMEOUT);
		return binding;
	}


	public static OperationResult sendMessageWithMSISDN(MsisdnMessageItem msgItem) throws ToskaException {
		try{
			return getService().sendMessageWithMSISDN(msgItem);	
		}catch (Exception e) {
			throw new ToskaException(e.getMessage());			
		}
	}

	
	public static OperationResult sendMessageWithMSISDNAndNotificationID(MsisdnMessageItem msgItem) throws ToskaException {
		try{
			return getService().sendMessageWithMSISDNAndNotificationID(msgItem);	
		}catch (Exception e) {
			throw new ToskaException(e.getMessage());			
		}
	}
}
