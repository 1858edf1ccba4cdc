// Stand-in for PhoneGap's activity: shows a startup view and a loading dialog.
package com.phonegap;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class DroidGap extends Activity {
	private View startupView;
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A plain blue View, where PhoneGap's activity hosts a WebView.
		startupView = new View(this);
		startupView.setBackgroundColor(Color.BLUE);
		setContentView(startupView);
		loadingDialog = new Dialog(this);
		loadingDialog.show();
	}

	public View getStartupView() {
		return startupView;
	}

	public Dialog getLoadingDialog() {
		return loadingDialog;
	}
}
