package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.toplukontorcell.CustomerSearch;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Bulk credit (toplu kontor) customer search on the billing database (BSCS): whether a number
 * belongs to an active bulk account (BA) collection, either as its virtual (sanal) number or as a
 * member number with a credit limit, and whether that account pays by standing order (talimat,
 * an automatic payment agent).
 */
public class TopluKontorCellCustomerSearchBean extends EJBBase {

	private static final String SEARCH = "SELECT M.SANAL_MSISDN, M.AUTO_PAYMENT_AGENT FROM TKC_BA_COLLECT_MASTER M "
			+ "WHERE (M.EXPIRE_DATE IS NULL OR M.EXPIRE_DATE > CURRENT_TIMESTAMP) AND (M.SANAL_MSISDN = ? OR EXISTS "
			+ "(SELECT 1 FROM TKC_BA_COLLECT_DET_LIMIT D WHERE D.COLLECT_ID = M.COLLECT_ID AND D.TELE_NUMB = ?)) "
			+ "ORDER BY M.COLLECT_ID";

	public void ejbCreate() {
		log.debug("TopluKontorCellCustomerSearchBean created");
	}

	/**
	 * The bulk account of the number: ba 1 with the account's virtual number and talimatli 1 when
	 * it has an automatic payment agent; ba 0 (and the rest 0) when the number is in no account.
	 */
	public CustomerSearch searchByTeleNumb(long msisdn) throws ToskaException {
		if (msisdn <= 0)
			throw new ToskaException("Invalid telephone number " + msisdn);
		CustomerSearch search = new CustomerSearch();
		Connection conn = getBSCSConnection(false);
		try {
			CustomerRows.first(conn, SEARCH, rs -> {
				search.setBa(1);
				search.setSanalMsisdn(rs.getLong(1));
				String agent = rs.getString(2);
				search.setTalimatli(agent == null || agent.trim().length() == 0 ? 0 : 1);
				return search;
			}, String.valueOf(msisdn), msisdn);
		} catch (SQLException e) {
			log.error("Bulk credit customer search of " + msisdn + " failed: " + e.getMessage());
			throw new ToskaException("Bulk credit customer search failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
		log.debug("searchByTeleNumb " + msisdn + ": ba=" + search.getBa() + " talimatli=" + search.getTalimatli());
		return search;
	}
}
