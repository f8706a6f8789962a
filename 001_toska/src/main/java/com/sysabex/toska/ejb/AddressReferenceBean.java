/*
 * Serves address reference data (cities, districts, regions, villages, quarters, roads) from the
 * QDB as lists of AddressUnit, each mapped from a select of (id, name, parent id). Getters with a
 * flushCache parameter go through cached, which keys each list by a string built from the list
 * kind and its ids and asks the given CacheRefreshCallback for it on a miss or a forced flush. The
 * other getters query the database on every call. All reads end in query, which opens and releases
 * one QDB connection per select. initCache empties the whole cache and then reloads the cities,
 * the KPS cities and each city's districts.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressUnit;
import com.sysabex.toska.model.CacheUtils;
import com.sysabex.toska.util.cache.CacheRefreshCallback;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

/**
 * Address reference lists (QDB tables ADDRESS_CITY, ADDRESS_DISTRICT, ADDRESS_REGION,
 * ADDRESS_VILLAGE, ADDRESS_QUARTER, ADDRESS_ROAD) as AddressUnit lists: id, name and the id of the
 * unit they were listed under. The lists with a flushCache variant are kept in the cache
 * ADDRESS_REFERENCE_CACHE, each loaded again through its CacheRefreshCallback when flushed or
 * absent. The KPS lists carry the identity registry's codes (KPS_ID columns) instead of ours.
 */
public class AddressReferenceBean extends EJBBase {

	/**
	 * Name of the ehcache region looked up through CacheUtils; every cached list of this bean
	 * lives in it, so flushAllCache drops them all at once.
	 */
	public static final String ADDRESS_REFERENCE_CACHE = "addressReferenceCache";

	public void ejbCreate() {
		log.debug("AddressReferenceBean created");
	}

	public void initCache() throws ToskaException {
		// Flushing first also removes keys that are not reloaded below (villages, quarters, roads,
		// KPS districts), so those are fetched lazily on their next request.
		flushAllCache();
		List cities = getCities(true);
		getCitiesKps(true);
		// Walks the freshly loaded city list, so one districts entry is loaded per city id; for
		// example cities 1 and 6 give the keys districts:1 and districts:6.
		for (Iterator it = cities.iterator(); it.hasNext();)
			getDistrictsOfCity(((AddressUnit) it.next()).getId(), true);
		log.info("initCache: address reference cache loaded for " + cities.size() + " cities");
	}

	public void flushAllCache() {
		getCache().removeAll();
		log.info("flushAllCache: address reference cache emptied");
	}

	public List getCities(boolean flushCache) throws ToskaException {
		return cached("cities", flushCache, new CityRefreshCallback(this));
	}

	public List getCities() throws ToskaException {
		return getCities(false);
	}

	public List getCitiesKps(boolean flushCache) throws ToskaException {
		return cached("citiesKps", flushCache, new DistrictRefreshCallback(this));
	}

	public List getCitiesKps() throws ToskaException {
		return getCitiesKps(false);
	}

	public List getDistrictsOfCity(int cityId, boolean flushCache) throws ToskaException {
		// The city id is part of the key and is captured by the callback, so each city's districts
		// are a separate cache entry.
		return cached("districts:" + cityId, flushCache, new CityDistrictsCallback(this, cityId));
	}

	public List getDistrictsOfCityKps(int cityId, boolean flushCache) throws ToskaException {
		return cached("districtsKps:" + cityId, flushCache, new CityVillagesCallback(this, cityId));
	}

	public List getDistrictsOfCity(int cityId) throws ToskaException {
		return getDistrictsOfCity(cityId, false);
	}

	public List getDistrictsOfCityKps(int cityId) throws ToskaException {
		return getDistrictsOfCityKps(cityId, false);
	}

	public List getRegionsOfDistrict(int districtId) throws ToskaException {
		// Uncached: every call runs a select.
		return units("ADDRESS_REGION", "DISTRICT_ID", districtId, null);
	}

	public List getVillagesOfDistrict(int districtId, boolean flushCache) throws ToskaException {
		return cached("villages:" + districtId, flushCache, new VillagesOfDistrictCallback(this, districtId));
	}

	public List getVillagesOfDistrict(int districtId) throws ToskaException {
		return getVillagesOfDistrict(districtId, false);
	}

	public List getVillagesOfRegion(int regionId) throws ToskaException {
		return units("ADDRESS_VILLAGE", "REGION_ID", regionId, null);
	}

