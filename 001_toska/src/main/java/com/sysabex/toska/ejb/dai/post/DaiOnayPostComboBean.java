package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.SPComboDAO;
import com.sysabex.toska.dao.jdbc.common.SPComboJDBCDAO;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.Operation;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lists of the DAI approval screens of postpaid requests, from SP2: the code lists of
 * SP_COMBO_CODE (through SPComboJDBCDAO where it has them; categories DAI_OPERATION, DAI_REASON,
 * DAI_REJECT_REASON for this screen, a row's SOURCE naming its product), the waiting requests of
 * DAI_POST_REQUEST and the documents of a TAM form (DAI_TAM_DOC).
 */
public class DaiOnayPostComboBean extends EJBBase {

	/** A read of the SPCombo code lists. */
	private interface Lookup {
		ArrayList read(SPComboDAO dao) throws ToskaException;
	}

	public void ejbCreate() {
		log.debug("DaiOnayPostComboBean created");
	}

	/**
	 * Codes of the TAMs of the products (comma or '#' separated), of all TAMs when none is named.
	 */
	public ArrayList getTamCodes(String products) throws ToskaException {
		return products(products).isEmpty() ? dao(SPComboDAO::getTamCodes) : codes("CODE", "TAM", products);
	}

	public ArrayList getCostCenters() throws ToskaException {
		return dao(SPComboDAO::getCostCenters);
	}

	/** The request reasons of the products (comma or '#' separated), all of them when none is named. */
	public ArrayList getReasons(String products) throws ToskaException {
		return codes("DESCRIPTION", "DAI_REASON", products);
	}

	public ArrayList getDataServices() throws ToskaException {
		return dao(SPComboDAO::getDataServices);
	}

	public ArrayList getDataModes() throws ToskaException {
		return dao(SPComboDAO::getDataModes);
	}

	public ArrayList getDeviceTypes() throws ToskaException {
		return dao(SPComboDAO::getDeviceTypes);
	}

	/** The request kinds as Operation (code and name), in code order. */
	public ArrayList getOtherOperations() throws ToskaException {
		return sp2("getOtherOperations", c -> new ArrayList(CustomerRows.query(c, "SELECT CODE, DESCRIPTION FROM SP_COMBO_CODE "
				+ "WHERE CATEGORY = 'DAI_OPERATION' ORDER BY CODE", rs -> {
					Operation operation = new Operation();
					operation.setCode(rs.getString("CODE"));
					operation.setName(rs.getString("DESCRIPTION"));
					return operation;
				})));
	}

	/**
	 * Record numbers of the operation's waiting requests, as DaiOnayPost.getOtherSubsReqs selects
	 * them: of those the user of the register number entered when one is named.
	 */
	public ArrayList getOtherSubsReqs(Operation operation, String regNo) throws ToskaException {
		if (operation == null || operation.getCode() == null)
			throw new ToskaException("getOtherSubsReqs: no operation code");
		boolean byUser = regNo != null && regNo.trim().length() > 0;
		List<Object> params = new ArrayList<>(List.of(operation.getCode(), Integer.valueOf(DaiOnayPostBean.WAITING)));
		if (byUser)
			params.add(regNo.trim());
		return sp2("getOtherSubsReqs", c -> new ArrayList(CustomerRows.query(c, "SELECT ID FROM DAI_POST_REQUEST "
				+ "WHERE OPERATION_CODE = ? AND STATUS = ?" + (byUser ? " AND ENT_USER = ?" : "") + " ORDER BY ID",
				rs -> Long.valueOf(rs.getLong(1)), params.toArray())));
	}

	public ArrayList getRejectReasons() throws ToskaException {
		return codes("DESCRIPTION", "DAI_REJECT_REASON", null);
	}

	/** The document ids kept for the TAM form ("3#7#" gives 3 and 7), none when the form has none. */
	public ArrayList getTamDocList(String formNo) throws ToskaException {
		Object ids = sp2("getTamDocList", c -> CustomerRows.first(c, "SELECT DOC_IDS FROM DAI_TAM_DOC WHERE FORM_NO = ?",
				rs -> rs.getString(1), formNo));
		ArrayList list = new ArrayList();
		if (ids != null)
			for (String id : ids.toString().split("#"))
				if (id.trim().length() > 0)
					list.add(id.trim());
		return list;
	}

	private static List<String> products(String products) {
		List<String> list = new ArrayList<>();
		if (products != null)
			for (String product : Arrays.asList(products.split("[,#]")))
				if (product.trim().length() > 0)
					list.add(product.trim());
		return list;
	}

	/** The column of the category's rows, of the products when some are named, in order of it. */
	private ArrayList codes(String column, String category, String products) throws ToskaException {
		List<Object> params = new ArrayList<>();
		params.add(category);
		params.addAll(products(products));
		StringBuilder sql = new StringBuilder("SELECT " + column + " FROM SP_COMBO_CODE WHERE CATEGORY = ?");
		if (params.size() > 1)
			sql.append(" AND SOURCE IN (").append("?, ".repeat(params.size() - 2)).append("?)");
		sql.append(" ORDER BY ").append(column);
		return sp2("codes of " + category, c -> new ArrayList(CustomerRows.query(c, sql.toString(), rs -> rs.getString(1),
				params.toArray())));
	}

	private ArrayList dao(Lookup lookup) throws ToskaException {
		Connection conn = getSP2Connection(false);
		try {
			SPComboJDBCDAO dao = new SPComboJDBCDAO();
			dao.setConnection(conn);
			return lookup.read(dao);
		} finally {
			closeConnection(conn);
		}
	}

	private <T> T sp2(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getSP2Connection(false);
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
