/*
 * Both public methods share one private flow and differ only in how long it waits: 3000 or 6000
 * ms. The flow shows a blocking dialog, starts loading the ad, and posts a single check on the
 * main thread for when the wait ends. If the ad is ready by then, it is shown, and the listener
 * continues once it is hidden or fails to display. If it is not ready, the flow continues at once.
 * goOn is the one place that starts the intent and, when asked, finishes the activity.
 */
package com.zennelix.sunnyleoneprankvideocall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Shows a progress dialog while an interstitial loads for a fixed wait, then shows the ad if it is
 * ready. Once the ad is hidden, or right after the wait when none is ready, the intent (if any) is
 * started, and the activity is finished when the tag is "backpressed".
 */
public class AdHelper {

    static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    public static void loadInterstitialAd_3sec(Intent intent, Activity activity, String tag) {
        loadInterstitialAd(intent, activity, tag, 3000);
    }

    public static void loadInterstitialAd_6sec(Intent intent, Activity activity, String tag) {
        loadInterstitialAd(intent, activity, tag, 6000);
    }

    private static void loadInterstitialAd(Intent intent, Activity activity, String tag, long waitMillis) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading ad...");
        // The user cannot dismiss the dialog, so it stays up for the whole wait until the posted
        // check at 67 closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AD_UNIT_ID, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) { }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdHidden(MaxAd ad) {
                goOn(intent, activity, tag);
            }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) { }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure continues the same way a hidden ad does, so the user is not
                // left on a screen with no ad.
                goOn(intent, activity, tag);
            }
        });
        interstitialAd.loadAd();

        // This check runs on the main thread exactly once, after waitMillis, whether the load has
        // finished or not. For example, with 3000 ms and an ad loaded at 1 s, the ad is shown at 3
        // s and goOn waits for onAdHidden.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    goOn(intent, activity, tag);
                }
            }
        }, waitMillis);
    }

    private static void goOn(Intent intent, Activity activity, String tag) {
        // A null intent skips the start, so the caller only finishes or stays put.
        if (intent != null) {
            activity.startActivity(intent);
        }
        // tag must not be null because equals is called on it; any value other than "backpressed"
        // leaves the activity open.
        if (tag.equals("backpressed")) {
            activity.finish();
        }
    }
}
