package com.sysabex.toska.dao.jdbc;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.dao.DataAccessObject;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Base of the DAOs over JDBC (DataAccessObjectFactory.JDBC). The caller sets the connection
 * before calling a DAO method, which runs its statements on it; the connection stays open and
 * remains the caller's to close.
 */
public abstract class JDBCDataAccessObject extends DataAccessObject {

	private Connection connection;

	private User daoUser;

	/**
	 * Maps the current row of a result set to one object.
	 */
	protected interface RowMapper {
		Object mapRow(ResultSet rs, int rowNum) throws SQLException;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public User getDaoUser() {
		return daoUser;
	}

	public void setDaoUser(User user) {
		this.daoUser = user;
	}

	/**
	 * Runs the query on the connection with the parameters set in order and maps every row. A
	 * missing connection or a failing statement gives a DataAccessException.
	 */
	protected ArrayList query(String sql, Object[] parameters, RowMapper mapper) throws DataAccessException {
		if (connection == null)
			throw new DataAccessException("No connection is set on " + getClass().getName());
		ArrayList rows = new ArrayList();
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			for (int i = 0; i < parameters.length; i++)
				ps.setObject(i + 1, parameters[i]);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					rows.add(mapper.mapRow(rs, rows.size()));
			}
		} catch (SQLException e) {
			throw new DataAccessException(e.getMessage(), e);
		}
		return rows;
	}
}
