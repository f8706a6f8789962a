/*
 * Serves the pre port-in web forms in two halves. Read-only lists come from core beans, each
 * wrapped by result under its method name into a fresh PreportinWebOperationsResult. Requests are
 * stored directly in QDB through qdb and CustomerRows. A saved request is a column map built by
 * reflection from the input bean (columns, column), extended with looked-up names, and inserted by
 * save under a sequence id. searchPreportinCorporate reads the newest company row back into a bean
 * through fill, so writing and reading must keep the same column naming.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.AddressOperations;
import com.sysabex.toska.ejb.AddressOperationsHome;
import com.sysabex.toska.ejb.AddressReference;
import com.sysabex.toska.ejb.AddressReferenceHome;
import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.model.AddressUnit;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.ZipCodeOperation;
import com.sysabex.toska.model.mnp.KeyValuePairType;
import com.sysabex.toska.model.mnp.PreportinCorporateInput;
import com.sysabex.toska.model.mnp.PreportinCorporateSearchResult;
import com.sysabex.toska.model.mnp.PreportinIndividualInput;
import com.sysabex.toska.model.mnp.PreportinWebOperationsResult;
import com.sysabex.toska.util.CommonCode;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The web forms of pre port-in requests (lines to be ported in from another operator): the address
 * lists (AddressReference), the choice lists (common codes of CommonOperations), and the requests
 * themselves, which no core bean keeps: PREPORTIN_REQUEST (QDB), one row a request with the form's
 * values in the columns named after them (companyName: COMPANY_NAME) and the names of its codes.
 * A company's address is completed by AddressOperations: its lines and zip code.
 */
public class WebServicePreportinWebOperationsBean extends WsFacade {

	/** COMMON_CODE types of the choice lists. */
	static final String TITLES = "PREPORTIN_TITLE", SECTORS = "PREPORTIN_SECTOR", AVERAGE_BILL = "PREPORTIN_AVG_BILL",
			AVERAGE_COUNT = "PREPORTIN_AVG_COUNT";

	/** ADDRESS_ROAD.ROAD_TYPE of streets and avenues. */
	static final int STREET = 1, AVENUE = 2;

	/** The longest address line PREPORTIN_REQUEST keeps. */
	static final int ADDRESS_LINE_LENGTH = 100;

	/** resultCode of searchPreportinCorporate when the tax number has no request. */
	static final int NOT_FOUND = 1;

	/**
	 * Lets each address list method supply only its AddressReference call, while units does the
	 * lookup, the array conversion and the result wrapping.
	 */
	private interface Units {
		List list(AddressReference reference) throws Exception;
	}

	public void ejbCreate() {
		log.debug("WebServicePreportinWebOperationsBean created");
	}

	public PreportinWebOperationsResult getCityList() {
		return units("getCityList", a -> a.getCities(), PreportinWebOperationsResult::setCityList);
	}

	public PreportinWebOperationsResult getDistrictListOfCity(int cityId) {
		return units("getDistrictListOfCity", a -> a.getDistrictsOfCity(cityId), PreportinWebOperationsResult::setDistrictList);
	}

	public PreportinWebOperationsResult getQuarterListOfDistrict(int districtId) {
		return units("getQuarterListOfDistrict", a -> a.getQuartersOfDistrict(districtId),
				PreportinWebOperationsResult::setQuarterList);
	}

	public PreportinWebOperationsResult getVillageListOfDistrict(int districtId) {
		return units("getVillageListOfDistrict", a -> a.getVillagesOfDistrict(districtId),
				PreportinWebOperationsResult::setVillageList);
	}

	/**
	 * Avenues and streets come from the same road queries and are told apart only by the road type
	 * constant, AVENUE or STREET.
	 */
	public PreportinWebOperationsResult getAvenueListOfDistrict(int districtId) {
		return units("getAvenueListOfDistrict", a -> a.getRoadsOfDistrict(districtId, AVENUE),
				PreportinWebOperationsResult::setAvenueList);
	}

	public PreportinWebOperationsResult getStreetListOfDistrict(int districtId) {
		return units("getStreetListOfDistrict", a -> a.getRoadsOfDistrict(districtId, STREET),
				PreportinWebOperationsResult::setStreetList);
	}

	public PreportinWebOperationsResult getStreetListOfVillage(int villageId) {
		return units("getStreetListOfVillage", a -> a.getRoadsOfVillage(villageId, STREET),
				PreportinWebOperationsResult::setStreetList);
	}

