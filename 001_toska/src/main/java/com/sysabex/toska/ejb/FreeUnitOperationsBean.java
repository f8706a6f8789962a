/*
 * Serves the free unit (FUOM) operations of a product by two routes: calls to the tariff system
 * beans FuomOperations and FuomGroupOperations go through remote(), and reads of the BSCS tables
 * go through query(). remote() turns a RemoteException into a ToskaException, and query() opens a
 * connection per call, maps each row with a RowMapper and closes the connection in finally.
 * contract() turns a product into the contract that is sent on, and completed() turns an assign or
 * deassign Result into a boolean or an exception. Apart from the inherited logger, nothing is kept
 * between calls.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.ejb.totem.FuomGroupOperations;
import com.sysabex.toska.ejb.totem.FuomGroupOperationsHome;
import com.sysabex.toska.ejb.totem.FuomOperations;
import com.sysabex.toska.ejb.totem.FuomOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomGroup;
import com.sysabex.toska.model.freeUnit.FuomServices;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.FuomSetUsage;
import com.sysabex.toska.model.freeUnit.result.Result;
import com.sysabex.toska.model.ws.FreeUnitDetails;
import com.sysabex.toska.model.ws.FreeUnitItem;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Free unit (FUOM) operations of a product. Assigning, reading and grouping free unit sets is done
 * by the tariff system beans FuomOperations and FuomGroupOperations; the owner of a shared free
 * unit and the free unit items and details shown to callers are read from the billing database
 * (BSCS).
 */
public class FreeUnitOperationsBean extends EJBBase {

	/** SAT_STATUS of a shared free unit group that no longer applies. */
	private static final int GROUP_DEACTIVE = SharedFreeUnitService.DEACTIVE;

	/**
	 * The line's contract id binds both the owner test and the member subquery, so it is passed
	 * twice, after the excluded status; newest CREATE_DATE comes first.
	 */
	private static final String SELECT_SHARED_OWNER = "SELECT g.SERVICE_ID, g.DESCRIPTION, g.OWNER_CO_ID, g.OWNER_COUNT, "
			+ "g.SAT_STATUS, g.VALID_FROM, g.VALID_TO, g.CREATE_DATE, g.USER_NAME FROM SHARED_FUOM_GROUP g "
			+ "WHERE g.SAT_STATUS <> ? AND (g.OWNER_CO_ID = ? OR EXISTS (SELECT 1 FROM SHARED_FUOM_MEMBER m "
			+ "WHERE m.GROUP_ID = g.ID AND m.CO_ID = ?)) ORDER BY g.CREATE_DATE DESC";

	/**
	 * Every column is handed to fill(), so a new FREE_UNIT_ITEM column is set only when
	 * FreeUnitItem has a setter matching its name.
	 */
	private static final String SELECT_ITEMS = "SELECT * FROM FREE_UNIT_ITEM WHERE SIRA_NO = ? ORDER BY SNCODE, SPCODE";

	private static final String SELECT_DETAIL = "SELECT SNCODE, SPCODE FROM FREE_UNIT_DETAIL "
			+ "WHERE REQUEST_MODE = ? AND CUSTOMER_TYPE = ?";

	/**
	 * Sorting by LIST_TYPE and then ITEM_ORDER keeps each list in item order.
	 */
	private static final String SELECT_DETAIL_ITEMS = "SELECT LIST_TYPE, ITEM_VALUE FROM FREE_UNIT_DETAIL_ITEM "
			+ "WHERE REQUEST_MODE = ? AND CUSTOMER_TYPE = ? ORDER BY LIST_TYPE, ITEM_ORDER";

	/**
	 * Called once per row after the query loop has advanced the cursor; a mapper that moved the
	 * cursor itself would make rows get skipped.
	 */
	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	/**
	 * Lets each delegating lambda throw RemoteException, so remote() can wrap it in one place.
	 */
	private interface RemoteCall {
		Object call() throws ToskaException, RemoteException;
	}

	public void ejbCreate() {
		log.debug("FreeUnitOperationsBean created");
	}

