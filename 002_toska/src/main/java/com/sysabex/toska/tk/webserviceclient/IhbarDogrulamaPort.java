/*
 * Remote interface implemented by the binding stub the locator returns; every operation takes the
 * service key, the detail lookups and the four ihbar_ operations take an ihbar code first, and any
 * call may throw RemoteException.
 */
package com.sysabex.toska.tk.webserviceclient;

public interface IhbarDogrulamaPort extends java.rmi.Remote {
	public Kimlik_detail_struct get_kimlik_detail(String ihbar_kodu, String key) throws java.rmi.RemoteException;
	public Imei_detail_struct get_imei_detail(String ihbar_kodu, String key) throws java.rmi.RemoteException;
	public Ihbar_kodlari_struct get_kimlik_onay_ihbar_codes(String key) throws java.rmi.RemoteException;
	public Ihbar_kodlari_struct get_imei_onay_ihbar_codes(String key) throws java.rmi.RemoteException;
	public int ihbar_kimlik_dogru(String ihbar_kodu, String key, String aciklama) throws java.rmi.RemoteException;
	public int ihbar_imei_dogru(String ihbar_kodu, String key, String imei_tespit, String aciklama) throws java.rmi.RemoteException;
	public int ihbar_kimlik_hatali(String ihbar_kodu, String key, String aciklama) throws java.rmi.RemoteException;
	public int ihbar_imei_hatali(String ihbar_kodu, String key, String aciklama) throws java.rmi.RemoteException;
	public String[] get_error_list(String key) throws java.rmi.RemoteException;
}
