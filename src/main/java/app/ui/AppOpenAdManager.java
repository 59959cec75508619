/*
 * Keeps at most one app-open ad, loads it on demand and shows it over an Activity. loadAd runs
 * only when no load is in progress and no fresh ad is held. showAd refuses while a show is
 * running, falls back to a load when nothing fresh is held, and otherwise installs an
 * AppOpenAdContentCallback, which later clears ad and isShowingAd and reloads. These public fields
 * are the state that the content callback changes.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;

import l2.a3_2;
import l2.e3_2;

public final class AppOpenAdManager {
    public l2.f_2 ad = null;
    public boolean isLoadingAd = false;

    public boolean isShowingAd = false;
    public long loadTime = 0L;

    public final boolean isAdAvailable() {
        // An ad is fresh for 4 hours after loadTime: 1000*60*60*4 = 14,400,000 ms. An ad loaded
        // 14,400,001 ms ago counts as absent.
        return ad != null && (new Date().getTime() - loadTime < 1000 * 60 * 60 * 4);
    }

    public final void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // isLoadingAd is set before the request and is not cleared in this method, so later calls
        // return at the guard until it is reset.
        isLoadingAd = true;
        l1.f_2 requestBuilder = new l1.f_2(14);
        p1.e_2 request = new p1.e_2(requestBuilder);
        AppOpenAdCallback loadCallback = new AppOpenAdCallback(this);
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        o2.w_2.d();
        l2.o_2.a(context);
        // When both boolean settings read here are true, the request goes to an executor and the
        // method returns; otherwise it starts directly below.
        if ((Boolean) l2.t_2.d.c()) {
            l2.k_2 flag = l2.o_2.g;
            if ((Boolean) v1.m_2.d.c.a(flag)) {
                a3_2.b.execute(new r1.a_2(context, request, loadCallback));
                return;
            }
        }
        new l2.j_2(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request.a, 1, loadCallback).a();
    }

    public final void showAd(Activity activity, ShowAdCallback callback) {
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // With no fresh ad, the caller is still told the show is complete, so its flow goes on
        // without waiting, and a load begins for the next call.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            callback.onShowAdComplete();
            loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        l2.f_2 ad = this.ad;
        ad.b.a = new AppOpenAdContentCallback(activity, this, callback);
        isShowingAd = true;
        try {
            l2.a_2 service = ad.a;
            j2.b_2 activityWrapper = new j2.b_2(activity);
            l2.g_2 contentCallback = ad.b;
            Parcel parcel = service.W();
            l2.c_2.e(parcel, activityWrapper);
            l2.c_2.e(parcel, contentCallback);
            service.Y(parcel, 4);
        } catch (RemoteException e) {
            e3_2.g(e);
        }
    }
}
