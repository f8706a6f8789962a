package com.sysabex.toska.util.caching;

import com.sysabex.toska.exception.ToskaException;

/**
 * Loads the data that a CacheableSessionBean caches for one parameter set. parameters[0] names
 * the data; the rest select it.
 */
public interface CacheDataRetrieveCommandWithParameters {

	Object invoke(String[] parameters) throws ToskaException;
}
