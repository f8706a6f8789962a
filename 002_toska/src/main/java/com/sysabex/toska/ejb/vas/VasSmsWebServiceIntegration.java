/*
 * Remote EJB interface declaring SMS send calls, reached through
 * VasSmsWebServiceIntegrationHome.create(). Single-message methods return a String and declare
 * ToskaException; the multi-target ones return a String array and declare plain Exception, so
 * callers must catch Exception, which also covers RemoteException.
 */
package com.sysabex.toska.ejb.vas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.vas.VasResSMS;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface VasSmsWebServiceIntegration extends EJBObject {

    public String sendSms(String operationCode, String channelCode, String mobileNumber, String password, String msisdn, String ussdText, String uniqueText) throws ToskaException, RemoteException;

    /**
     * Extends sendSms with a target URL, a sender id and a reference, all passed per call.
     */
    public String sendSmsFromSpecifiedURL(String operationCode, String channelCode, String mobileNumber, String password, String msisdn, String ussdText, String uniqueText, String URL_TO_SEND,
            String SENDER_ID, String OpSmsReference) throws ToskaException, RemoteException;

    public String[] sendMultipleSms(String operationCode, String channelCode, String msisdn[], String mobileNumber, String ussdText, String uniqueText, String OpSmsReferences[]) throws Exception,
            RemoteException;

    /**
     * Adds messageUrl, community and smsGateway after the references array of sendMultipleSms.
     */
    public String[] sendMultipleSmsFromSpecifiedURL(String operationCode, String channelCode, String msisdn[], String mobileNumber, String ussdText, String uniqueText,
            String opSmsReferences[], String messageUrl, String community, String smsGateway) throws Exception, RemoteException;

    public String[] sendConcatSms(String opChannel, String opMasterNumber, String[] targets, String opUser, String ussdText, String uniqueText, String importance) throws Exception,
            RemoteException;

    /**
     * Takes all its inputs bundled in one VasResSMS object instead of separate strings.
     */
    public String sendSmsWithAllProperties(final VasResSMS vasResSMS) throws ToskaException, RemoteException;
}
