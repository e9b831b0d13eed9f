/*
 * Hosts the app's Compose screen and its update install path. onCreate puts Conscrypt first among
 * security providers, installs the splash screen, initializes the backend client and preferences,
 * builds an image loader tuned to the API level and stores it as the global singleton, replacing
 * any loader stored before. It then deletes a stale update APK, registers two broadcast receivers
 * and sets the Compose content. installUpdate later checks a downloaded APK against the installed
 * package's name and signatures before handing it to the system installer, and onDestroy
 * unregisters the receivers registered in onCreate.
 */
package com.example.jellyclient2025;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.splashscreen.SplashScreen;

import app.auth.ComposeLambdas;
import app.auth.PlayerResultReceiver;
import app.auth.SslFixer;
import app.bridge2.CoreLambda;
import app.auth.SubscriptionContent;
import app.auth.WrappedAction;

import app.buttons.ButtonLambda;

import app.conditions.KeepCondition;

import app.dialogs.Dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import app.lambda.MainActivityContent;

import shared.SharedUtils;

import app.prefs.AppPreferences;

import app.shapes.DimensionFactory;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.PlatformContext;
import coil3.SingletonImageLoader;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.request.ImageRequestsKt;
import coil3.request.ImageRequests_androidKt;

import com.example.jellyclient2025.api.BackendRetrofitClient;

import java.io.File;
import java.security.Security;
import java.util.Arrays;
import java.util.HashSet;

import org.conscrypt.Conscrypt;

public final class MainActivity extends ComponentActivity {
    /**
     * Static and volatile, so a write from any thread is seen by readers on other threads without
     * extra locking.
     */
    public static volatile boolean pendingUpdate;
    public static volatile boolean sessionActive;
    public AppPreferences prefs;
    /**
     * Both receivers are created once per activity instance, registered in onCreate and
     * unregistered in onDestroy; they differ only in the second constructor argument.
     */
    public final PlayerResultReceiver downloadReceiver = new PlayerResultReceiver(this, 0);
    public final PlayerResultReceiver playerResultReceiver = new PlayerResultReceiver(this, 1);

    /**
     * Returns null if called before onCreate has assigned prefs.
     */
    public static final AppPreferences storageOf(final MainActivity mainActivity) {
        return mainActivity.prefs;
    }

