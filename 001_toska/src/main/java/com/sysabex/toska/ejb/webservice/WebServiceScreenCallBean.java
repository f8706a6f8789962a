package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.quintus.QUtilOperations;
import com.sysabex.toska.ejb.quintus.QUtilOperationsHome;
import com.sysabex.toska.model.quintus.QDoQueryInput;
import com.sysabex.toska.model.quintus.QDoQueryOutput;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A screen's query for the web service callers, run by QUtilOperations: screen n runs the named
 * query SCREEN_n. The input parameters are "first row;row count" (both optional), as many as
 * inputParamCount says; the output holds the rows separated by '|', each row's values written
 * COLUMN=value separated by ';', and their count. The result code is QResultSet's.
 */
public class WebServiceScreenCallBean extends WsFacade {

	static final String QUERY_PREFIX = "SCREEN_";

	public void ejbCreate() {
		log.debug("WebServiceScreenCallBean created");
	}

	public QDoQueryOutput doQueryJWrapper(QDoQueryInput input) {
		QDoQueryOutput output = new QDoQueryOutput();
		List<String> params = new ArrayList<String>();
		if (input.getInputParamString() != null)
			for (String p : input.getInputParamString().split(";", -1))
				if (!p.trim().isEmpty())
					params.add(p.trim());
		if (params.size() > 2 || params.size() != input.getInputParamCount() || !params.stream().allMatch(p -> p.matches("\\d{1,9}")))
			return error(output, "Screen " + input.getScreenNumber() + " takes up to two numbers (first row, row count), "
					+ input.getInputParamCount() + " announced: " + input.getInputParamString());
		try {
			QResultSet rows = ((QUtilOperations) core(QUtilOperationsHome.JNDI_NAME)).doQuerySimple(
					params.isEmpty() ? 1 : Integer.parseInt(params.get(0)), params.size() < 2 ? 0 : Integer.parseInt(params.get(1)),
					QUERY_PREFIX + input.getScreenNumber());
			output.setResultCode(rows.getResultCode());
			output.setErrorMessage(rows.getErrorMessage());
			List list = rows.getResultSet() instanceof List ? (List) rows.getResultSet() : new ArrayList();
			StringBuilder text = new StringBuilder();
			for (Object row : list) {
				StringBuilder values = new StringBuilder();
				for (Map.Entry e : new TreeMap<Object, Object>((Map) row).entrySet())
					values.append(values.length() == 0 ? "" : ";").append(e.getKey()).append('=').append(e.getValue());
				text.append(text.length() == 0 ? "" : "|").append(values);
			}
			output.setOutputParamCount(list.size());
			output.setOutputParamString(text.toString());
			return output;
		} catch (Exception e) {
			log.error("doQueryJWrapper of screen " + input.getScreenNumber() + " failed: " + message(e));
			return error(output, message(e));
		}
	}

	private static QDoQueryOutput error(QDoQueryOutput output, String message) {
		output.setResultCode(QResultSet.QUERYRESULT_ERROR);
		output.setErrorMessage(message);
		return output;
	}
}
