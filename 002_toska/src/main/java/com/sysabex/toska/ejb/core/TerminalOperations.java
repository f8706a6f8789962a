/*
 * Remote interface of a session bean that reads terminal catalogue data: brands, device models,
 * property groups, properties and their per-model values, device images and per-model settings.
 * Lookups are keyed by String ids such as brandId, modelId and the group id tgNo. Some reads come
 * as overload pairs where one form also takes a tgNo. Clients get a stub from
 * TerminalOperationsHome.create(), and every method can throw ToskaException or RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.model.core.TerminalImage;
import com.sysabex.toska.model.core.TerminalProperty;
import com.sysabex.toska.model.core.TerminalSettingType;

public interface TerminalOperations extends javax.ejb.EJBObject {
    public java.lang.String getBrandName(java.lang.String brandId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalBrand[] getAllBrands() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.lang.String getModelName(java.lang.String modelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Returns a raw HashMap, so key and value types are not checked by the compiler and callers
     * must cast.
     */
    public java.util.HashMap getAllModels() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalDevice[] getModelsByBrandId(java.lang.String brandId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Several properties travel as one String, not a collection, so the caller must encode them in
     * whatever form the implementation parses.
     */
    public com.sysabex.toska.model.core.TerminalDevice[] getModelsByMultiProperties(java.lang.String properties) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * The extra tgNo is the same kind of id that getPropertiesByGroupId takes; the overload below
     * omits it.
     */
    public com.sysabex.toska.model.core.TerminalProperty[] getDeviceProperties(java.lang.String modelId, java.lang.String tgNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalProperty[] getDeviceProperties(java.lang.String modelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * Same overload pairing as getDeviceProperties, but the values come back in a raw HashMap
     * instead of TerminalProperty objects.
     */
    public java.util.HashMap getDevicePropertyValues(java.lang.String modelId, java.lang.String tgNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public java.util.HashMap getDevicePropertyValues(java.lang.String modelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalPropertyGroup[] getAllPropertyGroups() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalProperty[] getPropertiesByGroupId(java.lang.String tgNo) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalProperty[] getAllProperties() throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public TerminalImage getImageByDeviceId(String modelId ) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public TerminalProperty getPushToTalkProperty(String modelId, String propertyKey, String deviceType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    public com.sysabex.toska.model.core.TerminalDevice getModelById(String modelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

    /**
     * This lookup is narrowed by a settingType String, while getSupportedSettingsByModelId below
     * takes only the model id.
     */
    public TerminalSettingType[] getSettingByModelId(String modelId, String settingType) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public boolean isSupportingAutomatedSettings(String terminalModelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public TerminalSettingType[] getSupportedSettingsByModelId(String modelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
    
    public String getPushtoTalkSettingByModelId(String modelId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
}
