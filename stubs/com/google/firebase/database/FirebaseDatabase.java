/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: the database
 * is the JSON file, in the Realtime Database export form, that the system property
 * "firebase.database.file" names. It is read each time a reference is taken.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {

    /**
     * A new instance each call; the real client returns one shared instance.
     */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    /** The node at path ("a/b"); a node that is missing is empty. */
    public DatabaseReference getReference(String path) {
        try {
            String file = System.getProperty("firebase.database.file");
            JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                JSONObject child = node.optJSONObject(key);
                node = child != null ? child : new JSONObject();
            }
            return new DatabaseReference(node);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the database file", e);
        }
    }
}
