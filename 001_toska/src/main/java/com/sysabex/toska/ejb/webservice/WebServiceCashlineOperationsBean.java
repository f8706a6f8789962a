package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.core.CashlineOperations;
import com.sysabex.toska.model.core.CashlineElement;
import com.sysabex.toska.model.core.CashlineInput;
import com.sysabex.toska.model.core.CashlineOperationsResult;

import java.sql.Connection;
import java.util.List;

/**
 * Cashline entries of subscribers: saved through CashlineOperations (the description of the
 * answer is the entry's id). The cashline elements, and whether an element is one of them, are
 * read from QDB table CASHLINE_ELEMENT, which no core bean lists.
 */
public class WebServiceCashlineOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceCashlineOperationsBean created");
	}

	public CashlineOperationsResult getCashlineElementList() {
		return result("getCashlineElementList", new CashlineOperationsResult(), r -> {
			List elements = elements(null);
			r.setCashlineElementList((CashlineElement[]) elements.toArray(new CashlineElement[elements.size()]));
		});
	}

	public CashlineOperationsResult saveCashlineInput(CashlineInput cashlineInput) {
		return result("saveCashlineInput", new CashlineOperationsResult(), r -> r.setResultDescription(String.valueOf(
				((CashlineOperations) core("CashlineOperationsEJB")).saveCashlineInput(cashlineInput))));
	}

	public CashlineOperationsResult isCashlineElementInCCSI(CashlineElement cashlineElement) {
		return result("isCashlineElementInCCSI", new CashlineOperationsResult(),
				r -> r.setCashlineElementInCCSI(!elements(cashlineElement.getElementId()).isEmpty()));
	}

	/** The elements by id, only the one of elementId where it is given. */
	private List elements(String elementId) throws Exception {
		Connection conn = getQDBConnection(false);
		try {
			return CustomerRows.query(conn, "SELECT ELEMENT_ID, ELEMENT_NAME, DESCRIPTION FROM CASHLINE_ELEMENT WHERE "
					+ "(CAST(? AS VARCHAR2(20)) IS NULL OR ELEMENT_ID = ?) ORDER BY ELEMENT_ID", rs -> {
						CashlineElement e = new CashlineElement();
						e.setElementId(rs.getString(1));
						e.setElementName(rs.getString(2));
						e.setDescription(rs.getString(3));
						return e;
					}, elementId, elementId);
		} finally {
			closeConnection(conn);
		}
	}
}
