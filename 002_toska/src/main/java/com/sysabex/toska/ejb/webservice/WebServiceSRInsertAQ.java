/*
 * Remote EJB interface with two insert calls returning SRResult: insertSRAQ takes an
 * SRCHInteraction, and insertSRAQTea takes SRInsertAQParameters with SRAQWSLogonInfo. Both declare
 * plain Exception, so callers must catch Exception.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.model.contact.SRAQWSLogonInfo;
import com.sysabex.toska.model.contact.SRCHInteraction;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceSRInsertAQ  extends EJBObject {
	 public SRResult insertSRAQ(SRCHInteraction interaction) throws Exception,RemoteException;
	 public SRResult insertSRAQTea(SRInsertAQParameters parameters,SRAQWSLogonInfo logonInfo) throws Exception, RemoteException;

}
