/*
 * Reads and changes free unit sets and their services on contracts in the BSCS database, and
 * reports their usage and SAT requests. Each method that touches the database runs its SQL through
 * bscs. bscs opens one connection, hands it to a lambda and closes it afterwards, turning
 * SQLException into ToskaException. Queries are built from shared fragments (SET_VALID, OPEN,
 * ACTIVE, PENDING, SERVICES, FUOM_SERVICES, USAGE) with conditions appended. The rows are mapped
 * by set, serviceRows, fuomServiceRows and master into tariff-system objects, which are then
 * converted to toska objects. A service's four date columns carry its life: assignFuom inserts it,
 * deassignFuom and cancelOipPendingRequest set or clear its deactivation dates, and the queries
 * choose rows by which of these dates are null.
 */
package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.FuomSetUsage;
import com.sysabex.toska.model.freeUnit.ToskaTotemFreeUnitConverter;
import com.sysabex.toska.model.freeUnit.result.AssignFuomResult;
import com.sysabex.toska.model.freeUnit.result.DeassignFuomResult;
import com.sysabex.toska.model.freeUnit.result.ToskaTotemFreeUnitResultConverter;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;
import com.sysabex.totem.Channel;
import com.sysabex.totem.Contract;
import com.sysabex.totem.ContractFuomService;
import com.sysabex.totem.FuomResult;
import com.sysabex.totem.FuomService;
import com.sysabex.totem.FuomUsageValue;
import com.sysabex.totem.PriceGroup;
import com.sysabex.totem.SATRequestDetail;
import com.sysabex.totem.SATRequestMaster;
import com.sysabex.totem.VpePackage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Free unit (FUOM) sets of the tariff system: the sets a line may take (SHARED_FUOM_SET, in force,
 * for its product type, channel and customer), the sets' services on contracts (SHARED_FUOM_SERVICE),
 * their usage (FUOM_USAGE), the VPE services of tariffs (FUOM_SERVICE) and the SAT requests. Rows
 * are read into the tariff system's objects and handed back through ToskaTotemFreeUnitConverter.
 * A service on an online (OIP) set waits for the online platform: requested until activated,
 * cancelled from its planned deactivation until deactivated.
 */
public class FuomOperationsBean extends EJBBase {

	/**
	 * The leading space lets this follow WHERE directly. A set with a null VALID_TO has no end, so
	 * it stays in force from VALID_FROM on.
	 */
	private static final String SET_VALID = " F.VALID_FROM <= SYSDATE AND (F.VALID_TO IS NULL OR F.VALID_TO > SYSDATE)";

	/** The set F is offered on the channel (?). */
	private static final String CHANNEL_ALLOWED = "(NOT EXISTS (SELECT 1 FROM FUOM_SET_CHANNEL C WHERE C.SET_ID = F.ID) "
			+ "OR EXISTS (SELECT 1 FROM FUOM_SET_CHANNEL C WHERE C.SET_ID = F.ID AND C.CHANNEL_ID = ?))";

	/**
	 * Ends in WHERE so callers append their own condition. F.ID is not selected, so the ID column
	 * is the service's own, and set() must read the set id from SET_ID. The set columns listed are
	 * the ones set() and serviceRows read.
	 */
	private static final String SERVICES = "SELECT S.*, F.DESCRIPTION, F.CLIENT_DESCRIPTION, F.DURATION, F.HAS_SMS, "
			+ "F.EXTENDABLE, F.ONLINE, F.PRGCODE, F.VALID_FROM, F.VALID_TO, F.PRODUCT_TYPE FROM SHARED_FUOM_SERVICE S "
			+ "JOIN SHARED_FUOM_SET F ON F.ID = S.SET_ID WHERE ";

	/**
	 * OPEN, ACTIVE and PENDING each start with a space because callers join them as "AND" + OPEN.
	 * OPEN means the service has not actually ended yet.
	 */
	private static final String OPEN = " S.ACT_DEACTIVATION_DATE IS NULL";
	/**
	 * ACTIVE means open and also actually started.
	 */
	private static final String ACTIVE = OPEN + " AND S.ACT_ACTIVATION_DATE IS NOT NULL";
	/**
	 * PENDING means open and either not started yet (an activation request) or given a planned end
	 * (a cancellation). These are the two states in which a service on an online set waits for the
	 * platform.
	 */
	private static final String PENDING = OPEN + " AND (S.ACT_ACTIVATION_DATE IS NULL OR S.PL_DEACTIVATION_DATE IS NOT NULL)";

	/**
	 * The LEFT JOIN keeps services with no package. The VPE columns are aliased (VPE_ID, VPE_FROM,
	 * VPE_TO) so they do not clash with FS's own columns, and a null VPE_ID marks a service
	 * without a package.
	 */
	private static final String FUOM_SERVICES = "SELECT FS.*, V.VPE_PACK_ID VPE_ID, V.SHORT_NAME, V.LONG_NAME, "
			+ "V.BUCKET_PERIOD_TYPE, V.BUCKET_PERIOD_LENGTH, V.VOLUME_TO_PROCESS, V.PRIORITY, V.VALID_FROM VPE_FROM, "
			+ "V.VALID_TO VPE_TO FROM FUOM_SERVICE FS LEFT JOIN VPE_PACKAGE V ON V.VPE_PACK_ID = FS.VPE_PACK_ID WHERE ";

