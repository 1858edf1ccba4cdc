/*
 * Handles two commands from the web side that remove the host DroidGap activity's startup screen
 * and loading dialog. The startup screen goes through two chained alpha animations: a one-second
 * animation that keeps it fully opaque, then a 1250 ms fade to transparent whose end listener sets
 * the view to GONE. The loading dialog is dismissed at once when one exists. Hiding the startup
 * screen is reported as synchronous.
 */
package de.calletix.phonegap.plugin.startup;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.phonegap.DroidGap;
import com.phonegap.api.Plugin;
import com.phonegap.api.PluginResult;
import com.phonegap.api.PluginResult.Status;

import org.json.JSONArray;

/**
 * Callback plugin to hide startup screen and loading dialog.
 */
public class StartupPlugin extends Plugin {
    /**
     * Action to hide startup screen.
     */
    public static final String HIDE_STARTUP_SCREEN = "hideStartupScreen";
    /**
     * Action to hide loading dialog.
     */
    public static final String HIDE_LOADING_DIALOG = "hideLoadingDialog";

	/**
	 * Executes the request.
	 * 
	 * @see com.phonegap.api.Plugin#execute(java.lang.String, org.json.JSONArray,
	 *      java.lang.String)
	 */
	@Override
	public PluginResult execute(final String action, final JSONArray args, final String callbackId) {
		final DroidGap droidGap = (DroidGap) this.ctx;
		PluginResult result;
		// A null context gives an ERROR result, and nothing is hidden.
		if (droidGap == null) {
			result = new PluginResult(Status.ERROR);
	    } else {
	    	if (action.equals(HIDE_STARTUP_SCREEN)) {
		    	// Going from alpha 1 to alpha 1 changes nothing visible; it only delays the fade,
		    	// so the screen stays fully shown for 1000 ms first.
		    	final Animation beAlive = new AlphaAnimation(1, 1);
		        beAlive.setDuration(1000);
		        beAlive.setAnimationListener(new AnimationListener() {
		            public void onAnimationRepeat(Animation animation) { }
		            public void onAnimationStart(Animation animation) { }
		            public void onAnimationEnd(Animation animation) {
		                final Animation disappear = new AlphaAnimation(1, 0);
		                disappear.setDuration(1250);
		                disappear.setAnimationListener(new AnimationListener() {
		                    public void onAnimationStart(Animation animation) { }
		                    public void onAnimationRepeat(Animation animation) { }
		                    public void onAnimationEnd(Animation animation) {
		                    	// Setting GONE keeps the view hidden once the fade ends, because
		                    	// the animation does not keep its final transparency.
		                    	droidGap.getStartupView().setVisibility(View.GONE);
		                    }
		                });
		                droidGap.getStartupView().startAnimation(disappear);
		            }
		        });
		        droidGap.getStartupView().startAnimation(beAlive);
	    	}
	    	// The two checks are separate ifs, so an unrecognised action matches neither and still
	    	// returns NO_RESULT.
	    	if (action.equals(HIDE_LOADING_DIALOG)) {
	    		Dialog dialog = droidGap.getLoadingDialog();
	    		if (dialog != null) dialog.dismiss();
	    	}
	        result = new PluginResult(Status.NO_RESULT);
	    }
	    return result;
	}

	/**
     * Identifies if action to be executed returns a value and should be run
     * synchronously.
     * 
     * @see com.phonegap.api.Plugin#isSynch(java.lang.String)
     */
	@Override
	public boolean isSynch(String action) {
		// Any other action uses the base class's answer.
		return action.equals(HIDE_STARTUP_SCREEN) || super.isSynch(action);
	}

}
