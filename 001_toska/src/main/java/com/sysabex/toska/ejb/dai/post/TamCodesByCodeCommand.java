/*
 * Loads TAM codes for one code from the parameter array, on a connection from obtainLDAP(false)
 * set on the bean's DAO.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;

/**
 * Cache command that loads the TAM codes for the code given in parameters[1].
 */
final class TamCodesByCodeCommand implements CacheDataRetrieveCommandWithParameters{
    final SPComboBean spComboBean;

    TamCodesByCodeCommand(SPComboBean spComboBean) {
        this.spComboBean = spComboBean;
        
    }

    /* (non-Javadoc)
     * @see com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters#invoke(java.lang.String[])
     */
    @Override
    public Object invoke(String[] parameters) throws ToskaException {
        ((JDBCDataAccessObject) spComboBean.getDAO()).setConnection(spComboBean.obtainLDAP(false));
        // Only parameters[1] is read: for {"x","A"} the query gets "A"; fewer than two elements
        // throws ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
        return spComboBean.getDAO().getTamCodes(parameters[1]);
    }

}