	public List getQuartersOfDistrict(int districtId, boolean flushCache) throws ToskaException {
		return cached("quarters:" + districtId, flushCache, new QuartersOfDistrictCallback(this, districtId));
	}

	public List getQuartersOfDistrict(int districtId) throws ToskaException {
		return getQuartersOfDistrict(districtId, false);
	}

	public List getQuartersOfRegion(int regionId) throws ToskaException {
		return units("ADDRESS_QUARTER", "REGION_ID", regionId, null);
	}

	public String getCityName(int cityId) throws ToskaException {
		return name("ADDRESS_CITY", cityId);
	}

	public String getDistrictName(int districtId) throws ToskaException {
		return name("ADDRESS_DISTRICT", districtId);
	}

	public String getRegionName(int regionId) throws ToskaException {
		return name("ADDRESS_REGION", regionId);
	}

	public String getQuarterName(int quarterId) throws ToskaException {
		return name("ADDRESS_QUARTER", quarterId);
	}

	public String getVillageName(int villageId) throws ToskaException {
		return name("ADDRESS_VILLAGE", villageId);
	}

	public String getRoadName(int roadId) throws ToskaException {
		return name("ADDRESS_ROAD", roadId);
	}

	public List getRoadsOfDistrict(int districtId, int roadType, boolean flushCache) throws ToskaException {
		// Both ids are in the key, so district 12 with road type 3 is cached as
		// roadsOfDistrict:12:3, apart from the other road types of that district.
		return cached("roadsOfDistrict:" + districtId + ":" + roadType, flushCache,
				new RoadsOfDistrictCallback(this, districtId, roadType));
	}

	public List getRoadsOfDistrict(int districtId, int roadType) throws ToskaException {
		return getRoadsOfDistrict(districtId, roadType, false);
	}

	public List getRoadsOfRegion(int regionId, int roadType) throws ToskaException {
		// The road type is boxed so that units adds the ROAD_TYPE condition; passing null there
		// would drop that filter.
		return units("ADDRESS_ROAD", "REGION_ID", regionId, Integer.valueOf(roadType));
	}

	public List getRoadsOfQuarter(int quarterId, int roadType, boolean flushCache) throws ToskaException {
		return cached("roadsOfQuarter:" + quarterId + ":" + roadType, flushCache,
				new RoadsOfQuarterCallback(this, quarterId, roadType));
	}

	public List getRoadsOfQuarter(int quarterId, int roadType) throws ToskaException {
		return getRoadsOfQuarter(quarterId, roadType, false);
	}

	public List getRoadsOfVillage(int villageId, int roadType, boolean flushCache) throws ToskaException {
		return cached("roadsOfVillage:" + villageId + ":" + roadType, flushCache,
				new RoadsOfVillageCallback(this, villageId, roadType));
	}

	public List getRoadsOfVillage(int villageId, int roadType) throws ToskaException {
		return getRoadsOfVillage(villageId, roadType, false);
	}

	/* The database reads behind the cached lists, called by the refresh callbacks. */

	List getQuartersOfDistrictFromDB(int districtId) throws ToskaException {
		return units("ADDRESS_QUARTER", "DISTRICT_ID", districtId, null);
	}

	List getVillagesOfDistrictFromDB(int districtId) throws ToskaException {
		return units("ADDRESS_VILLAGE", "DISTRICT_ID", districtId, null);
	}

	List getRoadsOfDistrictFromDB(int districtId, int roadType) throws ToskaException {
		return units("ADDRESS_ROAD", "DISTRICT_ID", districtId, Integer.valueOf(roadType));
	}

	List getRoadsOfQuarterFromDB(int quarterId, int roadType) throws ToskaException {
		return units("ADDRESS_ROAD", "QUARTER_ID", quarterId, Integer.valueOf(roadType));
	}

	List getRoadsOfVillageFromDB(int villageId, int roadType) throws ToskaException {
		return units("ADDRESS_ROAD", "VILLAGE_ID", villageId, Integer.valueOf(roadType));
	}

	List getCitiesFromDB() throws ToskaException {
		// The constant 0 fills the third column that query reads as the parent id, so cities
		// always get parentId 0.
		return query("SELECT ID, NAME, 0 FROM ADDRESS_CITY ORDER BY ID");
	}

