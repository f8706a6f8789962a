/*
 * Abstract subclass of EJBBase with no members of its own, so it adds nothing beyond what EJBBase
 * supplies.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.EJBBase;

public abstract class WebServiceEJBBase extends EJBBase {

}
