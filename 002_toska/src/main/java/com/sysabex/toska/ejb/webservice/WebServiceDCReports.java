/*
 * Remote interface for two per-dealer report queries, each taking a dealer code and an int type
 * and returning an array: DcUnsentDoc entries for unsent documents and DcIncompleteDoc entries for
 * incomplete ones.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcIncompleteDoc;
import com.sysabex.toska.model.document.DcUnsentDoc;

import javax.ejb.EJBObject;

public interface WebServiceDCReports extends EJBObject {
    public DcUnsentDoc[] getDealerUnsentDocList(
		String dealerCode,
		int subsDcType
       )throws ToskaWsException,java.rmi.RemoteException ;

    public DcIncompleteDoc[] getDealerIncompleteDocList(
		String dealerCode,
		int dcType
       )throws ToskaWsException,java.rmi.RemoteException ;

}
