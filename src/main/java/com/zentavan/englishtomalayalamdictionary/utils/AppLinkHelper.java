/*
 * Sends the user out of the app with platform intents built from string resources. Links open
 * through a view intent, and sharing uses a plain-text send intent offered through a chooser.
 */
package com.zentavan.englishtomalayalamdictionary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zentavan.englishtomalayalamdictionary.R;

/** Opens the app's store page or the maker's listing, or shares the app's store link. */
public class AppLinkHelper {

    private final Activity activity;

    public AppLinkHelper(Activity activity) {
        this.activity = activity;
    }

    public void rateApp() {
        openLink(R.string.app_link);
    }

    public void openMoreApps() {
        openLink(R.string.more_apps_link);
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_link));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_to)));
    }

    private void openLink(int link) {
        // The argument is a string resource id. If no app handles the view intent, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(link))));
    }
}
