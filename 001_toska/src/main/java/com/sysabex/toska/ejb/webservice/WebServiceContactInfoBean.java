/*
 * Two lookups, each of which fetches the ContactInfo core bean by name and hands it the argument
 * unchanged, returning its answer under the method's name through ws.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.dai.post.ContactInfo;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Bayi;

/** A dealer by its code, and a contact by its LDAP name, from ContactInfo. */
public class WebServiceContactInfoBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceContactInfoBean created");
	}

	public Bayi getDealer(String dealerCode) throws ToskaWsException {
		return ws("getDealer", () -> contacts().getDealer(dealerCode));
	}

	/**
	 * Fully qualified because the simple name ContactInfo already refers to the imported core bean
	 * interface.
	 */
	public com.sysabex.toska.model.ContactInfo getContactInfoByLdapName(String ldapName) throws ToskaWsException {
		return ws("getContactInfoByLdapName", () -> contacts().getContactInfoByLdapName(ldapName));
	}

	/**
	 * Looked up anew on each call, so no bean reference is held between requests.
	 */
	private ContactInfo contacts() throws Exception {
		return (ContactInfo) core("ContactInfoEJB");
	}
}
