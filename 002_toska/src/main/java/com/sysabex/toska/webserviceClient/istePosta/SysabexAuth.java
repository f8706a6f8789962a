/*
 * Declares the JAX-RPC service contract that supplies a SysabexAuthPortType port, either at its
 * configured address or at a URL the caller gives.
 */
package com.sysabex.toska.webserviceClient.istePosta;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SysabexAuth extends Service {
    public String getSysabexAuthPortAddress();

    public SysabexAuthPortType getSysabexAuthPort() throws ServiceException;

    public SysabexAuthPortType getSysabexAuthPort(URL portAddress) throws ServiceException;
}
