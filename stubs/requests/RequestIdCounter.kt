// Adapter for the recovered code: requests.RequestIdCounter is runtime's snapshot top level
// (SnapshotKt). Its lock is public (SnapshotKt.getLock()), the id counter nextSnapshotId is private;
// the R8-merged lambda that opens a mutable snapshot read and advanced it under the lock. These hand
// the counter of the real SnapshotKt on, reached once by reflection.
@file:JvmName("RequestIdCounter")
@file:JvmMultifileClass

package requests

import java.lang.reflect.Field

private val nextIdField: Field =
    Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("nextSnapshotId").apply { isAccessible = true }

/** The next snapshot id (`RequestIdCounter.nextId`); read under SnapshotKt.getLock(). */
fun nextId(): Long = nextIdField.getLong(null)

/** Sets the next snapshot id (`RequestIdCounter.nextId = id`); written under SnapshotKt.getLock(). */
fun setNextId(id: Long) {
    nextIdField.setLong(null, id)
}
