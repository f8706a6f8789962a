package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.AuthorizedPerson;
import com.sysabex.toska.model.AuthorizedPersonContract;
import com.sysabex.toska.model.AuthorizedPersonPassword;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

/**
 * Remote business interface for a customer's authorized persons. Id types vary between methods.
 * customerId is an int in firstAuthorizedPerson, a long in findSalesMng and a Long in
 * getAuthorizedPeopleEmails. Callers may need to widen, narrow or box an id before calling, and
 * narrowing a long to int can lose digits. The order of customerId and authorizedPersonId also
 * differs: getAuthPerPswd takes the person first, while readAuthPerPswd takes the customer first.
 * Both ids are long, so swapping them compiles.
 */
public interface AuthorizedPersonOperations extends EJBObject {

	/**
	 * <p>TOSKA: Yetkili ki?ilerin bulundu?u sayfada birinci yetkili ki?inin oldu?undan %100 emin olmak i?in kullan?lyor</p>
	 * 
	 * @param customerId
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public boolean firstAuthorizedPerson(int customerId) throws ToskaException, RemoteException;
	
	/**
	 * <p>TOSKA: bas kullan?c?dan bagli olan yetkili kisilerin listesini aliyor.</p>
	 * 
	 * @param parentId
	 * @return List
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public List getAuthorizedPersonList(int parentId) throws ToskaException,RemoteException;
	
	/**
	 * <p>TOSKA: Yetkili kis?nin onceki ?sletme arama izninin aktiflik bilgisini y?yorlar.</p>
	 * 
	 * @param authorizedPersonId
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public short getAuthorizedPersonStatus(int authorizedPersonId) throws ToskaException,RemoteException;
	
	/**
	 * <p>TOSKA: Yetkili kis?nin sozlesme bilgileri.</p>
	 * 
	 * @param authorizedPersonId
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public AuthorizedPersonContract getAuthorizedPersonContract(int authorizedPersonId) throws ToskaException, RemoteException;
	
	/**
	 * <p>TOSKA: Yetkili kisinin detay?n? d?nduruyor</p>
	 * 
	 * @param personId
	 * @param user
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public AuthorizedPerson getAuthorizedPersonComplete(int personId, User user) throws ToskaException, RemoteException;
	
	/**
	 * brief Bas Kullanici i Ekler
	 * 		<p>TOSKA: bas kullanici.</p>
	 * 
	 * @param user
	 * @param p
	 * @throws ToskaException
	 * @exception SQLException
	 * @exception NamingException
	 * @exception RemoteException
	 */
	public AuthorizedPerson createAuthorizedPerson(User user, AuthorizedPerson p)
		throws ToskaException, NamingException, SQLException, RemoteException;
	
	/**
	 * Takes the same arguments as createAuthorizedPerson but declares only ToskaException and
	 * RemoteException. Callers of createAuthorizedPerson must also handle its checked
	 * NamingException and SQLException.
	 */
	public AuthorizedPerson createRelation(User user, AuthorizedPerson p)
		throws ToskaException, RemoteException;
	
	/**
	 * brief Yetkili ki?ileceya
	          *         <p>TOSKA: *K?s?tlamalara(Yetkili ki?ilere ait hatt?n ticari olmamas? bas kullan?c?lar?n kendi emaillerini koymalar?,sadece co?ifazik adres bulunmas? vs.) g?nderilen update i?lemi.</p>
	 * 
	 * @param         authorizedPerson
	 * @throws
	 *             ToskaException
	 * @throws
	 *             RemoteException
	 */
	public void updateAuthorizedPersonDetails(AuthorizedPerson authorizedPerson) throws ToskaException, RemoteException;
	
	/**
	 * Takes the person first and the User second, the reverse of createAuthorizedPerson and
	 * createRelation. Callers should use the returned AuthorizedPerson, since the argument is
	 * serialized over a remote call.
	 */
	public AuthorizedPerson updateAuthorizedPerson(AuthorizedPerson p, User user) throws ToskaException, RemoteException;
	
