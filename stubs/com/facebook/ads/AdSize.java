// Stand-in for the Audience Network ad SDK's banner sizes (no registry serves it).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_90(90),
    RECTANGLE_HEIGHT_250(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
