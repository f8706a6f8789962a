/*
 * A serializable bean for an individual subscriber's account: id number, first and last name,
 * contact phone, other info and a list of reserved fields, each with a plain getter and setter.
 */
package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * Account of an individual subscriber in a port request; the counterpart of CorporateAccountType.
 */
public class ConsumerAccountType implements Serializable {

    private static final long serialVersionUID = 6870813530166734263L;
    /**
     * The fields are protected, so subclasses and classes in this package can read and write them
     * directly without going through the setters.
     */
    protected String idNumber;
    protected String firstName;
    protected String lastName;
    protected String contactPhone;
    protected String otherInfo;
    /**
     * The setter stores the given object itself without copying it, and the getter returns that
     * same object.
     */
    protected KeyValuePairListType reservedFields;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    public void setReservedFields(KeyValuePairListType reservedFields) {
        this.reservedFields = reservedFields;
    }
}
