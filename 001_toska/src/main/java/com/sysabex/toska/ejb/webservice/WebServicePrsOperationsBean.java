package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.PrsOperations;
import com.sysabex.toska.ejb.core.PrsOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.util.Map;

/**
 * Premium rate service (PRS) barring of a line for the web service callers, as PrsOperations sets
 * it; each value is handed on in the order PrsOperations takes it.
 */
public class WebServicePrsOperationsBean extends WsFacade {

	/** resultCode of queryTsrvpermForMsisdn when the line has no permission record. */
	static final int NO_RECORD = -1;

	public void ejbCreate() {
		log.debug("WebServicePrsOperationsBean created");
	}

	/** PrsOperations.setPrsOn(reasonCode, msisdn, packCode, userName, group). */
	public OperationResult setPrsOn(int lineId, String creatorUserName, int roamingProfile, String password, String msisdn)
			throws ToskaException {
		return toska(() -> prs().setPrsOn(lineId, creatorUserName, roamingProfile, password, msisdn));
	}

	/** PrsOperations.setPrsOff(reasonCode, msisdn, packCode, userName, group). */
	public OperationResult setPrsOff(int lineId, String creatorUserName, int roamingProfile, String password, String msisdn)
			throws ToskaException {
		return toska(() -> prs().setPrsOff(lineId, creatorUserName, roamingProfile, password, msisdn));
	}

	/** PrsOperations.setPrsOffWithServiceDeactivation(msisdn, cip, optionType, parameter, channelId, userId). */
	public OperationResult setPrsOffWithServiceDeactivation(String msisdn, String sysabexPassword, String channel, String userName,
			String serviceCode, String requestSource) throws ToskaException {
		return toska(() -> prs().setPrsOffWithServiceDeactivation(msisdn, sysabexPassword, channel, userName, serviceCode,
				requestSource));
	}

	/**
	 * The line's permission for the service (subscriberId): its PERM_STATUS as the result code,
	 * or NO_RECORD when it has none.
	 */
	public OperationResult queryTsrvpermForMsisdn(String msisdn, int subscriberId) throws ToskaException {
		Map row = toska(() -> prs().queryTsrvpermForMsisdn(msisdn, subscriberId));
		Object status = row.get("PERM_STATUS");
		return status == null ? new OperationResult(NO_RECORD, "No permission record of " + msisdn)
				: new OperationResult(((Number) status).intValue(), "Permission of " + msisdn + " for " + subscriberId);
	}

	private PrsOperations prs() throws ToskaException {
		return (PrsOperations) core(PrsOperationsHome.JNDI_NAME);
	}

	/** The core call's answer; a failure other than ToskaException becomes one. */
	private <T> T toska(Call<T> call) throws ToskaException {
		try {
			return call.call();
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			throw new ToskaException(message(e));
		}
	}
}
