/*
 * Stand-in for FirebaseUI's FirebaseRecyclerAdapter in its old form, over the Firebase stand-in in
 * this folder: lists a node's children, each mapped to a new model through its setters.
 */
package com.firebase.ui.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Class<T> modelClass;
    private final int modelLayout;
    private final Class<VH> viewHolderClass;
    private final List<JSONObject> children;

    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, DatabaseReference ref) {
        this.modelClass = modelClass;
        this.modelLayout = modelLayout;
        this.viewHolderClass = viewHolderClass;
        // Read once at construction; the real adapter updates as the node changes.
        this.children = ref.getChildren();
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);

    /** Stops listening to the node; this stand-in reads it once and holds no listener to remove. */
    public void cleanup() {
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(modelLayout, parent, false);
        try {
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        populateViewHolder(viewHolder, getItem(position), position);
    }

    /** A new model whose setter setXyz is called with the child's value "xyz", where it has one. */
    private T getItem(int position) {
        JSONObject child = children.get(position);
        try {
            T model = modelClass.getConstructor().newInstance();
            for (Method method : modelClass.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1) {
                    String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    if (child.has(property)) {
                        method.invoke(model, child.get(property));
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
