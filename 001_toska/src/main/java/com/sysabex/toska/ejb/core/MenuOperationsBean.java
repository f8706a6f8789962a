package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.menu.MenuItem;
import com.sysabex.toska.util.MenuUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The application menu (QDB MENU_ITEM): each item has a position ("2", "2.1", one digit a level)
 * and is shown to a user group on a channel; a null group or channel of the item shows it to all.
 * The login attempts of the application are logged in LOGIN_LOG.
 */
public class MenuOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("MenuOperationsBean created");
	}

	/**
	 * The active items of the group on the channel (a null argument selects them all) as a tree
	 * built by position with MenuUtil, each level sorted by title.
	 */
	public List getMenuList(Integer groupId, Integer channelId) throws ToskaException {
		List rows = (List) qdb("getMenuList", c -> CustomerRows.query(c, "SELECT * FROM MENU_ITEM WHERE STATUS = 1 AND "
				+ "(? IS NULL OR GROUP_ID IS NULL OR GROUP_ID = ?) AND (? IS NULL OR CHANNEL_ID IS NULL OR CHANNEL_ID = ?) "
				+ "ORDER BY POSITION", MenuOperationsBean::item, groupId, groupId, channelId, channelId));
		List<MenuItem> menu = new ArrayList<MenuItem>();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			MenuItem item = (MenuItem) it.next();
			try {
				MenuUtil.setMenuItem(menu, MenuUtil.convertPositionArray(item.getPosition()), item);
			} catch (RuntimeException e) {
				log.warn("getMenuList: item " + item.getItemId() + " at " + item.getPosition() + " has no parent, left out");
			}
		}
		MenuUtil.sortMenuItems(menu);
		return menu;
	}

	/** Logs a login attempt with its result code (0 succeeded). */
	public void logLoginParameters(String loginName, String module, String clientname, int resultCode, String ipAddress,
			String channel) throws ToskaException {
		if (loginName == null || loginName.trim().length() == 0)
			throw new ToskaException("logLoginParameters: no login name");
		qdb("logLoginParameters", c -> CustomerRows.update(c, "INSERT INTO LOGIN_LOG (ID, LOGIN_NAME, MODULE, CLIENT_NAME, "
				+ "RESULT_CODE, IP_ADDRESS, CHANNEL, LOGIN_DATE) VALUES (LOGIN_LOG_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
				loginName.trim(), module, clientname, Integer.valueOf(resultCode), ipAddress, channel));
		log.info("logLoginParameters: " + loginName + " on " + module + " from " + ipAddress + ": " + resultCode);
	}

	private static MenuItem item(ResultSet rs) throws SQLException {
		String roles = rs.getString("ROLES");
		MenuItem item = new MenuItem(Integer.valueOf(rs.getInt("ITEM_ID")), rs.getString("MENU_TITLE"), rs.getString("MENU_URL"),
				rs.getString("POSITION"), rs.getString("DESCRIPTION"), roles == null ? null : Arrays.asList(roles.split(",")), null,
				Integer.valueOf(rs.getInt("STATUS")));
		item.setSecure(CustomerRows.integer(rs, "SECURE"));
		return item;
	}

	private Object qdb(String method, CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException("Menu operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
