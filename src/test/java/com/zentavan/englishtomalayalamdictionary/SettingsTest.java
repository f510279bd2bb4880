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
        assertEquals("Setting", ((TextView) settings.findViewById(2131362334)).getText().toString());
        assertNotNull(((MalSettingsActivity.SettingsFragment) settings.getFragmentManager().findFragmentById(2131362035)).getPreferenceScreen());

        settings.findViewById(2131362213).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(settings.getString(2131886281), rate.getDataString());
        settings.findViewById(2131362255).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(rate.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(2131362043).performClick();
        assertEquals(MalOnlineTranslatorActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(2131362042).performClick();
        assertEquals(OcrCaptureActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        Toolbar toolbar = settings.findViewById(2131362333);
        toolbar.getChildAt(0).performClick();
        assertTrue(settings.isFinishing());
    }
}
