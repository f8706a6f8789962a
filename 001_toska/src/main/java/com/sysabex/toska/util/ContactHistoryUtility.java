/*
 * Creates an already-closed service request in the contact history system. createSRAQRequest
 * copies its arguments into an SRInsertAQParameters, stamps the current time, calls insertSRAQTea
 * on a ContactHistory EJB found through the local ServiceLocator, and logs the outcome. Failures
 * are logged and reported inside the returned SRResult rather than thrown, whether the reply lacks
 * an AQSID or an exception occurs.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.ejb.ContactHistory;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class ContactHistoryUtility 
{
	private static Logger log = Logger.getLogger("tea.contactHistory");
	
	private static final String CONSTANT_MESSAGE_SUCCESS = "SUCCESS;";
	private static final String CONSTANT_MESSAGE_FAIL = "FAIL;";
	/**
	 * Every request is inserted with this status, so callers cannot open a request in any other
	 * state.
	 */
	private static final String CONSTANT_SRSTATUS = "Closed";
	private static final String CONSTANT_JNDI_CONTACTHISTORY = "ContactHistoryEJB";
	/**
	 * Day comes first, then month, four-digit year and a 24-hour time; SimpleDateFormat renders it
	 * in the JVM's default time zone.
	 */
	private static final String CONSTANT_DATE_PATTERN = "dd/MM/yyyy HH:mm:ss";
	
	/**
	 * Parametre olarak gönderilen bilgilere göre Contact History servisine bağlanarak kapalı bir SR kaydı açar.
	 * @param nprd Numara
	 * @param ncst TCKN
	 * @param suspectCellularPhone Arayan numara
	 * @param userId Kaydı yapan kullanıcı adı
	 * @param applicationId Kaydı yapan sistemin adı
	 * @param channel Kaydı yapan modülün adı
	 * @param srDefId SR tanım id
	 * @param activityTemplateId Aktivite şablon id
	 * @param aqId AQ id
	 * @param interactionId Etkileşim id
	 * @return SRResult Açılan taleple ilgili bilgilerin olduğu result nesnesi.
	 */
	public static SRResult createSRAQRequest(String nprd, String ncst, String suspectCellularPhone, String userId, String applicationId, String channel, 
											 String srDefId, String activityTemplateId, String aqId, String interactionId)
	{
		String methodName = "ContactHistoryUtility.createSRAQRequest;"; 
		// Created up front so the catch block has an object to put the error text into when the
		// failure comes before the EJB call returns.
		SRResult srResult = new SRResult();							
		try 
		{
			log.debug(new StringBuffer(methodName).append(nprd)
												  .append(";").append(ncst)
												  .append(";").append(suspectCellularPhone).append(";").append(userId).append(";").append(applicationId)
												  .append(";").append(channel).append(";").append(srDefId).append(";").append(activityTemplateId)
												  .append(";").append(aqId).append(";").append(interactionId).toString());
			// The one-argument lookup does not refresh, so a cached handle is reused until the
			// periodic refresh task clears the local locator's caches.
			ContactHistory contactHistory = (ContactHistory)ServiceLocator.getInstance().getStatelesEJB(CONSTANT_JNDI_CONTACTHISTORY);
			SRInsertAQParameters sRInsertAQParameters = new SRInsertAQParameters();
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
			sRInsertAQParameters.setCreateDate(new SimpleDateFormat(CONSTANT_DATE_PATTERN).format(sysDate));
			
			srResult = contactHistory.insertSRAQTea(sRInsertAQParameters);
			
			// A reply without an AQSID counts as a failure even when the service returned an
			// object, and its error code and description are logged.
			if (srResult == null || srResult.getAQSID() == null)
			{
				if (srResult == null)
				{
					// Replacing null means the method never returns null and lets the log line
					// below read the error fields.
					srResult = new SRResult();
				}
				log.error(new StringBuffer(methodName).append(CONSTANT_MESSAGE_FAIL).append(userId)
													  .append(";").append(channel)
													  .append(";").append(srDefId)
													  .append(";").append(activityTemplateId)
													  .append(";").append(srResult.getErrorCode())
													  .append(";").append(srResult.getErrorDesc()).toString());
			}
			else
			{
				log.info(new StringBuffer(methodName).append(CONSTANT_MESSAGE_SUCCESS).append(userId)
													  .append(";").append(channel)
													  .append(";").append(srDefId)
													  .append(";").append(activityTemplateId)
													  .append(";").append(srResult.getAQSID()).toString());
			}
		}
		catch (Exception e) 
		{
			// Any exception, including runtime ones, stops here, and the caller learns of it only
			// through the error description.
			srResult.setErrorDesc(e.getMessage());
			log.error(new StringBuffer(methodName).append(CONSTANT_MESSAGE_FAIL).append(userId)
												  .append(";").append(channel)
												  .append(";").append(srDefId)
												  .append(";").append(activityTemplateId).toString(),e);
		}
		return srResult;		
	}
}
