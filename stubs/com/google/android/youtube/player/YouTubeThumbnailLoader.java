/*
 * Stand-in for the YouTube Android Player API: "loads" a thumbnail by putting a plain placeholder
 * in the view, later on the main thread, then reports the video id to the listener.
 */
package com.google.android.youtube.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class YouTubeThumbnailLoader {

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    /**
     * Never calls onThumbnailError, unlike the real loader.
     */
    public void setVideo(String videoId) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setImageDrawable(new ColorDrawable(Color.rgb(0x8B, 0x1A, 0x1A)));
                if (listener != null) {
                    listener.onThumbnailLoaded(view, videoId);
                }
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void release() {
    }

    public enum ErrorReason { }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