	public PreportinWebOperationsResult getAvenueListOfQuarter(int quarterId) {
		return units("getAvenueListOfQuarter", a -> a.getRoadsOfQuarter(quarterId, AVENUE),
				PreportinWebOperationsResult::setAvenueList);
	}

	public PreportinWebOperationsResult getStreetListOfQuarter(int quarterId) {
		return units("getStreetListOfQuarter", a -> a.getRoadsOfQuarter(quarterId, STREET),
				PreportinWebOperationsResult::setStreetList);
	}

	public PreportinWebOperationsResult getAvenueListOfVillage(int villageId) {
		return units("getAvenueListOfVillage", a -> a.getRoadsOfVillage(villageId, AVENUE),
				PreportinWebOperationsResult::setAvenueList);
	}

	public PreportinWebOperationsResult getContactPersonTitleList() {
		return result("getContactPersonTitleList", new PreportinWebOperationsResult(), r -> r.setContactPersonTitleList(codes(TITLES)));
	}

	public PreportinWebOperationsResult getCompanySectorList() {
		return result("getCompanySectorList", new PreportinWebOperationsResult(), r -> r.setCompanySectorList(codes(SECTORS)));
	}

	public PreportinWebOperationsResult getAverageBillAmountList() {
		return result("getAverageBillAmountList", new PreportinWebOperationsResult(), r -> r.setAverageAmountList(codes(AVERAGE_BILL)));
	}

	/**
	 * Both average lists fill the same averageAmountList field; only the common code type differs.
	 */
	public PreportinWebOperationsResult getAverageCountAmountList() {
		return result("getAverageCountAmountList", new PreportinWebOperationsResult(),
				r -> r.setAverageAmountList(codes(AVERAGE_COUNT)));
	}

	/** Keeps a person's request with the names of its city and district; its id is the reference number. */
	public PreportinWebOperationsResult savePreportinIndividual(PreportinIndividualInput input) {
		return result("savePreportinIndividual", new PreportinWebOperationsResult(), r -> {
			AddressReference reference = reference();
			// columns yields every readable input property, null ones too, so each becomes an
			// INSERT column; the puts that follow add or overwrite CITY_NAME and DISTRICT_NAME.
			Map<String, Object> row = columns(input);
			row.put("CITY_NAME", reference.getCityName(input.getCityId()));
			row.put("DISTRICT_NAME", reference.getDistrictName(input.getDistrictId()));
			// The id that save answers is the new row's id; it is returned under the
			// corporate-named setter for both request types.
			r.setPreportinCorporateReferenceNo(save("I", row));
		});
	}

