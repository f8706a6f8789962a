package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * AddressReference Remote Interface.
 */
public interface AddressReference extends EJBObject {
	
	/**
	 * Initializes cache.
	 * @exception ToskaException
	 * @exception RemoteException 
	 */	
	 public void initCache() throws ToskaException, RemoteException;
	 		 
//	 -------------------------------------------------------------------------------
	 /**
	 * Ensures all information is renewed from the database 
	 * @exception RemoteException   
	 */
	 public void flushAllCache() throws RemoteException;
	 

//	 -------------------------------------------------------------------------------
	/**
	 * Returns the cities of Turkey.
	 * @param flushCache		  if true, renews information from the database.
	 * @return 					  the cities of Turkey.
	 * @exception ToskaException
	 * @exception RemoteException    
	 */
	public List getCities(boolean flushCache) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * (use of the other method with parameter flushCache instead of this method is recommended)
	 * 
	 * Returns the cities of Turkey.  
	 * @return 					  the cities of Turkey.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getCities() throws ToskaException, RemoteException;
	
	
//	 -------------------------------------------------------------------------------	
	/**
	 * Returns the cities of KPS system of Turkey.  
	 * @param flushCache		  if true, renews information from the database.
	 * @return 					  the cities of KPS system.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getCitiesKps(boolean flushCache) throws ToskaException, RemoteException;
	
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the cities of KPS system of Turkey.  
	 * @return 					  the cities of KPS system.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getCitiesKps() throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the districts of a city.
	 * @param cityId  			  city identifier. 
	 * @param flushCache		  if true, renews information from the database.
	 * @return 					  districts of a city.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getDistrictsOfCity(int cityId, boolean flushCache) throws ToskaException, RemoteException;	
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the districts of a city.(KPS)
	 * @param cityId  			  city identifier. 
	 * @param flushCache		  if true, renews information from the database.
	 * @return 					  districts of a city.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getDistrictsOfCityKps(int cityId, boolean flushCache) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the districts of a city.
	 * @param cityId  			  city identifier. 
	 * @return 					  districts of a city.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getDistrictsOfCity(int cityId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the districts of a city.(KPS)
	 * @param cityId  			  city identifier. 
	 * @return 					  districts of a city.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getDistrictsOfCityKps(int cityId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns regions of a district.
	 * @param districtId  		  district identifier. 
	 * @return 					  regions of a district.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getRegionsOfDistrict(int districtId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns villages of a district.  
	 * @param districtId  		  district identifier.
	 * @param flushCache		  if true, renews information from the database.
	 * @return 					  villages of a district.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getVillagesOfDistrict(int districtId, boolean flushCache) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns villages of a district.
	 * @param districtId  		  district identifier.
	 * @return 					  villages of a district.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getVillagesOfDistrict(int districtId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns villages of a region
	 * @param regionId  		  region identifier.
	 * @return 					  villages of a region
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getVillagesOfRegion(int regionId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------

	/**
	 * Returns quarters of a district.  
	 * @param districtId  		  district identifier.
	 * @param flushCache		  if true, renews information from the database.
	 * @return 					  quarters of a district.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getQuartersOfDistrict(int districtId, boolean flushCache) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns quarters of a district.
	 * @param districtId  		  district identifier.
	 * @return 					  quarters of a district.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public List getQuartersOfDistrict(int districtId) throws ToskaException, RemoteException;

//	 -------------------------------------------------------------------------------
	/**
	 * Returns quarters of a region
	 * @param regionId  		  region identifier.
	 * @return 					  quarters of a region
	 * @exception ToskaException
	 * @exception RemoteException   
	 */	
	 public List getQuartersOfRegion(int regionId) throws ToskaException, RemoteException;
	 
	 
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the name of a city.
	 * @param cityId  			  city identifier.
	 * @return 					  the name of a city.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public String getCityName(int cityId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the name of a district.
	 * @param districtId  		  district identifier.
	 * @return 					  the name of a district.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public String getDistrictName(int districtId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the name of a region.
	 * @param regionId  		  region identifier.
	 * @return 					  the name of a region.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public String getRegionName(int regionId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the name of a quarter.
	 * @param quarterId  		  quarter identifier.
	 * @return 					  the name of a quarter.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public String getQuarterName(int quarterId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the name of a village.
	 * @param villageId  		  village identifier.
	 * @return 					  the name of a village.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public String getVillageName(int villageId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------
	/**
	 * Returns the name of a road.
	 * @param roadId  			  road identifier.
	 * @return 					  the name of a road.
	 * @exception ToskaException
	 * @exception RemoteException   
	 */
	public String getRoadName(int roadId) throws ToskaException, RemoteException;
	
//	 -------------------------------------------------------------------------------

//Categories of the roads per district and the road type are returned
	
	/**
	 * Returns the categories of the roads per district (by the specified road type) 
	 * 
	 * @param districtId			district Id
	 * @param roadType				road type
	 * @param flushCache			if true the cache is renewed
	 * @return
	 * @throws  ToskaException 
	 * @throws  RemoteException
	 */
	public List getRoadsOfDistrict(int districtId, int roadType,
			boolean flushCache) throws ToskaException, RemoteException;

	// -------------------------------------------------------------------------------

	/**
	 * Returns the categories of the road categories of a disctrict (by the
	 * specified road type)
	 * 
	 * @param districtId
	 *            district Id
	 * @param roadType
	 *            road type (see constants at AddressCodes, e.g.
	 *            ROAD_TYPE_STREET etc.)
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public List getRoadsOfDistrict(int districtId, int roadType)
			throws ToskaException, RemoteException;

	// ---------------------------------------------------------------------------------

	/**
	 * Returns the categories of the road categories of a region (by the
	 * specified road type)
	 * 
	 * @param regionId
	 *            region Id
	 * @param roadType
	 *            (see constants at AddressCodes, e.g. ROAD_TYPE_STREET etc.)
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public List getRoadsOfRegion(int regionId, int roadType)
			throws ToskaException, RemoteException;

	// -------------------------------------------------------------------------------
	   

	/**
	 * Returns the categories of the road categories of a quarter(by the
	 * specified road type)
	 * 
	 * @param quarterId
	 *            quarter Id
	 * @param roadType
	 *            road type (see constants at AddressCodes, e.g.
	 *            ROAD_TYPE_STREET etc.)
	 * @param flushCache
	 *            if true the cache is renewed
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public List getRoadsOfQuarter(int quarterId, int roadType,
			boolean flushCache) throws ToskaException, RemoteException;
    
   
	 // -------------------------------------------------------------------------------

	/**
	 * Returns the categories of the road categories of a quarter(by the
	 * specified road type)
	 * 
	 * @param quarterId
	 *            quarter Id
	 * @param roadType
	 *            road type (see constants at AddressCodes, e.g.
	 *            ROAD_TYPE_STREET etc.)
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public List getRoadsOfQuarter(int quarterId, int roadType)
			throws ToskaException, RemoteException;
    

	// -------------------------------------------------------------------------------
	/**
	 * Returns the categories of the road categories of a village(by the
	 * specified road type)
	 * 
	 * @param villageId
	 *            village Id
	 * @param roadType
	 *            road type
	 * @param flushCache
	 *            if true the cache is renewed
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
    
	public List getRoadsOfVillage(int villageId, int roadType,
			boolean flushCache) throws ToskaException, RemoteException;
    

    // -------------------------------------------------------------------------------
    /**
     * Returns the categories of the road categories of a village(by the
     * specified road type)
     *
     * @param villageId
     * 				village Id
     * @param roadType
     * 				road type (see constants at AddressCodes, e.g. ROAD_TYPE_STREET
     * 				ROAD_TYPE_AV_STREET etc.)
     * @return
     * @throws ToskaException
     * @throws RemoteException
     */
    public List getRoadsOfVillage(int villageId, int roadType) throws ToskaException, RemoteException;
    


}
