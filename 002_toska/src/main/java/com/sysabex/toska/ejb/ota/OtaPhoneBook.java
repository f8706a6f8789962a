package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ota.Customer;
import com.sysabex.toska.model.ota.OtaPhoneBookEntry;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Mirrors PhoneBookOperations but uses the ota Customer and OtaPhoneBookEntry types and has no
 * logChannel arguments. Here getPhoneList also throws OTAException, so callers cannot swap the two
 * interfaces.
 */
public interface OtaPhoneBook extends EJBObject {

	/**
	 * adds new phone book ie customer into the database
	 * @param customerDto
	 * @return int
	 * @throws RemoteException
	 */
	public int addCustomer(Customer customerDto)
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
	throws ToskaException, OTAException, RemoteException;

	/**
	 * Keyed by customerId, like deleteEntry; updateEntry and addNewEntry instead need the id
	 * returned by getPhoneBookID.
	 */
	public void updateDownloadedStatus(int customerId,
			int makePhoneBookEntryDeleted)
	throws ToskaException, RemoteException;

	/**
	 * verilen telefon defterindeki verilen sirali entry'yi verilen degerler ile gunceller.
	 * @param dto
	 * @param orderNo
	 * @param phoneBookId
	 * @throws RemoteException
	 */
	public void updateEntry(OtaPhoneBookEntry dto, int orderNo,
			int phoneBookId) throws ToskaException, RemoteException;

	/**
	 * verilen telefon defterine bir entry ekler
	 * @param dto
	 * @param phoneBookId
	 * @return eklenen OtaPhoneBookEntry
	 * @throws RemoteException
	 */
	public OtaPhoneBookEntry addNewEntry(OtaPhoneBookEntry dto, int phoneBookId)
	throws ToskaException, RemoteException;

}
