/*
 * shouldKeepOnScreen is polled by the splash screen and returns the negation of the static
 * MainActivity.sessionActive. The splash stays while that flag is false and is dismissed once it
 * becomes true.
 */
package app.conditions;

import androidx.core.splashscreen.SplashScreen;

import com.example.jellyclient2025.MainActivity;

/**
 * Keeps the splash screen up until the start-up login check has finished: AutoLoginCoroutine sets
 * MainActivity.sessionActive at its end, on every path.
 */
public final class KeepCondition implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public KeepCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return !MainActivity.sessionActive;
    }
}
