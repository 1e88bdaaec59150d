// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served here): an empty FrameLayout where no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Real loadAd throws unless an ad size and unit id are set; this one never checks.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Every request comes back empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
