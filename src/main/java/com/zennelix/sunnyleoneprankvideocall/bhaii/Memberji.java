package com.zennelix.sunnyleoneprankvideocall.bhaii;

/**
 * One database entry: title is the YouTube video id, title2 the text shown under it.
 */
public class Memberji {

    String title, title2;

    /**
     * The stub adapter builds models through this no-argument constructor and then calls setTitle
     * and setTitle2.
     */
    public Memberji() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
