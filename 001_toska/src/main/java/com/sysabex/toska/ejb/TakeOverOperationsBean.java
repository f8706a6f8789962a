package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequest;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Takeover: a line (its contract, the owner id of the read methods) passes to a new owner. The
 * reads give the screens what the line has (contract, product, services, tax exemptions, shared
 * air time) and whether it can be taken over. A takeover is queued as an order (TAKEOVER_ORDER,
 * STATUS WAITING) with a takeover work of the line (UDB_WORK); takeOver(orderId) carries it out:
 * the line and its contract move to the new owner, the services not kept end (SERVICE_STATUS 3)
 * and the order and work are done. QDB holds the orders, works and lines; BSCS the contracts,
 * accounts, services and shared free units.
 */
public class TakeOverOperationsBean extends EJBBase {

	/** UDB_WORK_TYPE of takeovers. */
	public static final int TAKEOVER_WORK = 7;

	public static final String WAITING = "WAITING", DONE = "DONE";

	/** Keys of checkInfoRead. */
	public static final String CONTRACT_STATUS = "CONTRACT_STATUS", WAITING_TAKEOVER = "WAITING_TAKEOVER",
			LEGAL_ACTION = "LEGAL_ACTION", SHARED_AIRTIME = "SHARED_AIRTIME", OPEN_AMOUNT = "OPEN_AMOUNT",
			TAKEOVER_ALLOWED = "TAKEOVER_ALLOWED";

	private static final int ACTIVE = 1, ENDED = 3;

	public void ejbCreate() {
		log.debug("TakeOverOperationsBean created");
	}

	/**
	 * Queues the takeover of existingProduct by the request's customer: the services kept are the
	 * keys (SNCODE) of serviceInfo (all when null), the new owner gets the tax exemptions of
	 * taxExempInfo, the tariff is product's (else productInfo's RATE_PLAN_ID). The line must be
	 * active, not already waiting for a takeover nor under legal action.
	 * @return the order id.
	 */
	public String takeOver(NewSubsRequest subsInfo, Product product, Product existingProduct, HashMap serviceInfo,
			HashMap taxExempInfo, HashMap productInfo, HashMap checkInfo, boolean delayedFirstRenewDate,
			StreetAddress contractAddress, Phone phoneNumber, Phone existingPhoneNumber, Phone existingFaxPhone,
			Phone existingContactPhone, Email emailAddress, Email existingEmailAddress, int contractChannel, User user,
			String otherNumber, String taxOffice, AuthorizedPersonDetail authorizedPerson,
			AuthorizedPersonDetail authorizedPerson2, String correspondenceAddress, Integer birimKodu)
			throws ToskaException {
		if (subsInfo == null || subsInfo.getCustomer() == null || existingProduct == null)
			throw new ToskaException("The new owner and the line taken over must be given");
		long newOwner = subsInfo.getCustomer().getId();
		Object[] line = qdb(c -> (Object[]) CustomerRows.first(c, "SELECT CONTRACT_ID, CUSTOMER_ID FROM PRODUCT WHERE ID = ? "
				+ "AND STATUS = ?", rs -> new Object[] { Long.valueOf(rs.getLong(1)), Long.valueOf(rs.getLong(2)) },
				Long.valueOf(existingProduct.getId()), Integer.valueOf(ACTIVE)));
		if (line == null)
			throw new ToskaException("Line " + existingProduct.getId() + " is not active");
		if (((Long) line[1]).longValue() == newOwner)
			throw new ToskaException("Customer " + newOwner + " owns line " + existingProduct.getId() + " already");
		bscs(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?", rs -> "", Long.valueOf(newOwner)) == null)
				throw new ToskaException("No customer account " + newOwner);
			return null;
		});
		HashMap checks = checkInfoRead(((Long) line[0]).longValue(), user);
		if (!Boolean.TRUE.equals(checks.get(TAKEOVER_ALLOWED)))
			throw new ToskaException("Line " + existingProduct.getId() + " cannot be taken over: " + checks);

