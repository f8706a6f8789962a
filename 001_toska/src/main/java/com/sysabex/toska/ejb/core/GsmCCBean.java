/*
 * Manages a company's FCT numbers and call center numbers with their DIDs, the call center and FCT
 * services on single lines, pending work orders, saved order requests, and the group message
 * virtual msisdns tied to them. Most public methods check their inputs first and then run one
 * piece of JDBC work through qdb. qdb opens a QDB connection, runs the lambda, closes the
 * connection, and turns SQLException into ToskaException. Changes that also need the group message
 * EJB finish their database work first, which yields the company's NCST, and only then create or
 * delete virtual msisdns for each input. Query methods turn rows into GsmCCModel objects through
 * models and model, which read fixed column aliases.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.model.core.VirtualMsisdn;
import com.sysabex.toska.model.gsmCC.GsmCCModel;
import com.sysabex.toska.util.EJBUtil;
import com.sysabex.toska.util.ServiceLocatorException;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Corporate call center (CC) and fixed cellular terminal (FCT) numbers of companies, the call
 * center and FCT services on lines, their work orders, and the call center billing virtual msisdns
 * set up through GroupMessageCellOperations. String results of the changes name the company (NCST)
 * or the record changed.
 */
public class GsmCCBean extends EJBBase {

	/**
	 * Status codes stored in the STATUS columns. REMOVED rows are kept but skipped by the STATUS
	 * <> filters, and PENDING marks work orders. Several queries write the literals 1 and 9
	 * inline, so changing these values also means changing those SQL strings.
	 */
	static final int ACTIVE = 1, REMOVED = 9, PENDING = 0;

	/** FCT numbers with their company and the call center DID they are bound to, as GsmCCModel columns. */
	private static final String FCT_SELECT = "SELECT F.CUSTOMER_ID SIRKET_NCST, C.NAME SIRKET_ISMI, C.CUSTOMER_CODE SIRKET_KAPAK, "
			+ "F.FCT_NO, F.FCT_TYPE FCT_TIPI, F.STATUS STATU, F.UPDATE_DATE ISLEM_TARIHI, F.OPERATION SERVIS_TIPI, N.CC_PRIME_NO "
			+ "CAGRI_MERKEZI_NO, N.DID VIRTUAL_GSM_NO FROM GSMCC_FCT F JOIN CUSTOMER C ON C.ID = F.CUSTOMER_ID LEFT JOIN "
			+ "GSMCC_CC_NUMBER N ON N.FCT_NO = F.FCT_NO ";
	/**
	 * Call centers with their company, one row per DID through the left join to GSMCC_CC_NUMBER,
	 * plus the FCT number a DID is bound to, if any. A call center without DIDs still yields one
	 * row, with null DID and FCT columns. Callers append their own WHERE and ORDER BY, so the text
	 * ends with a space.
	 */
	private static final String CC_SELECT = "SELECT CC.CUSTOMER_ID SIRKET_NCST, C.NAME SIRKET_ISMI, C.CUSTOMER_CODE SIRKET_KAPAK, "
			+ "CC.CC_PRIME_NO CAGRI_MERKEZI_NO, CC.STARRED_NO YILDIZLI_NO, CC.SERVICE SERVIS_TIPI, CC.STATUS STATU, CC.UPDATE_DATE "
			+ "ISLEM_TARIHI, N.DID VIRTUAL_GSM_NO, F.FCT_NO, F.FCT_TYPE FCT_TIPI FROM GSMCC_CALL_CENTER CC JOIN CUSTOMER C ON C.ID = "
			+ "CC.CUSTOMER_ID LEFT JOIN GSMCC_CC_NUMBER N ON N.CC_PRIME_NO = CC.CC_PRIME_NO LEFT JOIN GSMCC_FCT F ON F.FCT_NO = N.FCT_NO ";

	/**
	 * Container create callback; it only logs, because connections and the group message EJB are
	 * fetched anew on each call.
	 */
	public void ejbCreate() {
		log.debug("GsmCCBean created");
	}

	// ---------------------------------------------------------------- FCT numbers

