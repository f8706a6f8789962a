// Stand-in for the old JSSE provider class com.sun.net.ssl.internal.ssl.Provider (gone from Java 17): it carries JSSE's name, so adding it leaves the JDK's own JSSE provider in charge.
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {
	private static final long serialVersionUID = 1L;

	public Provider() {
		super("SunJSSE", System.getProperty("java.specification.version"), "JSSE provider (served by the JDK)");
	}
}
