/*
 * Shows the list of duration rows stored in table TabDtCd and wires the screen's buttons, the list
 * and a sliding panel to handler objects that receive this activity. On first run it requests any
 * missing permission from the permissions field. It also starts a consent request and ad setup.
 * refreshList rebuilds the list from the database in onCreate and again in every onStart, and the
 * selected list decides whether the delete button is enabled.
 */
package com.Valrolio.timedurationcalculator;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.appcompat.widget.p3;

import app.ui.AdsInitListener;
import app.ui.ConsentFormListener;
import app.ui.DurationListAdapter;
import app.ui.Info;
import app.ui.ItemClickListener;
import app.ui.ItemLongClickListener;
import app.ui.PanelRunnable;
import app.ui.TouchListener;

import c1.k_2;

import data.DbAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Executor;

import l2.e3_2;

import o2.d_2;
import o2.f0_2;
import o2.i_2;
import o2.j0_2;
import o2.j_2;
import o2.k0_2;
import o2.m_2;
import o2.n_2;
import o2.o_2;
import o2.z_2;

import p1.g_2;

import v1.e1_2;

public class TimeDurationCalculator extends Activity {

	/**
	 * Created together with the activity and shared by every method here; each query opens it,
	 * reads through helper and closes the database again.
	 */
	public final DbAdapter dbAdapter = new DbAdapter(this);
	public RelativeLayout abbLayout, addLayout, settingsLayout, noteLayout, atzLayout, deleteLayout, openLayout, saveLayout, toolsLayout, menuLayout, panelLayout, dbLayout, listLayout, slideLayout, slideAllLayout;
	public TimeDurationCalculator activity;
	public Info info;
	public ListView itemList;
	public ListView listView;
	/**
	 * After refreshList this is the same ArrayList object as dbAdapter.rows and the current
	 * adapter's data, not a copy.
	 */
	public ArrayList rows = new ArrayList();
	public TextView noteOutput;
	public String noteInput, noteText, nameText, tempText, dateText, startText, endText, emptyText = "", blankText = "";
	public HashMap selectedItem;
	public Dialog saveDialog, shareDialog, dbDialog;
	public Dialog codeDialog, editDialog, monthDialog;
	public EditText nameInput, timeInput, dateInput, startInput, endInput;
	public EditText eventNameEdit, monthEdit, dayEdit, yearEdit, noteEdit, nameEdit;
	public RelativeLayout validateButton, pickButton, nameConfirmButton;
	public SharedPreferences.Editor prefEditor;
	public static String importMsg, saveMsg, deleteFileMsg, deleteConfirmMsg, shareText;
	public Handler handler;
	public PanelRunnable panelRunnable;
	public Calendar calendar;
	public SimpleDateFormat dateFormat;
	public String currentText;
	public String selectedNote, selectedId, selectedCode, selectedName, selectedImage, editedName, eventName, image;
	public long timeInMillis;
	public boolean isChecked;
	public FrameLayout adContainer;
	public g_2 adPanel;
	public k0_2 consentManager;
	public Boolean slideVisible = Boolean.TRUE;
	public boolean editing = false;

	@Override
	public final void onStart() {
		super.onStart();

		// reload the list in case anything has changed.
		refreshList();
	}

