/*
 * Loads extra codes for a cache by setting a connection from obtainConnection(false) on the bean's
 * DAO, then reading the codes.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads the extra codes.
 */
final class ExtraCodesCommand implements CacheDataRetrieveCommand{
    /**
     * Supplies the DAO and connection; a null bean throws only in invoke.
     */
    final SPComboBean spComboBean;

    ExtraCodesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainConnection(false));
        // Needs the connection set above.
        return spComboBean.getDAO().getExtraCodes();
    }

}