		Object ratePlan = product != null && product.getRatePlan() != null ? Integer.valueOf(product.getRatePlan().getId())
				: productInfo == null ? null : productInfo.get("RATE_PLAN_ID");
		String orderId = insertEnqueueAndTWRKForTakeover(null, Integer.valueOf(TAKEOVER_WORK), Long.valueOf(existingProduct.getId()),
				Long.valueOf(newOwner), "DEVIR " + line[1] + " -> " + newOwner + (checkInfo == null ? "" : " " + checkInfo.keySet()),
				contractChannel);
		Phone phone = phoneNumber != null ? phoneNumber : existingContactPhone != null ? existingContactPhone : existingPhoneNumber;
		Email email = emailAddress != null ? emailAddress : existingEmailAddress;
		qdb(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE TAKEOVER_ORDER SET OLD_CUSTOMER_ID = ?, RATE_PLAN_ID = ?, "
				+ "KEPT_SERVICES = ?, DELAYED_FIRST_RENEW = ?, PHONE_NUMBER = ?, FAX_NUMBER = ?, EMAIL = ?, CONTRACT_ADDRESS = ?, "
				+ "CORRESPONDENCE_ADDRESS = ?, OTHER_NUMBER = ?, TAX_OFFICE = ?, AUTHORIZED_PERSONS = ?, BIRIM_KODU = ?, "
				+ "CREATE_USER = ? WHERE ORDER_ID = ?", line[1], ratePlan, serviceInfo == null ? null : join(serviceInfo.keySet()),
				Integer.valueOf(delayedFirstRenewDate ? 1 : 0), phone == null ? null : phone.getPhoneNumber(),
				existingFaxPhone == null ? null : existingFaxPhone.getPhoneNumber(), email == null ? null : email.getAddress(),
				contractAddress == null ? null : contractAddress.getAddress1() + " " + contractAddress.getCityName(),
				correspondenceAddress, otherNumber, taxOffice, persons(authorizedPerson, authorizedPerson2), birimKodu,
				user == null ? null : user.getUid(), orderId)));
		if (taxExempInfo != null && !taxExempInfo.isEmpty()) {
			try {
				taxExemptions().updateTaxExemption(new Vector(taxExempInfo.values()), Integer.valueOf((int) newOwner), user);
			} catch (RemoteException e) {
				throw new ToskaException("Tax exemptions of customer " + newOwner + " could not be written: " + e.getMessage(), e);
			}
		}
		log.info("takeOver: line " + existingProduct.getId() + " to customer " + newOwner + ", order " + orderId);
		return orderId;
	}

	/** The services of the contract: SNCODE (Integer) -> name, active ones only. */
	public HashMap takeOverServices(long ownerId, User user) throws ToskaException {
		return bscs(c -> {
			HashMap services = new HashMap();
			for (Object row : CustomerRows.query(c, "SELECT S.SNCODE, D.DES FROM CONTR_ACTIVE_SERVICES S LEFT JOIN SERVICE_DEF D "
					+ "ON D.SNCODE = S.SNCODE WHERE S.CO_ID = ? AND S.SERVICE_STATUS = ?", rs -> new Object[] {
							Integer.valueOf(rs.getInt(1)), rs.getString(2) }, Long.valueOf(ownerId), Integer.valueOf(ACTIVE)))
				services.put(((Object[]) row)[0], ((Object[]) row)[1]);
			return services;
		});
	}

	/** The tax exemptions of the contract's owner: tax type id (Integer) -> TaxExempt. */
	public HashMap taxExemptRead(long ownerId, User user) throws ToskaException {
		long customerId = ((Number) contrInfoRead(ownerId, user).get("CUSTOMER_ID")).longValue();
		HashMap exempts = new HashMap();
		try {
			for (Object exempt : taxExemptions().readTaxExemption(customerId, user, null))
				exempts.put(((TaxExempt) exempt).getTaxTypeId(), exempt);
		} catch (RemoteException e) {
			throw new ToskaException("Tax exemptions of customer " + customerId + " could not be read: " + e.getMessage(), e);
		}
		return exempts;
	}

	private TaxExemptionOperations taxExemptions() throws ToskaException {
		return (TaxExemptionOperations) getEJB(TaxExemptionOperationsHome.JNDI_NAME);
	}

	/** The contract's line (PRODUCT columns with a value). */
	public HashMap productInfoRead(long ownerId, User user) throws ToskaException {
		HashMap product = qdb(c -> (HashMap) CustomerRows.first(c, "SELECT * FROM PRODUCT WHERE CONTRACT_ID = ? ORDER BY STATUS, ID",
				TakeOverOperationsBean::row, Long.valueOf(ownerId)));
		if (product == null)
			throw new ToskaException("No line of contract " + ownerId);
		return product;
	}

	/**
	 * What decides whether the contract's line can be taken over: the contract status, a takeover
	 * work waiting, an active legal action, shared air time, the owner's open invoice amount, and
	 * TAKEOVER_ALLOWED (active, nothing waiting, no legal action).
	 */
	public HashMap checkInfoRead(long ownerId, User user) throws ToskaException {
		HashMap contract = contrInfoRead(ownerId, user);
		HashMap line = productInfoRead(ownerId, user);
		HashMap checks = new HashMap();
		checks.put(CONTRACT_STATUS, contract.get("CH_STATUS"));
		qdb(c -> {
			checks.put(WAITING_TAKEOVER, Boolean.valueOf(CustomerRows.first(c, "SELECT 1 FROM UDB_WORK W JOIN UDB_WORK_TYPE T ON "
					+ "T.WORK_TYPE = W.WORK_TYPE WHERE W.PRODUCT_ID = ? AND W.WORK_DONE = 0 AND T.TAKEOVER = 1", rs -> "",
					line.get("ID")) != null));
			checks.put(LEGAL_ACTION, Boolean.valueOf(CustomerRows.first(c, "SELECT 1 FROM LEGAL_ACTION WHERE MSISDN = ? AND "
					+ "STATUS = 'A'", rs -> "", line.get("MSISDN")) != null));
			return null;
		});
		checks.put(OPEN_AMOUNT, bscs(c -> CustomerRows.first(c, "SELECT COALESCE(SUM(OPEN_AMOUNT), 0) FROM CUSTOMER_INVOICE WHERE "
				+ "CUSTOMER_ID = ?", rs -> Double.valueOf(rs.getDouble(1)), contract.get("CUSTOMER_ID"))));
		checks.put(SHARED_AIRTIME, Boolean.valueOf(!checkSharedAirTime(ownerId, user).isEmpty()));
		checks.put(TAKEOVER_ALLOWED, Boolean.valueOf("a".equals(contract.get("CH_STATUS"))
				&& !((Boolean) checks.get(WAITING_TAKEOVER)).booleanValue() && !((Boolean) checks.get(LEGAL_ACTION)).booleanValue()));
		return checks;
	}

	/** The contract (CONTRACT_ALL columns with a value) with its owner's customer code (CUSTCODE). */
	public HashMap contrInfoRead(long ownerId, User user) throws ToskaException {
		HashMap contract = bscs(c -> (HashMap) CustomerRows.first(c, "SELECT C.*, A.CUSTCODE FROM CONTRACT_ALL C LEFT JOIN "
				+ "CUSTOMER_ALL A ON A.CUSTOMER_ID = C.CUSTOMER_ID WHERE C.CO_ID = ?", TakeOverOperationsBean::row, Long.valueOf(ownerId)));
		if (contract == null)
			throw new ToskaException("No contract " + ownerId);
		return contract;
	}

	/** The shared free unit groups the contract owns or is a member of, valid today (GROUP_ID, SERVICE_ID, DESCRIPTION, OWNER). */
	public List checkSharedAirTime(long ownerId, User user) throws ToskaException {
		Long coId = Long.valueOf(ownerId);
		return bscs(c -> CustomerRows.query(c, "SELECT G.ID GROUP_ID, G.SERVICE_ID, G.DESCRIPTION, CASE WHEN G.OWNER_CO_ID = ? "
				+ "THEN 1 ELSE 0 END OWNER FROM SHARED_FUOM_GROUP G WHERE (G.OWNER_CO_ID = ? OR G.ID IN (SELECT GROUP_ID FROM "
				+ "SHARED_FUOM_MEMBER WHERE CO_ID = ?)) AND (G.VALID_TO IS NULL OR G.VALID_TO >= SYSDATE) ORDER BY G.ID",
				TakeOverOperationsBean::row, coId, coId, coId));
	}

	/** The top account above the customer (the customer itself when it has none above it). */
	public long findRootCustomerIdHigh(long customerId, User user) throws ToskaException {
		return bscs(c -> {
			Set<Long> seen = new HashSet<Long>();
			Long id = Long.valueOf(customerId);
			while (true) {
				Object[] account = (Object[]) CustomerRows.first(c, "SELECT CUSTOMER_ID_HIGH FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
						rs -> new Object[] { rs.getObject(1) }, id);
				if (account == null)
					throw new ToskaException("No customer account " + id);
				if (account[0] == null || !seen.add(id))
					return id;
				id = Long.valueOf(((Number) account[0]).longValue());
			}
		}).longValue();
	}

	/** True when an active line of the type of the customer has an active service. */
	public boolean checkUdbProductServices(long customerId, int productType) throws ToskaException {
		List contracts = qdb(c -> CustomerRows.query(c, "SELECT CONTRACT_ID FROM PRODUCT WHERE CUSTOMER_ID = ? AND "
				+ "PRODUCT_TYPE = ? AND STATUS = ?", rs -> Long.valueOf(rs.getLong(1)), Long.valueOf(customerId),
				Integer.valueOf(productType), Integer.valueOf(ACTIVE)));
		return bscs(c -> {
			for (Object coId : contracts)
				if (CustomerRows.first(c, "SELECT 1 FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND SERVICE_STATUS = ?", rs -> "",
						coId, Integer.valueOf(ACTIVE)) != null)
					return Boolean.TRUE;
			return Boolean.FALSE;
		}).booleanValue();
	}

	/**
	 * Carries out the waiting order: the line and its contract move to the new owner (with the
	 * order's tariff), the services not kept end, the order and its work are done.
	 * @return the order's new status.
	 */
	public String takeOver(String orderId) throws ToskaException {
		Map order = qdb(c -> (Map) CustomerRows.first(c, "SELECT * FROM TAKEOVER_ORDER WHERE ORDER_ID = ?",
				TakeOverOperationsBean::row, orderId));
		if (order == null || !WAITING.equals(order.get("STATUS")))
			throw new ToskaException("No waiting takeover order " + orderId);
		Object productId = order.get("PRODUCT_ID");
		Object newOwner = order.get("NEW_CUSTOMER_ID");
		Object coId = qdb(c -> {
			Object contract = CustomerRows.first(c, "SELECT CONTRACT_ID FROM PRODUCT WHERE ID = ?", rs -> rs.getObject(1), productId);
			CustomerRows.update(c, "UPDATE PRODUCT SET CUSTOMER_ID = ?, RATE_PLAN_ID = COALESCE(?, RATE_PLAN_ID) WHERE ID = ?",
					newOwner, order.get("RATE_PLAN_ID"), productId);
			CustomerRows.update(c, "UPDATE UDB_WORK SET WORK_STATUS = 1, WORK_DONE = 1, MOD_DATE = SYSDATE WHERE ID = ?",
					order.get("WORK_ID"));
			CustomerRows.update(c, "UPDATE TAKEOVER_ORDER SET STATUS = ?, DONE_DATE = SYSDATE WHERE ORDER_ID = ?", DONE, orderId);
			return contract;
		});
		String kept = (String) order.get("KEPT_SERVICES");
		bscs(c -> {
			CustomerRows.update(c, "UPDATE CONTRACT_ALL SET CUSTOMER_ID = ? WHERE CO_ID = ?", newOwner, coId);
			CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET CUSTOMER_ID = ? WHERE CO_ID = ?", newOwner, coId);
			if (kept != null)
				for (Object sncode : CustomerRows.query(c, "SELECT SNCODE FROM CONTR_ACTIVE_SERVICES WHERE CO_ID = ? AND "
						+ "SERVICE_STATUS = ?", rs -> String.valueOf(rs.getInt(1)), coId, Integer.valueOf(ACTIVE)))
					if (!(" " + kept + " ").contains(" " + sncode + " "))
						CustomerRows.update(c, "UPDATE CONTR_ACTIVE_SERVICES SET SERVICE_STATUS = ? WHERE CO_ID = ? AND SNCODE = ?",
								Integer.valueOf(ENDED), coId, Integer.valueOf((String) sncode));
			return null;
		});
		log.info("takeOver: order " + orderId + " done, line " + productId + " now of customer " + newOwner);
		return DONE;
	}

	/**
	 * Queues a takeover order (a new one when orderId is null) of the line to the customer on the
	 * channel, with a work of the type (a takeover when null) holding the data. Returns the order id.
	 */
	public String insertEnqueueAndTWRKForTakeover(String orderId, Integer workType, Long productId, Long customerId, String workData,
			int channel) throws ToskaException {
		if (productId == null || customerId == null)
			throw new ToskaException("The line and its new owner must be given");
		String order = orderId != null ? orderId : getOrderId();
		qdb(c -> {
			long workId = CustomerRows.nextId(c, "UDB_WORK_SEQ");
			CustomerRows.update(c, "INSERT INTO UDB_WORK (ID, PRODUCT_ID, CUSTOMER_ID, WORK_TYPE, WORK_STATUS, WORK_DONE, WORK_DATA, "
					+ "CREATED_DATE, CREATED_USER) VALUES (?, ?, ?, ?, 0, 0, ?, SYSDATE, 'TAKEOVER')", Long.valueOf(workId), productId,
					customerId, workType == null ? Integer.valueOf(TAKEOVER_WORK) : workType, workData);
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO TAKEOVER_ORDER (ORDER_ID, PRODUCT_ID, NEW_CUSTOMER_ID, WORK_ID, "
					+ "CHANNEL, STATUS, ENQUEUE_DATE) VALUES (?, ?, ?, ?, ?, ?, SYSDATE)", order, productId, customerId, Long.valueOf(workId),
					Integer.valueOf(channel), WAITING));
		});
		return order;
	}

	/** A new takeover order id. */
	public String getOrderId() throws ToskaException {
		return "TO" + qdb(c -> Long.valueOf(CustomerRows.nextId(c, "TAKEOVER_ORDER_SEQ")));
	}

	/** The status of the order. */
	public String readTakeOverOrder(String orderId) throws ToskaException {
		String status = qdb(c -> (String) CustomerRows.first(c, "SELECT STATUS FROM TAKEOVER_ORDER WHERE ORDER_ID = ?",
				rs -> rs.getString(1), orderId));
		if (status == null)
			throw new ToskaException("No takeover order " + orderId);
		return status;
	}

	private static String persons(AuthorizedPersonDetail... persons) {
		List names = new ArrayList();
		for (AuthorizedPersonDetail p : persons)
			if (p != null)
				names.add(p.getFirstName() + " " + p.getLastName());
		return names.isEmpty() ? null : join(names);
	}

	private static String join(java.util.Collection values) {
		StringBuffer s = new StringBuffer();
		for (Object v : values)
			s.append(s.length() == 0 ? "" : " ").append(v);
		return s.toString();
	}

	/** The row as column label -> value, values that are null left out. */
	private static HashMap row(ResultSet rs) throws SQLException {
		HashMap row = new HashMap();
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++)
			if (rs.getObject(i) != null)
				row.put(meta.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Takeover operation failed: " + e.getMessage());
			throw new ToskaException("Takeover operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
