/*
 * Represents a virtual subscriber number and its linked identifiers, product details and creator
 * as a serializable bean. It can be built empty or with just the virtual number string, and the
 * rest is filled through setters. toString always prints the numeric ids and omits null text and
 * date fields, so a partly filled instance prints zeros for unset numbers.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

public class VirtualMsisdn implements Serializable  {

    /**
     * Explicit serial version: serialized instances stay readable across compatible field changes
     * only while this number is kept.
     */
    private static final long serialVersionUID = -8795600279453271416L;

    /**
     * Sets only virtualMsisdn. All other references stay null and the numeric fields stay 0.
     */
    public VirtualMsisdn(String virtualMsisdn) {
        this.virtualMsisdn = virtualMsisdn;
    }

    public VirtualMsisdn() {
    }

    /**
     * The fields are declared after the constructors. Their defaults (null and 0) still apply
     * before any constructor body runs.
     */
    private String virtualRoot;
    private String virtualMsisdn;
    /**
     * The three ids are primitive ints, and vmProductId and vmProductType are also primitive, so
     * an unset value reads as 0 and is indistinguishable from a real 0.
     */
    private int virRootCustBscsId;
    private int virMsisdnCustBscsId;
    private int virMsisdnCoBscsId;
    private long vmProductId;
    private int vmProductType;
    private String vmProductCCNumber;
    /**
     * The Date reference is stored as given, so mutating it elsewhere changes this object's value.
     */
    private Date vmProductCreateDate;
    private String vmCreateUser;

    
    
	public String getVmCreateUser() {
		return vmCreateUser;
	}

	public void setVmCreateUser(String vmCreateUser) {
		this.vmCreateUser = vmCreateUser;
	}

	public int getVirMsisdnCoBscsId() {
		return virMsisdnCoBscsId;
	}

	public void setVirMsisdnCoBscsId(int virMsisdnCoBscsId) {
		this.virMsisdnCoBscsId = virMsisdnCoBscsId;
	}

	public int getVirMsisdnCustBscsId() {
		return virMsisdnCustBscsId;
	}

	public void setVirMsisdnCustBscsId(int virMsisdnCustBscsId) {
		this.virMsisdnCustBscsId = virMsisdnCustBscsId;
	}

	public int getVirRootCustBscsId() {
		return virRootCustBscsId;
	}

	public void setVirRootCustBscsId(int virRootCustBscsId) {
		this.virRootCustBscsId = virRootCustBscsId;
	}

	public String getVirtualMsisdn() {
		return virtualMsisdn;
	}

	public void setVirtualMsisdn(String virtualMsisdn) {
		this.virtualMsisdn = virtualMsisdn;
	}

	public String getVirtualRoot() {
		return virtualRoot;
	}

	public void setVirtualRoot(String virtualRoot) {
		this.virtualRoot = virtualRoot;
	}

	public long getVmProductId() {
		return vmProductId;
	}

	public void setVmProductId(long vmProductId) {
		this.vmProductId = vmProductId;
	}

	public int getVmProductType() {
		return vmProductType;
	}

	public void setVmProductType(int vmProductType) {
		this.vmProductType = vmProductType;
	}

	public String getVmProductCCNumber() {
		return vmProductCCNumber;
	}

	public void setVmProductCCNumber(String vmProductCCNumber) {
		this.vmProductCCNumber = vmProductCCNumber;
	}

	public Date getVmProductCreateDate() {
		return vmProductCreateDate;
	}

	public void setVmProductCreateDate(Date vmProductCreateDate) {
		this.vmProductCreateDate = vmProductCreateDate;
	}

	@Override
    public String toString() {
        // virtualRoot and virtualMsisdn are printed only when non-null, each followed by ", ".
        StringBuilder builder = new StringBuilder();
        builder.append("VirtualMsisdn [");
        if (virtualRoot != null) {
            builder.append("virtualRoot=");
            builder.append(virtualRoot);
            builder.append(", ");
        }
        if (virtualMsisdn != null) {
            builder.append("virtualMsisdn=");
            builder.append(virtualMsisdn);
            builder.append(", ");
        }
        // The five numeric fields are always printed, even when 0. new VirtualMsisdn("7") yields
        // "VirtualMsisdn [virtualMsisdn=7, virRootCustBscsId=0, virMsisdnCustBscsId=0,
        // virMsisdnCoBscsId=0, vmProductId=0, vmProductType=0, ]".
        builder.append("virRootCustBscsId=");
        builder.append(virRootCustBscsId);
        builder.append(", virMsisdnCustBscsId=");
        builder.append(virMsisdnCustBscsId);
        builder.append(", virMsisdnCoBscsId=");
        builder.append(virMsisdnCoBscsId);
        builder.append(", vmProductId=");
        builder.append(vmProductId);
        builder.append(", vmProductType=");
        builder.append(vmProductType);
        builder.append(", ");
        if (vmProductCCNumber != null) {
            builder.append("vmProductCCNumber=");
            builder.append(vmProductCCNumber);
            builder.append(", ");
        }
        if (vmProductCreateDate != null) {
            // The date is appended through Date.toString, so its text uses the JVM's default time
            // zone.
            builder.append("vmProductCreateDate=");
            builder.append(vmProductCreateDate);
            builder.append(", ");
        }
        // vmCreateUser adds no trailing separator. When it is null, the output ends with ", ]"
        // left over from the previous field.
        if (vmCreateUser != null) {
            builder.append("vmCreateUser=");
            builder.append(vmCreateUser);
        }
        builder.append("]");
        return builder.toString();
    }

}
