package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.CashlineElement;
import com.sysabex.toska.model.core.CashlineInput;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

/**
 * Cashline entries of subscribers: a cashline element (QDB table CASHLINE_ELEMENT) booked for the
 * customer of an active line, with a description, by a user (CASHLINE_INPUT).
 */
public class CashlineOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CashlineOperationsBean created");
	}

	/** Completes the entry and stores it; returns its id. */
	public int saveCashlineInput(CashlineInput input) throws ToskaException {
		return qdb(c -> {
			fill(c, input);
			if (input.getCashlineElement() == null)
				throw new ToskaException("saveCashlineInput: no cashline element given");
			long id = CoreRows.nextId(c, "CASHLINE_INPUT_SEQ");
			CoreRows.update(c, "INSERT INTO CASHLINE_INPUT (ID, MSISDN, CUSTOMER_ID, CUSTOMER_NAME, ELEMENT_ID, DESCRIPTION, "
					+ "USER_ID, INPUT_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", Long.valueOf(id), input.getMsisdn(),
					input.getCustomerId(), input.getCustomerName(), input.getCashlineElement().getElementId(),
					input.getDescription(), input.getUserId(), input.getInputDate());
			log.info("saveCashlineInput: entry " + id + " for " + input.getMsisdn());
			return Integer.valueOf((int) id);
		}).intValue();
	}

	/**
	 * Fills the customer id and name from the active line of the msisdn, the element's name and
	 * description from its id, and the input date when unset.
	 */
	public CashlineInput fillCashlineInput(CashlineInput input) throws ToskaException {
		return qdb(c -> fill(c, input));
	}

	private static CashlineInput fill(Connection c, CashlineInput input) throws SQLException, ToskaException {
		Object[] customer = (Object[]) CoreRows.first(c, "SELECT C.ID, TRIM(C.NAME || ' ' || COALESCE(C.LAST_NAME, '')) FROM "
				+ "PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS = 1",
				rs -> new Object[] { Long.valueOf(rs.getLong(1)), rs.getString(2) }, input.getMsisdn());
		if (customer == null)
			throw new ToskaException("No active line " + input.getMsisdn());
		input.setCustomerId((Long) customer[0]);
		input.setCustomerName((String) customer[1]);
		CashlineElement element = input.getCashlineElement();
		if (element != null) {
			if (CoreRows.first(c, "SELECT ELEMENT_NAME, DESCRIPTION FROM CASHLINE_ELEMENT WHERE ELEMENT_ID = ?", rs -> {
				element.setElementName(rs.getString(1));
				element.setDescription(rs.getString(2));
				return element;
			}, element.getElementId()) == null)
				throw new ToskaException("Unknown cashline element " + element.getElementId());
		}
		if (input.getInputDate() == null)
			input.setInputDate(new Date());
		return input;
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Cashline operation failed: " + e.getMessage());
			throw new ToskaException("Cashline operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
