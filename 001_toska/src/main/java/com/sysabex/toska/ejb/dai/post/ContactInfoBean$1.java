package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.caching.CacheDataRetrieveCommandWithParameters;

import java.util.ArrayList;
import java.util.List;

/*
 * Cache retrieve command that loads the dealers of the given types.
 */
 
final class ContactInfoBean$1
	implements CacheDataRetrieveCommandWithParameters {
	
	final ContactInfoBean bean;
	
	ContactInfoBean$1(ContactInfoBean bean){
		this.bean= bean;
	}
	
	/**
	 * args[0] is skipped; only args[1] onward are parsed as dealer types, and a non-numeric entry
	 * throws NumberFormatException before the DAO is touched.
	 */
	public Object invoke(String args[])throws ToskaException{
		//convert dealerTypes to integer list.
		List tempList= new ArrayList();
		int type;
		for(int i=1; i < args.length; i++){
			type= Integer.parseInt(args[i]);
			tempList.add(Integer.valueOf(type));
		}
		((JDBCDataAccessObject)bean.getDao()).setConnection(bean.getConnection(false));
		return bean.getDao().getDealersOfType(tempList);
	}
}
