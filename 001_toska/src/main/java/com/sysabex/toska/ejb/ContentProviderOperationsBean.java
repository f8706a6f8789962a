package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.ContentProvider;
import com.sysabex.toska.model.ContractRatePlan;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Content providers: company customers (type 106) reached through a reference GSM number and a
 * reference product, on a content provider tariff whose services they may use; their revenue
 * sharer, the provider types and the free numbers they may take. QDB tables CONTENT_PROVIDER,
 * CP_PROVIDER_TYPE, CP_RATE_PLAN, CP_TARIFF_SERVICE, CP_CONTRACT_SERVICE, CP_MSISDN, SHARER_INFO.
 * Service status: A active, S suspended, D deactivated.
 */
public class ContentProviderOperationsBean extends EJBBase {

	private static final int CONTENT_PROVIDER_TYPE = 106;
	private static final String SERVICE_STATUSES = "ASD";

	private static final String SELECT_PROVIDER = "SELECT P.*, R.DESCRIPTION RATE_PLAN_DESC FROM CONTENT_PROVIDER P "
			+ "LEFT JOIN CP_RATE_PLAN R ON R.TMCODE = P.TMCODE";

	/** Maps the current row of a result set to an object. */
	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("ContentProviderOperationsBean created");
	}

	/** Free numbers starting with the key (any when null), at most number of them (all when 0 or less). */
	public Vector readAvailableMsisdn(String key, int number, User user) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT MSISDN FROM CP_MSISDN WHERE STATUS = 'FREE'");
		List params = new ArrayList();
		if (key != null) {
			sql.append(" AND MSISDN LIKE ?");
			params.add(key + "%");
		}
		sql.append(" ORDER BY MSISDN");
		if (number > 0) {
			sql.append(" FETCH FIRST ? ROWS ONLY");
			params.add(Integer.valueOf(number));
		}
		return new Vector(query(sql.toString(), params.toArray(), column(1)));
	}

	/** The tariff of a content provider's reference product, with its standard service. */
	public ContractRatePlan readProductTariff(Product product, User user) throws ToskaException {
		Object[] provider = providerOfProduct(product.getId());
		ContractRatePlan ratePlan = new ContractRatePlan();
		ratePlan.setId(((Number) provider[1]).intValue());
		ratePlan.setDescription((String) provider[2]);
		Object standard = first("SELECT SNCODE FROM CP_TARIFF_SERVICE WHERE TMCODE = ? AND STANDARD = 1", new Object[] { provider[1] });
		if (standard != null)
			ratePlan.setStandardContractService((ContractService) services(ratePlan.getId(), product.getId())
					.get(Integer.valueOf(((Number) standard).intValue())));
		return ratePlan;
	}

	/** Sets a service of the provider's tariff on the product to the status in value (A, S or D). */
	public void updateService(Product product, ContractService contractService, User user, String value)
			throws ToskaException {
		setService(product.getId(), contractService, user, value);
	}

	private void setService(long productId, ContractService contractService, User user, String value)
			throws ToskaException {
		if (value == null || value.length() != 1 || SERVICE_STATUSES.indexOf(value) < 0)
			throw new ToskaException("updateService: invalid service status " + value);
		Object[] provider = providerOfProduct(productId);
		Integer sncode = Integer.valueOf(contractService.getServiceID());
		if (first("SELECT 1 FROM CP_TARIFF_SERVICE WHERE TMCODE = ? AND SNCODE = ?", new Object[] { provider[1], sncode }) == null)
			throw new ToskaException("Service " + sncode + " is not available on tariff " + provider[1]);
		if (update("UPDATE CP_CONTRACT_SERVICE SET STATUS = ?, MOD_USER = ?, MOD_DATE = SYSDATE WHERE PRODUCT_ID = ? AND SNCODE = ?",
				new Object[] { value, uid(user), Long.valueOf(productId), sncode }) == 0)
			update("INSERT INTO CP_CONTRACT_SERVICE (PRODUCT_ID, SNCODE, STATUS, MOD_USER, MOD_DATE) VALUES (?, ?, ?, ?, SYSDATE)",
					new Object[] { Long.valueOf(productId), sncode, value, uid(user) });
	}

	/** The content provider of the GSM with the services of its tariff (sncode -> ContractService). */
	public ContentProvider readServiceList(GSM gsm, User user) throws ToskaException {
		ContentProvider provider = readContentProvider(gsm, user);
		long productId = ((Number) first("SELECT PRODUCT_ID FROM CONTENT_PROVIDER WHERE CUSTOMER_ID = ?",
				new Object[] { Integer.valueOf(provider.getId()) })).longValue();
		provider.setProdTariffAvailableSrvList(services(provider.getRatePlan().getId(), productId));
		return provider;
	}

	/** The content provider whose reference GSM number is the GSM's. */
	public ContentProvider readContentProvider(GSM gsm, User user) throws ToskaException {
		List rows = query(SELECT_PROVIDER + " WHERE P.REFERENCE_GSM = ?", new Object[] { gsm.getGsmNumber() }, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				ContentProvider provider = new ContentProvider();
				provider.setId(rs.getInt("CUSTOMER_ID"));
				provider.setType(CONTENT_PROVIDER_TYPE);
				CompanyInfo info = new CompanyInfo();
				info.setName(rs.getString("NAME"));
				info.setTaxOffice(rs.getString("TAX_OFFICE"));
				info.setTaxNo(rs.getString("TAX_NO"));
				provider.setCompanyInfo(info);
				provider.setRatePlan(new RatePlan(rs.getInt("TMCODE"), rs.getString("RATE_PLAN_DESC")));
				return provider;
			}
		});
		if (rows.isEmpty())
			throw new ToskaException("No content provider for GSM " + gsm.getGsmNumber());
		ContentProvider provider = (ContentProvider) rows.get(0);
		provider.setBscsReferenceGSM(gsm);
		return provider;
	}

	/**
	 * Stores the provider's name, tax data and tariff, and sets the services in items
	 * (ContractService) of its reference product to the status in value.
	 */
	public void updateContentProvider(ContentProvider contentProvider, Vector items, User user, String value)
			throws ToskaException {
		CompanyInfo info = contentProvider.getCompanyInfo();
		RatePlan ratePlan = contentProvider.getRatePlan();
		if (ratePlan != null && first("SELECT 1 FROM CP_RATE_PLAN WHERE TMCODE = ?",
				new Object[] { Integer.valueOf(ratePlan.getId()) }) == null)
			throw new ToskaException("Tariff " + ratePlan.getId() + " is not a content provider tariff");
		if (update("UPDATE CONTENT_PROVIDER SET NAME = COALESCE(?, NAME), TAX_OFFICE = COALESCE(?, TAX_OFFICE), "
				+ "TAX_NO = COALESCE(?, TAX_NO), TMCODE = COALESCE(?, TMCODE), MOD_USER = ?, MOD_DATE = SYSDATE WHERE CUSTOMER_ID = ?",
				new Object[] { info == null ? null : info.getName(), info == null ? null : info.getTaxOffice(),
						info == null ? null : info.getTaxNo(), ratePlan == null ? null : Integer.valueOf(ratePlan.getId()),
						uid(user), Integer.valueOf(contentProvider.getId()) }) == 0)
			throw new ToskaException("Unknown content provider " + contentProvider.getId());
		if (items == null || items.isEmpty())
			return;
		long productId = ((Number) first("SELECT PRODUCT_ID FROM CONTENT_PROVIDER WHERE CUSTOMER_ID = ?",
				new Object[] { Integer.valueOf(contentProvider.getId()) })).longValue();
		for (Iterator it = items.iterator(); it.hasNext();)
			setService(productId, (ContractService) it.next(), user, value);
	}

	/** The revenue sharer of a provider (first id): name, share ratio and contract (second id). */
	public void updateSharerInfo(Long firstId, String value, Integer number, Long secondId) throws ToskaException {
		if (update("UPDATE SHARER_INFO SET SHARER_NAME = ?, SHARE_RATIO = ?, CONTRACT_ID = ?, MOD_DATE = SYSDATE "
				+ "WHERE PROVIDER_ID = ?", new Object[] { value, ratio(number), secondId, firstId }) == 0)
			throw new ToskaException("No sharer information for provider " + firstId);
	}

	public void insertIntoSharerInfo(Long firstId, String value, Integer number, Long secondId) throws ToskaException {
		if (getSharerInfo(firstId) != null)
			throw new ToskaException("Provider " + firstId + " already has sharer information");
		update("INSERT INTO SHARER_INFO (PROVIDER_ID, SHARER_NAME, SHARE_RATIO, CONTRACT_ID, MOD_DATE) VALUES (?, ?, ?, ?, SYSDATE)",
				new Object[] { firstId, value, ratio(number), secondId });
	}

	/** The share ratio (percent) of a provider's sharer; null when it has none. */
	public Integer getSharerInfo(Long id) throws ToskaException {
		Object ratio = first("SELECT SHARE_RATIO FROM SHARER_INFO WHERE PROVIDER_ID = ?", new Object[] { id });
		return ratio == null ? null : Integer.valueOf(((Number) ratio).intValue());
	}

	private static Integer ratio(Integer number) throws ToskaException {
		if (number == null || number.intValue() < 0 || number.intValue() > 100)
			throw new ToskaException("The share ratio must be a percentage: " + number);
		return number;
	}

	/** Provider types (value = id, desc = description). */
	public Vector getProviderTypes() throws ToskaException {
		return new Vector(query("SELECT ID, DESCRIPTION FROM CP_PROVIDER_TYPE ORDER BY ID", new Object[0], new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new Code(rs.getInt(1), rs.getString(2));
			}
		}));
	}

	/** Content provider tariffs (tmcode -> description) of a provider type (key, its id); all when null. */
	public HashMap readContentProviderRatePlan(String key, User user) throws ToskaException, SQLException {
		String sql = "SELECT TMCODE, DESCRIPTION FROM CP_RATE_PLAN" + (key == null ? "" : " WHERE PROVIDER_TYPE = ?");
		List rows = query(sql, key == null ? new Object[0] : new Object[] { key }, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new Object[] { Integer.valueOf(rs.getInt(1)), rs.getString(2) };
			}
		});
		HashMap result = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object[] row = (Object[]) it.next();
			result.put(row[0], row[1]);
		}
		return result;
	}

	/** { customer id, tmcode, tariff description } of the provider whose reference product this is. */
	private Object[] providerOfProduct(long productId) throws ToskaException {
		List rows = query(SELECT_PROVIDER + " WHERE P.PRODUCT_ID = ?", new Object[] { Long.valueOf(productId) }, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new Object[] { rs.getObject("CUSTOMER_ID"), rs.getObject("TMCODE"), rs.getString("RATE_PLAN_DESC") };
			}
		});
		if (rows.isEmpty())
			throw new ToskaException("Product " + productId + " is not a content provider product");
		return (Object[]) rows.get(0);
	}

	/**
	 * The services of a tariff (sncode -> ContractService) with their status on the product (N
	 * when never set).
	 */
	private HashMap services(int tmcode, long productId) throws ToskaException {
		List rows = query("SELECT T.SNCODE, T.DESCRIPTION, COALESCE(C.STATUS, 'N') STATUS, C.MOD_DATE "
				+ "FROM CP_TARIFF_SERVICE T LEFT JOIN CP_CONTRACT_SERVICE C ON C.SNCODE = T.SNCODE AND C.PRODUCT_ID = ? "
				+ "WHERE T.TMCODE = ? ORDER BY T.SNCODE", new Object[] { Long.valueOf(productId), Integer.valueOf(tmcode) },
				new Row() {
					public Object map(ResultSet rs) throws SQLException {
						return new ContractService(rs.getInt("SNCODE"), rs.getString("STATUS"), rs.getString("DESCRIPTION"),
								null, rs.getTimestamp("MOD_DATE"));
					}
				});
		HashMap result = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			ContractService service = (ContractService) it.next();
			result.put(Integer.valueOf(service.getServiceID()), service);
		}
		return result;
	}

	// ---------------------------------------------------------------- JDBC helpers

	private List query(String sql, Object[] params, Row row) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(row.map(rs));
			return result;
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(rs, ps, conn);
		}
	}

	/** The first column of the first row, null when there is none. */
	private Object first(String sql, Object[] params) throws ToskaException {
		List rows = query(sql, params, column(1));
		return rows.isEmpty() ? null : rows.get(0);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(null, ps, conn);
		}
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("ContentProviderOperationsBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("ContentProviderOperationsBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}

	private static Row column(final int index) {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return rs.getObject(index);
			}
		};
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}
}
