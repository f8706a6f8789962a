package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

/**
 * The command class to retrieve options data from the database.
 */

final class PrepaidOptionBeanOptionsCommand implements
    CacheDataRetrieveCommand
{
    /**
     * Bean whose data access object and connection are used on every call; fixed at construction.
     */
    final PrepaidOptionBean	bean;

    PrepaidOptionBeanOptionsCommand(PrepaidOptionBean bean)
    {
	this.bean = bean;
    }

    /**
     * The operation requested to be invoked by the caching object.
     */
    public Object invoke()
	throws ToskaException
    {
	((JDBCDataAccessObject)PrepaidOptionBean.getDao(this.bean)).
	    setConnection(PrepaidOptionBean.getConnection(
			      this.bean,
			      false));
	// Runs only when the cache asks for data, so the DAO is handed the bean's connection just
	// before the query.
	return PrepaidOptionBean.getDao(this.bean).getOptions();
    }
}
