-- LDAP_CONTEXT_FACTORY names the in-memory directory of stubs/ (ldap.InMemoryDirectory); JNDI's
-- com.sun.jndi.ldap.LdapCtxFactory reaches a real server at the provider URLs.
MERGE INTO T_PARAM (PARAM_ID, PARAM_NAME, PARAM_VALUE, DESCRIPTION) KEY (PARAM_ID) VALUES
    (190801, 'LDAP_CONTEXT_FACTORY', 'ldap.InMemoryDirectory', 'JNDI context factory of the LDAP directories'),
    (190802, 'AD_PROVIDER_URL', 'ldap://127.0.0.1:389', 'Active Directory server'),
    (190803, 'AD_USER_BASE', 'OU=Users,DC=toska,DC=local', 'Active Directory container of the users'),
    (190804, 'CH_LDAP_PROVIDER_URL', 'ldap://127.0.0.1:389', 'Directory of the web service channels'' users'),
    (190805, 'CH_LDAP_BASE.CALLCENTER', 'ou=callcenter,o=toska', 'Users of the call center channel'),
    (190806, 'CH_LDAP_BASE.DEALER', 'ou=dealers,o=toska', 'Users of the dealer channel');
