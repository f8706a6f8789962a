package com.sysabex.toska.ejb.sp.prep;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for PrepSubsCombo.
 */
public interface PrepSubsComboLocal extends EJBLocalObject {
}
