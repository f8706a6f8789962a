package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Dealer;
import com.sysabex.toska.model.usl.Dispatch;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.Pool;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.UslCode;
import com.sysabex.toska.util.usl.UslCodeManager;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The USL logistics data (schema SIM) read and written through the models' own SQLData mapping.
 * Each object type (Product is SIM.TYPEPRD, Order SIM.TYPEORDER, ...) is a table whose columns
 * follow the type's attributes in readSQL order: readSQL fills a model from a row, writeSQL gives
 * the values to store or to search by. A Shape names, per attribute, the column that stores it, a
 * read-only SQL expression over the row T (a code's description, a joined table's value) or null
 * for an attribute that is not stored (a search parameter).
 */
final class SimObjectRows {

	static final String S = UslCodeManager.getSchemaName();

	/** Code categories of SIM.TKOD that the descriptions are read from. */
	static final String DISPATCH_TYPES = "CDSPTYPKOD";

	static final Shape CODE = new Shape(S + "TKOD", UslCode.class, 0, "CATEGORY", "LANGUAGE", "CODE_VALUE",
			"DESCRIPTION", "ABBR", "STATUS", "GEN_DATE", "GEN_USER", "MOD_DATE", "MOD_USER", "PRIORITY");

	static final Shape PRODUCT = new Shape(S + "TPRD", Product.class, 1, "PRODUCT_ID", "NAME", "TYPE_PAID",
			"TYPE_CARD", "MARKET", "VERSION", "ART_WORK", "USER_NAME", "ENT_DATE", "ERP_CODE", "ELEC_PRF", "TYPE_MEM",
			"TYPE_VAS", "GRP_HREF", "TYPE_SIM_REF");

	/** The dealers (distributors) are those of the shared DEALER table. */
	static final Shape DEALER = new Shape("DEALER", Dealer.class, 1, "ID", "CODE", "NAME", "DEALER_TYPE_ID");

	static final Shape ORDER = new Shape(S + "TORDER", Order.class, 1, "ORDER_ID", "PRNT_ORDER_ID", "TYPE_ORDER",
			"HLR_KOD", "PREFIX", "DELI_WEEK", "DELI_DATE", "PRODUCT_ID", "STATUS", "TRANSPORT_KEY", "WHS_KOD",
			"SIM_NO_ST", "SIM_NO_END", "USER_NAME", "COMMENTS", "ENT_DATE", "TYPE_PAID", "TYPE_CARD", "COMPANY",
			"VENDOR_ID", "AMOUNT", "IMSI_START", "IMSI_END", "PROFILE", "VENDOR_BATCH", "SUB_MARKET",
			"INITIAL_CONTOUR", "TEST");

	/**
	 * The HLR, warehouse and product details come from the dispatch's order and product; the
	 * attribute the type reads as the order's parent id holds the dispatch's ORDER_ID (what writeSQL
	 * sends there).
	 */
	static final Shape DISPATCH = new Shape(S + "TDISPATCH", Dispatch.class, 1, "DISPATCH_ID", "DISPATCH_PARENT_ID",
			"FREE_QUANTITY", "SUPPORT_TYPE", desc("CSUPPKOD", "T.SUPPORT_TYPE"), "DISPATCH_TYPE",
			desc(DISPATCH_TYPES, "T.DISPATCH_TYPE"), "DISPATCH_STATUS", desc("CDSPSTKOD", "T.DISPATCH_STATUS"),
			"DELIVERY_DATE", "CUSTOMER", "EQUIPMENT", "CAMPAIGN", "PRICE", "BATCH_NO", "USER_NAME", "RESERVE_STATUS",
			desc("CRESSTKOD", "T.RESERVE_STATUS"), "CONSIGNMENT_STATUS", desc("CCONSSTKOD", "T.CONSIGNMENT_STATUS"),
			"COMMENTS", "ENT_DATE", "SIM_START", "SIM_END", "GSM_START", "GSM_END", "FAX_START", "FAX_END",
			"DATA_START", "DATA_END", "AMOUNT", orderValue("HLR_KOD"),
			"(SELECT H.HLR_DESC FROM HLR_LIST H, " + S + "TORDER O WHERE O.ORDER_ID = T.ORDER_ID AND H.HLR_CODE = O.HLR_KOD)",
			"PRODUCT_ID", productValue("NAME"), "ORDER_ID", "TYPE_PAID", "TYPE_CARD", null, orderValue("WHS_KOD"),
			productValue("VERSION"), productValue("TYPE_VAS"), productValue("ART_WORK"), "CHEQUE_DATE",
			"(SELECT D.NAME FROM DEALER D WHERE D.ID = T.CUSTOMER)", null, null, "BULK_BATCH", "INITIAL_COUNTER",
			"DISPATCH_VISION_ID", "INITIAL_COUNTER_DESC", "SERVICE_PROVIDER", desc("CSPKOD", "T.SERVICE_PROVIDER"));

