package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ClubAndRankStatusInfo;
import com.sysabex.toska.model.ClubLoyaltyCustomerSummaryData;
import com.sysabex.toska.model.ClubLoyaltyDetailData;
import com.sysabex.toska.model.ClubLoyaltyDetailSubData;
import com.sysabex.toska.model.ClubLoyaltyPlatinFayda;
import com.sysabex.toska.model.ClubLoyaltyProductSummaryData;
import com.sysabex.toska.model.ClubMembershipSearchCriteria;
import com.sysabex.toska.model.ClubOperationInfo;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.GenericClubCustomerInfo;
import com.sysabex.toska.model.GenericClubMembershipInsert;
import com.sysabex.toska.model.GenericClubMembershipLog;
import com.sysabex.toska.model.GenericClubOperation;
import com.sysabex.toska.model.GenericClubVIPBL;
import com.sysabex.toska.model.OperationResultClubAndRankStatus;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.util.JCEUtils;
import com.sysabex.toska.util.ToskaConfigurator;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Generic clubs: memberships of lines in clubs with their ranks, reasons, approval flow and
 * history, club privileges, campaigns and membership passwords, VIP/blacklist records and VIP
 * exemptions, and the loyalty earnings of the members. Club data is in QDB (GENERIC_CLUB*),
 * loyalty earnings in LOYALTY, the prepaid temporary registration in PREP.
 * <p>
 * A membership's status is 1 add requested, 2 active, 3 drop requested, 4 dropped or 5 rejected;
 * 1 to 3 are live. Request moves an active membership to drop requested (a dropped or rejected one
 * back to add requested), Approve moves a waiting one on to active or dropped. Every change of a
 * membership is copied to GENERIC_CLUB_MEMBERSHIP_LOG. The "kampu log id" of the interface is the
 * membership id, the "team" of a club selector is the club id, the team of an operator is checked
 * against the club's managing team (GENERIC_CLUB.TEAM_ID) where the interface passes it, and
 * "apform" is the application channel. OperationResult code 0 is success (its description the
 * membership id where one is written), 1 a broken rule.
 */
public class GenericClubOperationsBean extends EJBBase {

	public static final int ADD_REQUESTED = 1;
	public static final int ACTIVE = 2;
	public static final int DROP_REQUESTED = 3;
	public static final int DROPPED = 4;
	public static final int REJECTED = 5;
	private static final String LIVE = " IN (1, 2, 3)";

	/** ClubOperationInfo action types. */
	public static final int ACTION_ADD = 1;
	public static final int ACTION_DROP = 2;
	public static final int ACTION_RANK = 3;

	/** Password row statuses. */
	private static final int PASSWORD_NEW = 0;
	private static final int PASSWORD_USED = 1;
	private static final int PASSWORD_CANCELLED = 2;

	private static final int QDB = 0, LOYALTY = 1, PREP = 2;

	private static final String COLUMNS = "MEMBERSHIP_ID, NCLUB, NPRD, NCST, CUSTOMER_ID, CO_ID, MSISDN, "
			+ "MEMBERSHIP_STATUS, MEMBERSHIP_RANK, CHANNEL, USER_OF_PRODUCT, PRIVILAGE_STATUS, MEMBERSHIP_ADD_REASON, "
			+ "MEMBERSHIP_DROP_REASON, EXPLANATION, MEMBERSHIP_START_DATE, MEMBERSHIP_DROP_DATE, DROP_DATE_SCHEDULED, "
			+ "MEMBERSHIP_EXPIRE_DATE, RANK_START_DATE, RANK_END_DATE, RANK_CHANGED_BY, ADD_REQUEST_BY, "
			+ "ADD_REQUEST_DATE, ADD_APPROVE_BY, ADD_APPROVE_DATE, DROP_REQUEST_BY, DROP_REQUEST_DATE, "
			+ "DROP_APPROVE_BY, DROP_APPROVE_DATE, ALT_KLUP, REFERENCE_MSISDN, COFFER_ID, UPDATED_BY";

	private static final String SELECT = "SELECT M.*, C.NAME CLUB_NAME, R.NAME RANK_NAME, RS.DEFINITION REASON_DEF, "
			+ "S.DESCRIPTION STATUS_DESC, CH.DESCRIPTION CHANNEL_DESC, U.DESCRIPTION USER_DESC FROM %s M "
			+ "LEFT JOIN GENERIC_CLUB C ON C.NCLUB = M.NCLUB "
			+ "LEFT JOIN GENERIC_CLUB_RANK R ON R.NCLUB = M.NCLUB AND R.MEMBERSHIP_RANK = M.MEMBERSHIP_RANK "
			+ "LEFT JOIN GENERIC_CLUB_REASON RS ON RS.REASON_ID = M.MEMBERSHIP_ADD_REASON "
			+ "LEFT JOIN GENERIC_CLUB_CODE S ON S.CATEGORY = 'STATUS' AND S.CODE_VALUE = M.MEMBERSHIP_STATUS "
			+ "LEFT JOIN GENERIC_CLUB_CODE CH ON CH.CATEGORY = 'CHANNEL' AND CH.CODE_VALUE = M.CHANNEL "
			+ "LEFT JOIN GENERIC_CLUB_CODE U ON U.CATEGORY = 'USER_OF_PRODUCT' AND U.CODE_VALUE = M.USER_OF_PRODUCT "
			+ "WHERE 1 = 1";

	private static final String CUSTOMER_SELECT = "SELECT P.MSISDN, O.NAME, O.SECOND_NAME, O.LAST_NAME, O.BIRTH_DATE, "
			+ "O.CUSTOMER_TYPE, U.ID U_ID, U.NAME U_NAME, U.SECOND_NAME U_SECOND_NAME, U.LAST_NAME U_LAST_NAME, "
			+ "U.BIRTH_DATE U_BIRTH_DATE, U.CUSTOMER_TYPE U_CUSTOMER_TYPE FROM PRODUCT P "
			+ "JOIN CUSTOMER O ON O.ID = P.CUSTOMER_ID LEFT JOIN CUSTOMER U ON U.ID = COALESCE(P.USER_CUSTOMER_ID, P.CUSTOMER_ID) "
			+ "WHERE 1 = 1";

	private static final String VIP_BL_SELECT = "SELECT VIP, BL_STATUS, BL_FRAUD_REASON, BL_BORC_REASON FROM GENERIC_CLUB_VIP_BL WHERE 1 = 1";

	private static final List CAMPAIGN_COLUMNS = Arrays.asList(new String[] { "NCLUB", "NAME", "DESCRIPTION",
			"START_DATE", "END_DATE", "STATUS" });

	/** updateUserInfo: the membership fields that take an int value, by name without underscores. */
	private static final String[] USER_INFO_COLUMNS = { "USER_OF_PRODUCT", "CHANNEL", "PRIVILAGE_STATUS", "CO_ID",
			"CUSTOMER_ID" };

	private static final SecureRandom RANDOM = new SecureRandom();

	public void ejbCreate() {
		log.debug("GenericClubOperationsBean created");
	}

	// ---------------------------------------------------------------- membership writes

	/** Request and approval in one step by aUser: the line becomes an active member; aPass, when
	 * positive, is the first membership password. */
	public OperationResult storeMemberShipOneStep(GenericClubMembershipLog aKampuCustomer, String memostat,
			String aUser, int aPass, int apform, int aTeam) throws ToskaException, SQLException {
		applyForm(aKampuCustomer, memostat, apform);
		return store("storeMemberShipOneStep", aKampuCustomer, ACTIVE, aUser, aUser, aTeam, true, aPass);
	}

	/** As storeMemberShipOneStep; with ALocalUpdate Y (E, 1, TRUE) a live membership of the line in
	 * the club is updated to the given rank and made active instead of being refused. */
	public OperationResult storeMemberShipPlatin(final GenericClubMembershipLog aKampuCustomer, String memostat,
			final String aUser, int aPass, int apform, int aTeam, String ALocalUpdate) throws ToskaException,
			SQLException {
		applyForm(aKampuCustomer, memostat, apform);
		if (isYes(ALocalUpdate)) {
			OperationResult updated = (OperationResult) qdb("storeMemberShipPlatin", c -> {
				completeLine(c, aKampuCustomer);
				GenericClubMembershipLog live = liveMembership(c, aKampuCustomer.getNclub(), "M.NPRD", Long.valueOf(aKampuCustomer.getNprd()));
				if (live == null)
					return null;
				String error = teamError(c, live.getNclub(), aTeam);
				if (error != null)
					return fail(error);
				if (aKampuCustomer.getMembershipRank() > 0 && !exists(c, "GENERIC_CLUB_RANK WHERE NCLUB = ? AND MEMBERSHIP_RANK = ?",
						Integer.valueOf(live.getNclub()), Integer.valueOf(aKampuCustomer.getMembershipRank())))
					return fail("Rank " + aKampuCustomer.getMembershipRank() + " is not defined for club " + live.getNclub());
				Timestamp now = now();
				update(c, live.getMembershipId(), aUser, "MEMBERSHIP_STATUS = ?, MEMBERSHIP_RANK = COALESCE(?, MEMBERSHIP_RANK), "
						+ "RANK_START_DATE = COALESCE(?, RANK_START_DATE), RANK_CHANGED_BY = COALESCE(?, RANK_CHANGED_BY), "
						+ "CHANNEL = COALESCE(?, CHANNEL), EXPLANATION = COALESCE(?, EXPLANATION), "
						+ "ADD_APPROVE_BY = COALESCE(ADD_APPROVE_BY, ?), ADD_APPROVE_DATE = COALESCE(ADD_APPROVE_DATE, ?), "
						+ "MEMBERSHIP_START_DATE = COALESCE(MEMBERSHIP_START_DATE, ?)",
						Integer.valueOf(ACTIVE), pos(aKampuCustomer.getMembershipRank()),
						aKampuCustomer.getMembershipRank() > 0 ? now : null, aKampuCustomer.getMembershipRank() > 0 ? aUser : null,
						pos(aKampuCustomer.getChannel()), aKampuCustomer.getExplanation(), aUser, now, now);
				return new OperationResult(0, String.valueOf(live.getMembershipId()));
			});
			if (updated != null)
				return updated;
		}
		return store("storeMemberShipPlatin", aKampuCustomer, ACTIVE, aUser, aUser, aTeam, true, aPass);
	}

	/** Stores an application: the line waits for approval (status 1). */
	public OperationResult StoreMembership(GenericClubMembershipLog aMembershipLog) throws ToskaException {
		return store("StoreMembership", aMembershipLog, ADD_REQUESTED, aMembershipLog.getAddRequestBy(), null, 0, true, 0);
	}

	/** Stores an active membership requested by aUser with no approval; aFlag false skips the
	 * qualification check. */
	public OperationResult storeMembershipWithoutApprove(GenericClubMembershipLog aMembershipLog, boolean aFlag,
			String aUser, String aPassword, int aGroupId, int aTeamId) throws ToskaException, SQLException {
		return store("storeMembershipWithoutApprove", aMembershipLog, ACTIVE, aUser, null, aTeamId, aFlag, 0);
	}

	/** Ends a live membership at once, requested and approved by aUser; state is 4 (default) or 5. */
	public OperationResult deleteMemberShipOneStep(long aKampuMembershipId, String aUser, String aPassword,
			int aGroupId, String disc, int state, int reason) throws ToskaException, SQLException {
		return drop("deleteMemberShipOneStep", aKampuMembershipId, aUser, true, disc, state, reason);
	}

	/** Ends a live membership at once, requested by aUser, with no approval recorded. */
	public OperationResult deleteMemberShipWithoutApprove(long aKampuMembershipId, String aUser, String aPassword,
			int aGroupId, String disc, int state, int reason) throws ToskaException, SQLException {
		return drop("deleteMemberShipWithoutApprove", aKampuMembershipId, aUser, false, disc, state, reason);
	}

	public void Approve(long aKampuLogId, String aUser, String aPassword, int aGroupId, int aTeamId)
			throws ToskaException {
		approve(aKampuLogId, aUser, aTeamId, 0);
	}

	/** Approve, also granting the club privilege prId to the member. */
	public void ApproveNew(long aKampuLogId, String aUser, String aPassword, int aGroupId, int aTeamId, int prId)
			throws ToskaException {
		approve(aKampuLogId, aUser, aTeamId, prId);
	}

	public void Request(long aKampuLogId, String aUser, String aPassword, int aGroupId) throws ToskaException {
		request(aKampuLogId, aUser, 0);
	}

	public void RequestNew(long aKampuLogId, String aUser, String aPassword, int aGroupId, int pr)
			throws ToskaException {
		request(aKampuLogId, aUser, pr);
	}

