// Stand-in for the tariff system's (Totem) tariff change record, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;

public class TariffChange implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String coId;
	private Tariff tariff;
	private Date activDate;
	private String userName;
	private Timestamp processDate;
	private Channel channel;
	private int operationType;
	private String operationDescription;
	private java.sql.Date correctionDate;
	private boolean correction;
	private String complaintNos;
	private AdvantagePackage advantagePackage;
	private String oick;
	private String sdpId;
	private String serviceClass;
	private String info;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public Tariff getTariff() {
		return tariff;
	}

	public void setTariff(Tariff tariff) {
		this.tariff = tariff;
	}

	public Date getActivDate() {
		return activDate;
	}

	public void setActivDate(Date activDate) {
		this.activDate = activDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public int getOperationType() {
		return operationType;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}

	public String getOperationDescription() {
		return operationDescription;
	}

	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;
	}

	public java.sql.Date getCorrectionDate() {
		return correctionDate;
	}

	public void setCorrectionDate(java.sql.Date correctionDate) {
		this.correctionDate = correctionDate;
	}

	public boolean isCorrection() {
		return correction;
	}

	public void setCorrection(boolean correction) {
		this.correction = correction;
	}

	public String getComplaintNos() {
		return complaintNos;
	}

	public void setComplaintNos(String complaintNos) {
		this.complaintNos = complaintNos;
	}

	public AdvantagePackage getAdvantagePackage() {
		return advantagePackage;
	}

	public void setAdvantagePackage(AdvantagePackage advantagePackage) {
		this.advantagePackage = advantagePackage;
	}

	public String getOick() {
		return oick;
	}

	public void setOick(String oick) {
		this.oick = oick;
	}

	public String getSdpId() {
		return sdpId;
	}

	public void setSdpId(String sdpId) {
		this.sdpId = sdpId;
	}

	public String getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
