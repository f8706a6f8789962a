/*
 * Carries a business partner record as plain strings: five partner fields (code, name, url and two
 * ids) and four service fields (name, number, status, platform). Each field has a getter and
 * setter with no checks, so any field may be null until it is set. The class is Serializable, so
 * instances can be passed or stored in serialized form.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

public class BusinessPartners implements Serializable {
    /**
     * These fields have package access, so classes in com.sysabex.toska.model.core can read or
     * write them directly without going through the setters.
     */
    String partnercode;
    String partnername;
    String url;
    String copid;
    String copdtlid;

    String serviceName;
    String serviceNo;
    String serviceStatus;
    String servicePlatform;

    public String getPartnercode() {
        return partnercode;
    }

    public String getPartnername() {
        return partnername;
    }

    public String getUrl() {
        return url;
    }

    public String getCopid() {
        return copid;
    }

    public String getCopdtlid() {
        return copdtlid;
    }

    public void setPartnercode(String partnercode) {
        this.partnercode = partnercode;
    }

    public void setPartnername(String partnername) {
        this.partnername = partnername;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCopid(String copid) {
        this.copid = copid;
    }

    public void setCopdtlid(String copdtlid) {
        this.copdtlid = copdtlid;
    }

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getServicePlatform() {
		return servicePlatform;
	}

	public void setServicePlatform(String servicePlatform) {
		this.servicePlatform = servicePlatform;
	}
}
