// Stand-in for the MoPub ad SDK's banner, which no registry here serves: an empty view that a
// layout can hold; it keeps its ad unit id and requests no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fetches nothing; MoPub's fetches an ad.
     */
    public void loadAd() {
    }

    public void destroy() {
        removeAllViews();
    }
}
