/*
 * Remote EJB interface for a handset catalogue covering brands, models, model properties, property
 * groups, images and device settings, including push-to-talk. All fifteen methods return
 * TerminalOperationsResult and declare ToskaWsException and RemoteException, so callers read the
 * data and status from one shared result type. Identifiers are passed as Strings throughout.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.core.TerminalOperationsResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceTerminalOperations extends EJBObject {
    TerminalOperationsResult getBrandList() throws
                                            ToskaWsException,
                                            RemoteException;

    TerminalOperationsResult getModelList(String brandId) throws
                                                           ToskaWsException,
                                                           RemoteException;

    /**
     * The argument order is model then brand. Both are Strings, so swapping them still compiles
     * and silently queries the wrong pair.
     */
    TerminalOperationsResult getModelProperties(String modelId,
                                                String brandId) throws
                                                                ToskaWsException,
                                                                RemoteException ;

    /**
     * Overload of getModelProperties that takes only the model id; a call with a single String
     * argument binds here.
     */
    TerminalOperationsResult getModelProperties(String modelId) throws
                                                                ToskaWsException,
                                                                RemoteException ;

    TerminalOperationsResult getPropertyGroupList() throws
                                                   ToskaWsException,
                                                   RemoteException;

    TerminalOperationsResult getPropertyList() throws
                                            ToskaWsException,
                                            RemoteException;

    /**
     * Even the image comes back wrapped in TerminalOperationsResult, not as raw bytes.
     */
    TerminalOperationsResult getImageByModelId(String modelId) throws
                                                               ToskaWsException,
                                                               RemoteException;

    TerminalOperationsResult getModelById(String modelId) throws
                                                          ToskaWsException,
                                                          RemoteException;

    TerminalOperationsResult getSupportedSettingsByModelId(String modelId) throws
                                                                          ToskaWsException,
                                                                          RemoteException;

    /**
     * Here the group number comes before the model id, the reverse of the model-first order in
     * getModelProperties.
     */
    TerminalOperationsResult getSettingByModelId(String groupNumber,
                                                 String modelId) throws
                                                                 ToskaWsException,
                                                                 RemoteException;

    /**
     * The answer is carried inside TerminalOperationsResult rather than returned as a boolean.
     */
    TerminalOperationsResult isSupportingAutomatedSettings(String modelId) throws
                                                                            ToskaWsException,
                                                                            RemoteException;

    TerminalOperationsResult getPushtoTalkSettingByModelId(String modelId) throws
                                                                           ToskaWsException,
                                                                           RemoteException;
    /**
     * Order is group, property, then model; all three are Strings, so a mix-up is not caught by
     * the compiler.
     */
    TerminalOperationsResult getPushToTalkProperty(String groupNumber,
                                                   String propertyNumber,
                                                   String modelId) throws
                                                                   ToskaWsException,
                                                                   RemoteException;

    TerminalOperationsResult getModelName( String modelId ) throws
    																																							ToskaWsException,
    																																							RemoteException;

	/**
	 * Looks up a brand by id, the counterpart of getModelName for models.
	 */
	TerminalOperationsResult getBrandName(String brandId) throws ToskaWsException, RemoteException;
}