	@Override
	public final void onDestroy() {
		// Each lifecycle hook reaches through adPanel.d to its i object and, only when both exist,
		// calls a different method on it. A RemoteException goes to e3_2.g instead of being
		// thrown, so super is still reached.
		if(this.adPanel != null){
			final p1.i_2 holder = this.adPanel;
			final e1_2 core = holder.d;

			try {
				final v1.z_2 adv = core.i;
				if (adv != null) {
					adv.K();
				}
			} catch (final RemoteException e) {
				e3_2.g(e);
			}
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		if(this.adPanel != null){
			final p1.i_2 holder = this.adPanel;
			final e1_2 core = holder.d;

			try {
				final v1.z_2 adv = core.i;
				if (adv != null) {
					adv.B();
				}
			} catch (final RemoteException e) {
				e3_2.g(e);
			}
		}
		// Pause and destroy call super after the adPanel step, while onResume calls super first.
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if(this.adPanel != null){
			final p1.i_2 holder = this.adPanel;
			final e1_2 core = holder.d;

			try {
				final v1.z_2 adv = core.i;
				if (adv != null) {
					adv.p();
				}
			} catch (final RemoteException e) {
				e3_2.g(e);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form1);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		activity = this;

		// Layout
		addLayout = (RelativeLayout) findViewById(R.id.layadd);
		settingsLayout = (RelativeLayout) findViewById(R.id.layset);
		slideLayout = (RelativeLayout) findViewById(R.id.layslid);
		slideAllLayout = (RelativeLayout) findViewById(R.id.layslidall);
		noteLayout = (RelativeLayout) findViewById(R.id.laynote);
		listLayout = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		dbLayout = (RelativeLayout) findViewById(R.id.laydb);
		openLayout = (RelativeLayout) findViewById(R.id.layopen);
		saveLayout = (RelativeLayout) findViewById(R.id.laysave);
		abbLayout = (RelativeLayout) findViewById(R.id.layabb);
		deleteLayout = (RelativeLayout) findViewById(R.id.laydel);
		atzLayout = (RelativeLayout) findViewById(R.id.layatz);


		listView = (ListView) findViewById(R.id.listView1);
		noteOutput = (TextView) findViewById(R.id.txtvnoteout);

		// Hide Layout
		noteLayout.setVisibility(View.INVISIBLE);
		dbLayout.setVisibility(View.INVISIBLE);

		SharedPreferences prefs;
		prefs = activity.getSharedPreferences("com.Valrolio.timedurationcalculator", MODE_PRIVATE);       
		// The flag defaults to true, so a fresh install or cleared data counts as first run.
		Boolean firstrun = prefs.getBoolean("frstrun", true);

		if (firstrun == true) {
            ArrayList perms = new ArrayList();

            // The permissions field is declared lower in the class, but field initializers run at
            // construction, so it is already filled here.
            for (String permission : permissions) {
				if (permission == null) {
					throw new NullPointerException("permission must be non-null");
				}
				// Only permissions not yet granted to this process are collected. With the single
				// storage permission, perms ends up holding zero or one entry.
				if (checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) !=
					PackageManager.PERMISSION_GRANTED) {
					perms.add(permission);
				}
			}
          
            // The first-run flag is cleared only when nothing was missing. While a permission is
            // still not granted, every launch repeats the request.
            if (!perms.isEmpty()) {

                String[] perm2s;
                perm2s = (String[]) perms.toArray(new String[perms.size()]);

                // One null or empty entry throws for the whole array before any request is made.
                for (String permission : perm2s) {
                	if (TextUtils.isEmpty(permission)) {
                		throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(perm2s)
                				+ " must not contain null or empty values");
                	}
                }
                if (Build.VERSION.SDK_INT >= 23) {
                	g0.j_2.l(this, perm2s);
                } else if (this instanceof t.b_2) {
                	new Handler(Looper.getMainLooper()).post(new t.a_2(perm2s, this, REQUEST_PERMISSIONS_REQUEST_CODE, 0));
                }
            }
            else {
				prefEditor = activity.getSharedPreferences("com.Valrolio.timedurationcalculator", MODE_PRIVATE).edit();
            	prefEditor.putBoolean("frstrun", false);
            	prefEditor.commit();
            }
        }
		handler = new Handler();
		panelRunnable = new PanelRunnable(this, 0);
		// Showing the panel here also schedules panelRunnable four seconds later.
		setSlideShown(true);

		importMsg = getString(R.string.strdbimprt);
		saveMsg = getString(R.string.strdbsavet);
		getString(R.string.strdbupdated);
		deleteFileMsg = getString(R.string.filedell);
		deleteConfirmMsg = getString(R.string.delconfmsj);
		shareText = getResources().getString(R.string.strshare);
		defaultName = getString(R.string.strevent);
		monthNames = getResources().getStringArray(R.array.monteng);
		defaultDay = getString(R.string.strdd);
		getString(R.string.strmm);
		defaultYear = getString(R.string.stryy);

		refreshList();

		// Reset the image of every stored row to the default one
		dbAdapter.open();
		dbAdapter.database = dbAdapter.helper.getReadableDatabase();
		dbAdapter.rows.clear();
		Cursor cursor = dbAdapter.database.rawQuery("SELECT  * FROM TabDtCd", null);
		if (cursor.moveToFirst()) {
			do {
				dbAdapter.id = cursor.getString(0);
				dbAdapter.name = cursor.getString(1);
				dbAdapter.code = cursor.getString(2);
				dbAdapter.note = cursor.getString(3);
				// The drawable's integer resource id is stored as text in Img; refreshList reads
				// it back with getString(4).
				String img = String.valueOf(R.drawable.sel0);
				dbAdapter.image = img;
				String id = dbAdapter.id;
				String name = dbAdapter.name;
				String tCode = dbAdapter.code;
				String note = dbAdapter.note;
				// Name, TCode and Note are written back unchanged, so only Img really changes. For
				// a row with ID 3 the where clause is "ID = 3".
				ContentValues values = new ContentValues();
				values.put("Name", name);
				values.put("TCode", tCode);
				values.put("Note", note);
				values.put("Img", img);
				dbAdapter.database.update("TabDtCd", values, "ID = " + id, null);
			} while (cursor.moveToNext());
		}
		cursor.close();
		dbAdapter.database.close();

		// Both buttons start disabled with their greyed backgrounds; refreshList later re-enables
		// delete only when selected is non-empty.
		atzLayout.setEnabled(false);
		atzLayout.setBackgroundResource(R.drawable.atzk);
		deleteLayout.setEnabled(false);
		deleteLayout.setBackgroundResource(R.drawable.delk);

		k3.a_2 params = new k3.a_2();
		params.d = false;

		// Consent
		k3.a_2 consentRequestParameters = new k3.a_2(params);

		consentManager = (k0_2) d_2.a(this).h.c();

		final ConsentFormListener consentFormListener = new ConsentFormListener(this);
		final b0.e_2 consentAckListener = new b0.e_2();

		// The consent request runs on the executor held by the consent manager's loader, so
		// onCreate does not wait for it; the listener objects are handed along with the request.
		k_2 loader = consentManager.b;
		((Executor) loader.e).execute(new l1.n_2(loader, this, consentRequestParameters, consentFormListener, consentAckListener));

		// Initialize the Mobile Ads SDK.
		i2.a_2.x(this, new AdsInitListener(1));

		adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
		// Posting to the container runs PanelRunnable(this, 1) on the main thread only after
		// onCreate has returned and the view is attached.
		adContainer.post(new PanelRunnable(this, 1));

		// The buttons share one TouchListener class and are told apart only by the integer passed
		// with the activity: 10 to 14 here, 0 to 2 below.
		atzLayout.setOnTouchListener(new TouchListener(activity, 10));
		deleteLayout.setOnTouchListener(new TouchListener(activity, 11));
		abbLayout.setOnTouchListener(new TouchListener(activity, 12));
		openLayout.setOnTouchListener(new TouchListener(activity, 13));
		saveLayout.setOnTouchListener(new TouchListener(activity, 14));
		listView.setOnItemLongClickListener(new ItemLongClickListener(activity));
		listView.setOnItemClickListener(new ItemClickListener(activity, 0));
		
		addLayout.setOnTouchListener(new TouchListener(this, 0));
		settingsLayout.setOnTouchListener(new TouchListener(this, 1));
		slideLayout.setOnTouchListener(new TouchListener(this, 2));
	}

