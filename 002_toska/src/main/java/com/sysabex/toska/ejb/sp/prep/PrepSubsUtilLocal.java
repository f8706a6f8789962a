package com.sysabex.toska.ejb.sp.prep;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for PrepSubsUtil.
 */
public interface PrepSubsUtilLocal extends EJBLocalObject {
}
