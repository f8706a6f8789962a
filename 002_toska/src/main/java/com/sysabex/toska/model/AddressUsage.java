/*
 * Serializable bean that ties one usage code to an AddressInfo and a Product, with a description
 * and a short validity flag. Getters and setters only store and return the fields. toString builds
 * a one-line summary that calls the nested objects' own toString methods.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class AddressUsage implements Serializable 
{
    static final long serialVersionUID = 8294513403000214707L;

    /**
     * Package-private constants, so only classes in this package can refer to them. Nothing in
     * this class checks the usage field against them.
     */
    static final int INVOICEADDRESS = 1 ;
    static final int CONTACTADDRESS = 4 ;
    static final int CONTACTPHONE1 = 100 ;
    static final int CONTACTPHONE2 = 101 ;
    
    /**
     * The id is separate from the usage code, and toString prints the usage, not the id.
     */
    private int id;    
    private int usage;	
    private String usageDescription;
    private short valid; //Valid information or not
    private AddressInfo addressInfo;
    private Product product;
   

    public AddressUsage() {}    
   
    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public short getValid() {
        return valid;
    }

    public void setValid(short valid) {
        this.valid = valid;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Returns the usageDescription.
     * @return String
     */
    public String getUsageDescription() {
        return usageDescription;
    }

    /**
     * Sets the usageDescription.
     * @param usageDescription The usageDescription to set
     */
    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }
    
     /**
      * With usage 4, a null description, a null product and an AddressInfo of id 7, the result is
      * "AddressUsage-usageId : 4 usageDescription : null Product : null AddressId : 7".
      */
     public String toString(){
        StringBuilder sbld = new StringBuilder();
        sbld.append("AddressUsage");
        sbld.append("-usageId : ").append(String.valueOf(getUsage()));
        sbld.append(" usageDescription : ").append(getUsageDescription());
        // The ternary prints "null" for a missing product instead of calling toString on null.
        sbld.append(" Product : ").append((getProduct()==null)?"null":getProduct().toString());
        // A null AddressInfo drops the address part entirely rather than printing "null".
        if(getAddressInfo()!=null)
            sbld.append(" ").append(getAddressInfo().toString());
        return sbld.toString();
    }

    /**
     * Returns the id.
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(int id) {
        this.id = id;
    }

}
