/*
 * Renders single composables of the app off screen in an ImageComposeScene and checks what they
 * put in the semantics tree and in the pixels. Each composable is called directly with
 * currentComposer and a changed-bits argument, as the app's own callers do. The texts helper walks
 * every semantics owner of the scene and collects all Text values depth first. Each test renders
 * once, asserts, and then closes its scene.
 */
package app.home

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's Java composables under the served Compose runtime and UI, drawn in an ImageComposeScene. */
class PlainJavaComposablesTest {

    /**
     * Visits a node before its children, so the texts come out in tree order, with the outer texts
     * before the ones nested inside them.
     */
    private fun texts(scene: ImageComposeScene): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        // Walking the unmerged root keeps each Text on its own node, so a button's label is found
        // even where merged semantics would fold it into its parent.
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun aJavaComposableOfTheAppComposesItsTitle() {
        // As the home rows call it: a constant title (changed bits 6, static).
        val scene = ImageComposeScene(800, 200, Density(1f)) { MainScreenKt.ShowTitleText("Frisch aus dem Kino", currentComposer, 6) }
        scene.render()
        assertEquals(listOf("Frisch aus dem Kino"), texts(scene))
        scene.close()
    }

    @Test
    fun aButtonOfTheAppIsDrawnWithItsLabel() {
        // The button is called with enabled set to true and an empty click lambda, because only
        // how it is drawn is checked.
        val scene = ImageComposeScene(800, 200, Density(1f)) { MainScreenKt.ActionButton("Abspielen", true, {}, currentComposer, 0) }
        val image = scene.render()
        assertTrue(texts(scene).contains("Abspielen"))
        val pixels = org.jetbrains.skia.Bitmap.makeFromImage(image)
        // Samples every 8th pixel in both directions, a grid of 100 by 25 points, and collects the
        // distinct colours; more than one colour means something besides a flat background was
        // painted.
        val drawn = (0 until 800 step 8).flatMap { x -> (0 until 200 step 8).map { y -> pixels.getColor(x, y) } }.toSet()
        assertTrue("nothing drawn", drawn.size > 1)
        scene.close()
    }
}