	/**
	 * A number of a pool: the range, quantity and search attributes are search parameters, the
	 * four status attributes are left empty.
	 */
	static final Shape POOL = new Shape(S + "TPOOL", Pool.class, 1, "POOL_ID", "PREFIX", "GSM_NUMBER", "USAGE_TYPE",
			"GRADE", "INACTIVE_DATE", "SIM_NO", "FOREIGN_KEY", "POOL_STATUS", "ENTER_DATE", "ENTER_USER",
			"SYSTEM_TYPE", null, null, null, null, null, desc("CUSAGEKOD", "T.USAGE_TYPE"),
			desc("CGRADEKOD", "T.GRADE"), desc("CSYSTKOD", "T.SYSTEM_TYPE"), desc("CPOOLSTKOD", "T.POOL_STATUS"),
			"HLR_CODE", "(SELECT H.HLR_DESC FROM HLR_LIST H WHERE H.HLR_CODE = T.HLR_CODE)", "MARKET",
			desc("CMARKETKOD", "T.MARKET"), "ALT_PREFIX", "FIRST_ENTER_DATE", "LAST_ENTER_DATE", "BATCH_NO",
			"CUSTOMER", "(SELECT D.NAME FROM DEALER D WHERE D.ID = T.CUSTOMER)", "CHANNEL", null, null, null, null,
			"TRANSACTION_CHANNEL", "TRANSACTION_CHANNEL_DESC", null);

	private SimObjectRows() {
	}

	/** An object type's table and, per attribute, its column, expression or null. */
	static final class Shape {
		final String table;
		final Class type;
		final String[] attributes;
		/** How many leading attributes make the key. */
		final int keys;

		Shape(String table, Class type, int keys, String... attributes) {
			this.table = table;
			this.type = type;
			this.keys = keys;
			this.attributes = attributes;
		}

		boolean stored(int i) {
			return i < attributes.length && attributes[i] != null && attributes[i].matches("[A-Z_0-9]+");
		}

		String select() {
			StringBuilder sql = new StringBuilder("SELECT ");
			for (int i = 0; i < attributes.length; i++)
				sql.append(i == 0 ? "" : ", ").append(attributes[i] == null ? "NULL" : stored(i) ? "T." + attributes[i] : attributes[i]);
			return sql.append(" FROM ").append(table).append(" T").toString();
		}
	}

	/** Conditions and their values, added one by one. */
	static final class Filter {
		final StringBuilder sql = new StringBuilder(" WHERE 1 = 1");
		final List<Object> params = new ArrayList<Object>();

		Filter and(String condition, Object... values) {
			sql.append(" AND ").append(condition);
			params.addAll(Arrays.asList(values));
			return this;
		}

		/** The stored attributes the example has a value for, each to be equal. */
		Filter like(Shape shape, SQLData example) throws SQLException {
			List values = example == null ? new ArrayList() : values(example);
			for (int i = 0; i < values.size(); i++)
				if (shape.stored(i) && values.get(i) != null)
					and("T." + shape.attributes[i] + " = ?", values.get(i));
			return this;
		}
	}

	static String desc(String category, String column) {
		return "(SELECT MAX(K.DESCRIPTION) FROM " + S + "TKOD K WHERE K.CATEGORY = '" + category + "' AND K.CODE_VALUE = "
				+ column + ")";
	}

	private static String orderValue(String column) {
		return "(SELECT O." + column + " FROM " + S + "TORDER O WHERE O.ORDER_ID = T.ORDER_ID)";
	}

	private static String productValue(String column) {
		return "(SELECT P." + column + " FROM " + S + "TPRD P WHERE P.PRODUCT_ID = T.PRODUCT_ID)";
	}

	/** The attribute values writeSQL gives, in order. */
	static List values(SQLData object) throws SQLException {
		List values = new ArrayList();
		object.writeSQL((SQLOutput) Proxy.newProxyInstance(SimObjectRows.class.getClassLoader(),
				new Class[] { SQLOutput.class }, (proxy, method, args) -> {
					values.add(args[0]);
					return null;
				}));
		return values;
	}

	/** A stream over one row's attributes for readSQL; wasNull tells of the last one read. */
	static SQLInput input(Object[] row) {
		int[] next = { 0 };
		boolean[] wasNull = { false };
		return (SQLInput) Proxy.newProxyInstance(SimObjectRows.class.getClassLoader(), new Class[] { SQLInput.class },
				(proxy, method, args) -> {
					if (method.getName().equals("wasNull"))
						return wasNull[0];
					if (next[0] >= row.length)
						throw new SQLException("No attribute left to read at " + method.getName());
					Object value = row[next[0]++];
					wasNull[0] = value == null;
					switch (method.getName()) {
					case "readInt":
						return value == null ? 0 : ((Number) value).intValue();
					case "readLong":
						return value == null ? 0L : ((Number) value).longValue();
					case "readDouble":
						return value == null ? 0d : ((Number) value).doubleValue();
					case "readString":
						return value == null ? null : value.toString();
					case "readDate":
						return value == null ? null : new java.sql.Date(((java.util.Date) value).getTime());
					default:
						return value;
					}
				});
	}

