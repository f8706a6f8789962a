/*
 * Loads device types for a cache: invoke gives the bean's DAO a connection from
 * obtainConnection(false), then reads the types.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the device types.
 */
final class DeviceTypesCommand implements CacheDataRetrieveCommand{
    /**
     * Shared source of DAO and connection; final and not null-checked.
     */
    final SPComboBean spComboBean;

    DeviceTypesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        // Order matters: the query needs the connection set first.
        return spComboBean.getDAO().getDeviceTypes();
    }

}
