// Stand-in for the artwork the Jellyfin server and the app's backend hand out (not to be had here):
// posters, backdrops, stills and portraits drawn as PNGs from the catalogue entry's name and id.
package standin.server

import java.awt.Color
import java.awt.Font
import java.awt.GradientPaint
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

object Images {
    private val cache = ConcurrentHashMap<String, ByteArray>()

    /** Portrait 2:3 for posters and people, landscape 16:9 for backdrops, stills and thumbs. */
    fun render(key: String, caption: String, landscape: Boolean): ByteArray = cache.getOrPut("$key|$caption|$landscape") {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true")
        val w = if (landscape) 640 else 300
        val h = if (landscape) 360 else 450
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        try {
            val hue = (key.hashCode() and 0x7fffffff) % 360 / 360f
            g.paint = GradientPaint(0f, 0f, Color.getHSBColor(hue, 0.55f, 0.55f), w.toFloat(), h.toFloat(), Color.getHSBColor(hue, 0.7f, 0.18f))
            g.fillRect(0, 0, w, h)
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            g.color = Color.WHITE
            g.font = Font(Font.SANS_SERIF, Font.BOLD, if (landscape) 34 else 28)
            val fm = g.fontMetrics
            // Word wrap into the picture's width, bottom aligned.
            val lines = ArrayList<String>()
            var line = ""
            for (word in caption.split(' ')) {
                val next = if (line.isEmpty()) word else "$line $word"
                if (fm.stringWidth(next) > w - 40 && line.isNotEmpty()) {
                    lines += line
                    line = word
                } else {
                    line = next
                }
            }
            if (line.isNotEmpty()) lines += line
            var y = h - 24 - (lines.size - 1) * fm.height
            for (l in lines) {
                g.drawString(l, 20, y)
                y += fm.height
            }
        } finally {
            g.dispose()
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        out.toByteArray()
    }

    fun reply(key: String, caption: String, landscape: Boolean): Reply =
        Reply.bytes(render(key, caption, landscape), "image/png", mapOf("Cache-Control" to "public, max-age=86400"))
}
