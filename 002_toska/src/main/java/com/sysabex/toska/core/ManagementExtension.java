package com.sysabex.toska.core;

import java.io.IOException;

/**
 * A management interface to provide basic operations and information about the
 * deployed applications/modules.
 *
 */
public interface ManagementExtension
{
   /**
    * Interface fields are implicitly static and final, so every implementor sees this same value.
    * Changing it affects all of them at once.
    */
   public static final String TOSKA_CONFIG_DIR = "toskaConfig";
   /**
    * Invokes an operation on the implementor of this interface extension
    *
    * @param methodName the method name to invoke
    * @param params array of the parameter objects
    * @return the result of the invocation.
    */
   public Object invoke(String methodName, Object[] params);

   /**
    * Sets an property on the implementor of this interface extension.
    *
    * @param name name of the property to set.
    * @param value value of the property to set.
    * @return true if operation is successful; otherwise false.
    */
   public boolean setProperty(String name, Object value);

   /**
    * Returns the value of the named attribute
    *
    * @param name name of the property to get.
    * @return the value of the property.
    */
   public Object getProperty(String name);

   /**
    * Loads the properties of the implementor of this interface
    */
   public void load() throws IOException;

   /**
    * Saves the properties of the implementor of this interface
    */
   public void save() throws IOException;
   
   
}
