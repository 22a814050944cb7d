/*
 * Plays one YouTube video picked on the list screen and shows the same list of videos from the
 * database node "Sunny" under the player, so that tapping a row switches the player to that row's
 * video. onCreate starts the banner, reads the "title" extra into startVideoId, sets up the list
 * and database reference, and only then starts the player, which loads startVideoId once it
 * reports success. onStart builds a FirebaseRecyclerAdapter each time the screen becomes visible,
 * and onStop calls cleanup on it, so the two must stay paired. The back press is routed through
 * AdHelper with an intent for MainActivity.
 */
package com.zennelix.sunnyleoneprankvideocall.bhaii;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zennelix.sunnyleoneprankvideocall.AdHelper;
import com.zennelix.sunnyleoneprankvideocall.MainActivity;
import com.zennelix.sunnyleoneprankvideocall.R;

/**
 * Player screen; youTubePlayer and startVideoId connect the player callbacks with the list clicks.
 */
public class BhaiPlayyy extends AppCompatActivity{
    YouTubePlayerView youTubePlayerView;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    SharedPreferences mSharedpref;
    ProgressBar progressBar;
    LinearLayoutManager mLayoutmanager;
    private YouTubePlayer youTubePlayer;
    private FrameLayout adContainerView;
    AdView adView;
    private static int adCount = 0;
    ProgressDialog progressDialog;
    String startVideoId;
    YouTubePlayerFragment youTubePlayerFragment;
    /**
     * Built anew in every onStart and cleaned up in onStop, so it is null before the first
     * onStart.
     */
    FirebaseRecyclerAdapter<Memberji, ViewHolder> firebaseRecyclerAdapter;
    AdView adView1;
    InterstitialAd interstitialAd;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bhai_playyy);

        // This local banner hides the field of the same name; its listener sets it to VISIBLE only
        // after an ad loads, so on a failed load it keeps whatever visibility the layout gives it.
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


        AudienceNetworkAds.initialize(this);



        // Assumes the launching intent carries extras with a "title" string; a launch without
        // extras throws here, and a missing key leaves startVideoId null.
        startVideoId = getIntent().getExtras().getString("title");

        mrecycleview = findViewById(R.id.recycleviewtwo);

        progressBar = findViewById(R.id.progresstwo);


        // A span count of 1 lays the grid out as a single column, one video per row.
        GridLayoutManager mgridmanager = new GridLayoutManager(this, 1);
        mrecycleview.setLayoutManager(mgridmanager);





        mFirebaseDatabase = FirebaseDatabase.getInstance();

        // This is the same node MainActivity2 lists, so both screens show the same rows.
        mRef = mFirebaseDatabase.getReference("Sunny");


        // Runs last so that startVideoId is set before the player can call back and load it.
        initializeYoutubePlayer();


    }


    /**
     * Looks the fragment up through the platform fragment manager, because YouTubePlayerFragment
     * is a platform fragment and not an androidx one. If the layout has no such fragment it
     * returns early, so youTubePlayer stays null and row taps only run the ad or toast branch.
     */
    private void initializeYoutubePlayer() {
        youTubePlayerFragment =(YouTubePlayerFragment) getFragmentManager()
                .findFragmentById(R.id.youtube_frag2);

        if (youTubePlayerFragment==null){
            return;
        }


        // Initialization is asynchronous; onCreate has already returned by the time either
        // callback runs.
        youTubePlayerFragment.initialize(Constants.DEVELOPER_KEY,
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        // wasRestored is true when a previously initialized player is restored;
                        // the player is always stored, but only a fresh one is started on
                        // startVideoId, as a restored one keeps its video.
                        youTubePlayer=player;
                        if (!wasRestored){
                            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                            youTubePlayer.loadVideo(startVideoId);

                        }

                    }
                    // On failure youTubePlayer stays null, so taps on list items play nothing.
                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                        Toast.makeText(BhaiPlayyy.this, "Player failed: " + youTubeInitializationResult, Toast.LENGTH_LONG).show();

                    }
                });




    }

    @Override
    public void onStart() {
        super.onStart();



        // The adapter listens to the children of mRef, maps each child into a Memberji, inflates
        // dddesign for each row and creates holders from the ViewHolder class passed here.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Memberji, ViewHolder>(
                Memberji.class,
                R.layout.dddesign,
                ViewHolder.class,
                mRef

        ) {
            @Override
            protected void populateViewHolder(ViewHolder viewHolder, Memberji model, int position) {

                // getTitle becomes the text of the videoid view and is also the id ViewHolder
                // loads a thumbnail for; getTitle2 fills the second text view.
                viewHolder.setdetails(getApplicationContext(), model.getTitle(), model.getTitle2());


            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // The click listener is attached once per created holder, not on every bind, so it
                // must read the video id from the row's views at click time rather than capture a
                // model.
                ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

                viewHolder.setOnClickListener(new ViewHolder.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Reading the id from the TextView that populateViewHolder filled gives
                        // the video of whatever item the recycled row currently shows, independent
                        // of the position argument.
                        TextView videoIdView = view.findViewById(R.id.videoid);

                        String videoId = videoIdView.getText().toString();


                        // Until onInitializationSuccess has run there is no player to load into.
                        if (youTubePlayer != null) youTubePlayer.loadVideo(videoId);

                        // The video load above runs either way; only the interstitial call depends
                        // on a connected network, and without one the user gets a toast instead.
                        if (isNetworkAvailable()){

                            AdHelper.loadInterstitialAd_3sec(null,BhaiPlayyy.this,"");
                            
                        }else{
                            Toast.makeText(BhaiPlayyy.this, "Check you internet connection!", Toast.LENGTH_SHORT).show();

                        }






                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

                // Runs when a row holder is first created, so the spinner hides once the first row
                // appears; if the node has no children, no holder is created and the spinner keeps
                // showing.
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




    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the default back handling never runs here; leaving
        // this screen depends on what AdHelper does with this intent and the "backpressed" tag.
        Intent intent = new Intent(BhaiPlayyy.this, MainActivity.class);

        AdHelper.loadInterstitialAd_6sec(intent,BhaiPlayyy.this,"backpressed");


    }




    /**
     * Returns true only if an active network exists and reports connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    boolean isNetworkAvailable(){

        ConnectivityManager manager  = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();


    }





}
