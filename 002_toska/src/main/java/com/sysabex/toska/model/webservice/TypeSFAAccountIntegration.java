package com.sysabex.toska.model.webservice;

/**
 * Web Servisler için toska biletleme, sporlu satış ve bireysel segment flowlarına ait wsdl'lerde bulunan tiplerdir.
 * Bu objeler ayrı ayrı keşif, müşteri yükleme, müşteri güncelleme wsdl'lerinde kullanıldığı için istediğinizi alabilirsiniz. Kimisinin getter ve setter metotları diğerinde bulunmayabilir.
 * Tipler wsdl içerisindeki aynı mantıkla açıklamalı olarak yazılmıştır.
 */
public class TypeSFAAccountIntegration implements java.io.Serializable {

	/**
	 * The same value is declared in TypeSFAActivityCreateWsdlPrm. The only reader shown here is
	 * the static getSerialVersionUID.
	 */
	static final long serialVersionUID = -7014850594135460535L;
	/**
	 * Every field except the activity array is a String. Numeric and date-like values such as
	 * numberofEmployees or customerSince are kept as text exactly as set, with no parsing,
	 * trimming or range checks.
	 */
	private String transactionId;
	/**
	 * The field names and accessors start with two capitals, so JavaBeans introspection keeps the
	 * property names as "CSN" and "UUID" rather than lower-casing them. Renaming either side
	 * changes the name that bean-based mapping sees.
	 */
	private String CSN;
	private String UUID;
	private String accountLevel;
	private String name;
	private String type;
	private String taxOffice;
	private String taxIDNumber;
	private String territories;
	private String accountStatus;
	private String status;
	private String segment;
	private String integrationId;
	private String sector;
	private String subSector;
	/**
	 * This holds a count as a String. A value like "250" is stored as given, and a non-numeric
	 * value is accepted just as readily.
	 */
	private String numberofEmployees;
	private String numberofMobileEmployees;
	private String ownerofLeadSource;
	/**
	 * The underscore is needed because "class" is a reserved word. getClass() is also final on
	 * Object, which is why the accessors are get_class and set_class and the bean property name is
	 * "_class".
	 */
	private String _class;
	private String classRank;
	private String region;
	private String dataSource;
	private String customerSince;
	private String rowId;
	/**
	 * This is the only nested structure. Each element carries one activity record for this
	 * account, and it stays null until set.
	 */
	private TypeSFAAccountActivityIntegration [] listOfAccountActivityIntegration;
	

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @return String tipinde, webservis erişimi için veri tabanına kaydedilen kayıt ile bire bir olan unique key bilgisi döner.
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @param transactionId : transactionId tipinde, String
	 */
	public void setTransactionId(String transactionId) {
		// The setter does not enforce the null-on-input rule described above. Keeping
		// transactionId empty on requests is left to the caller.
		this.transactionId = transactionId;
	}

	/**
	 * WSDL input mesajı içinde kullanılan input CSN değerini tutmaktadır. Müşteri Servis Numarasıdır (Customer Service Number). Tekil değere sahiptir.
	 * 
	 * @return String tipinde müşteri CSN değeri döner.
	 */
	public String getCSN() {
		return CSN;
	}

	/**
	 * WSDL input mesajı içinde kullanılan input CSN değerini tutar. Müşteri Servis Numarasıdır (Customer Service Number). Tekil değere sahiptir.
	 * 
	 * @param CSN : CSN tipinde, String
	 */
	public void setCSN(String CSN) {
		this.CSN = CSN;
	}

	/**
	 * Diğer sistemlerle iletişimlerde tutulmak istenen bir alandır.
	 * 
	 * @return UUID etiketi, String
	 */
	public String getUUID() {
		return UUID;
	}

	/**
	 * Diğer sistemlerle iletişimlerde tutulmak istenen bir alandır.
	 * 
	 * @param UUID : UUID etiketi, String
	 */
	public void setUUID(String UUID) {
		this.UUID = UUID;
	}

	/**
	 * Hesap seviyesini temsil eder.
	 * 
	 * @return accountLevel etiketi, String
	 */
	public String getAccountLevel() {
		return accountLevel;
	}

	/**
	 * Hesap seviyesini temsil eder.
	 * 
	 * @param accountLevel : accountLevel etiketi, String
	 */
	public void setAccountLevel(String accountLevel) {
		this.accountLevel = accountLevel;
	}