	public final void refreshList() {
		// Columns are read by position: 0 to 4 map to Id, Name, TCode, Note and Img, so a change
		// to the table's column order changes every row map.
		dbAdapter.open();
		// rows, dbAdapter.rows and the adapter's data are the same list, so the old adapter is detached
		// before that list is cleared and refilled.
		listView.setAdapter(null);
		dbAdapter.database = dbAdapter.helper.getReadableDatabase();
		ArrayList list = dbAdapter.rows;
		list.clear();
		Cursor cursor = dbAdapter.database.rawQuery("SELECT  * FROM TabDtCd", null);
		if (cursor.moveToFirst()) {
			do {
				HashMap row = new HashMap();
				dbAdapter.row = row;
				row.put("Id", cursor.getString(0));
				row.put("Name", cursor.getString(1));
				row.put("TCode", cursor.getString(2));
				row.put("Note", cursor.getString(3));
				row.put("Img", cursor.getString(4));
				list.add(row);
			} while (cursor.moveToNext());
		}
		cursor.close();
		dbAdapter.database.close();
		// This ends as the last row read. On an empty table, dbAdapter.row keeps whatever it held
		// before.
		selectedItem = dbAdapter.row;
		// rows is replaced by the list just filled. Any earlier rows list the caller held is no
		// longer the adapter's data.
		rows = list;

		SimpleAdapter itemAdapter = new DurationListAdapter(activity, rows, new String[0],
				new int[]{R.id.txtvid, R.id.textView1, R.id.textView2, R.id.imgsel});

		// An empty table hides the whole list layout instead of showing an empty ListView.
		if (itemAdapter.getCount() == 0) {
			listLayout.setVisibility(View.INVISIBLE);
		}
		else {
			listLayout.setVisibility(View.VISIBLE);
		}
		listView.setAdapter(itemAdapter);

		// Delete is enabled by the size of selected, not by the row count, so a non-empty list
		// with nothing selected keeps it disabled.
		if (selected.size() == 0) {
			deleteLayout.setEnabled(false);
			deleteLayout.setBackgroundResource(R.drawable.delk);
		}
		else {
			deleteLayout.setEnabled(true);
			deleteLayout.setBackgroundResource(R.drawable.del);
		}
	}

