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
 * Third screen. Both buttons open s4, and back returns to s2.
 */
public class s3 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s3);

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
        // Unlike the other back handlers here, this one shows no interstitial. It returns to the s2
        // below, and this s3 leaves the back stack.
        Intent intent = new Intent(this, s2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    // Click handlers referenced from the layout
    public void x31(View view) {
        // We then fire the intent to move to the next Activity
        Intent intent = new Intent(this, s4.class);
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * Same target and ad behaviour as x31.
     */
    public void x32(View view) {
        Intent intent = new Intent(this, s4.class);
        startActivity(intent);
        displayInterstitial();
    }

    /**
     * Shows the ad only once it has loaded. Nothing reloads it after it is shown.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
