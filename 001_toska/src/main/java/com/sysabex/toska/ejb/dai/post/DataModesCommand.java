/*
 * Loads data modes for a cache: the bean's DAO gets a connection from obtainConnection(false),
 * then returns the modes.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the data modes.
 */
final class DataModesCommand implements CacheDataRetrieveCommand{
    /**
     * Set once by the constructor; every invoke call reads its DAO from it.
     */
    final SPComboBean spComboBean;

    DataModesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        // The result is passed back unchanged as an Object.
        return spComboBean.getDAO().getDataModes();
    }

}
