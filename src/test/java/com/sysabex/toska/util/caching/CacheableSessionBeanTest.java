/*
 * Tests CacheManager and CacheableSessionBean subclasses with one counting command whose result
 * shows how many loads happened. CacheManager is a singleton whose state outlives each test, so
 * each test uses its own key. Expiry is tested by sleeping past a one-second lifetime. Keys set
 * through a bean are checked per class, and parameter commands are cached per parameter set.
 */
package com.sysabex.toska.util.caching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.dai.prep.CacheManager;

import org.apache.log4j.Logger;
import org.junit.Test;

public class CacheableSessionBeanTest {

	/** Loads "<name>:<n>" on its n-th call. */
	private static class Counting implements CacheDataRetrieveCommand, CacheDataRetrieveCommandWithParameters {
		/**
		 * The load counter. Tests read it directly to see whether the cache called the command
		 * again.
		 */
		int calls;

		public Object invoke() {
			// The counter is incremented before it is used, so the first load yields "data:1".
			return "data:" + ++calls;
		}

		public Object invoke(String[] parameters) {
			// Element 0 holds the cache key, so element 1 is the parameter placed in the result.
			return parameters[1] + ":" + ++calls;
		}
	}

	/**
	 * A minimal subclass that only supplies a logger, so that the cache methods of
	 * CacheableSessionBean can be called.
	 */
	private static class Bean extends CacheableSessionBean {
		protected Logger getLogger() {
			return Logger.getLogger("tea.toska");
		}
	}

	/**
	 * A separate subclass used to show that keys set through Bean are not visible to another
	 * class.
	 */
	private static class OtherBean extends Bean {
	}

	@Test
	public void setCacheLoadsOnceAndTheDataIsServedFromTheCache() throws Exception {
		Counting command = new Counting();
		CacheManager.getInstance().setCache("loadsOnce", command);

		assertEquals("data:1", CacheManager.getInstance().getCachedData("loadsOnce"));
		assertEquals("data:1", CacheManager.getInstance().getCachedData("loadsOnce"));
		// Two reads with one load show that the second read came from the cache.
		assertEquals(1, command.calls);
	}

	@Test
	public void expiredDataIsLoadedAgainThroughTheCommand() throws Exception {
		Counting command = new Counting();
		Bean bean = new Bean();
		// The lifetime is 1000 ms, so sleeping 1100 ms lets the entry expire.
		bean.setCache("expires", command, 1000);
		Thread.sleep(1100);

		// "data:2" shows that setCache loaded once (call 1) and the expired read loaded again
		// (call 2).
		assertEquals("data:2", bean.getCachedData("expires"));
	}

	@Test
	public void aKeyWithoutSetCacheHasNoCache() throws Exception {
		assertFalse(CacheManager.getInstance().hasCache("neverSet"));
		try {
			CacheManager.getInstance().getCachedData("neverSet");
			// Reading a key that was never set must throw ToskaException, so reaching fail() means
			// no exception was thrown.
			fail();
		} catch (ToskaException e) {
		}
	}

	@Test
	public void keysAreKeptApartPerClass() throws Exception {
		new Bean().setCache("shared", new Counting(), 0);

		assertTrue(new Bean().hasCache("shared"));
		// OtherBean extends Bean but is a different class, so it does not see the key set through
		// Bean.
		assertFalse(new OtherBean().hasCache("shared"));
	}

	@Test
	public void parameterCommandsAreCachedPerParameterSet() throws Exception {
		Counting command = new Counting();
		Bean bean = new Bean();

		assertEquals("1:1", bean.getCachedData(new String[] { "byParameters", "1" }, command, 0));
		// The same parameter set is served from the cache, and "1:1" shows that no second load
		// happened.
		assertEquals("1:1", bean.getCachedData(new String[] { "byParameters", "1" }, command, 0));
		// A new parameter set triggers a second load, so the counter reaches 2 and gives "2:2".
		assertEquals("2:2", bean.getCachedData(new String[] { "byParameters", "2" }, command, 0));
	}
}
