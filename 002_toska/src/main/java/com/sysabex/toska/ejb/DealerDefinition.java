/*
 * Declares the remote methods of the DealerDefinition session bean, which clients obtain through
 * DealerDefinitionHome.create(). The methods read, insert, update and change the status of
 * regions, cities, districts, dealers and TBOs. Reads take a criteria object of the model type and
 * return a Vector. Every write takes the acting User. Inserts return an int, while updates return
 * nothing. TBO records travel as Dealer objects, the same type used for dealers.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.dealer.City;
import com.sysabex.toska.model.dealer.Dealer;
import com.sysabex.toska.model.dealer.DealerType;
import com.sysabex.toska.model.dealer.District;
import com.sysabex.toska.model.dealer.Region;

import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: DealerDefinition.
 */
public interface DealerDefinition extends javax.ejb.EJBObject {

	// ************************************************
	// - Get Operations
	// ************************************************

	public Vector readRegions(Region criteria) throws ToskaException,
			java.rmi.RemoteException;

	public Vector readCities(City criteria) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Uses a Region as the criteria but returns cities, so the result elements are not of the
	 * argument's type.
	 */
	public Vector readCitiesByRegion(Region criteria) throws ToskaException,
			java.rmi.RemoteException;

	public Vector readDistricts(District criteria) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Returns a raw Vector, while readDealer returns a single Dealer for its criteria.
	 */
	public Vector readDealersList(Dealer dealer) throws ToskaException,
			java.rmi.RemoteException;

	public Dealer readDealer(Dealer criteria) throws ToskaException,
			java.rmi.RemoteException;

	public Vector readTBO(Dealer criteria) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Reads TBOs through a Region criteria, and readTBOByCity does the same through a City.
	 */
	public Vector readTBOByRegion(Region criteria) throws ToskaException,
			java.rmi.RemoteException;

	public Vector readTBOByCity(City criteria) throws ToskaException,
			java.rmi.RemoteException;

	public Vector readDealerTypes(DealerType criteria) throws ToskaException,
			java.rmi.RemoteException;

	// ************************************************
	// - Insert Operations
	// ************************************************

	public int insertRegion(Region region, User user) throws ToskaException,
			java.rmi.RemoteException;

	public int insertCity(City city, User user) throws ToskaException,
			java.rmi.RemoteException;

	public int insertDistrict(District district, User user)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * TBOs are inserted as Dealer objects, through a method separate from insertDealer.
	 */
	public int insertTBO(Dealer tbo, User user) throws ToskaException,
			java.rmi.RemoteException;

	public int insertDealer(Dealer dealer, User user) throws ToskaException,
			java.rmi.RemoteException;

	// ************************************************
	// - Update Operations
	// ************************************************

	public void updateRegion(Region region, User user) throws ToskaException,
			java.rmi.RemoteException;

	public void updateCity(City city, User user) throws ToskaException,
			java.rmi.RemoteException;

	public void updateDistrict(District dst, User user) throws ToskaException,
			java.rmi.RemoteException;

	public void updateTBO(Dealer tbo, User user) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * Field updates are declared separately from the status updates below, so changing a status
	 * needs its own call.
	 */
	public void updateDealer(Dealer dealer, User user) throws ToskaException,
			java.rmi.RemoteException;

	// ************************************************
	// - Update Status Operations
	// ************************************************

	public void updateRegionStatus(Region region, User user)
			throws ToskaException, java.rmi.RemoteException;

	public void updateCityStatus(City city, User user) throws ToskaException,
			java.rmi.RemoteException;

	public void updateDistrictStatus(District dst, User user)
			throws ToskaException, java.rmi.RemoteException;

	public void updateTBOStatus(Dealer tbo, User user) throws ToskaException,
			java.rmi.RemoteException;

	/**
	 * The Dealer argument here is named dlr, but it is the same type as in updateDealer.
	 */
	public void updateDealerStatus(Dealer dlr, User user)
			throws ToskaException, java.rmi.RemoteException;

	/**
	 * Returns the id as a String chosen by the int orderType and the customerInfo text.
	 */
	public String getTBOCustomerId(int orderType, String customerInfo)
			throws ToskaException, java.rmi.RemoteException;

}
