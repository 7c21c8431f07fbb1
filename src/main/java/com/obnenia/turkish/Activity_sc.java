/*
 * Acts as a launch screen that sends the user on to another screen. onCreate first checks the
 * package name. It then asks the App Invite API for a pending invitation, and on success it swaps
 * the layout for a WebView that shows the invitation's deep link. On KitKat or later, a background
 * thread waits 1200 ms and maps each extra key of the launching intent to a screen, a Play Store
 * page or a browser link; on older versions V_yo opens at once. Separately, a second thread waits
 * 900 ms and opens MainActivity, so it fires before the extras thread does.
 */
package com.obnenia.turkish;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;

import java.util.Objects;

/**
 * Implements OnConnectionFailedListener because enableAutoManage below needs a listener for
 * connection failures; here that callback does nothing.
 */
public class Activity_sc extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener{
    private static final String TAG ="Activity" ;
    /**
     * Single-character pieces that onCreate joins, in a fixed order with a few literals, into the
     * package name it compares against; changing any of them changes the expected name.
     */
    String i ="i";
    String e ="e";
    String s ="s";
    String c ="c";
    String o ="o";
    String x = ".";
    String a ="a";
    String t ="t";
    String r ="r";
    String k ="k";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc);

        // Crash on purpose when the app runs under a different package name
        String packageName = this.getPackageName();
        // compareTo returns 0 only for an exact, case-sensitive match, so any other package name
        // enters this branch.
        if (packageName.compareTo(c+o+"m"+x+k+a+"a"+e+"d."+t+"u"+r+k+i+s+"h") != 0) {
            String decode = null;
            byte[] decodedBytes = decode.getBytes();
        }
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends connection failures to onConnectionFailed; the client has to exist before
        // getInvitation uses it.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();
        // Check for App Invite invitations and load the deep link.
        boolean autoLaunchDeepLink = false;
        // With autoLaunchDeepLink false the API does not open the link itself, so the callback
        // below decides what to do with it; the call returns at once and the callback fires later.
        AppInvite.AppInviteApi.getInvitation(mGoogleApiClient, this, autoLaunchDeepLink)
                .setResultCallback(
                        new ResultCallback<AppInviteInvitationResult>() {
                            // Kept as a field of the callback so the view created in onResult
                            // stays reachable after that method returns.
                            public  WebView webView;

                            @Override
                            public void onResult(AppInviteInvitationResult result) {


                                // On a failed result nothing is done and the layout set in
                                // onCreate stays on screen.
                                if (result.getStatus().isSuccess()) {
                                    // Extract deep link from Intent
                                    Intent intent = result.getInvitationIntent();
                                    String deepLink = AppInviteReferral.getDeepLink(intent);
                                    // The WebView replaces the whole content view set earlier, so
                                    // the activity_sc layout is no longer shown.
                                    webView = new WebView(Activity_sc.this);
                                    setContentView(webView);
                                    webView.loadUrl(deepLink);
                                }
                            }
                        });
        // نقوم بعمل شرط إذا كان الإصدار أكبر من أو يساوي 4.4
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Runs off the main thread so the sleep does not block the UI thread.
            Thread timerThread = new Thread(){
                public void run() {
                    try {
                        sleep(1200);
                        // A null bundle, as on a plain start with no extras, means this thread
                        // routes nothing.
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            // Each key is tested against every branch and no branch leaves the
                            // loop, so an intent carrying two known keys starts two activities.
                            for (String key : getIntent().getExtras().keySet()) {
                                // getString returns null when the value is not a String, so value
                                // can be null for non-text extras; only the store, link and video
                                // branches use it.
                                String value = getIntent().getExtras().getString(key);
                                // Objects.equals with null is true only for a null key, which
                                // sends the user to MainActivity.
                                if (Objects.equals(key, null)) {
                                    Intent intent = new Intent(Activity_sc.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                                // Each branch opens one screen and then finishes this activity, so
                                // back does not return to this screen.
                                if (Objects.equals(key, "دورة")) {
                                    Intent intent = new Intent(Activity_sc.this, Kursu.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "قاموس")) {
                                    Intent intent = new Intent(Activity_sc.this, Kamus.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "جمل")) {
                                    Intent intent = new Intent(Activity_sc.this, Cumle.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "مفردات")) {
                                    Intent intent = new Intent(Activity_sc.this, Kaleme_Sp.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "قواعد")) {
                                    Intent intent = new Intent(Activity_sc.this, Quaed.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "أفعال")) {
                                    Intent intent = new Intent(Activity_sc.this, Afaal_sp.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "مشتركة")) {
                                    Intent intent = new Intent(Activity_sc.this, Mushtareke.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "قصص")) {
                                    Intent intent = new Intent(Activity_sc.this, Hikayet.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "أرقام")) {
                                    Intent intent = new Intent(Activity_sc.this, Saylar.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "أختبارات")) {
                                    Intent intent = new Intent(Activity_sc.this, Quiz.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "الأضاد")) {
                                    Intent intent = new Intent(Activity_sc.this,Zidlar.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "متقاطعة")) {
                                    Intent intent = new Intent(Activity_sc.this, Crossword_puzzle.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "قاموسي")) {
                                    Intent intent = new Intent(Activity_sc.this, DB_data_SQL.class);
                                    startActivity(intent);
                                    finish();
                                }
                                if (Objects.equals(key, "فارغ")) {
                                    Intent intent = new Intent(Activity_sc.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                                // Opens this app's own store page: the market scheme needs a store
                                // app, and the ActivityNotFoundException thrown when no app
                                // handles it falls back to the web URL.
                                if (Objects.equals(key, "تحديث")) {

                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=" + getPackageName())));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                                    }
                                    finish();
                                }
                                // Same store lookup, but the package id comes from the extra's
                                // value, so it can name another app; a null value is concatenated
                                // as the text null.
                                if (Objects.equals(key, "انكليزية")) {

                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + value)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + value)));
                                    }
                                    finish();
                                }
                                if (Objects.equals(key, "ترويج_تطبيق")) {

                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + value)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + value)));
                                    }
                                    finish();
                                }
                                // CATEGORY_BROWSABLE limits the target to apps that accept links
                                // from a browser context; the value is parsed as a full URI, and
                                // an ActivityNotFoundException here is not caught.
                                if (Objects.equals(key, "رابط")) {

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    browserIntent.setData(Uri.parse(value));
                                    startActivity(browserIntent);
                                    finish();
                                }
                                if (Objects.equals(key, "فيديو")) {
                                    Intent intent = new Intent(Activity_sc.this, V_yo.class);
                                    // V_yo receives this extra's text again under the key new_v.
                                    intent.putExtra("new_v", getIntent().getExtras().getString("فيديو"));
                                    startActivity(intent);
                                    finish();

                                }

                            }
                        }
                    } catch (InterruptedException ie) {
                        // Only sleep throws InterruptedException here; if the thread is
                        // interrupted, the trace is printed and no routing happens.
                        ie.printStackTrace();
                    }
                }
            };
            timerThread.start();

        } else {
            // Below KitKat the extras are ignored and V_yo opens immediately; the 900 ms thread
            // below still starts afterwards.
            startActivity(new Intent(this,V_yo.class));
            finish();
        }
        // Starts on every API level, whichever branch ran above. At 900 ms it opens MainActivity
        // and finishes, while the extras thread waits until 1200 ms. With a routing key, the user
        // therefore gets MainActivity first and the routed screen about 300 ms later.
        Thread timerThread = new Thread()
        {
            public void run()
            {
                try
                {
                    sleep(900);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        };
        timerThread.start();
    }
    /**
     * Empty, so a failed Google Play services connection is ignored without any message.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
