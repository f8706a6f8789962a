/*
 * Serializable snapshot of an account balance: the main amount and currency, airtime and service
 * expiry dates as strings, pending airtime credit and a list of dedicated accounts, all set and
 * read without checks.
 */
package com.sysabex.toska.model.posi;

import java.io.Serializable;
import java.util.List;

public class Balance implements Serializable   {
		
		private  String  accAirtimeExpiryDate;
		private  String  accServiceExpiryDate;
		/**
		 * Boxed Float that stays null until set; unboxing it while null throws
		 * NullPointerException.
		 */
		private  Float   balBalance;
		private  String  balCurrency;
		/**
		 * Raw List, so element types are not checked and reads return Object; the getter hands out
		 * this same list, so a caller's edits change this balance.
		 */
		private  List dedicatedAccounts;
		private Float balPendingAirtimeCredit;
		 
		
		public String getAccAirtimeExpiryDate()
		{
			return this.accAirtimeExpiryDate;
		}
		
		public String getAccServiceExpiryDate()
		{
			return this.accServiceExpiryDate;
		}
		
		public Float getBalBalance()
		{
			return this.balBalance;
		}
		
		public String getBalCurrency()
		{
			return this.balCurrency;
		}
		
		public List getDedicatedAccounts()
		{
			return this.dedicatedAccounts;
		}
		
		public void setAccAirtimeExpiryDate(String accAirtimeExpiryDate)
		{
			this.accAirtimeExpiryDate = accAirtimeExpiryDate;
		}
		
		public void setAccServiceExpiryDate(String accServiceExpiryDate)
		{
			this.accServiceExpiryDate = accServiceExpiryDate;
		}
		
		public void setBalBalance(Float balBalance)
		{
			this.balBalance = balBalance;
		}
		
		public void setBalCurrency(String balCurrency)
		{
			this.balCurrency = balCurrency;
		}
		
		public void setDedicatedAccounts(List dedicatedAccounts)
		{
			this.dedicatedAccounts = dedicatedAccounts;
		}
		
		
		public Float getBalPendingAirtimeCredit()
		{
			return this.balPendingAirtimeCredit;
		}
		
		public void setBalPendingAirtimeCredit(Float pendingAirtimeCredit)
		{
			this.balPendingAirtimeCredit = pendingAirtimeCredit;
		}
	 	

}
