/*
 * Keeps one shared Ehcache CacheManager, built once when the class loads, and serves named caches
 * from it. getCache creates a missing cache from the manager's default settings, and
 * cleanExpiredItems walks a cache's keys and removes the entries that have expired.
 */
package com.sysabex.toska.model;

import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

public class CacheUtils {

	private static CacheManager manager = null;
	
	public static final String CUSTOMER_CACHE = "customerCache";
		
	static {
		try{
			manager = new CacheManager();
		}catch(Exception ex){
			System.out.print(ex);
		}
	}
		
	
	/**
	 * Synchronized so that the lookup, the add and the second lookup run as one step across
	 * threads.
	 */
	public static synchronized Cache getCache(String cacheId) {
		
		
		Cache cache = null;
		cache = manager.getCache(cacheId);
		if (cache == null) {
			manager.addCache(cacheId);
			cache = manager.getCache(cacheId);
		}
		
		return cache;
	}
	
	public static void cleanExpiredItems(String cacheId) {
		Cache cache = manager.getCache(cacheId);
		if (cache == null) {
			return;
		}
		
		List<Integer> list = cache.getKeysNoDuplicateCheck();
		Element elementC;
		System.out.println("cleanExpiredItems:Cache:" + cacheId + ", size : " + list.size());
		for (Integer key : list) {
			elementC = cache.getQuiet(key);
			if (elementC == null) {
				System.out.println("Cache:" + cacheId + ", " + key + " expire oldu ve echache tarafindan silindi");
			} else if (elementC.isExpired()) {
				cache.remove(elementC.getKey());
				System.out.println("Cache:" + cacheId + ", " + elementC.getKey() + " expire oldugu icin silindi");
			}
		}
	}
}
