// Stand-in for the Audience Network ad SDK's error (no registry serves it). Every load ends in
// this error here, as there is no ad network.
package com.facebook.ads;

public class AdError {
    static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");

    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
