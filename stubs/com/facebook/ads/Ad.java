// Stand-in for the Audience Network ad SDK, which no registry serves: an ad that never shows.
package com.facebook.ads;

public interface Ad {
}
