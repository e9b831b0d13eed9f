// Stand-in for an Android-only Compose piece (not served here): the draw block of foundation's text
// cursor handle on Android, which the recovered code builds as `new ab.l_2(handleColor, 2)` (a
// shrunk lambda class not among the recovered sources) and hands to drawBehind. Own code written
// from that caller: it draws the handle, a drop pointing up (a circle joined to a square corner
// turned 45 degrees), in the handle colour, filling the width of the area it is drawn behind.
package ab

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate

class l_2(private val color: Long, private val id: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val handleColor = Color(color.toULong())
        val radius = scope.size.width / 2f
        // The square corner and the circle, turned so that the corner points up.
        scope.rotate(degrees = 45f, pivot = Offset(radius, radius + radius * 0.41421356f)) {
            drawRect(handleColor, topLeft = Offset(0f, radius * 0.41421356f), size = Size(radius, radius))
            drawCircle(handleColor, radius = radius, center = Offset(radius, radius + radius * 0.41421356f))
        }
    }
}