	/** Sets an int field of the membership named customerInfoName (userofProduct, channel,
	 * privilageStatus, co_id, customerId). */
	public void updateUserInfo(final long aMembershipId, final int aValue, String customerInfoName)
			throws ToskaException {
		String key = customerInfoName == null ? "" : customerInfoName.toUpperCase().replaceAll("_", "");
		String column = null;
		for (int i = 0; i < USER_INFO_COLUMNS.length; i++)
			if (USER_INFO_COLUMNS[i].replaceAll("_", "").equals(key))
				column = USER_INFO_COLUMNS[i];
		if (column == null)
			throw new ToskaException("Unknown membership field: " + customerInfoName);
		final String set = column + " = ?";
		qdb("updateUserInfo", c -> update(c, aMembershipId, null, set, Integer.valueOf(aValue)));
	}

	/** Changes the rank, which must be defined for the membership's club. */
	public void updateUserRank(final long aMembershipId, final int aRank, final String userId) throws ToskaException {
		qdb("updateUserRank", c -> {
			GenericClubMembershipLog m = requireMembership(c, aMembershipId);
			if (!exists(c, "GENERIC_CLUB_RANK WHERE NCLUB = ? AND MEMBERSHIP_RANK = ?", Integer.valueOf(m.getNclub()), Integer.valueOf(aRank)))
				throw new ToskaException("Rank " + aRank + " is not defined for club " + m.getNclub());
			return update(c, aMembershipId, userId, "MEMBERSHIP_RANK = ?, RANK_START_DATE = ?, RANK_END_DATE = NULL, RANK_CHANGED_BY = ?",
					Integer.valueOf(aRank), now(), userId);
		});
	}

	/** Sets the add reason, or the drop reason of a membership being or been dropped; the reason
	 * must be one of the club's. */
	public void updateReason(final long aMembershipId, final int aReason, final String userId) throws ToskaException {
		qdb("updateReason", c -> {
			GenericClubMembershipLog m = requireMembership(c, aMembershipId);
			if (!exists(c, "GENERIC_CLUB_REASON WHERE REASON_ID = ? AND NCLUB = ?", Integer.valueOf(aReason), Integer.valueOf(m.getNclub())))
				throw new ToskaException("Reason " + aReason + " is not defined for club " + m.getNclub());
			boolean dropping = m.getMembershipStatus() >= DROP_REQUESTED;
			return update(c, aMembershipId, userId, (dropping ? "MEMBERSHIP_DROP_REASON" : "MEMBERSHIP_ADD_REASON") + " = ?",
					Integer.valueOf(aReason));
		});
	}

	public void updateExplanation(final long aMembershipId, final String explanation, final String userId)
			throws ToskaException {
		qdb("updateExplanation", c -> update(c, aMembershipId, userId, "EXPLANATION = ?", explanation));
	}

	/**
	 * Changes the rank of an active membership of club apClubId (any club when 0) to rank, or when
	 * rank is 0 to the rank named rankName; the complaint that asked for it is kept as the changer.
	 */
	public OperationResult updateRank(final long membershipId, final String rankName, final int rank,
			final int apClubId, final String complaintId, final int acomplaintnviromentId) throws ToskaException {
		return (OperationResult) qdb("updateRank", c -> {
			GenericClubMembershipLog m = membership(c, membershipId);
			if (m == null || m.getMembershipStatus() != ACTIVE || (apClubId > 0 && m.getNclub() != apClubId))
				return fail("No active membership " + membershipId + " in club " + apClubId);
			Object found = rank > 0 ? first(c, "SELECT MEMBERSHIP_RANK FROM GENERIC_CLUB_RANK WHERE NCLUB = ? AND MEMBERSHIP_RANK = ?", INT,
					Integer.valueOf(m.getNclub()), Integer.valueOf(rank))
					: first(c, "SELECT MEMBERSHIP_RANK FROM GENERIC_CLUB_RANK WHERE NCLUB = ? AND UPPER(NAME) = UPPER(?)", INT,
							Integer.valueOf(m.getNclub()), rankName);
			if (found == null)
				return fail("Rank " + (rank > 0 ? String.valueOf(rank) : rankName) + " is not defined for club " + m.getNclub());
			log.info("updateRank: membership " + membershipId + " for complaint " + complaintId + " (" + acomplaintnviromentId + ")");
			update(c, membershipId, complaintId, "MEMBERSHIP_RANK = ?, RANK_START_DATE = ?, RANK_END_DATE = NULL, RANK_CHANGED_BY = ?",
					found, now(), complaintId);
			return new OperationResult(0, String.valueOf(membershipId));
		});
	}

	/**
	 * Drops the live membership of the line in the club: action 1 at once (approved by userId),
	 * any other action as a drop request. rank, when positive, must be the member's rank.
	 */
	public void dropmembershipbymsisdn(final int clubId, final String msisdn, final String userId, final int rank,
			final String reason, final int action) throws Exception {
		final GenericClubMembershipLog m = (GenericClubMembershipLog) qdb("dropmembershipbymsisdn",
				c -> liveMembership(c, clubId, "M.MSISDN", msisdn));
		if (m == null)
			throw new ToskaException("No live membership of " + msisdn + " in club " + clubId);
		if (rank > 0 && m.getMembershipRank() != rank)
			throw new ToskaException("Member " + msisdn + " is not of rank " + rank);
		if (action == 1) {
			OperationResult result = drop("dropmembershipbymsisdn", m.getMembershipId(), userId, true, reason, DROPPED, 0);
			if (result.getResultCode() != 0)
				throw new ToskaException(result.getResultDescription());
		} else {
			if (reason != null)
				updateExplanation(m.getMembershipId(), reason, userId);
			request(m.getMembershipId(), userId, 0);
		}
	}

	/** Adds (action 1), drops (2) or re-ranks (3) the line's membership of a club. */
	public OperationResult clubMembershipOperation(final ClubOperationInfo info) throws ToskaException {
		if (info.getActionType() == ACTION_ADD) {
			GenericClubMembershipLog m = new GenericClubMembershipLog();
			m.setNclub(info.getClubId());
			m.setNprd(info.getNprd());
			m.setMsisdn(info.getGsmNo());
			m.setMembershipRank(info.getRankId());
			m.setMembershipAddReason(info.getReasonId());
			m.setChannel(info.getChannelId());
			m.setExplanation(info.getExplanation());
			m.setUserofProduct(toInt(info.getUserOfProduct()));
			return store("clubMembershipOperation", m, ACTIVE, info.getUserName(), info.getUserName(), 0, true, 0);
		}
		if (info.getActionType() != ACTION_DROP && info.getActionType() != ACTION_RANK)
			return fail("Unknown club operation " + info.getActionType());
		GenericClubMembershipLog m = (GenericClubMembershipLog) qdb("clubMembershipOperation", c -> info.getNprd() > 0
				? liveMembership(c, info.getClubId(), "M.NPRD", Long.valueOf(info.getNprd()))
				: liveMembership(c, info.getClubId(), "M.MSISDN", info.getGsmNo()));
		if (m == null)
			return fail("No live membership of " + info.getGsmNo() + " in club " + info.getClubId());
		if (info.getActionType() == ACTION_DROP)
			return drop("clubMembershipOperation", m.getMembershipId(), info.getUserName(), true, info.getExplanation(),
					DROPPED, info.getReasonId());
		return updateRank(m.getMembershipId(), null, info.getRankId(), info.getClubId(), info.getUserName(),
				info.getChannelId());
	}

	/**
	 * Adds the membership the insert model describes (the line, comment and action type may come from
	 * the subscription request), or with action type DROP (D, 2) ends the line's live membership.
	 */
	public GenericClubOperation generateMemberShip(GenericClubMembershipInsert in, OtherSubsRequest req)
			throws ToskaException {
		GenericClubMembershipLog m = new GenericClubMembershipLog();
		m.setNclub(in.getNclub());
		m.setNprd(in.getNprd());
		m.setNcst(in.getNcst() > 0 ? in.getNcst() : in.getCustomerId() == null ? 0 : in.getCustomerId().longValue());
		m.setCo_id(in.getCo_id() == null ? 0 : in.getCo_id().intValue());
		m.setMsisdn(in.getMsisdn() != null || req == null ? in.getMsisdn() : req.getGsmNo());
		m.setMembershipRank(in.getMembershipRank());
		m.setMembershipAddReason(in.getMembershipAddReason() > 0 ? in.getMembershipAddReason() : in.getActionReasonCode());
		m.setChannel(in.getChannel());
		m.setUserofProduct(in.getUserofProduct());
		m.setPrivilageStatus(in.getPrivilageStatus());
		m.setExplanation(in.getExplanation() != null || req == null ? in.getExplanation() : req.getComment());
		m.setMembershipStartDate(in.getMembershipStartDate());
		m.setDropDateScheduled(in.getDropDateScheduled());
		String by = in.getRequestBy() != null ? in.getRequestBy() : in.getAddRequestBy();
		String action = in.getActionType() != null || req == null ? in.getActionType() : req.getActionType();
		OperationResult result;
		if (action != null && ("DROP".equalsIgnoreCase(action) || "D".equalsIgnoreCase(action) || "2".equals(action))) {
			final GenericClubMembershipLog line = m;
			GenericClubMembershipLog live = (GenericClubMembershipLog) qdb("generateMemberShip", c -> {
				completeLine(c, line);
				return liveMembership(c, line.getNclub(), "M.NPRD", Long.valueOf(line.getNprd()));
			});
			result = live == null ? fail("No live membership of " + m.getMsisdn() + " in club " + m.getNclub())
					: drop("generateMemberShip", live.getMembershipId(), by, true, m.getExplanation(), DROPPED,
							in.getMembershipDropReason());
			if (live != null && result.getResultCode() == 0)
				result.setResultDescription(String.valueOf(live.getMembershipId()));
		} else {
			result = store("generateMemberShip", m, in.getMembershipStatus() > 0 ? in.getMembershipStatus() : ACTIVE, by,
					in.getAddApproveBy(), 0, true, 0);
		}
		GenericClubOperation op = new GenericClubOperation();
		op.setReturnCode(result.getResultCode());
		if (result.getResultCode() == 0)
			op.setMembershipId(Long.valueOf(result.getResultDescription()));
		else
			op.setErrorDesc(result.getResultDescription());
		return op;
	}

	// ---------------------------------------------------------------- qualification

	/** Throws when the line cannot join: club missing or passive, rank or apply reason not of the
	 * club, line not the customer's, or a live membership of the line in the club. */
	public void checkQualification(long aMsisdnId, long aCustomerId, int aClubId, int aRank, int aReason)
			throws ToskaException {
		checkQualificationNew(aMsisdnId, aCustomerId, aClubId, aRank, aReason, 0);
	}

	/** checkQualification, also requiring privilege prId (when positive) to be one the club grants. */
	public void checkQualificationNew(final long aMsisdnId, final long aCustomerId, final int aClubId, final int aRank,
			final int aReason, final int prId) throws ToskaException {
		String error = (String) qdb("checkQualification", c -> qualify(c, aMsisdnId, aCustomerId, aClubId, aRank, aReason, prId));
		if (error != null)
			throw new ToskaException(error);
	}

	// ---------------------------------------------------------------- membership reads

	/** Owner and user of each line of the customer. */
	public Vector getUsersInfo(long customerId) throws ToskaException {
		return customerInfo(new Filter().eq("P.CUSTOMER_ID", Long.valueOf(customerId)));
	}

	/** Owner and user of the line picked by the given (non-empty, positive) values. */
	public Vector getGencCustomerInfo(String aMsisdn, long customerId, long productId) throws ToskaException {
		return customerInfo(required(new Filter().eq("P.MSISDN", str(aMsisdn)).eq("P.CUSTOMER_ID", pos(customerId))
				.eq("P.ID", pos(productId))));
	}

	/** The customer's memberships. */
	public Vector getCustomerInfo(long customerId) throws ToskaException {
		return memberships(false, new Filter().eq("M.NCST", Long.valueOf(customerId)));
	}

	public Vector getCustomerInfoNew(String msisdn, long clubId, long customerId) throws ToskaException {
		return memberships(false, required(new Filter().eq("M.MSISDN", str(msisdn)).eq("M.NCST", pos(customerId)))
				.eq("M.NCLUB", pos(clubId)));
	}

	/** Every logged change of the line's memberships; with aTeam only those of the team's clubs. */
	public Vector getAllClubHistory(String aMsisdn, long customerId, long productId, String aUser, int aPass,
			int aTeam) throws ToskaException {
		Filter f = required(new Filter().eq("M.MSISDN", str(aMsisdn)).eq("M.NCST", pos(customerId)).eq("M.NPRD", pos(productId)));
		if (aTeam > 0)
			f.add("M.NCLUB IN (SELECT NCLUB FROM GENERIC_CLUB WHERE TEAM_ID = ?)", Integer.valueOf(aTeam));
		return memberships(true, f);
	}

