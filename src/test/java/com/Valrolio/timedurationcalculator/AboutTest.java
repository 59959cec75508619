/*
 * Robolectric tests of the about screen. Each test starts the main screen, taps its about button,
 * builds Set from the intent that tap started, taps one button and checks the next intent the
 * activity started. Only the intents are inspected, so nothing is actually shared, mailed or
 * opened.
 */
package com.Valrolio.timedurationcalculator;

import static com.Valrolio.timedurationcalculator.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Asserts that the about button targets Set, then builds Set from that same intent so it runs
     * through create, start and resume.
     */
    private static Set open() {
        TimeDurationCalculator main = startMain();
        tap(main.abbLayout);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(Set.class.getName(), about.getComponent().getClassName());
        return Robolectric.buildActivity(Set.class, about).setup().get();
    }

    private static Intent tapAndGet(Set set, View button) {
        tap(button);
        // getNextStartedActivity consumes the intent, so each tap is checked against the intent it
        // started and nothing earlier.
        return shadowOf(set).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheStoreLink() {
        Set set = open();
        Intent chooser = tapAndGet(set, set.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, so the real send intent sits inside EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.Valrolio.timedurationcalculator", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeOpensTheMarketOrElseTheWebPage() {
        Set set = open();
        // By default the shadow accepts any started intent, so the first tap yields the store-app
        // URI.
        assertEquals(Uri.parse("market://details?id=com.Valrolio.timedurationcalculator"), tapAndGet(set, set.moreAppsButton).getData());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Valrolio.timedurationcalculator"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(set.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With a browser registered only for the web URI and checkActivities on, starting an
        // intent that nothing handles fails, so the second tap must fall back to the web page.
        shadowOf(set.getApplication()).checkActivities(true);
        assertEquals(web.getData(), tapAndGet(set, set.moreAppsButton).getData());
    }

    @Test
    public void mailStartsAMessageToTheDeveloper() {
        Set set = open();
        Intent chooser = tapAndGet(set, set.mailButton);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the scheme is checked, so the address itself can change without breaking the test.
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void pageButtonsOpenTheirLinks() {
        Set set = open();
        View[] buttons = {set.faceButton, set.twitButton, set.tubeButton, set.paintButton};
        String[] links = {set.faceUrl, set.twitUrl, set.tubeUrl, set.paintUrl};
        // Buttons and links are paired by index.
        for (int i = 0; i < buttons.length; i++) {
            Intent view = tapAndGet(set, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(links[i]), view.getData());
        }
    }
}
