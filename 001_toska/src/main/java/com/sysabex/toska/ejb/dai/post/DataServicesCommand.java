/*
 * Loads data services for a cache by setting a connection from obtainConnection(false) on the
 * bean's DAO and then querying that DAO.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the data services.
 */
final class DataServicesCommand implements CacheDataRetrieveCommand{
    /**
     * Final reference; a null bean is only detected when invoke runs.
     */
    final SPComboBean spComboBean;

    DataServicesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        // Relies on the connection set just above.
        return spComboBean.getDAO().getDataServices();
    }

}
