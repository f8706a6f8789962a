/*
 * Checks that getMenuList with 10 and 1 returns top items and their children sorted by title, with
 * the secure flag kept. Also checks that logLoginParameters refuses a blank user name.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuOperationsTest {
	private static MenuOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MenuOperationsHome.JNDI_NAME);
	}

	/**
	 * Maps MenuItem objects to their titles, in list order.
	 */
	private static List<String> titles(List items) {
		List<String> titles = new ArrayList<String>();
		for (Object o : items)
			titles.add(((MenuItem) o).getMenuTitle());
		return titles;
	}

	@Test
	public void buildsTheGroupsMenuTreeByPositionSortedByTitle() throws Exception {
		List menu = ops.getMenuList(10, 1);
		assertEquals(List.of("Customer", "Help", "Invoices"), titles(menu));
		MenuItem customer = (MenuItem) menu.get(0);
		assertEquals(List.of("Address", "Search"), titles(customer.getChildMenuItems()));
		// getSecure returns an Integer, so the expected value is boxed for equals.
		assertEquals(Integer.valueOf(1), ((MenuItem) customer.getChildMenuItems().get(0)).getSecure());
	}

	@Test
	public void aLoginWithoutNameIsRefused() throws Exception {
		// A name made of a single space counts as missing and throws ToskaException.
		ops.logLoginParameters("ayse", "CRM", "PC-12", 0, "127.0.0.1", "CC");
		try {
			ops.logLoginParameters(" ", "CRM", "PC-12", 1, "127.0.0.1", "CC");
			fail();
		} catch (ToskaException expected) {
		}
	}
}
