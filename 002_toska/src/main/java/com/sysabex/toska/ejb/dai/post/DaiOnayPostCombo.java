/*
 * Remote EJB contract for list lookups. It covers TAM codes and reasons for a products string,
 * cost centers, data services, data modes, device types, other operations, reject reasons, TAM
 * documents for a form number, and pending requests for an Operation. Every method returns a raw
 * ArrayList, so callers cast each element.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.Operation;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 *            DaiOnayPostCombo <BR>
 *            DaiOnayPostCombo remote interface.
 */
public interface DaiOnayPostCombo extends EJBObject {

    public ArrayList getTamCodes(String products) throws ToskaException, RemoteException;

    public ArrayList getCostCenters() throws ToskaException, RemoteException;

    public ArrayList getReasons(String products) throws ToskaException, RemoteException;

    public ArrayList getDataServices() throws ToskaException, RemoteException;

    public ArrayList getDataModes() throws ToskaException, RemoteException;

    public ArrayList getDeviceTypes() throws ToskaException, RemoteException;

    public ArrayList getOtherOperations() throws ToskaException, RemoteException;

    /**
     * Same name and parameter types as getOtherSubsReqs in DaiOnayPost, but the second argument is
     * named regNo here.
     */
    public ArrayList getOtherSubsReqs(Operation operation, String regNo) throws ToskaException, RemoteException;

    public ArrayList getRejectReasons() throws ToskaException, RemoteException;

    public ArrayList getTamDocList(String formNo) throws ToskaException, RemoteException;
}
