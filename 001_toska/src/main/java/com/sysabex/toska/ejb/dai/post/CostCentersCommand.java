/*
 * Loads cost centers for a cache using a connection from obtainLDAP(false), set on the bean's DAO
 * before the query.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the cost centers.
 */
final class CostCentersCommand implements CacheDataRetrieveCommand{
    /**
     * Gives access to the DAO and connection factory; not null-checked here.
     */
    final SPComboBean spComboBean;

    CostCentersCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // Must follow setConnection, which supplies its connection.
        return spComboBean.getDAO().getCostCenters();
    }

}
