/*
 * Reads and changes tariff data in QDB: tariff properties with the services each tariff offers,
 * the services a line holds, campaigns and free units. Every public method runs its SQL through
 * qdb, which opens one connection per call, hands it to a lambda and closes it afterwards. The
 * private helpers are shared. ratePlanOf finds an active line's tariff, offered lists a tariff's
 * active services, and ratePlan fills a RatePlan and attaches its offered services. service and
 * lineService turn result rows into TariffService objects.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.ContractRatePlan;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TariffService;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Tariffs (RATE_PLAN) and their tariff services: the services a tariff offers (TARIFF_SERVICE,
 * TARIFF_SERVICE_RATE_PLAN; package code 139 the group SMS, 138 the package services), the ones a
 * line has (PRODUCT_TARIFF_SERVICE: STATUS A active, R requested, D ended), their campaigns
 * (GROUP_SMS_CAMPAIGN) and free units (TARIFF_FREE_UNIT). QDB data.
 */
public class TariffOperationsBean extends EJBBase {

	/**
	 * Value of PRODUCT.STATUS that ratePlanOf and readAvailableTariffs require; a line with any
	 * other status is treated as no line.
	 */
	private static final int ACTIVE_LINE = 1;

	private static final String RATE_PLAN = "SELECT ID, DESCRIPTION, IS_ONLINE, IS_COMMUNITY, IS_MVPN, IS_ACTIVE, VPN_STATUS, "
			+ "CUSTOMER_RATE_PLAN_CODE, HAVING_OFFER, CHANGE_DATE, CHANGE_USER FROM RATE_PLAN WHERE ID = ?";

	/**
	 * Column list shared by offered and LINE_SERVICE so that service can map rows of both queries;
	 * it has no FROM clause, and each user appends its own.
	 */
	private static final String SERVICE = "SELECT S.SERVICE_ID, S.DESCRIPTION, S.PACKAGE_CODE, S.DURATION, S.PARAM_VALUE";

	/**
	 * The line's own parameter is aliased LINE_PARAM because S.PARAM_VALUE already takes the name
	 * PARAM_VALUE. Binds product id then status, and callers append further conditions and ORDER
	 * BY.
	 */
	private static final String LINE_SERVICE = SERVICE + ", P.PARAM_VALUE LINE_PARAM, P.PL_ACTIVATION_DATE, P.PL_DEACTIVATION_DATE, "
			+ "P.ACCEPTED_DATE, P.CREATE_DATE FROM PRODUCT_TARIFF_SERVICE P JOIN TARIFF_SERVICE S ON S.SERVICE_ID = P.SERVICE_ID "
			+ "WHERE P.PRODUCT_ID = ? AND P.STATUS = ?";

	public void ejbCreate() {
		log.debug("TariffOperationsBean created");
	}

	/** The tariff with its properties and the services it offers. */
	public RatePlan readTariffProperties(int tariffId) throws ToskaException {
		// ratePlan throws when the id has no RATE_PLAN row, so this never returns null.
		return qdb(c -> ratePlan(c, tariffId, new RatePlan()));
	}

	/** The VPN membership of the line: 1 in a VPN, 0 not, null when there is no such line. */
	public Integer readVpnStatus(long id) throws ToskaException {
		// The CASE gives 0 or 1 for a found row; a null from first, meaning no PRODUCT row, is
		// returned as null. Unlike ratePlanOf, the line's status is not checked.
		return qdb(c -> (Integer) CustomerRows.first(c, "SELECT CASE WHEN VPN_ID IS NULL THEN 0 ELSE 1 END FROM PRODUCT WHERE ID = ?",
				rs -> Integer.valueOf(rs.getInt(1)), Long.valueOf(id)));
	}

	/**
	 * Replaces the line's group SMS service oldService (none when null) by newService (none when
	 * null), newService being a group SMS service of the line's tariff.
	 */
	public void writeGroupSMS(Product product, TariffService oldService, TariffService newService, User user)
			throws ToskaException {
		// write true makes groupSMS check and then apply; the log line is reached only when it
		// returned without throwing, and id prints 0 for a null service.
		qdb(c -> groupSMS(c, product, oldService, newService, user, true));
		log.info("writeGroupSMS: line " + product.getId() + " " + id(oldService) + " -> " + id(newService));
	}

