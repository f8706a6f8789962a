/*
 * A timer task that clears the EJB caches held by ServiceLocator instances on each run. It handles
 * the atom configuration only when its remote interface class is loadable, then the tea, default
 * and abi configurations. After that it clears every other locator in ServiceLocator's registry.
 * Each named step has its own try block with the exception ignored, so one failing domain does not
 * stop the others.
 */
package com.sysabex.toska.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.TimerTask;

public class EJBHandleRefreshTimerTask extends TimerTask {

    /**
     * Loaded lazily on the first run that needs them and reused on later runs of the same task
     * instance.
     */
    Properties abiDomainProperties = null;
    Properties teaDomainProperties = null;
    Properties atomDomainProperties = null;
    Properties teaDomainPropertiesAtAbi = null;


    public EJBHandleRefreshTimerTask() {
        super();

    }

    @Override
    public void run() {

        // These references let the final loop skip locators already cleared. If a step fails
        // before getInstance returns, its variable stays null, and that locator, if registered, is
        // cleared in the loop instead.
        ServiceLocator serviceLocatorAtom =null ;
        ServiceLocator serviceLocatorTea =null;
        ServiceLocator serviceLocatorLocal = null;
        ServiceLocator serviceLocatorAbi = null;




        try{
            boolean atomEJBExist;
            // The atom step runs only when this class can be loaded, so deployments without that
            // client jar skip it.
            atomEJBExist = isClassExist("com.sysabex.serman.tarman.service.ejb.TmBeanRemote");

            if (atomEJBExist){
                    if(atomDomainProperties == null) {
                       atomDomainProperties = CommonCodeManager.getAtomEjbProperties();
                    }

                    serviceLocatorAtom = ServiceLocator.getInstance(atomDomainProperties);

                    serviceLocatorAtom.cleanAllEJBRemoteCache();
                    serviceLocatorAtom.cleanAllEJBHomesAndStatelesEJBsCache();


            }



        }catch(Exception ex) {

        }


        try{

            if(teaDomainProperties == null){
                   teaDomainProperties = CommonCodeManager.getTeaEJBServerProperties();
            }
            serviceLocatorTea = ServiceLocator.getInstance(teaDomainProperties);
            serviceLocatorTea.cleanAllEJBRemoteCache();
            serviceLocatorTea.cleanAllEJBHomesAndStatelesEJBsCache();

        }catch(Exception ex) {

        }

        try{
            serviceLocatorLocal = ServiceLocator.getInstance();
            serviceLocatorLocal.cleanAllEJBRemoteCache();
            serviceLocatorLocal.cleanAllEJBHomesAndStatelesEJBsCache();
        }catch(Exception ex){

        }

        try{

            if(abiDomainProperties == null)
                abiDomainProperties = CommonCodeManager.getAbiEJBServerProperties();

            serviceLocatorAbi = ServiceLocator.getInstance(abiDomainProperties);
            serviceLocatorAbi.cleanAllEJBRemoteCache();
            serviceLocatorAbi.cleanAllEJBHomesAndStatelesEJBsCache();
        }catch(Exception ex){

        }


        Map<String,ServiceLocator>  fServiceLocators =  ServiceLocator.getfServiceLocators();

        Collection<ServiceLocator>  locatorCollection;
        // A snapshot of the registry values is copied while holding the ServiceLocator.class
        // monitor. The cleaning then runs on the copy, outside the lock.
        synchronized (ServiceLocator.class) {
            locatorCollection = new ArrayList<ServiceLocator>(fServiceLocators.values());
        }

        for (ServiceLocator serviceLocator : locatorCollection) {
            // Uses reference equality, so only the exact instances handled above are skipped.
            if(! (serviceLocator== serviceLocatorAbi || serviceLocator== serviceLocatorAtom || serviceLocator== serviceLocatorLocal || serviceLocator== serviceLocatorTea)){
                serviceLocator.cleanAllEJBHomesAndStatelesEJBsCache();
                serviceLocator.cleanAllEJBRemoteCache();
            }
        }



    }




    /**
     * Returns whether the given class can be loaded.
     */
    private boolean isClassExist(String className){
        try{
                // Class.forName also initializes the class, using the class loader of this task.
                Class.forName(className);
                return true;
        } catch(ClassNotFoundException ex){
                return false;
        }
    }

}
