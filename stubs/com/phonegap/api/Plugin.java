// Stand-in for PhoneGap's plugin base class.
package com.phonegap.api;

import android.content.Context;
import org.json.JSONArray;

public abstract class Plugin {
	public Context ctx;

	public abstract PluginResult execute(String action, JSONArray args, String callbackId);

	public boolean isSynch(String action) {
		return false;
	}
}
