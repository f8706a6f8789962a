/*
 * Declares the remote business methods that clients reach through
 * DefinitionOperationsHome.create(). Read methods return a raw List or HashMap. Write methods take
 * a model value object, and several also take a User and a boolean flag. Every method can throw
 * ToskaException for application failures and RemoteException for remote-call failures, so callers
 * must handle both. Because the collections are raw, callers cast each element or map entry
 * themselves and must know which type the bean puts in.
 */
package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.IMSIPlan;
import com.sysabex.toska.model.usl.Maturity;
import com.sysabex.toska.model.usl.Price;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.Profile;
import com.sysabex.toska.model.usl.Scratch;
import com.sysabex.toska.model.usl.Set;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface DefinitionOperations extends EJBObject
{

	/**
	 * The result is a raw List whose element type is set by the implementing bean, not by this
	 * signature.
	 */
	public List readProducts(Product mainModuleVO) throws ToskaException, RemoteException;

	public String readProductName(String productCode) throws ToskaException, RemoteException;

	public List readScratchs(Scratch mainModuleVO) throws ToskaException, RemoteException;

	public List readPrices() throws ToskaException, RemoteException;

	public List readUslCodes() throws ToskaException, RemoteException;

	public List readDealers() throws ToskaException, RemoteException;

	public List readProfiles(Profile mainModuleVO) throws ToskaException, RemoteException;

	/**
	 * readMappings and readMessages return a raw HashMap, so only the implementing bean fixes the
	 * key and value types.
	 */
	public HashMap readMappings() throws ToskaException, RemoteException;

	/**
	 * The isSCPC flag travels beside the Price, so one method serves both values of the flag;
	 * insertNewPrice takes the same flag, but deletePrice does not.
	 */
	public void updatePrice(Price mainModuleVO, boolean isSCPC, User user) throws ToskaException, RemoteException;

	public void insertNewPrice(Price mainModuleVO, boolean isSCPC, User user) throws ToskaException, RemoteException;

	public void deletePrice(Price mainModuleVO, User user) throws ToskaException, RemoteException;

	public void updateProduct(Product mainModuleVO, User user) throws ToskaException, RemoteException;

	public void deleteProduct(Product mainModuleVO, User user) throws ToskaException, RemoteException;

	/**
	 * Of the three Product writes, only this one returns a value, an int; the signature does not
	 * say what that number holds.
	 */
	public int insertNewProduct(Product mainModuleVO, User user) throws ToskaException, RemoteException;

	public void updateScratch(Scratch mainModuleVO, User user) throws ToskaException, RemoteException;

	public void deleteScratch(Scratch mainModuleVO, User user) throws ToskaException, RemoteException;

	public void insertNewScratch(Scratch mainModuleVO, User user) throws ToskaException, RemoteException;

	/**
	 * The Profile writes take no User, unlike the Price, Product, Scratch and Maturity writes.
	 */
	public void updateProfile(Profile mainModuleVO) throws ToskaException, RemoteException;

	public void insertNewProfile(Profile mainModuleVO) throws ToskaException, RemoteException;

	public void deleteProfile(Profile mainModuleVO) throws ToskaException, RemoteException;

	public HashMap readMessages() throws ToskaException, RemoteException;

	public List readImsiPlan(IMSIPlan mainModuleVO) throws ToskaException, RemoteException;

	public List readFreeImsi(IMSIPlan mainModuleVO) throws ToskaException, RemoteException;

	public void updateImsiPlan(IMSIPlan mainModuleVO) throws ToskaException, RemoteException;

	public void insertNewImsiPlan(IMSIPlan mainModuleVO) throws ToskaException, RemoteException;

	/**
	 * IMSIPlan has two insert methods, so callers choose the variant by method name, not by a
	 * boolean as the Price and Maturity writes do.
	 */
	public void insertNewImsiPlanForSCPC(IMSIPlan mainModuleVO) throws ToskaException, RemoteException;

	public void deleteImsiPlan(IMSIPlan mainModuleVO) throws ToskaException, RemoteException;

	public List readSets(Set mainModuleVO) throws ToskaException, RemoteException;

	public void insertNewMaturity(Maturity mainModuleVO, boolean isBsCs, User user) throws ToskaException, RemoteException;

	public void updateMaturity(Maturity mainModuleVO, boolean isBsCs, User user) throws ToskaException, RemoteException;

	public void deleteMaturity(Maturity mainModuleVO, User user) throws ToskaException, RemoteException;

	public List readMaturities() throws ToskaException, RemoteException;

	/**
	 * The result is a boxed Integer, and getPrice returns a boxed Double, so unboxing either one
	 * directly throws NullPointerException if the bean returns null.
	 */
	public Integer getMaturity(Integer marketId, Integer maturityTypeId, Integer prodId) throws ToskaException, RemoteException;

	public Double getPrice(Integer marketId, Integer maturityTypeId, Integer prodId, Integer saleRouteId, Integer categoryId) throws ToskaException, RemoteException;

	public HashMap readCtypecntPrice() throws ToskaException, RemoteException;

	public List readSaleCoCtypeDspRels() throws ToskaException, RemoteException;

	/**
	 * insertSaleCoCtypeDspRel and deleteSaleCoCtypeDspRel take the same String and Integer pair,
	 * while findSaleCoCtypeDspRels takes only the String.
	 */
	public void insertSaleCoCtypeDspRel(String saleCoCtyCde, Integer cntPrice) throws ToskaException, RemoteException;

	public void deleteSaleCoCtypeDspRel(String saleCoCtyCde, Integer cntPrice) throws ToskaException, RemoteException;

	public List findSaleCoCtypeDspRels(String saleCoCtyCde) throws ToskaException, RemoteException;

}
