package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.DataAccessObjectFactory;
import com.sysabex.toska.dao.SPComboDAO;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CostCenter;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;
import com.sysabex.toska.util.caching.CacheableSessionBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Code lists of the postpaid subscription screens, kept in SP_COMBO_CODE (sql/spcombo.schema.sql; one
 * row an item, CATEGORY its list). The whole lists are read through SPComboDAO by the commands beside
 * this bean and cached; the lists selected by a value are read here. The TAM, dealer and cost center
 * lists come from the dealer directory's connection (obtainLDAP, QDB, where DEALER and TAM are), the
 * others from the SP database's (obtainConnection, SP2). Beside the DAO's categories: SUB_DEALER rows'
 * PARENT_CODE is their dealer; CAMPAIGN rows' PARENT_CODE the tariff model code they are sold with;
 * TARIFF_MODEL rows' CODE is the tariff model code, CODE_TYPE the subscription type, SOURCE the split
 * type; PREP_CAMPAIGN rows are the prepaid campaigns of the subscription type in CODE_TYPE; REASON rows
 * are the reasons of the change type in CODE_TYPE; REASON_NEW rows those of the payment kind in SOURCE
 * (POST or PREP), the service in CODE_TYPE and the product in PARENT_CODE. SP_TAM_IP names the TAM
 * working from each IP address (sql/sptam.schema.sql).
 */
public class SPComboBean extends CacheableSessionBean {

	/** How long a whole list stays cached, in milliseconds. */
	private static final long TTL = 30 * 60 * 1000L;

	/** The connections handed to the DAO by the commands run in this thread, closed after each read. */
	private static final ThreadLocal opened = new ThreadLocal();

	private static final String SELECT_CODE = "SELECT CODE FROM SP_COMBO_CODE S WHERE CATEGORY = ? ";

	private static final String SELECT_DESCRIPTION = "SELECT DESCRIPTION FROM SP_COMBO_CODE S WHERE CATEGORY = ? ";

	private SPComboDAO dao;

	public void ejbCreate() {
		dao = (SPComboDAO) DataAccessObjectFactory.getDAO(SPComboDAO.class, DataAccessObjectFactory.JDBC);
	}

	protected Logger getLogger() {
		return log;
	}

	SPComboDAO getDAO() {
		return dao;
	}

	/** An SP2 connection for the DAO, closed by the bean when the command has run. */
	Connection obtainConnection(boolean isVendor) throws ToskaException {
		return track(getSP2Connection(isVendor));
	}

	/** A connection to the dealer directory (QDB) for the DAO, closed by the bean when the command has run. */
	Connection obtainLDAP(boolean isVendor) throws ToskaException {
		return track(getQDBConnection(isVendor));
	}

	public ArrayList getTamCodes() throws ToskaException {
		return (ArrayList) cached("TamCodes", new TamCodesCommand(this));
	}

	/** The codes of the TAMs in the status. */
	public ArrayList getTamCodes(String status) throws ToskaException {
		return (ArrayList) cached(new String[] { "TamCodesOfStatus", status }, new TamCodesByCodeCommand(this));
	}

	/** The codes of the TAMs of the source and type. */
	public ArrayList getTamCodes(String source, String type) throws ToskaException {
		return (ArrayList) cached(new String[] { "TamCodesOfSourceType", source, type }, new TamCodesByTwoCodesCommand(this));
	}

	/** The codes of the TAM's dealers in the status. */
	public ArrayList getDealerCodes(String tamCode, String status) throws ToskaException {
		return (ArrayList) cached(new String[] { "DealerCodes", tamCode, status }, new DealerCodesByTwoCodesCommand(this));
	}

	public ArrayList getSubDealerCodes() throws ToskaException {
		return (ArrayList) cached("SubDealerCodes", new SubDealerCodesCommand(this));
	}

	public ArrayList getExtraCodes() throws ToskaException {
		return (ArrayList) cached("ExtraCodes", new ExtraCodesCommand(this));
	}

	/** The codes of the dealer's sub dealers. */
	public ArrayList getSubDealerCodes(String dealerCode) throws ToskaException {
		return ldap(c -> CustomerRows.query(c, SELECT_CODE + "AND PARENT_CODE = ? ORDER BY CODE", rs -> rs.getString(1), "SUB_DEALER",
				dealerCode));
	}

	/** The codes of the sub dealers of the dealer when the dealer is the TAM's. */
	public ArrayList getSubDealerCodes(String tamCode, String dealerCode) throws ToskaException {
		return ldap(c -> CustomerRows.query(c, SELECT_CODE + "AND PARENT_CODE = ? AND EXISTS (SELECT 1 FROM SP_COMBO_CODE D WHERE "
				+ "D.CATEGORY = 'DEALER' AND D.CODE = S.PARENT_CODE AND D.PARENT_CODE = ?) ORDER BY CODE", rs -> rs.getString(1),
				"SUB_DEALER", dealerCode, tamCode));
	}

	public ArrayList getCostCenters() throws ToskaException {
		return (ArrayList) cached("CostCenters", new CostCentersCommand(this));
	}

