package net.renraren.NewsJMC;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//Shows the news site of the row tapped in MainActivity
public class Browser extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);

        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("name"));

        WebView webView = findViewById(R.id.WebView01);
        // Keeps the site's redirects and links in this screen instead of another browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(extras.getString("link"));
    }

}
