/*
 * Reads sales points and roaming partner data from one database and returns them as typed model
 * arrays. Each public method builds its SQL and hands a lambda to emptor, which opens a
 * connection, runs the lambda through CustomerRows.query with a row mapper, and closes the
 * connection in a finally block. The sales point lookups share tams, which adds one placeholder
 * per type plus optional city and county conditions. The operator lookups share operators, which
 * joins each operator with its country and maps rows with operator. Name lists go through strings,
 * which reads the first column of each row.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.RoamingOperator;
import com.sysabex.toska.model.core.Tam;
import com.sysabex.toska.model.core.TamCity;
import com.sysabex.toska.model.core.TamCounty;
import com.sysabex.toska.model.core.TamDistrict;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The EmptorCell database (data source emptorcell): the sales points (TAM table: TYPE TAM dealer,
 * EXTRA point, DIJITAL store, KHM fast payment centre) by city (TAM_CITY), county (TAM_COUNTY) and
 * district (TAM_DISTRICT); and the roaming partners (ROAMING_OPERATOR, flags GSM/GPRS/USSD/CAMEL)
 * of the countries (ROAMING_COUNTRY, names and continents in Turkish and English) with their short
 * codes (ROAMING_SHORT_CODE).
 */
public class EmptorOperationsBean extends EJBBase {

	/**
	 * The TYPE values of the sales points; tams and getKhms bind them as parameters rather than
	 * pasting them into the SQL.
	 */
	static final String TAM = "TAM", EXTRA = "EXTRA", DIJITAL = "DIJITAL", KHM = "KHM";

	/**
	 * Base of every sales point query: only STATUS 1 rows are read, and callers append further "
	 * AND" conditions, so this must stay a complete WHERE clause.
	 */
	private static final String TAMS = "SELECT * FROM TAM WHERE STATUS = 1";

	/**
	 * Column prefix for every query mapped by operator: operator reads these country columns by
	 * name, and O.* supplies the operator's own columns, so any such query must begin with this
	 * text and join through OPERATOR_FROM.
	 */
	private static final String OPERATOR_COLUMNS = "SELECT O.*, C.NAME_TR, C.NAME_EN, C.INTERNATIONAL_ACCESS_CODE, "
			+ "C.POLICE, C.AMBULANCE, C.DIRECTORY_SERVICE";
	/**
	 * The aliases O and C are also used by ANY_NAME and by the WHERE text callers pass to
	 * operators, so renaming one means renaming all of them.
	 */
	private static final String OPERATOR_FROM = " FROM ROAMING_OPERATOR O JOIN ROAMING_COUNTRY C ON C.CODE = O.COUNTRY_CODE";

	/** A country given without a language: its code or its name in either language. */
	private static final String ANY_NAME = "(C.CODE = ? OR C.NAME_TR = ? OR C.NAME_EN = ?)";

	/**
	 * Called by the EJB container when it creates the bean instance; it only logs.
	 */
	public void ejbCreate() {
		log.debug("EmptorOperationsBean created");
	}

	/**
	 * The correlated subquery counts each city's counties, so a city without counties is still
	 * listed, with a count of 0.
	 */
	public TamCity[] getCities() throws ToskaException {
		List list = emptor(c -> CustomerRows.query(c, "SELECT T.CODE, T.NAME, (SELECT COUNT(*) FROM TAM_COUNTY K "
				+ "WHERE K.CITY_CODE = T.CODE) COUNTY_COUNT FROM TAM_CITY T ORDER BY T.NAME", rs -> {
			TamCity city = new TamCity();
			city.setCode(rs.getString("CODE"));
			city.setName(rs.getString("NAME"));
			city.setCountyCount(rs.getInt("COUNTY_COUNT"));
			return city;
		}));
		// The list is raw, so the cast is needed; the presized array makes toArray fill and return
		// a TamCity[].
		return (TamCity[]) list.toArray(new TamCity[list.size()]);
	}

	/**
	 * The counties of one city, ordered by name; an unknown city code gives an empty array.
	 */
	public TamCounty[] getCountiesByCity(String cityCode) throws ToskaException {
		List list = emptor(c -> CustomerRows.query(c, "SELECT * FROM TAM_COUNTY WHERE CITY_CODE = ? ORDER BY NAME", rs -> {
			TamCounty county = new TamCounty();
			county.setCode(rs.getString("CODE"));
			county.setName(rs.getString("NAME"));
			county.setCityCode(rs.getString("CITY_CODE"));
			return county;
		}, cityCode));
		return (TamCounty[]) list.toArray(new TamCounty[list.size()]);
	}

