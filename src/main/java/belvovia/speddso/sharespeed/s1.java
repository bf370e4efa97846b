/*
 * Runs the opening screen. It loads a banner and an interstitial, asks for the consent status and
 * loads a consent form that shows itself once ready. The layout's button calls x1, which opens s2
 * and then shows the interstitial if it has loaded. displayInterstitial only reads the
 * interstitial set up in onCreate and never starts a new load.
 */
package belvovia.speddso.sharespeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class s1 extends AppCompatActivity {

    private AdView bannerView;
    private InterstitialAd interstitialAd;
    /**
     * This is kept in a field rather than a local because the loaded callback calls show() through
     * it.
     */
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s1);

        // The interstitial is requested at creation so it has time to load before the first click.
        // Until it loads, displayInterstitial shows nothing.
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


        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"ca-app-pub-XXXXXXXXXXXXXXXX"};
        // Both callbacks are empty, so a success or a failure changes nothing here, and the form
        // below is loaded either way.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

        // It starts as null, so if the URL cannot be parsed the stack trace is printed and the
        // builder still gets null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy.example/policy");
        } catch(MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully. It is shown on every creation of s1,
                        // including each return from s9.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();

        // This must come after consentForm is assigned above, because onConsentFormLoaded shows
        // the form through that field.
        consentForm.load();
    }

    // Click handler referenced from the layout
    public void x1(View view) {
        // A plain start with no flags: s2 goes on top and this s1 stays below it, which is the s1
        // that s2's back handler returns to.
        Intent intent = new Intent(this, s2.class);
        startActivity(intent);
        // This runs after startActivity, so a loaded ad appears over the move to s2, and an
        // unloaded one leaves the click as navigation only.
        displayInterstitial();
    }


    public void displayInterstitial() {
        // isLoaded is false while the request from onCreate is pending or has failed; then nothing
        // is shown and no new load starts.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
