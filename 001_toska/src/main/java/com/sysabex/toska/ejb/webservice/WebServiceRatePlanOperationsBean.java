package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.totem.RatePlanOperations;
import com.sysabex.toska.ejb.totem.RatePlanOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.util.Date;

/**
 * Tariff eligibility checks for the web service callers, as RatePlanOperations makes them (each
 * value handed on in its order), and the details of tariff change requests that the callers
 * report, kept in TARIFF_CHANGE_DETAIL (QDB): no core bean keeps those.
 */
public class WebServiceRatePlanOperationsBean extends WsFacade {

	/** TARIFF_CHANGE_DETAIL's columns in the order of setTariffChangeDetails' values. */
	static final String COLUMNS = "CONTRACT_ID, BSCS_ID, CHANNEL, REQUEST_ID, STATUS, RESULT, DESCRIPTION, EXT_SYSTEM_REF, MESSAGE, "
			+ "PACKAGE_ID, LOGIN_ID, PASSWORD, END_DATE, LOCATION_CODE, DATA_SOURCE, CUSTOMER_ID, REQUEST_TYPE, CORPORATE_ID, "
			+ "SERVICE_PACKAGE, PREVIOUS_PLAN, START_DATE, LONG_CODE, PRIORITY, CHANGE_LEVEL, OBSERVATION_ID, FINAL_STATUS, NOTE_ID, "
			+ "NOTE_TEXT, COMPLAINT_ID, CANCELLED_BY";

	public void ejbCreate() {
		log.debug("WebServiceRatePlanOperationsBean created");
	}

	/**
	 * Keeps the details of the tariff change request requestId, replacing those reported before
	 * for it; the dates are kept as the text they came in. Answers the count of rows written.
	 */
	public int setTariffChangeDetails(Integer contractId, Long bscsId, String channel, Long requestId, String status, Integer result,
			String description, String externalSystemReference, String message, Long packageId, Integer loginId, String password,
			String endDate, Integer locationCode, Integer dataSource, String customerId, String type, Integer corporateId,
			Integer servicePackage, Integer previousPlan, String startDate, Integer longCode, String priority, String level,
			Integer observationId, String finalStatus, Integer noteId, Integer text, Long complaintId, Integer cancelledBy)
			throws ToskaWsException {
		if (requestId == null)
			throw new ToskaWsException("setTariffChangeDetails: the request id is required");
		Object[] values = { contractId, bscsId, channel, requestId, status, result, description, externalSystemReference, message,
				packageId, loginId, password, endDate, locationCode, dataSource, customerId, type, corporateId, servicePackage,
				previousPlan, startDate, longCode, priority, level, observationId, finalStatus, noteId, text, complaintId, cancelledBy };
		String sql = "MERGE INTO TARIFF_CHANGE_DETAIL (" + COLUMNS + ", ENTRY_DATE) KEY (REQUEST_ID) VALUES ("
				+ "?, ".repeat(values.length) + "SYSTIMESTAMP)";
		return ws("setTariffChangeDetails", () -> {
			Connection conn = getQDBConnection(false);
			try {
				return CustomerRows.update(conn, sql, values);
			} finally {
				closeConnection(conn);
			}
		});
	}

	/** RatePlanOperations.checkIfCanJoinKamuTariff with the values in its order (no request type: channel 0). */
	public OperationResult checkIfCanJoinKamuTariff(String msisdn, String status, String locationCode, String dataSource,
			Date createdDate, String serialNumber, String isGSM, String address, String description, String requestSource,
			String userName, Integer requestType) throws ToskaWsException {
		return ws("checkIfCanJoinKamuTariff", () -> core().checkIfCanJoinKamuTariff(msisdn, status, locationCode, dataSource,
				createdDate, serialNumber, isGSM, address, description, requestSource, userName, number(requestType)));
	}

	/** RatePlanOperations.checkIfCanJoinKampusTariff with the values in its order (no priority: segment 0). */
	public OperationResult checkIfCanJoinKampusTariff(String msisdn, String locationCode, String requestSource, Date createdDate,
			String serialNumber, String isGSM, String address, String description, String userName, Integer priority,
			String longCode) throws ToskaWsException {
		return ws("checkIfCanJoinKampusTariff", () -> core().checkIfCanJoinKampusTariff(msisdn, locationCode, requestSource,
				createdDate == null ? null : new java.sql.Date(createdDate.getTime()), serialNumber, isGSM, address, description,
				userName, number(priority), longCode));
	}

	/** RatePlanOperations.checkIfCanValidateKampusAgeRule(msisdn, identityNumber). */
	public int checkIfCanValidateKampusAgeRule(String msisdn, String userName) throws ToskaWsException {
		return ws("checkIfCanValidateKampusAgeRule", () -> core().checkIfCanValidateKampusAgeRule(msisdn, userName));
	}

	private RatePlanOperations core() throws Exception {
		return (RatePlanOperations) core(RatePlanOperationsHome.JNDI_NAME);
	}

	private static int number(Integer value) {
		return value == null ? 0 : value.intValue();
	}
}
