/*
 * Reads and writes the USL definition tables of the sales database, each call going through usl or
 * run, which hand a connection to a lambda, turn an SQLException into a ToskaException and close
 * the connection on every outcome. Each table is described by a Shape constant that SimObjectRows
 * reads, inserts, updates and deletes by. readLike filters by an example object, and write turns a
 * change of zero rows into an error through found. Price and maturity writes can then be mirrored
 * to PREP or BSCS on a second connection, a step reached only once the sales call has returned
 * without an exception.
 */
package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.SimObjectRows.CODE;
import static com.sysabex.toska.ejb.usl.SimObjectRows.DEALER;
import static com.sysabex.toska.ejb.usl.SimObjectRows.PRODUCT;
import static com.sysabex.toska.ejb.usl.SimObjectRows.S;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.usl.SimObjectRows.Filter;
import com.sysabex.toska.ejb.usl.SimObjectRows.Shape;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.IMSIPlan;
import com.sysabex.toska.model.usl.Mapping;
import com.sysabex.toska.model.usl.Maturity;
import com.sysabex.toska.model.usl.Message;
import com.sysabex.toska.model.usl.Price;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.Profile;
import com.sysabex.toska.model.usl.Scratch;
import com.sysabex.toska.model.usl.Set;

import java.sql.Connection;
import java.sql.SQLData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * USL definitions (schema SIM of the sales database): products, scratch cards, prices, maturities,
 * electrical profiles, IMSI plans, SIM sets, codes, rule mappings and messages. A price written
 * for SCPC is mirrored to the prepaid card system (PREP SCPC_PRICE), an IMSI plan for SCPC to
 * SCPC_IMSI_PLAN; a maturity written for BSCS to BSCS DEALER_MATURITY.
 */
public class DefinitionOperationsBean extends EJBBase {

	static final Shape SCRATCH = new Shape(S + "TSCRATCH", Scratch.class, 1, "NSCRATCH", "TYPE_GRP", "TYPE_CNT", "PRD");
	/**
	 * The first four columns are the ones scpcPrice keys SCPC_PRICE by, in the same order.
	 */
	static final Shape PRICE = new Shape(S + "TPRICE", Price.class, 4, "TYPE_ORDER", "PRODUCT_ID", "DEALER_ID",
			"TYPE_DISPATCH", "PRICE", "DISTRIBUTOR_PRICE", "SUPPORT_PRICE", "ENT_DATE", "USER_NAME");
	static final Shape PROFILE = new Shape(S + "TPROF", Profile.class, 1, "PROFILE_ID", "PROFILE_NAME", "VENDOR_ID",
			"PRODUCT_ID", "USER_NAME", "ENT_DATE");
	static final Shape MAPPING = new Shape(S + "TMAPPING", Mapping.class, 0, "RULE_NAME", "FROM_VALUE", "TO_VALUE",
			"DESCRIPTION", "STATUS");
	static final Shape MESSAGE = new Shape(S + "TMSG", Message.class, 1, "MSG_ID", "MSG", "ACTION_MSG");
	static final Shape IMSI_PLAN = new Shape(S + "TIMSIPLAN", IMSIPlan.class, 1, "IMSIPLAN_ID", "TYPE_CNT", "TYPE_CRD",
			"TYPE_VEND", "TYPE_ORD", "IMSI_START", "IMSI_END", "SIM_TYPE", "COMPANY", "HLR_CODE", "USER_NAME", "COMMENTS",
			"ENT_DATE");
	static final Shape SET = new Shape(S + "TSET", Set.class, 1, "NSET", "NPRNTSET", "CTYPESIM", "CTYPECRD", "NPRDAMT",
			"TDESC");
	/**
	 * The first three columns are the ones bscsMaturity keys DEALER_MATURITY by.
	 */
	static final Shape MATURITY = new Shape(S + "TMATURE", Maturity.class, 3, "TYPE_ORDER", "PRODUCT_ID", "DEALER_ID",
			"CHEQ_DATE", "ENT_DATE", "USER_NAME");

	/** Prices and maturities of DEALER_ID 0 hold for every dealer without one of its own. */
	static final Integer ALL_DEALERS = Integer.valueOf(0);

