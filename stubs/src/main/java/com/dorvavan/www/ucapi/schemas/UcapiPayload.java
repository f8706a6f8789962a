// Stand-in for the UCAPI web-service schema type UcapiPayload (generated UCAPI web-service client): plain data.
package com.dorvavan.www.ucapi.schemas;

public class UcapiPayload implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private Attribute[] attribute;
	private Element[] element;

	public Attribute[] getAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute[] attribute) {
		this.attribute = attribute;
	}

	public Element[] getElement() {
		return element;
	}

	public void setElement(Element[] element) {
		this.element = element;
	}
}
