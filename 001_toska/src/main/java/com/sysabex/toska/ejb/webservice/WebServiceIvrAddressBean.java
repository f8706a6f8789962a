package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.IvrAddress;
import com.sysabex.toska.ejb.IvrAddressHome;

/**
 * The e-mail addresses the IVR sends to, from IvrAddress: a product's customer's addresses in
 * WSIvrAddress's text form (result code, then cusagpar=email; each), a customer's as a recipient
 * list.
 */
public class WebServiceIvrAddressBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceIvrAddressBean created");
	}

	public String getIvrAddresses(long productId) throws Exception {
		return ivr().getIvrAddresses(productId).toString();
	}

	public String getIvrAuthEmailAddresses(String custCode) throws Exception {
		return ivr().getIvrAuthEmailAddresses(custCode);
	}

	private IvrAddress ivr() throws Exception {
		return (IvrAddress) core(IvrAddressHome.JNDI_NAME);
	}
}
