/*
 * Takes a chapter chosen on a list screen through two intent extras and shows it in a WebView
 * under the toolbar, whose up arrow closes the screen.
 */
package com.miterix.geographyclassixandx;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows one chapter: the asset page named by the FILE_PATH extra, with the CLASS_NAME extra as the
 * toolbar title.
 */
public class TopicDetails extends AppCompatActivity {

    Toolbar mToolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The extra is used as given, so a missing CLASS_NAME gives a null title.
            getSupportActionBar().setTitle(getIntent().getStringExtra("CLASS_NAME"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("FILE_PATH"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing, rather than going to a declared parent, returns to whichever list started
        // this screen.
        finish();
        return true;
    }
}
