// Stand-in for the generated Axis client of the tariff API: the port type of the tariff query service.
package com.ralvara.tariffapi.service.ejb.impl;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TariffQueryImpl extends Remote {

	ContractEcsOffers getCustomerTariffAndOption(int coId, String msisdn, int cuId) throws RemoteException;
}
