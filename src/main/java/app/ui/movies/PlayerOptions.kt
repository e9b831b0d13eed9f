/*
 * Renders two status lines for the internal player's options inside an AnimatedVisibility block,
 * each showing on or off from a state value. The content object only reads the states and never
 * changes them.
 */
package app.ui.movies

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.ProfileViewModel

/**
 * Content of the internal-player options that the player settings show while the internal player
 * is chosen: whether playback resumes on its own and whether heartbeats (progress reports) are sent,
 * each read from its state, in the accent colour when on. [kind] tells the callers apart and does
 * not change the content.
 */
class PlayerOptionsContent(
    private val viewModel: ProfileViewModel,
    private val autoResume: State<*>,
    private val color: Long,
    private val heartbeats: State<*>,
    private val settingsState: State<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Built as a composable lambda and run at once with the composer the animation passed in,
        // so the lines join that content; color holds a packed Color value that is turned back
        // into the same colour.
        val body: @Composable () -> Unit = {
            val accent = Color(color.toULong())
            Column(Modifier.padding(top = 12.dp)) {
                // Only an actual true counts as on; null or any other value shows as off.
                OptionLine("Automatisch fortsetzen", autoResume.value == true, accent)
                OptionLine("Heartbeats senden", heartbeats.value == true, accent)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun OptionLine(label: String, on: Boolean, accent: Color) {
    // On gives a filled circle, the label and ": An" in the accent colour; off gives an empty
    // circle, ": Aus" and grey.
    Text(
        (if (on) "\u25cf " else "\u25cb ") + label + (if (on) ": An" else ": Aus"),
        modifier = Modifier.padding(vertical = 4.dp),
        color = if (on) accent else Color.Gray,
        fontSize = 14.sp,
    )
}
