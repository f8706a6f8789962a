package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BaseContract;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomGroup;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.result.CreateFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.CreateSharedFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.DeleteFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.FuomGroupAddMemberResult;
import com.sysabex.toska.model.freeUnit.result.FuomGroupDeleteMemberResult;
import com.sysabex.toska.model.freeUnit.result.Result;
import com.sysabex.toska.model.freeUnit.result.ToskaTotemFreeUnitResultConverter;
import com.sysabex.totem.Channel;
import com.sysabex.totem.Contract;
import com.sysabex.totem.ContractFuomService;
import com.sysabex.totem.DeleteMemberResult;
import com.sysabex.totem.DeleteSharedFuomGroupResult;
import com.sysabex.totem.FuomResult;
import com.sysabex.totem.FuomService;
import com.sysabex.totem.SharedFuomAddMemberResult;
import com.sysabex.totem.SharedFuomGroup;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Shared free unit groups (BSCS SHARED_FUOM_GROUP and SHARED_FUOM_MEMBER, sql/fuomgroup.schema.sql):
 * a group is owned by a contract, shares its service (set) with its member contracts, and is open
 * until it is deactivated (SAT_STATUS 2). A contract is a member of one open group at a time. The
 * tariff system's results are built from the rows and handed back through
 * ToskaTotemFreeUnitResultConverter; a request (...Req) that fails has status ERROR with the reason
 * in errorMessage. Lines are found by their number in use (CONTR_SERVICES_CAP, DIRECTORY_NUMBER).
 */
public class FuomGroupOperationsBean extends EJBBase {

	/** How many open groups a contract may own when the limit is checked. */
	public static final int GROUP_LIMIT = 1;

	/** Result codes of the failures (with FuomResult's ERROR, or COMPLETED_WITH_ERRORS for FU010). */
	public static final String IN_OTHER_GROUP = "FU010", NOT_MEMBER = "FU011", NO_GROUP = "FU012", NOT_OWNER = "FU013",
			OWNER_AS_MEMBER = "FU014", HAS_MEMBERS = "FU015", LIMIT = "FU016", NO_SERVICE = "FU017";

	private static final String DEFAULT_USER = "TOSKA";

	private static final String CONTRACT_OF_NUMBER = "SELECT CS.CO_ID FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN "
			+ "ON DN.DN_ID = CS.DN_ID WHERE DN.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL ORDER BY CS.CS_ACTIV_DATE DESC";

	private static final String OPEN_GROUP = "SELECT * FROM SHARED_FUOM_GROUP WHERE SAT_STATUS <> " + SharedFreeUnitService.DEACTIVE
			+ " AND ";

	/** A group request's work on the BSCS connection, filling the result. */
	private interface GroupWork<R extends FuomResult> {
		void run(Connection c, R result) throws SQLException, ToskaException;
	}

	public void ejbCreate() {
		log.debug("FuomGroupOperationsBean created");
	}

	// ---- requests by number

	/** Creates the group owned by the line's contract; with checkGroupLimit it may own no other open group. */
	public CreateFuomGroupResult createGroupReq(FuomGroup group, String msisdn, int userChannelId, boolean checkGroupLimit)
			throws ToskaException {
		return ToskaTotemFreeUnitResultConverter.convertTotemCreateGroupObject(create(group, 0, msisdn, checkGroupLimit, null,
				user(group)));
	}

	/**
	 * Creates the group owned by the contract (by the line's contract when none is given) sharing
	 * the set, and assigns the set to the owner.
	 */
	public CreateFuomGroupResult createGroupWithAssignFuomReq(FuomGroup group, String msisdn, int userChannelId,
			boolean checkGroupLimit, FuomSet fuomSet, BaseContract contract) throws ToskaException {
		return ToskaTotemFreeUnitResultConverter.convertTotemCreateGroupObject(create(group, contract == null ? 0
				: contract.getId(), msisdn, checkGroupLimit, fuomSet, user(group)));
	}