	/** The cost center of the code as a Dealer (code, name and cost center), or null. */
	public Dealer getCostCenter(String centerCode) throws ToskaException {
		return (Dealer) ldap(c -> costCenter(c, centerCode, false)).get(0);
	}

	/** As getCostCenter, with the dealer's id, type and contact numbers from the dealer directory. */
	public Dealer getCostCenterDetail(String centerCode) throws ToskaException {
		return (Dealer) ldap(c -> costCenter(c, centerCode, true)).get(0);
	}

	/** The reasons of the change type as Codes (valueStr the code, desc its text). */
	public ArrayList getReasons(String changeType) throws ToskaException {
		return sp(c -> CustomerRows.query(c, "SELECT * FROM SP_COMBO_CODE WHERE CATEGORY = 'REASON' AND CODE_TYPE = ? ORDER BY CODE",
				SPComboBean::code, changeType));
	}

	/** The reasons of postpaid or prepaid lines for the service and product (a blank one matches any), as Codes. */
	public ArrayList getReasonsNewList(boolean isPost, String serviceCode, String productCode) throws ToskaException {
		List params = new ArrayList(List.of(isPost ? "POST" : "PREP"));
		String sql = "SELECT * FROM SP_COMBO_CODE WHERE CATEGORY = 'REASON_NEW' AND SOURCE = ?";
		if (serviceCode != null && serviceCode.trim().length() > 0) {
			sql += " AND CODE_TYPE = ?";
			params.add(serviceCode.trim());
		}
		if (productCode != null && productCode.trim().length() > 0) {
			sql += " AND PARENT_CODE = ?";
			params.add(productCode.trim());
		}
		String query = sql + " ORDER BY CODE";
		return sp(c -> CustomerRows.query(c, query, SPComboBean::code, params.toArray()));
	}

	public ArrayList getDataServices() throws ToskaException {
		return (ArrayList) cached("DataServices", new DataServicesCommand(this));
	}

	public ArrayList getDataModes() throws ToskaException {
		return (ArrayList) cached("DataModes", new DataModesCommand(this));
	}

	public ArrayList getDeviceTypes() throws ToskaException {
		return (ArrayList) cached("DeviceTypes", new DeviceTypesCommand(this));
	}

	/** The device types without the one given (e.g. the "not selected" entry). */
	public ArrayList getDeviceTypes(String excludeNotSelectedType) throws ToskaException {
		ArrayList types = new ArrayList(getDeviceTypes());
		types.remove(excludeNotSelectedType);
		return types;
	}

	public ArrayList getActivationReasons() throws ToskaException {
		return (ArrayList) cached("ActivationReasons", new ActivationReasonsCommand(this));
	}

	public ArrayList getCampaigns() throws ToskaException {
		return (ArrayList) cached("Campaigns", new CampaignsCommand(this));
	}

	/** The prepaid campaigns of the subscription type, code to description. */
	public HashMap getCampaignsPrepaid(int i) throws ToskaException {
		HashMap campaigns = new HashMap();
		for (Iterator it = sp(c -> CustomerRows.query(c, "SELECT CODE, DESCRIPTION FROM SP_COMBO_CODE WHERE CATEGORY = 'PREP_CAMPAIGN' "
				+ "AND CODE_TYPE = ?", rs -> new String[] { rs.getString(1), rs.getString(2) }, String.valueOf(i))).iterator(); it.hasNext();) {
			String[] campaign = (String[]) it.next();
			campaigns.put(campaign[0], campaign[1]);
		}
		return campaigns;
	}

	/** The campaigns sold with the tariff model of the code. */
	public ArrayList getCampaigns(String campaign) throws ToskaException {
		return sp(c -> CustomerRows.query(c, SELECT_DESCRIPTION + "AND PARENT_CODE = ? ORDER BY DESCRIPTION", rs -> rs.getString(1),
				"CAMPAIGN", campaign));
	}

	public ArrayList getTariffModels() throws ToskaException {
		return (ArrayList) cached("TariffModels", new TariffModelsCommand(this));
	}

	/** The tariff models of the subscription type. */
	public ArrayList getTariffModelSubsType(int category) throws ToskaException {
		return sp(c -> CustomerRows.query(c, SELECT_DESCRIPTION + "AND CODE_TYPE = ? ORDER BY DESCRIPTION", rs -> rs.getString(1),
				"TARIFF_MODEL", String.valueOf(category)));
	}

	/** The tariff models of the split type. */
	public ArrayList getTariffModels(String splitType) throws ToskaException {
		return sp(c -> CustomerRows.query(c, SELECT_DESCRIPTION + "AND SOURCE = ? ORDER BY DESCRIPTION", rs -> rs.getString(1),
				"TARIFF_MODEL", splitType));
	}

	public ArrayList getNewSubsRejectReasons() throws ToskaException {
		return (ArrayList) cached("NewSubsRejectReasons", new NewSubsRejectReasonsCommand(this));
	}

	public ArrayList getApnList() throws ToskaException {
		ApnListCallback callback = new ApnListCallback(this);
		return (ArrayList) cached("ApnList", () -> callback.fetchObject());
	}