	/**
	 * AddressInfo'yu ekler.
	          * 
	          * @param info
	          * @throws
	          *             ToskaException
	          * @throws RemoteException
	          */
	public int insertAddressInfo(AddressInfo info, Customer customer, User user) throws ToskaException, RemoteException;

	
	/**
	 * ProductAddressUsage'? fonksiyonuna g?re gunceller
	          * 
	          * @param products
	          * @param usage
	          * @throws
	          *             ToskaException
	          * @throws RemoteException
	          */
	public void updateProductAddressUsage(Vector products, AddressUsage usage, User user) throws ToskaException, RemoteException;
	
	/**
	 * 
	 * AddressInfo'yu gunceller
	 * 
	 * @param info
	 * @throws ToskaException
	 * @throws RemoteException
	 * 
	 */
	public void updateAddressInfo(AddressInfo info, User user) throws ToskaException, RemoteException;

	/**
	 * Yetkilinin urunlerine atanm?s olan adreslerin listesini verir.
	 * 
	 * @param product
	 * @param addressUsage
	 * @param user
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public HashMap readProductAddressUsage(Product product, AddressUsage addressUsage, User user)
		throws ToskaException, RemoteException;
	
	/**
	 * Yetkili person in productlar?n? getirir.
	          * @param authorizedPersonId
	          * @return
	          * @throws ToskaException
	          * @throws RemoteException
	          */
	public Vector readAuthorizedPersonProducts(int authorizedPersonId, User user) 
	throws ToskaException,RemoteException;
	/**
	 * <p>TOSKA: Bas kullanicinin ve yetkilinin Relation j?n? L?!
	          *         <p>
	          * 
	          * @throws
	          *             ToskaException
	          * @throws
	          *             RemoteException
	          */
	public void	deactivateWrongAuthorizedPerson(int parentID,int personID,User user) throws ToskaException,RemoteException;	
	
	/**
	 * Takes no arguments, so nothing about a customer or person is passed in. The generated String
	 * is the only result.
	 */
	public String generatePswd() throws ToskaException, RemoteException;
	
	/**
	 * Bir bas kullanicinin altinda bulunan yetkili kisilerinden bir yonetici doner.
	 * @param customerId
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public long findSalesMng(long customerId) throws ToskaException, RemoteException;

	
	/**
	 * parola bulmak icin gerekli method
	 * @param authorizedPersonId
	 * @param customerId
	 * @return
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public String getAuthPerPswd(long authorizedPersonId , long customerId) throws ToskaException, RemoteException;
	
	/**
	 * parola bulmak icin gerekli baska bir method
	 * @param customerId
	 * @param authorizedPersonId
	 */
	public AuthorizedPersonPassword readAuthPerPswd(long customerId,long authorizedPersonId) throws ToskaException, RemoteException;
	
	/**
	 * <p>TOSKA: Yetkili kisilerin epostalari</p>
	 * 
	 * @param customerId
	 * @param parentMsisdn
	 */
	public String getAuthorizedPeopleEmails(Long customerId, String parentMsisdn) throws ToskaException,RemoteException;

	/**
	 * 
	 * @param msisdn
	 * @param parentId
	 * @param pageSize sayfadaki element sayisini hesaplamak icin kullanilir
	 * @return cover size
	 * @throws ToskaException
	 * @throws RemoteException
	 */
	public int getCorpStarAuthorizedPersonCover(String msisdn, long parentId, long pageSize) throws ToskaException,RemoteException;

	/**
	 * 
	 * <p>TOSKA: bas kullanici tarafindan cagrilan yetkili kisilerin listelendigi method </p>
	 * @param msisdn
	 * @param parentId
	 * @return
	 * @exception ToskaException
	 * @exception RemoteException
	 */
	public Vector getCorpStarAuthorizedPersonList(String msisdn, long parentId) throws ToskaException,
		RemoteException;
    
    /**
     * <p>TOSKA: bas kullanici tarafindan cagrilan yetkili kisilerin listelendigi method </p>
     * @param parentId
     * @param currentPage
     * @param pageSize
     * @param fieldName
     * @param sortType
     * @param forTabs
     * @return
     * @exception ToskaException
     * @exception RemoteException
     */
    public List getCorpStarAuthorizedPersons(long parentId, Integer currentPage, Integer pageSize,
            String fieldName, String sortType, String forTabs) throws ToskaException,RemoteException;
}
