package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

final class PrepSubsComboBean$4 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$4(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	/**
	 * Each call opens a new connection and hands it to the bean's data access object before
	 * reading occupations.
	 */
	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		return PrepSubsComboBean.getDataAccessObject(bean).getOccupations();
	}
}
