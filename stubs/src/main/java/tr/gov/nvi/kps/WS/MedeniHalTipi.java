// Stand-in for the KPS identity registry client's value type MedeniHalTipi (marital status): holds the registry's text.
package tr.gov.nvi.kps.WS;

public class MedeniHalTipi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;

	protected MedeniHalTipi(String value) {
		this.value = value;
	}

	/** The registry sends an empty field for an unknown value; that and null give null. */
	public static MedeniHalTipi fromString(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return new MedeniHalTipi(value.trim());
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}

	public boolean equals(Object obj) {
		return obj instanceof MedeniHalTipi && value.equals(((MedeniHalTipi) obj).value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
