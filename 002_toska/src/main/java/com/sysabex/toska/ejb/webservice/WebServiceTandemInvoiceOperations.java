/*
 * Remote EJB interface with one paged invoice query. It takes an id, an invoice number, a row
 * limit, a start Date, a language, a forward page offset and a query string, and returns an
 * InvoiceList.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.tandem.InvoiceList;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface WebServiceTandemInvoiceOperations extends EJBObject {
    InvoiceList readInvoices(
        String idNumber,
        String invoiceNo,
        int maxNumberOfRows,
        Date startDate,
        String language,
        int forwardOffsetPage,
        String query) throws
        ToskaWsException,
        RemoteException;
}
