// Adapter for shrunk calls of the recovered code: a.a_2 is an R8-merged facade spanning several
// libraries. E hands the caller's arguments, composer and changed flags unchanged to material3's
// ProvideContentColorTextStyle (internal to material3, mangled for its Color; found once by its
// JVM name); B0 is lazy grid's inlined line-of-item helper, done with the public
// LazyGridLayoutInfo.
@file:JvmName("a_2")
@file:JvmMultifileClass

package a

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// ProvideContentColorTextStyle(contentColor, textStyle, content, composer, changed)
private val provideContentColorTextStyle: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.material3.internal.ProvideContentColorTextStyleKt").getMethod(
        "ProvideContentColorTextStyle-3J-VO9M", Long::class.java, TextStyle::class.java,
        Function2::class.java, Composer::class.java, Int::class.java,
    )
)

/** material3's `ProvideContentColorTextStyle(contentColor, textStyle, content)`; color as a packed long. */
fun E(
    contentColor: Long, textStyle: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer,
    changed: Int,
) {
    provideContentColorTextStyle.invokeWithArguments(contentColor, textStyle, content, composer, changed)
}

/** The line (row when vertical, else column) of the visible item at index. */
fun B0(isVertical: Boolean, info: LazyGridLayoutInfo, index: Int): Int {
    val item = info.visibleItemsInfo[index]
    return if (isVertical) item.row else item.column
}
