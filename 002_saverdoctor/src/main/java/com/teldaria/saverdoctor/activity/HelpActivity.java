/*
 * Shows a help page by loading the bundled faq.html asset into a WebView, with the view's
 * background taken from a color resource.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.teldaria.saverdoctor.R;

public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		WebView webView = (WebView)findViewById(R.id.help_view);
		webView.setBackgroundColor(getResources().getColor(R.color.webview));
		webView.loadUrl("file:///android_asset/faq.html");
	}

}