    /**
     * Startet die Installation der heruntergeladenen Update-APK. Fehlt die Berechtigung
     * für unbekannte Quellen, werden stattdessen die passenden Einstellungen geöffnet.
     */
    public static final void installUpdate(MainActivity mainActivity, Context context) {
        // Any exception in the steps below, including a package lookup failure thrown by
        // matchesInstalledPackage, is logged rather than thrown.
        try {
            File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "jellyclient_update.apk");
            // A missing file or a zero-length one skips straight to the error log.
            if (apkFile.exists() && apkFile.length() > 0) {
                if (!matchesInstalledPackage(context, apkFile)) {
                    Log.e("Update", "Abbruch: APK stimmt nicht mit Paketname oder Signatur der installierten App überein.");
                    return;
                }
                // From API 26 the app needs the install-unknown-apps permission; without it the
                // user is sent to that settings page and the method returns, so installation needs
                // another call after permission is granted.
                if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because context need not be
                    // an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                }
                // getUriForFile throws if no FileProvider is registered under packageName plus
                // ".fileprovider", and that lands in the catch below.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                Intrinsics.checkNotNullExpressionValue(apkUri, "getUriForFile(...)");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // Flag 1 grants the installer read access to the content URI, since it opens the
                // APK through the URI rather than the file path.
                intent2.addFlags(1);
                intent2.addFlags(268435456);
                context.startActivity(intent2);
                return;
            }
            Log.e("Update", "Abbruch: APK Datei existiert nicht oder ist leer.");
        } catch (Exception e) {
            SharedUtils.log(e, new StringBuilder("Kritischer Fehler bei Installation: "), "Update");
        }
    }

    /**
     * Accepts the APK only when its package name equals this app's and its signing certificates
     * equal the installed app's as sets, so order and duplicates do not matter: archive {A, B}
     * against installed {B, A} returns true, {A} against {A, B} returns false.
     */
    private static boolean matchesInstalledPackage(Context context, File apkFile) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        // A null archive result means the file could not be parsed as a package.
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // An archive with no signatures never matches, whatever the installed app reports.
        if (archive.signatures == null || archive.signatures.length == 0 || installed.signatures == null) {
            return false;
        }
        return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
    }

    public static final void setStateValue(MutableState mutableState, Boolean bool) {
        mutableState.setValue(bool);
    }

    public final void showExpiryDialog(final int dayCount, String expiryDate, final long expiryTime, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1671948082);
        // Each of the first three parameters adds a bit pair to dirty: the higher value when
        // Compose reports it changed, the lower when it is unchanged.
        int dirty = changed | (composer2.changed(dayCount) ? 4 : 2) | (composer2.changed(expiryDate) ? 32 : 16) | (composer2.changed(expiryTime) ? 256 : 128);
        // The body runs when the mask shows a change or the composer requires execution; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            long containerColor = ColorKt.Color(4279571733L);
            RoundedCornerShape shape = DimensionFactory.create(16);
            // The button content gets expiryTime and onDismiss, the body content gets expiryTime,
            // expiryDate and dayCount, and onDismiss is also passed as the dialog's first
            // argument.
            ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(-1499123846, true, new ButtonLambda(1, expiryTime, onDismiss), composer2, 0);
            ComposableLambda bodyContent = ComposableLambdaKt.rememberComposableLambda(2117328319, true, new SubscriptionContent(expiryTime, expiryDate, dayCount), composer2, 0);
            Dialogs.alert(onDismiss, buttonContent, null, null, ComposeLambdas.secondaryLambda, bodyContent, shape, containerColor, 0L, 0L, 0L, 8, null, composer2, 102432822, 384, 11804);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // On recomposition Compose reruns this method through WrappedAction with the same
            // captured arguments.
            scope.updateScope(new WrappedAction(this, dayCount, expiryDate, expiryTime, onDismiss, changed));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // Inserted at position 1 so Conscrypt wins provider lookups for TLS and crypto calls
            // made later in this process, including by the backend client; if loading fails the
            // platform providers stay in effect.
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
        } catch (Exception e) {
            SharedUtils.log(e, new StringBuilder("Conscrypt konnte nicht geladen werden: "), "Main");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The splash library requires installSplashScreen before super.onCreate.
        SplashScreen splash = SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        // Flag 128 is FLAG_KEEP_SCREEN_ON for this window.
        getWindow().addFlags(128);
        BackendRetrofitClient.INSTANCE.init(this);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Built from the application context so the preferences do not hold a reference to this
        // activity.
        this.prefs = new AppPreferences(applicationContext);
        // Legacy means API 25 or lower: on API 25 hardware bitmaps are turned off and SslFixer
        // receives true; on API 26 and above hardware bitmaps stay on and SslFixer receives false.
        boolean isLegacyDevice = sdkInt <= 25;
        ImageLoader.Builder builder = new ImageLoader.Builder(PlatformContext.INSTANCE);
        ImageRequestsKt.crossfade(builder, true);
        // Same disk cache folder as AppCore's loader ("image_cache"), the loader library's own default folder on Android
        builder.diskCache(new CoreLambda(4, this));
        ImageRequests_androidKt.allowHardware(builder, !isLegacyDevice);
        // Registers an OkHttp-based fetcher for coil3.Uri inputs, built from the SslFixer
        // configured above.
        builder.components(new ComponentRegistry.Builder().add(OkHttpNetworkFetcher.factory(new SslFixer(isLegacyDevice)), JvmClassMappingKt.getKotlinClass(coil3.Uri.class)).build());
        ImageLoader imageLoader = builder.build();
        synchronized (SingletonImageLoader.class) {
            // Replaces the loader stored by any earlier setUnsafe call, so the settings above
            // apply to images loaded afterwards.
            SingletonImageLoader.setUnsafe(imageLoader);
        }
        // Eine alte Update-APK aus einem früheren Lauf entfernen
        File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadsDirectory, "jellyclient_update.apk");
        // Runs on every creation of this activity, so installUpdate only finds an APK written
        // after the latest onCreate.
        if (file.exists()) {
            file.delete();
        }
        IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        IntentFilter intentFilter2 = new IntentFilter("net.gtvbox.videoplayer.result");
        try {
            // Registration failures are only logged; onDestroy tolerates receivers that were never
            // registered.
            ContextCompat.registerReceiver(this, this.downloadReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
            ContextCompat.registerReceiver(this, this.playerResultReceiver, intentFilter2, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {
            SharedUtils.log(e, new StringBuilder("Receiver Fehler: "), "Main");
        }
        // The splash library polls this condition before each frame and keeps the splash shown
        // while it returns true.
        splash.setKeepOnScreenCondition(new KeepCondition(10));
        // The root composable is built around this activity instance.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(513434303, true, new MainActivityContent(this)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions are swallowed, for example the IllegalArgumentException raised when a
            // receiver was never registered because registration failed in onCreate.
            unregisterReceiver(this.downloadReceiver);
            unregisterReceiver(this.playerResultReceiver);
        } catch (Exception ignored) {
        }
    }
}
