/*
 * Remote interface for the two KayitKontrol operations; both take the service key and may throw
 * RemoteException.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * KayitKontrolPort.java
 * 
 */
public interface KayitKontrolPort extends java.rmi.Remote {
    public int durum_kontrol(String takip_kodu, String key) throws java.rmi.RemoteException;
    public String[] get_error_list(String key) throws java.rmi.RemoteException;
}
