/*
 * Wraps the IhbarDogrulama SOAP port: the constructor gets one binding stub from a new service
 * locator and sets its timeout from the ws.ihbar.timeout property, and every later call reuses
 * that stub, adding the class key to the remote operation's arguments. Remote failures surface as
 * RemoteException, while stub creation failures surface from the constructor as ServiceException.
 */
package com.sysabex.toska.tk.webserviceclient;

import com.sysabex.toska.util.core.TKWebServiceIntegrationUtils;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class IhbarDogrulamaOperations {
	/**
	 * Sent as the key argument on every remote call this class makes.
	 */
	private static final String key = "YOUR_SERVICE_KEY";
	private IhbarDogrulamaBindingStub binding;

	public IhbarDogrulamaOperations() throws ServiceException{
		setBinding(getStub());
		int timeout = TKWebServiceIntegrationUtils.getPropertyAsIntFromBundle("ws.ihbar.timeout");
		this.binding.setTimeout(timeout);
	}
	
	/**
	 * Each call builds a new locator, whose endpoint comes from the ws.ihbar.url property read
	 * once into a static field.
	 */
	public IhbarDogrulamaBindingStub getStub() throws ServiceException{

		return (IhbarDogrulamaBindingStub)(new IhbarDogrulamaServiceLocator()).getsoapkontrolserverPort();
	}

	public IhbarDogrulamaBindingStub getBinding() {
		return binding;
	}

	/**
	 * A stub set here after construction does not get the configured timeout applied.
	 */
	public void setBinding(IhbarDogrulamaBindingStub binding) {
		this.binding = binding;
	}
	
	public String[] getErrorList() throws RemoteException{
		return this.binding.get_error_list(key);
		
	}
	
	public Imei_detail_struct getImeiDetail(String ihbarKodu) throws RemoteException{
		return this.binding.get_imei_detail(ihbarKodu, key);

	}
	
	public Ihbar_kodlari_struct getImeiOnayIhbarCodes() throws RemoteException{
		return this.binding.get_imei_onay_ihbar_codes(key);

	}
	
	public Kimlik_detail_struct getKimlikDetail(String ihbarKodu) throws RemoteException{
		return this.binding.get_kimlik_detail(ihbarKodu, key);

	}
	
	public Ihbar_kodlari_struct getKimlikOnayIhbarCodes() throws RemoteException{
		return this.binding.get_kimlik_onay_ihbar_codes(key);
		
	}
	
	public int ihbarImeiDogru(String ihbarKodu,String imeiTespit,String aciklama) throws RemoteException{
		return this.binding.ihbar_imei_dogru(ihbarKodu, key, imeiTespit, aciklama);
		
	}
	
	public int ihbarImeiHatali(String ihbarKodu,String aciklama) throws RemoteException{
		return this.binding.ihbar_imei_hatali(ihbarKodu, key, aciklama);
		
	}
	
	public int ihbarKimlikDogru(String ihbarKodu,String aciklama) throws RemoteException{
		return this.binding.ihbar_kimlik_dogru(ihbarKodu, key, aciklama);
		
	}
	
	public int ihbarKimlikHatali(String ihbarKodu, String aciklama) throws RemoteException{
		return this.binding.ihbar_kimlik_hatali(ihbarKodu, key, aciklama);
		
	}

}
