package com.sysabex.toska.ejb.core;

import com.sysabex.toska.bfm.VPNQueueSend;
import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.vpn.VPNAccessInfo;
import com.sysabex.toska.model.vpn.VPNLookUpValue;
import com.sysabex.toska.model.vpn.VPNObjects;
import com.sysabex.toska.util.core.VPNOperationsUtils;
import com.sysabex.vpn.model.Company;
import com.sysabex.vpn.model.NumberingPlan;
import com.sysabex.vpn.model.NumberingPlanItem;
import com.sysabex.vpn.model.User;
import com.sysabex.vpn.model.UserGroup;
import com.sysabex.vpn.model.UserGroupNCSTRelation;
import com.sysabex.vpn.model.VPNNumber;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jms.JMSException;

/**
 * The corporate VPN (QDB tables VPN_*): holdings (a corporate customer, its NCST, with a numbering
 * plan of short number prefixes), their companies (user groups, each tied to a company group of
 * customers) and the users: lines of those customers with a short number unique in their group
 * (and, where the holding has a plan, starting with one of its codes) and a private number. A
 * deleted user stays with DEL_IND 1. A mobile user's line (PRODUCT) carries the holding as VPN_ID
 * and the short number. Activation turns the VPN on in charging (OCS_OPERATION_LOG, with the CSP
 * value of the line's TSP where asked). Changes made with access info are logged in
 * VPN_OPERATION_LOG. Refusals are ToskaExceptions whose message starts with a VPNOperationsUtils
 * code: VE0001 exists already, VE0002 not found, VE0016 still in use, VE0026 number not valid.
 */
public class VPNOperationsBean extends EJBBase {

	public static final int USER_TYPE_MOBILE = 1;
	public static final int USER_TYPE_PSTN = 2;
	public static final int OCS_ACTIVATE = 1;
	public static final int OCS_DEACTIVATE = 2;
	/** checkGSM's answer when the line may join a VPN. */
	public static final String GSM_OK = "0";
	/** Action types of the operation log; user changes log their process type. */
	private static final int ACTION_HOLDING = 101, ACTION_PLAN = 102, ACTION_COMPANY = 103, ACTION_CUSTOMER = 104,
			ACTION_USER = 105, ACTION_ACTIVATION = 106;

	private static final String HOLDING = "SELECT HOLDING_ID, NCST_ID, HOLDING_NAME, HOLDING_CODE, STABLE_KEY FROM VPN_HOLDING ";
	private static final String GROUP = "SELECT USER_GROUP_ID, HOLDING_NCST, COMPANY_GROUP_ID, CUSTOMER_ID, NAME, STABLE_KEY "
			+ "FROM VPN_USER_GROUP ";
	private static final String USER = "SELECT MSISDN, USER_GROUP_ID, SHORT_NUMBER, PRIVATE_NUMBER, DEL_IND, STABLE_KEY "
			+ "FROM VPN_USER ";
	private static final String PLAN = "SELECT NUMBERING_PLAN_ID, PLAN_CODE, PLAN_TYPE, SHORT_NUMBER_CONVERSION FROM VPN_NUMBER_PLAN ";
	/** The lines of the customer and of the customers in the company groups of its holding. */
	private static final String LINES = "SELECT P.ID PRODUCT_ID, P.MSISDN, P.CUSTOMER_ID, P.STATUS, U.USER_GROUP_ID, "
			+ "U.SHORT_NUMBER, U.VPN_ACTIVE FROM PRODUCT P LEFT JOIN VPN_USER U ON U.MSISDN = P.MSISDN AND U.DEL_IND = 0 "
			+ "WHERE (P.CUSTOMER_ID = ? OR P.CUSTOMER_ID IN (SELECT C.NCST_ID FROM VPN_CUSTOMER C JOIN VPN_USER_GROUP G "
			+ "ON G.COMPANY_GROUP_ID = C.COMPANY_GROUP_ID WHERE G.HOLDING_NCST = ?))";

	public void ejbCreate() {
		log.debug("VPNOperationsBean created");
	}

	// ---------------------------------------------------------------- holdings

	/** Holdings whose name holds the given text (any case) and with the code; null matches any. */
	public Company[] searchHolding(String holdingName, String holdingCode) throws ToskaException {
		StringBuffer sql = new StringBuffer(HOLDING + "WHERE 1 = 1");
		List params = new ArrayList();
		if (holdingName != null) {
			sql.append(" AND UPPER(HOLDING_NAME) LIKE ?");
			params.add("%" + holdingName.toUpperCase() + "%");
		}
		filter(sql, params, "HOLDING_CODE", holdingCode);
		List list = qdb(c -> CustomerRows.query(c, sql + " ORDER BY HOLDING_NAME", VPNOperationsBean::company, params.toArray()));
		return (Company[]) list.toArray(new Company[0]);
	}

	/** The holding whose own customer is the NCST, from the holding table only; null when none. */
	public Company getHoldingInfo1DbOnly(long ncstId) throws ToskaException {
		return qdb(c -> holdingOf(c, ncstId));
	}

	/** The holding of the NCST: its own, else the one whose company groups hold the customer. */
	public Company getHoldingInfo1(long ncstId) throws ToskaException {
		return qdb(c -> {
			Company own = holdingOf(c, ncstId);
			return own != null ? own : (Company) CustomerRows.first(c, HOLDING + "WHERE NCST_ID IN (SELECT G.HOLDING_NCST FROM "
					+ "VPN_USER_GROUP G JOIN VPN_CUSTOMER C ON C.COMPANY_GROUP_ID = G.COMPANY_GROUP_ID WHERE C.NCST_ID = ?)",
					VPNOperationsBean::company, Long.valueOf(ncstId));
		});
	}

	public Company getHoldingInfo2(String holdingId) throws ToskaException {
		return qdb(c -> holding(c, holdingId));
	}