	/**
	 * Takes one parameter, the contract id. Ordering by service and then bucket fixes the order in
	 * which usageValues meets the rows, so its map yields values grouped by service in bucket
	 * order.
	 */
	private static final String USAGE = "SELECT S.SET_ID, S.ACT_ACTIVATION_DATE, F.DESCRIPTION, U.* "
			+ "FROM SHARED_FUOM_SERVICE S JOIN SHARED_FUOM_SET F ON F.ID = S.SET_ID JOIN FUOM_USAGE U ON U.SERVICE_ID = "
			+ "S.ID WHERE S.CO_ID = ? AND" + ACTIVE + " ORDER BY S.ID, U.BUCKET_ID";

	/** SAT_REQUEST_DETAIL.STATE values. */
	private static final String WAITING = "W", SUCCESS = "S", FAILED = "E";

	/** SHARED_FUOM_GROUP.SAT_STATUS of a group no longer shared. */
	private static final int GROUP_DEACTIVE = 2;

	/**
	 * EJB creation callback; it only logs.
	 */
	public void ejbCreate() {
		log.debug("FuomOperationsBean created");
	}

	// ---------------------------------------------------------------- sets

	public List findAllValidFuomSets(String productCode) throws ToskaException {
		// A null type drops the product type filter in sets. With no channel, customer type or
		// contract given, every set in force for the type is returned, converted to toska objects
		// because setId is null.
		Integer type = TotemRows.productType(productCode);
		return bscs(c -> sets(c, type, null, false, false, null, null, null));
	}

	/** The sets in force for the product code and channel that the contract does not already have. */
	public List findValidFuomSetsFor(BaseContract contract, int userChannelId, String productCode) throws ToskaException {
		// false means online and offline sets alike, since the online flag only adds a filter when
		// it is true.
		return validSets(contract, userChannelId, productCode, false);
	}

	/** As findValidFuomSetsFor, the online (OIP) sets only. */
	public List findValidFuomSetsForOIP(BaseContract contract, int userChannelId, String productCode) throws ToskaException {
		return validSets(contract, userChannelId, productCode, true);
	}

	/**
	 * The contract id comes from the product, so sets already open on that contract are left out.
	 * A null customerType leaves the customer type unfiltered.
	 */
	public Vector readAvailableFuoms(Product product, int userChannelId, User user, Integer customerType) throws ToskaException {
		return available(product, userChannelId, user, false, false, customerType);
	}

	public Vector readAvailableFuomsOIP(Product product, int userChannelId, User user, Integer customerType) throws ToskaException {
		return available(product, userChannelId, user, true, false, customerType);
	}

	/** The corporate sets the product may take on the user's channel. */
	public Vector readCorporateFuoms(Product product, User user) throws ToskaException {
		// The channel comes from the user rather than a parameter. A null customer type means sets
		// of every customer type are returned.
		return available(product, TotemRows.required("user", user).getChannel(), user, false, true, null);
	}

	/**
	 * Unlike the overload above, this one always filters by customer type.
	 */
	public Vector readCorporateFuoms(Product product, User user, int customerType) throws ToskaException {
		return available(product, TotemRows.required("user", user).getChannel(), user, false, true,
				Integer.valueOf(customerType));
	}

	/** The services (FuomServices) of the set serviceId. */
	public Vector readServiceDetails(int serviceId, User user) throws ToskaException {
		// Returns the set's services converted to toska objects, in service id order. The set's
		// validity is not checked here.
		return new Vector(bscs(c -> fuomServices(c, "FS.SET_ID = ? ORDER BY FS.ID", serviceId)));
	}

	// ---------------------------------------------------------------- services on contracts

	/** The contract's services in use (ContractFuomService) on sets for the product code and channel. */
	public List findActiveFuomServicesByContract(BaseContract contract, int userChannelId, String productCode)
			throws ToskaException {
		// Only services that have started and not ended are returned. They must be on sets offered
		// on the channel and, when the type is non-null, for the product type.
		long coId = TotemRows.coId(TotemRows.required("contract", contract));
		Integer type = TotemRows.productType(productCode);
		return bscs(c -> activeServices(c, coId, userChannelId, type));
	}

