package com.sysabex.toska.webserviceClient.istePosta;

import java.math.BigInteger;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;

/**
 * Binding stub of the mail service's auth web service. The service itself is outside this program,
 * so the stub does its work in memory, shared by every stub in the JVM: auth issues a sign-in ticket
 * for a login (top) of an account (id) with the address to return to (ret), and altAuth checks a
 * ticket (vau) against the login (sale) and, when given, the return address (cont).
 */
public class SysabexAuthBindingStub extends Stub implements SysabexAuthPortType {

    /** Issued tickets: ticket to { login, return address }. */
    private static final Map<String, String[]> tickets = new HashMap<String, String[]>();

    public SysabexAuthBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Returns the new ticket, or null when the login or the account id is missing. A ticket not
     * kept (saved false) is good for one check only.
     */
    public String auth(String top, String ret, boolean saved, BigInteger id) throws RemoteException {
        if (top == null || top.trim().length() == 0 || id == null) {
            return null;
        }
        String ticket = id + "-" + UUID.randomUUID().toString();
        synchronized (tickets) {
            tickets.put(ticket, new String[] { top, ret, String.valueOf(saved) });
        }
        return ticket;
    }

    public boolean altAuth(String sale, String vau, String cont) throws RemoteException {
        synchronized (tickets) {
            String[] ticket = vau == null ? null : (String[]) tickets.get(vau);
            if (ticket == null || !ticket[0].equals(sale) || (cont != null && !cont.equals(ticket[1]))) {
                return false;
            }
            if (!Boolean.parseBoolean(ticket[2])) {
                tickets.remove(vau);
            }
            return true;
        }
    }
}