	/**
	 * Changes the group of the line's contract: its description, type, end (expirationDate yyyyMMdd,
	 * none when 0) and whether it is active (else waiting). The cost code is not used.
	 */
	public CreateSharedFuomGroupResult updateGroupReq(String msisdn, int groupId, int costCode, int expirationDate,
			String description, int groupType, boolean active, int userChannelId) throws ToskaException {
		return ToskaTotemFreeUnitResultConverter.convertTotemCreateSharedGroupObject(run(
				new com.sysabex.totem.CreateSharedFuomGroupResult(), DEFAULT_USER, (c, result) -> {
					if (ownedGroup(c, result, groupId, coId(c, msisdn)) == null)
						return;
					CustomerRows.update(c, "UPDATE SHARED_FUOM_GROUP SET DESCRIPTION = COALESCE(?, DESCRIPTION), GROUP_TYPE = ?, "
							+ "VALID_TO = ?, SAT_STATUS = ?, USER_NAME = ? WHERE ID = ?", description, Integer.valueOf(groupType),
							date(expirationDate), Integer.valueOf(active ? SharedFreeUnitService.ACTIVE : SharedFreeUnitService.WAITING),
							DEFAULT_USER, Integer.valueOf(groupId));
					completed(result, c, groupId);
				}));
	}

	/**
	 * Gives the group of the owner line to the new owner line; the new owner leaves the members.
	 * With checkIfTeyidi a new owner in another open group needs a confirmation first: the result
	 * is COMPLETED_WITH_ERRORS and nothing changes.
	 */
	public CreateSharedFuomGroupResult changeOwnerReq(FuomGroup group, String ownerMsisdn, String newOwnerMsisdn,
			int userChannelId, boolean checkIfTeyidi) throws ToskaException {
		return ToskaTotemFreeUnitResultConverter.convertTotemCreateSharedGroupObject(run(
				new com.sysabex.totem.CreateSharedFuomGroupResult(), user(group), (c, result) -> {
					if (ownedGroup(c, result, group.getId(), coId(c, ownerMsisdn)) == null)
						return;
					long newOwner = coId(c, newOwnerMsisdn);
					Long other = groupOfMember(c, newOwner);
					if (checkIfTeyidi && other != null && other.longValue() != group.getId()) {
						result.getClientInfo().put(IN_OTHER_GROUP, "Contract " + newOwner + " is in group " + other + ": confirm first");
						result.setStatus(FuomResult.COMPLETED_WITH_ERRORS);
						return;
					}
					CustomerRows.update(c, "DELETE FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ? AND CO_ID = ?",
							Integer.valueOf(group.getId()), Long.valueOf(newOwner));
					CustomerRows.update(c, "UPDATE SHARED_FUOM_GROUP SET OWNER_CO_ID = ?, USER_NAME = ? WHERE ID = ?",
							Long.valueOf(newOwner), result.getUserName(), Integer.valueOf(group.getId()));
					completed(result, c, group.getId());
				}));
	}

	/**
	 * Adds the line's contract to the group. A contract in another open group is not added
	 * (COMPLETED_WITH_ERRORS, with that membership) unless the request comes from an assignment
	 * (isRequestFromAssignY), which moves it.
	 */
	public FuomGroupAddMemberResult addMemberReq(FuomGroup group, String msisdn, int userChannelId,
			boolean isRequestFromAssignY) throws ToskaException {
		String user = user(group);
		return ToskaTotemFreeUnitResultConverter.convertTotemAddMemberObject(addMember(group, msisdn, isRequestFromAssignY, user),
				user);
	}

	/** Takes the line's contract out of the group; one not in it is no error when the request comes from an assignment. */
	public FuomGroupDeleteMemberResult deleteMemberReq(FuomGroup group, String msisdn, int userChannelId,
			boolean isRequestFromAssignY) throws ToskaException {
		String user = user(group);
		return ToskaTotemFreeUnitResultConverter.convertTotemDeleteMemberObject(deleteMember(group, msisdn, userChannelId,
				isRequestFromAssignY, user), user);
	}

	/** Deactivates the group of the line's contract; with checkFuoms a group with members is not deleted. */
	public DeleteFuomGroupResult deleteGroupReq(FuomGroup group, String msisdn, int userChannelId, boolean checkFuoms)
			throws ToskaException {
		return ToskaTotemFreeUnitResultConverter.convertTotemDeleteGroupObject(delete(group, msisdn, checkFuoms, user(group)));
	}

