/*
 * Loads TAM codes for a cache through the no-argument getTamCodes, run on a connection from
 * obtainLDAP(false) set on the bean's DAO.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * Cache command that loads all TAM codes.
 */
final class TamCodesCommand implements CacheDataRetrieveCommand{
    /**
     * Final; read on each invoke, never null-checked.
     */
    final SPComboBean spComboBean;

    TamCodesCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommand#invoke()
     */
    @Override
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // Needs the connection set just above.
        return spComboBean.getDAO().getTamCodes();
    }

}
