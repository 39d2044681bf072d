// Stand-in for Audience Network's native ad base (not the real library): holds the load settings.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {

    /** The load settings; withAdListener and build both give this same object. */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }
}
