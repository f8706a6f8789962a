/*
 * Wraps JDBC reads and parameter bindings so that SQL NULL maps to a Java null instead of a
 * primitive default. The readers check the column with getObject first, and each setNullableParam
 * overload either binds the value or calls setNull with a matching java.sql.Types code; a bare
 * null argument matches several overloads and needs a cast to compile.
 */
package com.sysabex.toska.util;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * JDBC Utilities
 * <p>
 */
public class JdbcUtils {

    /**
     * getInt returns 0 for SQL NULL, so the column is first read with getObject; a NULL column
     * gives null, otherwise its int value, and the column is read twice per call.
     */
    public static Integer getInt(ResultSet rs, String columnName) throws SQLException {
        if (rs.getObject(columnName) != null)
            return new Integer(rs.getInt(columnName));
        return null;
    }

    public static Integer getInt(ResultSet rs, int columnIndex) throws SQLException {
        if (rs.getObject(columnIndex) != null)
            return new Integer(rs.getInt(columnIndex));
        return null;
    }

    /**
     * Same NULL check as getInt, returning the column's long value.
     */
    public static Long getLong(ResultSet rs, String columnName) throws SQLException {
        if (rs.getObject(columnName) != null)
            return new Long(rs.getLong(columnName));
        return null;
    }

    public static Long getLong(ResultSet rs, int columnIndex) throws SQLException {
        if (rs.getObject(columnIndex) != null)
            return new Long(rs.getLong(columnIndex));
        return null;
    }

    public static void setNullableParam(CallableStatement cstmt, int index, Integer object) throws SQLException {
        if (object == null)
            cstmt.setNull(index, Types.INTEGER);
        else
            cstmt.setInt(index, object.intValue());
    }

    public static void setNullableParam(CallableStatement cstmt, int index, String object) throws SQLException {
        if (object == null)
            cstmt.setNull(index, Types.VARCHAR);
        else
            cstmt.setString(index, object);
    }

    public static void setNullableParam(CallableStatement cstmt, int index, Long object) throws SQLException {
        if (object == null)
            cstmt.setNull(index, Types.BIGINT);
        else
            cstmt.setLong(index, object.longValue());
    }

    public static void setNullableParam(CallableStatement cstmt, int index, java.sql.Date object) throws SQLException {
        if (object == null)
            cstmt.setNull(index, java.sql.Types.DATE);
        else
            cstmt.setDate(index, object);
    }

    /**
     * Wraps the millisecond value of the java.util.Date in a java.sql.Date, so it is bound with
     * the same DATE type as the overload above.
     */
    public static void setNullableParam(CallableStatement cstmt, int index, java.util.Date object) throws SQLException {
        if (object == null)
            cstmt.setNull(index, java.sql.Types.DATE);
        else
            cstmt.setDate(index, new java.sql.Date(object.getTime()));
    }

    public static void setNullableParam(CallableStatement cstmt, int index, Short object) throws SQLException {
        if (object == null)
            cstmt.setNull(index, java.sql.Types.SMALLINT);
        else
            cstmt.setShort(index, object.shortValue());
    }

}
