// Stand-in for WebLogic's pooled JDBC connection interface: the pooled wrapper that can hand out
// the driver's own connection.
package weblogic.jdbc.extensions;

import java.sql.Connection;
import java.sql.SQLException;

public interface WLConnection extends Connection {

	Connection getVendorConnection() throws SQLException;
}
