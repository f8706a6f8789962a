// Stand-in for the group-message cell service's message type ServiceEntity: plain data.
package tr.com.sysabex.groupmesajcell.webservices.groupmesajcell;

public class ServiceEntity implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String xml;

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}
}
