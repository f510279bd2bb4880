/*
 * Puts the text on the clipboard as the primary clip labelled "word", replacing any earlier clip,
 * and confirms with a short toast from R.string.copied.
 */
package com.zentavan.englishtomalayalamdictionary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.zentavan.englishtomalayalamdictionary.R;

public class ShareUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("word", text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}
