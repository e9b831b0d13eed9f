package app.home

import app.prefs.AppPreferences
import app.prefs.PrefsDispatchers
import app.prefs.SettingsSaveContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs one of three unrelated tasks picked by kind; receiver must match the type each branch casts
 * to, or the cast throws.
 */
class ScrollResetJob(
    val kind: Int,
    val flag: Boolean,
    val receiver: Any?,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                // With flag false nothing happens, not even the delay.
                if (!flag) return
                delay(100L)
                (receiver as v1.y_2).a()
            }
            1 -> {
                val prefs = receiver as AppPreferences
                withContext(PrefsDispatchers.forSource(prefs.source), SettingsSaveContinuation(flag, null, 2))
            }
            else -> {
                // Copies the selected text to the clipboard and, if requested, collapses the selection.
                val this_ = receiver as v0.o0_2
                var appliedSuggestion: b3.g_2? = null
                // Skips the copy when the selection is collapsed or f is a q_2.
                if (!b3.l0_2.c(this_.n().b) && this_.f !is g3.q_2) {
                    appliedSuggestion = ac.g_2.y(this_.n())
                    if (flag) {
                        // Moves the cursor to the selection end and clears the selection before
                        // the clipboard write.
                        val nextCursor = b3.l0_2.e(this_.n().b)
                        val updatedValue = v0.o0_2.e(this_.n().a, b3.d0_2.b(nextCursor, nextCursor))
                        this_.c.invoke(updatedValue)
                        this_.q(k0.l0_2.None)
                    }
                }
                if (appliedSuggestion != null) {
                    val clipboard = this_.h
                    // A null clipboard drops the copied text silently.
                    if (clipboard != null) {
                        clipboard.a(a0.d_2.a(appliedSuggestion))
                    }
                }
            }
        }
    }
}
