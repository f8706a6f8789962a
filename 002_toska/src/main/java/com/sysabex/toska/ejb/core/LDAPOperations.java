/*
 * Remote business interface over an LDAP directory using Netscape LDAP SDK types: reads, searches,
 * attribute and entry changes, authentication and password handling. Most methods take a jndiName
 * first, but verifyAttribute takes it last, and getErpInfo, generateLDAPPassword and
 * insertPasswordChangeLog take none. Declared exceptions differ: generateLDAPPassword and
 * insertPasswordChangeLog declare only RemoteException, changeUserLdapPassword adds LDAPException,
 * and verifyAttribute declares Exception.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPException;
import netscape.ldap.LDAPModificationSet;
import netscape.ldap.LDAPSearchResults;

public interface LDAPOperations extends EJBObject {

    LDAPEntry readEntry(String jndiName, String entryDn) throws ToskaException, RemoteException;

    String readAttribute(String jndiName, String entryDn, String attributeName) throws ToskaException, RemoteException;

    /**
     * This overload takes only a filter; the five-argument search also takes an attributeNames
     * array and an int searchScope.
     */
    LDAPSearchResults search(String jndiName, String baseDN, String filter) throws ToskaException, RemoteException;

    /**
     * searchForEntries and searchForEntryDNs take the same arguments as the short search, but
     * return raw Lists instead of LDAPSearchResults.
     */
    List searchForEntries(String jndiName, String baseDN, String filter) throws ToskaException, RemoteException;

    List searchForEntryDNs(String jndiName, String baseDN, String filter) throws ToskaException, RemoteException;

    LDAPSearchResults search(String jndiName, String baseDN, String filter, String[] attributeNames, int searchScope) throws ToskaException, RemoteException;

    /**
     * Same arguments as the five-argument search, but the result is a raw Map rather than
     * LDAPSearchResults.
     */
    Map searchAndGetAttributeValues(String jndiName, String baseDN, String filter, String[] attributeNames, int searchScope) throws ToskaException, RemoteException;

    /**
     * Takes a prebuilt LDAPModificationSet; the next four methods take a single attribute name or
     * LDAPAttribute instead.
     */
    void modifyEntry(String jndiName, String entryDn, LDAPModificationSet modificationSet) throws ToskaException, RemoteException;

    void modifyAttribute(String jndiName, String entryDn, String attributeName, String newAttributeValue) throws ToskaException, RemoteException;

    void modifyLDAPAttribute(String jndiName, String entryDn, LDAPAttribute attribute) throws ToskaException, RemoteException;

    void addAttribute(String jndiName, String entryDn, String attributeName, String attributeValue) throws ToskaException, RemoteException;

    void deleteAttribute(String jndiName, String entryDn, String attributeName) throws ToskaException, RemoteException;

    String createEntryFromUserId(String jndiName, String userId) throws ToskaException, RemoteException;

    String createEntryFromCommonName(String jndiName, String commonName) throws ToskaException, RemoteException;

    String authenticate(String jndiName, String userId, String password, String dn, String baseDN) throws ToskaException, RemoteException;

    Map getErpInfo(String userId) throws ToskaException, RemoteException;

    /**
     * Takes just an int length and declares no ToskaException.
     */
    String generateLDAPPassword(int length) throws RemoteException;

    String changeLDAPPassword(String jndiName, String userId, String oldPassword, boolean changePassIfBlocked) throws ToskaException, RemoteException;

    void changeUserLdapPassword(String jndiName, String userId, String newPassword, boolean isTest, String kisiId) throws LDAPException, ToskaException, RemoteException;

    int incrementDailyPasswordChangeCount(String jndiName, String erpId, String userId, String source, String ipAddress) throws ToskaException, RemoteException;

    int getDailyPasswordChangeCount(String jndiName) throws ToskaException, RemoteException;

    boolean verifyAttribute(String userId, String attr, String encoding, String jndiName) throws Exception, RemoteException;

    void insertPasswordChangeLog(String userId, String oldPassword, String oldPasswordHash, String newPassword) throws RemoteException;
}
