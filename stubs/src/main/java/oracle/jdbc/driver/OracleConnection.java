// Stand-in for the Oracle JDBC driver's connection type; the H2 database in use hands out none.
package oracle.jdbc.driver;

import java.sql.Connection;

public interface OracleConnection extends Connection {
}
