package com.sysabex.toska.util.dai.prep;

import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.LIST_CONTRACT;
import com.sysabex.toska.ejb.ProductUtilOperations;
import com.sysabex.toska.ejb.dai.prep.PrepaidOptionException;
import com.sysabex.toska.ejb.totem.RatePlanOperations;
import com.sysabex.toska.ejb.uccs.UCAPIOperations;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.dai.prep.ActiveOptionRequest;
import com.sysabex.toska.model.dai.prep.OptionDefinition;
import com.sysabex.toska.model.dai.prep.OptionRequest;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;
import com.sysabex.toska.util.ServiceLocator;
import com.sysabex.toska.util.ServiceLocatorException;

import java.rmi.RemoteException;

/**
 * Common prepaid options control mechanism.
 */
public class PrepaidOptionControls 
{
	/**
	 * Rate plan ids compared with RatePlan.getId(). Each check below does a fresh remote lookup
	 * through getRatePlan.
	 */
	private static final int _KAMPUSCELL = 200;
	private static final int _KAMUCELL = 316;
	private static final int _ISTEAILE_BIREYSEL = 356;
	private static final int _ISTEAILE_KURUMSAL = 355;

	/**
	 * Check the status of given msisdn/ContractId to decide that it is disconnected or not.
	 * @param msisdn Msisdn of the subscriber.
	 * @param user Valid user name for UCCS WS.
	 * @return TRUE: if contract is disconnected.
	 * @throws ToskaException 
	 */
	public static boolean isDisconnect(String msisdn, String user) throws ToskaException{
		LIST_CONTRACT lc = null;

		try{
			UCAPIOperations ucapi = (UCAPIOperations) ServiceLocator.getInstance().getStatelesEJB("UCAPIOperationsEJB");		
			
			//for uccsHeader data
			UcapiHeaderToska uht = new UcapiHeaderToska();
			uht.setUserId(user);
			
			CONTRACT_IDENTIFIER ci = new CONTRACT_IDENTIFIER();
			ci.setMSISDN(msisdn);
			lc = ucapi.readContract(ci, "CO_BASIC_DATA", uht);
		}catch(ServiceLocatorException sle){
			throw new ToskaException(sle.getMessage());
		}catch(RemoteException re){
			throw new ToskaException(re.getMessage());
		}
		
		// Any status other than "a" counts as disconnected.
		return !lc.getCO_BASIC_DATA().getCO_STATUS().equals("a");		
	}
	
