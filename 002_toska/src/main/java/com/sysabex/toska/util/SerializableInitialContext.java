/*
 * A JNDI InitialContext that is also marked Serializable; both constructors pass straight to the
 * matching base constructor.
 */
package com.sysabex.toska.util;

import java.io.Serializable;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class SerializableInitialContext extends InitialContext implements Serializable {
    private static final long	serialVersionUID	= 1L;

    public SerializableInitialContext() throws NamingException {
        super();
    }

    /**
     * Throws NamingException just as the base does when the environment is unusable.
     */
    public SerializableInitialContext(Hashtable pEnvironment) throws NamingException {
        super(pEnvironment);
    }
}