	public void ejbCreate() {
		log.debug("DefinitionOperationsBean created");
	}

	// ---------------------------------------------------------------- products, scratch cards

	public List readProducts(Product mainModuleVO) throws ToskaException {
		return readLike("readProducts", PRODUCT, mainModuleVO, "ORDER BY T.PRODUCT_ID");
	}

	/** The name of the product of this id, null when there is none. */
	public String readProductName(String productCode) throws ToskaException {
		// Any RuntimeException becomes a ToskaException: a null code fails on trim and "12a" fails
		// on parsing, while " 42 " is trimmed and read as 42.
		Integer id;
		try {
			id = Integer.valueOf(productCode.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid product code: " + productCode);
		}
		// The null for an unknown id comes from first finding no row; the id is parsed before a
		// connection is taken, so a bad code never opens one.
		return (String) usl("readProductName", c -> CustomerRows.first(c,
				"SELECT NAME FROM " + S + "TPRD WHERE PRODUCT_ID = ?", rs -> rs.getString(1), id));
	}

	/** Stamps the product with the user and today, gives it the next id and returns that id. */
	public int insertNewProduct(Product mainModuleVO, User user) throws ToskaException {
		// The id is drawn from SEQ_TPRD and set on the object before the insert, so the caller's
		// object carries the new id and the stamps even if the insert then fails.
		return ((Integer) usl("insertNewProduct", c -> {
			int id = SimObjectRows.nextId(c, "SEQ_TPRD");
			mainModuleVO.setProductId(id);
			mainModuleVO.setUserName(uid(user));
			mainModuleVO.setEntDate(SimObjectRows.today());
			SimObjectRows.insert(c, PRODUCT, mainModuleVO);
			return Integer.valueOf(id);
		})).intValue();
	}

	/**
	 * The stamps are set before write, which throws when no row has the product's key.
	 */
	public void updateProduct(Product mainModuleVO, User user) throws ToskaException {
		mainModuleVO.setUserName(uid(user));
		mainModuleVO.setEntDate(SimObjectRows.today());
		write("updateProduct", PRODUCT, mainModuleVO, false);
	}

	/** A product that orders were given for stays. */
	public void deleteProduct(Product mainModuleVO, User user) throws ToskaException {
		// The order count and the delete are two separate statements on the same connection; the
		// ToskaException thrown inside the lambda passes through run, which only catches
		// SQLException.
		usl("deleteProduct", c -> {
			if (SimObjectRows.integer(c, "SELECT COUNT(*) FROM " + S + "TORDER WHERE PRODUCT_ID = ?",
					mainModuleVO.getProductId()).intValue() > 0)
				throw new ToskaException("Product " + mainModuleVO.getProductId() + " has orders and cannot be deleted");
			return found(SimObjectRows.delete(c, PRODUCT, mainModuleVO), PRODUCT);
		});
		log.info("Product " + mainModuleVO.getProductId() + " deleted by " + uid(user));
	}

	public List readScratchs(Scratch mainModuleVO) throws ToskaException {
		return readLike("readScratchs", SCRATCH, mainModuleVO, "ORDER BY T.NSCRATCH");
	}

	public void insertNewScratch(Scratch mainModuleVO, User user) throws ToskaException {
		usl("insertNewScratch", c -> {
			// A number the caller already set is kept; only a null one is drawn from SEQ_TSCRATCH.
			if (mainModuleVO.getNscratch() == null)
				mainModuleVO.setNscratch(Integer.valueOf(SimObjectRows.nextId(c, "SEQ_TSCRATCH")));
			return Integer.valueOf(SimObjectRows.insert(c, SCRATCH, mainModuleVO));
		});
		// Reached only when the insert returned without an exception, so failures are never logged
		// as inserts.
		log.info("Scratch " + mainModuleVO.getNscratch() + " inserted by " + uid(user));
	}

	public void updateScratch(Scratch mainModuleVO, User user) throws ToskaException {
		write("updateScratch", SCRATCH, mainModuleVO, false);
		log.info("Scratch " + mainModuleVO.getNscratch() + " updated by " + uid(user));
	}

	public void deleteScratch(Scratch mainModuleVO, User user) throws ToskaException {
		write("deleteScratch", SCRATCH, mainModuleVO, true);
		log.info("Scratch " + mainModuleVO.getNscratch() + " deleted by " + uid(user));
	}

	// ---------------------------------------------------------------- prices and maturities

	public List readPrices() throws ToskaException {
		// DEALER_ID sorts ascending, so for a product and order type the row of ALL_DEALERS (0)
		// comes before the rows of positive dealer ids.
		return readLike("readPrices", PRICE, null, "ORDER BY T.PRODUCT_ID, T.TYPE_ORDER, T.DEALER_ID, T.TYPE_DISPATCH");
	}

	public void insertNewPrice(Price mainModuleVO, boolean isSCPC, User user) throws ToskaException {
		stamp(mainModuleVO, user);
		// The mirror below runs only after this sales insert has returned, and only for SCPC
		// prices.
		usl("insertNewPrice", c -> Integer.valueOf(SimObjectRows.insert(c, PRICE, mainModuleVO)));
		if (isSCPC)
			scpcPrice(mainModuleVO, false);
	}

	public void updatePrice(Price mainModuleVO, boolean isSCPC, User user) throws ToskaException {
		stamp(mainModuleVO, user);
		write("updatePrice", PRICE, mainModuleVO, false);
		if (isSCPC)
			scpcPrice(mainModuleVO, false);
	}

	public void deletePrice(Price mainModuleVO, User user) throws ToskaException {
		write("deletePrice", PRICE, mainModuleVO, true);
		// Run whatever the price's system, since a DELETE that matches no SCPC_PRICE row just
		// affects none and its count is not checked.
		scpcPrice(mainModuleVO, true);
		log.info("Price of product " + mainModuleVO.getProductId() + " deleted by " + uid(user));
	}

	private void stamp(Price price, User user) {
		price.setUserName(uid(user));
		price.setEntDate(SimObjectRows.today());
	}

	private void scpcPrice(Price price, boolean delete) throws ToskaException {
		// The key's order matches the placeholders of both the DELETE and the MERGE, so one array
		// serves both.
		Object[] key = { price.getTypeOrder(), price.getProductId(), price.getDealerId(), price.getTypeDispatch() };
		// The MERGE with KEY inserts the row or replaces the one with the same four key values,
		// which lets insertNewPrice and updatePrice share this path.
		run("scpcPrice", getPREPConnection(false), c -> Integer.valueOf(delete
				? CustomerRows.update(c, "DELETE FROM SCPC_PRICE WHERE TYPE_ORDER = ? AND PRODUCT_ID = ? AND DEALER_ID = ? "
						+ "AND TYPE_DISPATCH = ?", key)
				: CustomerRows.update(c, "MERGE INTO SCPC_PRICE (TYPE_ORDER, PRODUCT_ID, DEALER_ID, TYPE_DISPATCH, PRICE) "
						+ "KEY (TYPE_ORDER, PRODUCT_ID, DEALER_ID, TYPE_DISPATCH) VALUES (?, ?, ?, ?, ?)", key[0], key[1],
						key[2], key[3], price.getPrice())));
	}

	/**
	 * The unit price of a dispatch, as UslCodeManager.getPrice asks for it: for the dealer (or, when
	 * it has none, for all dealers), the order type, the dispatch type and the product; a supported
	 * dispatch (a support type other than 0) costs the support price. Null when no price is defined.
	 */
	public Double getPrice(Integer dealerId, Integer orderType, Integer dispatchType, Integer supportType,
			Integer productId) throws ToskaException {
		// A null or 0 support type reads PRICE; any other value, such as 2, reads SUPPORT_PRICE.
		String column = supportType == null || supportType.intValue() == 0 ? "PRICE" : "SUPPORT_PRICE";
		// Both the dealer's row and the all-dealers row match, and descending DEALER_ID puts the
		// dealer's own first: for dealer 17 with rows 17 and 0, first returns 17's price. A null
		// dealerId matches only the row of 0. Checking getObject keeps a NULL price as null, where
		// getDouble alone would give 0.0.
		return (Double) usl("getPrice", c -> CustomerRows.first(c, "SELECT " + column + " FROM " + S + "TPRICE "
				+ "WHERE DEALER_ID IN (?, ?) AND TYPE_ORDER = ? AND TYPE_DISPATCH = ? AND PRODUCT_ID = ? ORDER BY DEALER_ID DESC",
				rs -> rs.getObject(1) == null ? null : Double.valueOf(rs.getDouble(1)), dealerId, ALL_DEALERS, orderType,
				dispatchType, productId));
	}

	public List readMaturities() throws ToskaException {
		return readLike("readMaturities", MATURITY, null, "ORDER BY T.PRODUCT_ID, T.TYPE_ORDER, T.DEALER_ID");
	}

	public void insertNewMaturity(Maturity mainModuleVO, boolean isBsCs, User user) throws ToskaException {
		mainModuleVO.setUserName(uid(user));
		mainModuleVO.setEntDate(SimObjectRows.today());
		// The BSCS mirror below is reached only when this sales insert has returned and the flag
		// is set.
		usl("insertNewMaturity", c -> Integer.valueOf(SimObjectRows.insert(c, MATURITY, mainModuleVO)));
		if (isBsCs)
			bscsMaturity(mainModuleVO, false);
	}

	public void updateMaturity(Maturity mainModuleVO, boolean isBsCs, User user) throws ToskaException {
		mainModuleVO.setUserName(uid(user));
		mainModuleVO.setEntDate(SimObjectRows.today());
		write("updateMaturity", MATURITY, mainModuleVO, false);
		if (isBsCs)
			bscsMaturity(mainModuleVO, false);
	}

	public void deleteMaturity(Maturity mainModuleVO, User user) throws ToskaException {
		write("deleteMaturity", MATURITY, mainModuleVO, true);
		// Run for every maturity, as a DELETE matching no DEALER_MATURITY row is harmless here.
		bscsMaturity(mainModuleVO, true);
		log.info("Maturity of product " + mainModuleVO.getProductId() + " deleted by " + uid(user));
	}

	private void bscsMaturity(Maturity maturity, boolean delete) throws ToskaException {
		Object[] key = { maturity.getTypeOrder(), maturity.getProductId(), maturity.getDealerId() };
		run("bscsMaturity", getBSCSConnection(false), c -> Integer.valueOf(delete
				? CustomerRows.update(c, "DELETE FROM DEALER_MATURITY WHERE TYPE_ORDER = ? AND PRODUCT_ID = ? AND DEALER_ID = ?", key)
				: CustomerRows.update(c, "MERGE INTO DEALER_MATURITY (TYPE_ORDER, PRODUCT_ID, DEALER_ID, CHEQ_DATE) "
						+ "KEY (TYPE_ORDER, PRODUCT_ID, DEALER_ID) VALUES (?, ?, ?, ?)", key[0], key[1], key[2],
						maturity.getCheqDate())));
	}

	/**
	 * The days until the cheque of a dispatch is due, as UslCodeManager.getMaturity asks for it: for
	 * the dealer (or all dealers), the order type and the product; null when none is defined.
	 */
	public Integer getMaturity(Integer dealerId, Integer orderType, Integer productId) throws ToskaException {
		// Same dealer-then-all-dealers fallback as getPrice: the row of the given dealer sorts
		// before the row of 0.
		return (Integer) usl("getMaturity", c -> SimObjectRows.integer(c, "SELECT CHEQ_DATE FROM " + S + "TMATURE "
				+ "WHERE DEALER_ID IN (?, ?) AND TYPE_ORDER = ? AND PRODUCT_ID = ? ORDER BY DEALER_ID DESC", dealerId,
				ALL_DEALERS, orderType, productId));
	}

	/** Counter (scratch card) type to its counter price. */
	public HashMap readCtypecntPrice() throws ToskaException {
		HashMap prices = new HashMap();
		// The query runs inside usl, but the conversion loop runs after the connection is closed.
		for (Object row : (List) usl("readCtypecntPrice", c -> CustomerRows.query(c,
				"SELECT TYPE_CNT, CNT_PRICE FROM " + S + "TCTYPECNT_PRICE ORDER BY TYPE_CNT", CustomerRows.MAP))) {
			HashMap map = (HashMap) row;
			// Both values are narrowed with intValue, so a price of 12.5 is stored as 12; a NULL
			// column reaches intValue as null and throws a NullPointerException, which is not
			// wrapped. A repeated TYPE_CNT keeps the last row's price.
			prices.put(Integer.valueOf(((Number) map.get("TYPE_CNT")).intValue()),
					Integer.valueOf(((Number) map.get("CNT_PRICE")).intValue()));
		}
		return prices;
	}

	public List readSaleCoCtypeDspRels() throws ToskaException {
		return (List) usl("readSaleCoCtypeDspRels", c -> CustomerRows.query(c, "SELECT SALE_CO_CTY_CDE, CNT_PRICE FROM "
				+ S + "TSALECO_CTYPE_DSP_REL ORDER BY SALE_CO_CTY_CDE, CNT_PRICE", CustomerRows.MAP));
	}

	public List findSaleCoCtypeDspRels(String saleCoCtyCde) throws ToskaException {
		return (List) usl("findSaleCoCtypeDspRels", c -> CustomerRows.query(c, "SELECT SALE_CO_CTY_CDE, CNT_PRICE FROM "
				+ S + "TSALECO_CTYPE_DSP_REL WHERE SALE_CO_CTY_CDE = ? ORDER BY CNT_PRICE", CustomerRows.MAP, saleCoCtyCde));
	}

	/** Relates a sale company counter type code to a counter price that is defined. */
	public void insertSaleCoCtypeDspRel(String saleCoCtyCde, Integer cntPrice) throws ToskaException {
		usl("insertSaleCoCtypeDspRel", c -> {
			// The relation is refused unless some counter type already has this price; the
			// ToskaException passes through run unchanged and the connection is still closed.
			if (SimObjectRows.integer(c, "SELECT COUNT(*) FROM " + S + "TCTYPECNT_PRICE WHERE CNT_PRICE = ?", cntPrice)
					.intValue() == 0)
				throw new ToskaException("No counter type has the price " + cntPrice);
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO " + S
					+ "TSALECO_CTYPE_DSP_REL (SALE_CO_CTY_CDE, CNT_PRICE) VALUES (?, ?)", saleCoCtyCde, cntPrice));
		});
	}

	public void deleteSaleCoCtypeDspRel(String saleCoCtyCde, Integer cntPrice) throws ToskaException {
		// Unlike write, zero deleted rows raise no error.
		usl("deleteSaleCoCtypeDspRel", c -> Integer.valueOf(CustomerRows.update(c, "DELETE FROM " + S
				+ "TSALECO_CTYPE_DSP_REL WHERE SALE_CO_CTY_CDE = ? AND CNT_PRICE = ?", saleCoCtyCde, cntPrice)));
	}

	// ---------------------------------------------------------------- profiles, IMSI plans, sets

	public List readProfiles(Profile mainModuleVO) throws ToskaException {
		return readLike("readProfiles", PROFILE, mainModuleVO, "ORDER BY T.PROFILE_ID");
	}

	public void insertNewProfile(Profile mainModuleVO) throws ToskaException {
		usl("insertNewProfile", c -> {
			// A profile id the caller set is kept; a null one is drawn from SEQ_TPROF.
			if (mainModuleVO.getProfileId() == null)
				mainModuleVO.setProfileId(Integer.valueOf(SimObjectRows.nextId(c, "SEQ_TPROF")));
			mainModuleVO.setEntDate(SimObjectRows.today());
			return Integer.valueOf(SimObjectRows.insert(c, PROFILE, mainModuleVO));
		});
	}

	public void updateProfile(Profile mainModuleVO) throws ToskaException {
		write("updateProfile", PROFILE, mainModuleVO, false);
	}

	public void deleteProfile(Profile mainModuleVO) throws ToskaException {
		write("deleteProfile", PROFILE, mainModuleVO, true);
	}

	public List readImsiPlan(IMSIPlan mainModuleVO) throws ToskaException {
		return readLike("readImsiPlan", IMSI_PLAN, mainModuleVO, "ORDER BY T.IMSI_START");
	}

	/**
	 * What is left of each matching plan after the IMSIs that orders took: the plan from the IMSI
	 * after the last one ordered in its range. Plans used up are left out.
	 */
	public List readFreeImsi(IMSIPlan mainModuleVO) throws ToskaException {
		return (List) usl("readFreeImsi", c -> {
			// The free ranges are computed on the objects read here and returned; nothing is
			// written back to TIMSIPLAN.
			List plans = SimObjectRows.read(c, IMSI_PLAN, new Filter().like(IMSI_PLAN, mainModuleVO), "ORDER BY T.IMSI_START");
			for (Iterator i = plans.iterator(); i.hasNext();) {
				IMSIPlan plan = (IMSIPlan) i.next();
				// The highest IMSI_END ordered inside the plan's range; it is null when no order
				// falls in the range, and the plan is then returned whole.
				String used = (String) CustomerRows.first(c, "SELECT MAX(IMSI_END) FROM " + S + "TORDER "
						+ "WHERE IMSI_END BETWEEN ? AND ?", rs -> rs.getString(1), plan.getImsiStart(), plan.getImsiEnd());
				// compareTo is lexicographic, which orders digit strings like numbers only when
				// their lengths are equal, as checkImsiRange requires. For plan 100-199, a used
				// value of 199 drops the plan, and 150 moves its start to the IMSI after 150
				// through SimObjectRows.plus.
				if (used != null && used.compareTo(plan.getImsiEnd()) >= 0)
					i.remove();
				else if (used != null)
					plan.setImsiStart(SimObjectRows.plus(used, 1));
			}
			return plans;
		});
	}

	public void insertNewImsiPlan(IMSIPlan mainModuleVO) throws ToskaException {
		usl("insertNewImsiPlan", c -> {
			// The range is checked before the id is drawn, so a new plan's id is still null and
			// the overlap test compares against every existing plan.
			checkImsiRange(c, mainModuleVO);
			mainModuleVO.setImsiplanId(Integer.valueOf(SimObjectRows.nextId(c, "SEQ_TIMSIPLAN")));
			mainModuleVO.setEntDate(SimObjectRows.today());
			return Integer.valueOf(SimObjectRows.insert(c, IMSI_PLAN, mainModuleVO));
		});
	}

	/** Inserts the plan and hands it to the prepaid card system (SCPC) too. */
	public void insertNewImsiPlanForSCPC(IMSIPlan mainModuleVO) throws ToskaException {
		// The sales insert must come first because it sets the plan id that the SCPC_IMSI_PLAN row
		// reuses; when the PREP insert fails, the sales insert has already been run.
		insertNewImsiPlan(mainModuleVO);
		run("insertNewImsiPlanForSCPC", getPREPConnection(false), c -> Integer.valueOf(CustomerRows.update(c,
				"INSERT INTO SCPC_IMSI_PLAN (IMSIPLAN_ID, IMSI_START, IMSI_END, HLR_CODE, SIM_TYPE) VALUES (?, ?, ?, ?, ?)",
				mainModuleVO.getImsiplanId(), mainModuleVO.getImsiStart(), mainModuleVO.getImsiEnd(),
				mainModuleVO.getHlrCode(), mainModuleVO.getSimType())));
	}

	public void updateImsiPlan(IMSIPlan mainModuleVO) throws ToskaException {
		usl("updateImsiPlan", c -> {
			// The range is checked only when start or end is given; giving just one of them fails
			// the check, since the other is then null.
			if (mainModuleVO.getImsiStart() != null || mainModuleVO.getImsiEnd() != null)
				checkImsiRange(c, mainModuleVO);
			return found(SimObjectRows.update(c, IMSI_PLAN, mainModuleVO), IMSI_PLAN);
		});
	}

	public void deleteImsiPlan(IMSIPlan mainModuleVO) throws ToskaException {
		write("deleteImsiPlan", IMSI_PLAN, mainModuleVO, true);
	}

	/** A plan's range is of equal-length IMSIs, start not after end, and overlaps no other plan. */
	private void checkImsiRange(Connection c, IMSIPlan plan) throws SQLException, ToskaException {
		String start = plan.getImsiStart(), end = plan.getImsiEnd();
		// Both ends must be digits only, of the same length, with start not after end: 0123 to
		// 0999 passes, 123 to 0999 fails on length.
		if (start == null || end == null || start.length() != end.length() || !start.matches("[0-9]+")
				|| !end.matches("[0-9]+") || start.compareTo(end) > 0)
			throw new ToskaException("Invalid IMSI range " + start + " - " + end);
		// Another plan overlaps when its start is not after our end and its end not before our
		// start: existing 100-199 against new 150-250 matches, as 100 <= 250 and 199 >= 150. MIN
		// names the lowest overlapping id, and the plan's own id is excluded, with -1 standing in
		// when it has none.
		Integer other = SimObjectRows.integer(c, "SELECT MIN(IMSIPLAN_ID) FROM " + S + "TIMSIPLAN WHERE IMSI_START <= ? "
				+ "AND IMSI_END >= ? AND IMSIPLAN_ID <> ?", end, start,
				plan.getImsiplanId() == null ? Integer.valueOf(-1) : plan.getImsiplanId());
		if (other != null)
			throw new ToskaException("IMSI range " + start + " - " + end + " overlaps IMSI plan " + other);
	}

	public List readSets(Set mainModuleVO) throws ToskaException {
		return readLike("readSets", SET, mainModuleVO, "ORDER BY T.NSET");
	}

	// ---------------------------------------------------------------- codes, dealers, mappings, messages

	public List readUslCodes() throws ToskaException {
		return readLike("readUslCodes", CODE, null, "ORDER BY T.CATEGORY, T.PRIORITY, T.CODE_VALUE, T.LANGUAGE");
	}

	public List readDealers() throws ToskaException {
		return readLike("readDealers", DEALER, null, "ORDER BY T.NAME");
	}

	/** The active (status 1) mappings: rule name to a map of each from value to the list of its Mappings. */
	public HashMap readMappings() throws ToskaException {
		HashMap rules = new HashMap();
		// Only rows with STATUS 1 are read, already sorted by rule name and from value.
		for (Object o : (List) usl("readMappings", c -> SimObjectRows.read(c, MAPPING,
				new Filter().and("T.STATUS = 1"), "ORDER BY T.RULE_NAME, T.FROM_VALUE"))) {
			Mapping mapping = (Mapping) o;
			// Rows are grouped twice: rows R/A to X and R/A to Y give {R={A=[first, second]}}, the
			// list keeping query order while the HashMap keys keep none.
			HashMap rule = (HashMap) rules.get(mapping.getRuleName());
			if (rule == null)
				rules.put(mapping.getRuleName(), rule = new HashMap());
			List to = (List) rule.get(mapping.getFrom());
			if (to == null)
				rule.put(mapping.getFrom(), to = new ArrayList());
			to.add(mapping);
		}
		return rules;
	}

	/** Message id to Message. */
	public HashMap readMessages() throws ToskaException {
		HashMap messages = new HashMap();
		// A repeated message id keeps the last Message read.
		for (Object o : readLike("readMessages", MESSAGE, null, null))
			messages.put(((Message) o).getMsgId(), o);
		return messages;
	}

	// ---------------------------------------------------------------- helpers

	private static String uid(User user) {
		// A null user stamps a null user name rather than failing.
		return user == null ? null : user.getUid();
	}

	private List readLike(String method, Shape shape, SQLData example, String orderBy) throws ToskaException {
		return (List) usl(method, c -> SimObjectRows.read(c, shape, new Filter().like(shape, example), orderBy));
	}

	/** Updates or deletes the row of the object's key, which must be there. */
	private void write(String method, Shape shape, SQLData object, boolean delete) throws ToskaException {
		// update and delete both return the affected row count, and found turns 0 into an error
		// naming the table.
		usl(method, c -> found(delete ? SimObjectRows.delete(c, shape, object) : SimObjectRows.update(c, shape, object), shape));
	}

	static Integer found(int rows, Shape shape) throws ToskaException {
		if (rows == 0)
			throw new ToskaException("No such row in " + shape.table);
		return Integer.valueOf(rows);
	}

	/**
	 * Every USL table call goes through the sales connection obtained here.
	 */
	private Object usl(String method, CustomerRows.Work<Object> work) throws ToskaException {
		return run(method, getSALESConnection(false), work);
	}

	/**
	 * The connection is obtained by the caller and handed in, and is closed here whether work
	 * returns or throws.
	 */
	private Object run(String method, Connection conn, CustomerRows.Work<Object> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			// Only SQLException is logged and wrapped with the method name; ToskaException and
			// runtime exceptions from work pass through unlogged.
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
