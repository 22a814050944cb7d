/*
 * Robolectric tests of the video list. Each test writes its database and then builds the activity.
 * The tests check that the rows show each entry's two fields in key order, that the spinner hides
 * once rows exist, that a tap hands the video id to the player, and that an empty node or a long
 * press leads nowhere.
 */
package com.zennelix.sunnyleoneprankvideocall.bhaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelix.sunnyleoneprankvideocall.R;
import com.zennelix.sunnyleoneprankvideocall.TestDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    /**
     * The database must be written before the build, because the reference is read from the file
     * when the activity takes it.
     */
    private MainActivity2 start(String json) throws Exception {
        TestDatabase.write(json);
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowEachEntryAndHideTheSpinner() throws Exception {
        MainActivity2 activity = start(TestDatabase.TWO_ENTRIES);
        RecyclerView list = activity.findViewById(R.id.recyclevieww);

        // Both entries are laid out as child views, so row indexes match entry order.
        assertEquals(2, list.getChildCount());
        // videoid shows title and videoid2 shows title2, with "a" before "b".
        assertEquals("vid1", text(list.getChildAt(0), R.id.videoid));
        assertEquals("First", text(list.getChildAt(0), R.id.videoid2));
        assertEquals("vid2", text(list.getChildAt(1), R.id.videoid));
        assertEquals("Second", text(list.getChildAt(1), R.id.videoid2));
        // The spinner is GONE once entries have been bound.
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void tappingARowPlaysItsVideo() throws Exception {
        MainActivity2 activity = start(TestDatabase.TWO_ENTRIES);
        RecyclerView list = activity.findViewById(R.id.recyclevieww);

        list.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BhaiPlayyy.class.getName(), intent.getComponent().getClassName());
        // The row's video id travels as the "title" extra.
        assertEquals("vid2", intent.getStringExtra("title"));
        // Starting the player with this exact intent checks the whole hand-off, not just the
        // extra.
        BhaiPlayyy player = Robolectric.buildActivity(BhaiPlayyy.class, intent).setup().get();
        assertEquals("vid2", ((TextView) player.getFragmentManager().findFragmentById(R.id.youtube_frag2).getView()).getText().toString());
    }

    @Test
    public void emptyNodeKeepsTheSpinnerAndLongPressStartsNothing() throws Exception {
        // An empty top node gives zero rows, and the spinner stays visible because nothing was
        // bound.
        MainActivity2 empty = start("{\"Sunny\": {}}");
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclevieww)).getChildCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.progressbar).getVisibility());

        MainActivity2 activity = start(TestDatabase.TWO_ENTRIES);
        ((RecyclerView) activity.findViewById(R.id.recyclevieww)).getChildAt(0).performLongClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
