/*
 * Every method fetches DumrulOperations through dumrul() and passes its arguments on. The answers
 * come back in three shapes. Plain strings are returned as they are. String arrays are wrapped by
 * answers() into a JDBCReturnType. ServicePerm arrays are turned into status text by statuses() or
 * into rows. Only getChannelPerm, getBulkSmsPerm, queryTsrvpermForMsisdn and
 * queryTsrvpermForMultipleService run inside ws; the rest let the core bean's exceptions reach the
 * caller as thrown.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.comet.DumrulOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.dumrul.ServicePerm;

import java.util.Arrays;
import java.util.Vector;

/**
 * The permission store (DumrulOperations) for bulk messaging, whose arguments these take in the
 * same order. Array answers come back as JDBCReturnType: error code 0, one answer a number in the
 * result list, in the numbers' order. Permissions are answered as their status: 1 granted, 0
 * refused, -1 none; queryTsrvpermForMultipleService as "msisdn;serviceId;status" rows.
 */
public class WebServiceDumrulBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceDumrulBean created");
	}

	public JDBCReturnType check_catq_msisdn_array(String[] parmMsisdnArr, int totalGrossValue, int SMSQuota, int MMSQuota,
			int VoiceQuota, int GPRSQuota, int sessionExpiry) throws Exception {
		// Should the core call throw, answers() never runs, so the JDBCReturnType built here never
		// carries anything but the success code.
		return answers(dumrul().check_catq_msisdn_array(parmMsisdnArr, totalGrossValue, SMSQuota, MMSQuota, VoiceQuota, GPRSQuota,
				sessionExpiry));
	}

	public String checkPermAndQuota(String msisdn, int channelCode, int serviceCode, int eventCode, int remoteChannelCode,
			int resultFormatType, int quotaServiceCode, int sessionExpiry) throws Exception {
		return dumrul().checkPermAndQuota(msisdn, channelCode, serviceCode, eventCode, remoteChannelCode, resultFormatType,
				quotaServiceCode, sessionExpiry);
	}

	public JDBCReturnType checkPermAndQuotaArr(String[] parmMsisdnArr, int channelCode, int serviceCode, int eventCode,
			int remoteChannelCode, int resultFormatType, int quotaServiceCode, int sessionExpiry) throws Exception {
		return answers(dumrul().checkPermAndQuotaArr(parmMsisdnArr, channelCode, serviceCode, eventCode, remoteChannelCode,
				resultFormatType, quotaServiceCode, sessionExpiry));
	}

	public String getChannelPerm(long customerId, String msisdn, int platformCode) throws ToskaWsException {
		// The core answer is turned into text with String.valueOf, e.g. 1 becomes "1".
		return ws("getChannelPerm", () -> String.valueOf(dumrul().getChannelPerm(customerId, msisdn, platformCode)));
	}

	public String getBulkSmsPerm(String gsmNo, String prefix) throws ToskaWsException {
		return ws("getBulkSmsPerm", () -> String.valueOf(dumrul().getBulkSmsPerm(gsmNo, prefix)));
	}

	public String queryTsrvpermForMsisdn(String msisdn, int serviceCode) throws ToskaWsException {
		// The single MSISDN is wrapped in a one-element array so the multi-MSISDN query is reused,
		// and only the first status is kept. An empty answer would throw inside the ws call.
		return ws("queryTsrvpermForMsisdn", () -> statuses(dumrul().queryTsrvpermForMultipleMsisdnArr(new String[] { msisdn },
				serviceCode))[0]);
	}

	public String[] queryTsrvpermForMultipleService(String[] serviceArr) throws ToskaWsException {
		return ws("queryTsrvpermForMultipleService", () -> {
			ServicePerm[] perms = dumrul().queryTsrvpermForMultipleService(serviceArr);
			// There is one row per ServicePerm, in the core bean's order. For example, MSISDN "M",
			// service 12 and status 1 give "M;12;1".
			String[] rows = new String[perms.length];
			for (int i = 0; i < rows.length; i++)
				rows[i] = perms[i].getMsisdn() + ";" + perms[i].getServiceId() + ";" + perms[i].getPermStatus();
			return rows;
		});
	}

	public String[] queryTsrvpermForMultipleMsisdnArr(String[] parmMsisdnArr, int serviceCode) throws Exception {
		return statuses(dumrul().queryTsrvpermForMultipleMsisdnArr(parmMsisdnArr, serviceCode));
	}

	public String[] getChannelPermStatusForMultipleMsisdnArr(String[] gsmNoArr, int channel) throws Exception {
		return statuses(dumrul().getChannelPermStatus(gsmNoArr, channel));
	}

	public String writeFirsatPerm(String msisdn, int recDay, int channel, String user) throws Exception {
		return dumrul().writeFirsatPerm(msisdn, recDay, channel, user);
	}

	private DumrulOperations dumrul() throws Exception {
		return (DumrulOperations) core("DumrulOperationsEJB");
	}

	private static String[] statuses(ServicePerm[] perms) {
		String[] statuses = new String[perms.length];
		// Positions match the input perms, and each status is written as its number, e.g. -1
		// becomes "-1".
		for (int i = 0; i < perms.length; i++)
			statuses[i] = String.valueOf(perms[i].getPermStatus());
		return statuses;
	}

	private static JDBCReturnType answers(String[] answers) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		// The answers are copied into a new Vector, keeping their order. The return value is the
		// count, so three answers give "3".
		result.setResultList(new Vector(Arrays.asList(answers)));
		result.setReturnValue(String.valueOf(answers.length));
		return result;
	}
}
