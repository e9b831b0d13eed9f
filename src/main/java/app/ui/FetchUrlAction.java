package app.ui;

import android.content.Context;
import app.home.LibraryViewModel;

/**
 * Builds an authenticated stream URL and starts loading it on the given scope; a null URL does
 * nothing.
 */
public final class FetchUrlAction implements la.a_2 {

    public final String $apiKey;

    public final Context $context;

    public final xa.y_2 $scope;

    public final long $ticks;

    public final String $url;

    public final c1.d1_2 $speedState;

    public final c1.d1_2 $seekState;

    public final c1.e3_2 $volumeState;

    public final LibraryViewModel $repository;

    public final d.o_2 $callback;

    public FetchUrlAction(final String $url, final String $apiKey, final long $ticks, final xa.y_2 $scope, final LibraryViewModel $repository, final d.o_2 $callback, final Context $context, final c1.d1_2 $seekState, final c1.e3_2 $volumeState, final c1.d1_2 $speedState) {
        this.$url = $url;
        this.$apiKey = $apiKey;
        this.$ticks = $ticks;
        this.$scope = $scope;
        this.$repository = $repository;
        this.$callback = $callback;
        this.$context = $context;
        this.$seekState = $seekState;
        this.$volumeState = $volumeState;
        this.$speedState = $speedState;
    }

    @Override
    public final Object invoke() {
        final String $url = this.$url;
        if ($url != null) {
            String separator;
            final String $apiKey = this.$apiKey;
            // Append the api key as a query parameter
            if (ua.h.b0($url, "?", false)) {
                separator = "&api_key=";
            } else {
                separator = "?api_key=";
            }
            String streamUrl = n0.c_2.k($url, separator, $apiKey);
            final long ticks = this.$ticks;
            // Ticks are 100-nanosecond units, so 10,000 ticks make one millisecond; 50,000,000
            // ticks give 5000 ms. The cast to int overflows for positions of about 24.8 days or
            // more.
            int positionMs = (int) (ticks / 10000L);
            LoadStreamCoroutine task = new LoadStreamCoroutine(this.$repository, ticks, this.$callback, this.$context, this.$seekState, this.$volumeState, streamUrl, positionMs, this.$speedState, null);
            xa.a0_2.u(this.$scope, null, null, task, 3);
        }
        return y9.a0_2.a;
    }
}
