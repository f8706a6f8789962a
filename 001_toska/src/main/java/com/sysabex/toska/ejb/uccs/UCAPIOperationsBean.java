/*
 * Serves UCAPI requests against the BSCS customer database and the PREP prepaid database. Each
 * public method checks its input, runs its SQL inside a bscs or prep callback, then calls respond,
 * which keeps a UCAPI_REQUEST row in a further bscs call and builds the reply header and payload.
 * The run helper closes every connection after its callback and, on a SQLException or
 * ToskaException, marks the container transaction for rollback before rethrowing. Contracts are
 * resolved by id or number through coId; services are written with their needs and exclusions by
 * write and related; numbers and SIM cards move through attach and swapSim. The process overloads
 * turn header actions (READ by default) into calls on the same helpers and wrap the reply as a
 * UcapiMessage.
 */
package com.sysabex.toska.ejb.uccs;

import com.drarimex.ucc.bo.AUTOSENDEVENT;
import com.drarimex.ucc.bo.BASE_ACCOUNT;
import com.drarimex.ucc.bo.BASE_ACCOUNT_IDENTIFIER;
import com.drarimex.ucc.bo.BA_BASIC_DATA;
import com.drarimex.ucc.bo.BA_DEMOGRAPHY;
import com.drarimex.ucc.bo.CONTRACT;
import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.CONTRACT_RESOURCE;
import com.drarimex.ucc.bo.CO_BASIC_DATA;
import com.drarimex.ucc.bo.GENERAL;
import com.drarimex.ucc.bo.LA_HIERARCHY;
import com.drarimex.ucc.bo.LIST_ADDRESS;
import com.drarimex.ucc.bo.LIST_BASE_ACCOUNT;
import com.drarimex.ucc.bo.LIST_CONTRACT;
import com.drarimex.ucc.bo.LIST_EQUIPMENT;
import com.drarimex.ucc.bo.LIST_FEE;
import com.drarimex.ucc.bo.LIST_FILTER;
import com.drarimex.ucc.bo.LIST_FRIENDS_FAMILY;
import com.drarimex.ucc.bo.LIST_IMAGETYPE;
import com.drarimex.ucc.bo.LIST_INFOFIELDSET;
import com.drarimex.ucc.bo.LIST_LA_CUSTOMER_LIMIT;
import com.drarimex.ucc.bo.LIST_MSISDN;
import com.drarimex.ucc.bo.LIST_PARAMETER_VALUE;
import com.drarimex.ucc.bo.LIST_PAYMENT;
import com.drarimex.ucc.bo.LIST_PP_ACCUMULATOR;
import com.drarimex.ucc.bo.LIST_PP_ADJUSTMENT;
import com.drarimex.ucc.bo.LIST_PP_DED_ADJUSTMENT;
import com.drarimex.ucc.bo.LIST_PP_REFILL;
import com.drarimex.ucc.bo.LIST_PP_VOUCHER_REFILL;
import com.drarimex.ucc.bo.LIST_SERVICE;
import com.drarimex.ucc.bo.LIST_SERVICE_CONSISTENCY;
import com.drarimex.ucc.bo.LIST_SERVICE_HISTORY;
import com.drarimex.ucc.bo.LIST_SERVICE_PARAMETER;
import com.drarimex.ucc.bo.LIST_TAX_EXEMPT;
import com.drarimex.ucc.bo.LIST_TICKLER;
import com.drarimex.ucc.bo.MNP;
import com.drarimex.ucc.bo.MVPN;
import com.drarimex.ucc.bo.OVW_ACCESS_FEE;
import com.drarimex.ucc.bo.PP_BALANCE_INFO;
import com.drarimex.ucc.bo.REQUEST_DETAIL;
import com.drarimex.ucc.bo.SERVICE_CONSISTENCY;
import com.drarimex.ucc.bo.SERVICE_IDENTIFIER;
import com.drarimex.ucc.bo.UCAPI_RESPONSE;
import com.drarimex.ucc.bo.VOUCHER;
import com.dorvavan.www.ucapi.schemas.Attribute;
import com.dorvavan.www.ucapi.schemas.Element;
import com.dorvavan.www.ucapi.schemas.UcapiHeader;
import com.dorvavan.www.ucapi.schemas.UcapiMessage;
import com.dorvavan.www.ucapi.schemas.UcapiPayload;
import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.ppas.PPASOperations;
import com.sysabex.toska.ejb.ppas.PPASOperationsHome;
import com.sysabex.toska.ejb.pts.PTSOperations;
import com.sysabex.toska.ejb.pts.PTSOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.posi.Balance;
import com.sysabex.toska.model.posi.DedicatedAccount;
import com.sysabex.toska.model.posi.VoucherInfo;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.util.bfm.ihyaIptal.CanceledServicesDeleter;
import com.sysabex.toska.util.uccs.UCAPIUtils;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * UCAPI, the interface of UCC, the customer care and billing system (BSCS data source, tables in
 * sql/uccs.schema.sql): reads and changes base accounts, contracts, their numbers, SIM cards,
 * services and ticklers, and the prepaid accounts of the lines (PREP, the prepaid platform). Every
 * change is kept as a UCAPI request (UCAPI_REQUEST) and answered with a header echoing the caller's
 * and a payload with the request id (REQUEST_ID) and what was processed; UCAPI reports a failure as
 * a fault, here a ToskaException.
 */
public class UCAPIOperationsBean extends EJBBase {

	/** CONTRACT_ALL.CH_STATUS: on hold, active, suspended, deactivated. */
	static final String ON_HOLD = "o", ACTIVE = "a", SUSPENDED = "s", DEACTIVATED = "d";

	/** CONTR_ACTIVE_SERVICES.SERVICE_STATUS of an active and of a deactivated service. */
	static final int SERVICE_ON = 1, SERVICE_OFF = 3;

	/** SERVICE_DEPENDENCY.DEP_TYPE: SNCODE needs DEP_SNCODE; the two exclude each other. */
	static final String NEEDS = "R", EXCLUDES = "X";

	/** PPAS_SUBSCRIBER.IVR_BARRED_STATUS of a line barred from the IVR and of one not. */
	static final String BARRED = "Y", NOT_BARRED = "N";

	/** The element types of the requests. */
	private static final String CONTRACT = UCAPIUtils.ACTION_ELEMENT_CONTRACT,
			BASE_ACCOUNT = UCAPIUtils.ACTION_ELEMENT_BASE_ACCOUNT, GENERAL = UCAPIUtils.ACTION_ELEMENT_GENERAL;

	/**
	 * The text ends in AND so each caller appends its own condition. Only rows without a
	 * deactivation date are selected, so every query built on it sees only the numbers currently
	 * attached, and a released number is invisible to it.
	 */
	private static final String NUMBERS = "SELECT DN.DN_ID, DN.DN_NUM, CS.SEQNO, CS.MAIN_DIRNUM, CS.SNCODE FROM "
			+ "CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE CS.CS_DEACTIV_DATE IS NULL AND ";

	/** The BA_BASIC_DATA fields kept in CUSTOMER_ALL. */
	private static final String[] BA_COLUMNS = { "CS_PRG_CODE=PRGCODE", "CS_TRD_CODE=TRADE_CODE", "CS_CSTC_CODE=COST_CENTER",
			"CS_TAXNO=TAX_NO", "CS_COMPNO=COMPANY_NO", "CS_PASSWORD=PASSWORD", "CS_IDT_CODE=ID_TYPE", "CS_IDNO=ID_NO",
			"CS_BIRTHDT=BIRTHDATE", "CS_SEX=SEX", "CS_CUSTTYPE=CUSTOMER_TYPE", "CS_BILLCYCLE=BILLCYCLE",
			"CS_BILLMEDIUM=BILL_MEDIUM", "CS_CLIMIT=CSCLIMIT", "CS_NATIONALITY=NATIONALITY", "DL_ID=DEALER_ID" };

	/** The CO_BASIC_DATA fields kept in CONTRACT_ALL (ITEMIZED_BILL and PSTN_DIR as flags besides). */
	private static final String[] CO_COLUMNS = { "SUBSCRIPTION_TYPE", "TMCODE", "MRKT_CODE", "HLR=HLCODE", "NETWORK_CODE",
			"CO_STATUS=CH_STATUS" };

	/** The LIST_ADDRESS fields kept in CCONTACT_ALL. */
	private static final String[] ADDRESS_COLUMNS = { "ADR_FNAME=CCFNAME", "ADR_LNAME=CCLNAME", "ADR_STREET=CCSTREET",
			"ADR_ADDR1=CCADDR1", "ADR_ADDR2=CCADDR2", "ADR_ADDR3=CCADDR3", "ADR_ZIP=CCZIP", "ADR_CITY=CCCITY",
			"ADR_COUNTY=CCCOUNTY", "ADR_STATE=CCSTATE", "ADR_PHN1=CCTN", "ADR_EMAIL=CCEMAIL" };

	/** The Account fields of a PPAS_SUBSCRIBER row. */
	private static final String[] ACCOUNT_COLUMNS = { "SubscriptionStatus=STATUS", "ServiceClass=SERVICE_CLASS",
			"PreferredLanguage=PREFERRED_LANGUAGE", "AirtimeStatus=AIRTIME_STATUS", "ServiceStatus=SERVICE_STATUS",
			"IvrBarredStatus=IVR_BARRED_STATUS", "DisconnectReason=DISCONNECT_REASON",
			"AirtimeExpiryDate=AIRTIME_EXPIRY_DATE", "ServiceExpiryDate=SERVICE_EXPIRY_DATE",
			"BeginServiceDate=BEGIN_SERVICE_DATE", "ServiceRemovalDate=SERVICE_REMOVAL_DATE",
			"EndServiceDate=END_SERVICE_DATE", "UssdEocnSelStructId=USSD_EOCN_ID" };

	/** The sections a contract is read with when the caller names none. */
	private static final List<String> CONTRACT_SECTIONS = Arrays.asList("ACCOUNT_IDENTIFIER", UCAPIUtils.FILTER_CO_BASIC_DATA,
			UCAPIUtils.FILTER_CONTRACT_RESOURCE, UCAPIUtils.FILTER_LIST_SERVICE);

	/** The sections a base account is read with when the caller names none. */
	private static final List<String> BASE_ACCOUNT_SECTIONS = Arrays.asList(UCAPIUtils.FILTER_BA_BASIC_DATA,
			UCAPIUtils.FILTER_LIST_ADDRESS, UCAPIUtils.FILTER_LIST_IMAGETYPE, UCAPIUtils.FILTER_LA_HIERARCHY,
			UCAPIUtils.FILTER_BA_DEMOGRAPHY, UCAPIUtils.FILTER_LIST_TAX_EXEMPT, UCAPIUtils.FILTER_LIST_EQUIPMENT,
			UCAPIUtils.FILTER_LIST_PAYMENT, UCAPIUtils.FILTER_LIST_CONTRACT);

	/** The services that go with the number (SERVICE_DEF.MSISDN_DEPENDENT) as getMsisdnDependentServices read them. */
	private Set<Integer> msisdnDependentServices;

	/**
	 * The creation hook opens no connection, so the cache of number-dependent services starts null
	 * and is loaded by writeMsisdnService on its first use.
	 */
	public void ejbCreate() {
		log.debug("UCAPIOperationsBean created");
	}

	// ---------------------------------------------------------------- contract status and flags

	public UcapiResponse disconnectSubscriber(int idContract, String disconnectionReason, UcapiHeaderToska header)
			throws ToskaException {
		// A disconnection is the status change to d with the reason kept in the contract history;
		// status then closes every open number of the contract and answers with a DELETE action
		// rather than an UPDATE.
		return status(idContract, null, null, DEACTIVATED, null, false, null, null, disconnectionReason, header);
	}

	public UcapiResponse updateContractStatus(int idContract, String newCatStatus, String sense, String newContStatus,
			String puk, boolean isPUKBlocked, UcapiHeaderToska header) throws ToskaException {
		// No expiry, porting or reason is passed, so status writes the sense into the history in
		// place of a reason; a null category status or PUK keeps the stored value through
		// COALESCE.
		return status(idContract, newCatStatus, sense, newContStatus, puk, isPUKBlocked, null, null, null, header);
	}

	public UcapiResponse updateContractStatusForMnp(int idContract, String newCatStatus, String sense, String newContStatus,
			String puk, boolean isPUKBlocked, MNP mnp, UcapiHeaderToska header) throws ToskaException {
		// Same as updateContractStatus but carrying porting data; a null MNP leaves PORT_TYPE and
		// PORT_OPERATOR as they are stored.
		return status(idContract, newCatStatus, sense, newContStatus, puk, isPUKBlocked, null, mnp, null, header);
	}

	public UcapiResponse updateContractStatusAndExpiryDate(int idContract, String newCatStatus, String sense,
			String newContStatus, String puk, boolean isPUKBlocked, int expDate, UcapiHeaderToska header) throws ToskaException {
		// expDate is a yyyyMMdd integer turned into a date by day, which parses strictly, so a
		// value with a month of 13 fails here before any connection is opened.
		return status(idContract, newCatStatus, sense, newContStatus, puk, isPUKBlocked, day(expDate), null, null, header);
	}

	public UcapiResponse updateContractStatusAndExpiryDateForMnp(int idContract, String newCatStatus, String sense,
			String newContStatus, String puk, boolean isPUKBlocked, int expDate, MNP mnp, UcapiHeaderToska header)
			throws ToskaException {
		// Combines the expiry and porting variants; the expiry is always non-null here because day
		// either returns a date or throws.
		return status(idContract, newCatStatus, sense, newContStatus, puk, isPUKBlocked, day(expDate), mnp, null, header);
	}

	/**
	 * Moves the contract, unless deactivated already, to the status (o, a, s or d), with its
	 * category status, PUK, expiry date and porting when given, and writes it to the contract's
	 * history (the reason, else the sense); a deactivated contract gives its numbers up.
	 */
	private UcapiResponse status(int coId, String cat, String sense, String status, String puk, boolean pukBlocked,
			Date expiry, MNP mnp, String reason, UcapiHeaderToska h) throws ToskaException {
		// The status must be exactly one of the four one-letter codes: a passes, while A, ac or
		// null fail here before any database work is done.
		if (status == null || status.length() != 1 || "oasd".indexOf(status) < 0)
			throw new ToskaException("Unknown contract status " + status);
		// The existence check, the update, the history row and the release of numbers all run in
		// one bscs callback on one connection, so a failure in any step marks the whole change for
		// rollback through run.
		bscs(c -> {
			// A deactivated contract cannot be moved again, not even to d a second time; contract
			// also throws here when the id is unknown.
			if (DEACTIVATED.equals(contract(c, coId).get("CH_STATUS")))
				throw new ToskaException("Contract " + coId + " is deactivated");
			// COALESCE keeps the stored category, PUK, expiry and porting values when the caller
			// passes null, whereas CH_STATUS and PUK_BLOCKED are always overwritten; PUK_BLOCKED
			// is stored as 1 or 0.
			CustomerRows.update(c, "UPDATE CONTRACT_ALL SET CH_STATUS = ?, CAT_STATUS = COALESCE(?, CAT_STATUS), "
					+ "PUK = COALESCE(?, PUK), PUK_BLOCKED = ?, CO_EXPIR_DATE = COALESCE(?, CO_EXPIR_DATE), "
					+ "PORT_TYPE = COALESCE(?, PORT_TYPE), PORT_OPERATOR = COALESCE(?, PORT_OPERATOR) WHERE CO_ID = ?", status, cat,
					puk, pukBlocked ? 1 : 0, expiry, mnp == null ? null : mnp.getPORT_TYPE(),
					mnp == null ? null : mnp.getPORT_OPERATOR(), coId);
			// The history row gets the new status; its reason text is the disconnection reason
			// when one is given, otherwise the sense, which is how updateContractStatus keeps its
			// sense.
			history(c, coId, status, reason != null ? reason : sense, user(h));
			// Only a disconnection releases the numbers, by stamping a deactivation date on every
			// still-open CONTR_SERVICES_CAP row. Afterwards the NUMBERS queries no longer see them
			// on this contract, so attach can give them to another contract.
			if (DEACTIVATED.equals(status))
				CustomerRows.update(c, "UPDATE CONTR_SERVICES_CAP SET CS_DEACTIV_DATE = CURRENT_TIMESTAMP WHERE CO_ID = ? "
						+ "AND CS_DEACTIV_DATE IS NULL", coId);
			return null;
		});
		// A move to d is reported as a DELETE on the contract and any other status as an UPDATE,
		// with the new status as the CO_STATUS payload.
		return respond(h, DEACTIVATED.equals(status) ? UCAPIUtils.ACTION_DELETE : UCAPIUtils.ACTION_UPDATE, CONTRACT, coId,
				"CO_STATUS", status);
	}

	public UcapiResponse updateDirectoryListing(int idContract, boolean new_directory_listed, UcapiHeaderToska header)
			throws ToskaException {
		// The boolean is stored as 1 or 0 in DIR_LISTING, the same column basicData fills from
		// PSTN_DIR.
		return setContract(header, idContract, "DIR_LISTING", new_directory_listed ? 1 : 0);
	}

	/** printFlag Y or N. */
	public UcapiResponse limitedInvoicePrintFlagUpdate(int idContract, String printFlag, UcapiHeaderToska header)
			throws ToskaException {
		// flag accepts only the UCAPIUtils yes and no values, so any other text, null included,
		// fails before the update.
		return setContract(header, idContract, "LIMITED_INVOICE_PRINT", flag(printFlag));
	}

	/** newItemizedBill Y or N. */
	public UcapiResponse updateItemizedBill(int contractId, String newItemizedBill, UcapiHeaderToska header)
			throws ToskaException {
		// ITEMIZED_BILL holds 1 or 0; read turns it back into yes or no through yesNo.
		return setContract(header, contractId, "ITEMIZED_BILL", flag(newItemizedBill));
	}

	public UcapiResponse updateSubsMask(CONTRACT_IDENTIFIER contractIdentifier, String newSubsMask, UcapiHeaderToska header)
			throws ToskaException {
		// The contract is resolved in its own bscs call first, by id when positive, else by
		// number; setContract then opens another for the update. The mask text is stored as given.
		return setContract(header, bscs(c -> coId(c, contractIdentifier)), "SUBS_MASK", newSubsMask);
	}