	/**
	 * The districts of one county, ordered by name; an unknown county code gives an empty array.
	 */
	public TamDistrict[] getDistrictsByCounty(String countyCode) throws ToskaException {
		List list = emptor(c -> CustomerRows.query(c, "SELECT * FROM TAM_DISTRICT WHERE COUNTY_CODE = ? ORDER BY NAME", rs -> {
			TamDistrict district = new TamDistrict();
			district.setCode(rs.getString("CODE"));
			district.setName(rs.getString("NAME"));
			district.setCountyCode(rs.getString("COUNTY_CODE"));
			return district;
		}, countyCode));
		return (TamDistrict[]) list.toArray(new TamDistrict[list.size()]);
	}

	/** Every sales point of the city (and county, when given) but the fast payment centres. */
	public Tam[] getTams(String cityCode, String countyCode) throws ToskaException {
		// Three types give the IN list three placeholders, bound in this order before any city or
		// county value.
		return tams(cityCode, countyCode, TAM, EXTRA, DIJITAL);
	}

	/**
	 * A single type gives "IN (?)", so only dealer points are returned.
	 */
	public Tam[] getOnlyTams(String cityCode, String countyCode) throws ToskaException {
		return tams(cityCode, countyCode, TAM);
	}

	public Tam[] getOnlyExtras(String cityCode, String countyCode) throws ToskaException {
		return tams(cityCode, countyCode, EXTRA);
	}

	public Tam[] getTurkcelStores(String cityCode, String countyCode) throws ToskaException {
		return tams(cityCode, countyCode, EXTRA, DIJITAL);
	}

	/**
	 * The fast payment centres of the merchant (any, when null), nearest first to the given
	 * longitude and latitude when both are given.
	 */
	public Tam[] getKhms(String merchantCode, String comLng, String comLat) throws ToskaException {
		// The KHM type is the first parameter because TYPE = ? is the first placeholder; filter
		// then appends its condition and value together, keeping both in step.
		StringBuffer sql = new StringBuffer(TAMS + " AND TYPE = ?");
		List params = new ArrayList();
		params.add(KHM);
		// A null merchantCode adds no condition, so centres of every merchant are returned.
		filter(sql, params, "MERCHANT_CODE", merchantCode);
		// The database sorts by name, and that order stays when no coordinates are given; because
		// Collections.sort is stable, points at equal distance also keep it.
		List list = emptor(c -> CustomerRows.query(c, sql + " ORDER BY NAME", EmptorOperationsBean::tam, params.toArray()));
		if (comLng != null && comLat != null) {
			// Both coordinates are parsed before sorting, so a malformed one throws ToskaException
			// and nothing is returned.
			double lng = number(comLng), lat = number(comLat);
			// Points whose own coordinates cannot be parsed get Double.MAX_VALUE from distance and
			// so sort to the end.
			Collections.sort(list, Comparator.comparingDouble(t -> distance((Tam) t, lng, lat)));
		}
		return (Tam[]) list.toArray(new Tam[list.size()]);
	}

	/**
	 * The country is passed three times because ANY_NAME has three placeholders: the code, the
	 * Turkish name and the English name.
	 */
	public RoamingOperator[] getUSSDOperators(String country) throws ToskaException {
		return operators(ANY_NAME + " AND O.USSD = 1", country, country, country);
	}

	public RoamingOperator[] getCAMELOperators(String country) throws ToskaException {
		return operators(ANY_NAME + " AND O.CAMEL = 1", country, country, country);
	}

	/** One entry for each short code of each operator of the country. */
	public RoamingOperator[] getOperatorShortCodes(String country) throws ToskaException {
		// The inner join to ROAMING_SHORT_CODE leaves out operators with no short codes.
		// S.DESCRIPTION is aliased SHORT_CODE_DESC so that the mapper reads it under a name of its
		// own.
		List list = emptor(c -> CustomerRows.query(c, OPERATOR_COLUMNS + ", S.SHORT_CODE, S.LONG_CODE, S.DESCRIPTION "
				+ "SHORT_CODE_DESC" + OPERATOR_FROM + " JOIN ROAMING_SHORT_CODE S ON S.OPERATOR_ID = O.ID WHERE " + ANY_NAME
				+ " ORDER BY O.NAME, S.SHORT_CODE", rs -> {
			// operator fills the operator and country fields from the same row, so each short code
			// entry repeats its operator's data.
			RoamingOperator operator = operator(rs);
			operator.setOperatorSubscriberShortCode(rs.getString("SHORT_CODE"));
			operator.setLongCode(rs.getString("LONG_CODE"));
			operator.setShortCodeDescription(rs.getString("SHORT_CODE_DESC"));
			return operator;
		}, country, country, country));
		return (RoamingOperator[]) list.toArray(new RoamingOperator[list.size()]);
	}

	public RoamingOperator[] getGPRSOperatorsForTouristInfo(String country) throws ToskaException {
		return operators(ANY_NAME + " AND O.GPRS = 1", country, country, country);
	}