	// ---- operations of a user

	/** Adds each line to the group: per line {msisdn, "1" added or "0", message}. */
	public Vector addMember(FuomGroup fuomGroup, Vector msisdnList, User user, Integer batchRequestId) throws ToskaException {
		Vector result = new Vector();
		for (Iterator it = list(msisdnList).iterator(); it.hasNext();) {
			String msisdn = (String) it.next();
			result.add(status(msisdn, addMember(fuomGroup, msisdn, false, uid(user))));
		}
		log.info("addMember: group " + fuomGroup.getId() + ", batch " + batchRequestId + ": " + result.size() + " lines");
		return result;
	}

	/** Takes each line out of the group: per line {msisdn, "1" deleted or "0", message}. */
	public Vector deleteMember(FuomGroup fuomGroup, Vector msisdnList, User user, Integer batchRequestId) throws ToskaException {
		Vector result = new Vector();
		for (Iterator it = list(msisdnList).iterator(); it.hasNext();) {
			String msisdn = (String) it.next();
			result.add(status(msisdn, deleteMember(fuomGroup, msisdn, user == null ? 0 : user.getChannel(), false, uid(user))));
		}
		log.info("deleteMember: group " + fuomGroup.getId() + ", batch " + batchRequestId + ": " + result.size() + " lines");
		return result;
	}

	/** Creates the group owned by the corporate contract, of the type (requestType); the group created. */
	public FuomGroup addGroup(FuomGroup fuomGroup, int requestType, long contractId, User user, Integer batchRequestId)
			throws ToskaException {
		if (contractId <= 0)
			throw new ToskaException("A contract is required");
		com.sysabex.totem.CreateSharedFuomGroupResult result = create(fuomGroup, contractId, null, false, null, uid(user));
		if (result.getStatus() == FuomResult.COMPLETED)
			bscs(c -> CustomerRows.update(c, "UPDATE SHARED_FUOM_GROUP SET GROUP_TYPE = ? WHERE ID = ?",
					Integer.valueOf(requestType), Integer.valueOf(result.getGroupId())));
		log.info("addGroup: contract " + contractId + ", batch " + batchRequestId + ": " + result.getMessage());
		return ToskaTotemFreeUnitResultConverter.convertTotemCreateGroupObject(successful(result)).getFuomGroup();
	}

	/** Deactivates the group; the group as it was deleted. */
	public FuomGroup deleteGroup(FuomGroup fuomGroup, User user, Integer batchRequestId) throws ToskaException {
		DeleteSharedFuomGroupResult result = delete(fuomGroup, null, false, uid(user));
		log.info("deleteGroup: group " + fuomGroup.getId() + ", batch " + batchRequestId + ": " + result.getMessage());
		return ToskaTotemFreeUnitResultConverter.convertTotemDeleteGroupObject(successful(result)).getFuomGroup();
	}

	// ---- the work

