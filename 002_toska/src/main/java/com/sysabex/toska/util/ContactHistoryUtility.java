/*
 * Records customer contact history through two EJB calls. The static createSRAQRequest fills an
 * SRInsertAQParameters with the given ids, a fixed Closed status and the current time. It sends
 * these to ContactHistoryEJB, logs success when an AQSID comes back and failure otherwise, and
 * returns the SRResult. The instance method insertContactHistoryLog obtains
 * CustomerTouchTrackOperationsEJB through getEJB and calls manageTouchTrack with fixed operation,
 * module and application values. It returns the action id only for result code 0. The two getEJB
 * overloads resolve a bean through ServiceLocator, optionally against a given provider URL, and
 * turn any failure into a ToskaException.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.ejb.ContactHistory;
import com.sysabex.toska.ejb.core.CustomerTouchTrackOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRResult;
import com.sysabex.toska.model.core.CttResult;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.naming.Context;

import org.apache.log4j.Logger;

public class ContactHistoryUtility {

	private static Logger log = Logger.getLogger("tea.contactHistory");
	private static final String CONSTANT_MESSAGE_SUCCESS="SUCCESS;";
	private static final String CONSTANT_MESSAGE_FAIL="FAIL;";
	private static final String CONSTANT_SRSTATUS = "Closed";
	private static final String CONSTANT_JNDI_CONTACTHISTORY="ContactHistoryEJB";
	private static final String CONSTANT_DATE_PATTERN="dd/MM/yyyy HH:mm:ss";
	
	public static SRResult createSRAQRequest(
		String nprd,
		String ncst,
		String suspectCellularPhone,
		String userId,
		String applicationId,
		String channel,
		String srDefId,
		String activityTemplateId,
		String aqId,
		String interactionId
		
	) {
		String methodName = "ContactHistoryUtility.createSRAQRequest;";
		// Starting from an empty result means the method never returns null, even when the lookup
		// or the insert throws.
		SRResult srResult = new SRResult();
		try {
			log
				.debug(
					new StringBuffer(methodName)
						.append(nprd)
						.append(";")
						.append(ncst)
						.append(";")
						.append(suspectCellularPhone)
						.append(";")
						.append(userId)
						.append(";")
						.append(applicationId)
						.append(";")
						.append(channel)
						.append(";")
						.append(srDefId)
						.append(";")
						.append(activityTemplateId)
						.append(";")
						.append(aqId)
						.append(";")
						.append(interactionId)
						.toString());
			ContactHistory contactHistory =
				(ContactHistory) ServiceLocator.getInstance().getStatelesEJB(
					CONSTANT_JNDI_CONTACTHISTORY);
			SRInsertAQParameters sRInsertAQParameters =
				new SRInsertAQParameters();
			sRInsertAQParameters.setSRStatus(CONSTANT_SRSTATUS);
			sRInsertAQParameters.setNprd(nprd);
			sRInsertAQParameters.setNcst(ncst);
			sRInsertAQParameters.setSuspect_CellularPhone(suspectCellularPhone);
			sRInsertAQParameters.setUserID(userId);
			sRInsertAQParameters.setApplicationID(applicationId);
			sRInsertAQParameters.setChannelID(channel);
			sRInsertAQParameters.setSRDefID(srDefId);
			sRInsertAQParameters.setActivityTemplateID(activityTemplateId);
			sRInsertAQParameters.setAQSID(aqId);
			sRInsertAQParameters.setIRID(interactionId);
			Date sysDate = new Date();
			// A new formatter is made on each call, so concurrent calls never share one
			// SimpleDateFormat. The pattern is day/month/year followed by a 24-hour time.
			sRInsertAQParameters.setCreateDate(
				new java.text.SimpleDateFormat(CONSTANT_DATE_PATTERN).format(sysDate));
			srResult = contactHistory.insertSRAQTea(sRInsertAQParameters);
			// Success needs a non-null result with a non-null AQSID. A result that carries only
			// error fields is logged as a failure but still returned.
			if (srResult != null && srResult.getAQSID() != null ) {
				log.info(
					new StringBuffer(methodName)
						.append(CONSTANT_MESSAGE_SUCCESS)
						.append(userId)
						.append(";")
						.append(channel)
						.append(";")
						.append(srDefId)
						.append(";")
						.append(activityTemplateId)
						.append(";")
						.append(srResult.getAQSID())
						.toString());
			} else {
				// Replacing a null result lets the error log read getErrorCode and getErrorDesc,
				// which then print as null, and gives the caller an object to inspect.
				if (srResult == null) srResult = new SRResult();
				log.error(
					new StringBuffer(methodName)
						.append(CONSTANT_MESSAGE_FAIL)
						.append(userId)
						.append(";")
						.append(channel)
						.append(";")
						.append(srDefId)
						.append(";")
						.append(activityTemplateId)
						.append(";")
						.append(srResult.getErrorCode())
						.append(";")
						.append(srResult.getErrorDesc())
						.toString());
			}
		} catch (Exception e) {
			// If the EJB lookup or the insert threw, srResult is still the initial empty object,
			// so only its error description is set.
			srResult.setErrorDesc(e.getMessage());
			log.error(
				new StringBuffer(methodName)
					.append(CONSTANT_MESSAGE_FAIL)
					.append(userId)
					.append(";")
					.append(channel)
					.append(";")
					.append(srDefId)
					.append(";")
					.append(activityTemplateId)
					.toString(),
				e);
		}
		return srResult;
	}
	
	public Long insertContactHistoryLog(String user, String tmCode, String tamTboCode, Customer customer, String msisdn, String isrcode, String iactivitycode, Long actionId, String ioptfield1, String ioptfield2) throws ToskaException, RemoteException {
		
		CustomerTouchTrackOperations customerTouchTrackOperations;
		
		try{
			customerTouchTrackOperations = (CustomerTouchTrackOperations) this.getEJB("CustomerTouchTrackOperationsEJB");
		}
		catch(com.sysabex.toska.exception.ToskaException e){
			// A lookup failure is rethrown inside a new ToskaException. A failure of the
			// touch-track call is handled differently and returns null.
			throw new ToskaException(e);
		}
		
		String ioperationcode = "CTT001";
		String imodule = "Vpn Islemleri";
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// This date is year first with dashes and a 24-hour time, unlike the day-first pattern
		// used by createSRAQRequest.
		String itransactiondate = sdfDate.format(new java.util.Date());
		Integer icallertype = null;
		Integer iapplication = 40;
		
		try
		{
			// Most optional arguments are passed as null. customer must not be null, or the
			// NullPointerException from getId is caught below and the method returns null.
			CttResult result =customerTouchTrackOperations.manageTouchTrack(ioperationcode,
					itransactiondate, user, null, msisdn,
				(long)customer.getId(), icallertype, iapplication, imodule, tmCode,tamTboCode, actionId, isrcode,iactivitycode,
				null, null, null, null, null, null, 
				null, null, null, null, null, ioptfield1, ioptfield2);
	
			if(result != null){
				log.info("Cttresult desc = "+ result.getResultDesc());
				log.info("Cttresult code = "+result.getResultCode());
			}
			// A null result or a null result code throws here and ends in the generic catch, so
			// the caller gets null, the same as for a non-zero code.
			if (result.getResultCode().intValue() != 0) {
				log.error("Yeni contact history'e log atarken hata olustu: " + result.getResultDesc());
				return null;
			}
			else if(result.getResultCode().intValue() != 0){
				return null;
			}
			else{
				return result.getActionId();
			}
			
		}
		catch (java.rmi.RemoteException e) {
			log.error("Yeni contact history'e log atarken hata olustu : " + e.toString(), e);
			return null;
		}
		catch (ToskaException e) {
			log.error("Yeni contact history'e log atarken hata olustu: "+ e.toString());
			return null;
		}
		catch (Exception e) {
			log.error("Yeni contact history'e log atarken hata olustu: "+ e.toString());
			return null;
		}
	}
	
	  public Object getEJB(String jndiName) throws com.sysabex.toska.exception.ToskaException {
	      try {
	          // A null URL reaches ServiceLocator.getInstance as null properties. A failure is
	          // logged at fatal level by both overloads, and the outer ToskaException message
	          // embeds the inner one's text.
	          return this.getEJB(jndiName,null);
	      }
	      catch(Exception namEx){
	          log.fatal(
							"Exception occured while getting EJB: "
		          + jndiName
		          + " exception is "
		          + namEx.toString());
	          throw new com.sysabex.toska.exception.ToskaException("Exception occured while getting EJB: "+jndiName+" exception is "+namEx.toString());
	      }
	  }

	   public Object getEJB(String jndiName, String sProvider_Url) throws ToskaException
	   {
	      try {
			  Properties properties = null;
	          // With a URL, only two properties are set: the WebLogic initial context factory and
	          // that provider URL.
	          if(sProvider_Url != null)
	          {  
			  		properties = new Properties();
			  		properties.put(Context.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
			  		properties.put(Context.PROVIDER_URL,sProvider_Url);
	          }
			  return ServiceLocator.getInstance(properties).getStatelesEJB(jndiName);
	      }
	      catch(Exception namEx){
	          log.fatal(
							"Exception occured while getting EJB: "
		          + jndiName
		          + " exception is "
		          + namEx.toString());
	          throw new ToskaException("Exception occured while getting EJB: "+jndiName+" exception is "+namEx.toString());
	      }
	   }

}
