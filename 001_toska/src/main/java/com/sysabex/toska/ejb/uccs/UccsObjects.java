package com.sysabex.toska.ejb.uccs;

import com.dorvavan.www.ucapi.schemas.Attribute;
import com.dorvavan.www.ucapi.schemas.Element;

import com.sysabex.toska.ejb.CustomerRows;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The UCC business objects (com.drarimex.ucc.bo) as UCAPIOperationsBean stores and sends them: an
 * object's simple fields (text, numbers, dates) are the columns of the same name of its table, or of
 * the name an alias "FIELD=COLUMN" gives; a UCAPI payload carries the simple fields as attributes and
 * the objects and arrays it holds as elements.
 */
final class UccsObjects {

	/** The format of the dates the objects carry as text. */
	static final String DATE = "yyyyMMdd";

	private UccsObjects() {
	}

	/** The object's properties (getter name without "get") in declaration order. */
	static Map<String, Method> getters(Class type) {
		Map<String, Method> getters = new LinkedHashMap<String, Method>();
		for (Method m : type.getMethods())
			if (m.getName().startsWith("get") && m.getParameterTypes().length == 0 && m.getDeclaringClass() != Object.class)
				getters.put(m.getName().substring(3), m);
		return getters;
	}

	static boolean simple(Class type) {
		return type.isPrimitive() || Number.class.isAssignableFrom(type) || type == String.class || type == Boolean.class
				|| java.util.Date.class.isAssignableFrom(type);
	}

	/**
	 * The column of each simple field: all of them under their own names when no alias is given,
	 * else only the aliased ones ("FIELD" alone keeps the name).
	 */
	private static Map<String, String> columnsOf(Class type, String... aliases) {
		Map<String, String> columns = new LinkedHashMap<String, String>();
		if (aliases.length == 0) {
			for (Map.Entry<String, Method> e : getters(type).entrySet())
				if (simple(e.getValue().getReturnType()))
					columns.put(e.getKey(), e.getKey());
		}
		for (String alias : aliases) {
			int eq = alias.indexOf('=');
			columns.put(eq < 0 ? alias : alias.substring(0, eq), eq < 0 ? alias : alias.substring(eq + 1));
		}
		return columns;
	}

	/** Sets the object's fields from the row's columns (see columnsOf); returns the object. */
	static <T> T fill(T bo, Map row, String... aliases) {
		if (row == null)
			return bo;
		for (Map.Entry<String, String> e : columnsOf(bo.getClass(), aliases).entrySet()) {
			Object value = row.get(e.getValue());
			if (value != null)
				set(bo, e.getKey(), value);
		}
		return bo;
	}

	/**
	 * The object's fields as column, value pairs (see columnsOf); given leaves out the fields not
	 * given (null, or a number at 0).
	 */
	static List<Object> columns(Object bo, boolean given, String... aliases) {
		List<Object> pairs = new ArrayList<Object>();
		if (bo == null)
			return pairs;
		for (Map.Entry<String, String> e : columnsOf(bo.getClass(), aliases).entrySet()) {
			Object value = get(bo, e.getKey());
			if (given && (value == null || (value instanceof Number && ((Number) value).doubleValue() == 0)))
				continue;
			pairs.add(e.getValue());
			pairs.add(value);
		}
		return pairs;
	}

	/** Inserts one row: the columns each followed by its value. */
	static void insert(Connection conn, String table, Object... columnsAndValues) throws SQLException {
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		Object[] values = new Object[columnsAndValues.length / 2];
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			cols.append(i == 0 ? "" : ", ").append(columnsAndValues[i]);
			marks.append(i == 0 ? "?" : ", ?");
			values[i / 2] = columnsAndValues[i + 1];
		}
		CustomerRows.update(conn, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", values);
	}

	static Object get(Object bo, String field) {
		try {
			return bo.getClass().getMethod("get" + field).invoke(bo);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(bo.getClass().getSimpleName() + " has no " + field, e);
		}
	}

	/** Sets the field, the value converted to the setter's type. */
	static void set(Object bo, String field, Object value) {
		for (Method m : bo.getClass().getMethods())
			if (m.getName().equals("set" + field) && m.getParameterTypes().length == 1) {
				try {
					m.invoke(bo, convert(value, m.getParameterTypes()[0]));
					return;
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("Cannot set " + field + " to " + value, e);
				}
			}
		throw new IllegalArgumentException(bo.getClass().getSimpleName() + " has no " + field);
	}

	static Object convert(Object value, Class type) {
		if (value == null || type.isInstance(value) && !type.isPrimitive())
			return value;
		if (type == String.class)
			return value instanceof java.util.Date ? new SimpleDateFormat(DATE).format((java.util.Date) value) : value.toString();
		if (type == boolean.class || type == Boolean.class)
			return value instanceof Boolean ? value : Boolean.valueOf("Y".equals(value) || "1".equals(value.toString()));
		Number n = value instanceof Number ? (Number) value : Double.valueOf(value.toString().trim());
		if (type == int.class || type == Integer.class)
			return n.intValue();
		if (type == long.class || type == Long.class)
			return n.longValue();
		if (type == float.class || type == Float.class)
			return n.floatValue();
		if (type == double.class || type == Double.class)
			return n.doubleValue();
		return value;
	}

	/** The payload element of the object: its simple fields as attributes, the rest as elements. */
	static Element element(String name, Object bo) {
		Element element = new Element();
		element.setName(name);
		List<Attribute> attributes = new ArrayList<Attribute>();
		List<Element> elements = new ArrayList<Element>();
		if (bo != null && simple(bo.getClass()))
			attributes.add(attribute(name, bo));
		else if (bo != null)
			for (Map.Entry<String, Method> e : getters(bo.getClass()).entrySet()) {
				Object value = get(bo, e.getKey());
				if (value == null)
					continue;
				if (simple(value.getClass()))
					attributes.add(attribute(e.getKey(), value));
				else if (value.getClass().isArray())
					for (int i = 0; i < Array.getLength(value); i++)
						elements.add(element(e.getKey(), Array.get(value, i)));
				else
					elements.add(element(e.getKey(), value));
			}
		element.setAttribute(attributes.toArray(new Attribute[0]));
		element.setElement(elements.toArray(new Element[0]));
		return element;
	}

	static Attribute attribute(String name, Object value) {
		Attribute attribute = new Attribute();
		attribute.setName(name);
		attribute.setValue((String) convert(value, String.class));
		return attribute;
	}
}
