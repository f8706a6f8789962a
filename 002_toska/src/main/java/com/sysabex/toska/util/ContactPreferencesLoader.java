/*
 * Caches the contact channels and categories read from the ContactPreferences EJB in static fields
 * shared by all callers. initialize reads each list once, while its field is null, and indexes it
 * by id into HashMaps. validChannelsMap holds only channels whose status is 0. Each getter calls
 * initialize when the field it checks is null, so the first call to any of them performs the
 * remote reads. No code here clears the lists; only the map setters can replace what was first
 * loaded.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.ejb.ContactPreferences;
import com.sysabex.toska.ejb.ContactPreferencesHome;
import com.sysabex.toska.model.ContactCategory;
import com.sysabex.toska.model.ContactChannel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.naming.InitialContext;

public class ContactPreferencesLoader {
	private static ContactPreferences cp = null;
	private static List channels;
	private static List categories;
	private static HashMap channelsMap;
	private static HashMap categoriesMap;
	private static HashMap validChannelsMap;
	private static Hashtable JNDIContextProperties = null;

	private static final String CP_JNDI_NAME = "ContactPreferencesEJB";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("EJBServer");

	/**
	 * The EJB reference is created once and then reused. Properties from setJNDIContextProperties
	 * take precedence over PROVIDER_URL from the EJBServer bundle, so they must be set before
	 * first use. On failure this throws, with the lookup or create error as the cause.
	 */
	private static ContactPreferences getContactPreferencesEJB() {
		if (cp == null) {
			try {

				InitialContext ctxt = null;
				if (JNDIContextProperties != null) {
					ctxt = new InitialContext(JNDIContextProperties);
				}
				else {
					Hashtable local = new Hashtable();
					String providerUrl = RESOURCE_BUNDLE.getString("PROVIDER_URL");
					local.put("java.naming.provider.url", providerUrl);
					local.put("java.naming.factory.url.pkgs","weblogic.jndi.factories");
					local.put("java.naming.factory.initial","weblogic.jndi.WLInitialContextFactory");
					ctxt = new InitialContext(local);
				}

				ContactPreferencesHome home = (ContactPreferencesHome) ctxt.lookup(CP_JNDI_NAME);

				cp = home.create();
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("ContactPreferences EJB could not be obtained", e);
			}
		}

		return cp;
	}

	/**
	 * initialize is synchronized on the class and rechecks each list. Concurrent first callers,
	 * including the unsynchronized getChannels and getCategories, therefore load each list only
	 * once.
	 */
	public static synchronized void initialize() throws Exception {

		// channels
		if (channels == null) {
			// The list is assigned before the maps are built. If the loop throws, channels stays
			// non-null, and later calls skip this block, leaving the maps partly filled.
			channels = getContactPreferencesEJB().readAvailableChannels(null);
			Iterator chaItx = channels.iterator();
			channelsMap = new HashMap();
			validChannelsMap = new HashMap();
			while (chaItx.hasNext()) {
				ContactChannel temp = (ContactChannel) chaItx.next();

				// Status 0 marks a channel as valid. Every channel, whatever its status, also goes
				// into channelsMap.
				if (temp.getStatus() == 0)
					validChannelsMap.put(new Integer(temp.getChannelId()), temp);

				// When channels share an id, the maps keep only the last one while the list keeps
				// all of them.
				channelsMap.put(new Integer(temp.getChannelId()), temp);
			}
		}

		// categories

		if (categories == null) {
			categories = getContactPreferencesEJB().readAvailableCategories(null, null);
			Iterator catItx = categories.iterator();
			categoriesMap = new HashMap();
			while (catItx.hasNext()) {
				ContactCategory temp = (ContactCategory) catItx.next();
				categoriesMap.put(new Integer(temp.getCategoryId()), temp);
			}
		}

	}
	
	public static List getChannels() throws Exception {
		if (channels == null) {
			ContactPreferencesLoader.initialize();
		}
		return channels;
	}


	public static List getCategories() throws Exception {
		if (categories == null) {
			ContactPreferencesLoader.initialize();
		}
		return categories;
	}

	/**
	 * @param JNDIContextProperties The JNDIContextProperties to set.
	 */
	public static void setJNDIContextProperties(Hashtable JNDIContextProperties) {
		ContactPreferencesLoader.JNDIContextProperties = JNDIContextProperties;
	}
	/**
	 * @return Returns the categoriesMap.
	 */
	public static synchronized HashMap getCategoriesMap() throws Exception {
		if (categoriesMap == null) {
			ContactPreferencesLoader.initialize();
		}
		return categoriesMap;
	}
	/**
	 * @return Returns the channelsMap.
	 */
	public static synchronized HashMap getChannelsMap() throws Exception {
		// initialize checks only channels, so once channels is loaded this returns whatever
		// channelsMap holds, null included.
		if (channelsMap == null) {
			initialize();
		}
		return channelsMap;
	}
	
	/**
	 * @param categoriesMap The categoriesMap to set.
	 */
	public static void setCategoriesMap(HashMap categoriesMap) {
		ContactPreferencesLoader.categoriesMap = categoriesMap;
	}
	/**
	 * @param channelsMap The channelsMap to set.
	 */
	public static void setChannelsMap(HashMap channelsMap) {
		ContactPreferencesLoader.channelsMap = channelsMap;
	}
	/**
	 * @return Returns the validChannelsMap.
	 */
	public static synchronized HashMap getValidChannelsMap() throws Exception  {
		// This tests channels because validChannelsMap is built in the same block of initialize.
		if (channels == null) {
			initialize();
		}
		return validChannelsMap;
	}

}
