// Stand-in for the KPS identity registry client's value type DinTipi (religion): holds the registry's text.
package tr.gov.nvi.kps.WS;

public class DinTipi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;

	protected DinTipi(String value) {
		this.value = value;
	}

	/** The registry sends an empty field for an unknown value; that and null give null. */
	public static DinTipi fromString(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return new DinTipi(value.trim());
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}

	public boolean equals(Object obj) {
		return obj instanceof DinTipi && value.equals(((DinTipi) obj).value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
