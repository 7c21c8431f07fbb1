// Stand-in for Play services' app indexing, which no registry serves. API is a real Api of the
// served play-services-base, so the real GoogleApiClient.Builder takes it; its client reaches no
// index service (there is none here), and start and end report that the service can't be reached.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppIndex {
    private static final Api.ClientKey<IndexClient> KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<IndexClient, Api.ApiOptions.NoOptions>() {
                @Override
                public IndexClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new IndexClient(context, looper, settings, callbacks, failedListener);
                }
            }, KEY);

    /**
     * Both calls ignore the client and hand back an already-completed API_NOT_CONNECTED status,
     * whereas Play services sends the action through the connected client to the index service.
     */
    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            return unreachable("start", action);
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return unreachable("end", action);
        }
    };

    private AppIndex() {
    }

    private static PendingResult<Status> unreachable(String call, Action action) {
        Log.i("AppIndex", call + " " + action + ": the index service cannot be reached");
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }

    static final class IndexClient extends GmsClient<IInterface> {
        IndexClient(Context context, Looper looper, ClientSettings settings,
                GoogleApiClient.ConnectionCallbacks callbacks,
                GoogleApiClient.OnConnectionFailedListener failedListener) {
            super(context, looper, 113, settings, callbacks, failedListener);
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.icing.INDEX_SERVICE";
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return null;
        }
    }
}
