package com.sysabex.toska.util;

import com.sysabex.toska.ejb.core.ConfirmationOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CacheUtils;

import java.util.ArrayList;
import java.util.Date;

import javax.management.Notification;
import javax.management.NotificationListener;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

import weblogic.management.timer.Timer;

/**
 * Refreshes the confirmation-level list in an ehcache store on a schedule. start registers this
 * object as the listener on a new WebLogic JMX timer. The timer's first notification fires three
 * seconds later and then repeats every 14,400,000 ms. Each notification reads the list through
 * ConfirmationOperationsEJB and puts it under both the main key and the backup key of the
 * eternalCacheStore cache. A failed refresh is only printed, so the cache keeps whatever it held
 * before.
 */
public class ConfirmationListRefreshTask implements NotificationListener {
	private static final Logger logger = Logger.getLogger("tea.toska");
	private static final int count = 4;
	private static final long PERIOD = 4 * 60 * 60 * 1000;  // 4 saat
	private static final long PERIOD_START = 3 * 1000;    
	private Timer timer;
	private Integer notificationId;
	public static final String CONFIRMATION_LEVEL_LIST_CACHE = "eternalCacheStore";
	public static final String CONFIRMATION_LEVEL_LIST_KEY = "confirmationTable";
	public static final String CONFIRMATION_LEVEL_LIST_BACKUP_KEY = "confirmationTableBackUp";

	public void stop() {
		try {
			// If start was never called, timer is null and the resulting NullPointerException is
			// ignored.
			timer.stop();
		} catch (Exception e) {

		}

	}

	public void start() {
		if (logger.isInfoEnabled()) {
			logger.info("EightHourConfirmationNotification contextInitialized called");
		}

		timer = new Timer();
		timer.addNotificationListener(this, null, null);
		Date timerTriggerAt = new Date(new java.util.Date().getTime()
				+ PERIOD_START);
		notificationId = timer.addNotification(
				"EightHourConfirmationNotification", "a recurring call", this,
				timerTriggerAt, PERIOD);
		timer.start();

		if (logger.isInfoEnabled()) {
			logger.info("EightHourConfirmationNotification timer started.");
		}
	}

	@Override
	public void handleNotification(Notification notif, Object handback) {
		if (logger.isInfoEnabled()) {
			logger.info(new Date() + "EightHourConfirmationNotification timer handleNotification=" + notif
					+ ", handback=" + handback
					+ ", ConfirmationLevel bilgisi yeniden yüklenecek.");
		}
		
		getConfirmationListAndPutToCache();
	}

	@SuppressWarnings("unchecked")
	private void getConfirmationListAndPutToCache() {
		try {
			logger.info("ConfirmationOperationsEJB aliniyor..");
			ConfirmationOperations confirmationOperations= (ConfirmationOperations)getEJB("ConfirmationOperationsEJB");
			// The first four arguments are null and the last is 1. The returned list must not be
			// null, because size is called on it before any cache write.
			ArrayList confirmationList = confirmationOperations.getConfirmationLevelFromDb(null, null, null, null, 1);
			logger.info("ConfirmationOperationsEJB.getConfirmationLevel cagrildi, gelen kayit sayisi : "+ confirmationList.size());
			
			Cache confirmationLevelCacheStore = CacheUtils.getCache(CONFIRMATION_LEVEL_LIST_CACHE);
			// The same list is put under both keys, main key first. If the second put fails, the
			// backup key keeps its earlier value.
			confirmationLevelCacheStore.put(new Element(CONFIRMATION_LEVEL_LIST_KEY, confirmationList));  
			confirmationLevelCacheStore.put(new Element(CONFIRMATION_LEVEL_LIST_BACKUP_KEY, confirmationList));
			logger.info("ConfirmationLevel cache'e atildi");

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	

	public Object getEJB(String jndiName) throws ToskaException {
		try {
			// Any lookup error is logged at fatal level and rethrown as a ToskaException that
			// carries only the error's text, not the original exception as its cause.
			return ServiceLocator.getInstance().getStatelesEJB(jndiName);
		} catch (Exception namEx) {
			logger.fatal("Exception occured while getting EJB: " + jndiName
					+ " exception is " + namEx.toString());
			throw new ToskaException(
					"Exception occured while getting EJB: " + jndiName
							+ " exception is " + namEx.toString());

		}
	}

}
