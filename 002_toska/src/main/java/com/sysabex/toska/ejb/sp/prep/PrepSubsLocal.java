package com.sysabex.toska.ejb.sp.prep;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for PrepSubs.
 */
public interface PrepSubsLocal extends EJBLocalObject {
}
