package com.sysabex.toska.util.caching;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CacheUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

/**
 * Base of the session beans (and of util.dai.prep.CacheManager) that cache what their commands
 * load. The data lives in the ehcache cache CACHE_NAME (ehcache.xml), each entry for the time to
 * live given when it was stored, in milliseconds (0 or less: until the server stops). The keys
 * are kept apart per class, so two beans may use the same key for different data.
 */
public abstract class CacheableSessionBean extends EJBBase {

	public static final String CACHE_NAME = "cacheableSessionBeanCache";

	/** The command and time to live registered for each cache key, shared by all instances. */
	private static final Map registrations = new ConcurrentHashMap();

	private static class Registration {
		final CacheDataRetrieveCommand command;
		final long ttl;

		Registration(CacheDataRetrieveCommand command, long ttl) {
			this.command = command;
			this.ttl = ttl;
		}
	}

	protected abstract Logger getLogger();

	/**
	 * Registers the command that loads the data of the key, loads the data now and caches it.
	 * Once its time to live has passed, getCachedData loads it again through the command.
	 */
	protected void setCache(String key, CacheDataRetrieveCommand command, long ttl) throws ToskaException {
		String cacheKey = cacheKey(key);
		registrations.put(cacheKey, new Registration(command, ttl));
		store(cacheKey, command.invoke(), ttl);
	}

	/**
	 * The cached data of the key, loaded again through its command when it has expired. A key
	 * without setCache is an error.
	 */
	protected Object getCachedData(String key) throws ToskaException {
		String cacheKey = cacheKey(key);
		Element element = getCache().get(cacheKey);
		if (element != null)
			return element.getObjectValue();
		Registration registration = (Registration) registrations.get(cacheKey);
		if (registration == null)
			throw new ToskaException("No cache is set for key " + key);
		getLogger().debug("Loading the cache of key " + key + " again");
		Object data = registration.command.invoke();
		store(cacheKey, data, registration.ttl);
		return data;
	}

	/**
	 * Whether setCache has registered the key.
	 */
	protected boolean hasCache(String key) {
		return registrations.containsKey(cacheKey(key));
	}

	/**
	 * The data cached for the parameters (parameters[0] names the data, the rest select it),
	 * loaded through the command with those parameters and cached when absent or expired.
	 */
	protected Object getCachedData(String[] parameters, CacheDataRetrieveCommandWithParameters command, long ttl)
			throws ToskaException {
		String cacheKey = cacheKey(String.join("\u0001", parameters));
		Element element = getCache().get(cacheKey);
		if (element != null)
			return element.getObjectValue();
		Object data = command.invoke(parameters);
		store(cacheKey, data, ttl);
		return data;
	}

	private String cacheKey(String key) {
		return getClass().getName() + ":" + key;
	}

	private static Cache getCache() {
		return CacheUtils.getCache(CACHE_NAME);
	}

	private static void store(String cacheKey, Object data, long ttl) {
		Element element = new Element(cacheKey, data);
		if (ttl > 0)
			// ehcache counts whole seconds: a part of a second counts as one
			element.setTimeToLive((int) Math.min(Integer.MAX_VALUE, (ttl + 999) / 1000));
		else
			element.setEternal(true);
		getCache().put(element);
	}
}
