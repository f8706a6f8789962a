/*
 * Checks that getMenuList with 10 and 5 nests items under their parents, giving one top item with
 * two children. A leaf item has null children rather than an empty list, and null arguments return
 * two top-level items.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.menu.MMenuItem;

import java.util.List;

import org.junit.Test;

public class MMenuOperationsTest {

	@Test
	public void itemsHangUnderTheirParentsForTheGroupAndChannel() throws Exception {
		MMenuOperations ops = ToskaTest.create(MMenuOperationsHome.JNDI_NAME);
		List menu = ops.getMenuList(10, 5);
		assertEquals(1, menu.size());
		MMenuItem lines = (MMenuItem) menu.get(0);
		assertEquals(2, lines.getChildMenuItems().size());
		MMenuItem tariffs = lines.getChildMenuItems().get(0);
		assertEquals("Change tariff", tariffs.getChildMenuItems().get(0).getMenuTitle());
		assertNull(lines.getChildMenuItems().get(1).getChildMenuItems());
		assertEquals(2, ops.getMenuList(null, null).size());
	}
}
