// Stand-in for the group-message cell service's message type ServiceEntityResponse: plain data.
package tr.com.sysabex.groupmesajcell.webservices.groupmesajcell;

public class ServiceEntityResponse implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
