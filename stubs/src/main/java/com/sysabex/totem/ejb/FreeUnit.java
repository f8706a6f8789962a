// Stand-in for the tariff system's (Totem) FreeUnit remote interface, looked up as "totem/FreeUnit".
package com.sysabex.totem.ejb;

import com.sysabex.totem.Contract;
import com.sysabex.totem.DeassignFuomResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FreeUnit extends EJBObject {

	DeassignFuomResult deassignFuomForReactivation(Contract contract, boolean hasActive, String userName,
			Integer channelId, boolean isCorrection, boolean isControlOnly) throws RemoteException;
}
