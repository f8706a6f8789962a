// Stand-in for the ESB check-order SOAP binding in front of Siebel orders: answers runProcess from the orders it holds in memory, filtered by the request's search specs.
package com.esb.www.xml.namespace;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL.Tcorderlineitemsol;
import tr.com.sysabex.www.xml.OM1.TCIOCheckOrderOL.Tcorderol;

/**
 * Search specs are ANDed conditions of the forms [Field] = 'value' and InList([Field], 'a,b'),
 * optionally inside EXISTS(...). Order fields: TCOperationType, TCDealerCode, TCTSNCode,
 * TCAgentCode, Updated; line item fields: Service Id, Status (on an order spec they match when
 * some line item matches); any other field matches nothing. Error code "0" is success.
 */
public class __soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub extends org.apache.axis.client.Stub {

	private static final Pattern EQUALS = Pattern.compile("\\[([^\\]]+)\\]\\s*=\\s*'([^']*)'");
	private static final Pattern IN_LIST = Pattern.compile("InList\\(\\[([^\\]]+)\\],\\s*'([^']*)'\\)");
	private static final Pattern UNSUPPORTED = Pattern.compile("(?i)\\bOR\\b|\\bNOT\\b|<|>|LIKE");

	private static final List<Tcorderol> orders = new CopyOnWriteArrayList<Tcorderol>();

	public __soap_BO_IntegrationInfrastructure_LGC_TO_SBL_CheckOrder_ABCS_RS_TCWFCheckOrderInStub(URL endpointURL, javax.xml.rpc.Service service) {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	/** Records an order, with its line items, as Siebel holds it. */
	public static void addOrder(Tcorderol order) {
		orders.add(order);
	}

	public static void clearOrders() {
		orders.clear();
	}

	/**
	 * Answers from the orders held in memory, which addOrder shares across every instance; no SOAP
	 * request goes to the endpoint, as it would from a generated Axis stub, so the address and any
	 * timeout set on the stub have no effect.
	 */
	public RunProcess_Output runProcess(RunProcess_Input input) throws RemoteException {
		RunProcess_Output output = new RunProcess_Output();
		if (input == null || isBlank(input.getOperation_Code()) || isBlank(input.getSystem_Id())) {
			return error(output, "Operation code and system id are required");
		}
		Tcorderol[] queries = input.getListOfTciocheckorderol();
		if (queries == null || queries.length == 0) {
			return error(output, "No order query given");
		}
		List<Tcorderol> found = new ArrayList<Tcorderol>();
		for (Tcorderol query : queries) {
			List<String[]> orderSpec = parse(query.getSearchspec());
			if (orderSpec == null) {
				return error(output, "Unsupported search spec: " + query.getSearchspec());
			}
			List<String[]> lineSpec = new ArrayList<String[]>();
			if (query.getListOfTcorderlineitemsol() != null) {
				for (Tcorderlineitemsol lineQuery : query.getListOfTcorderlineitemsol()) {
					List<String[]> spec = parse(lineQuery.getSearchspec());
					if (spec == null) {
						return error(output, "Unsupported search spec: " + lineQuery.getSearchspec());
					}
					lineSpec.addAll(spec);
				}
			}
			for (Tcorderol order : orders) {
				if (orderMatches(order, orderSpec)) {
					found.add(copyWithLines(order, lineSpec));
				}
			}
		}
		output.setError_spcCode("0");
		output.setError_spcMessage("");
		output.setListOfTciocheckorderol(found.toArray(new Tcorderol[found.size()]));
		return output;
	}

	private static RunProcess_Output error(RunProcess_Output output, String message) {
		output.setError_spcCode("1");
		output.setError_spcMessage(message);
		return output;
	}

	/** Each condition is {field, allowed values...}; null when the spec has a form this stand-in does not read. */
	private static List<String[]> parse(String spec) {
		List<String[]> conditions = new ArrayList<String[]>();
		if (isBlank(spec)) {
			return conditions;
		}
		if (UNSUPPORTED.matcher(spec).find()) {
			return null;
		}
		Matcher m = IN_LIST.matcher(spec);
		while (m.find()) {
			String[] values = m.group(2).split(",");
			String[] condition = new String[values.length + 1];
			condition[0] = m.group(1).trim();
			for (int i = 0; i < values.length; i++) {
				condition[i + 1] = values[i].trim();
			}
			conditions.add(condition);
		}
		m = EQUALS.matcher(spec);
		while (m.find()) {
			conditions.add(new String[] { m.group(1).trim(), m.group(2) });
		}
		return conditions.isEmpty() ? null : conditions;
	}

	private static boolean orderMatches(Tcorderol order, List<String[]> spec) {
		for (String[] condition : spec) {
			if (isLineField(condition[0])) {
				boolean any = false;
				if (order.getListOfTcorderlineitemsol() != null) {
					for (Tcorderlineitemsol line : order.getListOfTcorderlineitemsol()) {
						any |= allowed(condition, lineField(line, condition[0]));
					}
				}
				if (!any) {
					return false;
				}
			} else if (!allowed(condition, orderField(order, condition[0]))) {
				return false;
			}
		}
		return true;
	}

	private static Tcorderol copyWithLines(Tcorderol order, List<String[]> lineSpec) {
		Tcorderol copy = new Tcorderol();
		copy.setUpdated(order.getUpdated());
		copy.setTCDealerCode(order.getTCDealerCode());
		copy.setTCTSNCode(order.getTCTSNCode());
		copy.setTCAgentCode(order.getTCAgentCode());
		copy.setTCOperationType(order.getTCOperationType());
		List<Tcorderlineitemsol> lines = new ArrayList<Tcorderlineitemsol>();
		if (order.getListOfTcorderlineitemsol() != null) {
			for (Tcorderlineitemsol line : order.getListOfTcorderlineitemsol()) {
				boolean keep = true;
				for (String[] condition : lineSpec) {
					keep &= allowed(condition, lineField(line, condition[0]));
				}
				if (keep) {
					lines.add(line);
				}
			}
		}
		copy.setListOfTcorderlineitemsol(lines.toArray(new Tcorderlineitemsol[lines.size()]));
		return copy;
	}

	private static boolean allowed(String[] condition, String value) {
		for (int i = 1; i < condition.length; i++) {
			if (condition[i].equals(value)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isLineField(String field) {
		return "Service Id".equals(field) || "Status".equals(field);
	}

	private static String lineField(Tcorderlineitemsol line, String field) {
		if ("Service Id".equals(field)) {
			return line.getServiceId();
		}
		if ("Status".equals(field)) {
			return line.getStatus();
		}
		return null;
	}

	private static String orderField(Tcorderol order, String field) {
		if ("TCOperationType".equals(field)) {
			return order.getTCOperationType();
		} else if ("TCDealerCode".equals(field)) {
			return order.getTCDealerCode();
		} else if ("TCTSNCode".equals(field)) {
			return order.getTCTSNCode();
		} else if ("TCAgentCode".equals(field)) {
			return order.getTCAgentCode();
		} else if ("Updated".equals(field)) {
			return order.getUpdated();
		}
		return null;
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
