package com.sysabex.toska.util.dai.prep;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;
import com.sysabex.toska.util.caching.CacheableSessionBean;

import org.apache.log4j.Logger;

/**
 *  
 * This is a singleton cache managment class. Always calls the super abstract 
 * class method, using the default TTL when storing.
 *
 */
public class CacheManager extends CacheableSessionBean{
	
	/**
	 * Every entry stored through setCache here gets this TTL, and callers cannot choose their own.
	 */
	private static final long DEFAULT_TTL = 360000;
	
	
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static CacheManager singleton = new CacheManager();
	

			  /**
			   * Private, so getInstance is the only way to reach this cache.
			   */
			  private CacheManager() {
			  }

			public static CacheManager getInstance() {
			    return singleton;
			  }
		  
	
	
	/**
	 * @return Returns logger object for prepaid
	 */
	protected Logger getLogger() {
		return Logger.getLogger("tea.prepDai");
	}

	
	/**
	 * @param key
	 *            Outer keyword which defines insertion of the data into corresponding space in static domain of cache.
	 * @param command
	 *            An object implements CacheDataRetrieveCommand interface.
	 * @throws ToskaException
	 */
	public void setCache(String key, CacheDataRetrieveCommand command) throws ToskaException {
		super.setCache(key, command, DEFAULT_TTL);
	}

	/**
	 * @param key
	 *            Outer keyword which defines insertion of the data into corresponding space in static domain of cache.
	 * @throws ToskaException
	 * @return Returns data for the given key
	 */
	public Object getCachedData(String key) throws ToskaException {
		return super.getCachedData(key);
	}
	
	/**
	 * @param key
	 *            Outer keyword which defines the searching space.
	 */
	public boolean hasCache(String key) {
		return super.hasCache(key);
	}
}
