// The start: does PhoneGap's part for StartupPlugin and prints what came back.
// Run: mvn -B test -Dtest=StartupPluginExample -Dactions=hideStartupScreen,hideLoadingDialog
package de.calletix.phonegap.plugin.startup;

import com.phonegap.DroidGap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs under Robolectric so the Android activity and looper classes work on the JVM, using one
 * test method as the entry point.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPluginExample {
	@Test
	public void run() {
		// setupActivity drives the activity through onCreate, so the startup view and the loading
		// dialog both exist and are showing before any action runs.
		DroidGap droidGap = Robolectric.setupActivity(DroidGap.class);
		StartupPlugin plugin = new StartupPlugin();
		plugin.ctx = droidGap;
		// The actions property must be set, or getProperty gives null and split throws; names are
		// split on bare commas with no trimming.
		for (String action : System.getProperty("actions").split(",")) {
			// The status is read straight from execute, before the looper runs, so it is what the
			// plugin returns at once and not the later effect.
			String line = action + ": synch " + plugin.isSynch(action) + ", " + plugin.execute(action, null, "1").getStatus();
			// Runs the work posted to the main looper, so the printed view and dialog state
			// includes what the plugin scheduled.
			ShadowLooper.idleMainLooper();
			System.out.println(line + ", startup view " + (droidGap.getStartupView().isShown() ? "visible" : "gone") + ", loading dialog "
					+ (droidGap.getLoadingDialog().isShowing() ? "shows" : "dismissed"));
		}
	}
}
