// Adapter for a shrunk field read of the recovered code: b0.x_2 is foundation-layout's column
// measure policy (a MeasurePolicy), and `policy.b` its horizontal alignment, a private field with
// no public getter. horizontalAlignment(policy) reads that field of the served ColumnMeasurePolicy.
@file:JvmName("x_2")
@file:JvmMultifileClass

package b0

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import java.lang.reflect.Field

private val columnAlignment: Field =
    Class.forName("androidx.compose.foundation.layout.ColumnMeasurePolicy")
        .getDeclaredField("horizontalAlignment").apply { isAccessible = true }

/** The horizontal alignment a column measure policy places its children with (`policy.b`). */
fun horizontalAlignment(policy: MeasurePolicy): Alignment.Horizontal = columnAlignment.get(policy) as Alignment.Horizontal
