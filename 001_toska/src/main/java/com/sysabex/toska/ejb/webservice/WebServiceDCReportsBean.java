/*
 * Both reports pass a dealer code and a document type straight to DCOperations inside the ws
 * wrapper, tagged with the method's name. The core bean is looked up anew on every call through
 * documents().
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.DCOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.document.DcIncompleteDoc;
import com.sysabex.toska.model.document.DcUnsentDoc;

/** A dealer's unsent and incomplete subscription documents, from DCOperations. */
public class WebServiceDCReportsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceDCReportsBean created");
	}

	public DcUnsentDoc[] getDealerUnsentDocList(String dealerCode, int subsDcType) throws ToskaWsException {
		return ws("getDealerUnsentDocList", () -> documents().getDealerUnsentDocList(dealerCode, subsDcType));
	}

	public DcIncompleteDoc[] getDealerIncompleteDocList(String dealerCode, int dcType) throws ToskaWsException {
		return ws("getDealerIncompleteDocList", () -> documents().getDealerIncompleteDocList(dealerCode, dcType));
	}

	/**
	 * This is the same core name as WebServiceDCOperationsBean uses, so both facades reach one
	 * DCOperations interface.
	 */
	private DCOperations documents() throws Exception {
		return (DCOperations) core("DCOperationsEJB");
	}
}
