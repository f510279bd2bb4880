/*
 * Fills the screen with a WebView that loads the page named by the string resource
 * online_translator_link.
 */
package com.zentavan.englishtomalayalamdictionary.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavan.englishtomalayalamdictionary.R;

/** An online English-to-Malayalam translator page in a WebView. */
public class MalOnlineTranslatorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getString(R.string.online_translator_link));
    }
}
