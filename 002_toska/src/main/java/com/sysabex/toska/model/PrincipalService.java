/*
 * Builds a list of the current WebLogic subject's principals and caches it in a shared named cache
 * keyed by the user string. A null user gets a new empty list, and a missing or empty cache entry
 * triggers a rebuild from the subject.
 */
package com.sysabex.toska.model;

import com.sysabex.cache.Cache;
import com.sysabex.cache.CacheFactory;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import weblogic.security.Security;

public class PrincipalService {
    private static PrincipalService instance = null;
    private static final Cache userPrincipalCache = CacheFactory.getCache("PrincipalCache");

    public static PrincipalService getInstance() {
        if (instance == null) {
            instance = new PrincipalService();
        }
        return instance;
    }

    public List getUserPrincipals(String user) {

        if (user == null) {
            return new ArrayList();
        }

        ArrayList principalList = (ArrayList)userPrincipalCache.get(user);
        if (principalList == null || principalList.size() == 0) {
            principalList = new ArrayList();
            // The user argument is only the cache key: principals are read from the current
            // subject, not looked up by user.
            Set principals = Security.getCurrentSubject().getPrincipals();
            if (principals != null) {
                for(Iterator i = principals.iterator(); i.hasNext();) {
                    java.security.Principal p = (java.security.Principal)i.next();
                    principalList.add(p);
                }
                userPrincipalCache.put(user, principalList); 
            } else {
                // This branch stores nothing in the cache, so the next call tries the subject
                // again. The stack trace is printed and the empty list returned without throwing.
                principalList = new ArrayList();
                try {
                    throw new Exception("principalList is null : " + user);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return principalList;

    }
}
