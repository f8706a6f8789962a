/*
 * Remote business view for voucher work: it reads a card's data by MSISDN and PIN, stores a
 * VoucherInstallDetail and returns a long, and lists install details for one MSISDN up to
 * maxRowCount rows. Each method may fail with ToskaException for business errors or
 * RemoteException for transport errors.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.Voucher;
import com.sysabex.toska.model.ppas.VoucherInstallDetail;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface VoucherOperations extends EJBObject {
	Voucher getVoucherCardInfo(String msisdn, String pin) throws ToskaException, RemoteException;
	 
	long insertVoucherInstallDetail(VoucherInstallDetail voucherInstallDetail) 
			 throws ToskaException, RemoteException;
	 
	/**
	 * MSISDN bazlı IL almış kuponlar listesi
	 */
	VoucherInstallDetail[] getMsisdnHistory(String msisdn, int maxRowCount) throws ToskaException, RemoteException;
	 
}
