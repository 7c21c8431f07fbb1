// Stand-in for the YouTube Android Player API's base activity (no registry serves it): a plain
// Activity, as the player stand-in needs nothing from its host.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
