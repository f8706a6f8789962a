// Stand-in for the KPS identity registry client's value type CuzdanKayipTipi (the kind of identity card loss): holds the registry's text.
package tr.gov.nvi.kps.WS;

public class CuzdanKayipTipi implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;

	protected CuzdanKayipTipi(String value) {
		this.value = value;
	}

	/** The registry sends an empty field for an unknown value; that and null give null. */
	public static CuzdanKayipTipi fromString(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return new CuzdanKayipTipi(value.trim());
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return value;
	}

	public boolean equals(Object obj) {
		return obj instanceof CuzdanKayipTipi && value.equals(((CuzdanKayipTipi) obj).value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
