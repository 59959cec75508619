/*
 * Binds seven buttons of the set layout to SetTouchListener instances of kinds 0 through 6: share,
 * store, mail and the four page links. The tests expect the share and store intents to carry the
 * package name kept in storeId, and the page buttons to open the four URL fields.
 */
package com.Valrolio.timedurationcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.ui.SetTouchListener;

/**
 * The about screen: share, store, mail and four web page buttons, each handled by a
 * SetTouchListener of its own kind.
 */
public class Set extends Activity {
    public RelativeLayout shareButton, moreAppsButton, mailButton, faceButton, twitButton, tubeButton, paintButton;
    public String storeId;
    public String faceUrl = "https://www.facebook.com/";
    public String twitUrl = "https://twitter.com/";
    public String tubeUrl = "https://www.youtube.com/";
    public String paintUrl = "https://play.google.com/store/apps";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);
        // storeId is read from the installed package, so store links follow whatever package this
        // build is.
        storeId = getPackageName();

        shareButton = (RelativeLayout) findViewById(R.id.layshare);
        moreAppsButton = (RelativeLayout) findViewById(R.id.layads);
        mailButton = (RelativeLayout) findViewById(R.id.laymail);
        faceButton = (RelativeLayout) findViewById(R.id.layface);
        twitButton = (RelativeLayout) findViewById(R.id.laytwit);
        tubeButton = (RelativeLayout) findViewById(R.id.laytube);
        paintButton = (RelativeLayout) findViewById(R.id.laypaint);

        // Only the kind number picks each listener's action, so changing a number here changes
        // what that button does.
        shareButton.setOnTouchListener(new SetTouchListener(this, 0));
        moreAppsButton.setOnTouchListener(new SetTouchListener(this, 1));
        mailButton.setOnTouchListener(new SetTouchListener(this, 2));
        faceButton.setOnTouchListener(new SetTouchListener(this, 3));
        twitButton.setOnTouchListener(new SetTouchListener(this, 4));
        tubeButton.setOnTouchListener(new SetTouchListener(this, 5));
        paintButton.setOnTouchListener(new SetTouchListener(this, 6));
    }
}
