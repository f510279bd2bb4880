/*
 * Drives the real screens under Robolectric: the prefix-filtered main list, the detail screen's
 * texts, copy, share and speech, related words, stored favorites, the menu link and the ad
 * containers. open chains screens by building the detail activity from the intent the main screen
 * started. The first MalMainActivity each test starts copies the database from the assets.
 */
package com.zentavan.englishtomalayalamdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zentavan.englishtomalayalamdictionary.db.DatabaseHelper;
import com.zentavan.englishtomalayalamdictionary.ui.MalMainActivity;
import com.zentavan.englishtomalayalamdictionary.ui.MalayalamDetailActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String link = context.getString(R.string.app_link);

    /** Types the text on the main screen and taps the first word listed. */
    private MalayalamDetailActivity open(String text) {
        MalMainActivity main = Robolectric.buildActivity(MalMainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.search)).setText(text);
        // Lets the list lay out the new adapter's rows, so child 0 is the first matching word.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.word_list)).getChildAt(0).performClick();
        // The started intent carries the tapped entry as its "word" extra.
        return Robolectric.buildActivity(MalayalamDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static int count(Activity activity, int listId) {
        // Counts through the adapter, so rows never laid out still count.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private String favorite(String word) {
        // Takes the first match in English order, so "dog" gives dog itself, which sorts before
        // any longer word with that prefix.
        return new DatabaseHelper(context).getWordsStartingWith(word).get(0).Favorite;
    }

    @Test
    public void mainScreenListsWordsByPrefix() {
        assertFalse(new DatabaseHelper(context).databaseExists());
        MalMainActivity main = Robolectric.buildActivity(MalMainActivity.class).setup().get();
        // An empty search lists all 39 bundled entries; "bo" below narrows them to 5.
        assertEquals(39, count(main, R.id.word_list));
        ((EditText) main.findViewById(R.id.search)).setText("bo");
        // setText fires afterTextChanged at once, so the adapter is already replaced here.
        assertEquals(5, count(main, R.id.word_list));
    }

    @Test
    public void detailShowsWordCopiesSharesAndSpeaks() {
        MalayalamDetailActivity detail = open("cat");
        assertEquals("cat", ((TextView) detail.findViewById(R.id.word)).getText().toString());
        assertEquals("പൂച്ച", ((TextView) detail.findViewById(R.id.meaning)).getText().toString());

        detail.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the store link, a newline, then word => meaning; the shared text
        // below adds a trailing newline.
        assertEquals(link + "\ncat => പൂച്ച", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser, so the send intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link + "\ncat => പൂച്ച\n", share.getStringExtra(Intent.EXTRA_TEXT));

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Making US English available and firing a successful init readies speech before the tap.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        detail.findViewById(R.id.speak).performClick();
        assertEquals("cat", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void relatedWordsShareTwoLettersOfLongWordsAndAllOfShortOnes() {
        // Pins the related-list sizes for a four-letter and a three-letter word.
        assertEquals(5, count(open("book"), R.id.related_words));
        assertEquals(2, count(open("car"), R.id.related_words));
    }

    @Test
    public void favouriteIsStoredAndKeptOnLaterStarts() {
        MalayalamDetailActivity detail = open("dog");
        detail.findViewById(R.id.favorite).performClick();
        // A later start finds the database file and skips the copy, so the stored favorite
        // survives.
        Robolectric.buildActivity(MalMainActivity.class).setup();
        assertEquals("1", favorite("dog"));
        detail.findViewById(R.id.favorite).performClick();
        assertEquals("0", favorite("dog"));
    }

    @Test
    public void detailMenuOpensMoreAppsAndAdsFillContainersOnce() {
        MalayalamDetailActivity detail = open("sun");
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // Calls the menu handler directly with the toolbar's item instead of opening the menu.
        detail.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.menu_more_apps));
        assertEquals(context.getString(R.string.more_apps_link), shadowOf(detail).getNextStartedActivity().getDataString());

        // Each container holds exactly one ad view once the detail screen starts.
        assertEquals(1, ((FrameLayout) detail.findViewById(R.id.ad_container)).getChildCount());
        assertEquals(1, ((FrameLayout) detail.findViewById(R.id.second_ad_container)).getChildCount());
        // commit writes at once to the default preferences UtilSharePref reads, under its
        // ISADS_FREE key, so the next detail screen adds no ad view.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isads_free", true).commit();
        assertEquals(0, ((FrameLayout) open("sun").findViewById(R.id.ad_container)).getChildCount());
    }
}
