/*
 * Thin static wrappers over Log and a short Toast; showToast needs a thread with a Looper, as
 * Toast does.
 */
package com.zentavan.englishtomalayalamdictionary.customads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogM {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
