/*
 * Carries one contract record between Java and a database structured type through JDBC's SQLData
 * contract. readSQL fills thirty fields from an SQLInput in a fixed order, writeSQL writes the
 * same thirty back in the same order, and getSQLTypeName names the database type the class stands
 * for. The driver pairs these three methods, so the read order, the write order and the attribute
 * order of that type must agree. Adding, removing or moving one attribute in only one of them
 * shifts every later value. Fields outside those thirty are reached only through the getters and
 * setters and Java serialization.
 */
package com.sysabex.toska.model.comet;

import java.sql.SQLException;

/*
 * This class is used to store the information
 * of Contract.
 * 
 */
public class CBContract implements java.io.Serializable, java.sql.SQLData {
    
    
    /**
     * Kept fixed so serialized copies still deserialize; change it only when the field set changes
     * incompatibly.
     */
    static final long serialVersionUID = -1123887592932371581L;
    
    /**
     * Fields have package access, so other classes in this package can read or set them directly
     * without going through the setters.
     */
    String phone;
    String imei;
    /**
     * Primitive, so it can never hold null; it starts at 0.
     */
    long contractNo;
    String msisdn;
    String chandSetModel;
    String purchaseOption;
    java.sql.Date startDate;
    String address1;
    String address2;
    String address3;
    String zipcode;
    int cityCode;

    /**
     * Read and written right after tamCode, not beside startDate; the two dates are separate
     * attributes.
     */
    java.sql.Date date;
    int cometOblgSts;
    String paramValue;
    String name;
    String surname;
    String tamName;
    String corporateId;
    String companyName;
    String typePkt;
    java.sql.Date acceptedDate;
    java.sql.Date expireDate;
    String entity;
    java.sql.Date dontAccessDate;
    String tamCode;
    /**
     * handSetManufact is not part of readSQL or writeSQL, so it holds only what its setter stored.
     */
    String handSetManufact;
    
    /**
     * Of the fields from here down, only distributor, offerName, packagePrize and instalAmount are
     * in the stream mapping; color, accessory, requestDate, channelNo, user, email, cbtStatus,
     * campaignCode, changeDescription, updateDescription and typeInitialPkt are filled only by
     * setters.
     */
    String color;
    String accessory;
    java.sql.Date requestDate;
    int distributor;
    int channelNo;
    String user;
    String email;
    /**
     * Boxed, unlike the other int fields, so it can hold null, which a plain int cannot.
     */
    Integer cbtStatus;
    String offerName;
    String campaignCode;
    String changeDescription;
    String updateDescription;
    String typeInitialPkt;
    
    /**
     * Both amounts are read and written as strings, so any number formatting is left to the
     * database type and to callers.
     */
    String packagePrize;
    String instalAmount;
    
    /**
     * May return null, since cbtStatus is boxed and readSQL never sets it.
     */
    public Integer getCbtStatus() {
        return cbtStatus;
    }
    
    public void setCbtStatus(Integer cbtStatus) {
        this.cbtStatus = cbtStatus;
    }
    
    /**
     * user is never set by readSQL, so it holds only what setUser stored.
     */
    public String getUser() {
        return user;
    }
    
    public void setUser(String user) {
        this.user = user;
    }
    
