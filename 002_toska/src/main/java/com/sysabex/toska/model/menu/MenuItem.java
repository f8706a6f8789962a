/*
 * Holds one node of a menu tree (title, URL, position string, roles, child items, status and
 * secure flags) plus two comparators that sort items by title or by position. The comparators only
 * read getMenuTitle and getPosition, so sorting never changes an item.
 */
package com.sysabex.toska.model.menu;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MenuItem implements Serializable {
	private static final long serialVersionUID = 3932667096994386263L;

	private Integer itemId;
	private String menuTitle;
	private String menuUrl;
	private String position;
	private String description;
	private List<String> roles;
	private List<MenuItem> childMenuItems;
	private Integer status;
	private Integer secure;

	/**
	 * Orders items by title with a Collator for the tr locale, so the order follows that locale's
	 * collation rules rather than raw char codes.
	 */
	public static class MenuItemNameComparator implements Comparator<MenuItem> {
		private final Collator collator = Collator.getInstance(new Locale("tr"));

		@Override
		public int compare(MenuItem m1, MenuItem m2) {
			return collator.compare(m1.getMenuTitle(), m2.getMenuTitle());
		}
	}

	/**
	 * Expects positions with one digit at each even index and one separator character between,
	 * such as "1.2.3". Only the character at each even index is parsed, so every segment is read
	 * as a single digit.
	 */
	public static class MenuItemPositionComparator implements Comparator<MenuItem> {

		@Override
		public int compare(MenuItem m1, MenuItem m2) {
			String mp1 = m1.getPosition();
			String mp2 = m2.getPosition();

			Integer mp1Value = 0;
			Integer mp2Value = 0;

			// If these two menu items top level comparison
			// Compare them
			if (mp1.length() == 1 && mp2.length() == 1) {
				mp1Value = Integer.parseInt(mp1);
				mp2Value = Integer.parseInt(mp2);

				return mp1Value.compareTo(mp2Value);
			}

			// Here at least one of menu items not top level menu items
			// One of them or both of them belong to sub-menu
			// We need to compare them without considering the menu level

			// Level of submenu
			int treeLevel = 0;

			// Get deepest sub-level
			if (mp1.length() > mp2.length()) {
				// treeLevel is the index of the deepest segment: "1.2.3" has length 5, so (5-1)/2
				// = 2. When the lengths tie, mp2 supplies it, which gives the same value.
				treeLevel = (mp1.length() - 1) / 2;
			} else {
				treeLevel = (mp2.length() - 1) / 2;
			}

			// Calculate menu item one
			for (int i = 0; i < mp1.length(); i += 2) {
				// Weights each digit by 50 raised to its distance from the deepest level, so a
				// parent ranks before its own children. For "1" vs "1.2", treeLevel is 1 and the
				// values are 1*50 = 50 and 1*50 + 2 = 52, so "1" sorts first; "2" vs "1.3" gives
				// 100 and 53.
				mp1Value += Integer.parseInt(mp1.substring(i, i + 1)) * (int) Math.pow(50, treeLevel - (i / 2));
			}

			// Calculate menu item two
			for (int i = 0; i < mp2.length(); i += 2) {
				mp2Value += Integer.parseInt(mp2.substring(i, i + 1)) * (int) Math.pow(50, treeLevel - (i / 2));
			}

			return mp1Value.compareTo(mp2Value);
		}

	}

	/**
	 * secure is not a parameter, so it stays null until setSecure is called. The roles and
	 * childMenuItems lists are stored as the same references passed in.
	 */
	public MenuItem(Integer itemId, String menuTitle, String menuUrl, String position, String description,
			List<String> roles, List<MenuItem> childMenuItems, Integer status) {
		this.itemId = itemId;
		this.menuTitle = menuTitle;
		this.menuUrl = menuUrl;
		this.position = position;
		this.description = description;
		this.roles = roles;
		this.childMenuItems = childMenuItems;
		this.status = status;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getMenuTitle() {
		return menuTitle;
	}

	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getRoles() {
		return roles;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	public List<MenuItem> getChildMenuItems() {
		return childMenuItems;
	}

	public void setChildMenuItems(List<MenuItem> childMenuItems) {
		this.childMenuItems = childMenuItems;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getSecure() {
		return secure;
	}

	public void setSecure(Integer secure) {
		this.secure = secure;
	}

}