	/**
	 * Makes the corporate customer a holding, named as the customer unless a name is given, with
	 * the given id or a new one.
	 */
	public Company addHolding(Company com, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			Long ncst = Long.valueOf(com.getNcstId());
			Company existing = holdingOf(c, com.getNcstId());
			if (existing != null)
				throw refused(VPNOperationsUtils.VE0001, "customer " + ncst + " is holding " + existing.getHoldingId());
			Object name = value(c, "SELECT NAME FROM CUSTOMER WHERE ID = ?", ncst);
			if (name == null && value(c, "SELECT 1 FROM CUSTOMER WHERE ID = ?", ncst) == null)
				throw refused(VPNOperationsUtils.VE0002, "no customer " + ncst);
			String id = com.getHoldingId() != null ? com.getHoldingId() : "H" + CustomerRows.nextId(c, "VPN_HOLDING_SEQ");
			CustomerRows.update(c, "INSERT INTO VPN_HOLDING (HOLDING_ID, NCST_ID, HOLDING_NAME, HOLDING_CODE, STABLE_KEY, CREATE_DATE) "
					+ "VALUES (?, ?, ?, ?, ?, ?)", id, ncst, com.getHoldingName() != null ? com.getHoldingName() : name,
					com.getHoldingCode(), Long.valueOf(com.getStableKey()), now());
			change(c, accessInfo, ACTION_HOLDING, "Holding " + id + " added for customer " + ncst);
			return holding(c, id);
		});
	}

	/** Deletes the holding with its numbering plan; refused while it has companies. */
	public int deleteHolding(Company com, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			Company holding = holding(c, com.getHoldingId());
			if (holding == null)
				return Integer.valueOf(0);
			if (value(c, "SELECT 1 FROM VPN_USER_GROUP WHERE HOLDING_NCST = ?", Long.valueOf(holding.getNcstId())) != null)
				throw refused(VPNOperationsUtils.VE0016, "holding " + holding.getHoldingId() + " has companies");
			CustomerRows.update(c, "DELETE FROM VPN_NUMBER_PLAN WHERE HOLDING_ID = ?", holding.getHoldingId());
			int rows = CustomerRows.update(c, "DELETE FROM VPN_HOLDING WHERE HOLDING_ID = ?", holding.getHoldingId());
			change(c, accessInfo, ACTION_HOLDING, "Holding " + holding.getHoldingId() + " deleted");
			return Integer.valueOf(rows);
		});
	}

	/** Renames the holding and sets its code. */
	public int updateHoldingInfo(Company oldCom, Company newCom, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> changed(c, CustomerRows.update(c, "UPDATE VPN_HOLDING SET HOLDING_NAME = ?, HOLDING_CODE = ? WHERE HOLDING_ID = ?",
				newCom.getHoldingName(), newCom.getHoldingCode(), oldCom.getHoldingId()), accessInfo, ACTION_HOLDING,
				"Holding " + oldCom.getHoldingId() + " renamed " + newCom.getHoldingName()));
	}

	public VPNLookUpValue[] getVPNParams(String paramName) throws ToskaException {
		List list = qdb(c -> CustomerRows.query(c, "SELECT PARAM_NAME, PARAM_VALUE, DESCRIPTION FROM VPN_PARAM WHERE PARAM_NAME = ? "
				+ "ORDER BY ORDER_NO, PARAM_VALUE", rs -> {
					VPNLookUpValue value = new VPNLookUpValue();
					value.setParamName(rs.getString(1));
					value.setValue(rs.getString(2));
					value.setDescription(rs.getString(3));
					return value;
				}, paramName));
		return (VPNLookUpValue[]) list.toArray(new VPNLookUpValue[0]);
	}

	/** Moves the holding to another customer (its companies with it) and sets its stable key. */
	public int updateHoldingProperties(Company oldCom, Company newCom) throws ToskaException {
		return qdb(c -> {
			Company old = holding(c, oldCom.getHoldingId());
			if (old == null)
				return Integer.valueOf(0);
			CustomerRows.update(c, "UPDATE VPN_USER_GROUP SET HOLDING_NCST = ? WHERE HOLDING_NCST = ?", Long.valueOf(newCom.getNcstId()),
					Long.valueOf(old.getNcstId()));
			return Integer.valueOf(CustomerRows.update(c, "UPDATE VPN_HOLDING SET NCST_ID = ?, STABLE_KEY = ? WHERE HOLDING_ID = ?",
					Long.valueOf(newCom.getNcstId()), Long.valueOf(newCom.getStableKey()), old.getHoldingId()));
		});
	}

	// ---------------------------------------------------------------- numbering plans

	/** Adds a plan code to the holding's plan; refused when the holding has the code. */
	public int addNumberPlan(Company holding, NumberingPlanItem npi, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			if (planItem(c, holding.getHoldingId(), npi.getPlanCode()) != null)
				throw refused(VPNOperationsUtils.VE0001, "plan code " + npi.getPlanCode() + " is in the plan");
			insertPlan(c, holding.getHoldingId(), npi.getNumberingPlanId(), npi.getPlanCode(), npi.getPlanType(),
					npi.isShortNumberConversion());
			change(c, accessInfo, ACTION_PLAN, "Plan code " + npi.getPlanCode() + " added to " + holding.getHoldingId());
			return Integer.valueOf(1);
		});
	}

	public int updateNumberPlan(Company holding, String plancode, int planType, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> changed(c, CustomerRows.update(c, "UPDATE VPN_NUMBER_PLAN SET PLAN_TYPE = ? WHERE HOLDING_ID = ? AND PLAN_CODE = ?",
				Integer.valueOf(planType), holding.getHoldingId(), plancode), accessInfo, ACTION_PLAN,
				"Plan code " + plancode + " of " + holding.getHoldingId() + " set to type " + planType));
	}

	/** Sets the plan code's type and whether short numbers of it are converted. */
	public int updateNumberPlanType(Company holding, boolean shortNumberConversion, NumberingPlanItem npi,
			VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> changed(c, CustomerRows.update(c, "UPDATE VPN_NUMBER_PLAN SET SHORT_NUMBER_CONVERSION = ?, PLAN_TYPE = ? "
				+ "WHERE HOLDING_ID = ? AND PLAN_CODE = ?", Integer.valueOf(shortNumberConversion ? 1 : 0),
				Integer.valueOf(npi.getPlanType()), holding.getHoldingId(), npi.getPlanCode()), accessInfo, ACTION_PLAN,
				"Plan code " + npi.getPlanCode() + " of " + holding.getHoldingId() + " conversion " + shortNumberConversion));
	}

	/** Removes the plan code; refused while a user's short number starts with it. */
	public int deleteNumberPlan(Company holding, String plancode, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			Company h = holding(c, holding.getHoldingId());
			if (h != null && ((Number) value(c, "SELECT COUNT(*) FROM VPN_USER U JOIN VPN_USER_GROUP G ON "
					+ "G.USER_GROUP_ID = U.USER_GROUP_ID WHERE G.HOLDING_NCST = ? AND U.DEL_IND = 0 AND U.SHORT_NUMBER LIKE ?",
					Long.valueOf(h.getNcstId()), plancode + "%")).intValue() > 0)
				throw refused(VPNOperationsUtils.VE0016, "short numbers use plan code " + plancode);
			return changed(c, CustomerRows.update(c, "DELETE FROM VPN_NUMBER_PLAN WHERE HOLDING_ID = ? AND PLAN_CODE = ?",
					holding.getHoldingId(), plancode), accessInfo, ACTION_PLAN, "Plan code " + plancode + " deleted");
		});
	}

	public NumberingPlan getNumberPlanList(Company holding) throws ToskaException {
		NumberingPlan plan = new NumberingPlan();
		plan.setHoldingId(holding.getHoldingId());
		plan.setItems(qdb(c -> plan(c, holding.getHoldingId())));
		return plan;
	}

	/** Gives the holding the default plan codes (VPN_PARAM DEFAULT_NUMBER_PLAN: code, type) it lacks. */
	public void createNumberingPlan(Company holding, VPNAccessInfo accessInfo) throws ToskaException {
		VPNLookUpValue[] defaults = getVPNParams("DEFAULT_NUMBER_PLAN");
		qdb(c -> {
			if (holding(c, holding.getHoldingId()) == null)
				throw refused(VPNOperationsUtils.VE0002, "no holding " + holding.getHoldingId());
			for (VPNLookUpValue code : defaults)
				if (planItem(c, holding.getHoldingId(), code.getValue()) == null)
					insertPlan(c, holding.getHoldingId(), null, code.getValue(), Integer.parseInt(code.getDescription()), false);
			change(c, accessInfo, ACTION_PLAN, "Numbering plan created for " + holding.getHoldingId());
			return null;
		});
	}

	public NumberingPlanItem queryNumberPlan(String numberingPlanId) throws ToskaException {
		return qdb(c -> (NumberingPlanItem) CustomerRows.first(c, PLAN + "WHERE NUMBERING_PLAN_ID = ?", VPNOperationsBean::planItem,
				numberingPlanId));
	}

	// ---------------------------------------------------------------- companies and customers

	/** The holding's companies, of the company group and customer when those are not 0. */
	public UserGroup[] getHoldingCompanyList(String holdingNCST, long companyGroupId, long customerId) throws ToskaException {
		StringBuffer sql = new StringBuffer(GROUP + "WHERE HOLDING_NCST = ?");
		List params = new ArrayList(List.of(ncst(holdingNCST)));
		filter(sql, params, "COMPANY_GROUP_ID", companyGroupId == 0 ? null : Long.valueOf(companyGroupId));
		filter(sql, params, "CUSTOMER_ID", customerId == 0 ? null : Long.valueOf(customerId));
		List list = qdb(c -> CustomerRows.query(c, sql + " ORDER BY USER_GROUP_ID", VPNOperationsBean::group, params.toArray()));
		return (UserGroup[]) list.toArray(new UserGroup[0]);
	}

	public UserGroup getCompanyInfo(UserGroup holdingCompany, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> group(c, holdingCompany.getUserGroupId()));
	}

	/** Adds a company to the holding of its holding NCST, with the given id or a new one. */
	public UserGroup addCompany(UserGroup company, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			Long holdingNcst = ncst(company.getHoldingNCST());
			if (holdingOf(c, holdingNcst.longValue()) == null)
				throw refused(VPNOperationsUtils.VE0002, "no holding for customer " + holdingNcst);
			long id = company.getUserGroupId() != 0 ? company.getUserGroupId() : CustomerRows.nextId(c, "VPN_USER_GROUP_SEQ");
			if (group(c, id) != null)
				throw refused(VPNOperationsUtils.VE0001, "company " + id + " exists");
			CustomerRows.update(c, "INSERT INTO VPN_USER_GROUP (USER_GROUP_ID, HOLDING_NCST, COMPANY_GROUP_ID, CUSTOMER_ID, NAME, "
					+ "STABLE_KEY) VALUES (?, ?, ?, ?, ?, ?)", Long.valueOf(id), holdingNcst, Long.valueOf(company.getCompanyGroupId()),
					Long.valueOf(company.getCustomerId()), company.getName(), Long.valueOf(company.getStableKey()));
			change(c, accessInfo, ACTION_COMPANY, "Company " + id + " added to holding of " + holdingNcst);
			return group(c, id);
		});
	}

	/** Deletes the company; refused while it has users. */
	public int deleteCompany(UserGroup com, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			Long id = Long.valueOf(com.getUserGroupId());
			if (value(c, "SELECT 1 FROM VPN_USER WHERE USER_GROUP_ID = ? AND DEL_IND = 0", id) != null)
				throw refused(VPNOperationsUtils.VE0016, "company " + id + " has users");
			return changed(c, CustomerRows.update(c, "DELETE FROM VPN_USER_GROUP WHERE USER_GROUP_ID = ?", id), accessInfo,
					ACTION_COMPANY, "Company " + id + " deleted");
		});
	}

	public int updateCompanyInfo(UserGroup oldCompany, UserGroup newCompany, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> changed(c, CustomerRows.update(c, "UPDATE VPN_USER_GROUP SET NAME = ?, COMPANY_GROUP_ID = ?, CUSTOMER_ID = ? "
				+ "WHERE USER_GROUP_ID = ?", newCompany.getName(), Long.valueOf(newCompany.getCompanyGroupId()),
				Long.valueOf(newCompany.getCustomerId()), Long.valueOf(oldCompany.getUserGroupId())), accessInfo, ACTION_COMPANY,
				"Company " + oldCompany.getUserGroupId() + " updated"));
	}

	/** Puts the customer (NCST) in the company group; refused for an unknown customer or a member. */
	public int addCustomer(String holdingNCST, long holdingTypeCompanyGroupId, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			Long ncst = ncst(holdingNCST);
			Long group = Long.valueOf(holdingTypeCompanyGroupId);
			if (value(c, "SELECT 1 FROM CUSTOMER WHERE ID = ?", ncst) == null)
				throw refused(VPNOperationsUtils.VE0002, "no customer " + ncst);
			if (value(c, "SELECT 1 FROM VPN_CUSTOMER WHERE COMPANY_GROUP_ID = ? AND NCST_ID = ?", group, ncst) != null)
				throw refused(VPNOperationsUtils.VE0001, "customer " + ncst + " is in company group " + group);
			return changed(c, CustomerRows.update(c, "INSERT INTO VPN_CUSTOMER (COMPANY_GROUP_ID, NCST_ID, CUSTOMER_ID) VALUES (?, ?, ?)",
					group, ncst, ncst), accessInfo, ACTION_CUSTOMER, "Customer " + ncst + " added to company group " + group);
		});
	}

	public int deleteCustomer(String holdingNCST, long holdingTypeCompanyGroupId, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> changed(c, CustomerRows.update(c, "DELETE FROM VPN_CUSTOMER WHERE COMPANY_GROUP_ID = ? AND NCST_ID = ?",
				Long.valueOf(holdingTypeCompanyGroupId), ncst(holdingNCST)), accessInfo, ACTION_CUSTOMER,
				"Customer " + holdingNCST + " removed from company group " + holdingTypeCompanyGroupId));
	}

	public UserGroupNCSTRelation[] getCustomerList(String companyGroupId) throws ToskaException {
		List list = qdb(c -> CustomerRows.query(c, "SELECT COMPANY_GROUP_ID, NCST_ID, CUSTOMER_ID FROM VPN_CUSTOMER WHERE "
				+ "COMPANY_GROUP_ID = ? ORDER BY NCST_ID", rs -> {
					UserGroupNCSTRelation r = new UserGroupNCSTRelation();
					r.setCompanyGroupId(rs.getString(1));
					r.setNcstId(rs.getLong(2));
					r.setCustomerId(rs.getLong(3));
					return r;
				}, ncst(companyGroupId)));
		return (UserGroupNCSTRelation[]) list.toArray(new UserGroupNCSTRelation[0]);
	}

	/** The companies of the customer: those of the holding it is, and those it is the customer of. */
	public List getUserGroups(long ncstId) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, GROUP + "WHERE HOLDING_NCST = ? OR CUSTOMER_ID = ? ORDER BY USER_GROUP_ID",
				VPNOperationsBean::group, Long.valueOf(ncstId), Long.valueOf(ncstId)));
	}

	/** The holding a company of the customer belongs to, else the holding of getHoldingInfo1. */
	public Company getCompanyByNcst(long ncstId) throws ToskaException {
		Company company = qdb(c -> (Company) CustomerRows.first(c, HOLDING + "WHERE NCST_ID IN (SELECT HOLDING_NCST FROM "
				+ "VPN_USER_GROUP WHERE CUSTOMER_ID = ?)", VPNOperationsBean::company, Long.valueOf(ncstId)));
		return company != null ? company : getHoldingInfo1(ncstId);
	}

	// ---------------------------------------------------------------- users

	/** The company's users: searchType ACTIVE those not deleted, DELETED the deleted, else all. */
	public User[] getUserList(String searchType, long userGroupId) throws ToskaException {
		Integer delInd = "ACTIVE".equalsIgnoreCase(searchType) ? Integer.valueOf(0)
				: "DELETED".equalsIgnoreCase(searchType) ? Integer.valueOf(1) : null;
		return (User[]) users(null, null, userGroupId, delInd).toArray(new User[0]);
	}

	/** The user of the number, in the company unless it is 0, with the delete indicator unless null. */
	public User searchUserbyMsisdn(String msisdn, long userGroupId, Integer delInd) throws ToskaException {
		List users = users("MSISDN", msisdn, userGroupId, delInd);
		return users.isEmpty() ? null : (User) users.get(0);
	}

	public List searchUserbyShortNumber(String shortNumber, long userGroupId, Integer delInd) throws ToskaException {
		return users("SHORT_NUMBER", shortNumber, userGroupId, delInd);
	}

	/** Same read as searchUserbyMsisdn: the users are kept in QDB. */
	public User searchUserFromQDB(String msisdn, long userGroupId, Integer delInd) throws ToskaException {
		return searchUserbyMsisdn(msisdn, userGroupId, delInd);
	}

	/**
	 * Whether the line may join a VPN: GSM_OK, else VE0002 it has no active line, VE0001 it is a
	 * VPN user, VE0016 a takeover waits for it.
	 */
	public String checkGSM(String msisdn) throws ToskaException {
		return qdb(c -> checkGSM(c, msisdn));
	}

	/**
	 * Adds the user to its company with the short number of its VPN number (for a number change,
	 * from prevMSISDN, whose user is deleted, unless one is given). A mobile user's line must pass
	 * checkGSM.
	 */
	public User addUser(User newUser, int processType, int whichUserType, String prevMSISDN, VPNAccessInfo accessInfo)
			throws ToskaException {
		return qdb(c -> {
			UserGroup group = group(c, newUser.getUserGroupId());
			if (group == null)
				throw refused(VPNOperationsUtils.VE0002, "no company " + newUser.getUserGroupId());
			if (whichUserType == USER_TYPE_MOBILE) {
				String check = checkGSM(c, newUser.getMsisdn());
				if (!GSM_OK.equals(check))
					throw refused(check, "line " + newUser.getMsisdn() + " may not join");
			}
			String shortNumber = newUser.getVpnNumber() == null ? null : newUser.getVpnNumber().getNumber();
			if (prevMSISDN != null) {
				User prev = user(c, prevMSISDN, newUser.getUserGroupId(), Integer.valueOf(0));
				if (prev == null)
					throw refused(VPNOperationsUtils.VE0002, "no user " + prevMSISDN);
				remove(c, prev, VPNOperationsUtils.REASON_DELETE_USER_CUSTOMER, null);
				if (shortNumber == null)
					shortNumber = prev.getVpnNumber().getNumber();
			}
			checkShortNumber(c, group, shortNumber, newUser.getMsisdn());
			CustomerRows.update(c, "MERGE INTO VPN_USER (MSISDN, USER_GROUP_ID, SHORT_NUMBER, PRIVATE_NUMBER, USER_TYPE, DEL_IND, "
					+ "STATUS, VPN_ACTIVE, STABLE_KEY, UPDATE_DATE) KEY (MSISDN, USER_GROUP_ID) VALUES (?, ?, ?, ?, ?, 0, 0, 0, ?, ?)",
					newUser.getMsisdn(), Long.valueOf(group.getUserGroupId()), shortNumber, newUser.getPrivateNumber(),
					Integer.valueOf(whichUserType), Long.valueOf(newUser.getStableKey()), now());
			line(c, newUser.getMsisdn(), group, shortNumber);
			change(c, accessInfo, processType, "User " + newUser.getMsisdn() + " added with short number " + shortNumber);
			return user(c, newUser.getMsisdn(), group.getUserGroupId(), Integer.valueOf(0));
		});
	}

	/** Sets the user's ICS CSP value (of the activation type, for the line's TSP) and manual VPN type. */
	public User setUserICS(User user, int whichActivationType, int manualVpnType, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			User current = activeUser(c, user.getMsisdn(), user.getUserGroupId());
			String ics = (String) value(c, "SELECT ICS_CSP_VALUE FROM VPN_TSP_CSP WHERE ATTRIBUTE_ID = ? AND TSP_ID = ?",
					Integer.valueOf(whichActivationType), Integer.valueOf(tspId(c, user.getMsisdn())));
			CustomerRows.update(c, "UPDATE VPN_USER SET ICS_CSP_VALUE = ?, MANUAL_VPN_TYPE = ?, UPDATE_DATE = ? WHERE MSISDN = ? "
					+ "AND USER_GROUP_ID = ? AND DEL_IND = 0", ics, Integer.valueOf(manualVpnType), now(),
					current.getMsisdn(), Long.valueOf(current.getUserGroupId()));
			change(c, accessInfo, ACTION_USER, "ICS of " + user.getMsisdn() + " set to " + ics);
			return current;
		});
	}

	public void activateVPNNonTransactional(User newUser, String operator, String customerNumber, int optimization,
			VPNAccessInfo accessInfo, int processType) throws ToskaException {
		activate(newUser, operator, customerNumber, null, optimization, processType, accessInfo, 0, 0);
	}

	/** As the shorter form, and marks the request done. */
	public void activateVPNNonTransactional(User newUser, String operator, String customerNumber, int optimization,
			VPNAccessInfo accessInfo, int processType, long requestId, int requestType) throws ToskaException, DataAccessException {
		activate(newUser, operator, customerNumber, null, optimization, processType, accessInfo, requestId, requestType);
	}

	/** Activates with the CSP value of the receiver CSP type (an attribute of the line's TSP). */
	public void activateVPNWithCspValue(User versionUser, String operator, String customerNumber, int receiverCspType,
			int processType, VPNAccessInfo accessInfo) throws ToskaException {
		activate(versionUser, operator, customerNumber, Integer.valueOf(receiverCspType), 0, processType, accessInfo, 0, 0);
	}

	/** As the shorter form (the fourth value is the receiver CSP type), and marks the request done. */
	public void activateVPNWithCspValue(User newUser, String operator, String customerNumber, int receiverCspType,
			int processType, VPNAccessInfo accessInfo, long requestId, int requestType) throws ToskaException, DataAccessException {
		activate(newUser, operator, customerNumber, Integer.valueOf(receiverCspType), 0, processType, accessInfo, requestId,
				requestType);
	}

	/** Moves the user to the new company and short number and sets its private number. */
	public int updateUser(User oldUser, User newUser, int processType, VPNAccessInfo accessInfo) throws ToskaException {
		return qdb(c -> {
			User current = activeUser(c, oldUser.getMsisdn(), oldUser.getUserGroupId());
			long groupId = newUser.getUserGroupId() != 0 ? newUser.getUserGroupId() : current.getUserGroupId();
			UserGroup group = group(c, groupId);
			if (group == null)
				throw refused(VPNOperationsUtils.VE0002, "no company " + groupId);
			String shortNumber = newUser.getVpnNumber() != null && newUser.getVpnNumber().getNumber() != null
					? newUser.getVpnNumber().getNumber() : current.getVpnNumber().getNumber();
			checkShortNumber(c, group, shortNumber, current.getMsisdn());
			int rows = CustomerRows.update(c, "UPDATE VPN_USER SET USER_GROUP_ID = ?, SHORT_NUMBER = ?, PRIVATE_NUMBER = COALESCE(?, "
					+ "PRIVATE_NUMBER), UPDATE_DATE = ? WHERE MSISDN = ? AND USER_GROUP_ID = ? AND DEL_IND = 0", Long.valueOf(groupId),
					shortNumber, newUser.getPrivateNumber(), now(), current.getMsisdn(),
					Long.valueOf(current.getUserGroupId()));
			line(c, current.getMsisdn(), group, shortNumber);
			return changed(c, rows, accessInfo, processType, "User " + current.getMsisdn() + " now " + shortNumber + " in " + groupId);
		});
	}

	/** Sets the user's private number; refused when another user has it. */
	public void changePrivateNumberNonTransactional(String msisdn, String newPrivateNumber, VPNAccessInfo accessInfo)
			throws ToskaException {
		qdb(c -> {
			if (privateNumberUsers(c, msisdn, newPrivateNumber) > 0)
				throw refused(VPNOperationsUtils.VE0026, "private number " + newPrivateNumber + " is in use");
			if (CustomerRows.update(c, "UPDATE VPN_USER SET PRIVATE_NUMBER = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND DEL_IND = 0",
					newPrivateNumber, now(), msisdn) == 0)
				throw refused(VPNOperationsUtils.VE0002, "no user " + msisdn);
			return changed(c, 1, accessInfo, ACTION_USER, "Private number of " + msisdn + " set to " + newPrivateNumber);
		});
	}

	/** Deletes the user (DEL_IND 1) for the reason userStatus; takes its line out of the VPN. */
	public int deleteUser(User user, int processType, String operator, VPNAccessInfo accessInfo, int userStatus)
			throws ToskaException {
		return qdb(c -> changed(c, remove(c, user, userStatus, operator), accessInfo, processType, "User " + user.getMsisdn()
				+ " deleted: " + (userStatus == VPNOperationsUtils.REASON_DELETE_USER_WPBX ? VPNOperationsUtils.REASON_DELETE_USER_WPBX_DESC
						: VPNOperationsUtils.REASON_DELETE_USER_CUSTOMER_DESC)));
	}

	/** Deletes the user at the customer's request. */
	public int deleteUser(User user, int processType, String operator, VPNAccessInfo accessInfo) throws ToskaException {
		return deleteUser(user, processType, operator, accessInfo, VPNOperationsUtils.REASON_DELETE_USER_CUSTOMER);
	}

	public void deactivateVPNNonTransactional(String msisdn, VPNAccessInfo accessInfo) throws ToskaException {
		User user = new User();
		user.setMsisdn(msisdn);
		deactivate(user, accessInfo == null ? null : accessInfo.getUserName(), accessInfo, ACTION_ACTIVATION, 0, 0);
	}

	/** As the shorter form, and marks the request done. */
	public void deactivateVPNNonTransactional(User user, String operator, VPNAccessInfo accessInfo, int processType,
			long requestId, int requestType) throws ToskaException, DataAccessException {
		deactivate(user, operator, accessInfo, processType, requestId, requestType);
	}

	// ---------------------------------------------------------------- batch operations (VPNBatchCommands)

	public boolean batchDeleteUser(User user) throws ToskaException {
		return qdb(c -> Boolean.valueOf(remove(c, user, VPNOperationsUtils.REASON_DELETE_USER_CUSTOMER, null) > 0));
	}

	/** Adds the mobile user; false when it is refused. */
	public boolean batchAddUser(User user) throws ToskaException {
		try {
			addUser(user, ACTION_USER, USER_TYPE_MOBILE, null, null);
			return true;
		} catch (ToskaException e) {
			log.warn("batchAddUser " + user.getMsisdn() + ": " + e.getMessage());
			return false;
		}
	}

	/** Gives the user the short number reserve1 and, when given, the private number reserve2. */
	public boolean batchUpdateUserNumber(User user, VPNNumber reserve1, VPNNumber reserve2) throws ToskaException {
		return qdb(c -> {
			UserGroup group = group(c, user.getUserGroupId());
			try {
				checkShortNumber(c, group, reserve1.getNumber(), user.getMsisdn());
			} catch (ToskaException e) {
				log.warn("batchUpdateUserNumber " + user.getMsisdn() + ": " + e.getMessage());
				return Boolean.FALSE;
			}
			int rows = CustomerRows.update(c, "UPDATE VPN_USER SET SHORT_NUMBER = ?, PRIVATE_NUMBER = COALESCE(?, PRIVATE_NUMBER), "
					+ "UPDATE_DATE = ? WHERE MSISDN = ? AND USER_GROUP_ID = ? AND DEL_IND = 0", reserve1.getNumber(),
					reserve2 == null ? null : reserve2.getNumber(), now(), user.getMsisdn(), Long.valueOf(user.getUserGroupId()));
			if (rows > 0)
				line(c, user.getMsisdn(), group, reserve1.getNumber());
			return Boolean.valueOf(rows > 0);
		});
	}

	public boolean batchUpdateStableKeyForCompany(Company holding, long stableKey, VPNAccessInfo accessInfo) throws ToskaException {
		return stableKey("UPDATE VPN_HOLDING SET STABLE_KEY = ? WHERE HOLDING_ID = ?", accessInfo, stableKey, holding.getHoldingId());
	}

	public boolean batchUpdateStableKeyForUserGroup(UserGroup userGroup, long stableKey, VPNAccessInfo accessInfo)
			throws ToskaException {
		return stableKey("UPDATE VPN_USER_GROUP SET STABLE_KEY = ? WHERE USER_GROUP_ID = ?", accessInfo, stableKey,
				Long.valueOf(userGroup.getUserGroupId()));
	}

	public boolean batchUpdateStableKeyForUser(User user, long stableKey, VPNAccessInfo accessInfo) throws ToskaException {
		return stableKey("UPDATE VPN_USER SET STABLE_KEY = ? WHERE MSISDN = ? AND USER_GROUP_ID = ?", accessInfo, stableKey,
				user.getMsisdn(), Long.valueOf(user.getUserGroupId()));
	}

	/**
	 * Puts the operation on the VPN queue for the batch processor. The queue sender takes no
	 * time-to-live, so timeToLiveMs is only logged.
	 */
	public void vpnQueueSendNonTransactional(VPNObjects vpnObjects, long timeToLiveMs) throws JMSException {
		log.debug("VPN queue: operation " + vpnObjects.getBatchOpId() + ", time to live " + timeToLiveMs + " ms");
		try {
			VPNQueueSend.getDefaultQueSend().send(vpnObjects);
		} catch (RuntimeException e) {
			// the sender is left without a session when the queue could not be reached
			VPNQueueSend.resetQueue();
			JMSException jms = new JMSException("VPN queue is not reachable: " + e);
			jms.setLinkedException(e);
			throw jms;
		}
	}

	// ---------------------------------------------------------------- logs

	/** A failure to log is only logged. */
	public void insertVPNOperationLog(String username, int actionType, String actionDescription, String completionStatus) {
		try {
			qdb(c -> Integer.valueOf(operationLog(c, username, actionType, actionDescription, completionStatus)));
		} catch (ToskaException e) {
			log.error("VPN operation log not written: " + e.getMessage());
		}
	}

	/** A failure to log is only logged. */
	public void insertVPNErrorLog(String username, int errorCode, int transactionId, String errorDescription,
			String stackTrace, String errorCategory, int severity) {
		try {
			qdb(c -> Integer.valueOf(CustomerRows.update(c, "INSERT INTO VPN_ERROR_LOG (ID, USERNAME, ERROR_CODE, TRANSACTION_ID, "
					+ "ERROR_DESCRIPTION, STACK_TRACE, ERROR_CATEGORY, SEVERITY, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
					Long.valueOf(CustomerRows.nextId(c, "VPN_LOG_SEQ")), username, Integer.valueOf(errorCode), Integer.valueOf(transactionId),
					errorDescription, stackTrace, errorCategory, Integer.valueOf(severity), now())));
		} catch (ToskaException e) {
			log.error("VPN error log not written: " + e.getMessage());
		}
	}

	public void insertOCSOperationLog(String operator, String productName, String customerNumber, long agreementNo, int command,
			String rg, String serviceNum) throws Exception {
		qdb(c -> Integer.valueOf(ocsLog(c, operator, productName, customerNumber, agreementNo, command, rg, serviceNum)));
	}

	// ---------------------------------------------------------------- TSP, CSP, parameters and checks

	/** The TSP of the line's rate plan. */
	public int getTspId(String GSMNumber) throws DataAccessException {
		return dao(c -> Integer.valueOf(tspId(c, GSMNumber))).intValue();
	}

	public String getCspValue(int attributeID, int TSPId) throws DataAccessException {
		return dao(c -> (String) value(c, "SELECT CSP_VALUE FROM VPN_TSP_CSP WHERE ATTRIBUTE_ID = ? AND TSP_ID = ?",
				Integer.valueOf(attributeID), Integer.valueOf(TSPId)));
	}

	public String getICSCspValue(int attributeID, int TSPId) throws DataAccessException {
		return dao(c -> (String) value(c, "SELECT ICS_CSP_VALUE FROM VPN_TSP_CSP WHERE ATTRIBUTE_ID = ? AND TSP_ID = ?",
				Integer.valueOf(attributeID), Integer.valueOf(TSPId)));
	}

	/** The waiting takeover order of the line, null when there is none. */
	public String checkTakeOverRequest(String GSMNumber) throws DataAccessException {
		return dao(c -> takeOver(c, GSMNumber));
	}

	/** How many other users have the private number (0: it is unique). */
	public Integer checkUniquePrivateNumber(String msisdn, String privateNumber) throws ToskaException {
		return qdb(c -> Integer.valueOf(privateNumberUsers(c, msisdn, privateNumber)));
	}

	/** The user whose number or private number is the telephone number. */
	public User getUserFromTelNo(String telephoneNo) throws ToskaException {
		return qdb(c -> (User) CustomerRows.first(c, USER + "WHERE DEL_IND = 0 AND (MSISDN = ? OR PRIVATE_NUMBER = ?)",
				VPNOperationsBean::user, telephoneNo, telephoneNo));
	}

	/** The first value of the VPN parameter, null when it is not set. */
	public String getParameter(String paramKey) throws ToskaException {
		VPNLookUpValue[] values = getVPNParams(paramKey);
		return values.length == 0 ? null : values[0].getValue();
	}

	/** Removes a fixed line (PSTN) user for good. */
	public void deleteBatchPstnUser(User user, VPNAccessInfo accessInfo) throws ToskaException {
		purge(user, USER_TYPE_PSTN, accessInfo);
	}

	/** Removes a mobile user for good and takes its line out of the VPN. */
	public void deleteMobileFromQDB(User user, VPNAccessInfo accessInfo) throws ToskaException {
		purge(user, USER_TYPE_MOBILE, accessInfo);
	}

	/** The short number and its line, null when no user has it. */
	public VPNNumber searchVpnNumberFromQDB(String vpnNumber) throws ToskaException {
		return qdb(c -> (VPNNumber) CustomerRows.first(c, "SELECT SHORT_NUMBER, MSISDN FROM VPN_USER WHERE DEL_IND = 0 AND "
				+ "SHORT_NUMBER = ? ORDER BY USER_GROUP_ID", rs -> number(rs.getString(1), rs.getString(2)), vpnNumber));
	}

	/** The holding's NCST of the user's company, null when the number is no user. */
	public String searchHoldingNcstbyMsisdn(String msisdn) throws ToskaException {
		Object ncst = qdb(c -> value(c, "SELECT G.HOLDING_NCST FROM VPN_USER U JOIN VPN_USER_GROUP G ON G.USER_GROUP_ID = "
				+ "U.USER_GROUP_ID WHERE U.MSISDN = ? AND U.DEL_IND = 0", msisdn));
		return ncst == null ? null : String.valueOf(((Number) ncst).longValue());
	}

	/** The user of the number with its short and private numbers; null when it is no user. */
	public User getUserAndVPNNumbers(String msisdn) throws ToskaException {
		return searchUserbyMsisdn(msisdn, 0, Integer.valueOf(0));
	}

	/**
	 * Applies the waiting short number corrections (VPN_SHORT_NUM_CORRECTION, STATUS W): each
	 * user gets its new short number (D), or the row is marked E with the reason.
	 */
	public void processShortNumCorrection() throws Exception {
		int done = qdb(c -> {
			List rows = CustomerRows.query(c, "SELECT ID, MSISDN, SHORT_NUMBER FROM VPN_SHORT_NUM_CORRECTION WHERE STATUS = 'W' "
					+ "ORDER BY ID", rs -> new Object[] { rs.getObject(1), rs.getString(2), rs.getString(3) });
			int count = 0;
			for (Object o : rows) {
				Object[] row = (Object[]) o;
				String status = "D", reason = null;
				try {
					User user = activeUser(c, (String) row[1], 0);
					UserGroup group = group(c, user.getUserGroupId());
					checkShortNumber(c, group, (String) row[2], user.getMsisdn());
					CustomerRows.update(c, "UPDATE VPN_USER SET SHORT_NUMBER = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND USER_GROUP_ID = ? "
							+ "AND DEL_IND = 0", row[2], now(), user.getMsisdn(), Long.valueOf(user.getUserGroupId()));
					line(c, user.getMsisdn(), group, (String) row[2]);
					count++;
				} catch (ToskaException e) {
					status = "E";
					reason = e.getMessage();
				}
				CustomerRows.update(c, "UPDATE VPN_SHORT_NUM_CORRECTION SET STATUS = ?, DESCRIPTION = ?, PROCESS_DATE = ? WHERE ID = ?",
						status, reason, now(), row[0]);
			}
			return Integer.valueOf(count);
		});
		log.info("Short number corrections applied: " + done);
	}

	// ---------------------------------------------------------------- the holding's lines

	/** All lines of the holding's customers, active or not, with their VPN membership. */
	public List readCompanyProductsSubsStatus(String holdingTypeCompanyNCSTId) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, null, null, 0, 0, false);
	}

	public List readUserGroupProductsWithPaging(int startRow, int endRow, String holdingTypeCompanyNCSTId) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, null, null, startRow, endRow, true);
	}

	public List readUserGroupVpnProductsWithPaging(int startRow, int endRow, String holdingTypeCompanyNCSTId) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, Boolean.TRUE, null, startRow, endRow, true);
	}

	public List readUserGroupCandidateProductsWithPaging(int startRow, int endRow, String holdingTypeCompanyNCSTId)
			throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, Boolean.FALSE, null, startRow, endRow, true);
	}

	/** The active lines not in the VPN. */
	public List readUserGroupCandidateProducts(String holdingTypeCompanyNCSTId) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, Boolean.FALSE, null, 0, 0, true);
	}

	/** The active lines in the VPN. */
	public List readUserGroupVpnProducts(String holdingTypeCompanyNCSTId) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, Boolean.TRUE, null, 0, 0, true);
	}

	/** The reference (stable) keys of the users of the holding's companies. */
	public List readUserRefIds(String holdingTypeCompanyID) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT U.STABLE_KEY FROM VPN_USER U JOIN VPN_USER_GROUP G ON G.USER_GROUP_ID = "
				+ "U.USER_GROUP_ID WHERE G.HOLDING_NCST = ? AND U.DEL_IND = 0 ORDER BY U.STABLE_KEY",
				rs -> Long.valueOf(rs.getLong(1)), ncst(holdingTypeCompanyID)));
	}

	public List readUserGroupProductsWithPagingFilterByMsisdn(int startRow, int endRow, String holdingTypeCompanyNCSTId,
			String filterMsisdn) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, null, filterMsisdn, startRow, endRow, true);
	}

	public List readUserGroupCandidateProductsWithPagingFilterByMsisdn(int startRow, int endRow, String holdingTypeCompanyNCSTId,
			String filterMsisdn) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, Boolean.FALSE, filterMsisdn, startRow, endRow, true);
	}

	public List readUserGroupVpnProductsWithPagingFilterByMsisdn(int startRow, int endRow, String holdingTypeCompanyNCSTId,
			String filterMsisdn) throws ToskaException {
		return lines(holdingTypeCompanyNCSTId, Boolean.TRUE, filterMsisdn, startRow, endRow, true);
	}

	// ---------------------------------------------------------------- helpers

	/**
	 * The lines as maps of column name to value, by number: in the VPN (vpn true), not (false) or
	 * all (null); numbers starting with the filter; rows startRow to endRow (from 1) when endRow > 0.
	 */
	private List lines(String ncst, Boolean vpn, String msisdnFilter, int startRow, int endRow, boolean activeOnly)
			throws ToskaException {
		StringBuffer sql = new StringBuffer(LINES);
		List params = new ArrayList(Arrays.asList(ncst(ncst), ncst(ncst)));
		if (activeOnly)
			sql.append(" AND P.STATUS = 1");
		if (vpn != null)
			sql.append(vpn.booleanValue() ? " AND U.MSISDN IS NOT NULL" : " AND U.MSISDN IS NULL");
		if (msisdnFilter != null) {
			sql.append(" AND P.MSISDN LIKE ?");
			params.add(msisdnFilter + "%");
		}
		sql.append(" ORDER BY P.MSISDN");
		if (endRow > 0) {
			sql.append(" OFFSET ? ROWS FETCH NEXT ? ROWS ONLY");
			params.add(Integer.valueOf(Math.max(startRow, 1) - 1));
			params.add(Integer.valueOf(Math.max(endRow - Math.max(startRow, 1) + 1, 0)));
		}
		return qdb(c -> CustomerRows.query(c, sql.toString(), CustomerRows.MAP, params.toArray()));
	}

	private List users(String column, String value, long userGroupId, Integer delInd) throws ToskaException {
		StringBuffer sql = new StringBuffer(USER + "WHERE 1 = 1");
		List params = new ArrayList();
		if (column != null)
			filter(sql, params, column, value);
		filter(sql, params, "USER_GROUP_ID", userGroupId == 0 ? null : Long.valueOf(userGroupId));
		filter(sql, params, "DEL_IND", delInd);
		return qdb(c -> CustomerRows.query(c, sql + " ORDER BY DEL_IND, SHORT_NUMBER, MSISDN", VPNOperationsBean::user, params.toArray()));
	}

	private static User user(Connection c, String msisdn, long userGroupId, Integer delInd) throws SQLException {
		StringBuffer sql = new StringBuffer(USER + "WHERE MSISDN = ?");
		List params = new ArrayList(List.of(msisdn));
		filter(sql, params, "USER_GROUP_ID", userGroupId == 0 ? null : Long.valueOf(userGroupId));
		filter(sql, params, "DEL_IND", delInd);
		return (User) CustomerRows.first(c, sql.toString(), VPNOperationsBean::user, params.toArray());
	}

	private static User activeUser(Connection c, String msisdn, long userGroupId) throws SQLException, ToskaException {
		User user = user(c, msisdn, userGroupId, Integer.valueOf(0));
		if (user == null)
			throw refused(VPNOperationsUtils.VE0002, "no VPN user " + msisdn);
		return user;
	}

	private String checkGSM(Connection c, String msisdn) throws SQLException {
		if (value(c, "SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1", msisdn) == null)
			return VPNOperationsUtils.VE0002;
		if (user(c, msisdn, 0, Integer.valueOf(0)) != null)
			return VPNOperationsUtils.VE0001;
		return takeOver(c, msisdn) != null ? VPNOperationsUtils.VE0016 : GSM_OK;
	}

	/**
	 * Refuses (VE0026) a missing short number, one another user of the company has, and one
	 * outside the holding's numbering plan when it has one.
	 */
	private static void checkShortNumber(Connection c, UserGroup group, String shortNumber, String msisdn)
			throws SQLException, ToskaException {
		if (group == null || shortNumber == null)
			throw refused(VPNOperationsUtils.VE0026, "no short number or company");
		if (value(c, "SELECT MSISDN FROM VPN_USER WHERE USER_GROUP_ID = ? AND SHORT_NUMBER = ? AND DEL_IND = 0 AND "
				+ "MSISDN <> ?", Long.valueOf(group.getUserGroupId()), shortNumber, msisdn) != null)
			throw refused(VPNOperationsUtils.VE0026, "short number " + shortNumber + " is in use");
		List codes = CustomerRows.query(c, "SELECT P.PLAN_CODE FROM VPN_NUMBER_PLAN P JOIN VPN_HOLDING H ON H.HOLDING_ID = P.HOLDING_ID "
				+ "WHERE H.NCST_ID = ?", rs -> rs.getString(1), ncst(group.getHoldingNCST()));
		for (Object code : codes)
			if (shortNumber.startsWith((String) code))
				return;
		if (!codes.isEmpty())
			throw refused(VPNOperationsUtils.VE0026, "short number " + shortNumber + " is outside the numbering plan");
	}

	/** Puts the mobile line in the company's holding with the short number, or out of any (group null). */
	private static void line(Connection c, String msisdn, UserGroup group, String shortNumber)
			throws SQLException, ToskaException {
		Object holdingId = group == null ? null : value(c, "SELECT HOLDING_ID FROM VPN_HOLDING WHERE NCST_ID = ?",
				ncst(group.getHoldingNCST()));
		CustomerRows.update(c, "UPDATE PRODUCT SET VPN_ID = ?, SHORT_NUMBER = ? WHERE MSISDN = ? AND STATUS = 1", holdingId,
				group == null ? null : shortNumber, msisdn);
	}

	private int remove(Connection c, User user, int reason, String operator) throws SQLException, ToskaException {
		int rows = CustomerRows.update(c, "UPDATE VPN_USER SET DEL_IND = 1, VPN_ACTIVE = 0, STATUS = ?, UPDATE_USER = ?, UPDATE_DATE = ? "
				+ "WHERE MSISDN = ? AND USER_GROUP_ID = ? AND DEL_IND = 0", Integer.valueOf(reason), operator, now(),
				user.getMsisdn(), Long.valueOf(user.getUserGroupId()));
		if (rows > 0)
			line(c, user.getMsisdn(), null, null);
		return rows;
	}

	private void purge(User user, int userType, VPNAccessInfo accessInfo) throws ToskaException {
		qdb(c -> {
			if (CustomerRows.update(c, "DELETE FROM VPN_USER WHERE MSISDN = ? AND USER_GROUP_ID = ? AND USER_TYPE = ?", user.getMsisdn(),
					Long.valueOf(user.getUserGroupId()), Integer.valueOf(userType)) == 0)
				throw refused(VPNOperationsUtils.VE0002, "no user " + user.getMsisdn() + " of type " + userType);
			if (userType == USER_TYPE_MOBILE)
				line(c, user.getMsisdn(), null, null);
			return changed(c, 1, accessInfo, ACTION_USER, "User " + user.getMsisdn() + " removed");
		});
	}

	private void activate(User user, String operator, String customerNumber, Integer cspType, int optimization,
			int processType, VPNAccessInfo accessInfo, long requestId, int requestType) throws ToskaException {
		qdb(c -> {
			User current = activeUser(c, user.getMsisdn(), user.getUserGroupId());
			String csp = null;
			if (cspType != null) {
				csp = (String) value(c, "SELECT CSP_VALUE FROM VPN_TSP_CSP WHERE ATTRIBUTE_ID = ? AND TSP_ID = ?", cspType,
						Integer.valueOf(tspId(c, current.getMsisdn())));
				if (csp == null)
					throw refused(VPNOperationsUtils.VE0002, "no CSP value of type " + cspType + " for " + current.getMsisdn());
			}
			CustomerRows.update(c, "UPDATE VPN_USER SET VPN_ACTIVE = 1, CSP_VALUE = COALESCE(?, CSP_VALUE), OPTIMIZATION = ?, "
					+ "UPDATE_USER = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND USER_GROUP_ID = ? AND DEL_IND = 0", csp,
					Integer.valueOf(optimization), operator, now(), current.getMsisdn(), Long.valueOf(current.getUserGroupId()));
			switched(c, current.getMsisdn(), operator, customerNumber, OCS_ACTIVATE, csp, requestId, requestType);
			return changed(c, 1, accessInfo, processType, "VPN activated for " + current.getMsisdn());
		});
	}

	private void deactivate(User user, String operator, VPNAccessInfo accessInfo, int processType, long requestId,
			int requestType) throws ToskaException {
		qdb(c -> {
			User current = activeUser(c, user.getMsisdn(), user.getUserGroupId());
			CustomerRows.update(c, "UPDATE VPN_USER SET VPN_ACTIVE = 0, UPDATE_USER = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND "
					+ "USER_GROUP_ID = ? AND DEL_IND = 0", operator, now(), current.getMsisdn(),
					Long.valueOf(current.getUserGroupId()));
			switched(c, current.getMsisdn(), operator, null, OCS_DEACTIVATE, null, requestId, requestType);
			return changed(c, 1, accessInfo, processType, "VPN deactivated for " + current.getMsisdn());
		});
	}

	/** Tells charging (OCS log) of the line's VPN switch and marks the request done when there is one. */
	private void switched(Connection c, String msisdn, String operator, String customerNumber, int command, String csp,
			long requestId, int requestType) throws SQLException {
		Object contract = value(c, "SELECT CONTRACT_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1", msisdn);
		ocsLog(c, operator, "VPN", customerNumber, contract == null ? 0 : ((Number) contract).longValue(), command, csp, msisdn);
		if (requestId != 0)
			CustomerRows.update(c, "MERGE INTO VPN_REQUEST (REQUEST_ID, REQUEST_TYPE, MSISDN, OPERATOR, STATUS, UPDATE_DATE) "
					+ "KEY (REQUEST_ID) VALUES (?, ?, ?, ?, 'DONE', ?)", Long.valueOf(requestId), Integer.valueOf(requestType), msisdn,
					operator, now());
	}

	private static int ocsLog(Connection c, String operator, String productName, String customerNumber, long agreementNo,
			int command, String rg, String serviceNum) throws SQLException {
		return CustomerRows.update(c, "INSERT INTO OCS_OPERATION_LOG (ID, OPERATOR, PRODUCT_NAME, CUSTOMER_NUMBER, AGREEMENT_NO, "
				+ "COMMAND, RG, SERVICE_NUM, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(c, "VPN_LOG_SEQ")),
				operator, productName, customerNumber, Long.valueOf(agreementNo), Integer.valueOf(command), rg, serviceNum,
				now());
	}

	private static int operationLog(Connection c, String username, int actionType, String description, String status)
			throws SQLException {
		return CustomerRows.update(c, "INSERT INTO VPN_OPERATION_LOG (ID, USERNAME, ACTION_TYPE, ACTION_DESCRIPTION, COMPLETION_STATUS, "
				+ "LOG_DATE) VALUES (?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(c, "VPN_LOG_SEQ")), username,
				Integer.valueOf(actionType), description, status, now());
	}

	/** Logs a change made with access info. */
	private static void change(Connection c, VPNAccessInfo accessInfo, int action, String description) throws SQLException {
		if (accessInfo != null)
			operationLog(c, accessInfo.getUserName(), action, description + " (" + accessInfo.getChannel() + ", "
					+ accessInfo.getIpAddress() + ")", "SUCCESS");
	}

	/** Logs the change when rows changed; returns the rows. */
	private static Integer changed(Connection c, int rows, VPNAccessInfo accessInfo, int action, String description)
			throws SQLException {
		if (rows > 0)
			change(c, accessInfo, action, description);
		return Integer.valueOf(rows);
	}

	private boolean stableKey(String sql, VPNAccessInfo accessInfo, long stableKey, Object... key) throws ToskaException {
		Object[] params = new Object[key.length + 1];
		params[0] = Long.valueOf(stableKey);
		System.arraycopy(key, 0, params, 1, key.length);
		return qdb(c -> changed(c, CustomerRows.update(c, sql, params), accessInfo, ACTION_USER, "Stable key " + stableKey + " set for "
				+ Arrays.asList(key))).intValue() > 0;
	}

	private static int tspId(Connection c, String msisdn) throws SQLException, ToskaException {
		Object id = value(c, "SELECT T.ID FROM VPN_TSP T JOIN PRODUCT P ON P.RATE_PLAN_ID = T.RATE_PLAN_ID WHERE "
				+ "P.MSISDN = ? AND P.STATUS = 1", msisdn);
		if (id == null)
			throw new DataAccessException("No TSP for the line " + msisdn);
		return ((Number) id).intValue();
	}

	private static String takeOver(Connection c, String msisdn) throws SQLException {
		return (String) value(c, "SELECT MAX(O.ORDER_ID) FROM TAKEOVER_ORDER O JOIN PRODUCT P ON P.ID = O.PRODUCT_ID "
				+ "WHERE P.MSISDN = ? AND O.STATUS = 'WAITING'", msisdn);
	}

	private static int privateNumberUsers(Connection c, String msisdn, String privateNumber) throws SQLException {
		return ((Number) value(c, "SELECT COUNT(*) FROM VPN_USER WHERE PRIVATE_NUMBER = ? AND DEL_IND = 0 AND MSISDN <> ?",
				privateNumber, msisdn)).intValue();
	}

	private static Company holding(Connection c, String holdingId) throws SQLException {
		return (Company) CustomerRows.first(c, HOLDING + "WHERE HOLDING_ID = ?", VPNOperationsBean::company, holdingId);
	}

	private static Company holdingOf(Connection c, long ncstId) throws SQLException {
		return (Company) CustomerRows.first(c, HOLDING + "WHERE NCST_ID = ?", VPNOperationsBean::company, Long.valueOf(ncstId));
	}

	private static UserGroup group(Connection c, long userGroupId) throws SQLException {
		return (UserGroup) CustomerRows.first(c, GROUP + "WHERE USER_GROUP_ID = ?", VPNOperationsBean::group, Long.valueOf(userGroupId));
	}

	private static List plan(Connection c, String holdingId) throws SQLException {
		return CustomerRows.query(c, PLAN + "WHERE HOLDING_ID = ? ORDER BY PLAN_CODE", VPNOperationsBean::planItem, holdingId);
	}

	private static NumberingPlanItem planItem(Connection c, String holdingId, String planCode) throws SQLException {
		return (NumberingPlanItem) CustomerRows.first(c, PLAN + "WHERE HOLDING_ID = ? AND PLAN_CODE = ?", VPNOperationsBean::planItem,
				holdingId, planCode);
	}

	private static void insertPlan(Connection c, String holdingId, String id, String planCode, int planType, boolean conversion)
			throws SQLException {
		CustomerRows.update(c, "INSERT INTO VPN_NUMBER_PLAN (NUMBERING_PLAN_ID, HOLDING_ID, PLAN_CODE, PLAN_TYPE, SHORT_NUMBER_CONVERSION) "
				+ "VALUES (?, ?, ?, ?, ?)", id != null ? id : "NP" + CustomerRows.nextId(c, "VPN_NUMBER_PLAN_SEQ"), holdingId, planCode,
				Integer.valueOf(planType), Integer.valueOf(conversion ? 1 : 0));
	}

	private static Company company(ResultSet rs) throws SQLException {
		Company company = new Company();
		company.setHoldingId(rs.getString("HOLDING_ID"));
		company.setNcstId(rs.getLong("NCST_ID"));
		company.setHoldingName(rs.getString("HOLDING_NAME"));
		company.setHoldingCode(rs.getString("HOLDING_CODE"));
		company.setStableKey(rs.getLong("STABLE_KEY"));
		return company;
	}

	private static UserGroup group(ResultSet rs) throws SQLException {
		UserGroup group = new UserGroup();
		group.setUserGroupId(rs.getLong("USER_GROUP_ID"));
		group.setHoldingNCST(rs.getString("HOLDING_NCST"));
		group.setCompanyGroupId(rs.getLong("COMPANY_GROUP_ID"));
		group.setCustomerId(rs.getLong("CUSTOMER_ID"));
		group.setName(rs.getString("NAME"));
		group.setStableKey(rs.getLong("STABLE_KEY"));
		return group;
	}

	private static User user(ResultSet rs) throws SQLException {
		User user = new User();
		user.setMsisdn(rs.getString("MSISDN"));
		user.setUserGroupId(rs.getLong("USER_GROUP_ID"));
		user.setVpnNumber(number(rs.getString("SHORT_NUMBER"), user.getMsisdn()));
		user.setPrivateNumber(rs.getString("PRIVATE_NUMBER"));
		user.setDelInd(CustomerRows.integer(rs, "DEL_IND"));
		user.setStableKey(rs.getLong("STABLE_KEY"));
		return user;
	}

	private static NumberingPlanItem planItem(ResultSet rs) throws SQLException {
		NumberingPlanItem item = new NumberingPlanItem();
		item.setNumberingPlanId(rs.getString("NUMBERING_PLAN_ID"));
		item.setPlanCode(rs.getString("PLAN_CODE"));
		item.setPlanType(rs.getInt("PLAN_TYPE"));
		item.setShortNumberConversion(rs.getInt("SHORT_NUMBER_CONVERSION") == 1);
		return item;
	}

	private static VPNNumber number(String number, String msisdn) {
		VPNNumber vpnNumber = new VPNNumber();
		vpnNumber.setNumber(number);
		vpnNumber.setMsisdn(msisdn);
		return vpnNumber;
	}

	/** The NCST (customer id) given as text. */
	private static Long ncst(String ncst) throws ToskaException {
		try {
			return ncst == null ? null : Long.valueOf(ncst.trim());
		} catch (NumberFormatException e) {
			throw refused(VPNOperationsUtils.VE0002, "no customer " + ncst);
		}
	}

	private static ToskaException refused(String code, String message) {
		return new ToskaException(code + ": " + message);
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException | NumberFormatException e) {
			log.error("VPN operation failed: " + e.getMessage());
			throw new DataAccessException("VPN operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/** For the lookups that report failures as DataAccessException only. */
	private <T> T dao(CustomerRows.Work<T> work) throws DataAccessException {
		try {
			return qdb(work);
		} catch (DataAccessException e) {
			throw e;
		} catch (ToskaException e) {
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/** The first column of the first row, or null when there is none. */
	private static Object value(Connection c, String sql, Object... params) throws SQLException {
		return CustomerRows.first(c, sql, rs -> rs.getObject(1), params);
	}

	/** Adds "AND column = ?" with the value when it is not null. */
	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}
}
