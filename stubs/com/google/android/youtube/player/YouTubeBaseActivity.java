/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (the API is not served by any
 * reachable registry). The screens that hold a YouTubePlayerView extend it; it adds nothing.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
