package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.CorporateDirectory;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.largeaccount.LargeAccount;
import com.sysabex.toska.model.subscription.NewSubsRequestPost;
import com.sysabex.toska.model.util.OperationResult;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Large accounts (LA): trees of corporate directories under a cover. Each node is a company
 * customer (NCST) with a cover product (NPRD) in QDB CORPORATE_DIRECTORY; the GSM lines of a node
 * are the PRODUCT rows of its customer. Also the lists kept per large account (TAMIPPRD, the credit
 * transfer red list, offer limits) and the creation of a large account in BSCS and QDB.
 * Table rows handed back in Vectors and Lists are HashMaps of column name to value (whole numbers
 * as Long); lines handed back as products are Product objects of their type.
 * The check methods answer 0 when the check passes and a positive code saying why it does not.
 */
public class LaTreeQueryBean extends EJBBase {

	private static final int QDB = 0, BSCS = 1;

	/** The product type of the product each node of a tree has for itself. */
	private static final int COVER_PRODUCT_TYPE = Product.CORPORATECLUB;

	/** Dates of getLAProducts. */
	private static final String DATE_FORMAT = "dd/MM/yyyy";

	private static final String NODE = "SELECT D.CUSTOMER_ID, D.MAIN_CUSTOMER_ID, D.COVER_CUSTOMER_ID, D.PRODUCT_ID, "
			+ "D.CUST_CODE, D.BSCS_CUSTOMER_ID, D.DIRECTORY_TYPE, D.DIR_LEVEL, D.PRICE_GROUP_CODE, D.PRODUCT_USER_DATA, "
			+ "D.SEGMENT_ID, D.BARRED, D.CONTACT_NAME, D.CONTACT_PHONE, C.NAME, C.STATUS, C.TAX_NO, C.TAX_OFFICE, C.CITY "
			+ "FROM CORPORATE_DIRECTORY D LEFT JOIN CUSTOMER C ON C.ID = D.CUSTOMER_ID";

	/** GSM lines of the nodes: every product of a node's customer but the node's own. */
	private static final String LINE = "SELECT P.ID AS PRODUCT_ID, P.MSISDN, P.PRODUCT_TYPE, P.STATUS, P.ACTIVATION_DATE, "
			+ "P.CUSTOMER_ID, D.CUST_CODE, D.COVER_CUSTOMER_ID FROM PRODUCT P JOIN CORPORATE_DIRECTORY D "
			+ "ON D.CUSTOMER_ID = P.CUSTOMER_ID WHERE P.ID <> COALESCE(D.PRODUCT_ID, -1)";

	private static final String TAMIPPRD = "SELECT ID, LA_CODE, MSISDN, GSM_STATUS, WRITTEN_CONTRACT, CONTROLLED_BY, "
			+ "UPDATE_DATE FROM TAMIPPRD";

	private static final String RED_LIST = "SELECT ID, MAIN_CUST_CODE, MSISDN, STATUS, CONTROLLED_BY, START_DATE, "
			+ "STOP_DATE FROM KONTOR_TRN_RED_LIST WHERE 1 = 1";