	private com.sysabex.totem.CreateSharedFuomGroupResult create(FuomGroup group, long ownerCoId, String msisdn,
			boolean checkGroupLimit, FuomSet fuomSet, String user) throws ToskaException {
		return run(new com.sysabex.totem.CreateSharedFuomGroupResult(), user, (c, result) -> {
			long owner = ownerCoId > 0 ? ownerCoId : coId(c, msisdn);
			int service = fuomSet != null ? fuomSet.getId() : group != null && group.getFuomServices() != null
					? group.getFuomServices().getId() : 0;
			if (service <= 0) {
				fail(result, NO_SERVICE, "The group's free unit service (set) is required");
				return;
			}
			Number owned = (Number) CustomerRows.first(c, "SELECT COUNT(*) FROM SHARED_FUOM_GROUP WHERE OWNER_CO_ID = ? AND "
					+ "SAT_STATUS <> ? AND (? = 1 OR SERVICE_ID = ?)", rs -> (Number) rs.getObject(1), Long.valueOf(owner),
					Integer.valueOf(SharedFreeUnitService.DEACTIVE), Integer.valueOf(checkGroupLimit ? 1 : 0), Integer.valueOf(service));
			if (owned.intValue() >= (checkGroupLimit ? GROUP_LIMIT : 1)) {
				fail(result, LIMIT, "Contract " + owner + " already owns " + owned + " open groups");
				return;
			}
			int groupId = (int) CustomerRows.nextId(c, "SHARED_FUOM_GROUP_SEQ");
			CustomerRows.update(c, "INSERT INTO SHARED_FUOM_GROUP (ID, SERVICE_ID, DESCRIPTION, OWNER_CO_ID, OWNER_COUNT, SAT_STATUS, "
					+ "VALID_FROM, VALID_TO, CREATE_DATE, USER_NAME) VALUES (?, ?, ?, ?, 1, ?, ?, ?, ?, ?)", Integer.valueOf(groupId),
					Integer.valueOf(service), group == null ? null : group.getDescription(), Long.valueOf(owner),
					Integer.valueOf(SharedFreeUnitService.ACTIVE), now(), group == null ? null : group.getValidTo(), now(), user);
			for (Object member : group == null || group.getMemberList() == null ? new ArrayList() : group.getMemberList()) {
				long coId = member instanceof BaseContract ? ((BaseContract) member).getId() : Long.parseLong(member.toString());
				if (coId != owner && groupOfMember(c, coId) == null)
					CustomerRows.update(c, "INSERT INTO SHARED_FUOM_MEMBER (GROUP_ID, CO_ID) VALUES (?, ?)", Integer.valueOf(groupId),
							Long.valueOf(coId));
			}
			if (fuomSet != null && CustomerRows.first(c, "SELECT 1 FROM SHARED_FUOM_SERVICE WHERE CO_ID = ? AND SET_ID = ? AND "
					+ "ACT_DEACTIVATION_DATE IS NULL", rs -> Boolean.TRUE, Long.valueOf(owner), Integer.valueOf(service)) == null)
				CustomerRows.update(c, "INSERT INTO SHARED_FUOM_SERVICE (ID, CO_ID, SET_ID, OWNER_CO_ID, REQUEST_DATE, "
						+ "PL_ACTIVATION_DATE, ACT_ACTIVATION_DATE, USER_NAME) VALUES (SHARED_FUOM_SERVICE_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?)",
						Long.valueOf(owner), Integer.valueOf(service), Long.valueOf(owner), now(), now(), now(), user);
			completed(result, c, groupId);
		});
	}

	private SharedFuomAddMemberResult addMember(FuomGroup group, String msisdn, boolean move, String user) throws ToskaException {
		return run(new SharedFuomAddMemberResult(), user, (c, result) -> {
			result.setContractFuomService(new ArrayList<ContractFuomService>());
			Map row = openGroup(c, result, group.getId());
			if (row == null)
				return;
			long coId = coId(c, msisdn);
			if (coId == ((Number) row.get("OWNER_CO_ID")).longValue()) {
				fail(result, OWNER_AS_MEMBER, "The owner contract " + coId + " cannot be a member");
				return;
			}
			Long other = groupOfMember(c, coId);
			if (other != null && !move) {
				result.getContractFuomService().add(membership(c, other.longValue(), coId, user, false));
				result.getClientInfo().put(IN_OTHER_GROUP, "Contract " + coId + " is in group " + other);
				result.setStatus(FuomResult.COMPLETED_WITH_ERRORS);
				return;
			}
			if (other != null)
				CustomerRows.update(c, "DELETE FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ? AND CO_ID = ?", other, Long.valueOf(coId));
			CustomerRows.update(c, "INSERT INTO SHARED_FUOM_MEMBER (GROUP_ID, CO_ID) VALUES (?, ?)", Integer.valueOf(group.getId()),
					Long.valueOf(coId));
			result.getContractFuomService().add(membership(c, group.getId(), coId, user, false));
			result.setStatus(FuomResult.COMPLETED);
		});
	}