	/** Gives the company with the tax number an FCT number; returns the company's NCST. */
	public String addFctNoToSirket(String fctNo, String taxNo, String operation, Integer status, String contractStartDate,
			String contractEndDate) throws ToskaException {
		// The number is checked before any date parsing or connection, so a missing fctNo fails
		// without touching the database.
		required(fctNo, "fctNo");
		// A text matching none of the three patterns throws here, while a blank one gives null and
		// skips the order check below. For example, an end date one day before the start date
		// parses fine but is refused.
		Date start = date(contractStartDate), end = date(contractEndDate);
		if (start != null && end != null && end.before(start))
			throw new ToskaException("The contract of " + fctNo + " cannot end before it starts");
		return qdb(conn -> {
			// The tax number is resolved first, so an unknown tax number fails before the FCT
			// tables are read.
			long ncst = company(conn, taxNo);
			// Only a row not in REMOVED status counts as an owner, so a removed row of the same
			// number does not block the add.
			Object owner = CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM GSMCC_FCT WHERE FCT_NO = ? AND STATUS <> ?",
					rs -> rs.getLong(1), fctNo, REMOVED);
			if (owner != null)
				throw new ToskaException("FCT number " + fctNo + " already belongs to company " + owner);
			// Clears any removed rows of the number, so the insert below leaves a single row for
			// fctNo.
			CustomerRows.update(conn, "DELETE FROM GSMCC_FCT WHERE FCT_NO = ?", fctNo);
			// A null status is stored as ACTIVE; null contract dates stay null.
			CustomerRows.update(conn, "INSERT INTO GSMCC_FCT (FCT_NO, CUSTOMER_ID, TAX_NO, OPERATION, STATUS, CONTRACT_START, "
					+ "CONTRACT_END, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", fctNo, ncst, taxNo, operation,
					status == null ? ACTIVE : status, sqlDate(start), sqlDate(end), now());
			return String.valueOf(ncst);
		});
	}

	/** Changes the given (non-null) values of the FCT number; returns its company's NCST. */
	public String updateFctNoInfo(String fctNo, String operation, Integer status, String contractStartDate, String contractEndDate)
			throws ToskaException {
		// Blank dates give null, which leaves those columns as they were through the COALESCE
		// below.
		Date start = date(contractStartDate), end = date(contractEndDate);
		return qdb(conn -> {
			// fctOwner both finds the company and refuses a number that is missing or removed, so
			// removed numbers cannot be changed here.
			String ncst = fctOwner(conn, fctNo);
			// Each COALESCE keeps the stored value when its argument is null, so passing only
			// status changes only status; UPDATE_DATE is set on every call.
			CustomerRows.update(conn, "UPDATE GSMCC_FCT SET OPERATION = COALESCE(?, OPERATION), STATUS = COALESCE(?, STATUS), "
					+ "CONTRACT_START = COALESCE(?, CONTRACT_START), CONTRACT_END = COALESCE(?, CONTRACT_END), UPDATE_DATE = ? WHERE "
					+ "FCT_NO = ?", operation, status, sqlDate(start), sqlDate(end), now(), fctNo);
			return ncst;
		});
	}

	/** Removes the FCT number from its company and frees the DID bound to it; returns the company's NCST. */
	public String removeFctNoFromSirket(String fctNo) throws ToskaException {
		return qdb(conn -> {
			// The owner is read before the status change, because fctOwner skips removed rows and
			// would fail once the row is REMOVED.
			String ncst = fctOwner(conn, fctNo);
			CustomerRows.update(conn, "UPDATE GSMCC_FCT SET STATUS = ?, UPDATE_DATE = ? WHERE FCT_NO = ?", REMOVED, now(), fctNo);
			// Unbinds every DID tied to the number, which makes those DIDs show up as free in
			// listAvailableCCNumbers.
			CustomerRows.update(conn, "UPDATE GSMCC_CC_NUMBER SET FCT_NO = NULL WHERE FCT_NO = ?", fctNo);
			return ncst;
		});
	}

	/** How many active FCT numbers the company of the line has. */
	public Integer hasFCTNumbers(String msisdn) throws ToskaException {
		// Counts FCT rows in status 1 of any company that has an active product with this msisdn.
		// COUNT always returns one row, so a company without FCT numbers, or an unknown msisdn,
		// gives 0. The count is read as a long and narrowed to int.
		return qdb(conn -> Integer.valueOf(((Number) CustomerRows.first(conn, "SELECT COUNT(*) FROM GSMCC_FCT F JOIN PRODUCT P ON "
				+ "P.CUSTOMER_ID = F.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS = 1 AND F.STATUS = 1", rs -> rs.getLong(1),
				required(msisdn, "msisdn"))).intValue()));
	}

	/**
	 * The company's FCT numbers changed since updateRecordDate, with a contract running at
	 * tokenConEndDate, in status fctStat, bound ("Y") or not ("N") to a call center DID; a null
	 * filter matches any.
	 */
	public Vector getFctNumbers(String taxNo, String updateRecordDate, Date tokenConEndDate, String fctStat, String isBound)
			throws ToskaException {
		// A blank updateRecordDate gives null, which the (? IS NULL OR ...) pair treats as no
		// filter.
		Date changed = date(updateRecordDate);
		// fctStat is parsed only when not blank, and a non-number throws from number. Each
		// optional filter is bound twice: once for the IS NULL test and once for the comparison.
		Integer status = fctStat == null || fctStat.trim().isEmpty() ? null : Integer.valueOf(number(fctStat, "fctStat"));
		// isBound is matched ignoring case. Y keeps FCT numbers with a bound DID, N keeps those
		// without, and any other value, null included, adds nothing to the WHERE.
		String bound = "Y".equalsIgnoreCase(isBound) ? "AND N.DID IS NOT NULL " : "N".equalsIgnoreCase(isBound) ? "AND N.DID IS NULL " : "";
		// Parameters follow the placeholders in order: taxNo, the changed date twice, the contract
		// date twice, the status twice. For example, fctStat "1" with isBound "y" lists numbers in
		// status 1 that have a DID. Because of the left join, an FCT number bound to several DIDs
		// appears once per DID.
		return models(FCT_SELECT + "WHERE F.TAX_NO = ? AND (? IS NULL OR F.UPDATE_DATE >= ?) AND (? IS NULL OR F.CONTRACT_END >= ?) "
				+ "AND (? IS NULL OR F.STATUS = ?) " + bound + "ORDER BY F.FCT_NO", required(taxNo, "taxNo"), ts(changed), ts(changed),
				sqlDate(tokenConEndDate), sqlDate(tokenConEndDate), status, status);
	}

	/** The NCST of the company with the customer's tax number that holds FCT numbers; null when none does. */
	public String getNCSTforFCTService(Long customerId) throws ToskaException {
		return qdb(conn -> {
			// The join goes through the tax number, so active FCT numbers of any company sharing
			// the customer's tax number count. The ORDER BY puts the customer's own rows first, so
			// its own id is returned when it holds one; otherwise another company's id is
			// returned.
			Object ncst = CustomerRows.first(conn, "SELECT F.CUSTOMER_ID FROM GSMCC_FCT F JOIN CUSTOMER C ON C.TAX_NO = F.TAX_NO WHERE "
					+ "C.ID = ? AND F.STATUS = 1 ORDER BY CASE WHEN F.CUSTOMER_ID = C.ID THEN 0 ELSE 1 END", rs -> rs.getLong(1),
					required(customerId, "customerId"));
			return ncst == null ? null : String.valueOf(ncst);
		});
	}

	// ---------------------------------------------------------------- call centers

	/**
	 * Records the company's (contractor tax number) call center with its DID numbers and address,
	 * and sets up a call center billing virtual msisdn for each input; returns the company's NCST.
	 */
	public String addCagriMerkeziNoToSirket(String ccPrimeNo, String neptunCode, String service, String callCenterType, String groupName,
			String serviceAddress, String installationAddress, String invoiceAddress, String contractor, String loader, String[] DID,
			int status, InputParamsToGroupMessageCellOperations[] inputs, StreetAddress address) throws ToskaException {
		// Checked before the connection is opened.
		required(ccPrimeNo, "ccPrimeNo");
		// All table changes happen in this one qdb call. The group message calls run only after it
		// has finished and given the NCST they need.
		long ncst = qdb(conn -> {
			// The contractor parameter is used as a tax number to find the owning company.
			long company = company(conn, contractor);
			// A call center with this number in any status but REMOVED blocks the add.
			if (CustomerRows.first(conn, "SELECT 1 FROM GSMCC_CALL_CENTER WHERE CC_PRIME_NO = ? AND STATUS <> ?", CustomerRows.MAP,
					ccPrimeNo, REMOVED) != null)
				throw new ToskaException("Call center number " + ccPrimeNo + " is already in use");
			// Removed rows of the same number are deleted, DIDs before the call center, so the new
			// call center starts with only the DIDs given.
			CustomerRows.update(conn, "DELETE FROM GSMCC_CC_NUMBER WHERE CC_PRIME_NO = ?", ccPrimeNo);
			CustomerRows.update(conn, "DELETE FROM GSMCC_CALL_CENTER WHERE CC_PRIME_NO = ?", ccPrimeNo);
			// The address helper inserts a new CUSTOMER_ADDRESS row when an address is given and
			// binds its id, or null.
			CustomerRows.update(conn, "INSERT INTO GSMCC_CALL_CENTER (CC_PRIME_NO, CUSTOMER_ID, NEPTUN_CODE, SERVICE, CC_TYPE, GROUP_NAME, "
					+ "SERVICE_ADDRESS, INSTALLATION_ADDRESS, INVOICE_ADDRESS, CONTRACTOR, LOADER, ADDRESS_ID, STATUS, CREATE_DATE) VALUES "
					+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", ccPrimeNo, company, neptunCode, service, callCenterType, groupName,
					serviceAddress, installationAddress, invoiceAddress, contractor, loader, address(conn, company, address), status, now());
			// A null DID array adds no numbers.
			addDids(conn, ccPrimeNo, DID == null ? new String[0] : DID);
			return company;
		});
		createCCVirtualMsisdns(ncst, neptunCode, inputs);
		return String.valueOf(ncst);
	}

	/**
	 * Changes the call center's values given (addresses fill the service, installation and invoice
	 * addresses left null, in that order), adds the DID and sets up a call center billing virtual
	 * msisdn for each input; returns the company's NCST.
	 */
	public String updateCCNoInfo(String ccPrimeNo, String DID, String name, String agent, String neptunCode, String callCenterType,
			String service, String serviceAddress, String installationAddress, String invoiceAddress, String[] addresses,
			String jobConfirmationCode, InputParamsToGroupMessageCellOperations[] inputs, StreetAddress address, int status)
			throws ToskaException {
		// A null array counts as empty, so the named addresses then stay as given.
		String[] extra = addresses == null ? new String[0] : addresses;
		String[] given = { serviceAddress, installationAddress, invoiceAddress };
		// Fills the null named addresses from the array, in order. Example: service null,
		// installation "B", invoice null and addresses {"X","Y","Z"} give X, B, Y, and Z goes
		// unused. The loop stops when either array runs out.
		for (int i = 0, j = 0; i < given.length && j < extra.length; i++)
			if (given[i] == null)
				given[i] = extra[j++];
		long ncst = qdb(conn -> {
			// ccOwner refuses a missing or removed call center before anything changes.
			long company = ccOwner(conn, ccPrimeNo);
			// Here name goes to GROUP_NAME and agent goes to LOADER, and a null value keeps what
			// is stored. STATUS and UPDATE_DATE have no COALESCE and are overwritten on every
			// call. The address helper runs while the arguments are bound, so a given
			// StreetAddress adds a new address row even when nothing else changes.
			CustomerRows.update(conn, "UPDATE GSMCC_CALL_CENTER SET GROUP_NAME = COALESCE(?, GROUP_NAME), LOADER = COALESCE(?, LOADER), "
					+ "NEPTUN_CODE = COALESCE(?, NEPTUN_CODE), CC_TYPE = COALESCE(?, CC_TYPE), SERVICE = COALESCE(?, SERVICE), "
					+ "SERVICE_ADDRESS = COALESCE(?, SERVICE_ADDRESS), INSTALLATION_ADDRESS = COALESCE(?, INSTALLATION_ADDRESS), "
					+ "INVOICE_ADDRESS = COALESCE(?, INVOICE_ADDRESS), JOB_CONFIRMATION_CODE = COALESCE(?, JOB_CONFIRMATION_CODE), "
					+ "ADDRESS_ID = COALESCE(?, ADDRESS_ID), STATUS = ?, UPDATE_DATE = ? WHERE CC_PRIME_NO = ?", name, agent, neptunCode,
					callCenterType, service, given[0], given[1], given[2], jobConfirmationCode, address(conn, company, address), status,
					now(), ccPrimeNo);
			// A DID the call center already has is set back to status 1; a new DID is inserted.
			if (DID != null)
				addDids(conn, ccPrimeNo, new String[] { DID });
			return company;
		});
		createCCVirtualMsisdns(ncst, neptunCode, inputs);
		return String.valueOf(ncst);
	}

	/**
	 * Takes the DID (or, without one, the whole call center) off the company's call center, sets the
	 * call center's neptun code, and deletes the call center billing virtual msisdn of each input.
	 */
	public void removeCCandSetNeptun(String ccPrimeNo, String DID, String neptunCode, String taxNo,
			InputParamsToGroupMessageCellOperations[] inputs, String[] addresses) throws ToskaException {
		long ncst = qdb(conn -> {
			long company = ccOwner(conn, ccPrimeNo);
			// When a tax number is given, it must resolve to the call center's owner. An unknown
			// tax number throws from company.
			if (taxNo != null && company != company(conn, taxNo))
				throw new ToskaException("Call center " + ccPrimeNo + " does not belong to tax number " + taxNo);
			// With a DID, only that DID row is deleted, and an update count of 0 means the call
			// center does not have it. Without a DID, all of the center's DIDs are marked REMOVED
			// and unbound from FCT numbers, but the rows are kept.
			if (DID != null) {
				if (CustomerRows.update(conn, "DELETE FROM GSMCC_CC_NUMBER WHERE CC_PRIME_NO = ? AND DID = ?", ccPrimeNo, DID) == 0)
					throw new ToskaException("Call center " + ccPrimeNo + " has no number " + DID);
			} else
				CustomerRows.update(conn, "UPDATE GSMCC_CC_NUMBER SET STATUS = ?, FCT_NO = NULL WHERE CC_PRIME_NO = ?", REMOVED, ccPrimeNo);
			// Only the first element of addresses is used, as the new invoice address. The call
			// center goes to REMOVED when it was taken off whole, and to ACTIVE when only one DID
			// was, however many DIDs remain.
			CustomerRows.update(conn, "UPDATE GSMCC_CALL_CENTER SET NEPTUN_CODE = COALESCE(?, NEPTUN_CODE), INVOICE_ADDRESS = "
					+ "COALESCE(?, INVOICE_ADDRESS), STATUS = ?, UPDATE_DATE = ? WHERE CC_PRIME_NO = ?", neptunCode,
					addresses == null || addresses.length == 0 ? null : addresses[0], DID == null ? REMOVED : ACTIVE, now(), ccPrimeNo);
			return company;
		});
		// Deletions run after the database work, one per input, with the company's NCST set on
		// each. The first response code other than "0" throws and skips the remaining inputs; a
		// null array deletes nothing.
		for (InputParamsToGroupMessageCellOperations input : inputs == null ? new InputParamsToGroupMessageCellOperations[0] : inputs) {
			input.setNcst(Long.valueOf(ncst));
			checked(call(() -> groupMessageCell().deleteVirtualMsisdnCCBilling(input)));
		}
	}

	/** The DIDs of the call center free, or bound to fctNo, in status status2 (null: any). */
	public Vector listAvailableCCNumbers(String ccPrimeNo, String fctNo, String status2) throws ToskaException {
		// status2 is parsed only when not blank; otherwise the status filter is off.
		Integer status = status2 == null || status2.trim().isEmpty() ? null : Integer.valueOf(number(status2, "status2"));
		// Lists the call center's DIDs that are free or bound to fctNo. A null fctNo leaves only
		// the free ones, because N.FCT_NO = NULL is never true in SQL. The DID IS NOT NULL test
		// drops the single null-DID row that a call center without numbers would give.
		return models(CC_SELECT + "WHERE CC.CC_PRIME_NO = ? AND (N.FCT_NO IS NULL OR N.FCT_NO = ?) AND (? IS NULL OR N.STATUS = ?) "
				+ "AND N.DID IS NOT NULL ORDER BY N.DID", required(ccPrimeNo, "ccPrimeNo"), fctNo, status, status);
	}

	/**
	 * The company's call center numbers: of the variant (null: any), other than the neptun code being
	 * taken down, whose bound FCT contract runs at tokenConEndDate and is in status fctStat.
	 */
	public Vector getSirketCCNumbers(String taxNo, String variantId, String downingNeptuneNo, Date tokenConEndDate, String fctStat)
			throws ToskaException {
		// Parsed like the other status filters; a blank value turns the filter off.
		Integer status = fctStat == null || fctStat.trim().isEmpty() ? null : Integer.valueOf(number(fctStat, "fctStat"));
		// Each optional filter is a (? IS NULL OR ...) pair bound twice, and call centers with no
		// neptun code pass the neptun filter. The contract and status filters read the left-joined
		// FCT row, so when either is given, rows with no bound FCT number drop out, since a
		// comparison with null is not true.
		return models(CC_SELECT + "WHERE C.TAX_NO = ? AND CC.STATUS <> 9 AND (? IS NULL OR CC.VARIANT_ID = ?) AND (? IS NULL OR "
				+ "CC.NEPTUN_CODE IS NULL OR CC.NEPTUN_CODE <> ?) AND (? IS NULL OR F.CONTRACT_END >= ?) AND (? IS NULL OR F.STATUS = ?) "
				+ "ORDER BY CC.CC_PRIME_NO, N.DID", required(taxNo, "taxNo"), variantId, variantId, downingNeptuneNo, downingNeptuneNo,
				sqlDate(tokenConEndDate), sqlDate(tokenConEndDate), status, status);
	}

	/**
	 * Checks comma separated starred numbers: a star and 3 to 6 digits, not given to a call center
	 * already; returns those that fail (empty when all pass).
	 */
	public String starredNumberValidation(String toBeValidatedTerms) throws ToskaException {
		List failed = new ArrayList();
		// Each term is trimmed and checked on its own, and each database check opens its own
		// connection through qdb.
		for (String term : required(toBeValidatedTerms, "toBeValidatedTerms").split(",")) {
			String t = term.trim();
			// The format is tested first, and because || stops at the first true, only well-formed
			// terms reach the database. Example: "*1234, 12, *55" gives "12,*55" when *1234 is not
			// taken, since 12 lacks the star and *55 has only two digits.
			if (!t.matches("\\*[0-9]{3,6}") || qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM GSMCC_CALL_CENTER WHERE "
					+ "STARRED_NO = ? AND STATUS <> 9", CustomerRows.MAP, t)) != null)
				failed.add(t);
		}
		// Failed terms keep their input order; nothing is joined when all pass.
		return String.join(",", failed);
	}

	/**
	 * True when the company has at least one call center in status 1.
	 */
	public boolean checkCompanyHasCallCenterServisType(long customerId) throws ToskaException {
		return qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM GSMCC_CALL_CENTER WHERE CUSTOMER_ID = ? AND STATUS = 1",
				CustomerRows.MAP, customerId) != null);
	}

	/**
	 * True when the product has an FCT service row in status 1; call center services of the line
	 * do not count.
	 */
	public boolean checkGsmHasFCTServisType(long gsmId) throws ToskaException {
		return qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM GSMCC_SERVICE WHERE PRODUCT_ID = ? AND SERVICE = 'FCT' AND "
				+ "STATUS = 1", CustomerRows.MAP, gsmId) != null);
	}

	/**
	 * An unknown variant gives a null type and therefore false, as in isWPBX.
	 */
	public boolean isMVPN(String variantId) throws ToskaException {
		return "MVPN".equals(variantType(variantId));
	}

	public boolean isWPBX(String variantId) throws ToskaException {
		return "WPBX".equals(variantType(variantId));
	}

	/**
	 * The variant's stored type, or null when no variant row matches; a blank id throws before the
	 * query.
	 */
	private String variantType(String variantId) throws ToskaException {
		return qdb(conn -> (String) CustomerRows.first(conn, "SELECT VARIANT_TYPE FROM GSMCC_VARIANT WHERE VARIANT_ID = ?",
				rs -> rs.getString(1), required(variantId, "variantId")));
	}

	/** Gives the active virtual msisdn of the variant (of the contractor's company) a new address; returns the virtual msisdn. */
	public String updateAddressOfVM(String variantId, String contractorTaxNo, InputParamsToGroupMessageCellOperations input,
			StreetAddress address) throws ToskaException {
		required(address, "address");
		// The input's virtual msisdn, when present, is a second way to find the row, since the
		// query matches either the variant or that msisdn.
		String msisdn = input == null || input.getVirtualMsisdn() == null ? null : input.getVirtualMsisdn().getVirtualMsisdn();
		return qdb(conn -> {
			long company = company(conn, contractorTaxNo);
			// Only an active virtual msisdn of the contractor's company qualifies; when several
			// match, the first row returned is used.
			Map vm = (Map) CustomerRows.first(conn, "SELECT PRODUCT_ID, VIRTUAL_MSISDN FROM GMC_VIRTUAL_MSISDN WHERE CUSTOMER_ID = ? AND "
					+ "STATUS = 1 AND (VARIANT_ID = ? OR VIRTUAL_MSISDN = ?)", CustomerRows.MAP, company, variantId, msisdn);
			if (vm == null)
				throw new ToskaException("Company " + company + " has no active virtual msisdn of variant " + variantId);
			// A new address row is inserted and the virtual msisdn row is pointed at it; the
			// earlier address row stays.
			CustomerRows.update(conn, "UPDATE GMC_VIRTUAL_MSISDN SET ADDRESS_ID = ? WHERE PRODUCT_ID = ?", address(conn, company, address),
					vm.get("PRODUCT_ID"));
			return (String) vm.get("VIRTUAL_MSISDN");
		});
	}

	// ---------------------------------------------------------------- services on lines

	/** Starts a call center / FCT service on the active line; returns the service's tracking id. */
	public String activate(Product product, String variantId, long userId, Integer websiteId, Long promotionListId, String promotionCodes,
			Long addressId, String callcenterNo, String name, String phone, String email, String roots, String address,
			String description, Integer neptunCode, String service, String serviceConfirmationNo) throws ToskaException,
			ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Both values are checked before the connection opens.
		required(product, "product");
		required(service, "service");
		return qdb(conn -> {
			// The line must exist in status 1; its msisdn and customer are copied into the service
			// row rather than taken from the caller.
			Map line = (Map) CustomerRows.first(conn, "SELECT MSISDN, CUSTOMER_ID FROM PRODUCT WHERE ID = ? AND STATUS = 1",
					CustomerRows.MAP, product.getId());
			if (line == null)
				throw new ToskaException("No active line " + product.getId());
			// A line may have at most one active service of each kind; a removed one does not
			// block a new one.
			if (CustomerRows.first(conn, "SELECT 1 FROM GSMCC_SERVICE WHERE PRODUCT_ID = ? AND SERVICE = ? AND STATUS = 1",
					CustomerRows.MAP, product.getId(), service) != null)
				throw new ToskaException("Line " + line.get("MSISDN") + " already has the " + service + " service");
			// The id is drawn from a sequence before the insert, so the same value can be returned
			// and logged as the tracking id.
			long id = CustomerRows.nextId(conn, "GSMCC_SERVICE_SEQ");
			// neptunCode is stored as text, and the new row starts as ACTIVE.
			CustomerRows.update(conn, "INSERT INTO GSMCC_SERVICE (ID, PRODUCT_ID, MSISDN, CUSTOMER_ID, VARIANT_ID, SERVICE, NEPTUN_CODE, "
					+ "CALLCENTER_NO, CONTACT_NAME, PHONE, EMAIL, ADDRESS, ROOTS, DESCRIPTION, CONFIRMATION_NO, WEBSITE_ID, "
					+ "PROMOTION_LIST_ID, PROMOTION_CODES, ADDRESS_ID, STATUS, USER_ID, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, product.getId(), line.get("MSISDN"), line.get("CUSTOMER_ID"), variantId,
					service, neptunCode == null ? null : neptunCode.toString(), callcenterNo, name, phone, email, address, roots,
					description, serviceConfirmationNo, websiteId, promotionListId, promotionCodes, addressId, ACTIVE, userId, now());
			// The log row is written through the same connection as the service insert.
			insertLog(conn, ACTIVE, addressId, (Number) line.get("CUSTOMER_ID"), (String) line.get("MSISDN"), service + " activated",
					"activate", String.valueOf(id));
			return String.valueOf(id);
		});
	}

	/**
	 * Changes the contact and sales values of the line's services not ended (of the service
	 * communitySharingService only, when given); returns how many were changed.
	 */
	public String update(Product product, String msisdn, long userId, Integer status, Long customerId, String offerId, Long addressId,
			String email, String phone, String address, String city, String town, String agentName, String brandName,
			Integer customerType, String communitySharingService, String fwdNo) throws ToskaException, ServiceLocatorException,
			NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// A given Product takes precedence; otherwise the msisdn is turned into a product id
		// through the product utility EJB.
		long productId = productId(product, msisdn);
		// Changes every service of the line not in REMOVED status, or only those of
		// communitySharingService when it is given. Null values keep what is stored, while USER_ID
		// and UPDATE_DATE are always set. Example: a line with active CC and FCT services and
		// communitySharingService "FCT" returns "1".
		int n = qdb(conn -> CustomerRows.update(conn, "UPDATE GSMCC_SERVICE SET STATUS = COALESCE(?, STATUS), CUSTOMER_ID = COALESCE(?, "
				+ "CUSTOMER_ID), OFFER_ID = COALESCE(?, OFFER_ID), ADDRESS_ID = COALESCE(?, ADDRESS_ID), EMAIL = COALESCE(?, EMAIL), "
				+ "PHONE = COALESCE(?, PHONE), ADDRESS = COALESCE(?, ADDRESS), CITY = COALESCE(?, CITY), TOWN = COALESCE(?, TOWN), "
				+ "AGENT_NAME = COALESCE(?, AGENT_NAME), BRAND_NAME = COALESCE(?, BRAND_NAME), CUSTOMER_TYPE = COALESCE(?, "
				+ "CUSTOMER_TYPE), FWD_NO = COALESCE(?, FWD_NO), USER_ID = ?, UPDATE_DATE = ? WHERE PRODUCT_ID = ? AND STATUS <> 9 "
				+ "AND (? IS NULL OR SERVICE = ?)", status, customerId, offerId, addressId, email, phone, address, city, town, agentName,
				brandName, customerType, fwdNo, userId, now(), productId, communitySharingService, communitySharingService));
		// No matching service row is reported as an error rather than as a zero count.
		if (n == 0)
			throw new ToskaException("Line " + productId + " has no call center or FCT service");
		return String.valueOf(n);
	}

	/** Ends the line's active services (of the variant, when given); returns how many were ended. */
	public String deactivate(Product product, String msisdn, String offerId, Long variantId, String email, String phone, String address,
			String city, String town, String agentName, Integer customerType, String brandName, String contractorTaxNo)
			throws ToskaException, ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		long productId = productId(product, msisdn);
		// The numeric variant is compared as text with VARIANT_ID; null turns the variant filter
		// off.
		String variant = variantId == null ? null : variantId.toString();
		int n = qdb(conn -> {
			// Sets every matching service of the line to REMOVED. Given contact values overwrite
			// the stored ones, and nulls keep them.
			int ended = CustomerRows.update(conn, "UPDATE GSMCC_SERVICE SET STATUS = ?, OFFER_ID = COALESCE(?, OFFER_ID), EMAIL = "
					+ "COALESCE(?, EMAIL), PHONE = COALESCE(?, PHONE), ADDRESS = COALESCE(?, ADDRESS), CITY = COALESCE(?, CITY), TOWN = "
					+ "COALESCE(?, TOWN), AGENT_NAME = COALESCE(?, AGENT_NAME), CUSTOMER_TYPE = COALESCE(?, CUSTOMER_TYPE), BRAND_NAME = "
					+ "COALESCE(?, BRAND_NAME), UPDATE_DATE = ? WHERE PRODUCT_ID = ? AND STATUS <> 9 AND (? IS NULL OR VARIANT_ID = ?)",
					REMOVED, offerId, email, phone, address, city, town, agentName, customerType, brandName, now(), productId, variant,
					variant);
			// A log row is written only when something was ended. It carries the msisdn as passed,
			// which is null when only a Product was given.
			if (ended > 0)
				insertLog(conn, REMOVED, null, null, msisdn, "Services deactivated for " + contractorTaxNo, "deactivate",
						String.valueOf(productId));
			return ended;
		});
		if (n == 0)
			throw new ToskaException("Line " + productId + " has no active call center or FCT service");
		return String.valueOf(n);
	}

	/** The call center / FCT services of the line, with who asked for and sold them. */
	public Vector getSatisInfo(String msisdn) throws ToskaException {
		// Rows of every status, newest id first. The date shown is the update date, or the
		// creation date for a row never updated. The aliases match what model reads, and the
		// line's own msisdn fills the virtual GSM column.
		return models("SELECT S.CUSTOMER_ID SIRKET_NCST, C.NAME SIRKET_ISMI, S.CALLCENTER_NO CAGRI_MERKEZI_NO, S.SERVICE SERVIS_TIPI, "
				+ "S.STATUS STATU, COALESCE(S.UPDATE_DATE, S.CREATE_DATE) ISLEM_TARIHI, S.USER_ID KULLANICI, S.CONTACT_NAME ISTEK_SAHIBI, "
				+ "S.AGENT_NAME SATIS_YONETICISI, S.BRAND_NAME SATIS_KANALI, S.MSISDN VIRTUAL_GSM_NO FROM GSMCC_SERVICE S LEFT JOIN "
				+ "CUSTOMER C ON C.ID = S.CUSTOMER_ID WHERE S.MSISDN = ? ORDER BY S.ID DESC", required(msisdn, "msisdn"));
	}

	/**
	 * Writes one log row on its own connection; the new id is discarded.
	 */
	public void insertTPRDCONLog(Integer state, Long addrId, Long custId, String msisdn, String description, String opName,
			String trackingId) throws ToskaException {
		qdb(conn -> insertLog(conn, state, addrId, custId, msisdn, description, opName, trackingId));
	}

	private long insertLog(Connection conn, Integer state, Long addrId, Number custId, String msisdn, String description,
			String opName, String trackingId) throws SQLException {
		// Returns the new log id; descriptions longer than 1000 characters are cut to their first
		// 1000.
		long id = CustomerRows.nextId(conn, "TPRDCON_LOG_SEQ");
		CustomerRows.update(conn, "INSERT INTO TPRDCON_LOG (ID, STATE, ADDR_ID, CUST_ID, MSISDN, DESCRIPTION, OP_NAME, TRACKING_ID, "
				+ "LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, state, addrId, custId, msisdn,
				description != null && description.length() > 1000 ? description.substring(0, 1000) : description, opName,
				trackingId, now());
		return id;
	}

	// ---------------------------------------------------------------- work orders and hand-overs

	/** Opens a work order; the customer may have one pending per service. Returns its id. */
	public String createWork(long customerId, long offerId, int operationId, String fctNo, String description, int serviceId)
			throws ToskaException {
		// The check goes through findPendingWork on its own connection before the insert opens
		// another.
		Long pending = findPendingWork(customerId, serviceId);
		if (pending != null)
			throw new ToskaException("Customer " + customerId + " already has pending work " + pending + " for service " + serviceId);
		return qdb(conn -> {
			// New work starts as PENDING; only work in that status blocks another for the same
			// customer and service.
			long id = CustomerRows.nextId(conn, "GSMCC_WORK_SEQ");
			CustomerRows.update(conn, "INSERT INTO GSMCC_WORK (ID, CUSTOMER_ID, OFFER_ID, OPERATION_ID, FCT_NO, DESCRIPTION, SERVICE_ID, "
					+ "STATUS, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, customerId, offerId, operationId, fctNo, description,
					serviceId, PENDING, now());
			return String.valueOf(id);
		});
	}

	public Long findPendingWork(long customerId, int serviceId) throws ToskaException {
		// The lowest pending id is returned when several exist, and null when none does.
		return qdb(conn -> (Long) CustomerRows.first(conn, "SELECT ID FROM GSMCC_WORK WHERE CUSTOMER_ID = ? AND SERVICE_ID = ? AND "
				+ "STATUS = ? ORDER BY ID", rs -> Long.valueOf(rs.getLong(1)), customerId, serviceId, PENDING));
	}

	/** Keeps the request sent for an order; a second save of the order replaces it. */
	public void saveOrderRequest(String orderId, String orderRequest) throws ToskaException {
		required(orderId, "orderId");
		// MERGE with KEY (ORDER_ID) inserts the row, or replaces the request and save date when
		// the order id is already there.
		qdb(conn -> CustomerRows.update(conn, "MERGE INTO GSMCC_ORDER_REQUEST (ORDER_ID, ORDER_REQUEST, SAVE_DATE) KEY (ORDER_ID) VALUES "
				+ "(?, ?, ?)", orderId, orderRequest, now()));
	}

	/** Hands the company's request over to Emptor; returns the request id there. */
	public String toEmptor(String taxNo, String creditorDate, int userId, List attributes, String creditCenter,
			String startDateForFastTermination, String name) throws ToskaException {
		required(taxNo, "taxNo");
		// Dates are parsed before the connection opens; a blank one is stored as null.
		Date creditor = date(creditorDate), fastTermination = date(startDateForFastTermination);
		StringBuilder joined = new StringBuilder();
		// Attributes are joined with semicolons using their toString, so ["A", 5] gives "A;5". A
		// null list joins nothing.
		for (Object attribute : attributes == null ? new ArrayList() : attributes)
			joined.append(joined.length() == 0 ? "" : ";").append(attribute);
		// This method uses getEMPTORConnection directly rather than qdb, so it has its own catch
		// and finally to wrap errors and close the connection.
		Connection conn = getEMPTORConnection(false);
		try {
			long id = CustomerRows.nextId(conn, "EMPTOR_REQUEST_SEQ");
			CustomerRows.update(conn, "INSERT INTO EMPTOR_REQUEST (ID, TAX_NO, CREDITOR_DATE, USER_ID, ATTRIBUTES, CREDIT_CENTER, "
					+ "FAST_TERMINATION_DATE, NAME, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, taxNo, sqlDate(creditor), userId,
					joined.toString(), creditCenter, sqlDate(fastTermination), name, now());
			return String.valueOf(id);
		} catch (SQLException e) {
			throw new ToskaException("Request could not be handed to Emptor: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	// ---------------------------------------------------------------- generic virtual msisdns

	/** Sets up a group message virtual msisdn for the customer at the address, as the user. */
	public OutputValuesFromGroupMessageCellOperations createGenericVirtualMsisdn(InputParamsToGroupMessageCellOperations input,
			StreetAddress address, Customer customer, User user) throws ToskaException {
		required(input, "input");
		// customer is required, and its id becomes the NCST on the input.
		input.setNcst(Long.valueOf(required(customer, "customer").getId()));
		// A user fills only what the input lacks: the uid when no user is set, and the channel
		// when it is 0.
		if (user != null && input.getUser() == null)
			input.setUser(user.getUid());
		if (user != null && input.getChannel() == 0)
			input.setChannel(user.getChannel());
		// Without an address, the input's own address fields are left unchanged.
		if (address != null) {
			input.setStreet(address.getAddress1());
			input.setAddress2(address.getAddress2());
			input.setAddress3(address.getAddress3());
			input.setZip(address.getZipCode());
			input.setCityID(address.getCityCode());
			input.setCityName(address.getCityName());
		}
		// The response is returned as is; unlike the call center variants, its code is not checked
		// here.
		return call(() -> groupMessageCell().createVirtualMsisdn(input));
	}

	public OutputValuesFromGroupMessageCellOperations deleteGenericVirtualMsisdn(InputParamsToGroupMessageCellOperations input,
			Customer customer) throws ToskaException {
		// Sets the customer's id as NCST, then deletes through the group message EJB, returning
		// its response unchecked.
		required(input, "input").setNcst(Long.valueOf(required(customer, "customer").getId()));
		return call(() -> groupMessageCell().deleteVirtualMsisdn(input));
	}

	/** The virtual msisdns of the business partner (customer code) on the tariff (0: any) in one of the statuses. */
	public List getVMList(long serviceFeeId, String businessPartnerCode, int[] modificationStatuses) throws ToskaException {
		List statuses = new ArrayList();
		// No statuses given means ACTIVE only.
		for (int s : modificationStatuses == null || modificationStatuses.length == 0 ? new int[] { ACTIVE } : modificationStatuses)
			statuses.add(Integer.valueOf(s));
		// One placeholder per status for the IN list. Example: statuses {1, 9} give "?, ?", and
		// params become the code, the fee id twice, then 1 and 9.
		String in = String.join(", ", java.util.Collections.nCopies(statuses.size(), "?"));
		// serviceFeeId is bound twice: a value of 0 makes ? = 0 true and turns the tariff filter
		// off; any other value must equal TMCODE.
		List params = new ArrayList(Arrays.asList(required(businessPartnerCode, "businessPartnerCode"), serviceFeeId, serviceFeeId));
		params.addAll(statuses);
		return qdb(conn -> CustomerRows.query(conn, "SELECT V.* FROM GMC_VIRTUAL_MSISDN V JOIN CUSTOMER C ON C.ID = V.CUSTOMER_ID WHERE "
				+ "C.CUSTOMER_CODE = ? AND (? = 0 OR V.TMCODE = ?) AND V.STATUS IN (" + in + ") ORDER BY V.VIRTUAL_MSISDN", rs -> {
			// Each row becomes a VirtualMsisdn filled from its columns by name, so the table must
			// have all of them.
			VirtualMsisdn vm = new VirtualMsisdn(rs.getString("VIRTUAL_MSISDN"));
			vm.setVirtualRoot(rs.getString("VIRTUAL_ROOT"));
			vm.setVmProductId(rs.getLong("PRODUCT_ID"));
			vm.setVmProductType(rs.getInt("PRODUCT_TYPE"));
			vm.setVmProductCCNumber(rs.getString("CC_NUMBER"));
			vm.setVmProductCreateDate(rs.getTimestamp("CREATE_DATE"));
			vm.setVmCreateUser(rs.getString("CREATE_USER"));
			return vm;
		}, params.toArray()));
	}

	// ---------------------------------------------------------------- helpers

	private interface Call<T> {
		T run() throws Exception;
	}

	/**
	 * A ToskaException passes through unchanged; any other exception, remote or from reflection,
	 * is wrapped with its message.
	 */
	private <T> T call(Call<T> call) throws ToskaException {
		try {
			return call.run();
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			throw new ToskaException("Group message operation failed: " + e.getMessage(), e);
		}
	}

	/**
	 * The group message EJB is looked up again on each call.
	 */
	private GroupMessageCellOperations groupMessageCell() throws ToskaException {
		return (GroupMessageCellOperations) getEJB(GroupMessageCellOperationsHome.JNDI_NAME);
	}

	private void createCCVirtualMsisdns(long ncst, String neptunCode, InputParamsToGroupMessageCellOperations[] inputs)
			throws ToskaException {
		// Each input gets the company's NCST before its call. A null array creates nothing, and
		// the first failed response stops the loop.
		for (InputParamsToGroupMessageCellOperations input : inputs == null ? new InputParamsToGroupMessageCellOperations[0] : inputs) {
			input.setNcst(Long.valueOf(ncst));
			checked(call(() -> groupMessageCell().createCCVirtualMsisdn(input, neptunCode)));
		}
	}

	/**
	 * A response code other than "0" becomes a ToskaException carrying the code and description.
	 */
	private static OutputValuesFromGroupMessageCellOperations checked(OutputValuesFromGroupMessageCellOperations output)
			throws ToskaException {
		if (!"0".equals(output.getResponseCode()))
			throw new ToskaException("Call center virtual msisdn failed (" + output.getResponseCode() + "): "
					+ output.getResponseDescription());
		return output;
	}

	private long productId(Product product, String msisdn) throws ToskaException, ServiceLocatorException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		// Without a Product, the msisdn is required, and a remote failure of the lookup is
		// wrapped.
		if (product != null)
			return product.getId();
		try {
			return ((ProductUtilOperations) EJBUtil.getEJB("ProductUtilOperationsEJB")).msisdn2ProductId(required(msisdn, "msisdn"));
		} catch (RemoteException e) {
			throw new ToskaException("Line of " + msisdn + " could not be found: " + e.getMessage(), e);
		}
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		// Each qdb call opens its own connection and closes it in finally, whether the work
		// returns or throws. Only SQLException is logged and wrapped; a ToskaException from the
		// work passes through.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Call center query failed: " + e.getMessage());
			throw new ToskaException("Call center query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private Vector models(String sql, Object... params) throws ToskaException {
		Vector result = new Vector();
		// Rows are read as maps, and each map is turned into a model.
		for (Object row : qdb(conn -> CustomerRows.query(conn, sql, CustomerRows.MAP, params)))
			result.add(model((Map) row));
		return result;
	}

	private static GsmCCModel model(Map row) {
		// Every alias is optional, so a column a query lacks leaves that field null.
		GsmCCModel m = new GsmCCModel();
		m.setSirketNcst(string(row.get("SIRKET_NCST")));
		m.setSirketIsmi(string(row.get("SIRKET_ISMI")));
		m.setSirketKapak(string(row.get("SIRKET_KAPAK")));
		m.setCagriMerkeziNo(string(row.get("CAGRI_MERKEZI_NO")));
		m.setYildizliNo(string(row.get("YILDIZLI_NO")));
		m.setVirtualGSMNo(string(row.get("VIRTUAL_GSM_NO")));
		m.setFctNo(string(row.get("FCT_NO")));
		m.setFctTipi(string(row.get("FCT_TIPI")));
		m.setServisTipi(string(row.get("SERVIS_TIPI")));
		m.setStatu(string(row.get("STATU")));
		m.setKullanici(string(row.get("KULLANICI")));
		m.setIstekSahibi(string(row.get("ISTEK_SAHIBI")));
		m.setSatisYoneticisi(string(row.get("SATIS_YONETICISI")));
		m.setSatisKanali(string(row.get("SATIS_KANALI")));
		if (row.get("ISLEM_TARIHI") != null)
			m.setIslemTarihi(new Date(((Date) row.get("ISLEM_TARIHI")).getTime()));
		return m;
	}

	/** The company (NCST) with the tax number. */
	private static long company(Connection conn, String taxNo) throws SQLException, ToskaException {
		// When several customers share the tax number, the lowest id is used.
		Object id = CustomerRows.first(conn, "SELECT ID FROM CUSTOMER WHERE TAX_NO = ? ORDER BY ID", rs -> rs.getLong(1),
				required(taxNo, "taxNo"));
		if (id == null)
			throw new ToskaException("No company with tax number " + taxNo);
		return ((Long) id).longValue();
	}

	private static String fctOwner(Connection conn, String fctNo) throws SQLException, ToskaException {
		// Returns the owner id as text; a missing or removed number throws.
		Object id = CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM GSMCC_FCT WHERE FCT_NO = ? AND STATUS <> ?", rs -> rs.getLong(1),
				required(fctNo, "fctNo"), REMOVED);
		if (id == null)
			throw new ToskaException("No FCT number " + fctNo);
		return String.valueOf(id);
	}

	private static long ccOwner(Connection conn, String ccPrimeNo) throws SQLException, ToskaException {
		// Returns the owning company's id; a missing or removed call center throws.
		Object id = CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM GSMCC_CALL_CENTER WHERE CC_PRIME_NO = ? AND STATUS <> ?",
				rs -> rs.getLong(1), required(ccPrimeNo, "ccPrimeNo"), REMOVED);
		if (id == null)
			throw new ToskaException("No call center " + ccPrimeNo);
		return ((Long) id).longValue();
	}

	private static void addDids(Connection conn, String ccPrimeNo, String[] dids) throws SQLException {
		// An existing DID row is set back to status 1, even a removed one, and only a DID the call
		// center never had is inserted. Null entries are skipped.
		for (String did : dids)
			if (did != null && CustomerRows.update(conn, "UPDATE GSMCC_CC_NUMBER SET STATUS = 1 WHERE CC_PRIME_NO = ? AND DID = ?",
					ccPrimeNo, did) == 0)
				CustomerRows.update(conn, "INSERT INTO GSMCC_CC_NUMBER (CC_PRIME_NO, DID, STATUS) VALUES (?, ?, 1)", ccPrimeNo, did);
	}

	/** Records the address as the company's; its id, or null without an address. */
	private static Long address(Connection conn, long company, StreetAddress a) throws SQLException {
		if (a == null)
			return null;
		// Each call inserts a new, valid row; an existing address of the company is never reused.
		long id = CustomerRows.nextId(conn, "CUSTOMER_ADDRESS_SEQ");
		CustomerRows.update(conn, "INSERT INTO CUSTOMER_ADDRESS (ID, CUSTOMER_ID, ADDRESS_USAGE, ADDRESS_TYPE, ADDRESS1, ADDRESS2, "
				+ "ADDRESS3, ZIP_CODE, CITY_CODE, CITY_NAME, VALID) VALUES (?, ?, 1, ?, ?, ?, ?, ?, ?, ?, 1)", id, company,
				a.getStreetAddressType(), a.getAddress1(), a.getAddress2(), a.getAddress3(), a.getZipCode(), a.getCityCode(),
				a.getCityName());
		return Long.valueOf(id);
	}

	private static <T> T required(T value, String name) throws ToskaException {
		// A blank string counts as missing. The value is returned so the check can be written
		// inline in an argument.
		if (value == null || (value instanceof String && ((String) value).trim().isEmpty()))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private static int number(String value, String name) throws ToskaException {
		try {
			// Spaces around the digits are allowed; callers test for null before calling.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new ToskaException(name + " must be a number: " + value);
		}
	}

	/** A date given as yyyy-MM-dd, dd.MM.yyyy or dd/MM/yyyy; null for none. */
	private static Date date(String value) throws ToskaException {
		if (value == null || value.trim().isEmpty())
			return null;
		// Patterns are tried in order with lenient parsing off, so an out-of-range day or month
		// fails that pattern. For example, a value written with dots fails yyyy-MM-dd and is read
		// by dd.MM.yyyy.
		for (String pattern : new String[] { "yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy" }) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			try {
				return format.parse(value.trim());
			} catch (ParseException e) {
				// next pattern
			}
		}
		throw new ToskaException("Not a date: " + value);
	}

	private static String string(Object o) {
		return o == null ? null : o.toString();
	}

	private static Timestamp now() {
		// The current time with milliseconds, used for every update and create date.
		return new Timestamp(System.currentTimeMillis());
	}

	private static Timestamp ts(Date d) {
		// Null passes through as null, so optional filters stay off.
		return d == null ? null : new Timestamp(d.getTime());
	}

	private static java.sql.Date sqlDate(Date d) {
		// Keeps the same instant as a SQL date; null stays null.
		return d == null ? null : new java.sql.Date(d.getTime());
	}
}
