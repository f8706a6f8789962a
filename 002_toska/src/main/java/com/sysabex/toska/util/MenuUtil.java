/*
 * Builds and orders a menu tree from dotted position strings: convertPositionArray turns "2.1"
 * into the zero-based indexes [1, 0], setMenuItem walks those indexes to insert an item, and
 * sortMenuItems orders every level by name.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.model.menu.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuUtil {

	/**
	 * Each level consumes the first index, so the items on the path above the last level must
	 * already exist. At the last level, gaps are filled with placeholder items of id -1; for
	 * example, with a list of size 1 and index 3, placeholders go at 1 and 2 and the item is
	 * inserted at 3.
	 */
	public static void setMenuItem(List<MenuItem> menuItems, int[] positionArray, MenuItem newMenuItem) {
		if (positionArray.length != 1) {
			int[] newPositionArray = new int[positionArray.length - 1];
			int i = 0;
			while (i < newPositionArray.length) {
				newPositionArray[i] = positionArray[i + 1];
				i++;
			}
			if (menuItems.get(positionArray[0]).getChildMenuItems() == null)
				menuItems.get(positionArray[0]).setChildMenuItems(new ArrayList<MenuItem>());
			setMenuItem(menuItems.get(positionArray[0]).getChildMenuItems(), newPositionArray, newMenuItem);
		} else {
			if (menuItems.size() != positionArray[0]) {
				for (int i = menuItems.size(); i < positionArray[0]; i++) {
					menuItems.add(new MenuItem(-1, "", "", "", "", null, null, 0));
				}
			}
			menuItems.add(positionArray[0], newMenuItem);
		}
	}

	public static int[] convertPositionArray(String positionString) {
		String[] strArr = null;
		if (positionString.indexOf(".") > 0) {
			strArr = positionString.split("\\.");
		} else {
			strArr = new String[1];
			strArr[0] = positionString;
		}
		int[] convertedArr = new int[strArr.length];
		for (int i = 0; i < strArr.length; i++) {
			convertedArr[i] = Integer.valueOf(strArr[i]) - 1;
		}
		return convertedArr;
	}

	public static void sortMenuItems(List<MenuItem> menuItemList) {
		Collections.sort(menuItemList, new MenuItem.MenuItemNameComparator());
		for (MenuItem m : menuItemList) {
			if (m.getChildMenuItems() != null && !m.getChildMenuItems().isEmpty()) {
				sortMenuItems(m.getChildMenuItems());
			}
		}
	}
}
