/*
 * Builds one MsisdnMessageItem for a subscriber number, sends it through NoktaUtil and turns a
 * nonzero result code into a ToskaException. The header carries the configured user name, the
 * current time, a transaction id padded to 19 characters, the configured operation name and the
 * fixed channel. The app, channel, process and notification ids come from ToskaConfigurator
 * properties. The field parameter list always holds the number, and it also holds the current date
 * when a date parameter name is configured.
 */
package com.sysabex.toska.webserviceClient.nokta;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.NoktaUtil;
import com.sysabex.toska.util.ToskaConfigurator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tr.com.sysabex.extranet.webServices.nokta.FieldParameter;
import tr.com.sysabex.extranet.webServices.nokta.Header;
import tr.com.sysabex.extranet.webServices.nokta.MsisdnMessageItem;
import tr.com.sysabex.extranet.webServices.nokta.OperationResult;

public class DCOperationsSendSms {
	
	/**
	 * This field and msgDateType are overwritten from configuration on every send call.
	 */
	private String opName;
    private String msgDateType;
    private String userName;
	private static final String CHANNEL = "MAYA";

	public DCOperationsSendSms(String userName){
		this.userName = userName;
	}
	public int sendMessageWithMSISDNAndNotificationID(String msisdn, Long transactionID) throws ToskaException{
    	    	
        MsisdnMessageItem msgItem = new MsisdnMessageItem();
        Header header = new Header();
        header.setUserID(userName);
        Date operDate = new Date();
        
        Calendar opDate = Calendar.getInstance();
        opDate.setTime(operDate);
                
        header.setOperationDate(opDate);
        
        // A null transactionID becomes the text "null" here and is padded like any other value.
        String noktaTrxId = generateTransactionId(String.valueOf(transactionID));
        header.setTransactionID(noktaTrxId);
        this.opName = ToskaConfigurator.getProperty( "DCOPERATIONS_NOKTA_OP_NAME" );
        header.setOperationName(opName);
        header.setApplication(opName);
        header.setChannel(CHANNEL);
        msgItem.setHeader(header);
        
        
        msgItem.setMsisdn(String.valueOf(msisdn));
        
        String noktaAppId = ToskaConfigurator.getProperty( "DCOPERATIONS_NOKTA_APP_ID" );
        System.out.println("noktaAppId = " + noktaAppId);
        // Each numeric id property must parse as an int; a missing or non-numeric value throws
        // NumberFormatException before anything is sent.
        msgItem.setAppId(Integer.parseInt(noktaAppId));
        
        String noktaChannelId = ToskaConfigurator.getProperty( "DCOPERATIONS_NOKTA_CHANNEL" );
        System.out.println("noktaChannelId = " + noktaChannelId);
        msgItem.setChannelId(Integer.parseInt(noktaChannelId));
        
 
        String noktaProcessId = ToskaConfigurator.getProperty( "DCOPERATIONS_NOKTA_PROCESS_ID" );
        System.out.println("noktaProcessId = " + noktaProcessId);
        msgItem.setProcessId(Integer.parseInt(noktaProcessId));
        
        String noktaNotificationTypeId = ToskaConfigurator.getProperty( "DCOPERATIONS_NOKTA_NOTIFICATION_ID" );
        msgItem.setNotificationTypeId(Integer.parseInt(noktaNotificationTypeId));
       
        //Message Param - Kampanyaya göre parametre gerekleri degisir(MSISDN vb) - Nokta'daki fielname ile birebir ayni olmali  
        msgDateType = ToskaConfigurator.getProperty( "NOKTA_OFFER_TERM_DATE_PARAM" );
        int size = 1;
        // With no date parameter name configured the array has one slot, otherwise two, matching
        // the entries filled below.
        if (msgDateType != null){
        	size = 2;
        }
        FieldParameter[] fieldParameterList = new FieldParameter[size] ;
        FieldParameter paramMsisdn = new FieldParameter();
        String msisdnNameParam = ToskaConfigurator.getProperty( "NOKTA_MSISDN_PARAM" ); 
        paramMsisdn.setFieldName(msisdnNameParam);
        String[] fieldValue = new String[1] ;
        fieldValue[0] = String.valueOf(msisdn) ;
        paramMsisdn.setFieldValue(fieldValue);
        fieldParameterList[0] = paramMsisdn;

        if (msgDateType != null){
            FieldParameter paramDate = new FieldParameter();
            paramDate.setFieldName(msgDateType);
            fieldValue = new String[1] ;
            // The send date is written as a two-digit day, a two-digit month and a four-digit
            // year, separated by dots.
            fieldValue[0] = String.valueOf(new SimpleDateFormat("dd.MM.yyyy").format(operDate)) ;
            paramDate.setFieldValue(fieldValue);
            fieldParameterList[1] = paramDate;
        }
        
        msgItem.setFieldParameters(fieldParameterList);
        
        OperationResult result = NoktaUtil.sendMessageWithMSISDNAndNotificationID(msgItem);
        // Any nonzero code aborts with the code and description in the message, so a normal return
        // always yields 0.
        if (result.getResultCode() != 0){
        	throw new ToskaException ("DCOperationsSendSms sendSmsWithMsisdn error for msisdn " + msisdn + " errorCode:" + result.getResultCode() + " - " + result.getResultDescription()); 
        }

        return result.getResultCode();
    }
    
    
	/**
	 * Left-pads the id with the leading characters of a fixed 19-character prefix, so the result
	 * is always 19 characters long. For example, the 5-character id "12345" keeps the first 14
	 * prefix characters and then appends "12345". An id longer than 19 characters gives a negative
	 * end index, and substring throws StringIndexOutOfBoundsException.
	 */
	public String generateTransactionId(String transactionID){
	    String strDefault = "1160000000000000000";
	    return strDefault.substring(0, 19 - transactionID.length()) + transactionID;
	}
}
