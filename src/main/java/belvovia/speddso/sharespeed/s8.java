/*
 * Runs the eighth screen. It loads a banner and an interstitial, the layout button opens s9, and
 * back returns to s7. Both paths start the next screen first and then show the interstitial if it
 * has loaded.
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

public class s8 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s8);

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
        // Returns to the s7 below, and this screen leaves the back stack.
        Intent intent = new Intent(this, s7.class);
        // With s7 below, these flags finish this s8 and pass the intent to that s7 instead of
        // creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        displayInterstitial();
    }

    // Click handler referenced from the layout
    public void x8(View view) {
        // We then fire the intent to move to the next Activity
        Intent intent = new Intent(this, s9.class);
        // A plain start: s9 goes on top of this s8, and s9's back handler clears down to this s8.
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * This does nothing until the load begun in onCreate finishes, so a quick click right after
     * opening navigates with no ad.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
