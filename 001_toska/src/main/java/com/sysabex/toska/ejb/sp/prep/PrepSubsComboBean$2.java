package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

final class PrepSubsComboBean$2 implements CacheDataRetrieveCommand {
    final PrepSubsComboBean bean;

    PrepSubsComboBean$2(PrepSubsComboBean bean) {
        this.bean = bean;
    }

    /**
     * Attaches a newly opened connection before the read; the data access object must be
     * JDBC-backed or the cast throws.
     */
    public Object invoke() throws ToskaException {
        ((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
        return PrepSubsComboBean.getDataAccessObject(bean).getCities();
    }
}
