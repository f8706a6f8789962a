/*
 * Loads tariff models for a cache: invoke sets a connection from obtainConnection(false) on the
 * bean's DAO, then returns the DAO's tariff models as an Object.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the tariff models.
 */
final class TariffModelsCommand implements CacheDataRetrieveCommand{
    /**
     * Supplies DAO and connection; a null bean fails only in invoke.
     */
    final SPComboBean spComboBean;

    TariffModelsCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        return spComboBean.getDAO().getTariffModels();
    }

}
