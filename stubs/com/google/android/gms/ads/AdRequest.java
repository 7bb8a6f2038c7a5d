/* Stand-in for Google Mobile Ads (an ad service, not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