	/**
	 * Keeps a company's request with its completed address and the names of its codes; refused
	 * with ERR_CODE_REPORTIN_COULD_NOT_FIND_ZIP_CODE when the address has no zip code, with
	 * ERR_CODE_PREPORTIN_ADDRESS_TOO_LONG when a line of it is longer than ADDRESS_LINE_LENGTH.
	 */
	public PreportinWebOperationsResult savePreportinCorporate(PreportinCorporateInput input) {
		return result("savePreportinCorporate", new PreportinWebOperationsResult(), r -> {
			StreetAddress address = new StreetAddress();
			address.setCityCode(input.getCityId());
			// code turns an unset id of 0 into null, so that level counts as absent for
			// AddressOperations; the city id is set as it is.
			address.setDistrictCode(code(input.getDistrictId()));
			address.setVillageCode(code(input.getVillageId()));
			address.setQuarterCode(code(input.getQuarterId()));
			address.setAvenueCode(code(input.getAvenueId()));
			address.setStreetCode(code(input.getStreetId()));
			address.setNeighbourhoodName(input.getArea());
			address.setSiteName(input.getSite());
			address.setBlockName(input.getBlok());
			address.setBuildingNumber(input.getDoorNo());
			address.setApartmentNumber(input.getFlat());
			address.setLocation(input.getLocation());
			AddressOperations operations = (AddressOperations) core(AddressOperationsHome.JNDI_NAME);
			// The filled address replaces the one built here, and its names and address lines are
			// what the row and the zip lookup use.
			address = operations.fillAddressLines(address);
			// When no avenue or street name was found, the caller's free text for it is stored
			// instead.
			String avenue = address.getAvenueName() != null ? address.getAvenueName() : input.getAvenueOther();
			String street = address.getStreetName() != null ? address.getStreetName() : input.getStreetOther();
			// The free text goes in front of address1 only when its name is missing, joined by
			// single spaces: avenueOther "Oak", a found street and address1 "No 5" give "Oak No
			// 5".
			String line1 = join(address.getAvenueName() == null ? input.getAvenueOther() : null,
					address.getStreetName() == null ? input.getStreetOther() : null, address.getAddress1());
			// The zip lookup comes before the length check, so an address that fails both is
			// reported as having no zip code. Either failure returns before anything is written.
			ZipCodeOperation zip = operations.findZipCode(address);
			if (zip.getResultCode() != 0 || zip.getZipCode() == null) {
				r.setResultCode(PreportinWebOperationsResult.ERR_CODE_REPORTIN_COULD_NOT_FIND_ZIP_CODE);
				r.setResultDescription(zip.getResultDescription());
				return;
			}
			// Only line1, which may carry the extra free text, and the two other lines are
			// checked; a null line passes.
			for (String line : new String[] { line1, address.getAddress2(), address.getAddress3() })
				if (line != null && line.length() > ADDRESS_LINE_LENGTH) {
					r.setResultCode(PreportinWebOperationsResult.ERR_CODE_PREPORTIN_ADDRESS_TOO_LONG);
					r.setResultDescription("Address line longer than " + ADDRESS_LINE_LENGTH + ": " + line);
					return;
				}
			Map<String, Object> row = columns(input);
			// description answers null for a code that is not in the list, and the column is then
			// written as null.
			row.put("SECTOR_NAME", description(SECTORS, input.getSectorNameId()));
			row.put("CONTACT_PERSON_TITLE", description(TITLES, input.getContactPersonTitleId()));
			row.put("CITY_NAME", address.getCityName());
			row.put("DISTRICT_NAME", address.getDistrictName());
			row.put("VILLAGE_NAME", address.getVillageName());
			row.put("QUARTER_NAME", address.getQuarterName());
			row.put("AVENUE_NAME", avenue);
			row.put("STREET_NAME", street);
			row.put("ADDRESS1", line1);
			row.put("ADDRESS2", address.getAddress2());
			row.put("ADDRESS3", address.getAddress3());
			row.put("ZIP_CODE", zip.getZipCode());
			r.setPreportinCorporateReferenceNo(save("C", row));
		});
	}

	/** The latest company request of the tax number, with its reference number. */
	public PreportinWebOperationsResult searchPreportinCorporate(long taxNumber) {
		return result("searchPreportinCorporate", new PreportinWebOperationsResult(), r -> {
			// The tax number is bound as text. ORDER BY ID DESC puts the request saved last, which
			// has the highest sequence id, first.
			Map row = (Map) qdb(conn -> CustomerRows.first(conn, "SELECT * FROM PREPORTIN_REQUEST WHERE REQUEST_TYPE = 'C' "
					+ "AND TAX_NO = ? ORDER BY ID DESC", CustomerRows.MAP, String.valueOf(taxNumber)));
			if (row == null) {
				r.setResultCode(NOT_FOUND);
				r.setResultDescription("No pre port-in request of tax number " + taxNumber);
				return;
			}
			PreportinCorporateSearchResult found = new PreportinCorporateSearchResult();
			// fill sets only the properties whose column is present and not null in the row, so
			// the others keep the bean's defaults.
			fill(found, row);
			r.setPreportinCorporateSearchResult(found);
			// ID is read through Number, so any numeric type the driver answers works.
			r.setPreportinCorporateReferenceNo(((Number) row.get("ID")).longValue());
		});
	}

	// ---------------------------------------------------------------- helpers

	/** The units the list gives, set into the result by the setter. */
	private PreportinWebOperationsResult units(String method, Units units,
			BiConsumer<PreportinWebOperationsResult, AddressUnit[]> setter) {
		// units.list receives a fresh AddressReference lookup. The raw List is copied into an
		// AddressUnit array, so it must hold only AddressUnit elements.
		return result(method, new PreportinWebOperationsResult(),
				r -> setter.accept(r, (AddressUnit[]) units.list(reference()).toArray(new AddressUnit[0])));
	}

	private AddressReference reference() throws Exception {
		return (AddressReference) core(AddressReferenceHome.JNDI_NAME);
	}

