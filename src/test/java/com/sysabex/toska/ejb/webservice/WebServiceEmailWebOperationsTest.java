/*
 * Exercises the self-service facades one by one: mail sending, one-time passwords by SMS, line
 * passwords, directory login, IstePosta products and group message virtual numbers. Every facade
 * is looked up by its home's JNDI name and returns a result object carrying a code, or throws the
 * web service exception. The IstePosta test is stateful. It creates a product, reads the new
 * product id from the result description, and then uses that id for the status updates that
 * follow, so those steps must keep their order.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.VirtualMsisdnList;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.LDAPAuthenticatorResult;
import com.sysabex.toska.model.isteposta.IstePostaSubscriptionInfo;
import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

import org.junit.Test;

/** The self-service facades: mails, one-time passwords, line passwords, directory logins, IstePosta, group messages. */
public class WebServiceEmailWebOperationsTest {

	@Test
	public void mailsAndPasswordsGoOutThroughTheCoreBeans() throws Exception {
		WebServiceEmailWebOperations mail = ToskaTest.create(WebServiceEmailWebOperationsHome.JNDI_NAME);
		// A mail with sender, receiver, subject and body answers result code 0.
		assertEquals(0, mail.sendAdviseYourFriendEmail("ayse@example.com", "can@example.com", "Tavsiye", "Merhaba").getResultCode());
		// A null request is answered with result code -1 instead of an exception.
		assertEquals(-1, mail.sendGoldDataEmail(null).getResultCode());
		WebServiceMultiPurposeSMSOTP otp = ToskaTest.create(WebServiceMultiPurposeSMSOTPHome.JNDI_NAME);
		// A numeric line number gets an OTP with code 0, while a non-numeric value gets code 1 in
		// the same result form.
		assertEquals(0, otp.generateOtpSendSmsAndControlDailyLimit("5426000071", "WEB", "WS_LOGIN").getResultCode());
		assertEquals(1, otp.generateOtpSendSmsAndControlDailyLimit("zeki", "WEB", "WS_LOGIN").getResultCode());
		WebServicePasswordByMsisdn password = ToskaTest.create(WebServicePasswordByMsisdnHome.JNDI_NAME);
		try {
			// A password request on this channel is expected to throw the web service exception,
			// so fail() marks an accepted request.
			password.passwordByMsisdn("5322700074", "1", "FAX");
			fail();
		} catch (ToskaWsException expected) {
		}
	}

	@Test
	public void aFunctionalUnitsUserLogsInWithItsPasswordOnly() throws Exception {
		WebServiceLDAPAuthenticator ldap = ToskaTest.create(WebServiceLDAPAuthenticatorHome.JNDI_NAME);
		// On success the result description carries the user's directory entry name, built from
		// the user id, the unit and the base.
		assertEquals("uid=agent2,ou=callcenter,o=toska", ldap.authenticateUser("agent2", "Dokuz-9", "CALLCENTER").getResultDescription());
		// A wrong password is reported through the result code constant, not through an exception.
		assertEquals(LDAPAuthenticatorResult.ERR_CODE_WRONG_PASSWORD_OR_MSISDN,
				ldap.authenticateUser("agent2", "yanlis", "CALLCENTER").getResultCode());
	}

	@Test
	public void istePostaProductsAndVirtualMsisdns() throws Exception {
		WebServiceIstePostaOperations isteposta = ToskaTest.create(WebServiceIstePostaOperationsHome.JNDI_NAME);
		IstePostaSubscriptionInfo info = new IstePostaSubscriptionInfo();
		info.setCustomerId(926001);
		info.setMsisdn("5329260003");
		info.setProductType("MAIL_5GB");
		info.setStatus(1);
		// The description of a successful create carries the new product id as text, which the
		// next line parses with Integer.parseInt, so a non-numeric description would fail the test
		// there.
		OperationResult created = isteposta.createNewProduct(info);
		assertEquals(0, created.getResultCode());
		info.setIstePostaProductId(Integer.parseInt(created.getResultDescription()));
		// The status change uses the id just created, so it only succeeds after the create.
		info.setStatus(0);
		assertEquals(0, isteposta.updateProductStatus(info).getResultCode());
		// An id of -1 matches no product and answers code 1 rather than -1.
		info.setIstePostaProductId(-1);
		assertEquals(1, isteposta.updateProductStatus(info).getResultCode());
		info.setCustomerId(926002);
		// With the customer id changed and every other field the same, creation answers -1.
		assertEquals(-1, isteposta.createNewProduct(info).getResultCode());
		WebServiceGroupMessageCellOperations gmc = ToskaTest.create(WebServiceGroupMessageCellOperationsHome.JNDI_NAME);
		try {
			// An empty input object is refused with the web service exception rather than with a
			// result code.
			gmc.callingBCDeleteVirtualMsisdn(new InputParamsToGroupMessageCellOperations());
			fail();
		} catch (ToskaWsException expected) {
		}
		VirtualMsisdnList list = new VirtualMsisdnList();
		list.setVirtualMsisdnList(List.of("8500000001", "8500000002"));
		// The answer is a plain int, and for two numbers the test expects 2.
		assertEquals(2, gmc.virtualMsisdnList(list));
	}
}
