/*
 * Reports whether there is an active network that is connected. With no active network,
 * getActiveNetworkInfo gives null and the answer is false.
 */
package com.zentavan.englishtomalayalamdictionary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