	static List read(Connection conn, Shape shape, Filter filter, String orderBy) throws SQLException {
		int n = shape.attributes.length;
		List rows = CustomerRows.query(conn, shape.select() + filter.sql + (orderBy == null ? "" : " " + orderBy), rs -> {
			Object[] row = new Object[n];
			for (int i = 0; i < n; i++)
				row[i] = rs.getObject(i + 1);
			return row;
		}, filter.params.toArray());
		List objects = new ArrayList();
		for (Object row : rows) {
			try {
				SQLData object = (SQLData) shape.type.getDeclaredConstructor().newInstance();
				object.readSQL(input((Object[]) row), object.getSQLTypeName());
				objects.add(object);
			} catch (ReflectiveOperationException e) {
				throw new SQLException("Cannot create " + shape.type.getName(), e);
			}
		}
		return objects;
	}

	static Object first(Connection conn, Shape shape, Filter filter) throws SQLException {
		List list = read(conn, shape, filter, null);
		return list.isEmpty() ? null : list.get(0);
	}

	/** Inserts the attributes the object has a value for; the table's defaults fill the rest. */
	static int insert(Connection conn, Shape shape, SQLData object) throws SQLException {
		List values = values(object);
		StringBuilder columns = new StringBuilder(), marks = new StringBuilder();
		List params = new ArrayList();
		for (int i = 0; i < values.size(); i++) {
			if (!shape.stored(i) || values.get(i) == null)
				continue;
			columns.append(params.isEmpty() ? "" : ", ").append(shape.attributes[i]);
			marks.append(params.isEmpty() ? "?" : ", ?");
			params.add(values.get(i));
		}
		return CustomerRows.update(conn, "INSERT INTO " + shape.table + " (" + columns + ") VALUES (" + marks + ")",
				params.toArray());
	}

	/** Sets the attributes the object has a value for on the row of its key. */
	static int update(Connection conn, Shape shape, SQLData object) throws SQLException, ToskaException {
		return update(conn, shape, object, key(shape, values(object)));
	}

	/** Sets the attributes (but the key) the object has a value for on the rows of the filter. */
	static int update(Connection conn, Shape shape, SQLData object, Filter where) throws SQLException {
		List values = values(object);
		StringBuilder sets = new StringBuilder();
		List params = new ArrayList();
		for (int i = shape.keys; i < values.size(); i++) {
			if (!shape.stored(i) || values.get(i) == null)
				continue;
			sets.append(params.isEmpty() ? "" : ", ").append(shape.attributes[i]).append(" = ?");
			params.add(values.get(i));
		}
		if (params.isEmpty())
			return 0;
		params.addAll(where.params);
		return CustomerRows.update(conn, "UPDATE " + shape.table + " T SET " + sets + where.sql, params.toArray());
	}

	static int delete(Connection conn, Shape shape, SQLData object) throws SQLException, ToskaException {
		Filter key = key(shape, values(object));
		return CustomerRows.update(conn, "DELETE FROM " + shape.table + " T" + key.sql, key.params.toArray());
	}

	private static Filter key(Shape shape, List values) throws ToskaException {
		Filter key = new Filter();
		for (int i = 0; i < shape.keys; i++) {
			if (values.get(i) == null)
				throw new ToskaException(shape.attributes[i] + " is required for " + shape.table);
			key.and("T." + shape.attributes[i] + " = ?", values.get(i));
		}
		return key;
	}

	static Integer integer(Connection conn, String sql, Object... params) throws SQLException {
		Object value = CustomerRows.first(conn, sql, rs -> rs.getObject(1), params);
		return value == null ? null : Integer.valueOf(((Number) value).intValue());
	}

	static int nextId(Connection conn, String sequence) throws SQLException {
		return (int) CustomerRows.nextId(conn, S + sequence);
	}

	static java.sql.Date today() {
		return new java.sql.Date(System.currentTimeMillis());
	}

	/** Number n after start, as wide as start (SIM and IMSI numbers keep their leading zeros). */
	static String plus(String start, long n) {
		String value = String.valueOf(Long.parseLong(start) + n);
		StringBuilder padded = new StringBuilder();
		for (int i = value.length(); i < start.length(); i++)
			padded.append('0');
		return padded.append(value).toString();
	}
}
