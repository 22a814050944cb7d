package com.zennelix.sunnyleoneprankvideocall.bhaii;

/**
 * Holds the YouTube key that the player in this package reads; ViewHolder uses its own literal.
 */
public class Conssssss {

    public static String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

}
