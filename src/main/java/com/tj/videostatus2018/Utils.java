/*
 * Shared helpers for the screens: a network check, a no-connection dialog, a permission check and
 * a full-screen ad gate. The ad gate runs through the one Utils instance from getInstance.
 * displayInterstitial always ends by calling the caller's callback, either at once or after a
 * shown ad closes, so callers put their next step in that callback.
 */
package com.tj.videostatus2018;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils {
    /**
     * Created on the first getInstance call and kept for the process, so mInterstitialAd carries
     * over between activities.
     */
    private static Utils instance;
    InterstitialAd mInterstitialAd;

    public interface MyCallback {
        void callbackCall();
    }

    public static Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /**
     * getActiveNetworkInfo gives null when no network is active, and that returns false; a network
     * that exists but is not connected also gives false.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void alert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Stops at the first permission not granted; with no permissions passed it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void displayInterstitial(Activity activity, final MyCallback callback) {
        // Built and first loaded only on the first call, or on the first call after destroy; the
        // ad unit id comes from the interstitial string resource.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(activity.getString(R.string.interstitial));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // When no ad has loaded yet, the callback runs straight away, so the caller's step is
        // never held back waiting for an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Loads the next ad before handing control back, so a later call can find one
                    // ready.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    callback.callbackCall();
                }
            });
            mInterstitialAd.show();
        } else {
            callback.callbackCall();
        }
    }

    public void destroy(Activity activity) {
        // The next displayInterstitial call builds and loads a new ad.
        mInterstitialAd = null;
    }
}