	/** Memberships of the club, of the line and/or customer, of channel apform when positive. */
	public Vector getCustomerInfoForSelectedClub(String aMsisdn, long aCustomerId, long clubId, int apform)
			throws ToskaException {
		return memberships(false, required(new Filter().eq("M.MSISDN", str(aMsisdn)).eq("M.NCST", pos(aCustomerId)))
				.eq("M.NCLUB", Long.valueOf(clubId)).eq("M.CHANNEL", pos(apform)));
	}

	public Vector getCustomerInfoWithMembershipId(long aKampulogId) throws ToskaException {
		return memberships(false, new Filter().eq("M.MEMBERSHIP_ID", Long.valueOf(aKampulogId)));
	}

	/** The logged changes of the membership, oldest first. */
	public Vector getMemberShipLog(long aMemberShipId) throws ToskaException {
		return memberships(true, new Filter().eq("M.MEMBERSHIP_ID", Long.valueOf(aMemberShipId)));
	}

	public Vector getMemberShipLogWithId(long aKampulogId) throws ToskaException {
		return memberships(true, new Filter().eq("M.MEMBERSHIP_LOG_ID", Long.valueOf(aKampulogId)));
	}

	/** The logged changes of the memberships of line (NPRD) aMemberShipId. */
	public Vector getMemberShipLogByNprd(long aMemberShipId) throws ToskaException {
		return memberships(true, new Filter().eq("M.NPRD", Long.valueOf(aMemberShipId)));
	}

	/** The memberships of club aTeamId waiting for approval, of channel aapform when positive. */
	public Vector getCustomerWaitingList(int aTeamId, int aapform) throws ToskaException {
		return memberships(false, new Filter().eq("M.NCLUB", Integer.valueOf(aTeamId)).eq("M.CHANNEL", pos(aapform))
				.add("M.MEMBERSHIP_STATUS IN (SELECT CODE_VALUE FROM GENERIC_CLUB_CODE WHERE CATEGORY = 'STATUS' AND FLAG = 1)"));
	}

	/**
	 * Memberships of the club (or of the clubs of the club type when clubId is 0) whose line
	 * (listType 1), customer (2) or line id (3) is in the comma separated list; all of them with no list.
	 */
	public GenericClubMembershipLog[] clubMembershipSearchBulk(ClubMembershipSearchCriteria criteria)
			throws ToskaException {
		Filter f = new Filter();
		if (criteria.getClubId() > 0)
			f.eq("M.NCLUB", Integer.valueOf(criteria.getClubId()));
		else if (criteria.getClubType() > 0)
			f.add("M.NCLUB IN (SELECT NCLUB FROM GENERIC_CLUB WHERE CLUB_TYPE = ?)", Integer.valueOf(criteria.getClubType()));
		else
			throw new ToskaException("A club or a club type is required: " + criteria);
		if (criteria.getList() != null && criteria.getList().trim().length() > 0) {
			String[] column = { null, "M.MSISDN", "M.NCST", "M.NPRD" };
			if (criteria.getListType() < 1 || criteria.getListType() > 3)
				throw new ToskaException("Unknown list type " + criteria.getListType());
			String[] values = criteria.getList().split(",");
			StringBuffer in = new StringBuffer(column[criteria.getListType()]).append(" IN (");
			Object[] params = new Object[values.length];
			for (int i = 0; i < values.length; i++) {
				in.append(i == 0 ? "?" : ", ?");
				params[i] = values[i].trim();
			}
			f.add(in.append(")").toString(), params);
		}
		Vector found = memberships(false, f);
		return (GenericClubMembershipLog[]) found.toArray(new GenericClubMembershipLog[found.size()]);
	}

	/**
	 * The logged membership changes not handed on yet, oldest first; they are marked handed on.
	 */
	public List readClbEvents() throws Exception {
		return (List) qdb("readClbEvents", c -> {
			Vector events = list(c, String.format(SELECT, "GENERIC_CLUB_MEMBERSHIP_LOG") + " AND M.EVENT_READ = 0 ORDER BY M.MEMBERSHIP_LOG_ID",
					this::mapLog);
			if (!events.isEmpty())
				exec(c, "UPDATE GENERIC_CLUB_MEMBERSHIP_LOG SET EVENT_READ = 1 WHERE EVENT_READ = 0 AND MEMBERSHIP_LOG_ID <= ?",
						Long.valueOf(((GenericClubMembershipLog) events.lastElement()).getMembershipLogId()));
			return events;
		});
	}

	/** The status (1 to 3) of the customer's live membership of the club, 0 when none. */
	public int isMember(final int aClubId, final long aCustomerId) throws ToskaException {
		Object status = qdb("isMember", c -> first(c, "SELECT MEMBERSHIP_STATUS FROM GENERIC_CLUB_MEMBERSHIP WHERE NCLUB = ? AND NCST = ? "
				+ "AND MEMBERSHIP_STATUS" + LIVE + " ORDER BY MEMBERSHIP_ID DESC", INT, Integer.valueOf(aClubId), Long.valueOf(aCustomerId)));
		return status == null ? 0 : ((Integer) status).intValue();
	}

	/** Whether a membership of the club matches the given values; status defaults to active. */
	public boolean isMemberGenericClub(int clubId, String msisdn, Long customerId, Long reasonId, Long productID,
			Long status) throws ToskaException {
		final Filter f = new Filter().eq("NCLUB", Integer.valueOf(clubId)).eq("MSISDN", str(msisdn)).eq("NCST", customerId)
				.eq("MEMBERSHIP_ADD_REASON", reasonId).eq("NPRD", productID)
				.eq("MEMBERSHIP_STATUS", status == null ? Long.valueOf(ACTIVE) : status);
		return ((Boolean) qdb("isMemberGenericClub", c -> Boolean.valueOf(exists(c, "GENERIC_CLUB_MEMBERSHIP WHERE 1 = 1" + f.sql, f.args()))))
				.booleanValue();
	}

	/** The id of the line's live membership of the club. */
	public long getMembershipId(final int clubId, final String msisdn) throws Exception {
		GenericClubMembershipLog m = (GenericClubMembershipLog) qdb("getMembershipId", c -> liveMembership(c, clubId, "M.MSISDN", msisdn));
		if (m == null)
			throw new ToskaException("No live membership of " + msisdn + " in club " + clubId);
		return m.getMembershipId();
	}

	/** The rank of the line's active membership of the club, 0 when none. */
	public int getRankIdByMsisdn(String msisdn, int clubId) throws ToskaException {
		Vector active = memberships(false, new Filter().eq("M.MSISDN", msisdn).eq("M.NCLUB", Integer.valueOf(clubId))
				.eq("M.MEMBERSHIP_STATUS", Integer.valueOf(ACTIVE)));
		return active.isEmpty() ? 0 : ((GenericClubMembershipLog) active.get(0)).getMembershipRank();
	}

