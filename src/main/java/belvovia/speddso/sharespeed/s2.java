package belvovia.speddso.sharespeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Second screen. All three buttons lead to s3, and back returns to s1.
 */
public class s2 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2);

        // Every screen uses the same interstitial unit, and each instance loads its own copy in
        // onCreate.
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
        // Back returns to the s1 below instead of calling super.onBackPressed(). This s2 leaves the
        // back stack, and s1's onCreate does not run again.
        Intent intent = new Intent(this, s1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        displayInterstitial();
    }

    // Click handlers referenced from the layout
    public void x21(View view) {
        // We then fire the intent to move to the next Activity
        Intent intent = new Intent(this, s3.class);
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * x21, x22 and x23 behave the same. The layout decides which view calls which.
     */
    public void x22(View view) {
        Intent intent = new Intent(this, s3.class);
        startActivity(intent);
        displayInterstitial();
    }

    public void x23(View view) {
        Intent intent = new Intent(this, s3.class);
        startActivity(intent);
        displayInterstitial();
    }


    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
