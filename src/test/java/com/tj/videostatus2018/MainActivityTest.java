/*
 * Robolectric checks of the home screen: the storage permission request on start and the toast on
 * denial. They also cover the category cards, which open VideoListActivity only when online, and
 * the back-button rating dialog, whose buttons open the store or the exit screen. goOffline,
 * startGranted, pressBack and click are shared helpers, and ExistAppActivityTest also calls
 * goOffline.
 */
package com.tj.videostatus2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clears the active network info, so Utils.isInternetOn returns false for the rest of the
     * test.
     */
    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startShowsTheCardsAndAsksForStorage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The card's first child holds its label.
        TextView marathi = (TextView) ((ViewGroup) activity.findViewById(R.id.card_marathi)).getChildAt(0);
        assertEquals("Marathi", marathi.getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MainActivity.REQUEST_PERMISSION_KEY, request.requestCode);
        // Only index 1 of the request is pinned, and it must be the read permission.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[1]);

        // With both permissions already granted, onCreate requests nothing.
        assertNull(shadowOf(startGranted()).getLastRequestedPermission());
    }

    static MainActivity startGranted() {
        // Granting must come before setupActivity, because onCreate checks the permissions;
        // granting afterwards would leave a request already made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void onlyADenialShowsTheToast() {
        MainActivity activity = startGranted();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both results granted must give no toast; the same call with both denied must show the
        // denial text.
        activity.onRequestPermissionsResult(MainActivity.REQUEST_PERMISSION_KEY, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(MainActivity.REQUEST_PERMISSION_KEY, permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardOpensItsCategoryOnline() {
        MainActivity activity = startGranted();
        activity.findViewById(R.id.card_gujarati).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        // These extras are what VideoListActivity reads as the category key it sends to the server
        // and as its title.
        assertEquals("gujrati", intent.getStringExtra("cat"));
        assertEquals("Gujrati Video Status", intent.getStringExtra("name"));
    }

    @Test
    public void cardOfflineShowsTheAlertAndOpensNothing() {
        goOffline();
        MainActivity activity = startGranted();
        // With no network the card must only show the alert and start nothing.
        activity.findViewById(R.id.card_love).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static AlertDialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is the title view of the support AlertDialog layout.
        assertEquals("Rate this app", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog button listeners run from a message posted to the main looper, so idling it
        // lets the listener start its activity before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rateNowOpensTheMarket() {
        MainActivity activity = startGranted();
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.tj.videostatus2018",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateNowOpensTheWebAddressWithoutAMarketApp() {
        MainActivity activity = startGranted();
        // checkActivities(true) makes startActivity throw when no activity matches the intent.
        // Only the web address gets a match here, so the market intent fails and the test expects
        // the screen to fall back to the https store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.tj.videostatus2018"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noThanksEndsTheHomeScreenAndOpensTheExitScreen() {
        MainActivity activity = startGranted();
        // The negative button must start the exit screen and also finish the home screen.
        click(pressBack(activity), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ExistAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
