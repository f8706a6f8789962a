/*
 * Converter that handles only null, appending "(null)" to the given buffer and returning it; the
 * successor goes to the ToStringConverter constructor.
 */
package com.sysabex.toska.util.tostring;

public class NullConverter extends ToStringConverter{

	public NullConverter(ToStringConverter successor) {
		super(successor);
	}

	@Override
	protected boolean isHandler(Object object)
	{
		if(object == null)
			return true;
		else return false;
	}

	@Override
	protected StringBuffer toString(Object object, StringBuffer buf)
	{
		buf.append("(null)");
		
		return buf;
	}

}
