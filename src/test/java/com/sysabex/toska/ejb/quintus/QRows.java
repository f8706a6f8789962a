package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.model.quintus.QResultSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The quintus tests' view of a QResultSet's rows: one value of each row, as text. */
final class QRows {

	static <T> List<String> of(QResultSet result, Function<T, Object> value) {
		return of((List) result.getResultSet(), value);
	}

	@SuppressWarnings("unchecked")
	static <T> List<String> of(List rows, Function<T, Object> value) {
		List<String> values = new ArrayList<String>();
		for (Object row : rows)
			values.add(String.valueOf(value.apply((T) row)));
		return values;
	}

	static List<String> column(QResultSet result, String column) {
		return of(result, (Map row) -> row.get(column));
	}
}
