/*
 * Loads new subscription reject reasons for a cache: invoke sets a connection from
 * obtainConnection(false) on the bean's DAO, then asks that DAO for the reasons.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the new subscription reject reasons.
 */
final class NewSubsRejectReasonsCommand implements CacheDataRetrieveCommand{
    /**
     * Final bean reference supplying the DAO and connection factory.
     */
    final SPComboBean spComboBean;

    NewSubsRejectReasonsCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        // Depends on the connection set just before.
        return spComboBean.getDAO().getNewSubsRejectReasons();
    }

}
