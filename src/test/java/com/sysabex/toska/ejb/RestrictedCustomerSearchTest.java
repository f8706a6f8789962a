/*
 * Expects the restricted identities exactly in this order, so the list's ordering is checked as
 * well as its content.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import java.util.List;

import org.junit.Test;

public class RestrictedCustomerSearchTest {

	@Test
	public void listsTheIdentitiesRestrictedNow() throws Exception {
		RestrictedCustomerSearch search = ToskaTest.create(RestrictedCustomerSearchHome.JNDI_NAME);
		assertEquals(List.of("30000000613", "6130000099"), search.readRestrictedCustomerList());
	}
}
