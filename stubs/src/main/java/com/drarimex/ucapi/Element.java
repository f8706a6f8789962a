// Stand-in for the UCAPI message type Element (Castor binding of the UCAPI client library): plain data.
package com.drarimex.ucapi;

public class Element implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private Attribute[] attribute;
	private Element[] element;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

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
