// Stand-in for the ad service, which is not available here: only what ana_ekran calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Shows fixed text instead of fetching an ad.
        setText("Reklam");
    }
}
