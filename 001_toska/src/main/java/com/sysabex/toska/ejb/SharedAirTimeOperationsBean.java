/*
 * Manages shared air time in BSCS: it reads the SAT sets in force, a contract's own services and a
 * group's members, and it creates or ends groups, changes their members and assigns sets to
 * contracts. Each public method first checks its arguments with required and resolves contract ids
 * through SharedFuomRows.contractId. It then runs all its SQL inside one bscs call, which opens a
 * BSCS connection, turns an SQLException into a ToskaException and always closes the connection.
 * createGroup and addMember both insert members through addMembers. The class declares no fields
 * of its own; it uses only the log and connection methods it inherits.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.sat.SharedFreeUnitGroup;
import com.sysabex.toska.model.sat.SharedFreeUnitServiceDetail;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shared air time (BSCS): free unit sets of type SAT assigned to an owner contract
 * (SHARED_FUOM_SERVICE) and shared with the member contracts of its groups (SHARED_FUOM_GROUP,
 * SERVICE_ID the set, SAT_STATUS 0 waiting, 1 active, 2 deactive; SHARED_FUOM_MEMBER).
 */
public class SharedAirTimeOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("SharedAirTimeOperationsBean created");
	}

	/** The SAT sets in force now for the product's type. */
	public List findValidFuomSetsFor(Product product, User user) throws ToskaException {
		// A null product fails here, before getType is read. SAT and the product type bind the two
		// placeholders of VALID_SETS in that order.
		int type = required("product", product).getType();
		return bscs(conn -> CustomerRows.query(conn, SharedFuomRows.VALID_SETS + " ORDER BY ID", SharedFuomRows::set,
				SharedFuomRows.SAT, type));
	}

	/** The SAT services the product's contract owns (SharedFreeUnitServiceDetail), newest first. */
	public List readFreeUnitServicesForCorporate(Product product, User user) throws Exception {
		// For a line this gives its base contract's id when that id is positive; otherwise it
		// gives the product's own id.
		long coId = SharedFuomRows.contractId(required("product", product));
		return bscs(conn -> CustomerRows.query(conn, SharedFuomRows.SERVICES + "S.CO_ID = ? AND F.SET_TYPE = ? ORDER BY "
				+ "S.REQUEST_DATE DESC, S.ID DESC", SharedAirTimeOperationsBean::detail, coId, SharedFuomRows.SAT));
	}

	/** The member lines (GSM with contract and number) of the group. */
	public List readGroupDetails(int groupId, User user) throws ToskaException {
		// MAX picks a single number when the contract holds several active numbers. A contract
		// with no active number gets a null DN_NUM, so the GSM number stays null.
		return bscs(conn -> CustomerRows.query(conn, "SELECT M.CO_ID, (SELECT MAX(DN.DN_NUM) FROM CONTR_SERVICES_CAP CS "
				+ "JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID WHERE CS.CO_ID = M.CO_ID AND CS.CS_DEACTIV_DATE IS "
				+ "NULL) DN_NUM FROM SHARED_FUOM_MEMBER M WHERE M.GROUP_ID = ? ORDER BY M.CO_ID", rs -> {
					// The columns are read by position: 1 is CO_ID and 2 is DN_NUM.
					GSM gsm = new UnifiedGSM();
					gsm.setBaseContract(new Contract());
					gsm.getBaseContract().setId(rs.getLong(1));
					gsm.setGsmNumber(rs.getString(2));
					return gsm;
				}, groupId));
	}

	/**
	 * Creates the group of the owner line sharing its service (set) with the members, in the
	 * status given. The owner must be a contract of the customer and own no other group of the
	 * service that is not deactive.
	 */
	public SharedFreeUnitGroup createGroup(SharedFreeUnitGroup sharedFreeUnitGroup, User user, int actionStatus,
			long customerId) throws ToskaException {
		SharedFreeUnitGroup group = required("group", sharedFreeUnitGroup);
		long owner = SharedFuomRows.contractId(required("owner", group.getOwner()));
		int service = required("service", group.getSharedFreeUnitService()).getServiceID();
		// The same start date is stored in the row and set back on the returned group, so a null
		// validFrom comes back as the time of creation.
		Date from = group.getValidFrom() == null ? new Date() : group.getValidFrom();
		int id = bscs(conn -> {
			// Both checks run on the same connection before any insert. First the owner must
			// belong to the customer; then the owner may not already have a waiting or active
			// group for this service.
			if (CustomerRows.first(conn, "SELECT 1 FROM CONTRACT_ALL WHERE CO_ID = ? AND CUSTOMER_ID = ?",
					rs -> Boolean.TRUE, owner, customerId) == null)
				throw new ToskaException("Contract " + owner + " is not of customer " + customerId);
			if (CustomerRows.first(conn, "SELECT 1 FROM SHARED_FUOM_GROUP WHERE OWNER_CO_ID = ? AND SERVICE_ID = ? AND "
					+ "SAT_STATUS <> ?", rs -> Boolean.TRUE, owner, service, SharedFreeUnitService.DEACTIVE) != null)
				throw new ToskaException("Contract " + owner + " already shares service " + service);
			// The sequence value is cast to int to match the model's int group id.
			int groupId = (int) CustomerRows.nextId(conn, "SHARED_FUOM_GROUP_SEQ");
			// OWNER_COUNT is always written as 1. SAT_STATUS takes actionStatus exactly as the
			// caller passed it, and VALID_TO may be null.
			CustomerRows.update(conn, "INSERT INTO SHARED_FUOM_GROUP (ID, SERVICE_ID, DESCRIPTION, OWNER_CO_ID, OWNER_COUNT, "
					+ "SAT_STATUS, VALID_FROM, VALID_TO, CREATE_DATE, USER_NAME) VALUES (?, ?, ?, ?, 1, ?, ?, ?, SYSDATE, ?)",
					groupId, service, group.getDescription(), owner, actionStatus, from, group.getValidTo(), uid(user));
			// addMembers rejects the owner as a member and skips contracts that are already in the
			// group.
			addMembers(conn, groupId, owner, group.getMembers());
			return groupId;
		});
		// The group object is updated only after bscs returns, so a failure leaves the caller's
		// object unchanged.
		group.setId(id);
		group.setValidFrom(from);
		group.setUser(user);
		group.setLastModifiedDate(new Date());
		group.fillGroupStatu();
		log.info("createGroup: " + id + " of contract " + owner + " for customer " + customerId);
		return group;
	}

	/**
	 * Assigns the SAT set to the product's contract, if it is in force for the product's type and
	 * not open on the contract; with isFake only checks and tells what would be assigned.
	 */
	public List assignFuom(Product msisdn, SharedFreeUnitSet aSharedFreeUnitSet, boolean isFake, User user)
			throws ToskaException {
		long coId = SharedFuomRows.contractId(required("product", msisdn));
		int setId = required("set", aSharedFreeUnitSet).getId();
		SharedFreeUnitServiceDetail detail = bscs(conn -> {
			// The set id binds the third placeholder, after SAT and the product type, so at most
			// one set comes back.
			List sets = CustomerRows.query(conn, SharedFuomRows.VALID_SETS + " AND ID = ?", SharedFuomRows::set,
					SharedFuomRows.SAT, msisdn.getType(), setId);
			if (sets.isEmpty())
				throw new ToskaException("Set " + setId + " is not in force for product type " + msisdn.getType());
			// This blocks a second open service of the same set on the contract.
			if (SharedFuomRows.open(conn, coId, setId))
				throw new ToskaException("Set " + setId + " is already on contract " + coId);
			SharedFreeUnitServiceDetail d = new SharedFreeUnitServiceDetail();
			d.setFreeUnitSet((SharedFreeUnitSet) sets.get(0));
			d.setCoId(coId);
			// The contract is both holder and owner, so it owns the set itself and does not
			// receive it from a group.
			d.setOwnerCoId(coId);
			d.setUserName(uid(user));
			d.setRequestDate(new Timestamp(System.currentTimeMillis()));
			// The planned activation equals the request time, as in SharedFuomRows.request. These
			// times come from the JVM clock, while the stored row uses the database's
			// SYSTIMESTAMP.
			d.setPlannedActivationDate(d.getRequestDate());
			d.setServiceDescription(d.getFreeUnitSet().getDescription());
			// With isFake every check above still runs and the detail is still returned, but
			// nothing is inserted.
			if (!isFake)
				SharedFuomRows.request(conn, coId, coId, setId, uid(user));
			return d;
		});
		List result = new ArrayList();
		result.add(detail);
		return result;
	}

	/**
	 * The open SAT services (sets with their remaining time and balance) the line with the number
	 * uses: its contract's own, and those its active groups' owners share with it.
	 */
	public ArrayList findRemainingTime(String msisdn, User user) throws ToskaException {
		required("msisdn", msisdn);
		return new ArrayList(bscs(conn -> {
			// CustomerRows.first gives null when no active line holds the number; otherwise it
			// gives a boxed Long, which binds both contract placeholders below.
			Object coId = CustomerRows.first(conn, "SELECT CS.CO_ID FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN "
					+ "ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL", rs -> rs.getLong(1),
					msisdn.trim());
			if (coId == null)
				throw new ToskaException("No contract holds " + msisdn);
			// A service matches when it is open, already activated and of type SAT, and either
			// sits on this contract or belongs to an owner whose active group for that same set
			// lists this contract as a member. The rows are mapped with SharedFuomRows.set, so the
			// list holds sets with their balances, not service details.
			return CustomerRows.query(conn, SharedFuomRows.SERVICES + "F.SET_TYPE = ? AND" + SharedFuomRows.OPEN
					+ " AND S.ACT_ACTIVATION_DATE IS NOT NULL AND (S.CO_ID = ? OR EXISTS (SELECT 1 FROM SHARED_FUOM_GROUP G "
					+ "JOIN SHARED_FUOM_MEMBER M ON M.GROUP_ID = G.ID WHERE M.CO_ID = ? AND G.OWNER_CO_ID = S.CO_ID AND "
					+ "G.SERVICE_ID = S.SET_ID AND G.SAT_STATUS = ?)) ORDER BY S.ID", SharedFuomRows::set,
					SharedFuomRows.SAT, coId, coId, SharedFreeUnitService.ACTIVE);
		}));
	}

	/** Adds the members (lines or contract ids) to the group; those added. */
	public List addMember(SharedFreeUnitGroup sharedFreeUnitGroup, List memberList, User user) throws ToskaException {
		int groupId = required("group", sharedFreeUnitGroup).getId();
		return bscs(conn -> {
			// Only a waiting or active group is found. Its owner is passed on so that addMembers
			// can refuse the owner as a member.
			Object owner = CustomerRows.first(conn, "SELECT OWNER_CO_ID FROM SHARED_FUOM_GROUP WHERE ID = ? AND "
					+ "SAT_STATUS <> ?", rs -> rs.getLong(1), groupId, SharedFreeUnitService.DEACTIVE);
			if (owner == null)
				throw new ToskaException("No open group " + groupId);
			return addMembers(conn, groupId, ((Long) owner).longValue(), memberList);
		});
	}

	/** Takes the members (lines or contract ids) out of the group; those taken out. */
	public List deleteMember(SharedFreeUnitGroup sharedFreeUnitGroup, List customerList, User user)
			throws ToskaException {
		int groupId = required("group", sharedFreeUnitGroup).getId();
		return bscs(conn -> {
			List removed = new ArrayList();
			// A null list gives an empty result. A member whose delete touches no row, for example
			// because it is not in the group, is left out of the result without an error. Any
			// member whose contract cannot be resolved fails the whole call.
			for (Object member : customerList == null ? new ArrayList() : customerList)
				if (CustomerRows.update(conn, "DELETE FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ? AND CO_ID = ?", groupId,
						SharedFuomRows.contractId(member)) > 0)
					removed.add(member);
			log.info("deleteMember: " + removed.size() + " out of group " + groupId + " by " + uid(user));
			return removed;
		});
	}

	/** Ends the group now. */
	public void deleteGroup(SharedFreeUnitGroup aGroup, User user) throws ToskaException {
		int groupId = required("group", aGroup).getId();
		bscs(conn -> {
			// An update count of 0 means the group does not exist or is already deactive. VALID_TO
			// takes the database's time.
			if (CustomerRows.update(conn, "UPDATE SHARED_FUOM_GROUP SET SAT_STATUS = ?, VALID_TO = SYSTIMESTAMP, "
					+ "USER_NAME = ? WHERE ID = ? AND SAT_STATUS <> ?", SharedFreeUnitService.DEACTIVE, uid(user), groupId,
					SharedFreeUnitService.DEACTIVE) == 0)
				throw new ToskaException("No open group " + groupId);
			// The Work lambda has to return a value, so it returns null.
			return null;
		});
	}

	/**
	 * Members are handled one at a time in list order on the caller's connection. A member without
	 * a contract, or one that is the owner, raises an error at that point.
	 */
	private List addMembers(Connection conn, int groupId, long owner, List members) throws SQLException,
			ToskaException {
		List added = new ArrayList();
		for (Object member : members == null ? new ArrayList() : members) {
			long coId = SharedFuomRows.contractId(member);
			if (coId == owner)
				throw new ToskaException("The owner contract " + owner + " cannot be a member");
			// Existing members are skipped and left out of the result. A contract listed twice is
			// inserted once: for example, [A, A] gives the result [A], because the second check
			// sees the first insert on the same connection.
			if (CustomerRows.first(conn, "SELECT 1 FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ? AND CO_ID = ?",
					rs -> Boolean.TRUE, groupId, coId) == null) {
				CustomerRows.update(conn, "INSERT INTO SHARED_FUOM_MEMBER (GROUP_ID, CO_ID) VALUES (?, ?)", groupId, coId);
				added.add(member);
			}
		}
		return added;
	}

	/**
	 * The row comes from SERVICES, which has a SET_DESC column, so SharedFuomRows.set reads
	 * SET_ID_ and the balance columns.
	 */
	private static SharedFreeUnitServiceDetail detail(ResultSet rs) throws SQLException {
		SharedFreeUnitServiceDetail d = new SharedFreeUnitServiceDetail();
		d.setFreeUnitSet(SharedFuomRows.set(rs));
		d.setCoId(rs.getLong("CO_ID"));
		d.setOwnerCoId(rs.getLong("OWNER_CO_ID"));
		d.setServiceDescription(rs.getString("SET_DESC"));
		d.setUserName(rs.getString("USER_NAME"));
		d.setRequestDate(rs.getTimestamp("REQUEST_DATE"));
		d.setPlannedActivationDate(rs.getTimestamp("PL_ACTIVATION_DATE"));
		d.setActualActivationDate(rs.getTimestamp("ACT_ACTIVATION_DATE"));
		d.setPlannedDeactivationDate(rs.getTimestamp("PL_DEACTIVATION_DATE"));
		d.setActualDeactivationDate(rs.getTimestamp("ACT_DEACTIVATION_DATE"));
		return d;
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	/**
	 * Only a null value, or a String that is blank after trimming, is rejected. For example, "  "
	 * as msisdn fails with "msisdn must be given".
	 */
	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	/**
	 * A ToskaException thrown inside the work passes through unwrapped. The connection is closed
	 * in finally on success and on every kind of failure.
	 */
	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Shared air time operation failed: " + e.getMessage());
			throw new ToskaException("Shared air time operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
