package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;

/**
 * Holds one tariff type. The constructor takes no arguments and makes no checks, so every field
 * starts null.
 */
public class TariffTypeInfo implements Serializable{
    
    /**
     * These fields are package-private, so classes in this package can write them without going
     * through the setters.
     */
    Integer tariffTypeCode;
    String typeDescription;
    /**
     * The Integer wrappers let null mean unset, as distinct from 0. Unboxing a null one into an
     * int throws NullPointerException.
     */
    Integer isTam;
    Integer module;
    Integer defaultTariff;
    Integer isInitial;
    String typeDescEnglish;
    String custType;
    
    public TariffTypeInfo() {}
    
    /**
     * @return Returns the custType.
     */
    public String getCustType() {
        return custType;
    }
    /**
     * @param custType The custType to set.
     */
    public void setCustType(String custType) {
        this.custType = custType;
    }
    /**
     * @return Returns the defaultTariff.
     */
    public Integer getDefaultTariff() {
        return defaultTariff;
    }
    /**
     * @param defaultTariff The defaultTariff to set.
     */
    public void setDefaultTariff(Integer defaultTariff) {
        this.defaultTariff = defaultTariff;
    }
    /**
     * @return Returns the isInitial.
     */
    public Integer getIsInitial() {
        return isInitial;
    }
    /**
     * @param isInitial The isInitial to set.
     */
    public void setIsInitial(Integer isInitial) {
        this.isInitial = isInitial;
    }
    /**
     * @return Returns the isTam.
     */
    public Integer getIsTam() {
        return isTam;
    }
    /**
     * @param isTam The isTam to set.
     */
    public void setIsTam(Integer isTam) {
        this.isTam = isTam;
    }
    /**
     * @return Returns the module.
     */
    public Integer getModule() {
        return module;
    }
    /**
     * @param module The module to set.
     */
    public void setModule(Integer module) {
        this.module = module;
    }
    /**
     * @return Returns the tariffTypeCode.
     */
    public Integer getTariffTypeCode() {
        return tariffTypeCode;
    }
    /**
     * @param tariffTypeCode The tariffTypeCode to set.
     */
    public void setTariffTypeCode(Integer tariffTypeCode) {
        this.tariffTypeCode = tariffTypeCode;
    }
    /**
     * @return Returns the typeDescEnglish.
     */
    public String getTypeDescEnglish() {
        return typeDescEnglish;
    }
    /**
     * @param typeDescEnglish The typeDescEnglish to set.
     */
    public void setTypeDescEnglish(String typeDescEnglish) {
        this.typeDescEnglish = typeDescEnglish;
    }
    /**
     * @return Returns the typeDescription.
     */
    public String getTypeDescription() {
        return typeDescription;
    }
    /**
     * @param typeDescription The typeDescription to set.
     */
    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

}
