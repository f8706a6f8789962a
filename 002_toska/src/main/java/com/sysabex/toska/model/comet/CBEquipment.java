package com.sysabex.toska.model.comet;

/*
 * This class is used to store the information
 * about CB Equipment.
 * 
 */

public class CBEquipment implements java.io.Serializable {
    
    
    /**
     * Fixed stream version: changing it makes previously serialized CBEquipment instances fail to
     * deserialize. The value belongs to this class alone.
     */
    static final long serialVersionUID = -1123887592932371581L;
    
    /**
     * Fields are package-private, so classes in this package can set them without the setters.
     */
    String ncst;
    
    String packageName;
    
    String handSetType;
    
    String handSetModel;
    
    String handsetManufact;
    
    /**
     * fcbt and amount are boxed, so null means not set and is kept distinct from 0.
     */
    Long fcbt;
    
    Integer amount;
    
    public Integer getAmount() {
        return amount;
    }
    
    public void setAmount(Integer amount) {
        this.amount = amount;
    }
    
    public String getHandsetManufact() {
        return handsetManufact;
    }
    
    public void setHandsetManufact(String handsetManufact) {
        this.handsetManufact = handsetManufact;
    }
    
    public String getHandSetModel() {
        return handSetModel;
    }
    
    public void setHandSetModel(String handSetModel) {
        this.handSetModel = handSetModel;
    }
    
    public String getHandSetType() {
        return handSetType;
    }
    
    public void setHandSetType(String handSetType) {
        this.handSetType = handSetType;
    }
    
    /**
     * @return Returns the ncst.
     */
    public String getNcst() {
        return ncst;
    }
    /**
     * @param ncst The ncst to set.
     */
    public void setNcst(String ncst) {
        this.ncst = ncst;
    }
    /**
     * @return Returns the packageName.
     */
    public String getPackageName() {
        return packageName;
    }
    /**
     * @param packageName The packageName to set.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    /**
     * @return Returns the fcbt.
     */
    public Long getFcbt() {
        return fcbt;
    }
    /**
     * @param fcbt The fcbt to set.
     */
    public void setFcbt(Long fcbt) {
        this.fcbt = fcbt;
    }
}
