/*
 * Maps a dispatch-order database object type to a Java bean so that JDBC can hand rows of that
 * type back and forth through the SQLData contract. readSQL pulls the attributes off an SQLInput
 * in one fixed sequence, and writeSQL pushes them onto an SQLOutput in the same sequence.
 * getSQLTypeName joins the schema prefix inherited from UslBase to the type name, which tells the
 * driver which database type this class stands for. Coded attributes travel as bare integers and
 * are wrapped in UslCode objects on read, and the user travels as its uid only.
 */
package com.sysabex.toska.model.usl;

import com.sysabex.toska.model.User;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class DispatchOrder extends UslBase implements java.io.Serializable,
		SQLData {

	/**
	 * Pins the serialization version, so a stream written before a compatible change to the fields
	 * still deserializes.
	 */
	static final long serialVersionUID = 4479097004051221470L;

	/**
	 * Declared in the same order in which readSQL and writeSQL move the attributes;
	 * dispatchOrderId is the first slot and productChange the last.
	 */
	private Integer dispatchOrderId;
	private String dispatchNumber;
	private Integer dispatchId;
	private String product;
	/**
	 * After readSQL, every UslCode field holds only a numeric value, except serviceProvider, which
	 * also has a description.
	 */
	private UslCode supportType;
	private java.sql.Date deliveryDate;
	private UslCode customer;
	private String campaign;
	private Double price;
	/**
	 * Only the uid of this User crosses the database boundary in either direction.
	 */
	private User user;
	private java.sql.Date entDate;
	private Integer quantity;
	private UslCode simType;
	private UslCode crdType;
	private java.sql.Date chequeDate;
	private String equipment;
	private UslCode ordType;
	private UslCode initialCo;
	private Integer firstQuantity;
	private String customerName;
	private String productName;
	private String distDesc;
	private UslCode prefix;
	private String salecondition;

	/**
	 * readSQL sets each of these to the same instance it passes to the matching setter, so after a
	 * read each one refers to the same object as its field.
	 */
	private UslCode aSupportType = null;
	private UslCode aCustomer = null;
	private User anUser = null;

	private UslCode aSimType = null;
	private UslCode aCrdType = null;
	private UslCode aOrdType = null;
	private UslCode aInitialCo = null;
	private UslCode aPrefix = null;
	
	/**
	 * Its value and description fill two adjacent attribute slots in the stream.
	 */
	private UslCode serviceProvider = null;
	
	private String bulkOrder;
	private String productChange;

	/**
	 * A public no-arg constructor lets the JDBC driver create an instance from a type map before
	 * calling readSQL.
	 */
	public DispatchOrder() {
	}

	/**
	 * Each read consumes the next attribute, so the calls must follow the database type's
	 * attribute order and the write order in writeSQL. One read added or moved shifts every later
	 * attribute. The wasNull check is never used here, so a NULL integer arrives as 0: a NULL
	 * quantity becomes Integer 0, not null. The type argument is ignored.
	 */
	public void readSQL(SQLInput stream, String type) throws SQLException {
		this.setDispatchOrderId(new Integer(stream.readInt()));
		this.setDispatchNumber(stream.readString());
		this.setDispatchId(new Integer(stream.readInt()));
		this.setProduct(stream.readString());

		// A new UslCode is made on every read, so objects returned earlier by getSupportType are
		// not changed when the row is read again.
		aSupportType = new UslCode();
		aSupportType.setValue(new Integer(stream.readInt()));
		this.setSupportType(aSupportType);

		this.setDeliveryDate(stream.readDate());

		aCustomer = new UslCode();
		aCustomer.setValue(new Integer(stream.readInt()));
		this.setCustomer(aCustomer);

		this.setCampaign(stream.readString());
		this.setPrice(new Double(stream.readDouble()));

		// Only the uid is filled in on this User, and no other user data is loaded.
		anUser = new User();
		anUser.setUid(stream.readString());
		this.setUser(anUser);

		this.setEntDate(stream.readDate());
		this.setQuantity(new Integer(stream.readInt()));

		aSimType = new UslCode();
		aSimType.setValue(new Integer(stream.readInt()));
		this.setSimType(aSimType);

		aCrdType = new UslCode();
		aCrdType.setValue(new Integer(stream.readInt()));
		this.setCrdType(aCrdType);

		this.setChequeDate(stream.readDate());

		this.setEquipment(stream.readString());

		aOrdType = new UslCode();
		aOrdType.setValue(new Integer(stream.readInt()));
		this.setOrdType(aOrdType);

		aInitialCo = new UslCode();
		aInitialCo.setValue(new Integer(stream.readInt()));
		this.setInitialCo(aInitialCo);

		this.setFirstQuantity(new Integer(stream.readInt()));

		this.setCustomerName(stream.readString());
		this.setProductName(stream.readString());
		this.setDistDesc(stream.readString());

		aPrefix = new UslCode();
		aPrefix.setValue(new Integer(stream.readInt()));
		this.setPrefix(aPrefix);

		this.setSalecondition(stream.readString());

		// Unlike the other code attributes, this one is followed by a description slot, which is
		// read here so that bulkOrder lines up with the next attribute.
		serviceProvider = new UslCode();
		serviceProvider.setValue(new Integer(stream.readInt()));
		serviceProvider.setDesc(stream.readString());
		this.setServiceProvider(serviceProvider);
		
		// bulkOrder and productChange are the last two attributes, which makes serviceProvider's
		// description the third-last slot.
		this.setBulkOrder(stream.readString());
		this.setProductChange(stream.readString());
	}

	/**
	 * Writes the attributes in the same order that readSQL reads them. When a field is null,
	 * writeObject(null) still fills its slot with SQL NULL, so later attributes keep their
	 * positions. For example, a null price still takes one slot, and entDate goes out in the slot
	 * after it.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		if (this.getDispatchOrderId() != null) {
			stream.writeInt(this.getDispatchOrderId().intValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getDispatchNumber() != null) {
			stream.writeString(this.getDispatchNumber());
		} else {
			stream.writeObject(null);
		}

		if (this.getDispatchId() != null) {
			stream.writeInt(this.getDispatchId().intValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getProduct() != null) {
			stream.writeString(this.getProduct());
		} else {
			stream.writeObject(null);
		}

		// For a code object, only its numeric value is written; null is tested on the UslCode
		// itself, not on the value it holds.
		if (this.getSupportType() != null) {
			stream.writeInt(this.getSupportType().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getDeliveryDate() != null) {
			stream.writeDate(this.getDeliveryDate());
		} else {
			stream.writeObject(null);
		}

		if (this.getCustomer() != null) {
			stream.writeInt(this.getCustomer().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getCampaign() != null) {
			stream.writeString(this.getCampaign());
		} else {
			stream.writeObject(null);
		}

		if (this.getPrice() != null) {
			stream.writeDouble(this.getPrice().doubleValue());
		} else {
			stream.writeObject(null);
		}

		// The User is reduced to its uid, matching the single string that readSQL reads back.
		if (this.getUser() != null) {
			stream.writeString(this.getUser().getUid());
		} else {
			stream.writeObject(null);
		}

		if (this.getEntDate() != null) {
			stream.writeDate(this.getEntDate());
		} else {
			stream.writeObject(null);
		}

		if (this.getQuantity() != null) {
			stream.writeInt(this.getQuantity().intValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getSimType() != null) {
			stream.writeInt(this.getSimType().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getCrdType() != null) {
			stream.writeInt(this.getCrdType().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getChequeDate() != null) {
			stream.writeDate(this.getChequeDate());
		} else {
			stream.writeObject(null);
		}

		if (this.getEquipment() != null) {
			stream.writeString(this.getEquipment());
		} else {
			stream.writeObject(null);
		}

		if (this.getOrdType() != null) {
			stream.writeInt(this.getOrdType().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getInitialCo() != null) {
			stream.writeInt(this.getInitialCo().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getFirstQuantity() != null) {
			stream.writeInt(this.getFirstQuantity().intValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getCustomerName() != null) {
			stream.writeString(this.getCustomerName());
		} else {
			stream.writeObject(null);
		}

		if (this.getProductName() != null) {
			stream.writeString(this.getProductName());
		} else {
			stream.writeObject(null);
		}

		if (this.getDistDesc() != null) {
			stream.writeString(this.getDistDesc());
		} else {
			stream.writeObject(null);
		}

		if (this.getPrefix() != null) {
			stream.writeInt(this.getPrefix().getValue());
		} else {
			stream.writeObject(null);
		}

		if (this.getSalecondition() != null) {
			stream.writeString(this.getSalecondition());
		} else {
			stream.writeObject(null);
		}

		// A null serviceProvider still results in two NULL slots, the value here and the
		// description below, so bulkOrder keeps its position.
		if (this.getServiceProvider() != null) {
			stream.writeInt(this.getServiceProvider().getValue());
		} else {
			stream.writeObject(null);
		}

		// service provider description is always written as null
		stream.writeObject(null);
		
		if (this.getBulkOrder() != null) {
			stream.writeString(this.getBulkOrder());
		} else {
			stream.writeObject(null);
		}

		if (this.getProductChange() != null) {
			stream.writeString(this.getProductChange());
		} else {
			stream.writeObject(null);
		}
	}

	/**
	 * The schema name and type name are joined with no separator, so any qualifying dot has to
	 * come from getSchemaName.
	 */
	public String getSQLTypeName() throws SQLException {
		return getSchemaName() + "TYPEDISPORD";
	}

	/**
	 * The accessors store and return references as given, with no validation, so a Date or UslCode
	 * passed in stays shared with the caller.
	 */
	public Integer getDispatchOrderId() {
		return this.dispatchOrderId;
	}

	public String getDispatchNumber() {
		return this.dispatchNumber;
	}

	public Integer getQuantity() {
		return this.quantity;
	}

	public UslCode getSimType() {
		return this.simType;
	}

	public UslCode getCrdType() {
		return this.crdType;
	}

	public UslCode getCustomer() {
		return this.customer;
	}

	public java.sql.Date getDeliveryDate() {
		return this.deliveryDate;
	}

	public Integer getDispatchId() {
		return this.dispatchId;
	}

	public java.sql.Date getEntDate() {
		return this.entDate;
	}

	public String getEquipment() {
		return this.equipment;
	}

	public Double getPrice() {
		return this.price;
	}

	public UslCode getSupportType() {
		return this.supportType;
	}

	public User getUser() {
		return this.user;
	}

	public UslCode getOrdType() {
		return this.ordType;
	}

	public UslCode getInitialCo() {
		return this.initialCo;
	}

	public Integer getFirstQuantity() {
		return this.firstQuantity;
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public String getProductName() {
		return this.productName;
	}

	public String getDistDesc() {
		return this.distDesc;
	}

	public UslCode getPrefix() {
		return this.prefix;
	}

	public void setDispatchOrderId(Integer dispatchOrderId) {
		this.dispatchOrderId = dispatchOrderId;
	}

	public void setDispatchNumber(String dispatchNumber) {
		this.dispatchNumber = dispatchNumber;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setCustomer(UslCode customer) {
		this.customer = customer;
	}

	public void setDeliveryDate(java.sql.Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDispatchId(Integer dispatchId) {
		this.dispatchId = dispatchId;
	}

	public void setEntDate(java.sql.Date entDate) {
		this.entDate = entDate;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setSupportType(UslCode supportType) {
		this.supportType = supportType;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getCampaign() {
		return campaign;
	}

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public void setSimType(UslCode simType) {
		this.simType = simType;
	}

	public void setCrdType(UslCode crdType) {
		this.crdType = crdType;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public java.sql.Date getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(java.sql.Date chequeDate) {
		this.chequeDate = chequeDate;
	}

	public void setOrdType(UslCode ordType) {
		this.ordType = ordType;
	}

	public void setInitialCo(UslCode initialCo) {
		this.initialCo = initialCo;
	}

	public void setFirstQuantity(Integer firstQuantity) {
		this.firstQuantity = firstQuantity;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setDistDesc(String distDesc) {
		this.distDesc = distDesc;
	}

	public void setPrefix(UslCode prefix) {
		this.prefix = prefix;
	}

	public String getSalecondition() {
		return salecondition;
	}

	public void setSalecondition(String salecondition) {
		this.salecondition = salecondition;
	}

	/**
	 * @return the serviceProvider
	 */
	public UslCode getServiceProvider() {
		return serviceProvider;
	}

	/**
	 * @param serviceProvider the serviceProvider to set
	 */
	public void setServiceProvider(UslCode serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	public String getBulkOrder() {
		return bulkOrder;
	}

	public void setBulkOrder(String bulkOrder) {
		this.bulkOrder = bulkOrder;
	}

	public String getProductChange() {
		return productChange;
	}

	public void setProductChange(String productChange) {
		this.productChange = productChange;
	}
}