	/**
	 * Check given msisfn that it is subscribed to KampuSCELL or not.
	 * @param msisdn Msisdn of the subscriber.
	 * @return TRUE: if subsciber is a member of KampuSCELL. 
	 * @throws ToskaException 
	 */
	public static boolean isCampusCell(String msisdn) throws ToskaException	
	{
		RatePlan rp = getRatePlan(msisdn);
		if(rp.getId() == _KAMPUSCELL){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Resolves the contract id first, then reads the rate plan for a product that carries only
	 * that contract. Lookup and remote errors become ToskaException with just their message.
	 */
	private static RatePlan getRatePlan(String msisdn) throws ToskaException{
		RatePlan rp = null;
	
		try {
			ProductUtilOperations productUtilOperations = (ProductUtilOperations) ServiceLocator.
				getInstance().getStatelesEJB("ProductUtilOperationsEJB");
			int contractID = productUtilOperations.msisdn2ContractId(msisdn);
			
			UnifiedGSM product = new UnifiedGSM();
			Contract pc = new Contract();
			pc.setId(contractID);;			
			product.setContract(pc);
			
			RatePlanOperations ratePlanOps =(RatePlanOperations) ServiceLocator.getInstance()
			.getStatelesEJB("RatePlanOperationsEJB");
				
			rp =  ratePlanOps.readRatePlanAllDetail(product);
			
			return rp;	
		}
		catch (ServiceLocatorException e) {			
			throw new ToskaException(e.getMessage());
		}catch (RemoteException e) {
			throw new ToskaException(e.getMessage());
		}	
	}
	
	/**
	 * Check given msisfn that it is subscribed to KamuCELL or not.
	 * @param msisdn Msisdn of the subscriber.
	 * @return TRUE: if subscriber is a member of KamuCELL. 
	 * @throws ToskaException
	 */
	public static boolean isKamuCell(String msisdn) throws ToskaException{
		RatePlan rp = getRatePlan(msisdn);
		if(rp.getId() == _KAMUCELL){
			return true;
		}
		return false;		
	}
	
	/**
	 * Check given msisdn that it is subscribed to İşte Aile or not
	 * @param msisdn Msisdn of the subscriber
	 * @return TRUE: if subscriber is a member of İşte Aile. 
	 * @throws ToskaException
	 */
	public static boolean isISTEAILE(String msisdn) throws ToskaException{
		RatePlan rp = getRatePlan(msisdn);
		
		// True when the id matches either of the two İşte Aile constants.
		if( (rp.getId() != _ISTEAILE_BIREYSEL) && (rp.getId() != _ISTEAILE_KURUMSAL)){
			return false;
		}
		else{
			return true;
		}
	}
	
	
	/**
	 * Checks the permission of request operation request (activation, deactivation vb.).
	 * @param opReq Option request object from new call.
	 * @param currentActiveStatus status of the current active status.
	 * @param activeOR Active request.
	 * @return TRUE for the suitable operation.
	 * @throws PrepaidOptionException In case of wrong operation occurs and original message is set for error description.
	 */
	public static boolean isRightOperation(OptionRequest opReq, boolean currentActiveStatus, ActiveOptionRequest activeOR) 
								throws PrepaidOptionException{
		//If there is an active record.
		if(currentActiveStatus){				
			//Throws exception in case of wrong operation
			if(opReq.getAction().getActionCode() == 1){//If there is an active option, new activation isn't allowed.
				// With an active record, a new activation (code 1) is refused before any other
				// check runs.
				PrepaidOptionException poe = new PrepaidOptionException(
												"Şu anda aktif bir aboneliğiniz var. Yeni abonelik isteği giremezsiniz.");
				poe.setErrorCode(Integer.valueOf(100020));		
				throw poe;
			}								
			
			// Codes other than 1 and 5 must target the active option. Options 1 and 2 then get the
			// FAF check, which also runs checkOptionArguments.
			if(opReq.getAction().getActionCode() != 5){// If it is not an option changing operation
				//to check whether the same option
				OptionDefinition activeOption = activeOR.getOpReq().getOption().getOptionDef();
			
				if(activeOption.getId() != opReq.getOption().getOptionDef().getId()){
					PrepaidOptionException poe = new PrepaidOptionException(
										"Varolan aboneliğiniz ile işlem yapmaya çalıştığınız abonelik farklı.");	
					poe.setErrorCode(Integer.valueOf(100060));		
					throw poe;
				}
				
				//If there is a need to check FAFs for the same option id
				if(opReq.getOption().getOptionDef().getId() != 2 && opReq.getOption().getOptionDef().getId() != 1)
					PrepaidOptionControls.checkOptionArguments(opReq);
				else
					// Check the participant FAF numbers
					PrepaidOptionControls.checkFAFNumbers(opReq);						
			}
			
			
			// An option change must name a different option. FAF numbers are checked only when
			// moving to option 1 or 2.
			if(opReq.getAction().getActionCode() == 5){//Option Change
				//if for option changing case the option id is the same with the active one or not
				OptionDefinition activeOption = activeOR.getOpReq().getOption().getOptionDef();
				if(activeOption.getId() == opReq.getOption().getOptionDef().getId()){
					PrepaidOptionException poe = new PrepaidOptionException(
										"Opsiyon değişikliğinde varolan opsiyonunuz dışında bir opsiyon seçmelisiniz.");
					poe.setErrorCode(Integer.valueOf(100061));
					throw poe;										
				}
				
				if(opReq.getOption().getOptionDef().getId() == 1 || opReq.getOption().getOptionDef().getId() == 2)
					PrepaidOptionControls.checkFAFNumbers(opReq);						
			}											
		
		}
		else{//If there is not an active record.
			// Throws exception in case of wrong operation			
			if(opReq.getAction().getActionCode() == 1){//Activation
				//If it is an activation for some of the options
				if(opReq.getOption().getOptionDef().getId() != 2 && opReq.getOption().getOptionDef().getId() != 1)
					PrepaidOptionControls.checkOptionArguments(opReq);
				else
					PrepaidOptionControls.checkFAFNumbers(opReq);	
			}
			
			// Without an active record, codes 2 to 5 are refused and code 1 is only validated. Any
			// other code falls through to true.
			if(opReq.getAction().getActionCode() == 2){//NumberChange
				PrepaidOptionException poe = new PrepaidOptionException(
										"Numara değişikliği yapmanız için aktif bir aboneliğiniz olmalı.");
				poe.setErrorCode(Integer.valueOf(100022));
				throw poe;	
			}
				
			if(opReq.getAction().getActionCode() == 3){//Deactivation
				PrepaidOptionException poe = new PrepaidOptionException(
										"Abonelik iptali yapmanız için aktif bir aboneliğiniz olmalı.");
				poe.setErrorCode(Integer.valueOf(100021));					
				throw poe;
			}
			
			if(opReq.getAction().getActionCode() == 4){//Renewal
				PrepaidOptionException poe = new PrepaidOptionException(
										"Abonelik yenileme yapmanız için aktif bir aboneliğiniz olmalı.");
				poe.setErrorCode(Integer.valueOf(100023));
				throw poe;	
			}
				
			if(opReq.getAction().getActionCode() == 5){//Option Change
				PrepaidOptionException poe = new PrepaidOptionException(
										"Şu anda aktif bir aboneliğiniz yok. Opsiyon değişikliği yapamazsınız.");	
				poe.setErrorCode(Integer.valueOf(100024));
				throw poe;	
			}												
		}											
		// Reached only when no rule above threw, so the method never returns false.
		return true;
	}
	
	/**
	 * Check if the given msisdn PSTN or not.
	 * @param msisdn Msisdn of the subscriber.
	 * @return TRUE, for PSTN.
	 */
	public static boolean isPSTN(String msisdn){
		// msisdn must be non-null. Anything not starting with 50, 53, 54, 55 or 59 counts as PSTN,
		// including an empty string.
		if( (!msisdn.startsWith("53"))
		 && (!msisdn.startsWith("50"))
		 && (!msisdn.startsWith("54"))
		 && (!msisdn.startsWith("55"))
		 && (!msisdn.startsWith("59")) ){
			return true;			
		}
		return false;
	}
	
	/**
	 * Checks the validity of given msisdn/FAF
	 * @param msisdn Msisdn of the FAF number.
	 * @return TRUE, for a valid FAF/msisdn number.
	 */
	public static boolean checkMsisdn(String msisdn){
		
		// Example: "5012345678" passes. "0501234567" fails on the leading zero, and "501234567"
		// fails on length.
		if(msisdn == null || msisdn.equals("") || msisdn.length() != 10 || msisdn.startsWith("0")){
			return false;
		}
		return true;
	}
	
	/**
	 * Checks the FAF numbers residing in option that is FAF related.  It throws PrepaidOptionException in case of
	 * the FAF numbers are not suitable.
	 * @param opReq OptionRequest, on which search operation is done.
	 * @throws PrepaidOptionException
	 */
	public static void checkFAFNumbers(OptionRequest opReq) throws PrepaidOptionException{
		
		//For non-FAF related options
		PrepaidOptionControls.checkOptionArguments(opReq);
		
		//For FAF Related Options
		String msisdn;
		// Checks the first getNumberOfParameter() entries of the msisdn array. The message gives
		// the 1-based position of the first bad number.
		for(int i=0; i< opReq.getOption().getOptionDef().getNumberOfParameter(); i++){
			msisdn = opReq.getOption().getMsisdnArray()[i];						 
			if(!PrepaidOptionControls.checkMsisdn(msisdn)){
				PrepaidOptionException poe = new PrepaidOptionException((i+1) + 
											" numaralı FAF numarası bos ya da 10 karakter boyutunda degil.");
				poe.setErrorCode(Integer.valueOf(100062));
				throw poe;
			}
		}										
	}
	
	/**
	 * Checks the option request in terms of mandatory fields.
	 * @throws IllegalArgumentException When one of the mandatory field is null.
	 * @param opReq Option Request object in which search takes place.
	 */
	public static void checkOptionArguments(OptionRequest opReq){
		// Checks run in this order, so only the first missing object is reported.
		// IllegalArgumentException is unchecked, unlike the PrepaidOptionException thrown by the
		// other checks.
		if(opReq == null ){
			throw new IllegalArgumentException("Mandatory object OptionRequest is null.");
		}
		else if(opReq.getOption() == null){
			throw new IllegalArgumentException("Mandatory object option is null.");
		}
		else if(opReq.getOption().getOptionDef() == null){
			throw new IllegalArgumentException("Mandatory object OptionDefinition is null.");
		}
		else if(opReq.getOption().getOptionDef().getId() <= 0 || opReq.getOption().getOptionDef().getId() > 5){
			throw new IllegalArgumentException("Mandatory field OptionDefinition.optionId  is not valid.");
		}
		else if(opReq.getOption().getSubscriberMsisdn() == null || opReq.getOption().getSubscriberMsisdn().equals("")){
			throw new IllegalArgumentException("Mandatory Field SubscriberMsisdn is null or empty.");
		}
	}
	
}
