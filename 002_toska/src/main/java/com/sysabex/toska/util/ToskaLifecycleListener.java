package com.sysabex.toska.util;

import org.apache.log4j.Logger;

import weblogic.application.ApplicationException;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * Application lifecycle listener that starts the refresh tasks in postStart()
 * and stops them in preStop().
 */
public class ToskaLifecycleListener extends ApplicationLifecycleListener {
	protected static Logger log = Logger.getLogger("tea.toska");

	/**
	 * Each field stays null if its task could not be created.
	 */
	ConfirmationListRefreshTask confirmationListRefreshTask = null;
	CommonCodesRefreshTask commonCodesRefreshTask = null;
	/** 
	 * Starts the confirmation list and common codes refresh tasks.
	 * 
	 * @throws ApplicationException
	 */

	public void postStart(ApplicationLifecycleEvent event)
	throws ApplicationException {
		// Each task is started in its own try, so one failing does not keep the other from
		// starting. Failures are only logged, so deployment continues.
		try{
			log.info("ToskaLifecycleListener preStart");
			confirmationListRefreshTask = new ConfirmationListRefreshTask();
			confirmationListRefreshTask.start();
		}
		catch(Exception ex){
			log.error(ex);
		}
		
		try{
			commonCodesRefreshTask = new CommonCodesRefreshTask();
			commonCodesRefreshTask.start();	
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		super.preStart(event);
	}


	/**
	 * The method is invoked after deployment is complete, but before
	 * any client request, or any request at all, is allowed into the
	 * application.
	 * 
	 * @param event
	 */
	public void applicationInitialized(
			weblogic.application.ApplicationLifecycleEvent event) {
		super.applicationInitialized(event);
	}
	
	/**
	 * The method called at the beginning of the deployment process, after
	 * the application environment has been set up.  This is before any
	 * modules are started.
	 * 
	 * @param event
	 */
	public void initializingApplication(
			weblogic.application.ApplicationLifecycleEvent event) {
		super.initializingApplication(event);
	}
	
	/**
	 * Stops the refresh tasks before the application is stopped.
	 * 
	 * @throws ApplicationException
	 */
	public void preStop(
			weblogic.application.ApplicationLifecycleEvent event)
			throws ApplicationException {
		try{
			log.info("ToskaLifecycleListener preStop");
			// A task left null by a failed start is skipped, so the other task is still stopped.
			if (confirmationListRefreshTask != null) confirmationListRefreshTask.stop();
			if (commonCodesRefreshTask != null) commonCodesRefreshTask.stop();
		}
		catch(Exception ex){
			log.error(ex);
		}
		// Always reached, because exceptions from the stops are caught above.
		super.preStop(event);
	}
}
