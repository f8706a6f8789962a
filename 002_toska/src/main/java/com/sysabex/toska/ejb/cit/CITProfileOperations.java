package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Read-only lookups of profile, segment and usage-type lists. Every method returns a raw Vector,
 * so element types are unchecked at compile time and each element needs a cast. The two segment
 * methods take no arguments. The others are keyed by a single int, so a wrong value still compiles
 * and is only caught at run time.
 */
public interface CITProfileOperations extends EJBObject {

    /**
     * This method is used to obtain profile items which due to users
     * parameter.
     *
     * @param userType
     * @throws ToskaException,RemoteException
     * @return profile values codeVector
     */
    public Vector getProfileValuesByCustomerType(int userType) throws ToskaException, RemoteException;

    /**
     * This method is used to obtain high profile values
     *
     * @param pindId
     * @throws ToskaException,RemoteException
     * @return profile values vector
     */
    public Vector getLowProfileValuesByHighProfile(int pindId) throws ToskaException, RemoteException;

    /**
     * This method is used to obtain all general segment data
     *
     * @throws ToskaException,RemoteException
     * @return vector of SC_DEG_GRUP data
     */
    public Vector getGeneralSegmentData() throws ToskaException, RemoteException;

    /**
     * This method is used to obtain all sub segment data
     *
     * @throws ToskaException,RemoteException
     * @return vector of SC_DEG_PART data
     */
    public Vector getSubSegmentData() throws ToskaException, RemoteException;

    /**
     * This method is used to obtain usage types according to user type.
     *
     * @param type
     * @throws ToskaException,RemoteException
     * @return usage types code vector
     */
    public Vector getUsageTypesByCustomerType(int type) throws ToskaException, RemoteException;
}
