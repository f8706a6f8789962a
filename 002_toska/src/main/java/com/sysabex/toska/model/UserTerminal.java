package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * It is the class which holds information about the user's terminal:
 * its host name and IP address.
 */

public class UserTerminal implements Serializable{
    
    static final long serialVersionUID = 3336077736324092900L;
    private String hostName;
    private String IPAddress;

    /**
     * Both fields stay null when this constructor is used.
     */
    public UserTerminal() {
        super();
    }
    /**
     * Stores both values as given; neither the host name nor the address is checked or resolved.
     */
    public UserTerminal(String host, String IPAddr) {
        super();
        this.hostName = host;
        this.IPAddress = IPAddr;    
    }
    
    public String getHostName() {
        return hostName;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setIPAddress(String iPAddress) {
        IPAddress = iPAddress;
    }

}
