package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ucge.TransitionRequest;
import com.sysabex.toska.model.ucge.TransitionServiceRequest;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 3G ("UCG") transitions of lines (QDB): the network of a line (PRODUCT.NETWORK_TYPE 2 or 3), each
 * change in NETWORK_TYPE_HISTORY with the services it changed (UCGE_TRANSITION_SERVICE); the 3G
 * documents (evrak) of customers in UCGE_DOCUMENT (THREEG_VISIBILITY is the document's status:
 * 0 waiting, 1 approved, 2 rejected); the 3G services standing for 2G ones (UCGE_SERVICE_MAP) and
 * the actions offered only to 3G lines (UCGE_3G_ONLY_ACTION). A line moves to 3G only with an
 * approved document. Transition results: SUCCESS, NO_ACTIVE_LINE, WRONG_NETWORK, NO_APPROVED_DOCUMENT.
 */
public class UcgeOperationsBean extends EJBBase {

	public static final int SUCCESS = 0, NO_ACTIVE_LINE = -1, WRONG_NETWORK = -2, NO_APPROVED_DOCUMENT = -3;

	static final int NETWORK_2G = 2, NETWORK_3G = 3;

	/** Document statuses; getEvrakStatus gives NO_DOCUMENT when there is none. */
	static final int WAITING = 0, APPROVED = 1, REJECTED = 2, NO_DOCUMENT = -1;

	private static final String LINE = "SELECT ID, CUSTOMER_ID, NETWORK_TYPE FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1";
	private static final String NEWEST_DOCUMENT = "SELECT * FROM UCGE_DOCUMENT WHERE CUSTOMER_ID = ? ORDER BY DOC_DATE DESC, "
			+ "ID DESC";
	private static final String LINES_WITH_STATUS = "SELECT P.MSISDN, P.CUSTOMER_ID, P.NETWORK_TYPE, (SELECT D.THREEG_VISIBILITY "
			+ "FROM UCGE_DOCUMENT D WHERE D.CUSTOMER_ID = P.CUSTOMER_ID ORDER BY D.DOC_DATE DESC, D.ID DESC FETCH FIRST 1 "
			+ "ROWS ONLY) EVRAK_STATUS FROM PRODUCT P WHERE P.STATUS = 1 AND ";

	public void ejbCreate() {
		log.debug("UcgeOperationsBean created");
	}

	/** Moves a 2G line to 3G, its services to their 3G counterparts; its customer's document must be approved. */
	public OperationResult transition2GTo3G(TransitionRequest request) throws ToskaException {
		return transition(request, NETWORK_2G, NETWORK_3G, true);
	}

	/** Records a change of a 3G line's services. */
	public OperationResult transition3GTo3G(TransitionRequest request) throws ToskaException {
		return transition(request, NETWORK_3G, NETWORK_3G, false);
	}

	/** Takes a 3G line back to 2G. */
	public OperationResult transition3GTo2G(TransitionRequest request) throws ToskaException {
		return transition(request, NETWORK_3G, NETWORK_2G, false);
	}

	/** The status of the newest document of the line's customer, NO_DOCUMENT without one or an active line. */
	public int getEvrakStatus(String aMsisdn) throws ToskaException {
		return qdb("getEvrakStatus", conn -> {
			Map line = line(conn, aMsisdn);
			Map doc = line == null ? null : (Map) CustomerRows.first(conn, NEWEST_DOCUMENT, CustomerRows.MAP,
					line.get("CUSTOMER_ID"));
			return doc == null ? NO_DOCUMENT : ((Number) doc.get("THREEG_VISIBILITY")).intValue();
		});
	}

	/** Adds a document of the customer, waiting for approval; its id. */
	public long AddDocument(String aCustomerId, int aDocNo, int aDocType, String anExplanation, String aManualCheck)
			throws ToskaException {
		Long customer = customer(aCustomerId);
		return qdb("AddDocument", conn -> {
			long id = CustomerRows.nextId(conn, "UCGE_DOCUMENT_SEQ");
			CustomerRows.update(conn, "INSERT INTO UCGE_DOCUMENT (ID, CUSTOMER_ID, DOC_NO, DOC_TYPE, THREEG_VISIBILITY, "
					+ "EXPLANATION, MANUAL_CHECK, DOC_DATE, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, customer,
					String.valueOf(aDocNo), aDocType, WAITING, anExplanation, aManualCheck, now(), now());
			return id;
		});
	}

	/**
	 * Sets the status (aThreeGVisibility), manual check and explanation of the newest document of
	 * the type of the line's (aParty's) customer; its id.
	 */
	public long ChangeDocument(String aParty, int aThreeGVisibility, int aDocType, String aManualCheck,
			String anExplanation) throws ToskaException {
		return qdb("ChangeDocument", conn -> {
			Map line = line(conn, aParty);
			if (line == null)
				throw new ToskaException("No active line " + aParty);
			Object id = CustomerRows.first(conn, "SELECT ID FROM UCGE_DOCUMENT WHERE CUSTOMER_ID = ? AND DOC_TYPE = ? ORDER BY "
					+ "DOC_DATE DESC, ID DESC", rs -> rs.getLong(1), line.get("CUSTOMER_ID"), aDocType);
			if (id == null)
				throw new ToskaException("The customer of " + aParty + " has no document of type " + aDocType);
			CustomerRows.update(conn, "UPDATE UCGE_DOCUMENT SET THREEG_VISIBILITY = ?, MANUAL_CHECK = ?, EXPLANATION = ?, "
					+ "UPDATE_DATE = ? WHERE ID = ?", aThreeGVisibility, aManualCheck, anExplanation, now(), id);
			return (Long) id;
		});
	}