	/**
	 * The active or waiting shared free unit the line owns or is a member of (the latest one), with
	 * its owner's contract as the product id; null when it shares none.
	 */
	public SharedFreeUnitService getSharedFUOMOwnerInfo(GSM pGsm) throws ToskaException {
		// Throws when the line has neither a contract id nor a positive product id.
		long coId = contract(pGsm).getId();
		List rows = query("getSharedFUOMOwnerInfo", SELECT_SHARED_OWNER, rs -> {
			SharedFreeUnitService service = new SharedFreeUnitService();
			service.setServiceID(rs.getInt("SERVICE_ID"));
			service.setDescription(rs.getString("DESCRIPTION"));
			// The id is the owner's contract, so a member line gets its owner's contract here, not
			// its own.
			service.setId(rs.getLong("OWNER_CO_ID"));
			service.setOwnerCount(rs.getInt("OWNER_COUNT"));
			service.setSatStatu(rs.getInt("SAT_STATUS"));
			service.setValidFrom(rs.getTimestamp("VALID_FROM"));
			service.setValidTo(rs.getTimestamp("VALID_TO"));
			service.setCreateDate(rs.getTimestamp("CREATE_DATE"));
			service.setUser(new User(rs.getString("USER_NAME"), 0));
			return service;
		}, GROUP_DEACTIVE, coId, coId);
		// Rows come newest first, so row 0 is the latest shared free unit.
		return rows.isEmpty() ? null : (SharedFreeUnitService) rows.get(0);
	}

	public Vector readAvailableFuoms(Product aProduct, int aType, User aUser, Integer aHashCode) throws ToskaException {
		// Arguments are sent on unchecked, and a null answer is returned as null.
		return (Vector) remote("readAvailableFuoms", () -> fuom().readAvailableFuoms(aProduct, aType, aUser, aHashCode));
	}

	/**
	 * Assigns the free unit set to the product's contract for the set's service aServiceId, which
	 * must be one of the set's services when the set lists them.
	 * @return false when the assignment was not completed.
	 * @throws ToskaException when the tariff system reports an error.
	 */
	public boolean assignFuom(Product aProduct, FuomSet aFuom, int aServiceId, User aUser, Integer aHashCode)
			throws ToskaException {
		require(aFuom != null, "A free unit set is required");
		// The check runs only when the set lists services; a set with a null or empty list accepts
		// any aServiceId. Example: with services 3 and 7, id 7 passes and id 5 throws.
		if (aFuom.getFuomServices() != null && !aFuom.getFuomServices().isEmpty()) {
			boolean listed = false;
			for (Object service : aFuom.getFuomServices())
				listed |= ((FuomServices) service).getId() == aServiceId;
			require(listed, "Service " + aServiceId + " is not in free unit set " + aFuom.getId());
		}
		BaseContract contract = contract(aProduct);
		Result result = (Result) remote("assignFuom",
				() -> fuom().assignFuom(contract, aFuom, aUser.getUid(), aUser.getChannel(), false));
		return completed("assignFuom", result);
	}

	/**
	 * Takes the used free unit set off the product's contract; the usage must be of that contract.
	 * @return false when the removal was not completed.
	 */
	public boolean deassignFuom(Product aProduct, FuomSetUsage aFUOMSetUsage, User aUser, Integer aHashCode)
			throws ToskaException {
		// Both the usage and its set are required, because only the set is sent to the tariff
		// system.
		require(aFUOMSetUsage != null && aFUOMSetUsage.getFuomSet() != null, "A free unit set usage is required");
		BaseContract contract = contract(aProduct);
		// A usage with coId 0 or below carries no contract and skips the check. Example: usage 12
		// on contract 12 passes; usage 12 on contract 15 throws.
		require(aFUOMSetUsage.getCoId() <= 0 || aFUOMSetUsage.getCoId() == contract.getId(),
				"The usage is of contract " + aFUOMSetUsage.getCoId() + ", not " + contract.getId());
		Result result = (Result) remote("deassignFuom", () -> fuom().deassignFuom(contract, aFUOMSetUsage.getFuomSet(),
				aUser.getUid(), aUser.getChannel(), true, false));
		return completed("deassignFuom", result);
	}

	public ArrayList readRequestFuomServices(Product aProduct, User aUser) throws ToskaException {
		BaseContract contract = contract(aProduct);
		// list() copies the answer and turns null into an empty list, so callers never get null.
		return list(remote("readRequestFuomServices", () -> fuom().findRequestFuomServicesByContract(contract, aUser)));
	}

	/** The free units on the product's contract, for the product's type. */
	public ArrayList readActiveFuoms(Product aProduct, User aUser) throws ToskaException {
		BaseContract contract = contract(aProduct);
		// The product type is sent as text, for example type 2 as "2".
		return list(remote("readActiveFuoms", () -> fuom().findActiveFuomServicesByContract(contract, aUser.getChannel(),
				String.valueOf(aProduct.getType()))));
	}