	private DeleteMemberResult deleteMember(FuomGroup group, String msisdn, int channelId, boolean fromAssignment, String user)
			throws ToskaException {
		return run(new DeleteMemberResult(), user, (c, result) -> {
			Channel channel = new Channel();
			channel.setId(channelId);
			result.setChannel(channel);
			result.setContractFuomService(new ArrayList<ContractFuomService>());
			long coId = coId(c, msisdn);
			if (CustomerRows.first(c, "SELECT 1 FROM SHARED_FUOM_GROUP WHERE ID = ?", rs -> Boolean.TRUE,
					Integer.valueOf(group.getId())) == null) {
				fail(result, NO_GROUP, "No group " + group.getId());
				return;
			}
			ContractFuomService membership = membership(c, group.getId(), coId, user, true);
			if (CustomerRows.update(c, "DELETE FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ? AND CO_ID = ?",
					Integer.valueOf(group.getId()), Long.valueOf(coId)) == 1)
				result.getContractFuomService().add(membership);
			else if (!fromAssignment) {
				fail(result, NOT_MEMBER, "Contract " + coId + " is not a member of group " + group.getId());
				return;
			}
			result.setStatus(FuomResult.COMPLETED);
		});
	}

	/** Deactivates the group (owned by the line's contract when a line is given). */
	private DeleteSharedFuomGroupResult delete(FuomGroup group, String msisdn, boolean checkFuoms, String user)
			throws ToskaException {
		return run(new DeleteSharedFuomGroupResult(), user, (c, result) -> {
			result.setGroupId(group.getId());
			if ((msisdn == null ? openGroup(c, result, group.getId()) : ownedGroup(c, result, group.getId(), coId(c, msisdn))) == null)
				return;
			if (checkFuoms && CustomerRows.first(c, "SELECT 1 FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ?", rs -> Boolean.TRUE,
					Integer.valueOf(group.getId())) != null) {
				fail(result, HAS_MEMBERS, "Group " + group.getId() + " still has members");
				return;
			}
			CustomerRows.update(c, "UPDATE SHARED_FUOM_GROUP SET SAT_STATUS = ?, VALID_TO = ?, USER_NAME = ? WHERE ID = ?",
					Integer.valueOf(SharedFreeUnitService.DEACTIVE), now(), user, Integer.valueOf(group.getId()));
			result.setSharedFuomGroup(sharedGroup(c, group.getId()));
			result.setStatus(FuomResult.COMPLETED);
		});
	}

	// ---- helpers

