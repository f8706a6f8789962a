/*
 * JAX-RPC service interface: one getter builds the port from the configured address, the other
 * from a given URL.
 */
package com.sysabex.toska.tk.webserviceclient;

/**
 * KayitAlmaService.java
 * 
 */
public interface KayitAlmaService extends javax.xml.rpc.Service {
	public String getsoapkontrolserverPortAddress();

	public KayitAlmaPort getsoapkontrolserverPort() throws javax.xml.rpc.ServiceException;

	public KayitAlmaPort getsoapkontrolserverPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
