package com.zennelix.sunnyleoneprankvideocall.bhaii;

/**
 * Holds the YouTube key that the player and the row thumbnails read.
 */
public class Constants {

    /**
     * Not final, so any later change is seen by every reader.
     */
    public static String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

}
