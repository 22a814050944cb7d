/*
 * Points the database reads at a fresh temp JSON file holding the given content, so each test
 * chooses its own data.
 */
package com.zennelix.sunnyleoneprankvideocall;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Writes the Firebase stand-in's database file for one test. */
public class TestDatabase {

    /**
     * Two object children under the top node, with keys "a" and "b". Their key order puts vid1
     * first and vid2 second.
     */
    public static final String TWO_ENTRIES = "{\"Sunny\": {"
            + "\"a\": {\"title\": \"vid1\", \"title2\": \"First\"},"
            + "\"b\": {\"title\": \"vid2\", \"title2\": \"Second\"}}}";

    public static void write(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        // The system property is global, so each write replaces the file that later reference
        // reads see.
        System.setProperty("firebase.database.file", file.getPath());
    }
}
