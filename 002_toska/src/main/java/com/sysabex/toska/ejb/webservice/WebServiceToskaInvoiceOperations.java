/*
 * Remote EJB interface that reads call usages for an Invoice and number one page at a time as a
 * ListResult. A field method takes a single CallUsageDetail and returns an int.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.CallUsageDetail;
import com.sysabex.toska.model.webservice.ListResult;
import com.sysabex.toska.model.ws.Invoice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceToskaInvoiceOperations extends
    EJBObject {
    /**
     * nextPage selects which page to return, so callers walk the usages by calling repeatedly with
     * increasing values.
     */
    public ListResult readCallUsages(
        Invoice invoice,
        int nextPage, String msisdn) throws
        ToskaWsException,
        RemoteException;

    public int fieldCallUsageDetail(CallUsageDetail callUsageDetail) throws
            RemoteException;
}
