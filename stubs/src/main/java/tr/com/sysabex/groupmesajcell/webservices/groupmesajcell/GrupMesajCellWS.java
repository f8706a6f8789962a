// Stand-in for the group-message cell service's port type (generated JAX-WS client).
package tr.com.sysabex.groupmesajcell.webservices.groupmesajcell;

public interface GrupMesajCellWS {

	int addAlphanumeric(String xml);

	ServiceEntityResponse serviceEntity(ServiceEntity serviceEntity, Header header);

	int setVirtualMsisdn(String xml);
}
