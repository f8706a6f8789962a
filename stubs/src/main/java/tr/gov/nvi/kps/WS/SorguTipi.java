// Stand-in for the KPS identity registry client's value type SorguTipi (the name-matching mode of a person query): holds the registry's text.
package tr.gov.nvi.kps.WS;

public class SorguTipi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;

	protected SorguTipi(String value) {
		this.value = value;
	}

	/** The registry sends an empty field for an unknown value; that and null give null. */
	public static SorguTipi fromString(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return new SorguTipi(value.trim());
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}

	public boolean equals(Object obj) {
		return obj instanceof SorguTipi && value.equals(((SorguTipi) obj).value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
