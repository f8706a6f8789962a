package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.dumrul.PermSubscriptionServices;
import com.sysabex.toska.model.dumrul.Permission;
import com.sysabex.toska.model.dumrul.PermissionDetail;
import com.sysabex.toska.model.dumrul.ServicePerm;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.usl.OrderedHashMap;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Dumrul, the permission store (QDB). A line's permissions (DUMRUL_PERMISSION, one row per change,
 * the newest the one in force) with their details and channels; the process code tells a general
 * (1), LES (2), Comet (3), publish section (4) and location based service (5) permission apart.
 * The permission of a number, or of a whole customer when MSISDN is null, for each service of TSRV
 * is in TSRVPERM (PERM_STATUS 1 granted, 0 refused), every change also in TSRVPERM_HIST. Beside
 * them: the codes and mappings DumrulCodeManager caches, the brands and alphanumeric sender names
 * of the services, the SMS keywords, the daily message quotas of bulk SMS and the unmatched TSMS
 * records. customerType is Permission.OWNER (0) or Permission.USER (1).
 */
public class DumrulOperationsBean extends EJBBase {

	static final int PROCESS_MSISDN = 1;
	static final int PROCESS_LES = 2;
	static final int PROCESS_COMET = 3;
	static final int PROCESS_SECTION = 4;
	static final int PROCESS_LBS = 5;
	static final int SOURCE_SMS = 2;
	static final int GRANTED = 1;
	static final int REFUSED = 0;
	static final int NO_RECORD = -1;
	/** Answers of the bulk SMS checks. */
	static final String ACCEPTED = "0";
	static final String NO_PERMISSION = "1";
	static final String QUOTA_FULL = "2";
	static final String NOT_ACCEPTABLE_SIZE = "3";
	static final String FIRSAT_SERVICE = "FIRSAT";

