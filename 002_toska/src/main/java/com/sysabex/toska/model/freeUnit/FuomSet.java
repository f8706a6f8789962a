/*
 * Describes a set of free-unit services: a Vector of services, descriptions, validity dates, a
 * duration, a program code, an origin and a type. It also carries flags for online use, SMS,
 * tickler and extension. ContractFuomService refers to it as the set a contract's service belongs
 * to. Its accessors store and return values directly, including the services Vector itself, so all
 * callers share one list.
 */
package com.sysabex.toska.model.freeUnit;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class FuomSet implements Serializable {
    static final long serialVersionUID = -8845867378935919652L;

    private Vector fuomServices;
    private int id;
    private String description;
    private String clientDescription;
    private Date validFrom;
    private Date validTo;
    /**
     * isOnline is a Boolean wrapper and starts as null, unlike the primitive boolean flags below,
     * which start as false.
     */
    private Boolean isOnline;
    /**
     * isExtendable (an int read by getIsExtendable) and extendable (a boolean read by
     * isExtendable) are two independent fields. Setting one does not change the other, so code
     * must read the same one it set.
     */
    private int isExtendable;
    /**
     * prgCode is an Integer, so null can mark an unset code.
     */
    private Integer prgCode;
    private String duration;
    private FuomOrigin origin;
    private FuomType type;
    private boolean hasSMS;
    private boolean hasTickler;
    private boolean extendable;



    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Returns the stored raw Vector, not a copy, and its elements are untyped, so callers cast
     * them when they read them.
     */
    public Vector getFuomServices() {
        return fuomServices;
    }

    public int getId() {
        return id;
    }

    public int getIsExtendable() {
        return isExtendable;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public FuomOrigin getOrigin() {
        return origin;
    }

    public Integer getPrgCode() {
        return prgCode;
    }

    public FuomType getType() {
        return type;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFuomServices(Vector fuomServices) {
        this.fuomServices = fuomServices;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsExtendable(int isExtendable) {
        this.isExtendable = isExtendable;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setOrigin(FuomOrigin origin) {
        this.origin = origin;
    }

    public void setPrgCode(Integer prgCode) {
        this.prgCode = prgCode;
    }

    public void setType(FuomType type) {
        this.type = type;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    /**
     * @return Returns the clientDescription.
     */
    public String getClientDescription() {
        return clientDescription;
    }

    /**
     * @param clientDescription The clientDescription to set.
     */
    public void setClientDescription(String clientDescription) {
        this.clientDescription = clientDescription;
    }

    /**
     * @return Returns the extendable.
     */
    public boolean isExtendable() {
        return extendable;
    }

    /**
     * @param extendable The extendable to set.
     */
    public void setExtendable(boolean extendable) {
        this.extendable = extendable;
    }

    /**
     * @return Returns the hasSMS.
     */
    public boolean isHasSMS() {
        // The getter names isHasSMS and isHasTickler yield bean properties named hasSMS and
        // hasTickler.
        return hasSMS;
    }

    /**
     * @param hasSMS The hasSMS to set.
     */
    public void setHasSMS(boolean hasSMS) {
        this.hasSMS = hasSMS;
    }

    /**
     * @return Returns the hasTickler.
     */
    public boolean isHasTickler() {
        return hasTickler;
    }

    /**
     * @param hasTickler The hasTickler to set.
     */
    public void setHasTickler(boolean hasTickler) {
        this.hasTickler = hasTickler;
    }



}
