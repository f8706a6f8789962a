// Stand-in for the tariff system's (Totem) FreeUnit home, bound as "totem/FreeUnit".
package com.sysabex.totem.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FreeUnitHome extends EJBHome {

	String JNDI_NAME = "totem/FreeUnit";

	FreeUnit create() throws CreateException, RemoteException;
}
