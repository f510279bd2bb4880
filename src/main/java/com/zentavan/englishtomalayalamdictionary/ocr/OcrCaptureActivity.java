package com.zentavan.englishtomalayalamdictionary.ocr;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavan.englishtomalayalamdictionary.R;

/** The text-capture screen; it says what it is and has no camera or recognition yet. */
public class OcrCaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleView = new TextView(this);
        titleView.setText(R.string.text_capture);
        setContentView(titleView);
    }
}
