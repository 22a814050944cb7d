/*
 * Holds one row of the video list: setdetails fills two text views and starts loading a YouTube
 * thumbnail for the first text, used as a video id. Taps and long taps on the row go to a
 * ClickListener that the adapter sets through setOnClickListener. Both activities set it in
 * onCreateViewHolder right after the holder is built, and that has to happen before the row can be
 * touched, since the click handlers call the listener without a null check.
 */
package com.zennelix.sunnyleoneprankvideocall.bhaii;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.zennelix.sunnyleoneprankvideocall.R;

/**
 * Row holder shared by both list screens; the adapter builds it through its single View
 * constructor.
 */
public class ViewHolder extends RecyclerView.ViewHolder{

    View mview;
    public ViewHolder(View itemView) {
        super(itemView);



        mview=itemView;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or rebound; the listeners in both activities ignore the position and
                // read the row's views instead.
                mClickListener.onItemClick(view, getAdapterPosition());

            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                mClickListener.onItemLongClick(view, getAdapterPosition());

                // Returning true consumes the long press, so the normal click does not fire after
                // it.
                return true;
            }
        });

    }

    /**
     * title is both displayed and handed to the thumbnail loader as a video id; context is not
     * read here.
     */
    public void setdetails(Context context, String title, String title2){

        final TextView mtitle = mview.findViewById(R.id.videoid);
        TextView mtitle2 = mview.findViewById(R.id.videoid2);


        mtitle2.setText(title2);



        mtitle.setText(title);



        // An exception thrown while starting thumbnail initialization is caught and ignored, so
        // the texts set above still show.
        try {



            YouTubeThumbnailView youTubeThumbnailView = mview.findViewById(R.id.thamnnail);



            // A new thumbnail initialization starts on every bind, including each time a recycled
            // row is rebound.
            youTubeThumbnailView.initialize(Constants.DEVELOPER_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {

                    loader.setVideo(title);

                    loader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                        @Override
                        public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {

                            // Each loader is released after its first result, success or error, so
                            // one loader serves exactly one thumbnail.
                            loader.release();

                        }

                        @Override
                        public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

                            loader.release();

                        }
                    });

                }

                // On failure the thumbnail view keeps its previous content, which in a recycled
                // row may be another video's image.
                @Override
                public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult error) {

                }
            });
        }catch (Exception e){

        }




    }

    /**
     * Null until setOnClickListener is called.
     */
    private ViewHolder.ClickListener mClickListener;

    public interface ClickListener{

        void onItemClick(View view,int position);

        void onItemLongClick(View view,int position);

    }

    public void setOnClickListener(ViewHolder.ClickListener clickListener){
        mClickListener = clickListener;
    }



}
