// Stand-in for the KPS identity registry client's value type CuzdanVerilmeNedenTipi (the reason an identity card was issued): holds the registry's text.
package tr.gov.nvi.kps.WS;

public class CuzdanVerilmeNedenTipi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;

	protected CuzdanVerilmeNedenTipi(String value) {
		this.value = value;
	}

	/** The registry sends an empty field for an unknown value; that and null give null. */
	public static CuzdanVerilmeNedenTipi fromString(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return new CuzdanVerilmeNedenTipi(value.trim());
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}

	public boolean equals(Object obj) {
		return obj instanceof CuzdanVerilmeNedenTipi && value.equals(((CuzdanVerilmeNedenTipi) obj).value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
