/*
 * Remote EJB contract for contact and dealer lookups: contact info by LDAP name, a dealer by code,
 * dealer lists by type or code prefix, cost centers, sub-dealers and alternative sale channels.
 * Clients get it from ContactInfoHome.create().
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Bayi;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/** 
 *       ContactInfo
 *       <BR>
 *       ContactInfo remote interface.
 *       
 */
public interface ContactInfo extends EJBObject {

    /**
     * The return type is fully qualified because this interface is itself named ContactInfo, which
     * hides the model class of the same name.
     */
    public com.sysabex.toska.model.ContactInfo getContactInfoByLdapName(String ldapName) throws ToskaException, RemoteException;
    public Bayi getDealer(String dealerCode) throws ToskaException, RemoteException;    
    public List getDealersOfType(List dealerTypes) throws ToskaException, RemoteException;
    public List getDealersStartsWith(String code) throws ToskaException, RemoteException;
    public List getGlobalDealers() throws ToskaException, RemoteException;
    public List getCostCenters() throws ToskaException, RemoteException;
    public List getSubDealersForCostCenters() throws ToskaException, RemoteException;
    public List getSubDealers(String costcenterCode) throws ToskaException, RemoteException;
    public List getAlternativeSaleChannels(String tariffClassCode) throws ToskaException, RemoteException;
    
}
