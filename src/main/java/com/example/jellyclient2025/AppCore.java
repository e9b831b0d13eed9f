package com.example.jellyclient2025;

import android.app.Application;

import app.bridge2.CoreLambda;

import coil3.ImageLoader;
import coil3.PlatformContext;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequestsKt;

/**
 * Haupt-Application-Klasse des Android-Clients.
 *
 * Wird einmalig beim Start des Prozesses ausgeführt (noch vor der ersten Activity)
 * und richtet global den Bild-Loader (Coil) ein.
 */
public final class AppCore extends Application {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Builder für den Image Loader erstellen
        ImageLoader.Builder builder = new ImageLoader.Builder(PlatformContext.INSTANCE);
        builder.diskCache(new CoreLambda(4, this));
        ImageRequestsKt.crossfade(builder, true);

        ImageLoader imageLoader = builder.build();

        // Fertigen Loader als globale Standard-Instanz hinterlegen
        synchronized (SingletonImageLoader.class) {
            SingletonImageLoader.setUnsafe(imageLoader);
        }

        System.out.println("✅ AppCore gestartet – Coil Cache aktiv.");
    }
}
