/*
 * Forwards four directory searches from web service callers to PhoneBookServices with every
 * argument unchanged and returns the PhoneBook each answers. Each call is wrapped by ws under its
 * operation name, and book asks core for the bean on every call.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.PhoneBookServices;
import com.sysabex.toska.ejb.core.PhoneBookServicesHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ws.PhoneBook;
import com.sysabex.toska.model.ws.PhoneBookDetail;

/** The directory of listed numbers, a page at a time, for the web service callers, from PhoneBookServices. */
public class WebServicePhoneBookOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServicePhoneBookOperationsBean created");
	}

	/**
	 * The page number, search place, channel, key word and type go to PhoneBookServices as given.
	 * channelId is an Integer, so a null is passed on as it is.
	 */
	public PhoneBook getMsisdnByName(String name, String surname, int pageNumber, String where, Integer channelId,
			String keyWord, String type) throws ToskaWsException {
		return ws("getMsisdnByName", () -> book().getMsisdnByName(name, surname, pageNumber, where, channelId, keyWord, type));
	}

	public PhoneBook getNameByMsisdn(String name, String surname, String msisdn) throws ToskaWsException {
		return ws("getNameByMsisdn", () -> book().getNameByMsisdn(name, surname, msisdn));
	}

	public PhoneBook getNewMsisdnByName(String name, String surname, Boolean whiteCode, int pageNumber, String where,
			Integer channelId, String keyWord, String type) throws ToskaWsException {
		return ws("getNewMsisdnByName", () -> book().getNewMsisdnByName(name, surname, whiteCode, pageNumber, where, channelId,
				keyWord, type));
	}

	/**
	 * Unlike getNewMsisdnByName, this variant takes no surname; the other arguments are handed on
	 * in the same order.
	 */
	public PhoneBook getNewMsisdnByName2(String name, Boolean whiteCode, int pageNumber, String where, Integer channelId,
			String keyWord, String type) throws ToskaWsException {
		return ws("getNewMsisdnByName2", () -> book().getNewMsisdnByName2(name, whiteCode, pageNumber, where, channelId, keyWord,
				type));
	}

	/**
	 * Each field method only answers what field gives for the object, so PhoneBook and
	 * PhoneBookDetail appear as types of the bean's public methods.
	 */
	public int fieldPhoneBook(PhoneBook phoneBook) {
		return field(phoneBook);
	}

	public int fieldPhoneBookDetail(PhoneBookDetail phoneBookDetail) {
		return field(phoneBookDetail);
	}

	private PhoneBookServices book() throws Exception {
		return (PhoneBookServices) core(PhoneBookServicesHome.JNDI_NAME);
	}
}
