/*
 * Describes a wholesale service entry as a serializable bean of eight fields, and supplies the
 * identity and ordering rules used when entries are kept in hash collections or sorted. Equality
 * and hashCode walk the same seven fields and leave out serviceIdentifier. The static comparator
 * orders entries by attribute1 alone, and toString prints only the fields that are not null.
 */
package com.sysabex.toska.model.core.groupMessageCell;

import java.io.Serializable;
import java.util.Comparator;

public class WholesaleServiceType implements Serializable
{
	private static final long serialVersionUID = -7199160242651320131L;
	
	private Integer snCode;
	private String serviceDes;
	private String serviceUmcode;
	private String key;
	private String attribute1;
	private String attribute2;
	private String attribute3;
	private String serviceIdentifier;
	
	public Integer getSnCode()
	{
		return snCode;
	}
	public void setSnCode(Integer snCode)
	{
		this.snCode = snCode;
	}
	public String getServiceDes()
	{
		return serviceDes;
	}
	public void setServiceDes(String serviceDes)
	{
		this.serviceDes = serviceDes;
	}
	public String getServiceUmcode()
	{
		return serviceUmcode;
	}
	public void setServiceUmcode(String serviceUmcode)
	{
		this.serviceUmcode = serviceUmcode;
	}
	public String getKey()
	{
		return key;
	}
	public void setKey(String key)
	{
		this.key = key;
	}
	public String getAttribute1()
	{
		return attribute1;
	}
	public void setAttribute1(String attribute1)
	{
		this.attribute1 = attribute1;
	}
	public String getAttribute2()
	{
		return attribute2;
	}
	public void setAttribute2(String attribute2)
	{
		this.attribute2 = attribute2;
	}
	public String getAttribute3()
	{
		return attribute3;
	}
	public void setAttribute3(String attribute3)
	{
		this.attribute3 = attribute3;
	}
	public String getServiceIdentifier()
	{
		return serviceIdentifier;
	}
	public void setServiceIdentifier(String serviceIdentifier)
	{
		this.serviceIdentifier = serviceIdentifier;
	}
	
	// Orders by attribute1, null values first
	public static Comparator<WholesaleServiceType> WHOLESALESERVICE_COMPARATOR = new Comparator<WholesaleServiceType>() 
	{
		// Two null attribute1 values give 0, null against "A" gives -1, and "A" against null gives
		// 1. Otherwise String.compareTo decides case-sensitively, so "B" sorts before "a". Entries
		// with equal attribute1 compare as 0 even when equals would call them different.
		public int compare(WholesaleServiceType lhs, WholesaleServiceType rhs) 
		{
			if (lhs.getAttribute1() == null)
				return rhs.getAttribute1() == null ? 0 : -1;
			if (rhs.getAttribute1() == null)
				return 1;
			return lhs.getAttribute1().compareTo(rhs.getAttribute1());
		}
	};
	
	
	/**
	 * Folds the seven fields used by equals in a fixed order, multiplying by 31 before each one
	 * and counting a null field as 0. Position matters, so the same string in attribute1 or in
	 * attribute2 usually gives a different hash. With every field null the result is 31^7, which
	 * wraps in int arithmetic to 1742810335.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((attribute1 == null) ? 0 : attribute1.hashCode());
		result = prime * result + ((attribute2 == null) ? 0 : attribute2.hashCode());
		result = prime * result + ((attribute3 == null) ? 0 : attribute3.hashCode());
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((serviceDes == null) ? 0 : serviceDes.hashCode());
		result = prime * result + ((serviceUmcode == null) ? 0 : serviceUmcode.hashCode());
		result = prime * result + ((snCode == null) ? 0 : snCode.hashCode());
		return result;
	}
	
	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a plain one. It
	 * then compares each of the seven fields, with null equal only to null. Any field added here
	 * must also be added to hashCode, or equal objects could hash differently.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WholesaleServiceType other = (WholesaleServiceType) obj;
		if (attribute1 == null)
		{
			if (other.attribute1 != null)
				return false;
		}
		else if (!attribute1.equals(other.attribute1))
			return false;
		if (attribute2 == null)
		{
			if (other.attribute2 != null)
				return false;
		}
		else if (!attribute2.equals(other.attribute2))
			return false;
		if (attribute3 == null)
		{
			if (other.attribute3 != null)
				return false;
		}
		else if (!attribute3.equals(other.attribute3))
			return false;
		if (key == null)
		{
			if (other.key != null)
				return false;
		}
		else if (!key.equals(other.key))
			return false;
		if (serviceDes == null)
		{
			if (other.serviceDes != null)
				return false;
		}
		else if (!serviceDes.equals(other.serviceDes))
			return false;
		if (serviceUmcode == null)
		{
			if (other.serviceUmcode != null)
				return false;
		}
		else if (!serviceUmcode.equals(other.serviceUmcode))
			return false;
		if (snCode == null)
		{
			if (other.snCode != null)
				return false;
		}
		else if (!snCode.equals(other.snCode))
			return false;
		return true;
	}
	
	/**
	 * Each field except serviceIdentifier is followed by ", ". An entry with only snCode 5 set
	 * therefore prints "WholesaleServiceType [snCode=5, ]".
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("WholesaleServiceType [");
		if (snCode != null)
			builder.append("snCode=").append(snCode).append(", ");
		if (serviceDes != null)
			builder.append("serviceDes=").append(serviceDes).append(", ");
		if (serviceUmcode != null)
			builder.append("serviceUmcode=").append(serviceUmcode).append(", ");
		if (key != null)
			builder.append("key=").append(key).append(", ");
		if (attribute1 != null)
			builder.append("attribute1=").append(attribute1).append(", ");
		if (attribute2 != null)
			builder.append("attribute2=").append(attribute2).append(", ");
		if (attribute3 != null)
			builder.append("attribute3=").append(attribute3).append(", ");
		if (serviceIdentifier != null)
			builder.append("serviceIdentifier=").append(serviceIdentifier);
		builder.append("]");
		return builder.toString();
	}

	
}
