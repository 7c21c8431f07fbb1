/*
 * WebViewClient subclass that adds nothing, keeping the default page-loading behaviour.
 */
package com.obnenia.turkish;

import android.webkit.WebViewClient;

public class InsideWebViewClient extends WebViewClient {
}
