/*
 * A predicate over Credentials. It compares each saved login's username with the stored one,
 * ignoring case. kind is kept, but the result never depends on it.
 */
package filters;

import app.prefs.Credentials;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Predicate over saved logins: true for the login whose user name equals the given one, ignoring
 * case (LifecycleCoroutine kind 7 removes those).
 */
public final class UsernameFilter implements Function1 {
    public final String username;
    public final int kind;

    public UsernameFilter(String username, int kind) {
        this.username = username;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object credentials) {
        // For example, "Anna" matches "anna". An argument that is not Credentials fails the cast.
        return Boolean.valueOf(StringsKt.equals(((Credentials) credentials).username, this.username, true));
    }
}
