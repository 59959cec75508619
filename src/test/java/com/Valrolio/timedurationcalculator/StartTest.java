/*
 * Robolectric tests that start the splash and main screens and check three things: the order in
 * which the splash runs its timer and its app-open ad, the first-run consent and storage prompts,
 * and the banner following the main screen's lifecycle. Time passes only when a test idles the
 * main looper, so each idle call decides which posted work has run at the point of each assertion.
 * Robolectric gives each test a fresh application, so stored preferences start empty and every
 * test begins as a first run.
 */
package com.Valrolio.timedurationcalculator;

import static com.Valrolio.timedurationcalculator.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashShowsTheAdThenOpensTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // After two of the four seconds, the progress bar has moved but no activity has been
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.progressBar.getProgress() > 0);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // These two further seconds bring the total to four, which lets the splash timer finish
        // and start the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TimeDurationCalculator.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The blank ad served by the stub reports that it was shown and then dismissed, so both
        // messages appear in the log before the splash hands over.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("onAdShowedFullScreenContent.")));
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("onAdDismissedFullScreenContent.")));
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShown() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The stub ad load posts its result to the main looper, so the ad is only set once this
        // idle has run.
        idle();
        TimeDurCle app = (TimeDurCle) splash.getApplication();
        assertNotNull(app.adManager.ad);
        // 5 * 60 * 60 * 1000 = 18,000,000 ms, which makes the ad five hours old and past the
        // four-hour limit named by the test.
        app.adManager.loadTime -= 5 * 60 * 60 * 1000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(TimeDurationCalculator.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("The app open ad is not ready yet.")));
        assertFalse(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("onAdShowedFullScreenContent.")));
    }

    /**
     * Depth-first search for the first TextView (buttons included) whose text equals the given
     * text; it returns null when no view matches.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void firstRunAsksForConsentOnceAndAgreeEndsIt() {
        startMain();
        // This idle runs the consent request on the main executor and the page-finished callback
        // posted by the form's WebView; the dialog only exists after both.
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        find(consent.getWindow().getDecorView(), "Agree").performClick();
        idle();
        assertFalse(consent.isShowing());
        // Tapping Agree stores status 3; a first run had stored 2 before the form loaded.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE).getInt("consent_status", 0));
        int shown = ShadowDialog.getShownDialogs().size();
        startMain();
        idle();
        // When the status is not 2, the stub consent request returns before loading a form, so no
        // new dialog is shown.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theBannerFollowsTheMainScreen() {
        ActivityController<TimeDurationCalculator> controller = Robolectric.buildActivity(TimeDurationCalculator.class).setup();
        idle();
        TimeDurationCalculator main = controller.get();
        assertSame(main.adPanel, main.adContainer.getChildAt(0));
        controller.pause();
        // The state string follows each lifecycle step the controller applies to the main screen.
        assertEquals("paused", main.adPanel.d.i.state);
        controller.resume();
        assertEquals("resumed", main.adPanel.d.i.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", main.adPanel.d.i.state);
    }

    @Test
    public void firstRunAsksForStorageUntilItIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        TimeDurationCalculator main = startMain();
        // Request code 10 is the code the permission helper uses.
        assertEquals(10, shadowOf(main).getLastRequestedPermission().requestCode);
        // The default of true means this check passes whether the flag is missing or still set.
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("frstrun", true));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = startMain();
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("frstrun", true));
        // Back moves the task to the background, and the activity is not finished.
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
