package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: CommentsOperations
 */
public interface CommentsOperationsLocal
    extends EJBLocalObject {
}
