package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.model.quintus.QProduct;
import com.sysabex.toska.model.quintus.QResultSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quintus product reads (QDB table Q_PRODUCT): the products of a request, the product tree under a
 * product (PSREF is the parent), the path of a product up to its root, and products by service
 * number and order (OMG) reference. Answers hold QProduct objects, or column maps where no model
 * fits.
 */
public class ProductOperationsBean extends EJBBase {

	private static final String SELECT = "SELECT P.* FROM Q_PRODUCT P ";

	public void ejbCreate() {
		log.debug("quintus ProductOperationsBean created");
	}

	public QResultSet readProductsForRequest(long fxrefer) {
		return run(conn -> {
			List products = CustomerRows.query(conn, SELECT + "JOIN Q_REQUEST_PRODUCT RP ON RP.NPRD = P.NPRD "
					+ "WHERE RP.REQUEST_ID = ? ORDER BY P.NPRD", ProductOperationsBean::product, fxrefer);
			Object status = CustomerRows.first(conn, "SELECT STATUS FROM Q_REQUEST WHERE PKEY = ?", rs -> rs.getString(1), fxrefer);
			for (Object p : products)
				((QProduct) p).setRequestSatus((String) status);
			return QResults.rows(products);
		});
	}

	/** The product psref and every product below it, each followed by its own sub-products. */
	public QResultSet readProductTree(int psref) {
		return run(conn -> QResults.rows(tree(conn, product(conn, psref))));
	}

	/**
	 * The tree of theProduct; for productID > 0 only the branch of that product within it, and for
	 * a productList (product codes separated by ',' or ';') only the products of those codes.
	 */
	public QResultSet readProductTreeDynamic(int theProduct, int productID, String productList) {
		return run(conn -> {
			List<QProduct> tree = tree(conn, product(conn, theProduct));
			if (productID > 0) {
				QProduct branch = null;
				for (QProduct p : tree)
					if (p.getNprd().equals(String.valueOf(productID)))
						branch = p;
				tree = tree(conn, branch);
			}
			List<String> codes = QResults.values(productList == null ? null : productList.replace(',', ';'));
			List result = new ArrayList();
			for (QProduct p : tree)
				if (codes.isEmpty() || codes.contains(p.getCtypeprd()))
					result.add(p);
			return QResults.rows(result);
		});
	}

	public QResultSet readUniqueID(String svNumber) {
		return run(conn -> QResults.row(CustomerRows.first(conn,
				"SELECT NPRD, NCST, SV_NUMBER, UNIQUE_ID FROM Q_PRODUCT WHERE SV_NUMBER = ?", CustomerRows.MAP, svNumber)));
	}

	/** The products of order reference omgrefer; psref > 0 keeps those under psref, omgReferTheProduct > 0 that one. */
	public QResultSet readProductList(int omgReferTheProduct, int psref, String omgrefer) {
		if (QResults.blank(omgrefer))
			return QResults.error(false, -1, "No order reference given");
		return run(conn -> QResults.rows(CustomerRows.query(conn, SELECT + "WHERE P.OMGREFER = ? AND (? = 0 OR P.PSREF = ?) "
				+ "AND (? = 0 OR P.NPRD = ?) ORDER BY P.NPRD", ProductOperationsBean::product,
				omgrefer, psref, psref, omgReferTheProduct, omgReferTheProduct)));
	}

	/**
	 * The products from the root down to the product psref (or, for psref 0, the product of service
	 * number svRef), which must belong to customer laCust when that is not 0.
	 */
	public QResultSet readProductPath(int laCust, int psref, String svRef) {
		return run(conn -> QResults.rows(path(conn, laCust, psref, svRef)));
	}

	/** The LDAP accounts (NPRD, LDAP_ACCOUNT) on the path readProductPath reads, nearest first. */
	public QResultSet checkProductLDAPAccount(int laCust, int psref, String svRef) {
		return run(conn -> {
			List path = path(conn, laCust, psref, svRef);
			Collections.reverse(path);
			List accounts = new ArrayList();
			for (Object p : path)
				accounts.addAll(CustomerRows.query(conn, "SELECT NPRD, LDAP_ACCOUNT FROM Q_PRODUCT WHERE NPRD = ? "
						+ "AND LDAP_ACCOUNT IS NOT NULL", CustomerRows.MAP, Long.valueOf(((QProduct) p).getNprd())));
			return QResults.rows(accounts);
		});
	}

	private List path(Connection conn, int laCust, int psref, String svRef) throws SQLException {
		QProduct p = psref > 0 ? product(conn, psref)
				: (QProduct) CustomerRows.first(conn, SELECT + "WHERE P.SV_NUMBER = ?", ProductOperationsBean::product, svRef);
		List path = new ArrayList();
		if (p == null || (laCust != 0 && !String.valueOf(laCust).equals(p.getNcst())))
			return path;
		while (p != null) {
			path.add(0, p);
			Object parent = CustomerRows.first(conn, "SELECT PSREF FROM Q_PRODUCT WHERE NPRD = ? AND PSREF IS NOT NULL",
					rs -> rs.getLong(1), Long.valueOf(p.getNprd()));
			p = parent == null ? null : product(conn, (Long) parent);
		}
		return path;
	}

	private List<QProduct> tree(Connection conn, QProduct root) throws SQLException {
		List<QProduct> tree = new ArrayList<QProduct>();
		if (root != null) {
			tree.add(root);
			for (Object child : CustomerRows.query(conn, SELECT + "WHERE P.PSREF = ? ORDER BY P.NPRD",
					ProductOperationsBean::product, Long.valueOf(root.getNprd())))
				tree.addAll(tree(conn, (QProduct) child));
		}
		return tree;
	}

	private static QProduct product(Connection conn, long nprd) throws SQLException {
		return (QProduct) CustomerRows.first(conn, SELECT + "WHERE P.NPRD = ?", ProductOperationsBean::product, nprd);
	}

	private static QProduct product(ResultSet rs) throws SQLException {
		QProduct p = new QProduct();
		p.setNprd(rs.getString("NPRD"));
		p.setNcst(rs.getString("NCST"));
		p.setCustomerID(rs.getString("CUSTOMER_ID"));
		p.setCustomerIDHigh(rs.getString("CUSTOMER_ID_HIGH"));
		p.setContractID(rs.getString("CONTRACT_ID"));
		p.setTdescprd(rs.getString("TDESCPRD"));
		p.setCtypeprd(rs.getString("CTYPEPRD"));
		p.setStatus(rs.getString("STATUS"));
		p.setProductStatus(rs.getString("PRODUCT_STATUS"));
		p.setDualInfo(rs.getString("DUAL_INFO"));
		p.setImei(rs.getString("IMEI"));
		p.setSim(rs.getString("SIM"));
		p.setPin1(rs.getString("PIN1"));
		p.setPin2(rs.getString("PIN2"));
		p.setPuk1(rs.getString("PUK1"));
		p.setPuk2(rs.getString("PUK2"));
		return p;
	}

	private QResultSet run(CustomerRows.Work<QResultSet> work) {
		return QResults.run(log, false, () -> getQDBConnection(false), this::closeConnection, work);
	}
}
