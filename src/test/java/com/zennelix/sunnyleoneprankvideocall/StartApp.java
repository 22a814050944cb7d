package com.zennelix.sunnyleoneprankvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric from its launcher, as Android starts it, and walks it as a user
 * would, printing the text that each screen shows: the launcher's button, the list's first row,
 * back from the player. Run as the README says; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = open(intent);
        launcher.findViewById(R.id.videos).performClick();
        // getChildAt(0) needs at least one row, so the database file must hold an entry.
        Activity list = open(shadowOf(launcher).getNextStartedActivity());
        ((RecyclerView) list.findViewById(R.id.recyclevieww)).getChildAt(0).performClick();
        Activity player = open(shadowOf(list).getNextStartedActivity());
        // Back starts the six-second ad wait, so the looper must be idled that long before
        // anything starts.
        player.onBackPressed();
        // Any less leaves no started intent, and open then throws on null.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        open(shadowOf(player).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so every intent opened here must name its
        // activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing under it prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView is never a ViewGroup, so text views print their text and are not descended
        // into; empty ones print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
