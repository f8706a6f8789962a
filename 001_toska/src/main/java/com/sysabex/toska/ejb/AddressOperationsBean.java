/*
 * Reads and writes customer addresses, their usages and e-invoice and campaign request rows in the
 * QDB database, and matches free-text addresses against reference names. Every database access
 * goes through execute. It opens one connection per statement, binds the parameters in order, and
 * either maps each row with a RowMapper or returns an update count. ADDRESS builds typed
 * AddressInfo objects and ROW builds plain column maps. Rows are never removed: inserts take ids
 * from sequences, deletions set VALID to 0 with an end or modification date, and most reads filter
 * on VALID = 1. The column map built by columns feeds both insertAddress and updateAddressInfo,
 * and mapAddress reads the same columns back, so the three change together.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressInfoReadWithDate;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.WSAddress;
import com.sysabex.toska.model.WSContactList;
import com.sysabex.toska.model.WSEmailInfo;
import com.sysabex.toska.model.WSPhone;
import com.sysabex.toska.model.ZipCodeOperation;
import com.sysabex.toska.model.campaign.CampaignForDataLineModel;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Customer addresses (QDB): ADDRESS_INFO holds street addresses, phones and e-mail addresses of
 * customers (ADDRESS_TYPE), ADDRESS_USAGE what each is used for (invoice, contact, e-invoice ...)
 * by the customer or one of its products, ADDRESS_USAGE_TYPE the usage codes. Deleting an address
 * or a usage makes it invalid (VALID 0). The address codes resolve against the reference tables of
 * AddressReferenceBean; ADDRESS_ZIP_CODE gives the zip code of a district or quarter.
 */
public class AddressOperationsBean extends EJBBase {

	/**
	 * ADDRESS_TYPE values: columns writes them and mapAddress uses them to choose the subclass;
	 * any other stored value reads back as a StreetAddress.
	 */
	public static final int STREET_ADDRESS = 1;
	public static final int PHONE_ADDRESS = 2;
	public static final int EMAIL_ADDRESS = 3;

	/**
	 * USAGE_CODE values used by the invoice and e-invoice queries below; other codes come only
	 * from ADDRESS_USAGE_TYPE.
	 */
	public static final int INVOICE_USAGE = 1;
	public static final int EINVOICE_USAGE = 5;

	/**
	 * Locale for upper-casing in fold, so that both dotted and dotless i reach a capital that fold
	 * then maps to plain I.
	 */
	private static final Locale TR = new Locale("tr", "TR");

	/** Address rows with the names of their reference codes. */
	private static final String SELECT_ADDRESS = "SELECT A.*, C.NAME CITY_NAME, D.NAME DISTRICT_NAME, "
			+ "R.NAME REGION_NAME, V.NAME VILLAGE_NAME, Q.NAME QUARTER_NAME, S.NAME STREET_NAME, AV.NAME AVENUE_NAME "
			+ "FROM ADDRESS_INFO A LEFT JOIN ADDRESS_CITY C ON C.ID = A.CITY_CODE "
			+ "LEFT JOIN ADDRESS_DISTRICT D ON D.ID = A.DISTRICT_CODE LEFT JOIN ADDRESS_REGION R ON R.ID = A.REGION_CODE "
			+ "LEFT JOIN ADDRESS_VILLAGE V ON V.ID = A.VILLAGE_CODE LEFT JOIN ADDRESS_QUARTER Q ON Q.ID = A.QUARTER_CODE "
			+ "LEFT JOIN ADDRESS_ROAD S ON S.ID = A.STREET_CODE LEFT JOIN ADDRESS_ROAD AV ON AV.ID = A.AVENUE_CODE ";

	/**
	 * Ends inside its WHERE clause, so callers append conditions starting with AND; the join
	 * brings the DESCRIPTION that mapUsage reads.
	 */
	private static final String SELECT_USAGE = "SELECT U.*, T.DESCRIPTION FROM ADDRESS_USAGE U "
			+ "LEFT JOIN ADDRESS_USAGE_TYPE T ON T.USAGE_CODE = U.USAGE_CODE WHERE U.VALID = 1 ";

	/**
	 * Turns the current row of a result set into one list element; execute calls it once per row
	 * and advances the cursor itself.
	 */
	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	/**
	 * Maps a joined address row to a Phone, Email or StreetAddress according to ADDRESS_TYPE.
	 */
	private static final RowMapper ADDRESS = AddressOperationsBean::mapAddress;

