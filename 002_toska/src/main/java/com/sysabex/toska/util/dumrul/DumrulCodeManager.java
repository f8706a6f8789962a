/*
 * Caches code tables and rule mappings read from a remote DumrulOperations bean, and supplies the
 * schema prefix for qualified names. getCodes and getMappings call init(false) lazily until a load
 * has succeeded. init gets a bean through getDumrulDefinitonsEJB, replaces both static maps and
 * then sets initParamsSucc. All of this state is static, unsynchronized and shared by every
 * caller.
 */
package com.sysabex.toska.util.dumrul;

import com.sysabex.toska.ejb.comet.DumrulOperations;
import com.sysabex.toska.ejb.comet.DumrulOperationsHome;
import com.sysabex.toska.util.usl.OrderedHashMap;

import java.util.HashMap;
import java.util.Hashtable;

import javax.naming.InitialContext;

import org.apache.log4j.Logger;

public class DumrulCodeManager{

	
	 /**
	  * Set only after both readCodes and readMappings return, so a load that fails halfway is
	  * retried by the next getter.
	  */
	 static boolean initParamsSucc = false;
	
	private static String schemaName = "DUMRUL";
	
	/**
	 * Category name to a HashMap of codes, as read by readCodes.
	 */
	static OrderedHashMap codesMap;

	static OrderedHashMap mappings;
	
	protected static Logger log = Logger.getLogger("tea.toska");
	
	private InitialContext initialContext; 
	private static Hashtable JNDIContextProperties = null;	
	private static final String DumrulOperationsJNDIName = "DumrulOperationsEJB";

	  /**
	   * Uses JNDIContextProperties when non-null, otherwise the default context. Returns null on
	   * any lookup or create failure, and the context is closed on every path.
	   */
	  private static DumrulOperations getDumrulDefinitonsEJB() {
		  DumrulOperations dOps = null;    

		  InitialContext ctxt = null;
		  try {
			  if(JNDIContextProperties != null) {
				  ctxt = new InitialContext(JNDIContextProperties);
			  }
			  else 
				  ctxt = new InitialContext();    
			  log.debug("DumrulCodeManager:getDumrulDefinitonsEJB() lookup");
			  DumrulOperationsHome home = (DumrulOperationsHome)ctxt.lookup(DumrulOperationsJNDIName);
			  dOps = home.create();
			  log.debug("DumrulCodeManager:getDumrulDefinitonsEJB() after create");
		  }
		  catch(Exception e) {
			  e.printStackTrace();
			  log.error("DumrulCodeManager:getDumrulDefinitonsEJB() exception: "+e.toString());
		  }
		  finally {
			  if(ctxt != null) {
				  try {
					  ctxt.close();
				  }
				  catch(Exception ce) {
					  log.error("DumrulCodeManager:getDumrulDefinitonsEJB() close exception: "+ce.toString());
				  }
			  }
		  }
		  return dOps;
	  }
	
      public static void init(boolean forced) {    	
        	log.debug("DumrulCodeManager:init() begin, forced="+forced+", initParamsSucc="+ initParamsSucc);
    		DumrulOperations dOps = null;
        	dOps = getDumrulDefinitonsEJB();
        	log.debug("DumrulCodeManager:init() after getDumrulDefinitionsEJB");
			if(dOps == null) {
			  log.debug("DumrulCodeManager:init() DumrulDefinitionsEJB is null !");
			}
			// Falls back to "DUMRUL" only when no schema has been set.
			initSchemaName();
			log.debug("DumrulCodeManager:init() after initSchemaName");
	        
	    	try {		    	
		    	// Since && binds tighter than ||, this reads as (dOps!=null && !initParamsSucc) ||
		    	// forced, so forced reloads even after a successful load.
		    	if(dOps!=null && !initParamsSucc || forced) {			    
				    log.debug("DumrulCodeManager:init() before dOps.readCodes()");
		    		codesMap = dOps.readCodes();
					log.debug("DumrulCodeManager:init() before dOps.readMappings()");
			    	mappings = dOps.readMappings();	
			    	log.debug("DumrulCodeManager:init() after dOps.readMappings()");			    
			    	initParamsSucc = true;
		    	}
	    	}
	        catch (Exception e) {
        	    e.printStackTrace();
        	    log.error("DumrulCodeManager:init() exception:"+e.toString());
	        
	        }
	        
       }
	  
       public static HashMap getCodes(String category) {
	    	log.debug("DumrulCodeManager:getCodes() initial, category="+category);
	    	if(!initParamsSucc) {
	    	  log.debug("DumrulCodeManager:getCodes() before init(),initParamsSucc="+initParamsSucc);	
	    	  init(false);
			}
	    	
	    	// Without braces only the next log line is conditional. The lookup below always runs
	    	// and yields null if the map is missing or has no such category.
	    	if(codesMap==null || codesMap.isEmpty())
	    		log.debug("DumrulCodeManager:getCodes() codesMap is null or empty");	    	
	    	    log.debug("DumrulCodeManager:getCodes() before codesMap.get(category)");
	    		return  codesMap == null ? null : (HashMap) codesMap.get(category);
	   }
	
	  private static void initSchemaName() {
		
		  if(schemaName == null) schemaName = "DUMRUL"; 
		
	   }
	
	  /**
	   * Same lazy-load pattern as getCodes, keyed by rule name. Returns null when the map is
	   * unloaded or the rule is absent.
	   */
	  public static HashMap getMappings(String ruleName) {
		log.debug("DumrulCodeManager:getMappings() initial, ruleName="+ruleName);
	    if(!initParamsSucc) {
	    	log.debug("DumrulCodeManager:getMappings() before init(),initParamsSucc="+initParamsSucc);	
	    	init(false);
		}
	    	
	    if(mappings==null || mappings.isEmpty()) {
	    	log.debug("DumrulCodeManager:getMappings() mappings is null or empty");
	    }    	
	    
	    log.debug("DumrulCodeManager:getMappings() before mappings.get(ruleName)");
	     return mappings == null ? null : (HashMap) mappings.get(ruleName);    	
	  }
	  
	  /**
	   * Appends the separator, so the default gives "DUMRUL." for prefixing table names.
	   */
	  public static String getSchemaName() {
		  return schemaName+"."; 
	  }
	  
	  /**
	   * Stored without the dot.
	   */
	  public static void setSchemaName(String s) {
		  schemaName = s;
	  }
	  
}
