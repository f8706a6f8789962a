// Stand-in for the tariff system's (Totem) tariff (rate plan), which Toska converts to and from.
package com.sysabex.totem;

import com.sysabex.totem.util.Limit;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Tariff implements Serializable {

	private static final long serialVersionUID = 1L;

	private int tmcode;
	private int customerTmcode;
	private String description;
	private boolean convergentCommunityTariff;
	private boolean mvpnTariff;
	private boolean onLine;
	private boolean referenceAllowed;
	private int havingOffer;
	private int counterPartTmcode;
	private String vpnStatus;
	private HashMap<OptionType, Limit> optionTypeLimitMap;
	private List<RateType> tariffRateTypes;
	private List<BoundService> optionalServices;
	private List<TariffCommunity> tariffCommunities;
	private List<TariffDiscountedMsisdnPackage> tariffDiscountedMsisdnPackages;
	private SubscriptionType subscriptionType;

	public Tariff() {
	}

	public Tariff(int tmcode) {
		this.tmcode = tmcode;
	}

	public int getTmcode() {
		return tmcode;
	}

	public void setTmcode(int tmcode) {
		this.tmcode = tmcode;
	}

	public int getCustomerTmcode() {
		return customerTmcode;
	}

	public void setCustomerTmcode(int customerTmcode) {
		this.customerTmcode = customerTmcode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isConvergentCommunityTariff() {
		return convergentCommunityTariff;
	}

	public void setConvergentCommunityTariff(boolean convergentCommunityTariff) {
		this.convergentCommunityTariff = convergentCommunityTariff;
	}

	public boolean isMvpnTariff() {
		return mvpnTariff;
	}

	public void setMvpnTariff(boolean mvpnTariff) {
		this.mvpnTariff = mvpnTariff;
	}

	public boolean isOnLine() {
		return onLine;
	}

	public void setOnLine(boolean onLine) {
		this.onLine = onLine;
	}

	public boolean isReferenceAllowed() {
		return referenceAllowed;
	}

	public void setReferenceAllowed(boolean referenceAllowed) {
		this.referenceAllowed = referenceAllowed;
	}

	public int getHavingOffer() {
		return havingOffer;
	}

	public void setHavingOffer(int havingOffer) {
		this.havingOffer = havingOffer;
	}

	public int getCounterPartTmcode() {
		return counterPartTmcode;
	}

	public void setCounterPartTmcode(int counterPartTmcode) {
		this.counterPartTmcode = counterPartTmcode;
	}

	public String getVpnStatus() {
		return vpnStatus;
	}

	public void setVpnStatus(String vpnStatus) {
		this.vpnStatus = vpnStatus;
	}

	public HashMap<OptionType, Limit> getOptionTypeLimitMap() {
		return optionTypeLimitMap;
	}

	public void setOptionTypeLimitMap(HashMap<OptionType, Limit> optionTypeLimitMap) {
		this.optionTypeLimitMap = optionTypeLimitMap;
	}

	public List<RateType> getTariffRateTypes() {
		return tariffRateTypes;
	}

	public void setTariffRateTypes(List<RateType> tariffRateTypes) {
		this.tariffRateTypes = tariffRateTypes;
	}

	public List<BoundService> getOptionalServices() {
		return optionalServices;
	}

	public void setOptionalServices(List<BoundService> optionalServices) {
		this.optionalServices = optionalServices;
	}

	public List<TariffCommunity> getTariffCommunities() {
		return tariffCommunities;
	}

	public void setTariffCommunities(List<TariffCommunity> tariffCommunities) {
		this.tariffCommunities = tariffCommunities;
	}

	public List<TariffDiscountedMsisdnPackage> getTariffDiscountedMsisdnPackages() {
		return tariffDiscountedMsisdnPackages;
	}

	public void setTariffDiscountedMsisdnPackages(List<TariffDiscountedMsisdnPackage> tariffDiscountedMsisdnPackages) {
		this.tariffDiscountedMsisdnPackages = tariffDiscountedMsisdnPackages;
	}

	public SubscriptionType getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(SubscriptionType subscriptionType) {
		this.subscriptionType = subscriptionType;
	}
}