	/** Moves the base account of the contract to the bill cycle, which must be defined. */
	public UcapiResponse updateBillCycle(int idContract, String newcycleCode, UcapiHeaderToska header) throws ToskaException {
		// The contract lookup, the cycle check and the update share one callback, so an unknown
		// contract or bill cycle leaves CUSTOMER_ALL unchanged.
		int customerId = bscs(c -> {
			int id = customerOf(c, idContract);
			// A null cycle code skips the BILL_CYCLE lookup in billCycle; any other code must be
			// defined there.
			billCycle(c, newcycleCode);
			CustomerRows.update(c, "UPDATE CUSTOMER_ALL SET BILLCYCLE = ? WHERE CUSTOMER_ID = ?", newcycleCode, id);
			return id;
		});
		// This respond overload stores the base account id directly in the request row instead of
		// deriving it from the contract.
		return respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, idContract, customerId, "CS_BILLCYCLE", newcycleCode);
	}

	/**
	 * Bars the contract of the number for the caller's application (a department, UCAPI when the
	 * header names none) at the status; status 0 lifts that barring.
	 */
	public UcapiResponse updateBarringStatus(String cli, String newStatus, UcapiHeaderToska header) throws ToskaException {
		// newStatus must be an integer in text; number trims it first, so " 2 " gives 2 and "x"
		// fails before any connection is opened.
		int status = number("newStatus", newStatus);
		// Each department keeps its own barring row, so one application's barring is not lifted by
		// another's call.
		String department = header != null && header.getApplicationId() != null ? header.getApplicationId() : "UCAPI";
		int coId = bscs(c -> {
			// identifier(0, cli) makes coId look up by number only: the contract holding it now,
			// else the latest that held it.
			int id = coId(c, identifier(0, cli));
			// Deleting this department's row first makes the call a replacement: status 2 after
			// status 1 leaves one row with 2, and status 0 leaves no row at all.
			CustomerRows.update(c, "DELETE FROM CONTRACT_BARRING WHERE CO_ID = ? AND DEPARTMENT = ?", id, department);
			if (status != 0)
				UccsObjects.insert(c, "CONTRACT_BARRING", "CO_ID", id, "DEPARTMENT", department, "BAR_STATUS", status,
						"BAR_DATE", new java.sql.Date(System.currentTimeMillis()));
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, "BAR_STATUS", status);
	}

	/** The bill medium of the base account of the contract holding the number. */
	public int readBillTypeByMsisdn(String msisdn) throws ToskaException {
		return bscs(c -> {
			// customerOf throws for a contract without a base account. A null here therefore means
			// no CUSTOMER_ALL row has that id; a null BILL_MEDIUM column reads as 0 through getInt
			// and is returned as 0.
			Number medium = (Number) CustomerRows.first(c, "SELECT BILL_MEDIUM FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
					rs -> rs.getInt(1), customerOf(c, coId(c, identifier(0, msisdn))));
			if (medium == null)
				throw new ToskaException("No bill type for " + msisdn);
			return medium.intValue();
		});
	}

	private UcapiResponse setContract(UcapiHeaderToska h, int coId, String column, Object value) throws ToskaException {
		bscs(c -> {
			// contract is called only for its check, so an unknown id throws instead of the update
			// quietly changing no row.
			contract(c, coId);
			// The column name is concatenated into the SQL while the value is bound; every caller
			// in this class passes a literal column name.
			return CustomerRows.update(c, "UPDATE CONTRACT_ALL SET " + column + " = ? WHERE CO_ID = ?", value, coId);
		});
		// The payload names the changed column with its new value, for example DIR_LISTING with 1.
		return respond(h, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, column, value);
	}

	/**
	 * Maps the UCAPIUtils yes and no texts to the 1 and 0 kept in the flag columns; null and any
	 * other text fail.
	 */
	private static int flag(String yesNo) throws ToskaException {
		if (UCAPIUtils.RESPONSE_TRUE.equals(yesNo))
			return 1;
		if (UCAPIUtils.RESPONSE_FALSE.equals(yesNo))
			return 0;
		throw new ToskaException("A flag is Y or N, not " + yesNo);
	}

	private static void history(Connection c, int coId, String status, String reason, String user) throws SQLException {
		// The next SEQNO is one past the contract's highest, computed inside the INSERT ...
		// SELECT: with rows 1 to 3 the new row gets 4. The aggregate always yields one row, so a
		// contract without history still gets exactly one row, numbered 1.
		CustomerRows.update(c, "INSERT INTO CONTRACT_HISTORY (CO_ID, SEQNO, CH_STATUS, CH_VALIDFROM, ENTDATE, USERLASTMOD, "
				+ "REASON_TEXT) SELECT ?, COALESCE(MAX(SEQNO), 0) + 1, ?, CURRENT_DATE, CURRENT_DATE, ?, ? FROM CONTRACT_HISTORY "
				+ "WHERE CO_ID = ?", coId, status, user, reason, coId);
	}

	private static void billCycle(Connection c, String cycle) throws SQLException, ToskaException {
		// A null cycle passes without a lookup; any other code must exist in BILL_CYCLE or the
		// call fails.
		if (cycle != null && CustomerRows.first(c, "SELECT 1 FROM BILL_CYCLE WHERE BILL_CYCLE = ?", rs -> 1, cycle) == null)
			throw new ToskaException("Unknown bill cycle " + cycle);
	}

	// ---------------------------------------------------------------- prepaid accounts (PREP)

	/** Adds (ADJ_TYPE ADD, the default) or takes (SUB) the amount on the line's main balance. */
	public UcapiResponse adjustment(CONTRACT_IDENTIFIER contractIdentifier, LIST_PP_ADJUSTMENT adjustmentF,
			UcapiHeaderToska header) throws ToskaException {
		// The adjustment object must be given; its amount and type are read from it below.
		required("adjustment", adjustmentF);
		// ADJ_TYPE SUB negates the amount and any other type, null included, keeps it: a SUB of 5
		// reaches balance as -5, an ADD of 5 as 5.
		float amount = "SUB".equals(adjustmentF.getADJ_TYPE()) ? -adjustmentF.getADJ_AMOUNT() : adjustmentF.getADJ_AMOUNT();
		return balance(header, contractIdentifier, amount, "ADJUSTMENT", adjustmentF.getADJ_TYPE(), adjustmentF.getADJ_REASON());
	}

	/** Loads the amount, which must be positive, on the line's main balance. */
	public UcapiResponse refill(CONTRACT_IDENTIFIER contractIdentifier, LIST_PP_REFILL refill, UcapiHeaderToska header)
			throws ToskaException {
		required("refill", refill);
		// Zero and negative refills are refused, since balance would otherwise take money off the
		// line for a refill.
		if (refill.getREFILL_AMOUNT() <= 0)
			throw new ToskaException("A refill needs a positive amount, not " + refill.getREFILL_AMOUNT());
		// The numeric refill type is stored as the ADJ_CODE text of the transaction row.
		return balance(header, contractIdentifier, refill.getREFILL_AMOUNT(), "REFILL", String.valueOf(refill.getREFILL_TYPE()),
				refill.getREFILL_REASON());
	}

	private UcapiResponse balance(UcapiHeaderToska h, CONTRACT_IDENTIFIER ci, float amount, String type, String code,
			String reason) throws ToskaException {
		// The number is resolved before the prep call: line takes the identifier's MSISDN or looks
		// up the contract's main number in BSCS, so the two databases are used one after the
		// other.
		String msisdn = line(ci);
		// The balance change and its transaction row share one prep callback and connection; if
		// writing the transaction fails, run marks the transaction for rollback together with the
		// balance change.
		float after = prep(c -> {
			// addBalance never lets the balance go below zero: with 3 on the line, an amount of -5
			// fails and nothing is written.
			float balance = addBalance(c, msisdn, amount);
			transaction(c, msisdn, type, amount, balance, "ADJ_CODE", code, "CHANNEL", channel(h), "USER_NAME",
					user(h), "REASON", reason);
			return balance;
		});
		// The payload is the balance after the change; the contract id is the identifier's own, 0
		// when only a number was given.
		return respond(h, UCAPIUtils.ACTION_UPDATE, CONTRACT, ci.getCONTRACT_ID(), "BALANCE", after);
	}

	/** Loads the card with the activation code on the line of the contract (PTSOperations). */
	public UcapiResponse voucherRefill(int idContract, LIST_PP_VOUCHER_REFILL voucherRefill, UcapiHeaderToska header)
			throws ToskaException {
		required("voucher refill", voucherRefill);
		// identifier(idContract, null) carries no number, so line reads the contract's main number
		// from BSCS.
		String msisdn = line(identifier(idContract, null));
		try {
			// The load itself is done by the PTSOperations bean found through getEJB; the
			// activation code must be non-blank, and the amount it returns is echoed as
			// REFILL_AMOUNT.
			Float amount = ((PTSOperations) getEJB(PTSOperationsHome.JNDI_NAME)).recharge(msisdn,
					required("activation code", voucherRefill.getACTIVATION_CODE()), channel(header));
			return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, idContract, "REFILL_AMOUNT", amount);
		} catch (RemoteException e) {
			// A remote failure of the other bean becomes a ToskaException carrying its cause.
			throw new ToskaException("Voucher refill failed: " + e.getMessage(), e);
		}
	}

	/** The card with the serial number, the activation code (pin) too when given. */
	public VoucherInfo voucherEnquiry(String voucherNumber, String pinNumber, UcapiHeaderToska header) throws ToskaException {
		// The CAST(? AS VARCHAR) IS NULL test makes the pin optional: with a null pin any HRN
		// matches, otherwise HRN must equal it, which is why the pin is bound twice.
		VoucherInfo info = prep(c -> (VoucherInfo) CustomerRows.first(c, "SELECT V.*, T.COUNTER_AMOUNT, S.PPAS_VALUE "
				+ "FROM PPAS_VOUCHER V JOIN PPAS_VOUCHER_TYPE T ON T.TYPE_ID = V.TYPE_ID LEFT JOIN PPAS_VOUCHER_STATUS S "
				+ "ON S.STATUS_ID = V.STATUS_ID WHERE V.SERIAL_NUMBER = ? AND (CAST(? AS VARCHAR) IS NULL OR V.HRN = ?)", rs -> {
					VoucherInfo v = new VoucherInfo();
					// The serial is read as text and held as a BigInteger, so serials longer than
					// a long still fit.
					v.setSerialNumber(new BigInteger(rs.getString("SERIAL_NUMBER")));
					v.setValue(rs.getFloat("COUNTER_AMOUNT"));
					v.setCurrency(rs.getString("CURRENCY"));
					v.setGroup(rs.getString("CARD_GROUP"));
					// The status text comes through the LEFT JOIN, so it is null when the
					// voucher's status id has no PPAS_VOUCHER_STATUS row.
					v.setStatus(rs.getString("PPAS_VALUE"));
					// Dates are turned into text by UccsObjects.convert through text, in whatever
					// format that conversion uses.
					v.setExpiryDate(text(rs.getDate("EXPIRE_DATE")));
					v.setAssignedMsisdn(rs.getString("ASSIGNED_MSISDN"));
					v.setAssignedDateTime(text(rs.getTimestamp("ASSIGNED_DATE")));
					return v;
				}, required("voucher number", voucherNumber), pinNumber, pinNumber));
		// No row means an unknown serial or a pin that does not match; the message mentions the
		// code only when a pin was given.
		if (info == null)
			throw new ToskaException("No voucher " + voucherNumber + (pinNumber == null ? "" : " with the given code"));
		return info;
	}

	/** Sets the accumulator of the line to the value (and end date, yyyyMMdd, when given). */
	public UcapiResponse updateAccumulator(CONTRACT_IDENTIFIER contractIdentifier, LIST_PP_ACCUMULATOR accumulator,
			UcapiHeaderToska header) throws ToskaException {
		required("accumulator", accumulator);
		String msisdn = line(contractIdentifier);
		// The end date is parsed strictly as yyyyMMdd before any connection opens; a null end date
		// keeps the stored one through the MERGE below.
		Date end = accumulator.getACC_END_DATE() == null ? null : parse(accumulator.getACC_END_DATE());
		prep(c -> {
			// mainBalance is called only for its check: it throws when the number has no active
			// prepaid line.
			mainBalance(c, msisdn);
			// The MERGE keyed on number and accumulator id inserts or replaces the row; its
			// subselects keep the stored description and end date when the new ones are null,
			// which is why the number and accumulator id are bound three times.
			return CustomerRows.update(c, "MERGE INTO PPAS_ACCUMULATOR (MSISDN, ACCUMULATOR_ID, BALANCE, DESCRIPTION, VALID_TO) "
					+ "KEY (MSISDN, ACCUMULATOR_ID) VALUES (?, ?, ?, COALESCE(?, (SELECT DESCRIPTION FROM PPAS_ACCUMULATOR "
					+ "WHERE MSISDN = ? AND ACCUMULATOR_ID = ?)), COALESCE(?, (SELECT VALID_TO FROM PPAS_ACCUMULATOR "
					+ "WHERE MSISDN = ? AND ACCUMULATOR_ID = ?)))", msisdn, accumulator.getACCUMULATOR_ID(),
					accumulator.getACC_VALUE(), accumulator.getACC_DESCRIPTION(), msisdn, accumulator.getACCUMULATOR_ID(), end,
					msisdn, accumulator.getACCUMULATOR_ID());
		});
		// The whole accumulator object given by the caller is echoed as the payload.
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, contractIdentifier.getCONTRACT_ID(), "LIST_PP_ACCUMULATOR",
				accumulator);
	}

	/** Sets the line's accumulator tpCode back to 0. */
	public UcapiResponse clearAccumulator(CONTRACT_IDENTIFIER contractIdentifier, int tpCode, UcapiHeaderToska header)
			throws ToskaException {
		String msisdn = line(contractIdentifier);
		// The update count alone decides: zero rows means the line has no such accumulator and the
		// call fails. The line's status is not checked here.
		if (prep(c -> CustomerRows.update(c, "UPDATE PPAS_ACCUMULATOR SET BALANCE = 0 WHERE MSISDN = ? AND ACCUMULATOR_ID = ?",
				msisdn, tpCode)) == 0)
			throw new ToskaException("No accumulator " + tpCode + " on " + msisdn);
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, contractIdentifier.getCONTRACT_ID(), "ACCUMULATOR_ID", tpCode);
	}

	public List getAccumulators(String msisdn, UcapiHeaderToska header) throws ToskaException {
		// Each row becomes a LIST_PP_ACCUMULATOR through the FIELD=COLUMN aliases; a number
		// without accumulators gives an empty list, not an error.
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_ACCUMULATOR WHERE MSISDN = ? ORDER BY ACCUMULATOR_ID",
				rs -> UccsObjects.fill(new LIST_PP_ACCUMULATOR(), (Map) CustomerRows.MAP.map(rs), "ACCUMULATOR_ID",
						"ACC_VALUE=BALANCE", "ACC_DESCRIPTION=DESCRIPTION", "ACC_END_DATE=VALID_TO"), required("msisdn", msisdn)));
	}

	/** The active line's account. */
	public Account readAccountInfo(String msisdn, UcapiHeaderToska header) throws ToskaException {
		// lineRow throws when the number has no line that is not disconnected; ACCOUNT_COLUMNS
		// decides which columns fill which Account fields.
		return UccsObjects.fill(new Account(), prep(c -> lineRow(c, required("msisdn", msisdn))), ACCOUNT_COLUMNS);
	}

	/** The account of the number's latest line, disconnected ones too. */
	public Account readAccountAllInfo(String msisdn, UcapiHeaderToska header) throws ToskaException {
		// Disconnected lines (STATUS D) sort after all others and, within each group, the latest
		// BEGIN_SERVICE_DATE comes first, so a line that is not disconnected is chosen whenever
		// one exists.
		Map row = prep(c -> (Map) CustomerRows.first(c, "SELECT * FROM PPAS_SUBSCRIBER WHERE MSISDN = ? ORDER BY "
				+ "CASE WHEN STATUS = 'D' THEN 1 ELSE 0 END, BEGIN_SERVICE_DATE DESC", CustomerRows.MAP, required("msisdn", msisdn)));
		if (row == null)
			throw new ToskaException("No prepaid line " + msisdn);
		return UccsObjects.fill(new Account(), row, ACCOUNT_COLUMNS);
	}

	/** The line's main balance with its expiry dates and its dedicated accounts. */
	public Balance balanceEnquire(String msisdn, UcapiHeaderToska header) throws ToskaException {
		return prep(c -> {
			Map line = lineRow(c, required("msisdn", msisdn));
			Balance balance = new Balance();
			// BALANCE is read as a Number and narrowed to float; the dedicated accounts are then
			// read on the same connection.
			balance.setBalBalance(((Number) line.get("BALANCE")).floatValue());
			balance.setBalCurrency((String) line.get("CURRENCY"));
			balance.setAccAirtimeExpiryDate(text(line.get("AIRTIME_EXPIRY_DATE")));
			balance.setAccServiceExpiryDate(text(line.get("SERVICE_EXPIRY_DATE")));
			// The LEFT JOIN keeps dedicated accounts with no definition row; their description and
			// currency then come back null.
			balance.setDedicatedAccounts(CustomerRows.query(c, "SELECT A.*, D.DESCRIPTION, D.CURRENCY FROM PPAS_DEDICATED_ACCOUNT A "
					+ "LEFT JOIN PPAS_DA_DEF D ON D.ACC_ID = A.ACC_ID WHERE A.MSISDN = ? ORDER BY A.ACC_ID", rs -> {
						DedicatedAccount d = new DedicatedAccount();
						d.setAccId(rs.getString("ACC_ID"));
						d.setBalance(rs.getFloat("BALANCE"));
						d.setDescription(rs.getString("DESCRIPTION"));
						d.setCurrency(rs.getString("CURRENCY"));
						d.setExpiryDate(text(rs.getDate("EXPIRY_DATE")));
						return d;
					}, msisdn));
			return balance;
		});
	}

	/** Extends the line's expiry dates by UCAPI_EXPIRY_EXTENSION_DAYS (T_PARAM), from today when passed. */
	public UcapiResponse updateExpiryDate(String msisdn, UcapiHeaderToska header) throws ToskaException {
		// The number of days is read from T_PARAM on the QDB connection, a third database; a
		// missing or non-numeric parameter fails before the line is touched.
		int days = number("UCAPI_EXPIRY_EXTENSION_DAYS", run(getQDBConnection(false), c -> (String) CustomerRows.first(c,
				"SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = 'UCAPI_EXPIRY_EXTENSION_DAYS'", rs -> rs.getString(1))));
		prep(c -> {
			// lineRow throws for a number without an active line, so the update below cannot
			// quietly change nothing for an unknown number.
			lineRow(c, required("msisdn", msisdn));
			// Each date moves forward from the later of itself and today, a null date counting as
			// today: with 30 extension days, a date already past becomes today plus 30, while one
			// 10 days ahead becomes 40 days ahead.
			return CustomerRows.update(c, "UPDATE PPAS_SUBSCRIBER SET AIRTIME_EXPIRY_DATE = DATEADD(DAY, ?, GREATEST(COALESCE("
					+ "AIRTIME_EXPIRY_DATE, CURRENT_DATE), CURRENT_DATE)), SERVICE_EXPIRY_DATE = DATEADD(DAY, ?, GREATEST(COALESCE("
					+ "SERVICE_EXPIRY_DATE, CURRENT_DATE), CURRENT_DATE)) WHERE MSISDN = ? AND STATUS <> 'D'", days, days, msisdn);
		});
		// No contract id is known here, so the request row is kept with a null CO_ID and the
		// number as payload.
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, 0, "MSISDN", msisdn);
	}

	/** Moves the line's airtime expiry date from oldDate (as it must still be) to newDate. */
	public UcapiResponse updateExpiryDateWithDate(String msisdn, Date oldDate, Date newDate, UcapiHeaderToska header)
			throws ToskaException {
		required("new date", newDate);
		// The old date in the WHERE clause works as a guard: if the stored airtime expiry differs
		// from oldDate, or the line is disconnected, no row changes and the call fails. Both dates
		// are bound as java.sql.Date.
		if (prep(c -> CustomerRows.update(c, "UPDATE PPAS_SUBSCRIBER SET AIRTIME_EXPIRY_DATE = ? WHERE MSISDN = ? AND "
				+ "STATUS <> 'D' AND AIRTIME_EXPIRY_DATE = ?", new java.sql.Date(newDate.getTime()), required("msisdn", msisdn),
				new java.sql.Date(required("old date", oldDate).getTime()))) == 0)
			throw new ToskaException("The expiry date of " + msisdn + " is not " + text(oldDate));
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, 0, "AIRTIME_EXPIRY_DATE", newDate);
	}

	/** Sets the line's airtime (type 1) or service (type 2) expiry date to newDate (yyyyMMdd). */
	public UcapiResponse updateExpiryDate(String msisdn, int type, int newDate, UcapiHeaderToska header) throws ToskaException {
		// Only type 1 (airtime) and type 2 (service) exist; the date is then parsed from yyyyMMdd
		// by day before setLine runs.
		if (type != 1 && type != 2)
			throw new ToskaException("Unknown expiry date type " + type);
		return setLine(header, identifier(0, msisdn), type == 1 ? "AIRTIME_EXPIRY_DATE" : "SERVICE_EXPIRY_DATE", day(newDate));
	}

	public UcapiResponse updateUSSDEocn(CONTRACT_IDENTIFIER contractIdentifier, int ussdEocnFlag, UcapiHeaderToska header)
			throws ToskaException {
		// The flag is stored as given in USSD_EOCN_ID; getUssdEocnFlag reads it back, with 0 for
		// null.
		return setLine(header, contractIdentifier, "USSD_EOCN_ID", ussdEocnFlag);
	}

	public UcapiResponse updateLanguage(CONTRACT_IDENTIFIER contractIdentifier, String idNewLanguage, UcapiHeaderToska header)
			throws ToskaException {
		// The language id must be non-blank; it is stored unchecked in PREFERRED_LANGUAGE.
		return setLine(header, contractIdentifier, "PREFERRED_LANGUAGE", required("language", idNewLanguage));
	}

	public boolean getIvrBarredStatus(CONTRACT_IDENTIFIER contractIdentifier, UcapiHeaderToska header) throws ToskaException {
		// Only BARRED counts as barred; NOT_BARRED, null or any other value reads as false.
		return BARRED.equals(line(contractIdentifier, "IVR_BARRED_STATUS"));
	}

	public int getUssdEocnFlag(CONTRACT_IDENTIFIER contractIdentifier, UcapiHeaderToska header) throws ToskaException {
		Object flag = line(contractIdentifier, "USSD_EOCN_ID");
		// A null column means no flag set and gives 0; any numeric type is narrowed to int.
		return flag == null ? 0 : ((Number) flag).intValue();
	}

	/** Lifts the line's IVR barring; isVoc: the barring came from wrong voucher codes, kept as the reason. */
	public UcapiResponse ivrUnBar(CONTRACT_IDENTIFIER contractIdentifier, boolean isVoc, UcapiHeaderToska header)
			throws ToskaException {
		// Unbarring a line that is not barred fails, so a repeated call writes no further
		// transaction.
		if (!BARRED.equals(line(contractIdentifier, "IVR_BARRED_STATUS")))
			throw new ToskaException("The line is not barred from the IVR");
		String msisdn = line(contractIdentifier);
		// The unbarring is kept as a zero-amount transaction carrying the current main balance;
		// its reason is VOUCHER for isVoc, else the header's action reason.
		prep(c -> transaction(c, msisdn, "IVR_UNBAR", 0, mainBalance(c, msisdn), "CHANNEL", channel(header),
				"USER_NAME", user(header), "REASON", isVoc ? "VOUCHER" : header == null ? null : header.getActionReason()));
		// The barring status itself changes in a second prep call, after the transaction row was
		// written.
		return setLine(header, contractIdentifier, "IVR_BARRED_STATUS", NOT_BARRED);
	}

	/** The line's dedicated account adjustments (PPASOperations, as the header's user). */
	public List getDAAHistory(String myCLI, UcapiHeaderToska header) throws ToskaException {
		try {
			// The history is read by the PPASOperations bean, with the number required and the
			// header's user passed on.
			return ((PPASOperations) getEJB(PPASOperationsHome.JNDI_NAME)).getDAAHistory(required("msisdn", myCLI), user(header));
		} catch (RemoteException e) {
			throw new ToskaException("Dedicated account history failed: " + e.getMessage(), e);
		}
	}

	public void dedAccAdj(String myCLI, float myAdjustment, String Acct, UcapiHeaderToska header) throws ToskaException {
		// No reason or date is given, and the header's user is recorded as the transaction user.
		dedicated(header, myCLI, Acct, myAdjustment, null, user(header), null);
	}

	public void dedAccAdj(String myCLI, float myAdjustment, String Acct, String AdjustmentReasonCode, String updateBy,
			String transactedBy, Date transactionDate, UcapiHeaderToska header) throws ToskaException {
		// updateBy, when given, is recorded instead of transactedBy; a transaction date, when
		// given, is stored as text in CHANNEL_TRX_TS.
		dedicated(header, myCLI, Acct, myAdjustment, AdjustmentReasonCode, updateBy != null ? updateBy : transactedBy,
				transactionDate);
	}

	public void dedAccAdj(CONTRACT_IDENTIFIER myContract, LIST_PP_DED_ADJUSTMENT ppDedAdjs, UcapiHeaderToska header)
			throws ToskaException {
		required("adjustment", ppDedAdjs);
		// The account id, amount and reason come from the adjustment object, the number from the
		// identifier through line.
		dedicated(header, line(myContract), ppDedAdjs.getACC_ID(), ppDedAdjs.getADJ_AMOUNT(), ppDedAdjs.getADJ_REASON(),
				user(header), null);
	}

	/** Adds the amount (a negative one takes) to the line's dedicated account. */
	private long dedicated(UcapiHeaderToska h, String msisdn, String accId, float amount, String reason, String user, Date when)
			throws ToskaException {
		// The number and account id must both be non-blank before the prep connection opens.
		required("msisdn", msisdn);
		required("dedicated account", accId);
		// addDedicated runs before transaction, so the row records the dedicated balance after the
		// change; the long returned is the PPAS_TRANSACTION id.
		return prep(c -> transaction(c, msisdn, "DA", amount, addDedicated(c, msisdn, accId, amount),
				"ACC_ID", accId, "ADJ_CODE", reason, "CHANNEL", channel(h), "USER_NAME", user, "CHANNEL_TRX_TS",
				when == null ? null : text(when)));
	}

	public void onlineDedicatedAdjustment(OtherSubsRequest otherSubRequestObj) throws ToskaException {
		// Delegates and drops the sequence number.
		onlineDedicatedAdjustmentWithSeqNo(otherSubRequestObj);
	}

	/**
	 * Adjusts the dedicated account named in param1 of the request's line by its amount, added for
	 * operation type ADD and taken for any other; the sequence number of the movement.
	 */
	public String onlineDedicatedAdjustmentWithSeqNo(OtherSubsRequest otherSubRequestObj) throws ToskaException {
		OtherSubsRequest r = required("request", otherSubRequestObj);
		float amount;
		try {
			// The amount arrives as text and is trimmed before parsing, so " 12.5 " gives 12.5 and
			// "abc" fails.
			amount = Float.parseFloat(required("amount", r.getAmount()).trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("Invalid amount " + r.getAmount());
		}
		// A header is built from the request only to carry channel and user into dedicated; no
		// UCAPI_REQUEST row is kept for this operation.
		UcapiHeaderToska h = new UcapiHeaderToska();
		h.setChannel(r.getOperationChannel());
		h.setUserId(r.getEntUser() == null ? null : r.getEntUser().getUid());
		// Operation type ADD keeps the sign and any other type negates it: an amount of 10 with
		// type SUB takes 10 off. The operation type is also stored as the adjustment code.
		return String.valueOf(dedicated(h, r.getGsmNo(), r.getParam1(), "ADD".equals(r.getOperationType()) ? amount : -amount,
				r.getOperationType(), h.getUserId(), null));
	}

	/** The line's number: the identifier's, else the main number of its contract. */
	private String line(CONTRACT_IDENTIFIER ci) throws ToskaException {
		required("contract identifier", ci);
		// A non-empty number in the identifier is taken as it is, with no BSCS lookup.
		if (ci.getMSISDN() != null && ci.getMSISDN().length() > 0)
			return ci.getMSISDN();
		// Otherwise the contract is resolved by id or number and its main number, else its first
		// by place, is read.
		String msisdn = bscs(c -> msisdn(c, coId(c, ci)));
		if (msisdn == null)
			throw new ToskaException("Contract " + ci.getCONTRACT_ID() + " holds no number");
		return msisdn;
	}

	/** A PPAS_SUBSCRIBER column of the active line. */
	private Object line(CONTRACT_IDENTIFIER ci, String column) throws ToskaException {
		String msisdn = line(ci);
		// Reads the whole active PPAS_SUBSCRIBER row and picks one column; it throws when no
		// active line exists.
		return prep(c -> lineRow(c, msisdn)).get(column);
	}

	/** The prepaid platform's (PREP) active line of the number. */
	private static Map lineRow(Connection c, String msisdn) throws SQLException, ToskaException {
		// STATUS D marks a disconnected line; the first remaining row is taken.
		Map row = (Map) CustomerRows.first(c, "SELECT * FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS <> 'D'", CustomerRows.MAP,
				msisdn);
		if (row == null)
			throw new ToskaException("No active prepaid line " + msisdn);
		return row;
	}

	private static float mainBalance(Connection c, String msisdn) throws SQLException, ToskaException {
		// BALANCE is taken as a Number, so any numeric column type narrows to float.
		return ((Number) lineRow(c, msisdn).get("BALANCE")).floatValue();
	}

	/** Adds the amount (a negative one takes) to the line's main balance, which never goes below 0; the balance after. */
	private static float addBalance(Connection c, String msisdn, float amount) throws SQLException, ToskaException {
		// The balance before the change serves the error message; reading it also requires an
		// active line.
		float before = mainBalance(c, msisdn);
		// The guard BALANCE + ? >= 0 sits inside the UPDATE, so check and change are one
		// statement: with 10 on the line, -4 leaves 6, while -12 updates no row and fails.
		if (CustomerRows.update(c, "UPDATE PPAS_SUBSCRIBER SET BALANCE = BALANCE + ? WHERE MSISDN = ? AND STATUS <> 'D' AND "
				+ "BALANCE + ? >= 0", amount, msisdn, amount) == 0)
			throw new ToskaException("Insufficient balance on " + msisdn + ": " + before + " for " + (-amount));
		// The new balance is read back from the row rather than computed in Java.
		return mainBalance(c, msisdn);
	}

	/** Adds the amount (a negative one takes) to the line's dedicated account, never below 0; its balance after. */
	private static float addDedicated(Connection c, String msisdn, String accId, float amount) throws SQLException, ToskaException {
		// The line must be active before its dedicated accounts are touched.
		lineRow(c, msisdn);
		// The account id must be defined in PPAS_DA_DEF, else the call fails.
		if (CustomerRows.first(c, "SELECT 1 FROM PPAS_DA_DEF WHERE ACC_ID = ?", rs -> 1, accId) == null)
			throw new ToskaException("Unknown dedicated account " + accId);
		// No row changed means either no account row yet or too little balance. A negative amount
		// then fails, while zero or a positive one creates the row with that amount, so a first
		// credit of 5 opens the account at 5.
		if (CustomerRows.update(c, "UPDATE PPAS_DEDICATED_ACCOUNT SET BALANCE = BALANCE + ? WHERE MSISDN = ? AND ACC_ID = ? AND "
				+ "BALANCE + ? >= 0", amount, msisdn, accId, amount) == 0) {
			if (amount < 0)
				throw new ToskaException("Insufficient balance on dedicated account " + accId + " of " + msisdn);
			UccsObjects.insert(c, "PPAS_DEDICATED_ACCOUNT", "MSISDN", msisdn, "ACC_ID", accId, "BALANCE", amount);
		}
		// The balance is read back as a BigDecimal and narrowed to float.
		return ((Number) CustomerRows.first(c, "SELECT BALANCE FROM PPAS_DEDICATED_ACCOUNT WHERE MSISDN = ? AND ACC_ID = ?",
				rs -> rs.getBigDecimal(1), msisdn, accId)).floatValue();
	}

	/** Writes a balance movement of the line (more: further column, value pairs); its id. */
	private static long transaction(Connection c, String msisdn, String type, float amount, float after, Object... more)
			throws SQLException {
		// The id comes from PPAS_TRANSACTION_SEQ on the same connection and is returned to the
		// caller.
		long id = CustomerRows.nextId(c, "PPAS_TRANSACTION_SEQ");
		// Fixed columns come first as column, value pairs and the caller's pairs are appended
		// after them, so more must hold an even number of entries.
		List<Object> row = new ArrayList<Object>(Arrays.asList("TRX_ID", id, "MSISDN", msisdn, "TRX_TYPE", type, "AMOUNT", amount,
				"BALANCE_AFTER", after, "TRX_DATE", new Timestamp(System.currentTimeMillis())));
		// Arrays.asList wraps more as a list, so each of its entries becomes one element of the
		// row.
		row.addAll(Arrays.asList(more));
		UccsObjects.insert(c, "PPAS_TRANSACTION", row.toArray());
		return id;
	}

	private static String text(Object date) {
		// The conversion to text, and its format, are left to UccsObjects.convert.
		return (String) UccsObjects.convert(date, String.class);
	}

	private UcapiResponse setLine(UcapiHeaderToska h, CONTRACT_IDENTIFIER ci, String column, Object value) throws ToskaException {
		String msisdn = line(ci);
		// Only a line that is not disconnected changes; zero rows means none and fails. The column
		// name is concatenated, and callers pass literal names.
		if (prep(c -> CustomerRows.update(c, "UPDATE PPAS_SUBSCRIBER SET " + column + " = ? WHERE MSISDN = ? AND STATUS <> 'D'",
				value, msisdn)) == 0)
			throw new ToskaException("No active prepaid line " + msisdn);
		// The payload is the changed column with its new value.
		return respond(h, UCAPIUtils.ACTION_UPDATE, CONTRACT, ci.getCONTRACT_ID(), column, value);
	}

	// ---------------------------------------------------------------- services

	/** Writes the service (SERVICE_STATUS a, the default; d; m) with the services that depend on it. */
	public UcapiResponse writeService(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE service_new_info,
			UcapiHeaderToska header) throws ToskaException {
		// One service, dependencies followed, with its status taken from the service itself
		// because the type is null.
		return services(header, contractIdentifier, Arrays.asList(required("service", service_new_info)), null, true);
	}

	/** Writes the service alone, whatever depends on it. */
	public UcapiResponse writeServiceNoDependency(CONTRACT_IDENTIFIER contractIdentifier,
			LIST_SERVICE service_new_info_no_dependency, UcapiHeaderToska header) throws ToskaException {
		// With dependency false, write leaves related services alone; exclusions are still checked
		// on activation.
		return services(header, contractIdentifier, Arrays.asList(required("service", service_new_info_no_dependency)), null,
				false);
	}

	/** Writes the services (LIST_SERVICE each), all with the transaction type (a, d or m) when given. */
	public UcapiResponse writeServiceList(CONTRACT_IDENTIFIER contractIdentifier, List service_new_info, String transactionType,
			UcapiHeaderToska header) throws ToskaException {
		// A given type must be a, d or m; it then overrides each service's own status in write.
		if (transactionType != null && !Arrays.asList(UCAPIUtils.SERVICE_ACTIVE, UCAPIUtils.SERVICE_DEACTIVE,
				UCAPIUtils.SERVICE_MODIFY).contains(transactionType))
			throw new ToskaException("Unknown transaction type " + transactionType);
		return services(header, contractIdentifier, required("services", service_new_info), transactionType, true);
	}

	public UcapiResponse writeServiceList(CONTRACT_IDENTIFIER contractIdentifier, List service_new_info,
			UcapiHeaderToska header) throws ToskaException {
		return writeServiceList(contractIdentifier, service_new_info, null, header);
	}

	/** Writes the services, then the parameters (LIST_SERVICE_PARAMETER, null for none) of each at the same place. */
	public UcapiResponse writeServiceListWithParameters(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE[] services,
			List listParameters, UcapiHeaderToska header) throws ToskaException {
		// A null parameter list means none. Parameter i belongs to service i, so the list may be
		// shorter than the array but not longer.
		List parameters = listParameters == null ? new ArrayList() : listParameters;
		if (parameters.size() > required("services", services).length)
			throw new ToskaException("More parameters than services");
		// The services are written first in their own bscs call, so the parameters below find them
		// active; parameter throws for a service that is not.
		UcapiResponse response = services(header, contractIdentifier, Arrays.asList(services), null, true);
		bscs(c -> {
			int coId = coId(c, contractIdentifier);
			// A null parameter entry is skipped and any other object that is not a
			// LIST_SERVICE_PARAMETER fails; no old values are named, so every stored value of that
			// parameter is replaced.
			for (int i = 0; i < parameters.size(); i++)
				if (parameters.get(i) instanceof LIST_SERVICE_PARAMETER)
					parameter(c, coId, sncode(services[i]), (LIST_SERVICE_PARAMETER) parameters.get(i), null);
				else if (parameters.get(i) != null)
					throw new ToskaException("Not a LIST_SERVICE_PARAMETER: " + parameters.get(i));
			return null;
		});
		return response;
	}

	public UcapiResponse addService(int idContract, int spCode, UcapiHeaderToska header) throws ToskaException {
		// With only a package code, every service of the package in the contract's rate plan that
		// is not active yet gets activated.
		return packageServices(header, idContract, spCode, UCAPIUtils.SERVICE_ACTIVE);
	}

	public UcapiResponse addService(int idContract, int spCode, int srvCode, UcapiHeaderToska header) throws ToskaException {
		// One named service with its package; services follows what it needs.
		return services(header, identifier(idContract, null), Arrays.asList(service(spCode, srvCode, UCAPIUtils.SERVICE_ACTIVE)),
				null, true);
	}

	public UcapiResponse deleteService(int idContract, int spCode, UcapiHeaderToska header) throws ToskaException {
		// Deletes every active service of the package, together with the active services that need
		// them.
		return packageServices(header, idContract, spCode, UCAPIUtils.SERVICE_DEACTIVE);
	}

	public UcapiResponse deleteService(int idContract, int spCode, int srvCode, UcapiHeaderToska header) throws ToskaException {
		return services(header, identifier(idContract, null), Arrays.asList(service(spCode, srvCode, UCAPIUtils.SERVICE_DEACTIVE)),
				null, true);
	}

	public UcapiResponse deleteServiceNoDependency(int idContract, int spCode, int srvCode, UcapiHeaderToska header)
			throws ToskaException {
		// With dependency false, active services needing this one stay active.
		return services(header, identifier(idContract, null), Arrays.asList(service(spCode, srvCode, UCAPIUtils.SERVICE_DEACTIVE)),
				null, false);
	}

	/** Adds the services of the package in the contract's rate plan that it lacks, or deletes its active ones. */
	private UcapiResponse packageServices(UcapiHeaderToska h, int coId, int spCode, String status) throws ToskaException {
		// For an activation the package's services in the contract's rate plan (MPULKTMB by
		// TMCODE) that are not active are listed; for a deletion its active ones. The join binds
		// the contract id, so only this contract's rate plan counts.
		List<Integer> sncodes = bscs(c -> CustomerRows.query(c, UCAPIUtils.SERVICE_ACTIVE.equals(status)
				? "SELECT M.SNCODE FROM MPULKTMB M JOIN CONTRACT_ALL C ON C.TMCODE = M.TMCODE AND C.CO_ID = ? WHERE M.SPCODE = ? "
						+ "AND M.SNCODE NOT IN (SELECT SNCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = C.CO_ID AND SERVICE_STATUS = 1)"
				: "SELECT SNCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SPCODE = ? AND SERVICE_STATUS = 1",
				rs -> rs.getInt(1), coId, spCode));
		// An empty list fails, so adding a package already fully active, or deleting one with
		// nothing active, is refused.
		if (sncodes.isEmpty())
			throw new ToskaException("No service of package " + spCode + " to " + (UCAPIUtils.SERVICE_ACTIVE.equals(status)
					? "add to" : "delete from") + " contract " + coId);
		List<LIST_SERVICE> services = new ArrayList<LIST_SERVICE>();
		// Each service carries the package code, so activate does not need to look it up.
		for (Integer sn : sncodes)
			services.add(service(spCode, sn, status));
		return services(h, identifier(coId, null), services, null, true);
	}

	/** Whether the contract has an active service of the package. */
	public boolean getServiceStatus(int idContract, int spCode, UcapiHeaderToska header) throws ToskaException {
		// The contract is given by id only.
		return getServiceStatus(identifier(idContract, null), spCode, header);
	}

	public boolean getServiceStatus(String msisdn, int spCode, UcapiHeaderToska header) throws ToskaException {
		// The contract is found by number only, through coId.
		return getServiceStatus(identifier(0, msisdn), spCode, header);
	}

	public boolean getServiceStatus(CONTRACT_IDENTIFIER idContract, int spCode, UcapiHeaderToska header) throws ToskaException {
		// Any active service of the package gives true, whatever its SNCODE.
		return bscs(c -> CustomerRows.first(c, "SELECT 1 FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SPCODE = ? AND "
				+ "SERVICE_STATUS = 1", rs -> 1, coId(c, idContract), spCode) != null);
	}

	/** The contract's active service of the package. */
	public LIST_SERVICE getService(CONTRACT_IDENTIFIER contractIdentifier, int SPCode, UcapiHeaderToska header)
			throws ToskaException {
		// When several services of the package are active, the one with the lowest SNCODE is
		// returned; the row mapper turns status 1 into active.
		LIST_SERVICE service = bscs(c -> (LIST_SERVICE) CustomerRows.first(c, "SELECT * FROM CONTR_ACTIVE_SERVICES WHERE "
				+ "CO_ID = ? AND SPCODE = ? AND SERVICE_STATUS = 1 ORDER BY SNCODE", UCAPIOperationsBean::service,
				coId(c, contractIdentifier), SPCode));
		if (service == null)
			throw new ToskaException("No active service of package " + SPCode);
		return service;
	}

	/** The status changes of the contract's services of the package (0: all), oldest first. */
	public LIST_SERVICE_HISTORY[] getServiceHistory(CONTRACT_IDENTIFIER contractIdentifier, int SPCode, UcapiHeaderToska header)
			throws ToskaException {
		// SPCode 0 lifts the package filter, which is why it is bound twice; rows come oldest
		// first by VALID_FROM.
		return (LIST_SERVICE_HISTORY[]) bscs(c -> CustomerRows.query(c, "SELECT * FROM PR_SERV_STATUS_HIST WHERE CO_ID = ? AND "
				+ "(CAST(? AS INT) = 0 OR SPCODE = ?) ORDER BY VALID_FROM", rs -> UccsObjects.fill(new LIST_SERVICE_HISTORY(),
						(Map) CustomerRows.MAP.map(rs)), coId(c, contractIdentifier), SPCode, SPCode)).toArray(new LIST_SERVICE_HISTORY[0]);
	}

	/** The package of the service on the contract, else in its rate plan; a RemoteException when it has none. */
	public int getSpCodeFromSnCode(CONTRACT_IDENTIFIER contractIdentifier, int snCode) throws RemoteException {
		try {
			// Failures are rethrown as RemoteException here, whereas the other lookups throw
			// ToskaException.
			return bscs(c -> spcode(c, coId(c, contractIdentifier), snCode));
		} catch (ToskaException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/** Of the services asked for, those that would change the contract (activating an inactive one, changing an active one). */
	public LIST_SERVICE[] getSelectedServiceList(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE[] newServiceList,
			UcapiHeaderToska header) throws ToskaException {
		List<LIST_SERVICE> selected = new ArrayList<LIST_SERVICE>();
		// The active SNCODEs are read once; the requested services are then compared in memory.
		Set<Integer> active = bscs(c -> active(c, coId(c, contractIdentifier)));
		// A service is kept when its current activeness differs from what it asks for. With
		// service 5 active, asking a for 5 drops it while d or m keeps it; with 5 inactive, a
		// keeps it while d or m drops it.
		for (LIST_SERVICE s : required("services", newServiceList))
			if (active.contains(sncode(s)) != UCAPIUtils.SERVICE_ACTIVE.equals(status(s, null)))
				selected.add(s);
		return selected.toArray(new LIST_SERVICE[0]);
	}

	/**
	 * The other services writing the service would change: for an activation the services it needs
	 * that the contract lacks, for a deactivation the contract's active services that need it.
	 */
	public List getDependencyServiceList(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE new_service,
			UcapiHeaderToska header) throws ToskaException {
		// Any status other than d counts as an activation, m and null included.
		boolean on = !UCAPIUtils.SERVICE_DEACTIVE.equals(status(required("service", new_service), null));
		return bscs(c -> {
			int coId = coId(c, contractIdentifier);
			List services = new ArrayList();
			// related gives one level of dependencies only, whereas write follows them
			// recursively.
			for (Integer sn : related(c, coId, sncode(new_service), on))
				services.add(service(spcode(c, coId, sn), sn, on ? UCAPIUtils.SERVICE_ACTIVE : UCAPIUtils.SERVICE_DEACTIVE));
			return services;
		});
	}

	/** The rules between services: which one needs (R) or excludes (X) which. */
	public LIST_SERVICE_CONSISTENCY[] readServiceConsistency(UcapiHeaderToska header) throws ToskaException {
		// SNCODE 0 makes consistency return every rule.
		return consistency(0);
	}

	private LIST_SERVICE_CONSISTENCY[] consistency(int sncode) throws ToskaException {
		// With sncode 0 every rule is returned; otherwise every rule where the service stands on
		// either side, which needs the value bound twice.
		return (LIST_SERVICE_CONSISTENCY[]) bscs(c -> CustomerRows.query(c, "SELECT * FROM SERVICE_DEPENDENCY WHERE CAST(? AS INT) = 0 "
				+ "OR ? IN (SNCODE, DEP_SNCODE) ORDER BY SNCODE, DEP_SNCODE", rs -> UccsObjects.fill(new LIST_SERVICE_CONSISTENCY(),
						(Map) CustomerRows.MAP.map(rs)), sncode, sncode)).toArray(new LIST_SERVICE_CONSISTENCY[0]);
	}

	/** Reads which services go with the number, for the number changes this bean does. */
	public void getMsisdnDependentServices() throws RemoteException {
		try {
			// A new set replaces any earlier one, so calling again reloads it after SERVICE_DEF
			// changes; writeMsisdnService loads it when still null.
			msisdnDependentServices = new HashSet<Integer>(bscs(c -> CustomerRows.query(c,
					"SELECT SNCODE FROM SERVICE_DEF WHERE MSISDN_DEPENDENT = 1", rs -> rs.getInt(1))));
		} catch (ToskaException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/** Sets the access fee of the contract's active service and writes the change to the service's history. */
	public UcapiResponse updateServiceAccessFee(int idContract, String msisdn, int spCode, int srvCode,
			OVW_ACCESS_FEE neOvwAccessFee, UcapiHeaderToska header) throws ToskaException {
		return accessFee(header, idContract, msisdn, spCode, srvCode, neOvwAccessFee, true);
	}

	/** Sets the access fee of the contract's active service, leaving the service's history as it is. */
	public UcapiResponse updateServiceAccessFeeWithoutLSP(int idContract, String msisdn, int spCode, int srvCode,
			OVW_ACCESS_FEE neOvwAccessFee, UcapiHeaderToska header) throws ToskaException {
		return accessFee(header, idContract, msisdn, spCode, srvCode, neOvwAccessFee, false);
	}

	private UcapiResponse accessFee(UcapiHeaderToska h, int idContract, String msisdn, int sp, int sn, OVW_ACCESS_FEE fee,
			boolean history) throws ToskaException {
		// The fee object must be given; its amount, type and period go to ACCESS_FEE, ACCESS_MODE
		// and VALIDITY_PERIOD.
		required("access fee", fee);
		int coId = bscs(c -> {
			// The contract is taken by id when positive, otherwise by the number.
			int id = coId(c, identifier(idContract, msisdn));
			// spCode 0 matches any package, hence the double binding; the service must be active,
			// else no row changes and the call fails.
			if (CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET ACCESS_FEE = ?, ACCESS_MODE = ?, VALIDITY_PERIOD = ?, "
					+ "MOD_USER = ? WHERE CO_ID = ? AND SNCODE = ? AND (CAST(? AS INT) = 0 OR SPCODE = ?) AND SERVICE_STATUS = 1",
					fee.getOVW_AMOUNT(), fee.getOVW_TYPE(), fee.getOVW_PERIOD(), user(h), id, sn, sp, sp) == 0)
				throw new ToskaException("Service " + sn + " is not active on contract " + id);
			// Only the variant with history writes a service history row, with status m.
			if (history)
				serviceHistory(c, id, sp, sn, UCAPIUtils.SERVICE_MODIFY, user(h));
			return id;
		});
		return respond(h, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, "OVW_ACCESS_FEE", fee);
	}

	/**
	 * Changes the contract's product: its basic data (rate plan...) where given, its numbers and SIM
	 * where the resource names new ones, and its services to exactly the list's (LIST_SERVICE each).
	 */
	public UcapiResponse productTypeChange(CONTRACT_IDENTIFIER contractIdentifier, List new_service_with_id_list,
			UcapiHeaderToska header, CO_BASIC_DATA new_contract_basic_data_fields, CONTRACT_RESOURCE contract_resource)
			throws ToskaException {
		// The list fixes the end state of the contract's services; basic data, resources, removals
		// and then additions follow in one callback.
		List<LIST_SERVICE> wanted = required("services", new_service_with_id_list);
		int coId = bscs(c -> {
			int id = coId(c, contractIdentifier);
			// Basic data goes first, so a new TMCODE is in place when activate copies it into the
			// service rows and spcode looks up the rate plan.
			basicData(c, id, new_contract_basic_data_fields);
			// New numbers and SIM come before the services, so activate stores the new main number
			// on the service rows.
			resource(c, id, contract_resource);
			Set<Integer> keep = new HashSet<Integer>();
			for (LIST_SERVICE s : wanted)
				keep.add(sncode(s));
			// Removals precede additions and skip dependency checks: a service not in the list is
			// turned off whatever needs it.
			for (Integer sn : active(c, id))
				if (!keep.contains(sn))
					deactivate(c, id, sn, user(header));
			// active is read again for each wanted service, so a service listed twice is activated
			// once; additions here check neither needs nor exclusions.
			for (LIST_SERVICE s : wanted)
				if (!active(c, id).contains(sncode(s)))
					activate(c, id, s.getSERVICE_IDENTIFIER().getSPCODE(), sncode(s), s.getQUANTITY(), user(header));
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, UCAPIUtils.FILTER_LIST_SERVICE,
				wanted.toArray(new LIST_SERVICE[0]));
	}

	/**
	 * The contract's MVPN: EL_ACTION DELETE takes the contract out of its VPN and deletes the MVPN
	 * service; any other action puts it in the VPN (with its short number) and adds the service.
	 * The basic data, when given, is changed too.
	 */
	public UcapiResponse updateMvpn(CONTRACT_IDENTIFIER contractIdentifier, MVPN new_segregation_parameters,
			CO_BASIC_DATA new_basic_data_fields, UcapiHeaderToska header) throws ToskaException {
		// The MVPN object is required even for a delete.
		MVPN mvpn = required("MVPN", new_segregation_parameters);
		// Only EL_ACTION DELETE removes; every other action, null included, adds or changes the
		// membership.
		boolean delete = UCAPIUtils.ACTION_DELETE.equals(mvpn.getEL_ACTION());
		int coId = bscs(c -> {
			int id = coId(c, contractIdentifier);
			basicData(c, id, new_basic_data_fields);
			// Membership is judged by whether the service CanceledServicesDeleter.MVPN_SNCODE is
			// active on the contract.
			boolean on = active(c, id).contains(CanceledServicesDeleter.MVPN_SNCODE);
			if (delete) {
				// Deleting from a contract without an active MVPN service fails.
				if (!on)
					throw new ToskaException("Contract " + id + " has no MVPN");
				// The member row goes before the service, both in one callback.
				CustomerRows.update(c, "DELETE FROM MVPN_MEMBER WHERE CO_ID = ?", id);
				deactivate(c, id, CanceledServicesDeleter.MVPN_SNCODE, user(header));
			} else {
				// The MERGE keyed on CO_ID moves a member to another VPN or changes its short
				// number in place; the VPN id must be non-blank.
				CustomerRows.update(c, "MERGE INTO MVPN_MEMBER (CO_ID, VPN_ID, SHORT_NUMBER) KEY (CO_ID) VALUES (?, ?, ?)", id,
						required("VPN id", mvpn.getVPN_ID()), mvpn.getSHORT_NUMBER());
				// An already active MVPN service is kept; otherwise it is activated with package
				// 0, which activate resolves, and quantity 0.
				if (!on)
					activate(c, id, 0, CanceledServicesDeleter.MVPN_SNCODE, 0, user(header));
			}
			return id;
		});
		return respond(header, delete ? UCAPIUtils.ACTION_DELETE : UCAPIUtils.ACTION_UPDATE, CONTRACT, coId,
				UCAPIUtils.FILTER_MVPN, mvpn);
	}

	/** Writes the services and answers with them and the services that depended on them. */
	private UcapiResponse services(UcapiHeaderToska h, CONTRACT_IDENTIFIER ci, List services, String type, boolean dependency)
			throws ToskaException {
		// Filled inside the callback and read after it to build the response.
		List<LIST_SERVICE> done = new ArrayList<LIST_SERVICE>();
		int coId = bscs(c -> {
			int id = coId(c, ci);
			// No service can be written on a deactivated contract.
			if (DEACTIVATED.equals(contract(c, id).get("CH_STATUS")))
				throw new ToskaException("Contract " + id + " is deactivated");
			// written holds the SNCODEs handled in this call, those written as dependencies
			// included, so a service listed after another that needed it is not written again.
			Set<Integer> written = new HashSet<Integer>();
			for (Object o : services) {
				if (!(o instanceof LIST_SERVICE))
					throw new ToskaException("Not a LIST_SERVICE: " + o);
				if (written.contains(sncode((LIST_SERVICE) o)))
					continue;
				// write returns the dependencies it wrote followed by the service itself; add
				// returns false for a repeat, so each SNCODE appears once in the reply.
				for (LIST_SERVICE s : write(c, id, (LIST_SERVICE) o, type, dependency, user(h)))
					if (written.add(sncode(s)))
						done.add(s);
			}
			return id;
		});
		return respond(h, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, UCAPIUtils.FILTER_LIST_SERVICE,
				done.toArray(new LIST_SERVICE[0]));
	}

	/**
	 * Writes one service: activates it (a) after the services it needs, refused while a service it
	 * excludes is active; deactivates it (d) after the active services that need it; changes it (m).
	 * Without dependency, needing services are left as they are. The services written.
	 */
	private static List<LIST_SERVICE> write(Connection c, int coId, LIST_SERVICE s, String type, boolean dependency, String user)
			throws SQLException, ToskaException {
		// The package code is read from the identifier as given; 0 lets activate look it up.
		int sn = sncode(s), sp = s.getSERVICE_IDENTIFIER().getSPCODE();
		// An explicit type overrides the service's own status, and a missing status means
		// activation.
		String status = status(s, type);
		List<LIST_SERVICE> done = new ArrayList<LIST_SERVICE>();
		boolean on = UCAPIUtils.SERVICE_ACTIVE.equals(status);
		// Activation and deactivation follow dependencies; m only changes the quantity of an
		// active service.
		if (on || UCAPIUtils.SERVICE_DEACTIVE.equals(status)) {
			// On activation the needed services not yet active are activated first; on
			// deactivation the active services needing this one go first. Each recursion uses the
			// same status, so with A needing B and B needing C, activating A activates C, then B,
			// then A.
			if (dependency)
				for (Integer other : related(c, coId, sn, on))
					done.addAll(write(c, coId, service(0, other, status), null, true, user));
			if (on) {
				// The query looks for an active service on the other side of any X rule involving
				// this one: the CASE picks DEP_SNCODE when the rule's SNCODE is this service and
				// SNCODE otherwise, so exclusions hold in both directions.
				Number excluded = (Number) CustomerRows.first(c, "SELECT S.SNCODE FROM SERVICE_DEPENDENCY D JOIN CONTR_ACTIVE_SERVICES S "
						+ "ON S.CO_ID = ? AND S.SERVICE_STATUS = 1 AND S.SNCODE = CASE WHEN D.SNCODE = ? THEN D.DEP_SNCODE ELSE D.SNCODE END "
						+ "WHERE D.DEP_TYPE = ? AND ? IN (D.SNCODE, D.DEP_SNCODE)", rs -> rs.getInt(1), coId, sn, EXCLUDES, sn);
				if (excluded != null)
					throw new ToskaException("Service " + sn + " cannot be active with service " + excluded + " on contract " + coId);
				activate(c, coId, sp, sn, s.getQUANTITY(), user);
			} else
				deactivate(c, coId, sn, user);
		} else if (CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET QUANTITY = ?, MOD_USER = ? WHERE CO_ID = ? AND SNCODE = ? "
				+ "AND SERVICE_STATUS = 1", s.getQUANTITY(), user, coId, sn) == 0)
			throw new ToskaException("Service " + sn + " is not active on contract " + coId);
		else
			serviceHistory(c, coId, spcode(c, coId, sn), sn, status, user);
		// The service itself comes last, after those written for it.
		done.add(s);
		return done;
	}

	/** For an activation the services the service needs that are not active; else the active services that need it. */
	private static List<Integer> related(Connection c, int coId, int sn, boolean activation) throws SQLException {
		// NEEDS is bound in both queries, so only R rules count here and exclusions play no part.
		return CustomerRows.query(c, activation ? "SELECT DEP_SNCODE FROM SERVICE_DEPENDENCY WHERE SNCODE = ? AND DEP_TYPE = ? AND "
				+ "DEP_SNCODE NOT IN (SELECT SNCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SERVICE_STATUS = 1)"
				: "SELECT SNCODE FROM SERVICE_DEPENDENCY WHERE DEP_SNCODE = ? AND DEP_TYPE = ? AND SNCODE IN (SELECT SNCODE FROM "
						+ "CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SERVICE_STATUS = 1)", rs -> rs.getInt(1), sn, NEEDS, coId);
	}

	private static void activate(Connection c, int coId, int sp, int sn, int quantity, String user)
			throws SQLException, ToskaException {
		// The contract row supplies CUSTOMER_ID and TMCODE for the service row, and its lookup
		// throws for an unknown contract.
		Map co = contract(c, coId);
		// Package 0 is looked up on the contract, else in its rate plan.
		int spcode = sp != 0 ? sp : spcode(c, coId, sn);
		// The MERGE keyed on contract and service reactivates an old row in place rather than
		// adding a second one, setting status 1, today's VALID_FROM_DATE and the contract's main
		// number.
		CustomerRows.update(c, "MERGE INTO CONTR_ACTIVE_SERVICES (CO_ID, SNCODE, SPCODE, MSISDN, CUSTOMER_ID, TMCODE, VALID_FROM_DATE, "
				+ "STATUS_LIFECYCLE, SERVICE_STATUS, QUANTITY, MOD_USER) KEY (CO_ID, SNCODE) VALUES (?, ?, ?, ?, ?, ?, CURRENT_DATE, "
				+ "'ACTIVE', 1, ?, ?)", coId, sn, spcode, msisdn(c, coId), co.get("CUSTOMER_ID"), co.get("TMCODE"), quantity, user);
		serviceHistory(c, coId, spcode, sn, UCAPIUtils.SERVICE_ACTIVE, user);
	}

	private static void deactivate(Connection c, int coId, int sn, String user) throws SQLException, ToskaException {
		// Only an active row changes, to status 3 (SERVICE_OFF); deactivating a service that is
		// inactive or absent fails.
		if (CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET SERVICE_STATUS = 3, STATUS_LIFECYCLE = 'DEACTIVE', "
				+ "VALID_FROM_DATE = CURRENT_DATE, MOD_USER = ? WHERE CO_ID = ? AND SNCODE = ? AND SERVICE_STATUS = 1", user, coId, sn) == 0)
			throw new ToskaException("Service " + sn + " is not active on contract " + coId);
		// spcode runs after the update and still finds the row, since its query does not filter on
		// status.
		serviceHistory(c, coId, spcode(c, coId, sn), sn, UCAPIUtils.SERVICE_DEACTIVE, user);
	}

	private static void serviceHistory(Connection c, int coId, int sp, int sn, String status, String user) throws SQLException {
		// Every status change lands in PR_SERV_STATUS_HIST with the time and user;
		// getServiceHistory reads these rows.
		UccsObjects.insert(c, "PR_SERV_STATUS_HIST", "CO_ID", coId, "SPCODE", sp, "SNCODE", sn, "STATUS", status, "VALID_FROM",
				new Timestamp(System.currentTimeMillis()), "USERLASTMOD", user);
	}

	/** The package of the service on the contract, else in the contract's rate plan. */
	private static int spcode(Connection c, int coId, int sn) throws SQLException, ToskaException {
		// Both the contract's own row and the rate plan's entry qualify; the first row returned is
		// used, and no row at all fails.
		Number sp = (Number) CustomerRows.first(c, "SELECT SPCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SNCODE = ? "
				+ "UNION ALL SELECT M.SPCODE FROM MPULKTMB M JOIN CONTRACT_ALL C ON C.TMCODE = M.TMCODE WHERE C.CO_ID = ? AND "
				+ "M.SNCODE = ?", rs -> rs.getInt(1), coId, sn, coId, sn);
		if (sp == null)
			throw new ToskaException("Service " + sn + " is not in the rate plan of contract " + coId);
		return sp.intValue();
	}

	private static Set<Integer> active(Connection c, int coId) throws SQLException {
		// The LinkedHashSet keeps the SNCODE order of the query.
		return new LinkedHashSet<Integer>(CustomerRows.query(c, "SELECT SNCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND "
				+ "SERVICE_STATUS = 1 ORDER BY SNCODE", rs -> rs.getInt(1), coId));
	}

	private static LIST_SERVICE service(int sp, int sn, String status) {
		// A bare request service with no quantity, used for dependency and package writes.
		LIST_SERVICE service = new LIST_SERVICE();
		SERVICE_IDENTIFIER id = new SERVICE_IDENTIFIER();
		id.setSPCODE(sp);
		id.setSNCODE(sn);
		service.setSERVICE_IDENTIFIER(id);
		service.setSERVICE_STATUS(status);
		return service;
	}

	/** A LIST_SERVICE of a CONTR_ACTIVE_SERVICES row. */
	private static LIST_SERVICE service(java.sql.ResultSet rs) throws SQLException {
		// Status 1 maps to active and any other status to deactivated.
		LIST_SERVICE s = service(rs.getInt("SPCODE"), rs.getInt("SNCODE"), rs.getInt("SERVICE_STATUS") == SERVICE_ON
				? UCAPIUtils.SERVICE_ACTIVE : UCAPIUtils.SERVICE_DEACTIVE);
		s.setQUANTITY(rs.getInt("QUANTITY"));
		return s;
	}

	private static int sncode(LIST_SERVICE s) throws ToskaException {
		// Fails for a null service or a null identifier.
		return required("service identifier", required("service", s).getSERVICE_IDENTIFIER()).getSNCODE();
	}

	private static String status(LIST_SERVICE s, String type) {
		// Order of precedence: the explicit type, then the service's own status, then active.
		return type != null ? type : s.getSERVICE_STATUS() != null ? s.getSERVICE_STATUS() : UCAPIUtils.SERVICE_ACTIVE;
	}

	// ---------------------------------------------------------------- service parameters

	/** Sets the APN values (parameter 13) of the services to the new list's. */
	public UcapiResponse writeApnService(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE oldServiceList,
			LIST_PARAMETER_VALUE newParameterValueList, UcapiHeaderToska header) throws ToskaException {
		// The value list must be given; a null value array within it clears every APN value.
		LIST_PARAMETER_VALUE values = required("APN values", newParameterValueList);
		int sn = sncode(oldServiceList);
		int coId = bscs(c -> {
			int id = coId(c, contractIdentifier);
			// The service must be active on the contract.
			if (!active(c, id).contains(sn))
				throw new ToskaException("Service " + sn + " is not active on contract " + id);
			// All APN values go first and the new ones are inserted after, so the call is a full
			// replacement of the list.
			CustomerRows.update(c, "DELETE FROM SERVICE_PARAMETER_VALUE WHERE CO_ID = ? AND SNCODE = ? AND PARAMETER_ID = ?", id, sn,
					UCAPIUtils.PARAMETER_ID_APN);
			for (String value : values.getPRM_VALUES() == null ? new String[0] : values.getPRM_VALUES())
				UccsObjects.insert(c, "SERVICE_PARAMETER_VALUE", "CO_ID", id, "SNCODE", sn, "PARAMETER_ID",
						UCAPIUtils.PARAMETER_ID_APN, "PRM_VALUE", value);
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, "LIST_PARAMETER_VALUE", values);
	}

	/** Replaces the old values of the service's parameter (all when none are named) by the new one. */
	public UcapiResponse writeServiceParameter(CONTRACT_IDENTIFIER contractIdentifier, LIST_SERVICE service,
			LIST_SERVICE_PARAMETER newParameterValueList, LIST_PARAMETER_VALUE oldParameterValue, UcapiHeaderToska header)
			throws ToskaException {
		int coId = bscs(c -> {
			int id = coId(c, contractIdentifier);
			parameter(c, id, sncode(service), required("parameter", newParameterValueList), oldParameterValue);
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, "LIST_SERVICE_PARAMETER", newParameterValueList);
	}

	private static void parameter(Connection c, int coId, int sn, LIST_SERVICE_PARAMETER p, LIST_PARAMETER_VALUE old)
			throws SQLException, ToskaException {
		// Parameters are written only for an active service.
		if (!active(c, coId).contains(sn))
			throw new ToskaException("Service " + sn + " is not active on contract " + coId);
		// Without old values every value of the parameter is deleted; with old values each must
		// exist, and the first missing one fails the call.
		String[] olds = old == null ? null : old.getPRM_VALUES();
		if (olds == null)
			CustomerRows.update(c, "DELETE FROM SERVICE_PARAMETER_VALUE WHERE CO_ID = ? AND SNCODE = ? AND PARAMETER_ID = ?", coId, sn,
					p.getPARAMETER_ID());
		else
			for (String value : olds)
				if (CustomerRows.update(c, "DELETE FROM SERVICE_PARAMETER_VALUE WHERE CO_ID = ? AND SNCODE = ? AND PARAMETER_ID = ? "
						+ "AND PRM_VALUE = ?", coId, sn, p.getPARAMETER_ID(), value) == 0)
					throw new ToskaException("Parameter " + p.getPARAMETER_ID() + " of service " + sn + " has no value " + value);
		// Exactly one new value is added, and it must be non-blank.
		UccsObjects.insert(c, "SERVICE_PARAMETER_VALUE", "CO_ID", coId, "SNCODE", sn, "PARAMETER_ID", p.getPARAMETER_ID(),
				"PRM_VALUE", required("parameter value", p.getPRM_VALUE()));
	}

	/** The APN values (parameter 13) of the contract's service. */
	public LIST_PARAMETER_VALUE readApnValue(CONTRACT_IDENTIFIER CONTRACTIdentifier, int serviceId, UcapiHeaderToska header)
			throws ToskaException {
		// A service without APN values gives an empty array, not an error.
		List values = bscs(c -> CustomerRows.query(c, "SELECT PRM_VALUE FROM SERVICE_PARAMETER_VALUE WHERE CO_ID = ? AND SNCODE = ? "
				+ "AND PARAMETER_ID = ? ORDER BY PRM_VALUE", rs -> rs.getString(1), coId(c, CONTRACTIdentifier), serviceId,
				UCAPIUtils.PARAMETER_ID_APN));
		LIST_PARAMETER_VALUE value = new LIST_PARAMETER_VALUE();
		value.setPARAMETER_ID(UCAPIUtils.PARAMETER_ID_APN);
		value.setPRM_VALUES((String[]) values.toArray(new String[0]));
		return value;
	}

	// ---------------------------------------------------------------- numbers and SIM cards

	/** Puts the directory number on the contract at the place (cursor). */
	public UcapiResponse addMsisdnService(int contract_id, int msisdn_id_change_cursor, int msisdn_id, UcapiHeaderToska header)
			throws ToskaException {
		String number = bscs(c -> {
			// Called only for its check that the contract exists.
			contract(c, contract_id);
			// The directory number must already exist; attach refuses it when an open assignment
			// holds it.
			String dn = (String) CustomerRows.first(c, "SELECT DN_NUM FROM DIRECTORY_NUMBER WHERE DN_ID = ?", rs -> rs.getString(1),
					msisdn_id);
			// It never becomes the main number; a cursor of 0 places it after the contract's
			// highest place.
			attach(c, contract_id, required("directory number " + msisdn_id, dn), false, msisdn_id_change_cursor, 0);
			return dn;
		});
		return respond(header, UCAPIUtils.ACTION_CREATE, CONTRACT, contract_id, "MSISDN", number);
	}

	/** Takes the directory number at the place (cursor, 0: any) off the contract; not its main number. */
	public UcapiResponse deleteMsisdnService(int contract_id, int delete_msisdn, int delete_cursor, UcapiHeaderToska header)
			throws ToskaException {
		bscs(c -> {
			// The main number cannot be removed this way, only replaced through
			// writeMsisdnService.
			if (CustomerRows.first(c, NUMBERS + "CS.CO_ID = ? AND CS.DN_ID = ? AND CS.MAIN_DIRNUM = 'X'", rs -> 1, contract_id,
					delete_msisdn) != null)
				throw new ToskaException("The main number of contract " + contract_id + " can only be changed");
			// A cursor of 0 matches any place, hence the double binding; no row changed means the
			// number is not open on the contract.
			if (CustomerRows.update(c, "UPDATE CONTR_SERVICES_CAP SET CS_DEACTIV_DATE = CURRENT_TIMESTAMP WHERE CO_ID = ? AND "
					+ "DN_ID = ? AND (CAST(? AS INT) = 0 OR SEQNO = ?) AND CS_DEACTIV_DATE IS NULL", contract_id, delete_msisdn,
					delete_cursor, delete_cursor) == 0)
				throw new ToskaException("Directory number " + delete_msisdn + " is not on contract " + contract_id);
			return null;
		});
		return respond(header, UCAPIUtils.ACTION_DELETE, CONTRACT, contract_id, "DN_ID", delete_msisdn);
	}

	/**
	 * Changes the contract's number old_msisdn (at old_cursor, 0: any) to the identifier's number
	 * (at new_cursor); the services that go with the number (getMsisdnDependentServices) follow it.
	 */
	public UcapiResponse writeMsisdnService(CONTRACT_IDENTIFIER contractIdentifier, int new_cursor, int old_cursor,
			String old_msisdn, UcapiHeaderToska header) throws ToskaException {
		// The new number is the identifier's MSISDN; the old one comes as a separate argument.
		String number = required("new number", required("contract identifier", contractIdentifier).getMSISDN());
		// The number-dependent services are loaded on first use and reused by later calls on the
		// same instance.
		if (msisdnDependentServices == null)
			try {
				getMsisdnDependentServices();
			} catch (RemoteException e) {
				throw new ToskaException(e.getMessage(), e);
			}
		int coId = bscs(c -> {
			// The contract is found by id when positive, else by the old number.
			int id = coId(c, identifier(contractIdentifier.getCONTRACT_ID(), required("old number", old_msisdn)));
			// The mapper turns the main-number flag into X or an empty string, so null here still
			// means the old number is not at that place on the contract.
			String main = (String) CustomerRows.first(c, NUMBERS + "CS.CO_ID = ? AND DN.DN_NUM = ? AND (CAST(? AS INT) = 0 OR "
					+ "CS.SEQNO = ?)", rs -> rs.getString("MAIN_DIRNUM") == null ? "" : "X", id, old_msisdn, old_cursor, old_cursor);
			if (main == null)
				throw new ToskaException(old_msisdn + " is not on contract " + id);
			// Every open row of the old number on this contract is closed, whatever the cursor.
			CustomerRows.update(c, "UPDATE CONTR_SERVICES_CAP SET CS_DEACTIV_DATE = CURRENT_TIMESTAMP WHERE CO_ID = ? AND "
					+ "CS_DEACTIV_DATE IS NULL AND DN_ID = (SELECT DN_ID FROM DIRECTORY_NUMBER WHERE DN_NUM = ?)", id, old_msisdn);
			// The new number inherits the old one's main status; attach fails when an open
			// assignment holds it, and since the old rows are already closed, the same number can
			// come back.
			attach(c, id, number, main.length() > 0, new_cursor, 0);
			// Only service rows that carried the old number move to the new one.
			for (Integer sn : msisdnDependentServices)
				CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET MSISDN = ? WHERE CO_ID = ? AND SNCODE = ? AND MSISDN = ?",
						number, id, sn, old_msisdn);
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, coId, "MSISDN", number);
	}

	/**
	 * Numbers ported back to this network: each new number comes onto the contract, as its main
	 * number in place of the temporary one when MAIN_MSISDN is X.
	 */
	public UcapiResponse mnpRepatriationIn(LIST_MSISDN[] list_msisdn, int idContract, UcapiHeaderToska header)
			throws ToskaException {
		required("numbers", list_msisdn);
		bscs(c -> {
			contract(c, idContract);
			// Each number goes through number: one already on the contract is skipped, and X makes
			// it main, closing the previous main row.
			for (LIST_MSISDN m : list_msisdn)
				number(c, idContract, m);
			// The history row keeps the current status with the reason MNP repatriation; the
			// contract row is read again after the numbers changed.
			history(c, idContract, (String) contract(c, idContract).get("CH_STATUS"), "MNP repatriation", user(header));
			return null;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, idContract, "LIST_MSISDN", list_msisdn);
	}

	/** Puts the resource's numbers and SIM card, where new, on the contract. */
	private static void resource(Connection c, int coId, CONTRACT_RESOURCE resource) throws SQLException, ToskaException {
		// A null resource changes nothing.
		if (resource == null)
			return;
		// Numbers come first, then the SIM card.
		for (LIST_MSISDN m : resource.getLIST_MSISDN())
			number(c, coId, m);
		String sim = resource.getSM_SERIALNUM();
		// A SIM equal to the open one leaves the devices alone; otherwise the open device row is
		// closed and a new one opened.
		if (sim != null && !sim.equals(sim(c, coId))) {
			CustomerRows.update(c, "UPDATE CONTR_DEVICES SET CD_DEACTIV_DATE = CURRENT_TIMESTAMP WHERE CO_ID = ? AND "
					+ "CD_DEACTIV_DATE IS NULL", coId);
			device(c, coId, sim);
		}
	}

	/** Puts the number on the contract unless there already; as the main number when MAIN_MSISDN is X. */
	private static void number(Connection c, int coId, LIST_MSISDN m) throws SQLException, ToskaException {
		String number = required("number", m.getNEW_MSISDN());
		// A number already open on this contract is skipped, so repeating the call adds nothing.
		if (CustomerRows.first(c, NUMBERS + "CS.CO_ID = ? AND DN.DN_NUM = ?", rs -> 1, coId, number) != null)
			return;
		// A contract with no number yet takes its first number as main even without X.
		boolean main = "X".equals(m.getMAIN_MSISDN()) || msisdn(c, coId) == null;
		// A new main number closes the current main row, so the contract keeps one open main
		// number.
		if (main)
			CustomerRows.update(c, "UPDATE CONTR_SERVICES_CAP SET CS_DEACTIV_DATE = CURRENT_TIMESTAMP WHERE CO_ID = ? AND "
					+ "MAIN_DIRNUM = 'X' AND CS_DEACTIV_DATE IS NULL", coId);
		// Cursor 0 puts the number at the next place; its SNCODE is kept when given.
		attach(c, coId, number, main, 0, m.getSNCODE());
	}

	/** Puts the number (a new DIRECTORY_NUMBER when unknown) on the contract; refused when another contract holds it. */
	private static void attach(Connection c, int coId, String number, boolean main, int seq, int sn)
			throws SQLException, ToskaException {
		// Any open assignment of the number blocks it.
		Number holder = (Number) CustomerRows.first(c, NUMBERS + "DN.DN_NUM = ?", rs -> rs.getLong("DN_ID"), number);
		if (holder != null)
			throw new ToskaException(number + " is on another contract");
		// An unknown number gets a new DIRECTORY_NUMBER row with an id from DIRECTORY_NUMBER_SEQ.
		Number dn = (Number) CustomerRows.first(c, "SELECT DN_ID FROM DIRECTORY_NUMBER WHERE DN_NUM = ?", rs -> rs.getLong(1), number);
		if (dn == null) {
			dn = CustomerRows.nextId(c, "DIRECTORY_NUMBER_SEQ");
			UccsObjects.insert(c, "DIRECTORY_NUMBER", "DN_ID", dn, "DN_NUM", number);
		}
		// The number is marked a whether new or reused.
		CustomerRows.update(c, "UPDATE DIRECTORY_NUMBER SET DN_STATUS = 'a' WHERE DN_ID = ?", dn);
		// SEQNO is the cursor when given, else one past the highest place, closed rows counted:
		// with places 1 and 2 used, cursor 0 gives 3, and a contract without numbers gets 1.
		// SNCODE 0 is stored as null.
		UccsObjects.insert(c, "CONTR_SERVICES_CAP", "CO_ID", coId, "DN_ID", dn, "CS_ACTIV_DATE", new java.sql.Date(
				System.currentTimeMillis()), "SEQNO", seq != 0 ? seq : ((Number) CustomerRows.first(c, "SELECT COALESCE(MAX(SEQNO), 0) "
				+ "+ 1 FROM CONTR_SERVICES_CAP WHERE CO_ID = ?", rs -> rs.getInt(1), coId)).intValue(), "MAIN_DIRNUM", main ? "X" : null,
				"SNCODE", sn == 0 ? null : sn);
	}

	/** Puts the new SIM card, in no contract's use, on the contract in place of oldSimSerial, its current one. */
	public void changeSim(CONTRACT_IDENTIFIER contractIdentifier, String oldSimSerial, String newSimSerial, String condition,
			UcapiHeaderToska header) throws Exception {
		// The method returns nothing, yet respond still keeps the request row.
		required("new SIM", newSimSerial);
		respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, swapSim(header, contractIdentifier, oldSimSerial, newSimSerial,
				condition, false), "SM_SERIALNUM", newSimSerial);
	}

	/** Gives the contract back its earlier SIM card oldSimSerial in place of its current one. */
	public UcapiResponse retentionSim(CONTRACT_IDENTIFIER contractIdentifier, String oldSimSerial, String condition,
			UcapiHeaderToska header) throws Exception {
		// No current SIM is named; swapSim instead requires that the SIM was once on this
		// contract.
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, swapSim(header, contractIdentifier, null, oldSimSerial,
				condition, true), "SM_SERIALNUM", oldSimSerial);
	}

	private int swapSim(UcapiHeaderToska h, CONTRACT_IDENTIFIER ci, String current, String next, String condition,
			boolean earlier) throws ToskaException {
		required("SIM", next);
		return bscs(c -> {
			int coId = coId(c, ci);
			String now = sim(c, coId);
			// A named current SIM must match the open one; null skips the check.
			if (current != null && !current.equals(now))
				throw new ToskaException("SIM " + current + " is not the SIM of contract " + coId);
			// The next SIM must not be open on any contract, this one included.
			if (CustomerRows.first(c, "SELECT 1 FROM CONTR_DEVICES WHERE SM_SERIALNUM = ? AND CD_DEACTIV_DATE IS NULL", rs -> 1,
					next) != null)
				throw new ToskaException("SIM " + next + " is in use");
			// For a retention the SIM must appear among the contract's device rows, open or
			// closed.
			if (earlier && CustomerRows.first(c, "SELECT 1 FROM CONTR_DEVICES WHERE SM_SERIALNUM = ? AND CO_ID = ?", rs -> 1, next,
					coId) == null)
				throw new ToskaException("SIM " + next + " was never on contract " + coId);
			// The open device row is closed with the condition and the new one opened, in one
			// callback.
			CustomerRows.update(c, "UPDATE CONTR_DEVICES SET CD_DEACTIV_DATE = CURRENT_TIMESTAMP, CD_CONDITION = ? WHERE CO_ID = ? "
					+ "AND CD_DEACTIV_DATE IS NULL", condition, coId);
			device(c, coId, next);
			return coId;
		});
	}

	private static String sim(Connection c, int coId) throws SQLException {
		// The serial of the open device row, or null when none is open.
		return (String) CustomerRows.first(c, "SELECT SM_SERIALNUM FROM CONTR_DEVICES WHERE CO_ID = ? AND CD_DEACTIV_DATE IS NULL",
				rs -> rs.getString(1), coId);
	}

	private static void device(Connection c, int coId, String sim) throws SQLException {
		UccsObjects.insert(c, "CONTR_DEVICES", "CO_ID", coId, "SM_SERIALNUM", sim, "CD_ACTIV_DATE",
				new Timestamp(System.currentTimeMillis()));
	}

	/** Sets the basic data fields given (status, rate plan, flags...) on the contract. */
	private static void basicData(Connection c, int coId, CO_BASIC_DATA data) throws SQLException, ToskaException {
		if (data == null)
			return;
		// The mapped fields come from UccsObjects.columns as column, value pairs; the yes/no flags
		// are added as 1 or 0 by flag, which fails on any other text.
		List<Object> pairs = UccsObjects.columns(data, true, CO_COLUMNS);
		if (data.getITEMIZED_BILL() != null)
			pairs.addAll(Arrays.asList("ITEMIZED_BILL", flag(data.getITEMIZED_BILL())));
		if (data.getPSTN_DIR() != null)
			pairs.addAll(Arrays.asList("DIR_LISTING", flag(data.getPSTN_DIR())));
		// With no pairs, update leaves the row untouched.
		update(c, "CONTRACT_ALL", "CO_ID", coId, pairs);
	}

	/** Sets the columns (column, value pairs) of the table's row with the key. */
	private static void update(Connection c, String table, String key, int id, List<Object> pairs) throws SQLException {
		if (pairs.isEmpty())
			return;
		// Column names come from the pairs and are concatenated, while values are bound: pairs
		// TMCODE, 5, CH_STATUS, a give UPDATE CONTRACT_ALL SET TMCODE = ?, CH_STATUS = ? WHERE
		// CO_ID = ? with 5, a and the id.
		StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
		List<Object> values = new ArrayList<Object>();
		// Pairs are read two at a time, so the list must have an even length.
		for (int i = 0; i < pairs.size(); i += 2) {
			sql.append(i == 0 ? "" : ", ").append(pairs.get(i)).append(" = ?");
			values.add(pairs.get(i + 1));
		}
		values.add(id);
		CustomerRows.update(c, sql.append(" WHERE ").append(key).append(" = ?").toString(), values.toArray());
	}

	// ---------------------------------------------------------------- contracts

	/** Creates a contract of the base account with its numbers and SIM, service and friends and family number. */
	public LIST_CONTRACT createContract(int ba_id, CO_BASIC_DATA basic_data_c, CONTRACT_RESOURCE contract_resource,
			LIST_SERVICE list_nc, LIST_FRIENDS_FAMILY list_ff, UcapiHeaderToska header) throws ToskaException {
		// A single service and friends and family entry are wrapped as arrays for the shared
		// creator.
		int coId = bscs(c -> createContract(c, ba_id, basic_data_c, contract_resource, list_nc == null ? null
				: new LIST_SERVICE[] { list_nc }, list_ff == null ? null : new LIST_FRIENDS_FAMILY[] { list_ff }, user(header)));
		// The create is kept with no payload; the caller receives the contract read back with the
		// default sections.
		respond(header, UCAPIUtils.ACTION_CREATE, CONTRACT, coId, null, null);
		return read(coId, null);
	}

	private static int createContract(Connection c, int csId, CO_BASIC_DATA data, CONTRACT_RESOURCE resource,
			LIST_SERVICE[] services, LIST_FRIENDS_FAMILY[] ff, String user) throws SQLException, ToskaException {
		// The base account must exist before a contract id is drawn.
		customer(c, csId);
		required("contract basic data", data);
		// The id comes from CONTRACT_ALL_SEQ; the row starts active with today's signing date,
		// then basicData may change its status.
		int coId = (int) CustomerRows.nextId(c, "CONTRACT_ALL_SEQ");
		UccsObjects.insert(c, "CONTRACT_ALL", "CO_ID", coId, "CUSTOMER_ID", csId, "CH_STATUS", ACTIVE, "CO_SIGNED",
				new java.sql.Date(System.currentTimeMillis()));
		basicData(c, coId, data);
		resource(c, coId, resource);
		// Services follow dependencies, so needed services are added too.
		for (LIST_SERVICE s : services == null ? new LIST_SERVICE[0] : services)
			write(c, coId, s, null, true, user);
		for (LIST_FRIENDS_FAMILY f : ff == null ? new LIST_FRIENDS_FAMILY[0] : ff)
			UccsObjects.insert(c, "CONTR_FRIENDS_FAMILY", "CO_ID", coId, "FF_NUMBER", required("friends and family number",
					f.getFF_NUMBER()));
		// The first history row records the status after basic data was applied.
		history(c, coId, (String) contract(c, coId).get("CH_STATUS"), "created", user);
		return coId;
	}

	public LIST_CONTRACT readContract(int idContract, UcapiHeaderToska header) throws ToskaException {
		return read(idContract, null);
	}

	/** The contract with the sections (UCAPIUtils FILTER_ names, comma separated) named. */
	public LIST_CONTRACT readContract(int idContract, String CONTRACTIdentifier, UcapiHeaderToska header) throws ToskaException {
		// Sections are separated by commas, semicolons or spaces; blank means the defaults.
		return read(idContract, sections(CONTRACTIdentifier));
	}

	public LIST_CONTRACT readContract(CONTRACT_IDENTIFIER idContract, String lstTags, UcapiHeaderToska header)
			throws ToskaException {
		return read(bscs(c -> coId(c, idContract)), sections(lstTags));
	}

	/** As readContract(idContract, sections); cati, when given, is the bill cycle the contract's base account must be in. */
	public LIST_CONTRACT readContract(int idContract, String CONTRACTIdentifier, UcapiHeaderToska header, Integer cati)
			throws ToskaException {
		// The bill cycle is checked first, so a mismatch fails before the read.
		inCycle(idContract, cati);
		return read(idContract, sections(CONTRACTIdentifier));
	}

	public LIST_CONTRACT readContract(CONTRACT_IDENTIFIER idContract, String lstTags, UcapiHeaderToska header,
			Integer idCycleType) throws ToskaException {
		int coId = bscs(c -> coId(c, idContract));
		inCycle(coId, idCycleType);
		return read(coId, sections(lstTags));
	}

	/** The contract with the sections its FILTER names. */
	public LIST_CONTRACT readContract(CONTRACT idContract, UcapiHeaderToska header) throws ToskaException {
		// The FILTER array names the sections; none gives the defaults.
		return read(bscs(c -> coId(c, required("contract", idContract).getCONTRACT_IDENTIFIER())),
				sections(idContract.getFILTER()));
	}

	public LIST_CONTRACT readMvpnInfo(String cli, UcapiHeaderToska header) throws ToskaException {
		// Only the MVPN section is read; a contract without a member row gets null there.
		LIST_CONTRACT contract = read(bscs(c -> coId(c, identifier(0, cli))), Arrays.asList(UCAPIUtils.FILTER_MVPN));
		if (contract.getMVPN() == null)
			throw new ToskaException(cli + " is in no MVPN");
		return contract;
	}

	/** The contract with the ticklers of its prepaid line. */
	public LIST_CONTRACT readPrepaidTickler(int idContract, UcapiHeaderToska header) throws ToskaException {
		// An empty section list gives the identifier alone, which line then uses to find the
		// prepaid number.
		LIST_CONTRACT contract = read(idContract, new ArrayList<String>());
		String msisdn = line(contract.getCONTRACT_IDENTIFIER());
		// PPAS_TICKLER rows become LIST_TICKLER objects through the aliases.
		contract.setLIST_TICKLER((LIST_TICKLER[]) prep(c -> rows(c, LIST_TICKLER.class, "SELECT * FROM PPAS_TICKLER WHERE "
				+ "MSISDN = ? ORDER BY OPERATION_DATE", new Object[] { msisdn }, "TICKLER_NUMBER=ID", "TICKLER_CODE",
				"TICKLER_STATUS=STATUS", "SHORT_DESCRIPTION=SUBJECT", "LONG_DESCRIPTION=TEXT", "FOLLOW_UP_USER=USER_NAME",
				"FOLLOW_UP_DATE=OPERATION_DATE")));
		return contract;
	}

	/** The contract's prepaid balance with what a top-up of the amount would make it. */
	public LIST_CONTRACT readPrepaidTopup(int idContract, String amount, UcapiHeaderToska header) throws ToskaException {
		float topup;
		try {
			// The amount arrives as text and is trimmed before parsing.
			topup = Float.parseFloat(required("amount", amount).trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("amount is not a number: " + amount);
		}
		// Zero and negative amounts fail.
		if (topup <= 0)
			throw new ToskaException("A top-up needs a positive amount, not " + amount);
		LIST_CONTRACT contract = read(idContract, Arrays.asList(UCAPIUtils.FILTER_PP_BALANCE_INFO));
		contract.getPP_BALANCE_INFO().setTOPUP_AMOUNT(topup);
		// The balance after top-up is only computed, nothing is charged or written: a balance of
		// 7.5 and an amount of 10 give 17.5.
		contract.getPP_BALANCE_INFO().setBALANCE_AFTER_TOPUP(contract.getPP_BALANCE_INFO().getBALANCE() + topup);
		return contract;
	}

	private void inCycle(int coId, Integer cycle) throws ToskaException {
		if (cycle == null)
			return;
		// The stored BILLCYCLE text is compared as a number: " 05 " equals cycle 5, while a
		// non-numeric code always fails.
		String billCycle = bscs(c -> (String) CustomerRows.first(c, "SELECT BILLCYCLE FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
				rs -> rs.getString(1), customerOf(c, coId)));
		if (billCycle == null || !billCycle.trim().matches("\\d+") || Integer.parseInt(billCycle.trim()) != cycle)
			throw new ToskaException("Contract " + coId + " is not in bill cycle " + cycle);
	}

	/** The section names of a tag list (null: the default sections). */
	private static List<String> sections(String tags) {
		// Splits on runs of commas, semicolons and spaces, so "A, B;C" gives A, B and C.
		return tags == null || tags.trim().length() == 0 ? null : Arrays.asList(tags.trim().split("[,; ]+"));
	}

	private static List<String> sections(LIST_FILTER[] filters) throws ToskaException {
		if (filters == null || filters.length == 0)
			return null;
		List<String> sections = new ArrayList<String>();
		// Every filter must carry a name.
		for (LIST_FILTER f : filters)
			sections.add(required("filter name", f.getFILTER_NAME()));
		return sections;
	}

	private LIST_CONTRACT read(int coId, Collection<String> sections) throws ToskaException {
		return bscs(c -> read(c, coId, sections));
	}

	/** The contract (its identifier always) with the sections named (null: CONTRACT_SECTIONS). */
	private LIST_CONTRACT read(Connection c, int coId, Collection<String> names) throws SQLException, ToskaException {
		// null selects CONTRACT_SECTIONS; an empty collection selects none and leaves only the
		// identifier.
		Collection<String> sections = names == null ? CONTRACT_SECTIONS : names;
		Map co = contract(c, coId);
		LIST_CONTRACT contract = new LIST_CONTRACT();
		// The identifier holds the contract id and its main number, which may be null.
		contract.setCONTRACT_IDENTIFIER(identifier(coId, msisdn(c, coId)));
		Map line = null;
		for (String section : sections) {
			Object value;
			// The prepaid line is read once, for the first section whose name starts with PP_, and
			// reused for the rest.
			if (section.startsWith("PP_") && line == null) {
				String msisdn = line(contract.getCONTRACT_IDENTIFIER());
				line = prep(p -> (Map) CustomerRows.first(p, "SELECT * FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS <> 'D'",
						CustomerRows.MAP, msisdn));
				if (line == null)
					throw new ToskaException("No active prepaid line " + msisdn);
			}
			switch (section) {
			// The identifier is always set above, so this section adds nothing.
			case "CONTRACT_IDENTIFIER":
				continue;
			case "ACCOUNT_IDENTIFIER":
				value = baIdentifier(c, ((Number) co.get("CUSTOMER_ID")).intValue());
				break;
			case UCAPIUtils.FILTER_CO_BASIC_DATA:
				// Flags stored as 1 or 0 come back as yes or no through yesNo.
				CO_BASIC_DATA data = UccsObjects.fill(new CO_BASIC_DATA(), co, CO_COLUMNS);
				data.setITEMIZED_BILL(yesNo(co.get("ITEMIZED_BILL")));
				data.setPSTN_DIR(yesNo(co.get("DIR_LISTING")));
				value = data;
				break;
			case UCAPIUtils.FILTER_CONTRACT_RESOURCE:
				CONTRACT_RESOURCE resource = new CONTRACT_RESOURCE();
				// Open numbers in place order, followed by the current SIM.
				for (Object m : CustomerRows.query(c, NUMBERS + "CS.CO_ID = ? ORDER BY CS.SEQNO", rs -> {
					LIST_MSISDN number = new LIST_MSISDN();
					number.setNEW_MSISDN(rs.getString("DN_NUM"));
					number.setMAIN_MSISDN(rs.getString("MAIN_DIRNUM"));
					number.setSNCODE(rs.getInt("SNCODE"));
					return number;
				}, coId))
					resource.addLIST_MSISDN((LIST_MSISDN) m);
				resource.setSM_SERIALNUM(sim(c, coId));
				value = resource;
				break;
			case UCAPIUtils.FILTER_MVPN:
				// A contract without an MVPN_MEMBER row leaves the section null.
				value = CustomerRows.first(c, "SELECT * FROM MVPN_MEMBER WHERE CO_ID = ?", rs -> UccsObjects.fill(new MVPN(),
						(Map) CustomerRows.MAP.map(rs)), coId);
				break;
			case UCAPIUtils.FILTER_LIST_SERVICE:
				// All service rows of the contract, active or not, in SNCODE order.
				value = CustomerRows.query(c, "SELECT * FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? ORDER BY SNCODE",
						UCAPIOperationsBean::service, coId).toArray(new LIST_SERVICE[0]);
				break;
			case UCAPIUtils.FILTER_LIST_TICKLER:
				value = rows(c, LIST_TICKLER.class, "SELECT * FROM TICKLER_RECORDS WHERE CO_ID = ? ORDER BY TICKLER_NUMBER", new Object[] {
						coId });
				break;
			case UCAPIUtils.FILTER_LIST_FEE:
				value = rows(c, LIST_FEE.class, "SELECT * FROM CUSTOMER_FEE WHERE CO_ID = ? ORDER BY ID", new Object[] { coId });
				break;
			case UCAPIUtils.FILTER_LIST_INFOFIELDSET:
				value = rows(c, LIST_INFOFIELDSET.class, "SELECT * FROM INFO_FIELD_VALUE WHERE OWNER_TYPE = 'CO' AND OWNER_ID = ? "
						+ "ORDER BY FIELD_ID", new Object[] { coId });
				break;
			case UCAPIUtils.FILTER_LIST_FRIENDS_FAMILY:
				value = rows(c, LIST_FRIENDS_FAMILY.class, "SELECT * FROM CONTR_FRIENDS_FAMILY WHERE CO_ID = ? ORDER BY FF_NUMBER",
						new Object[] { coId });
				break;
			case UCAPIUtils.FILTER_PP_BALANCE_INFO:
				// Filled from the prepaid line, not from BSCS.
				value = UccsObjects.fill(new PP_BALANCE_INFO(), line, "BALANCE", "CURRENCY", "AIRTIME_EXPIRY_DATE", "SERVICE_EXPIRY_DATE");
				break;
			case UCAPIUtils.FILTER_PP_LIFECYCLE_STATUS:
				value = line.get("SERVICE_STATUS");
				break;
			case UCAPIUtils.FILTER_PP_IVR_BARRED_STATUS:
				value = line.get("IVR_BARRED_STATUS");
				break;
			case UCAPIUtils.FILTER_PP_ACC_USSD_EOCN:
				value = line.get("USSD_EOCN_ID");
				break;
			// Any unknown section name fails the whole read.
			default:
				throw new ToskaException("Unknown contract section " + section);
			}
			// UccsObjects.set stores the value under the section's name.
			UccsObjects.set(contract, section, value);
		}
		return contract;
	}

	private static String yesNo(Object flag) {
		// Null stays null; 1 is yes and any other number no.
		return flag == null ? null : ((Number) flag).intValue() == 1 ? UCAPIUtils.RESPONSE_TRUE : UCAPIUtils.RESPONSE_FALSE;
	}

	/** The rows as objects of the type (fields from the columns of the same names, or aliased). */
	private static Object[] rows(Connection c, Class type, String sql, Object[] params, String... aliases) throws SQLException {
		List list = CustomerRows.query(c, sql, rs -> {
			try {
				// Each type needs a no-argument constructor; a failure is wrapped as SQLException
				// so the row mapper can throw it.
				return UccsObjects.fill(type.getDeclaredConstructor().newInstance(), (Map) CustomerRows.MAP.map(rs), aliases);
			} catch (ReflectiveOperationException e) {
				throw new SQLException("Cannot make a " + type.getSimpleName(), e);
			}
		}, params);
		// A typed array of the exact size is made so callers can cast it, for example to
		// LIST_TICKLER[].
		return list.toArray((Object[]) java.lang.reflect.Array.newInstance(type, list.size()));
	}

	// ---------------------------------------------------------------- base accounts

	public LIST_BASE_ACCOUNT readBaseAccount(int idBaseAccount, UcapiHeaderToska header) throws ToskaException {
		return readBa(idBaseAccount, null);
	}

	/** The base account with the sections (UCAPIUtils FILTER_ names, comma separated) named. */
	public LIST_BASE_ACCOUNT readBaseAccount(int idCycle, String strIdBAList, UcapiHeaderToska header) throws ToskaException {
		// The int argument is passed as the base account id.
		return readBa(idCycle, sections(strIdBAList));
	}

	public LIST_BASE_ACCOUNT readBaseAccount(BASE_ACCOUNT_IDENTIFIER idCycle, String strIdBAList, UcapiHeaderToska header)
			throws ToskaException {
		// The account is found by id or code through customerId.
		return readBa(bscs(c -> customerId(c, idCycle)), sections(strIdBAList));
	}

	public LIST_BASE_ACCOUNT readBaseAccount(int idCycle, LIST_FILTER[] filters, UcapiHeaderToska header) throws ToskaException {
		return readBa(idCycle, sections(filters));
	}

	public LIST_BASE_ACCOUNT readBaseAccount(BASE_ACCOUNT_IDENTIFIER idCycle, LIST_FILTER[] filters, UcapiHeaderToska header)
			throws ToskaException {
		return readBa(bscs(c -> customerId(c, idCycle)), sections(filters));
	}

	/** The base account (its identifier always) with the sections named (null: BASE_ACCOUNT_SECTIONS). */
	private LIST_BASE_ACCOUNT readBa(int csId, Collection<String> names) throws ToskaException {
		// null selects BASE_ACCOUNT_SECTIONS; the identifier is always set.
		Collection<String> sections = names == null ? BASE_ACCOUNT_SECTIONS : names;
		return bscs(c -> {
			// The CUSTOMER_ALL row is read once and reused by every section filled from its
			// columns.
			Map cu = customer(c, csId);
			LIST_BASE_ACCOUNT ba = new LIST_BASE_ACCOUNT();
			ba.setBASE_ACCOUNT_IDENTIFIER(baIdentifier(c, csId));
			Object[] id = { csId };
			for (String section : sections) {
				Object value;
				switch (section) {
				case UCAPIUtils.FILTER_BASE_ACCOUNT_IDENTIFIER:
					continue;
				case UCAPIUtils.FILTER_BA_BASIC_DATA:
					value = UccsObjects.fill(new BA_BASIC_DATA(), cu, BA_COLUMNS);
					break;
				case UCAPIUtils.FILTER_LIST_ADDRESS:
					// Only the first contact row is used, null when there is none.
					Object[] address = rows(c, LIST_ADDRESS.class, "SELECT * FROM CCONTACT_ALL WHERE CUSTOMER_ID = ?", id, ADDRESS_COLUMNS);
					value = address.length == 0 ? null : address[0];
					break;
				case UCAPIUtils.FILTER_LIST_IMAGETYPE:
					value = UccsObjects.fill(new LIST_IMAGETYPE(), cu);
					break;
				case UCAPIUtils.FILTER_LA_HIERARCHY:
					value = UccsObjects.fill(new LA_HIERARCHY(), cu);
					break;
				case UCAPIUtils.FILTER_BA_DEMOGRAPHY:
					value = UccsObjects.fill(new BA_DEMOGRAPHY(), cu);
					break;
				case UCAPIUtils.FILTER_LIST_TAX_EXEMPT:
					value = rows(c, LIST_TAX_EXEMPT.class, "SELECT * FROM CUSTOMER_TAX_EXEMPTION WHERE CUSTOMER_ID = ? ORDER BY "
							+ "CST_TAXTYPE_ID", id);
					break;
				case UCAPIUtils.FILTER_LIST_EQUIPMENT:
					value = rows(c, LIST_EQUIPMENT.class, "SELECT * FROM CUSTOMER_EQUIPMENT WHERE CUSTOMER_ID = ? ORDER BY ENTDATE", id);
					break;
				case UCAPIUtils.FILTER_LIST_PAYMENT:
					value = rows(c, LIST_PAYMENT.class, "SELECT * FROM PAYMENT_ALL WHERE CUSTOMER_ID = ?", id);
					break;
				case UCAPIUtils.FILTER_LIST_CONTRACT:
					List<LIST_CONTRACT> contracts = new ArrayList<LIST_CONTRACT>();
					// Each contract of the account is read with its basic data only, on the same
					// connection.
					for (Object co : CustomerRows.query(c, "SELECT CO_ID FROM CONTRACT_ALL WHERE CUSTOMER_ID = ? ORDER BY CO_ID",
							rs -> rs.getInt(1), csId))
						contracts.add(read(c, (Integer) co, Arrays.asList(UCAPIUtils.FILTER_CO_BASIC_DATA)));
					value = contracts.toArray(new LIST_CONTRACT[0]);
					break;
				default:
					throw new ToskaException("Unknown base account section " + section);
				}
				UccsObjects.set(ba, section, value);
			}
			return ba;
		});
	}

	public LIST_BASE_ACCOUNT createBaseAccount(BA_BASIC_DATA ba_basic_data, LIST_ADDRESS ltea, LIST_PAYMENT llpa,
			LIST_IMAGETYPE lita, BA_DEMOGRAPHY ba_demo, LIST_TICKLER new_tickler, LIST_TAX_EXEMPT[] ltecl, LA_HIERARCHY new_hy,
			UcapiHeaderToska header) throws ToskaException {
		return createBa(header, ba_basic_data, ltea, llpa, null, lita, ba_demo, new_tickler, ltecl, new_hy);
	}

	public LIST_BASE_ACCOUNT createBaseAccount(BA_BASIC_DATA ba_basic_data, LIST_ADDRESS ltea, LIST_PAYMENT llpa,
			LIST_IMAGETYPE lita, BA_DEMOGRAPHY ba_demo, LIST_TICKLER new_tickler, LIST_TAX_EXEMPT[] ltecl,
			UcapiHeaderToska header) throws ToskaException {
		return createBa(header, ba_basic_data, ltea, llpa, null, lita, ba_demo, new_tickler, ltecl, null);
	}

	public LIST_BASE_ACCOUNT createBaseAccountWithContracts(BA_BASIC_DATA ba_basic_data, LIST_ADDRESS ltea, LIST_PAYMENT llpa,
			LIST_CONTRACT llco, LIST_IMAGETYPE lita, BA_DEMOGRAPHY ba_demo, LIST_TICKLER new_tickler, LIST_TAX_EXEMPT[] ltecl,
			UcapiHeaderToska header) throws ToskaException {
		return createBa(header, ba_basic_data, ltea, llpa, llco, lita, ba_demo, new_tickler, ltecl, null);
	}

	/**
	 * Creates a base account (code 1.id) in its bill cycle, which must be defined, under its parent
	 * when given, with its address, payment, tickler, tax exemptions and a contract when given.
	 */
	private LIST_BASE_ACCOUNT createBa(UcapiHeaderToska h, BA_BASIC_DATA data, LIST_ADDRESS address, LIST_PAYMENT payment,
			LIST_CONTRACT contract, LIST_IMAGETYPE image, BA_DEMOGRAPHY demography, LIST_TICKLER tickler,
			LIST_TAX_EXEMPT[] exemptions, LA_HIERARCHY hierarchy) throws ToskaException {
		required("base account basic data", data);
		int csId = bscs(c -> {
			// The cycle and the parent are checked before an id is drawn.
			billCycle(c, data.getCS_BILLCYCLE());
			if (hierarchy != null && hierarchy.getCUSTOMER_ID_HIGH() != 0)
				customer(c, hierarchy.getCUSTOMER_ID_HIGH());
			int id = (int) CustomerRows.nextId(c, "CUSTOMER_ALL_SEQ");
			// CUSTCODE is 1. followed by the id, so id 42 gets 1.42.
			List<Object> row = new ArrayList<Object>(Arrays.asList("CUSTOMER_ID", id, "CUSTCODE", "1." + id));
			// Basic data, image, demography and hierarchy fields all go into one CUSTOMER_ALL row.
			row.addAll(UccsObjects.columns(data, true, BA_COLUMNS));
			row.addAll(UccsObjects.columns(image, true));
			row.addAll(UccsObjects.columns(demography, true));
			row.addAll(UccsObjects.columns(hierarchy, true));
			UccsObjects.insert(c, "CUSTOMER_ALL", row.toArray());
			address(c, id, address);
			if (payment != null)
				insert(c, "PAYMENT_ALL", id, payment);
			// A null tickler adds nothing.
			tickler(c, id, 0, tickler, user(h));
			taxExempt(c, id, exemptions);
			// The contract is created in the same callback, so a failing contract marks the whole
			// creation for rollback.
			if (contract != null)
				createContract(c, id, contract.getCO_BASIC_DATA(), contract.getCONTRACT_RESOURCE(), contract.getLIST_SERVICE(),
						contract.getLIST_FRIENDS_FAMILY(), user(h));
			return id;
		});
		// The account id is passed so the request row names it although no contract is involved.
		respond(h, UCAPIUtils.ACTION_CREATE, BASE_ACCOUNT, 0, csId, null, null);
		return readBa(csId, null);
	}

	/** Sets the basic data fields given (and the bill cycle, which must be defined) and adds the tickler when given. */
	public void updateBaseAccount(int baId, BA_BASIC_DATA new_ba_basic_data, LIST_TICKLER tickler, UcapiHeaderToska header)
			throws ToskaException {
		required("base account basic data", new_ba_basic_data);
		bscs(c -> {
			// The account must exist and the cycle, when given, be defined.
			customer(c, baId);
			billCycle(c, new_ba_basic_data.getCS_BILLCYCLE());
			// Only the mapped basic data fields are written; no pairs leaves the row as it is.
			update(c, "CUSTOMER_ALL", "CUSTOMER_ID", baId, UccsObjects.columns(new_ba_basic_data, true, BA_COLUMNS));
			return tickler(c, baId, 0, tickler, user(header));
		});
		respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, 0, baId, UCAPIUtils.FILTER_BA_BASIC_DATA, new_ba_basic_data);
	}

	public UcapiResponse updateBaAdress(int ba_id, LIST_ADDRESS new_list_address, UcapiHeaderToska header) throws ToskaException {
		required("address", new_list_address);
		bscs(c -> {
			customer(c, ba_id);
			// address merges the contact row keyed on the account.
			return address(c, ba_id, new_list_address);
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, 0, ba_id, UCAPIUtils.FILTER_LIST_ADDRESS, new_list_address);
	}

	/** Sets the credit limit of the large account, which cannot be negative. */
	public UcapiResponse updateLaCustomerLimit(BASE_ACCOUNT_IDENTIFIER baId, LIST_LA_CUSTOMER_LIMIT ba_2_customerLimit,
			UcapiHeaderToska header) throws ToskaException {
		// Zero is accepted; negative limits fail.
		float limit = required("customer limit", ba_2_customerLimit).getLIMIT_AMOUNT();
		if (limit < 0)
			throw new ToskaException("A customer limit cannot be negative: " + limit);
		int csId = bscs(c -> {
			int id = customerId(c, baId);
			CustomerRows.update(c, "UPDATE CUSTOMER_ALL SET CSCLIMIT = ? WHERE CUSTOMER_ID = ?", limit, id);
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, 0, csId, "LIST_LA_CUSTOMER_LIMIT", ba_2_customerLimit);
	}

	/**
	 * Puts the base account under the hierarchy's parent (none when 0), which must not be the account
	 * or one below it, and sets the basic data fields given.
	 */
	public UcapiResponse updateLaHierarchy(BASE_ACCOUNT_IDENTIFIER a_idTargetBA, BA_BASIC_DATA new_ba_basic_data,
			LA_HIERARCHY hierarchy, UcapiHeaderToska header) throws ToskaException {
		int parent = required("hierarchy", hierarchy).getCUSTOMER_ID_HIGH();
		int csId = bscs(c -> {
			int id = customerId(c, a_idTargetBA);
			// Walks up from the new parent; reaching the account itself means a cycle. With A
			// above B, making A a child of B starts at B, moves to A, meets the target and fails.
			// An unknown ancestor fails in customer.
			for (int above = parent; above != 0; ) {
				if (above == id)
					throw new ToskaException("Base account " + parent + " is base account " + id + " or below it");
				Object high = customer(c, above).get("CUSTOMER_ID_HIGH");
				above = high == null ? 0 : ((Number) high).intValue();
			}
			// 0 clears the parent to null.
			CustomerRows.update(c, "UPDATE CUSTOMER_ALL SET CUSTOMER_ID_HIGH = ? WHERE CUSTOMER_ID = ?", parent == 0 ? null : parent, id);
			if (new_ba_basic_data != null) {
				billCycle(c, new_ba_basic_data.getCS_BILLCYCLE());
				update(c, "CUSTOMER_ALL", "CUSTOMER_ID", id, UccsObjects.columns(new_ba_basic_data, true, BA_COLUMNS));
			}
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, 0, csId, UCAPIUtils.FILTER_LA_HIERARCHY, hierarchy);
	}

	/** Charges the fee, not 0, to the base account (on its contract when the fee names one). */
	public UcapiResponse writeFee(int ba_id, LIST_FEE fees, UcapiHeaderToska header) throws ToskaException {
		// A zero amount fails; negative amounts pass.
		if (required("fee", fees).getAMOUNT() == 0)
			throw new ToskaException("A fee needs an amount");
		bscs(c -> {
			customer(c, ba_id);
			// A named contract must belong to this base account.
			if (fees.getCO_ID() != 0 && customerOf(c, fees.getCO_ID()) != ba_id)
				throw new ToskaException("Contract " + fees.getCO_ID() + " is not of base account " + ba_id);
			// Fee rows start unbilled (0) with the header's user, followed by the fee's own
			// fields.
			List<Object> row = new ArrayList<Object>(Arrays.asList("ID", CustomerRows.nextId(c, "CUSTOMER_FEE_SEQ"), "CUSTOMER_ID",
					ba_id, "BILLED", 0, "USERNAME", user(header)));
			row.addAll(UccsObjects.columns(fees, true));
			UccsObjects.insert(c, "CUSTOMER_FEE", row.toArray());
			return null;
		});
		return respond(header, UCAPIUtils.ACTION_CREATE, BASE_ACCOUNT, fees.getCO_ID(), ba_id, UCAPIUtils.FILTER_LIST_FEE, fees);
	}

	public UcapiResponse writeEquipment(int ba_id, LIST_EQUIPMENT new_tag, UcapiHeaderToska header) throws ToskaException {
		// The equipment and its serial number are both required.
		required("serial number", required("equipment", new_tag).getEQ_SERIAL_NO());
		bscs(c -> {
			customer(c, ba_id);
			// ENTDATE is set to now, the order readBa uses for equipment.
			return insert(c, "CUSTOMER_EQUIPMENT", ba_id, new_tag, "ENTDATE", new Timestamp(System.currentTimeMillis()));
		});
		return respond(header, UCAPIUtils.ACTION_CREATE, BASE_ACCOUNT, 0, ba_id, UCAPIUtils.FILTER_LIST_EQUIPMENT, new_tag);
	}

	public UcapiResponse writeInfofieldset(int ba_id, LIST_INFOFIELDSET lt_infofieldset, UcapiHeaderToska header)
			throws ToskaException {
		bscs(c -> infoField(c, "BA", customer(c, ba_id) == null ? 0 : ba_id, lt_infofieldset));
		return respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, 0, ba_id, UCAPIUtils.FILTER_LIST_INFOFIELDSET,
				lt_infofieldset);
	}

	public UcapiResponse writeContractInfofieldset(int idContract, LIST_INFOFIELDSET lt_infofieldset, UcapiHeaderToska header)
			throws ToskaException {
		bscs(c -> infoField(c, "CO", contract(c, idContract) == null ? 0 : idContract, lt_infofieldset));
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, idContract, UCAPIUtils.FILTER_LIST_INFOFIELDSET,
				lt_infofieldset);
	}

	private static Object infoField(Connection c, String owner, int id, LIST_INFOFIELDSET field) throws SQLException, ToskaException {
		// A field number of 0 or less fails.
		if (required("info field", field).getFIELD_ID() <= 0)
			throw new ToskaException("An info field needs its number");
		// The MERGE keyed on owner type, owner id and field number sets or replaces one value; BA
		// and CO keep account and contract fields apart.
		return CustomerRows.update(c, "MERGE INTO INFO_FIELD_VALUE (OWNER_TYPE, OWNER_ID, FIELD_ID, FIELD_VALUE) KEY (OWNER_TYPE, "
				+ "OWNER_ID, FIELD_ID) VALUES (?, ?, ?, ?)", owner, id, field.getFIELD_ID(), field.getFIELD_VALUE());
	}

	public Vector readTaxExempt(int ba_id, UcapiHeaderToska header) throws ToskaException {
		// Reads the tax exemption section alone and wraps it in a Vector.
		return new Vector(Arrays.asList(readBa(ba_id, Arrays.asList(UCAPIUtils.FILTER_LIST_TAX_EXEMPT)).getLIST_TAX_EXEMPT()));
	}

	/** Replaces the base account's tax exemptions by these. */
	public UcapiResponse writeTaxExempt(int ba_id, LIST_TAX_EXEMPT[] lt_tax_exempt, UcapiHeaderToska header)
			throws ToskaException {
		bscs(c -> {
			customer(c, ba_id);
			// All existing exemptions go first, so a null or empty array clears them.
			CustomerRows.update(c, "DELETE FROM CUSTOMER_TAX_EXEMPTION WHERE CUSTOMER_ID = ?", ba_id);
			return taxExempt(c, ba_id, lt_tax_exempt);
		});
		return respond(header, UCAPIUtils.ACTION_UPDATE, BASE_ACCOUNT, 0, ba_id, UCAPIUtils.FILTER_LIST_TAX_EXEMPT, lt_tax_exempt);
	}

	private static Object taxExempt(Connection c, int csId, LIST_TAX_EXEMPT[] exemptions) throws SQLException, ToskaException {
		for (LIST_TAX_EXEMPT e : exemptions == null ? new LIST_TAX_EXEMPT[0] : exemptions) {
			// Each exemption needs a tax type; a failing one ends the loop inside the callback, so
			// run marks the transaction for rollback.
			if (e.getCST_TAXTYPE_ID() == 0)
				throw new ToskaException("A tax exemption needs its tax type");
			insert(c, "CUSTOMER_TAX_EXEMPTION", csId, e);
		}
		return null;
	}

	/**
	 * A null address writes nothing.
	 */
	private static Object address(Connection c, int csId, LIST_ADDRESS address) throws SQLException {
		if (address == null)
			return null;
		// CUSTOMER_ID leads, as the MERGE key.
		List<Object> pairs = new ArrayList<Object>(Arrays.asList("CUSTOMER_ID", csId));
		pairs.addAll(UccsObjects.columns(address, false, ADDRESS_COLUMNS));
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (int i = 0; i < pairs.size(); i += 2) {
			cols.append(i == 0 ? "" : ", ").append(pairs.get(i));
			marks.append(i == 0 ? "?" : ", ?");
			values.add(pairs.get(i + 1));
		}
		// Column list and placeholders are built side by side: with two address fields the
		// statement has three columns and three ? marks, customer id first.
		return CustomerRows.update(c, "MERGE INTO CCONTACT_ALL (" + cols + ") KEY (CUSTOMER_ID) VALUES (" + marks + ")",
				values.toArray());
	}

	/** Inserts the object's fields (and the more column, value pairs) as a row of the base account. */
	private static Object insert(Connection c, String table, int csId, Object bo, Object... more) throws SQLException {
		// The row holds CUSTOMER_ID first, then the object's fields, then the extra pairs.
		List<Object> row = new ArrayList<Object>(Arrays.asList("CUSTOMER_ID", csId));
		row.addAll(UccsObjects.columns(bo, false));
		row.addAll(Arrays.asList(more));
		UccsObjects.insert(c, table, row.toArray());
		return null;
	}

	private static Map customer(Connection c, int csId) throws SQLException, ToskaException {
		// Every base account lookup goes through here and fails for an unknown id.
		Map row = (Map) CustomerRows.first(c, "SELECT * FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?", CustomerRows.MAP, csId);
		if (row == null)
			throw new ToskaException("No base account " + csId);
		return row;
	}

	/** The base account of the identifier: its id when given, else its code. */
	private static int customerId(Connection c, BASE_ACCOUNT_IDENTIFIER id) throws SQLException, ToskaException {
		// A positive id is checked and returned; otherwise the code must be given and found.
		if (required("base account identifier", id).getCS_ID() > 0)
			return ((Number) customer(c, id.getCS_ID()).get("CUSTOMER_ID")).intValue();
		Number csId = (Number) CustomerRows.first(c, "SELECT CUSTOMER_ID FROM CUSTOMER_ALL WHERE CUSTCODE = ?", rs -> rs.getLong(1),
				required("base account id or code", id.getCS_CODE()));
		if (csId == null)
			throw new ToskaException("No base account " + id.getCS_CODE());
		return csId.intValue();
	}

	private static BASE_ACCOUNT_IDENTIFIER baIdentifier(Connection c, int csId) throws SQLException, ToskaException {
		BASE_ACCOUNT_IDENTIFIER id = new BASE_ACCOUNT_IDENTIFIER();
		id.setCS_ID(csId);
		id.setCS_CODE((String) customer(c, csId).get("CUSTCODE"));
		return id;
	}

	// ---------------------------------------------------------------- ticklers and events

	public UcapiResponse addTickler(int idContract, LIST_TICKLER tickler, UcapiHeaderToska header) throws ToskaException {
		return addTickler(identifier(idContract, null), tickler, header);
	}

	public UcapiResponse addTickler(CONTRACT_IDENTIFIER idContract, LIST_TICKLER tickler, UcapiHeaderToska header)
			throws ToskaException {
		required("tickler", tickler);
		int coId = bscs(c -> {
			int id = coId(c, idContract);
			// The new tickler number is written into the caller's object before it is echoed in
			// the reply.
			tickler.setTICKLER_NUMBER(tickler(c, customerOf(c, id), id, tickler, user(header)));
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_CREATE, CONTRACT, coId, UCAPIUtils.FILTER_LIST_TICKLER, tickler);
	}

	/** Adds the tickler to the base account itself. */
	public UcapiResponse addTickler(BASE_ACCOUNT_IDENTIFIER idBaseAccount, LIST_TICKLER tickler, UcapiHeaderToska header)
			throws ToskaException {
		required("tickler", tickler);
		int csId = bscs(c -> {
			int id = customerId(c, idBaseAccount);
			// Contract id 0 stores a null CO_ID, tying the tickler to the account only.
			tickler.setTICKLER_NUMBER(tickler(c, id, 0, tickler, user(header)));
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_CREATE, BASE_ACCOUNT, 0, csId, UCAPIUtils.FILTER_LIST_TICKLER, tickler);
	}

	public UcapiResponse addBaTickler(BASE_ACCOUNT_IDENTIFIER f_id_ba, LIST_TICKLER new_tickler, UcapiHeaderToska header)
			throws ToskaException {
		return addTickler(f_id_ba, new_tickler, header);
	}

	/** Closes the contract's open ticklers. */
	public UcapiResponse updateTickler(int idContract, UcapiHeaderToska header) throws ToskaException {
		int closed = bscs(c -> {
			contract(c, idContract);
			// Every open tickler of the contract is closed and the count returned.
			return CustomerRows.update(c, "UPDATE TICKLER_RECORDS SET TICKLER_STATUS = 'CLOSED', CLOSED_DATE = CURRENT_TIMESTAMP "
					+ "WHERE CO_ID = ? AND TICKLER_STATUS = 'OPEN'", idContract);
		});
		// A contract without open ticklers fails.
		if (closed == 0)
			throw new ToskaException("Contract " + idContract + " has no open tickler");
		return respond(header, UCAPIUtils.ACTION_UPDATE, CONTRACT, idContract, "CLOSED_TICKLERS", closed);
	}

	/** Opens the tickler (OPEN unless its status says otherwise) of the base account or its contract; its number. */
	private static int tickler(Connection c, int csId, int coId, LIST_TICKLER t, String user) throws SQLException, ToskaException {
		if (t == null)
			return 0;
		// A tickler code is required.
		required("tickler code", t.getTICKLER_CODE());
		int number = (int) CustomerRows.nextId(c, "TICKLER_RECORDS_SEQ");
		// Status defaults to OPEN; creator and time are set here and the listed fields copied from
		// the tickler.
		List<Object> row = new ArrayList<Object>(Arrays.asList("TICKLER_NUMBER", number, "CUSTOMER_ID", csId, "CO_ID",
				coId == 0 ? null : coId, "TICKLER_STATUS", t.getTICKLER_STATUS() != null ? t.getTICKLER_STATUS() : "OPEN",
				"CREATED_BY", user, "CREATED_DATE", new Timestamp(System.currentTimeMillis())));
		row.addAll(UccsObjects.columns(t, true, "TICKLER_CODE", "PRIORITY", "SHORT_DESCRIPTION", "LONG_DESCRIPTION",
				"FOLLOW_UP_USER", "FOLLOW_UP_DATE"));
		UccsObjects.insert(c, "TICKLER_RECORDS", row.toArray());
		return number;
	}

	/** Sends the event of the contract (or number): kept in its AUTO_EVENT_HISTORY as SENT. */
	public UcapiResponse autoSendEvent(AUTOSENDEVENT autoSendEvent, UcapiHeaderToska header) throws ToskaException {
		// The event code must be positive.
		if (required("event", autoSendEvent).getEVENT_CODE() <= 0)
			throw new ToskaException("An event needs its code");
		int coId = bscs(c -> {
			int id = coId(c, identifier(autoSendEvent.getCONTRACT_ID(), autoSendEvent.getMSISDN()));
			// The product key is the contract's number, or the contract id as text when it has
			// none.
			String key = msisdn(c, id);
			UccsObjects.insert(c, "AUTO_EVENT_HISTORY", "ID", CustomerRows.nextId(c, "AUTO_EVENT_HISTORY_SEQ"), "PRODUCT_KEY",
					key != null ? key : String.valueOf(id), "EVENT_CODE", autoSendEvent.getEVENT_CODE(), "EVENT_DATE",
					new java.sql.Date(System.currentTimeMillis()), "STATUS", "SENT", "DESCRIPTION", autoSendEvent.getDESCRIPTION());
			return id;
		});
		return respond(header, UCAPIUtils.ACTION_CREATE, CONTRACT, coId, "AUTOSENDEVENT", autoSendEvent);
	}

	/** The UCAPI request with the id. */
	public UCAPI_RESPONSE getRequestDetail(long requestId, UcapiHeaderToska header) throws ToskaException {
		Map row = bscs(c -> (Map) CustomerRows.first(c, "SELECT * FROM UCAPI_REQUEST WHERE REQUEST_ID = ?", CustomerRows.MAP,
				requestId));
		if (row == null)
			throw new ToskaException("No UCAPI request " + requestId);
		// Every column of the request row fills the response object.
		return UccsObjects.fill(new UCAPI_RESPONSE(), row);
	}

	// ---------------------------------------------------------------- UCAPI messages

	/** READ (the default), CREATE, UPDATE (basic data and services) or DELETE (disconnection) of the contract. */
	public UcapiMessage process(CONTRACT contract, UcapiHeaderToska header) throws Exception {
		CONTRACT co = required("contract", contract);
		// No action in the header means READ.
		String action = action(header);
		if (UCAPIUtils.ACTION_CREATE.equals(action)) {
			// Creation and read-back share one callback, so the new contract is read on the
			// connection that wrote it.
			LIST_CONTRACT created = bscs(c -> read(c, createContract(c, customerId(c, co.getBASE_ACCOUNT_IDENTIFIER()),
					co.getCO_BASIC_DATA(), co.getCONTRACT_RESOURCE(), co.getLIST_SERVICE(), null, user(header)), null));
			return message(header, action, CONTRACT, created.getCONTRACT_IDENTIFIER().getCONTRACT_ID(), created);
		}
		int coId = bscs(c -> coId(c, co.getCONTRACT_IDENTIFIER()));
		if (UCAPIUtils.ACTION_DELETE.equals(action))
			return message(disconnectSubscriber(coId, header == null ? null : header.getActionReason(), header));
		if (UCAPIUtils.ACTION_UPDATE.equals(action)) {
			// UPDATE writes basic data, resources and services, then continues to the read below,
			// so the reply carries the contract as changed.
			bscs(c -> {
				basicData(c, coId, co.getCO_BASIC_DATA());
				resource(c, coId, co.getCONTRACT_RESOURCE());
				for (LIST_SERVICE s : co.getLIST_SERVICE() == null ? new LIST_SERVICE[0] : co.getLIST_SERVICE())
					write(c, coId, s, null, true, user(header));
				return null;
			});
		} else if (!UCAPIUtils.ACTION_READ.equals(action))
			throw new ToskaException("Unknown action " + action + " on a contract");
		// READ and UPDATE both end here with the sections named by the element's FILTER.
		return message(header, action, CONTRACT, coId, read(coId, sections(co.getFILTER())));
	}

	/** READ (the default), CREATE or UPDATE (basic data, tickler, address, hierarchy) of the base account. */
	public UcapiMessage process(BASE_ACCOUNT base_account, UcapiHeaderToska header) throws Exception {
		BASE_ACCOUNT ba = required("base account", base_account);
		String action = action(header);
		if (UCAPIUtils.ACTION_CREATE.equals(action)) {
			// Creation takes basic data, address, payment, tickler and hierarchy from the element.
			LIST_BASE_ACCOUNT created = createBa(header, ba.getBA_BASIC_DATA(), ba.getLIST_ADDRESS(), ba.getLIST_PAYMENT(), null,
					null, null, ba.getLIST_TICKLER(), null, ba.getLA_HIERARCHY());
			return message(header, action, BASE_ACCOUNT, 0, created);
		}
		int csId = bscs(c -> customerId(c, ba.getBASE_ACCOUNT_IDENTIFIER()));
		if (UCAPIUtils.ACTION_UPDATE.equals(action)) {
			// Basic data and tickler go through updateBaseAccount, a tickler alone with an empty
			// BA_BASIC_DATA; each sub-update keeps its own request row.
			if (ba.getBA_BASIC_DATA() != null || ba.getLIST_TICKLER() != null)
				updateBaseAccount(csId, ba.getBA_BASIC_DATA() != null ? ba.getBA_BASIC_DATA() : new BA_BASIC_DATA(),
						ba.getLIST_TICKLER(), header);
			if (ba.getLIST_ADDRESS() != null)
				updateBaAdress(csId, ba.getLIST_ADDRESS(), header);
			// The hierarchy is set through the element's identifier, with no basic data.
			if (ba.getLA_HIERARCHY() != null)
				updateLaHierarchy(ba.getBASE_ACCOUNT_IDENTIFIER(), null, ba.getLA_HIERARCHY(), header);
		} else if (!UCAPIUtils.ACTION_READ.equals(action))
			throw new ToskaException("Unknown action " + action + " on a base account");
		return message(header, action, BASE_ACCOUNT, 0, readBa(csId, sections(ba.getFILTER())));
	}

	/** READ (the default) of the voucher, or UPDATE: its load on the voucher's number. */
	public UcapiMessage process(VOUCHER voucher, UcapiHeaderToska header) throws Exception {
		VOUCHER v = required("voucher", voucher);
		String action = action(header);
		if (UCAPIUtils.ACTION_UPDATE.equals(action)) {
			LIST_PP_VOUCHER_REFILL refill = new LIST_PP_VOUCHER_REFILL();
			refill.setACTIVATION_CODE(v.getACTIVATION_CODE());
			// UPDATE loads the voucher onto the contract of its number.
			return message(voucherRefill(bscs(c -> coId(c, identifier(0, v.getMSISDN()))), refill, header));
		}
		if (!UCAPIUtils.ACTION_READ.equals(action))
			throw new ToskaException("Unknown action " + action + " on a voucher");
		// READ finds the voucher by serial and, when given, its activation code.
		return message(header, action, GENERAL, 0, voucherEnquiry(v.getSERIAL_NUMBER(), v.getACTIVATION_CODE(), header));
	}

	public UcapiMessage process(AUTOSENDEVENT autosendevent, UcapiHeaderToska header) throws Exception {
		return message(autoSendEvent(autosendevent, header));
	}

	/** The rules of the service (SNCODE, 0: all services). */
	public UcapiMessage process(SERVICE_CONSISTENCY service_consistency, UcapiHeaderToska header) throws Exception {
		// SNCODE 0 returns every rule.
		return message(header, action(header), GENERAL, 0, consistency(required("service consistency", service_consistency)
				.getSNCODE()));
	}

	public UcapiMessage process(REQUEST_DETAIL request_detail, UcapiHeaderToska header) throws Exception {
		return message(header, action(header), GENERAL, 0, getRequestDetail(required("request detail", request_detail)
				.getREQUEST_ID(), header));
	}

	/** READ of the keys of the number: its contract and base account. */
	public UcapiMessage process(GENERAL general, UcapiHeaderToska header) throws Exception {
		GENERAL g = required("general", general);
		// Only READ is allowed on GENERAL.
		if (!UCAPIUtils.ACTION_READ.equals(action(header)))
			throw new ToskaException("Only READ is done on GENERAL");
		int coId = bscs(c -> {
			// The contract is found by id or number; the element is filled in place with its keys
			// and returned.
			int id = coId(c, identifier(g.getCONTRACT_ID(), g.getMSISDN()));
			Map co = contract(c, id);
			g.setCONTRACT_ID(id);
			g.setMSISDN(msisdn(c, id));
			g.setCO_STATUS((String) co.get("CH_STATUS"));
			g.setCUSTOMER_ID(customerOf(c, id));
			g.setCUSTCODE((String) customer(c, g.getCUSTOMER_ID()).get("CUSTCODE"));
			return id;
		});
		return message(header, UCAPIUtils.ACTION_READ, GENERAL, coId, g);
	}

	private static String action(UcapiHeaderToska h) {
		return h != null && h.getActionName() != null ? h.getActionName() : UCAPIUtils.ACTION_READ;
	}

	/** The message of the request done on the object, which it carries under its class name. */
	private UcapiMessage message(UcapiHeaderToska h, String action, String element, int coId, Object result)
			throws ToskaException {
		// An array such as LIST_CONTRACT[] gives the name LIST_CONTRACT; a single object gives its
		// simple class name.
		Object first = result != null && result.getClass().isArray() ? null : result;
		String name = (first != null ? first : result).getClass().getSimpleName().replace("[]", "");
		return message(respond(h, action, element, coId, name, result));
	}

	private static UcapiMessage message(UcapiResponse response) {
		// The message carries the response's header and payload unchanged.
		UcapiMessage message = new UcapiMessage();
		message.setUcapiHeader(response.getUcapiHeader());
		message.setUcapiPayload(response.getUcapiPayload());
		return message;
	}

	// ---------------------------------------------------------------- requests and common helpers

	/**
	 * Keeps the request and answers it: the caller's header (action and element its own when it
	 * names none) and a payload of REQUEST_ID and the processed object under its name.
	 */
	private UcapiResponse respond(UcapiHeaderToska h, String action, String element, int coId, String name, Object result)
			throws ToskaException {
		// No base account id is given, so the request row derives it from the contract.
		return respond(h, action, element, coId, 0, name, result);
	}

	private UcapiResponse respond(UcapiHeaderToska h, String action, String element, int coId, int customerId, String name,
			Object result) throws ToskaException {
		// Header values, when present, override the action and element type given by the calling
		// method.
		String act = h != null && h.getActionName() != null ? h.getActionName() : action;
		String type = h != null && h.getActionElementType() != null ? h.getActionElementType() : element;
		// The request row is kept in its own bscs call after the work; its id comes from
		// UCAPI_REQUEST_SEQ.
		long id = bscs(c -> {
			long requestId = CustomerRows.nextId(c, "UCAPI_REQUEST_SEQ");
			// CUSTOMER_ID is the one given, else the contract's through the subselect; CO_ID is
			// null for coId 0 and STATUS is always DONE.
			CustomerRows.update(c, "INSERT INTO UCAPI_REQUEST (REQUEST_ID, ACTION_NAME, ACTION_ELEMENT_TYPE, TRANSACTION_ID, "
					+ "USER_ID, CHANNEL, CO_ID, CUSTOMER_ID, STATUS, REQUEST_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, COALESCE(?, "
					+ "(SELECT CUSTOMER_ID FROM CONTRACT_ALL WHERE CO_ID = ?)), 'DONE', ?)", requestId, act, type,
					h == null ? null : h.getTransactionId(), user(h), channel(h), coId == 0 ? null : coId,
					customerId == 0 ? null : customerId, coId, new Timestamp(System.currentTimeMillis()));
			return requestId;
		});
		UcapiHeader header = header(h, act, type);
		UcapiPayload payload = new UcapiPayload();
		payload.setAttribute(new Attribute[] { UccsObjects.attribute("REQUEST_ID", id) });
		List<Element> elements = new ArrayList<Element>();
		// An array result gives one element per entry, all under the same name; a null result
		// gives no elements.
		if (result != null && result.getClass().isArray())
			for (Object o : (Object[]) result)
				elements.add(UccsObjects.element(name, o));
		else if (result != null)
			elements.add(UccsObjects.element(name, result));
		payload.setElement(elements.toArray(new Element[0]));
		UcapiResponse response = new UcapiResponse();
		response.setUcapiHeader(header);
		response.setUcapiPayload(payload);
		log.info("UCAPI " + act + " " + type + " request " + id + (coId == 0 ? "" : " on contract " + coId));
		return response;
	}

	private static UcapiHeader header(UcapiHeaderToska h, String action, String element) {
		UcapiHeader header = new UcapiHeader();
		// Action and element type are the resolved values; the remaining fields are copied from
		// the caller's header when there is one.
		header.setACTION_NAME(action);
		header.setACTION_ELEMENT_TYPE(element);
		if (h != null) {
			header.setACTION_REASON(h.getActionReason());
			header.setACTION_PRIORITY(h.getActionPriority());
			header.setAPPLICATION_ID(h.getApplicationId());
			header.setAPPLICATION_NODE_ID(h.getApplicationNodeId());
			header.setCHANNEL(h.getChannel());
			header.setPROCESS_ROUTING_DESTINATION_ID(h.getProcessRoutingDestinationId());
			header.setPROCESS_ROUTING_SOURCE_ID(h.getProcessRoutingSourceId());
			header.setTRANSACTION_ID(h.getTransactionId());
			header.setUSER_ID(h.getUserId());
			header.setAGENT_ID(h.getAgentId());
			header.setRETRY_FLAG(h.getRetryFlag());
			header.setRETRY_INTERNAL_TRANSACTION_ID(h.getRetryInternalTransactionId());
		}
		return header;
	}

	private static String user(UcapiHeaderToska h) {
		return h == null ? null : h.getUserId();
	}

	private static String channel(UcapiHeaderToska h) {
		return h == null ? null : h.getChannel();
	}

	/**
	 * The contract of the identifier: its id when given (and known), else the contract holding its
	 * number now, else the latest that held it.
	 */
	private static int coId(Connection c, CONTRACT_IDENTIFIER ci) throws SQLException, ToskaException {
		required("contract identifier", ci);
		// A positive id must name an existing contract; the number is then ignored.
		if (ci.getCONTRACT_ID() > 0) {
			contract(c, ci.getCONTRACT_ID());
			return ci.getCONTRACT_ID();
		}
		// Open assignments sort before closed ones and newer before older, so the current holder
		// wins and a released number still finds its last contract.
		Number id = (Number) CustomerRows.first(c, "SELECT CS.CO_ID FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN ON "
				+ "DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? ORDER BY CASE WHEN CS.CS_DEACTIV_DATE IS NULL THEN 0 ELSE 1 END, "
				+ "CS.CS_ACTIV_DATE DESC", rs -> rs.getLong(1),
				required("contract id or number", ci.getMSISDN()));
		if (id == null)
			throw new ToskaException("No contract holds " + ci.getMSISDN());
		return id.intValue();
	}

	private static CONTRACT_IDENTIFIER identifier(int coId, String msisdn) {
		CONTRACT_IDENTIFIER ci = new CONTRACT_IDENTIFIER();
		ci.setCONTRACT_ID(coId);
		ci.setMSISDN(msisdn);
		return ci;
	}

	private static Map contract(Connection c, int coId) throws SQLException, ToskaException {
		Map row = (Map) CustomerRows.first(c, "SELECT * FROM CONTRACT_ALL WHERE CO_ID = ?", CustomerRows.MAP, coId);
		if (row == null)
			throw new ToskaException("No contract " + coId);
		return row;
	}

	private static int customerOf(Connection c, int coId) throws SQLException, ToskaException {
		Object id = contract(c, coId).get("CUSTOMER_ID");
		if (id == null)
			throw new ToskaException("Contract " + coId + " has no base account");
		return ((Number) id).intValue();
	}

	/** The contract's main number (else its first), or null. */
	private static String msisdn(Connection c, int coId) throws SQLException {
		// The main number comes first, then the lowest place; only open assignments count.
		return (String) CustomerRows.first(c, NUMBERS + "CS.CO_ID = ? ORDER BY CASE WHEN CS.MAIN_DIRNUM = 'X' THEN 0 ELSE 1 END, "
				+ "CS.SEQNO", rs -> rs.getString("DN_NUM"), coId);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		// Each call gets a new BSCS connection, which run closes.
		return run(getBSCSConnection(false), work);
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		// Each call gets a new PREP connection, which run closes.
		return run(getPREPConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			// SQL errors are logged and wrapped; both kinds of failure then mark the transaction
			// for rollback.
			log.error("UCAPI operation failed: " + e.getMessage());
			throw failed(new ToskaException("UCAPI operation failed: " + e.getMessage(), e));
		} catch (ToskaException e) {
			throw failed(e);
		} finally {
			// The connection is closed whether the work succeeded or not.
			closeConnection(conn);
		}
	}

	/** A failed request leaves nothing behind: the transaction it ran in is rolled back. */
	private ToskaException failed(ToskaException e) {
		// ctx is inherited; with no transaction setRollbackOnly throws IllegalStateException,
		// which is only logged.
		if (ctx != null)
			try {
				ctx.setRollbackOnly();
			} catch (IllegalStateException none) {
				log.warn("UCAPI: no transaction to roll back");
			}
		return e;
	}

	private static <T> T required(String name, T value) throws ToskaException {
		// Blank strings count as missing, like null.
		if (value == null || value instanceof String && ((String) value).trim().length() == 0)
			throw new ToskaException(name + " must be given");
		return value;
	}

	private static int number(String name, String value) throws ToskaException {
		try {
			// The text is trimmed before parsing.
			return Integer.parseInt(required(name, value).trim());
		} catch (NumberFormatException e) {
			throw new ToskaException(name + " is not a number: " + value);
		}
	}

	/** A date of the form yyyyMMdd. */
	private static java.sql.Date parse(String day) throws ToskaException {
		// Non-lenient parsing refuses a month of 13 or a day of 32 instead of rolling them over.
		SimpleDateFormat format = new SimpleDateFormat(UccsObjects.DATE);
		format.setLenient(false);
		try {
			return new java.sql.Date(format.parse(day).getTime());
		} catch (ParseException e) {
			throw new ToskaException("Not a date (yyyyMMdd): " + day);
		}
	}

	private static java.sql.Date day(int yyyyMMdd) throws ToskaException {
		// The int is read as its decimal text, then parsed like any yyyyMMdd string.
		return parse(String.valueOf(yyyyMMdd));
	}
}
