package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;

public class Service extends Product implements Serializable{

    static final long serialVersionUID = -3206208901584207799L;
    private int serviceID;
    private String description;
    private OptionType optionType;
    /**
     * Boxed Float, so a missing volume or balance is null. Unboxing it into a float throws
     * NullPointerException.
     */
    private Float carryOverVolume;
    private Float availableBalance;
    private String volumeType;
    /**
     * This is java.sql.Date, as imported above, not java.util.Date. A java.util.Date value has to
     * be converted before it is passed to the setter.
     */
    private Date lastCallDate;
    private String zoneTypeDesc;

    public Float getCarryOverVolume() {
        return carryOverVolume;
    }

    public void setCarryOverVolume(Float carryOverVolume) {
        this.carryOverVolume = carryOverVolume;
    }

    public Float getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Float availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }

    /**
     * Static accessor for the serialization id declared by this subclass.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Getter of the property '<em>serviceID</em>'.
     * <p>
     *
     * Returns the value contained in the instance variable '<em>serviceID</em>'.
     * <p>
     *
     * @return the value contained in the instance variable '<em>serviceID</em>'.
     *
     */
    public int getServiceID() {
        return serviceID;
    }

    /**
     * Setter of the property '<em>serviceID</em>'.
     * <p>
     *
     * Sets the object to be stored in the instance variable '<em>serviceID</em>'.
     * <p>
     *
     * @param newServiceID
     *            the value to be stored into the instance variable '<em>serviceID</em>'.
     */
    public void setServiceID(int newServiceID) {
        this.serviceID = newServiceID;
    }

    /**
     * Getter of the property '<em>description</em>'.
     * <p>
     *
     * Returns the value contained in the instance variable '<em>description</em>'.
     * <p>
     *
     * @return the value contained in the instance variable '<em>description</em>'.
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter of the property '<em>description</em>'.
     * <p>
     *
     * Sets the object to be stored in the instance variable '<em>description</em>'.
     * <p>
     *
     * @param description
     *            the value to be stored into the instance variable '<em>description</em>'.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // super.toString() is followed directly by "Service type product" with no separator, so
        // the two texts run together. A null description prints as "null".
        return super.toString() + "Service type product" + ", ServiceId : " + getServiceID() + " ServiceDescription : "
                + getDescription();
    }

    public OptionType getOptionType() {
        return optionType;
    }

    public void setOptionType(OptionType optionType) {
        this.optionType = optionType;
    }

    public Date getLastCallDate() {
        return lastCallDate;
    }

    public void setLastCallDate(Date lastCallDate) {
        this.lastCallDate = lastCallDate;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }
}
