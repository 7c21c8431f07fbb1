// Stand-in for the Audience Network ad SDK's interstitial (no registry serves it). There is no ad
// network here: a load answers the listener with onError on the main thread, and nothing is ever
// shown. A destroyed ad answers no one.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NETWORK_ERROR);
                }
            }
        });
    }

    public void destroy() {
        Log.i("InterstitialAd", "destroy " + placementId);
        listener = null;
    }

    public boolean show() {
        return false;
    }
}
