/*
 * Sends a templated email through a SOAP member service. The caller authenticates against an auth
 * service to get a service ticket, and both stubs are built with a URL and timeout read from
 * numbered CommonCodeManager parameters. sendEmail turns the caller's Hashtable into key/value
 * pairs and submits them with the ticket and catalog id. Failures in the private helpers are
 * rethrown as ToskaException with a fixed message prefix plus the cause's message.
 */
package com.sysabex.toska.util;

import com.selritix.ws.auth.AuthLocator;
import com.selritix.ws.auth.AuthSoap12Stub;
import com.selritix.ws.auth.EmAuthResult;
import com.selritix.ws.member.EmKeyValue;
import com.selritix.ws.member.MemberLocator;
import com.selritix.ws.member.MemberSoap12Stub;
import com.selritix.ws.member.holders.EmMemberResultHolder;
import com.sysabex.toska.exception.ToskaException;

import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.holders.StringHolder;

public class EuroMessageUtil {
	////////////////
	//PRIVATE METHODS
	/////////////
	
	private static AuthSoap12Stub getAuthWS() throws ToskaException{
		try {
			AuthSoap12Stub binding=null;
			String url=CommonCodeManager.getParameterValue(328);
			// A non-numeric timeout parameter throws NumberFormatException, which the final catch
			// wraps like the other errors.
			int timeout=Integer.valueOf(CommonCodeManager.getParameterValue(329));
			// The port is bound to the configured URL instead of the locator's default endpoint.
			binding = (AuthSoap12Stub) new AuthLocator().getAuthSoap12(new URL(url));
			binding.setTimeout(timeout);
			return binding;
		} catch (IOException e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden Auth WS alirken  hata aldi " + e.getMessage());
			throw toskaEx;
		} catch (ServiceException e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden Auth WS alirken  hata aldi " + e.getMessage());
			throw toskaEx;
		}catch(Exception e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden Auth WS alirken  hata aldi " + e.getMessage());
			throw toskaEx;			
		}
	}
	
	private static MemberSoap12Stub getMemberWS() throws ToskaException{
		try {
			MemberSoap12Stub binding=null;
			String url=CommonCodeManager.getParameterValue(330);
			// Parameters 330 and 331 give the member service URL and timeout, the same way 328 and
			// 329 do for auth.
			int timeout=Integer.valueOf(CommonCodeManager.getParameterValue(331));
			binding = (MemberSoap12Stub) new MemberLocator().getMemberSoap12(new URL(url));
			binding.setTimeout(timeout);
			return binding;
		} catch (IOException e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden Member WS alirken  hata aldi " + e.getMessage());
			throw toskaEx;
		} catch (ServiceException e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden Member WS alirken  hata aldi " + e.getMessage());
			throw toskaEx;
		}catch(Exception e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden Member WS alirken  hata aldi " + e.getMessage());
			throw toskaEx;			
		}
	}
	
	private static EmAuthResult authenticate(String userName, String password) throws ToskaException{
		try {
			AuthSoap12Stub stub=getAuthWS();
			// The login result is returned as is; its ticket is read later without any check.
			return stub.login(userName, password);
		} catch (IOException e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sistemine authenticate olurken hata aldi " + e.getMessage());
			throw toskaEx;
		}catch(Exception e) {
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sistemine authenticate olurken hata aldi " + e.getMessage());
			throw toskaEx;			
		}		
	}
	
	
	////////////////
	//PUBLIC METHODS
	/////////////
	
	public static EmMemberResultHolder sendEmail(String user, String password, String emailAddress, Hashtable euroMshHash,String catalogID ) throws ToskaException{
		
		try {
			EmMemberResultHolder result= new EmMemberResultHolder();
			EmAuthResult  authResult= EuroMessageUtil.authenticate(user,password);
			
			MemberSoap12Stub memberSoap12Stub= getMemberWS();									
			
			// The array is sized to the hash, and its order follows the Hashtable key enumeration.
			// A non-String key or value throws ClassCastException, which is not caught here.
			EmKeyValue[] value = new EmKeyValue[euroMshHash.size()];
			Enumeration columnColl = euroMshHash.keys();
			int i=0;
			  while(columnColl.hasMoreElements()) {
				 	String key=(String) columnColl.nextElement();
				    value[i]= new EmKeyValue();
				    value[i].setKey(key);
				    value[i].setValue((String)euroMshHash.get(key));
				    i++;
			  }
			
			// The result holder is filled by the call and returned. The two StringHolder outputs
			// are discarded.
			memberSoap12Stub.sendOngoingEMail(authResult.getServiceTicket(), "EMAIL", emailAddress, value, true, catalogID, result, new StringHolder(), new StringHolder());
			
			return result;
		} catch (RemoteException e) {
			// Only RemoteException is wrapped here; a ToskaException from authenticate or
			// getMemberWS passes through unchanged.
			ToskaException toskaEx = new ToskaException("EUROMESSAGE sisteminden email atarken hata aldi " + e.getMessage());
			throw toskaEx;
		}		
	}
}
