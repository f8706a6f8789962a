package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;

/*
 * Cache retrieve command that loads the dealers whose names start with the given prefix.
 */
 
final class ContactInfoBean$2
	implements CacheDataRetrieveCommandWithParameters {
	
	final ContactInfoBean bean;
	
	ContactInfoBean$2(ContactInfoBean bean){
		this.bean = bean;
	}
	
	/**
	 * Only args[1] is used as the name prefix; with fewer than two entries this throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object invoke(String args[])throws ToskaException{
		((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
		return bean.getDao().getDealersStartsWith(args[1]);
	}
}