	/** The English names of the countries with a GPRS partner. */
	public String[] getGPRSCountriesForTIO() throws ToskaException {
		// DISTINCT lists a country with several GPRS operators only once.
		return strings("SELECT DISTINCT C.NAME_EN FROM ROAMING_COUNTRY C JOIN ROAMING_OPERATOR O ON O.COUNTRY_CODE = "
				+ "C.CODE WHERE O.GPRS = 1 ORDER BY C.NAME_EN");
	}

	/** The English names of the countries with a GSM partner. */
	public String[] getGSMCountriesForTIO() throws ToskaException {
		return strings("SELECT DISTINCT C.NAME_EN FROM ROAMING_COUNTRY C JOIN ROAMING_OPERATOR O ON O.COUNTRY_CODE = "
				+ "C.CODE WHERE O.GSM = 1 ORDER BY C.NAME_EN");
	}

	public String[] getContinents(String language) throws ToskaException {
		// lang returns only EN or TR, so the column pasted into the SQL is CONTINENT_EN or
		// CONTINENT_TR and the caller's text never reaches the query.
		String column = "C.CONTINENT_" + lang(language);
		return strings("SELECT DISTINCT " + column + " FROM ROAMING_COUNTRY C ORDER BY " + column);
	}

	public String[] getCountriesForContinent(String continent, String language) throws ToskaException {
		String l = lang(language);
		// The name and continent columns use the same language, so the continent must be spelled
		// as stored in that language.
		return strings("SELECT C.NAME_" + l + " FROM ROAMING_COUNTRY C WHERE C.CONTINENT_" + l + " = ? ORDER BY C.NAME_" + l,
				continent);
	}

	/** The countries of the continent with a GPRS partner. */
	public String[] getCountriesForGPRS(String continent, String language) throws ToskaException {
		String l = lang(language);
		// EXISTS, unlike a join, lists each country once however many GPRS operators it has.
		return strings("SELECT C.NAME_" + l + " FROM ROAMING_COUNTRY C WHERE C.CONTINENT_" + l + " = ? AND EXISTS "
				+ "(SELECT 1 FROM ROAMING_OPERATOR O WHERE O.COUNTRY_CODE = C.CODE AND O.GPRS = 1) ORDER BY C.NAME_" + l,
				continent);
	}

	public RoamingOperator[] getGPRSOperatorInfoForCountry(String country, String language) throws ToskaException {
		// Here the country is matched only by its name in the chosen language, not by code.
		return operators("C.NAME_" + lang(language) + " = ? AND O.GPRS = 1", country);
	}

	public RoamingOperator[] getGSMOperatorsForTouristInfo(String country) throws ToskaException {
		return operators(ANY_NAME + " AND O.GSM = 1", country, country, country);
	}

	public RoamingOperator[] getOperatorInfoForCountry(String country, String language) throws ToskaException {
		return operators("C.NAME_" + lang(language) + " = ?", country);
	}

	/** The operator with this code, or null when there is none. */
	public RoamingOperator getOperatorDetailInfo(String operatorCode) throws ToskaException {
		// operatorCode is matched against O.ID; if several rows matched, the first in O.NAME order
		// would be returned.
		RoamingOperator[] found = operators("O.ID = ?", operatorCode);
		return found.length == 0 ? null : found[0];
	}

	private Tam[] tams(String cityCode, String countyCode, String... types) throws ToskaException {
		// One placeholder per type, for example three types give "IN (?, ?, ?)". At least one type
		// is required: with none, repeat(-1) throws IllegalArgumentException.
		StringBuffer sql = new StringBuffer(TAMS + " AND TYPE IN (?" + ", ?".repeat(types.length - 1) + ")");
		// The parameters start with the types in placeholder order; the city and county values
		// that filter appends follow them, in the same order as their "?" in the SQL.
		List params = new ArrayList(List.of(types));
		filter(sql, params, "CITY_CODE", cityCode);
		filter(sql, params, "COUNTY_CODE", countyCode);
		// Ordering by type first groups mixed results by type, each group sorted by name.
		List list = emptor(c -> CustomerRows.query(c, sql + " ORDER BY TYPE, NAME", EmptorOperationsBean::tam, params.toArray()));
		log.debug("tams " + List.of(types) + " of " + cityCode + "/" + countyCode + ": " + list.size());
		return (Tam[]) list.toArray(new Tam[list.size()]);
	}

	/**
	 * where is pasted into the SQL, so callers pass only fixed text or lang output; every value
	 * goes through params.
	 */
	private RoamingOperator[] operators(String where, Object... params) throws ToskaException {
		List list = emptor(c -> CustomerRows.query(c, OPERATOR_COLUMNS + OPERATOR_FROM + " WHERE " + where + " ORDER BY O.NAME", EmptorOperationsBean::operator, params));
		return (RoamingOperator[]) list.toArray(new RoamingOperator[list.size()]);
	}

