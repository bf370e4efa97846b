/*
 * Runs the seventh screen, which s6 reaches after its delay. Both back and the layout button open
 * s8 and then show the interstitial if it has loaded.
 */
package belvovia.speddso.sharespeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class s7 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s7);

        // init
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fastshareinterstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        // init
        bannerView = findViewById(R.id.adViewx);

        // Create an ad.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.fastsharebanner));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Back moves forward here. A plain start puts a new s8 on top and leaves this s7 below.
        // Back from s8 then clears down to this s7, and back again opens another s8.
        Intent intent = new Intent(this, s8.class);
        startActivity(intent);
        displayInterstitial();
    }

    // Click handler referenced from the layout
    public void x7(View view) {
        // We then fire the intent to move to the next Activity
        Intent intent = new Intent(this, s8.class);
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * This shows nothing while the interstitial from onCreate is unloaded or has failed, and the
     * navigation has already started either way.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
