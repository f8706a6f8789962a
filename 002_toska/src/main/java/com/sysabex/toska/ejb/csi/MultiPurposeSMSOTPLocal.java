package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for MultiPurposeSMSOTPEJB.
 * 
 */
public interface MultiPurposeSMSOTPLocal extends EJBLocalObject
{

}
