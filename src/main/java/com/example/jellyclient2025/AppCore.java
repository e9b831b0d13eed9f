package com.example.jellyclient2025;

import android.app.Application;

import androidx.lifecycle.s0_2;

import app.bridge2.CoreLambda;
import app.collections.ArrayUtils;
import app.imaging.ImageLoaderInstance;
import app.imaging.ImageLoaderRegistry;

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
        s0_2 builder = new s0_2(this);
        builder.l = ArrayUtils.of(new CoreLambda(4, this));
        builder.r();

        ImageLoaderInstance imageLoader = builder.l();

        // Fertigen Loader als globale Standard-Instanz hinterlegen
        synchronized (ImageLoaderRegistry.class) {
            ImageLoaderRegistry.current = imageLoader;
        }

        System.out.println("✅ AppCore gestartet – Coil Cache aktiv.");
    }
}
