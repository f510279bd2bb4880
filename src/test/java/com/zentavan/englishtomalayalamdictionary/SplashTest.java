/*
 * Starts the launcher screen under Robolectric in two network states. With a network, real time
 * must pass during its countdown before it opens MalMainActivity, whose texts are then printed.
 * Without one, it opens the main screen during setup. Logs under SPLASHN and conditioncheck pin
 * the countdown value and a check's result.
 */
package com.zentavan.englishtomalayalamdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentavan.englishtomalayalamdictionary.ui.MalMainActivity;
import com.zentavan.englishtomalayalamdictionary.ui.MalSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** The start command: the launcher counts down and opens the main screen, whose texts are printed. */
    @Test
    public void startApp() throws InterruptedException {
        long start = System.currentTimeMillis();
        MalSplashActivity splash = Robolectric.buildActivity(MalSplashActivity.class).setup().get();
        // Polls every 50 ms for up to 15 s, idling the main looper each time so posted work gets
        // run.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 15000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Whole seconds by integer division: 4300 ms gives 4, which meets the lower bound set by
        // the stored count of 4.
        long seconds = (System.currentTimeMillis() - start) / 1000;
        assertTrue("opened after " + seconds + " s", splash.isFinishing() && seconds >= 4);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MalMainActivity.class.getName(), next.getComponent().getClassName());
        // The first SPLASHN entry carries the countdown of 4.
        assertEquals("4 ::: ", ShadowLog.getLogsForTag("SPLASHN").get(0).msg);
        assertEquals("true", ShadowLog.getLogsForTag("conditioncheck").get(0).msg);

        MalMainActivity main = Robolectric.buildActivity(MalMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen after " + seconds + " s of splash:");
        // Prints the main screen's texts as the readable result of the run.
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view shows its hint in brackets. Groups are walked depth-first in
            // child order, and other views are skipped.
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void withoutNetworkMainScreenOpensAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the splash screen must finish during setup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MalSplashActivity> splash = Robolectric.buildActivity(MalSplashActivity.class).setup();
        assertTrue(splash.get().isFinishing());
        assertEquals(MalMainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        splash.pause();
    }
}
