package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/** 
 * @jonas.bean 
 */
public interface YTSLegalFollowUpOperations extends EJBObject  {

	/** 
	 * @jonas.method
	 */
	public Status readYtsStatus(String accountNo, String userName) throws ToskaException,RemoteException;

	/**  
	 * @jonas.method
	 */
	public List readLegalFollowUp(String custCode, String isLegalFollowUp, long customerId, User user) throws ToskaException,RemoteException;

	/**
	 * @jonas.method
	 */
	public List readLegalFollowUpDetail(String evrpNo, String isLegalFollowUp, String evrpDate, long customerId, User user) throws ToskaException,RemoteException;
	
	/**
	 * @jonas.method
	 */
	public HashMap getAmountatInterest(String accountNo) throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public List getAllBorcMektupTalep(Integer type, Integer pending) throws ToskaException, RemoteException;
	/**
	 * @jonas.method
	 */
	public List getBorcMektupTalep(String custCode) throws ToskaException, RemoteException;	
	/**
	 * @jonas.method
	 */
	public boolean updateBorcMektupTalep(Long id, String sampleLetterNo) throws ToskaException, RemoteException;	
	
	/**
	 * @jonas.method
	 */
	public boolean updateBorcEmailTalep(Long custCode, String email) throws ToskaException, RemoteException;	
	
	/**
	 * @jonas.method
	 */
	public Long insertBorcMektupTalep(String custCode, int mektupTipi, int result, String name, String surname, int cityCode, double balance, String adress1, String adress2, String adressCity, String adressDistrict, String phoneNo, String email, String projectId, Integer userId) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public boolean uploadDocument() throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public List readMektupTipleri() throws ToskaException, RemoteException;
	/**
	 * @jonas.method
	 */
	public List readGonderimTipleri() throws ToskaException, RemoteException;
	/**
	 * @jonas.method
	 */
	public Map readEmailAddress(String custCode) throws ToskaException, RemoteException;
	/**
	 * @jonas.method
	 */
	public boolean updateEmail(Long id , String email) throws ToskaException, RemoteException;
}
