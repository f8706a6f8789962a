/*
 * Tests product creation, reading and status updates in the IstePosta bean. The product helper
 * fills a request for a given customer with a fixed MSISDN, product type, ACTIVE status and user
 * name.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.isteposta.IstePostaProduct;

import org.junit.BeforeClass;
import org.junit.Test;

public class IstePostaOperationsTest {
	private static IstePostaOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(IstePostaOperationsHome.JNDI_NAME);
	}

	private static IstePostaProduct product(int custId) {
		IstePostaProduct p = new IstePostaProduct();
		p.setCustId(custId);
		p.setMsisdn("5329260003");
		p.setProductType("MAIL_5GB");
		p.setStatus(IstePostaOperationsBean.ACTIVE);
		p.setUserName("dealer1");
		return p;
	}

	@Test
	public void aCustomerWithAnAccountGetsAProductWhoseStatusChanges() throws Exception {
		// The returned id reads back the same product type and customer. Closing the product
		// updates one row, and the stored status becomes CLOSED.
		int id = ops.createNewProduct(product(926001));
		IstePostaProduct created = ops.getIstePostaProduct(id);
		assertEquals("MAIL_5GB", created.getProductType());
		assertEquals(926001, created.getCustId());
		created.setStatus(IstePostaOperationsBean.CLOSED);
		assertEquals(1, ops.updateProductStatus(created));
		assertEquals(IstePostaOperationsBean.CLOSED, ops.getIstePostaProduct(id).getStatus());
		// With id -1 no row matches, so the update count is 0 and the read returns null.
		created.setIstePostaProductId(-1);
		assertEquals(0, ops.updateProductStatus(created));
		assertNull(ops.getIstePostaProduct(-1));
	}

	@Test
	public void aCustomerWithoutASelfServiceAccountGetsNoProduct() throws Exception {
		// Customer 926002 has no CCSI account, and creating a product for it throws
		// ToskaException.
		assertFalse(ops.hasCcsiAccount(926002));
		try {
			ops.createNewProduct(product(926002));
			fail();
		} catch (ToskaException expected) {
		}
	}
}