	/** Checks the change writeGroupSMS would make, without making it. */
	public void testWriteGroupSMS(Product product, TariffService oldService, TariffService newService, User user)
			throws ToskaException {
		// Same checks with write false, so groupSMS returns before any UPDATE or INSERT; a
		// ToskaException here means the real call would be refused.
		qdb(c -> groupSMS(c, product, oldService, newService, user, false));
	}

	/** The line's tariff with its properties and offered services. */
	public ContractRatePlan readProductTariff(Product product, User user) throws ToskaException {
		return qdb(c -> (ContractRatePlan) ratePlan(c, ratePlanOf(c, product.getId()), new ContractRatePlan()));
	}

	/** The active services the tariff (firstText) offers, of the package code secondText when given. */
	public Vector readTariffAvailableServices(String firstText, String secondText, User user) throws ToskaException {
		// Both numbers are parsed before a connection is opened. A null firstText also ends in
		// ToskaException, as number catches the NullPointerException from trim; a blank secondText
		// means every package code.
		Integer ratePlanId = number("tariff", firstText);
		Integer packageCode = secondText == null || secondText.trim().length() == 0 ? null : number("package code", secondText);
		return qdb(c -> new Vector(offered(c, ratePlanId, packageCode)));
	}

	/** The service requested for the line, null when there is none. */
	public TariffService readTariffRequestedService(Product product, User user) throws ToskaException {
		// ORDER BY P.ID DESC makes first return the newest requested row when the line has
		// several.
		return qdb(c -> (TariffService) CustomerRows.first(c, LINE_SERVICE + " ORDER BY P.ID DESC", TariffOperationsBean::lineService,
				Long.valueOf(product.getId()), "R"));
	}

	/** The line's active service among those of the tariff (the line's own when null); null when none. */
	public TariffService readTariffService(Product product, RatePlan ratePlan, User user) throws ToskaException {
		return qdb(c -> {
			// A given RatePlan's id is used as is, without checking it is the line's tariff;
			// without one, ratePlanOf demands an active line.
			int ratePlanId = ratePlan != null ? ratePlan.getId() : ratePlanOf(c, product.getId());
			return (TariffService) CustomerRows.first(c, LINE_SERVICE + " AND S.SERVICE_ID IN (SELECT SERVICE_ID FROM "
					+ "TARIFF_SERVICE_RATE_PLAN WHERE RATE_PLAN_ID = ?) ORDER BY P.ID", TariffOperationsBean::lineService,
					Long.valueOf(product.getId()), "A", Integer.valueOf(ratePlanId));
		});
	}

	/** The active tariffs of the line's payment type it can change to: id (Integer) -> description. */
	public HashMap readAvailableTariffs(String text, User user) throws ToskaException {
		return qdb(c -> {
			// The line is found by MSISDN, and RATE_PLAN_ID and PAYMENT_TYPE are kept as JDBC
			// objects so they can be bound back unchanged below.
			Object[] line = (Object[]) CustomerRows.first(c, "SELECT RATE_PLAN_ID, PAYMENT_TYPE FROM PRODUCT WHERE MSISDN = ? "
					+ "AND STATUS = ?", rs -> new Object[] { rs.getObject(1), rs.getObject(2) }, text, Integer.valueOf(ACTIVE_LINE));
			if (line == null)
				throw new ToskaException("No active line " + text);
			HashMap tariffs = new HashMap();
			// Binds the payment type, then the current tariff that ID <> ? excludes; e.g. a line
			// on tariff 5 gets every other active tariff of its payment type. Keys are Integer.
			for (Object row : CustomerRows.query(c, "SELECT ID, DESCRIPTION FROM RATE_PLAN WHERE IS_ACTIVE = 1 AND PAYMENT_TYPE = ? "
					+ "AND ID <> ?", rs -> new Object[] { Integer.valueOf(rs.getInt(1)), rs.getString(2) }, line[1], line[0]))
				tariffs.put(((Object[]) row)[0], ((Object[]) row)[1]);
			return tariffs;
		});
	}