	public ClubAndRankStatusInfo[] getActiveClubListByMsisdn(String msisdn) throws ToskaException {
		Vector active = memberships(false, new Filter().eq("M.MSISDN", msisdn).eq("M.MEMBERSHIP_STATUS", Integer.valueOf(ACTIVE)));
		ClubAndRankStatusInfo[] result = new ClubAndRankStatusInfo[active.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = clubAndRank((GenericClubMembershipLog) active.get(i));
		return result;
	}

	/**
	 * The club and rank of the line's active membership (of the club named name when given): code 0
	 * with them, 1 when not a member, -1 with no msisdn.
	 */
	public OperationResultClubAndRankStatus getClubandRankStatus(String msisdn, String name, String customerInfoSsource)
			throws ToskaException {
		OperationResultClubAndRankStatus result = new OperationResultClubAndRankStatus();
		if (str(msisdn) == null) {
			result.setResultCode(-1);
			result.setResultDescription("msisdn is required");
			return result;
		}
		log.debug("getClubandRankStatus: " + msisdn + " asked by " + customerInfoSsource);
		Vector active = memberships(false, new Filter().eq("M.MSISDN", msisdn).eq("M.MEMBERSHIP_STATUS", Integer.valueOf(ACTIVE))
				.eq("C.NAME", str(name)));
		if (active.isEmpty()) {
			result.setResultCode(1);
			result.setResultDescription(msisdn + " is not an active member" + (str(name) == null ? "" : " of " + name));
		} else {
			result.setResultCode(0);
			result.setResultDescription("OK");
			result.setClubAndRankStatus(clubAndRank((GenericClubMembershipLog) active.get(0)));
		}
		return result;
	}

	// ---------------------------------------------------------------- clubs and code lists

	/** Clubs managed by the team (all with 0) as Code(club id, name). */
	public Vector getClubs(int aTeamId) throws ToskaException {
		Filter f = new Filter().eq("TEAM_ID", pos(aTeamId));
		return codes("SELECT NCLUB, NAME FROM GENERIC_CLUB WHERE 1 = 1" + f.sql + " ORDER BY NCLUB", f.args());
	}

	public Vector getActiveClubs(int aTeamId) throws ToskaException {
		Filter f = new Filter().eq("TEAM_ID", pos(aTeamId));
		return codes("SELECT NCLUB, NAME FROM GENERIC_CLUB WHERE STATUS = 1" + f.sql + " ORDER BY NCLUB", f.args());
	}

	/** Ranks of club aTeamId as Code(rank, name). */
	public Vector getClubRanks(int aTeamId) throws ToskaException {
		return codes("SELECT MEMBERSHIP_RANK, NAME FROM GENERIC_CLUB_RANK WHERE NCLUB = ? ORDER BY MEMBERSHIP_RANK",
				Integer.valueOf(aTeamId));
	}

	/** The name of the rank of club aTeamId, null when not defined. */
	public String getClubRankName(int aTeamId, int arank) throws ToskaException {
		return text("SELECT NAME FROM GENERIC_CLUB_RANK WHERE NCLUB = ? AND MEMBERSHIP_RANK = ?", Integer.valueOf(aTeamId),
				Integer.valueOf(arank));
	}

	/** The approval reasons of the membership's club as Code(reason id, definition). */
	public Vector getApproveReasons(long aKampuLogId) throws ToskaException {
		return codes("SELECT R.REASON_ID, R.DEFINITION FROM GENERIC_CLUB_REASON R JOIN GENERIC_CLUB_MEMBERSHIP M ON M.NCLUB = R.NCLUB "
				+ "WHERE M.MEMBERSHIP_ID = ? AND R.REASON_TYPE = 'APPROVE' ORDER BY R.REASON_ID", Long.valueOf(aKampuLogId));
	}

	/** The club's reasons of type applyorapprove (APPLY or APPROVE; all when null). */
	public Vector getClubReasons(int aTeamId, String applyorapprove) throws ToskaException {
		Filter f = new Filter().eq("NCLUB", Integer.valueOf(aTeamId)).eq("REASON_TYPE", str(applyorapprove) == null ? null
				: applyorapprove.trim().toUpperCase());
		return codes("SELECT REASON_ID, DEFINITION FROM GENERIC_CLUB_REASON WHERE 1 = 1" + f.sql + " ORDER BY REASON_ID", f.args());
	}

	public String getClubReasonDefinition(int apreasonId, int aClubId) throws ToskaException {
		return text("SELECT DEFINITION FROM GENERIC_CLUB_REASON WHERE REASON_ID = ? AND NCLUB = ?", Integer.valueOf(apreasonId),
				Integer.valueOf(aClubId));
	}

	/** The membership statuses that wait for an approval. */
	public Vector getwaitingStatus() throws ToskaException {
		return codes("SELECT CODE_VALUE, DESCRIPTION FROM GENERIC_CLUB_CODE WHERE CATEGORY = 'STATUS' AND FLAG = 1 ORDER BY CODE_VALUE");
	}

	public Vector getVipReasonList() throws ToskaException {
		return codes("SELECT CODE_VALUE, DESCRIPTION FROM GENERIC_CLUB_CODE WHERE CATEGORY = 'VIP_REASON' ORDER BY CODE_VALUE");
	}

	/** The specialities (uzmanlık) of the clubs that have one, as Code(club id, speciality). */
	public List getUzmanliklar() throws ToskaException {
		return codes("SELECT NCLUB, UZMANLIK FROM GENERIC_CLUB WHERE UZMANLIK IS NOT NULL ORDER BY NCLUB");
	}

	public String getUzmanlikName(int clubId) throws ToskaException {
		return text("SELECT UZMANLIK FROM GENERIC_CLUB WHERE NCLUB = ?", Integer.valueOf(clubId));
	}

	// ---------------------------------------------------------------- lines and customers

	/** The customer's lines as String[] of line id, msisdn, product type and status. */
	public Vector getProductList(final long aCustomerId) throws ToskaException {
		return (Vector) qdb("getProductList", c -> list(c, "SELECT ID, MSISDN, PRODUCT_TYPE, STATUS FROM PRODUCT WHERE CUSTOMER_ID = ? ORDER BY ID",
				rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4) }, Long.valueOf(aCustomerId)));
	}

	/** The customer type of the line's owner. */
	public int getProductCustomerType(final String aMsisdn) throws ToskaException {
		Object type = qdb("getProductCustomerType", c -> first(c, "SELECT C.CUSTOMER_TYPE FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID "
				+ "WHERE P.MSISDN = ? ORDER BY P.STATUS", INT, aMsisdn));
		if (type == null)
			throw new ToskaException("No customer for line " + aMsisdn);
		return ((Integer) type).intValue();
	}

	/** Whether the customer (or, with no customer id, the line's owner) is a public institution. */
	public boolean checkIsKamu(final Long customerId, final String aGsmNo) throws Exception {
		Object flag = qdb("checkIsKamu", c -> customerId != null
				? first(c, "SELECT COALESCE(KAMU_FLAG, 0) FROM CUSTOMER WHERE ID = ?", INT, customerId)
				: first(c, "SELECT COALESCE(C.KAMU_FLAG, 0) FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ?", INT, aGsmNo));
		if (flag == null)
			throw new ToskaException("No customer " + customerId + " / " + aGsmNo);
		return ((Integer) flag).intValue() == 1;
	}

	/**
	 * Lines (TOTAL) and active lines (ACTIVE) of the customer picked by id, line or identity number,
	 * of the customer type when given. The name arguments are typed as numbers and are not matched.
	 */
	public Map getNumberOfSubscription(Long customerId, String gsmNo, Long customerType, Long identityNo,
			Long customerName, Integer customerSurname) throws ToskaException {
		final Filter f = required(new Filter().eq("C.ID", customerId)
				.add(str(gsmNo) == null ? null : "C.ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ?)", gsmNo)
				.eq("C.CITIZEN_NO", identityNo == null ? null : identityNo.toString())).eq("C.CUSTOMER_TYPE", customerType);
		return (Map) qdb("getNumberOfSubscription", c -> first(c, "SELECT COUNT(P.ID), COALESCE(SUM(CASE WHEN P.STATUS = 1 THEN 1 ELSE 0 END), 0) "
				+ "FROM CUSTOMER C JOIN PRODUCT P ON P.CUSTOMER_ID = C.ID WHERE 1 = 1" + f.sql, rs -> {
					HashMap counts = new HashMap();
					counts.put("TOTAL", Integer.valueOf(rs.getInt(1)));
					counts.put("ACTIVE", Integer.valueOf(rs.getInt(2)));
					return counts;
				}, f.args()));
	}

	/** Active lines (msisdn) of the corporate customer whose e-payment separation is epayseparat;
	 * only line aProductId when given. */
	public List getCorpLinesWithOption(Long aCustomerId, Long aProductId, int epayseparat) throws ToskaException {
		final Filter f = new Filter().eq("CUSTOMER_ID", aCustomerId == null ? Long.valueOf(0) : aCustomerId)
				.eq("COALESCE(EPAY_SEPARATE, 0)", Integer.valueOf(epayseparat)).eq("ID", aProductId);
		return (List) qdb("getCorpLinesWithOption", c -> list(c, "SELECT MSISDN FROM PRODUCT WHERE STATUS = 1" + f.sql + " ORDER BY ID",
				rs -> rs.getString(1), f.args()));
	}

	/** Code 1 with the registration status when the customer is in the prepaid temporary
	 * registration, else code 0. */
	public Code fcCheckInPrepTemp(final Long aCustomerId) throws ToskaException {
		String status = (String) inDb(PREP, "fcCheckInPrepTemp", c -> first(c, "SELECT STATUS FROM PREP_TEMP_CUSTOMER WHERE CUSTOMER_ID = ?",
				STRING, aCustomerId));
		return status == null ? new Code(0, "Not in the prepaid temporary registration") : new Code(1, status);
	}

	/** Keeps the answer of a customer of the prepaid temporary registration: code 0, or 1 when the
	 * customer is not in it. */
	public Code fcWriteCustomerAnswer(final Long aCustomerId, final Long aQuestionId, final String aAnswer)
			throws ToskaException {
		return (Code) inDb(PREP, "fcWriteCustomerAnswer", c -> {
			if (!exists(c, "PREP_TEMP_CUSTOMER WHERE CUSTOMER_ID = ?", aCustomerId))
				return new Code(1, "Customer " + aCustomerId + " is not in the prepaid temporary registration");
			exec(c, "MERGE INTO PREP_CUSTOMER_ANSWER (CUSTOMER_ID, QUESTION_ID, ANSWER, ANSWER_DATE) KEY (CUSTOMER_ID, QUESTION_ID) "
					+ "VALUES (?, ?, ?, ?)", aCustomerId, aQuestionId, aAnswer, now());
			return new Code(0, "OK");
		});
	}

	/** Decrypts hex AES data with the key (hex) of setting CIT_DECRYPT_KEY. */
	public String getDecryptCITData(String aData) throws ToskaException {
		String key = ToskaConfigurator.getProperty("CIT_DECRYPT_KEY");
		if (key == null)
			throw new ToskaException("CIT_DECRYPT_KEY is not set");
		try {
			return JCEUtils.decrypt(aData, key, JCEUtils.AES, JCEUtils.AES_WITH_ECB_PKCS5PADDING);
		} catch (RuntimeException e) {
			log.error("getDecryptCITData failed: " + e.getMessage());
			throw new ToskaException("CIT data could not be decrypted", e);
		}
	}

	// ---------------------------------------------------------------- VIP and blacklist

	public Vector FindBlStatus(Integer customerType, Integer productType, String idNoAlias, String aFirstName,
			String aLastName, Date aBirthDate, String aCustomerCityName, String aCustomerAddress) throws ToskaException {
		return FindBlStatus(customerType, productType, idNoAlias, aFirstName, aLastName, aBirthDate, aCustomerCityName,
				aCustomerAddress, null, null);
	}

	/** The blacklist records of the person (identity number, or name with birth date, city and address
	 * when given), narrowed by the other values given. */
	public Vector FindBlStatus(Integer customerType, Integer productType, String idNoAlias, String aFirstName,
			String aLastName, Date aBirthDate, String aCustomerCityName, String aCustomerAddress, Integer kampuId,
			Long customerId) throws ToskaException {
		final Filter f = person(customerType, productType, idNoAlias, aFirstName, aLastName, aBirthDate, aCustomerCityName,
				aCustomerAddress, customerId).eq("NCLUB", kampuId);
		return (Vector) qdb("FindBlStatus", c -> list(c, VIP_BL_SELECT + f.sql + " ORDER BY ID", rs -> {
			GenericClubVIPBL bl = new GenericClubVIPBL();
			bl.setBLSTATUS(rs.getInt("BL_STATUS"));
			bl.setBLFRAUDREASON(rs.getInt("BL_FRAUD_REASON"));
			bl.setBLBORCREASON(rs.getInt("BL_BORC_REASON"));
			return bl;
		}, f.args()));
	}

	public int IsAnyVip(Integer customerType, Integer productType, String idNoAlias, String aFirstName,
			String aLastName, Date aBirthDate, String aCustomerCityName, String aCustomerAddress) throws ToskaException {
		return IsAnyVip(customerType, productType, idNoAlias, aFirstName, aLastName, aBirthDate, aCustomerCityName,
				aCustomerAddress, null);
	}

	/** 1 when a VIP record of the person exists, else 0. */
	public int IsAnyVip(Integer customerType, Integer productType, String idNoAlias, String aFirstName,
			String aLastName, Date aBirthDate, String aCustomerCityName, String aCustomerAddress, Long customerId)
			throws ToskaException {
		final Filter f = person(customerType, productType, idNoAlias, aFirstName, aLastName, aBirthDate, aCustomerCityName,
				aCustomerAddress, customerId).add("VIP = 1");
		return ((Boolean) qdb("IsAnyVip", c -> Boolean.valueOf(exists(c, "GENERIC_CLUB_VIP_BL WHERE 1 = 1" + f.sql, f.args()))))
				.booleanValue() ? 1 : 0;
	}

	/** Records a VIP exemption of the customer; returns its action id. */
	public int vipExemption(Long customerId, String GsmNo, int customerDebt, int KampuTakim, String name,
			int reasonId) throws ToskaException {
		return vipExemptionNew(customerId, GsmNo, customerDebt, KampuTakim, name, reasonId, null, null, null, null);
	}

	/** Records a VIP exemption with its memos; the reason must be a VIP reason. Returns the action id. */
	public int vipExemptionNew(final Long customerId, final String msisdn, final int amnt, final int kampuId,
			final String memo, final int reason, final String memo1, final String memo2, final String memostat,
			final String memo3) throws ToskaException {
		if (customerId == null)
			throw new ToskaException("A customer is required for a VIP exemption");
		return ((Long) qdb("vipExemption", c -> {
			if (!exists(c, "GENERIC_CLUB_CODE WHERE CATEGORY = 'VIP_REASON' AND CODE_VALUE = ?", Integer.valueOf(reason)))
				throw new ToskaException("Unknown VIP reason " + reason);
			Long id = Long.valueOf(nextId(c, "GENERIC_CLUB_VIP_ACTION_SEQ"));
			exec(c, "INSERT INTO GENERIC_CLUB_VIP_ACTION (ACTION_ID, CUSTOMER_ID, MSISDN, AMOUNT, NCLUB, REASON_ID, MEMO, MEMO1, "
					+ "MEMO2, MEMOSTAT, MEMO3, ACTION_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, customerId, msisdn,
					Integer.valueOf(amnt), pos(kampuId), Integer.valueOf(reason), memo, memo1, memo2, memostat, memo3, now());
			return id;
		})).intValue();
	}

	/** The customer's VIP actions, newest first, as column name to value maps (REASON: its text). */
	public Vector vipActionHistoryAll(final Long customerId) throws ToskaException {
		return (Vector) qdb("vipActionHistoryAll", c -> list(c, "SELECT A.*, R.DESCRIPTION REASON FROM GENERIC_CLUB_VIP_ACTION A "
				+ "LEFT JOIN GENERIC_CLUB_CODE R ON R.CATEGORY = 'VIP_REASON' AND R.CODE_VALUE = A.REASON_ID "
				+ "WHERE A.CUSTOMER_ID = ? ORDER BY A.ACTION_ID DESC", GenericClubOperationsBean::row, customerId));
	}

	/** Whether the customer has a VIP exemption of a dunning reason. */
	public boolean hasVIPDunningFlag(Long customerId) throws ToskaException {
		return hasVipFlag(customerId, 1);
	}

	/** Whether the customer has a VIP exemption of a late payment reason. */
	public boolean hasVIPLatePaymentFlag(Long customerId) throws ToskaException {
		return hasVipFlag(customerId, 2);
	}

	// ---------------------------------------------------------------- privileges

	public void createPrivilage(final String aName, final int aCode, final String aDescription) throws ToskaException {
		qdb("createPrivilage", c -> {
			if (exists(c, "GENERIC_CLUB_PRIVILAGE_DEF WHERE PRIVILAGE_CODE = ?", Integer.valueOf(aCode)))
				throw new ToskaException("Privilege code " + aCode + " already exists");
			return Integer.valueOf(exec(c, "INSERT INTO GENERIC_CLUB_PRIVILAGE_DEF (PRIVILAGE_ID, NAME, PRIVILAGE_CODE, DESCRIPTION) "
					+ "VALUES (?, ?, ?, ?)", Long.valueOf(nextId(c, "GENERIC_CLUB_PRIVILAGE_SEQ")), aName, Integer.valueOf(aCode), aDescription));
		});
	}

	/** Removes the privilege and its grants by the clubs. */
	public void dropPrivilage(final int aPrivilageId) throws ToskaException {
		qdb("dropPrivilage", c -> {
			Object code = first(c, "SELECT PRIVILAGE_CODE FROM GENERIC_CLUB_PRIVILAGE_DEF WHERE PRIVILAGE_ID = ?", INT, Integer.valueOf(aPrivilageId));
			if (code == null)
				throw new ToskaException("No privilege " + aPrivilageId);
			exec(c, "DELETE FROM GENERIC_CLUB_PRIVILAGE WHERE PRIVILAGE_CODE = ?", code);
			return Integer.valueOf(exec(c, "DELETE FROM GENERIC_CLUB_PRIVILAGE_DEF WHERE PRIVILAGE_ID = ?", Integer.valueOf(aPrivilageId)));
		});
	}

	/** The club grants privilege apcode (to blacklisted members too when apBlack is 1). */
	public void setPrivilage(final int aClubId, final int apcode, final int apBlack) throws ToskaException {
		qdb("setPrivilage", c -> {
			if (!exists(c, "GENERIC_CLUB_PRIVILAGE_DEF WHERE PRIVILAGE_CODE = ?", Integer.valueOf(apcode)))
				throw new ToskaException("No privilege code " + apcode);
			if (!exists(c, "GENERIC_CLUB WHERE NCLUB = ?", Integer.valueOf(aClubId)))
				throw new ToskaException("No club " + aClubId);
			return Integer.valueOf(exec(c, "MERGE INTO GENERIC_CLUB_PRIVILAGE (NCLUB, PRIVILAGE_CODE, BLACK) KEY (NCLUB, PRIVILAGE_CODE, BLACK) "
					+ "VALUES (?, ?, ?)", Integer.valueOf(aClubId), Integer.valueOf(apcode), Integer.valueOf(apBlack)));
		});
	}

	public void deletePrivilage(final int aClubId, final int apcode, final int apBlack) throws ToskaException {
		int deleted = ((Integer) qdb("deletePrivilage", c -> Integer.valueOf(exec(c, "DELETE FROM GENERIC_CLUB_PRIVILAGE WHERE NCLUB = ? "
				+ "AND PRIVILAGE_CODE = ? AND BLACK = ?", Integer.valueOf(aClubId), Integer.valueOf(apcode), Integer.valueOf(apBlack))))).intValue();
		if (deleted == 0)
			throw new ToskaException("Club " + aClubId + " does not grant privilege " + apcode);
	}

	/** The club's privileges (only apcode when positive) as Code(code, name) with the black flag as
	 * status. */
	public Vector getPrivilages(int aClubId, int apcode) throws ToskaException {
		final Filter f = new Filter().eq("P.NCLUB", Integer.valueOf(aClubId)).eq("P.PRIVILAGE_CODE", pos(apcode));
		return (Vector) qdb("getPrivilages", c -> list(c, "SELECT P.PRIVILAGE_CODE, D.NAME, P.BLACK FROM GENERIC_CLUB_PRIVILAGE P "
				+ "JOIN GENERIC_CLUB_PRIVILAGE_DEF D ON D.PRIVILAGE_CODE = P.PRIVILAGE_CODE WHERE 1 = 1" + f.sql
				+ " ORDER BY P.PRIVILAGE_CODE, P.BLACK", rs -> {
					Code code = new Code(rs.getInt(1), rs.getString(2));
					code.setStatus(rs.getInt(3));
					return code;
				}, f.args()));
	}

	// ---------------------------------------------------------------- campaigns

	/** Adds a campaign from the NCLUB, NAME (required), DESCRIPTION, START_DATE, END_DATE, STATUS
	 * entries; returns them with CAMPAIGN_ID. */
	public HashMap insertNewCampaign(final HashMap campaign) throws Exception {
		if (campaign == null || campaign.get("NAME") == null)
			throw new ToskaException("A campaign needs a NAME");
		return (HashMap) qdb("insertNewCampaign", c -> {
			Long id = Long.valueOf(nextId(c, "GENERIC_CLUB_CAMPAIGN_SEQ"));
			List params = new ArrayList();
			params.add(id);
			StringBuffer cols = new StringBuffer("CAMPAIGN_ID"), marks = new StringBuffer("?");
			for (Iterator it = CAMPAIGN_COLUMNS.iterator(); it.hasNext();) {
				String column = (String) it.next();
				if (campaign.containsKey(column)) {
					cols.append(", ").append(column);
					marks.append(", ?");
					params.add(campaign.get(column));
				}
			}
			exec(c, "INSERT INTO GENERIC_CLUB_CAMPAIGN (" + cols + ") VALUES (" + marks + ")", params.toArray());
			return campaign(c, id);
		});
	}

	/** Changes the given entries of campaign CAMPAIGN_ID; returns the campaign as stored. */
	public HashMap updateCampaign(final HashMap campaign) throws Exception {
		if (campaign == null || campaign.get("CAMPAIGN_ID") == null)
			throw new ToskaException("A campaign update needs a CAMPAIGN_ID");
		return (HashMap) qdb("updateCampaign", c -> {
			List params = new ArrayList();
			StringBuffer set = new StringBuffer();
			for (Iterator it = CAMPAIGN_COLUMNS.iterator(); it.hasNext();) {
				String column = (String) it.next();
				if (campaign.containsKey(column)) {
					set.append(set.length() == 0 ? "" : ", ").append(column).append(" = ?");
					params.add(campaign.get(column));
				}
			}
			params.add(campaign.get("CAMPAIGN_ID"));
			if (set.length() > 0 && exec(c, "UPDATE GENERIC_CLUB_CAMPAIGN SET " + set + " WHERE CAMPAIGN_ID = ?", params.toArray()) == 0)
				throw new ToskaException("No campaign " + campaign.get("CAMPAIGN_ID"));
			HashMap stored = campaign(c, campaign.get("CAMPAIGN_ID"));
			if (stored == null)
				throw new ToskaException("No campaign " + campaign.get("CAMPAIGN_ID"));
			return stored;
		});
	}

	public List getCampaigns() throws Exception {
		return (List) qdb("getCampaigns", c -> list(c, "SELECT * FROM GENERIC_CLUB_CAMPAIGN ORDER BY CAMPAIGN_ID", GenericClubOperationsBean::row));
	}

	// ---------------------------------------------------------------- membership passwords

	/**
	 * Issues a new password to the active member (of club clubId, or of a club of type clubType when
	 * clubId is 0), cancelling the unused ones: RESULT_CODE 0 with MEMBERSHIP_ID, PASSWORD_ID and
	 * PASSWORD, or 1 with RESULT_DESC.
	 */
	public HashMap passwordRequest(final int clubId, final long aCustomerId, final String msisdn, final int clubType)
			throws Exception {
		return (HashMap) qdb("passwordRequest", c -> {
			Filter f = new Filter().eq("M.MSISDN", msisdn).eq("M.NCST", pos(aCustomerId)).eq("M.MEMBERSHIP_STATUS", Integer.valueOf(ACTIVE));
			if (clubId > 0)
				f.eq("M.NCLUB", Integer.valueOf(clubId));
			else
				f.add("M.NCLUB IN (SELECT NCLUB FROM GENERIC_CLUB WHERE CLUB_TYPE = ?)", Integer.valueOf(clubType));
			Vector found = list(c, String.format(SELECT, "GENERIC_CLUB_MEMBERSHIP") + f.sql, this::mapMembership, f.args());
			if (found.isEmpty())
				return result(1, msisdn + " is not an active member of club " + clubId);
			GenericClubMembershipLog m = (GenericClubMembershipLog) found.get(0);
			HashMap result = result(0, "OK");
			result.put("MEMBERSHIP_ID", Long.valueOf(m.getMembershipId()));
			result.put("PASSWORD_ID", Long.valueOf(issuePassword(c, m.getMembershipId(), null)));
			result.put("PASSWORD", first(c, "SELECT PASSWORD FROM GENERIC_CLUB_PASSWORD WHERE PASSWORD_ID = ?", STRING, result.get("PASSWORD_ID")));
			return result;
		});
	}

	/** The membership's newest password row with RESULT_CODE 0, or RESULT_CODE 1 when none. */
	public HashMap getGenericPasswordDetails(final long membershipId, final int clubId) throws Exception {
		return (HashMap) qdb("getGenericPasswordDetails", c -> {
			HashMap details = (HashMap) first(c, "SELECT * FROM GENERIC_CLUB_PASSWORD WHERE MEMBERSHIP_ID = ? AND NCLUB = ? "
					+ "ORDER BY PASSWORD_ID DESC", GenericClubOperationsBean::row, Long.valueOf(membershipId), Integer.valueOf(clubId));
			if (details == null)
				return result(1, "No password of membership " + membershipId);
			details.putAll(result(0, "OK"));
			return details;
		});
	}

	/** Uses up the member's unused password for operator operatorId: RESULT_CODE 0, or 1 when the
	 * password is not an unused one of the membership. */
	public HashMap usePassword(final int clubId, final long membershipId, final long customerId, final String password,
			final int operatorId) throws Exception {
		return (HashMap) qdb("usePassword", c -> {
			Filter f = new Filter().eq("NCLUB", Integer.valueOf(clubId)).eq("MEMBERSHIP_ID", Long.valueOf(membershipId))
					.eq("NCST", pos(customerId)).eq("PASSWORD", password).eq("STATUS", Integer.valueOf(PASSWORD_NEW));
			List params = new ArrayList(Arrays.asList(new Object[] { Integer.valueOf(PASSWORD_USED), now(), Integer.valueOf(operatorId) }));
			params.addAll(Arrays.asList(f.args()));
			if (exec(c, "UPDATE GENERIC_CLUB_PASSWORD SET STATUS = ?, USE_DATE = ?, OPERATOR_ID = ? WHERE 1 = 1" + f.sql, params.toArray()) == 0)
				return result(1, "Not an unused password of membership " + membershipId);
			return result(0, "OK");
		});
	}

	/** 0 when aPassword is an unused password of an active member of the club, 1 when it is not a
	 * password of the club, 2 when it was used or cancelled, 3 when the membership is not active. */
	public int verifyClubMembershipPassword(final String aPassword, final int aClubId, final int aOperatorId)
			throws ToskaException {
		Integer answer = (Integer) qdb("verifyClubMembershipPassword", c -> first(c, "SELECT CASE WHEN P.STATUS <> 0 THEN 2 "
				+ "WHEN M.MEMBERSHIP_STATUS <> 2 THEN 3 ELSE 0 END FROM GENERIC_CLUB_PASSWORD P JOIN GENERIC_CLUB_MEMBERSHIP M "
				+ "ON M.MEMBERSHIP_ID = P.MEMBERSHIP_ID WHERE P.PASSWORD = ? AND P.NCLUB = ? ORDER BY P.STATUS, P.PASSWORD_ID DESC",
				INT, aPassword, Integer.valueOf(aClubId)));
		log.debug("verifyClubMembershipPassword: club " + aClubId + ", operator " + aOperatorId + ": " + answer);
		return answer == null ? 1 : answer.intValue();
	}

	/** Cancels the active member's unused passwords and issues a new one: [membership id, password]. */
	public List resetPassword(final String aMsisdn, final int aClubId) throws ToskaException {
		return (List) qdb("resetPassword", c -> {
			GenericClubMembershipLog m = liveMembership(c, aClubId, "M.MSISDN", aMsisdn);
			if (m == null || m.getMembershipStatus() != ACTIVE)
				throw new ToskaException(aMsisdn + " is not an active member of club " + aClubId);
			Object id = Long.valueOf(issuePassword(c, m.getMembershipId(), null));
			List answer = new ArrayList();
			answer.add(Long.valueOf(m.getMembershipId()));
			answer.add(first(c, "SELECT PASSWORD FROM GENERIC_CLUB_PASSWORD WHERE PASSWORD_ID = ?", STRING, id));
			return answer;
		});
	}

	/** The customer's password rows of the club, newest first. */
	public List getPswdReqHistory(long customerId, int clubId) throws ToskaException {
		return passwords("", customerId, clubId, "PASSWORD_ID DESC");
	}

	/** The customer's used passwords of the club, last used first. */
	public List getIstcellHistory(long customerId, int clubId) throws ToskaException {
		return passwords(" AND STATUS = " + PASSWORD_USED, customerId, clubId, "USE_DATE DESC");
	}

	// ---------------------------------------------------------------- loyalty

	public Vector getLoyaltyCustomerSummary(long customerId) throws Exception {
		return customerSummary(earnings(new Filter().eq("NCST", Long.valueOf(customerId))));
	}

	/** Earnings per program and campaign of the customer and/or line. */
	public Vector getLoyaltyCustomerSummaryNew(Long customerId, String msisdn) throws Exception {
		return customerSummary(earnings(required(new Filter().eq("NCST", customerId).eq("MSISDN", str(msisdn)))));
	}

	/** getLoyaltyCustomerSummaryNew of the campaigns still running. */
	public Vector getLoyaltySummaryForCsiNew(Long customerId, String msisdn) throws Exception {
		return customerSummary(earnings(required(new Filter().eq("NCST", customerId).eq("MSISDN", str(msisdn)))
				.add("(END_DATE IS NULL OR END_DATE >= CURRENT_DATE)")));
	}

	public Vector getLoyaltyProductSummary(String msisdn) throws Exception {
		return productSummary(earnings(new Filter().eq("MSISDN", msisdn)), null);
	}

	/** Earnings per line, program and campaign of the line and/or customer, of the club when given;
	 * the rows carry flag. */
	public Vector getLoyaltyProductSummaryNew(String msisdn, Long customerId, Long clubId, String userId, Long flag,
			String clubName, String rankName, Long customerType) throws Exception {
		return productSummary(earnings(required(new Filter().eq("MSISDN", str(msisdn)).eq("NCST", customerId)).eq("NCLUB", clubId)),
				flag == null ? null : flag.toString());
	}

	/** Earnings per line and campaign with their entries, of terms from termStartDate to
	 * termEndDate when given. */
	public Vector getLoyaltyDetail(long customerId, String msisdn, String userId, String flag,
			java.util.Date termStartDate, java.util.Date termEndDate, String clubName, String rankName) throws Exception {
		return detail(earnings(terms(new Filter().eq("NCST", Long.valueOf(customerId)).eq("MSISDN", str(msisdn)), termStartDate,
				termEndDate)), flag);
	}

	public Vector getLoyaltyDetailNew(Long customerId, String msisdn, Long clubId, String userId, Long flag,
			String reason, String customerType, java.util.Date kampuTermStartDate, java.util.Date kampuTermEndDate,
			String rankName, String sendSms, Long playerId) throws Exception {
		return detail(earnings(terms(required(new Filter().eq("NCST", customerId).eq("MSISDN", str(msisdn))).eq("NCLUB", clubId),
				kampuTermStartDate, kampuTermEndDate)), flag == null ? null : flag.toString());
	}

	/** The customer's loyalty terms, newest first. */
	public Vector getLoyaltyTermNew(final Long customerId) throws Exception {
		return (Vector) inDb(LOYALTY, "getLoyaltyTermNew", c -> list(c, "SELECT DISTINCT TERM FROM GENERIC_CLUB_LOYALTY_EARNING "
				+ "WHERE NCST = ? ORDER BY TERM DESC", rs -> new java.util.Date(rs.getDate(1).getTime()), customerId));
	}

	/** The customer's earning entries (of line homeRefCode and club clubId when given). */
	public Vector getLoyaltyDetailSubNew(Long customerId, String homeRefCode, Long clubId, String userId,
			String customerType, Long customersegment) throws Exception {
		List rows = earnings(new Filter().eq("NCST", customerId == null ? Long.valueOf(0) : customerId).eq("MSISDN", str(homeRefCode))
				.eq("NCLUB", clubId));
		Vector entries = new Vector();
		for (Iterator it = rows.iterator(); it.hasNext();)
			entries.add(entry((Earning) it.next()));
		return entries;
	}

	/** The benefits of the line (of every line of the customer with no line); with upgrade Y only
	 * those not given yet. */
	public Vector getLoyaltyPersonalBenefitDetail(Long customerId, String GsmNo, String upgrade, String userId)
			throws Exception {
		Filter f = required(new Filter().eq("MSISDN", str(GsmNo)).eq("NCST", str(GsmNo) == null ? customerId : null));
		if (isYes(upgrade))
			f.add("FAYDA_STATUS = 0");
		return benefits(f);
	}

	public Vector getLoyaltyPlatinFayda(String msisdn) throws Exception {
		return benefits(new Filter().eq("MSISDN", msisdn));
	}

	// ================================================================ helpers

	private interface Mapper {
		Object map(ResultSet rs) throws SQLException;
	}

	private interface Work {
		Object run(Connection conn) throws SQLException, ToskaException;
	}

	private static final Mapper INT = rs -> Integer.valueOf(rs.getInt(1));
	private static final Mapper STRING = rs -> rs.getString(1);

	/** AND conditions with their parameters; a null value leaves its condition out. */
	private static final class Filter {
		final StringBuffer sql = new StringBuffer();
		final List params = new ArrayList();
		boolean any;

		Filter eq(String column, Object value) {
			return value == null ? this : add(column + " = ?", value);
		}

		Filter add(String condition, Object... values) {
			if (condition == null || (values.length == 1 && values[0] == null))
				return this;
			sql.append(" AND ").append(condition);
			params.addAll(Arrays.asList(values));
			any |= values.length > 0;
			return this;
		}

		Object[] args() {
			return params.toArray();
		}
	}

	/** A filter must pick something: one of its values must be given. */
	private static Filter required(Filter f) throws ToskaException {
		if (!f.any)
			throw new ToskaException("A line, customer or identity is required");
		return f;
	}

	private Object qdb(String op, Work work) throws ToskaException {
		return inDb(QDB, op, work);
	}

	private Object inDb(int db, String op, Work work) throws ToskaException {
		Connection conn = null;
		try {
			conn = db == LOYALTY ? getLOYALTYConnection(false) : db == PREP ? getPREPConnection(false) : getQDBConnection(false);
			return work.run(conn);
		} catch (SQLException e) {
			log.error(op + " failed: " + e.getMessage());
			throw new ToskaException(op + " failed: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			if (p instanceof java.util.Date && !(p instanceof Timestamp) && !(p instanceof Date))
				p = new Timestamp(((java.util.Date) p).getTime());
			ps.setObject(i + 1, p);
		}
		return ps;
	}

	private static Vector list(Connection c, String sql, Mapper mapper, Object... params) throws SQLException {
		PreparedStatement ps = prepare(c, sql, params);
		try {
			ResultSet rs = ps.executeQuery();
			Vector rows = new Vector();
			while (rs.next())
				rows.add(mapper.map(rs));
			rs.close();
			return rows;
		} finally {
			ps.close();
		}
	}

	private static Object first(Connection c, String sql, Mapper mapper, Object... params) throws SQLException {
		Vector rows = list(c, sql, mapper, params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static boolean exists(Connection c, String fromWhere, Object... params) throws SQLException {
		return first(c, "SELECT 1 FROM " + fromWhere, INT, params) != null;
	}

	private static int exec(Connection c, String sql, Object... params) throws SQLException {
		PreparedStatement ps = prepare(c, sql, params);
		try {
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	private static long nextId(Connection c, String sequence) throws SQLException {
		return ((Long) first(c, "SELECT " + sequence + ".NEXTVAL FROM DUAL", rs -> Long.valueOf(rs.getLong(1)))).longValue();
	}

	/** A row as column name to value map. */
	private static Object row(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		HashMap row = new HashMap();
		for (int i = 1; i <= md.getColumnCount(); i++)
			row.put(md.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private static HashMap result(int code, String description) {
		HashMap result = new HashMap();
		result.put("RESULT_CODE", Integer.valueOf(code));
		result.put("RESULT_DESC", description);
		return result;
	}

	private OperationResult fail(String reason) {
		log.info("club rule: " + reason);
		return new OperationResult(1, reason);
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private static Long pos(long value) {
		return value > 0 ? Long.valueOf(value) : null;
	}

	private static String str(String value) {
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}

	private static int toInt(String value) {
		try {
			return value == null ? 0 : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static boolean isYes(String value) {
		return value != null && Arrays.asList(new String[] { "Y", "E", "1", "TRUE" }).contains(value.trim().toUpperCase());
	}

	private static java.util.Date date(ResultSet rs, String column) throws SQLException {
		java.util.Date d = rs.getTimestamp(column);
		return d == null ? null : new java.util.Date(d.getTime());
	}

	// ---------------------------------------------------------------- membership helpers

	private Object mapMembership(ResultSet rs) throws SQLException {
		GenericClubMembershipLog m = new GenericClubMembershipLog();
		m.setMembershipId(rs.getLong("MEMBERSHIP_ID"));
		m.setNclub(rs.getInt("NCLUB"));
		m.setNprd(rs.getLong("NPRD"));
		m.setNcst(rs.getLong("NCST"));
		m.setCustomerId(rs.getInt("CUSTOMER_ID"));
		m.setCo_id(rs.getInt("CO_ID"));
		m.setMsisdn(rs.getString("MSISDN"));
		m.setMembershipStatus(rs.getInt("MEMBERSHIP_STATUS"));
		m.setMembershipRank(rs.getInt("MEMBERSHIP_RANK"));
		m.setChannel(rs.getInt("CHANNEL"));
		m.setUserofProduct(rs.getInt("USER_OF_PRODUCT"));
		m.setPrivilageStatus(rs.getInt("PRIVILAGE_STATUS"));
		m.setMembershipAddReason(rs.getInt("MEMBERSHIP_ADD_REASON"));
		m.setMembershipDropReason(rs.getInt("MEMBERSHIP_DROP_REASON"));
		m.setExplanation(rs.getString("EXPLANATION"));
		m.setMembershipStartDate(date(rs, "MEMBERSHIP_START_DATE"));
		m.setMembershipDropDate(date(rs, "MEMBERSHIP_DROP_DATE"));
		m.setDropDateScheduled(date(rs, "DROP_DATE_SCHEDULED"));
		m.setMembershipExpireDate(date(rs, "MEMBERSHIP_EXPIRE_DATE"));
		m.setRankStartDate(date(rs, "RANK_START_DATE"));
		m.setRankEndDate(date(rs, "RANK_END_DATE"));
		m.setRankChangedBy(rs.getString("RANK_CHANGED_BY"));
		m.setAddRequestBy(rs.getString("ADD_REQUEST_BY"));
		m.setAddRequestDate(date(rs, "ADD_REQUEST_DATE"));
		m.setAddApproveBy(rs.getString("ADD_APPROVE_BY"));
		m.setAddApproveDate(date(rs, "ADD_APPROVE_DATE"));
		m.setDropRequestBy(rs.getString("DROP_REQUEST_BY"));
		m.setDropRequestDate(date(rs, "DROP_REQUEST_DATE"));
		m.setDropApproveBy(rs.getString("DROP_APPROVE_BY"));
		m.setDropApproveDate(date(rs, "DROP_APPROVE_DATE"));
		m.setAltKlup(rs.getString("ALT_KLUP"));
		m.setReferenceMsisdn(rs.getString("REFERENCE_MSISDN"));
		m.setCofferId(rs.getString("COFFER_ID"));
		m.setClubName(rs.getString("CLUB_NAME"));
		m.setMembershipRankName(rs.getString("RANK_NAME"));
		m.setMembershipReasonDef(rs.getString("REASON_DEF"));
		m.setMembershipStatusDesc(rs.getString("STATUS_DESC"));
		m.setChannelDesc(rs.getString("CHANNEL_DESC"));
		m.setUserofProductDesc(rs.getString("USER_DESC"));
		return m;
	}

	private Object mapLog(ResultSet rs) throws SQLException {
		GenericClubMembershipLog m = (GenericClubMembershipLog) mapMembership(rs);
		m.setMembershipLogId(rs.getLong("MEMBERSHIP_LOG_ID"));
		m.setLogDate(date(rs, "LOG_DATE"));
		return m;
	}

	/** Memberships (or with history their logged changes) matching the filter. */
	private Vector memberships(final boolean history, final Filter f) throws ToskaException {
		return (Vector) qdb("readMemberships", c -> list(c, String.format(SELECT, history ? "GENERIC_CLUB_MEMBERSHIP_LOG"
				: "GENERIC_CLUB_MEMBERSHIP") + f.sql + " ORDER BY " + (history ? "M.MEMBERSHIP_LOG_ID" : "M.MEMBERSHIP_ID"),
				history ? this::mapLog : this::mapMembership, f.args()));
	}

	private GenericClubMembershipLog membership(Connection c, long id) throws SQLException {
		return (GenericClubMembershipLog) first(c, String.format(SELECT, "GENERIC_CLUB_MEMBERSHIP") + " AND M.MEMBERSHIP_ID = ?",
				this::mapMembership, Long.valueOf(id));
	}

	private GenericClubMembershipLog requireMembership(Connection c, long id) throws SQLException, ToskaException {
		GenericClubMembershipLog m = membership(c, id);
		if (m == null)
			throw new ToskaException("No membership " + id);
		return m;
	}

	/** The newest live membership of the club whose column has the value. */
	private GenericClubMembershipLog liveMembership(Connection c, int clubId, String column, Object value) throws SQLException {
		return (GenericClubMembershipLog) first(c, String.format(SELECT, "GENERIC_CLUB_MEMBERSHIP") + " AND M.NCLUB = ? AND " + column
				+ " = ? AND M.MEMBERSHIP_STATUS" + LIVE + " ORDER BY M.MEMBERSHIP_ID DESC", this::mapMembership, Integer.valueOf(clubId), value);
	}

	/** Copies the membership row to the log. */
	private static void logMembership(Connection c, long id) throws SQLException {
		exec(c, "INSERT INTO GENERIC_CLUB_MEMBERSHIP_LOG (" + COLUMNS + ", MEMBERSHIP_LOG_ID, LOG_DATE, EVENT_READ) SELECT " + COLUMNS
				+ ", GENERIC_CLUB_MEMBERSHIP_LOG_SEQ.NEXTVAL, CURRENT_TIMESTAMP, 0 FROM GENERIC_CLUB_MEMBERSHIP WHERE MEMBERSHIP_ID = ?",
				Long.valueOf(id));
	}

	/** Sets the columns of the membership (and who changed it) and logs it. */
	private Object update(Connection c, long id, String user, String set, Object... params) throws SQLException, ToskaException {
		Object[] all = Arrays.copyOf(params, params.length + 2);
		all[params.length] = user;
		all[params.length + 1] = Long.valueOf(id);
		if (exec(c, "UPDATE GENERIC_CLUB_MEMBERSHIP SET " + set + ", UPDATED_BY = COALESCE(?, UPDATED_BY) WHERE MEMBERSHIP_ID = ?", all) == 0)
			throw new ToskaException("No membership " + id);
		logMembership(c, id);
		return Long.valueOf(id);
	}

	/** Fills the line id, msisdn and customer of the membership from each other (PRODUCT). */
	private static void completeLine(Connection c, GenericClubMembershipLog m) throws SQLException {
		Object[] line = (Object[]) (m.getNprd() > 0
				? first(c, "SELECT ID, MSISDN, CUSTOMER_ID FROM PRODUCT WHERE ID = ?", GenericClubOperationsBean::line, Long.valueOf(m.getNprd()))
				: first(c, "SELECT ID, MSISDN, CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? ORDER BY STATUS, ID DESC", GenericClubOperationsBean::line,
						m.getMsisdn()));
		if (line == null)
			return;
		m.setNprd(((Long) line[0]).longValue());
		if (m.getMsisdn() == null)
			m.setMsisdn((String) line[1]);
		if (m.getNcst() <= 0)
			m.setNcst(((Long) line[2]).longValue());
	}

	private static Object line(ResultSet rs) throws SQLException {
		return new Object[] { Long.valueOf(rs.getLong(1)), rs.getString(2), Long.valueOf(rs.getLong(3)) };
	}

	/** Why the line cannot join the club, or null. */
	private static String qualify(Connection c, long nprd, long customerId, int clubId, int rank, int reason, int privilege)
			throws SQLException {
		Integer club = Integer.valueOf(clubId);
		if (!exists(c, "GENERIC_CLUB WHERE NCLUB = ? AND STATUS = 1", club))
			return "Club " + clubId + " is not defined or not active";
		if (rank > 0 && !exists(c, "GENERIC_CLUB_RANK WHERE NCLUB = ? AND MEMBERSHIP_RANK = ?", club, Integer.valueOf(rank)))
			return "Rank " + rank + " is not defined for club " + clubId;
		if (reason > 0 && !exists(c, "GENERIC_CLUB_REASON WHERE REASON_ID = ? AND NCLUB = ? AND REASON_TYPE = 'APPLY'", Integer.valueOf(reason), club))
			return "Reason " + reason + " is not an apply reason of club " + clubId;
		if (privilege > 0 && !exists(c, "GENERIC_CLUB_PRIVILAGE WHERE NCLUB = ? AND PRIVILAGE_CODE = ?", club, Integer.valueOf(privilege)))
			return "Club " + clubId + " does not grant privilege " + privilege;
		if (nprd <= 0)
			return "The line is not known";
		if (customerId > 0 && !exists(c, "PRODUCT WHERE ID = ? AND CUSTOMER_ID = ?", Long.valueOf(nprd), Long.valueOf(customerId)))
			return "Line " + nprd + " is not a line of customer " + customerId;
		if (exists(c, "GENERIC_CLUB_MEMBERSHIP WHERE NCLUB = ? AND NPRD = ? AND MEMBERSHIP_STATUS" + LIVE, club, Long.valueOf(nprd)))
			return "Line " + nprd + " is already a member or an applicant of club " + clubId;
		return null;
	}

	/** Why the team may not act on the club, or null (no team given: no check). */
	private static String teamError(Connection c, int clubId, int team) throws SQLException {
		if (team <= 0 || exists(c, "GENERIC_CLUB WHERE NCLUB = ? AND TEAM_ID = ?", Integer.valueOf(clubId), Integer.valueOf(team)))
			return null;
		return "Team " + team + " does not manage club " + clubId;
	}

	private static void applyForm(GenericClubMembershipLog m, String memostat, int apform) {
		if (apform > 0)
			m.setChannel(apform);
		if (m.getExplanation() == null)
			m.setExplanation(memostat);
	}

	/** Checks (unless told not to) and inserts the membership with the status given. */
	private OperationResult store(String op, final GenericClubMembershipLog m, final int status, final String requestBy,
			final String approveBy, final int team, final boolean check, final int password) throws ToskaException {
		return (OperationResult) qdb(op, c -> {
			completeLine(c, m);
			String error = teamError(c, m.getNclub(), team);
			if (error == null && check)
				error = qualify(c, m.getNprd(), m.getNcst(), m.getNclub(), m.getMembershipRank(), m.getMembershipAddReason(), 0);
			if (error != null)
				return fail(error);
			long id = nextId(c, "GENERIC_CLUB_MEMBERSHIP_SEQ");
			Timestamp now = now();
			boolean ranked = m.getMembershipRank() > 0;
			String by = requestBy != null ? requestBy : m.getAddRequestBy();
			exec(c, "INSERT INTO GENERIC_CLUB_MEMBERSHIP (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Long.valueOf(id), Integer.valueOf(m.getNclub()), pos(m.getNprd()),
					pos(m.getNcst()), pos(m.getCustomerId() > 0 ? m.getCustomerId() : m.getNcst()), pos(m.getCo_id()), m.getMsisdn(),
					Integer.valueOf(status), pos(m.getMembershipRank()), pos(m.getChannel()), pos(m.getUserofProduct()),
					pos(m.getPrivilageStatus()), pos(m.getMembershipAddReason()), null, m.getExplanation(),
					status == ACTIVE && m.getMembershipStartDate() == null ? now : m.getMembershipStartDate(), null,
					m.getDropDateScheduled(), m.getMembershipExpireDate(), ranked ? now : null, m.getRankEndDate(), ranked ? by : null,
					by, now, approveBy, approveBy == null ? null : now, null, null, null, null, m.getAltKlup(), m.getReferenceMsisdn(),
					m.getCofferId(), by);
			logMembership(c, id);
			if (password > 0)
				issuePassword(c, id, String.valueOf(password));
			return new OperationResult(0, String.valueOf(id));
		});
	}

	/** Ends a live membership: status 4 (state 0) or state 4/5, dropped by user, approved by him
	 * when approve; its unused passwords are cancelled. */
	private OperationResult drop(String op, final long id, final String user, final boolean approve, final String disc,
			final int state, final int reason) throws ToskaException {
		return (OperationResult) qdb(op, c -> {
			GenericClubMembershipLog m = membership(c, id);
			int status = state > 0 ? state : DROPPED;
			if (m == null || m.getMembershipStatus() > DROP_REQUESTED)
				return fail("Membership " + id + " is not live");
			if (status != DROPPED && status != REJECTED)
				return fail("Status " + state + " does not end a membership");
			if (reason > 0 && !exists(c, "GENERIC_CLUB_REASON WHERE REASON_ID = ? AND NCLUB = ?", Integer.valueOf(reason), Integer.valueOf(m.getNclub())))
				return fail("Reason " + reason + " is not defined for club " + m.getNclub());
			Timestamp now = now();
			update(c, id, user, "MEMBERSHIP_STATUS = ?, MEMBERSHIP_DROP_DATE = ?, MEMBERSHIP_DROP_REASON = ?, EXPLANATION = COALESCE(?, EXPLANATION), "
					+ "DROP_REQUEST_BY = ?, DROP_REQUEST_DATE = ?, DROP_APPROVE_BY = ?, DROP_APPROVE_DATE = ?", Integer.valueOf(status), now,
					pos(reason), disc, user, now, approve ? user : null, approve ? now : null);
			cancelPasswords(c, id);
			return new OperationResult(0, String.valueOf(id));
		});
	}

	/** A waiting membership goes on: add requested to active, drop requested to dropped. */
	private void approve(final long id, final String user, final int team, final int privilege) throws ToskaException {
		qdb("Approve", c -> {
			GenericClubMembershipLog m = requireMembership(c, id);
			String error = teamError(c, m.getNclub(), team);
			if (error == null && privilege > 0 && !exists(c, "GENERIC_CLUB_PRIVILAGE WHERE NCLUB = ? AND PRIVILAGE_CODE = ?",
					Integer.valueOf(m.getNclub()), Integer.valueOf(privilege)))
				error = "Club " + m.getNclub() + " does not grant privilege " + privilege;
			if (error != null)
				throw new ToskaException(error);
			Timestamp now = now();
			if (m.getMembershipStatus() == ADD_REQUESTED)
				return update(c, id, user, "MEMBERSHIP_STATUS = ?, ADD_APPROVE_BY = ?, ADD_APPROVE_DATE = ?, MEMBERSHIP_START_DATE = "
						+ "COALESCE(MEMBERSHIP_START_DATE, ?), PRIVILAGE_STATUS = COALESCE(?, PRIVILAGE_STATUS)", Integer.valueOf(ACTIVE),
						user, now, now, pos(privilege));
			if (m.getMembershipStatus() != DROP_REQUESTED)
				throw new ToskaException("Membership " + id + " waits for no approval");
			cancelPasswords(c, id);
			return update(c, id, user, "MEMBERSHIP_STATUS = ?, DROP_APPROVE_BY = ?, DROP_APPROVE_DATE = ?, MEMBERSHIP_DROP_DATE = ?",
					Integer.valueOf(DROPPED), user, now, now);
		});
	}

	/** An active membership is asked to be dropped; a dropped or rejected one to be added again. */
	private void request(final long id, final String user, final int privilege) throws ToskaException {
		qdb("Request", c -> {
			GenericClubMembershipLog m = requireMembership(c, id);
			Timestamp now = now();
			if (m.getMembershipStatus() == ACTIVE)
				return update(c, id, user, "MEMBERSHIP_STATUS = ?, DROP_REQUEST_BY = ?, DROP_REQUEST_DATE = ?",
						Integer.valueOf(DROP_REQUESTED), user, now);
			if (m.getMembershipStatus() != DROPPED && m.getMembershipStatus() != REJECTED)
				throw new ToskaException("Membership " + id + " already waits for an approval");
			String error = qualify(c, m.getNprd(), 0, m.getNclub(), m.getMembershipRank(), 0, privilege);
			if (error != null)
				throw new ToskaException(error);
			return update(c, id, user, "MEMBERSHIP_STATUS = ?, ADD_REQUEST_BY = ?, ADD_REQUEST_DATE = ?, ADD_APPROVE_BY = NULL, "
					+ "ADD_APPROVE_DATE = NULL, PRIVILAGE_STATUS = COALESCE(?, PRIVILAGE_STATUS)", Integer.valueOf(ADD_REQUESTED), user,
					now, pos(privilege));
		});
	}

	private static ClubAndRankStatusInfo clubAndRank(GenericClubMembershipLog m) {
		ClubAndRankStatusInfo info = new ClubAndRankStatusInfo();
		info.setClubId(m.getNclub());
		info.setClubDesc(m.getClubName());
		info.setRankId(m.getMembershipRank());
		info.setRankDesc(m.getMembershipRankName());
		return info;
	}

	// ---------------------------------------------------------------- code lists, customers, VIP, passwords

	private Vector codes(final String sql, final Object... params) throws ToskaException {
		return (Vector) qdb("readCodes", c -> list(c, sql, rs -> new Code(rs.getInt(1), rs.getString(2)), params));
	}

	private String text(final String sql, final Object... params) throws ToskaException {
		return (String) qdb("readText", c -> first(c, sql, STRING, params));
	}

	private Vector customerInfo(final Filter f) throws ToskaException {
		return (Vector) qdb("readCustomerInfo", c -> list(c, CUSTOMER_SELECT + f.sql + " ORDER BY P.ID", rs -> {
			GenericClubCustomerInfo info = new GenericClubCustomerInfo();
			info.setOwnerMsIsdn(rs.getString("MSISDN"));
			info.setOwnerFirstName(rs.getString("NAME"));
			info.setOwnerSecondName(rs.getString("SECOND_NAME"));
			info.setOwnerSurname(rs.getString("LAST_NAME"));
			info.setOwnerBirthDate(rs.getDate("BIRTH_DATE") == null ? null : new ToskaDate(rs.getDate("BIRTH_DATE")));
			info.setOwnerCustomerType(rs.getInt("CUSTOMER_TYPE"));
			info.setUserNcst(rs.getLong("U_ID"));
			info.setUserFirstName(rs.getString("U_NAME"));
			info.setUserSecondName(rs.getString("U_SECOND_NAME"));
			info.setUserSurname(rs.getString("U_LAST_NAME"));
			info.setUserbirthDate(rs.getDate("U_BIRTH_DATE") == null ? null : new ToskaDate(rs.getDate("U_BIRTH_DATE")));
			info.setUserCustomerType(rs.getInt("U_CUSTOMER_TYPE"));
			return info;
		}, f.args()));
	}

	/** The person of a VIP/blacklist search: by identity number, else by name (and birth date, city,
	 * address when given); customer id alone also picks. */
	private static Filter person(Integer customerType, Integer productType, String idNo, String firstName, String lastName,
			Date birthDate, String city, String address, Long customerId) throws ToskaException {
		Filter f = new Filter().eq("CUSTOMER_TYPE", customerType).eq("PRODUCT_TYPE", productType).eq("CUSTOMER_ID", customerId);
		if (str(idNo) != null)
			return f.eq("ID_NO", idNo.trim());
		if (str(firstName) == null || str(lastName) == null) {
			if (customerId == null)
				throw new ToskaException("An identity number or a first and last name is required");
			return f;
		}
		return f.eq("UPPER(FIRST_NAME)", firstName.trim().toUpperCase()).eq("UPPER(LAST_NAME)", lastName.trim().toUpperCase())
				.eq("BIRTH_DATE", birthDate).eq("UPPER(CITY_NAME)", str(city) == null ? null : city.trim().toUpperCase())
				.eq("UPPER(ADDRESS)", str(address) == null ? null : address.trim().toUpperCase());
	}

	private boolean hasVipFlag(final Long customerId, final int flag) throws ToskaException {
		return ((Boolean) qdb("hasVipFlag", c -> Boolean.valueOf(exists(c, "GENERIC_CLUB_VIP_ACTION A JOIN GENERIC_CLUB_CODE R "
				+ "ON R.CATEGORY = 'VIP_REASON' AND R.CODE_VALUE = A.REASON_ID WHERE A.CUSTOMER_ID = ? AND R.FLAG = ?", customerId,
				Integer.valueOf(flag))))).booleanValue();
	}

	private static HashMap campaign(Connection c, Object id) throws SQLException {
		return (HashMap) first(c, "SELECT * FROM GENERIC_CLUB_CAMPAIGN WHERE CAMPAIGN_ID = ?", GenericClubOperationsBean::row, id);
	}

	/** Cancels the membership's unused passwords and stores a new one (random six digits when none
	 * is given); returns its id. */
	private static long issuePassword(Connection c, long membershipId, String password) throws SQLException {
		cancelPasswords(c, membershipId);
		long id = nextId(c, "GENERIC_CLUB_PASSWORD_SEQ");
		String value = password != null ? password : String.valueOf(100000 + RANDOM.nextInt(900000));
		exec(c, "INSERT INTO GENERIC_CLUB_PASSWORD (PASSWORD_ID, MEMBERSHIP_ID, NCLUB, NCST, MSISDN, PASSWORD, STATUS, REQUEST_DATE) "
				+ "SELECT ?, MEMBERSHIP_ID, NCLUB, NCST, MSISDN, ?, ?, ? FROM GENERIC_CLUB_MEMBERSHIP WHERE MEMBERSHIP_ID = ?",
				Long.valueOf(id), value, Integer.valueOf(PASSWORD_NEW), now(), Long.valueOf(membershipId));
		return id;
	}

	private static void cancelPasswords(Connection c, long membershipId) throws SQLException {
		exec(c, "UPDATE GENERIC_CLUB_PASSWORD SET STATUS = ? WHERE MEMBERSHIP_ID = ? AND STATUS = ?", Integer.valueOf(PASSWORD_CANCELLED),
				Long.valueOf(membershipId), Integer.valueOf(PASSWORD_NEW));
	}

	private List passwords(final String condition, final long customerId, final int clubId, final String order) throws ToskaException {
		return (List) qdb("readPasswords", c -> list(c, "SELECT * FROM GENERIC_CLUB_PASSWORD WHERE NCST = ? AND NCLUB = ?" + condition
				+ " ORDER BY " + order, GenericClubOperationsBean::row, Long.valueOf(customerId), Integer.valueOf(clubId)));
	}

	// ---------------------------------------------------------------- loyalty helpers

	/** One earning entry of GENERIC_CLUB_LOYALTY_EARNING. */
	private static final class Earning {
		long ncst, programId, kampanyaId;
		String msisdn, program, kampanya, brand, cihazModel, teklif, sektor, durum;
		java.util.Date term, date, start, end;
		float earning;
		Integer oran;
	}

	/** What the earnings of a group add up to. */
	private static final class Totals {
		Earning first;
		java.util.Date latestTerm;
		float monthly, annual, total;
		int count;
		HashSet lines = new HashSet(), devices = new HashSet();
		String device;
		ArrayList entries = new ArrayList();
	}

	private static Filter terms(Filter f, java.util.Date from, java.util.Date to) {
		return f.add(from == null ? null : "TERM >= ?", from).add(to == null ? null : "TERM <= ?", to);
	}

	private List earnings(final Filter f) throws ToskaException {
		return (List) inDb(LOYALTY, "readEarnings", c -> list(c, "SELECT * FROM GENERIC_CLUB_LOYALTY_EARNING WHERE 1 = 1" + f.sql
				+ " ORDER BY NCST, MSISDN, PROGRAM_ID, KAMPANYA_ID, TERM, EARNING_DATE, EARNING_ID", rs -> {
					Earning e = new Earning();
					e.ncst = rs.getLong("NCST");
					e.msisdn = rs.getString("MSISDN");
					e.programId = rs.getLong("PROGRAM_ID");
					e.program = rs.getString("PROGRAM");
					e.kampanyaId = rs.getLong("KAMPANYA_ID");
					e.kampanya = rs.getString("KAMPANYA");
					e.term = date(rs, "TERM");
					e.date = date(rs, "EARNING_DATE");
					e.brand = rs.getString("BRAND");
					e.earning = rs.getFloat("EARNING");
					e.cihazModel = rs.getString("CIHAZ_MODEL");
					e.teklif = rs.getString("TEKLIF");
					e.sektor = rs.getString("SEKTOR");
					e.oran = rs.getObject("ORAN") == null ? null : Integer.valueOf(rs.getInt("ORAN"));
					e.durum = rs.getString("DURUM");
					e.start = date(rs, "START_DATE");
					e.end = date(rs, "END_DATE");
					return e;
				}, f.args()));
	}

	/**
	 * Groups the earnings by customer (perLine: by line), program and campaign: monthly is the sum
	 * of the latest term, annual of the twelve terms up to it, total of all.
	 */
	private static Map group(List earnings, boolean perLine) {
		LinkedHashMap groups = new LinkedHashMap();
		for (Iterator it = earnings.iterator(); it.hasNext();) {
			Earning e = (Earning) it.next();
			String key = (perLine ? e.msisdn : String.valueOf(e.ncst)) + "/" + e.programId + "/" + e.kampanyaId;
			Totals t = (Totals) groups.get(key);
			if (t == null) {
				t = new Totals();
				t.first = e;
				groups.put(key, t);
			}
			if (t.latestTerm == null || e.term.after(t.latestTerm))
				t.latestTerm = e.term;
			t.entries.add(e);
		}
		for (Iterator it = groups.values().iterator(); it.hasNext();) {
			Totals t = (Totals) it.next();
			Calendar yearBefore = Calendar.getInstance();
			yearBefore.setTime(t.latestTerm);
			yearBefore.add(Calendar.YEAR, -1);
			for (Iterator e = t.entries.iterator(); e.hasNext();) {
				Earning entry = (Earning) e.next();
				t.total += entry.earning;
				if (entry.term.equals(t.latestTerm))
					t.monthly += entry.earning;
				if (entry.term.after(yearBefore.getTime()))
					t.annual += entry.earning;
				t.count++;
				t.lines.add(entry.msisdn);
				if (entry.cihazModel != null) {
					t.devices.add(entry.cihazModel);
					t.device = entry.cihazModel;
				}
			}
		}
		return groups;
	}

	private static Vector customerSummary(List earnings) {
		Vector rows = new Vector();
		for (Iterator it = group(earnings, false).values().iterator(); it.hasNext();) {
			Totals t = (Totals) it.next();
			ClubLoyaltyCustomerSummaryData d = new ClubLoyaltyCustomerSummaryData();
			d.setNcst(t.first.ncst);
			d.setProgram(t.first.program);
			d.setProgramId(t.first.programId);
			d.setKampanya(t.first.kampanya);
			d.setKampanyaId(t.first.kampanyaId);
			d.setAdet(t.lines.size());
			d.setCihazAdet(t.devices.size());
			d.setTerm(t.latestTerm);
			d.setMonthlyEarning(t.monthly);
			d.setAnnualEarning(t.annual);
			d.setTotalEarning(t.total);
			rows.add(d);
		}
		return rows;
	}

	private static Vector productSummary(List earnings, String flag) {
		Vector rows = new Vector();
		for (Iterator it = group(earnings, true).values().iterator(); it.hasNext();) {
			Totals t = (Totals) it.next();
			ClubLoyaltyProductSummaryData d = new ClubLoyaltyProductSummaryData();
			d.setNcst(t.first.ncst);
			d.setCustomerId(t.first.ncst);
			d.setMsisdn(t.first.msisdn);
			d.setProgram(t.first.program);
			d.setProgramId(t.first.programId);
			d.setKampanya(t.first.kampanya);
			d.setKampanyaId(t.first.kampanyaId);
			d.setKampanyaAdet(t.count);
			d.setCihazAdet(t.devices.size());
			d.setCihazModel(t.device);
			d.setTerm(t.latestTerm);
			d.setMonthlyAmount(t.monthly);
			d.setAnnualAmount(t.annual);
			d.setTotalAmount(t.total);
			d.setFlag(flag);
			rows.add(d);
		}
		return rows;
	}

	private static Vector detail(List earnings, String flag) {
		Vector rows = new Vector();
		for (Iterator it = group(earnings, true).values().iterator(); it.hasNext();) {
			Totals t = (Totals) it.next();
			Earning e = t.first;
			ClubLoyaltyDetailData d = new ClubLoyaltyDetailData();
			d.setNcst(e.ncst);
			d.setCustomerId(e.ncst);
			d.setMsisdn(e.msisdn);
			d.setProgram(e.program);
			d.setProgramId(e.programId);
			d.setKampanya(e.kampanya);
			d.setKampanyaId(e.kampanyaId);
			d.setTerm(t.latestTerm);
			d.setAdet(t.count);
			d.setKampanyaAdet(t.count);
			d.setCihazAdet(t.devices.size());
			d.setCihazModel(t.device);
			d.setMonthlyEarning(t.monthly);
			d.setTotalEarning(t.total);
			d.setDpdate(e.start);
			d.setEnddate(e.end);
			d.setTeklif(e.teklif);
			d.setSektor(e.sektor);
			d.setOran(e.oran);
			d.setDurum(e.durum);
			d.setFlag(flag);
			ArrayList entries = new ArrayList();
			for (Iterator s = t.entries.iterator(); s.hasNext();)
				entries.add(entry((Earning) s.next()));
			d.setLoyaltyDetailSubData(entries);
			rows.add(d);
		}
		return rows;
	}

	private static ClubLoyaltyDetailSubData entry(Earning e) {
		ClubLoyaltyDetailSubData sub = new ClubLoyaltyDetailSubData();
		sub.setBrand(e.brand);
		sub.setDate(e.date);
		sub.setEarning(e.earning);
		return sub;
	}

	private Vector benefits(final Filter f) throws ToskaException {
		return (Vector) inDb(LOYALTY, "readBenefits", c -> list(c, "SELECT * FROM GENERIC_CLUB_LOYALTY_BENEFIT WHERE 1 = 1" + f.sql
				+ " ORDER BY MSISDN, KAMPANYA_ID", rs -> {
					ClubLoyaltyPlatinFayda b = new ClubLoyaltyPlatinFayda();
					b.setMsisdn(rs.getString("MSISDN"));
					b.setKampanyaId(rs.getLong("KAMPANYA_ID"));
					b.setKampanyaName(rs.getString("KAMPANYA_NAME"));
					b.setFaydaText(rs.getString("FAYDA_TEXT"));
					b.setFaydaStatus(rs.getInt("FAYDA_STATUS"));
					b.setKampanyaAdet(rs.getInt("KAMPANYA_ADET"));
					return b;
				}, f.args()));
	}
}
