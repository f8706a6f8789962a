/*
 * Builds Netflow profile XML from a model that holds one request and a list of lines, and checks
 * what the single-line, multi-line and Siebel variants write into the text. It also checks the
 * corporate lookup and the unique id generator.
 */
package com.sysabex.toska.ejb.quintus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.NetflowProfileModel;
import com.sysabex.toska.model.quintus.QRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class NetflowProfileTest {
	private static NetflowProfile ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(NetflowProfileHome.JNDI_NAME);
	}

	/**
	 * Every model built here carries request key R77; the varargs become the line list, copied
	 * into an ArrayList because List.of returns an unmodifiable list.
	 */
	private static NetflowProfileModel model(String... msisdns) {
		NetflowProfileModel model = new NetflowProfileModel();
		QRequest request = new QRequest();
		request.setPkey("R77");
		model.setRequest(request);
		model.setMsisdnList(new ArrayList(List.of(msisdns)));
		return model;
	}

	@Test
	public void profilesHoldTheRequestAndTheLines() throws Exception {
		String all = ops.getNetflowProfileMultipleMsisdnXML(model("5059320001", "5059320002"));
		assertTrue(all.contains("key=\"R77\"") && all.contains("<Msisdn>5059320002</Msisdn>"));
		// Given two lines, the single-line variant writes only the first, so the second never
		// appears.
		assertFalse(ops.getNetflowProfileSingleMsisdnXML(model("5059320001", "5059320002")).contains("5059320002"));
		// An empty line list gives the single-line variant nothing to write, and it throws.
		assertThrows(ToskaException.class, () -> ops.getNetflowProfileSingleMsisdnXML(model()));
	}

	@Test
	public void siebelProfileAddsTheCustomerAndTheCorporateApplication() throws Exception {
		String xml = ops.getNetflowProfileXMLForSiebel(model("5059320001"), 93201, "Ali", "Can", "Ali Can", "C");
		// The tax number is not passed in, so it comes from the stored data of customer 93201.
		assertTrue(xml.contains("fullName=\"Ali Can\"") && xml.contains("taxNumber=\"1234567890\""));
		assertEquals("Retail", ops.getNewLineCorporate(93202).getSektor());
		// An unknown corporate id answers null rather than throwing.
		assertNull(ops.getNewLineCorporate(1));
		// Two calls in a row must yield different ids.
		assertFalse(ops.getGenerateUniqueID().equals(ops.getGenerateUniqueID()));
	}
}
