// Adapter for shrunk calls of the recovered code: y2.v_2 is ui's semantics property setters
// (SemanticsPropertiesKt); d(receiver, role) sets the Role, a value class that Java sees as its int.
// The setter and Role's boxing are mangled or synthetic, so Java can't call them; this hands on.
@file:JvmName("v_2")
@file:JvmMultifileClass

package y2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

private val boxRole: MethodHandle = MethodHandles.publicLookup().findStatic(
    Role::class.java, "box-impl", MethodType.methodType(Role::class.java, Int::class.java),
)

/** Sets the role (Role's int value, 0 = Button) of the node the semantics block describes. */
fun d(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = boxRole.invoke(role) as Role
}
