package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Pool;
import com.sysabex.toska.model.usl.PoolReservation;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote EJB interface for number pools. Every method declares RemoteException for transport
 * failures and ToskaException for application errors, so callers must handle both.
 */
public interface PoolOperations extends EJBObject{

	/**
	 * @aim Bu metod ile numara havuzlarindan rezervasyon yapilir
	 * @param poolType pool.type tablosunda tanimi yapilan pool tipi
	 * @param count rezervasyon yapilmak istenen numara sayisi
	 * @param reason rezervasyon yapmak istenme sebebi
	 * @return PoolReservation[] olusturulan rezervasyon bilgilerini donurur (count kadar)
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	PoolReservation[] makeReservation(
			int poolType,
			int count,
			int channel,			
			String reason)
				  throws ToskaException, RemoteException;
	
	/**
	 * @aim Bu metod ile numara havuzlarindan rezervasyon yapilir
	 * @param poolType pool.type tablosunda tanimi yapilan pool tipi
	 * @param count rezervasyon yapilmak istenen numara sayisi
	 * @param reason rezervasyon yapmak istenme sebebi
	 * @return reservasyonun yapildigi pool nesnelerin listesi
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	List makeReservationAndGetPools(
			int poolType,
			int count,
			int channel,			
			String reason)
				  throws ToskaException, RemoteException;

	
	/**
	 * @aim Bu metod ile numara rezervasyonu iptal edilir
	 * @param reservationId Iptal edilmek istenen rezervasyonun numarasi
	 * @param reason rezervasyonu silme sebebi
	 * @return iptal edilen numara sayisi
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	int cancelReservation(String reservationId, int channelType, String reason)
				  throws ToskaException, RemoteException;
		
	
	/**
	 * @aim pool_x tablosundaki numaralari listelemesi icin kullanilir
	 * @param aPool Pool sinifi
	 * @return Tpoolx sinifindan ArrayList doner
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	List readNumbers(Pool aPool)
				 throws ToskaException, RemoteException;

	/**
	 * @aim Pool_x tablosuna yeni numaralar eklenmesi icin kullanilir.
	 * @param aPool Pool sinifi
	 * @return Eklene Tpoolx nesnelerinin sayisini doner.
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	Integer insertNumbers(Pool aPool)
					  throws ToskaException, RemoteException;

	/**
	 * @aim Pool_x tablosundaki numara statuslerini guncellemek icin kullanilir
	 * @param aPool Pool nesnesi
	 * @return guncellenen satir sayisini doner
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	Integer updateNumbers(Pool aPool)
					  throws ToskaException, RemoteException;
	
	/**
	 * @aim Pool_x tablosundaki numara statuslerini silmek icin kullanilir
	 * @param aPool Pool nesnesi
	 * @return geri reserve edilen satir sayisini doner
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	Integer deleteNumbers(Pool aPool)
					  throws ToskaException, RemoteException;

	/**
	 * @aim Pool_x tablosundaki numara statuslerini guncellemek icin kullanilir
	 * @param aPool Havuz nesnesi
	 * @param aStatus durumu
	 * @return guncellenen satir sayisini doner
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	Integer updateNumberStatus_Tpoolx(Pool aPool, Integer aStatus)
							  throws ToskaException, RemoteException;
	
	/**
	 * @aim Pool_x tablosundaki numara statuslerini guncellemek icin kullanilir
	 * @param aPool havuz nesnesi
	 * @return guncellenen satir sayisini doner
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	Integer updateNumberStatus(Pool aPool)
							  throws ToskaException, RemoteException;
	
		
	/**
	 * @aim Pool_protocol tablosundan gunceleme icin kullanilacak metod
	 * @param aPool havuz nesnesi
	 * @return guncellenen satir sayisini doner
	 * @throws RemoteException EJB'e ozel Remote Exception Wrapper
	 */
	Integer updateReuse(Pool aPool)
							  throws ToskaException, RemoteException;
	
	
	/**
	 * Returns a raw List with no element type, so callers must cast the elements. Unlike
	 * getDataFaxReuseMatches, it takes no pool type to narrow the result.
	 */
	List getTodayReuseMAtches()
			  throws ToskaException, RemoteException;
	
	/**
	 * The creation date and the other descriptive fields are plain Strings, so this interface
	 * enforces no format on them. The boxed Integer arguments can also be null.
	 */
	Integer updateReuseDataFax(Integer poolType, Integer reuseID, String creationDate, String  montantRemboursement, 
			String sousSegment, String typeFtth, String typeOffreIu)
			  throws ToskaException, RemoteException;
	
	/**
	 * Returns a primitive boolean, unlike the Integer results elsewhere, so the answer never needs
	 * a null check.
	 */
	boolean isDataFaxReuse( Integer poolType)
			  throws ToskaException, RemoteException;
	
	/**
	 * Same raw-List contract as getTodayReuseMAtches, but limited to a single poolType.
	 */
	List getDataFaxReuseMatches( Integer poolType)
			  throws ToskaException, RemoteException;
	
	/**
	 * Returns a boxed Integer like the other update methods; unboxing a null result would throw
	 * NullPointerException.
	 */
	Integer updateProtocol(Pool aPool)
			  throws ToskaException, RemoteException;
}