	/**
	 * Keys are column labels, so aliases such as CITY_NAME, or CITY and DISTRICT in fillNames,
	 * become the map keys; values are whatever the driver's getObject returns.
	 */
	private static final RowMapper ROW = rs -> {
		HashMap row = new HashMap();
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++)
			row.put(md.getColumnLabel(i), rs.getObject(i));
		return row;
	};

	/**
	 * Container creation hook; only logs.
	 */
	public void ejbCreate() {
		log.debug("AddressOperationsBean created");
	}

	// ------------------------------------------------------------------ address decomposition

	public JDBCReturnType decomposeAddress(String streetAddress) throws ToskaException {
		// Without given names, the city and district are also searched for in the text.
		return decomposeAddress(streetAddress, null, null);
	}

	/**
	 * Finds the city, district, quarter and road of a free text address among the reference
	 * names (city and district may be given apart). The address code is the road's, else the
	 * quarter's; error code 1, 2 or 3 when no city, district or quarter is found.
	 */
	public JDBCReturnType decomposeAddress(String streetAddress, String cityName, String districtName)
			throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		// Padding with spaces lets match test whole words as " NAME ", even at the start or end;
		// e.g. "Gül Sok. 5" becomes " GUL SOK 5 ".
		String text = " " + fold(streetAddress) + " ";
		// Each level is searched only among the children of the level above, so a district is
		// matched only within the found city and a quarter only within the found district.
		Object[] city = match(query("SELECT ID, NAME FROM ADDRESS_CITY", ROW), text, cityName);
		Object[] district = city == null ? null
				: match(query("SELECT ID, NAME FROM ADDRESS_DISTRICT WHERE CITY_ID = ?", ROW, city[0]), text, districtName);
		Object[] quarter = district == null ? null
				: match(query("SELECT ID, NAME FROM ADDRESS_QUARTER WHERE DISTRICT_ID = ?", ROW, district[0]), text, null);
		if (quarter == null) {
			// The first missing level decides the code: no city gives 1, and the district and
			// quarter are then never searched.
			String missing = city == null ? "city" : district == null ? "district" : "quarter";
			result.setErrorCode(city == null ? "1" : district == null ? "2" : "3");
			result.setErrorMessage("Address could not be decomposed, no " + missing + " found: " + streetAddress);
			return result;
		}
		// A missing road is not an error; the row then has no STREET_CODE or STREET_NAME keys.
		Object[] road = match(query("SELECT ID, NAME FROM ADDRESS_ROAD WHERE QUARTER_ID = ?", ROW, quarter[0]), text, null);
		HashMap row = new HashMap();
		row.put("CITY_CODE", city[0]);
		row.put("CITY_NAME", city[1]);
		row.put("DISTRICT_CODE", district[0]);
		row.put("DISTRICT_NAME", district[1]);
		row.put("QUARTER_CODE", quarter[0]);
		row.put("QUARTER_NAME", quarter[1]);
		if (road != null) {
			row.put("STREET_CODE", road[0]);
			row.put("STREET_NAME", road[1]);
		}
		result.getResultList().add(row);
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		// The return value is the road id, else the quarter id; e.g. quarter 40 with road 715
		// gives "715", and quarter 40 without a road gives "40".
		result.setReturnValue(String.valueOf((road != null ? road : quarter)[0]));
		return result;
	}

	public ZipCodeOperation findZipCode(StreetAddress streetAddress) throws ToskaException {
		ZipCodeOperation result = new ZipCodeOperation();
		result.setStreetAddress(streetAddress);
		// Without a district there is nothing to search on, so result code 1 is returned and the
		// address is left unchanged.
		if (streetAddress.getDistrictCode() == null) {
			result.setResultCode(1);
			result.setResultDescription("No district code in the address");
			return result;
		}
		// A quarter-specific row sorts before the district-wide one (NULLS LAST), so the quarter's
		// zip wins when both exist. With a null quarter code, QUARTER_ID = ? is never true and
		// only district-wide rows match.
		List zips = query("SELECT ZIP_CODE FROM ADDRESS_ZIP_CODE WHERE DISTRICT_ID = ? AND (QUARTER_ID = ? OR QUARTER_ID IS NULL) "
				+ "ORDER BY QUARTER_ID NULLS LAST", rs -> rs.getString(1), streetAddress.getDistrictCode(), streetAddress.getQuarterCode());
		if (zips.isEmpty()) {
			result.setResultCode(2);
			result.setResultDescription("No zip code for district " + streetAddress.getDistrictCode());
			return result;
		}
		// The address object itself gets the zip as well as the result, so completeStreetAddress
		// sees it on the address.
		String zip = (String) zips.get(0);
		streetAddress.setZipCode(zip);
		result.setZipCode(zip);
		result.setResultCode(0);
		result.setResultDescription("OK");
		return result;
	}

	/** Sets the city and district codes of the address from their names, then finds its zip code. */
	public ZipCodeOperation findZipCode(StreetAddress streetAddress, String city, String district) throws ToskaException {
		// An empty text makes match compare only against the given names; a null city or district
		// therefore matches nothing and ends in result code 1.
		Object[] c = match(query("SELECT ID, NAME FROM ADDRESS_CITY", ROW), "", city);
		Object[] d = c == null ? null
				: match(query("SELECT ID, NAME FROM ADDRESS_DISTRICT WHERE CITY_ID = ?", ROW, c[0]), "", district);
		if (d == null) {
			ZipCodeOperation result = new ZipCodeOperation();
			result.setStreetAddress(streetAddress);
			result.setResultCode(1);
			result.setResultDescription("Unknown " + (c == null ? "city " + city : "district " + district));
			return result;
		}
		// Ids come back from ROW as Number, hence the conversion to int and Integer.
		streetAddress.setCityCode(((Number) c[0]).intValue());
		streetAddress.setCityName((String) c[1]);
		streetAddress.setDistrictCode(Integer.valueOf(((Number) d[0]).intValue()));
		streetAddress.setDistrictName((String) d[1]);
		// The quarter code already on the address still narrows the zip search.
		return findZipCode(streetAddress);
	}

	/** Fills the names of the address's codes and its zip code; the row of codes and names is returned. */
	public JDBCReturnType completeStreetAddress(StreetAddress streetAddress) throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		// A city code not in ADDRESS_CITY leaves the city name null, which is the only failure
		// checked here.
		fillNames(streetAddress);
		if (streetAddress.getCityName() == null) {
			result.setErrorCode("1");
			result.setErrorMessage("Unknown city code " + streetAddress.getCityCode());
			return result;
		}
		// An existing zip is kept. When the lookup finds none, its result code is not passed on,
		// and the row's ZIP_CODE and the return value stay as they were.
		if (streetAddress.getZipCode() == null || streetAddress.getZipCode().length() == 0)
			findZipCode(streetAddress);
		HashMap row = new HashMap();
		row.put("CITY_CODE", Integer.valueOf(streetAddress.getCityCode()));
		row.put("CITY_NAME", streetAddress.getCityName());
		row.put("DISTRICT_CODE", streetAddress.getDistrictCode());
		row.put("DISTRICT_NAME", streetAddress.getDistrictName());
		row.put("QUARTER_CODE", streetAddress.getQuarterCode());
		row.put("QUARTER_NAME", streetAddress.getQuarterName());
		row.put("VILLAGE_CODE", streetAddress.getVillageCode());
		row.put("VILLAGE_NAME", streetAddress.getVillageName());
		row.put("STREET_CODE", streetAddress.getStreetCode());
		row.put("STREET_NAME", streetAddress.getStreetName());
		row.put("AVENUE_CODE", streetAddress.getAvenueCode());
		row.put("AVENUE_NAME", streetAddress.getAvenueName());
		row.put("ZIP_CODE", streetAddress.getZipCode());
		result.getResultList().add(row);
		result.setReturnValue(streetAddress.getZipCode());
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		return result;
	}

	/**
	 * Writes the three address lines from the parts: quarter or village, avenue and street; site,
	 * block, building and flat; district and city.
	 */
	public StreetAddress fillAddressLines(StreetAddress adress) throws ToskaException {
		// Names are read from the codes first, so names already on the object are replaced, with
		// null for unknown codes.
		fillNames(adress);
		// join drops null parts: quarter YENİ, street GÜL and no village or avenue give "YENİ MAH.
		// GÜL SOK."; when all parts are null the line is empty, not null.
		adress.setAddress1(join(suffix(adress.getVillageName(), "KÖYÜ"), suffix(adress.getQuarterName(), "MAH."),
				suffix(adress.getAvenueName(), "CAD."), suffix(adress.getStreetName(), "SOK.")));
		// Block A, building 5 and flat 3 with no site give "A BLOK NO:5 D:3".
		adress.setAddress2(join(suffix(adress.getSiteName(), "SİTESİ"), suffix(adress.getBlockName(), "BLOK"),
				prefix("NO:", adress.getBuildingNumber()), prefix("D:", adress.getApartmentNumber())));
		// The city is set off by a slash: district ÇANKAYA, city ANKARA and no region give
		// "ÇANKAYA / ANKARA".
		adress.setAddress3(join(adress.getRegionName(), adress.getDistrictName(), adress.getCityName() == null ? null
				: "/ " + adress.getCityName()));
		return adress;
	}

	// ------------------------------------------------------------------ customer addresses

	public Vector readEInvoiceAddresses(Long customerId, Long accountId) throws ToskaException {
		// A null accountId makes the (? IS NULL OR ...) test true for every account, which is why
		// it is bound twice. An address is returned only while it has a valid e-invoice usage.
		return new Vector(query(SELECT_ADDRESS + "WHERE A.VALID = 1 AND A.CUSTOMER_ID = ? AND (? IS NULL OR A.ACCOUNT_ID = ?) "
				+ "AND EXISTS (SELECT 1 FROM ADDRESS_USAGE U WHERE U.ADDRESS_INFO_ID = A.ID AND U.VALID = 1 AND U.USAGE_CODE = ?) "
				+ "ORDER BY A.ID", ADDRESS, customerId, accountId, accountId, Integer.valueOf(EINVOICE_USAGE)));
	}

	/**
	 * The addresses of the customer (account, address id when given) as they stood in the month:
	 * created before its end and not deleted before its start (the current month when not given).
	 */
	public Vector addressInfoReadWithDate(Long customerId, Long accountId, Long addressInfoId, Integer year,
			Integer month) throws ToskaException {
		// clear() drops the current time of day, so start becomes midnight of the first day of the
		// month.
		Calendar start = Calendar.getInstance();
		start.clear();
		Calendar now = Calendar.getInstance();
		// month is 1-based here while Calendar months are 0-based, e.g. month 3 sets MONTH 2; a
		// null year or month falls back to the current one.
		start.set(year != null ? year.intValue() : now.get(Calendar.YEAR),
				month != null ? month.intValue() - 1 : now.get(Calendar.MONTH), 1);
		Calendar end = (Calendar) start.clone();
		// Calendar.add rolls the year over, so month 12 ends at the first of January of the next
		// year.
		end.add(Calendar.MONTH, 1);
		// An address counts for the month when it was entered before the end and was still valid,
		// or was modified on or after the start. For an invalid row, MOD_DATE is the deletion time
		// written by deleteAddressInfo.
		List addresses = query(SELECT_ADDRESS + "WHERE A.CUSTOMER_ID = ? AND (? IS NULL OR A.ACCOUNT_ID = ?) AND (? IS NULL OR A.ID = ?) "
				+ "AND A.ENT_DATE < ? AND (A.VALID = 1 OR A.MOD_DATE >= ?) ORDER BY A.ID", rs -> {
					AddressInfoReadWithDate read = new AddressInfoReadWithDate();
					// The last change is MOD_DATE when present, else the entry date, formatted day
					// first.
					Timestamp last = rs.getTimestamp("MOD_DATE") != null ? rs.getTimestamp("MOD_DATE") : rs.getTimestamp("ENT_DATE");
					read.setAddr_id(rs.getLong("ID"));
					read.setLastDate(new SimpleDateFormat("dd.MM.yyyy").format(last));
					// Each result carries its single address in a Vector of its own.
					read.setAddressTupple(new Vector(List.of(mapAddress(rs))));
					read.setReturnResult(new Code(0, "OK"));
					return read;
				}, customerId, accountId, accountId, addressInfoId, addressInfoId,
				new Timestamp(end.getTimeInMillis()), new Timestamp(start.getTimeInMillis()));
		return new Vector(addresses);
	}

	public Customer readAllAddressInfos(Customer customer, User user) throws ToskaException {
		HashMap infos = new HashMap();
		// Account 0 means all accounts of the customer; the map is keyed by address id and
		// replaces the customer's previous map.
		for (Iterator it = readAllAddressInfos(customer, 0, user).iterator(); it.hasNext();) {
			AddressInfo info = (AddressInfo) it.next();
			infos.put(Integer.valueOf(info.getId()), info);
		}
		customer.setAddressInfos(infos);
		return customer;
	}

	/** The valid addresses of the customer; of one account when accountId is not 0. */
	public Vector readAllAddressInfos(Customer customer, int accountId, User user) throws ToskaException {
		// accountId is bound twice for the (? = 0 OR ...) test, so 0 returns every account.
		return new Vector(query(SELECT_ADDRESS + "WHERE A.VALID = 1 AND A.CUSTOMER_ID = ? AND (? = 0 OR A.ACCOUNT_ID = ?) ORDER BY A.ID",
				ADDRESS, Integer.valueOf(customer.getId()), Integer.valueOf(accountId), Integer.valueOf(accountId)));
	}

	public Vector readAddressUsages(AddressInfo address, User user) throws ToskaException {
		// Usages are mapped without a product; the loop below replaces the stub address from
		// mapUsage with the caller's object.
		List usages = query(SELECT_USAGE + "AND U.ADDRESS_INFO_ID = ? ORDER BY U.USAGE_CODE", rs -> mapUsage(rs, null),
				Integer.valueOf(address.getId()));
		for (Iterator it = usages.iterator(); it.hasNext();)
			((AddressUsage) it.next()).setAddressInfo(address);
		return new Vector(usages);
	}

	/** The valid usages of the address by usage code. */
	public HashMap readAddressUsagesToHashMap(AddressInfo addressInfo, User user) throws ToskaException {
		HashMap map = new HashMap();
		// Keyed by usage code: if the address has two valid usages with one code, the one the
		// query returns later replaces the other.
		for (Iterator it = readAddressUsages(addressInfo, user).iterator(); it.hasNext();) {
			AddressUsage usage = (AddressUsage) it.next();
			map.put(Integer.valueOf(usage.getUsage()), usage);
		}
		return map;
	}

	public Customer readAddressUsages(Customer customer, User user) throws ToskaException {
		// Reloads the customer's address map first, then runs one usage query per address.
		readAllAddressInfos(customer, user);
		for (Iterator it = customer.getAddressInfos().values().iterator(); it.hasNext();) {
			AddressInfo info = (AddressInfo) it.next();
			info.setAddressUsages(readAddressUsagesToHashMap(info, user));
		}
		return customer;
	}

	public void deleteAddressInfo(AddressInfo address, User user) throws ToskaException {
		Integer id = Integer.valueOf(address.getId());
		// Only a valid row is updated, so deleting an unknown or already deleted address throws,
		// and its usages are ended only after this check passes.
		if (update("UPDATE ADDRESS_INFO SET VALID = 0, MOD_USER = ?, MOD_DATE = SYSDATE WHERE ID = ? AND VALID = 1",
				uid(user), id) == 0)
			throw new ToskaException("No valid address " + id + " to delete");
		// Every valid usage of the address is ended, whatever product it belongs to.
		update("UPDATE ADDRESS_USAGE SET VALID = 0, END_DATE = SYSDATE, MOD_USER = ? WHERE ADDRESS_INFO_ID = ? AND VALID = 1",
				uid(user), id);
		log.info("deleteAddressInfo: address " + id + " deleted by " + uid(user));
	}

	public void updateAddressInfo(AddressInfo address, User user, String optionalString) throws ToskaException {
		// The SET list follows the insertion order of the LinkedHashMap from columns, and params
		// comes from the same map's values, so placeholders and values line up. NOTES and MOD_USER
		// come after the address columns, and the id is added last for the WHERE clause.
		Map columns = columns(address);
		// Every listed column is written, so a null field or a null note replaces the stored
		// value; a plain AddressInfo of none of the three kinds updates only NOTES and MOD_USER.
		columns.put("NOTES", optionalString);
		columns.put("MOD_USER", uid(user));
		StringBuffer sql = new StringBuffer("UPDATE ADDRESS_INFO SET MOD_DATE = SYSDATE");
		for (Iterator it = columns.keySet().iterator(); it.hasNext();)
			sql.append(", ").append(it.next()).append(" = ?");
		List params = new ArrayList(columns.values());
		params.add(Integer.valueOf(address.getId()));
		// Zero rows means the id is unknown or the address has been deleted.
		if (update(sql.append(" WHERE ID = ? AND VALID = 1").toString(), params.toArray()) == 0)
			throw new ToskaException("No valid address " + address.getId() + " to update");
	}

	/** Inserts the address of the customer with the usages it carries; returns its new id. */
	public int insertAddressInfo(AddressInfo address, Customer customer, User user) throws ToskaException {
		// The account id stays null for addresses inserted this way.
		int id = insertAddress(address, Integer.valueOf(customer.getId()), null, user);
		if (address.getAddressUsages() != null)
			for (Iterator it = address.getAddressUsages().values().iterator(); it.hasNext();) {
				AddressUsage usage = (AddressUsage) it.next();
				// Each usage is stored with its own product, which is null for a customer-level
				// usage.
				insertUsage(id, usage.getUsage(), usage.getProduct(), customer.getId(), user, null);
			}
		return id;
	}

	/** The product's valid usages of the usage's code (all codes when no usage), by code. */
	public HashMap readProductAddressUsage(Product product, AddressUsage usage, User user) throws ToskaException {
		// Code 0 turns the usage filter off; it is bound twice for the (? = 0 OR ...) test.
		int code = usage == null ? 0 : usage.getUsage();
		List usages = query(SELECT_USAGE + "AND U.PRODUCT_ID = ? AND (? = 0 OR U.USAGE_CODE = ?) ORDER BY U.USAGE_CODE, U.ID",
				rs -> mapUsage(rs, product), Long.valueOf(product.getId()), Integer.valueOf(code), Integer.valueOf(code));
		HashMap map = new HashMap();
		for (Iterator it = usages.iterator(); it.hasNext();) {
			AddressUsage u = (AddressUsage) it.next();
			// Each stub address is replaced by a full read, one query per usage; a usage that
			// points at a missing address row makes the whole call throw.
			u.setAddressInfo(readAddress(u.getAddressInfo().getId()));
			// Values are Vectors of usages grouped by code, in usage id order within each code.
			Vector records = (Vector) map.get(Integer.valueOf(u.getUsage()));
			if (records == null)
				map.put(Integer.valueOf(u.getUsage()), records = new Vector());
			records.add(u);
		}
		return map;
	}

	public HashMap readAllProductAddressUsages(Product product, User user) throws ToskaException {
		return readProductAddressUsage(product, null, user);
	}

	/** Points the usage of each product at the usage's address, ending the one it had. */
	public void updateProductAddressUsage(Vector products, AddressUsage usage, User user, String optionalString)
			throws ToskaException {
		// Checked before anything is ended, so a missing address leaves the products' usages as
		// they were.
		if (usage.getAddressInfo() == null)
			throw new ToskaException("No address given for usage " + usage.getUsage());
		// The current usage with this code is ended for every product before the new ones are
		// inserted.
		deleteProductAddressUsage(products, usage, user, optionalString);
		for (Iterator it = products.iterator(); it.hasNext();) {
			Product product = (Product) it.next();
			insertUsage(usage.getAddressInfo().getId(), usage.getUsage(), product,
					product.getCustomer() == null ? 0 : product.getCustomer().getId(), user, optionalString);
		}
	}

	public void deleteProductAddressUsage(Vector products, AddressUsage usage, User user, String optionalString)
			throws ToskaException {
		// One update per product; a product with no valid usage of the code passes without error.
		for (Iterator it = products.iterator(); it.hasNext();)
			update("UPDATE ADDRESS_USAGE SET VALID = 0, END_DATE = SYSDATE, MOD_USER = ?, NOTES = ? "
					+ "WHERE PRODUCT_ID = ? AND USAGE_CODE = ? AND VALID = 1", uid(user), optionalString,
					Long.valueOf(((Product) it.next()).getId()), Integer.valueOf(usage.getUsage()));
	}

	/** The invoice address of the account, null when it has none. */
	public AddressInfo readInvoiceAddressInfo(long accountId) throws ToskaException {
		// With several invoice addresses, the highest address id is returned.
		List list = query(SELECT_ADDRESS + "JOIN ADDRESS_USAGE U ON U.ADDRESS_INFO_ID = A.ID AND U.VALID = 1 AND U.USAGE_CODE = ? "
				+ "WHERE A.VALID = 1 AND A.ACCOUNT_ID = ? ORDER BY A.ID DESC", ADDRESS,
				Integer.valueOf(INVOICE_USAGE), Long.valueOf(accountId));
		return list.isEmpty() ? null : (AddressInfo) list.get(0);
	}

	/** The product level usage codes for the product's type, code to description. */
	public HashMap readProductAddressUsageTypes(final Product product, final User user) throws ToskaException {
		// Level P selects product usage codes; a row whose PRODUCT_TYPE is null applies to every
		// type.
		return usageTypes("P", Integer.valueOf(product.getType()));
	}

	/** The customer level usage codes for the customer's type, with the product's when given. */
	public HashMap readAddressUsageTypes(final Customer customer, Product product) throws ToskaException {
		HashMap types = usageTypes("C", Integer.valueOf(customer.getType()));
		if (product != null)
			types.putAll(usageTypes("P", Integer.valueOf(product.getType())));
		return types;
	}

	/**
	 * operationData is "customerId;accountId;e-mail". type true adds the e-mail as the e-invoice
	 * address of the account, false deletes it; either is queued in EINVOICE_REQUEST. Returns the
	 * address id.
	 */
	public String updateEInvoiceAddress(String operationData, boolean type, User user) throws ToskaException {
		// split drops trailing empty parts, so "12;34;" yields two parts and is rejected like a
		// missing e-mail. An e-mail that contains ';' gives more than three parts and is rejected
		// too.
		String[] data = operationData == null ? new String[0] : operationData.split(";");
		if (data.length != 3 || data[2].trim().length() == 0)
			throw new ToskaException("E-invoice operation data must be customerId;accountId;email: " + operationData);
		Long customerId;
		Long accountId;
		try {
			customerId = Long.valueOf(data[0].trim());
			accountId = Long.valueOf(data[1].trim());
		} catch (NumberFormatException e) {
			throw new ToskaException("E-invoice operation data must be customerId;accountId;email: " + operationData, e);
		}
		String email = data[2].trim();
		int id;
		if (type) {
			Email address = new Email();
			address.setAddress(email);
			// The new Email row is tied to both the customer and the account, then given a
			// customer-level e-invoice usage without a product.
			id = insertAddress(address, customerId, accountId, user);
			insertUsage(id, EINVOICE_USAGE, null, customerId.intValue(), user, null);
		} else {
			// Finds an address with a valid e-invoice usage and exactly this e-mail for the
			// customer and account; when several match, only the first returned is deleted.
			List ids = query("SELECT A.ID FROM ADDRESS_INFO A JOIN ADDRESS_USAGE U ON U.ADDRESS_INFO_ID = A.ID AND U.VALID = 1 "
					+ "AND U.USAGE_CODE = ? WHERE A.VALID = 1 AND A.CUSTOMER_ID = ? AND A.ACCOUNT_ID = ? AND A.EMAIL = ?",
					rs -> Integer.valueOf(rs.getInt(1)), Integer.valueOf(EINVOICE_USAGE), customerId, accountId, email);
			if (ids.isEmpty())
				throw new ToskaException("No e-invoice address " + email + " for account " + accountId);
			id = ((Integer) ids.get(0)).intValue();
			AddressInfo address = new AddressInfo();
			address.setId(id);
			// Deleting the address also ends all of its usages.
			deleteAddressInfo(address, user);
		}
		update("INSERT INTO EINVOICE_REQUEST (ID, CUSTOMER_ID, ACCOUNT_ID, ADDRESS_INFO_ID, EMAIL, OPERATION, STATUS, ENT_USER, REQUEST_DATE) "
				+ "VALUES (EINVOICE_REQUEST_SEQ.NEXTVAL, ?, ?, ?, ?, ?, 0, ?, SYSDATE)", customerId, accountId,
				Integer.valueOf(id), email, type ? "I" : "D", uid(user));
		return String.valueOf(id);
	}

	/**
	 * The date from which the e-mail address (postCode: the e-posta address) has been valid in the
	 * usage, null when it is not in that usage.
	 */
	public Date addressActDate(String postCode, int homeUsage) throws ToskaException {
		// An aggregate without GROUP BY always yields exactly one row, so get(0) finds a row even
		// when nothing matches; MIN is then null.
		List dates = query("SELECT MIN(U.START_DATE) FROM ADDRESS_USAGE U JOIN ADDRESS_INFO A ON A.ID = U.ADDRESS_INFO_ID "
				+ "WHERE A.VALID = 1 AND U.VALID = 1 AND A.EMAIL = ? AND U.USAGE_CODE = ?", rs -> rs.getTimestamp(1),
				postCode, Integer.valueOf(homeUsage));
		Timestamp date = (Timestamp) dates.get(0);
		return date == null ? null : new Date(date.getTime());
	}

	/** The customer's e-invoice requests still waiting, one row map each, oldest first. */
	public Vector waitingEInvoiceReq_Read(Long customerId) throws ToskaException {
		// Each element is a ROW map keyed by the EINVOICE_REQUEST column names.
		return new Vector(query("SELECT * FROM EINVOICE_REQUEST WHERE CUSTOMER_ID = ? AND STATUS = 0 ORDER BY REQUEST_DATE, ID",
				ROW, customerId));
	}

	/** The street address the product uses in the usage addresType, null when it has none. */
	public StreetAddress getAdressInfoByProductId(long productId, int addresType, String userName) throws ToskaException {
		// addresType is bound as the usage code; only street addresses (ADDRESS_TYPE 1) qualify,
		// which is why the cast to StreetAddress holds, and the highest usage id wins.
		List list = query(SELECT_ADDRESS + "JOIN ADDRESS_USAGE U ON U.ADDRESS_INFO_ID = A.ID AND U.VALID = 1 AND U.USAGE_CODE = ? "
				+ "WHERE A.VALID = 1 AND A.ADDRESS_TYPE = ? AND U.PRODUCT_ID = ? ORDER BY U.ID DESC", ADDRESS,
				Integer.valueOf(addresType), Integer.valueOf(STREET_ADDRESS), Long.valueOf(productId));
		log.debug("getAdressInfoByProductId: product " + productId + ", usage " + addresType + " for " + userName);
		return list.isEmpty() ? null : (StreetAddress) list.get(0);
	}

	/**
	 * The contact addresses, phones and e-mails of a customer, found also from the product or its
	 * msisdn. contactAccountId 1 adds those of the account, contactProductId 1 those the product
	 * uses. Result code 1 when no customer is found.
	 */
	public WSContactList getContactInformation(Long customerId, Long accountId, String msisdn, Long productId,
			int contactAccountId, int contactProductId, int channelType, int userType) throws ToskaException {
		WSContactList result = new WSContactList();
		// A product lookup runs when a product id comes without a customer id, or when there is no
		// product id but an msisdn, even with a customer id, so that the product is found. With
		// both product and customer ids given, no lookup runs.
		if ((productId == null || customerId == null) && (productId != null || msisdn != null)) {
			// The product id takes precedence over the msisdn; with several products for one
			// msisdn, the highest id is used.
			List products = query("SELECT ID, CUSTOMER_ID FROM PRODUCT WHERE " + (productId != null ? "ID = ?" : "MSISDN = ?")
					+ " ORDER BY ID DESC", ROW, productId != null ? (Object) productId : msisdn);
			if (!products.isEmpty()) {
				Map product = (Map) products.get(0);
				productId = Long.valueOf(((Number) product.get("ID")).longValue());
				// A customer id passed in is kept; only a missing one is taken from the product.
				if (customerId == null && product.get("CUSTOMER_ID") != null)
					customerId = Long.valueOf(((Number) product.get("CUSTOMER_ID")).longValue());
			}
		}
		log.debug("getContactInformation: customer " + customerId + ", channel " + channelType + ", user type " + userType);
		if (customerId == null) {
			result.setResultcode(1);
			result.setErrMessage("No customer found for " + (msisdn != null ? msisdn : String.valueOf(productId)));
			return result;
		}
		// U.USAGE_CODE is added to the select list for the e-mail usage. Flags equal to 1 widen
		// the search to the account's addresses and to those the product uses; with a null
		// accountId or productId that equality is never true.
		List rows = query(SELECT_ADDRESS.replace("SELECT A.*", "SELECT U.USAGE_CODE, A.*") + "JOIN ADDRESS_USAGE U ON U.ADDRESS_INFO_ID = A.ID WHERE A.VALID = 1 AND U.VALID = 1 AND "
				+ "(A.CUSTOMER_ID = ? OR (? = 1 AND A.ACCOUNT_ID = ?) OR (? = 1 AND U.PRODUCT_ID = ?)) ORDER BY A.ID", ROW,
				customerId, Integer.valueOf(contactAccountId), accountId, Integer.valueOf(contactProductId), productId);
		// An address with several valid usages comes back once per usage; seen keeps only the
		// first row of each address id, so an e-mail reports the usage code of that first row.
		List addresses = new ArrayList(), phones = new ArrayList(), emails = new ArrayList(), seen = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			// ADDRESS_TYPE chooses the list; as in mapAddress, any type other than phone or e-mail
			// is treated as a street address.
			int type = ((Number) row.get("ADDRESS_TYPE")).intValue();
			Integer id = Integer.valueOf(((Number) row.get("ID")).intValue());
			if (seen.contains(id))
				continue;
			seen.add(id);
			Date entDate = (Date) row.get("ENT_DATE");
			Date modDate = (Date) row.get("MOD_DATE");
			if (type == PHONE_ADDRESS) {
				WSPhone phone = new WSPhone();
				phone.setAddressID(id);
				// Both statuses are fixed at 1 because the query returns only valid addresses and
				// usages.
				phone.setAddressStatus(1);
				phone.setUsageStatus(1);
				phone.setGenerationDate(entDate);
				phone.setModificationDate(modDate);
				// intValue turns a null column into 0.
				phone.setPhonenumbertype(intValue(row.get("PHONE_TYPE")));
				phone.setPhonenumber((String) row.get("PHONE_NUMBER"));
				phone.setExtension((String) row.get("INTERNAL_PHONE_NUMBER"));
				phones.add(phone);
			} else if (type == EMAIL_ADDRESS) {
				WSEmailInfo email = new WSEmailInfo();
				email.setAddressID(id);
				email.setAddressStatus(1);
				email.setUsageStatus(1);
				email.setGenerationDate(entDate);
				email.setModificationDate(modDate);
				email.setEmailUsage(((Number) row.get("USAGE_CODE")).intValue());
				email.setEmail((String) row.get("EMAIL"));
				emails.add(email);
			} else {
				WSAddress address = new WSAddress();
				address.setAddressID(id);
				address.setAddressStatus(1);
				address.setUsageStatus(1);
				address.setGenerationDate(entDate);
				address.setModificationDate(modDate);
				address.setAddressType(intValue(row.get("STREET_ADDRESS_TYPE")));
				address.setAddress1((String) row.get("ADDRESS1"));
				address.setAddress2((String) row.get("ADDRESS2"));
				address.setAddress3((String) row.get("ADDRESS3"));
				address.setZipCode((String) row.get("ZIP_CODE"));
				address.setCityCode(intValue(row.get("CITY_CODE")));
				address.setCityName((String) row.get("CITY_NAME"));
				address.setDistrictName((String) row.get("DISTRICT_NAME"));
				address.setCountryCode(intValue(row.get("COUNTRY_CODE")));
				addresses.add(address);
			}
		}
		// Empty lists give empty arrays rather than null, and the result code is 0 even when
		// nothing was found.
		result.setAddresslist((WSAddress[]) addresses.toArray(new WSAddress[0]));
		result.setPhonelist((WSPhone[]) phones.toArray(new WSPhone[0]));
		result.setEmaillist((WSEmailInfo[]) emails.toArray(new WSEmailInfo[0]));
		result.setResultcode(0);
		return result;
	}

	/** The address with its first valid usage (usage 0 when it has none). */
	public AddressUsage readAddressByID(User user, int addressID) throws ToskaException {
		// Throws when the address does not exist; its usages are ordered by code, so the lowest
		// valid usage code is chosen.
		AddressInfo address = readAddress(addressID);
		Vector usages = readAddressUsages(address, user);
		AddressUsage usage = usages.isEmpty() ? new AddressUsage() : (AddressUsage) usages.get(0);
		usage.setAddressInfo(address);
		return usage;
	}

	/** Queues a data line campaign event; the numeric parameters must be numbers. */
	public void callCampaignForDataLine(CampaignForDataLineModel m) throws ToskaException {
		// The five text parameters become BigDecimal values for NUM_PARAM0-4, and a blank or null
		// one is stored as null; e.g. " 12.5 " becomes 12.5, while "abc" throws with its index.
		Object[] numbers = new Object[5];
		String[] texts = { m.getPnumparam0(), m.getPnumparam1(), m.getPnumparam2(), m.getPnumparam3(), m.getPnumparam4() };
		for (int i = 0; i < texts.length; i++) {
			try {
				numbers[i] = texts[i] == null || texts[i].trim().length() == 0 ? null : new BigDecimal(texts[i].trim());
			} catch (NumberFormatException e) {
				throw new ToskaException("Numeric parameter " + i + " is not a number: " + texts[i], e);
			}
		}
		// The 22 placeholders and the argument list stay in column order; ID and ENT_DATE are
		// filled in by the database, and null dates stay null through timestamp.
		update("INSERT INTO DATA_LINE_CAMPAIGN_EVENT (ID, EVENT_SOURCE_KEY, MSISDN, SS_KEY, SS_KEY2, SS_KEY3, "
				+ "CHAR_PARAM0, CHAR_PARAM1, CHAR_PARAM2, CHAR_PARAM3, CHAR_PARAM4, NUM_PARAM0, NUM_PARAM1, NUM_PARAM2, "
				+ "NUM_PARAM3, NUM_PARAM4, DATE_PARAM0, DATE_PARAM1, DATE_PARAM2, DATE_PARAM3, DATE_PARAM4, SOURCE_SYSTEM, "
				+ "ACTION, ENT_DATE) VALUES (DATA_LINE_CAMPAIGN_EVENT_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, ?, ?, ?, ?, SYSDATE)", m.getPeventsourcekey(), m.getPmsisdn(), m.getPsskey(), m.getPsskey2(),
				m.getPsskey3(), m.getPcharparam0(), m.getPcharparam1(), m.getPcharparam2(), m.getPcharparam3(),
				m.getPcharparam4(), numbers[0], numbers[1], numbers[2], numbers[3], numbers[4], timestamp(m.getPdateparam0()),
				timestamp(m.getPdateparam1()), timestamp(m.getPdateparam2()), timestamp(m.getPdateparam3()),
				timestamp(m.getPdateparam4()), m.getPsourcesystem(), m.getPaction());
		log.info("callCampaignForDataLine: event " + m.getPaction() + " queued for " + m.getPmsisdn());
	}

	// ------------------------------------------------------------------ helpers

	private AddressInfo readAddress(int id) throws ToskaException {
		// Reads the address whatever its VALID state; an unknown id throws.
		List list = query(SELECT_ADDRESS + "WHERE A.ID = ?", ADDRESS, Integer.valueOf(id));
		if (list.isEmpty())
			throw new ToskaException("No address " + id);
		return (AddressInfo) list.get(0);
	}

	private int insertAddress(AddressInfo address, Object customerId, Object accountId, User user) throws ToskaException {
		// The id is drawn from the sequence before the insert so that it can be returned and set
		// on the object.
		int id = ((Number) query("SELECT ADDRESS_INFO_SEQ.NEXTVAL FROM DUAL", rs -> rs.getObject(1)).get(0)).intValue();
		Map columns = columns(address);
		columns.put("ID", Integer.valueOf(id));
		columns.put("CUSTOMER_ID", customerId);
		columns.put("ACCOUNT_ID", accountId);
		columns.put("ENT_USER", uid(user));
		// VALID 1 and ENT_DATE are fixed literals; the other names and ? marks come from the
		// LinkedHashMap in the same order as the values bound below.
		StringBuffer names = new StringBuffer("VALID, ENT_DATE");
		StringBuffer marks = new StringBuffer("1, SYSDATE");
		for (Iterator it = columns.keySet().iterator(); it.hasNext();) {
			names.append(", ").append(it.next());
			marks.append(", ?");
		}
		update("INSERT INTO ADDRESS_INFO (" + names + ") VALUES (" + marks + ")", columns.values().toArray());
		// The caller's object takes the new id.
		address.setId(id);
		return id;
	}

	private void insertUsage(int addressId, int usage, Product product, int customerId, User user, String notes)
			throws ToskaException {
		// Each usage starts valid at SYSDATE; a null product gives a customer-level usage with
		// PRODUCT_ID null.
		update("INSERT INTO ADDRESS_USAGE (ID, ADDRESS_INFO_ID, CUSTOMER_ID, PRODUCT_ID, USAGE_CODE, VALID, START_DATE, "
				+ "ENT_USER, NOTES) VALUES (ADDRESS_USAGE_SEQ.NEXTVAL, ?, ?, ?, ?, 1, SYSDATE, ?, ?)", Integer.valueOf(addressId),
				Integer.valueOf(customerId), product == null ? null : Long.valueOf(product.getId()), Integer.valueOf(usage),
				uid(user), notes);
	}

	/** The stored columns of the address by its kind. */
	private static Map columns(AddressInfo a) {
		// LinkedHashMap keeps insertion order, so callers can build column lists and parameter
		// arrays from keySet and values in step; a plain AddressInfo of none of the three kinds
		// yields an empty map.
		Map c = new LinkedHashMap();
		if (a instanceof Phone) {
			Phone p = (Phone) a;
			c.put("ADDRESS_TYPE", Integer.valueOf(PHONE_ADDRESS));
			c.put("PHONE_TYPE", Integer.valueOf(p.getPhoneType()));
			c.put("PHONE_NUMBER", p.getPhoneNumber());
			c.put("INTERNAL_PHONE_NUMBER", p.getInternalPhoneNumber());
		} else if (a instanceof Email) {
			c.put("ADDRESS_TYPE", Integer.valueOf(EMAIL_ADDRESS));
			c.put("EMAIL", ((Email) a).getAddress());
		} else if (a instanceof StreetAddress) {
			StreetAddress s = (StreetAddress) a;
			c.put("ADDRESS_TYPE", Integer.valueOf(STREET_ADDRESS));
			c.put("STREET_ADDRESS_TYPE", Integer.valueOf(s.getStreetAddressType()));
			c.put("ADDRESS1", s.getAddress1());
			c.put("ADDRESS2", s.getAddress2());
			c.put("ADDRESS3", s.getAddress3());
			c.put("ZIP_CODE", s.getZipCode());
			c.put("CITY_CODE", Integer.valueOf(s.getCityCode()));
			c.put("COUNTRY_CODE", Integer.valueOf(s.getCountryCode()));
			c.put("DISTRICT_CODE", s.getDistrictCode());
			c.put("REGION_CODE", s.getRegionCode());
			c.put("VILLAGE_CODE", s.getVillageCode());
			c.put("QUARTER_CODE", s.getQuarterCode());
			c.put("STREET_CODE", s.getStreetCode());
			c.put("AVENUE_CODE", s.getAvenueCode());
			c.put("NEIGHBOURHOOD_NAME", s.getNeighbourhoodName());
			c.put("SITE_NAME", s.getSiteName());
			c.put("BLOCK_NAME", s.getBlockName());
			c.put("BUILDING_NUMBER", s.getBuildingNumber());
			c.put("APARTMENT_NUMBER", s.getApartmentNumber());
			c.put("ORGANIZATION", s.getOrganization());
			c.put("STATUS", s.getStatus());
			c.put("LOCATION", s.getLocation());
		}
		return c;
	}

	private static AddressInfo mapAddress(ResultSet rs) throws SQLException {
		AddressInfo a;
		// getInt gives 0 for SQL NULL, so missing codes read back as 0 rather than null, while
		// STATUS uses getObject to keep null; names from the LEFT JOINs are null when a code
		// matches no row.
		int type = rs.getInt("ADDRESS_TYPE");
		if (type == PHONE_ADDRESS) {
			Phone p = new Phone();
			p.setPhoneType(rs.getInt("PHONE_TYPE"));
			p.setPhoneNumber(rs.getString("PHONE_NUMBER"));
			p.setInternalPhoneNumber(rs.getString("INTERNAL_PHONE_NUMBER"));
			a = p;
		} else if (type == EMAIL_ADDRESS) {
			Email e = new Email();
			e.setAddress(rs.getString("EMAIL"));
			a = e;
		} else {
			StreetAddress s = new StreetAddress();
			s.setStreetAddressType(rs.getInt("STREET_ADDRESS_TYPE"));
			s.setAddress1(rs.getString("ADDRESS1"));
			s.setAddress2(rs.getString("ADDRESS2"));
			s.setAddress3(rs.getString("ADDRESS3"));
			s.setZipCode(rs.getString("ZIP_CODE"));
			s.setCityCode(rs.getInt("CITY_CODE"));
			s.setCityName(rs.getString("CITY_NAME"));
			s.setCountryCode(rs.getInt("COUNTRY_CODE"));
			s.setDistrictCode(Integer.valueOf(rs.getInt("DISTRICT_CODE")));
			s.setDistrictName(rs.getString("DISTRICT_NAME"));
			s.setRegionCode(Integer.valueOf(rs.getInt("REGION_CODE")));
			s.setRegionName(rs.getString("REGION_NAME"));
			s.setVillageCode(Integer.valueOf(rs.getInt("VILLAGE_CODE")));
			s.setVillageName(rs.getString("VILLAGE_NAME"));
			s.setQuarterCode(Integer.valueOf(rs.getInt("QUARTER_CODE")));
			s.setQuarterName(rs.getString("QUARTER_NAME"));
			s.setStreetCode(Integer.valueOf(rs.getInt("STREET_CODE")));
			s.setStreetName(rs.getString("STREET_NAME"));
			s.setAvenueCode(Integer.valueOf(rs.getInt("AVENUE_CODE")));
			s.setAvenueName(rs.getString("AVENUE_NAME"));
			s.setNeighbourhoodName(rs.getString("NEIGHBOURHOOD_NAME"));
			s.setSiteName(rs.getString("SITE_NAME"));
			s.setBlockName(rs.getString("BLOCK_NAME"));
			s.setBuildingNumber(rs.getString("BUILDING_NUMBER"));
			s.setApartmentNumber(rs.getString("APARTMENT_NUMBER"));
			s.setOrganization(rs.getString("ORGANIZATION"));
			s.setStatus((Integer) rs.getObject("STATUS", Integer.class));
			s.setLocation(rs.getString("LOCATION"));
			a = s;
		}
		// Id and VALID are set for all three kinds.
		a.setId(rs.getInt("ID"));
		a.setValid(rs.getShort("VALID"));
		return a;
	}

	private static AddressUsage mapUsage(ResultSet rs, Product product) throws SQLException {
		AddressUsage usage = new AddressUsage();
		usage.setId(rs.getInt("ID"));
		usage.setUsage(rs.getInt("USAGE_CODE"));
		usage.setUsageDescription(rs.getString("DESCRIPTION"));
		usage.setValid(rs.getShort("VALID"));
		usage.setProduct(product);
		// Only the address id is known here; callers replace this stub with a full address.
		AddressInfo info = new AddressInfo();
		info.setId(rs.getInt("ADDRESS_INFO_ID"));
		usage.setAddressInfo(info);
		return usage;
	}

	private HashMap usageTypes(String level, Integer type) throws ToskaException {
		// Any level other than C filters on PRODUCT_TYPE; a null type column means the code
		// applies to every type.
		String column = "C".equals(level) ? "CUSTOMER_TYPE" : "PRODUCT_TYPE";
		HashMap map = new HashMap();
		List rows = query("SELECT USAGE_CODE, DESCRIPTION FROM ADDRESS_USAGE_TYPE WHERE USAGE_LEVEL = ? AND (" + column
				+ " IS NULL OR " + column + " = ?)", ROW, level, type);
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			// When codes repeat, the description of the last row is kept.
			map.put(Integer.valueOf(((Number) row.get("USAGE_CODE")).intValue()), row.get("DESCRIPTION"));
		}
		return map;
	}

	/** Sets the names of the address's reference codes (a code not found leaves its name null). */
	private void fillNames(StreetAddress s) throws ToskaException {
		// A single DUAL row with scalar subqueries, so exactly one row comes back; a null code, or
		// one with no match, yields a null name. Street and avenue both read ADDRESS_ROAD.
		Map names = (Map) query("SELECT (SELECT NAME FROM ADDRESS_CITY WHERE ID = ?) CITY, (SELECT NAME FROM ADDRESS_DISTRICT "
				+ "WHERE ID = ?) DISTRICT, (SELECT NAME FROM ADDRESS_REGION WHERE ID = ?) REGION, (SELECT NAME FROM "
				+ "ADDRESS_VILLAGE WHERE ID = ?) VILLAGE, (SELECT NAME FROM ADDRESS_QUARTER WHERE ID = ?) QUARTER, (SELECT NAME "
				+ "FROM ADDRESS_ROAD WHERE ID = ?) STREET, (SELECT NAME FROM ADDRESS_ROAD WHERE ID = ?) AVENUE FROM DUAL", ROW,
				Integer.valueOf(s.getCityCode()), s.getDistrictCode(), s.getRegionCode(), s.getVillageCode(),
				s.getQuarterCode(), s.getStreetCode(), s.getAvenueCode()).get(0);
		s.setCityName((String) names.get("CITY"));
		s.setDistrictName((String) names.get("DISTRICT"));
		s.setRegionName((String) names.get("REGION"));
		s.setVillageName((String) names.get("VILLAGE"));
		s.setQuarterName((String) names.get("QUARTER"));
		s.setStreetName((String) names.get("STREET"));
		s.setAvenueName((String) names.get("AVENUE"));
	}

	/**
	 * The (ID, NAME) row named givenName, or else the one whose name stands in the text as whole
	 * words (the longest such name); null when none.
	 */
	private static Object[] match(List rows, String text, String givenName) {
		Object[] found = null;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			String name = fold((String) row.get("NAME"));
			// A given name must equal the row's name after folding, and the text is then not
			// looked at; otherwise the name must appear between spaces in the padded text.
			boolean matches = givenName != null ? name.equals(fold(givenName)) : text.indexOf(" " + name + " ") >= 0;
			// Among several matches the longest folded name wins, e.g. YENI MAHALLE over YENI when
			// both occur; on equal length the earlier row is kept.
			if (matches && (found == null || name.length() > fold((String) found[1]).length()))
				found = new Object[] { row.get("ID"), row.get("NAME") };
		}
		return found;
	}

	/** Upper case without Turkish letters and punctuation, so that names compare as typed. */
	private static String fold(String s) {
		if (s == null)
			return "";
		String upper = s.toUpperCase(TR);
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < upper.length(); i++) {
			char ch = upper.charAt(i);
			// For example, "Gül Sok., No:5" upper-cases to "GÜL SOK., NO:5" and folds to "GUL SOK
			// NO 5": Turkish capitals map to ASCII letters and other non-alphanumerics become
			// spaces.
			int turkish = "İŞĞÜÖÇ".indexOf(ch);
			out.append(turkish >= 0 ? "ISGUOC".charAt(turkish) : Character.isLetterOrDigit(ch) ? ch : ' ');
		}
		// Runs of spaces collapse to one and the ends are trimmed, which the space-padded search
		// in match relies on; null folds to an empty string.
		return out.toString().trim().replaceAll(" +", " ");
	}

	private static String suffix(String name, String suffix) {
		// A blank or null name gives null, which join then skips.
		return name == null || name.length() == 0 ? null : name + " " + suffix;
	}

	private static String prefix(String prefix, String value) {
		return value == null || value.length() == 0 ? null : prefix + value;
	}

	/**
	 * Null parts are dropped and the rest are separated by single spaces.
	 */
	private static String join(String... parts) {
		StringBuffer line = new StringBuffer();
		for (int i = 0; i < parts.length; i++)
			if (parts[i] != null)
				line.append(line.length() > 0 ? " " : "").append(parts[i]);
		return line.toString();
	}

	private static int intValue(Object number) {
		return number == null ? 0 : ((Number) number).intValue();
	}

	private static Timestamp timestamp(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	/**
	 * A null user leaves the user columns null.
	 */
	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private List query(String sql, RowMapper mapper, Object... params) throws ToskaException {
		// The cast holds because a non-null mapper makes execute return the row list.
		return (List) execute(sql, mapper, params);
	}

	private int update(String sql, Object... params) throws ToskaException {
		// A null mapper makes execute run executeUpdate and return its count.
		return ((Integer) execute(sql, null, params)).intValue();
	}

	/** Runs a statement with its parameters: a select's rows through the mapper, else the update count. */
	private Object execute(String sql, RowMapper mapper, Object[] params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			// A new connection is opened for each statement and closed in finally on every path.
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			// Parameters bind in array order to the 1-based placeholders.
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			ResultSet rs = ps.executeQuery();
			List rows = new ArrayList();
			while (rs.next())
				rows.add(mapper.map(rs));
			return rows;
		} catch (SQLException e) {
			// Failures are logged with the SQL and rethrown as ToskaException, keeping the cause.
			log.error("Address statement failed: " + e.getMessage() + " SQL: " + sql);
			throw new ToskaException("Address operation failed: " + e.getMessage(), e);
		} finally {
			// A failure to close is only logged, so it cannot replace the statement's result or
			// exception.
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Address statement: close failed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
