/*
 * Checks the settings screen under Robolectric: its title and loaded preference screen, and the
 * rate and share rows that leave the app through intents. It also checks the rows that open the
 * online translator and text capture screens, and that the toolbar's back control finishes the
 * screen.
 */
package com.zentavan.englishtomalayalamdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zentavan.englishtomalayalamdictionary.ocr.OcrCaptureActivity;
import com.zentavan.englishtomalayalamdictionary.ui.MalOnlineTranslatorActivity;
import com.zentavan.englishtomalayalamdictionary.ui.MalSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsRowsOpenTheirScreensAndLinks() {
        MalSettingsActivity settings = Robolectric.buildActivity(MalSettingsActivity.class).setup().get();
        assertEquals("Setting", ((TextView) settings.findViewById(R.id.toolbar_title)).getText().toString());
        // The fragment is found through the platform fragment manager, and its preference screen
        // must be loaded.
        assertNotNull(((MalSettingsActivity.SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.fragment_container)).getPreferenceScreen());

        settings.findViewById(R.id.rate_us).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(settings.getString(R.string.app_link), rate.getDataString());
        settings.findViewById(R.id.share_app).performClick();
        // Share goes through a chooser, and the text inside must equal the rate link.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(rate.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.online_translator).performClick();
        // Only the target class name is compared, not any extras.
        assertEquals(MalOnlineTranslatorActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.text_capture).performClick();
        assertEquals(OcrCaptureActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        // Child 0 of the toolbar is taken as its navigation button; tapping it must finish the
        // activity.
        toolbar.getChildAt(0).performClick();
        assertTrue(settings.isFinishing());
    }
}
