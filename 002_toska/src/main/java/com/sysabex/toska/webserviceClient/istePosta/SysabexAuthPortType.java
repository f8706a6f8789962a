/*
 * Declares the two remote operations of the authentication port; each can fail with a
 * RemoteException.
 */
package com.sysabex.toska.webserviceClient.istePosta;

import java.math.BigInteger;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SysabexAuthPortType extends Remote {
    public String auth(String top, String ret, boolean saved, BigInteger id) throws RemoteException;
    public boolean altAuth(String sale, String vau, String cont) throws RemoteException;
}
