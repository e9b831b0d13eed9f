/*
 * Each invoke builds a new OkHttpClient. When legacyDevice is set, it creates a TLS SSLContext
 * from a fresh Conscrypt provider and initialises it with Conscrypt's default X509 trust manager.
 * It then installs both that context's socket factory and the same trust manager on the builder. A
 * failure in any of these security steps is rethrown as IllegalStateException, so the caller gets
 * no client at all rather than one using the default TLS.
 */
package app.auth;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import org.conscrypt.Conscrypt;

/**
 * Makes the image loader's HTTP client. Old devices (Android 7.1 and older) get their TLS from
 * Conscrypt, with Conscrypt's trust store, instead of the system's outdated one.
 */
public final class SslFixer implements Function0 {
    public final boolean legacyDevice;

    public SslFixer(boolean legacyDevice) {
        this.legacyDevice = legacyDevice;
    }

    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (this.legacyDevice) {
            try {
                X509TrustManager trustManager = Conscrypt.getDefaultX509TrustManager();
                SSLContext sslContext = SSLContext.getInstance("TLS", Conscrypt.newProvider());
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("TLS für alte Geräte nicht verfügbar", e);
            }
        }
        return builder.build();
    }
}
