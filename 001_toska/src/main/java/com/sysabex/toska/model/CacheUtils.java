/*
 * Keeps named ehcache caches in one static CacheManager built when the class loads. getCache
 * creates a cache on its first request, and callers can purge expired entries by hand;
 * cleanExpiredItems does nothing for a name that has no cache yet.
 */
package com.sysabex.toska.model;

import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/**
 * Cache ler icin bir sinif.
 */
public class CacheUtils {
	 private static CacheManager manager = new CacheManager();
	 public final static String CUSTOMER_CACHE="customerCache";
	public static Cache getCache(String cacheId){
		Cache cache=null;
			 cache = manager.getCache(cacheId);
			 if (cache == null) {
	            // Double-checked creation: the class lock makes concurrent first requests add the
	            // cache only once, and the recheck inside the lock stops a duplicate add.
	            synchronized (CacheUtils.class) {
	                if (manager.getCache(cacheId) == null) {
	                    manager.addCache(cacheId);
	                }
	            }
	            cache = manager.getCache(cacheId);
	         }
			
		return cache;
		
	}
	public static void cleanExpiredItems(String cacheId) {
		Cache cache = manager.getCache(cacheId);
		if (cache == null)
			return;
		List<Integer> list = cache.getKeysNoDuplicateCheck();
		System.out.println("cleanExpiredItems:Cache:" + cacheId + ", size : " + list.size());
		for (Integer key : list) {
			// getQuiet reads the element without updating its access statistics
			Element elementC = cache.getQuiet(key);
			// A null result means the key is already gone, for example removed by ehcache after it
			// expired, so it is only logged.
			if (elementC == null) {
				System.out.println("Cache:" + cacheId + ", " + key + " expire oldu ve echache tarafindan silindi");
				continue;
			}
			if (elementC.isExpired()) {
				cache.remove(elementC.getKey());
				System.out.println("Cache:" + cacheId + ", " + elementC.getKey() + " expire oldugu icin silindi");
			}
		}

	}
}
