// Stand-in for the maker's cache library: hands out one cache per name.
package com.sysabex.cache;

import java.util.concurrent.ConcurrentHashMap;

public class CacheFactory {
	private static final ConcurrentHashMap<String, Cache> caches = new ConcurrentHashMap<String, Cache>();

	public static Cache getCache(String name) {
		return caches.computeIfAbsent(name, n -> new Cache());
	}
}
