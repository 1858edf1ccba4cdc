// Stand-in for PhoneGap's plugin result.
package com.phonegap.api;

public class PluginResult {
	/**
	 * Only two statuses here; PhoneGap's own enum also has OK, INVALID_ACTION, JSON_EXCEPTION and
	 * others.
	 */
	public enum Status { NO_RESULT, ERROR }

	private final Status status;

	public PluginResult(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
