/*
 * Holds one address record as a serializable bean: an int id, a short validity flag and a map of
 * address usages. Its toString reports only the id.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Entity bean for AddressInfo with id
 */
public class AddressInfo implements Serializable 
{
   static final long serialVersionUID = -5248317365829362851L;		  

   private int id;                
   private short valid; //Valid information or not
   /**
    * Raw HashMap, so key and value types are not checked here. The setter stores the caller's map
    * reference directly.
    */
   private HashMap addressUsages;
   
   public AddressInfo() {}
   
   public int getId()
   {
      return id;
   }
   
   public void setId(int id)
   {
      this.id = id;
   }

   public short getValid() {
      return valid;
   }

   public void setValid(short valid) {
      this.valid = valid;
   }
   
   public java.util.HashMap getAddressUsages() {
      return addressUsages;
   }
  
   public void setAddressUsages(java.util.HashMap newAddressUsages) {
      this.addressUsages = newAddressUsages;
   }
   
   public String toString(){
      // Only the id is printed, so an id of 42 gives "AddressId : 42". The validity flag and the
      // usages are left out.
      StringBuilder sbld = new StringBuilder();
      sbld.append("AddressId : ").append(Integer.toString(getId()));
      return sbld.toString();
   }
}
