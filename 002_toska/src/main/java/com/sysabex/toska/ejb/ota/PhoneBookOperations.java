package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.ota.PhoneBookEntry;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Same operations as OtaPhoneBook, but over the general Customer and PhoneBookEntry types.
 * addCustomer and updateEntry also take a logChannel, and getPhoneList does not declare
 * OTAException.
 */
public interface PhoneBookOperations extends EJBObject {

	/**
	 * adds new phone book ie customer into the database
	 * @param customerDto
	 * @param logChannel
	 * @return int
	 * @throws RemoteException
	 */
	public int addCustomer(Customer customerDto,String logChannel)
	throws ToskaException, RemoteException;

	/**
	 * verilen telefon defterindeki verilen sirali entry'yi siler
	 * @param customerId telefonun sahibi musterinin customerId
	 * @param orderNo silinecek entry'nin sirasi
	 * @throws RemoteException
	 */
	public void deleteEntry(int customerId, int orderNo)
	throws ToskaException, RemoteException;

	/**
	 * verilen musteriye ait bir telefon defterinin id'sini bulur
	 * @param customerDto
	 * @return int
	 * @throws RemoteException
	 */
	public int getPhoneBookID(Customer customerDto)
	throws ToskaException, RemoteException;

	/**
	 * verilen telefon defteri id'sine ait dto listesini getirir.
	 * @param phoneBookID
	 * @param intlFormat numaralari uzun seklinde (ulke kodlariyla birlikte) olacak mi
	 * @return list<>
	 * @throws RemoteException
	 */
	public List getPhoneList(int phoneBookID, boolean intlFormat)
	throws ToskaException, RemoteException;

	/**
	 * Keyed by customerId, like deleteEntry; updateEntry and addNewEntry instead need the id
	 * returned by getPhoneBookID.
	 */
	public void updateDownloadedStatus(int customerId,
			int makePhoneBookEntryDeleted) throws ToskaException, RemoteException;

	/**
	 * verilen telefon defterindeki verilen sirali entry'yi verilen degerler ile gunceller.
	 * @param dto
	 * @param orderNo
	 * @param phoneBookId
	 * @param logChannel
	 * @throws RemoteException
	 */
	public void updateEntry(PhoneBookEntry dto, int orderNo, int phoneBookId,String logChannel)
	throws ToskaException, RemoteException;

	/**
	 * verilen telefon defterine bir entry ekler
	 * @param dto
	 * @param phoneBookId
	 * @return eklenen PhoneBookEntry
	 * @throws RemoteException
	 */
	public PhoneBookEntry addNewEntry(PhoneBookEntry dto, int phoneBookId)
	throws ToskaException, RemoteException;

}
