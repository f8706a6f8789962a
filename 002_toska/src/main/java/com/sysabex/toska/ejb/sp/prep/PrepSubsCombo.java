/*
 * Remote interface for reference lists: each method returns a raw HashMap with no declared key or
 * value types, so callers must cast what they read, and every call can fail with ToskaException or
 * RemoteException.
 */
package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.ActivationType;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * Remote interface for PrepSubsCombo.
 */
public interface PrepSubsCombo extends EJBObject {

	HashMap getActivationTypes () throws ToskaException, RemoteException;

	/**
	 * The only lookup taking a model object; the reasons returned depend on the given
	 * ActivationType.
	 */
	HashMap getActivationReasons (ActivationType activationType) throws ToskaException, RemoteException;
	
	HashMap getCities () throws ToskaException, RemoteException;
	
	HashMap getCountries () throws ToskaException, RemoteException;

	HashMap getOccupations () throws ToskaException, RemoteException;

	HashMap getTrades () throws ToskaException, RemoteException;
	
	HashMap getEquipments() throws ToskaException, RemoteException;
	
	HashMap getCampaigns() throws ToskaException, RemoteException;
	
	HashMap getTBOs() throws ToskaException, RemoteException;
	
	HashMap getTAMs(String tbo) throws ToskaException, RemoteException;
	
	HashMap getTANs(String tam) throws ToskaException, RemoteException;
	
	HashMap getOtherType(String otherType) throws ToskaException, RemoteException;
}
