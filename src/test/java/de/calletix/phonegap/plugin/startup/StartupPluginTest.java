/*
 * Checks StartupPlugin against the stub DroidGap under Robolectric. JUnit builds a new instance
 * per test, so each test gets a fresh activity with the startup view and dialog showing, wired
 * into the plugin through ctx. Each test runs one action, checks the status execute returned, then
 * drains the main looper where the delayed effect matters.
 */
package de.calletix.phonegap.plugin.startup;

import static de.calletix.phonegap.plugin.startup.StartupPlugin.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import com.phonegap.DroidGap;
import com.phonegap.api.PluginResult.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupPluginTest {
	private final DroidGap droidGap = Robolectric.setupActivity(DroidGap.class);
	private final StartupPlugin plugin = new StartupPlugin();
	{
		// Runs after the field initializers above, so the plugin and activity already exist.
		plugin.ctx = droidGap;
	}

	private Status run(String action) {
		return plugin.execute(action, null, "1").getStatus();
	}

	@Test
	public void onlyHideStartupScreenIsSynch() {
		assertTrue(plugin.isSynch(HIDE_STARTUP_SCREEN));
		assertFalse(plugin.isSynch(HIDE_LOADING_DIALOG));
	}

	@Test
	public void noContextAnswersError() {
		plugin.ctx = null;
		// With no context the plugin answers ERROR rather than throwing.
		assertEquals(Status.ERROR, run(HIDE_LOADING_DIALOG));
	}

	@Test
	public void hideStartupScreenHoldsThenFadesToGone() {
		long start = SystemClock.uptimeMillis();
		assertEquals(Status.NO_RESULT, run(HIDE_STARTUP_SCREEN));
		// Still shown right after execute, so the hiding is posted and not done in the call.
		assertTrue(droidGap.getStartupView().isShown());
		ShadowLooper.idleMainLooper();
		// Idling moved the clock at least 2250 ms, covering the hold before the view fades and
		// goes.
		assertTrue(SystemClock.uptimeMillis() - start >= 2250);
		assertFalse(droidGap.getStartupView().isShown());
		assertTrue(droidGap.getLoadingDialog().isShowing());
	}

	@Test
	public void hideLoadingDialogDismissesOnlyTheDialog() {
		assertEquals(Status.NO_RESULT, run(HIDE_LOADING_DIALOG));
		// Checked without idling the looper, so the dismissal has already happened when execute
		// returns.
		assertFalse(droidGap.getLoadingDialog().isShowing());
		assertTrue(droidGap.getStartupView().isShown());
	}

	@Test
	public void unknownActionAndMissingDialogChangeNothing() {
		// An unknown action still gives NO_RESULT, not ERROR.
		assertEquals(Status.NO_RESULT, run("unknownAction"));
		ShadowLooper.idleMainLooper();
		assertTrue(droidGap.getLoadingDialog().isShowing());
		assertTrue(droidGap.getStartupView().isShown());
		// buildActivity().get() skips onCreate, so this context has no loading dialog, and the
		// action must still answer NO_RESULT.
		plugin.ctx = Robolectric.buildActivity(DroidGap.class).get();
		assertEquals(Status.NO_RESULT, run(HIDE_LOADING_DIALOG));
	}
}
