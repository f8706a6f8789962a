// Stand-in for the Tibco adapter SDK's MApp: checks the adapter's properties and runs its initialization and termination hooks; no Tibco bus is joined.
package com.tibco.sdk;

public abstract class MApp {
	private final MAppProperties properties;
	private boolean running;

	protected MApp(MAppProperties properties) {
		this.properties = properties;
	}

	protected abstract void onInitialization() throws MException;

	protected abstract void onTermination() throws MException;

	/** Fails as the SDK does when the adapter has no name, configuration or repository to start from. */
	public synchronized void start() throws MException {
		if (running) {
			throw new MException("Adapter " + properties.getAppName() + " is already running");
		}
		if (isBlank(properties.getAppName()) || isBlank(properties.getConfigUrl())) {
			throw new MException("Adapter name and configuration URL are required");
		}
		if (isBlank(properties.getRepoUrl()) || properties.getRepoUrl().indexOf("://") < 0) {
			throw new MException("Invalid repository URL: " + properties.getRepoUrl());
		}
		onInitialization();
		running = true;
	}

	public synchronized void stop() throws MException {
		if (running) {
			running = false;
			onTermination();
		}
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
