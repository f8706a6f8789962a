package com.sysabex.toska.dao;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.h2.tools.RunScript;

/**
 * An H2 in-memory database (Oracle mode) with one of the shipped sql/*.schema.sql files; it is
 * dropped when its connection closes.
 */
class TestDb {

	static Connection open(String name, String schema) throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:" + name + ";MODE=Oracle");
		if (schema != null)
			RunScript.execute(conn, new InputStreamReader(
					TestDb.class.getClassLoader().getResourceAsStream("sql/" + schema), "UTF-8"));
		return conn;
	}

	static void insert(Connection conn, String sql, Object... values) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		}
	}
}
