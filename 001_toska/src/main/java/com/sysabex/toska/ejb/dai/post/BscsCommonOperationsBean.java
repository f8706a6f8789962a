/*
 * Answers lookups for the data entry screens. Number, SIM and contract reads go to BSCS through
 * bscs; large accounts and payment types go to QDB. Both paths end in run, which uses up the
 * connection it is given. Every large account query appends its WHERE clause to
 * LARGE_ACCOUNT_SELECT and maps rows with LARGE_ACCOUNT, ordered by DIR_LEVEL then CUST_CODE.
 * readDnToSimCardInfo first resolves the number through readDirectoryNumberInfo to learn its HLR.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.largeaccount.LargeAccount;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads of the BSCS numbers (DIRECTORY_NUMBER, CONTR_SERVICES_CAP), SIM cards (SIM_CARD) and
 * contracts (CONTRACT_ALL) that the data entry screens share, and of the large accounts
 * (QDB CORPORATE_DIRECTORY, sql/largeaccount.schema.sql).
 */
public class BscsCommonOperationsBean extends EJBBase {

	/** searchLargeAccount: by company name (part of it), customer code (its start) or tax number. */
	static final int BY_NAME = 1, BY_CUSTOMER_CODE = 2, BY_TAX_NO = 3;

	/** getLargeAccount: the company's own node, its sub nodes, or the whole tree of its cover. */
	static final int NODE = 1, CHILDREN = 2, TREE = 3;

	/**
	 * The string ends in a space so that a WHERE clause can be appended. The LEFT self-join
	 * supplies the parent's customer code, which is null for a top node.
	 */
	private static final String LARGE_ACCOUNT_SELECT = "SELECT D.CUSTOMER_ID, D.CUST_CODE, M.CUST_CODE MAIN_CUST_CODE, "
			+ "D.PRODUCT_ID, C.NAME, C.TAX_OFFICE, C.TAX_NO, C.CITY, D.ADDRESS, D.CONTACT_NAME, D.CONTACT_PHONE, D.DEALER_CODE "
			+ "FROM CORPORATE_DIRECTORY D JOIN CUSTOMER C ON C.ID = D.CUSTOMER_ID "
			+ "LEFT JOIN CORPORATE_DIRECTORY M ON M.CUSTOMER_ID = D.MAIN_CUSTOMER_ID ";

	/**
	 * Reads by column name; a null CUSTOMER_ID or PRODUCT_ID becomes 0 through getLong.
	 */
	private static final CustomerRows.Row LARGE_ACCOUNT = rs -> {
		LargeAccount account = new LargeAccount();
		account.setCustomerId(rs.getLong("CUSTOMER_ID"));
		account.setCustCode(rs.getString("CUST_CODE"));
		account.setMainCustCode(rs.getString("MAIN_CUST_CODE"));
		account.setProductId(rs.getLong("PRODUCT_ID"));
		account.setCompanyName(rs.getString("NAME"));
		account.setTaxOffice(rs.getString("TAX_OFFICE"));
		account.setTaxNumber(rs.getString("TAX_NO"));
		account.setCity(rs.getString("CITY"));
		account.setAddress(rs.getString("ADDRESS"));
		account.setContactName(rs.getString("CONTACT_NAME"));
		account.setContactPhone(rs.getString("CONTACT_PHONE"));
		account.setDealerCode(rs.getString("DEALER_CODE"));
		return account;
	};

	public void ejbCreate() {
		log.debug("BscsCommonOperationsBean created");
	}

	/** The number (by its id, else its digits) with its id, status, HLR and prefix filled in. */
	public DirectoryNumber readDirectoryNumberInfo(DirectoryNumber directoryNumber) throws ToskaException {
		if (directoryNumber == null)
			throw new ToskaException("No number given");
		// An id above 0 selects by DN_ID; 0 or less falls back to the digits. For example, dnId 0
		// with number "5321234567" looks up DN_NUM.
		boolean byId = directoryNumber.getDnId() > 0;
		Object key = byId ? (Object) Long.valueOf(directoryNumber.getDnId()) : directoryNumber.getGsmNumber();
		// The given object is filled in place and returned. The Boolean only marks that a row was
		// found, since first gives null when there is none.
		Boolean found = bscs(c -> (Boolean) CustomerRows.first(c, "SELECT DN_ID, DN_NUM, DN_STATUS, HLCODE FROM DIRECTORY_NUMBER WHERE "
				+ (byId ? "DN_ID" : "DN_NUM") + " = ?", rs -> {
					directoryNumber.setDnId(rs.getLong(1));
					directoryNumber.setGsmNumber(rs.getString(2));
					directoryNumber.setStatus(rs.getString(3));
					Hlr hlr = new Hlr();
					hlr.setHlrCode(rs.getInt(4));
					directoryNumber.setHlr(hlr);
					// The prefix is the first three digits, e.g. "532" from "5321234567"; a null
					// or shorter number gives a null prefix.
					directoryNumber.setPrefix(rs.getString(2) == null || rs.getString(2).length() < 3 ? null : rs.getString(2).substring(0, 3));
					return Boolean.TRUE;
				}, key));
		if (found == null)
			throw new ToskaException("Unknown number " + key);
		return directoryNumber;
	}

