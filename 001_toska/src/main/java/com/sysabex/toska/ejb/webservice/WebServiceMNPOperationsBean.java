package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.dai.post.CustomerDAI;
import com.sysabex.toska.ejb.dai.post.CustomerDAIHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mnp.PortReqMsgTypeNCP;
import com.sysabex.toska.model.mnp.PortRequestNumRange;
import com.sysabex.toska.model.mnp.PortingReqMsgType;
import com.sysabex.toska.model.mnp.UDBParameters;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Number portability checks of the lines a port out asks for. No core bean gives a line's
 * subscriber values (UDB parameters) as one set, so they are read here from QDB: the line
 * (PRODUCT, the active one first) and its owner (CUSTOMER; a company, CUSTOMER_TYPE 102, is
 * known by its tax number, a person by the citizen number). The number changes of a line are
 * counted by CustomerDAI.
 * A number range is checked by its first number: validation status VALID, NOT_OURS (no such
 * line), NOT_ACTIVE, or IDENTITY_MISMATCH (the owner does not have the identity given).
 */
public class WebServiceMNPOperationsBean extends WsFacade {

	static final int VALID = 0, NOT_OURS = 1, NOT_ACTIVE = 2, IDENTITY_MISMATCH = 3;
	static final String[] STATUS_DESCRIPTIONS = { "Valid", "Not a line of ours", "The line is not active",
			"The owner's identity does not match" };
	static final int ACTIVE = 1, POSTPAID = 1, PREPAID = 2, COMPANY = 102;
	/** The days back a port out request's lines are looked at for number changes. */
	static final int NUMBER_CHANGE_DAYS = 30;

	private static final String UDB_SELECT = "SELECT P.ID, P.CUSTOMER_ID, P.CONTRACT_ID, P.PRODUCT_TYPE, P.PAYMENT_TYPE, "
			+ "P.STATUS, P.BARRING_STATUS, P.NETWORK_TYPE, C.CUSTOMER_TYPE, C.CUSTOMER_CODE, C.CITIZEN_NO, C.TAX_NO "
			+ "FROM PRODUCT P LEFT JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? "
			+ "ORDER BY CASE WHEN P.STATUS = 1 THEN 0 ELSE 1 END, P.ID DESC";

	/** A line's UDB parameters with the identity and code of its owner. */
	static class Line extends UDBParameters {
		private static final long serialVersionUID = 1L;
		String identity, customerCode;
	}

	public void ejbCreate() {
		log.debug("WebServiceMNPOperationsBean created");
	}

	/**
	 * Refuses the port out unless every number is an active line of ours whose owner is the
	 * person with the identity number (physicalPerson Y or 1) or the customer with the number
	 * customerNumber (a company, which needs an authorization document).
	 */
	public void checkForValidation(PortRequestNumRange[] portRequestNumRange, String physicalPerson, String authorizationDoc,
			String docType, String docNumber, String customerNumber, String userName, Long IDNumber) throws ToskaWsException {
		boolean person = "Y".equalsIgnoreCase(physicalPerson) || "1".equals(physicalPerson);
		if (!person && (authorizationDoc == null || authorizationDoc.trim().length() == 0))
			throw new ToskaWsException("A company's port out needs an authorization document");
		List refused = new ArrayList();
		for (PortRequestNumRange range : ranges(portRequestNumRange)) {
			Line line = line(range.getNumberFrom());
			int status = status(line, person ? String.valueOf(IDNumber) : null);
			if (status == VALID && !person && (customerNumber == null || !customerNumber.equals(line.customerCode)))
				status = IDENTITY_MISMATCH;
			if (status != VALID)
				refused.add(range.getNumberFrom() + ": " + STATUS_DESCRIPTIONS[status]);
		}
		log.info("checkForValidation by " + userName + " (" + docType + " " + docNumber + "): " + refused.size() + " refused");
		if (!refused.isEmpty())
			throw new ToskaWsException("Port out refused: " + refused);
	}

	public UDBParameters getUDBParameters(String msisdn) throws ToskaWsException {
		Line line = line(msisdn);
		if (line == null)
			throw new ToskaWsException("No line " + msisdn);
		UDBParameters udb = new UDBParameters();
		copy(line, udb);
		return udb;
	}

	/** Each range's SSA result: 1 when the owner of its line has the identity number, else 0. */
	public PortRequestNumRange[] calculateSSAScore(PortRequestNumRange[] portRequestNumRange, String identityNo) {
		for (PortRequestNumRange range : ranges(portRequestNumRange)) {
			try {
				Line line = line(range.getNumberFrom());
				range.setSsaResult(line != null && identityNo != null && identityNo.equals(line.identity) ? "1" : "0");
			} catch (ToskaWsException e) {
				range.setSsaResult("0");
				range.setReason(e.getMessage());
			}
		}
		return portRequestNumRange;
	}

	/** Validates each number range of the request against the consumer's or company's identity. */
	public PortingReqMsgType validatePortOutRequest(PortingReqMsgType portingReqMsgType) throws ToskaWsException {
		PortReqMsgTypeNCP request = portingReqMsgType == null ? null : portingReqMsgType.getPortReqMsgNCP();
		if (request == null)
			throw new ToskaWsException("No port request");
		String identity = request.getConsumerAccount() != null ? request.getConsumerAccount().getIdNumber()
				: request.getCorporateAccount() != null ? request.getCorporateAccount().getCorporateRegNum() : null;
		fill(request.getNumberRange(), identity, true);
		return portingReqMsgType;
	}

