package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

final class PrepSubsComboBean$8 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$8(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	/**
	 * Opens a connection, binds it to the data access object, then returns whatever getTBOs reads
	 * on it.
	 */
	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		return PrepSubsComboBean.getDataAccessObject(bean).getTBOs();
	}
}