	/**
	 * Same lookup as readSimCardType; both return a new SimCard read from BSCS rather than the
	 * argument.
	 */
	public SimCard readSimCardInfo(SimCard simCard) throws ToskaException {
		return sim(simCard);
	}

	public SimCard readSimCardType(SimCard simCard) throws ToskaException {
		return sim(simCard);
	}

	/** Up to pieceNo free SIM cards on the HLR of the number. */
	public ArrayList readDnToSimCardInfo(DirectoryNumber directoryNumber, int pieceNo) throws ToskaException {
		if (pieceNo < 1)
			throw new ToskaException("pieceNo must be at least 1");
		// Throws for an unknown number. That lookup opens and closes its own connection before the
		// SIM query runs.
		int hlr = readDirectoryNumberInfo(directoryNumber).getHlr().getHlrCode();
		// All matching cards are read, and the list is cut to size afterwards.
		List sims = bscs(c -> CustomerRows.query(c, DaiRows.SIM_SELECT + "WHERE S.STATUS = 'f' AND S.HLR_CODE = ? ORDER BY S.SIM_NO",
				DaiRows.SIM, Integer.valueOf(hlr)));
		// For example, pieceNo 5 with 3 free cards returns 3. The copy detaches the result from
		// the subList view.
		return new ArrayList(sims.subList(0, Math.min(pieceNo, sims.size())));
	}

	/** Whether the contract of the line keeps its number hidden (CONTRACT_ALL.SO_CLIR). */
	public boolean readClirStatus(UnifiedGSM gsm) throws ToskaException {
		String msisdn = gsm == null ? null : gsm.getGsmNumber();
		// The ToskaException thrown inside the lambda passes through run unwrapped, since run
		// catches only SQLException.
		Integer clir = bscs(c -> {
			List rows = CustomerRows.query(c, "SELECT A.SO_CLIR FROM CONTRACT_ALL A JOIN CONTR_SERVICES_CAP CS ON CS.CO_ID = A.CO_ID "
					+ "JOIN DIRECTORY_NUMBER D ON D.DN_ID = CS.DN_ID WHERE D.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL",
					rs -> Integer.valueOf(rs.getInt(1)), msisdn);
			if (rows.isEmpty())
				throw new ToskaException("No contract has the number " + msisdn);
			// With several active rows, the first one returned is used.
			return (Integer) rows.get(0);
		});
		// Only 1 counts as hidden; any other value gives false.
		return clir.intValue() == 1;
	}

	/**
	 * The large account nodes matching the criteria by the search type; within the company's
	 * large account when the company has an id.
	 */
	public ArrayList searchLargeAccount(CompanyCustomer company, int searchType, String searchCriteria) throws ToskaException {
		if (searchCriteria == null || searchCriteria.trim().length() == 0)
			throw new ToskaException("No search criteria given");
		String criteria = searchCriteria.trim();
		String where;
		Object value;
		switch (searchType) {
		case BY_NAME:
			where = "UPPER(C.NAME) LIKE ?";
			// Contains-match regardless of case: "acme " becomes "%ACME%".
			value = "%" + criteria.toUpperCase() + "%";
			break;
		case BY_CUSTOMER_CODE:
			where = "D.CUST_CODE LIKE ?";
			// Prefix match that keeps case: "12" becomes "12%".
			value = criteria + "%";
			break;
		case BY_TAX_NO:
			where = "C.TAX_NO = ?";
			value = criteria;
			break;
		default:
			throw new ToskaException("Unknown large account search type " + searchType);
		}
		// Limits the search to the company's cover. If the company has no CORPORATE_DIRECTORY row,
		// the subquery is null and the list is empty.
		if (company != null && company.getId() > 0)
			return largeAccounts("WHERE " + where + " AND D.COVER_CUSTOMER_ID = (SELECT COVER_CUSTOMER_ID FROM CORPORATE_DIRECTORY "
					+ "WHERE CUSTOMER_ID = ?)", value, Integer.valueOf(company.getId()));
		return largeAccounts("WHERE " + where, value);
	}

