// Stand-in for the maker's cache library: a named cache of objects held in memory.
package com.sysabex.cache;

import java.util.concurrent.ConcurrentHashMap;

public class Cache {
	private final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<Object, Object>();

	public Object get(Object key) {
		return entries.get(key);
	}

	public void put(Object key, Object value) {
		entries.put(key, value);
	}
}
