/*
 * Builds the settings screen: a toolbar whose back arrow closes the screen, four text rows that
 * open the online translator, open text capture, rate the app or share it, a banner ad, and a
 * preference list loaded from the preferences XML into the fragment container. All wiring happens
 * once in onCreate, and setupToolbar must run after setContentView because it looks up views in
 * that layout.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zentavan.englishtomalayalamdictionary.R;
import com.zentavan.englishtomalayalamdictionary.ocr.OcrCaptureActivity;
import com.zentavan.englishtomalayalamdictionary.utils.AllInOneAdsUtils;
import com.zentavan.englishtomalayalamdictionary.utils.AppLinkHelper;
import com.zentavan.englishtomalayalamdictionary.utils.PrefHelper;

public class MalSettingsActivity extends AppCompatActivity {

    /**
     * Holds no state of its own; its whole content comes from the preferences XML resource,
     * inflated when the fragment is created.
     */
    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }

    TextView rateUsView;
    TextView shareAppView;
    TextView onlineTranslatorView;
    TextView ocrView;
    Toolbar toolbar;

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is blanked so only the custom title TextView inside the toolbar
        // shows text.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Setting");
        // The navigation arrow goes through onBackPressed, so it closes the screen the same way as
        // the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar();
        rateUsView = findViewById(R.id.rate_us);
        shareAppView = findViewById(R.id.share_app);
        onlineTranslatorView = findViewById(R.id.online_translator);
        ocrView = findViewById(R.id.text_capture);
        onlineTranslatorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MalSettingsActivity.this, MalOnlineTranslatorActivity.class));
            }
        });
        ocrView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MalSettingsActivity.this, OcrCaptureActivity.class));
            }
        });
        new PrefHelper(this);
        new AllInOneAdsUtils(this).showBannerAd(findViewById(R.id.ad_container));
        rateUsView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AppLinkHelper(MalSettingsActivity.this).rateApp();
            }
        });
        shareAppView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AppLinkHelper(MalSettingsActivity.this).shareApp();
            }
        });
        // PreferenceFragment is a framework fragment, so it is added through getFragmentManager
        // rather than the support fragment manager; replace swaps out anything already in the
        // container.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();
    }
}
