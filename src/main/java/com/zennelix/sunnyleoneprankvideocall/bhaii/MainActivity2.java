/*
 * Lists the videos stored under the database node "Sunny" and opens BhaiPlayyy for the row the
 * user taps. onCreate sets up the banner, a single-column list and the database reference; onStart
 * builds a FirebaseRecyclerAdapter on that reference and onStop cleans it up, so each visible
 * period has its own live adapter. A tap reads the video id shown in the row and passes it as the
 * "title" extra that BhaiPlayyy plays first.
 */
package com.zennelix.sunnyleoneprankvideocall.bhaii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zennelix.sunnyleoneprankvideocall.R;

import java.io.ByteArrayOutputStream;

/**
 * List screen that hands a chosen video id to the player screen.
 */
public class MainActivity2 extends AppCompatActivity {


    ViewFlipper viewFlipper;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    ProgressBar progressBar;
    FirebaseRecyclerAdapter<Memberji, ViewHolder> firebaseRecyclerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        // The banner becomes VISIBLE only in onAdLoaded; a failed load leaves it as the layout
        // declares it.
        MaxAdView adView = findViewById( R.id.sunny );
        adView.setListener( new MaxAdViewAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                // Show the ad view.
                adView.setVisibility( View.VISIBLE );

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
            }

            @Override
            public void onAdClicked(final MaxAd ad) { }

            @Override
            public void onAdExpanded(final MaxAd ad) { }

            @Override
            public void onAdCollapsed(final MaxAd ad) { }

            @Override
            public void onAdDisplayed(final MaxAd ad) { }

            @Override
            public void onAdHidden(final MaxAd ad) { }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
        } );
        // Load the ad
        adView.loadAd();





        mrecycleview = findViewById(R.id.recyclevieww);

        progressBar = findViewById(R.id.progressbar);

        GridLayoutManager mgridmanager = new GridLayoutManager(this, 1);
        mrecycleview.setLayoutManager(mgridmanager);


        mFirebaseDatabase = FirebaseDatabase.getInstance();

        // Same node BhaiPlayyy reads for its own list under the player.
        mRef = mFirebaseDatabase.getReference("Sunny");

    }

    @Override
    public void onStart() {
        super.onStart();

        // Recreated on every onStart so that it pairs with the cleanup in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Memberji, ViewHolder>(
                Memberji.class,
                R.layout.dddesign,
                ViewHolder.class,
                mRef

        ) {
            @Override
            protected void populateViewHolder(ViewHolder viewHolder, Memberji model, int position) {

                // Each row shows title and title2, and title also serves as the id of the
                // thumbnail video.
                viewHolder.setdetails(MainActivity2.this, model.getTitle(), model.getTitle2());


            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // The listener is set once per holder here, before the row is shown, which
                // ViewHolder needs before any tap arrives.
                ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

                viewHolder.setOnClickListener(new ViewHolder.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Reading the id from the bound TextView keeps the tap tied to the item
                        // the recycled row shows now.
                        TextView videoIdView = view.findViewById(R.id.videoid);

                        String videoId = videoIdView.getText().toString();

                        Intent intent = new Intent(view.getContext(), BhaiPlayyy.class);

                        // The "image" extra is sent as an empty byte array
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        byte[] byteArray = stream.toByteArray();


                        intent.putExtra("image", byteArray);
                        // The key must match the getString("title") in BhaiPlayyy; an empty row
                        // text is sent as an empty id.
                        intent.putExtra("title", videoId);
                        startActivity(intent);

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

                // Hides the spinner when the first row holder is made; with an empty node it stays
                // visible.
                progressBar.setVisibility(View.GONE);

                return viewHolder;


            }
        };
        mrecycleview.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter that onStart built stops listening to the database; onStart builds a new one.
        firebaseRecyclerAdapter.cleanup();
    }


}