	/** Runs the work on a BSCS connection; a failure of its own becomes the result's system error. */
	private <R extends FuomResult> R run(R result, String user, GroupWork<R> work) throws ToskaException {
		result.setUserName(user);
		try {
			bscs(c -> {
				work.run(c, result);
				return null;
			});
		} catch (ToskaException e) {
			log.error("Free unit group operation failed: " + e.getMessage());
			result.fail(Result.SYSTEM_ERROR_CODE, e.getMessage(), e);
		}
		return result;
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			throw new ToskaException("Free unit group operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static long coId(Connection c, String msisdn) throws SQLException, ToskaException {
		Object coId = msisdn == null ? null : CustomerRows.first(c, CONTRACT_OF_NUMBER, rs -> Long.valueOf(rs.getLong(1)), msisdn.trim());
		if (coId == null)
			throw new ToskaException("No contract holds " + msisdn);
		return ((Long) coId).longValue();
	}

	/** The open group with the id as a row; null, with the result failed, when there is none. */
	private static Map openGroup(Connection c, FuomResult result, int groupId) throws SQLException {
		Map row = (Map) CustomerRows.first(c, OPEN_GROUP + "ID = ?", CustomerRows.MAP, Integer.valueOf(groupId));
		if (row == null)
			fail(result, NO_GROUP, "No open group " + groupId);
		return row;
	}

	/** The open group owned by the contract; null, with the result failed, when there is none. */
	private static Map ownedGroup(Connection c, FuomResult result, int groupId, long owner) throws SQLException {
		Map row = openGroup(c, result, groupId);
		if (row != null && ((Number) row.get("OWNER_CO_ID")).longValue() != owner) {
			fail(result, NOT_OWNER, "Contract " + owner + " does not own group " + groupId);
			return null;
		}
		return row;
	}

	/** The open group the contract is a member of, or null. */
	private static Long groupOfMember(Connection c, long coId) throws SQLException {
		return (Long) CustomerRows.first(c, "SELECT G.ID FROM SHARED_FUOM_GROUP G JOIN SHARED_FUOM_MEMBER M ON M.GROUP_ID = G.ID "
				+ "WHERE M.CO_ID = ? AND G.SAT_STATUS <> ?", rs -> Long.valueOf(rs.getLong(1)), Long.valueOf(coId),
				Integer.valueOf(SharedFreeUnitService.DEACTIVE));
	}

	/** The group as the tariff system's, with its members. */
	private static SharedFuomGroup sharedGroup(Connection c, long groupId) throws SQLException {
		SharedFuomGroup group = (SharedFuomGroup) CustomerRows.first(c, "SELECT * FROM SHARED_FUOM_GROUP WHERE ID = ?", rs -> {
			SharedFuomGroup g = new SharedFuomGroup();
			g.setId(rs.getInt("ID"));
			g.setDescription(rs.getString("DESCRIPTION"));
			g.setOwner(new Contract(String.valueOf(rs.getLong("OWNER_CO_ID"))));
			FuomService service = new FuomService();
			service.setId(rs.getInt("SERVICE_ID"));
			g.setFuomService(service);
			g.setValidFrom(rs.getDate("VALID_FROM"));
			g.setValidTo(rs.getDate("VALID_TO"));
			g.setUserName(rs.getString("USER_NAME"));
			g.setLastModifiedUser(rs.getString("USER_NAME"));
			return g;
		}, Long.valueOf(groupId));
		group.setMembers(CustomerRows.query(c, "SELECT CO_ID FROM SHARED_FUOM_MEMBER WHERE GROUP_ID = ? ORDER BY CO_ID",
				rs -> new Contract(String.valueOf(rs.getLong(1))), Long.valueOf(groupId)));
		return group;
	}

	/** The contract's membership of the group as a free unit service of the owner's, begun or (ending) ended now. */
	private static ContractFuomService membership(Connection c, long groupId, long coId, String user, boolean ending)
			throws SQLException {
		SharedFuomGroup group = sharedGroup(c, groupId);
		ContractFuomService service = new ContractFuomService();
		service.setId(group.getId());
		service.setContract(new Contract(String.valueOf(coId)));
		service.setOwnerContract(group.getOwner());
		service.setFuomService(group.getFuomService());
		service.setActActivationDate(ending ? group.getValidFrom() : new Date());
		if (ending)
			service.setActDeactivationDate(new Date());
		service.setUserName(user);
		service.setProcessDate(now());
		return service;
	}

	private static void completed(com.sysabex.totem.CreateSharedFuomGroupResult result, Connection c, int groupId)
			throws SQLException {
		result.setGroupId(groupId);
		result.setSharedFuomGroup(sharedGroup(c, groupId));
		result.setStatus(FuomResult.COMPLETED);
	}

	private static void fail(FuomResult result, String code, String reason) {
		result.fail(code, reason, new IllegalStateException(reason));
	}

	/** The result when it completed, else its reasons as a ToskaException. */
	private static <R extends FuomResult> R successful(R result) throws ToskaException {
		if (result.getStatus() != FuomResult.COMPLETED)
			throw new ToskaException(result.generateDetailedErrorMessage());
		return result;
	}

	private static String[] status(String msisdn, FuomResult result) {
		boolean done = result.getStatus() == FuomResult.COMPLETED;
		return new String[] { msisdn, done ? "1" : "0", done ? result.getMessage() : result.generateDetailedErrorMessage() };
	}

	private static List list(Vector msisdnList) throws ToskaException {
		if (msisdnList == null || msisdnList.isEmpty())
			throw new ToskaException("A list of lines is required");
		return msisdnList;
	}

	/** yyyyMMdd as a date; null for 0. */
	private static Date date(int yyyyMMdd) throws ToskaException {
		if (yyyyMMdd == 0)
			return null;
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			format.setLenient(false);
			return format.parse(String.valueOf(yyyyMMdd));
		} catch (ParseException e) {
			throw new ToskaException("Not a date (yyyyMMdd): " + yyyyMMdd);
		}
	}

	private static String user(FuomGroup group) {
		return group != null && group.getUser() != null && group.getUser().getUid() != null ? group.getUser().getUid() : DEFAULT_USER;
	}

	private static String uid(User user) {
		return user == null || user.getUid() == null ? DEFAULT_USER : user.getUid();
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}
}
