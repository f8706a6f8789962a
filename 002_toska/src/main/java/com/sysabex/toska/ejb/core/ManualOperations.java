/*
 * Declares the remote contract of a session bean for manual operation records and grouped code
 * values. Every method throws ToskaException and RemoteException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p/>
 * Title : ManualOperations
 * <p/>
 * Description : ManualOperations interface for the ManualOperations EJB (Stateless Session)
 * <p/>
 */

public interface ManualOperations extends EJBObject {

    /**
     * Returns a Long, the same type that createManualOperation and updateManualOperation take as
     * their id.
     */
    public Long getNextManualOperSequence()
            throws ToskaException, RemoteException;

    public List getCodeValues(String codeGroup)
            throws ToskaException, RemoteException;

    /**
     * The order here is type, then status. updateManualOperation takes status, then type. Both are
     * int, so swapping them still compiles.
     */
    public void createManualOperation(Long id, String name, int type, int status, String description, String user, String updateDate, String updateTime, String updateDesc)
            throws ToskaException, RemoteException;

    public void updateManualOperation(Long id, String name, int status, int type, String description, String user, String updateDate, String updateTime)
            throws ToskaException, RemoteException;

    /**
     * status and type are boxed Integers here but primitive ints in create and update, so this
     * signature accepts null for them.
     */
    public List queryManualOperation(Long id, String name, Integer status, Integer type, String description, String user, String updateDate1, String updateDate2)
            throws ToskaException, RemoteException;

    /**
     * Codes are identified by the pair of codeGroup and int code, which is the same pair that
     * deleteCode takes.
     */
    public void createCode(String codeGroup, int code, String description)
            throws ToskaException, RemoteException;

    public void updateCode(String codeGroup, int code, String description)
            throws ToskaException, RemoteException;

    public void deleteCode(String codeGroup, int code)
            throws ToskaException, RemoteException;

}
