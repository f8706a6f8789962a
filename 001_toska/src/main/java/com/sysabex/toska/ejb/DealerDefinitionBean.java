/*
 * Keeps the dealer organisation tables in QDB: reads them by optional criteria, inserts rows under
 * sequence ids, updates them and changes their status. Each read builds a Where from a fixed
 * select, adding one AND condition per given criterion. It then runs it through query with a
 * RowMapper that turns each row into a model object, returning a Vector. Inserts go through
 * insert, which takes the next value of the table's sequence as the first parameter; updates go
 * through updateOne, which fails when no row changes. Each call opens its own QDB connection and
 * closes it in finally, so calls share only the constants and the inherited log.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSAddressInfo;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.dealer.City;
import com.sysabex.toska.model.dealer.Dealer;
import com.sysabex.toska.model.dealer.DealerType;
import com.sysabex.toska.model.dealer.District;
import com.sysabex.toska.model.dealer.Region;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Definition of the dealer organisation in QDB: sales regions, their cities and districts, dealer
 * types, the main dealers (TBO, IS_TBO 1) and the dealers under them. Every row has a status
 * (CSTATKOD code value, 1 active) and the user and date of its creation and last change. Names
 * are unique within their parent and dealer codes are unique, so a duplicate is refused.
 */
@SuppressWarnings("deprecation")
public class DealerDefinitionBean extends EJBBase {

	/** Status of a new row whose status is not given. */
	public static final int ACTIVE = 1;
	/** getTBOCustomerId order types: what the customer information is. */
	public static final int BY_DEALER_CODE = 1;
	public static final int BY_GSM_NO = 2;

	/**
	 * The WHERE 1 = 1 lets Where append every condition as " AND ...", whether or not it is the
	 * first one.
	 */
	private static final String SELECT_REGION = "SELECT ID, NAME, STATUS FROM DEALER_REGION r WHERE 1 = 1";
	/**
	 * The inner join returns each city with its region's id and name; a city whose region row is
	 * missing is not returned.
	 */
	private static final String SELECT_CITY = "SELECT c.ID, c.NAME, c.STATUS, r.ID REGION_ID, r.NAME REGION_NAME "
			+ "FROM DEALER_CITY c JOIN DEALER_REGION r ON r.ID = c.REGION_ID WHERE 1 = 1";
	private static final String SELECT_DISTRICT = "SELECT s.ID, s.NAME, s.STATUS, c.ID CITY_ID, c.NAME CITY_NAME "
			+ "FROM DEALER_DISTRICT s JOIN DEALER_CITY c ON c.ID = s.CITY_ID WHERE 1 = 1";
	private static final String SELECT_TYPE = "SELECT ID, DESCRIPTION, TAM_TYPE FROM DEALER_TYPE t WHERE 1 = 1";
	/**
	 * The left joins keep dealers that lack a type, region, city, district or TBO. The self-join
	 * under alias b gives a dealer's TBO code and name. The aliases d, t, r, c, s and b are the
	 * ones dealerWhere filters on.
	 */
	private static final String SELECT_DEALER = "SELECT d.ID, d.CODE, d.NAME, d.FULL_NAME, d.GSM_NO, d.STATUS, "
			+ "d.STREET, d.STREET_NO, d.ZIP, d.ADDRESS_CITY, d.COUNTY, d.PHONE, t.ID TYPE_ID, t.DESCRIPTION TYPE_DESC, "
			+ "t.TAM_TYPE, r.ID REGION_ID, r.NAME REGION_NAME, c.ID CITY_ID, c.NAME CITY_NAME, s.ID DISTRICT_ID, "
			+ "s.NAME DISTRICT_NAME, b.ID TBO_ID, b.CODE TBO_CODE, b.NAME TBO_NAME FROM DEALER d "
			+ "LEFT JOIN DEALER_TYPE t ON t.ID = d.DEALER_TYPE_ID LEFT JOIN DEALER_REGION r ON r.ID = d.REGION_ID "
			+ "LEFT JOIN DEALER_CITY c ON c.ID = d.CITY_ID LEFT JOIN DEALER_DISTRICT s ON s.ID = d.DISTRICT_ID "
			+ "LEFT JOIN DEALER b ON b.ID = d.TBO_ID WHERE 1 = 1";

