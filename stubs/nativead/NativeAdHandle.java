/*
 * Stand-in for the ad SDK's native ad handle (nativead.NativeAdHandle). Ads never fill here, so no
 * handle is ever filled; render() draws nothing and the ad view is empty.
 */
package nativead;

import android.content.Context;
import android.view.View;

public class NativeAdHandle {
    private final View adView;

    public NativeAdHandle(Context context) {
        this.adView = new View(context);
    }

    public void render() {
    }

    public View getAdView() {
        return adView;
    }
}
