// Stand-in for the JAX-WS runtime's client port proxy of the generated com.ralvetro.jaxwsclient clients: keeps the request context and handler chain, and hands each call to the in-process service.
package com.ralvetro.jaxwsclient;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;

public class InProcessPort implements InvocationHandler {
	private static final String SOAP11_HTTP_BINDING = "http://schemas.xmlsoap.org/wsdl/soap/http";

	private final Object service;
	private final Map<String, Object> requestContext = new HashMap<String, Object>();
	private final Map<String, Object> responseContext = new HashMap<String, Object>();
	private final List<Handler> handlerChain = new ArrayList<Handler>();
	private final Binding binding = new Binding() {
		public List<Handler> getHandlerChain() {
			return new ArrayList<Handler>(handlerChain);
		}

		public void setHandlerChain(List<Handler> chain) {
			handlerChain.clear();
			handlerChain.addAll(chain);
		}

		public String getBindingID() {
			return SOAP11_HTTP_BINDING;
		}
	};

	private InProcessPort(Object service, String endpointAddress) {
		this.service = service;
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
	}

	/**
	 * A port of the given type, also a BindingProvider, whose operations run on service (which
	 * implements portType). The endpoint address is the WSDL location without its query.
	 */
	public static <T> T create(Class<T> portType, T service, java.net.URL wsdlLocation) {
		String address = wsdlLocation.toExternalForm();
		int query = address.indexOf('?');
		if (query >= 0) {
			address = address.substring(0, query);
		}
		return portType.cast(Proxy.newProxyInstance(portType.getClassLoader(), new Class<?>[] { portType, BindingProvider.class },
				new InProcessPort(service, address)));
	}

	/**
	 * Calls go straight to the service object: the handler chain is never run and the endpoint
	 * address in the request context is not used, whereas a JAX-WS port sends each call through
	 * its handlers to that address.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (method.getDeclaringClass() == Object.class) {
			if ("equals".equals(name)) {
				return proxy == args[0];
			}
			if ("hashCode".equals(name)) {
				return System.identityHashCode(proxy);
			}
			return "port of " + service.getClass().getName() + " at " + requestContext.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
		}
		if (method.getDeclaringClass() == BindingProvider.class) {
			if ("getRequestContext".equals(name)) {
				return requestContext;
			}
			if ("getResponseContext".equals(name)) {
				return responseContext;
			}
			if ("getBinding".equals(name)) {
				return binding;
			}
			// getEndpointReference throws here, unlike JAX-WS, which returns a reference for the
			// port.
			throw new WebServiceException(name + " is not offered by the in-process port");
		}
		try {
			return method.invoke(service, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
