package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: CounterStatements
 */
public interface CounterStatementsLocal
    extends EJBLocalObject {
}
