/*
 * Loads campaigns for a cache: invoke first sets a connection from obtainConnection(false) on the
 * bean's DAO, which must be a JDBCDataAccessObject, then queries it.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the campaigns.
 */
final class CampaignsCommand implements CacheDataRetrieveCommand{
    final SPComboBean spComboBean;

    CampaignsCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        // Runs second so the query has the connection just set.
        return spComboBean.getDAO().getCampaigns();
    }

}