	/** The campaigns of the service valid today, of the campaign type text when given. */
	public Vector readServiceCampaign(String text, TariffService tariffService, User user) throws ToskaException {
		// A blank type drops the CAMPAIGN_TYPE condition, and the parameter array must shrink with
		// it, since placeholders and values match by position.
		boolean any = text == null || text.trim().length() == 0;
		return qdb(c -> new Vector(CustomerRows.query(c, "SELECT ID, DESCRIPTION, START_DATE, END_DATE FROM GROUP_SMS_CAMPAIGN "
				+ "WHERE SERVICE_ID = ? AND START_DATE <= SYSDATE AND (END_DATE IS NULL OR END_DATE >= SYSDATE)"
				+ (any ? "" : " AND CAMPAIGN_TYPE = ?") + " ORDER BY ID", rs -> {
					Campaign campaign = new Campaign();
					campaign.setId(rs.getInt(1));
					campaign.setDescription(rs.getString(2));
					campaign.setStartDate(rs.getTimestamp(3));
					campaign.setEndDate(rs.getTimestamp(4));
					Status status = new Status();
					// Every returned campaign gets status code 1; only the query's date window
					// limits the rows.
					status.setStatusCode(1);
					campaign.setStatus(status);
					return campaign;
				}, any ? new Object[] { Integer.valueOf(tariffService.getServiceID()) }
						: new Object[] { Integer.valueOf(tariffService.getServiceID()), text.trim() })));
	}

	/**
	 * Gives the line free units of the type (firstText) and amount (secondText) for the period
	 * (thirdText) with its active tariff service.
	 */
	public void insertFreeUnit(Product product, TariffService tariffService, String firstText, String secondText, User user,
			String thirdText) throws ToskaException {
		if (firstText == null || firstText.trim().length() == 0)
			throw new ToskaException("A free unit type must be given");
		double amount;
		try {
			// A null secondText makes trim throw, which this catch turns into the same
			// not-a-number error.
			amount = Double.parseDouble(secondText.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Free unit amount is not a number: " + secondText);
		}
		// Zero and negatives are refused; "2.5" is stored as 2.5.
		if (amount <= 0)
			throw new ToskaException("Free unit amount must be above 0: " + secondText);
		qdb(c -> {
			// The mapper returns an empty string only so that a found row gives a non-null result.
			if (CustomerRows.first(c, "SELECT 1 FROM PRODUCT_TARIFF_SERVICE WHERE PRODUCT_ID = ? AND SERVICE_ID = ? AND STATUS = 'A'",
					rs -> "", Long.valueOf(product.getId()), Integer.valueOf(tariffService.getServiceID())) == null)
				throw new ToskaException("Line " + product.getId() + " has no active service " + tariffService.getServiceID());
			// The id comes from TARIFF_FREE_UNIT_SEQ on the same connection; thirdText is stored
			// untrimmed and may be null.
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO TARIFF_FREE_UNIT (ID, PRODUCT_ID, SERVICE_ID, FU_TYPE, FU_AMOUNT, "
					+ "FU_PERIOD, CREATE_DATE, CREATE_USER) VALUES (?, ?, ?, ?, ?, ?, SYSDATE, ?)", Long.valueOf(CustomerRows.nextId(c,
							"TARIFF_FREE_UNIT_SEQ")), Long.valueOf(product.getId()), Integer.valueOf(tariffService.getServiceID()),
					firstText.trim(), Double.valueOf(amount), thirdText, user == null ? null : user.getUid()));
		});
	}

	/** The value of the named service parameter (T_PARAM), null when not defined. */
	public String serviceParamRead(String paramName) throws ToskaException {
		// ORDER BY PARAM_ID returns the lowest-id value when a name is defined more than once.
		return qdb(c -> (String) CustomerRows.first(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ? ORDER BY PARAM_ID",
				rs -> rs.getString(1), paramName));
	}