	/**
	 * The 3G counterparts of 2G services: a TransitionServiceRequest becomes a copy with the 3G
	 * service id and name, any other element (a service id) the 3G id; services without one stay.
	 */
	public List convertServiceList(List vec1) throws ToskaException {
		Map map = qdb("convertServiceList", conn -> {
			Map m = new HashMap();
			for (Object o : CustomerRows.query(conn, "SELECT SERVICE_2G, SERVICE_3G, SERVICE_NAME FROM UCGE_SERVICE_MAP",
					rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) }))
				m.put(((String[]) o)[0], o);
			return m;
		});
		List converted = new ArrayList();
		for (Object o : vec1 == null ? new ArrayList() : vec1) {
			if (o instanceof TransitionServiceRequest) {
				TransitionServiceRequest s = (TransitionServiceRequest) o, c = new TransitionServiceRequest();
				String[] to = (String[]) map.get(s.getServiceId());
				c.setServiceId(to == null ? s.getServiceId() : to[1]);
				c.setServiceName(to == null ? s.getServiceName() : to[2]);
				c.setAction(s.getAction());
				c.setParameterValue(s.getParameterValue());
				converted.add(c);
			} else {
				String[] to = o == null ? null : (String[]) map.get(o.toString());
				converted.add(to == null ? o : to[1]);
			}
		}
		return converted;
	}

	/**
	 * Whether the action at the service level through the sales channel is one offered only to
	 * 3G lines and the customer has an active 3G line to take it.
	 */
	public boolean get3GOnlySubscriptions(String customerId, String serviceLevel, String actionCode,
			String salesChanellId) throws ToskaException {
		Long customer = customer(customerId);
		return qdb("get3GOnlySubscriptions", conn -> CustomerRows.first(conn, "SELECT 1 FROM UCGE_3G_ONLY_ACTION A WHERE "
				+ "A.SERVICE_LEVEL = ? AND A.ACTION_CODE = ? AND (A.SALES_CHANNEL_ID IS NULL OR A.SALES_CHANNEL_ID = ?) AND "
				+ "EXISTS (SELECT 1 FROM PRODUCT P WHERE P.CUSTOMER_ID = ? AND P.STATUS = 1 AND P.NETWORK_TYPE = ?)",
				rs -> rs.getInt(1), serviceLevel, actionCode, salesChanellId, customer, NETWORK_3G) != null);
	}

	/** The customer's documents, newest first. */
	public List getEvrakStatusForCust(String aCustId) throws ToskaException {
		Long customer = customer(aCustId);
		return qdb("getEvrakStatusForCust", conn -> CustomerRows.query(conn, NEWEST_DOCUMENT, CustomerRows.MAP, customer));
	}

	/** The customer's active lines with their network (NETWORK_TYPE) and document status (EVRAK_STATUS). */
	public List getThreeGAndEvrakStatusForCust(String aCustId) throws ToskaException {
		Long customer = customer(aCustId);
		return qdb("getThreeGAndEvrakStatusForCust", conn -> CustomerRows.query(conn, LINES_WITH_STATUS + "P.CUSTOMER_ID = ? "
				+ "ORDER BY P.MSISDN", CustomerRows.MAP, customer));
	}

	public List getThreeGAndEvrakStatusForMsisdn(String aParty) throws ToskaException {
		return qdb("getThreeGAndEvrakStatusForMsisdn", conn -> CustomerRows.query(conn, LINES_WITH_STATUS + "P.MSISDN = ?",
				CustomerRows.MAP, aParty));
	}

	/** As the two above, of the line where one is given, else of the customer. */
	public List getThreeGAndEvrakStatus(String aParty, String aCustomerId) throws ToskaException {
		return aParty != null && aParty.trim().length() > 0 ? getThreeGAndEvrakStatusForMsisdn(aParty.trim())
				: getThreeGAndEvrakStatusForCust(aCustomerId);
	}

	/** The line's network changes, newest first. */
	public List getNetworkTypeHistory(String msisdn) throws ToskaException {
		return qdb("getNetworkTypeHistory", conn -> CustomerRows.query(conn, "SELECT * FROM NETWORK_TYPE_HISTORY WHERE "
				+ "MSISDN = ? ORDER BY CHANGE_DATE DESC, ID DESC", CustomerRows.MAP, msisdn));
	}

	/** The date of the newest approved document of the line's customer; null without one. */
	public Date get3GEvrakTar(String param1) throws ToskaException {
		return qdb("get3GEvrakTar", conn -> (Date) CustomerRows.first(conn, "SELECT D.DOC_DATE FROM UCGE_DOCUMENT D JOIN "
				+ "PRODUCT P ON P.CUSTOMER_ID = D.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS = 1 AND D.THREEG_VISIBILITY = ? "
				+ "ORDER BY D.DOC_DATE DESC", rs -> new Date(rs.getTimestamp(1).getTime()), param1, APPROVED));
	}

	/** When the line last moved to the network (to any when networkType is null); null if never. */
	public Date getLastNetworkTypeChangeDate(String msisdn, Integer networkType) throws ToskaException {
		return qdb("getLastNetworkTypeChangeDate", conn -> (Date) CustomerRows.first(conn, "SELECT CHANGE_DATE FROM "
				+ "NETWORK_TYPE_HISTORY WHERE MSISDN = ? AND (CAST(? AS INT) IS NULL OR NETWORK_TYPE = ?) ORDER BY CHANGE_DATE "
				+ "DESC", rs -> new Date(rs.getTimestamp(1).getTime()), msisdn, networkType, networkType));
	}

	/** The customer's active lines with their networks (MSISDN, NETWORK_TYPE). */
	public List getNetworkTypeForCust(String customerId) throws ToskaException {
		Long customer = customer(customerId);
		return qdb("getNetworkTypeForCust", conn -> CustomerRows.query(conn, "SELECT MSISDN, NETWORK_TYPE FROM PRODUCT WHERE "
				+ "CUSTOMER_ID = ? AND STATUS = 1 ORDER BY MSISDN", CustomerRows.MAP, customer));
	}

	private OperationResult transition(TransitionRequest request, int from, int to, boolean convert) throws ToskaException {
		if (request == null || request.getMsisdn() == null)
			throw new ToskaException("A transition request with a number is required");
		List services = convert ? convertServiceList(request.getServiceList()) : request.getServiceList();
		String msisdn = request.getMsisdn().trim();
		return qdb("transition", conn -> {
			Map line = line(conn, msisdn);
			if (line == null)
				return new OperationResult(NO_ACTIVE_LINE, "Aktif hat bulunamadi: " + msisdn);
			int network = line.get("NETWORK_TYPE") == null ? NETWORK_2G : ((Number) line.get("NETWORK_TYPE")).intValue();
			if (network != from)
				return new OperationResult(WRONG_NETWORK, msisdn + " " + from + "G degil");
			if (to == NETWORK_3G && from == NETWORK_2G && CustomerRows.first(conn, "SELECT 1 FROM UCGE_DOCUMENT WHERE "
					+ "CUSTOMER_ID = ? AND THREEG_VISIBILITY = ? AND (CAST(? AS VARCHAR) IS NULL OR DOC_NO = ?)",
					rs -> rs.getInt(1), line.get("CUSTOMER_ID"), APPROVED, request.getEvrak(), request.getEvrak()) == null)
				return new OperationResult(NO_APPROVED_DOCUMENT, "Onayli 3G evraki yok");
			Timestamp when = request.getTransactionDate() == null ? now() : new Timestamp(request.getTransactionDate().getTime());
			CustomerRows.update(conn, "UPDATE PRODUCT SET NETWORK_TYPE = ? WHERE ID = ?", to, line.get("ID"));
			long id = CustomerRows.nextId(conn, "NETWORK_TYPE_HISTORY_SEQ");
			CustomerRows.update(conn, "INSERT INTO NETWORK_TYPE_HISTORY (ID, MSISDN, PRODUCT_ID, OLD_NETWORK_TYPE, NETWORK_TYPE, "
					+ "TRANSITION_ID, ORDER_ID, PROCESS_TYPE, CHANNEL, USER_ID, CHANGE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					id, msisdn, line.get("ID"), from, to, request.getTransitionId(), request.getOrderId(),
					request.getProcessType(), request.getChannel(), request.getUserId(), when);
			for (Object o : services == null ? new ArrayList() : services) {
				TransitionServiceRequest s = (TransitionServiceRequest) o;
				CustomerRows.update(conn, "INSERT INTO UCGE_TRANSITION_SERVICE (HISTORY_ID, SERVICE_ID, SERVICE_NAME, ACTION, "
						+ "PARAMETER_VALUE) VALUES (?, ?, ?, ?, ?)", id, s.getServiceId(), s.getServiceName(), s.getAction(),
						s.getParameterValue());
			}
			log.info("transition of " + msisdn + " from " + from + "G to " + to + "G by " + request.getUserId());
			return new OperationResult(SUCCESS, msisdn + " " + to + "G, " + (services == null ? 0 : services.size())
					+ " servis");
		});
	}

	private static Map line(Connection conn, String msisdn) throws SQLException {
		return (Map) CustomerRows.first(conn, LINE, CustomerRows.MAP, msisdn == null ? null : msisdn.trim());
	}

	private static Long customer(String id) throws ToskaException {
		try {
			return Long.valueOf(id.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Not a customer id: " + id);
		}
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private <T> T qdb(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
