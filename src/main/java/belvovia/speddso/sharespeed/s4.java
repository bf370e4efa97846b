/*
 * Runs the fourth screen of the chain. It loads a banner and an interstitial, both layout buttons
 * open s5, and back returns to s3. Each exit path starts the target screen first and then shows
 * the interstitial if it has loaded.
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

public class s4 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s4);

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
        // Returns to the s3 below, and this screen leaves the back stack.
        Intent intent = new Intent(this, s3.class);
        // CLEAR_TOP finishes the screens above an existing s3, and SINGLE_TOP hands the intent to
        // that s3 instead of re-creating it. If there is no s3 in the task, a new one is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // This runs after startActivity, so when the ad has loaded it shows over the return to s3.
        displayInterstitial();
    }

    // Click handlers referenced from the layout
    public void x41(View view) {
        // We then fire the intent to move to the next Activity
        Intent intent = new Intent(this, s5.class);
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * This does the same as x41: both buttons start s5 plainly, and this s4 stays below it.
     */
    public void x42(View view) {
        Intent intent = new Intent(this, s5.class);
        startActivity(intent);
        displayInterstitial();
    }

    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
