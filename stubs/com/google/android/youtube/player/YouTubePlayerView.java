/* Stand-in for the YouTube Android Player API: the app only names this type. */
package com.google.android.youtube.player;

public class YouTubePlayerView {
}
