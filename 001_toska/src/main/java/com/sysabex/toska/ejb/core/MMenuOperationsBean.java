package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.menu.MMenuItem;
import com.sysabex.toska.util.MMenuUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The menu of the mobile channel application (QDB MMENU_ITEM): items hang under their parent
 * (PARENT_ID 0 for a top item, an item's id is greater than its parent's), LEAF 1 for an item with
 * children; each is shown to a user group on a channel, or to all when its group or channel is null.
 */
public class MMenuOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("MMenuOperationsBean created");
	}

	/** The active items of the group on the channel (a null argument selects them all) as a tree. */
	public List getMenuList(Integer groupId, Integer channelId) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			List rows = CustomerRows.query(conn, "SELECT ITEM_ID, PARENT_ID, LEAF, MENU_TITLE, MENU_URL FROM MMENU_ITEM WHERE "
					+ "STATUS = 1 AND (? IS NULL OR GROUP_ID IS NULL OR GROUP_ID = ?) AND (? IS NULL OR CHANNEL_ID IS NULL OR "
					+ "CHANNEL_ID = ?) ORDER BY PARENT_ID, SORT_ORDER, ITEM_ID", rs -> {
						MMenuItem item = new MMenuItem();
						item.setItemId(Integer.valueOf(rs.getInt(1)));
						item.setParentId(Integer.valueOf(rs.getInt(2)));
						item.setLeaf(Integer.valueOf(rs.getInt(3)));
						item.setMenuTitle(rs.getString(4));
						item.setMenuUrl(rs.getString(5));
						return item;
					}, groupId, groupId, channelId, channelId);
			List<MMenuItem> menu = new ArrayList<MMenuItem>();
			for (Iterator it = rows.iterator(); it.hasNext();)
				MMenuUtil.setMMEnuItem(menu, (MMenuItem) it.next(), true);
			log.debug("getMenuList: " + rows.size() + " items for group " + groupId + ", channel " + channelId);
			return menu;
		} catch (SQLException e) {
			log.error("getMenuList failed: " + e.getMessage());
			throw new ToskaException("Menu could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
