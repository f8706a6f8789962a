package com.sysabex.toska.util;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.model.GLAccount;
import com.sysabex.toska.model.User;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Keeps the GL Account codes in a Map, grouped by the first 4 digits of the code.
 * The codes are read once from the DB through the CommonOperations session bean
 * and searches are served from the Map afterwards.
 * 
 * It is not a Stateless or Statefull Session Bean.
 * Singleton implementation is done with static methods and Map object. All SB calls are done by this class 
 * itself.
 * 
 */
public class GLAccountManager {
	private static volatile HashMap commonCodesHash = null;
	private static CommonOperations co = null;
	private static final String COMMON_OPERATIONS_JNDI_NAME = "CommonOperationsEJB";
    private static Hashtable JNDIContextProperties = null;
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("EJBServer");
	
    
    /**
	 * Initializes the GL Account code list by reading the list from the database
	 */
	public synchronized static void initialize() throws Exception {
		try {
			//HashMap to keep the codes
			HashMap codesHash = new HashMap();
			
			Hashtable local = new Hashtable();//get the local instance of the properties
			
			//get the EJB server url
			String providerUrl = RESOURCE_BUNDLE.getString("PROVIDER_URL");
			
			local.put(Context.PROVIDER_URL, providerUrl );
			local.put(Context.URL_PKG_PREFIXES, "weblogic.jndi.factories" );
		    local.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory" );
		    
			//create EJB context and home
			InitialContext ctxt = new InitialContext(local);
			CommonOperationsHome coHome = (CommonOperationsHome) ctxt.lookup(COMMON_OPERATIONS_JNDI_NAME);
			co = coHome.create();
			
			//Read all GL Account codes from the DB via stateless session bean
			HashMap sourceMap = co.readGLAccounts(new User());
			
			//iterator to iterate thru the Map
			Iterator keyItr = sourceMap.keySet().iterator();
			
			//go thru all codes
			while(keyItr.hasNext()){
				//Code and its description
				String code = (String)keyItr.next();
				String desc = (String)sourceMap.get(code);
				
				GLAccount element = new GLAccount(code,desc);
				String idx = code.substring(0,4);
				
				//if there is a Map to keep the code in, add it to that map directly
				if(codesHash.get(idx)!=null){
					SortedSet subSet = (SortedSet)codesHash.get(idx);
					subSet.add(element);
				}else{
					//create a new Map and add the code into the new Map. 
					System.out.println("New subset:" + idx);
					SortedSet subSet= new TreeSet(new GLAccountComparator());
					subSet.add(element);
					codesHash.put(idx,subSet);
				}//End of if
			
			}//End of while
			
			//publish the filled map
			commonCodesHash = codesHash;
			
		} catch(Exception e) {
			commonCodesHash = null;
			throw e;
		}//End of try-catch
	}//End of initialize

	/**
	 * Finds the GL Accounts of a specific code that is requested 
	 * by the method parameter searchCode. The searchCode might be 5 or less digit long.
	 * There is no need that searchCode should be unique.
	 * It may have return more than one value.
	 * @param searchCode a 5 or less digit that defines the GL Account code.
	 * @return a SortedSet of objects GLAccount. The codes are ordered by the comparator defined for itself. 
	 */
	public static SortedSet search(String searchCode) throws Exception{
		searchCode = (searchCode==null) ? "":searchCode;
		
		//If no list is initialize, initialize the list.
		HashMap codes = commonCodesHash;
		if(codes == null){
			initialize();
			codes = commonCodesHash;
		}

		//New Set to return all found Account codes
		SortedSet result = new TreeSet(new GLAccountComparator());
		
		//If the code is shorter then the possible length of requested code
		//then find all codes in first 4 digits 
		if(searchCode.length()<5){
			//Iterate thru the map and use startsWith method to put into the result
			Iterator itx = codes.keySet().iterator();
			while(itx.hasNext()){
				String idx = (String)itx.next();
				if(idx.startsWith(searchCode)){
					SortedSet subSet = (SortedSet)codes.get(idx);
					result.addAll(subSet);
				}
			}
		}else{
			//The first 4 digits of searchCode are used to get all contents of that map.
			SortedSet subSet = (SortedSet)codes.get(searchCode.substring(0,4));
			if(subSet == null)
				return result;
			SortedSet resultingSet = new TreeSet(subSet); 

			//A copy of the set is iterated over; accounts whose code
			//does not start with searchCode are removed from the result set.
			SortedSet iteratorSet = new TreeSet(resultingSet);

			Iterator setItx = iteratorSet.iterator();
			while(setItx.hasNext()){
				GLAccount account = (GLAccount)setItx.next();
				if( !account.getCode().startsWith(searchCode))
					resultingSet.remove(account);
			}
			return resultingSet;
		}//End of if
		return result;
	}//End of search	
	
	
	
}//End of class
