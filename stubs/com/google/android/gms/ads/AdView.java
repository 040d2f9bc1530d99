// Stand-in for Google's ads library, which is not served here: a plain banner box that takes an
// ad request and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the real AdView, no ad size or unit ID is checked before loading.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** True once an ad was requested: no ad ever arrives here. */
    public boolean isLoading() {
        return request != null;
    }
}