	private String[] strings(String sql, Object... params) throws ToskaException {
		// Only the first column is read, so the SQL must select the wanted value first.
		List list = emptor(c -> CustomerRows.query(c, sql, rs -> rs.getString(1), params));
		return (String[]) list.toArray(new String[list.size()]);
	}

	private static Tam tam(ResultSet rs) throws SQLException {
		Tam tam = new Tam();
		tam.setCode(rs.getString("CODE"));
		tam.setName(rs.getString("NAME"));
		tam.setType(rs.getString("TYPE"));
		tam.setAddress(rs.getString("ADDRESS"));
		tam.setPhone(rs.getString("PHONE"));
		tam.setCityCode(rs.getString("CITY_CODE"));
		tam.setCountyCode(rs.getString("COUNTY_CODE"));
		tam.setLatitude(rs.getString("LATITUDE"));
		tam.setLongitude(rs.getString("LONGITUDE"));
		return tam;
	}

	private static RoamingOperator operator(ResultSet rs) throws SQLException {
		RoamingOperator o = new RoamingOperator();
		o.setId(rs.getString("ID"));
		o.setName(rs.getString("NAME"));
		o.setCountry(rs.getString("COUNTRY_CODE"));
		o.setCountryTr(rs.getString("NAME_TR"));
		o.setCountryEn(rs.getString("NAME_EN"));
		o.setInternationalAccessCode(rs.getString("INTERNATIONAL_ACCESS_CODE"));
		o.setPolice(rs.getString("POLICE"));
		o.setAmbulance(rs.getString("AMBULANCE"));
		o.setDirectoryService(rs.getString("DIRECTORY_SERVICE"));
		o.setWebAddress(rs.getString("WEB_ADDRESS"));
		o.setHandsetCode(rs.getString("HANDSET_CODE"));
		o.setOtherNames(rs.getString("OTHER_NAMES"));
		o.setFrequency(rs.getString("FREQUENCY"));
		o.setServices(rs.getString("SERVICES"));
		o.setShortCodesTr(rs.getString("SHORT_CODES_TR"));
		o.setShortCodesEn(rs.getString("SHORT_CODES_EN"));
		o.setCoverageMap(rs.getString("COVERAGE_MAP"));
		o.setLocal(rs.getString("LOCAL_CALL"));
		o.setLocalGsm(rs.getString("LOCAL_GSM"));
		o.setLocalPstn(rs.getString("LOCAL_PSTN"));
		o.setInternational(rs.getString("INTERNATIONAL_CALL"));
		o.setExplanationTr(rs.getString("EXPLANATION_TR"));
		o.setExplanationEn(rs.getString("EXPLANATION_EN"));
		o.setPrefixes(rs.getString("PREFIXES"));
		return o;
	}

	/** The column suffix of the language: EN for English, TR otherwise. */
	private static String lang(String language) {
		// For example " english" trims and upper-cases to "ENGLISH", which starts with EN and
		// gives EN; null, "tr" or "de" give TR.
		return language != null && language.trim().toUpperCase().startsWith("EN") ? "EN" : "TR";
	}

	/**
	 * A null value adds nothing; otherwise the condition and its value are added together, so
	 * placeholders and parameters stay in the same order.
	 */
	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static double number(String value) throws ToskaException {
		try {
			// Accepts a comma as the decimal separator: " 41,01 " becomes 41.01.
			return Double.parseDouble(value.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			throw new ToskaException("Not a coordinate: " + value);
		}
	}

	/** The squared degree distance, enough to order points that lie near each other. */
	private static double distance(Tam tam, double lng, double lat) {
		try {
			// The longitude difference is scaled by the cosine of the latitude, because a degree
			// east is shorter away from the equator. At latitude 41, a point 0.1 degrees east
			// gives dx ≈ 0.1 × 0.755 = 0.0755, dy = 0, so the result is about 0.0057.
			double dx = (Double.parseDouble(tam.getLongitude()) - lng) * Math.cos(Math.toRadians(lat));
			double dy = Double.parseDouble(tam.getLatitude()) - lat;
			return dx * dx + dy * dy;
		} catch (RuntimeException e) {
			return Double.MAX_VALUE;
		}
	}

	private <T> T emptor(CustomerRows.Work<T> work) throws ToskaException {
		// Each call takes its own connection, and the finally block closes it, so the work must
		// finish all of its reading before it returns.
		Connection conn = getEMPTORConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("EmptorCell query failed: " + e.getMessage());
			throw new ToskaException("EmptorCell query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