	/** The TAM working from the IP address (SP_TAM_IP) as a Dealer (code, name, type and the IP), or null. */
	public Dealer getTamByIp(String tamIp) throws ToskaException {
		if (tamIp == null || tamIp.trim().length() == 0)
			throw new ToskaException("The IP address must be given");
		return (Dealer) ldap(c -> CustomerRows.query(c, "SELECT T.CODE, T.DESCRIPTION, T.CODE_TYPE, I.IP_ADDRESS FROM SP_TAM_IP I JOIN "
				+ "SP_COMBO_CODE T ON T.CATEGORY = 'TAM' AND T.CODE = I.TAM_CODE WHERE I.IP_ADDRESS = ?", rs -> {
					Dealer tam = new Dealer();
					tam.setDealerCode(rs.getString(1));
					tam.setDealerName(rs.getString(2));
					tam.setDealerType(rs.getString(3));
					tam.setIp(rs.getString(4));
					return tam;
				}, tamIp.trim())).stream().findFirst().orElse(null);
	}

	public ArrayList getDocumentIdTypes() throws ToskaException {
		return (ArrayList) cached("DocumentIdTypes", new DocumentIdTypesCommand(this));
	}

	/** The code of the tariff model of the description, -1 when there is none. */
	public int getTmCodeByDesc(String desc) throws ToskaException {
		List codes = sp(c -> CustomerRows.query(c, "SELECT CODE FROM SP_COMBO_CODE WHERE CATEGORY = 'TARIFF_MODEL' AND DESCRIPTION = ? "
				+ "ORDER BY CODE", rs -> rs.getString(1), desc));
		if (codes.isEmpty())
			return -1;
		try {
			return Integer.parseInt(((String) codes.get(0)).trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("Tariff model " + desc + " has the code " + codes.get(0) + ", not a number");
		}
	}

	private static List costCenter(Connection c, String centerCode, boolean detail) throws SQLException {
		Dealer center = (Dealer) CustomerRows.first(c, "SELECT CODE, DESCRIPTION FROM SP_COMBO_CODE WHERE CATEGORY = 'COST_CENTER' "
				+ "AND CODE = ?", rs -> {
					Dealer d = new Dealer();
					d.setDealerCode(rs.getString(1));
					d.setDealerName(rs.getString(2));
					CostCenter cc = new CostCenter();
					cc.setCostCenterCode(rs.getString(1));
					cc.setDescription(rs.getString(2));
					d.setCostCenter(cc);
					return d;
				}, centerCode);
		if (center != null && detail)
			CustomerRows.first(c, "SELECT D.ID, D.PHONE, D.GSM_NO, D.DEALER_TYPE_ID, T.DESCRIPTION FROM DEALER D LEFT JOIN DEALER_TYPE T "
					+ "ON T.ID = D.DEALER_TYPE_ID WHERE D.CODE = ?", rs -> {
						center.setDealerId(rs.getLong(1));
						center.getCostCenter().setCostCenterID(rs.getInt(1));
						Vector numbers = new Vector();
						for (int i = 2; i <= 3; i++)
							if (rs.getString(i) != null)
								numbers.add(rs.getString(i));
						center.setContactNumbers(numbers);
						center.setSpTypeId(rs.getInt(4));
						center.setDealerType(rs.getString(5));
						return center;
					}, centerCode);
		List result = new ArrayList();
		result.add(center);
		return result;
	}

	private static Code code(java.sql.ResultSet rs) throws SQLException {
		Code code = new Code();
		code.setCategory(rs.getString("CATEGORY"));
		code.setValueStr(rs.getString("CODE"));
		if (code.getValueStr().matches("\\d{1,9}"))
			code.setValue(Integer.parseInt(code.getValueStr()));
		code.setDesc(rs.getString("DESCRIPTION"));
		return code;
	}

	private Object cached(String key, CacheDataRetrieveCommand command) throws ToskaException {
		try {
			if (!hasCache(key))
				setCache(key, command, TTL);
			return getCachedData(key);
		} finally {
			closeOpened();
		}
	}

	private Object cached(String[] parameters, CacheDataRetrieveCommandWithParameters command) throws ToskaException {
		try {
			return getCachedData(parameters, command, TTL);
		} finally {
			closeOpened();
		}
	}

	private Connection track(Connection conn) {
		List list = (List) opened.get();
		if (list == null)
			opened.set(list = new ArrayList());
		list.add(conn);
		return conn;
	}

	private void closeOpened() {
		List list = (List) opened.get();
		if (list == null)
			return;
		opened.remove();
		for (Object conn : list)
			closeConnection((Connection) conn);
	}

	private ArrayList sp(CustomerRows.Work<List> work) throws ToskaException {
		return run(getSP2Connection(false), work);
	}

	private ArrayList ldap(CustomerRows.Work<List> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private ArrayList run(Connection conn, CustomerRows.Work<List> work) throws ToskaException {
		try {
			return new ArrayList(work.run(conn));
		} catch (SQLException e) {
			log.error("SP code list could not be read: " + e.getMessage());
			throw new ToskaException("SP code list could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
