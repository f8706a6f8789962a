// Stand-in for the UCAPI message type UcapiPayload (Castor binding of the UCAPI client library): plain data.
package com.drarimex.ucapi;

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
