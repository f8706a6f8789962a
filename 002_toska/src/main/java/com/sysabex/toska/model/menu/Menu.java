/*
 * Wraps one mutable list of menu items; each add or remove call changes it in place and returns
 * that same list, not a copy.
 */
package com.sysabex.toska.model.menu;

import java.util.ArrayList;
import java.util.List;

public class Menu {
	private List<MenuItem> menuItems;

	public Menu() {
		menuItems = new ArrayList<MenuItem>();
	}

	public List<MenuItem> addItem(MenuItem menuItem) {
		this.menuItems.add(menuItem);

		return this.menuItems;
	}

	public List<MenuItem> removeItem(MenuItem menuItem) {
		this.menuItems.remove(menuItem);

		return this.menuItems;
	}

	/**
	 * Removes by position, so an index outside the list throws IndexOutOfBoundsException.
	 */
	public List<MenuItem> removeItem(int menuItemIndex) {
		this.menuItems.remove(menuItemIndex);

		return this.menuItems;
	}

}
