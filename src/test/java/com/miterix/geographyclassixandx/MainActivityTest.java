/*
 * Robolectric tests for the launcher screen and the rate prompt it triggers. Each launch() builds
 * a fresh MainActivity and reports whether a new dialog appeared. promptAfterADay chains launches,
 * shifting the stored first-launch time, until the prompt appears. click lets queued button
 * handlers run before the test checks started intents or a later launch.
 */
package com.miterix.geographyclassixandx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected store deep link; WEB is the address expected when nothing handles this one.
     */
    private static final String MARKET = "market://details?id=com.miterix.geographyclassixandx";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.miterix.geographyclassixandx";

    private MainActivity activity;

    /** Launches the app from the launcher and returns the rate dialog that this launch showed, if any. */
    private AlertDialog launch() {
        Dialog before = ShadowDialog.getLatestDialog();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Comparing with the dialog seen before keeps an earlier launch's dialog from being taken
        // for a new one.
        return latest == before ? null : (AlertDialog) latest;
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Until the looper idles, the button handler has not run, so no started intent or
        // preference change would be visible yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** AppRater reads the wall clock, so the day is taken off the stored first launch instead. */
    private void aDayPasses() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_rater", 0);
        // Moves the stored timestamp back by 86,400,000 ms (24 × 60 × 60 × 1000) instead of
        // waiting; commit writes synchronously, so the next launch reads the new value.
        prefs.edit().putLong("date_first_launch", prefs.getLong("date_first_launch", 0) - 24 * 60 * 60 * 1000).commit();
    }

    /** No prompt on the first three launches within a day; the next one, a day on, brings it. */
    private AlertDialog promptAfterADay() {
        assertNull(launch());
        assertNull(launch());
        assertNull(launch());
        aDayPasses();
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void launcherListsBothClassesAndOpensEach() {
        launch();
        ListView list = activity.findViewById(R.id.lv_list);
        Class<?>[] screens = {ClassIX.class, Bharatbarsha.class};
        int[] names = {R.string.nabam_shreni, R.string.dasham_shreni};
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(activity.getString(names[i]),
                    ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
            shadowOf(list).performItemClick(i);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateOpensTheStoreAndStopsThePrompt() {
        AlertDialog dialog = promptAfterADay();
        assertEquals("Rate and Review",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
        assertFalse(dialog.isShowing());
        // The rating choice must persist, so the very next launch stays silent.
        assertNull(launch());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        AlertDialog dialog = promptAfterADay();
        // With checkActivities on, startActivity fails for intents that nothing resolves, so the
        // market link fails and only the registered web intent can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(WEB, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noThanksStopsThePromptAndLaterStartsTheCountOver() {
        // The neutral button must reset the count, or the three silent launches inside the second
        // promptAfterADay would not hold.
        click(promptAfterADay(), AlertDialog.BUTTON_NEUTRAL);
        // After "Later" a launch is the first again, however long ago the first one was.
        assertNull(launch());
        click(promptAfterADay(), AlertDialog.BUTTON_NEGATIVE);
        // Shifting the first launch back again still brings no prompt, so the negative button
        // stops it for good.
        aDayPasses();
        assertNull(launch());
    }
}
