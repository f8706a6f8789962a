package com.sysabex.toska.util.ota;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.ota.Customer;
import com.sysabex.toska.model.ota.Email;
import com.sysabex.toska.model.ota.OtaPhoneBookEntry;
import com.sysabex.toska.model.ota.PhoneBookEntry;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class' purpose is to convert objects from Toska model representation to OTA representation and backwards.
 */
public class Conversion
{
	/**
	 * Converts a <tt>PhoneBookEntry</tt> object to a <tt>OtaPhoneBookEntry</tt> object.
	 * @param pbEntry
	 * @param msisdn
	 * @return <tt>OtaPhoneBookEntry</tt> object.
	 * @throws ToskaException
	 */
	public static OtaPhoneBookEntry convertToOtaPhoneBookEntry (PhoneBookEntry pbEntry,String msisdn) throws ToskaException
	{
		// A null entry converts to null. A non-null entry always produces a new OtaPhoneBookEntry.
		OtaPhoneBookEntry otaEntry = null;
		if (pbEntry != null)
		{
			otaEntry = new OtaPhoneBookEntry ();
			Customer otaCustomer = new Customer ();
			Email otaEmail = new Email ();
			// These results replace the objects created above and may be null. A null result is
			// stored on the entry as is.
			otaCustomer = convertToOtaCustomer (pbEntry.getCustomer (),msisdn);
			otaEmail = convertToOtaEmail (pbEntry.getEmail ());
			otaEntry.setCustomer (otaCustomer);
			otaEntry.setDialType (pbEntry.getDialType ());
			otaEntry.setDownloaded (pbEntry.isDownloaded ());
			otaEntry.setEmail (otaEmail);
			otaEntry.setFirstName (pbEntry.getFirstName ());
			otaEntry.setLastName (pbEntry.getLastName ());
			otaEntry.setNickName (pbEntry.getNickName ());
			otaEntry.setPhoneNumber (pbEntry.getPhoneNumber ());
			otaEntry.setSeqNo (pbEntry.getSeqNo ());
			otaEntry.setSimCardPosition (pbEntry.getSimCardPosition ());
		}
		return otaEntry;
	}

	/**
	 * Converts a <tt>OtaPhoneBookEntry</tt> object to a <tt>PhoneBookEntry</tt> object.
	 * @param pbEntry
	 * @return <tt>PhoneBookEntry</tt> object.
	 * @throws ToskaException
	 */
	public static PhoneBookEntry convertToToskaPhoneBookEntry (OtaPhoneBookEntry pbEntry) throws ToskaException
	{
		PhoneBookEntry toskaEntry = null;
		if (pbEntry != null)
		{
			toskaEntry = new PhoneBookEntry ();
			com.sysabex.toska.model.Customer toskaCustomer = new com.sysabex.toska.model.Customer ();
			com.sysabex.toska.model.Email toskaEmail = new com.sysabex.toska.model.Email ();
			// Customer and email may come back null when the OTA entry has none. They are set as
			// is.
			toskaCustomer = convertToToskaCustomer (pbEntry.getCustomer ());
			toskaEmail = convertToToskaEmail (pbEntry.getEmail ());
			toskaEntry.setCustomer (toskaCustomer);
			toskaEntry.setDialType (pbEntry.getDialType ());
			toskaEntry.setDownloaded (pbEntry.isDownloaded ());
			toskaEntry.setEmail (toskaEmail);
			toskaEntry.setFirstName (pbEntry.getFirstName ());
			toskaEntry.setLastName (pbEntry.getLastName ());
			toskaEntry.setNickName (pbEntry.getNickName ());
			toskaEntry.setPhoneNumber (pbEntry.getPhoneNumber ());
			toskaEntry.setSeqNo (pbEntry.getSeqNo ());
			toskaEntry.setSimCardPosition (pbEntry.getSimCardPosition ());
		}
		return toskaEntry;
	}
	
	/**
	 * Converts a <tt>com.sysabex.toska.model.Email</tt> object to a <tt>com.sysabex.toska.model.ota.Email</tt> object.
	 * @param email
	 * @return <tt>com.sysabex.toska.model.ota.Email</tt> object.
	 */
	public static Email convertToOtaEmail (com.sysabex.toska.model.Email email)
	{
		// A null email converts to null rather than to an Email with no address.
		Email newOtaEmail = null;
		if(email != null)
		{
			newOtaEmail = new Email ();
			newOtaEmail.setAddress (email.getAddress ());
		}				
		return newOtaEmail;
	}
	
	/**
	 * Converts a <tt>com.sysabex.toska.model.ota.Email</tt> object to a <tt>com.sysabex.toska.model.Email</tt> object.
	 * @param email
	 * @return <tt>com.sysabex.toska.model.Email</tt> object.
	 */
	public static com.sysabex.toska.model.Email convertToToskaEmail (Email email)
	{
		com.sysabex.toska.model.Email newToskaEmail = null;
		if(email != null)
		{
			newToskaEmail = new com.sysabex.toska.model.Email ();
			newToskaEmail.setAddress (email.getAddress ());
		}				
		return newToskaEmail;
	}
	
	/**
	 * Converts a <tt>com.sysabex.toska.model.Customer</tt> object to a <tt>com.sysabex.toska.model.ota.Customer</tt> object.
	 * @param customer
	 * @return <tt>com.sysabex.toska.model.ota.Customer</tt> object.
	 * @throws ToskaException
	 */
	public static Customer convertToOtaCustomer (com.sysabex.toska.model.Customer customer,String msisdn) throws ToskaException
	{
		Customer newOtaCustomer = null;
		if(customer != null)
		{
			// A customer with no products converts to null, not to an empty Customer, so the
			// entry's customer can be null.
			Vector products = customer.getProducts ();
			if (products == null || products.size () == 0)
			{
			}
			else
			{
				newOtaCustomer = new Customer ();
				boolean found = false;
				// The loop stops at the first GSM product and skips other products. The msisdn
				// stored is always the argument, never a product's GSM number.
				for (Iterator iterator = products.iterator(); iterator.hasNext () && !found;)
				{
					Object product = iterator.next ();
					if (product instanceof GSM)
					{
						GSM gsm = (GSM) product;
						gsm.getGsmNumber ();
						newOtaCustomer.setMsisdn (msisdn);
						found = true;
					}
				}
			}
		}				
		return newOtaCustomer;
	}	
	
	/**
	 * Converts a <tt>com.sysabex.toska.model.ota.Customer</tt> object to a <tt>com.sysabex.toska.model.Customer</tt> object.
	 * @param customer
	 * @return <tt>com.sysabex.toska.model.Customer</tt> object.
	 * @throws ToskaException
	 */
	public static com.sysabex.toska.model.Customer convertToToskaCustomer (Customer customer) throws ToskaException
	{
		com.sysabex.toska.model.Customer newToskaCustomer = null;
		if (customer != null)
		{
			// This always builds exactly one UnifiedGSM product from the msisdn, so converting to
			// OTA and back keeps only that number.
			UnifiedGSM gsm = new UnifiedGSM();
			gsm.setGsmNumber (customer.getMsisdn ());
			Vector products = new Vector();
			products.add (gsm);
			newToskaCustomer = new com.sysabex.toska.model.Customer ();
			newToskaCustomer.setProducts (products);
		}				
		return newToskaCustomer;
	}
}