	/** The common codes of the type, code order, as code -> description pairs. */
	private KeyValuePairType[] codes(String type) throws Exception {
		// readCommonCode answers a map keyed by type whose value is a map of CommonCode objects;
		// it is called as the user built from WEBSERVICE and 0. A type with no entry gives an
		// empty array.
		Map byType = ((CommonOperations) core(CommonOperationsHome.JNDI_NAME)).readCommonCode(user("WEBSERVICE", 0), type);
		List<CommonCode> codes = new ArrayList<CommonCode>();
		if (byType.get(type) != null)
			codes.addAll(((Map) byType.get(type)).values());
		// Sorting is numeric on the int code, so codes 10 and 2 come out as 2, 10, not in text
		// order.
		Collections.sort(codes, (a, b) -> Integer.compare(a.getCode(), b.getCode()));
		KeyValuePairType[] pairs = new KeyValuePairType[codes.size()];
		for (int i = 0; i < pairs.length; i++) {
			pairs[i] = new KeyValuePairType();
			pairs[i].setKey(String.valueOf(codes.get(i).getCode()));
			pairs[i].setValue(codes.get(i).getDescription());
		}
		return pairs;
	}

	/**
	 * Reads the whole list again through codes on every call and compares keys as text; a code
	 * that is not found answers null.
	 */
	private String description(String type, int code) throws Exception {
		for (KeyValuePairType pair : codes(type))
			if (pair.getKey().equals(String.valueOf(code)))
				return pair.getValue();
		return null;
	}

	/** Writes the request row under a new id (the reference number) and answers the id. */
	private long save(String type, Map<String, Object> row) throws Exception {
		return qdb(conn -> {
			// The id is drawn from PREPORTIN_REQUEST_SEQ on the same connection before the insert,
			// so it is known for the log and for the reference number.
			long id = CustomerRows.nextId(conn, "PREPORTIN_REQUEST_SEQ");
			List values = new ArrayList();
			values.add(Long.valueOf(id));
			values.add(type);
			// Both callers pass the LinkedHashMap from columns, whose keySet and values iterate in
			// the same order, so each value lines up with its column name.
			values.addAll(row.values());
			// One placeholder for each row column follows the two for ID and REQUEST_TYPE: a row
			// of three columns gives VALUES (?, ?, ?, ?, ?, SYSTIMESTAMP).
			CustomerRows.update(conn, "INSERT INTO PREPORTIN_REQUEST (ID, REQUEST_TYPE, " + String.join(", ", row.keySet())
					+ ", CREATE_DATE) VALUES (?, ?, " + "?, ".repeat(row.size()) + "SYSTIMESTAMP)", values.toArray());
			log.info("Pre port-in request " + id + " (" + type + ") saved");
			return Long.valueOf(id);
		}).longValue();
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws Exception {
		// Each call opens its own QDB connection, and the finally block closes it whether work
		// returns or throws, so a save's sequence read and its insert share one connection.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} finally {
			closeConnection(conn);
		}
	}

	/** The bean's values by column, the columns named after its properties: contactPersonGSMNumber is CONTACT_PERSON_GSMNUMBER. */
	static Map<String, Object> columns(Object bean) throws Exception {
		Map<String, Object> columns = new LinkedHashMap<String, Object>();
		// Stopping introspection at Object leaves out getClass. Properties without a getter are
		// skipped, and null values are kept as columns.
		for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors())
			if (p.getReadMethod() != null)
				columns.put(column(p.getName()), p.getReadMethod().invoke(bean));
		return columns;
	}

	/** Sets each property of the bean from the row's column of its name. */
	static void fill(Object bean, Map row) throws Exception {
		for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
			Object value = row.get(column(p.getName()));
			if (p.getWriteMethod() == null || value == null)
				continue;
			Class type = p.getPropertyType();
			// Numbers are narrowed to the int or long a property needs, and a String property gets
			// text, a BigDecimal through toPlainString so 1E+3 reads as 1000. Other values go to
			// the setter unchanged and must already fit its type.
			if (value instanceof Number && type == int.class)
				value = Integer.valueOf(((Number) value).intValue());
			else if (value instanceof Number && type == long.class)
				value = Long.valueOf(((Number) value).longValue());
			else if (type == String.class)
				value = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
			p.getWriteMethod().invoke(bean, value);
		}
	}

	static String column(String property) {
		// An underscore is put before each capital that follows a lowercase letter or digit, then
		// the whole name is upper-cased: cityId gives CITY_ID, taxNo gives TAX_NO.
		return property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	private static Integer code(int id) {
		return id == 0 ? null : Integer.valueOf(id);
	}

	private static String join(String... parts) {
		StringBuilder text = new StringBuilder();
		for (String part : parts)
			if (part != null && part.trim().length() > 0)
				text.append(text.length() == 0 ? "" : " ").append(part.trim());
		return text.length() == 0 ? null : text.toString();
	}
}
