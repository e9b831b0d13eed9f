/*
 * invoke casts target to a Context and builds a coil DiskCache rooted at image_cache inside that
 * context's cache directory, converting the File to an okio Path. A target that is not a Context
 * throws ClassCastException. Each call builds a new cache object.
 */
package app.bridge2;

import android.content.Context;

import coil3.disk.DiskCache;

import java.io.File;

import kotlin.jvm.functions.Function0;

import okio.Path;

/**
 * Lazily built part of the image loader; kind 4 is the disk cache in the app's cache folder
 * ("image_cache"), made the first time the loader needs it.
 */
public final class CoreLambda implements Function0 {
    public final int kind;
    public final Object target;

    public CoreLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) this.target;
        return new DiskCache.Builder().directory(Path.get(new File(context.getCacheDir(), "image_cache"))).build();
    }
}
