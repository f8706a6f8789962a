/*
 * Remote interface of the KayitAlma service, implemented by the stub its locator returns; all
 * operations except kontrol take a key, and each may throw RemoteException.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * KayitAlmaPort.java
 * 
 */
public interface KayitAlmaPort extends java.rmi.Remote {
    public RETURN_STRUCT kontrol(DATA_STRUCT data_struct) throws java.rmi.RemoteException;

	public String[] get_error_list(String key) throws java.rmi.RemoteException;

	public RETURN_STRUCT basvuru_kodu_sorgu(String imei, String msisdn, String key) throws java.rmi.RemoteException;

	public BASVURU_STRUCT basvuru_goster(String takip_kodu, String key) throws java.rmi.RemoteException;

	public int basvuru_sil(String takip_kodu, String key) throws java.rmi.RemoteException;

}