	List getCitiesKpsFromDB() throws ToskaException {
		// The id of each unit here is KPS_ID, not ADDRESS_CITY.ID; cities without a KPS code are
		// left out.
		return query("SELECT KPS_ID, NAME, 0 FROM ADDRESS_CITY WHERE KPS_ID IS NOT NULL ORDER BY KPS_ID");
	}

	List getDistrictsOfCityFromDB(int cityId) throws ToskaException {
		return units("ADDRESS_DISTRICT", "CITY_ID", cityId, null);
	}

	/** cityId is the KPS code of the city; the districts come with their KPS codes. */
	List getDistrictsOfCityKpsFromDB(int cityId) throws ToskaException {
		// The join turns the city's KPS code into its CITY_ID. The parent id becomes the city's
		// KPS code, and rows are ordered by name rather than by code.
		return query("SELECT D.KPS_ID, D.NAME, C.KPS_ID FROM ADDRESS_DISTRICT D JOIN ADDRESS_CITY C ON C.ID = D.CITY_ID "
				+ "WHERE C.KPS_ID = ? AND D.KPS_ID IS NOT NULL ORDER BY D.NAME", Integer.valueOf(cityId));
	}

	private Cache getCache() {
		return CacheUtils.getCache(ADDRESS_REFERENCE_CACHE);
	}

	/** The list cached under key, fetched through the callback when flushCache is set or it is absent. */
	private List cached(String key, boolean flushCache, CacheRefreshCallback callback) throws ToskaException {
		Cache cache = getCache();
		// With flushCache the lookup is skipped, so the callback runs and its result replaces the
		// entry.
		Element element = flushCache ? null : cache.get(key);
		// An element holding a null value counts as a miss as well.
		if (element == null || element.getObjectValue() == null) {
			element = new Element(key, callback.fetchObject());
			cache.put(element);
			log.debug("Address reference cache loaded: " + key);
		}
		// The value is returned as stored, so a callback yielding something other than a List
		// fails here with a ClassCastException.
		return (List) element.getObjectValue();
	}

	/** Units of the table under a parent (and of a road type), ordered by name. */
	private List units(String table, String parentColumn, int parentId, Integer roadType) throws ToskaException {
		// Table and column names are concatenated into the SQL; only the parent id and road type
		// are bound. For example ("ADDRESS_ROAD", "QUARTER_ID", 5, 2) runs SELECT ID, NAME,
		// QUARTER_ID FROM ADDRESS_ROAD WHERE QUARTER_ID = ? AND ROAD_TYPE = ? ORDER BY NAME with 5
		// and 2.
		String sql = "SELECT ID, NAME, " + parentColumn + " FROM " + table + " WHERE " + parentColumn + " = ?";
		if (roadType == null)
			return query(sql + " ORDER BY NAME", Integer.valueOf(parentId));
		return query(sql + " AND ROAD_TYPE = ? ORDER BY NAME", Integer.valueOf(parentId), roadType);
	}

	private String name(String table, int id) throws ToskaException {
		// Only the name of the result is used; the third column is a filler for query's row
		// mapping.
		List rows = query("SELECT ID, NAME, 0 FROM " + table + " WHERE ID = ?", Integer.valueOf(id));
		// A missing id raises an exception instead of returning null; if several rows match, the
		// first one is taken.
		if (rows.isEmpty())
			throw new ToskaException("No " + table + " row with id " + id);
		return ((AddressUnit) rows.get(0)).getName();
	}

	/** Runs a select of (id, name, parent id) and maps each row to an AddressUnit. */
	private List query(String sql, Object... params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			ResultSet rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next()) {
				AddressUnit unit = new AddressUnit();
				// getInt yields 0 for SQL NULL, so a NULL id or parent column shows up as 0 in the
				// unit.
				unit.setId(rs.getInt(1));
				unit.setName(rs.getString(2));
				unit.setParentId(rs.getInt(3));
				result.add(unit);
			}
			return result;
		} catch (SQLException e) {
			log.error("Address reference read failed: " + e.getMessage());
			// The SQLException is kept as the cause, and the connection is still released by the
			// finally block.
			throw new ToskaException("Address reference could not be read: " + e.getMessage(), e);
		} finally {
			// A failing close is only logged, so it neither hides the result nor replaces the
			// original exception, and the connection is still closed afterwards.
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Address reference: close failed: " + e.getMessage());
			}
			// conn stays null when getQDBConnection itself threw, and nothing is closed then.
			if (conn != null)
				closeConnection(conn);
		}
	}
}
