/*
 * Remote EJB interface that reads available tariffs for a number as a TariffList, capped by
 * maxNumberOfRows and filtered by a query string. Two field methods take a TariffList or a single
 * Tariff, return an int and declare only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Tariff;
import com.sysabex.toska.model.TariffList;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceTariffOperations extends EJBObject {

    TariffList readAvailableTariffs(String msisdn, int maxNumberOfRows, String query) throws
                                                                               ToskaWsException, RemoteException;

    int fieldTariffList (TariffList tariffList) throws RemoteException;

    int fieldTariff (Tariff tariff) throws RemoteException;

}