	public ArrayList readFuomUsage(String aMsisdn, User aUser) throws ToskaException {
		// Only null is refused; an empty string goes on to the tariff system.
		require(aMsisdn != null, "A GSM number is required");
		return list(remote("readFuomUsage", () -> fuom().findCurrentFuomUsageByMsisdn(aMsisdn, aUser)));
	}

	public Vector readCorporateFuoms(Product aProduct, User aUser) throws ToskaException {
		return (Vector) remote("readCorporateFuoms", () -> fuom().readCorporateFuoms(aProduct, aUser));
	}

	public Vector readServiceDetails(int aServiceId, User aUser) throws ToskaException {
		return (Vector) remote("readServiceDetails", () -> fuom().readServiceDetails(aServiceId, aUser));
	}

	public Vector addMember(FuomGroup aFuomGroup, Vector aMemberList, User aUser, Integer aHash) throws ToskaException {
		// Members and groups are passed to FuomGroupOperations unchanged, aHash included.
		return (Vector) remote("addMember", () -> group().addMember(aFuomGroup, aMemberList, aUser, aHash));
	}

	public Vector deleteMember(FuomGroup aFuomGroup, Vector aMemberList, User aUser, Integer aHash) throws ToskaException {
		return (Vector) remote("deleteMember", () -> group().deleteMember(aFuomGroup, aMemberList, aUser, aHash));
	}

	public FuomGroup addGroup(FuomGroup aFuomGroup, int aSubscriptions, long aCustomerId, User aUser, Integer aHash)
			throws ToskaException {
		return (FuomGroup) remote("addGroup", () -> group().addGroup(aFuomGroup, aSubscriptions, aCustomerId, aUser, aHash));
	}

	public FuomGroup deleteGroup(FuomGroup aFuomGroup, User aUser, Integer aHash) throws ToskaException {
		return (FuomGroup) remote("deleteGroup", () -> group().deleteGroup(aFuomGroup, aUser, aHash));
	}

	/**
	 * The destinations, services, tariffs, times and zones a free unit applies to, for a request
	 * mode and customer type.
	 */
	public FreeUnitDetails readFreeUnitDetails(int requestMode, int customerType, User aUser) throws ToskaException {
		// Each detail row becomes a two-element array of {SNCODE, SPCODE}.
		List codes = query("readFreeUnitDetails", SELECT_DETAIL, rs -> new int[] { rs.getInt("SNCODE"), rs.getInt("SPCODE") },
				requestMode, customerType);
		// A missing configuration throws instead of returning empty details.
		require(!codes.isEmpty(), "No free unit details for request mode " + requestMode + ", customer type " + customerType);
		FreeUnitDetails details = new FreeUnitDetails();
		// SELECT_DETAIL has no ORDER BY, so when several rows match, whichever row the database
		// returns first is used.
		details.setSnCode(((int[]) codes.get(0))[0]);
		details.setSpcode(((int[]) codes.get(0))[1]);
		// All five lists start empty, so callers get non-null lists even when no items exist.
		details.setDestinationList(new ArrayList());
		details.setServiceList(new ArrayList());
		details.setTariffList(new ArrayList());
		details.setTimeList(new ArrayList());
		details.setZoneList(new ArrayList());
		for (Object row : query("readFreeUnitDetails", SELECT_DETAIL_ITEMS,
				rs -> new String[] { rs.getString("LIST_TYPE"), rs.getString("ITEM_VALUE") }, requestMode, customerType)) {
			String[] item = (String[]) row;
			// DESTINATION, SERVICE, TARIFF and TIME go to their own lists; any other LIST_TYPE,
			// null included, goes to the zone list. Putting the literal first avoids a
			// NullPointerException on null. Example: "TIME" goes to the time list, and "ZONE" or
			// "X" goes to the zone list.
			ArrayList target = "DESTINATION".equals(item[0]) ? details.getDestinationList()
					: "SERVICE".equals(item[0]) ? details.getServiceList() : "TARIFF".equals(item[0]) ? details.getTariffList()
					: "TIME".equals(item[0]) ? details.getTimeList() : details.getZoneList();
			target.add(item[1]);
		}
		return details;
	}

