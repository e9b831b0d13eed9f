/*
 * Holds a login pair with non-null fields and adds a constructor for the serializer that rejects a
 * record missing either field.
 */
package app.prefs

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One saved login (an entry of the saved-users list). It is stored as JSON through
 * [StoredUserSerializer], under the serial name of the record it was saved as.
 */
data class Credentials(
    @JvmField val username: String,
    @JvmField val password: String
) {
    /**
     * Made by the serializer after reading; seen has bit 0x1 for username and 0x2 for password, and
     * a missing one fails the read.
     */
    constructor(username: String?, seen: Int, password: String?) : this(read(seen, username), read(seen, password))

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Credentials> = StoredUserSerializer.INSTANCE as KSerializer<Credentials>

        @OptIn(InternalSerializationApi::class)
        private fun read(seen: Int, value: String?): String {
            // Both bits must be set: with seen 0x1, 0x1 and 0x3 gives 0x1 and the read fails,
            // while 0x3 passes; the first of the two calls already throws.
            if (seen and 0x3 != 0x3) throwMissingFieldException(seen, 0x3, StoredUserSerializer.INSTANCE.descriptor)
            // A field whose bit is set but whose value is null throws here.
            return value!!
        }
    }
}
