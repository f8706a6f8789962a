package com.sysabex.toska.util.tostring;

/**
 * One link of a chain that writes an object as text: the first converter that claims the object
 * writes it, otherwise it is handed to the successor.
 */
public abstract class ToStringConverter {
	private final ToStringConverter successor;

	public ToStringConverter(ToStringConverter successor) {
		this.successor = successor;
	}

	protected abstract boolean isHandler(Object object);

	protected abstract StringBuffer toString(Object object, StringBuffer buf);

	public StringBuffer convert(Object object, StringBuffer buf) {
		if (isHandler(object) || successor == null)
			return toString(object, buf);
		return successor.convert(object, buf);
	}
}