	private static final String PERMISSION_COLUMNS = "ID, OWNER, UNIQUE_ID, PRODUCT_ID, MSISDN, ZONE, OPT_OUT, WEEK, "
			+ "SOURCE, PROCESS, CHANNEL, BRAND_ID, SERVICE_ID, ALL_FLAG, USR, GEN_DATE";
	private static final String TSRVPERM_COLUMNS = "MSISDN, SERVICE_ID, NCST, NPRD, CUSTOMER_TYPE, PERM_STATUS, SOURCE, "
			+ "CHANNEL, USR, GEN_DATE";
	/** The newest permission of a process for a number. */
	private static final String LATEST = "SELECT * FROM DUMRUL_PERMISSION WHERE MSISDN = ? AND PROCESS = ?";
	private static final String NEWEST_FIRST = " ORDER BY GEN_DATE DESC, ID DESC";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("DumrulOperationsBean created");
	}

	// ---- permissions of a line

	public List readPermissions(Product product, int customerType) throws ToskaException {
		return query("SELECT * FROM DUMRUL_PERMISSION WHERE PRODUCT_ID = ? AND OWNER = ?" + NEWEST_FIRST,
				this::permission, id(product), customerType);
	}

	/** The details of the permission, of the detail's categories where it names them. */
	public List readPermissionDetails(Permission permission, PermissionDetail permissionDetail) throws ToskaException {
		Code cat1 = permissionDetail == null ? null : permissionDetail.getCatlvl1();
		Code cat2 = permissionDetail == null ? null : permissionDetail.getCatlvl2();
		return query("SELECT * FROM DUMRUL_PERMISSION_DETAIL WHERE PERMISSION_ID = ? AND (CAST(? AS INT) IS NULL OR "
				+ "CATLVL1 = ?) AND (CAST(? AS INT) IS NULL OR CATLVL2 = ?) ORDER BY ID", rs -> {
					PermissionDetail d = new PermissionDetail();
					d.setPdID(rs.getLong("ID"));
					d.setPID(rs.getLong("PERMISSION_ID"));
					d.setParentID(rs.getLong("PARENT_ID"));
					d.setSource(code(rs, "SOURCE"));
					d.setOptOut(code(rs, "OPT_OUT"));
					d.setCatlvl1(code(rs, "CATLVL1"));
					d.setCatlvl2(code(rs, "CATLVL2"));
					d.setUser(rs.getString("USR"));
					d.setGenDate(rs.getTimestamp("GEN_DATE"));
					return d;
				}, permission.getPId(), val(cat1), val(cat1), val(cat2), val(cat2));
	}

	/** Category to an OrderedHashMap of the category's Codes by value, as UslCodeManager keeps them. */
	public OrderedHashMap readCodes() throws ToskaException {
		OrderedHashMap codes = new OrderedHashMap();
		for (Object o : query("SELECT CATEGORY, CODE, DESCRIPTION, ORDER_NO FROM DUMRUL_CODE ORDER BY CATEGORY, ORDER_NO, CODE",
				rs -> {
					Code c = new Code(rs.getInt("CODE"), rs.getString("DESCRIPTION"));
					c.setCategory(rs.getString("CATEGORY"));
					c.setPriority(Integer.valueOf(rs.getInt("ORDER_NO")));
					return c;
				})) {
			Code c = (Code) o;
			if (!codes.containsKey(c.getCategory()))
				codes.put(c.getCategory(), new OrderedHashMap());
			((OrderedHashMap) codes.get(c.getCategory())).put(Integer.valueOf(c.getValue()), c);
		}
		return codes;
	}

	/** Rule name to a HashMap of source value to target value. */
	public OrderedHashMap readMappings() throws ToskaException {
		OrderedHashMap mappings = new OrderedHashMap();
		for (Object o : query("SELECT RULE_NAME, SOURCE_VALUE, TARGET_VALUE FROM DUMRUL_MAPPING ORDER BY RULE_NAME, SOURCE_VALUE",
				rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) })) {
			String[] m = (String[]) o;
			if (!mappings.containsKey(m[0]))
				mappings.put(m[0], new HashMap());
			((HashMap) mappings.get(m[0])).put(m[1], m[2]);
		}
		return mappings;
	}

	/** Records the permission (the owner's where it names none), finding the line by its product id or number; its id. */
	public long writePermission(Permission permission) throws ToskaException {
		if (permission.getProductId() == 0 && permission.getMSISDN() == null)
			throw new ToskaException("writePermission: a product id or an MSISDN is required");
		List line = query("SELECT ID, MSISDN FROM PRODUCT WHERE ID = ? OR MSISDN = ? ORDER BY STATUS",
				rs -> new Object[] { rs.getLong(1), rs.getString(2) }, permission.getProductId(), permission.getMSISDN());
		if (!line.isEmpty()) {
			Object[] p = (Object[]) line.get(0);
			permission.setProductId((Long) p[0]);
			permission.setMSISDN((String) p[1]);
		}
		long id = nextId("DUMRUL_PERMISSION_SEQ");
		update("INSERT INTO DUMRUL_PERMISSION (" + PERMISSION_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				id, owner(permission), permission.getUniqueId(), permission.getProductId(), permission.getMSISDN(),
				val(permission.getZone()), val(permission.getOptOut()), val(permission.getWeek()), val(permission.getSource()),
				val(permission.getProcess()), val(permission.getChannel()), permission.getBrand(), permission.getNsrv(),
				permission.getALLFlag(), permission.getUser(), dateOr(permission.getGenDate()));
		permission.setPId(id);
		return id;
	}

	public long writePermissionDetail(PermissionDetail d) throws ToskaException {
		if (count("SELECT COUNT(*) FROM DUMRUL_PERMISSION WHERE ID = ?", d.getPID()) == 0)
			throw new ToskaException("writePermissionDetail: no permission " + d.getPID());
		long id = nextId("DUMRUL_PERMISSION_DETAIL_SEQ");
		update("INSERT INTO DUMRUL_PERMISSION_DETAIL (ID, PERMISSION_ID, PARENT_ID, SOURCE, OPT_OUT, CATLVL1, CATLVL2, USR, "
				+ "GEN_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, d.getPID(), d.getParentID() == 0 ? null : d.getParentID(),
				val(d.getSource()), val(d.getOptOut()), val(d.getCatlvl1()), val(d.getCatlvl2()), d.getUser(),
				dateOr(d.getGenDate()));
		return id;
	}

	/**
	 * Replaces the channels of the permission. An element is a Code (value the channel, status its
	 * opt-out) or a channel number, which takes the permission's opt-out.
	 */
	public void writePermissionChannels(Permission perm, List perm_ch) throws ToskaException {
		update("DELETE FROM DUMRUL_PERMISSION_CHANNEL WHERE PERMISSION_ID = ?", perm.getPId());
		for (Object ch : perm_ch) {
			boolean code = ch instanceof Code;
			update("INSERT INTO DUMRUL_PERMISSION_CHANNEL (PERMISSION_ID, CHANNEL, OPT_OUT, USR, GEN_DATE) VALUES (?, ?, ?, ?, ?)",
					perm.getPId(), code ? ((Code) ch).getValue() : ((Number) ch).intValue(),
					code ? ((Code) ch).getStatus() : val(perm.getOptOut()), perm.getUser(), now());
		}
	}

	/** The channels of the permission as Codes: value the channel, status its opt-out. */
	public List readPermissionChanels(Permission permission) throws ToskaException {
		return query("SELECT C.CHANNEL, C.OPT_OUT, D.DESCRIPTION FROM DUMRUL_PERMISSION_CHANNEL C LEFT JOIN DUMRUL_CODE D "
				+ "ON D.CATEGORY = 'CHANNEL' AND D.CODE = C.CHANNEL WHERE C.PERMISSION_ID = ? ORDER BY C.CHANNEL", rs -> {
					Code c = new Code(rs.getInt(1), rs.getString(3));
					c.setCategory("CHANNEL");
					c.setStatus(rs.getInt(2));
					return c;
				}, permission.getPId());
	}

	public int writeMsisdnPermission(Permission permission) throws ToskaException {
		return writeProcessPermission(permission, PROCESS_MSISDN);
	}

	public int writeMsisdnLESPermission(Permission permission) throws ToskaException {
		return writeProcessPermission(permission, PROCESS_LES);
	}

	/** The Comet permission with its detail, which is tied to the new permission. */
	public int writeCometPermission(Permission permission, PermissionDetail permissionDetail) throws ToskaException {
		int written = writeProcessPermission(permission, PROCESS_COMET);
		if (permissionDetail != null) {
			permissionDetail.setPID(permission.getPId());
			writePermissionDetail(permissionDetail);
		}
		return written;
	}

	public int writePublishsectPermission(Permission permission) throws ToskaException {
		return writeProcessPermission(permission, PROCESS_SECTION);
	}

	/** GRANTED or REFUSED by the number's newest publish section permission for the service, else NO_RECORD. */
	public int querySectionPermissionForMsisdn(String msisdn, String serviceId) throws ToskaException {
		List p = query(LATEST + " AND SERVICE_ID = ?" + NEWEST_FIRST, this::permission, msisdn, PROCESS_SECTION,
				Long.valueOf(serviceId.trim()));
		return p.isEmpty() ? NO_RECORD : status((Permission) p.get(0));
	}

	public OperationResult writeLBSPermissions(Permission permission) throws ToskaException {
		writeProcessPermission(permission, PROCESS_LBS);
		return new OperationResult(0, String.valueOf(permission.getPId()));
	}

	/** The location based service permission in force for the line, null when it never had one. */
	public Permission readLBSPermissions(Product product) throws ToskaException {
		List list = readLBSHistory(product);
		return list.isEmpty() ? null : (Permission) list.get(0);
	}

	public List readLBSHistory(Product product) throws ToskaException {
		return query("SELECT * FROM DUMRUL_PERMISSION WHERE PRODUCT_ID = ? AND PROCESS = ?" + NEWEST_FIRST,
				this::permission, id(product), PROCESS_LBS);
	}

	/**
	 * The number's channel permission: GRANTED or REFUSED by the channel row of its newest
	 * permission with one (of a line of customer ncst where ncst is given), else NO_RECORD.
	 */
	public int getChannelPerm(long ncst, String msisdn, int max_sub_count) throws ToskaException {
		List optOut = query("SELECT C.OPT_OUT FROM DUMRUL_PERMISSION P JOIN DUMRUL_PERMISSION_CHANNEL C ON C.PERMISSION_ID = P.ID "
				+ "WHERE P.MSISDN = ? AND C.CHANNEL = ? AND (? <= 0 OR P.PRODUCT_ID IN (SELECT ID FROM PRODUCT WHERE "
				+ "CUSTOMER_ID = ?)) ORDER BY P.GEN_DATE DESC, P.ID DESC", rs -> rs.getInt(1), msisdn, max_sub_count, ncst, ncst);
		return optOut.isEmpty() ? NO_RECORD : ((Integer) optOut.get(0)).intValue() == Permission.GRANT ? GRANTED : REFUSED;
	}

	public ServicePerm[] getChannelPermStatus(String[] msisdns, int sub_count) throws ToskaException {
		ServicePerm[] perms = new ServicePerm[msisdns.length];
		for (int i = 0; i < msisdns.length; i++)
			perms[i] = servicePerm(msisdns[i], sub_count, getChannelPerm(0, msisdns[i], sub_count));
		return perms;
	}

	// ---- service permissions (TSRVPERM)

	public Integer getServicePermission(Permission permission) throws ToskaException {
		return effectiveStatus(permission.getMSISDN(), serviceOf(permission), owner(permission));
	}

	/** Refuses the number the permission's service, or every active service with ALLFlag 1; the count written. */
	public Integer writeServiceOptout(Permission permission) throws ToskaException {
		List services = permission.getALLFlag() == 1 ? activeServices() : Arrays.asList(serviceOf(permission));
		for (Object s : services)
			writeTsrvperm(permission.getMSISDN(), 0, permission.getProductId(), (Integer) s, owner(permission), REFUSED,
					val(permission.getSource()), str(permission.getChannel()), permission.getUser());
		return Integer.valueOf(services.size());
	}

	/** Writes the opt-in or opt-out of PermSubscriptionServices to the number, or each of its msisdnArray. */
	public OperationResult writeServiceOptout(PermSubscriptionServices pss) throws ToskaException {
		List msisdns = pss.getMsisdnArray() != null ? pss.getMsisdnArray() : Arrays.asList(pss.getMsisdn());
		int status = val(pss.getOptOut()) != null && pss.getOptOut().getValue() == PermSubscriptionServices.OPT_OUT
				? REFUSED : GRANTED;
		for (Object m : msisdns)
			writeTsrvperm((String) m, pss.getNcst(), pss.getNprd(), serviceOf(pss), Permission.OWNER, status,
					val(pss.getSource()), null, pss.getUser());
		return new OperationResult(0, msisdns.size() + " written");
	}

	/** resultCode GRANTED, REFUSED or NO_RECORD for the number (or its customer) and the service. */
	public OperationResult checkServicePermission(PermSubscriptionServices pss) throws ToskaException {
		Integer status = pss.getMsisdn() != null ? effectiveStatus(pss.getMsisdn(), serviceOf(pss), Permission.OWNER)
				: ncstStatus(pss.getNcst(), serviceOf(pss), Permission.OWNER);
		return status == null ? new OperationResult(NO_RECORD, "no permission record")
				: new OperationResult(status.intValue(), status.intValue() == GRANTED ? "granted" : "refused");
	}

	/**
	 * The TSRVPERM rows by customer, product, number, numbers and service, as many as given;
	 * dataSelectType keeps to the customer-level (RETURN_ONLY_NCST) or number rows (RETURN_ONLY_MSISDN).
	 */
	public Vector getSrvPermList(PermSubscriptionServices pss) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM TSRVPERM WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "NCST", pss.getNcst() == 0 ? null : pss.getNcst());
		filter(sql, params, "NPRD", pss.getNprd() == 0 ? null : pss.getNprd());
		filter(sql, params, "MSISDN", pss.getMsisdn());
		filter(sql, params, "SERVICE_ID", val(pss.getServiceId()));
		if (pss.getMsisdnArray() != null && !pss.getMsisdnArray().isEmpty()) {
			sql.append(" AND MSISDN IN (").append("?, ".repeat(pss.getMsisdnArray().size() - 1)).append("?)");
			params.addAll(pss.getMsisdnArray());
		}
		if (pss.getDataSelectType() != PermSubscriptionServices.RETURN_ALL)
			sql.append(pss.getDataSelectType() == PermSubscriptionServices.RETURN_ONLY_NCST ? " AND MSISDN IS NULL"
					: " AND MSISDN IS NOT NULL");
		return new Vector(query(sql + " ORDER BY NCST, MSISDN, SERVICE_ID", this::servicePerm, params.toArray()));
	}

	/** The customer-level permission for the service, which a number without its own row follows. */
	public OperationResult writeNcstBasedPermissionTsrv(long ncst, int service_id, int channel, int permStatus, String usr)
			throws ToskaException {
		writeTsrvperm(null, ncst, 0, service_id, Permission.OWNER, permStatus, null, String.valueOf(channel), usr);
		return new OperationResult(0, "customer " + ncst + " service " + service_id + " status " + permStatus);
	}

	public OperationResult queryTsrvPermNcstBased(long ncst, int service, int customerType) throws ToskaException {
		Integer status = ncstStatus(ncst, service, customerType);
		return status == null ? new OperationResult(NO_RECORD, "no permission record")
				: new OperationResult(status.intValue(), "customer " + ncst);
	}

	/** Service id to permission status of the number's own rows. */
	public HashMap queryTsrvpermForMsisdn(String msisdn, int customerType) throws ToskaException {
		HashMap perms = new HashMap();
		for (Object o : getTsrvpermStatus(msisdn, null, customerType))
			perms.put(Integer.valueOf(((ServicePerm) o).getServiceId()), Integer.valueOf(((ServicePerm) o).getPermStatus()));
		return perms;
	}

	public List queryTsrvpermForNcst(long ncst, int customerType) throws ToskaException {
		return query("SELECT * FROM TSRVPERM WHERE NCST = ? AND CUSTOMER_TYPE = ? ORDER BY MSISDN NULLS FIRST, SERVICE_ID",
				this::servicePerm, ncst, customerType);
	}

	/** The number's rows, of the given service (an id) only where one is given. */
	public List getTsrvpermStatus(String msisdn, String service, int customerType) throws ToskaException {
		Integer serviceId = service == null || service.trim().isEmpty() ? null : Integer.valueOf(service.trim());
		return query("SELECT * FROM TSRVPERM WHERE MSISDN = ? AND CUSTOMER_TYPE = ? AND (CAST(? AS INT) IS NULL OR "
				+ "SERVICE_ID = ?) ORDER BY SERVICE_ID", this::servicePerm, msisdn, customerType, serviceId, serviceId);
	}

	/** The permissions in force for the number: its own rows, and its customer's for the other services. */
	public List getPerm(String msisdn, int customerType) throws ToskaException {
		return query("SELECT T.* FROM TSRVPERM T WHERE T.CUSTOMER_TYPE = ? AND (T.MSISDN = ? OR (T.MSISDN IS NULL AND "
				+ "T.NCST IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ?) AND NOT EXISTS (SELECT 1 FROM TSRVPERM O "
				+ "WHERE O.MSISDN = ? AND O.SERVICE_ID = T.SERVICE_ID AND O.CUSTOMER_TYPE = T.CUSTOMER_TYPE))) "
				+ "ORDER BY T.SERVICE_ID", rs -> {
					ServicePerm p = servicePerm(rs);
					p.setMsisdn(msisdn);
					return p;
				}, customerType, msisdn, msisdn, msisdn);
	}

	/** Writes the status for every active service to the number. */
	public OperationResult writeTsrvpermForGsm(String msisdn, int customerType, int permStatus, int source, String usr)
			throws ToskaException {
		if (productOf(msisdn) == null)
			return new OperationResult(1, "no line " + msisdn);
		List services = activeServices();
		for (Object s : services)
			writeTsrvperm(msisdn, 0, 0, (Integer) s, customerType, permStatus, source, null, usr);
		return new OperationResult(0, services.size() + " services written");
	}

	public List getTsrvPermHist(String msisdn, int customerType) throws ToskaException {
		return query("SELECT * FROM TSRVPERM_HIST WHERE MSISDN = ? AND CUSTOMER_TYPE = ? ORDER BY GEN_DATE DESC, ID DESC",
				this::servicePerm, msisdn, customerType);
	}

	public List getTsrvPermHistByNprd(long nprd, int customerType) throws ToskaException {
		return query("SELECT * FROM TSRVPERM_HIST WHERE NPRD = ? AND CUSTOMER_TYPE = ? ORDER BY GEN_DATE DESC, ID DESC",
				this::servicePerm, nprd, customerType);
	}

	/** One ServicePerm a number, permStatus NO_RECORD where no permission applies. */
	public ServicePerm[] queryTsrvpermForMultipleMsisdnArr(String[] msisdns, int service_id) throws ToskaException {
		ServicePerm[] perms = new ServicePerm[msisdns.length];
		for (int i = 0; i < msisdns.length; i++) {
			Integer status = effectiveStatus(msisdns[i], service_id, Permission.OWNER);
			perms[i] = servicePerm(msisdns[i], service_id, status == null ? NO_RECORD : status.intValue());
		}
		return perms;
	}

	public ServicePerm[] queryTsrvpermForMultipleService(String[] serviceIds) throws ToskaException {
		if (serviceIds.length == 0)
			return new ServicePerm[0];
		Object[] ids = new Object[serviceIds.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = Integer.valueOf(serviceIds[i].trim());
		return (ServicePerm[]) query("SELECT * FROM TSRVPERM WHERE SERVICE_ID IN (" + "?, ".repeat(ids.length - 1)
				+ "?) ORDER BY SERVICE_ID, MSISDN", this::servicePerm, ids).toArray(new ServicePerm[0]);
	}

	/** The lines of the customer with the status refused (optType OPT_OUT) or granted (OPT_IN). */
	public List getServicePermRedListByNcst(long ncst, int optType) throws ToskaException {
		return query("SELECT * FROM TSRVPERM WHERE NCST = ? AND PERM_STATUS = ? ORDER BY MSISDN, SERVICE_ID", this::servicePerm,
				ncst, optType == PermSubscriptionServices.OPT_OUT ? REFUSED : GRANTED);
	}

	/** Grants the service to each number with the product id at the same index. */
	public JDBCReturnType writeServicePermNprdArr(String[] msisdns, String[] nprds, int service_id, int source, String usr)
			throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		if (nprds == null || msisdns.length != nprds.length) {
			result.setErrorCode("1");
			result.setErrorMessage("msisdns and nprds differ in length");
			return result;
		}
		for (int i = 0; i < msisdns.length; i++) {
			writeTsrvperm(msisdns[i], 0, Long.parseLong(nprds[i].trim()), service_id, Permission.OWNER, GRANTED, source, null, usr);
			result.getResultList().add(msisdns[i]);
		}
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		result.setReturnValue(String.valueOf(msisdns.length));
		return result;
	}

	/**
	 * The bulk operation screen: prm holds the status chosen for each number, staf the status it
	 * was shown with; only the numbers whose status changed are written.
	 */
	public OperationResult writeTopluIslemPerm(String[] msisdns, HashMap staf, HashMap prm, Integer serviceId, int source,
			String usr, String channel) throws ToskaException {
		int written = 0;
		for (String msisdn : msisdns) {
			Object chosen = prm.get(msisdn);
			if (chosen == null || (staf != null && String.valueOf(chosen).equals(String.valueOf(staf.get(msisdn)))))
				continue;
			writeTsrvperm(msisdn, 0, 0, serviceId.intValue(), Permission.OWNER, Integer.parseInt(String.valueOf(chosen).trim()),
					source, channel, usr);
			written++;
		}
		return new OperationResult(0, written + " written");
	}

	/** Writes the permission of the FIRSAT service: "0" when written, "1" for a number without a line. */
	public String writeFirsatPerm(String msisdn, int permStatus, int source, String usr) throws ToskaException {
		Integer service = getServiceID(FIRSAT_SERVICE);
		if (service == null)
			throw new ToskaException("writeFirsatPerm: service " + FIRSAT_SERVICE + " is not defined");
		if (productOf(msisdn) == null)
			return "1";
		writeTsrvperm(msisdn, 0, 0, service.intValue(), Permission.OWNER, permStatus, source, null, usr);
		return "0";
	}

	/** The permission in force for the number and the service, given by id or by name. */
	public int getBulkSmsPerm(String msisdn, String service) throws ToskaException {
		Integer serviceId = service.trim().matches("\\d+") ? Integer.valueOf(service.trim()) : getServiceID(service.trim());
		Integer status = serviceId == null ? null : effectiveStatus(msisdn, serviceId.intValue(), Permission.OWNER);
		return status == null ? NO_RECORD : status.intValue();
	}

	// ---- bulk SMS: permission and daily quota

	/** The quota answer a number: QUOTA_FULL when its category already took quota messages today. */
	public String[] check_catq_msisdn_array(String[] msisdns, int service, int type, int category, int quota, int status,
			int source) throws Exception {
		String[] answers = new String[msisdns.length];
		for (int i = 0; i < msisdns.length; i++)
			answers[i] = quota(msisdns[i], type, category, quota, status == 1);
		log.debug("check_catq_msisdn_array service " + service + " source " + source + ": " + Arrays.toString(answers));
		return answers;
	}

	/**
	 * ACCEPTED when the message may go: an acceptable size, the service granted and the category's
	 * daily quota not full; status 1 counts the message against the quota.
	 */
	public String checkPermAndQuota(String msisdn, int service, int type, int category, int quota, int status,
			int isAcceptableSize, int source) throws Exception {
		if (isAcceptableSize == 0)
			return NOT_ACCEPTABLE_SIZE;
		Integer perm = effectiveStatus(msisdn, service, Permission.OWNER);
		if (perm == null || perm.intValue() != GRANTED)
			return NO_PERMISSION;
		return quota(msisdn, type, category, quota, status == 1);
	}

	public String[] checkPermAndQuotaArr(String[] sortedMsisdn, int service, int type, int category, int quota, int status,
			int isAcceptableSize, int source) throws Exception {
		String[] answers = new String[sortedMsisdn.length];
		for (int i = 0; i < sortedMsisdn.length; i++)
			answers[i] = checkPermAndQuota(sortedMsisdn[i], service, type, category, quota, status, isAcceptableSize, source);
		return answers;
	}

	// ---- SMS keywords

	/** The keywords (KEYWORD, SERVICE_ID, PERM_STATUS) the message holds as whole words. */
	public List getKeywords(String msisdn, int customer_id, String msg) throws ToskaException {
		return keywords(msg, null);
	}

	/** Applies the keywords of the message sent to the short code to the number (or the customer). */
	public List setKeywords(String msisdn, int customer_id, String msg, String user, String channel, String code)
			throws ToskaException {
		List found = keywords(msg, code);
		for (Object o : found) {
			Map k = (Map) o;
			writeTsrvperm(msisdn, customer_id, 0, ((Number) k.get("SERVICE_ID")).intValue(), Permission.OWNER,
					((Number) k.get("PERM_STATUS")).intValue(), SOURCE_SMS, channel, user);
		}
		return found;
	}

	// ---- services, brands and alphanumerics

	public Integer getServiceID(String serviceName) throws ToskaException {
		List id = query("SELECT ID FROM TSRV WHERE NAME = ? AND STATUS = 1", rs -> rs.getInt(1), serviceName);
		return id.isEmpty() ? null : (Integer) id.get(0);
	}

	/** The services whose id begins with the given digits, all where none are given. */
	public List getServiceIDs(String serviceId) throws ToskaException {
		return query("SELECT ID SERVICE_ID, NAME, BRAND_ID, PRICE_TARIFF, NOTE FROM TSRV WHERE STATUS = 1 AND "
				+ "CAST(ID AS VARCHAR) LIKE ? ORDER BY ID", DumrulOperationsBean::row, (serviceId == null ? "" : serviceId.trim()) + "%");
	}

	public void insertService(String serviceName, Integer serviceId, Integer brandId, String note, String userName)
			throws ToskaException {
		insertTsrv(serviceName, serviceId, brandId, null, note, userName);
	}

	public void updateService(String serviceName, Integer serviceId, Integer brandId, String note, String userName)
			throws ToskaException {
		if (update("UPDATE TSRV SET NAME = ?, BRAND_ID = ?, NOTE = ?, USR = ?, UPDATE_DATE = ? WHERE ID = ?", serviceName,
				brandId, note, userName, now(), serviceId) == 0)
			throw new ToskaException("updateService: no service " + serviceId);
	}

	public void insertTsrv(String serviceName, Integer serviceId, String note) throws ToskaException {
		insertTsrv(serviceName, serviceId, null, null, note, null);
	}

	public void insertTsrv(String serviceName, long serviceId, Integer priceTariff, String note) throws ToskaException {
		insertTsrv(serviceName, Integer.valueOf((int) serviceId), null, priceTariff, note, null);
	}

	/** Closes the service (STATUS 0) with the note as its reason. */
	public void deleteTsrv(String serviceId, String note) throws ToskaException {
		if (update("UPDATE TSRV SET STATUS = 0, NOTE = ?, UPDATE_DATE = ? WHERE ID = ? AND STATUS = 1", note, now(),
				Integer.valueOf(serviceId.trim())) == 0)
			throw new ToskaException("deleteTsrv: no active service " + serviceId);
	}

	/** A brand category: a brand of no group. */
	public void insertBrandCategory(String brandName, Integer brandId, String userName) throws ToskaException {
		if (count("SELECT COUNT(*) FROM DUMRUL_BRAND WHERE ID = ?", brandId) > 0)
			throw new ToskaException("insertBrandCategory: brand " + brandId + " exists");
		update("INSERT INTO DUMRUL_BRAND (ID, NAME, BRAND_GROUP, USR, UPDATE_DATE) VALUES (?, ?, NULL, ?, ?)", brandId,
				brandName, userName, now());
	}

	public void updateBrandCategory(Integer brandId, String brandName, Integer brandGroup, String userName)
			throws ToskaException {
		if (update("UPDATE DUMRUL_BRAND SET NAME = ?, BRAND_GROUP = ?, USR = ?, UPDATE_DATE = ? WHERE ID = ?", brandName,
				brandGroup, userName, now(), brandId) == 0)
			throw new ToskaException("updateBrandCategory: no brand " + brandId);
	}

	public void deleteBrand(Integer brandId, String userName) throws ToskaException {
		log.info("deleteBrand " + brandId + " by " + userName);
		if (update("DELETE FROM DUMRUL_BRAND WHERE ID = ?", brandId) == 0)
			throw new ToskaException("deleteBrand: no brand " + brandId);
	}

	/** The brand as a Code (value id, desc name, status its group), every brand when brandId is null. */
	public List getBrands(Integer brandId) throws ToskaException {
		return query("SELECT * FROM DUMRUL_BRAND WHERE CAST(? AS INT) IS NULL OR ID = ? ORDER BY ID", DumrulOperationsBean::brand,
				brandId, brandId);
	}

	/** The brand categories (firms): the brands of no group. */
	public List getFirms() throws ToskaException {
		return query("SELECT * FROM DUMRUL_BRAND WHERE BRAND_GROUP IS NULL ORDER BY ID", DumrulOperationsBean::brand);
	}

	public List getCategoryOfBrand(Integer brandId) throws ToskaException {
		return query("SELECT C.* FROM DUMRUL_BRAND C JOIN DUMRUL_BRAND B ON B.BRAND_GROUP = C.ID WHERE B.ID = ?",
				DumrulOperationsBean::brand, brandId);
	}

	/** Refuses the number every active service of the permission's brand; the count written. */
	public int writeServiceOptoutBrand(Permission perm) throws ToskaException {
		List services = query("SELECT ID FROM TSRV WHERE BRAND_ID = ? AND STATUS = 1", rs -> rs.getInt(1), perm.getBrand());
		for (Object s : services)
			writeTsrvperm(perm.getMSISDN(), 0, perm.getProductId(), (Integer) s, owner(perm), REFUSED, val(perm.getSource()),
					str(perm.getChannel()), perm.getUser());
		return services.size();
	}

	/** The sender names of the service (ALPHANUMERIC, SERVICE_ID) with the number's PERM_STATUS for it. */
	public List getAlphanumerics(String msisdn, int serviceId) throws ToskaException {
		Integer status = effectiveStatus(msisdn, serviceId, Permission.OWNER);
		List list = query("SELECT ALPHANUMERIC, SERVICE_ID FROM DUMRUL_ALPHANUMERIC WHERE SERVICE_ID = ? ORDER BY ALPHANUMERIC",
				DumrulOperationsBean::row, serviceId);
		for (Object o : list)
			((Map) o).put("PERM_STATUS", Integer.valueOf(status == null ? NO_RECORD : status.intValue()));
		return list;
	}

	/** Sender names beginning with alphanumeric that are defined for the service (any where null). */
	public List getDefinedAlphanumerics(String alphanumeric, Integer serviceId, Integer limit) throws ToskaException {
		return alphanumerics("SERVICE_ID IS NOT NULL AND (CAST(? AS INT) IS NULL OR SERVICE_ID = ?)", alphanumeric, serviceId, limit);
	}

	/** Sender names beginning with alphanumeric that are not defined for the service (for none where null). */
	public List getUndefinedAlphanumerics(String alphanumeric, Integer serviceId, Integer limit) throws ToskaException {
		return alphanumerics("(SERVICE_ID IS NULL OR (CAST(? AS INT) IS NOT NULL AND SERVICE_ID <> ?))", alphanumeric,
				serviceId, limit);
	}

	public List getAllAlphanumerics() throws ToskaException {
		return query("SELECT ALPHANUMERIC, SERVICE_ID FROM DUMRUL_ALPHANUMERIC ORDER BY ALPHANUMERIC", DumrulOperationsBean::row);
	}

	// ---- unmatched TSMS records

	public List getTsmsUnmatch() throws ToskaException {
		return query("SELECT * FROM TSMS_UNMATCH ORDER BY GEN_DATE DESC, ID DESC", DumrulOperationsBean::row);
	}

	/**
	 * The unmatched records by the given filters (null matches any), generated between startDate
	 * and endDate and changed since dateChange: "LIST" the pageSize rows after the first totalRow,
	 * "TOTAL_ROW" how many match.
	 */
	public HashMap tsmsMatchControl(Integer custtype, Integer offer_id, Integer camp_id, Integer product_id, String msisdn,
			Integer command, Integer service_id, Integer prod_type, Integer control_code, Date startDate, Date endDate,
			String user, Date dateChange, Integer totalRow, Integer pageSize) throws ToskaException {
		StringBuffer where = new StringBuffer(" FROM TSMS_UNMATCH WHERE 1 = 1");
		List params = new ArrayList();
		Object[][] filters = { { "CUST_TYPE", custtype }, { "OFFER_ID", offer_id }, { "CAMP_ID", camp_id },
				{ "PROD_ID", product_id }, { "MSISDN", msisdn }, { "COMMAND", command }, { "SERVICE_ID", service_id },
				{ "PROD_TYPE", prod_type }, { "CONTROL_CODE", control_code }, { "USR", user } };
		for (Object[] f : filters)
			filter(where, params, (String) f[0], f[1]);
		range(where, params, "GEN_DATE >= ?", startDate);
		range(where, params, "GEN_DATE < ?", endDate == null ? null : Date.valueOf(endDate.toLocalDate().plusDays(1)));
		range(where, params, "CHANGE_DATE >= ?", dateChange);
		HashMap result = new HashMap();
		result.put("TOTAL_ROW", Integer.valueOf(count("SELECT COUNT(*)" + where, params.toArray())));
		params.add(Integer.valueOf(totalRow == null ? 0 : totalRow.intValue()));
		params.add(Integer.valueOf(pageSize == null ? Integer.MAX_VALUE : pageSize.intValue()));
		result.put("LIST", query("SELECT *" + where + " ORDER BY GEN_DATE, ID OFFSET ? ROWS FETCH NEXT ? ROWS ONLY",
				DumrulOperationsBean::row, params.toArray()));
		return result;
	}

	public int deleteTsmsUnmatch(Integer customer_id, Integer user_id, Integer prod_id, Integer service_id, Integer command,
			Integer prod_type, Integer control_code, String msisdn) throws ToskaException {
		return update("DELETE FROM TSMS_UNMATCH WHERE CUSTOMER_ID = ? AND USER_ID = ? AND PROD_ID = ? AND SERVICE_ID = ? "
				+ "AND COMMAND = ? AND PROD_TYPE = ? AND CONTROL_CODE = ? AND MSISDN = ?", customer_id, user_id, prod_id,
				service_id, command, prod_type, control_code, msisdn);
	}

	// ---- customers and lines

	/** The numbers of the active lines of the number's customer. */
	public List getCorpMsisdns(String msisdn) throws ToskaException {
		return query("SELECT MSISDN FROM PRODUCT WHERE STATUS = 1 AND CUSTOMER_ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE "
				+ "MSISDN = ?) ORDER BY MSISDN", rs -> rs.getString(1), msisdn);
	}

	public long findProductId(String prodCode) throws ToskaException {
		Object[] p = productOf(prodCode);
		if (p == null)
			throw new ToskaException("findProductId: no line " + prodCode);
		return ((Long) p[0]).longValue();
	}

	/** The ids, comma separated, of the institution's customer and those below it in the customer code tree. */
	public String getCustomerList(String inst) throws ToskaException {
		List ids = query("SELECT ID FROM CUSTOMER WHERE CUSTOMER_CODE = ? OR CUSTOMER_CODE LIKE ? ORDER BY CUSTOMER_CODE",
				rs -> String.valueOf(rs.getLong(1)), inst, inst + ".%");
		return String.join(",", ids);
	}

	/** The numbers of the customer's active lines (the one product where nprd is given), offset then max of them. */
	public List queryMsisdnListForBulkOpr(long ncst, String nprd, int offset, int max) throws ToskaException {
		Long product = nprd == null || nprd.trim().isEmpty() ? null : Long.valueOf(nprd.trim());
		return query("SELECT MSISDN FROM PRODUCT WHERE CUSTOMER_ID = ? AND STATUS = 1 AND (CAST(? AS BIGINT) IS NULL OR ID = ?) "
				+ "ORDER BY MSISDN OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", rs -> rs.getString(1), ncst, product, product, offset, max);
	}

	public int queryMsisdnCountForBulkOpr(long ncst) throws ToskaException {
		return count("SELECT COUNT(*) FROM PRODUCT WHERE CUSTOMER_ID = ? AND STATUS = 1", ncst);
	}

	/** "Y" when an active authorized person of the customer is authorized for the line, else "N". */
	public String checkIsAuthorizedPerson(long ncst, String nprd) throws ToskaException {
		return count("SELECT COUNT(*) FROM AUTH_PERSON_RELATION R JOIN AUTH_PERSON_PRODUCT P ON P.PERSON_ID = R.PERSON_ID "
				+ "WHERE R.PARENT_ID = ? AND R.STATUS = 1 AND P.PRODUCT_ID = ?", ncst, Long.valueOf(nprd.trim())) > 0 ? "Y" : "N";
	}

	/** The first active authorized person of the customer, "NAME LAST_NAME"; null when none. */
	public String getAuthorizedPersonName(long ncst) throws ToskaException {
		List names = query("SELECT P.NAME, P.LAST_NAME FROM AUTH_PERSON P JOIN AUTH_PERSON_RELATION R ON R.PERSON_ID = P.ID "
				+ "WHERE R.PARENT_ID = ? AND R.STATUS = 1 ORDER BY P.ID", rs -> (rs.getString(1) + " " + rs.getString(2)).trim(), ncst);
		return names.isEmpty() ? null : (String) names.get(0);
	}

	/** The product's line record (TPRD) by column name; empty when there is none. */
	public HashMap getTprdInfo(long nprd) throws ToskaException {
		List rows = query("SELECT ID NPRD, CUSTOMER_ID NCST, MSISDN, PRODUCT_TYPE, STATUS, PAYMENT_TYPE, RATE_PLAN_ID, "
				+ "ACTIVATION_DATE FROM PRODUCT WHERE ID = ?", DumrulOperationsBean::row, nprd);
		return rows.isEmpty() ? new HashMap() : (HashMap) rows.get(0);
	}

	/** Sets the authorized persons who are told about the M2M line. */
	public void updateM2MProductPreferences(long[] auth_id, int product_id, String msisdn) throws ToskaException {
		update("DELETE FROM M2M_PRODUCT_PREFERENCE WHERE MSISDN = ?", msisdn);
		for (long auth : auth_id)
			update("INSERT INTO M2M_PRODUCT_PREFERENCE (AUTH_ID, PRODUCT_ID, MSISDN, GEN_DATE) VALUES (?, ?, ?, ?)", auth,
					product_id, msisdn, now());
	}

	// ---- helpers

	private int writeProcessPermission(Permission permission, int process) throws ToskaException {
		permission.setProcess(new Code(process, null));
		writePermission(permission);
		return 1;
	}

	/** Sets the permission of a number, or of the customer when msisdn is null, and keeps the change in the history. */
	private void writeTsrvperm(String msisdn, long ncst, long nprd, int serviceId, int customerType, int status,
			Integer source, String channel, String usr) throws ToskaException {
		if (msisdn == null && ncst == 0)
			throw new ToskaException("A number or a customer is required for a service permission");
		Object[] line = msisdn == null ? null : productOf(msisdn);
		if (line != null) {
			nprd = nprd == 0 ? ((Long) line[0]).longValue() : nprd;
			ncst = ncst == 0 ? ((Long) line[1]).longValue() : ncst;
		}
		Object[] values = { msisdn, serviceId, ncst == 0 ? null : ncst, nprd == 0 ? null : nprd, customerType, status, source,
				channel, usr, now() };
		int updated = update("UPDATE TSRVPERM SET NCST = ?, NPRD = ?, PERM_STATUS = ?, SOURCE = ?, CHANNEL = ?, USR = ?, "
				+ "GEN_DATE = ? WHERE " + (msisdn == null ? "MSISDN IS NULL AND NCST = ?" : "MSISDN = ?")
				+ " AND SERVICE_ID = ? AND CUSTOMER_TYPE = ?", values[2], values[3], status, source, channel, usr, values[9],
				msisdn == null ? (Object) ncst : msisdn, serviceId, customerType);
		String insert = " (" + TSRVPERM_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		if (updated == 0)
			update("INSERT INTO TSRVPERM" + insert, values);
		update("INSERT INTO TSRVPERM_HIST" + insert, values);
	}

	/** The number's own status for the service, else its customer's; null when neither has one. */
	private Integer effectiveStatus(String msisdn, int serviceId, int customerType) throws ToskaException {
		List status = query("SELECT PERM_STATUS FROM TSRVPERM WHERE SERVICE_ID = ? AND CUSTOMER_TYPE = ? AND (MSISDN = ? OR "
				+ "(MSISDN IS NULL AND NCST IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ?))) ORDER BY MSISDN NULLS LAST",
				rs -> rs.getInt(1), serviceId, customerType, msisdn, msisdn);
		return status.isEmpty() ? null : (Integer) status.get(0);
	}

	private Integer ncstStatus(long ncst, int serviceId, int customerType) throws ToskaException {
		List status = query("SELECT PERM_STATUS FROM TSRVPERM WHERE MSISDN IS NULL AND NCST = ? AND SERVICE_ID = ? AND "
				+ "CUSTOMER_TYPE = ?", rs -> rs.getInt(1), ncst, serviceId, customerType);
		return status.isEmpty() ? null : (Integer) status.get(0);
	}

	/** ACCEPTED, counting the message where consume, while today's count of the category is under quota. */
	private String quota(String msisdn, int type, int category, int quota, boolean consume) throws ToskaException {
		Date today = Date.valueOf(java.time.LocalDate.now());
		List used = query("SELECT MSG_COUNT FROM DUMRUL_QUOTA WHERE MSISDN = ? AND CATEGORY = ? AND QTYPE = ? AND QUOTA_DATE = ?",
				rs -> rs.getInt(1), msisdn, category, type, today);
		if (!used.isEmpty() && ((Integer) used.get(0)).intValue() >= quota || quota <= 0)
			return QUOTA_FULL;
		if (consume)
			update(used.isEmpty() ? "INSERT INTO DUMRUL_QUOTA (MSG_COUNT, MSISDN, CATEGORY, QTYPE, QUOTA_DATE) VALUES (1, ?, ?, ?, ?)"
					: "UPDATE DUMRUL_QUOTA SET MSG_COUNT = MSG_COUNT + 1 WHERE MSISDN = ? AND CATEGORY = ? AND QTYPE = ? "
							+ "AND QUOTA_DATE = ?", msisdn, category, type, today);
		return ACCEPTED;
	}

	private List keywords(String msg, String shortCode) throws ToskaException {
		String text = " " + (msg == null ? "" : msg.trim().toUpperCase(new Locale("tr")).replaceAll("\\s+", " ")) + " ";
		List found = new ArrayList();
		for (Object o : query("SELECT KEYWORD, SERVICE_ID, PERM_STATUS FROM DUMRUL_KEYWORD WHERE CAST(? AS VARCHAR) IS NULL "
				+ "OR SHORT_CODE = ? ORDER BY KEYWORD", DumrulOperationsBean::row, shortCode, shortCode))
			if (text.contains(" " + ((Map) o).get("KEYWORD") + " "))
				found.add(o);
		return found;
	}

	private List alphanumerics(String condition, String alphanumeric, Integer serviceId, Integer limit) throws ToskaException {
		return query("SELECT ALPHANUMERIC, SERVICE_ID FROM DUMRUL_ALPHANUMERIC WHERE ALPHANUMERIC LIKE ? AND " + condition
				+ " ORDER BY ALPHANUMERIC FETCH FIRST ? ROWS ONLY", DumrulOperationsBean::row,
				(alphanumeric == null ? "" : alphanumeric.toUpperCase(Locale.ROOT)) + "%", serviceId, serviceId,
				limit == null ? Integer.MAX_VALUE : limit);
	}

	private void insertTsrv(String name, Integer serviceId, Integer brandId, Integer priceTariff, String note, String usr)
			throws ToskaException {
		if (count("SELECT COUNT(*) FROM TSRV WHERE ID = ?", serviceId) > 0)
			throw new ToskaException("Service " + serviceId + " exists");
		update("INSERT INTO TSRV (ID, NAME, BRAND_ID, PRICE_TARIFF, NOTE, STATUS, USR, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, 1, ?, ?)",
				serviceId, name, brandId, priceTariff, note, usr, now());
	}

	private List activeServices() throws ToskaException {
		return query("SELECT ID FROM TSRV WHERE STATUS = 1 ORDER BY ID", rs -> rs.getInt(1));
	}

	/** {product id, customer id} of the number's line, the active one first; null when it has none. */
	private Object[] productOf(String msisdn) throws ToskaException {
		List p = query("SELECT ID, CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? ORDER BY STATUS", rs -> new Object[] {
				rs.getLong(1), rs.getLong(2) }, msisdn);
		return p.isEmpty() ? null : (Object[]) p.get(0);
	}

	private static int serviceOf(Permission permission) throws ToskaException {
		if (permission.getNsrv() == null)
			throw new ToskaException("The permission names no service (nsrv)");
		return permission.getNsrv().intValue();
	}

	private static int serviceOf(PermSubscriptionServices pss) throws ToskaException {
		if (pss.getServiceId() == null)
			throw new ToskaException("The request names no service");
		return pss.getServiceId().getValue();
	}

	private static int owner(Permission permission) {
		return permission.getOwner() == null ? Permission.OWNER : permission.getOwner().getValue();
	}

	private static long id(Product product) throws ToskaException {
		if (product == null)
			throw new ToskaException("No product given");
		return product.getId();
	}

	private static int status(Permission p) {
		return val(p.getOptOut()) != null && p.getOptOut().getValue() == Permission.REVOKE ? REFUSED : GRANTED;
	}

	private Permission permission(ResultSet rs) throws SQLException {
		Permission p = new Permission();
		p.setPId(rs.getLong("ID"));
		p.setOwner(code(rs, "OWNER"));
		p.setUniqueId(rs.getLong("UNIQUE_ID"));
		p.setProductId(rs.getLong("PRODUCT_ID"));
		p.setMSISDN(rs.getString("MSISDN"));
		p.setZone(code(rs, "ZONE"));
		p.setOptOut(code(rs, "OPT_OUT"));
		p.setWeek(code(rs, "WEEK"));
		p.setSource(code(rs, "SOURCE"));
		p.setProcess(code(rs, "PROCESS"));
		p.setChannel(code(rs, "CHANNEL"));
		long brand = rs.getLong("BRAND_ID");
		p.setBrand(rs.wasNull() ? null : Integer.valueOf((int) brand));
		long service = rs.getLong("SERVICE_ID");
		p.setNsrv(rs.wasNull() ? null : Long.valueOf(service));
		p.setALLFlag(rs.getInt("ALL_FLAG"));
		p.setUser(rs.getString("USR"));
		p.setGenDate(rs.getTimestamp("GEN_DATE"));
		p.setPermissionGranted(status(p) == GRANTED);
		return p;
	}

	private ServicePerm servicePerm(ResultSet rs) throws SQLException {
		ServicePerm p = servicePerm(rs.getString("MSISDN"), rs.getInt("SERVICE_ID"), rs.getInt("PERM_STATUS"));
		p.setSource(rs.getInt("SOURCE"));
		p.setGenDate(rs.getTimestamp("GEN_DATE"));
		return p;
	}

	private static ServicePerm servicePerm(String msisdn, int serviceId, int status) {
		ServicePerm p = new ServicePerm();
		p.setMsisdn(msisdn);
		p.setServiceId(serviceId);
		p.setPermStatus(status);
		return p;
	}

	private static Code brand(ResultSet rs) throws SQLException {
		Code c = new Code(rs.getInt("ID"), rs.getString("NAME"));
		c.setStatus(rs.getInt("BRAND_GROUP"));
		c.setGeneratingUser(rs.getString("USR"));
		return c;
	}

	/** A row as column name to value, whole numbers as Long. */
	private static HashMap row(ResultSet rs) throws SQLException {
		HashMap row = new HashMap();
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			Object v = rs.getObject(i);
			if (v instanceof BigDecimal && ((BigDecimal) v).scale() <= 0 || v instanceof Integer)
				v = Long.valueOf(((Number) v).longValue());
			row.put(md.getColumnLabel(i), v);
		}
		return row;
	}

	private static Code code(ResultSet rs, String column) throws SQLException {
		int v = rs.getInt(column);
		if (rs.wasNull())
			return null;
		Code c = new Code(v, null);
		c.setCategory(column);
		return c;
	}

	private static Integer val(Code c) {
		return c == null ? null : Integer.valueOf(c.getValue());
	}

	private static String str(Code c) {
		return c == null ? null : String.valueOf(c.getValue());
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private static Timestamp dateOr(java.util.Date d) {
		return d == null ? now() : new Timestamp(d.getTime());
	}

	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static void range(StringBuffer sql, List params, String condition, Date value) {
		if (value != null) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	private long nextId(String sequence) throws ToskaException {
		return ((Long) query("SELECT NEXT VALUE FOR " + sequence, rs -> rs.getLong(1)).get(0)).longValue();
	}

	private int count(String sql, Object... params) throws ToskaException {
		return ((Integer) query(sql, rs -> rs.getInt(1), params).get(0)).intValue();
	}

	private List query(String sql, RowMapper mapper, Object... params) throws ToskaException {
		return (List) run(sql, mapper, params);
	}

	private int update(String sql, Object... params) throws ToskaException {
		return ((Integer) run(sql, null, params)).intValue();
	}

	/** Runs one statement on QDB: a query mapped row by row, or an update count without a mapper. */
	private Object run(String sql, RowMapper mapper, Object[] params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("Dumrul statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Dumrul data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Dumrul statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
