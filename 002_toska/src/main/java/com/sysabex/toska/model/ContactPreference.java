/*
 * Records when and how a customer may be contacted: customer, product and address as both ids and
 * objects, the contact channel and category, a weekday selector and a dayTime string, plus audit
 * users and dates. Constants name the weekday choices, their display strings, two 24-character
 * all-'Y' and all-'N' strings and two flexibility flags, and weekDayStr maps the numeric weekday
 * choice to its display string.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class ContactPreference implements Serializable {
	static final long serialVersionUID = 7304791418947105657L;

	/**
	 * Values accepted by weekDayStr; setWeekDay does not restrict weekDay to them.
	 */
	public static final int WEEKDAY = 1;
	public static final int WEEKEND = 2;
	public static final int ALLWEEK = 3;

	public static final String WEEKDAYSTR = "Hafta İçi";
	public static final String WEEKENDSTR = "Hafta Sonu";
	public static final String ALLWEEKSTR = "Tüm Hafta";

	/**
	 * Both strings are 24 characters long; nothing in this class compares dayTime with them.
	 */
	public static final String ALLFREE = "YYYYYYYYYYYYYYYYYYYYYYYY";
	public static final String ALLRESTRICTED = "NNNNNNNNNNNNNNNNNNNNNNNN";

	/**
	 * Flag values with no field in this class that uses them.
	 */
	public static final int FLEXIBLETIME = 1;
	public static final int NONFLEXIBLETIME = 0;

	/**
	 * Primitive long, so a missing customer reads as 0, while productId and addressId are Long and
	 * can be null.
	 */
	private long customerId;
	private Long productId;
	private Long addressId;

	/**
	 * The id fields and these object fields are set independently; setting one does not update the
	 * other.
	 */
	private Customer customer;
	private Product product;
	private AddressInfo address;
	private ContactChannel channel;
	private ContactCategory category;
	private int weekDay; // 1 WEEKDAY, 2 WEEKEND, 3 ALL WEEK
	private String dayTime;

	private String genUser;
	private java.util.Date genDate;
	private String modUser;
	private java.util.Date modDate;

	/**
	 * WEEKDAY,WEEKEND,ALLWEEK (1,2,3) değerlerine göre
	 * WEEKDAYSTR,WEEKENDSTR,ALLWEEKSTR karşılığını verir.
	 */
	public static String weekDayStr(int weekDay) {
		String ret = "";

		if(weekDay == 1)
			ret =  WEEKDAYSTR;
		else if(weekDay == 2)
			ret = WEEKENDSTR;
		else if(weekDay == 3)
			ret = ALLWEEKSTR;

		return ret;
	}

	public AddressInfo getAddress() {
		return address;
	}

	public ContactCategory getCategory() {
		return category;
	}

	public ContactChannel getChannel() {
		return channel;
	}

	public long getCustomerId() {
		return this.customerId;
	}

	public String getDayTime() {
		return this.dayTime;
	}

	public java.util.Date getGenDate() {
		return this.genDate;
	}

	public String getGenUser() {
		return this.genUser;
	}

	public java.util.Date getModDate() {
		return modDate;
	}

	public String getModUser() {
		return modUser;
	}

	public Product getProduct() {
		return product;
	}

	public int getWeekDay() {
		return this.weekDay;
	}

	public void setCategory(ContactCategory category) {
		this.category = category;
	}

	public void setChannel(ContactChannel channel) {
		this.channel = channel;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

	public void setGenDate(java.util.Date genDate) {
		this.genDate = genDate;
	}

	public void setGenUser(String genUser) {
		this.genUser = genUser;
	}

	public void setModDate(java.util.Date date) {
		modDate = date;
	}

	public void setModUser(String string) {
		modUser = string;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public void setWeekDay(int weekDay) {
		this.weekDay = weekDay;
	}

	public Long getAddressId() {
		return addressId;
	}

	public Customer getCustomer() {
		return customer;
	}

	public Long getProductId() {
		return productId;
	}

	public void setAddress(AddressInfo info) {
		address = info;
	}

	public void setAddressId(Long addressIdValue) {
		addressId = addressIdValue;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public void setProductId(Long productIdValue) {
		productId = productIdValue;
	}
}
