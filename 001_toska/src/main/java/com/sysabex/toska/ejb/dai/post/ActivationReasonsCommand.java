/*
 * Loads activation reasons for a cache by pointing the bean's DAO at a connection from
 * obtainLDAP(false) and then querying it.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the activation reasons.
 */
final class ActivationReasonsCommand implements CacheDataRetrieveCommand{
    /**
     * Supplies both the DAO and the connection; a null bean fails only when invoke runs.
     */
    final SPComboBean spComboBean;

    ActivationReasonsCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // Called after setConnection so the query uses that connection.
        return spComboBean.getDAO().getActivationReasons();
    }

}
