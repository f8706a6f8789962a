package com.sysabex.toska.util.caching;

import com.sysabex.toska.exception.ToskaException;

/**
 * Loads the data that a CacheableSessionBean caches under one key.
 */
public interface CacheDataRetrieveCommand {

	Object invoke() throws ToskaException;
}
