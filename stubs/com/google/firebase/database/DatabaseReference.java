/*
 * Stand-in for the Firebase Realtime Database client: one node of the tree that FirebaseDatabase
 * read.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DatabaseReference {

    private final JSONObject node;

    DatabaseReference(JSONObject node) {
        this.node = node;
    }

    /** The children that are objects, in Firebase's key order: integer keys first, by value. */
    public List<JSONObject> getChildren() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = node.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys, Comparator.comparing(DatabaseReference::integerKey,
                Comparator.nullsLast(Comparator.naturalOrder())).thenComparing(Comparator.naturalOrder()));
        List<JSONObject> children = new ArrayList<>();
        for (String key : keys) {
            // Non-object children are dropped; real Firebase lists them too.
            JSONObject child = node.optJSONObject(key);
            if (child != null) {
                children.add(child);
            }
        }
        return children;
    }

    private static Integer integerKey(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