	/**
	 * Keşif işlemi için kullanılıyorsa müşteri bilgilendirme işlemi başarılı ya da başarasız kaydolduğu statü durumunu öğrenmeye yarar.
	 * Güncelleme ve kayıt işlemlerinde bu alana Yeni kaydedildi, Güncelleme BAsarılı, Güncelleme Başarısız vs. gibi erişilen durumlar yazılır.
	 * 
	 * @return müşteri durum açıklaması, String tipinde döner.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Keşif işlemi için kullanılıyorsa müşteri bilgilendirme işlemi başarılı ya da başarasız kaydolduğu statü durumunu öğrenmeye yarar.
	 * Güncelleme ve kayıt işlemlerinde bu alana Yeni kaydedildi, Güncelleme BAsarılı, Güncelleme Başarısız vs. gibi erişilen durumlar yazılır.
	 * 
	 * @param name : müşteri durum açıklaması, String
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Müşterinin kimliğimi yoksa tüzel bir müşteri olduğunu belirten alandır.
	 * 
	 * @return type tipinde, String döner.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Müşterinin kimliğimi yoksa tüzel bir müşteri olduğunu belirten alandır.
	 * 
	 * @param type : type tipinde String
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Vergi Dairesi bilgisi döner.
	 * 
	 * @return taxOffice tipinde, String
	 */
	public String getTaxOffice() {
		return taxOffice;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır. Vergi dairesi
	 * 
	 * @param taxOffice : taxOffice tipinde, String
	 */
	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}

	/**
	 * Vergi numarası bilgisini verir.
	 * 
	 * @return taxIDNumber tipinde String
	 */
	public String getTaxIDNumber() {
		return taxIDNumber;
	}

	/**
	 * Vergi numarası.
	 * 
	 * @param taxIDNumber : taxIDNumber tipinde String
	 */
	public void setTaxIDNumber(String taxIDNumber) {
		this.taxIDNumber = taxIDNumber;
	}

	/**
	 * Territories bilgisi
	 * 
	 * @return territories tipinde, String
	 */
	public String getTerritories() {
		return territories;
	}

	/**
	 * Territories bilgisi
	 * 
	 * @param territories : territories tipinde, String
	 */
	public void setTerritories(String territories) {
		this.territories = territories;
	}

	/**
	 * Müşterinin hesap durumunu verir.
	 * 
	 * @return accountStatus tipinde, String
	 */
	public String getAccountStatus() {
		return accountStatus;
	}

	/**
	 * Müşterinin hesap durumu.
	 * 
	 * @param accountStatus : accountStatus tipinde, String
	 */
	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	/**
	 * Müşterinin hesap statüsünü verir.
	 * 
	 * @return status tipinde, String
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Müşterinin hesap statüsü
	 * 
	 * @param status : status tipinde, String
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Müşterinin segmentini verir.
	 * 
	 * @return segment tipinde, String
	 */
	public String getSegment() {
		return segment;
	}

	/**
	 * Müşterinin hesap segmenti
	 * 
	 * @param segment : segment tipinde, String
	 */
	public void setSegment(String segment) {
		this.segment = segment;
	}

	/**
	 * SFA de tutulacak olan integration ID bu bilgidir.
	 * 
	 * @return integrationId tipinde, String
	 */
	public String getIntegrationId() {
		return integrationId;
	}

	/**
	 * SFA de tutulacak olan integration ID bu bilgidir.
	 * 
	 * @param integrationId : integrationId tipinde, String
	 */
	public void setIntegrationId(String integrationId) {
		this.integrationId = integrationId;
	}

	/**
	 * Müşterinin faaliyet gösterdiği sektörün bilgisini verir.
	 * 
	 * @return sector tipinde, String
	 */
	public String getSector() {
		return sector;
	}

	/**
	 * Müşterinin faaliyet gösterdiği sektör
	 * 
	 * @param sector : sector tipinde, String
	 */
	public void setSector(String sector) {
		this.sector = sector;
	}

	/**
	 * Müşterinin faaliyet gösterdiği sektörün alt sektör bilgisi döner.
	 * 
	 * @return String tipinde alt sektör bilgisi.
	 */
	public String getSubSector() {
		return subSector;
	}

	/**
	 * Müşterinin faaliyet gösterdiği sektörün alt sektör bilgisi
	 * 
	 * @param subSector : subSector tipinde, String
	 */
	public void setSubSector(String subSector) {
		this.subSector = subSector;
	}

