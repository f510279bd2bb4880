/*
 * Shows one dictionary entry passed in through the "word" extra: its English word and Malayalam
 * meaning, and a horizontal list from getWordsStartingWith. Buttons speak the English word, copy
 * or share the pair, and toggle a favorite flag in the database. onCreate reads the entry first
 * because setupViews and loadRelatedWords both read it. Speech goes through a TextToSpeech engine
 * created in setupViews, which reports back through onInit and is shut down in onDestroy. Banner
 * and native ads go into two containers and are requested again each time the screen resumes.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentavan.englishtomalayalamdictionary.R;
import com.zentavan.englishtomalayalamdictionary.adapter.WordListAdapter;
import com.zentavan.englishtomalayalamdictionary.db.DatabaseHelper;
import com.zentavan.englishtomalayalamdictionary.model.ListItem;
import com.zentavan.englishtomalayalamdictionary.utils.AllInOneAdsUtils;
import com.zentavan.englishtomalayalamdictionary.utils.AppLinkHelper;
import com.zentavan.englishtomalayalamdictionary.utils.ShareUtils;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MalayalamDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView wordView;
    ListItem wordItem;
    TextView meaningView;
    TextView speakButton;
    TextView copyButton;
    TextView shareButton;
    AllInOneAdsUtils adsUtils;
    Toolbar toolbar;
    ShineButton favoriteButton;
    RecyclerView relatedWordsList;
    FrameLayout adContainer, secondAdContainer;
    private TextToSpeech tts;

    /**
     * Has DatabaseHelper copy the database if it does not exist yet, then lists entries for a
     * prefix of the English word. A copy failure is only logged, and the lookup still runs.
     */
    private void loadRelatedWords() {
        DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
        try {
            if (!dbHelper.databaseExists()) {
                dbHelper.copyDatabase();
                Log.d("db", "=>" + dbHelper.openDatabase());
            }

        } catch (IOException e) {

            e.printStackTrace();
        }
        String query;
        // Words longer than three letters use only their first two letters as the prefix: "apple"
        // queries "ap", while "cat" is used whole.
        if (wordItem.EnglishWord.length() > 3) {

            query = wordItem.EnglishWord.substring(0, 2);
        } else {
            query = wordItem.EnglishWord;
        }
        List<ListItem> listItems = dbHelper.getWordsStartingWith(query);
        Log.e("englishword", "::" + wordItem.EnglishWord + " SIZE " + listItems.size());
        WordListAdapter adapter = new WordListAdapter(listItems, MalayalamDetailActivity.this);
        relatedWordsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * QUEUE_FLUSH drops anything still being spoken, so repeated taps restart the word instead of
     * queuing it.
     */
    private void speakWord() {
        tts.speak(wordItem.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The caller must put a serializable ListItem under "word"; it is read before setupViews
        // and loadRelatedWords, which both dereference it.
        wordItem = (ListItem) getIntent().getSerializableExtra("word");
        adsUtils = new AllInOneAdsUtils(this);
        setupToolbar();
        setupViews();
        loadRelatedWords();

        // The containers are looked up after the views are set up; onResume, which runs after
        // onCreate, requests the banner again along with the native ad.
        adContainer = findViewById(R.id.ad_container);
        secondAdContainer = findViewById(R.id.second_ad_container);
        adsUtils.showBannerAd(adContainer);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine that setupViews bound to this activity.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                speakButton.setEnabled(true);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppLinkHelper helper = new AppLinkHelper(this);
        // Home goes through onBackPressed; the three menu items hand off to AppLinkHelper, and any
        // other item falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.menu_share_app:
                helper.shareApp();
                return true;

            case R.id.menu_rate:
                helper.rateApp();
                return true;

            case R.id.menu_more_apps:
                helper.openMoreApps();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        adsUtils.showBannerAd(adContainer);
        adsUtils.showNativeAd(secondAdContainer);
    }

    private void setupViews() {
        tts = new TextToSpeech(this, this);
        wordView = findViewById(R.id.word);
        wordView.setText(wordItem.EnglishWord);
        meaningView = findViewById(R.id.meaning);
        speakButton = findViewById(R.id.speak);

        copyButton = findViewById(R.id.copy);
        shareButton = findViewById(R.id.share);
        favoriteButton = findViewById(R.id.favorite);
        relatedWordsList = findViewById(R.id.related_words);

        relatedWordsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        favoriteButton.init(this);
        // Each tap writes a copy of the entry with the favorite flag "1" when the button is now
        // checked and "0" when not, using a new DatabaseHelper.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseHelper dbHelper = new DatabaseHelper(MalayalamDetailActivity.this);
                dbHelper.updateFavorite(favoriteButton.isChecked() ? new ListItem(wordItem.EnglishWord, wordItem.MalayalamWord, wordItem.WordId, "1") : new ListItem(wordItem.EnglishWord, wordItem.MalayalamWord, wordItem.WordId, "0"));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is the app link, a newline, then "word => meaning" and a
                // trailing newline; for apple it is the link, then "apple => " followed by its
                // meaning.
                Uri appuri = Uri.parse(getString(R.string.app_link));
                String shareAppMsg = wordItem.EnglishWord + " => " + wordItem.MalayalamWord;

                Intent shareTarget = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK is already set by setFlags, so addFlags on the next line
                // leaves the flags unchanged.
                shareTarget.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                shareTarget.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareTarget.setType("text/plain");
                String maketextShare = appuri.toString() + "\n" + shareAppMsg + "\n";
                shareTarget.putExtra(Intent.EXTRA_SUBJECT, "@AllDictionaryApp");
                shareTarget.putExtra(Intent.EXTRA_TEXT, maketextShare);
                startActivity(Intent.createChooser(shareTarget, "Share To.."));
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the same text as the share button, without the trailing newline.
                String shareAppMsg = wordItem.EnglishWord + " => " + wordItem.MalayalamWord;
                Uri appuri = Uri.parse(getString(R.string.app_link));
                ShareUtils.copyToClipboard(getApplicationContext(), appuri.toString() + "\n" + shareAppMsg);
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakWord();
            }
        });
        meaningView.setText(wordItem.MalayalamWord);
    }
}
