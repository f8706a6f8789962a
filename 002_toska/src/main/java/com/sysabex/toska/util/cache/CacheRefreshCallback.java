package com.sysabex.toska.util.cache;

import com.sysabex.toska.exception.ToskaException;

/**
 * Loads the current value of one cached item again from its source when the cache is refreshed.
 */
public interface CacheRefreshCallback {

	Object fetchObject() throws ToskaException;
}
