/*
 * Robolectric tests of the player screen. Each starts it on vid1 over a two-entry database, then
 * checks what a tap on the second list row plays, with and without a network, after recreation,
 * and what back does once the timers run. The player's fragment shows the loaded video id as text,
 * which is how playing() reads the current video.
 */
package com.zennelix.sunnyleoneprankvideocall.bhaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelix.sunnyleoneprankvideocall.MainActivity;
import com.zennelix.sunnyleoneprankvideocall.R;
import com.zennelix.sunnyleoneprankvideocall.TestDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BhaiPlayyyTest {

    private ActivityController<BhaiPlayyy> controller;
    private BhaiPlayyy activity;

    @Before
    public void start() throws Exception {
        TestDatabase.write(TestDatabase.TWO_ENTRIES);
        // The "title" extra is the video id that the screen plays on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BhaiPlayyy.class).putExtra("title", "vid1");
        controller = Robolectric.buildActivity(BhaiPlayyy.class, intent).setup();
        activity = controller.get();
    }

    private String playing() {
        // It reads the text view that the player fragment shows, which holds the id its player
        // last loaded.
        return ((TextView) activity.getFragmentManager().findFragmentById(R.id.youtube_frag2).getView()).getText().toString();
    }

    /**
     * Row 1 is the second entry in key order, so a tap on it should play vid2.
     */
    private void tapSecondEntry() {
        ((RecyclerView) activity.findViewById(R.id.recycleviewtwo)).getChildAt(1).performClick();
    }

    @Test
    public void tappingAnEntryPlaysItThenWaitsForTheAdWhenOnline() {
        assertEquals("vid1", playing());

        tapSecondEntry();

        assertEquals("vid2", playing());
        // Online, a progress dialog is left showing after the tap, because the timers have not
        // been advanced.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingAnEntryAfterRotationPlaysIt() {
        // recreate goes through saved state, so this checks that vid1 survives and the list still
        // works on the new instance.
        activity = controller.recreate().get();
        assertEquals("vid1", playing());

        tapSecondEntry();

        assertEquals("vid2", playing());
    }

    @Test
    public void tappingAnEntryOfflineShowsTheToast() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screen treats as offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        tapSecondEntry();

        assertEquals("vid2", playing());
        assertEquals("Check you internet connection!", ShadowToast.getTextOfLatestToast());
        // Offline, the video still changes but no dialog is shown at all, only the toast.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOpensTheLauncherAfterTheWait() {
        activity.onBackPressed();

        // 5900 ms is just short of the wait, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The extra 100 ms brings the total to 6000 ms, matching AdHelper's longer wait. No ad is
        // ready, so goOn starts the launcher and, for "backpressed", finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
