/*
 * Shows a full-screen WebView that loads a fixed start URL with JavaScript enabled and keeps every
 * link navigation inside that view. The back button walks page history and asks before exiting.
 * Static initializers call NativeUtil.classesInit0 with 1 and 2 as each class loads.
 */
package com.calromex.web2apk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.xing.protect.NativeUtil;

public class MainActivity extends Activity {

    /**
     * Assigned in onCreate.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so the first page load already goes through MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://example.com/");
        setContentView(webView);
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first; the exit prompt appears only when no earlier
        // page exists.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            new AlertDialog.Builder(this).setMessage("Exit?").setPositiveButton(
                    android.R.string.ok, MainActivity::_lambda$onBackPressed$0).show();
        }
    }

    private native void initialize();
    private native void setFullscreen();

    // Click handler for the exit dialog shown from onBackPressed; kills the process.
    static void _lambda$onBackPressed$0(DialogInterface dialog, int which) {
        // Ends the whole process rather than finishing the activity.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    static {
        NativeUtil.classesInit0(1);
    }

    public static class MyWebViewClient extends WebViewClient {
        static {
            NativeUtil.classesInit0(2);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                WebResourceRequest request) {
            // Delegates unchanged, so requests load normally.
            return super.shouldInterceptRequest(view, request);
        }
    }
}