	/** The free unit items (FreeUnitItem) of a sequence number, each column set on its field. */
	public ArrayList readFreeUnitItems(int siraNo, User aUser) throws ToskaException {
		// The rows are copied into an ArrayList, in SNCODE, SPCODE order.
		return new ArrayList(query("readFreeUnitItems", SELECT_ITEMS, rs -> fill(new FreeUnitItem(), rs), siraNo));
	}

	// ---------------------------------------------------------------- helpers

	/** The product's contract: a line's own contract, else a contract with the product's id. */
	private static BaseContract contract(Product product) throws ToskaException {
		require(product != null, "A product is required");
		// A GSM with a base contract id above 0 gives that same contract object, not a copy.
		if (product instanceof GSM && ((GSM) product).getBaseContract() != null
				&& ((GSM) product).getBaseContract().getId() > 0)
			return ((GSM) product).getBaseContract();
		// Any other product needs a positive id, and a new Contract carrying only that id is built
		// from it.
		require(product.getId() > 0, "The product has no contract");
		Contract contract = new Contract();
		contract.setId(product.getId());
		return contract;
	}

	private boolean completed(String method, Result result) throws ToskaException {
		// Null means the tariff system gave no answer, and it counts as not completed instead of
		// throwing.
		if (result == null)
			return false;
		// An ERROR status throws with its error code and detailed message, and the message is not
		// logged here.
		if (result.getStatus() == Result.ERROR)
			throw new ToskaException(method + ": " + result.getErrorCode() + " " + result.generateDetailedErrorMessage());
		log.info(method + ": " + result.getMessage());
		// Any status other than ERROR and NOT_COMPLETED counts as done, after its message has been
		// logged.
		return result.getStatus() != Result.NOT_COMPLETED;
	}

	private FuomOperations fuom() throws ToskaException {
		// The bean is looked up again on every call; nothing is cached in this class.
		return (FuomOperations) getEJB(FuomOperationsHome.JNDI_NAME);
	}

	private FuomGroupOperations group() throws ToskaException {
		return (FuomGroupOperations) getEJB(FuomGroupOperationsHome.JNDI_NAME);
	}

	private Object remote(String method, RemoteCall call) throws ToskaException {
		try {
			// Only RemoteException is wrapped; a ToskaException from the call passes through
			// unchanged.
			return call.call();
		} catch (RemoteException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		}
	}

	private static ArrayList list(Object rows) {
		// The answer is copied, so a list held by the remote side is not handed to callers.
		return rows == null ? new ArrayList() : new ArrayList((List) rows);
	}

	/** Sets each column on the setter of the same name, underscores and case aside. */
	private static Object fill(Object bean, ResultSet rs) throws SQLException {
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			// Underscores are dropped from the label, and the setter names are then compared
			// ignoring case. Example: the column SIRA_NO gives "setSIRANO", which matches
			// setSiraNo.
			String setter = "set" + meta.getColumnLabel(i).replace("_", "");
			for (Method m : bean.getClass().getMethods()) {
				// Every one-argument method with that name is invoked, so overloaded setters are
				// each called for the same column.
				if (m.getName().equalsIgnoreCase(setter) && m.getParameterTypes().length == 1) {
					Class type = m.getParameterTypes()[0];
					// An int parameter gets getInt, where SQL NULL becomes 0; any other parameter
					// type receives the column as a String.
					Object value = type == int.class ? (Object) rs.getInt(i) : rs.getString(i);
					try {
						m.invoke(bean, value);
					} catch (ReflectiveOperationException e) {
						// Reflection failures become SQLException, so query() reports them under
						// the calling method's name.
						throw new SQLException("Column " + meta.getColumnLabel(i) + " cannot be set: " + e, e);
					}
				}
			}
		}
		return bean;
	}

	private List query(String method, String sql, RowMapper mapper, Object... params) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			// Parameters are bound in the order given, starting at index 1; their number must
			// match the placeholders in sql.
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			List rows = new ArrayList();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					rows.add(mapper.map(rs));
			}
			// The row count is logged at debug level before the rows are returned.
			log.debug(method + ": " + rows.size() + " rows");
			return rows;
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			// Runs after the statement and result set have closed, and also when binding or
			// mapping throws.
			closeConnection(conn);
		}
	}

	private static void require(boolean condition, String message) throws ToskaException {
		// Every precondition in this class fails as a ToskaException carrying the given message.
		if (!condition)
			throw new ToskaException(message);
	}
}
