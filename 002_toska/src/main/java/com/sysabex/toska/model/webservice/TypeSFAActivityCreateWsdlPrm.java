package com.sysabex.toska.model.webservice;

/**
 * This is the outer request or response wrapper: one messageId plus an array of account records,
 * each of which may hold its own activity array.
 */
public class TypeSFAActivityCreateWsdlPrm implements java.io.Serializable {

	static final long serialVersionUID = -7014850594135460535L;
	private String messageId;

	private TypeSFAAccountIntegration[] listOfAccountIntegration;

	/**
	 * 
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı
	 * genelinde kullanılmaktadır. Webservise input olarak geçildiğinde tamamen
	 * null olmalıdır.
	 * 
	 * @return String tipinde Mesaj ID bilgisini döner.
	 */

	public String getMessageId() {
		return messageId;
	}

	/**
	 * 
	 * WSDL den inbound dönen bilgilendirme mesajında ve WSDL response mesajı
	 * genelinde kullanılmaktadır. Webservise input olarak geçildiğinde tamamen
	 * null olmalıdır.
	 * 
	 * @param messageId
	 *            : messageId tipinde, String
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	/**
	 * Müşteriye ait listeyi döner.
	 * 
	 * @return listOfAccountIntegration tipinde, TypeSFAAccountIntegration dizisi
	 */
	public TypeSFAAccountIntegration[] getListOfAccountIntegration() {
		return listOfAccountIntegration;
	}

	/**
	 * Müşteri bilgilerine ait listeyi burada kullanmak için.
	 * 
	 * @param listOfAccountIntegration
	 *            : listOfAccountIntegration, TypeSFAAccountIntegration dizisi tipinde
	 */
	public void setListOfAccountIntegration(
			TypeSFAAccountIntegration[] listOfAccountIntegration) {
		// The array is kept by reference, so later changes by the caller show through. Null is
		// accepted.
		this.listOfAccountIntegration = listOfAccountIntegration;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