	/**
	 * Çalışan sayısı
	 * 
	 * @return numberofEmployees tipinde, String
	 */
	public String getNumberofEmployees() {
		return numberofEmployees;
	}

	/**
	 * Çalışan sayısı
	 * 
	 * @param numberofEmployees : numberofEmployees tipinde, String
	 */
	
	public void setNumberofEmployees(String numberofEmployees) {
		this.numberofEmployees = numberofEmployees;
	}

	/**
	 * Mobil çalışan sayısını döner.
	 * 
	 * @return numberOfMobileEmployees tipinde, String
	 */
	public String getNumberofMobileEmployees() {
		return numberofMobileEmployees;
	}
	
	/**
	 * Mobil çalışan sayısının set edildiği alandır.
	 * 
	 * @param numberofMobileEmployees : numberofMobileEmployees tipinde, String
	 */
	public void setNumberofMobileEmployees(String numberofMobileEmployees) {
		this.numberofMobileEmployees = numberofMobileEmployees;
	}

	/**
	 * Potansiyel müşteri kaynağı (Lead Source)
	 * 
	 * @return ownerofLeadSource tipinde, String
	 */
	public String getOwnerofLeadSource() {
		return ownerofLeadSource;
	}

	/**
	 * Potansiyel müşteri kaynağı (Lead Source)
	 * 
	 * @param ownerofLeadSource : ownerofLeadSource tipinde, String
	 */
	public void setOwnerofLeadSource(String ownerofLeadSource) {
		this.ownerofLeadSource = ownerofLeadSource;
	}
	
	/**
	 * Müşterinin class bilgisi
	 * 
	 * @return _class tipinde, String
	 */
	public String get_class() {
		return _class;
	}

	/**
	 * Müşterinin class bilgisi
	 * 
	 * @param _class : _class tipinde, String
	 */
	public void set_class(String _class) {
		this._class = _class;
	}
	
	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @return classRank etiketi, String
	 */
	public String getClassRank() {
		return classRank;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @param classRank : classRank etiketi, String
	 */
	public void setClassRank(String classRank) {
		this.classRank = classRank;
	}

	/**
	 * Müşterinin ilgili olduğu bölge.
	 * 
	 * @return region tipinde, String
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * Müşterinin ilgili olduğu bölge. Ege, doğu vs. burada kaydedilir.
	 * 
	 * @param region : region tipinde, String
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Müşteri kayıt datasının hangi dataya ait olduğuna dair bilgi taşır.
	 * 
	 * @return dataSource tipinde, String
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * Müşteri kayıt datasının hangi dataya ait olduğuna dair bilgi taşır. Bu bilgi inbounda kullanılmaz. Verilirse de bir önemi yoktur.
	 * 
	 * @param dataSource : dataSource tipinde, String
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * 
	 * @return customerSince etiketi, String
	 */
	public String getCustomerSince() {
		return customerSince;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @param customerSince : customerSince etiketi, String
	 */
	public void setCustomerSince(String customerSince) {
		this.customerSince = customerSince;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @return rowId etiketi, String
	 */
	public String getRowId() {
		return rowId;
	}

	/**
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı genelinde kullanılmaktadır.
	 * Webservise input olarak geçildiğinde tamamen null olmalıdır.
	 * 
	 * @param rowId : rowId etiketi, String
	 */
	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	/**
	 * Aktiviteler bu alan altından gönderilir.
	 * 
	 * @return listOfAccountActivityIntegration tipinde, TypeSFAAccountActivityIntegration dizisi döner.
	 */
	public TypeSFAAccountActivityIntegration[] getListOfAccountActivityIntegration() {
		// Returns the same array that was set, not a copy. Changes to its elements are visible
		// here, and the result is null if nothing was set.
		return listOfAccountActivityIntegration;
	}

	/**
	 * Aktiviteler bu alan altından gönderilir.
	 * 
	 * @param listOfAccountActivityIntegration : listOfAccountActivityIntegration tipinde, TypeSFAAccountActivityIntegration dizisi
	 */
	
	public void setListOfAccountActivityIntegration(TypeSFAAccountActivityIntegration[] listOfAccountActivityIntegration) {
		// The array is stored by reference without a null or length check. An empty array and null
		// are kept as different values.
		this.listOfAccountActivityIntegration = listOfAccountActivityIntegration;
	}

	/**
	 * This is static, so bean introspection ignores it and it never appears as a property of an
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