	/**
	 * These 16 columns must stay in the order of dealerValues. updateDealer turns the list into
	 * "CODE = ?, NAME = ?, ... TBO_ID = ?" by replacing each comma with " = ?," and appending a
	 * last " = ?".
	 */
	private static final String DEALER_COLUMNS = "CODE, NAME, FULL_NAME, GSM_NO, DEALER_TYPE_ID, REGION_ID, CITY_ID, "
			+ "DISTRICT_ID, STATUS, STREET, STREET_NO, ZIP, ADDRESS_CITY, COUNTY, PHONE, TBO_ID";

	/**
	 * query calls this once for each row, after rs.next() has moved to it; it must read the
	 * current row only.
	 */
	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("DealerDefinitionBean created");
	}

	// ---------------------------------------------------------------- reads

	/** Regions matching the criteria's id, name prefix and status (each when given). */
	public Vector readRegions(Region criteria) throws ToskaException {
		Where w = new Where(SELECT_REGION);
		// id() turns an id of 0 or less into null, and value() turns a missing status into null,
		// so eq skips them; like skips a blank name. For example, id 0 and name " ist" add only "
		// AND UPPER(r.NAME) LIKE ?" with "IST%".
		if (criteria != null)
			w.eq("r.ID", id(criteria.getId())).like("r.NAME", criteria.getName()).eq("r.STATUS", value(criteria.getStatus()));
		return query("readRegions", w.orderBy("r.NAME"), DealerDefinitionBean::toRegion);
	}

	/** Cities matching the criteria's id, name prefix, region and status (each when given). */
	public Vector readCities(City criteria) throws ToskaException {
		Where w = new Where(SELECT_CITY);
		// The region filters only when a region is given and its id is positive.
		if (criteria != null)
			w.eq("c.ID", id(criteria.getId())).like("c.NAME", criteria.getName())
					.eq("r.ID", criteria.getRegion() == null ? null : id(criteria.getRegion().getId()))
					.eq("c.STATUS", value(criteria.getStatus()));
		return query("readCities", w.orderBy("c.NAME"), DealerDefinitionBean::toCity);
	}

	/** The cities of the region given by id, or else by name. */
	public Vector readCitiesByRegion(Region criteria) throws ToskaException {
		require(criteria != null && (criteria.getId() > 0 || criteria.getName() != null), "A region is required");
		Where w = new Where(SELECT_CITY).eq("r.ID", id(criteria.getId()));
		// The name is matched exactly (eq, not like) and only when the id is not positive; a
		// positive id makes the name irrelevant.
		if (criteria.getId() <= 0)
			w.eq("r.NAME", criteria.getName());
		return query("readCitiesByRegion", w.orderBy("c.NAME"), DealerDefinitionBean::toCity);
	}

	/** Districts matching the criteria's id, name prefix, city and status (each when given). */
	public Vector readDistricts(District criteria) throws ToskaException {
		Where w = new Where(SELECT_DISTRICT);
		if (criteria != null)
			w.eq("s.ID", id(criteria.getId())).like("s.NAME", criteria.getName())
					.eq("c.ID", criteria.getCity() == null ? null : id(criteria.getCity().getId()))
					.eq("s.STATUS", value(criteria.getStatus()));
		return query("readDistricts", w.orderBy("s.NAME"), DealerDefinitionBean::toDistrict);
	}

	/** Dealers and TBOs matching the criteria. */
	public Vector readDealersList(Dealer dealer) throws ToskaException {
		return query("readDealersList", dealerWhere(dealer).orderBy("d.CODE"), DealerDefinitionBean::toDealer);
	}

	/** The first dealer matching the criteria (usually its id or code). */
	public Dealer readDealer(Dealer criteria) throws ToskaException {
		require(criteria != null, "Dealer criteria are required");
		Vector dealers = readDealersList(criteria);
		// With criteria that set no field, no condition is added, so every dealer is read and the
		// one with the lowest code is returned.
		if (dealers.isEmpty())
			throw new ToskaException("No dealer found for id " + criteria.getId() + ", code " + criteria.getCode());
		return (Dealer) dealers.get(0);
	}

	/** TBOs matching the criteria. */
	public Vector readTBO(Dealer criteria) throws ToskaException {
		// The TBO condition is appended after the dealer criteria and before the ORDER BY, which
		// must come last.
		return query("readTBO", dealerWhere(criteria).eq("d.IS_TBO", 1).orderBy("d.CODE"), DealerDefinitionBean::toDealer);
	}

	public Vector readTBOByRegion(Region criteria) throws ToskaException {
		// The region is the TBO's own REGION_ID. Status is not filtered, so inactive TBOs are
		// included.
		require(criteria != null && criteria.getId() > 0, "A region id is required");
		Where w = new Where(SELECT_DEALER).eq("d.IS_TBO", 1).eq("d.REGION_ID", criteria.getId());
		return query("readTBOByRegion", w.orderBy("d.CODE"), DealerDefinitionBean::toDealer);
	}

	public Vector readTBOByCity(City criteria) throws ToskaException {
		require(criteria != null && criteria.getId() > 0, "A city id is required");
		Where w = new Where(SELECT_DEALER).eq("d.IS_TBO", 1).eq("d.CITY_ID", criteria.getId());
		return query("readTBOByCity", w.orderBy("d.CODE"), DealerDefinitionBean::toDealer);
	}

	public Vector readDealerTypes(DealerType criteria) throws ToskaException {
		Where w = new Where(SELECT_TYPE);
		if (criteria != null)
			w.eq("t.ID", id(criteria.getId())).like("t.DESCRIPTION", criteria.getDesc()).eq("t.TAM_TYPE", id(criteria.getTamType()));
		return query("readDealerTypes", w.orderBy("t.ID"), rs -> {
			DealerType type = new DealerType();
			type.setId(rs.getInt("ID"));
			type.setDesc(rs.getString("DESCRIPTION"));
			type.setTamType(rs.getInt("TAM_TYPE"));
			return type;
		});
	}

	// ---------------------------------------------------------------- inserts, returning the new id

	public int insertRegion(Region region, User user) throws ToskaException {
		// A missing status becomes ACTIVE and a missing user writes a null GENERATING_USER; insert
		// puts the new id in front of these values.
		require(region != null && region.getName() != null, "A region name is required");
		return insert("insertRegion", "INSERT INTO DEALER_REGION (ID, NAME, STATUS, GENERATION_DATE, GENERATING_USER) "
				+ "VALUES (?, ?, ?, SYSDATE, ?)", region.getName(), status(region.getStatus()), uid(user));
	}

	public int insertCity(City city, User user) throws ToskaException {
		require(city != null && city.getName() != null && city.getRegion() != null, "A city name and region are required");
		// REGION_ID gets the region's id as it stands; only the region object itself is required.
		return insert("insertCity", "INSERT INTO DEALER_CITY (ID, NAME, REGION_ID, STATUS, GENERATION_DATE, "
				+ "GENERATING_USER) VALUES (?, ?, ?, ?, SYSDATE, ?)", city.getName(), city.getRegion().getId(),
				status(city.getStatus()), uid(user));
	}

	public int insertDistrict(District district, User user) throws ToskaException {
		require(district != null && district.getName() != null && district.getCity() != null,
				"A district name and city are required");
		return insert("insertDistrict", "INSERT INTO DEALER_DISTRICT (ID, NAME, CITY_ID, STATUS, GENERATION_DATE, "
				+ "GENERATING_USER) VALUES (?, ?, ?, ?, SYSDATE, ?)", district.getName(), district.getCity().getId(),
				status(district.getStatus()), uid(user));
	}

	public int insertTBO(Dealer tbo, User user) throws ToskaException {
		// As a TBO, the row skips checkTBO, gets a null TBO_ID and IS_TBO 1.
		return insertDealer("insertTBO", tbo, true, user);
	}

	/** A dealer; its TBO, when given, must be a TBO. */
	public int insertDealer(Dealer dealer, User user) throws ToskaException {
		return insertDealer("insertDealer", dealer, false, user);
	}

	// ---------------------------------------------------------------- updates

	public void updateRegion(Region region, User user) throws ToskaException {
		require(region != null && region.getName() != null, "A region name is required");
		// Status is not touched here; it changes only through updateRegionStatus. An id that
		// matches no row makes updateOne fail.
		updateOne("updateRegion", "UPDATE DEALER_REGION SET NAME = ?, MODIFICATION_DATE = SYSDATE, MODIFICATION_USER = ? "
				+ "WHERE ID = ?", region.getName(), uid(user), region.getId());
	}

	public void updateCity(City city, User user) throws ToskaException {
		require(city != null && city.getName() != null && city.getRegion() != null, "A city name and region are required");
		updateOne("updateCity", "UPDATE DEALER_CITY SET NAME = ?, REGION_ID = ?, MODIFICATION_DATE = SYSDATE, "
				+ "MODIFICATION_USER = ? WHERE ID = ?", city.getName(), city.getRegion().getId(), uid(user), city.getId());
	}

	public void updateDistrict(District dst, User user) throws ToskaException {
		require(dst != null && dst.getName() != null && dst.getCity() != null, "A district name and city are required");
		updateOne("updateDistrict", "UPDATE DEALER_DISTRICT SET NAME = ?, CITY_ID = ?, MODIFICATION_DATE = SYSDATE, "
				+ "MODIFICATION_USER = ? WHERE ID = ?", dst.getName(), dst.getCity().getId(), uid(user), dst.getId());
	}

	public void updateTBO(Dealer tbo, User user) throws ToskaException {
		// The WHERE clause requires IS_TBO = 1, so passing a plain dealer here fails with "no such
		// row".
		updateDealer("updateTBO", tbo, true, user);
	}

	public void updateDealer(Dealer dealer, User user) throws ToskaException {
		updateDealer("updateDealer", dealer, false, user);
	}

	// ---------------------------------------------------------------- status updates

	public void updateRegionStatus(Region region, User user) throws ToskaException {
		require(region != null && region.getStatus() != null, "A region status is required");
		updateStatus("updateRegionStatus", "DEALER_REGION", "", region.getStatus(), region.getId(), user);
	}

	public void updateCityStatus(City city, User user) throws ToskaException {
		require(city != null && city.getStatus() != null, "A city status is required");
		updateStatus("updateCityStatus", "DEALER_CITY", "", city.getStatus(), city.getId(), user);
	}

	public void updateDistrictStatus(District dst, User user) throws ToskaException {
		require(dst != null && dst.getStatus() != null, "A district status is required");
		updateStatus("updateDistrictStatus", "DEALER_DISTRICT", "", dst.getStatus(), dst.getId(), user);
	}

	public void updateTBOStatus(Dealer tbo, User user) throws ToskaException {
		require(tbo != null && tbo.getStatus() != null, "A TBO status is required");
		// The IS_TBO condition keeps TBO and dealer status changes apart: changing a dealer
		// through updateTBOStatus matches no row and fails.
		updateStatus("updateTBOStatus", "DEALER", " AND IS_TBO = 1", tbo.getStatus(), tbo.getId(), user);
	}

	public void updateDealerStatus(Dealer dlr, User user) throws ToskaException {
		require(dlr != null && dlr.getStatus() != null, "A dealer status is required");
		updateStatus("updateDealerStatus", "DEALER", " AND IS_TBO = 0", dlr.getStatus(), dlr.getId(), user);
	}

	/**
	 * The customer id of the TBO the customer information names: its dealer code (BY_DEALER_CODE)
	 * or GSM number (BY_GSM_NO).
	 */
	public String getTBOCustomerId(int orderType, String customerInfo) throws ToskaException {
		// An unknown order type leaves the column null and is refused before any query runs.
		String column = orderType == BY_DEALER_CODE ? "CODE" : orderType == BY_GSM_NO ? "GSM_NO" : null;
		require(column != null, "Unknown order type " + orderType);
		require(customerInfo != null, "Customer information is required");
		// The trimmed value must match exactly. Without an ORDER BY, the database decides which
		// row comes first when several TBOs match.
		Vector ids = query("getTBOCustomerId", new Where("SELECT CUSTOMER_ID FROM DEALER WHERE IS_TBO = 1")
				.eq(column, customerInfo.trim()), rs -> rs.getString("CUSTOMER_ID"));
		// A TBO found without a CUSTOMER_ID counts as not found.
		if (ids.isEmpty() || ids.get(0) == null)
			throw new ToskaException("No TBO customer for " + customerInfo);
		return (String) ids.get(0);
	}

	// ---------------------------------------------------------------- dealers

	private int insertDealer(String method, Dealer dealer, boolean tbo, User user) throws ToskaException {
		require(dealer != null && dealer.getCode() != null && dealer.getName() != null, "A dealer code and name are required");
		// Only a plain dealer has its TBO checked before the insert.
		if (!tbo)
			checkTBO(dealer);
		// The 18 placeholders before SYSDATE are ID, the 16 DEALER_COLUMNS and IS_TBO, and the
		// last one is the user. That makes 19 parameters: the id from insert, 16 dealerValues, the
		// TBO flag and the uid.
		return insert(method, "INSERT INTO DEALER (ID, " + DEALER_COLUMNS + ", IS_TBO, GENERATION_DATE, GENERATING_USER) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, ?)",
				append(dealerValues(dealer, tbo), tbo ? 1 : 0, uid(user)));
	}

	private void updateDealer(String method, Dealer dealer, boolean tbo, User user) throws ToskaException {
		require(dealer != null && dealer.getCode() != null && dealer.getName() != null, "A dealer code and name are required");
		if (!tbo)
			checkTBO(dealer);
		// The 19 parameters are the 16 column values, the modifying user, the id and the TBO flag.
		// Because of the flag, a TBO cannot be updated as a dealer or a dealer as a TBO.
		updateOne(method, "UPDATE DEALER SET " + DEALER_COLUMNS.replace(",", " = ?,") + " = ?, MODIFICATION_DATE = SYSDATE, "
				+ "MODIFICATION_USER = ? WHERE ID = ? AND IS_TBO = ?", append(dealerValues(dealer, tbo), uid(user),
				dealer.getId(), tbo ? 1 : 0));
	}

	/** The TBO of a dealer, when given, must be a TBO. */
	private void checkTBO(Dealer dealer) throws ToskaException {
		// A dealer without a TBO, or with a TBO id of 0 or less, is saved without the check and
		// gets a null TBO_ID.
		if (dealer.getTBO() == null || dealer.getTBO().getId() <= 0)
			return;
		// Only IS_TBO is checked, not the status, so an inactive TBO is accepted.
		Vector found = query("checkTBO", new Where("SELECT ID FROM DEALER WHERE IS_TBO = 1").eq("ID", dealer.getTBO().getId()),
				rs -> rs.getInt("ID"));
		if (found.isEmpty())
			throw new ToskaException("Dealer " + dealer.getTBO().getId() + " is not a TBO");
	}

	/** The values of DEALER_COLUMNS, in order. */
	private static Object[] dealerValues(Dealer d, boolean tbo) {
		// A missing address is replaced by a fresh BSCSAddressInfo, so the address columns take
		// that object's values instead of causing a null dereference.
		BSCSAddressInfo a = d.getAddress() == null ? new BSCSAddressInfo() : d.getAddress();
		// Ids of 0 or less are written as NULL and a missing status as ACTIVE. A TBO's own TBO_ID
		// is always NULL.
		return new Object[] { d.getCode(), d.getName(), d.getFullName(), d.getGsmNo(),
				d.getDealerType() == null ? null : id(d.getDealerType().getId()),
				d.getRegion() == null ? null : id(d.getRegion().getId()),
				d.getCity() == null ? null : id(d.getCity().getId()),
				d.getDistrict() == null ? null : id(d.getDistrict().getId()), status(d.getStatus()), a.getStreet(),
				a.getStreetNo(), a.getZip(), a.getCity(), a.getCounty(), a.getPhone(),
				tbo || d.getTBO() == null ? null : id(d.getTBO().getId()) };
	}

	private static Where dealerWhere(Dealer c) {
		Where w = new Where(SELECT_DEALER);
		// Code and GSM number are matched exactly; only the name is matched by prefix. b.ID
		// filters on the dealer's TBO.
		if (c != null)
			w.eq("d.ID", id(c.getId())).eq("d.CODE", c.getCode()).like("d.NAME", c.getName()).eq("d.GSM_NO", c.getGsmNo())
					.eq("t.ID", c.getDealerType() == null ? null : id(c.getDealerType().getId()))
					.eq("r.ID", c.getRegion() == null ? null : id(c.getRegion().getId()))
					.eq("c.ID", c.getCity() == null ? null : id(c.getCity().getId()))
					.eq("s.ID", c.getDistrict() == null ? null : id(c.getDistrict().getId()))
					.eq("b.ID", c.getTBO() == null ? null : id(c.getTBO().getId())).eq("d.STATUS", value(c.getStatus()));
		return w;
	}

	// ---------------------------------------------------------------- row mapping

	private static Region toRegion(ResultSet rs) throws SQLException {
		Region region = region(rs.getInt("ID"), rs.getString("NAME"));
		// The status number is wrapped in a CSTATKOD code by toStatus.
		region.setStatus(toStatus(rs.getInt("STATUS")));
		return region;
	}

	private static City toCity(ResultSet rs) throws SQLException {
		City city = city(rs.getInt("ID"), rs.getString("NAME"));
		city.setStatus(toStatus(rs.getInt("STATUS")));
		// The region carries only the id and name from the joined row; its status is not set.
		city.setRegion(region(rs.getInt("REGION_ID"), rs.getString("REGION_NAME")));
		return city;
	}

	private static District toDistrict(ResultSet rs) throws SQLException {
		District district = new District();
		district.setId(rs.getInt("ID"));
		district.setName(rs.getString("NAME"));
		district.setStatus(toStatus(rs.getInt("STATUS")));
		district.setCity(city(rs.getInt("CITY_ID"), rs.getString("CITY_NAME")));
		return district;
	}

	/**
	 * Builds the dealer and its related objects from one SELECT_DEALER row. The address is always
	 * set, even when all of its columns are null.
	 */
	private static Dealer toDealer(ResultSet rs) throws SQLException {
		Dealer dealer = new Dealer();
		dealer.setId(rs.getInt("ID"));
		dealer.setCode(rs.getString("CODE"));
		dealer.setName(rs.getString("NAME"));
		dealer.setFullName(rs.getString("FULL_NAME"));
		dealer.setGsmNo(rs.getString("GSM_NO"));
		dealer.setStatus(toStatus(rs.getInt("STATUS")));
		BSCSAddressInfo address = new BSCSAddressInfo();
		address.setStreet(rs.getString("STREET"));
		address.setStreetNo(rs.getString("STREET_NO"));
		address.setZip(rs.getString("ZIP"));
		address.setCity(rs.getString("ADDRESS_CITY"));
		address.setCounty(rs.getString("COUNTY"));
		address.setPhone(rs.getString("PHONE"));
		dealer.setAddress(address);
		// getInt returns 0 for SQL NULL, so getObject is checked first: a relation missing through
		// the left join leaves its field unset instead of an object with id 0.
		if (rs.getObject("TYPE_ID") != null) {
			DealerType type = new DealerType();
			type.setId(rs.getInt("TYPE_ID"));
			type.setDesc(rs.getString("TYPE_DESC"));
			type.setTamType(rs.getInt("TAM_TYPE"));
			dealer.setDealerType(type);
		}
		if (rs.getObject("REGION_ID") != null)
			dealer.setRegion(region(rs.getInt("REGION_ID"), rs.getString("REGION_NAME")));
		if (rs.getObject("CITY_ID") != null)
			dealer.setCity(city(rs.getInt("CITY_ID"), rs.getString("CITY_NAME")));
		if (rs.getObject("DISTRICT_ID") != null) {
			District district = new District();
			district.setId(rs.getInt("DISTRICT_ID"));
			district.setName(rs.getString("DISTRICT_NAME"));
			dealer.setDistrict(district);
		}
		// The TBO is filled only with its id, code and name from the self-join.
		if (rs.getObject("TBO_ID") != null) {
			Dealer tbo = new Dealer();
			tbo.setId(rs.getInt("TBO_ID"));
			tbo.setCode(rs.getString("TBO_CODE"));
			tbo.setName(rs.getString("TBO_NAME"));
			dealer.setTBO(tbo);
		}
		return dealer;
	}

	private static Region region(int id, String name) {
		Region region = new Region();
		region.setId(id);
		region.setName(name);
		return region;
	}

	private static City city(int id, String name) {
		City city = new City();
		city.setId(id);
		city.setName(name);
		return city;
	}

	/**
	 * Every status read back gets the CSTATKOD category; only the value comes from the row.
	 */
	private static Code toStatus(int value) {
		Code status = new Code();
		status.setCategory("CSTATKOD");
		status.setValue(value);
		return status;
	}

	// ---------------------------------------------------------------- statements

	/** A select with optional conditions, each added when its value is given. */
	private static class Where {
		final StringBuilder sql;
		final List<Object> params = new ArrayList<Object>();

		Where(String select) {
			sql = new StringBuilder(select);
		}

		/**
		 * A null value adds nothing, which makes every criterion optional; callers pass ids
		 * through id() so that 0 counts as not given.
		 */
		Where eq(String column, Object value) {
			if (value != null) {
				sql.append(" AND ").append(column).append(" = ?");
				params.add(value);
			}
			return this;
		}

		Where like(String column, String prefix) {
			// The comparison uses UPPER on both sides, so it is a case-insensitive prefix match;
			// for example, " ank " becomes the parameter "ANK%".
			if (prefix != null && prefix.trim().length() > 0) {
				sql.append(" AND UPPER(").append(column).append(") LIKE ?");
				params.add(prefix.trim().toUpperCase() + "%");
			}
			return this;
		}

		Where orderBy(String column) {
			sql.append(" ORDER BY ").append(column);
			return this;
		}
	}

	private Vector query(String method, Where w, RowMapper mapper) throws ToskaException {
		// try-with-resources closes the result set and statement before finally closes the
		// connection.
		Connection conn = getQDBConnection(false);
		try (PreparedStatement ps = prepare(conn, w.sql.toString(), w.params.toArray()); ResultSet rs = ps.executeQuery()) {
			Vector rows = new Vector();
			while (rs.next())
				rows.add(mapper.map(rs));
			log.debug(method + ": " + rows.size() + " rows, params " + w.params);
			return rows;
		} catch (SQLException e) {
			throw failed(method, e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Inserts a row under the next id of the table's sequence, the first parameter. */
	private int insert(String method, String sql, Object... values) throws ToskaException {
		// The table name is the text between "INSERT INTO " and the next space; for example,
		// DEALER_REGION gives DEALER_REGION_SEQ.NEXTVAL. Each insert must therefore name its table
		// followed by a space, and ID must be its first column.
		String table = sql.substring("INSERT INTO ".length(), sql.indexOf(' ', "INSERT INTO ".length()));
		Connection conn = getQDBConnection(false);
		try (PreparedStatement seq = conn.prepareStatement("SELECT " + table + "_SEQ.NEXTVAL FROM DUAL");
				ResultSet rs = seq.executeQuery()) {
			rs.next();
			int id = rs.getInt(1);
			// The sequence value becomes parameter 1, ahead of the caller's values.
			Object[] params = new Object[values.length + 1];
			params[0] = id;
			System.arraycopy(values, 0, params, 1, values.length);
			// The sequence read and the insert run on the same connection.
			try (PreparedStatement ps = prepare(conn, sql, params)) {
				ps.executeUpdate();
			}
			log.info(method + ": " + table + " " + id + " inserted");
			return id;
		} catch (SQLException e) {
			throw failed(method, e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Runs an update that must change a row. */
	private void updateOne(String method, String sql, Object... params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try (PreparedStatement ps = prepare(conn, sql, params)) {
			// The ToskaException for zero rows is not an SQLException, so it passes through
			// unwrapped; finally still closes the connection.
			if (ps.executeUpdate() == 0)
				throw new ToskaException(method + ": no such row");
			log.info(method + " done");
		} catch (SQLException e) {
			throw failed(method, e);
		} finally {
			closeConnection(conn);
		}
	}

	private void updateStatus(String method, String table, String condition, Code status, int id, User user)
			throws ToskaException {
		// The condition is appended after the id test; it is empty for the region, city and
		// district tables.
		updateOne(method, "UPDATE " + table + " SET STATUS = ?, MODIFICATION_DATE = SYSDATE, MODIFICATION_USER = ? "
				+ "WHERE ID = ?" + condition, status.getValue(), uid(user), id);
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		// JDBC parameters are 1-based, so array element i binds to placeholder i + 1.
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	/**
	 * Logs the failure and returns the exception for the caller to throw, keeping the SQLException
	 * as its cause.
	 */
	private ToskaException failed(String method, SQLException e) {
		log.error(method + " failed: " + e.getMessage());
		return new ToskaException(method + " failed: " + e.getMessage(), e);
	}

	private static void require(boolean condition, String message) throws ToskaException {
		if (!condition)
			throw new ToskaException(message);
	}

	private static Object[] append(Object[] values, Object... more) {
		Object[] all = new Object[values.length + more.length];
		System.arraycopy(values, 0, all, 0, values.length);
		System.arraycopy(more, 0, all, values.length, more.length);
		return all;
	}

	/** An id criterion: given when positive. */
	private static Integer id(int id) {
		return id > 0 ? Integer.valueOf(id) : null;
	}

	/**
	 * Unlike status(), a missing status stays null here, so in criteria it means "any status".
	 */
	private static Integer value(Code status) {
		return status == null ? null : Integer.valueOf(status.getValue());
	}

	private static int status(Code status) {
		// For writes, a missing status defaults to ACTIVE.
		return status == null ? ACTIVE : status.getValue();
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}
}
