/*
 * Gives the CRM's Customer and PhoneBookEntry access to the OtaPhoneBook bean. Each public method
 * converts its inputs to their OTA forms, runs the operation through call(), and converts any
 * result back. addCustomer and updateEntry then write an OTA_PHONE_BOOK_LOG row with the caller's
 * channel. They write it only after the call has returned, so a failed operation leaves no log
 * row.
 */
package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.ota.PhoneBookEntry;
import com.sysabex.toska.util.ota.Conversion;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The SIM phone book over the CRM's own model: converts the Customer and PhoneBookEntry to and
 * from their OTA forms (util.ota.Conversion) and hands each operation on to the OtaPhoneBook bean,
 * logging the changes with the channel they came from (QDB OTA_PHONE_BOOK_LOG).
 */
public class PhoneBookOperationsBean extends EJBBase {

	/** An OtaPhoneBook call. */
	private interface Call<T> {
		/**
		 * The bean's ToskaException passes through unchanged; call() wraps only the
		 * RemoteException.
		 */
		T call(OtaPhoneBook phoneBook) throws ToskaException, RemoteException;
	}

	public void ejbCreate() {
		log.debug("PhoneBookOperationsBean created");
	}

	public int addCustomer(Customer customerDto, String logChannel) throws ToskaException {
		// The conversion runs before any remote call, so a customer without a GSM product fails
		// here.
		com.sysabex.toska.model.ota.Customer customer = otaCustomer(customerDto);
		int customerId = call(p -> Integer.valueOf(p.addCustomer(customer))).intValue();
		// An added customer is logged by customer id, with the phone book id left null.
		log(null, Integer.valueOf(customerId), "ADD_CUSTOMER", logChannel);
		return customerId;
	}

	public void deleteEntry(int customerId, int orderNo) throws ToskaException {
		call(p -> {
			p.deleteEntry(customerId, orderNo);
			return null;
		});
	}

	public int getPhoneBookID(Customer customerDto) throws ToskaException {
		com.sysabex.toska.model.ota.Customer customer = otaCustomer(customerDto);
		return call(p -> Integer.valueOf(p.getPhoneBookID(customer))).intValue();
	}

	public List getPhoneList(int phoneBookID, boolean intlFormat) throws ToskaException {
		// The bean returns OtaPhoneBookEntry objects; each is converted in turn, keeping the
		// bean's order.
		List entries = call(p -> p.getPhoneList(phoneBookID, intlFormat));
		List result = new ArrayList();
		for (Object entry : entries)
			result.add(Conversion.convertToToskaPhoneBookEntry((com.sysabex.toska.model.ota.OtaPhoneBookEntry) entry));
		return result;
	}

	public void updateDownloadedStatus(int customerId, int makePhoneBookEntryDeleted) throws ToskaException {
		call(p -> {
			p.updateDownloadedStatus(customerId, makePhoneBookEntryDeleted);
			return null;
		});
	}

	public void updateEntry(PhoneBookEntry dto, int orderNo, int phoneBookId, String logChannel) throws ToskaException {
		// The entry's owner number comes from the first GSM product of its customer, or is null.
		com.sysabex.toska.model.ota.OtaPhoneBookEntry entry = Conversion.convertToOtaPhoneBookEntry(dto, msisdn(dto.getCustomer()));
		call(p -> {
			p.updateEntry(entry, orderNo, phoneBookId);
			return null;
		});
		// Logged by phone book id with the order number in the operation, e.g. "UPDATE_ENTRY 3"
		// for order number 3.
		log(Integer.valueOf(phoneBookId), null, "UPDATE_ENTRY " + orderNo, logChannel);
	}

	public PhoneBookEntry addNewEntry(PhoneBookEntry dto, int phoneBookId) throws ToskaException {
		com.sysabex.toska.model.ota.OtaPhoneBookEntry entry = Conversion.convertToOtaPhoneBookEntry(dto, msisdn(dto.getCustomer()));
		// The entry returned by the bean carries the order number it was given.
		return Conversion.convertToToskaPhoneBookEntry(call(p -> p.addNewEntry(entry, phoneBookId)));
	}

	/** The OTA form of the customer, by the number of its first GSM line. */
	private static com.sysabex.toska.model.ota.Customer otaCustomer(Customer customerDto) throws ToskaException {
		com.sysabex.toska.model.ota.Customer customer = Conversion.convertToOtaCustomer(customerDto, msisdn(customerDto));
		// A null conversion result means the customer cannot have a phone book.
		if (customer == null)
			throw new ToskaException("The customer has no GSM line for a phone book");
		// The CRM id is passed on as a string, so getPhoneBookID can look the book up by it when
		// no number is given.
		customer.setCustomerID(String.valueOf(customerDto.getId()));
		customer.setCustomerType(customerDto.getType());
		return customer;
	}

	private static String msisdn(Customer customer) {
		// A null customer or product list gives null, and non-GSM products are skipped.
		if (customer != null && customer.getProducts() != null)
			for (Object product : customer.getProducts())
				if (product instanceof GSM)
					return ((GSM) product).getGsmNumber();
		return null;
	}

	private <T> T call(Call<T> call) throws ToskaException {
		try {
			// The bean is looked up again on every call.
			return call.call((OtaPhoneBook) getEJB(OtaPhoneBookHome.JNDI_NAME));
		} catch (RemoteException e) {
			log.error("OtaPhoneBook call failed: " + e.getMessage());
			throw new ToskaException("OtaPhoneBook call failed: " + e.getMessage(), e);
		}
	}

	private void log(Integer phoneBookId, Integer customerId, String operation, String channel) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			// The log id is drawn from OTA_PHONE_BOOK_LOG_SEQ on the same connection just before
			// the insert.
			CustomerRows.update(conn, "INSERT INTO OTA_PHONE_BOOK_LOG (ID, PHONE_BOOK_ID, CUSTOMER_ID, OPERATION, CHANNEL, LOG_DATE) "
					+ "VALUES (?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(conn, "OTA_PHONE_BOOK_LOG_SEQ")), phoneBookId,
					customerId, operation, channel, new Date());
		} catch (SQLException e) {
			log.error("Phone book log failed: " + e.getMessage());
			throw new ToskaException("Phone book log failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
