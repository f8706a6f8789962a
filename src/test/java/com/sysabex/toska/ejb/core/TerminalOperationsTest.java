/*
 * Reads fixture terminal data through the TerminalOperations bean: model properties by group,
 * model searches by brand and by properties, images, automated-settings support and push-to-talk
 * data. Model 101 has a push-to-talk property, an image and a push-to-talk setting. 102 lacks the
 * property and the image, 201 lacks the setting, and 999 is unknown to the bean.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.TerminalDevice;
import com.sysabex.toska.model.core.TerminalImage;
import com.sysabex.toska.model.core.TerminalProperty;

import org.junit.BeforeClass;
import org.junit.Test;

public class TerminalOperationsTest {
	private static TerminalOperations terminals;

	@BeforeClass
	public static void start() throws Exception {
		terminals = ToskaTest.create(TerminalOperationsHome.JNDI_NAME);
	}

	/**
	 * Joins model ids with single spaces in array order, so each assertion checks ordering as well
	 * as which models came back.
	 */
	private static String ids(TerminalDevice[] models) {
		StringBuilder s = new StringBuilder();
		for (TerminalDevice m : models)
			s.append(m.getModelId()).append(' ');
		return s.toString().trim();
	}

	@Test
	public void aModelsPropertiesAndValuesComeByGroup() throws Exception {
		// Group "1" of model 101 holds two properties, the first with value Y. Without a group
		// argument, three properties are returned.
		TerminalProperty[] data = terminals.getDeviceProperties("101", "1");
		assertEquals(2, data.length);
		assertEquals("Y", data[0].getPropertyValue());
		assertEquals(3, terminals.getDeviceProperties("101").length);
		assertEquals("built-in", terminals.getDevicePropertyValues("101").get("PTT_CLIENT"));
		assertEquals("built-in", terminals.getPushToTalkProperty("101", "PTT_CLIENT", "2").getPropertyValue());
		assertNull(terminals.getPushToTalkProperty("102", "PTT_CLIENT", "2"));
	}

	@Test
	public void modelsAreFoundByBrandAndByEveryPropertyGiven() throws Exception {
		assertEquals("102 101", ids(terminals.getModelsByBrandId("1")));
		// Filter "11=Y" matches 201 and 101. Adding ";21" also requires property 21 and leaves
		// only 101, so a model must match every listed entry.
		assertEquals("201 101", ids(terminals.getModelsByMultiProperties("11=Y")));
		assertEquals("101", ids(terminals.getModelsByMultiProperties("11=Y;21")));
		assertEquals("Nokia", terminals.getModelById("101").getBrandName());
		assertEquals("3310", terminals.getAllModels().get("102"));
	}

	@Test
	public void theImageComesAsBytesAndBase64() throws Exception {
		TerminalImage image = terminals.getImageByDeviceId("101");
		// getImageBuffer holds the stored bytes, and getImageAsDecoded returns the text form
		// asserted next. Model 102 has no image and gets null.
		assertArrayEquals("GIF89a".getBytes(), image.getImageBuffer());
		assertEquals("R0lGODlh", image.getImageAsDecoded());
		assertNull(terminals.getImageByDeviceId("102"));
	}

	@Test
	public void automatedSettingsAndPushToTalk() throws Exception {
		assertTrue(terminals.isSupportingAutomatedSettings("101"));
		assertFalse(terminals.isSupportingAutomatedSettings("102"));
		assertEquals(2, terminals.getSupportedSettingsByModelId("101").length);
		assertEquals("ptt.operator.local", terminals.getPushtoTalkSettingByModelId("101"));
		assertNull(terminals.getPushtoTalkSettingByModelId("201"));
		// An unknown model makes isSupportingAutomatedSettings throw ToskaException rather than
		// return false. The AssertionError thrown here is not a ToskaException, so the catch does
		// not swallow it.
		try {
			terminals.isSupportingAutomatedSettings("999");
			throw new AssertionError("an unknown model was accepted");
		} catch (ToskaException expected) {
		}
	}
}
