/*
 * Robolectric checks of the exit screen: its exit, cancel and rate buttons, and its no-network
 * path. Most tests call goOffline first, so the screen shows the no-connection alert instead of
 * trying to load its list.
 */
package com.tj.videostatus2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExistAppActivityTest {

    @Test
    public void exitFinishes() {
        MainActivityTest.goOffline();
        ExistAppActivity activity = Robolectric.setupActivity(ExistAppActivity.class);
        activity.findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelReturnsToTheHomeScreen() {
        MainActivityTest.goOffline();
        ExistAppActivity activity = Robolectric.setupActivity(ExistAppActivity.class);
        activity.findViewById(R.id.txt_cancel).performClick();
        // Cancel must both start MainActivity and finish this screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheMarket() {
        // Unlike the other tests, this one keeps the test's default network state.
        ExistAppActivity activity = Robolectric.setupActivity(ExistAppActivity.class);
        activity.findViewById(R.id.txt_rate).performClick();
        assertEquals("market://details?id=com.tj.videostatus2018",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineShowsTheAlertAndFetchesNothing() {
        MainActivityTest.goOffline();
        ExistAppActivity activity = Robolectric.setupActivity(ExistAppActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // rl_pb is expected to be hidden when offline, as nothing is fetched.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pb).getVisibility());
    }
}