	/** The contract's services in use and then the free unit services its tariff gives. */
	public List findActiveTotemAndTariffFuomServicesByContract(BaseContract contract, int userChannelId,
			String productCode) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contract", contract));
		Integer type = TotemRows.productType(productCode);
		return bscs(c -> {
			List result = activeServices(c, coId, userChannelId, type);
			// The tariff (TMCODE) is looked up from CONTRACT_ALL in a subquery, so the contract id
			// is the only parameter. Each tariff service is wrapped in a ContractFuomService that
			// carries just the contract and the service, with no dates or user, and is appended
			// after the contract's own services.
			for (Object service : fuomServiceRows(c, "FS.TMCODE = (SELECT TMCODE FROM CONTRACT_ALL WHERE CO_ID = ?) "
					+ "ORDER BY FS.ID", coId)) {
				ContractFuomService tariffService = new ContractFuomService();
				tariffService.setContract(new Contract(String.valueOf(coId)));
				tariffService.setFuomService((FuomService) service);
				result.add(ToskaTotemFreeUnitConverter.convertTotemContractFuomServiceObject(tariffService, null));
			}
			return result;
		});
	}

	/** The requests on the contract still waiting for the online platform (to start or to end). */
	public List findRequestFuomServicesByContract(BaseContract corporateContract, User user) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contract", corporateContract));
		// The user id goes to the converter, not to the SQL; the contract id is the only
		// parameter.
		return bscs(c -> services(c, "S.CO_ID = ? AND" + PENDING + " ORDER BY S.ID", TotemRows.uid(user), coId));
	}

	/** The waiting requests the (corporate) contract made for its member lines' contracts. */
	public List findRequestFuomServicesByContractForPMC(BaseContract corporateContract, User user) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contract", corporateContract));
		// OWNER_CO_ID is the contract that made the request, and assignFuom writes the contract
		// itself there. The condition CO_ID <> OWNER_CO_ID keeps only requests made for other
		// contracts.
		return bscs(c -> services(c, "S.OWNER_CO_ID = ? AND S.CO_ID <> S.OWNER_CO_ID AND" + PENDING + " ORDER BY S.ID",
				TotemRows.uid(user), coId));
	}

	public List getOipPendingRequests(String msisdn, User user) throws ToskaException {
		// Matches online sets that are open and not yet started, which are the activation requests
		// assignFuom leaves with a null ACT_ACTIVATION_DATE. The number is resolved to a contract
		// id on the same connection.
		return bscs(c -> services(c, "S.CO_ID = ? AND F.ONLINE = 1 AND" + OPEN + " AND S.ACT_ACTIVATION_DATE IS NULL "
				+ "ORDER BY S.ID", TotemRows.uid(user), TotemRows.coIdOfNumber(c, msisdn)));
	}

	/** The line's cancellations waiting for the online platform, made from requestDate on (null: all). */
	public List getOipCancelPendingRequests(String msisdn, Date requestDate, User user) throws ToskaException {
		// A null requestDate becomes the epoch, so any planned deactivation date passes. Rows with
		// no planned deactivation never satisfy the >= comparison, so only cancellations are
		// returned.
		Date from = requestDate == null ? new Date(0) : requestDate;
		return bscs(c -> services(c, "S.CO_ID = ? AND F.ONLINE = 1 AND" + OPEN + " AND S.PL_DEACTIVATION_DATE >= ? "
				+ "ORDER BY S.ID", TotemRows.uid(user), TotemRows.coIdOfNumber(c, msisdn), from));
	}

	/**
	 * Withdraws a request still waiting for the online platform: a requested service is ended
	 * before it starts, a cancelled one stays in use.
	 */
	public void cancelOipPendingRequest(int serviceId, User user) throws ToskaException {
		bscs(c -> {
			// Only a row that is still PENDING is found. Any other id, including one already
			// ended, gives null and a ToskaException. bscs passes that exception through
			// unchanged, since it catches only SQLException, and still closes the connection.
			Map row = (Map) CustomerRows.first(c, "SELECT S.* FROM SHARED_FUOM_SERVICE S WHERE S.ID = ? AND" + PENDING,
					CustomerRows.MAP, serviceId);
			if (row == null)
				throw new ToskaException("Service " + serviceId + " has no waiting request");
			// If the service has not started yet, both deactivation dates are set, so the row
			// leaves OPEN and drops out of every pending and active query. If it has started and
			// has a planned end, clearing PL_DEACTIVATION_DATE leaves it ACTIVE but no longer
			// PENDING.
			if (row.get("ACT_ACTIVATION_DATE") == null)
				CustomerRows.update(c, "UPDATE SHARED_FUOM_SERVICE SET ACT_DEACTIVATION_DATE = SYSTIMESTAMP, "
						+ "PL_DEACTIVATION_DATE = SYSTIMESTAMP, USER_NAME = ? WHERE ID = ?", TotemRows.uid(user), serviceId);
			else
				CustomerRows.update(c, "UPDATE SHARED_FUOM_SERVICE SET PL_DEACTIVATION_DATE = NULL, USER_NAME = ? "
						+ "WHERE ID = ?", TotemRows.uid(user), serviceId);
			return null;
		});
		// Logged after bscs returns, so a withdrawal that threw is not logged here.
		log.info("cancelOipPendingRequest: service " + serviceId + " by " + TotemRows.uid(user));
	}

	/**
	 * Assigns the set to the contract: it must be in force, offered on the channel (not checked for
	 * requests from the assign list) and not on the contract already. A set run online waits for
	 * the online platform; the others are in use at once.
	 */
	public AssignFuomResult assignFuom(BaseContract contract, FuomSet fuomSet, String userId, int userChannelId,
			boolean isRequestFromAssignY) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contract", contract));
		int setId = TotemRows.required("free unit set", fuomSet).getId();
		// The tariff system's result is filled in and converted at the end. Starting with an empty
		// service list means a failed result carries an empty list rather than null.
		com.sysabex.totem.AssignFuomResult result = new com.sysabex.totem.AssignFuomResult();
		result.setContract(new Contract(String.valueOf(coId)));
		result.setChannel(channel(userChannelId));
		result.setUserName(userId);
		result.setContractFuomService(new ArrayList<ContractFuomService>());
		bscs(c -> {
			// With setId given, sets returns unconverted tariff-system sets, which the cast and
			// isOnline below need. Contract and product type are not filtered here. A set already
			// on the contract is therefore found by the separate check and reported as FU102
			// rather than FU101.
			List sets = sets(c, null, isRequestFromAssignY ? null : Integer.valueOf(userChannelId), false, false, null,
					null, setId);
			// When no set matches, the result still names the set through a bare object that holds
			// only its id.
			result.setFuomSet(sets.isEmpty() ? bareSet(setId) : (com.sysabex.totem.FuomSet) sets.get(0));
			if (sets.isEmpty())
				result.fail("FU101", "Set " + setId + " is not in force or not offered on channel " + userChannelId, null);
			else if (CustomerRows.first(c, "SELECT 1 FROM SHARED_FUOM_SERVICE S WHERE S.CO_ID = ? AND S.SET_ID = ? AND"
					+ OPEN, rs -> Boolean.TRUE, coId, setId) != null)
				result.fail("FU102", "Contract " + coId + " already has set " + setId, null);
			else {
				// The service id is taken from the sequence first so the inserted row can be read
				// back by it.
				long id = CustomerRows.nextId(c, "SHARED_FUOM_SERVICE_SEQ");
				// isOnline is a Boolean that may be null, and null counts as offline.
				boolean online = Boolean.TRUE.equals(result.getFuomSet().isOnline());
				// The contract is written as its own owner, and request and planned activation are
				// set to now. The actual activation is now for an offline set but NULL for an
				// online one. An online row therefore matches PENDING and getOipPendingRequests
				// until the online platform fills that date.
				CustomerRows.update(c, "INSERT INTO SHARED_FUOM_SERVICE (ID, CO_ID, SET_ID, OWNER_CO_ID, REQUEST_DATE, "
						+ "PL_ACTIVATION_DATE, ACT_ACTIVATION_DATE, USER_NAME, CHANNEL_ID) VALUES (?, ?, ?, ?, SYSTIMESTAMP, "
						+ "SYSTIMESTAMP, " + (online ? "NULL" : "SYSTIMESTAMP") + ", ?, ?)", id, coId, setId, coId, userId,
						userChannelId);
				// The row is read back through serviceRows so the result carries the stored dates
				// and the set's columns.
				result.setContractFuomService(serviceRows(c, "S.ID = ?", id));
				result.setStatus(FuomResult.COMPLETED);
			}
			return null;
		});
		log.info("assignFuom: set " + setId + " on " + coId + " by " + userId + ": " + result.getMessage());
		return ToskaTotemFreeUnitResultConverter.convertTotemAssignFuomObject(result, userId);
	}

	/**
	 * Takes the set off the contract. With checkPmc a set the contract shares with a group is kept.
	 * An online set in use is cancelled and ends when the online platform ends it; any other ends now.
	 */
	public DeassignFuomResult deassignFuom(BaseContract contract, FuomSet fuomSet, String userId, int userChannelId,
			boolean checkPmc, boolean isRequestFromAssignY) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contract", contract));
		int setId = TotemRows.required("free unit set", fuomSet).getId();
		com.sysabex.totem.DeassignFuomResult result = new com.sysabex.totem.DeassignFuomResult();
		result.setContract(new Contract(String.valueOf(coId)));
		result.setChannel(channel(userChannelId));
		result.setUserName(userId);
		// Starts with a bare set so a failed result still names the set. On success it is replaced
		// by the set read back.
		result.setFuomSet(bareSet(setId));
		bscs(c -> {
			// Fetches every open row of this set on the contract; the loop below ends each one.
			List open = serviceRows(c, "S.CO_ID = ? AND S.SET_ID = ? AND" + OPEN, coId, setId);
			result.setContractFuomService(open);
			if (open.isEmpty())
				result.fail("FU201", "Contract " + coId + " does not have set " + setId, null);
			else if (checkPmc && CustomerRows.first(c, "SELECT 1 FROM SHARED_FUOM_GROUP WHERE OWNER_CO_ID = ? AND "
					+ "SERVICE_ID = ? AND SAT_STATUS <> ?", rs -> Boolean.TRUE, coId, setId, GROUP_DEACTIVE) != null)
				result.fail("FU202", "Contract " + coId + " shares set " + setId + " with a group", null);
			else {
				List<ContractFuomService> ended = new ArrayList<ContractFuomService>();
				for (Object o : open) {
					ContractFuomService service = (ContractFuomService) o;
					// Only an online service that has already started waits. It gets a planned end
					// and a null actual end, so it stays OPEN and matches PENDING until the online
					// platform ends it. An offline service, or an online one never started, gets
					// both dates now and is closed at once.
					boolean waits = Boolean.TRUE.equals(service.getIsOnline()) && service.getActActivationDate() != null;
					CustomerRows.update(c, "UPDATE SHARED_FUOM_SERVICE SET PL_DEACTIVATION_DATE = SYSTIMESTAMP, "
							+ "ACT_DEACTIVATION_DATE = " + (waits ? "NULL" : "SYSTIMESTAMP") + ", USER_NAME = ?, "
							+ "CHANNEL_ID = ? WHERE ID = ?", userId, userChannelId, service.getId());
					// Each updated row is read back. open is non-empty in this branch, so ended
					// has a first element as long as those reads find the rows.
					ended.addAll(serviceRows(c, "S.ID = ?", service.getId()));
				}
				result.setFuomSet(ended.get(0).getFuomSet());
				result.setContractFuomService(ended);
				result.setStatus(FuomResult.COMPLETED);
			}
			return null;
		});
		log.info("deassignFuom: set " + setId + " off " + coId + " by " + userId + ": " + result.getMessage());
		return ToskaTotemFreeUnitResultConverter.convertTotemDeassignFuomObject(result, userId);
	}

	// ---------------------------------------------------------------- usage

	/** The usage (FuomSetUsage) of each set in use on the line, its buckets of one unit added up. */
	public List findCurrentFuomUsageByMsisdn(String msisdn, User user) throws ToskaException {
		return usage(msisdn, user, false);
	}

	/** The usage (FuomSetUsage) of each bucket of each set in use on the line. */
	public List findCurrentFuomUsageForEachBucketByMsisdn(String msisdn, User user) throws ToskaException {
		return usage(msisdn, user, true);
	}

	/** The data (MB) left in each package in use on the line, its buckets added up. */
	public RemainingDataSizeResult[] getRemainingMBPostpaid(String msisdn) throws Exception {
		// Only usage rows whose UNIT is MB count. With no such rows the array is empty.
		return remainingMB(msisdn, false);
	}

	/** The data (MB) left in each bucket of each package in use on the line. */
	public RemainingDataSizeResult[] getRemainingMBBucket(String msisdn) throws Exception {
		return remainingMB(msisdn, true);
	}

	// ---------------------------------------------------------------- tariff VPE services

	/** The tariff's free unit services with a VPE package, both in force now. */
	public List getActiveTariffVpeFuomServices(long tariffId) throws ToskaException {
		// Both FS and V must be in force. A service whose package id has no VPE_PACKAGE row has
		// null V columns and fails valid("V").
		return bscs(c -> fuomServices(c, "FS.TMCODE = ? AND FS.VPE_PACK_ID IS NOT NULL AND " + valid("FS") + " AND "
				+ valid("V") + " ORDER BY FS.ID", tariffId));
	}

	public List getAllTariffVpeFuomServices() throws ToskaException {
		// Validity is not checked here. Every tariff-bound service with a package is returned,
		// ordered by tariff and then by id.
		return bscs(c -> fuomServices(c, "FS.TMCODE IS NOT NULL AND FS.VPE_PACK_ID IS NOT NULL ORDER BY FS.TMCODE, FS.ID"));
	}

	/** The VPE services of the sets for the product code. */
	public List getAllTotemTariffVpeFuomServices(String productCode) throws ToskaException {
		Integer type = TotemRows.productType(productCode);
		// A null type gives the VPE services of every set. Otherwise only services of sets with no
		// product type, or with the given one, are returned.
		return bscs(c -> type == null
				? fuomServices(c, "FS.SET_ID IS NOT NULL AND FS.VPE_PACK_ID IS NOT NULL ORDER BY FS.ID")
				: fuomServices(c, "FS.VPE_PACK_ID IS NOT NULL AND FS.SET_ID IN (SELECT ID FROM SHARED_FUOM_SET WHERE "
						+ "PRODUCT_TYPE IS NULL OR PRODUCT_TYPE = ?) ORDER BY FS.ID", type));
	}

	// ---------------------------------------------------------------- SAT requests

	/** The contract's SAT requests (SATRequestMaster) with their successful and failed line counts. */
	public List getSATRequestByContract(int contractId) throws SQLException, ToskaException {
		return bscs(c -> {
			List result = new ArrayList();
			// Parameters bind in order: SUCCESS to the first count, FAILED to the second, then the
			// contract id. The LEFT JOIN keeps requests that have no set, and the newest id comes
			// first.
			for (Object o : CustomerRows.query(c, "SELECT M.*, F.DESCRIPTION, (SELECT COUNT(*) FROM SAT_REQUEST_DETAIL D "
					+ "WHERE D.MASTER_ID = M.ID AND D.STATE = ?) OK_LINES, (SELECT COUNT(*) FROM SAT_REQUEST_DETAIL D WHERE "
					+ "D.MASTER_ID = M.ID AND D.STATE = ?) FAILED_LINES FROM SAT_REQUEST_MASTER M LEFT JOIN SHARED_FUOM_SET "
					+ "F ON F.ID = M.SET_ID WHERE M.CO_ID = ? ORDER BY M.ID DESC", FuomOperationsBean::master, SUCCESS, FAILED,
					contractId))
				result.add(ToskaTotemFreeUnitConverter.convertTotemSATRequestMasterObject((SATRequestMaster) o));
			return result;
		});
	}

	public List getSuccessRequestDetail(int coId) throws SQLException, ToskaException {
		// Returns detail lines in the given state, taken from all of the contract's SAT requests.
		return details(coId, SUCCESS);
	}

	public List getNotSuccessRequestDetail(int coId) throws SQLException, ToskaException {
		return details(coId, FAILED);
	}

	public List getWaitingOperationsByCoId(int coId) throws SQLException, ToskaException {
		return details(coId, WAITING);
	}

	// ---------------------------------------------------------------- helpers

	private List validSets(BaseContract contract, int channel, String productCode, boolean online) throws ToskaException {
		long coId = TotemRows.coId(TotemRows.required("contract", contract));
		Integer type = TotemRows.productType(productCode);
		// The contract id becomes freeOn, so sets already open on the contract are left out.
		return bscs(c -> sets(c, type, channel, online, false, null, coId, null));
	}

	private Vector available(Product product, int channel, User user, boolean online, boolean corporate,
			Integer customerType) throws ToskaException {
		// Uses the product's type and its contract id, so sets open on that contract are left out.
		long coId = TotemRows.coId(TotemRows.required("product", product));
		return new Vector(bscs(c -> sets(c, product.getType(), channel, online, corporate, customerType, coId, null)));
	}

	/**
	 * The sets (toska FuomSet, or the tariff system's when setId is given) in force for the filters
	 * given, with their services; freeOn leaves out the sets open on that contract.
	 */
	private List sets(Connection c, Integer productType, Integer channel, boolean online, boolean corporate,
			Integer customerType, Long freeOn, Integer setId) throws SQLException {
		// Each optional filter adds its condition and its parameter together, keeping placeholders
		// and parameters aligned. These calls must stay in placeholder order. A null value skips
		// its filter.
		StringBuilder sql = new StringBuilder("SELECT F.* FROM SHARED_FUOM_SET F WHERE" + SET_VALID);
		List params = new ArrayList();
		filter(sql, params, " AND (F.PRODUCT_TYPE IS NULL OR F.PRODUCT_TYPE = ?)", productType);
		filter(sql, params, " AND " + CHANNEL_ALLOWED, channel);
		filter(sql, params, " AND (F.CUSTOMER_TYPE IS NULL OR F.CUSTOMER_TYPE = ?)", customerType);
		filter(sql, params, " AND NOT EXISTS (SELECT 1 FROM SHARED_FUOM_SERVICE S WHERE S.SET_ID = F.ID AND S.CO_ID = ? "
				+ "AND" + OPEN + ")", freeOn);
		filter(sql, params, " AND F.ID = ?", setId);
		// online and corporate are literal conditions with no parameter. false adds nothing, so it
		// does not restrict the result to offline or non-corporate sets.
		sql.append(online ? " AND F.ONLINE = 1" : "").append(corporate ? " AND F.CORPORATE = 1" : "").append(" ORDER BY F.ID");
		List result = new ArrayList();
		// Each set found triggers one further query for its services.
		for (Object o : CustomerRows.query(c, sql.toString(), rs -> set(rs, "ID"), params.toArray())) {
			com.sysabex.totem.FuomSet set = (com.sysabex.totem.FuomSet) o;
			set.setFuomServices(fuomServiceRows(c, "FS.SET_ID = ? ORDER BY FS.ID", set.getId()));
			// When setId is given, the tariff-system object is returned as it is, which assignFuom
			// needs; otherwise it is converted.
			result.add(setId != null ? set : ToskaTotemFreeUnitConverter.convertTotemFuomSetObject(set, null));
		}
		return result;
	}

	/**
	 * Appending only for a non-null value is what makes each filter optional.
	 */
	private static void filter(StringBuilder sql, List params, String condition, Object value) {
		if (value != null) {
			sql.append(condition);
			params.add(value);
		}
	}

	private static String valid(String alias) {
		// Applies the same in-force test as SET_VALID to any table alias; it is used for FS and V.
		return alias + ".VALID_FROM <= SYSDATE AND (" + alias + ".VALID_TO IS NULL OR " + alias + ".VALID_TO > SYSDATE)";
	}

	/** The set of a SHARED_FUOM_SET row, or of a SERVICES row (idColumn SET_ID). */
	private static com.sysabex.totem.FuomSet set(ResultSet rs, String idColumn) throws SQLException {
		// Flag columns count as true only when they equal 1, so 0 or NULL means false. A price
		// group is attached only when PRGCODE is non-null.
		com.sysabex.totem.FuomSet set = bareSet(rs.getInt(idColumn));
		set.setDescription(rs.getString("DESCRIPTION"));
		set.setClientDescription(rs.getString("CLIENT_DESCRIPTION"));
		set.setDuration(rs.getString("DURATION"));
		set.setHasSMS(rs.getInt("HAS_SMS") == 1);
		set.setExtendable(rs.getInt("EXTENDABLE") == 1);
		set.setIsOnline(Boolean.valueOf(rs.getInt("ONLINE") == 1));
		if (rs.getString("PRGCODE") != null) {
			PriceGroup priceGroup = new PriceGroup();
			priceGroup.setPrgcode(rs.getString("PRGCODE"));
			set.setPriceGroup(priceGroup);
		}
		set.setValidFrom(rs.getDate("VALID_FROM"));
		set.setValidTo(rs.getDate("VALID_TO"));
		return set;
	}

	private static com.sysabex.totem.FuomSet bareSet(int id) {
		com.sysabex.totem.FuomSet set = new com.sysabex.totem.FuomSet();
		// Only the id is set. This is used where a set must be named without reading its row.
		set.setId(id);
		return set;
	}

	private static Channel channel(int id) {
		Channel channel = new Channel();
		channel.setId(id);
		return channel;
	}

	private List activeServices(Connection c, long coId, int channel, Integer productType) throws SQLException {
		// The parameter order follows the SQL. CHANNEL_ALLOWED comes first in the condition, so
		// the channel binds first, then the contract, then the optional product type. Unlike in
		// sets, the channel filter is always applied here.
		List params = new ArrayList(List.of(channel, coId));
		String sql = "S.CO_ID = ? AND" + ACTIVE;
		if (productType != null) {
			sql += " AND (F.PRODUCT_TYPE IS NULL OR F.PRODUCT_TYPE = ?)";
			params.add(productType);
		}
		// A null user means the converter gets no user name.
		return services(c, CHANNEL_ALLOWED + " AND " + sql + " ORDER BY S.ID", null, params.toArray());
	}

	/** The services (toska ContractFuomService) of a SERVICES condition. */
	private List services(Connection c, String condition, String user, Object... params) throws SQLException {
		List result = new ArrayList();
		for (Object o : serviceRows(c, condition, params))
			result.add(ToskaTotemFreeUnitConverter.convertTotemContractFuomServiceObject((ContractFuomService) o, user));
		return result;
	}

	private static List serviceRows(Connection c, String condition, Object... params) throws SQLException {
		return CustomerRows.query(c, SERVICES + condition, rs -> {
			ContractFuomService service = new ContractFuomService();
			service.setId(rs.getInt("ID"));
			service.setContract(new Contract(rs.getString("CO_ID")));
			// OWNER_CO_ID may be null, and the owner is then left unset.
			if (rs.getString("OWNER_CO_ID") != null)
				service.setOwnerContract(new Contract(rs.getString("OWNER_CO_ID")));
			service.setFuomSet(set(rs, "SET_ID"));
			// isOnline is copied from the set so deassignFuom can decide from the service alone.
			service.setIsOnline(service.getFuomSet().isOnline());
			service.setDuration(rs.getString("DURATION"));
			service.setPlannedActivationDate(rs.getTimestamp("PL_ACTIVATION_DATE"));
			service.setActActivationDate(rs.getTimestamp("ACT_ACTIVATION_DATE"));
			service.setPlannedDeactivationDate(rs.getTimestamp("PL_DEACTIVATION_DATE"));
			service.setActDeactivationDate(rs.getTimestamp("ACT_DEACTIVATION_DATE"));
			service.setUserName(rs.getString("USER_NAME"));
			// REQUEST_DATE is exposed as the process date.
			service.setProcessDate(rs.getTimestamp("REQUEST_DATE"));
			return service;
		}, params);
	}

	private static List fuomServices(Connection c, String condition, Object... params) throws SQLException {
		List result = new ArrayList();
		for (Object o : fuomServiceRows(c, condition, params))
			result.add(ToskaTotemFreeUnitConverter.convertTotemFuomServicesObject((FuomService) o));
		return result;
	}

	private static List fuomServiceRows(Connection c, String condition, Object... params) throws SQLException {
		return CustomerRows.query(c, FUOM_SERVICES + condition, rs -> {
			FuomService service = new FuomService();
			service.setId(rs.getInt("ID"));
			service.setSncode(rs.getInt("SNCODE"));
			service.setDescription(rs.getString("DESCRIPTION"));
			service.setServiceType(rs.getString("SERVICE_TYPE"));
			service.setDuration(rs.getString("DURATION"));
			service.setValidFrom(rs.getDate("VALID_FROM"));
			service.setValidTo(rs.getDate("VALID_TO"));
			// getObject is used because getInt returns 0 for SQL NULL. A null VPE_ID means the
			// LEFT JOIN found no package.
			if (rs.getObject("VPE_ID") != null) {
				VpePackage vpe = new VpePackage();
				vpe.setVpePackId(rs.getInt("VPE_ID"));
				vpe.setShortName(rs.getString("SHORT_NAME"));
				vpe.setLongName(rs.getString("LONG_NAME"));
				vpe.setBucketPeriodType(rs.getString("BUCKET_PERIOD_TYPE"));
				vpe.setBucketPeriodLength(rs.getInt("BUCKET_PERIOD_LENGTH"));
				vpe.setVolumeToProcess(rs.getString("VOLUME_TO_PROCESS"));
				vpe.setPriority(rs.getInt("PRIORITY"));
				vpe.setValidFrom(rs.getDate("VPE_FROM"));
				vpe.setValidTo(rs.getDate("VPE_TO"));
				service.setVpePackage(vpe);
			}
			return service;
		}, params);
	}

	/** The usage rows of the line's services in use, by service (added up) or by bucket. */
	private List usage(String msisdn, User user, boolean byBucket) throws ToskaException {
		return bscs(c -> {
			// The services and the usage rows are both read with the same ACTIVE condition, on one
			// connection.
			long coId = TotemRows.coIdOfNumber(c, msisdn);
			List services = serviceRows(c, "S.CO_ID = ? AND" + ACTIVE, coId);
			List result = new ArrayList();
			// Each value is matched to its service by id (histId) through a linear scan of the
			// services.
			for (FuomUsageValue value : usageValues(c, coId, byBucket, null)) {
				for (Object s : services)
					if (((ContractFuomService) s).getId() == value.getHistId())
						value.setContractFuomService((ContractFuomService) s);
				FuomSetUsage usage = ToskaTotemFreeUnitConverter.convertTotemFuomUsageValueObject(value, TotemRows.uid(user));
				usage.setCoId((int) coId);
				// The set is copied from the matched service; when none matched, the usage has no
				// set.
				if (usage.getContrFuomServ() != null)
					usage.setFuomSet(usage.getContrFuomServ().getFuomSet());
				result.add(usage);
			}
			return result;
		});
	}

	/**
	 * FuomUsageValue per service (histId) and unit, the unit in zoneTypeDesc, or per bucket (key);
	 * of the buckets of the unit given (null: all).
	 */
	private static List<FuomUsageValue> usageValues(Connection c, long coId, boolean byBucket, String unit)
			throws SQLException {
		Map<String, FuomUsageValue> values = new LinkedHashMap<String, FuomUsageValue>();
		for (Object o : CustomerRows.query(c, USAGE, CustomerRows.MAP, coId)) {
			Map row = (Map) o;
			// When a unit is given, rows of other units, and rows with a null UNIT, are skipped
			// before grouping.
			if (unit != null && !unit.equals(row.get("UNIT")))
				continue;
			int serviceId = ((Number) row.get("SERVICE_ID")).intValue();
			// The key is service/unit, or service/bucket when byBucket is set. Take service 7 with
			// bucket 1 (MB, granted 500, used 120) and bucket 2 (MB, granted 300, used 100, carry
			// over 50). By unit, one value "7/MB" sums to granted 800, used 220 and carry over 50.
			// By bucket, "7/1" and "7/2" stay apart.
			String key = serviceId + (byBucket ? "/" + row.get("BUCKET_ID") : "/" + row.get("UNIT"));
			FuomUsageValue value = values.get(key);
			if (value == null) {
				value = new FuomUsageValue();
				value.setHistId(serviceId);
				// The key field holds the bucket id when grouping by bucket, and the service id
				// otherwise. The descriptions and dates come from the first row of the group.
				value.setKey(byBucket ? ((Number) row.get("BUCKET_ID")).intValue() : serviceId);
				value.setServiceDescription((String) row.get("DESCRIPTION"));
				value.setZoneTypeDesc(byBucket ? (String) row.get("ZONE_TYPE_DESC") : (String) row.get("UNIT"));
				value.setActivationDate((Date) row.get("ACT_ACTIVATION_DATE"));
				value.setAccountStartDate((Date) row.get("ACCOUNT_START_DATE"));
				value.setAccountEndDate((Date) row.get("ACCOUNT_END_DATE"));
				values.put(key, value);
			}
			// Null volumes add 0, and the sums are floats.
			value.setGrantedVolume(value.getGrantedVolume() + number(row, "GRANTED_VOLUME"));
			value.setUsedVolume(value.getUsedVolume() + number(row, "USED_VOLUME"));
			value.setCarryOverVolume(value.getCarryOverVolume() + number(row, "CARRY_OVER_VOLUME"));
			Date lastCall = (Date) row.get("LAST_CALL_DATE");
			// Keeps the latest last call date across the group's rows.
			if (lastCall != null && (value.getLastCallDate() == null || lastCall.after(value.getLastCallDate())))
				value.setLastCallDate(new java.sql.Date(lastCall.getTime()));
			// The remaining amount is recomputed after every row, so after the group's last row it
			// holds the group's total. In the example, 7/MB gives 800 + 50 - 220 = 630, 7/1 gives
			// 500 - 120 = 380, and 7/2 gives 300 + 50 - 100 = 250. The value is negative when use
			// exceeds grant plus carry over.
			float left = value.getGrantedVolume() + value.getCarryOverVolume() - value.getUsedVolume();
			value.setCurrentVolume(left);
			value.setCurrentBalance(left);
			value.setAvailableBalance(left);
			Date end = value.getAccountEndDate();
			// Counts whole days to the account end, rounded down by integer division (86400000 ms
			// a day) and floored at 0 once past. An end 2.5 days ahead gives 2. The value is null
			// when there is no end date.
			value.setRemainingPeriod(end == null ? null
					: Long.valueOf(Math.max(0, (end.getTime() - System.currentTimeMillis()) / 86400000L)));
		}
		return new ArrayList<FuomUsageValue>(values.values());
	}

	private static float number(Map row, String column) {
		Object value = row.get(column);
		// A missing column or SQL NULL counts as 0.
		return value == null ? 0 : ((Number) value).floatValue();
	}

	private RemainingDataSizeResult[] remainingMB(String msisdn, boolean byBucket) throws ToskaException {
		return bscs(c -> {
			List result = new ArrayList();
			// A new formatter is made on each call; expiry dates come out as yyyy-MM-dd.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			for (FuomUsageValue value : usageValues(c, TotemRows.coIdOfNumber(c, msisdn), byBucket, "MB")) {
				RemainingDataSizeResult mb = new RemainingDataSizeResult();
				// By bucket, the zone type description is appended to the name, since one package
				// then yields several rows.
				mb.setPackageName(value.getServiceDescription() + (byBucket ? " " + value.getZoneTypeDesc() : ""));
				// The total is granted plus carry over, and the remaining amount is clamped at 0.
				// Granted 1000, carry over 0 and used 1200 give a current volume of -200 and a
				// remaining amount of 0.
				mb.setTotalAmount(value.getGrantedVolume() + value.getCarryOverVolume());
				mb.setUsedAmount(value.getUsedVolume());
				mb.setRemainingAmount(Math.max(0, value.getCurrentVolume()));
				mb.setUnit("MB");
				mb.setExpiryDate(value.getAccountEndDate() == null ? null : format.format(value.getAccountEndDate()));
				result.add(mb);
			}
			return (RemainingDataSizeResult[]) result.toArray(new RemainingDataSizeResult[result.size()]);
		});
	}

	private static SATRequestMaster master(ResultSet rs) throws SQLException {
		SATRequestMaster master = new SATRequestMaster();
		master.setId(rs.getInt("ID"));
		master.setContract(new Contract(rs.getString("CO_ID")));
		// getObject is used since getInt gives 0 for NULL. A request with no set keeps a null set;
		// its description comes from the LEFT JOIN.
		if (rs.getObject("SET_ID") != null) {
			com.sysabex.totem.FuomSet set = bareSet(rs.getInt("SET_ID"));
			set.setDescription(rs.getString("DESCRIPTION"));
			master.setFuomSet(set);
		}
		master.setOprType(rs.getInt("OPR_TYPE"));
		master.setOprDesc(rs.getString("OPR_DESC"));
		master.setStatus(rs.getString("STATUS"));
		master.setErrorDescription(rs.getString("ERROR_DESCRIPTION"));
		master.setUserName(rs.getString("USER_NAME"));
		master.setFirstDate(rs.getTimestamp("FIRST_DATE"));
		master.setInfoDate(rs.getTimestamp("INFO_DATE"));
		// OK_LINES and FAILED_LINES are the subquery counts of getSATRequestByContract, so master
		// only fits that query's rows.
		master.setSuccessLine(rs.getInt("OK_LINES"));
		master.setNotSuccessLine(rs.getInt("FAILED_LINES"));
		return master;
	}

	/** The member lines (SATRequestDetail) in the state of the contract's SAT requests. */
	private List details(int coId, String state) throws ToskaException {
		return bscs(c -> {
			List result = new ArrayList();
			// Returns the detail lines of every request master of the contract, filtered by state,
			// lowest id first.
			for (Object o : CustomerRows.query(c, "SELECT D.* FROM SAT_REQUEST_DETAIL D JOIN SAT_REQUEST_MASTER M ON "
					+ "M.ID = D.MASTER_ID WHERE M.CO_ID = ? AND D.STATE = ? ORDER BY D.ID", rs -> {
						SATRequestDetail detail = new SATRequestDetail();
						detail.setId(rs.getInt("ID"));
						detail.setDesc(rs.getString("DESCRIPTION"));
						detail.setMemberContract(new Contract(rs.getString("MEMBER_CO_ID")));
						detail.setState(rs.getString("STATE"));
						detail.setTotemStatus(rs.getString("TOTEM_STATUS"));
						detail.setTotemErrMsg(rs.getString("TOTEM_ERR_MSG"));
						return detail;
					}, coId, state))
				result.add(ToskaTotemFreeUnitConverter.convertTotemSATRequestDetailObject((SATRequestDetail) o));
			return result;
		});
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		// The connection is closed in finally, whether the work returns or throws.
		Connection conn = getBSCSConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			// Only SQLException is wrapped, and it is kept as the cause. A ToskaException thrown
			// inside the work passes through unchanged.
			log.error("Free unit operation failed: " + e.getMessage());
			throw new ToskaException("Free unit operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
