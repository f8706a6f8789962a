/*
 * Timer job that keeps EJB handles fresh. ServiceLocator schedules it on the first EJB handle
 * request, running at once and then every refresh period (120000 ms by default). Each run
 * re-fetches named beans on three domains, clears all caches of the tea and local locators, then
 * clears every other registered locator. Each step has its own catch, so one unreachable server
 * does not stop the rest.
 */
package com.sysabex.toska.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimerTask;

public class EJBHandleRefreshTimerTask extends TimerTask 
{
	/**
	 * Each domain's properties are loaded on the first run and kept for later runs; while a load
	 * yields null it is retried on the next run.
	 */
	Properties totemDomainProperties;
	Properties atomDomainProperties;
	Properties abiDomainProperties;
	Properties teaDomainProperties;
	Properties teaDomainPropertiesAtAbi;

	@Override
	public void run() 
	{
		ServiceLocator serviceLocatorTotem = null;
		try 
		{
			if (totemDomainProperties == null){
				totemDomainProperties = CommonCodeManager.getTotemEjbProperties();
			}
			serviceLocatorTotem = ServiceLocator.getInstance(totemDomainProperties);
			// Passing true drops the cached home and stub for this name before creating a new one,
			// so the handle is rebuilt even if the old one still works.
			serviceLocatorTotem.getStatelesEJB("totem/TariffChange", true);
				
		} catch (Exception e) {
			// can be ignored.
		}
		
		ServiceLocator serviceLocatorAbi = null;
		try 
		{
			if(abiDomainProperties == null){
				abiDomainProperties = CommonCodeManager.getAbiEJBServerProperties();
			}
			serviceLocatorAbi = ServiceLocator.getInstance(abiDomainProperties);

			serviceLocatorAbi.getStatelesEJB("ABI/AddressReferenceEJB",true);
			serviceLocatorAbi.getStatelesEJB("ABI/CommonOperationsEJB",true);
			serviceLocatorAbi.getStatelesEJB("ABI/OrderManagementEJB",true);
			serviceLocatorAbi.getStatelesEJB("ABI/QueueEJB",true);
			serviceLocatorAbi.getStatelesEJB("ABI/SearchOperationsEJB",true);
				
		} catch (Exception e) {
			// can be ignored.
		}
		
		ServiceLocator serviceLocatorAtom = null;
		try 
		{
			if (atomDomainProperties == null){
				atomDomainProperties = CommonCodeManager.getAtomEjbProperties();
			}
			serviceLocatorAtom = ServiceLocator.getInstance(atomDomainProperties);

			// For these remote beans, true removes the cached object and repeats the JNDI lookup.
			serviceLocatorAtom.getEJBRemote("TmBean#com.sysabex.serman.tarman.service.ejb.TmBeanRemote", true);
			serviceLocatorAtom.getEJBRemote("TmReportBean#com.sysabex.serman.tarman.service.ejb.TmReportBeanRemote", true);
				
		} catch (Exception e) {
			// can be ignored.
		}
		
		ServiceLocator serviceLocatorTea = null;
		try {
			if (teaDomainProperties == null){
				teaDomainProperties = CommonCodeManager.getTeaEJBServerProperties();
			}

			serviceLocatorTea = ServiceLocator.getInstance(teaDomainProperties);

			// Nothing is looked up again here; the next request for any bean on this locator does
			// a fresh lookup.
			serviceLocatorTea.cleanAllEJBRemoteCache();
			serviceLocatorTea.cleanAllEJBHomesAndStatelesEJBsCache();			
		} catch (Exception e) {
			// can be ignored.
		}
		
		ServiceLocator serviceLocatorLocal = null;
		try {
			serviceLocatorLocal = ServiceLocator.getInstance();
			
			serviceLocatorLocal.cleanAllEJBRemoteCache();
			serviceLocatorLocal.cleanAllEJBHomesAndStatelesEJBsCache();			
		} catch (Exception e) {
			// can be ignored.
		}
		
		Map<String ,ServiceLocator>fServiceLocators = ServiceLocator.getfServiceLocators();
		List<ServiceLocator> locators;
		// The static synchronized ServiceLocator methods register new locators while holding this
		// class lock, so copying under it avoids iterating the map while it changes.
		synchronized (ServiceLocator.class) {
			locators = new ArrayList<ServiceLocator>(fServiceLocators.values());
		}
		for (ServiceLocator serviceLocator : locators) {
			// Locators already handled above are matched by identity and skipped.
			if(serviceLocator == serviceLocatorAbi 
					|| serviceLocator == serviceLocatorAtom
					|| serviceLocator == serviceLocatorLocal
					|| serviceLocator == serviceLocatorTea
					|| serviceLocator == serviceLocatorTotem) {
				continue;
			}
			serviceLocator.cleanAllEJBHomesAndStatelesEJBsCache();
			serviceLocator.cleanAllEJBRemoteCache();
		}		
	}
}
