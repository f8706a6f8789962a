package com.sysabex.toska.ejb.sp.prep;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommand;

final class PrepSubsComboBean$6 implements CacheDataRetrieveCommand {
	final PrepSubsComboBean bean;

	PrepSubsComboBean$6(PrepSubsComboBean bean) {
		this.bean = bean;
	}

	public Object invoke() throws ToskaException {
		((JDBCDataAccessObject) (PrepSubsComboBean.getDataAccessObject(bean))).setConnection(PrepSubsComboBean.openConnection(bean, false));
		// Reads equipments only after the data access object has the connection opened above; keep
		// this call second.
		return PrepSubsComboBean.getDataAccessObject(bean).getEquipments();
	}
}
