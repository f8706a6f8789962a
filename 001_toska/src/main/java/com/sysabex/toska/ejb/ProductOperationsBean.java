/*
 * Reads and changes one mobile line's records in two databases: contract flags, services, fees,
 * SIM cards and status in the billing database reached through the BSCS connection, and the line's
 * own rows (PRODUCT and the tables hung on it) in QDB. Most public methods first resolve the
 * caller's object to a PRODUCT row with product or productRow and to a contract id with coId, then
 * run SQL through the private select, first, value and update helpers, which open one connection
 * per statement, bind parameters in order and close it again. Every write to CONTRACT_ALL goes
 * through setContractColumn, which reads the old value first and hands old and new to logAction.
 * New row ids come from database sequences through nextId. Failures surface as ToskaException; the
 * few methods without a throws clause rethrow as EJBException and the smartnote methods as
 * DataAccessException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSAddressInfo;
import com.sysabex.toska.model.BSCSContactInfo;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.BpFuomRequest;
import com.sysabex.toska.model.BpFuomRequestList;
import com.sysabex.toska.model.ClubMembership;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Complaint;
import com.sysabex.toska.model.ComplaintReason;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.ContractServiceManagement;
import com.sysabex.toska.model.ContractStatus;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.Fees;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Imsi;
import com.sysabex.toska.model.Invoice;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.ProductCampaign;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SearchProductList;
import com.sysabex.toska.model.SearchProductResult;
import com.sysabex.toska.model.ServiceAccessFee;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.SimCardDetail;
import com.sysabex.toska.model.Smartnote;
import com.sysabex.toska.model.SmartnoteResult;
import com.sysabex.toska.model.SuggestedTariff;
import com.sysabex.toska.model.SuggestedTariffLog;
import com.sysabex.toska.model.Tickler;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.InputHeader;
import com.sysabex.toska.model.product.MainMsisdnResult;
import com.sysabex.toska.model.product.NickNameResult;
import com.sysabex.toska.model.product.NoBillOperationResult;
import com.sysabex.toska.model.product.PaymentTypeChange;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaMoney;
import com.sysabex.toska.util.ProductRowMapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;

/**
 * Operations on one product (line): its contract flags and services in the billing system (BSCS:
 * CONTRACT_ALL, CONTR_ACTIVE_SERVICES, fees, SIM cards, barring), and what QDB keeps of it (PRODUCT
 * and its type changes, ticklers, campaigns, notes, attributes, tariff suggestions, main numbers).
 * Every change is written to PRODUCT_ACTION_LOG with the caller's note.
 */
public class ProductOperationsBean extends EJBBase {

	/**
	 * Selects the connection that connection() opens; it tests only for BSCS, so any other value
	 * reaches QDB.
	 */
	private static final int QDB = 0, BSCS = 1;

	/** PRODUCT.STATUS values; CONTRACT_ALL.CH_STATUS a, s, d stand for the same. */
	private static final int ACTIVE = 1, SUSPENDED = 2, DEACTIVATED = 9;

	/** activateDeactivate modes. */
	private static final int MODE_ACTIVATE = 1, MODE_SUSPEND = 2, MODE_DEACTIVATE = 3;

	/** PRODUCT_EXCEPTION type that keeps a line from being barred. */
	private static final int EXCEPTION_NO_BARRING = 1;

	/** CONTRACT_ALL.BDPRM bits. */
	private static final int BAR_INCOMING = 1, BAR_OUTGOING = 2;

	/** Days after a port-in in which the line counts as freshly ported. */
	private static final int PORT_IN_DAYS = 60;

	/**
	 * Shared by format and parse; parse is strict, so a day 32 or a month 13 is refused rather
	 * than rolled into the next month or year.
	 */
	private static final String DATE_FORMAT = "dd.MM.yyyy";

	/**
	 * Callers append a clause that starts with " WHERE" and use the aliases s and d in it, so both
	 * aliases must stay. service() and readServiceAccessFee read the result by these column names,
	 * ACCESS_FEE and DEFAULT_ACCESS_FEE among them.
	 */
	private static final String SELECT_SERVICE = "SELECT s.CO_ID, s.SNCODE, s.MSISDN, s.STATUS_LIFECYCLE, s.VALID_FROM_DATE, "
			+ "s.ACCESS_FEE, s.ACCESS_MODE, s.VALIDITY_PERIOD, s.DEVIATION, s.MOD_USER, d.DES, d.SERVICE_KEY, "
			+ "d.DEFAULT_ACCESS_FEE, d.PRIMARY_SERVICE FROM CONTR_ACTIVE_SERVICES s JOIN SERVICE_DEF d ON d.SNCODE = s.SNCODE";

	/**
	 * The lower-case aliases are the labels that mapProduct and the row mapper in
	 * ralvetroCrmSearchProduct read by name; renaming an alias breaks those readers. Callers
	 * append their own WHERE and ORDER BY.
	 */
	private static final String SELECT_PRODUCT = "SELECT ID nprd, PRODUCT_TYPE ctypeprd, STATUS cstatprd, PAYMENT_TYPE cpaymenttype, "
			+ "MSISDN tdescprd, BSCS_CUSTOMER_ID tkey1prd, CONTRACT_ID tkey2prd, BARRING_STATUS cbarrprd, CUSTOMER_ID ncst, "
			+ "NETWORK_TYPE cnetworktype, CREATED_DATE dgeneprd, CREATED_BY tgeneprd, MOD_DATE dmodiprd, MOD_USER tmodiprd FROM PRODUCT";

	/**
	 * Ends in "FROM " so ticklers() can append either TICKLER or TICKLER_ARCHIVE; both tables must
	 * have these columns.
	 */
	private static final String SELECT_TICKLER = "SELECT TICKLER_NUMBER, PRODUCT_ID, CONTRACT_NO, REQUEST_NUMBER, TICKLER_CODE, STATUS, "
			+ "PRIORITY, SHORT_DESCRIPTION, LONG_DESCRIPTION, FOLLOW_UP_USER, FOLLOW_UP_DATE, CREATED_USER, CREATED_DATE, "
			+ "CLOSED_USER, CLOSED_DATE FROM ";

	/** Maps the current row of a result set to one object. */
	private interface Row {
		/**
		 * Called once per row with the cursor already positioned by select(); an implementation
		 * must not move the cursor itself.
		 */
		Object map(ResultSet rs) throws SQLException;
	}

	/** The first column of the row. */
	private static final Row FIRST = rs -> rs.getObject(1);

	/** The row as column label -> value. */
	private static final Row COLUMNS = rs -> {
		// Keys are upper-cased labels, so callers can write "ID" or "CUSTOMER_ID" whatever case
		// the driver reports. When a join returns two columns with the same label, the later one
		// overwrites the earlier in the map.
		ResultSetMetaData meta = rs.getMetaData();
		HashMap row = new HashMap();
		for (int i = 1; i <= meta.getColumnCount(); i++)
			row.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
		return row;
	};

	/**
	 * Container lifecycle callback; it only writes a debug line.
	 */
	public void ejbCreate() {
		log.debug("ProductOperationsBean created");
	}

	// ---------------------------------------------------------------- service status of a line

	public List getGprsServiceStatus(String msisdn, String contractId) throws ToskaException {
		// Each of the following wrappers passes one SERVICE_DEF.SERVICE_KEY to serviceStatus; up
		// to getClirStatus the second argument is a contract id and the customer filter stays
		// open.
		return serviceStatus("GPRS", msisdn, contractId, null);
	}

	public List getIncomingSmsBarringServiceStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("SMS_IN_BAR", msisdn, contractId, null);
	}

	public List getOutgoingSmsBarringServiceStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("SMS_OUT_BAR", msisdn, contractId, null);
	}

	public List getAnonymousCallerRejectionStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("ACR", msisdn, contractId, null);
	}

	public List getOzelCellSmsStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("OZELCELL_SMS", msisdn, contractId, null);
	}

	public List getOzelCellOylamaStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("OZELCELL_VOTE", msisdn, contractId, null);
	}

	public List getOzelCellSatinAlmaStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("OZELCELL_PURCHASE", msisdn, contractId, null);
	}

	public List getDirectoryListingStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("DIR_LISTING", msisdn, contractId, null);
	}

	public List getInternationalCallStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("INTERNATIONAL", msisdn, contractId, null);
	}

	public List getRoamingStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("ROAMING", msisdn, contractId, null);
	}

	public List getClirStatus(String msisdn, String contractId) throws ToskaException {
		return serviceStatus("CLIR", msisdn, contractId, null);
	}

	public List getCcBillingProducts(String msisdn, String customerId) throws ToskaException {
		// From here on the second argument is a customer id and contractId is passed as null, so
		// serviceStatus throws when msisdn is also null.
		return serviceStatus("CC_BILLING", msisdn, null, customerId);
	}

	public List getPTTServiceStatus(String msisdn, String customerId) throws ToskaException {
		return serviceStatus("PTT", msisdn, null, customerId);
	}

	public List getRoamConfCallStatus(String msisdn, String customerId) throws ToskaException {
		return serviceStatus("ROAM_CONF_CALL", msisdn, null, customerId);
	}

	public List getDataRoamStatus(String msisdn, String customerId) throws ToskaException {
		return serviceStatus("DATA_ROAMING", msisdn, null, customerId);
	}

	/**
	 * All services of the line of that product type and customer (ncst); with getFeesByMicro the
	 * access fees are filled in, else left out.
	 */
	public List getServiceStatus(String msisdn, String customerId, int ctype, int ncst, boolean getFeesByMicro) throws ToskaException {
		List services = new ArrayList();
		// One QDB query finds every distinct contract the number has had for that product type and
		// customer; the billing database is then asked once per contract, so a number with two
		// contracts yields both service sets, ordered by contract and then SNCODE.
		for (Object coId : select(QDB, "SELECT DISTINCT CONTRACT_ID FROM PRODUCT WHERE MSISDN = ? AND PRODUCT_TYPE = ? AND CUSTOMER_ID = ? "
				+ "AND CONTRACT_ID IS NOT NULL ORDER BY CONTRACT_ID", FIRST, msisdn, ctype, ncst))
			services.addAll(select(BSCS, SELECT_SERVICE + " WHERE s.CO_ID = ? AND s.MSISDN = ? "
					+ "AND (? IS NULL OR s.CUSTOMER_ID = ?) ORDER BY s.SNCODE",
					ProductOperationsBean::service, coId, msisdn, customerId, customerId));
		// service() always fills the fee from the own or the default amount; without
		// getFeesByMicro the fee is blanked afterwards instead of being left out of the query.
		if (!getFeesByMicro)
			for (Iterator it = services.iterator(); it.hasNext();)
				((ContractService) it.next()).setAccessFee(null);
		return services;
	}

	/** As getServiceStatus with fees, for a product type that belongs to the product type group. */
	public List getServiceStatusByProductTypeGroup(String msisdn, String customerId, int ctype, int ncst, int productTypeGroup)
			throws ToskaException {
		// The product type must be listed in the group; otherwise an empty list comes back and no
		// service query runs.
		if (value(QDB, "SELECT CTYPE FROM PRODUCT_TYPE_GROUP WHERE GROUP_ID = ? AND CTYPE = ?", productTypeGroup, ctype) == null)
			return new ArrayList();
		return getServiceStatus(msisdn, customerId, ctype, ncst, true);
	}

	/** The line's services of one kind (SERVICE_DEF.SERVICE_KEY), by number and contract or customer. */
	private List serviceStatus(String key, String msisdn, String contractId, String customerId) throws ToskaException {
		// At least one of number and contract is needed: with both null every optional filter
		// below would be open and the query would return every line that has the service key.
		if (msisdn == null && contractId == null)
			throw new ToskaException("No line given");
		// Each optional filter is bound twice, once for the IS NULL test and once for the
		// comparison, so the parameter list must keep this order: key, number twice, contract
		// twice, customer twice.
		return select(BSCS, SELECT_SERVICE + " WHERE d.SERVICE_KEY = ? AND (? IS NULL OR s.MSISDN = ?) AND (? IS NULL OR s.CO_ID = ?) "
				+ "AND (? IS NULL OR s.CUSTOMER_ID = ?) ORDER BY s.CO_ID, s.SNCODE", ProductOperationsBean::service, key, msisdn, msisdn,
				contractId, contractId, customerId, customerId);
	}

	/** Whether the line of the number and product type has the service active. */
	public boolean readProductService(int ctype, int serviceId, long msisdn, User user) throws ToskaException {
		// productRow prefers the row with the lowest STATUS, so for a number with an active and a
		// deactivated row the active one (1 before 9) is checked.
		Map row = productRow(String.valueOf(msisdn));
		// No line, another product type or no contract gives false rather than an error.
		if (row == null || integer(row.get("PRODUCT_TYPE")).intValue() != ctype || row.get("CONTRACT_ID") == null)
			return false;
		// Only the lifecycle status ACTIVE counts; a service row in any other status reads as
		// false.
		return value(BSCS, "SELECT SNCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SNCODE = ? AND STATUS_LIFECYCLE = 'ACTIVE'",
				row.get("CONTRACT_ID"), serviceId) != null;
	}

	// ---------------------------------------------------------------- contract services

	public List contractServiceListRead(Product product, User user) throws ToskaException {
		// coId takes the contract id from the product's base contract when it is set, otherwise
		// from its PRODUCT row.
		return select(BSCS, SELECT_SERVICE + " WHERE s.CO_ID = ? ORDER BY s.SNCODE", ProductOperationsBean::service, coId(product));
	}

	/** The contract's services followed by those its rate plan offers and it does not have (status NONE). */
	public List contractServiceListReadNew(Product product, User user) throws ToskaException {
		long coId = coId(product);
		List services = contractServiceListRead(product, user);
		// The rate plan is the contract's TMCODE; NOT EXISTS leaves out services already on the
		// contract in any lifecycle status, so each SNCODE appears once across both lists.
		services.addAll(select(BSCS, "SELECT d.SNCODE, d.DES FROM CONTRACT_ALL c JOIN RATE_PLAN_SERVICE r ON r.TMCODE = c.TMCODE "
				+ "JOIN SERVICE_DEF d ON d.SNCODE = r.SNCODE WHERE c.CO_ID = ? AND NOT EXISTS (SELECT 1 FROM CONTR_ACTIVE_SERVICES s "
				+ "WHERE s.CO_ID = c.CO_ID AND s.SNCODE = r.SNCODE) ORDER BY d.SNCODE", rs -> {
					// These offered-but-absent entries carry only id, description and the marker
					// status NONE; fee and entry date stay unset.
					ContractService service = new ContractService();
					service.setServiceID(rs.getInt(1));
					service.setDescription(rs.getString(2));
					service.setCurrentStatus("NONE");
					return service;
				}, coId));
		return services;
	}

	/** Sets the status of the contract's service, adding the service when the contract lacks it. */
	public void contractServiceUpdate(Product product, ContractService contractService, User user, String contractServiceActionNote)
			throws ToskaException {
		long coId = coId(product);
		// A service without a status is written as ACTIVE.
		String status = contractService.getCurrentStatus() == null ? "ACTIVE" : contractService.getCurrentStatus();
		// The old status is read before the write so that the action log can show it; it is null
		// when the contract lacks the service.
		Object old = value(BSCS, "SELECT STATUS_LIFECYCLE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SNCODE = ?", coId,
				contractService.getServiceID());
		// product() throws when the PRODUCT row is missing, so nothing is written for an unknown
		// product; its number, customer and id fill the insert below.
		Map row = product(product);
		// Update first; zero rows changed means the contract lacks the service, and only then is a
		// new row inserted with today's date.
		if (update(BSCS, "UPDATE CONTR_ACTIVE_SERVICES SET STATUS_LIFECYCLE = ?, VALID_FROM_DATE = SYSDATE, MOD_USER = ? "
				+ "WHERE CO_ID = ? AND SNCODE = ?", status, uid(user), coId, contractService.getServiceID()) == 0)
			update(BSCS, "INSERT INTO CONTR_ACTIVE_SERVICES (CO_ID, SNCODE, MSISDN, CUSTOMER_ID, PRODUCT_ID, VALID_FROM_DATE, "
					+ "STATUS_LIFECYCLE, MOD_USER) VALUES (?, ?, ?, ?, ?, SYSDATE, ?, ?)", coId, contractService.getServiceID(),
					row.get("MSISDN"), row.get("CUSTOMER_ID"), row.get("ID"), status, uid(user));
		logAction(row.get("ID"), coId, "SERVICE " + contractService.getServiceID(), old, status, contractServiceActionNote, user);
	}

	/**
	 * Takes the service off the contract when the service permission and the menu's way of reading
	 * it (TEAKONTRSERV_YONTEM) allow; a charge above 0 is booked as a fee.
	 */
	public void deleteService(String customerId, String msisdn, String contractId, User user, int productType, String serviceCode,
			int serviceId, int mode, String workPrefix, String menuCode, String remarkCode, double serviceCharge) throws ToskaException {
		// The permission is checked before any row is touched; a missing SERVICE_PERMISSION row
		// yields an empty ContractServiceManagement that is asked the same way.
		ContractServiceManagement permission = getServicePermissions(serviceId);
		// The menu's reference codes, read by getRefcodes, are what canDeactivateForYontem judges
		// the deactivation against; a refusal uses the permission's own message when it has one.
		if (!permission.canDeactivateForYontem(getRefcodes(menuCode)))
			throw new ToskaException(permission.getDeactivationMessage() != null ? permission.getDeactivationMessage()
					: "Service " + serviceId + " may not be deactivated");
		// contractId must be a decimal number; Long.parseLong throws NumberFormatException for
		// anything else, before the delete.
		long coId = Long.parseLong(contractId);
		// The number narrows the delete only when given; zero rows deleted throws, so no fee is
		// booked for a service the contract did not have.
		if (update(BSCS, "DELETE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SNCODE = ? AND (? IS NULL OR MSISDN = ?)", coId,
				serviceId, msisdn, msisdn) == 0)
			throw new ToskaException("Contract " + contractId + " has no service " + serviceId);
		// Only a positive charge is booked, as a SERVICE fee whose remark is the service code.
		if (serviceCharge > 0)
			addFee(coId, "SERVICE", serviceCharge, serviceCode, serviceId, user);
		// productIdOf yields null for a null or unknown number, so the log row may have no product
		// id. The old value column holds the service code and the new value the mode; the note is,
		// for workPrefix "W" and no remark code, "W; customer 5, product type 3".
		logAction(productIdOf(msisdn), coId, "SERVICE DELETE " + serviceId, serviceCode, "mode " + mode,
				join(workPrefix, remarkCode, "customer " + customerId + ", product type " + productType), user);
	}

	/** Changes the service's access fee when the service permission and the menu allow a fee change. */
	public void updateServiceAccessFee(String customerId, String msisdn, String contractId, User user, GSM gsm, int serviceId, int mode,
			ServiceAccessFee serviceAccessFee, String workPrefix, String menuCode, String remarkCode) throws ToskaException {
		// Same permission check as deleteService, but asking about a fee change for the menu's
		// reference codes.
		ContractServiceManagement permission = getServicePermissions(serviceId);
		if (!permission.canChangeFeeForYontem(getRefcodes(menuCode)))
			throw new ToskaException(permission.getFeeChangeMessage() != null ? permission.getFeeChangeMessage()
					: "The fee of service " + serviceId + " may not be changed");
		// A given contract id wins; otherwise the contract is resolved from the GSM object.
		long coId = contractId != null ? Long.parseLong(contractId) : coId(gsm);
		// The log note joins prefix, remark code and mode with "; ", leaving out the null parts.
		setAccessFee(coId, serviceId, serviceAccessFee, user, join(workPrefix, remarkCode, "mode " + mode));
	}

	/** Sets the access fee of the contract, that is of its primary service. */
	public void updateServiceAccessFee(Contractable product, int contractNo, ServiceAccessFee level, User user) throws ToskaException {
		// contractNo 0 means no contract was given and the product decides.
		long coId = contractNo != 0 ? contractNo : coId(product);
		// The primary service is the one whose SERVICE_DEF.PRIMARY_SERVICE is 1; if several match,
		// the first row returned is used.
		Object primary = value(BSCS, "SELECT s.SNCODE FROM CONTR_ACTIVE_SERVICES s JOIN SERVICE_DEF d ON d.SNCODE = s.SNCODE "
				+ "WHERE s.CO_ID = ? AND d.PRIMARY_SERVICE = 1", coId);
		if (primary == null)
			throw new ToskaException("Contract " + coId + " has no primary service");
		setAccessFee(coId, ((Number) primary).intValue(), level, user, null);
	}

	/** The service's fee: its own, or the service's default when it has none (accessFeeNull). */
	public ServiceAccessFee readServiceAccessFee(Contractable product, int contractNo, int serviceId, User user) throws ToskaException {
		// first() maps only the first matching row; SELECT_SERVICE's columns give both the own and
		// the default fee.
		ServiceAccessFee fee = (ServiceAccessFee) first(BSCS, SELECT_SERVICE + " WHERE s.CO_ID = ? AND s.SNCODE = ?", rs -> {
			ServiceAccessFee f = new ServiceAccessFee();
			// own is null when the contract has no fee of its own; accessFeeNull records that,
			// while the shown fee falls back to the default, so callers must read the flag to tell
			// the two apart.
			BigDecimal own = rs.getBigDecimal("ACCESS_FEE"), def = rs.getBigDecimal("DEFAULT_ACCESS_FEE");
			f.setAccessFeeNull(own == null);
			f.setDefaultAccessFee(money(def));
			f.setAccessFee(money(own != null ? own : def));
			f.setAccessMode(rs.getString("ACCESS_MODE"));
			f.setValidityPeriod(rs.getInt("VALIDITY_PERIOD"));
			f.setDeviation(rs.getDouble("DEVIATION"));
			return f;
		}, contractNo != 0 ? contractNo : coId(product), serviceId);
		if (fee == null)
			throw new ToskaException("Contract " + contractNo + " has no service " + serviceId);
		return fee;
	}

	/** The service permission of a service code; one with no service code when none is defined. */
	public ContractServiceManagement getServicePermissions(int contractSubsType) throws ToskaException {
		// Columns are read by name from SELECT *, so SERVICE_PERMISSION must keep these column
		// names.
		ContractServiceManagement permission = (ContractServiceManagement) first(QDB, "SELECT * FROM SERVICE_PERMISSION WHERE SNCODE = ?",
				rs -> {
					ContractServiceManagement p = new ContractServiceManagement();
					p.setServiceCode(Long.valueOf(rs.getLong("SNCODE")));
					p.setDeactivationPermitted(rs.getString("DEACT_PERMITTED"));
					p.setFeeChangePermitted(rs.getString("FEE_CHANGE_PERMITTED"));
					p.setDescription(rs.getString("DESCRIPTION"));
					p.setDeactivationMessage(rs.getString("DEACT_MESSAGE"));
					p.setFeeChangeMessage(rs.getString("FEE_CHANGE_MESSAGE"));
					p.setCreateDate(rs.getTimestamp("CREATE_DATE"));
					// FREE_UNIT 1 marks a free-unit service; null or any other value reads as
					// false.
					p.setFreeUnitService(rs.getInt("FREE_UNIT") == 1);
					return p;
				}, contractSubsType);
		// Never null: an unknown service code gets an empty permission object.
		return permission != null ? permission : new ContractServiceManagement();
	}

	/** Reference codes of a menu, name -> value (rows without a value are left out). */
	public Hashtable getRefcodes(String menuCode) throws ToskaException {
		// The REF_VALUE IS NOT NULL filter matters because a Hashtable throws on a null value; a
		// REF_NAME that appears twice keeps the later row's value.
		Hashtable codes = new Hashtable();
		for (Object o : select(QDB, "SELECT REF_NAME, REF_VALUE FROM MENU_REFCODE WHERE MENU_CODE = ? AND REF_VALUE IS NOT NULL", COLUMNS,
				menuCode)) {
			Map row = (Map) o;
			codes.put(row.get("REF_NAME"), row.get("REF_VALUE"));
		}
		return codes;
	}

	public String getWapServiceDesc(int wapServiceId) throws ToskaException {
		// null when SERVICE_DEF has no such SNCODE.
		return (String) value(BSCS, "SELECT DES FROM SERVICE_DEF WHERE SNCODE = ?", wapServiceId);
	}

	/** The combos (packages) the line has now: rows of LINE_COMBO. */
	public List getComboAsList(String msisdn) throws ToskaException {
		// A combo counts while its END_DATE is empty or still ahead; ordered by START_DATE.
		return select(QDB, "SELECT * FROM LINE_COMBO WHERE MSISDN = ? AND (END_DATE IS NULL OR END_DATE > SYSDATE) ORDER BY START_DATE",
				COLUMNS, msisdn);
	}

	/** The active voice mail boxes of the line: rows of QDB_VOICE_MAIL. */
	public List getQdbVm(String msisdn) throws ToskaException {
		// STATUS 1 marks an active box; deActivateQdbVm sets it to 0.
		return select(QDB, "SELECT * FROM QDB_VOICE_MAIL WHERE MSISDN = ? AND STATUS = 1 ORDER BY ID", COLUMNS, msisdn);
	}

	/** Ends the line's voice mail boxes of the list (rows as getQdbVm returns, or their ids); the count ended. */
	public int deActivateQdbVm(List vmList, String msisdn) throws ToskaException {
		int count = 0;
		for (Iterator it = vmList.iterator(); it.hasNext();) {
			Object vm = it.next();
			// Entries may be row maps as getQdbVm returns them, whose ID is used, or bare ids.
			Object id = vm instanceof Map ? ((Map) vm).get("ID") : vm;
			// The STATUS = 1 and MSISDN conditions make a repeat call or another line's box add 0,
			// so the count is the boxes actually ended.
			count += update(QDB, "UPDATE QDB_VOICE_MAIL SET STATUS = 0 WHERE ID = ? AND MSISDN = ? AND STATUS = 1", id, msisdn);
		}
		return count;
	}

	/** When the line (its newest product) was created. */
	public Date getLastGenerationDate(String msisdn) throws ToskaException {
		// MAX over every PRODUCT row of the number, deactivated ones included; null when the
		// number has none.
		return (Date) value(QDB, "SELECT MAX(CREATED_DATE) FROM PRODUCT WHERE MSISDN = ?", msisdn);
	}

	/** The HLR entities a user may see in a language. */
	public String[] getHlrEntityFromUserProfile(String fcpLang, String userName) throws ToskaException {
		List entities = select(QDB, "SELECT HLR_ENTITY FROM HLR_USER_PROFILE WHERE USER_NAME = ? AND FCP_LANG = ? ORDER BY HLR_ENTITY",
				FIRST, userName, fcpLang);
		// The list holds whatever the driver returns for HLR_ENTITY, expected to be strings for
		// this array.
		return (String[]) entities.toArray(new String[entities.size()]);
	}

	private void setAccessFee(long coId, int serviceId, ServiceAccessFee fee, User user, String note) throws ToskaException {
		Object old = value(BSCS, "SELECT ACCESS_FEE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SNCODE = ?", coId, serviceId);
		// The amount is null when the fee object says null or carries no money; writing null
		// clears ACCESS_FEE, after which service() and readServiceAccessFee show the default fee.
		Double amount = fee.isAccessFeeNull() || fee.getAccessFee() == null ? null : Double.valueOf(fee.getAccessFee().getAmount());
		// Zero rows changed means the contract lacks the service, which throws before the log is
		// written.
		if (update(BSCS, "UPDATE CONTR_ACTIVE_SERVICES SET ACCESS_FEE = ?, ACCESS_MODE = ?, VALIDITY_PERIOD = ?, DEVIATION = ?, MOD_USER = ? "
				+ "WHERE CO_ID = ? AND SNCODE = ?", amount, fee.getAccessMode(), fee.getValidityPeriod(), fee.getDeviation(), uid(user),
				coId, serviceId) == 0)
			throw new ToskaException("Contract " + coId + " has no service " + serviceId);
		// No product id is known here, so the log row is keyed by contract only.
		logAction(null, coId, "ACCESS FEE " + serviceId, old, amount, note, user);
	}

	private static ContractService service(ResultSet rs) throws SQLException {
		ContractService service = new ContractService();
		service.setServiceID(rs.getInt("SNCODE"));
		service.setDescription(rs.getString("DES"));
		service.setCurrentStatus(rs.getString("STATUS_LIFECYCLE"));
		service.setEntryDate(rs.getTimestamp("VALID_FROM_DATE"));
		service.setModificationUser(rs.getString("MOD_USER"));
		// PRIMARY_SERVICE 1 maps to "Y"; 0, null or any other value to "N".
		service.setPrimaryService(rs.getInt("PRIMARY_SERVICE") == 1 ? "Y" : "N");
		BigDecimal fee = rs.getBigDecimal("ACCESS_FEE");
		// The contract's own fee when it has one, else the service's default; both null gives a
		// null fee.
		service.setAccessFee(money(fee != null ? fee : rs.getBigDecimal("DEFAULT_ACCESS_FEE")));
		return service;
	}

	// ---------------------------------------------------------------- contract flags

	public boolean readItemizedBill(Product product, User user, String serviceActiveRemark) throws ToskaException {
		// flag() counts only the value 1 as true; null or any other number reads false.
		return flag(coId(product), "ITEMIZED_BILL");
	}

	public void updateItemizedBill(Product product, boolean flag, User user, String itemizedBillUpdateRemark) throws ToskaException {
		// setFlag stores the Boolean as 1 or 0 and logs old and new values under the column name.
		setFlag(product, "ITEMIZED_BILL", Boolean.valueOf(flag), user, itemizedBillUpdateRemark);
	}

	public boolean readPublicDiscount(long msisdn) throws ToskaException {
		// The contract is that of the number's preferred PRODUCT row; coIdOf throws when the
		// number has no line or that line has no contract.
		return flag(coIdOf(String.valueOf(msisdn)), "PUBLIC_DISCOUNT");
	}

	public void updatePublicDiscount(long contractNo, boolean status, User user) throws ToskaException {
		// The contract number is used directly, so the log row carries no product id.
		setContractColumn(null, contractNo, "PUBLIC_DISCOUNT", Boolean.valueOf(status), user, null);
	}

	public boolean readDunningFlag(Product product, User user) throws ToskaException {
		return flag(coId(product), "DUNNING_FLAG");
	}

	public boolean readLatePaymentFlag(Product product, User user) throws ToskaException {
		return flag(coId(product), "LATE_PAYMENT_FLAG");
	}

	/** A company's (kurumsal) line may be changed only with the permission for company lines. */
	public void updateLatePaymentFlag(Product product, boolean status, boolean latePaymentFlagUpdatePermittedForKurumsalStatus, User user)
			throws ToskaException {
		// The corporate check costs a query and runs only when the caller lacks the permission for
		// company lines.
		if (!latePaymentFlagUpdatePermittedForKurumsalStatus && corporate(product))
			throw new ToskaException("The late payment flag of a corporate line may not be changed");
		setFlag(product, "LATE_PAYMENT_FLAG", Boolean.valueOf(status), user, null);
	}

	/** A company's (kurumsal) line may be changed only with the permission for company lines. */
	public void updateDunningFlag(Product product, boolean status, boolean dunningFlagUpdatePermittedForKurumsalStatus, User user)
			throws ToskaException {
		if (!dunningFlagUpdatePermittedForKurumsalStatus && corporate(product))
			throw new ToskaException("The dunning flag of a corporate line may not be changed");
		setFlag(product, "DUNNING_FLAG", Boolean.valueOf(status), user, null);
	}

	/** Sets the dunning flag of every contract of the product's customer (the large account). */
	public void updateLargeAccountDunning(Product product, boolean statusParameter, User user) throws ToskaException {
		Object customerId = product(product).get("CUSTOMER_ID");
		// Each distinct contract of the customer's lines that are not deactivated gets its own
		// update and log row, so a customer with three contracts produces three log rows noting
		// the customer.
		for (Object coId : select(QDB, "SELECT DISTINCT CONTRACT_ID FROM PRODUCT WHERE CUSTOMER_ID = ? AND CONTRACT_ID IS NOT NULL "
				+ "AND STATUS <> ?", FIRST, customerId, DEACTIVATED))
			setContractColumn(null, ((Number) coId).longValue(), "DUNNING_FLAG", Boolean.valueOf(statusParameter), user,
					"large account " + customerId);
	}

	public boolean readDirectoryListing(Product product, User user, String caller) throws ToskaException {
		return flag(coId(product), "DIR_LISTING");
	}

	public void updateDirectoryListing(Product product, boolean flag, User user, String contractDirectoryListingUpdateRemark)
			throws ToskaException {
		setFlag(product, "DIR_LISTING", Boolean.valueOf(flag), user, contractDirectoryListingUpdateRemark);
	}

	public boolean readSoClir(Product product, User user, String caller) throws ToskaException {
		return flag(coId(product), "SO_CLIR");
	}

	public void updateSoClir(Product product, boolean flag, User user, String contractSoClirUpdateRemark) throws ToskaException {
		setFlag(product, "SO_CLIR", Boolean.valueOf(flag), user, contractSoClirUpdateRemark);
	}

	public boolean readProductMpsRead(GSM gsm) throws ToskaException {
		return flag(coId(gsm), "MPS");
	}

	/** The earliest date the bill cycle may change, as dd.MM.yyyy; null when none is set. */
	public String readBillCycle(Contractable product, User user, String contractBillCycleEarliestDateReadNote) throws ToskaException {
		// The stored date comes back as dd.MM.yyyy; a contract with no date gives null, while a
		// missing contract throws in contractColumn.
		return format((Date) contractColumn(coId(product), "BC_EARLIEST_DATE")[0]);
	}

	public void updateBillCycle(Contractable product, String earliest, User user, String contractBillCycleEarliestDateUpdateNote)
			throws ToskaException {
		// parse turns an empty or null text into null, which clears the date; a text not in
		// dd.MM.yyyy throws before anything is written.
		setContractColumn(null, coId(product), "BC_EARLIEST_DATE", parse(earliest), user, contractBillCycleEarliestDateUpdateNote);
	}

	/** null when the flag was never chosen. */
	public Boolean readLimitedInvoicePrintFlag(Contractable product, User user, String contractLimitedInvoicePrintFlagReadNote)
			throws ToskaException {
		// null stays null; 1 is true and any other number false.
		Object value = contractColumn(coId(product), "LIMITED_INVOICE_PRINT")[0];
		return value == null ? null : Boolean.valueOf(((Number) value).intValue() == 1);
	}

	public void updateLimitedInvoicePrintFlag(Contractable product, Boolean valueOf, User user, String limitedInvoicePrintFlagUpdateNote)
			throws ToskaException {
		// A null Boolean is not a Boolean instance, so setContractColumn stores null; true and
		// false are stored as 1 and 0.
		setContractColumn(null, coId(product), "LIMITED_INVOICE_PRINT", valueOf, user, limitedInvoicePrintFlagUpdateNote);
	}

	/** Per line of the number or of the customer: MSISDN, CO_ID and ITEMIZED_BILL. */
	public List getItemizedBillStatus(String msisdn, String customerId) throws ToskaException {
		// The flag value is the raw CONTRACT_ALL content, 1, 0 or null, not a Boolean.
		return contractFlags("ITEMIZED_BILL", msisdn, customerId);
	}

	/** Per line of the number or of the customer: MSISDN, CO_ID and LIMITED_INVOICE_PRINT. */
	public List getLimitedInvoicePrintStatus(String msisdn, String customerId) throws ToskaException {
		return contractFlags("LIMITED_INVOICE_PRINT", msisdn, customerId);
	}

	private List contractFlags(String column, String msisdn, String customerId) throws ToskaException {
		// At least one filter is needed; with both null the query would list every line.
		if (msisdn == null && customerId == null)
			throw new ToskaException("No line or customer given");
		List rows = new ArrayList();
		// Deactivated lines are left out; number and customer are optional filters, each bound
		// twice.
		for (Object o : select(QDB, "SELECT MSISDN, CONTRACT_ID FROM PRODUCT WHERE CONTRACT_ID IS NOT NULL AND STATUS <> ? "
				+ "AND (? IS NULL OR MSISDN = ?) AND (? IS NULL OR CUSTOMER_ID = ?) ORDER BY MSISDN", COLUMNS, DEACTIVATED, msisdn,
				msisdn, customerId, customerId)) {
			Map row = (Map) o;
			// The row is reshaped: CONTRACT_ID is renamed CO_ID and the flag column is added, read
			// with one billing query per line; a contract missing from CONTRACT_ALL makes the
			// whole call throw.
			long coId = ((Number) row.get("CONTRACT_ID")).longValue();
			row.put("CO_ID", row.remove("CONTRACT_ID"));
			row.put(column, contractColumn(coId, column)[0]);
			rows.add(row);
		}
		return rows;
	}

	// ---------------------------------------------------------------- contract reads

	public BaseContract readContract(GSM gsm, User user, String remark) throws ToskaException {
		// contract() also fills the MVPN membership with a second query.
		return contract(coId(gsm));
	}

	public Contract getBaseContractInfo(Contract product) throws ToskaException {
		// Here the product's own id is taken as the contract id.
		return contract(product.getId());
	}

	/** The dual status of the line's contract, with the product of the other contract when dual. */
	public UnifiedGSM readDualStatus(UnifiedGSM product, User user) throws ToskaException {
		// COLUMNS yields a map with upper-case keys DUAL_STATUS and DUAL_CO_ID.
		Map row = (Map) first(BSCS, "SELECT DUAL_STATUS, DUAL_CO_ID FROM CONTRACT_ALL WHERE CO_ID = ?", COLUMNS, coId(product));
		if (row == null)
			throw new ToskaException("The contract of the product could not be found");
		// The product's attached contract is updated when there is one, so the caller's object
		// changes too.
		Contract contract = product.getContract() != null ? product.getContract() : new Contract();
		String status = (String) row.get("DUAL_STATUS");
		// An empty DUAL_STATUS counts as not dual.
		contract.setDualStatus(status != null ? status : Contract.DUAL_STATUS_NOT_DUAL);
		// The other product is looked up only when the contract names a partner contract and is
		// dual; mapProduct may still return null for a product type without a class.
		if (row.get("DUAL_CO_ID") != null && !Contract.DUAL_STATUS_NOT_DUAL.equals(contract.getDualStatus()))
			contract.setDualProduct((Product) first(QDB, SELECT_PRODUCT + " WHERE CONTRACT_ID = ?", ProductOperationsBean::mapProduct,
					row.get("DUAL_CO_ID")));
		product.setContract(contract);
		return product;
	}

	/** The contact person and address of the contract's customer in BSCS. */
	public BSCSContactInfo getProductContactInfo(Contract contract) throws ToskaException {
		// The contact is joined by the contract's customer; the query has no ORDER BY, so with
		// several contacts the one taken is whichever the database returns first.
		BSCSContactInfo info = (BSCSContactInfo) first(BSCS, "SELECT a.* FROM CONTRACT_ALL c JOIN CCONTACT_ALL a ON a.CUSTOMER_ID = "
				+ "c.CUSTOMER_ID WHERE c.CO_ID = ?", rs -> {
					BSCSContactInfo i = new BSCSContactInfo();
					i.setFirstName(rs.getString("CCFNAME"));
					i.setLastName(rs.getString("CCLNAME"));
					BSCSAddressInfo address = new BSCSAddressInfo();
					address.setStreet(rs.getString("CCSTREET"));
					address.setStreetNo(rs.getString("CCSTREETNO"));
					address.setAddress2(rs.getString("CCADDR2"));
					address.setAddress3(rs.getString("CCADDR3"));
					address.setZip(rs.getString("CCZIP"));
					address.setCity(rs.getString("CCCITY"));
					address.setCounty(rs.getString("CCCOUNTY"));
					address.setCountry(rs.getInt("CCCOUNTRY"));
					address.setPhone(rs.getString("CCTN"));
					i.setBscsAddressInfo(address);
					return i;
				}, contract.getId());
		if (info == null)
			throw new ToskaException("No contact information for contract " + contract.getId());
		return info;
	}

	/** The bill types (invoice media) of the contract. */
	public List readBillType(Long contractNo) throws ToskaException {
		// Each bill type becomes a Code of its number and description.
		return select(BSCS, "SELECT BILL_TYPE, DESCRIPTION FROM CONTRACT_BILL_TYPE WHERE CO_ID = ? ORDER BY BILL_TYPE",
				rs -> new Code(rs.getInt(1), rs.getString(2)), contractNo);
	}

	/** Members of the product's MVPN (0 when the line is in none). */
	public int readMvpnCount(Product product, User user) throws ToskaException {
		// The subquery finds the line's VPN and the outer query counts its members; for a line in
		// no VPN the subquery gives null, which equals nothing, so the count is 0.
		Object count = value(BSCS, "SELECT COUNT(*) FROM MVPN_MEMBER WHERE VPN_ID = (SELECT VPN_ID FROM MVPN_MEMBER WHERE CO_ID = ?)",
				coId(product));
		return ((Number) count).intValue();
	}

	public ContractService readProductMvpnRead(GSM product) throws ToskaException {
		return mvpn(coId(product));
	}

	public ContractService readProductMvpnRead(long contractNo, User user) throws ToskaException {
		return mvpn(contractNo);
	}

	/** The contract's MVPN membership: VPN id as description, role (M master, S slave) as primary service; null if none. */
	private ContractService mvpn(long coId) throws ToskaException {
		// Only the first membership row is used; null when the contract is in no VPN.
		return (ContractService) first(BSCS, "SELECT VPN_ID, SHORT_NUMBER, MEMBER_ROLE FROM MVPN_MEMBER WHERE CO_ID = ?", rs -> {
			ContractService service = new ContractService();
			service.setDescription(rs.getString(1));
			String shortNumber = rs.getString(2);
			// The short number is stored as text and is trimmed and parsed; null gives 0 and
			// non-numeric text throws NumberFormatException.
			service.setMvpnShortNumber(shortNumber == null ? 0 : Integer.parseInt(shortNumber.trim()));
			// The role letter is carried in the primary service field.
			service.setPrimaryService(rs.getString(3));
			return service;
		}, coId);
	}

	/**
	 * 0 when the contract may move to the bill cycle; 1 unknown bill cycle, 2 already in it, 3 the
	 * earliest change date has not come, 4 the bill cycle is being run.
	 */
	public int isBillCycleChangeble(Product product, BillCycle billCycle, User user) throws ToskaException {
		// The checks run in a fixed order and the first failing one decides, so an unknown bill
		// cycle gives 1 even if other checks would also fail.
		Map target = (Map) first(QDB, "SELECT * FROM BILL_CYCLE WHERE BILL_CYCLE = ?", COLUMNS, billCycle.getBillCycle());
		if (target == null)
			return 1;
		Contract contract = contract(coId(product));
		// Compares the requested cycle with the BILLCYCLE that contract() reads from the
		// customer's CUSTOMER_ALL row.
		if (billCycle.getBillCycle().equals(contract.getBillCycle()))
			return 2;
		Date earliest = (Date) contractColumn(contract.getId(), "BC_EARLIEST_DATE")[0];
		// Only an earliest date still ahead blocks; a date set to today at midnight is already
		// past and lets the change through.
		if (earliest != null && earliest.after(new Date()))
			return 3;
		// The run status is that of the target cycle, not of the contract's current one.
		return "RUNNING".equals(target.get("RUN_STATUS")) ? 4 : 0;
	}

	private Contract contract(long coId) throws ToskaException {
		// LEFT JOIN keeps a contract whose customer row is missing; its customer code and bill
		// cycle are then null.
		Contract contract = (Contract) first(BSCS, "SELECT c.*, a.CUSTCODE, a.BILLCYCLE FROM CONTRACT_ALL c LEFT JOIN CUSTOMER_ALL a "
				+ "ON a.CUSTOMER_ID = c.CUSTOMER_ID WHERE c.CO_ID = ?", rs -> {
					Contract c = new Contract();
					c.setId(rs.getLong("CO_ID"));
					c.setBscsCustomerID(rs.getLong("CUSTOMER_ID"));
					c.setBscsCustomerCode(rs.getString("CUSTCODE"));
					c.setBillCycle(rs.getString("BILLCYCLE"));
					c.setSignedDate(rs.getTimestamp("CO_SIGNED"));
					c.setDualStatus(rs.getString("DUAL_STATUS"));
					// Each flag column counts as set only when it holds 1; getInt reads null as 0,
					// so null is unset.
					c.setItemizedBill(rs.getInt("ITEMIZED_BILL") == 1);
					c.setIsDunning(rs.getInt("DUNNING_FLAG") == 1);
					c.setIsLatePayment(rs.getInt("LATE_PAYMENT_FLAG") == 1);
					c.setMPS(rs.getInt("MPS") == 1);
					c.setDirListing(rs.getInt("DIR_LISTING") == 1);
					c.setRoaming(rs.getInt("ROAMING") == 1);
					c.setInvoicePrintFlag(rs.getInt("LIMITED_INVOICE_PRINT") == 1);
					// The barring parameter keeps its raw bits: 1 incoming barred, 2 outgoing
					// barred, 3 both, as updateBdprmExt writes them.
					c.setContractBarringStatus(new Code(rs.getInt("BDPRM"), null));
					RatePlan ratePlan = new RatePlan();
					ratePlan.setId(rs.getInt("TMCODE"));
					c.setRatePlan(ratePlan);
					ContractStatus status = new ContractStatus();
					status.setContractStatus(rs.getString("CH_STATUS"));
					c.setContractStatus(status);
					return c;
				}, coId);
		if (contract == null)
			throw new ToskaException("Contract " + coId + " could not be found");
		// A second query decides MVPN membership.
		contract.setIsMVPN(mvpn(coId) != null);
		return contract;
	}

	// ---------------------------------------------------------------- no bill, barring parameter, roaming

	/** 2 no bill set, 1 no bill not set but itemized bill set, 0 neither (NoBillOperationResult's codes). */
	public int readNoBill(Product product) throws ToskaException {
		return noBillStatus(coId(product));
	}

	public int updateNoBill(Product product, boolean newStatus) throws ToskaException {
		// No reason or terminal id, so the log note is null.
		return updateNoBill(product, newStatus, null, null);
	}

	/** Sets the no bill flag when checkNoBill allows it: 0, else the check's error code. */
	public int updateNoBill(Product product, boolean newStatus, String statusReason, String termId) throws ToskaException {
		Map row = product(product);
		long coId = coId(product);
		// Only switching no bill on is checked; switching it off is never refused.
		if (newStatus) {
			OperationResult check = noBillCheck(row, coId, new OperationResult());
			if (check.getResultCode() != 0)
				return check.getResultCode();
		}
		// No user is known here, so the log row has none; the note joins reason and terminal id.
		setContractColumn(row.get("ID"), coId, "NO_BILL", Boolean.valueOf(newStatus), null, join(statusReason, termId));
		return 0;
	}

	/** 0 when no bill may be set; else the CRM_ERROR code and text (line not active, itemized bill, open no bill task). */
	public OperationResult checkNoBill(Product product) throws ToskaException {
		// Same checks as updateNoBill runs before switching no bill on.
		return noBillCheck(product(product), coId(product), new OperationResult());
	}

	public NoBillOperationResult checkNoBill(InputHeader inputHeader, long contractNo) throws ToskaException {
		// The first PRODUCT row of the contract; there is no ORDER BY to pick among several.
		Map row = (Map) first(QDB, "SELECT * FROM PRODUCT WHERE CONTRACT_ID = ?", COLUMNS, contractNo);
		if (row == null)
			throw new ToskaException("No line found for contract " + contractNo);
		// The cast holds because noBillCheck fills and returns the very object passed in.
		NoBillOperationResult result = (NoBillOperationResult) noBillCheck(row, contractNo, new NoBillOperationResult());
		// Adds the contract's current no bill and itemized bill state to the check result.
		result.setBillTypeStatus(noBillStatus(contractNo));
		return result;
	}

	private int noBillStatus(long coId) throws ToskaException {
		// No bill set wins over itemized bill, so a contract with both reads NO_BILL_ACTIVE.
		if (flag(coId, "NO_BILL"))
			return NoBillOperationResult.NO_BILL_ACTIVE;
		return flag(coId, "ITEMIZED_BILL") ? NoBillOperationResult.NO_BILL_DEACTIVE_DETAILED_INVOICE_ACTIVE
				: NoBillOperationResult.NO_BILL_DEACTIVE_DETAILED_INVOICE_DEACTIVE;
	}

	private OperationResult noBillCheck(Map row, long coId, OperationResult result) throws ToskaException {
		int code = 0;
		// The first failing check decides: a line not active gives 5001 even if it also has
		// itemized billing.
		if (((Number) row.get("STATUS")).intValue() != ACTIVE)
			code = 5001;
		else if (flag(coId, "ITEMIZED_BILL"))
			code = 5002;
		else if (value(QDB, "SELECT TICKLER_NUMBER FROM TICKLER WHERE PRODUCT_ID = ? AND TICKLER_CODE = 'NOBILL' AND STATUS = 'OPEN'",
				row.get("ID")) != null)
			code = 5003;
		result.setResultCode(code);
		// The description comes from CRM_ERROR through crmError, or "OK" for 0.
		result.setResultDescription(code == 0 ? "OK" : crmError(code));
		return result;
	}

	private String crmError(int code) throws ToskaException {
		String text = (String) value(QDB, "SELECT DESCRIPTION FROM CRM_ERROR WHERE CODE = ?", code);
		// Falls back to "Error 5002" and the like when CRM_ERROR has no text for the code.
		return text != null ? text : "Error " + code;
	}

	/**
	 * Bars or debars incoming or outgoing calls in the contract's barring parameter (1 bar incoming,
	 * 2 debar incoming, 3 bar outgoing, 4 debar outgoing). The result code is the new BDPRM, or
	 * -1 unknown request, -2 nothing to change, -3 the line has a no-barring exception.
	 */
	public OperationResult updateBdprmExt(Product product, int barringstatus, User user) throws ToskaException {
		// Anything outside 1 to 4 returns -1 before the contract is read.
		if (barringstatus < 1 || barringstatus > 4)
			return new OperationResult(-1, "Unknown barring request " + barringstatus);
		long coId = coId(product);
		Object current = contractColumn(coId, "BDPRM")[0];
		// An empty BDPRM counts as 0, nothing barred.
		int bdprm = current == null ? 0 : ((Number) current).intValue();
		// Requests 1 and 2 work on bit 1, requests 3 and 4 on bit 2; odd requests bar and even
		// ones debar. With BDPRM 1 and request 3, bit 2 is set and the new value is 3; request 2
		// on 3 clears bit 1 and leaves 2.
		int bit = barringstatus <= 2 ? BAR_INCOMING : BAR_OUTGOING;
		boolean bar = barringstatus % 2 == 1;
		// A no-barring exception only stops barring; debarring goes ahead.
		if (bar && !readException(product, EXCEPTION_NO_BARRING).isEmpty())
			return new OperationResult(-3, "The line has a no-barring exception");
		// Asking for the state the bit already has writes nothing and returns -2.
		if (bar == ((bdprm & bit) != 0))
			return new OperationResult(-2, bar ? "Already barred" : "Not barred");
		int next = bar ? bdprm | bit : bdprm & ~bit;
		setContractColumn(product(product).get("ID"), coId, "BDPRM", Integer.valueOf(next), user, "barring request " + barringstatus);
		// The result code is the new BDPRM itself, so 0 here means everything is now debarred, not
		// an error.
		return new OperationResult(next, "BDPRM " + next);
	}

	/** The product's exceptions of the type in force today: Code of type and message. */
	public List readException(Product product, int exceptionType) throws ToskaException {
		// An exception is in force when its begin date is empty or past and its end date empty or
		// not yet past; each row becomes a Code of type and message.
		return select(QDB, "SELECT EXCEPTION_TYPE, MESSAGE FROM PRODUCT_EXCEPTION WHERE PRODUCT_ID = ? AND EXCEPTION_TYPE = ? "
				+ "AND (BEGIN_DATE IS NULL OR BEGIN_DATE <= SYSDATE) AND (END_DATE IS NULL OR END_DATE >= SYSDATE)",
				rs -> new Code(rs.getInt(1), rs.getString(2)), product(product).get("ID"), exceptionType);
	}

	/** Sets the roaming flag and the roaming service, taking effect age days from now. */
	public void updateRoaming(long contractNo, boolean activateRoaming, int age, User user, String statusReason) throws ToskaException {
		// The contract's flag is written and logged first, then the roaming services follow.
		setContractColumn(null, contractNo, "ROAMING", Boolean.valueOf(activateRoaming), user, statusReason);
		// Every service whose key is ROAMING on the contract gets ACTIVE or DEACTIVE from now plus
		// age days; age 0 means now. A contract without such a service changes no row here and no
		// error is raised.
		update(BSCS, "UPDATE CONTR_ACTIVE_SERVICES SET STATUS_LIFECYCLE = ?, VALID_FROM_DATE = ?, MOD_USER = ? WHERE CO_ID = ? AND "
				+ "SNCODE IN (SELECT SNCODE FROM SERVICE_DEF WHERE SERVICE_KEY = 'ROAMING')", activateRoaming ? "ACTIVE" : "DEACTIVE",
				daysFromNow(age), uid(user), contractNo);
	}

	// ---------------------------------------------------------------- product kind

	/** The club membership (premium or corporate club) of the line's customer; null if none. */
	public ClubMembership readClubMembership(Product gsm) throws ToskaException {
		// The membership is another active PRODUCT row of the same customer whose type is premium
		// or corporate club, the lowest id first; mapProduct's result is cast to ClubMembership.
		return (ClubMembership) first(QDB, SELECT_PRODUCT + " WHERE CUSTOMER_ID = ? AND PRODUCT_TYPE IN (?, ?) AND STATUS = ? ORDER BY ID",
				ProductOperationsBean::mapProduct, product(gsm).get("CUSTOMER_ID"), Product.PREMIUMCLUB, Product.CORPORATECLUB, ACTIVE);
	}

	/** Whether the line (by contract when given, else by number) is a POS line. */
	public boolean IsPosCell(String msisdn, Long contractNo) throws ToskaException {
		// A given contract number wins; otherwise the number's preferred line is used.
		Map row = contractNo != null ? (Map) first(QDB, "SELECT * FROM PRODUCT WHERE CONTRACT_ID = ?", COLUMNS, contractNo)
				: productRow(msisdn);
		// No line gives false rather than an error.
		return row != null && integer(row.get("PRODUCT_TYPE")).intValue() == Product.GSMPOS;
	}

	/** Whether the line is a data-only product (HSD, mobile broadband, M2M). */
	public boolean isDataOnly(String prm_msisdn) throws ToskaException {
		// Unlike IsPosCell, an unknown number throws here.
		Map row = productRow(prm_msisdn);
		if (row == null)
			throw new ToskaException("No line found for " + prm_msisdn);
		switch (integer(row.get("PRODUCT_TYPE")).intValue()) {
		case Product.HSD: case Product.PREPAID_MBB: case Product.POSTPAID_MBB: case Product.PREPAID_M2M: case Product.POSTPAID_M2M:
			return true;
		default:
			return false;
		}
	}

	/** A product from its row (SELECT_PRODUCT's columns); null for a type that has no product class. */
	private static Product mapProduct(ResultSet rs) throws SQLException {
		// The factory call serves only as a test: a type without a product class maps to null, and
		// select() keeps that null in its list.
		if (Product.createProductbyProductType(rs.getInt("ctypeprd")) == null)
			return null;
		// The row mapper builds the product from SELECT_PRODUCT's aliases; the network type is
		// then set here.
		Product product = (Product) new ProductRowMapper().mapRow(rs, rs.getRow());
		product.setNetworkType(rs.getInt("cnetworktype"));
		return product;
	}

	// ---------------------------------------------------------------- equipment, rate plan, SIM card, fees

	public Equipment readEquipment(GSM gsm, User user, String contractEquipmentUpdatePermitted) throws ToskaException {
		// The IMEI comes from the PRODUCT row; a line without one goes straight to the
		// no-equipment error.
		Object imei = product(gsm).get("IMEI");
		Equipment equipment = imei == null ? null : (Equipment) first(BSCS, "SELECT * FROM EQUIPMENT WHERE IMEI = ?", rs -> {
			Equipment e = new Equipment();
			e.setImei(rs.getString("IMEI"));
			e.setEquipmentId(rs.getString("EQUIPMENT_ID"));
			e.setEquipmentType(rs.getString("EQUIPMENT_TYPE"));
			e.setEquipmentBrand(rs.getString("BRAND"));
			e.setStatus(rs.getString("STATUS"));
			e.setEquipmentCode(rs.getInt("EQUIPMENT_CODE"));
			return e;
		}, imei);
		if (equipment == null)
			throw new ToskaException("The line has no equipment");
		// The caller's permission string is passed back on the equipment as its action.
		equipment.setAction(contractEquipmentUpdatePermitted);
		return equipment;
	}

	/** Registers the equipment and puts it on the line, unless the caller's permission is H (not permitted). */
	public void updateEquipment(GSM newGsm, Equipment newEquipment, User user, String contractEQUReadPermitted) throws ToskaException {
		// Only the not-permitted value refuses; a null or any other permission goes ahead.
		permitted(contractEQUReadPermitted, "change the equipment");
		if (newEquipment == null || newEquipment.getImei() == null)
			throw new ToskaException("No IMEI given");
		Map row = product(newGsm);
		// Update first, by IMEI in the billing database; zero rows changed means the equipment is
		// new, and it is inserted.
		if (update(BSCS, "UPDATE EQUIPMENT SET EQUIPMENT_ID = ?, EQUIPMENT_TYPE = ?, BRAND = ?, STATUS = ?, EQUIPMENT_CODE = ? WHERE IMEI = ?",
				newEquipment.getEquipmentId(), newEquipment.getEquipmentType(), newEquipment.getEquipmentBrand(), newEquipment.getStatus(),
				newEquipment.getEquipmentCode(), newEquipment.getImei()) == 0)
			update(BSCS, "INSERT INTO EQUIPMENT (IMEI, EQUIPMENT_ID, EQUIPMENT_TYPE, BRAND, STATUS, EQUIPMENT_CODE) VALUES (?, ?, ?, ?, ?, ?)",
					newEquipment.getImei(), newEquipment.getEquipmentId(), newEquipment.getEquipmentType(), newEquipment.getEquipmentBrand(),
					newEquipment.getStatus(), newEquipment.getEquipmentCode());
		// The PRODUCT row now points to the new IMEI; the old one survives only in the action log.
		update(QDB, "UPDATE PRODUCT SET IMEI = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE ID = ?", newEquipment.getImei(), uid(user),
				row.get("ID"));
		// Contract 0 makes logAction store no contract id.
		logAction(row.get("ID"), 0, "IMEI", row.get("IMEI"), newEquipment.getImei(), null, user);
	}

	/** The contract's rate plan, unless the caller's permission is H (not permitted). */
	public RatePlan readRatePlan(GSM gsm, User user, String contractInfoQueryPermitted) throws ToskaException {
		// The permission is checked before the contract is resolved or read.
		permitted(contractInfoQueryPermitted, "read the contract");
		// LEFT JOIN keeps a contract whose TMCODE has no RATE_PLAN row; its description is then
		// null.
		return (RatePlan) first(BSCS, "SELECT c.TMCODE, r.DESCRIPTION FROM CONTRACT_ALL c LEFT JOIN RATE_PLAN r ON r.ID = c.TMCODE "
				+ "WHERE c.CO_ID = ?", rs -> {
					RatePlan ratePlan = new RatePlan();
					ratePlan.setId(rs.getInt(1));
					ratePlan.setDescription(rs.getString(2));
					return ratePlan;
				}, coId(gsm));
	}

	public void updateRatePlan(GSM gsm, RatePlan ratePlan) throws ToskaException {
		// The rate plan must exist in QDB's RATE_PLAN before either database is touched.
		if (value(QDB, "SELECT ID FROM RATE_PLAN WHERE ID = ?", ratePlan.getId()) == null)
			throw new ToskaException("Unknown rate plan " + ratePlan.getId());
		Object productId = product(gsm).get("ID");
		// The contract's TMCODE is set and logged with the plan's change user as note; no User is
		// passed, so the log row has none.
		setContractColumn(productId, coId(gsm), "TMCODE", Integer.valueOf(ratePlan.getId()), null, ratePlan.getChangeUser());
		// PRODUCT.RATE_PLAN_ID keeps QDB in step with the contract.
		update(QDB, "UPDATE PRODUCT SET RATE_PLAN_ID = ?, MOD_DATE = SYSDATE WHERE ID = ?", ratePlan.getId(), productId);
	}

	public Vector readSimCardHistory(GSM gsm, User user) throws ToskaException {
		// Newest card first by SEQNO.
		return new Vector(select(BSCS, "SELECT * FROM SIM_CARD_HISTORY WHERE CO_ID = ? ORDER BY SEQNO DESC", rs -> {
			SimCard sim = new SimCard();
			sim.setSimNumber(rs.getString("SIM_NO"));
			Imsi imsi = new Imsi();
			imsi.setImsi(rs.getString("IMSI"));
			sim.setImsi(imsi);
			sim.setStatus(rs.getString("SIM_STATUS"));
			sim.setSimType(rs.getString("SIM_TYPE"));
			sim.setModificationDate(rs.getDate("MOD_DATE"));
			sim.setModificationUser(rs.getString("MOD_USER"));
			return sim;
		}, coId(gsm)));
	}

	/** The line's SIM card (the one on the product, else the product's SIM_NO) with its dealer. */
	public SimCardDetail readSimCardDetail(GSM gsm, User user) throws ToskaException {
		// The SIM number on the GSM object wins; otherwise the PRODUCT row's SIM_NO is used.
		String simNo = gsm.getSimCard() != null && gsm.getSimCard().getSimNumber() != null ? gsm.getSimCard().getSimNumber()
				: (String) product(gsm).get("SIM_NO");
		// LEFT JOIN keeps a card whose dealer is unknown; its dealer title is then null.
		SimCardDetail detail = (SimCardDetail) first(BSCS, "SELECT s.*, d.NAME DEALER_NAME FROM SIM_CARD s LEFT JOIN DEALER d "
				+ "ON d.ID = s.DEALER WHERE s.SIM_NO = ?", rs -> {
					SimCardDetail d = new SimCardDetail();
					d.setSimNumber(rs.getString("SIM_NO"));
					d.setImsi(rs.getString("IMSI"));
					d.setNetworkCode(rs.getInt("NETWORK_CODE"));
					d.setHlrCode(rs.getInt("HLR_CODE"));
					d.setDealer(rs.getInt("DEALER"));
					d.setDealarTitle(rs.getString("DEALER_NAME"));
					d.setIssuer(rs.getInt("ISSUER"));
					d.setImsiCardType(rs.getInt("IMSI_CARD_TYPE"));
					d.setElectricalProfile(rs.getInt("ELECTRICAL_PROFILE"));
					d.setGraphicalProfile(rs.getInt("GRAPHICAL_PROFILE"));
					d.setPinNumber(rs.getString("PIN"));
					d.setPin2Number(rs.getString("PIN2"));
					d.setPukNumber(rs.getString("PUK"));
					d.setPuk2Number(rs.getString("PUK2"));
					d.setSimCardType(rs.getString("SIM_CARD_TYPE"));
					d.setComments(rs.getString("COMMENTS"));
					d.setModificationDate(rs.getTimestamp("MOD_DATE"));
					d.setModificationUser(rs.getString("MOD_USER"));
					return d;
				}, simNo);
		if (detail == null)
			throw new ToskaException("SIM card " + simNo + " could not be found");
		return detail;
	}

	public Vector readFees(GSM gsm, User user) throws ToskaException {
		// Fees in SEQNO order, the order insertFee numbers them.
		return new Vector(select(BSCS, "SELECT * FROM CONTRACT_FEE WHERE CO_ID = ? ORDER BY SEQNO", rs -> {
			Fees fee = new Fees();
			fee.setSequenceNo(rs.getLong("SEQNO"));
			fee.setFeeType(rs.getString("FEE_TYPE"));
			fee.setAmount(rs.getDouble("AMOUNT"));
			fee.setRemark(rs.getString("REMARK"));
			fee.setValidFrom(rs.getTimestamp("VALID_FROM"));
			fee.setEntryDate(rs.getTimestamp("ENTRY_DATE"));
			fee.setPeriod(rs.getInt("PERIOD"));
			fee.setSnCode(rs.getInt("SNCODE"));
			fee.setGlCode(rs.getString("GL_CODE"));
			fee.setUserName(rs.getString("USER_NAME"));
			return fee;
		}, coId(gsm)));
	}

	public void insertProductFee(GSM auction, Fees fee, User user, String serviceActiveRemark) throws ToskaException {
		// A fee without a remark takes the caller's remark.
		if (fee.getRemark() == null)
			fee.setRemark(serviceActiveRemark);
		long coId = coId(auction);
		// insertFee numbers the fee and writes that number back into the object, which the log
		// line below uses.
		insertFee(coId, fee, user);
		logAction(null, coId, "FEE INSERT " + fee.getSequenceNo(), null, Double.valueOf(fee.getAmount()), serviceActiveRemark, user);
	}

	public void deleteProductFee(GSM auction, Fees fee, User user) throws ToskaException {
		long coId = coId(auction);
		// Zero rows deleted throws before logging; the amount logged is the caller's, not the
		// deleted row's.
		if (update(BSCS, "DELETE FROM CONTRACT_FEE WHERE CO_ID = ? AND SEQNO = ?", coId, fee.getSequenceNo()) == 0)
			throw new ToskaException("Contract " + coId + " has no fee " + fee.getSequenceNo());
		logAction(null, coId, "FEE DELETE " + fee.getSequenceNo(), Double.valueOf(fee.getAmount()), null, null, user);
	}

	/** The free airtime requests (BP FUOM) of the contract with their total. */
	public BpFuomRequestList readBpFuomRequest(long contractNo, User user) throws ToskaException {
		// FREE_AIRTIME is kept as text and the arrival date is formatted as dd.MM.yyyy.
		ArrayList requests = select(QDB, "SELECT FREE_AIRTIME, SOURCE_FIRM, ARRIVED_DATE FROM BP_FUOM_REQUEST WHERE CO_ID = ? "
				+ "ORDER BY ARRIVED_DATE", rs -> {
					BpFuomRequest request = new BpFuomRequest();
					request.setFreeAirtime(rs.getString(1));
					request.setSourceFirm(rs.getString(2));
					request.setArrivedDate(format(rs.getTimestamp(3)));
					return request;
				}, contractNo);
		// The total parses each text as a long: "100", null and "250" add up to "350"; non-numeric
		// text throws NumberFormatException.
		long total = 0;
		for (Object r : requests)
			total += ((BpFuomRequest) r).getFreeAirtime() == null ? 0 : Long.parseLong(((BpFuomRequest) r).getFreeAirtime());
		BpFuomRequestList list = new BpFuomRequestList();
		list.setBpFuomRequestList(requests);
		list.setTotalFreeAirtime(String.valueOf(total));
		list.setResultCode(0);
		return list;
	}

	// ---------------------------------------------------------------- status, takeover, history

	/**
	 * Activates (mode 1), suspends (2) or deactivates (3) the contract with the reasons; with days
	 * above 0 the change is only recorded as pending from that day. A deactivated contract stays so.
	 */
	public void activateDeactivate(Contractable contractable, Reason reason1, Reason reason2, Reason reason3, int days, User user,
			Vector contractActivationDeactivationRemarks, int mode) throws ToskaException {
		// Modes 1, 2 and 3 map to the CH_STATUS letters a, s and d; any other mode throws before
		// any read.
		String target = mode == MODE_ACTIVATE ? "a" : mode == MODE_SUSPEND ? "s" : mode == MODE_DEACTIVATE ? "d" : null;
		if (target == null)
			throw new ToskaException("Unknown mode " + mode);
		long coId = coId(contractable);
		String current = (String) contractColumn(coId, "CH_STATUS")[0];
		// A deactivated contract can never be changed again.
		if ("d".equals(current))
			throw new ToskaException("Contract " + coId + " is deactivated");
		// Asking for the current status is refused rather than repeated.
		if (target.equals(current))
			throw new ToskaException("Contract " + coId + " is already in status " + target);
		// The next history number is the contract's highest SEQNO plus one, 1 for its first entry.
		Number seq = (Number) value(BSCS, "SELECT COALESCE(MAX(SEQNO), 0) + 1 FROM CONTRACT_HISTORY WHERE CO_ID = ?", coId);
		// The history row is written in both cases; CH_PENDING is 1 when days is above 0, and the
		// valid-from date is now plus days, with 0 or a negative days meaning now.
		update(BSCS, "INSERT INTO CONTRACT_HISTORY (CO_ID, SEQNO, CH_STATUS, CH_REASON, CH_SUBREASON, CH_PENDING, CH_VALIDFROM, ENTDATE, "
				+ "USERLASTMOD) VALUES (?, ?, ?, ?, ?, ?, ?, SYSDATE, ?)", coId, seq.intValue(), target, reason1 == null ? null : reason1.getId(),
				reason2 == null ? null : reason2.getId(), days > 0 ? 1 : 0, daysFromNow(Math.max(days, 0)), uid(user));
		// The note joins the third reason's id and the remarks vector's text, leaving out the null
		// parts.
		String note = join(reason3 == null ? null : "reason " + reason3.getId(),
				contractActivationDeactivationRemarks == null ? null : contractActivationDeactivationRemarks.toString());
		// A pending change is only recorded and logged; CONTRACT_ALL and PRODUCT keep their status
		// until something else applies it.
		if (days > 0) {
			logAction(null, coId, "CH_STATUS PENDING", current, target, note, user);
			return;
		}
		// An immediate change sets CH_STATUS, then every PRODUCT row of the contract gets 1, 2 or
		// 9 to match.
		setContractColumn(null, coId, "CH_STATUS", target, user, note);
		update(QDB, "UPDATE PRODUCT SET STATUS = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE CONTRACT_ID = ?",
				mode == MODE_ACTIVATE ? ACTIVE : mode == MODE_SUSPEND ? SUSPENDED : DEACTIVATED, uid(user), coId);
	}

	/** Hands the old customer's line to the new customer, with the new product's type and payment type where set. */
	public void takeOver(Customer oldCustomer, Product oldProduct, Customer newCustomer, Product newProduct) {
		// This method declares no checked exception, so every ToskaException is rethrown as
		// EJBException.
		try {
			Map row = product(oldProduct);
			// The product must belong to the old customer and must not be deactivated.
			if (integer(row.get("CUSTOMER_ID")).intValue() != oldCustomer.getId())
				throw new ToskaException("Product " + row.get("ID") + " is not of customer " + oldCustomer.getId());
			if (integer(row.get("STATUS")).intValue() == DEACTIVATED)
				throw new ToskaException("Product " + row.get("ID") + " is deactivated");
			// The new product's type and payment type are used when above 0; otherwise the row
			// keeps its own.
			update(QDB, "UPDATE PRODUCT SET CUSTOMER_ID = ?, PRODUCT_TYPE = ?, PAYMENT_TYPE = ?, MOD_DATE = SYSDATE WHERE ID = ?",
					newCustomer.getId(), newProduct != null && newProduct.getType() > 0 ? newProduct.getType() : row.get("PRODUCT_TYPE"),
					newProduct != null && newProduct.getPaymentType() > 0 ? newProduct.getPaymentType() : row.get("PAYMENT_TYPE"),
					row.get("ID"));
			// The log holds the old and new customer ids; no user is known here.
			logAction(row.get("ID"), 0, "TAKEOVER", row.get("CUSTOMER_ID"), Integer.valueOf(newCustomer.getId()), null, null);
		} catch (ToskaException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	/** The contract's status history, as ContractOperations reads it. */
	public Vector readContractHistory(Contractable contractable, User user) throws ToskaException {
		long coId = coId(contractable);
		// Writes the contract id into the caller's object, creating a Contract when it has none,
		// because the other bean reads the contract from it.
		if (contractable.getBaseContract() == null)
			contractable.setBaseContract(new Contract());
		contractable.getBaseContract().setId(coId);
		try {
			// The history is read by the ContractOperations bean looked up under its JNDI name.
			return ((ContractOperations) getEJB(ContractOperationsHome.JNDI_NAME)).readContractHistory(contractable);
		} catch (RemoteException e) {
			// A remote failure is rethrown as ToskaException with its message.
			throw new ToskaException("The contract history could not be read: " + e.getMessage(), e);
		}
	}

	// ---------------------------------------------------------------- campaigns, profile, events

	public Vector readProductCampaigns(Product product, User user) throws ToskaException {
		// All of the product's campaigns in start order; campaign() works out whether each may be
		// cancelled or taken over now.
		return new Vector(select(QDB, "SELECT * FROM PRODUCT_CAMPAIGN WHERE PRODUCT_ID = ? ORDER BY START_DATE", ProductOperationsBean::campaign,
				product(product).get("ID")));
	}

	/** The product's sales campaign; null if it has none. */
	public ProductCampaign readOnlySalesCampaign(Product product, User user) throws ToskaException {
		// The SALES campaign that started last.
		return (ProductCampaign) first(QDB, "SELECT * FROM PRODUCT_CAMPAIGN WHERE PRODUCT_ID = ? AND TYPE = 'SALES' ORDER BY START_DATE DESC",
				ProductOperationsBean::campaign, product(product).get("ID"));
	}

	public void updateProductCampaign(Product product, ProductCampaign productCampaign, User user, String contractProductCampaignUpdateNote)
			throws ToskaException {
		Object productId = product(product).get("ID");
		// One value array serves both statements, so the column order of the UPDATE's SET and
		// WHERE must match the INSERT's column list.
		Object[] values = { productCampaign.getType(), productCampaign.getStartDate(), productCampaign.getMinimumDateForCancel(),
				productCampaign.getMinimumDateForTakeover(), productId, productCampaign.getName() };
		// Update first, keyed by product and campaign name; zero rows changed means a new
		// campaign, which is inserted.
		if (update(QDB, "UPDATE PRODUCT_CAMPAIGN SET TYPE = ?, START_DATE = ?, MIN_CANCEL_DATE = ?, MIN_TAKEOVER_DATE = ? "
				+ "WHERE PRODUCT_ID = ? AND NAME = ?", values) == 0)
			update(QDB, "INSERT INTO PRODUCT_CAMPAIGN (TYPE, START_DATE, MIN_CANCEL_DATE, MIN_TAKEOVER_DATE, PRODUCT_ID, NAME) "
					+ "VALUES (?, ?, ?, ?, ?, ?)", values);
		logAction(productId, 0, "CAMPAIGN", null, productCampaign.getName(), contractProductCampaignUpdateNote, user);
	}

	/** A campaign may be cancelled or taken over once its minimum date has come (or when it has none). */
	private static ProductCampaign campaign(ResultSet rs) throws SQLException {
		ProductCampaign campaign = new ProductCampaign();
		Date now = new Date();
		campaign.setName(rs.getString("NAME"));
		campaign.setType(rs.getString("TYPE"));
		campaign.setStartDate(rs.getTimestamp("START_DATE"));
		campaign.setMinimumDateForCancel(rs.getTimestamp("MIN_CANCEL_DATE"));
		campaign.setMinimumDateForTakeover(rs.getTimestamp("MIN_TAKEOVER_DATE"));
		// Cancelling is allowed with no minimum date or once the date is not after now; a minimum
		// date set to an hour ago allows it.
		campaign.setCancelEnabled(campaign.getMinimumDateForCancel() == null || !campaign.getMinimumDateForCancel().after(now));
		campaign.setTakeoverEnabled(campaign.getMinimumDateForTakeover() == null || !campaign.getMinimumDateForTakeover().after(now));
		return campaign;
	}

	/** The product's profiles: rows of PRODUCT_PROFILE. */
	public Vector readProductProfile(Product gsm) throws ToskaException {
		// Rows as column-label maps, ordered by SEQ.
		return new Vector(select(QDB, "SELECT * FROM PRODUCT_PROFILE WHERE PRODUCT_ID = ? ORDER BY SEQ", COLUMNS, product(gsm).get("ID")));
	}

	/** The product's automatic events still to be done, lines fromLineNo..toLineNo (from 1), newest first. */
	public Vector autoEventRead(Product gsm, int fromLineNo, int toLineNo, User user) throws ToskaException {
		return autoEvents(gsm, " AND STATUS <> 'DONE'", fromLineNo, toLineNo);
	}

	/** All of the product's automatic events, lines fromLineNo..toLineNo (from 1), newest first. */
	public Vector autoEventHistoryRead(Product gsm, int fromLineNo, int toLineNo, User user) throws ToskaException {
		return autoEvents(gsm, "", fromLineNo, toLineNo);
	}

	private Vector autoEvents(Product product, String condition, int from, int to) throws ToskaException {
		// Lines are counted from 1 and both ends are included; anything else throws before the
		// query.
		if (from < 1 || to < from)
			throw new ToskaException("Lines " + from + " to " + to + " are no range");
		return new Vector(select(QDB, "SELECT * FROM AUTO_EVENT_HISTORY WHERE PRODUCT_KEY = ?" + condition
				+ " ORDER BY EVENT_DATE DESC, ID DESC OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", COLUMNS,
				String.valueOf(product(product).get("ID")), from - 1, to - from + 1));
	}

	/** The product's GMD processes: rows of GMD_PROCESS. */
	public Vector gmdProcessRead(Product product, User user) throws ToskaException {
		return new Vector(select(QDB, "SELECT * FROM GMD_PROCESS WHERE PRODUCT_ID = ? ORDER BY ACTION_ID", COLUMNS, product(product).get("ID")));
	}

	/** The MD operations of the line: rows of MD_OPERATION. */
	public List readMDDetails(Product auction, User user) throws ToskaException {
		// OPERATION_KEY holds the line's number; newest first.
		return select(QDB, "SELECT * FROM MD_OPERATION WHERE OPERATION_KEY = ? ORDER BY OPERATION_DATE DESC, ID DESC", COLUMNS,
				msisdn(auction));
	}

	/** Reverts the MD operation; 1 when done, 0 when it was already reverted or is unknown. */
	public int doUnmerge(int unmergeAuctionFreeSeat, User user) throws ToskaException {
		// The status condition makes a second call for the same operation change nothing and
		// return 0.
		int count = update(QDB, "UPDATE MD_OPERATION SET STATUS = 'UNMERGED' WHERE ID = ? AND STATUS <> 'UNMERGED'", unmergeAuctionFreeSeat);
		// Only an actual change is logged.
		if (count > 0)
			logAction(null, 0, "UNMERGE " + unmergeAuctionFreeSeat, null, "UNMERGED", null, user);
		return count;
	}

	/** Legal follow-ups of the line's customer that take in the line: rows of LEGAL_FOLLOW_UP. */
	public List readLegalFollowUp(GSM gsm) throws ToskaException {
		Map row = product(gsm);
		// MSISDNS is text holding the customer's numbers; INSTR above 0 means the line's number
		// occurs in it.
		return select(QDB, "SELECT * FROM LEGAL_FOLLOW_UP WHERE CUSTOMER_ID = ? AND INSTR(MSISDNS, ?) > 0 ORDER BY CASE_OPEN_DATE DESC",
				COLUMNS, row.get("CUSTOMER_ID"), row.get("MSISDN"));
	}

	// ---------------------------------------------------------------- invoice complaints

	public List readComplaintHistory(Invoice complaint, User user) throws ToskaException {
		// Rows in SEQ_NO order; a take-back row points through REF_SEQ_NO to the complaint it
		// ends.
		return select(QDB, "SELECT c.*, r.SET_REASON, r.LP_FLAG FROM INVOICE_COMPLAINT c LEFT JOIN COMPLAINT_REASON r ON r.ID = c.REASON_ID "
				+ "WHERE c.INVOICE_ID = ? ORDER BY c.SEQ_NO", rs -> {
					Complaint c = new Complaint();
					c.setSeqNo(rs.getLong("SEQ_NO"));
					c.setRefSeqNo(rs.getLong("REF_SEQ_NO"));
					c.setIsSet(rs.getInt("IS_SET") == 1);
					c.setInfo(rs.getString("INFO"));
					c.setProcessDate(rs.getTimestamp("PROCESS_DATE"));
					c.setObjectionDate(rs.getTimestamp("OBJECTION_DATE"));
					c.setOrigin(rs.getString("ORIGIN"));
					c.setStatus(rs.getString("STATUS"));
					// The reason is filled only when the row has one; reason() reads its flags
					// from the joined columns.
					if (rs.getObject("REASON_ID") != null)
						c.setComplaintReason(reason(rs, "REASON_ID"));
					return c;
				}, complaint.getId());
	}

	public List readComplaintReasonList(User user) throws ToskaException {
		// Every complaint reason in id order.
		return select(QDB, "SELECT ID, SET_REASON, LP_FLAG FROM COMPLAINT_REASON ORDER BY ID", rs -> reason(rs, "ID"));
	}

	/**
	 * Sets (flag) or takes back a complaint on the invoice. An invoice under complaint cannot be set
	 * again; taking back needs an open complaint (the given record's, else the latest).
	 */
	public void setUnsetComplaint(Invoice complaint, boolean flag, Complaint complaintRecord, boolean statusParameter, ComplaintReason reason,
			User user) throws ToskaException {
		// The open complaint is the highest set row (IS_SET 1) that no take-back row refers to.
		// With rows 10 set, 11 taking back 10 and 12 set, the open one is 12; with only 10 and 11,
		// there is none.
		Object open = value(QDB, "SELECT MAX(s.SEQ_NO) FROM INVOICE_COMPLAINT s WHERE s.INVOICE_ID = ? AND s.IS_SET = 1 AND NOT EXISTS "
				+ "(SELECT 1 FROM INVOICE_COMPLAINT u WHERE u.REF_SEQ_NO = s.SEQ_NO AND u.IS_SET = 0)", complaint.getId());
		// At most one complaint may be open per invoice.
		if (flag && open != null)
			throw new ToskaException("Invoice " + complaint.getId() + " is already under complaint");
		if (!flag && open == null)
			throw new ToskaException("Invoice " + complaint.getId() + " has no open complaint");
		// A take-back refers to the record the caller gives when it has a number, else to the open
		// complaint; setting has no open complaint here, so ref is 0 and stored as null.
		long ref = !flag && complaintRecord != null && complaintRecord.getSeqNo() > 0 ? complaintRecord.getSeqNo()
				: open == null ? 0 : ((Number) open).longValue();
		// The Boolean flag is bound as 1 or 0 by prepare(); the status parameter becomes "Y" or
		// "N".
		update(QDB, "INSERT INTO INVOICE_COMPLAINT (SEQ_NO, INVOICE_ID, REF_SEQ_NO, REASON_ID, IS_SET, INFO, PROCESS_DATE, OBJECTION_DATE, "
				+ "USER_NAME, ORIGIN, STATUS) VALUES (?, ?, ?, ?, ?, ?, SYSTIMESTAMP, ?, ?, ?, ?)", nextId("INVOICE_COMPLAINT_SEQ"),
				complaint.getId(), ref == 0 ? null : ref, reason == null ? null : reason.getId(), flag,
				complaintRecord == null ? null : complaintRecord.getInfo(), complaintRecord == null ? null : complaintRecord.getObjectionDate(),
				uid(user), complaintRecord == null ? null : complaintRecord.getOrigin(), statusParameter ? "Y" : "N");
	}

	private static ComplaintReason reason(ResultSet rs, String idColumn) throws SQLException {
		ComplaintReason reason = new ComplaintReason();
		reason.setId(rs.getInt(idColumn));
		// Both flags count only as 1.
		reason.setSetReason(rs.getInt("SET_REASON") == 1);
		reason.setLpFlag(rs.getInt("LP_FLAG") == 1);
		return reason;
	}

	/** Refuses what a permission of H (not permitted) forbids. */
	private static void permitted(String permission, String what) throws ToskaException {
		// Only a permission equal to PERM_METHOD_NOT_PERMITTED refuses; null or any other value
		// passes.
		if (ContractServiceManagement.PERM_METHOD_NOT_PERMITTED.equals(permission))
			throw new ToskaException("Not permitted to " + what);
	}

	// ---------------------------------------------------------------- ticklers

	/** The product's ticklers (status 1 open, 2 closed, else any), of the request and contract when given. */
	public Vector ticklerHistoryRead(Product product, String requestNumber, long contractNo, int status) throws ToskaException {
		return ticklers("TICKLER", product, requestNumber, contractNo, status);
	}

	/** As ticklerHistoryRead, from the archive of deleted ticklers. */
	public Vector ticklerOldHistoryRead(Product product, String requestNumber, long contractNo, int status) throws ToskaException {
		return ticklers("TICKLER_ARCHIVE", product, requestNumber, contractNo, status);
	}

	/** Opens the tickler; what it leaves empty is taken from its definition. */
	public void ticklerInsert(Product product, Tickler tickler, User user) throws ToskaException {
		Map definition = (Map) first(QDB, "SELECT * FROM TICKLER_DEFINITION WHERE TICKLER_CODE = ?", COLUMNS, tickler.getTicklerCode());
		if (definition == null)
			throw new ToskaException("Unknown tickler code " + tickler.getTicklerCode());
		// A priority of 0 counts as unset and takes the definition's priority when it has one.
		if (tickler.getPriority() == 0 && definition.get("PRIORITY") != null)
			tickler.setPriority(integer(definition.get("PRIORITY")).intValue());
		if (tickler.getShortDescription() == null)
			tickler.setShortDescription((String) definition.get("SHORT_DESCRIPTION"));
		if (tickler.getLongDescription() == null)
			tickler.setLongDescription((String) definition.get("LONG_DESCRIPTION"));
		// A tickler without a status opens as OPEN.
		tickler.setStatus(tickler.getStatus() != null ? tickler.getStatus() : "OPEN");
		// The new number is written back into the caller's tickler; ticklerInsertToAQNew relies on
		// it for the queue row.
		tickler.setTicklerNumber(nextId("TICKLER_SEQ"));
		tickler.setCreatedUser(uid(user));
		update(QDB, "INSERT INTO TICKLER (TICKLER_NUMBER, PRODUCT_ID, CONTRACT_NO, REQUEST_NUMBER, TICKLER_CODE, STATUS, PRIORITY, "
				+ "SHORT_DESCRIPTION, LONG_DESCRIPTION, FOLLOW_UP_USER, FOLLOW_UP_DATE, CREATED_USER, CREATED_DATE) VALUES "
				+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", tickler.getTicklerNumber(), product(product).get("ID"),
				tickler.getContractNo() != 0 ? tickler.getContractNo() : null, tickler.getRequestNumber(), tickler.getTicklerCode(),
				tickler.getStatus(), tickler.getPriority(), tickler.getShortDescription(), tickler.getLongDescription(),
				tickler.getFollowUpUser(), tickler.getFollowUpDate(), uid(user));
	}

	public void ticklerInsertToAQ(Product product, Tickler tickler, User user) throws ToskaException {
		// Same as ticklerInsertToAQNew without a remark.
		ticklerInsertToAQNew(product, tickler, user, null);
	}

	/** Opens the tickler and puts it on the tickler queue (TICKLER_AQ) with the remark. */
	public void ticklerInsertToAQNew(Product product, Tickler tickler, User user, String requestTicklerRemark) throws ToskaException {
		// The tickler is inserted first so that its number exists for the queue row.
		ticklerInsert(product, tickler, user);
		// The queue row takes the user's AQ_SID, or null when no user is given.
		update(QDB, "INSERT INTO TICKLER_AQ (ID, TICKLER_NUMBER, TICKLER_CODE, REMARK, AQ_SID, ENQUEUE_DATE) VALUES "
				+ "(?, ?, ?, ?, ?, SYSTIMESTAMP)", nextId("TICKLER_AQ_SEQ"), tickler.getTicklerNumber(), tickler.getTicklerCode(),
				requestTicklerRemark, user == null ? null : user.getAqSid());
	}

	/** Moves the product's tickler to the archive. */
	public void ticklerDelete(Product product, Tickler tickler, User user) throws ToskaException {
		Object productId = product(product).get("ID");
		// The row is copied before the delete; INSERT ... SELECT * needs TICKLER_ARCHIVE to have
		// TICKLER's columns in the same order.
		update(QDB, "INSERT INTO TICKLER_ARCHIVE SELECT * FROM TICKLER WHERE TICKLER_NUMBER = ? AND PRODUCT_ID = ?",
				tickler.getTicklerNumber(), productId);
		// No matching tickler means the copy above inserted nothing either, and the call throws
		// before logging.
		if (update(QDB, "DELETE FROM TICKLER WHERE TICKLER_NUMBER = ? AND PRODUCT_ID = ?", tickler.getTicklerNumber(), productId) == 0)
			throw new ToskaException("Product " + productId + " has no tickler " + tickler.getTicklerNumber());
		logAction(productId, 0, "TICKLER DELETE", Long.valueOf(tickler.getTicklerNumber()), null, null, user);
	}

	/** Changes an open tickler; closing it records who closed it and when. */
	public void ticklerUpdate(Product product, Tickler tickler, User user) throws ToskaException {
		Object productId = product(product).get("ID");
		Object status = value(QDB, "SELECT STATUS FROM TICKLER WHERE TICKLER_NUMBER = ? AND PRODUCT_ID = ?", tickler.getTicklerNumber(),
				productId);
		if (status == null)
			throw new ToskaException("Product " + productId + " has no tickler " + tickler.getTicklerNumber());
		// A closed tickler cannot be changed.
		if ("CLOSED".equals(status))
			throw new ToskaException("Tickler " + tickler.getTicklerNumber() + " is closed");
		// Only a change to CLOSED records who closed it and when; any other update sets both back
		// to null.
		boolean closing = "CLOSED".equals(tickler.getStatus());
		// Every field is overwritten from the caller's tickler, so fields left null are cleared;
		// only a null status keeps the stored one.
		update(QDB, "UPDATE TICKLER SET STATUS = ?, PRIORITY = ?, SHORT_DESCRIPTION = ?, LONG_DESCRIPTION = ?, FOLLOW_UP_USER = ?, "
				+ "FOLLOW_UP_DATE = ?, CLOSED_USER = ?, CLOSED_DATE = ? WHERE TICKLER_NUMBER = ?", tickler.getStatus() != null ? tickler.getStatus()
				: status, tickler.getPriority(), tickler.getShortDescription(), tickler.getLongDescription(), tickler.getFollowUpUser(),
				tickler.getFollowUpDate(), closing ? uid(user) : null, closing ? new Date() : null, tickler.getTicklerNumber());
	}

	private Vector ticklers(String table, Product product, String requestNumber, long contractNo, int status) throws ToskaException {
		// Status 1 reads open ones, 2 closed ones; any other value leaves the status filter open.
		String state = status == 1 ? "OPEN" : status == 2 ? "CLOSED" : null;
		// A contract number of 0 leaves the contract filter open, and a null request number the
		// request filter; newest first.
		return new Vector(select(QDB, SELECT_TICKLER + table + " WHERE PRODUCT_ID = ? AND (? IS NULL OR REQUEST_NUMBER = ?) AND "
				+ "(? = 0 OR CONTRACT_NO = ?) AND (? IS NULL OR STATUS = ?) ORDER BY CREATED_DATE DESC, TICKLER_NUMBER DESC", rs -> {
					Tickler t = new Tickler();
					t.setTicklerNumber(rs.getLong("TICKLER_NUMBER"));
					t.setContractNo(rs.getLong("CONTRACT_NO"));
					t.setRequestNumber(rs.getString("REQUEST_NUMBER"));
					t.setTicklerCode(rs.getString("TICKLER_CODE"));
					t.setStatus(rs.getString("STATUS"));
					t.setPriority(rs.getInt("PRIORITY"));
					t.setShortDescription(rs.getString("SHORT_DESCRIPTION"));
					t.setLongDescription(rs.getString("LONG_DESCRIPTION"));
					t.setFollowUpUser(rs.getString("FOLLOW_UP_USER"));
					t.setFollowUpDate(rs.getTimestamp("FOLLOW_UP_DATE"));
					t.setCreatedUser(rs.getString("CREATED_USER"));
					t.setCreatedDate(rs.getTimestamp("CREATED_DATE"));
					t.setClosedUser(rs.getString("CLOSED_USER"));
					t.setClosedDate(rs.getTimestamp("CLOSED_DATE"));
					return t;
				}, product(product).get("ID"), requestNumber, requestNumber, contractNo, contractNo, state, state));
	}

	// ---------------------------------------------------------------- barring

	/**
	 * Bars the product's service, or debars it when it is barred now, for the reason and those of
	 * the list, with the debt amounts. A line with a no-barring exception is not barred.
	 */
	public void barringDebarring(Product product, int serviceId, String reasonId, String interLira, String interUsd, String interEuro, String note,
			User user, List reasonsList) throws ToskaException {
		Object productId = product(product).get("ID");
		// The latest bar or debar row of this product and service decides the next step.
		Object last = value(QDB, "SELECT STATUS_ID FROM PRODUCT_BARRING WHERE PRODUCT_ID = ? AND SNCODE = ? ORDER BY ID DESC", productId,
				serviceId);
		// The call toggles: last status 1 (barred) leads to 0 (debar); no row or 0 leads to 1
		// (bar).
		int status = last != null && ((Number) last).intValue() == 1 ? 0 : 1;
		// The no-barring exception blocks only barring; debarring goes ahead.
		if (status == 1 && !readException(product, EXCEPTION_NO_BARRING).isEmpty())
			throw new ToskaException("The line has a no-barring exception");
		List reasons = new ArrayList();
		// The single reason comes first, then the list's reasons (a Code's value or the entry's
		// text), each added once.
		if (reasonId != null)
			reasons.add(reasonId);
		if (reasonsList != null)
			for (Object r : reasonsList) {
				String id = r instanceof Code ? String.valueOf(((Code) r).getValue()) : String.valueOf(r);
				if (!reasons.contains(id))
					reasons.add(id);
			}
		// At least one reason is needed before anything is written.
		if (reasons.isEmpty())
			throw new ToskaException("No barring reason given");
		// One row per reason, all with the same status and amounts; each reason id is parsed as an
		// int, so a non-numeric id throws NumberFormatException.
		for (Object r : reasons)
			update(QDB, "INSERT INTO PRODUCT_BARRING (ID, PRODUCT_ID, SNCODE, STATUS_ID, REASON_ID, AMOUNT_TL, AMOUNT_USD, AMOUNT_EUR, NOTE, "
					+ "USER_NAME, ENTRY_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", nextId("PRODUCT_BARRING_SEQ"), productId,
					serviceId, status, Integer.valueOf((String) r), interLira, interUsd, interEuro, note, uid(user));
		// The product-wide BARRING_STATUS takes this service's new status.
		update(QDB, "UPDATE PRODUCT SET BARRING_STATUS = ?, MOD_DATE = SYSDATE WHERE ID = ?", status, productId);
		logAction(productId, 0, "BARRING " + serviceId, last, Integer.valueOf(status), note, user);
	}

	/** The product's bars and debars, of the service and status when given: rows with the reason's description. */
	public Vector readBarringReason(Product product, Integer serviceId, Integer statusId) throws ToskaException {
		// Rows as maps including the reason's description and category; service and status filters
		// are optional, newest first.
		return new Vector(select(QDB, "SELECT b.*, r.DESCRIPTION, r.CATEGORY_ID FROM PRODUCT_BARRING b LEFT JOIN BARRING_REASON_DEF r "
				+ "ON r.ID = b.REASON_ID WHERE b.PRODUCT_ID = ? AND (? IS NULL OR b.SNCODE = ?) AND (? IS NULL OR b.STATUS_ID = ?) "
				+ "ORDER BY b.ID DESC", COLUMNS, product(product).get("ID"), serviceId, serviceId, statusId, statusId));
	}

	public Vector readBarringReasonBulk(Vector gsmOrders, Integer serviceId, Integer statusId) throws ToskaException {
		Vector rows = new Vector();
		// Concatenates the rows of each product in the given order; a product that cannot be found
		// throws for the whole call.
		for (Object product : gsmOrders)
			rows.addAll(readBarringReason((Product) product, serviceId, statusId));
		return rows;
	}

	/** Barring reasons for the product's type, reason id -> description. */
	public HashMap readBarringReasonDetailBase(Product product) throws ToskaException {
		HashMap reasons = new HashMap();
		// A reason id met twice keeps the later description.
		for (Object o : barringReasons(product))
			reasons.put(Integer.valueOf(((Code) o).getValue()), ((Code) o).getDesc());
		return reasons;
	}

	/** Barring reasons for the product's type by category: category id -> Vector of Code. */
	public HashMap readBarringReasonCategoryBase(Product product, User user) throws ToskaException {
		HashMap categories = new HashMap();
		for (Object o : barringReasons(product)) {
			// barringReasons carries the category in the Code's priority; each category gets its
			// own Vector in id order.
			Integer category = ((Code) o).getPriority();
			if (!categories.containsKey(category))
				categories.put(category, new Vector());
			((Vector) categories.get(category)).add(o);
		}
		return categories;
	}

	/** Codes of id and description with the category as priority. */
	private List barringReasons(Product product) throws ToskaException {
		// Reasons without a product type apply to every type; the others only to the product's
		// own.
		return select(QDB, "SELECT ID, DESCRIPTION, CATEGORY_ID FROM BARRING_REASON_DEF WHERE PRODUCT_TYPE IS NULL OR PRODUCT_TYPE = ? "
				+ "ORDER BY CATEGORY_ID, ID", rs -> {
					Code code = new Code(rs.getInt(1), rs.getString(2));
					code.setPriority(Integer.valueOf(rs.getInt(3)));
					return code;
				}, product(product).get("PRODUCT_TYPE"));
	}

	// ---------------------------------------------------------------- usage and tariff suggestion

	/** The line's bills re-rated with other tariffs: tariff name -> re-rated total; the billed total under BILLED. */
	public HashMap reRatedTariffInfoRead(GSM gsm, boolean isLogCallDetail) throws ToskaException {
		String msisdn = msisdn(gsm);
		HashMap tariffs = new HashMap();
		double billed = 0;
		// One row per tariff with sums of billed and re-rated amounts over the line's rows.
		for (Object o : select(QDB, "SELECT TARIFF_NAME, SUM(BILLED_AMOUNT) BILLED, SUM(RERATED_AMOUNT) RERATED FROM RERATED_TARIFF "
				+ "WHERE MSISDN = ? GROUP BY TARIFF_NAME", COLUMNS, msisdn)) {
			Map row = (Map) o;
			tariffs.put(row.get("TARIFF_NAME"), Double.valueOf(((Number) row.get("RERATED")).doubleValue()));
			// BILLED is the largest per-tariff billed sum, not their total: tariffs billed 100 and
			// 100 give 100.
			billed = Math.max(billed, ((Number) row.get("BILLED")).doubleValue());
		}
		tariffs.put("BILLED", Double.valueOf(billed));
		// The call details are read only for this log line.
		if (isLogCallDetail)
			log.info("reRatedTariffInfoRead " + msisdn + ": " + tariffs + ", usage " + callDetailsRead(gsm));
		return tariffs;
	}

	/** The customer's lines (GSM) that have re-rated tariffs, or all its lines with readAll. */
	public Vector reRatedLaProductsRead(Customer customer, boolean readAll) throws ToskaException {
		Vector products = new Vector();
		// readAll is a Boolean and prepare() binds it as 1 or 0, which the "? = 1" test reads;
		// with 0 only numbers found in RERATED_TARIFF pass.
		for (Object p : select(QDB, SELECT_PRODUCT + " WHERE CUSTOMER_ID = ? AND STATUS <> ? AND (? = 1 OR MSISDN IN (SELECT MSISDN FROM "
				+ "RERATED_TARIFF)) ORDER BY MSISDN", ProductOperationsBean::mapProduct, customer.getId(), DEACTIVATED, readAll))
			if (p instanceof GSM)
				products.add(p);
		return products;
	}

	/**
	 * The line's usage over the periods kept: ONNET_SECONDS, OFFNET_SECONDS, SMS_COUNT, CONTOR (sums),
	 * PERIODS, AVERAGE_BILL and ONNET_RATE (percent of the seconds on net).
	 */
	public HashMap callDetailsRead(GSM product) throws ToskaException {
		// Aggregates without GROUP BY return one row even when the line has no usage; COALESCE
		// turns the empty sums and average into 0, and PERIODS is then 0.
		Map row = (Map) first(QDB, "SELECT COALESCE(SUM(ONNET_SECONDS), 0) ONNET_SECONDS, COALESCE(SUM(OFFNET_SECONDS), 0) OFFNET_SECONDS, "
				+ "COALESCE(SUM(SMS_COUNT), 0) SMS_COUNT, COALESCE(SUM(CONTOR), 0) CONTOR, COUNT(*) PERIODS, COALESCE(AVG(BILL_AMOUNT), 0) "
				+ "AVERAGE_BILL FROM CALL_USAGE WHERE MSISDN = ?", COLUMNS, msisdn(product));
		HashMap usage = new HashMap();
		// Every figure becomes a Double under its upper-case label.
		for (Object key : row.keySet())
			usage.put(key, ((Number) row.get(key)).doubleValue());
		double onnet = (Double) usage.get("ONNET_SECONDS"), all = onnet + (Double) usage.get("OFFNET_SECONDS");
		// The on-net share is rounded to a whole percent: 300 seconds on net and 100 off net give
		// 300 * 100 / 400 = 75; no seconds at all give 0.
		usage.put("ONNET_RATE", Double.valueOf(all == 0 ? 0 : Math.round(onnet * 100 / all)));
		return usage;
	}

	/**
	 * The tariff the rules recommend for the usage (GSM type, average bill, rate of calls on net):
	 * retVal 0 with the tariff, 1 with errorMsg when no rule fits.
	 */
	public SuggestedTariff suggestedTariffRead(SuggestedTariff tarife) throws ToskaException {
		// A rule fits when GSM type matches, the average bill lies in its inclusive range and its
		// minimum on-net rate does not exceed the line's; the highest such minimum wins, then the
		// lowest id. With rules at minimum 0 and 50 and a rate of 60, the 50 rule wins.
		Map rule = (Map) first(QDB, "SELECT * FROM TARIFF_SUGGESTION_RULE WHERE GSM_TYPE = ? AND ? BETWEEN MIN_BILL AND MAX_BILL AND "
				+ "MIN_ONNET_RATE <= ? ORDER BY MIN_ONNET_RATE DESC, ID", COLUMNS, tarife.getGsmType(), tarife.getAvarageBillSum(),
				tarife.getCallRateWithSysabex());
		if (rule == null) {
			tarife.setRetVal(1);
			tarife.setErrorMsg("No tariff fits the usage");
			return tarife;
		}
		tarife.setRecommendedTariff((String) rule.get("RECOMMENDED_TARIFF"));
		tarife.setAvailableTariff((String) rule.get("AVAILABLE_TARIFF"));
		tarife.setAdvantage((String) rule.get("ADVANTAGE"));
		tarife.setGroup((String) rule.get("TARIFF_GROUP"));
		tarife.setRetVal(0);
		return tarife;
	}

	/** Lines whose latest suggestion is the service (campaign), best saving first: rows of SUGGESTED_TARIFF_BULK. */
	public List getSugTariffBulk(Long snCode) throws ToskaException {
		// Integer.MAX_VALUE works as no limit.
		return sugTariffBulk(snCode, Integer.MAX_VALUE);
	}

	public List getSugTariffBulkTopFive(Long snCode) throws ToskaException {
		return sugTariffBulk(snCode, 5);
	}

	/** Per month the count of lines suggested the service and their total saving: YEAR_MONTH, LINES, SAVING. */
	public List getSugTariffBulkInfo(Long snCode) throws ToskaException {
		// Per month the number of rows for the service and their summed saving, newest month
		// first.
		return select(QDB, "SELECT YEAR_MONTH, COUNT(*) LINES, SUM(REC_SAVING_YTL) SAVING FROM SUGGESTED_TARIFF_BULK WHERE REC_SN_CODE = ? "
				+ "GROUP BY YEAR_MONTH ORDER BY YEAR_MONTH DESC", COLUMNS, snCode);
	}

	/** The suggestions of a line (its number, or its product id), newest first. */
	public List getSugTariffBulkByMsisdn(String prodId) throws ToskaException {
		// nprd accepts a number or a product id.
		return select(QDB, "SELECT * FROM SUGGESTED_TARIFF_BULK WHERE NPRD = ? ORDER BY YEAR_MONTH DESC", COLUMNS, nprd(prodId));
	}

	/** How many suggestions the line had. */
	public Integer getTariffCount(Long prodId) throws ToskaException {
		return integer(value(QDB, "SELECT COUNT(*) FROM SUGGESTED_TARIFF_BULK WHERE NPRD = ?", prodId));
	}

	/** The name of the service (campaign) suggested to the line before its latest suggestion. */
	public String getSnCodeDescription(Long prodId) throws ToskaException {
		// PREV_REC_SN_CODE of the newest month's row; its name comes from the billing SERVICE_DEF
		// through getWapServiceDesc.
		Object snCode = value(QDB, "SELECT PREV_REC_SN_CODE FROM SUGGESTED_TARIFF_BULK WHERE NPRD = ? ORDER BY YEAR_MONTH DESC", prodId);
		return snCode == null ? null : getWapServiceDesc(((Number) snCode).intValue());
	}

	private List sugTariffBulk(Long snCode, int limit) throws ToskaException {
		// A row counts only when its month is the latest month of that line, so each line appears
		// with its latest suggestion; best saving first, ties by product id.
		return select(QDB, "SELECT * FROM SUGGESTED_TARIFF_BULK b WHERE REC_SN_CODE = ? AND YEAR_MONTH = (SELECT MAX(YEAR_MONTH) FROM "
				+ "SUGGESTED_TARIFF_BULK WHERE NPRD = b.NPRD) ORDER BY REC_SAVING_YTL DESC, NPRD FETCH FIRST ? ROWS ONLY", COLUMNS, snCode, limit);
	}

	private Object nprd(String prodId) throws ToskaException {
		// A number with a line gives that line's product id.
		Object id = productIdOf(prodId);
		if (id != null)
			return id;
		try {
			// Otherwise the text itself is taken as a product id; text that is neither throws.
			return Long.valueOf(prodId);
		} catch (NumberFormatException e) {
			throw new ToskaException("No line found for " + prodId);
		}
	}

	/** Logs the suggestion made; the log id. */
	public int suggestedTariffAddLog(SuggestedTariffLog tarife) throws ToskaException {
		return addSuggestionLog(tarife, false);
	}

	/** As suggestedTariffAddLog, keeping the date as text. */
	public int suggestedTariffUpdateLog(SuggestedTariffLog tarife) throws ToskaException {
		return addSuggestionLog(tarife, true);
	}

	/** Records the outcome (state, new tariff) of a logged suggestion: Code 0 done, 1 no such log. */
	public Code updateTariffSuggestionLog(SuggestedTariffLog tarife) throws ToskaException {
		// COALESCE keeps the stored user when the log carries none.
		int count = update(QDB, "UPDATE SUGGESTED_TARIFF_LOG SET STATE = ?, NEW_TARIFF = ?, USER_NAME = COALESCE(?, USER_NAME) WHERE LOG_ID = ?",
				tarife.getState(), tarife.getNewTariff(), uid(tarife.getUser()), tarife.getLogId());
		return count == 0 ? new Code(1, "No suggestion log " + tarife.getLogId()) : new Code(0, "OK");
	}

	/** Logs the suggestion made: Code of the log id. */
	public Code insertSugTariffLog(SuggestedTariffLog tarife) throws ToskaException {
		return new Code(addSuggestionLog(tarife, false), "OK");
	}

	private int addSuggestionLog(SuggestedTariffLog tarife, boolean dateAsText) throws ToskaException {
		// The sequence value is cut to an int, the type of the log id.
		int id = (int) nextId("SUGGESTED_TARIFF_LOG_SEQ");
		// A suggestion without a date is logged as made now.
		Date date = tarife.getSuggestDate() != null ? tarife.getSuggestDate() : new Date();
		// The date goes into exactly one column: SUGGEST_DATE as a timestamp, or SUGGEST_DATE_TEXT
		// as dd.MM.yyyy HH:mm:ss.
		update(QDB, "INSERT INTO SUGGESTED_TARIFF_LOG (LOG_ID, SUGGEST_DATE, SUGGEST_DATE_TEXT, CHANNEL, STATE, GSM_NO, NAME_SURNAME, "
				+ "TARGET_MARKET, OLD_TARIFF, SUGGESTED_TARIFF, NEW_TARIFF, SEGMENT, SUB_SEGMENT, RERATING, USER_NAME) VALUES "
				+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, dateAsText ? null : date,
				dateAsText ? new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(date) : null, tarife.getChannel(), tarife.getState(),
				tarife.getGsmNo(), tarife.getNameSurname(), tarife.getTargetMarket(), tarife.getOldTariff(), tarife.getSuggestedTariff(),
				tarife.getNewTariff(), tarife.getSegment(), tarife.getSubSegment(), tarife.getReRating(), uid(tarife.getUser()));
		// The new log id is written back into the caller's object.
		tarife.setLogId(id);
		return id;
	}

	// ---------------------------------------------------------------- product and payment types

	public Product getProductFromNprd(long productId, User user) throws ToskaException {
		// mapProduct returns null for a type without a class, which also ends in the not-found
		// error.
		Product product = (Product) first(QDB, SELECT_PRODUCT + " WHERE ID = ?", ProductOperationsBean::mapProduct, productId);
		if (product == null)
			throw new ToskaException("Product " + productId + " could not be found");
		return product;
	}

	/**
	 * Changes the customer's product to the type and payment type, where the type change is
	 * allowed (PRODUCT_TYPE_TRANSITION) for the customer's type; the change is recorded.
	 */
	public void changeProduct(Long productId, int ctype, String payType, int ncst, Long userId) throws ToskaException {
		// The customer's type is joined in because transitions may depend on it.
		Map row = (Map) first(QDB, "SELECT p.*, c.CUSTOMER_TYPE FROM PRODUCT p LEFT JOIN CUSTOMER c ON c.ID = p.CUSTOMER_ID WHERE p.ID = ?",
				COLUMNS, productId);
		// The product must exist and belong to the given customer.
		if (row == null || integer(row.get("CUSTOMER_ID")).intValue() != ncst)
			throw new ToskaException("Product " + productId + " of customer " + ncst + " could not be found");
		int oldType = integer(row.get("PRODUCT_TYPE")).intValue();
		// Keeping the same type skips the transition check, so a payment-type-only change is
		// always allowed; transition rows without a customer type apply to every customer.
		if (oldType != ctype && value(QDB, "SELECT TO_CTYPE FROM PRODUCT_TYPE_TRANSITION WHERE FROM_CTYPE = ? AND TO_CTYPE = ? AND "
				+ "(CUSTOMER_TYPE IS NULL OR CUSTOMER_TYPE = ?)", oldType, ctype, row.get("CUSTOMER_TYPE")) == null)
			throw new ToskaException("Product type " + oldType + " may not change to " + ctype);
		// A null payment type keeps the current one; otherwise the text is trimmed and parsed, and
		// non-numeric text throws NumberFormatException.
		Integer payment = payType == null ? integer(row.get("PAYMENT_TYPE")) : Integer.valueOf(payType.trim());
		// MOD_USER gets the user id as text.
		update(QDB, "UPDATE PRODUCT SET PRODUCT_TYPE = ?, PAYMENT_TYPE = ?, MOD_DATE = SYSDATE, MOD_USER = ? WHERE ID = ?", ctype, payment,
				text(userId), productId);
		// Each change is recorded with status 1; isPaymentTypeChanged, getLastPaymentChangeDate
		// and getPaymentTypeHistory read these rows.
		update(QDB, "INSERT INTO PRODUCT_TYPE_CHANGE (ID, MSISDN, PRODUCT_ID, CUSTOMER_ID, OLD_TYPE, NEW_TYPE, OLD_PAYMENT_TYPE, "
				+ "NEW_PAYMENT_TYPE, CHANGE_DATE, CHANGE_USER, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP, ?, 1)",
				nextId("PRODUCT_TYPE_CHANGE_SEQ"), row.get("MSISDN"), productId, ncst, oldType, ctype, row.get("PAYMENT_TYPE"), payment,
				text(userId));
	}

	/** Whether the customer's line ever changed its payment type. */
	public boolean isPaymentTypeChanged(String msisdn, int ncst) throws ToskaException {
		// Only rows whose old and new payment types differ count, not pure product type changes.
		return value(QDB, "SELECT ID FROM PRODUCT_TYPE_CHANGE WHERE MSISDN = ? AND CUSTOMER_ID = ? AND OLD_PAYMENT_TYPE <> NEW_PAYMENT_TYPE",
				msisdn, ncst) != null;
	}

	/** The line's payment type; 0 when there is no line. */
	public int getPaymentType(String msisdn) throws ToskaException {
		Map row = productRow(msisdn);
		// A line whose payment type is empty also gives 0.
		return row == null || row.get("PAYMENT_TYPE") == null ? 0 : integer(row.get("PAYMENT_TYPE")).intValue();
	}

	/** ctype:payType of the line; null when there is no line. */
	public String getPaymentAndProductType(String msisdn) throws ToskaException {
		Map row = productRow(msisdn);
		// A missing type or payment type shows as "null" in the text.
		return row == null ? null : row.get("PRODUCT_TYPE") + ":" + row.get("PAYMENT_TYPE");
	}

	/** The product types of the type's family (same base type). */
	public List getCtypeList(int ctype) throws ToskaException {
		List types = new ArrayList();
		// The family shares BASE_TYPE and includes the given type itself; an unknown type gives an
		// empty list because comparing with null matches nothing.
		for (Object t : select(QDB, "SELECT CTYPE FROM PRODUCT_TYPE WHERE BASE_TYPE = (SELECT BASE_TYPE FROM PRODUCT_TYPE WHERE CTYPE = ?) "
				+ "ORDER BY CTYPE", FIRST, ctype))
			types.add(integer(t));
		return types;
	}

	/** When the line last changed its payment type into the product type; null if never. */
	public Date getLastPaymentChangeDate(String msisdn, int ctype) throws ToskaException {
		// Only payment type changes that ended in the given product type count.
		return (Date) value(QDB, "SELECT MAX(CHANGE_DATE) FROM PRODUCT_TYPE_CHANGE WHERE MSISDN = ? AND NEW_TYPE = ? AND "
				+ "OLD_PAYMENT_TYPE <> NEW_PAYMENT_TYPE", msisdn, ctype);
	}

	/** The types the product type may change to for the customer's type: type -> description. */
	public HashMap getNewProductTypeList(int ctype, int ncst) throws ToskaException {
		HashMap types = new HashMap();
		// The same transition rule that changeProduct enforces, with the customer's type looked up
		// by id.
		for (Object o : select(QDB, "SELECT t.TO_CTYPE, d.DESCRIPTION FROM PRODUCT_TYPE_TRANSITION t LEFT JOIN PRODUCT_TYPE d ON "
				+ "d.CTYPE = t.TO_CTYPE WHERE t.FROM_CTYPE = ? AND (t.CUSTOMER_TYPE IS NULL OR t.CUSTOMER_TYPE = (SELECT CUSTOMER_TYPE FROM "
				+ "CUSTOMER WHERE ID = ?))", COLUMNS, ctype, ncst))
			types.put(integer(((Map) o).get("TO_CTYPE")), ((Map) o).get("DESCRIPTION"));
		return types;
	}

	/** The line's payment type changes (PaymentTypeChange), newest first. */
	public List getPaymentTypeHistory(String msisdn) throws ToskaException {
		// Newest first; rows without a payment type change are left out.
		return select(QDB, "SELECT * FROM PRODUCT_TYPE_CHANGE WHERE MSISDN = ? AND OLD_PAYMENT_TYPE <> NEW_PAYMENT_TYPE ORDER BY CHANGE_DATE "
				+ "DESC, ID DESC", rs -> {
					PaymentTypeChange change = new PaymentTypeChange();
					change.setMsisdn(rs.getString("MSISDN"));
					change.setProductId(rs.getLong("PRODUCT_ID"));
					change.setOldProductType(rs.getInt("OLD_TYPE"));
					change.setNewProductType(rs.getInt("NEW_TYPE"));
					change.setOldPaymentType(rs.getInt("OLD_PAYMENT_TYPE"));
					change.setNewPaymentType(rs.getInt("NEW_PAYMENT_TYPE"));
					change.setChangeDate(rs.getTimestamp("CHANGE_DATE"));
					change.setChangeUser(rs.getString("CHANGE_USER"));
					change.setChannel(rs.getInt("CHANNEL"));
					return change;
				}, msisdn);
	}

	/** How many product types the two groups share. */
	public int checkProductTypeGroup(int productTypeGroup1, int productTypeGroup2) throws ToskaException {
		// Counts the pairs of rows whose CTYPE matches across the two groups.
		return integer(value(QDB, "SELECT COUNT(*) FROM PRODUCT_TYPE_GROUP a JOIN PRODUCT_TYPE_GROUP b ON b.CTYPE = a.CTYPE WHERE "
				+ "a.GROUP_ID = ? AND b.GROUP_ID = ?", productTypeGroup1, productTypeGroup2)).intValue();
	}

	/** Writes the product's type, payment type, network type and status (asset attributes), those set (not 0), to its row. */
	public void assetAttirubuteChange(Product product, User user) {
		// No checked exception is declared, so a ToskaException is rethrown as EJBException.
		try {
			Map row = product(product);
			// NULLIF(?, 0) turns an unset 0 into null and COALESCE then keeps the column's value,
			// so only fields set above 0 change.
			update(QDB, "UPDATE PRODUCT SET PRODUCT_TYPE = COALESCE(NULLIF(?, 0), PRODUCT_TYPE), PAYMENT_TYPE = COALESCE(NULLIF(?, 0), "
					+ "PAYMENT_TYPE), NETWORK_TYPE = COALESCE(NULLIF(?, 0), NETWORK_TYPE), STATUS = COALESCE(NULLIF(?, 0), STATUS), "
					+ "MOD_DATE = SYSDATE, MOD_USER = ? WHERE ID = ?", product.getType(), product.getPaymentType(), product.getNetworkType(),
					Integer.valueOf(product.getStatus()), uid(user), row.get("ID"));
			// The log shows type:payment:status before and as given, zeros included, even where
			// the row kept its value.
			logAction(row.get("ID"), 0, "ASSET ATTRIBUTES", row.get("PRODUCT_TYPE") + ":" + row.get("PAYMENT_TYPE") + ":" + row.get("STATUS"),
					product.getType() + ":" + product.getPaymentType() + ":" + product.getStatus(), null, user);
		} catch (ToskaException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	/** Puts the product's rate plan on its contract (the billing profile). */
	public void billingProfileChange(Product product, User user) {
		try {
			// A product without a rate plan is refused before any lookup.
			if (product.getRatePlan() == null)
				throw new ToskaException("No rate plan given");
			Map row = product(product);
			// The contract's TMCODE is set and logged first, then PRODUCT.RATE_PLAN_ID follows in
			// QDB.
			setContractColumn(row.get("ID"), coId(product), "TMCODE", Integer.valueOf(product.getRatePlan().getId()), user, "billing profile");
			update(QDB, "UPDATE PRODUCT SET RATE_PLAN_ID = ?, MOD_DATE = SYSDATE WHERE ID = ?", product.getRatePlan().getId(), row.get("ID"));
		} catch (ToskaException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	// ---------------------------------------------------------------- lines of a number or customer

	/** 1 when the number is an active or suspended line of ours, else 0. */
	public int isMsisdnInSysabex(String msisdn) throws ToskaException {
		// Active or suspended counts; deactivated or unknown numbers give 0.
		return value(QDB, "SELECT ID FROM PRODUCT WHERE MSISDN = ? AND STATUS IN (?, ?)", msisdn, ACTIVE, SUSPENDED) != null ? 1 : 0;
	}

	public Vector getXboxServices(String msisdn) throws ToskaException {
		return new Vector(select(QDB, "SELECT * FROM XBOX_SERVICE WHERE MSISDN = ? ORDER BY SERVICE_ID", COLUMNS, msisdn));
	}

	/** Whether the number has a port-out request still going (not cancelled, rejected or completed). */
	public boolean checkPortOutRequest(String msisdn) throws ToskaException {
		// A request without a status counts as still going.
		return value(QDB, "SELECT ID FROM PORT_OUT_REQUEST WHERE MSISDN = ? AND (REQUEST_STATUS IS NULL OR REQUEST_STATUS NOT IN "
				+ "('CANCELLED', 'REJECTED', 'COMPLETED'))", msisdn) != null;
	}

	public boolean checkPortOutRequestWithStatus(String msisdn, long referencePort, String status) throws ToskaException {
		return value(QDB, "SELECT ID FROM PORT_OUT_REQUEST WHERE MSISDN = ? AND ID = ? AND REQUEST_STATUS = ?", msisdn, referencePort,
				status) != null;
	}

	/** Whether the number was ported in (completed) within the last PORT_IN_DAYS days. */
	public boolean checkLastPortinStatus(String msisdn) throws ToskaException {
		// A port-in completed within the last 60 days; PORT_DATE must lie after now minus 60 days.
		return value(QDB, "SELECT ID FROM PORT_IN_REQUEST WHERE MSISDN = ? AND REQUEST_STATUS = 'COMPLETED' AND PORT_DATE > ?", msisdn,
				daysFromNow(-PORT_IN_DAYS)) != null;
	}

	/** The line's network type; 0 when unknown. */
	public int getNetworkType(String msisdn) throws ToskaException {
		Map row = productRow(msisdn);
		if (row == null)
			throw new ToskaException("No line found for " + msisdn);
		// A line with an empty network type gives 0, an unknown number throws.
		return row.get("NETWORK_TYPE") == null ? 0 : integer(row.get("NETWORK_TYPE")).intValue();
	}

	/** The customer's lines that are not deactivated: rows of MSISDN and NETWORK_TYPE. */
	public List getNetworkTypeForCust(String customerId) throws ToskaException {
		return select(QDB, "SELECT MSISDN, NETWORK_TYPE FROM PRODUCT WHERE CUSTOMER_ID = ? AND STATUS <> ? ORDER BY MSISDN", COLUMNS,
				customerId, DEACTIVATED);
	}

	public boolean isPrimeNumber(String msisdn) throws ToskaException {
		return value(QDB, "SELECT MSISDN FROM PRIME_NUMBER WHERE MSISDN = ?", msisdn) != null;
	}

	/** Whether the prime number is an active or suspended line. */
	public boolean checkPrimeNumberHasSubscriber(String msisdn) throws ToskaException {
		// The line check runs only for a prime number.
		return isPrimeNumber(msisdn) && isMsisdnInSysabex(msisdn) == 1;
	}

	public boolean isPrimeNumberAlreadyAssigned(String msisdn) throws ToskaException {
		// Whether the prime number already has a product assigned.
		return value(QDB, "SELECT ASSIGNED_PRODUCT_ID FROM PRIME_NUMBER WHERE MSISDN = ? AND ASSIGNED_PRODUCT_ID IS NOT NULL", msisdn) != null;
	}

	/** The GSM lines of the customer (by id or identity number), of the status when given. */
	public List findGSMSubscriptions(String customerId, Integer status) throws ToskaException {
		List lines = new ArrayList();
		// The customer text is matched against the identity number and against the customer id as
		// text; a null status leaves the status filter open.
		for (Object p : select(QDB, SELECT_PRODUCT + " WHERE CUSTOMER_ID IN (SELECT ID FROM CUSTOMER WHERE CITIZEN_NO = ? OR "
				+ "CAST(ID AS VARCHAR2(20)) = ?) AND (? IS NULL OR STATUS = ?) ORDER BY ID", ProductOperationsBean::mapProduct, customerId,
				customerId, status, status))
			if (p instanceof GSM)
				lines.add(p);
		return lines;
	}

	public long getActiveAndSuspendProductCount(Long prm_subscriberId) throws ToskaException {
		// Counts status 1 and 2 rows of the customer.
		return ((Number) value(QDB, "SELECT COUNT(*) FROM PRODUCT WHERE CUSTOMER_ID = ? AND STATUS IN (?, ?)", prm_subscriberId, ACTIVE,
				SUSPENDED)).longValue();
	}

	/** The customer's product count per status: rows of STATUS and PRODUCT_COUNT. */
	public List getProductCount(Long prm_subscriberId) throws ToskaException {
		return select(QDB, "SELECT STATUS, COUNT(*) PRODUCT_COUNT FROM PRODUCT WHERE CUSTOMER_ID = ? GROUP BY STATUS ORDER BY STATUS", COLUMNS,
				prm_subscriberId);
	}

	/**
	 * Products created between the dates (dd.MM.yyyy, either may be null), of the payment type and
	 * status when given, one page (from 1, 20 lines unless told), ordered by creation date (orderId
	 * 1), number (2) or id.
	 */
	public SearchProductList ralvetroCrmSearchProduct(Integer paymentType, String startDate, String endDate, Integer status, Integer currentPage,
			Integer pageSize, Integer orderId) throws ToskaException {
		// A missing or below-1 page size becomes 20, and a missing or below-1 page becomes 1.
		int size = pageSize == null || pageSize.intValue() < 1 ? 20 : pageSize.intValue();
		int page = currentPage == null || currentPage.intValue() < 1 ? 1 : currentPage.intValue();
		// The ORDER BY text is built only from fixed strings because it is put into the SQL
		// directly.
		String order = orderId != null && orderId.intValue() == 1 ? "dgeneprd DESC, nprd" : orderId != null && orderId.intValue() == 2
				? "tdescprd, nprd" : "nprd";
		// The end day is included: the query asks for dates before the day after it.
		Date end = parse(endDate);
		// CAST(? AS TIMESTAMP) gives a null date parameter a type for the IS NULL test; each
		// filter value is bound twice. Page 3 of 20 skips 40 rows.
		List rows = select(QDB, SELECT_PRODUCT + " WHERE (? IS NULL OR PAYMENT_TYPE = ?) AND (? IS NULL OR STATUS = ?) AND "
				+ "(CAST(? AS TIMESTAMP) IS NULL OR CREATED_DATE >= ?) AND (CAST(? AS TIMESTAMP) IS NULL OR CREATED_DATE < ?) ORDER BY " + order
				+ " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", rs -> {
					SearchProductResult r = new SearchProductResult();
					r.setNprd(Integer.valueOf(rs.getInt("nprd")));
					r.setNcst(integer(rs.getObject("ncst")));
					r.setTdescprd(rs.getString("tdescprd"));
					r.setTkey2prd(rs.getString("tkey2prd"));
					r.setCtypeprd(integer(rs.getObject("ctypeprd")));
					r.setCpaymenttype(integer(rs.getObject("cpaymenttype")));
					r.setCstatprd(integer(rs.getObject("cstatprd")));
					r.setCbarrprd(integer(rs.getObject("cbarrprd")));
					r.setCnetworktype(integer(rs.getObject("cnetworktype")));
					r.setDgeneprd(rs.getTimestamp("dgeneprd"));
					r.setTgeneprd(rs.getString("tgeneprd"));
					r.setDmodiprd(rs.getTimestamp("dmodiprd"));
					r.setTmodiprd(rs.getString("tmodiprd"));
					return r;
				}, paymentType, paymentType, status, status, parse(startDate), parse(startDate), end, end == null ? null : daysAfter(end, 1),
				(page - 1) * size, size);
		SearchProductList list = new SearchProductList();
		list.setList(new ArrayList(rows));
		list.setResultCode(0);
		// The description counts the rows of this page only, not all matches.
		list.setResultDescription(rows.size() + " products");
		return list;
	}

	// ---------------------------------------------------------------- main number, smartnotes, attributes

	/**
	 * Ties the line of the contract to a main number (operation 1), changes that tie (2), ends it
	 * (3), or reads it (any other). Result codes: 0 done, 1 no line, 2 main number not an active
	 * line, 3 already tied, 4 not tied.
	 */
	public MainMsisdnResult manageMainMsisdn(String msisdn, String prm_remark, Long prm_contractNo, Long prm_refContractType, Integer prm_status,
			Long prm_refBrand, Integer prm_refSubsType, Integer prm_operationType, String prm_startDate, String prm_endDate) throws ToskaException {
		MainMsisdnResult result = new MainMsisdnResult();
		// The line is the contract's first PRODUCT row; with none the result is code 1.
		Map line = (Map) first(QDB, "SELECT * FROM PRODUCT WHERE CONTRACT_ID = ?", COLUMNS, prm_contractNo);
		if (line == null)
			return mainResult(result, 1, "No line found for contract " + prm_contractNo);
		result.setMsisdn((String) line.get("MSISDN"));
		// A tie counts while its STATUS is 1.
		Map tie = (Map) first(QDB, "SELECT * FROM MAIN_MSISDN WHERE PRODUCT_ID = ? AND STATUS = 1", COLUMNS, line.get("ID"));
		int operation = prm_operationType == null ? 0 : prm_operationType.intValue();
		// A missing status is written as 1.
		Integer status = prm_status != null ? prm_status : Integer.valueOf(1);
		if (operation == 1) {
			Map main = productRow(msisdn);
			// The main number must be an active line of its own.
			if (main == null || integer(main.get("STATUS")).intValue() != ACTIVE)
				return mainResult(result, 2, msisdn + " is not an active line");
			if (tie != null)
				return mainResult(result, 3, "The line is already tied to " + tie.get("MAIN_MSISDN"));
			// The tie gets its request id from MAIN_MSISDN_SEQ; a missing start date means now, a
			// missing end date leaves it open.
			long id = nextId("MAIN_MSISDN_SEQ");
			update(QDB, "INSERT INTO MAIN_MSISDN (REQUEST_ID, PRODUCT_ID, MAIN_MSISDN, REF_CONTRACT_TYPE, REF_BRAND, REF_SUBS_TYPE, STATUS, "
					+ "START_DATE, END_DATE, REMARK) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, line.get("ID"), msisdn, prm_refContractType,
					prm_refBrand, prm_refSubsType, status, prm_startDate == null ? new Date() : parse(prm_startDate), parse(prm_endDate),
					prm_remark);
			// The row is read back so the result shows what was stored.
			tie = (Map) first(QDB, "SELECT * FROM MAIN_MSISDN WHERE REQUEST_ID = ?", COLUMNS, id);
		} else if (tie == null) {
			return mainResult(result, 4, "The line is tied to no main number");
		} else if (operation == 2 || operation == 3) {
			// Operation 3 sets STATUS 0 and an end date of now when none is given; operation 2
			// writes the given status and end date, null clearing it. Both keep remark and start
			// date when those are null.
			update(QDB, "UPDATE MAIN_MSISDN SET STATUS = ?, REMARK = COALESCE(?, REMARK), START_DATE = COALESCE(?, START_DATE), END_DATE = ? "
					+ "WHERE REQUEST_ID = ?", operation == 3 ? Integer.valueOf(0) : status, prm_remark, parse(prm_startDate),
					operation == 3 && prm_endDate == null ? new Date() : parse(prm_endDate), tie.get("REQUEST_ID"));
			// After operation 3 the reread shows STATUS 0.
			tie = (Map) first(QDB, "SELECT * FROM MAIN_MSISDN WHERE REQUEST_ID = ?", COLUMNS, tie.get("REQUEST_ID"));
		}
		// Any other operation only reads the current tie.
		result.setMainMsisdn((String) tie.get("MAIN_MSISDN"));
		result.setRequestId(Long.valueOf(((Number) tie.get("REQUEST_ID")).longValue()));
		result.setStatus(integer(tie.get("STATUS")));
		return mainResult(result, 0, "OK");
	}

	/**
	 * Records a notice about the product's main number from the subscriber; result 0 with the main
	 * number and the notice id, 1 when the product is tied to no main number.
	 */
	public MainMsisdnResult noticetoMainMsisdn(String prm_msisdn, String prm_remark, String prm_subscriberId, Integer prm_remarkCode,
			Long prm_sentUserId, Integer prm_productId, Integer prm_operationType, String prm_startDate, String prm_endDate) throws ToskaException {
		MainMsisdnResult result = new MainMsisdnResult();
		result.setMsisdn(prm_msisdn);
		// The notice needs an active tie of the product.
		Map tie = (Map) first(QDB, "SELECT * FROM MAIN_MSISDN WHERE PRODUCT_ID = ? AND STATUS = 1", COLUMNS, prm_productId);
		if (tie == null)
			return mainResult(result, 1, "Product " + prm_productId + " is tied to no main number");
		// The notice id comes from MAIN_MSISDN_SEQ too, and the result's request id is this notice
		// id, not the tie's REQUEST_ID.
		long id = nextId("MAIN_MSISDN_SEQ");
		update(QDB, "INSERT INTO MAIN_MSISDN_NOTICE (ID, REQUEST_ID, MSISDN, SUBSCRIBER_ID, REMARK, REMARK_CODE, SENT_USER_ID, OPERATION_TYPE, "
				+ "START_DATE, END_DATE, NOTICE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", id, tie.get("REQUEST_ID"), prm_msisdn,
				prm_subscriberId, prm_remark, prm_remarkCode, prm_sentUserId, prm_operationType, parse(prm_startDate), parse(prm_endDate));
		result.setMainMsisdn((String) tie.get("MAIN_MSISDN"));
		result.setRequestId(Long.valueOf(id));
		result.setStatus(integer(tie.get("STATUS")));
		return mainResult(result, 0, "OK");
	}

	/**
	 * Sets code and text and returns the same object, so callers can return it directly.
	 */
	private static MainMsisdnResult mainResult(MainMsisdnResult result, int code, String description) {
		result.setResultCode(code);
		result.setResultDescription(description);
		return result;
	}

	/** Writes a note on the line (its number) and contract; result 0 with the note, 1 without a text, 2 no such line. */
	public SmartnoteResult createSmartnote(Long prm_contractNo, String prm_prodId, Integer prm_refSmartnote, Integer prm_smartnoteDurationType,
			String prm_smartnoteText, java.sql.Date prm_noteDate, String prm_remark, Integer prm_status, java.sql.Date prm_noteDateEnd)
			throws DataAccessException {
		SmartnoteResult result = new SmartnoteResult();
		try {
			// Empty or blank text is refused before any lookup.
			if (prm_smartnoteText == null || prm_smartnoteText.trim().length() == 0)
				return smartnoteResult(result, 1, "The note has no text");
			// The number's preferred line gives product and customer ids.
			Map line = productRow(prm_prodId);
			if (line == null)
				return smartnoteResult(result, 2, "No line found for " + prm_prodId);
			long oid = nextId("SMARTNOTE_SEQ");
			// A new note starts with WEIGHT 0 and status 1 unless given, dated today unless a date
			// is given.
			update(QDB, "INSERT INTO SMARTNOTE (OID, CONTRACT_NO, NPRD, NCST, MSISDN, REF_SMARTNOTE, DURATION_TYPE, NOTE_TEXT, NOTE_DATE, "
					+ "NOTE_DATE_END, REMARK, STATUS, WEIGHT, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, SYSTIMESTAMP)", oid,
					prm_contractNo, line.get("ID"), line.get("CUSTOMER_ID"), prm_prodId, prm_refSmartnote, prm_smartnoteDurationType,
					prm_smartnoteText, prm_noteDate != null ? prm_noteDate : new java.sql.Date(System.currentTimeMillis()), prm_noteDateEnd,
					prm_remark, prm_status != null ? prm_status : Integer.valueOf(1));
			// The stored note is read back by its OID and returned.
			result.setSmartnote((Smartnote) searchSmartnote(null, null, Long.valueOf(oid), null, null).get(0));
			return smartnoteResult(result, 0, "OK");
		} catch (ToskaException e) {
			// A DataAccessException passes as it is; any other ToskaException is wrapped.
			throw dataAccess(e);
		}
	}

	/**
	 * Changes one field of a note (NOTE_TEXT or REMARK from doc, STATUS or WEIGHT from weight,
	 * NOTE_DATE or NOTE_DATE_END from valDate) and keeps the change in its history: 0 done,
	 * 1 unknown field, 2 no such note.
	 */
	public OperationResult changeSmartnoteField(Integer prm_oid, String prm_fieldName, String prm_operationName, String prm_doc, Integer prm_weight,
			java.sql.Date prm_valDate) throws DataAccessException {
		// The field name is trimmed and upper-cased, so "note_text " is accepted.
		String field = prm_fieldName == null ? "" : prm_fieldName.trim().toUpperCase();
		// The bean itself is the marker for an unknown field, since null is a valid value to
		// write.
		Object value = field.equals("NOTE_TEXT") || field.equals("REMARK") ? prm_doc : field.equals("STATUS") || field.equals("WEIGHT")
				? prm_weight : field.equals("NOTE_DATE") || field.equals("NOTE_DATE_END") ? prm_valDate : this;
		if (value == this)
			return new OperationResult(1, "Unknown field " + prm_fieldName);
		try {
			// The field name goes into the SQL text only after matching one of six fixed names.
			if (update(QDB, "UPDATE SMARTNOTE SET " + field + " = ?, MODIFY_DATE = SYSTIMESTAMP WHERE OID = ?", value, prm_oid) == 0)
				return new OperationResult(2, "No smartnote " + prm_oid);
			// The history keeps the new value as text only; no old value is read.
			update(QDB, "INSERT INTO SMARTNOTE_HISTORY (ID, OID, FIELD_NAME, OPERATION_NAME, NEW_VALUE, CHANGE_DATE) VALUES "
					+ "(?, ?, ?, ?, ?, SYSTIMESTAMP)", nextId("SMARTNOTE_HISTORY_SEQ"), prm_oid, field, prm_operationName, text(value));
			return new OperationResult(0, "OK");
		} catch (ToskaException e) {
			throw dataAccess(e);
		}
	}

	/** Notes (Smartnote) of the contract, number, note id, type and status given, newest first. */
	public ArrayList searchSmartnote(Long prm_contractNo, String prm_prodId, Long prm_refNo, Integer prm_refSmartnoteType, Integer prm_status)
			throws DataAccessException {
		try {
			// Every filter is optional; with all null every note is returned.
			return select(QDB, "SELECT * FROM SMARTNOTE WHERE (? IS NULL OR CONTRACT_NO = ?) AND (? IS NULL OR MSISDN = ?) AND (? IS NULL OR "
					+ "OID = ?) AND (? IS NULL OR REF_SMARTNOTE = ?) AND (? IS NULL OR STATUS = ?) ORDER BY CREATE_DATE DESC, OID DESC", rs -> {
						Smartnote note = new Smartnote();
						note.setSmartnoteID(rs.getInt("OID"));
						// longOrNull keeps an empty id null instead of 0.
						note.setNprd(longOrNull(rs, "NPRD"));
						note.setNcst(longOrNull(rs, "NCST"));
						note.setMsisdn(rs.getString("MSISDN"));
						note.setSmartnoteType(rs.getInt("REF_SMARTNOTE"));
						note.setSmartnoteSubtype(rs.getInt("DURATION_TYPE"));
						note.setFreenote(rs.getString("NOTE_TEXT"));
						note.setExpireDate(rs.getTimestamp("NOTE_DATE_END"));
						note.setStatus(rs.getInt("STATUS"));
						note.setCreateDate(rs.getTimestamp("CREATE_DATE"));
						note.setModifyDate(rs.getTimestamp("MODIFY_DATE"));
						return note;
					}, prm_contractNo, prm_contractNo, prm_prodId, prm_prodId, prm_refNo, prm_refNo, prm_refSmartnoteType, prm_refSmartnoteType,
					prm_status, prm_status);
		} catch (ToskaException e) {
			throw dataAccess(e);
		}
	}

	private static SmartnoteResult smartnoteResult(SmartnoteResult result, int code, String description) {
		result.setResultcode(Integer.valueOf(code));
		result.setResultdesc(description);
		return result;
	}

	private static DataAccessException dataAccess(ToskaException e) {
		// Keeps a DataAccessException as it is and wraps any other with its message.
		return e instanceof DataAccessException ? (DataAccessException) e : new DataAccessException(e.getMessage(), e);
	}

	private static Long longOrNull(ResultSet rs, String column) throws SQLException {
		long value = rs.getLong(column);
		// getLong gives 0 for SQL NULL; wasNull tells the two apart.
		return rs.wasNull() ? null : Long.valueOf(value);
	}

	/** Sets an attribute (nick name) of a category on the contract's line: 0 done, 1 unknown category, 2 no line. */
	public NickNameResult setProductAttribute(Long prm_contractNo, String prm_prm_remark, String prm_remarkCode, String prm_prmattributeType,
			String prm_attributeValue, Integer prm_userId) throws ToskaException {
		NickNameResult result = new NickNameResult();
		result.setContractId(prm_contractNo);
		result.setCategory(prm_prmattributeType);
		// The category must exist before the line is looked up.
		if (value(QDB, "SELECT NAME FROM PRODUCT_ATTRIBUTE_CATEGORY WHERE NAME = ?", prm_prmattributeType) == null)
			return nickResult(result, 1, "Unknown category " + prm_prmattributeType);
		// The contract's first PRODUCT row gives the product id.
		Object productId = value(QDB, "SELECT ID FROM PRODUCT WHERE CONTRACT_ID = ?", prm_contractNo);
		if (productId == null)
			return nickResult(result, 2, "No line found for contract " + prm_contractNo);
		// One value array serves both statements, so SET and WHERE order in the UPDATE must match
		// the INSERT's columns.
		Object[] values = { prm_attributeValue, prm_prm_remark, prm_remarkCode, prm_userId, productId, prm_prmattributeType };
		// Update first, keyed by product and category; zero rows changed means a new attribute,
		// which is inserted.
		if (update(QDB, "UPDATE PRODUCT_ATTRIBUTE SET ATTRIBUTE_VALUE = ?, REMARK = ?, REMARK_CODE = ?, USER_ID = ?, MOD_DATE = SYSTIMESTAMP "
				+ "WHERE PRODUCT_ID = ? AND ATTRIBUTE_TYPE = ?", values) == 0)
			update(QDB, "INSERT INTO PRODUCT_ATTRIBUTE (ATTRIBUTE_VALUE, REMARK, REMARK_CODE, USER_ID, PRODUCT_ID, ATTRIBUTE_TYPE, MOD_DATE) "
					+ "VALUES (?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", values);
		result.setAttributeName(prm_prmattributeType);
		result.setAttributeValue(prm_attributeValue);
		return nickResult(result, 0, "OK");
	}

	/** The latest attribute of the line (by contract, else by number): 0 found, 1 none, 2 no line. */
	public NickNameResult getProductAttribute(Long prm_contractNo, String prm_msisdn, String prm_userId) throws ToskaException {
		NickNameResult result = new NickNameResult();
		// A given contract number wins; otherwise the number's preferred line is used.
		Map line = prm_contractNo != null ? (Map) first(QDB, "SELECT * FROM PRODUCT WHERE CONTRACT_ID = ?", COLUMNS, prm_contractNo)
				: productRow(prm_msisdn);
		if (line == null)
			return nickResult(result, 2, "No line found");
		result.setContractId(line.get("CONTRACT_ID") == null ? null : Long.valueOf(((Number) line.get("CONTRACT_ID")).longValue()));
		// The most recently changed attribute of any category.
		Map attribute = (Map) first(QDB, "SELECT * FROM PRODUCT_ATTRIBUTE WHERE PRODUCT_ID = ? ORDER BY MOD_DATE DESC", COLUMNS, line.get("ID"));
		if (attribute == null)
			return nickResult(result, 1, "The line has no attribute");
		result.setCategory((String) attribute.get("ATTRIBUTE_TYPE"));
		// Category and name both carry ATTRIBUTE_TYPE.
		result.setAttributeName((String) attribute.get("ATTRIBUTE_TYPE"));
		result.setAttributeValue((String) attribute.get("ATTRIBUTE_VALUE"));
		return nickResult(result, 0, "OK");
	}

	public NickNameResult readCategoryNames() throws ToskaException {
		// Category names as Strings, alphabetically.
		List names = select(QDB, "SELECT NAME FROM PRODUCT_ATTRIBUTE_CATEGORY ORDER BY NAME", FIRST);
		NickNameResult result = new NickNameResult();
		result.setCategoryNames((String[]) names.toArray(new String[names.size()]));
		return nickResult(result, 0, "OK");
	}

	private static NickNameResult nickResult(NickNameResult result, int code, String description) {
		result.setResultCode(code);
		result.setResultDescription(description);
		return result;
	}

	// ---------------------------------------------------------------- works, SIM replacement, dealers

	/**
	 * Reverts a work: the work must still be in the status the caller saw; a call task is queued
	 * for it (CSR_CALL_TASK) and, with a status change other than 0, the work takes that status.
	 * The task id.
	 */
	public String createWorkAndEnqueueToAQ(String prm_userId, String prm_remark, Integer prm_whereFlag, Long prm_workNo, Long prm_currentWorkStatus,
			String prm_remarkCode, String prm_leadQueue, int prm_statusChange) throws ToskaException {
		Map work = (Map) first(QDB, "SELECT * FROM CSR_WORK WHERE WORK_NO = ?", COLUMNS, prm_workNo);
		if (work == null)
			throw new ToskaException("No work " + prm_workNo);
		// The work's status must still match what the caller saw; a null current status skips this
		// check.
		if (prm_currentWorkStatus != null && ((Number) work.get("WORK_STATUS")).longValue() != prm_currentWorkStatus.longValue())
			throw new ToskaException("Work " + prm_workNo + " has changed its status to " + work.get("WORK_STATUS"));
		// The task id comes from CSR_CALL_TASK_SEQ and is returned as text.
		long id = nextId("CSR_CALL_TASK_SEQ");
		update(QDB, "INSERT INTO CSR_CALL_TASK (ID, WORK_NO, PRODUCT_ID, USER_ID, REMARK, REMARK_CODE, LEAD_QUEUE, WHERE_FLAG, CREATED_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", id, prm_workNo, work.get("PRODUCT_ID"), prm_userId, prm_remark, prm_remarkCode,
				prm_leadQueue, prm_whereFlag);
		// A status change of 0 leaves the work's status as it is.
		if (prm_statusChange != 0)
			update(QDB, "UPDATE CSR_WORK SET WORK_STATUS = ? WHERE WORK_NO = ?", prm_statusChange, prm_workNo);
		return String.valueOf(id);
	}

	/** The product's give-back works still pending. */
	public int queryPendingWorkStatusForGiveBack(long prm_prod_id) throws ToskaException {
		// Give-back works in status 1.
		return integer(value(QDB, "SELECT COUNT(*) FROM CSR_WORK WHERE PRODUCT_ID = ? AND WORK_TYPE = 'GIVEBACK' AND WORK_STATUS = 1",
				prm_prod_id)).intValue();
	}

	/**
	 * What keeps the SIM card (IMSI serial number) from replacing the product's card: Code 1 unknown
	 * card, 2 card not in the status, 3 product not active, 4 card on another line. Empty: valid.
	 */
	public List queryValidation(int prm_deliveryType, long prm_serialNumber, int prm_bulkOperation, int prm_simcardSatusCode, int prm_msisdn)
			throws ToskaException {
		// Every failed check adds its own Code, so one call can report several errors.
		List errors = new ArrayList();
		// The serial number is looked up as IMSI text.
		String imsi = String.valueOf(prm_serialNumber);
		Object status = value(BSCS, "SELECT STATUS FROM SIM_CARD WHERE IMSI = ?", imsi);
		if (status == null)
			errors.add(new Code(1, "SIM card " + imsi + " could not be found"));
		else if (!String.valueOf(prm_simcardSatusCode).equals(String.valueOf(status).trim()))
			errors.add(new Code(2, "SIM card " + imsi + " is in status " + status));
		// prm_msisdn is used here as the product id.
		Object productStatus = value(QDB, "SELECT STATUS FROM PRODUCT WHERE ID = ?", prm_msisdn);
		if (productStatus == null || ((Number) productStatus).intValue() != ACTIVE)
			errors.add(new Code(3, "Product " + prm_msisdn + " is not active"));
		// The card blocks when another product that is not deactivated holds it.
		if (value(QDB, "SELECT ID FROM PRODUCT WHERE IMSI = ? AND ID <> ? AND STATUS <> ?", imsi, prm_msisdn, DEACTIVATED) != null)
			errors.add(new Code(4, "SIM card " + imsi + " is on another line"));
		// Delivery type and bulk flag are only written to the debug log.
		log.debug("queryValidation delivery " + prm_deliveryType + ", bulk " + prm_bulkOperation + ": " + errors.size() + " errors");
		return errors;
	}

	/** 1 when the dealer is a global dealer, 0 when not, -1 when there is no such dealer. */
	public int queryGlobalDealers(String prm_dealerCode, String prm_userId) throws ToskaException {
		// FIRST keeps the row even when GLOBAL_FLAG is null, so an existing dealer gives 0 rather
		// than -1.
		List rows = select(QDB, "SELECT GLOBAL_FLAG FROM DEALER WHERE CODE = ?", FIRST, prm_dealerCode);
		if (rows.isEmpty())
			return -1;
		// Only a flag of 1 counts as global.
		return rows.get(0) != null && ((Number) rows.get(0)).intValue() == 1 ? 1 : 0;
	}

	// ================================================================ helpers

	/** The PRODUCT row of the product: by its id, else by its GSM number (active line first). */
	private Map product(Product product) throws ToskaException {
		if (product == null)
			throw new ToskaException("No product given");
		Map row = null;
		// A positive id wins; otherwise only a GSM with a number can be found, by its preferred
		// line.
		if (product.getId() > 0)
			row = (Map) first(QDB, "SELECT * FROM PRODUCT WHERE ID = ?", COLUMNS, product.getId());
		else if (product instanceof GSM && ((GSM) product).getGsmNumber() != null)
			row = productRow(((GSM) product).getGsmNumber());
		// The error text shows the id, which is 0 when the lookup went by number.
		if (row == null)
			throw new ToskaException("Product " + product.getId() + " could not be found");
		return row;
	}

	/** The PRODUCT row of a number, the active line first; null when there is none. */
	private Map productRow(String msisdn) throws ToskaException {
		// Ascending STATUS puts ACTIVE 1 before SUSPENDED 2 and DEACTIVATED 9; among equal
		// statuses the newest id comes first.
		return (Map) first(QDB, "SELECT * FROM PRODUCT WHERE MSISDN = ? ORDER BY STATUS, ID DESC", COLUMNS, msisdn);
	}

	private Object productIdOf(String msisdn) throws ToskaException {
		Map row = msisdn == null ? null : productRow(msisdn);
		// null for a null or unknown number, no exception.
		return row == null ? null : row.get("ID");
	}

	/** The contract id of the product: its contract's, else that of its PRODUCT row. */
	private long coId(Object product) throws ToskaException {
		if (product instanceof Contractable) {
			BaseContract contract = ((Contractable) product).getBaseContract();
			// A base contract with a non-zero id answers without any query.
			if (contract != null && contract.getId() != 0)
				return contract.getId();
		}
		// Anything that is neither such a contract holder nor a Product is refused.
		if (!(product instanceof Product))
			throw new ToskaException("No product given");
		Object coId = product((Product) product).get("CONTRACT_ID");
		// A product row without a contract throws rather than returning 0.
		if (coId == null)
			throw new ToskaException("The contract of the product could not be found");
		return ((Number) coId).longValue();
	}

	/** The contract id of a number's line. */
	private long coIdOf(String msisdn) throws ToskaException {
		Map row = productRow(msisdn);
		if (row == null || row.get("CONTRACT_ID") == null)
			throw new ToskaException("No contract found for " + msisdn);
		return ((Number) row.get("CONTRACT_ID")).longValue();
	}

	private String msisdn(Product product) throws ToskaException {
		// The GSM's number is used without a query when present.
		if (product instanceof GSM && ((GSM) product).getGsmNumber() != null)
			return ((GSM) product).getGsmNumber();
		return (String) product(product).get("MSISDN");
	}

	/** Whether the CONTRACT_ALL flag column is 1. */
	private boolean flag(long coId, String column) throws ToskaException {
		Object[] row = contractColumn(coId, column);
		// Only a stored 1 is true.
		return row[0] != null && ((Number) row[0]).intValue() == 1;
	}

	/** The contract's column value, in a one-element array; the contract must exist. */
	private Object[] contractColumn(long coId, String column) throws ToskaException {
		// The column name goes into the SQL text, so callers pass only fixed column names.
		List rows = select(BSCS, "SELECT " + column + " FROM CONTRACT_ALL WHERE CO_ID = ?", FIRST, coId);
		if (rows.isEmpty())
			throw new ToskaException("Contract " + coId + " could not be found");
		// The one-element array lets a null column value be returned, while a missing contract
		// throws instead.
		return new Object[] { rows.get(0) };
	}

	/** Sets the CONTRACT_ALL column (1/0 for a Boolean, null clears it) and logs the change. */
	private void setContractColumn(Object productId, long coId, String column, Object value, User user, String note) throws ToskaException {
		// Reading the old value first also throws for a missing contract before anything is
		// written.
		Object old = contractColumn(coId, column)[0];
		// A Boolean is stored as 1 or 0; other values, null included, pass unchanged.
		Object stored = value instanceof Boolean ? Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0) : value;
		// The row count is not checked, because the read above proved the contract exists.
		update(BSCS, "UPDATE CONTRACT_ALL SET " + column + " = ? WHERE CO_ID = ?", stored, coId);
		logAction(productId, coId, column, old, stored, note, user);
	}

	private void setFlag(Product product, String column, Object value, User user, String note) throws ToskaException {
		// The product's own id is used when positive; otherwise it is looked up for the log row.
		setContractColumn(product.getId() > 0 ? Long.valueOf(product.getId()) : product(product).get("ID"), coId(product), column, value,
				user, note);
	}

	/** Whether the customer of the product is a company (kurumsal). */
	private boolean corporate(Product product) throws ToskaException {
		// The customer's type is read through the product's row.
		Object type = value(QDB, "SELECT c.CUSTOMER_TYPE FROM CUSTOMER c JOIN PRODUCT p ON p.CUSTOMER_ID = c.ID WHERE p.ID = ?",
				product(product).get("ID"));
		// The number is compared as text with COMPANY_CUSTOMER_TYPE; a customer without a type is
		// not a company.
		return type != null && String.valueOf(((Number) type).intValue()).equals(Customer.COMPANY_CUSTOMER_TYPE);
	}

	private void addFee(long coId, String type, double amount, String remark, int snCode, User user) throws ToskaException {
		Fees fee = new Fees();
		fee.setFeeType(type);
		fee.setAmount(amount);
		fee.setRemark(remark);
		fee.setSnCode(snCode);
		// insertFee numbers and stores the fee with the default valid-from date.
		insertFee(coId, fee, user);
	}

	private void insertFee(long coId, Fees fee, User user) throws ToskaException {
		// The next number is the contract's highest SEQNO plus one, 1 for its first fee.
		Number seq = (Number) value(BSCS, "SELECT COALESCE(MAX(SEQNO), 0) + 1 FROM CONTRACT_FEE WHERE CO_ID = ?", coId);
		update(BSCS, "INSERT INTO CONTRACT_FEE (CO_ID, SEQNO, FEE_TYPE, AMOUNT, REMARK, VALID_FROM, ENTRY_DATE, PERIOD, SNCODE, GL_CODE, "
				+ "USER_NAME) VALUES (?, ?, ?, ?, ?, ?, SYSDATE, ?, ?, ?, ?)", coId, seq.longValue(), fee.getFeeType(), fee.getAmount(),
				fee.getRemark(), fee.getValidFrom() != null ? fee.getValidFrom() : new Date(), fee.getPeriod(), fee.getSnCode(),
				fee.getGlCode(), uid(user));
		// The number is written back into the fee object for the caller's log.
		fee.setSequenceNo(seq.longValue());
	}

	private void logAction(Object productId, long coId, String action, Object oldValue, Object newValue, String note, User user)
			throws ToskaException {
		// Contract 0 is stored as null; old and new values are stored as text.
		update(QDB, "INSERT INTO PRODUCT_ACTION_LOG (ID, PRODUCT_ID, CO_ID, ACTION, OLD_VALUE, NEW_VALUE, NOTE, USER_NAME, ACTION_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", nextId("PRODUCT_ACTION_LOG_SEQ"), productId, coId == 0 ? null : coId,
				action, text(oldValue), text(newValue), note, uid(user));
	}

	private static String text(Object value) {
		// null stays null rather than becoming "null".
		return value == null ? null : String.valueOf(value);
	}

	/** The non-null parts joined with "; ". */
	private static String join(String... parts) {
		StringBuffer text = new StringBuffer();
		// Null and empty parts are skipped: "a", null, "" and "b" give "a; b"; with nothing left
		// the result is null.
		for (String part : parts)
			if (part != null && part.length() > 0)
				text.append(text.length() > 0 ? "; " : "").append(part);
		return text.length() == 0 ? null : text.toString();
	}

	private static String uid(User user) {
		// The user id, or null without a user.
		return user == null ? null : user.getUid();
	}

	private static ToskaMoney money(BigDecimal amount) {
		// Amounts become doubles in the currency Currency.getValidInstance returns; null stays
		// null.
		return amount == null ? null : new ToskaMoney(amount.doubleValue(), Currency.getValidInstance());
	}

	private static Integer integer(Object value) {
		// intValue drops any fraction of a decimal number; null stays null.
		return value == null ? null : Integer.valueOf(((Number) value).intValue());
	}

	private static String format(Date date) {
		// A new formatter per call, since SimpleDateFormat keeps state between calls.
		return date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	private static Date parse(String date) throws ToskaException {
		// Null, empty and blank text all mean no date.
		if (date == null || date.trim().length() == 0)
			return null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			// Strict parsing refuses values out of range instead of rolling them over.
			format.setLenient(false);
			return format.parse(date.trim());
		} catch (ParseException e) {
			throw new ToskaException("Date " + date + " is not of the form " + DATE_FORMAT);
		}
	}

	private static Date daysFromNow(int days) {
		// Counted from the current clock time, so the time of day is kept.
		return daysAfter(new Date(), days);
	}

	private static Date daysAfter(Date date, int days) {
		// The long constant keeps the product in long range: 60 days give 5,184,000,000 ms, past
		// the int limit.
		return new Date(date.getTime() + days * 86400000L);
	}

	private long nextId(String sequence) throws ToskaException {
		// The sequence name goes into the SQL text, so callers pass only fixed names.
		return ((Number) value(QDB, "SELECT " + sequence + ".NEXTVAL FROM DUAL")).longValue();
	}

	private Connection connection(int db) throws ToskaException {
		return db == BSCS ? getBSCSConnection(false) : getQDBConnection(false);
	}

	private Object value(int db, String sql, Object... params) throws ToskaException {
		// The first column of the first row, or null when there is no row.
		return first(db, sql, FIRST, params);
	}

	private Object first(int db, String sql, Row row, Object... params) throws ToskaException {
		// The whole result is read and mapped; only the first element is returned.
		List rows = select(db, sql, row, params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Runs the query with the parameters in order and maps every row. */
	private ArrayList select(int db, String sql, Row row, Object... params) throws ToskaException {
		Connection conn = null;
		try {
			// A connection is opened per call and closed in finally, after try-with-resources has
			// closed the statement and result set.
			conn = connection(db);
			try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
				ArrayList rows = new ArrayList();
				while (rs.next())
					rows.add(row.map(rs));
				return rows;
			}
		} catch (SQLException e) {
			// The log keeps the SQL text with the error; the caller gets a ToskaException carrying
			// the cause.
			log.error("ProductOperationsBean query failed: " + e.getMessage() + " [" + sql + "]");
			throw new ToskaException("Product data could not be read: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	/** Runs the statement with the parameters in order; the count of rows changed. */
	private int update(int db, String sql, Object... params) throws ToskaException {
		Connection conn = null;
		try {
			// Same connection handling as select, for INSERT, UPDATE and DELETE.
			conn = connection(db);
			try (PreparedStatement ps = prepare(conn, sql, params)) {
				// The changed-row count is what the update-then-insert callers test against 0.
				return ps.executeUpdate();
			}
		} catch (SQLException e) {
			log.error("ProductOperationsBean update failed: " + e.getMessage() + " [" + sql + "]");
			throw new ToskaException("Product data could not be written: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			// A plain java.util.Date becomes a Timestamp so the time of day is kept; java.sql.Date
			// and Timestamp pass unchanged.
			if (p instanceof Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp))
				p = new Timestamp(((Date) p).getTime());
			else if (p instanceof Boolean)
				p = Integer.valueOf(((Boolean) p).booleanValue() ? 1 : 0);
			// JDBC parameters are numbered from 1, hence i + 1.
			ps.setObject(i + 1, p);
		}
		return ps;
	}
}
