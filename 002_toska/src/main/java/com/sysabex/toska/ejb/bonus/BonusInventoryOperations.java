package com.sysabex.toska.ejb.bonus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.BonusPoint;
import com.sysabex.toska.model.bonus.Campaign;
import com.sysabex.toska.model.bonus.Gift;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;

/****************************************************************************************
 * @jonas.bean
 ****************************************************************************************/
public interface BonusInventoryOperations extends EJBObject {

  /**
   * @jonas.method
   */
  public void updateGift(Gift gift, User usr) throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public int insertGift(Gift gift, User usr) throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public String uploadMSISDNList(String campaignCode, String filePath, byte[] content) throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public String addMSISDN2Campaign(String msisdn, String name, String userName) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public String deleteMSISDNFromCampaign(String msisdn, String userName) throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public Gift readGift(String giftCode) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public ArrayList readCampaignList(String name) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public Campaign readCampaign(String id) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public int insertCampaign(Campaign c, ArrayList gifts, String user) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public int updateCampaign(Campaign c, ArrayList channels, ArrayList consumer, ArrayList corporate, String user) 
			throws ToskaException, RemoteException;
			
	/**
	 * @jonas.method  
	 */
	public ArrayList queryCampaigns(String giftCode, Integer campaignId, Date eStart, Date eEnd) 
			throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public ArrayList readCampaignGiftData(String giftCode) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public ArrayList readCampaignGiftList(Integer campaignId, Integer giftId, Date eStart, Date eEnd, Integer type) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public HashMap readVASCampaigns() throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public Vector readSATCampaigns(int campaignId) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public Vector readFUOMCampaigns(int campaignId) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public List readChannelList(String lang) throws ToskaException, RemoteException;

	/**
	 * @jonas.method  
	 */
	public List readDescriptionList(String lang) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public List readCorporateGiftList(String username) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public List readFlatGiftList(String gtype) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public BonusPoint getCustomerCurrentPoint(long customerId, long subscriptionId, String segmentId) throws ToskaException, RemoteException;
		
	/**
	 * @jonas.method 
	 */
	public List readGiftList(Integer type, 
							 Date minCampaignDate, Date maxCampaignDate, 
							 Integer cId, Integer tId, 
							 Integer segmentId, String giftCode, 
							 Integer demandLimit, Integer vasCode, 
							 Integer usageLimit, Integer pRowNo, 
							 String orderByString, Integer dynamicId) 
			throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public List readGiftList(Integer type, 
							 Date minCampaignDate, Date maxCampaignDate, 
							 Integer cId, Integer tId, 
							 Integer segmentId, String giftCode, 
							 Integer demandLimit, Integer vasCode, 
							 Integer usageLimit) 
			throws ToskaException, RemoteException;




	/**
	 * @jonas.method 
	 */
	public List readPointList(int customerId) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public int getCustomerPkey(long msisdn, long customerPkey) throws ToskaException, RemoteException;

	/**
	 * @jonas.method 
	 */
	public int setCustomerAdjustPoint(int customerId, long msisdn, long subscriptionId, 
									  BonusPoint point, int reasonId , int adjustType,  
									  String discription, String userName) 
			throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method 
	 */
	public Vector readAllAddressInfos(Customer c) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public int CustomerAboveDemandLimit(int customerId, String demandType) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public int isContourRequest(String branchId) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public String createDemandRec(int demandId, String statusName) throws ToskaException, RemoteException;	
	
	/**
	 * @jonas.method
	 */
	public Vector reqExists(int demandId) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public Vector controllPassword(int demandId,int action) throws ToskaException, RemoteException;	
	
	/**
	 * @jonas.method
	 */
	public Vector enterGiftRecord(int demandId, int giftId, int amount) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public int custReqAvailable(int demandId) throws ToskaException, RemoteException;
	
	/**
	 * @jonas.method
	 */
	public Vector pr_giftInfo(String giftCode) throws ToskaException, RemoteException;
	
	
	/**
	 * @jonas.method
	 */
	public long checkForPostPrep(long custPkey, long subscriptionId, String plateNo) throws ToskaException, RemoteException;

	/**
	 * @jonas.method
	 */
	public String updateForPostPrep(long custPkey, User user) throws ToskaException, RemoteException;
	
}
