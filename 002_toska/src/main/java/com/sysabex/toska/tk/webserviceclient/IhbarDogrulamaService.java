/*
 * JAX-RPC service interface: one getter builds the port from the configured address, the other
 * from a given URL.
 */
package com.sysabex.toska.tk.webserviceclient;

public interface IhbarDogrulamaService extends javax.xml.rpc.Service {
    public String getsoapkontrolserverPortAddress();

    public IhbarDogrulamaPort getsoapkontrolserverPort() throws javax.xml.rpc.ServiceException;

    public IhbarDogrulamaPort getsoapkontrolserverPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