	/** The ranges with their lines' UDB parameters and validation against the identity number. */
	public PortRequestNumRange[] getUDBParametersList(PortRequestNumRange[] portRequestNumRange, String identityNo)
			throws ToskaWsException {
		return fill(portRequestNumRange, identityNo, false);
	}

	/** The line's number changes in the last limit days. */
	public int checkForNumberChangeRequest(String msisdn, int limit) throws ToskaWsException {
		Date from = new Date(System.currentTimeMillis() - limit * 86400000L);
		return ws("checkForNumberChangeRequest", () -> Integer.valueOf(((CustomerDAI) core(CustomerDAIHome.JNDI_NAME))
				.getNumOfMsisdnChanges(msisdn, 0, from))).intValue();
	}

	private PortRequestNumRange[] fill(PortRequestNumRange[] ranges, String identity, boolean numberChanges)
			throws ToskaWsException {
		for (PortRequestNumRange range : ranges(ranges)) {
			Line line = line(range.getNumberFrom());
			int status = status(line, identity);
			range.setValidationStatus(Integer.valueOf(status));
			range.setValidationStatusDescription(STATUS_DESCRIPTIONS[status]);
			if (line == null)
				continue;
			range.setIsActive(line.getMainStatusID() != null && line.getMainStatusID().intValue() == ACTIVE ? "Y" : "N");
			range.setAccountPayType(line.getAccountPayType());
			range.setProductType(line.getProductType());
			range.setProductID(line.getProductID());
			range.setNcst(line.getNcst());
			range.setContractId(line.getContractId());
			range.setMainStatusID(line.getMainStatusID());
			range.setSubStatusID(line.getSubStatusID());
			range.setIsCoorporate(line.getIsCoorporate());
			range.setServiceType(line.getServiceType());
			if (numberChanges)
				range.setHasNumberChangeRequest(Integer.valueOf(checkForNumberChangeRequest(range.getNumberFrom(), NUMBER_CHANGE_DAYS)));
		}
		return ranges;
	}

	private static int status(Line line, String identity) {
		if (line == null)
			return NOT_OURS;
		if (line.getMainStatusID() == null || line.getMainStatusID().intValue() != ACTIVE)
			return NOT_ACTIVE;
		return identity != null && !identity.equals(line.identity) ? IDENTITY_MISMATCH : VALID;
	}

	private static PortRequestNumRange[] ranges(PortRequestNumRange[] ranges) {
		return ranges == null ? new PortRequestNumRange[0] : ranges;
	}

	private Line line(String msisdn) throws ToskaWsException {
		if (msisdn == null || msisdn.trim().length() == 0)
			return null;
		Connection conn = null;
		try {
			conn = getQDBConnection(false);
			return (Line) CustomerRows.first(conn, UDB_SELECT, rs -> {
				Line line = new Line();
				line.setMsisdn(msisdn.trim());
				line.setProductID(Long.valueOf(rs.getLong("ID")));
				line.setNcst(number(rs.getObject("CUSTOMER_ID")));
				line.setContractId(number(rs.getObject("CONTRACT_ID")));
				line.setProductType(CustomerRows.integer(rs, "PRODUCT_TYPE"));
				Integer pay = CustomerRows.integer(rs, "PAYMENT_TYPE");
				line.setAccountPayType(pay == null ? null : pay.intValue() == PREPAID ? "PREPAID" : pay.intValue() == POSTPAID ? "POSTPAID"
						: String.valueOf(pay));
				line.setMainStatusID(CustomerRows.integer(rs, "STATUS"));
				line.setSubStatusID(CustomerRows.integer(rs, "BARRING_STATUS"));
				line.setServiceType(CustomerRows.integer(rs, "NETWORK_TYPE"));
				Integer type = CustomerRows.integer(rs, "CUSTOMER_TYPE");
				boolean company = type != null && type.intValue() == COMPANY;
				line.setIsCoorporate(company ? "Y" : "N");
				line.identity = rs.getString(company ? "TAX_NO" : "CITIZEN_NO");
				line.customerCode = rs.getString("CUSTOMER_CODE");
				return line;
			}, msisdn.trim());
		} catch (SQLException | ToskaException e) {
			log.error("UDB parameters of " + msisdn + " could not be read: " + e.getMessage());
			throw new ToskaWsException("UDB parameters of " + msisdn + " could not be read: " + e.getMessage());
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	private static void copy(Line line, UDBParameters udb) {
		udb.setMsisdn(line.getMsisdn());
		udb.setNcst(line.getNcst());
		udb.setProductID(line.getProductID());
		udb.setContractId(line.getContractId());
		udb.setProductType(line.getProductType());
		udb.setAccountPayType(line.getAccountPayType());
		udb.setMainStatusID(line.getMainStatusID());
		udb.setSubStatusID(line.getSubStatusID());
		udb.setIsCoorporate(line.getIsCoorporate());
		udb.setServiceType(line.getServiceType());
	}

	private static Long number(Object value) {
		return value == null ? null : Long.valueOf(((Number) value).longValue());
	}
}
