package com.sysabex.toska.ejb.core;

import netscape.ldap.LDAPEntry;

/**
 * Remote EJB interface. Every method declares java.rmi.RemoteException, as EJB remote interfaces
 * require. All but generateLDAPPassword also declare ToskaException for directory errors. List and
 * Map results are raw types, so the compiler does not check element types and callers must cast.
 * Both search overloads return LDAPSearchResults, while searchForEntries and searchForEntryDNs
 * return List. Scope is always passed as a String. incrementDailyPasswordChangeCount takes bind
 * credentials and a base DN, but getDailyPasswordChangeCount takes only userId.
 */
public interface LDAPOperations extends javax.ejb.EJBObject
{
	/**
	 * DN 'si verilen kaydý okur.
	 * @param dn kaydýn dn'si
	 * @return kaydý temsil eden LDAPEntry sýnýfý
	 */
	public LDAPEntry readEntry(String dn, String entryId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * DN 'si verilen kaydýn verilen niteliðinin deðerini alýr. 
	 * @param dn okunacak kaydýn dn'si
	 * @param attributeName nitelik adý
	 * @return bulunan deðer
	 */
	public java.lang.String readAttribute(String dn, String attributeName, String entryId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde arama yapar.
	 * @param baseDn arama temelinin dn'si
	 * @param filter arama filtresi
	 * @param scope arama uzunluðu
	 * @return Bulunan kayýt sonuçlarý
	 */
	public netscape.ldap.LDAPSearchResults search(String baseDn, String filter, String scope) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde arama yapar. Bulunan kayýtlarý dizi olarak döndürür.
	 * @param baseDn arama temelinin dn'si
	 * @param filter arama filtresi
	 * @param scope arama uzunluðu
	 * @return Bulunan kayýt sonuçlarý
	 */
	public java.util.List searchForEntries(String baseDn, String filter, String scope) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde arama yapar. Arama sonucunda bulunan kayýtlarýn DN'lerini döner.
	 * @param baseDn
	 * @param filter
	 * @param scope
	 * @return Bulunan kayýtlarýn DN'lerinin dizisi
	 */
	public java.util.List searchForEntryDNs(String baseDn, String filter, String scope) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde arama yapar. Bulunan kayýtlarýn istenilen niteliklerini getirir.
	 * @param baseDn Aramanýn yapýlacaðý kayýt dizisinin dn'si.
	 * @param filter Aramada kullanýlacak filtre
	 * @param scope Arama tipi
	 * @param attributeNames Getirilmek istenen niteliklerin adlarý.
	 * @param maxResults Aramada bulunacak en fazla kayýt sayýsý.
	 * @return Bulunan kayýt sonuçlarý
	 */
	public netscape.ldap.LDAPSearchResults search(String baseDn, String filter, String scope, String[] attributeNames, int maxResults) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde arama yapar. Bulunan kayýtlarýn istenilen niteliklerini getirir.
	 * @param baseDn Aramanýn yapýlacaðý kayýt dizisinin dn'si.
	 * @param filter Aramada kullanýlacak filtre
	 * @param scope Arama tipi
	 * @param attributeNames Getirilmek istenen niteliklerin adlarý.
	 * @param maxResults Aramada bulunacak en fazla kayýt sayýsý.
	 * @return Bulunan kayýtlarýn istenilen nitelik deðerleri
	 */
	public java.util.Map searchAndGetAttributeValues(String baseDn, String filter, String scope, String[] attributeNames, int maxResults) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde verilen DN ile ifade edilen kaydýn nitelik deðerlerinin toplu olarak güncellenmesini saðlar.
	 * Güncelleme iþlemi LDAPModificationSet nesnesi kullanýlarak yapýlýr. 
	 * @param dn güncelleme yapýlacak kaydýn DN'si
	 * @param password parola
	 * @param modificationSet LDAPModificationSet
	 */
	public void modifyEntry(String dn, String password, netscape.ldap.LDAPModificationSet modificationSet) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde verilen DN ile ifade edilen kaydýn verilen niteliðinin deðerini günceller.
	 * @param dn güncelleme yapýlacak kaydýn DN'si
	 * @param password parola
	 * @param attributeName niteliðin adý
	 * @param attributeValue niteliðin deðeri
	 */
	public void modifyAttribute(String dn, String password, String attributeName, String attributeValue) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde verilen DN parametresiyle tanýmlanan kaydýn verilen niteliðini günceller.
	 * @param dn güncelleme yapýlacak kaydýn DN'si
	 * @param password parola
	 * @param attribute nitelik
	 * @throws com.sysabex.toska.exception.ToskaException LDAP Hatalarý
	 */
	public void modifyLDAPAttribute(String dn, String password, netscape.ldap.LDAPAttribute attribute) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde verilen DN parametresiyle tanýmlanan kaydýn verilen niteliðine deðer ekler.
	 * @param dn kaydýn dn'si
	 * @param password parola
	 * @param attributeName niteliðin adý
	 * @param attributeValue niteliðin deðeri
	 */
	public void addAttribute(String dn, String password, String attributeName, String attributeValue) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Dizin servisinde verilen DN parametresiyle tanýmlanan kaydýn verilen niteliðini siler.
	 * @param dn kaydýn dn'si
	 * @param password parola
	 * @param attributeName silinecek niteliðin adý
	 * @exception com.sysabex.toska.exception.ToskaException dizinle ilgili bir hata olursa fýrlatýlýr.
	 */
	public void deleteAttribute(String dn, String password, String attributeName) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * There is no Javadoc here. The only visible contract is a userId and baseDn in, a String out,
	 * and the two declared exceptions.
	 */
	public java.lang.String createEntryFromUserId(String userId, String baseDn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * It has the same parameter types and order as createEntryFromUserId, and its first parameter
	 * is also named userId. A call that uses the wrong one of the two methods still compiles.
	 */
	public java.lang.String createEntryFromCommonName(String userId, String baseDn) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Kullanýcý adý ve parolasý kontrol edilerek doðruluðu teyid edilir.
	 * @return kullanýcýnýn DN'si döner.
	 */
	public java.lang.String authenticate(String userId, String password, String baseDN, String filter, String scope) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Returns a raw Map whose key and value types are not declared. A change in what the
	 * implementation stores shows up only at the callers' casts, not at compile time.
	 */
	public java.util.Map getErpInfo(String userId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Belirtilen uzunlukta rastgele yeni ldap þifresi oluþturur.
	 * @param length þifrenin uzunluðu
	 * @return yeni oluþturulan þifre
	 */
	public java.lang.String generateLDAPPassword(int length) throws java.rmi.RemoteException;

	/**
	 * Kullanýcýnýn LDAP þifresini deðiþtirir.
	 * @return Yeni þifre döndürülür.
	 */
	public java.lang.String changeLDAPPassword(String userId, String oldPassword, String newPassword, boolean save) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Kullanýcýnýn günlük þifre deðiþtirme sayacýný arttýrýr.
	 * @param userId Kullanýcý ID'si
	 * @return Yeni deðer.
	 */
	public int incrementDailyPasswordChangeCount(String userId, String passwordUpdate, String bindDN, String bindPassword, String baseDN) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;

	/**
	 * Kullanýcýnýn günlük þifre deðiþtirme sayacýný döner.
	 */
	public int getDailyPasswordChangeCount(String userId) throws com.sysabex.toska.exception.ToskaException, java.rmi.RemoteException;
}