	/**
	 * Checks, then optionally applies, a group SMS change. The line's current group SMS service
	 * must equal oldService, with 0 meaning none on both sides, and newService must differ from it
	 * and be offered by the tariff under the group package code. With write false it returns 0
	 * after the checks; with write true it ends the current row, inserts the new one and returns
	 * 1.
	 */
	private Integer groupSMS(Connection c, Product product, TariffService oldService, TariffService newService, User user,
			boolean write) throws SQLException, ToskaException {
		int ratePlanId = ratePlanOf(c, product.getId());
		Long productId = Long.valueOf(product.getId());
		Integer group = Integer.valueOf(TariffService.GROUPTARIFFCODE);
		Object current = CustomerRows.first(c, "SELECT P.ID, P.SERVICE_ID FROM PRODUCT_TARIFF_SERVICE P JOIN TARIFF_SERVICE S ON "
				+ "S.SERVICE_ID = P.SERVICE_ID WHERE P.PRODUCT_ID = ? AND P.STATUS = 'A' AND S.PACKAGE_CODE = ?",
				rs -> new long[] { rs.getLong(1), rs.getLong(2) }, productId, group);
		long currentService = current == null ? 0 : ((long[]) current)[1];
		// E.g. a line holding service 301 with oldService null fails, as does a line with none and
		// oldService 301.
		if (currentService != id(oldService))
			throw new ToskaException("The group SMS service of line " + product.getId() + " is " + currentService + ", not "
					+ id(oldService));
		// A null newService only removes the current service and skips both checks.
		if (newService != null) {
			if (newService.getServiceID() == currentService)
				throw new ToskaException("Line " + product.getId() + " has group SMS service " + currentService + " already");
			// offered lists only services with S.STATUS 1, so an inactive service of the tariff is
			// refused too.
			if (!offered(c, Integer.valueOf(ratePlanId), group).stream()
					.anyMatch(s -> ((TariffService) s).getServiceID() == newService.getServiceID()))
				throw new ToskaException("Service " + newService.getServiceID() + " is not a group SMS service of tariff " + ratePlanId);
		}
		if (!write)
			return Integer.valueOf(0);
		// The old row is ended before the insert, so the line is not left with both services
		// active.
		if (current != null)
			CustomerRows.update(c, "UPDATE PRODUCT_TARIFF_SERVICE SET STATUS = 'D', PL_DEACTIVATION_DATE = SYSDATE WHERE ID = ?",
					Long.valueOf(((long[]) current)[0]));
		// The activation date defaults to now; campaign and parameter may be null.
		if (newService != null)
			CustomerRows.update(c, "INSERT INTO PRODUCT_TARIFF_SERVICE (ID, PRODUCT_ID, SERVICE_ID, STATUS, PL_ACTIVATION_DATE, "
					+ "ACCEPTED_DATE, CREATE_DATE, CREATE_USER, CAMPAIGN_ID, PARAM_VALUE) VALUES (?, ?, ?, 'A', ?, ?, SYSDATE, ?, ?, ?)",
					Long.valueOf(CustomerRows.nextId(c, "PRODUCT_TARIFF_SERVICE_SEQ")), productId,
					Integer.valueOf(newService.getServiceID()), newService.getPlActivationDate() == null ? new Date()
							: newService.getPlActivationDate(), newService.getAcceptedDate(), user == null ? null : user.getUid(),
					newService.getCampaign() == null ? null : Integer.valueOf(newService.getCampaign().getId()),
					newService.getParamValue());
		return Integer.valueOf(1);
	}

	/** The active line's rate plan id. */
	private static int ratePlanOf(Connection c, long productId) throws SQLException, ToskaException {
		// A missing line and an inactive line both give null and the same error.
		Object ratePlan = CustomerRows.first(c, "SELECT RATE_PLAN_ID FROM PRODUCT WHERE ID = ? AND STATUS = ?",
				rs -> Integer.valueOf(rs.getInt(1)), Long.valueOf(productId), Integer.valueOf(ACTIVE_LINE));
		if (ratePlan == null)
			throw new ToskaException("No active line " + productId);
		return ((Integer) ratePlan).intValue();
	}