	/**
	 * NODE gives at most the company's own row, CHILDREN its direct sub nodes, and TREE every node
	 * of its cover.
	 */
	public ArrayList getLargeAccount(CompanyCustomer company, int searhType) throws ToskaException {
		if (company == null || company.getId() <= 0)
			throw new ToskaException("No company given");
		Integer id = Integer.valueOf(company.getId());
		switch (searhType) {
		case NODE:
			return largeAccounts("WHERE D.CUSTOMER_ID = ?", id);
		case CHILDREN:
			return largeAccounts("WHERE D.MAIN_CUSTOMER_ID = ?", id);
		case TREE:
			return tree(id);
		default:
			throw new ToskaException("Unknown large account search type " + searhType);
		}
	}

	/** The whole large account tree that the customer belongs to. */
	public List getLargeAccountForSfa(Long customerId) throws ToskaException {
		if (customerId == null)
			throw new ToskaException("No customer given");
		return tree(customerId);
	}

	/**
	 * Takes Object so that both the Integer id of getLargeAccount and the Long id of
	 * getLargeAccountForSfa bind.
	 */
	private ArrayList tree(Object customerId) throws ToskaException {
		return largeAccounts("WHERE D.COVER_CUSTOMER_ID = (SELECT COVER_CUSTOMER_ID FROM CORPORATE_DIRECTORY WHERE CUSTOMER_ID = ?)",
				customerId);
	}

	private ArrayList largeAccounts(String where, Object... params) throws ToskaException {
		// The QDB connection is opened here and closed by run. The copy gives the ArrayList return
		// type.
		return new ArrayList(run(getQDBConnection(false), c -> CustomerRows.query(c, LARGE_ACCOUNT_SELECT + where
				+ " ORDER BY D.DIR_LEVEL, D.CUST_CODE", LARGE_ACCOUNT, params)));
	}

	/** The payment type of the active line of the number. */
	public int readPaymentInfo(String dn) throws ToskaException {
		// Rows with STATUS 9 are left out. With several lines of the number, the first row
		// returned is used.
		Number type = run(getQDBConnection(false), c -> (Number) CustomerRows.first(c, "SELECT PAYMENT_TYPE FROM PRODUCT WHERE MSISDN = ? "
				+ "AND STATUS <> 9", rs -> Integer.valueOf(rs.getInt(1)), dn));
		if (type == null)
			throw new ToskaException("No active line " + dn);
		return type.intValue();
	}

	/**
	 * The numbers that the contracts which had the msisdn have had, newest first, at most limit
	 * (all when 0): maps of CO_ID, MSISDN, ACTIVATION_DATE and DEACTIVATION_DATE.
	 */
	public List getMsisdnHistory(String msisdn, int limit) throws ToskaException {
		// The subquery finds every contract that ever had the msisdn. The outer query returns all
		// numbers of those contracts, the msisdn included.
		List history = bscs(c -> CustomerRows.query(c, "SELECT CS.CO_ID, D.DN_NUM MSISDN, CS.CS_ACTIV_DATE ACTIVATION_DATE, "
				+ "CS.CS_DEACTIV_DATE DEACTIVATION_DATE FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER D ON D.DN_ID = CS.DN_ID "
				+ "WHERE CS.CO_ID IN (SELECT X.CO_ID FROM CONTR_SERVICES_CAP X JOIN DIRECTORY_NUMBER Y ON Y.DN_ID = X.DN_ID "
				+ "WHERE Y.DN_NUM = ?) ORDER BY CS.CS_ACTIV_DATE DESC", CustomerRows.MAP, msisdn));
		// A limit of 0 or less returns everything; 10 rows with limit 3 give the 3 newest.
		return limit > 0 && history.size() > limit ? new ArrayList(history.subList(0, limit)) : history;
	}

	private SimCard sim(SimCard simCard) throws ToskaException {
		String simNo = simCard == null ? null : simCard.getSimNumber();
		SimCard sim = bscs(c -> (SimCard) CustomerRows.first(c, DaiRows.SIM_SELECT + "WHERE S.SIM_NO = ?", DaiRows.SIM, simNo));
		// A null card or number matches no row in SQL, so it ends here as an unknown SIM card.
		if (sim == null)
			throw new ToskaException("Unknown SIM card " + simNo);
		return sim;
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	/**
	 * The caller passes a fresh connection, which is always closed here, so each call needs a new
	 * one.
	 */
	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("BSCS common operation failed: " + e.getMessage());
			throw new ToskaException("BSCS common operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