	public final void loadConsentForm() {
		ConsentFormListener successListener = new ConsentFormListener(this);
		b0.e_2 failureListener = new b0.e_2();
		o2.k_2 formLoader = (o2.k_2) d_2.a(this).e.c();
		// The check comes after the listeners and loader are created but before any form work, so
		// a call from a background thread throws before any form or WebView is built.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		// Form data comes from formLoader.b. If nothing is stored there yet, only the failure path
		// runs.
		o2.l formData = (o2.l) formLoader.b.get();
		// Without loaded form data, a j0_2 goes to the failure listener and no WebView is created.
		if (formData == null) {
			failureListener.a(new j0_2(3, "No available form can be built.").a());
		} else {
			androidx.appcompat.widget.z_2 formBuilder = (androidx.appcompat.widget.z_2) formLoader.a.c();
			formBuilder.f = formData;
			j_2 form = (j_2) ((f0_2) new p3((d_2) formBuilder.e, formData).e).c();
			n_2 formView = ((o_2) form.e).c();
			form.g = formView;
			// The WebView is made transparent and has JavaScript enabled before the page loads, so
			// both settings apply to the first page load.
			formView.setBackgroundColor(Color.TRANSPARENT);
			formView.getSettings().setJavaScriptEnabled(true);
			formView.setWebViewClient(new m_2(formView));
			form.i.set(new i_2(successListener, failureListener));
			WebView webView = form.g;
			o2.l data = form.d;
			// The markup in data.b is loaded as UTF-8 HTML against the base URL in data.a, with no
			// history URL.
			webView.loadDataWithBaseURL(data.a, data.b, "text/html", "UTF-8", null);
			// The b_2 task is posted to z_2.a 10000 ms, that is ten seconds, after loading starts,
			// whatever the page does meanwhile.
			z_2.a.postDelayed(new b_2(15, form), 10000L);
		}
	}

	/**
	 * Bounds of 1900 to 2100, kept as final instance fields.
	 */
	public final int minYear = 1900, maxYear = 2100;
	public String defaultName;
	public String[] monthNames;
	/**
	 * Only one permission is listed. Adding more makes the first-run request ask for every entry
	 * that is not yet granted.
	 */
	public final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
	public String defaultDay;
	public String defaultYear;
	/**
	 * The same value must match the case in onRequestPermissionsResult, or results are ignored.
	 */
	private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 10;
	/**
	 * Its size alone switches the delete button in refreshList.
	 */
	public final ArrayList selected = new ArrayList();
	public long lastTime = 0L;

	public final void setSlideShown(boolean shown) {
		if (shown) {
			// Showing moves the panel back to translationY 0 and queues panelRunnable. postDelayed
			// does not cancel an earlier post, so two calls within four seconds queue it twice.
			slideAllLayout.animate()
				.translationYBy(150f)              
				.translationY(0f)
				.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
			handler.postDelayed(panelRunnable, 4000);
		} else {
			// Hiding moves the panel 180 px down over the platform's medium animation time and
			// schedules nothing.
			slideAllLayout.animate()
				.translationYBy(0)             
				.translationY(180f)
				.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
		}
	}

	@Override
	public final void onBackPressed() {
		// The task moves to the background instead of finishing, so the back key keeps the
		// activity and its state alive.
		this.moveTaskToBack(true);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {

			case REQUEST_PERMISSIONS_REQUEST_CODE:

				// Other request codes fall through the switch without effect.
				String donotAsk = "";
				// For each requested permission, the first grant result decides whether its name
				// is appended after a newline. An empty results array leaves donotAsk empty.
				if (grantResults.length > 0) {
					for (String permission: permissions) {

						if(grantResults[0] == PackageManager.PERMISSION_DENIED){
							donotAsk +=  "\n" + permission;
						}
					}

				}
		}
	}
}
