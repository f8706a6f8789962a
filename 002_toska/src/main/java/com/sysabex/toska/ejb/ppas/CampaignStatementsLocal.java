package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: CampaignStatements
 */
public interface CampaignStatementsLocal
    extends EJBLocalObject {

}
