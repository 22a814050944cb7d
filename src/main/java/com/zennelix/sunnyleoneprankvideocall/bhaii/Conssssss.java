package com.zennelix.sunnyleoneprankvideocall.bhaii;

/**
 * Holds the YouTube key for this package; players in this package read Constannt instead, and
 * ViewHolder uses its own literal.
 */
public class Conssssss {

    public static String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

}