	/**
	 * A null packageCode drops both the PACKAGE_CODE condition and its parameter, keeping
	 * placeholders and values in step.
	 */
	private static List offered(Connection c, Integer ratePlanId, Integer packageCode) throws SQLException {
		return CustomerRows.query(c, SERVICE + " FROM TARIFF_SERVICE S JOIN TARIFF_SERVICE_RATE_PLAN R ON R.SERVICE_ID = S.SERVICE_ID "
				+ "WHERE R.RATE_PLAN_ID = ? AND S.STATUS = 1" + (packageCode == null ? "" : " AND S.PACKAGE_CODE = ?")
				+ " ORDER BY S.SERVICE_ID", TariffOperationsBean::service,
				packageCode == null ? new Object[] { ratePlanId } : new Object[] { ratePlanId, packageCode });
	}

	private static RatePlan ratePlan(Connection c, int id, RatePlan plan) throws SQLException, ToskaException {
		// The mapper fills the caller's plan in place; a null from first means no row for the id.
		if (CustomerRows.first(c, RATE_PLAN, rs -> {
			plan.setId(rs.getInt("ID"));
			plan.setDescription(rs.getString("DESCRIPTION"));
			// A flag is true only for 1; SQL NULL is read as 0 by getInt and gives false.
			plan.setOnline(rs.getInt("IS_ONLINE") == 1);
			plan.setIsCommunity(rs.getInt("IS_COMMUNITY") == 1);
			plan.setMvpn(rs.getInt("IS_MVPN") == 1);
			plan.setActive(rs.getInt("IS_ACTIVE") == 1);
			plan.setVpnStatus(rs.getString("VPN_STATUS"));
			plan.setCustomerRatePlanCode(rs.getString("CUSTOMER_RATE_PLAN_CODE"));
			plan.setHavingOffer(rs.getInt("HAVING_OFFER"));
			plan.setChangeDate(rs.getTimestamp("CHANGE_DATE"));
			plan.setChangeUser(rs.getString("CHANGE_USER"));
			return plan;
		}, Integer.valueOf(id)) == null)
			throw new ToskaException("No tariff " + id);
		List services = offered(c, Integer.valueOf(id), null);
		plan.setOptionalServices(services);
		plan.setHasService(!services.isEmpty());
		return plan;
	}

	private static TariffService service(ResultSet rs) throws SQLException {
		TariffService s = new TariffService();
		s.setServiceID(rs.getInt("SERVICE_ID"));
		s.setDescription(rs.getString("DESCRIPTION"));
		s.setPackageCode(rs.getInt("PACKAGE_CODE"));
		s.setDuration(rs.getInt("DURATION"));
		s.setParamValue(rs.getString("PARAM_VALUE"));
		return s;
	}

	private static TariffService lineService(ResultSet rs) throws SQLException {
		TariffService s = service(rs);
		// The line's parameter overrides the service default only when it is not NULL.
		if (rs.getString("LINE_PARAM") != null)
			s.setParamValue(rs.getString("LINE_PARAM"));
		s.setPlActivationDate(rs.getTimestamp("PL_ACTIVATION_DATE"));
		s.setPlDeactivationDate(rs.getTimestamp("PL_DEACTIVATION_DATE"));
		s.setAcceptedDate(rs.getTimestamp("ACCEPTED_DATE"));
		s.setCreateDate(rs.getTimestamp("CREATE_DATE"));
		return s;
	}

	/**
	 * Maps a missing service to 0 so it compares numerically in groupSMS and prints in log lines.
	 */
	private static long id(TariffService service) {
		return service == null ? 0 : service.getServiceID();
	}

	private static Integer number(String name, String value) throws ToskaException {
		try {
			return Integer.valueOf(value.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("The " + name + " is not a number: " + value);
		}
	}

	/**
	 * SQLException is logged and wrapped; a ToskaException thrown by the work passes through
	 * unchanged, and the connection is closed either way.
	 */
	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Tariff operation failed: " + e.getMessage());
			throw new ToskaException("Tariff operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
