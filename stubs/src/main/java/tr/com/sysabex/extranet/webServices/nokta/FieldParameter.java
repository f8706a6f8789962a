// Stand-in for the Nokta notification service's message type FieldParameter: plain data.
package tr.com.sysabex.extranet.webServices.nokta;

public class FieldParameter implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String fieldName;
	private String[] fieldValue;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String[] getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String[] fieldValue) {
		this.fieldValue = fieldValue;
	}
}
