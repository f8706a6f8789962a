/*
 * Static entry points that look up EJBs through ServiceLocator for the default, abi, tea and VPN
 * configurations. The JNDI Properties for the default, tea and abi servers are built on first use
 * from the EJBServer resource bundle and kept in static fields. getProductByMSISDN chains two
 * stateless beans from the default configuration to resolve a phone number to a product with its
 * customer attached.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.ejb.CustomerProductQuery;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;

public class EJBUtil {

	  private static Properties ejbServerProperties = null;
	  
	  private static Properties abiEjbServerProperties = null;
	  
	  private static Properties teaEjbServerProperties = null;

	  /**
	   * Loaded at class initialization, so a missing EJBServer bundle makes the class unusable.
	   */
	  private static final ResourceBundle RESOURCE_BUNDLE =ResourceBundle.getBundle("EJBServer");
	  
	  
	    public EJBUtil() {
	    }

	    public static Object getEJB(String jndiName) throws ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
	   	    	
	   	    	ServiceLocator serviceLocator = ServiceLocator.getInstance();
	   	    	// Uses a locator built without properties and returns a stateless bean. The remote
	   	    	// variants below call getEJBRemote instead.
	   	    	return serviceLocator.getStatelesEJB(jndiName);
	   	}
	   	
	    public static Object getAbiEJB(String jndiName) throws ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
      	    	
          ServiceLocator serviceLocator = ServiceLocator.getInstance(getAbiEJBServerProperties());
          return serviceLocator.getStatelesEJB(jndiName);
      }
	   	
	    public static Object getVPNEJB(String jndiName) throws ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    	  Properties vpnProperties = null;
    	  try{
    		  vpnProperties = CommonCodeManager.getVPNEjbProperties();
    	  }catch (Exception ex1) {
    		  // Any failure reading the VPN properties becomes a ServiceLocatorException, and the
    		  // original cause is not attached.
    		  throw new ServiceLocatorException("VPN Properties read problem");
    	  }    	  
      	  ServiceLocator serviceLocator = ServiceLocator.getInstance(vpnProperties);
      	  return serviceLocator.getStatelesEJB(jndiName);
      	}
	    
	    public static Object getEJB30(String jndiName) throws ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException,NamingException {
	    	
	      // Only delegates to the tea remote lookup.
	      return getTeaEJBRemote(jndiName);
	    }
	    
	    public static Object getTeaEJBRemote(String jndiName) throws ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException,NamingException {
		    ServiceLocator serviceLocator = ServiceLocator.getInstance(getTeaEJBServerProperties());
			return serviceLocator.getEJBRemote(jndiName);
		}
	    
	    public static Object getEJBRemote(String jndiName) throws ServiceLocatorException, NoSuchMethodException, IllegalAccessException, InvocationTargetException,NamingException {
	    	ServiceLocator serviceLocator = ServiceLocator.getInstance();
			return serviceLocator.getEJBRemote(jndiName);
		}	    
	    
	    public static Product getProductByMSISDN(String msIsdn) throws Exception {
	      ProductUtilOperations puoEJB;


	        // First resolves the MSISDN to a product id. A failure here propagates to the caller,
	        // unlike the search below.
	        puoEJB = (ProductUtilOperations) getEJB("ProductUtilOperationsEJB");
	     
	      int productId = puoEJB.msisdn2ProductId(msIsdn);

		  CustomerProductQuery cpQueryEJB = (CustomerProductQuery) 
		  				getEJB("CustomerProductQueryEJB");


		  Customer[] custArray = (Customer[]) null;
		  
		  try {
			  
		  	// A failing customer search returns null instead of throwing.
		  	custArray = cpQueryEJB.searchByMSISDN(msIsdn);		  	
			  
		  } catch (Exception toskaEx) {
			  return null;
		  }
		  
		  for (int i = 0; i < custArray.length; i++) {
		    Customer customer = custArray[i];
		  
		    Vector productList =  customer.getProducts();

		    Enumeration productEnum = productList.elements();
		  
			while (productEnum.hasMoreElements()) {
		          Product product = (Product) productEnum.nextElement();				
				// Returns the first product across all returned customers whose id matches, after
				// setting its owning customer on it. Returns null if none matches.
				if(product.getId() == productId) {
				  product.setCustomer(customer);
				  return product;
				}
		   	}
		  
		   }
		  
		   return null;

	    }
	    
	    public static Properties getEJBServerProperties() {
	     if (ejbServerProperties == null) {
	    	 
	    	// A missing PROVIDER_URL key throws MissingResourceException to the caller. The other
	    	// two entries are fixed WebLogic JNDI settings.
	    	String providerUrl = RESOURCE_BUNDLE.getString("PROVIDER_URL");
	    	ejbServerProperties = new Properties();
	    	ejbServerProperties.put(javax.naming.Context.PROVIDER_URL,providerUrl);
		    ejbServerProperties.put(javax.naming.Context.URL_PKG_PREFIXES,"weblogic.jndi.factories");
		    ejbServerProperties.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
	    	    	
	     }
	    	return ejbServerProperties;
	    }
	    
	    
	    public static Properties getTeaEJBServerProperties() {
		     if (teaEjbServerProperties == null) {
		    	 
		    	// Same layout as the default properties, but the provider URL comes from
		    	// TEAREVISED_PROVIDER_URL.
		    	String teaProviderUrl = RESOURCE_BUNDLE.getString("TEAREVISED_PROVIDER_URL");
		    	teaEjbServerProperties = new Properties();
		    	teaEjbServerProperties.put(javax.naming.Context.PROVIDER_URL,teaProviderUrl);
			    teaEjbServerProperties.put(javax.naming.Context.URL_PKG_PREFIXES,"weblogic.jndi.factories");
			    teaEjbServerProperties.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		    	    	
		     }
		    	return teaEjbServerProperties;
	    }
	    
	    public static Properties getAbiEJBServerProperties() {
	      try {	    	  
	          if (abiEjbServerProperties == null) {
	        	  // A missing ABI_PROVIDER_URL key throws MissingResourceException, caught below.
	        	  // In that case abi shares the same Properties instance as the default server.
	        	  if(RESOURCE_BUNDLE.getString("ABI_PROVIDER_URL")==null) {
	        		  abiEjbServerProperties = getEJBServerProperties();
	        	  }else {
	               abiEjbServerProperties = new Properties();
	               abiEjbServerProperties.put(javax.naming.Context.PROVIDER_URL,RESOURCE_BUNDLE.getString("ABI_PROVIDER_URL"));
	               abiEjbServerProperties.put(javax.naming.Context.URL_PKG_PREFIXES,"weblogic.jndi.factories");
	               abiEjbServerProperties.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
	                                
	        	  }
	          }
	      }catch(MissingResourceException ex) {
	    	  abiEjbServerProperties = getEJBServerProperties();
	      }
	        return abiEjbServerProperties;	    	
	    }
}
