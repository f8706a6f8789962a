// Stand-in for the UCAPI web-service schema type Attribute (generated UCAPI web-service client): plain data.
package com.dorvavan.www.ucapi.schemas;

public class Attribute implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
