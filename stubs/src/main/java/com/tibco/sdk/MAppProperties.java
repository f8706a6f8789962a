// Stand-in for the Tibco adapter SDK's MAppProperties: the name, version, configuration and repository an adapter starts with.
package com.tibco.sdk;

public class MAppProperties {
	private final String appName;
	private final String appVersion;
	private final String appInfo;
	private final String configUrl;
	private final String repoUrl;
	private final String[] commandLineArgs;

	public MAppProperties(String appName, String appVersion, String appInfo, String configUrl, String repoUrl,
			String[] commandLineArgs) {
		this.appName = appName;
		this.appVersion = appVersion;
		this.appInfo = appInfo;
		this.configUrl = configUrl;
		this.repoUrl = repoUrl;
		this.commandLineArgs = commandLineArgs;
	}

	public String getAppName() {
		return appName;
	}

	public String getConfigUrl() {
		return configUrl;
	}

	public String getRepoUrl() {
		return repoUrl;
	}
}
