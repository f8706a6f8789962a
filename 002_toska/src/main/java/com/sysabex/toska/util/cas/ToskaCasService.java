package com.sysabex.toska.util.cas;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import java.io.IOException;
import java.util.Vector;

public class ToskaCasService
  extends ToskaCasModule
{
	
  static String feeEventCode = "388";

  String host = null;
  
  int port = -1;
  
  public ToskaCasService(String host, int port)
    throws Exception
  {
    super(host, port);
    this.host = host;
    this.port = port;
  }
  public Vector readTaxExemption(Integer custId) throws Exception {
		boolean custExist = true;
		boolean cont = false;
		Vector taxExemption = new Vector();
		String sCustomer_id = "";
		try {
			cont = execLogin(ToskaConfigurator.getProperty("CAS_USER"), ToskaConfigurator.getProperty("CAS_PASSWORD"));
			if (cont == false) {
				// Eger CAS'a login olunamadiysa hata ver
				throw new ToskaException("CAS Kullanıcısı Tanımlı Değildir!");
			}

			// 1- Customer var mı?
			custExist = execCustomerExist(custId.toString());
			if (custExist == false) { // Eger musteri yoksa hata ver.
				execCancel();
				throw new Exception(
						"CUSTOMER.EXISTS: " + custId.toString()
								+ " Nolu müşteriye ait kayıt bulunamamıştır!");
			}

			taxExemption = execReadTaxExemption(custId);

			if (custExist == true) { // Eger musteri varsa CAS'a commit at.
				sCustomer_id = execCommitCustomer("201");
			}
			if (sCustomer_id.equalsIgnoreCase("") == true) {// Commit hatası
															// oluştuysa
															// hata dön.
				execCancel(); // CAS'da yapilan degisiklikler rollback edilir
				throw new Exception("COMMIT.CUSTOMER:  Hata oluştu! ");
			}

		} catch (CASException e) {
			handleCASException(e);
			throw e;
		}
		return taxExemption;
	}

	public void updateTaxExemption(Vector taxExemptVector, Integer custId,
			String casUser) throws Exception {
		boolean custExist = true;
		boolean cont = false;
		String sCustomer_id = "";
		try {

			// CAS'a login ol
			if ((casUser != null) && (!casUser.equalsIgnoreCase(""))) {
				cont = execLogin(casUser.toUpperCase(), casUser.toUpperCase());
			} else {
				cont = execLogin(ToskaConfigurator.getProperty("CAS_USER"), ToskaConfigurator.getProperty("CAS_PASSWORD"));
			}

			if (cont == false) {
				// Eger CAS'a login olunamadiysa hata ver
				throw new ToskaException("CAS Kullanıcısı Tanımlı Değildir!");
			}

			// 1- Customer var mı?
			custExist = execCustomerExist(custId.toString());
			if (custExist == false) { // Eger musteri yoksa hata ver.
				execCancel();
				throw new Exception(
						"CUSTOMER.EXISTS: " + custId.toString()
								+ " Nolu müşteriye ait kayıt bulunamamıştır!");
			}

			// UpdateTaxExemption CAS call'ı
			execUpdateTaxExemption(taxExemptVector);

			if (custExist == true) { // Eger musteri varsa CAS'a commit at.
				sCustomer_id = execCommitCustomer("201");
			}
			if (sCustomer_id.equalsIgnoreCase("") == true) {// Commit hatası
															// oluştuysa
															// hata dön.
				execCancel(); // CAS'da yapilan degisiklikler rollback edilir
				throw new Exception("COMMIT.CUSTOMER:  Hata oluştu! ");
			}

		} catch (CASException e) {
			handleCASException(e);
			throw e;
		}
	}
	
	public void handleCASException(CASException e) throws Exception {
		try {
			theCasClient.disconnect();
		} catch (IOException e1) {
		}
		try {
			ToskaCasClient tcc = new ToskaCasClient(host, port);
			theCasClient = tcc;
		} catch (IOException e1) {
			throw new Exception("Cas'a connection kurulamadı! Lütfen tekrar deneyin...");
		}
		
		
	}
	

}
