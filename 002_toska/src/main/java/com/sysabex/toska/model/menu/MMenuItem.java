package com.sysabex.toska.model.menu;

import java.io.Serializable;
import java.util.List;

/**
 * Menu node that MMenuUtil hangs under its parent by parentId. A parentId of 0 marks a top item;
 * leaf is 1 for an item that has children.
 */
public class MMenuItem implements Serializable {

	private static final long serialVersionUID = -5207911530612493183L;
	private Integer itemId;
	private Integer parentId;
	private Integer leaf;
	private String menuTitle;
	private String menuUrl;
	private List<MMenuItem> childMenuItems;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public Integer getLeaf() {
		return leaf;
	}

	public void setLeaf(Integer leaf) {
		this.leaf = leaf;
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

	public List<MMenuItem> getChildMenuItems() {
		return childMenuItems;
	}

	public void setChildMenuItems(List<MMenuItem> childMenuItems) {
		this.childMenuItems = childMenuItems;
	}
}
