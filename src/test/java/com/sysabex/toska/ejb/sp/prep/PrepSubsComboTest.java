/*
 * Checks the lookup lists that the bean created from PrepSubsComboHome.JNDI_NAME serves against
 * fixed data. These are code-to-name maps for TBOs and activation types, and child maps keyed by a
 * parent code: TAMs under a TBO, TANs under a TAM, and reasons under an activation type. One bean
 * is created before the class runs and shared by every test, and all tests only read from it.
 */
package com.sysabex.toska.ejb.sp.prep;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.ActivationType;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepSubsComboTest {
	private static PrepSubsCombo ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepSubsComboHome.JNDI_NAME);
	}

	@Test
	public void listsMapCodesToNamesAndStayTheSameWhenCached() throws Exception {
		HashMap tbos = ops.getTBOs();
		assertEquals("Istanbul TBO", tbos.get("TBO34"));
		// A second call must return an equal map, so anything the bean keeps between calls must
		// not change its answer.
		assertEquals(tbos, ops.getTBOs());
		assertEquals("Yeni hat", ((ActivationType) ops.getActivationTypes().get("N")).getName());
	}

	@Test
	public void itemsUnderAnItemAreThoseOfItsParent() throws Exception {
		assertEquals(Map.of("TAM3401", "Kadikoy TAM", "TAM3402", "Besiktas TAM"), ops.getTAMs("TBO34"));
		assertEquals(Map.of("TAN340101", "Moda bayi"), ops.getTANs("TAM3401"));
		ActivationType transfer = new ActivationType();
		transfer.setCode("T");
		assertEquals(Map.of("21", "Aile ici devir"), ops.getActivationReasons(transfer));
		assertEquals(2, ops.getOtherType("ID_TYPE").size());
	}

	@Test(expected = ToskaException.class)
	public void aParentCodeIsRequired() throws Exception {
		// A code of one blank, not only an empty one, is refused with ToskaException.
		ops.getTAMs(" ");
	}
}