    public int getChannelNo() {
        return channelNo;
    }
    
    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }
    
    public String getAccessory() {
        return accessory;
    }
    
    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
    
    public String getColor() {
        return color;
    }
    
    public void setColor(String color) {
        this.color = color;
    }
    
    public String getHandSetManufact() {
        return handSetManufact;
    }
    
    public void setHandSetManufact(String handSetManufact) {
        this.handSetManufact = handSetManufact;
    }
    
    public String getTamCode() {
        return tamCode;
    }
    
    public void setTamCode(String tamCode) {
        this.tamCode = tamCode;
    }
    
    public int getDistributor() {
        return distributor;
    }
    
    public void setDistributor(int distributor) {
        this.distributor = distributor;
    }
    
    public java.sql.Date getDontAccessDate() {
        return dontAccessDate;
    }
    
    public void setDontAccessDate(java.sql.Date dontAccessDate) {
        this.dontAccessDate = dontAccessDate;
    }
    
    public String getEntity() {
        return entity;
    }
    
    public void setEntity(String entity) {
        this.entity = entity;
    }
    
    public String getPackagePrize() {
        return packagePrize;
    }
    
    public void setPackagePrize(String packagePrize) {
        this.packagePrize = packagePrize;
    }
    
    public java.sql.Date getAcceptedDate() {
        return acceptedDate;
    }
    
    public void setAcceptedDate(java.sql.Date acceptedDate) {
        this.acceptedDate = acceptedDate;
    }
    
    public java.sql.Date getExpireDate() {
        return expireDate;
    }
    
    public void setExpireDate(java.sql.Date expireDate) {
        this.expireDate = expireDate;
    }
    
    public String getTypePkt() {
        return typePkt;
    }
    
    public void setTypePkt(String typePkt) {
        this.typePkt = typePkt;
    }
    
    /**
     * Reads the attributes strictly in the order of the database type; typeName is not used. Each
     * setter call consumes the next attribute, so the sequence below is the contract with that
     * type and with writeSQL.
     */
    public void readSQL(java.sql.SQLInput stream, String typeName) throws SQLException {
        
        
        // readString returns null for SQL NULL, so any string field can come back null.
        setPhone(stream.readString());
        setImei(stream.readString());
        // Under JDBC, readLong returns 0 for SQL NULL, so a missing contract number arrives as 0.
        setContractNo(stream.readLong());
        setMsisdn(stream.readString());
        setChandSetModel(stream.readString());
        setPurchaseOption(stream.readString());
        // readDate returns null for SQL NULL, and writeSQL turns that null back into SQL NULL.
        setStartDate(stream.readDate());
        
        setAddress1(stream.readString());
        setAddress2(stream.readString());
        setAddress3(stream.readString());
        setZipcode(stream.readString());
        // readInt also gives 0 for SQL NULL, so a cityCode of 0 may mean either 0 or no value.
        setCityCode(stream.readInt());
        
        setTamName(stream.readString());
        setTamCode(stream.readString());
        setDate(stream.readDate());
        // cometOblgSts is an int, so an SQL NULL status is read as 0.
        setCometOblgSts(stream.readInt());
        setParamValue(stream.readString());
        setName(stream.readString());
        setSurname(stream.readString());
        // offerName sits between surname and corporateId in the stream, though it is declared much
        // later among the fields; keep this position in both methods.
        setOfferName(stream.readString());
        setCorporateId(stream.readString());
        setCompanyName(stream.readString());
        setTypePkt(stream.readString());
        setAcceptedDate(stream.readDate());
        setExpireDate(stream.readDate());
        setEntity(stream.readString());
        setPackagePrize(stream.readString());
        setInstalAmount(stream.readString());
        // distributor also reads as 0 for SQL NULL.
        setDistributor(stream.readInt());
        // dontAccessDate is the thirtieth and last attribute. An attribute appended to the
        // database type needs a matching read here and a matching write at the end of writeSQL.
        setDontAccessDate(stream.readDate());
        
    }
    
    /* (non-Javadoc)
     * @see java.sql.SQLData#writeSQL(java.sql.SQLOutput)
     */
    public void writeSQL(java.sql.SQLOutput stream) throws java.sql.SQLException {
        
        // Each reference field is written with its typed writer when set, or as SQL NULL through
        // writeObject(null), so all thirty positions are filled and later attributes stay aligned.
        // Example: a null imei still fills the second slot, and contractNo still lands in the
        // third.
        if(getPhone() != null) {
            stream.writeString(getPhone());
        } else {
            stream.writeObject(null);
        }
        
        if(getImei() != null) {
            stream.writeString(getImei());
        } else {
            stream.writeObject(null);
        }
        
        // A boxed primitive is never null, so the number itself is written: a contractNo that was
        // never set, or that was read as 0 from SQL NULL, goes back as 0 rather than SQL NULL.
        if(new Long(getContractNo()) != null) {
            stream.writeLong(getContractNo());
        } else {
            stream.writeObject(null);
        }
        
        if(getMsisdn() != null) {
            stream.writeString(getMsisdn());
        } else {
            stream.writeObject(null);
        }
        
        if(getChandSetModel() != null) {
            stream.writeString(getChandSetModel());
        } else {
            stream.writeObject(null);
        }
        
        if(getPurchaseOption() != null) {
            stream.writeString(getPurchaseOption());
        } else {
            stream.writeObject(null);
        }
        
        if(getStartDate() != null) {
            stream.writeDate(getStartDate());
        } else {
            stream.writeObject(null);
        }
        
        if(getAddress1() != null) {
            stream.writeString(getAddress1());
        } else {
            stream.writeObject(null);
        }
        
        if(getAddress2() != null) {
            stream.writeString(getAddress2());
        } else {
            stream.writeObject(null);
        }
        
        if(getAddress3() != null) {
            stream.writeString(getAddress3());
        } else {
            stream.writeObject(null);
        }
        
        if(getZipcode() != null) {
            stream.writeString(getZipcode());
        } else {
            stream.writeObject(null);
        }
        
        // As with contractNo, cityCode is written as a number.
        if(new Integer(getCityCode()) != null) {
            stream.writeInt(getCityCode());
        } else {
            stream.writeObject(null);
        }
        
        if(getTamName() != null) {
            stream.writeString(getTamName());
        } else {
            stream.writeObject(null);
        }
        
        // This if has no braces, so only the single writeString call is its then-branch; the blank
        // line does not change that.
        if(getTamCode() != null)
            
            stream.writeString(getTamCode());
        else {
            stream.writeObject(null);
        }
        
        if(getDate() != null)
            
            stream.writeDate(getDate());
        else {
            stream.writeObject(null);
        }
        
        // cometOblgSts is written as an int, 0 included.
        if(new Integer(getCometOblgSts()) != null)
            stream.writeInt(getCometOblgSts());
        
        else {
            stream.writeObject(null);
        }
        
        if(getParamValue() != null) {
            stream.writeString(getParamValue());
        } else {
            stream.writeObject(null);
        }
        
        if(getName() != null) {
            stream.writeString(getName());
        } else {
            stream.writeObject(null);
        }
        
        if(getSurname() != null) {
            stream.writeString(getSurname());
        } else {
            stream.writeObject(null);
        }
        
        // offerName is written here, matching its read position after surname.
        if(getOfferName() != null) {
            stream.writeString(getOfferName());
        } else {
            stream.writeObject(null);
        }
        
        if(getCorporateId() != null) {
            stream.writeString(getCorporateId());
        } else {
            stream.writeObject(null);
        }
        
        if(getCompanyName() != null) {
            stream.writeString(getCompanyName());
        } else {
            stream.writeObject(null);
        }
        
        if(getTypePkt() != null) {
            stream.writeString(getTypePkt());
        } else {
            stream.writeObject(null);
        }
        
        if(getAcceptedDate() != null) {
            stream.writeDate(getAcceptedDate());
        } else {
            stream.writeObject(null);
        }
        
        if(getExpireDate() != null) {
            stream.writeDate(getExpireDate());
        } else {
            stream.writeObject(null);
        }
        
        if(getEntity() != null) {
            stream.writeString(getEntity());
        } else {
            stream.writeObject(null);
        }
        
        if(getPackagePrize() != null) {
            stream.writeString(getPackagePrize());
        } else {
            stream.writeObject(null);
        }
        
        // instalAmount comes before distributor, as in readSQL.
        if(getInstalAmount() != null) {
            stream.writeString(getInstalAmount());
        } else {
            stream.writeObject(null);
        }
        
        // distributor, like the other int fields, is written as a number.
        if(new Integer(getDistributor()) != null) {
            stream.writeInt(getDistributor());
        } else {
            stream.writeObject(null);
        }
        
        // This is the last slot and must stay last to match readSQL.
        if(getDontAccessDate() != null) {
            stream.writeDate(getDontAccessDate());
        } else {
            stream.writeObject(null);
        }
    }
    
    
    
    /* (non-Javadoc)
     * @see java.sql.SQLData#getSQLTypeName()
     */
    public String getSQLTypeName() throws SQLException {
        
        // This is the schema-qualified name of the database type. A connection's type map must tie
        // this exact name to this class for the driver to call readSQL and writeSQL.
        return "COMETCUSTOM.CCUSTOM_UPTQUERY_RECTYPE";
    }
    
    /**
     * @return Returns the chandSetModel.
     */
    public String getChandSetModel() {
        return chandSetModel;
    }
    
    /**
     * @return Returns the contractNo.
     */
    public long getContractNo() {
        // Returns 0 both when the value was never set and when the database held SQL NULL.
        return contractNo;
    }
    
    /**
     * @return Returns the msisdn.
     */
    public String getMsisdn() {
        return msisdn;
    }
    
    /**
     * @return Returns the purchaseOption.
     */
    public String getPurchaseOption() {
        return purchaseOption;
    }
    
    /**
     * @param chandSetModel The chandSetModel to set.
     */
    public void setChandSetModel(String value) {
        // In this group of setters the parameter is named value, not after the field, so the
        // assignment needs no this prefix.
        chandSetModel = value;
    }
    
    /**
     * @param contractNo The contractNo to set.
     */
    public void setContractNo(long value) {
        contractNo = value;
    }
    
    /**
     * @param msisdn The msisdn to set.
     */
    public void setMsisdn(String value) {
        msisdn = value;
    }
    
    /**
     * @param purchaseOption The purchaseOption to set.
     */
    public void setPurchaseOption(String value) {
        purchaseOption = value;
    }
    
    
    /**
     * @return Returns the startDate.
     */
    public java.sql.Date getStartDate() {
        return startDate;
    }
    
    /**
     * @param startDate The startDate to set.
     */
    public void setStartDate(java.sql.Date date) {
        // Stores the caller's Date object itself, not a copy, so later changes to that object show
        // up here.
        this.startDate = date;
    }
    
    /**
     * @return Returns the address1.
     */
    public String getAddress1() {
        return address1;
    }
    
    /**
     * @return Returns the address2.
     */
    public String getAddress2() {
        return address2;
    }
    
    /**
     * @return Returns the address3.
     */
    public String getAddress3() {
        return address3;
    }
    
    /**
     * @return Returns the cityCode.
     */
    public int getCityCode() {
        // 0 stands for both an unset value and SQL NULL, since readSQL gives 0 for a missing int.
        return cityCode;
    }
    
    /**
     * @return Returns the cometOblgSts.
     */
    public int getCometOblgSts() {
        return cometOblgSts;
    }
    
    /**
     * @return Returns the zipcode.
     */
    public String getZipcode() {
        return zipcode;
    }
    
    /**
     * @param address1 The address1 to set.
     */
    public void setAddress1(String value) {
        address1 = value;
    }
    
    /**
     * @param address2 The address2 to set.
     */
    public void setAddress2(String value) {
        address2 = value;
    }
    
    /**
     * @param address3 The address3 to set.
     */
    public void setAddress3(String value) {
        address3 = value;
    }
    
    /**
     * @param cityCode The cityCode to set.
     */
    public void setCityCode(int value) {
        cityCode = value;
    }
    
    /**
     * @param cometOblgSts The cometOblgSts to set.
     */
    public void setCometOblgSts(int value) {
        cometOblgSts = value;
    }
    
    /**
     * @param zipcode The zipcode to set.
     */
    public void setZipcode(String value) {
        zipcode = value;
    }
    
    /**
     * @return Returns the date.
     */
    public java.sql.Date getDate() {
        // This is the generic date attribute, read after tamCode; it is separate from startDate,
        // acceptedDate, expireDate and dontAccessDate.
        return date;
    }
    
    /**
     * @return Returns the imei.
     */
    public String getImei() {
        return imei;
    }
    
    /**
     * @return Returns the paramValue.
     */
    public String getParamValue() {
        return paramValue;
    }
    
    /**
     * @return Returns the phone.
     */
    public String getPhone() {
        return phone;
    }
    
    
    /**
     * @return Returns the tamName.
     */
    public String getTamName() {
        return tamName;
    }
    
    /**
     * @param date The date to set.
     */
    public void setDate(java.sql.Date date) {
        // this.date is needed because the parameter shadows the field.
        this.date = date;
    }
    
    /**
     * @param imei The imei to set.
     */
    public void setImei(String value) {
        imei = value;
    }
    
    /**
     * @param paramValue The paramValue to set.
     */
    public void setParamValue(String value) {
        paramValue = value;
    }
    
    /**
     * @param phone The phone to set.
     */
    public void setPhone(String value) {
        phone = value;
    }
    
    
    /**
     * @param tamName The tamName to set.
     */
    public void setTamName(String value) {
        tamName = value;
    }
    /**
     * @return Returns the companyName.
     */
    public String getCompanyName() {
        return companyName;
    }
    /**
     * @param companyName The companyName to set.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * @return Returns the corporateId.
     */
    public String getCorporateId() {
        return corporateId;
    }
    /**
     * @param corporateId The corporateId to set.
     */
    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }
    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @return Returns the surname.
     */
    public String getSurname() {
        return surname;
    }
    /**
     * @param surname The surname to set.
     */
    public void setSurname(String surname) {
        this.surname = surname;
    }
    public String getInstalAmount() {
        return instalAmount;
    }
    public void setInstalAmount(String instalAmount) {
        this.instalAmount = instalAmount;
    }
    /**
     * requestDate is not read or written by the SQLData methods; it holds only what setRequestDate
     * stored.
     */
    public java.sql.Date getRequestDate() {
        return requestDate;
    }
    public void setRequestDate(java.sql.Date requestDate) {
        this.requestDate = requestDate;
    }
    /**
     * email, like requestDate, stays outside readSQL and writeSQL.
     */
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    /**
     * offerName is one of the few late-declared fields that is part of the stream mapping.
     */
    public String getOfferName() {
        return offerName;
    }
    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }
    /**
     * campaignCode, changeDescription, typeInitialPkt and updateDescription are Java-only fields
     * that the SQLData methods never read or write.
     */
    public String getCampaignCode() {
        return campaignCode;
    }
    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }
    public String getChangeDescription() {
        return changeDescription;
    }
    public void setChangeDescription(String changeDescription) {
        this.changeDescription = changeDescription;
    }
    public String getTypeInitialPkt() {
        return typeInitialPkt;
    }
    public void setTypeInitialPkt(String typeInitialPkt) {
        this.typeInitialPkt = typeInitialPkt;
    }
    public String getUpdateDescription() {
        return updateDescription;
    }
    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }  
    
}
