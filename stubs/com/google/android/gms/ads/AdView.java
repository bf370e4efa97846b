// Stand-in for the ad service's banner: a loaded banner shows as a plain solid bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Works with no size or unit ID set; the real banner requires both first.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
    }
}
