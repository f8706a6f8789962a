/*
 * Remote EJB interface that reads a number's prepaid history one page at a time as a ListResult.
 * It also offers two int-returning methods that take a ListResult or a TicklerHistory and declare
 * only RemoteException.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ppas.TicklerHistory;
import com.sysabex.toska.model.webservice.ListResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceTicklerHistory extends EJBObject {
    /**
     * Paging is controlled by the caller through pageSize and pageNo; fetching later pages means
     * calling again with the next pageNo.
     */
    public ListResult getPrepaidHistory(String msisdn, int pageSize,
                                        int pageNo) throws
                                                      ToskaWsException,
                                                      RemoteException;

    public int fieldListResult(ListResult listResult) throws RemoteException;

    public int ticklerHistory(TicklerHistory ticklerHistory) throws
                                                                RemoteException;

}
