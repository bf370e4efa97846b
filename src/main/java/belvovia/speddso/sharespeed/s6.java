package belvovia.speddso.sharespeed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Timed screen with no buttons. After splashDelayMillis it opens s7 by itself.
 */
public class s6 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;

    /**
     * 12000 ms is 12 seconds. The field is static and not final, so a change applies to every
     * later s6 in the process.
     */
    private static int splashDelayMillis = 12000;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s6);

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

        // Move on to the next screen after the delay, unless back is pressed first
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(s6.this, s7.class);
                s6.this.startActivity(intent);
                displayInterstitial();
                finish();
            }

            private void finish() {
            }
        }, splashDelayMillis);
    }

    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leads to s4, not s5, and shows no interstitial. s5 and this s6 leave the back stack,
        // and the move to s7 is called off.
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, s4.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
