package com.sysabex.toska.util;

import java.util.Date;

import javax.management.Notification;
import javax.management.NotificationListener;

import org.apache.log4j.Logger;

import weblogic.management.timer.Timer;

/**
 * Keeps the common-code cache loaded. start runs CommonCodeManager.initialize once on a new
 * thread, then schedules a WebLogic JMX timer notification for thirty minutes later that repeats
 * every twenty-four hours. Each notification reaches handleNotification, which calls
 * CommonCodeManager.forceReinitialize through trigger. Failures in either call are logged and
 * never reach the caller or the timer.
 */
public class CommonCodesRefreshTask implements NotificationListener {
	
	private class CommonCodeManagerInitializer  implements Runnable {

		public void run() {
			try {
				CommonCodeManager.initialize();
			} catch (Exception e) {
				logger.error("CommonCodeManager Initialization Problem.", e);
			}			
		}
		
	}
	private static final Logger logger = Logger.getLogger("tea.toska");
	private static final long PERIOD = 24 * 60 * 60 * 1000;//one day
	private static final long PERIOD_START = 30 * 60 * 1000;//30 minutes
	private Timer timer;
	private Integer notificationId;

	public void stop() {
		try {
			// If start was never called, timer is null, and the empty catch ignores the resulting
			// NullPointerException.
			this.timer.stop();
		} catch (Exception e) {

		}

	}

	public void start() {
		if (logger.isInfoEnabled()) {
			logger.info("CommonCodesListener contextInitialized called. notificationId : " + notificationId);
		}

		CommonCodeManagerInitializer codeManagerInitializer = new CommonCodeManagerInitializer();
		Thread thread = new Thread(codeManagerInitializer);
		// initialize runs in the background, so start returns before the codes are loaded, and the
		// first scheduled reload does not wait for it.
		thread.start();

		timer = new Timer();
		timer.addNotificationListener(this, null, null);
		Date timerTriggerAt = new Date(new java.util.Date().getTime()
				+ PERIOD_START);
		// The returned id is kept only for log messages, and this listener is passed as the
		// notification's user data.
		notificationId = timer.addNotification(
				"CommonCodesListenerNotification", "a recurring call", this,
				timerTriggerAt, PERIOD);
		timer.start();

		if (logger.isInfoEnabled()) {
			logger.info("CommonCodesListenerNotification timer started. notificationId : " + notificationId);
		}
	}

	public void handleNotification(Notification notif, Object handback) {
		if (logger.isInfoEnabled()) {
			logger.info (new Date() + "CommonCodesListenerNotification timer handleNotification=" + notif
					+ ", handback=" + handback
					+ ", CommonCodesCache yeniden yüklenecek. notificationId : " + notificationId);
		}

		trigger();

	}

	private void trigger() {
		try {

			CommonCodeManager.forceReinitialize();
		} catch (Exception e) {
			logger.error("CommonCodesCache couldnt be reinitialized. notificationId : " + notificationId, e);
		}

	}

}
