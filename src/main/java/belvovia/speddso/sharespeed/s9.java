/*
 * Runs the last screen of the chain. It loads a banner and an interstitial, its four layout
 * buttons all open s1, and back returns to s8 with no interstitial. The buttons start s1 without
 * flags, so a new s1 is created on top of the stack instead of going back to an earlier one.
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

public class s9 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s9);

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
        // Back shows no interstitial. It returns to the s8 below, and this s9 leaves the back stack.
        Intent intent = new Intent(this, s8.class);
        // This finishes this s9 and reuses the s8 below instead of starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    // Click handlers referenced from the layout
    public void x91(View view) {
        // We then fire the intent to move to the next Activity
        Intent intent = new Intent(this, s1.class);
        // With no flags, the new s1 runs its own onCreate and requests fresh ads, and the screens
        // already on the back stack stay beneath it.
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * x92, x93 and x94 repeat x91 exactly, so each of the four buttons leads to a new s1.
     */
    public void x92(View view) {
        Intent intent = new Intent(this, s1.class);
        startActivity(intent);
        displayInterstitial();
    }

    public void x93(View view) {
        Intent intent = new Intent(this, s1.class);
        startActivity(intent);
        displayInterstitial();
    }

    public void x94(View view) {
        Intent intent = new Intent(this, s1.class);
        startActivity(intent);
        displayInterstitial();
    }


    /**
     * The load state is checked at click time, so if the ad has not arrived, the new s1 opens with
     * no interstitial.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
