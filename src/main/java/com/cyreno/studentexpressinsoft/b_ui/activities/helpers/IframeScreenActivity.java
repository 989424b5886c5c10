/*
 * Shows a web page inside a WebView under a toolbar with a back arrow. The caller supplies the
 * page URL and toolbar title through the two EXTRA_ constants. The activity enables JavaScript and
 * zoom controls, loads the URL, and sends the page's console output to the debug log.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities.helpers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.b_ui.activities.BaseActivity;

import java.util.Objects;

public class IframeScreenActivity extends BaseActivity {

    /**
     * These extra keys are plain strings that contain spaces, so callers must use the constants
     * rather than retyped text.
     */
    public static final String EXTRA_DOCUMENT_URL = "Extra doc url";
    public static final String EXTRA_TITLE = "Extra title";
    private WebView webView;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iframe);

        // requireNonNull throws NullPointerException when the intent has no extras bundle at all;
        // a single missing extra just yields null.
        String documentUrl = Objects.requireNonNull(getIntent().getExtras()).getString(EXTRA_DOCUMENT_URL);
        String title = Objects.requireNonNull(getIntent().getExtras()).getString(EXTRA_TITLE);

        webView = findViewById(R.id.activity_iframe_web);

        toolbar = findViewById(R.id.include_toolbar);
        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);


        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(documentUrl);
        // Returning true marks each console message as handled once it has been logged.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("WebView", consoleMessage.message());
                return true;
            }
        });


    }
}
