/* Stand-in for the YouTube Android Player API: the stand-in never fails, so this has no value. */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
