// Stand-in for the Audience Network ad SDK's banner (no registry serves it). It is an empty view
// that shows no ad: there is no ad network here, so a load and a destroy only write to the log.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AdView", "loadAd " + placementId + ": " + AdError.NETWORK_ERROR);
    }

    public void destroy() {
        Log.i("AdView", "destroy " + placementId);
    }
}