	/** Red list entry states. */
	private static final int RED_WAITING = 0, RED_IN_LIST = 1, RED_STOPPED = 2;

	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("LaTreeQueryBean created");
	}

	// ---------------------------------------------------------------- trees

	/**
	 * The tree under a node, found by its customer or else by its (or one of its lines') product:
	 * every directory below it with its GSM lines as products.
	 */
	public CorporateDirectory getLADirectoryTree(Long coveredCustomerId, Long coveredProductId) throws ToskaException {
		HashMap root = root(coveredCustomerId, coveredProductId);
		Map tree = tree(root);
		Map dirs = new HashMap();
		for (Iterator it = tree.values().iterator(); it.hasNext();) {
			HashMap node = (HashMap) it.next();
			CorporateDirectory dir = directory(node);
			dirs.put(node.get("CUSTOMER_ID"), dir);
			CorporateDirectory main = (CorporateDirectory) dirs.get(node.get("MAIN_CUSTOMER_ID"));
			if (main != null)
				main.add(dir);
		}
		for (Iterator it = lines(root).iterator(); it.hasNext();) {
			HashMap line = (HashMap) it.next();
			Product product = product(line);
			if (product != null)
				((CorporateDirectory) dirs.get(line.get("CUSTOMER_ID"))).add(product);
		}
		return (CorporateDirectory) dirs.get(root.get("CUSTOMER_ID"));
	}

	/**
	 * The GSM lines under a node (see getLADirectoryTree) activated between the two days
	 * (dd/MM/yyyy, both included; null or empty for no bound).
	 */
	public Vector getLAProducts(Long coveredCustomerId, Long coveredProductId, String dtstart, String dtend) throws ToskaException {
		HashMap root = root(coveredCustomerId, coveredProductId);
		Set under = subtree(tree(root), root.get("CUSTOMER_ID"));
		Date start = parseDay(dtstart), end = parseDay(dtend);
		if (end != null)
			end = new Date(end.getTime() + 24L * 3600 * 1000);
		Vector result = new Vector();
		for (Iterator it = lines(root).iterator(); it.hasNext();) {
			HashMap line = (HashMap) it.next();
			Date activation = (Date) line.get("ACTIVATION_DATE");
			if (!under.contains(line.get("CUSTOMER_ID")) || (start != null || end != null) && activation == null
					|| start != null && activation.before(start) || end != null && !activation.before(end))
				continue;
			Product product = product(line);
			if (product != null)
				result.add(product);
		}
		return result;
	}

	/**
	 * The node of a customer (or, for customerID 0, of a product) with its main directories up to
	 * the cover, and its own GSM lines.
	 */
	public CorporateDirectory searchCorporateDirectory(long customerID, long productID, User user) throws ToskaException {
		HashMap node = customerID > 0 ? node(customerID) : nodeOfProduct(productID);
		required(node, customerID > 0 ? "customer " + customerID : "product " + productID);
		List chain = chain(tree(node), node.get("CUSTOMER_ID"));
		CorporateDirectory result = directory(node), dir = result;
		for (int i = 1; i < chain.size(); i++) {
			CorporateDirectory main = directory((HashMap) chain.get(i));
			dir.setMainDirectory(main);
			dir = main;
		}
		for (Iterator it = getLaLeaf(((Number) node.get("CUSTOMER_ID")).longValue(), 0).iterator(); it.hasNext();) {
			Product product = product((HashMap) it.next());
			if (product != null)
				result.add(product);
		}
		return result;
	}

	/** The product of the node the GSM line is in. */
	public int getLaCoverProductID(long msisdn) throws ToskaException {
		HashMap node = nodeOfMsisdn(String.valueOf(msisdn));
		return (int) num(required(node, "GSM " + msisdn), "PRODUCT_ID");
	}

	/** The product of the cover of the tree the customer's node is in. */
	public int getMainCoverProductIdByCustomerId(long customerId) throws ToskaException {
		return (int) num(cover(required(node(customerId), "customer " + customerId)), "PRODUCT_ID");
	}

	/** The cover of the tree a product (a node's or a line's) is in, as the request fields of a new line. */
	public NewSubsRequestPost getMainCoverProductByProductId(long productId) throws ToskaException {
		HashMap cover = cover(required(nodeOfProduct(productId), "product " + productId));
		NewSubsRequestPost request = new NewSubsRequestPost();
		request.setNprd(str(cover, "PRODUCT_ID"));
		request.setNcst(str(cover, "CUSTOMER_ID"));
		request.setCustCode(str(cover, "CUST_CODE"));
		request.setCustIdHigh(str(cover, "BSCS_CUSTOMER_ID"));
		request.setCity(str(cover, "CITY"));
		request.setCustType(Customer.COMPANY_CUSTOMER_TYPE);
		return request;
	}

	/** The company of a node, with its cover as corporate and the nodes under it as branches. */
	public CompanyInfo getCompanyInfo(long customerId) throws ToskaException {
		HashMap node = required(node(customerId), "customer " + customerId);
		Map tree = tree(node);
		HashMap cover = (HashMap) tree.get(node.get("COVER_CUSTOMER_ID"));
		CompanyInfo info = new CompanyInfo();
		info.setName(str(node, "NAME"));
		info.setTaxNo(str(node, "TAX_NO"));
		info.setTaxOffice(str(node, "TAX_OFFICE"));
		info.setCorporateId(str(cover, "CUSTOMER_ID"));
		info.setCorporateName(str(cover, "NAME"));
		info.setCorporateSegmentId((int) num(segment(tree, node), "SEGMENT_ID"));
		info.setAuthPersonName(str(cover, "CONTACT_NAME"));
		info.setAuthPhone(str(cover, "CONTACT_PHONE"));
		info.setBranchCount(subtree(tree, node.get("CUSTOMER_ID")).size() - 1);
		return info;
	}

	/** How many nodes are under the node of a product. */
	public int getProductCustomerCount(long productID) throws ToskaException {
		HashMap node = required(first(QDB, NODE + " WHERE D.PRODUCT_ID = ?", args(productID), columns()), "product " + productID);
		return subtree(tree(node), node.get("CUSTOMER_ID")).size() - 1;
	}

	// ---------------------------------------------------------------- lines

	/** The GSM lines right under a node; productId 0 for all of them. */
	public Vector getLaLeaf(long clientId, long productId) throws ToskaException {
		StringBuffer sql = new StringBuffer(LINE).append(" AND P.CUSTOMER_ID = ?");
		List params = new ArrayList(List.of(Long.valueOf(clientId)));
		if (productId > 0)
			filter(sql, params, "P.ID", Long.valueOf(productId));
		return new Vector(query(QDB, sql.append(" ORDER BY P.ID").toString(), params.toArray(), columns()));
	}

	/** The line of a GSM number (its latest product) in a large account: one row or none. */
	public Vector getLaLeafOneRow(long msisdn) throws ToskaException {
		Object row = first(QDB, LINE + " AND P.MSISDN = ? ORDER BY P.ID DESC", args(String.valueOf(msisdn)), columns());
		Vector result = new Vector();
		if (row != null)
			result.add(row);
		return result;
	}

	/** The MPS subscriptions of the large account the GSM number is a line of. */
	public Vector getLaMPSGsm(String msisdn) throws ToskaException {
		HashMap cover = cover(required(nodeOfMsisdn(msisdn), "GSM " + msisdn));
		return new Vector(query(QDB, "SELECT MSISDN, LA_CODE, MPS_NICK, STATUS, CHANNEL_USER, ACTIVATION_DATE, DEACTIVATION_DATE "
				+ "FROM MPS_SUBSCRIPTION WHERE LA_CODE = ? ORDER BY MSISDN", args(cover.get("CUST_CODE")), columns()));
	}

	/** How many products of a customer are in each status: rows of STATUS and PRODUCT_COUNT. */
	public Vector getCountOfNcstStatus(int getCustCode) throws ToskaException {
		return new Vector(query(QDB, "SELECT STATUS, COUNT(*) AS PRODUCT_COUNT FROM PRODUCT WHERE CUSTOMER_ID = ? AND ID NOT IN "
				+ "(SELECT PRODUCT_ID FROM CORPORATE_DIRECTORY WHERE PRODUCT_ID IS NOT NULL) GROUP BY STATUS ORDER BY STATUS",
				args(Long.valueOf(getCustCode)), columns()));
	}

	/**
	 * Finds the cover of a node given by its customer code (controltype 1) or of a GSM line
	 * (controltype 2); empty when there is none or its status is not the given one (a negative
	 * status matches any).
	 */
	public Vector kapakCustcodeBul(int controltype, String MainCustCode, int status) throws ToskaException {
		HashMap node;
		if (controltype == 1)
			node = first(QDB, NODE + " WHERE D.CUST_CODE = ?", args(MainCustCode), columns());
		else if (controltype == 2)
			node = nodeOfMsisdn(MainCustCode);
		else
			throw new ToskaException("kapakCustcodeBul: unknown control type " + controltype);
		Vector result = new Vector();
		HashMap cover = node == null ? null : cover(node);
		if (cover != null && (status < 0 || num(cover, "STATUS") == status)) {
			HashMap row = new HashMap();
			for (String column : new String[] { "CUSTOMER_ID", "CUST_CODE", "NAME", "STATUS", "PRODUCT_ID" })
				if (cover.get(column) != null)
					row.put(column, cover.get(column));
			result.add(row);
		}
		return result;
	}

	/**
	 * Moves a line (NPRDO) under the node whose product is NPRDN, records the move and queues an
	 * SMS about it to each number of vSmsSubjectList. A given customer must be that node's.
	 */
	public void laProductTransfer(int via_agent, long NPRDO, long NPRDN, Customer customer, Vector vSmsSubjectList, User user)
			throws ToskaException {
		HashMap line = required(first(QDB, "SELECT ID, CUSTOMER_ID, MSISDN FROM PRODUCT WHERE ID = ?", args(NPRDO), columns()),
				"product " + NPRDO);
		HashMap target = required(first(QDB, NODE + " WHERE D.PRODUCT_ID = ?", args(NPRDN), columns()), "directory product " + NPRDN);
		long targetId = num(target, "CUSTOMER_ID");
		if (customer != null && customer.getId() != 0 && customer.getId() != targetId)
			throw new ToskaException("laProductTransfer: customer " + customer.getId() + " is not the customer of product " + NPRDN);
		if (num(line, "CUSTOMER_ID") == targetId || num(target, "PRODUCT_ID") == NPRDO)
			throw new ToskaException("laProductTransfer: product " + NPRDO + " is already under " + str(target, "CUST_CODE"));
		update(QDB, "UPDATE PRODUCT SET CUSTOMER_ID = ? WHERE ID = ?", args(Long.valueOf(targetId), Long.valueOf(NPRDO)));
		update(QDB, "INSERT INTO LA_PRODUCT_TRANSFER (PRODUCT_ID, OLD_CUSTOMER_ID, NEW_CUSTOMER_ID, VIA_AGENT, TRANSFER_USER, "
				+ "TRANSFER_DATE) VALUES (?, ?, ?, ?, ?, SYSDATE)",
				args(Long.valueOf(NPRDO), line.get("CUSTOMER_ID"), Long.valueOf(targetId), Integer.valueOf(via_agent), uid(user)));
		if (vSmsSubjectList != null && !vSmsSubjectList.isEmpty()) {
			CommonOperations common = (CommonOperations) getEJB(CommonOperationsHome.JNDI_NAME);
			String message = "Hat " + (line.get("MSISDN") == null ? String.valueOf(NPRDO) : line.get("MSISDN")) + " "
					+ str(target, "CUST_CODE") + " (" + str(target, "NAME") + ") hesabina tasindi.";
			for (Iterator it = vSmsSubjectList.iterator(); it.hasNext();) {
				try {
					common.sendSMS(String.valueOf(it.next()), null, message, user);
				} catch (java.rmi.RemoteException e) {
					throw new ToskaException("laProductTransfer: SMS could not be queued: " + e.getMessage(), e);
				}
			}
		}
		log.info("laProductTransfer: product " + NPRDO + " moved under " + targetId);
	}

	// ---------------------------------------------------------------- checks

	/** Whether a GSM number is in TAMIPPRD: 1 not listed, 2 listed but controlled by another user. */
	public OperationResult checkGSMinTAMIPPRD(String GSMNo, String controlledBy) throws ToskaException {
		List rows = query(QDB, TAMIPPRD + " WHERE MSISDN = ? ORDER BY ID", args(GSMNo), columns());
		if (rows.isEmpty())
			return new OperationResult(1, "GSM " + GSMNo + " is not listed");
		for (Iterator it = rows.iterator(); it.hasNext();) {
			HashMap row = (HashMap) it.next();
			if (controlledBy == null || controlledBy.equalsIgnoreCase(str(row, "CONTROLLED_BY")))
				return new OperationResult(0, "GSM " + GSMNo + " is listed for large account " + str(row, "LA_CODE"));
		}
		return new OperationResult(2, "GSM " + GSMNo + " is listed, controlled by " + str((HashMap) rows.get(0), "CONTROLLED_BY"));
	}

	/** 1 no company with that code, 2 company not active, 3 GSM not a line under the company. */
	public OperationResult checkCompanyStatus(String CustCode, String GSMNo) throws ToskaException {
		HashMap company = first(QDB, NODE + " WHERE D.CUST_CODE = ?", args(CustCode), columns());
		if (company == null)
			return new OperationResult(1, "No company " + CustCode);
		if (num(company, "STATUS") != 1)
			return new OperationResult(2, "Company " + CustCode + " is not active");
		if (!isLineUnder(company, GSMNo))
			return new OperationResult(3, "GSM " + GSMNo + " is not a line of company " + CustCode);
		return new OperationResult(0, str(company, "NAME"));
	}

	/**
	 * Whether the company (by its code, or else the node of the GSM line) or a main directory
	 * above it is barred: 1 company not found, 2 barred.
	 */
	public OperationResult checkBarringCompany(String custCode, String GSMNo) throws ToskaException {
		HashMap company = custCode != null && custCode.length() > 0
				? first(QDB, NODE + " WHERE D.CUST_CODE = ?", args(custCode), columns()) : nodeOfMsisdn(GSMNo);
		if (company == null)
			return new OperationResult(1, "No company " + (custCode == null ? "of GSM " + GSMNo : custCode));
		for (Iterator it = chain(tree(company), company.get("CUSTOMER_ID")).iterator(); it.hasNext();) {
			HashMap node = (HashMap) it.next();
			if (num(node, "BARRED") == 1)
				return new OperationResult(2, "Company " + str(node, "CUST_CODE") + " is barred");
		}
		return new OperationResult(0, "Company " + str(company, "CUST_CODE") + " is not barred");
	}

	/**
	 * Whether the company has a corporate segment (CSI, its own or a main directory's) and the GSM
	 * is one of its lines: 1 company not found, 2 no segment, 3 GSM not under the company. The
	 * description of a pass is the segment.
	 */
	public OperationResult checkCorporateCsi(int companyID, String GSMno) throws ToskaException {
		HashMap company = node(companyID);
		if (company == null)
			return new OperationResult(1, "No company " + companyID);
		HashMap segment = segment(tree(company), company);
		if (segment == null)
			return new OperationResult(2, "Company " + companyID + " has no corporate segment");
		if (!isLineUnder(company, GSMno))
			return new OperationResult(3, "GSM " + GSMno + " is not a line of company " + companyID);
		return new OperationResult(0, str(segment, "SEGMENT_ID"));
	}

	/** Whether the GSM is a line right under the company: 1 company not found, 2 GSM unknown, 3 not right under. */
	public OperationResult checkCorporateDirect(int companyID, String GSMNo) throws ToskaException {
		if (node(companyID) == null)
			return new OperationResult(1, "No company " + companyID);
		HashMap line = first(QDB, "SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1", args(GSMNo), columns());
		if (line == null)
			return new OperationResult(2, "No active line " + GSMNo);
		if (num(line, "CUSTOMER_ID") != companyID)
			return new OperationResult(3, "GSM " + GSMNo + " is not right under company " + companyID);
		return new OperationResult(0, "GSM " + GSMNo + " is right under company " + companyID);
	}

	// ---------------------------------------------------------------- TAMIPPRD

	/** The listed GSM numbers of the large account of a node's product, in a GSM status. */
	public Vector getTamipprdByStatus(long productId, int gsmStatu) throws ToskaException {
		HashMap node = required(nodeOfProduct(productId), "product " + productId);
		return new Vector(query(QDB, TAMIPPRD + " WHERE LA_CODE = ? AND GSM_STATUS = ? ORDER BY ID",
				args(node.get("COVER_CUSTOMER_ID"), Integer.valueOf(gsmStatu)), columns()));
	}

	/** The listed GSM numbers whose written contract is in, of one large account (cover customer) or all. */
	public Vector getTamipprdByWrittenContract(Long custCode) throws ToskaException {
		StringBuffer sql = new StringBuffer(TAMIPPRD).append(" WHERE WRITTEN_CONTRACT = 1");
		List params = new ArrayList();
		filter(sql, params, "LA_CODE", custCode);
		return new Vector(query(QDB, sql.append(" ORDER BY ID").toString(), params.toArray(), columns()));
	}

	/**
	 * Lists a GSM number for a large account. The record, as for updateTamipprd: ID (not used
	 * here), LA_CODE (the cover customer), MSISDN, GSM_STATUS, WRITTEN_CONTRACT, CONTROLLED_BY.
	 * The description of a success is the new ID; 1 already listed, 2 no such large account.
	 */
	public OperationResult insertTamipprd(Vector tamippprdValues) throws ToskaException {
		Object[] rec = tamipprd(tamippprdValues);
		if (first(QDB, "SELECT ID FROM TAMIPPRD WHERE LA_CODE = ? AND MSISDN = ?", args(rec[1], rec[2]), columns()) != null)
			return new OperationResult(1, "GSM " + rec[2] + " is already listed for " + rec[1]);
		HashMap cover = node(((Long) rec[1]).longValue());
		if (cover == null || num(cover, "DIR_LEVEL") != 1)
			return new OperationResult(2, "No large account " + rec[1]);
		long id = nextId(QDB, "TAMIPPRD_SEQ");
		update(QDB, "INSERT INTO TAMIPPRD (ID, LA_CODE, MSISDN, GSM_STATUS, WRITTEN_CONTRACT, CONTROLLED_BY, UPDATE_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, SYSDATE)", args(Long.valueOf(id), rec[1], rec[2], rec[3], rec[4], rec[5]));
		return new OperationResult(0, String.valueOf(id));
	}

	/** Rewrites a TAMIPPRD record (see insertTamipprd) by its ID: 1 no such record. */
	public OperationResult updateTamipprd(Vector tamippprdValues) throws ToskaException {
		Object[] rec = tamipprd(tamippprdValues);
		if (rec[0] == null)
			throw new ToskaException("updateTamipprd: no ID given");
		int n = update(QDB, "UPDATE TAMIPPRD SET LA_CODE = ?, MSISDN = ?, GSM_STATUS = ?, WRITTEN_CONTRACT = ?, CONTROLLED_BY = ?, "
				+ "UPDATE_DATE = SYSDATE WHERE ID = ?", args(rec[1], rec[2], rec[3], rec[4], rec[5], rec[0]));
		return n == 0 ? new OperationResult(1, "No TAMIPPRD record " + rec[0]) : new OperationResult(0, "TAMIPPRD record " + rec[0] + " updated");
	}

	private static Object[] tamipprd(Vector values) throws ToskaException {
		if (values == null || values.size() < 6)
			throw new ToskaException("TAMIPPRD record needs ID, LA_CODE, MSISDN, GSM_STATUS, WRITTEN_CONTRACT, CONTROLLED_BY");
		Object[] rec = new Object[] { toLong(values.get(0)), toLong(values.get(1)), values.get(2), toLong(values.get(3)),
				toLong(values.get(4)), values.get(5) };
		if (rec[1] == null || rec[2] == null || String.valueOf(rec[2]).trim().length() == 0)
			throw new ToskaException("TAMIPPRD record needs a LA_CODE and an MSISDN");
		rec[2] = String.valueOf(rec[2]).trim();
		if (rec[3] == null)
			rec[3] = Long.valueOf(0);
		if (rec[4] == null)
			rec[4] = Long.valueOf(0);
		return rec;
	}

	// ---------------------------------------------------------------- offers, numbers, ids

	/**
	 * The offers the node of a product may still give (OFFER_LIMIT above USED_COUNT, with
	 * AVAILABLE); a node without limits of its own uses its main directory's.
	 */
	public List AvaibleOfferLimit(int productID) throws ToskaException {
		long product = productID;
		while (true) {
			List all = query(QDB, "SELECT OFFER_ID, OFFER_NAME, OFFER_LIMIT, USED_COUNT, OFFER_LIMIT - USED_COUNT AS AVAILABLE "
					+ "FROM LA_OFFER_LIMIT WHERE PRODUCT_ID = ? ORDER BY OFFER_ID", args(product), columns());
			HashMap node = first(QDB, NODE + " WHERE D.PRODUCT_ID = ?", args(product), columns());
			HashMap main = node == null || node.get("MAIN_CUSTOMER_ID") == null ? null
					: node(num(node, "MAIN_CUSTOMER_ID"));
			if (!all.isEmpty() || main == null) {
				List result = new ArrayList();
				for (Iterator it = all.iterator(); it.hasNext();) {
					HashMap row = (HashMap) it.next();
					if (num(row, "AVAILABLE") > 0)
						result.add(row);
				}
				return result;
			}
			product = num(main, "PRODUCT_ID");
		}
	}

	/** The customer (NCST) of the active line of a GSM number. */
	public int MsIsdn2Ncst(String msisdn) throws ToskaException {
		return (int) num(activeLine(msisdn), "NCST");
	}

	/** The GSM number of a product. */
	public String NprdtoMsisdn(long corporateID) throws ToskaException {
		HashMap row = required(first(QDB, "SELECT MSISDN FROM PRODUCT WHERE ID = ?", args(corporateID), columns()), "product " + corporateID);
		return str(row, "MSISDN");
	}

	/** NPRD (product) and NCST (customer) of the active line of a GSM number. */
	public HashMap GetNprdNcstOfGSM(String msisdn, User user) throws ToskaException {
		return activeLine(msisdn);
	}

	/** The BSCS customer of the contract a GSM number is active on. */
	public int Msisdn2CustId(String msisdn) throws ToskaException {
		HashMap row = required(first(BSCS, "SELECT CO.CUSTOMER_ID FROM DIRECTORY_NUMBER DN JOIN CONTR_SERVICES_CAP CSC "
				+ "ON CSC.DN_ID = DN.DN_ID JOIN CONTRACT_ALL CO ON CO.CO_ID = CSC.CO_ID WHERE DN.DN_NUM = ? "
				+ "AND CSC.CS_DEACTIV_DATE IS NULL", args(msisdn), columns()), "contract of GSM " + msisdn);
		return (int) num(row, "CUSTOMER_ID");
	}

	// ---------------------------------------------------------------- credit transfer red list

	/** The red list entries in force; 0 or null for any corporate, entry or number. */
	public List getInKTRedList(long MainCustCode, long asktrn, String msisdn) throws ToskaException {
		return redList(asktrn, MainCustCode, msisdn, Integer.valueOf(RED_IN_LIST), null);
	}

	/** The red list entries in any state; 0 or null for any entry, corporate or number. */
	public List getKTRedList(long asktrn, long MainCustCode, String msisdn) throws ToskaException {
		return redList(asktrn, MainCustCode, msisdn, null, null);
	}

	/** Puts the waiting entries a user controlled into force; returns them. */
	public List startKontorTrnRedList(String controlledBy) throws ToskaException {
		return moveRedList(controlledBy, RED_WAITING, RED_IN_LIST, "START_DATE");
	}

	/** Takes the entries in force a user controlled out of the list; returns them. */
	public List stopKontorTrnRedList(String controlledBy) throws ToskaException {
		return moveRedList(controlledBy, RED_IN_LIST, RED_STOPPED, "STOP_DATE");
	}

	private List redList(long id, long corporate, String msisdn, Integer status, String controlledBy) throws ToskaException {
		StringBuffer sql = new StringBuffer(RED_LIST);
		List params = new ArrayList();
		filter(sql, params, "ID", id > 0 ? Long.valueOf(id) : null);
		filter(sql, params, "MAIN_CUST_CODE", corporate > 0 ? Long.valueOf(corporate) : null);
		filter(sql, params, "MSISDN", msisdn == null || msisdn.length() == 0 ? null : msisdn);
		filter(sql, params, "STATUS", status);
		filter(sql, params, "CONTROLLED_BY", controlledBy);
		return query(QDB, sql.append(" ORDER BY ID").toString(), params.toArray(), columns());
	}

	private List moveRedList(String controlledBy, int from, int to, String dateColumn) throws ToskaException {
		if (controlledBy == null || controlledBy.length() == 0)
			throw new ToskaException("No controlling user given");
		List rows = redList(0, 0, null, Integer.valueOf(from), controlledBy);
		update(QDB, "UPDATE KONTOR_TRN_RED_LIST SET STATUS = ?, " + dateColumn + " = ? WHERE STATUS = ? AND CONTROLLED_BY = ?",
				args(Integer.valueOf(to), new Timestamp(System.currentTimeMillis()), Integer.valueOf(from), controlledBy));
		for (Iterator it = rows.iterator(); it.hasNext();)
			((HashMap) it.next()).put("STATUS", Long.valueOf(to));
		return rows;
	}

	// ---------------------------------------------------------------- creation

	/**
	 * Creates the company in BSCS: a cover gets custcode 2.&lt;id&gt;, a directory under
	 * mainCustCode the next &lt;main&gt;.00.NN. Returns the custcode.
	 */
	public String createLABSCS(LargeAccount largeaccount) throws ToskaException {
		if (largeaccount == null || largeaccount.getCompanyName() == null || largeaccount.getCompanyName().trim().length() == 0)
			throw new ToskaException("createLABSCS: no company name");
		String main = largeaccount.getMainCustCode();
		long id = nextId(BSCS, "CUSTOMER_ALL_SEQ");
		String custCode = "2." + id;
		if (main != null && main.length() > 0) {
			if (first(BSCS, "SELECT CUSTOMER_ID FROM CUSTOMER_ALL WHERE CUSTCODE = ?", args(main), columns()) == null)
				throw new ToskaException("createLABSCS: no main customer " + main);
			int children = 0;
			for (Iterator it = query(BSCS, "SELECT CUSTCODE FROM CUSTOMER_ALL WHERE CUSTCODE LIKE ?", args(main + ".00.%"),
					column(1)).iterator(); it.hasNext();)
				if (((String) it.next()).indexOf('.', main.length() + 4) < 0)
					children++;
			custCode = main + ".00." + (children < 9 ? "0" : "") + (children + 1);
		}
		update(BSCS, "INSERT INTO CUSTOMER_ALL (CUSTOMER_ID, CUSTCODE, CUSTOMER_TYPE, CSTATUS, COMPANY_NAME, TAX_NO, TAX_OFFICE) "
				+ "VALUES (?, ?, ?, 1, ?, ?, ?)", args(Long.valueOf(id), custCode, Customer.COMPANY_CUSTOMER_TYPE,
				largeaccount.getCompanyName(), largeaccount.getTaxNumber(), largeaccount.getTaxOffice()));
		log.info("createLABSCS: " + custCode + " created");
		return custCode;
	}

	/** Creates the company's node in QDB (see createLAQDBReturnCustCodeNcst); returns its customer (NCST). */
	public String createLAQDB(LargeAccount largeaccount) throws ToskaException {
		return String.valueOf(createNode(largeaccount)[0]);
	}

	/**
	 * Creates, for a company created in BSCS (custCode set), its customer, its node under the
	 * node of mainCustCode (a cover when none) and the node's product. Returns custCode and NCST.
	 */
	public String[] createLAQDBReturnCustCodeNcst(LargeAccount largeaccount) throws ToskaException {
		return new String[] { largeaccount.getCustCode(), String.valueOf(createNode(largeaccount)[0]) };
	}

	/** Creates the company in BSCS and then in QDB; returns it with custCode, customerId and productId set. */
	public LargeAccount createLA(LargeAccount largeaccount) throws ToskaException {
		largeaccount.setCustCode(createLABSCS(largeaccount));
		long[] ids = createNode(largeaccount);
		largeaccount.setCustomerId(ids[0]);
		largeaccount.setProductId(ids[1]);
		return largeaccount;
	}

	/** Returns the new customer and product ids. */
	private long[] createNode(LargeAccount la) throws ToskaException {
		if (la == null || la.getCustCode() == null)
			throw new ToskaException("createLAQDB: the company has no custcode; create it in BSCS first");
		HashMap bscs = required(first(BSCS, "SELECT CUSTOMER_ID FROM CUSTOMER_ALL WHERE CUSTCODE = ?", args(la.getCustCode()),
				columns()), "BSCS customer " + la.getCustCode());
		HashMap main = null;
		if (la.getMainCustCode() != null && la.getMainCustCode().length() > 0)
			main = required(first(QDB, NODE + " WHERE D.CUST_CODE = ?", args(la.getMainCustCode()), columns()),
					"main directory " + la.getMainCustCode());
		int level = main == null ? 1 : (int) num(main, "DIR_LEVEL") + 1;
		int type = level == 1 ? CorporateDirectory.COVER : level == 2 ? CorporateDirectory.DIVISION : CorporateDirectory.DEPARTMENT;
		Long ncst = Long.valueOf(nextId(QDB, "CUSTOMER_SEQ")), nprd = Long.valueOf(nextId(QDB, "PRODUCT_SEQ"));
		update(QDB, "INSERT INTO CUSTOMER (ID, CUSTOMER_CODE, CUSTOMER_TYPE, STATUS, NAME, TAX_NO, TAX_OFFICE, CITY, CREATED_BY, "
				+ "CREATE_DATE) VALUES (?, ?, ?, 1, ?, ?, ?, ?, ?, SYSDATE)", args(ncst, la.getCustCode(),
				Integer.valueOf(Customer.COMPANY_CUSTOMER_TYPE), la.getCompanyName(), la.getTaxNumber(), la.getTaxOffice(),
				la.getCity(), la.getUserName()));
		update(QDB, "INSERT INTO PRODUCT (ID, CUSTOMER_ID, PRODUCT_TYPE, STATUS, ACTIVATION_DATE) VALUES (?, ?, ?, 1, SYSDATE)",
				args(nprd, ncst, Integer.valueOf(COVER_PRODUCT_TYPE)));
		update(QDB, "INSERT INTO CORPORATE_DIRECTORY (CUSTOMER_ID, MAIN_CUSTOMER_ID, COVER_CUSTOMER_ID, PRODUCT_ID, CUST_CODE, "
				+ "BSCS_CUSTOMER_ID, DIRECTORY_TYPE, DIR_LEVEL, CONTACT_NAME, CONTACT_PHONE, ADDRESS, DEALER_CODE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", args(ncst, main == null ? null : main.get("CUSTOMER_ID"),
				main == null ? ncst : main.get("COVER_CUSTOMER_ID"), nprd, la.getCustCode(), bscs.get("CUSTOMER_ID"),
				Integer.valueOf(type), Integer.valueOf(level), la.getContactName(), la.getContactPhone(), la.getAddress(),
				la.getDealerCode()));
		log.info("createLAQDB: " + la.getCustCode() + " created as customer " + ncst + ", product " + nprd);
		return new long[] { ncst.longValue(), nprd.longValue() };
	}

	// ---------------------------------------------------------------- nodes

	private HashMap node(long customerId) throws ToskaException {
		return first(QDB, NODE + " WHERE D.CUSTOMER_ID = ?", args(customerId), columns());
	}

	/** The node whose product it is, or else the node of the line. */
	private HashMap nodeOfProduct(long productId) throws ToskaException {
		HashMap node = first(QDB, NODE + " WHERE D.PRODUCT_ID = ?", args(productId), columns());
		return node != null ? node
				: first(QDB, NODE + " WHERE D.CUSTOMER_ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE ID = ?)", args(productId), columns());
	}

	private HashMap nodeOfMsisdn(String msisdn) throws ToskaException {
		return first(QDB, NODE + " WHERE D.CUSTOMER_ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1)",
				args(msisdn), columns());
	}

	private HashMap root(Long customerId, Long productId) throws ToskaException {
		if (customerId != null)
			return required(node(customerId.longValue()), "customer " + customerId);
		if (productId != null)
			return required(nodeOfProduct(productId.longValue()), "product " + productId);
		throw new ToskaException("Neither a customer nor a product given");
	}

	private HashMap cover(HashMap node) throws ToskaException {
		return num(node, "COVER_CUSTOMER_ID") == num(node, "CUSTOMER_ID") ? node : node(num(node, "COVER_CUSTOMER_ID"));
	}

	/** The nodes of the tree a node is in, by customer id, main directories before their nodes. */
	private Map tree(HashMap node) throws ToskaException {
		Map tree = new LinkedHashMap();
		for (Iterator it = query(QDB, NODE + " WHERE D.COVER_CUSTOMER_ID = ? ORDER BY D.DIR_LEVEL, D.CUSTOMER_ID",
				args(node.get("COVER_CUSTOMER_ID")), columns()).iterator(); it.hasNext();) {
			HashMap row = (HashMap) it.next();
			tree.put(row.get("CUSTOMER_ID"), row);
		}
		return tree;
	}

	/** The GSM lines of the tree a node is in. */
	private List lines(HashMap node) throws ToskaException {
		return query(QDB, LINE + " AND D.COVER_CUSTOMER_ID = ? ORDER BY P.ID", args(node.get("COVER_CUSTOMER_ID")), columns());
	}

	/** A node and its main directories up to the cover. */
	private static List chain(Map tree, Object customerId) {
		List chain = new ArrayList();
		for (HashMap node = (HashMap) tree.get(customerId); node != null; node = (HashMap) tree.get(node.get("MAIN_CUSTOMER_ID")))
			chain.add(node);
		return chain;
	}

	/** The customer ids of a node and of every node under it. */
	private static Set subtree(Map tree, Object customerId) {
		Set ids = new HashSet();
		for (Iterator it = tree.values().iterator(); it.hasNext();) {
			HashMap node = (HashMap) it.next();
			if (node.get("CUSTOMER_ID").equals(customerId) || ids.contains(node.get("MAIN_CUSTOMER_ID")))
				ids.add(node.get("CUSTOMER_ID"));
		}
		return ids;
	}

	/** The nearest node from this one up to the cover that has a corporate segment. */
	private static HashMap segment(Map tree, HashMap node) {
		for (Iterator it = chain(tree, node.get("CUSTOMER_ID")).iterator(); it.hasNext();) {
			HashMap n = (HashMap) it.next();
			if (n.get("SEGMENT_ID") != null)
				return n;
		}
		return null;
	}

	/** Whether the active line of a GSM number is under the node (true when no number is given). */
	private boolean isLineUnder(HashMap node, String msisdn) throws ToskaException {
		if (msisdn == null || msisdn.length() == 0)
			return true;
		HashMap lineNode = nodeOfMsisdn(msisdn);
		return lineNode != null && subtree(tree(node), node.get("CUSTOMER_ID")).contains(lineNode.get("CUSTOMER_ID"));
	}

	private HashMap activeLine(String msisdn) throws ToskaException {
		return required(first(QDB, "SELECT ID AS NPRD, CUSTOMER_ID AS NCST FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1 "
				+ "ORDER BY ID DESC", args(msisdn), columns()), "active line " + msisdn);
	}

	private static CorporateDirectory directory(HashMap node) {
		CorporateDirectory dir = new CorporateDirectory();
		dir.setCustCode(str(node, "CUST_CODE"));
		dir.setBscsCustomerID(num(node, "BSCS_CUSTOMER_ID"));
		dir.setProductID(num(node, "PRODUCT_ID"));
		dir.setType((int) num(node, "DIRECTORY_TYPE"));
		dir.setLevel((int) num(node, "DIR_LEVEL"));
		dir.setPriceGroupCode((int) num(node, "PRICE_GROUP_CODE"));
		dir.setProductUserData(str(node, "PRODUCT_USER_DATA"));
		return dir;
	}

	/** A line as its product; null for a product type the model does not know. */
	private Product product(HashMap line) {
		Product product = Product.createProductbyProductType((int) num(line, "PRODUCT_TYPE"));
		if (product == null) {
			log.warn("Unknown product type of product " + line.get("PRODUCT_ID"));
			return null;
		}
		product.setId(num(line, "PRODUCT_ID"));
		product.setStatus((short) num(line, "STATUS"));
		product.setActivationDate((Date) line.get("ACTIVATION_DATE"));
		if (product instanceof GSM)
			((GSM) product).setGsmNumber(str(line, "MSISDN"));
		return product;
	}

	private static Date parseDay(String day) throws ToskaException {
		if (day == null || day.trim().length() == 0)
			return null;
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		try {
			return format.parse(day.trim());
		} catch (ParseException e) {
			throw new ToskaException("Not a " + DATE_FORMAT + " date: " + day, e);
		}
	}

	private static HashMap required(HashMap row, String what) throws ToskaException {
		if (row == null)
			throw new ToskaException("Not found in a large account: " + what);
		return row;
	}

	// ---------------------------------------------------------------- JDBC helpers

	private Connection connect(int db) throws ToskaException {
		return db == BSCS ? getBSCSConnection(false) : getQDBConnection(false);
	}

	private List query(int db, String sql, Object[] params, Row row) throws ToskaException {
		Connection conn = connect(db);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepare(conn, sql, params);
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

	private HashMap first(int db, String sql, Object[] params, Row row) throws ToskaException {
		List rows = query(db, sql, params, row);
		return rows.isEmpty() ? null : (HashMap) rows.get(0);
	}

	private int update(int db, String sql, Object[] params) throws ToskaException {
		Connection conn = connect(db);
		PreparedStatement ps = null;
		try {
			ps = prepare(conn, sql, params);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(null, ps, conn);
		}
	}

	private long nextId(int db, String sequence) throws ToskaException {
		return num(first(db, "SELECT " + sequence + ".NEXTVAL AS ID FROM DUAL", new Object[0], columns()), "ID");
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("LaTreeQueryBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("LaTreeQueryBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}

	private static Object[] args(Object... values) {
		return values;
	}

	private static Object[] args(long value) {
		return new Object[] { Long.valueOf(value) };
	}

	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static Row column(final int index) {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return rs.getObject(index);
			}
		};
	}

	/** A row as column label -> value, whole numbers as Long, nulls left out. */
	private static Row columns() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				HashMap row = new HashMap();
				ResultSetMetaData meta = rs.getMetaData();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					Object value = rs.getObject(i);
					if (value instanceof BigDecimal && ((BigDecimal) value).scale() <= 0)
						value = Long.valueOf(((BigDecimal) value).longValue());
					else if (value instanceof Integer)
						value = Long.valueOf(((Integer) value).longValue());
					if (value != null)
						row.put(meta.getColumnLabel(i), value);
				}
				return row;
			}
		};
	}

	private static long num(Map row, String column) {
		Object value = row == null ? null : row.get(column);
		return value == null ? 0 : ((Number) value).longValue();
	}

	private static String str(Map row, String column) {
		Object value = row == null ? null : row.get(column);
		return value == null ? null : String.valueOf(value);
	}

	private static Long toLong(Object value) throws ToskaException {
		if (value == null || value instanceof Number)
			return value == null ? null : Long.valueOf(((Number) value).longValue());
		String s = String.valueOf(value).trim();
		try {
			return s.length() == 0 ? null : Long.valueOf(s);
		} catch (NumberFormatException e) {
			throw new ToskaException("Not a number: " + value);
		}
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}
}
