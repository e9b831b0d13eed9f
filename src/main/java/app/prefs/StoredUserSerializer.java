/*
 * Converts Credentials to and from a kotlinx.serialization structure of two string elements.
 * serialize writes username as element 0 and password as element 1 between beginStructure and
 * endStructure. deserialize reads elements in whatever order the decoder reports until it signals
 * the end, records in a bitmask which ones arrived, and hands the values and mask to the
 * Credentials constructor. Both methods share the single descriptor built in the static block.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for Credentials (serial name StoredUser) with two string fields. Field indices 0
 * and 1 follow the order in which the names are registered in the static block.
 */
public final class StoredUserSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already non-null when passed to the descriptor as
     * its owning serializer.
     */
    public static final StoredUserSerializer INSTANCE = new StoredUserSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.jellyclient2025.core.storage.StoredUser", INSTANCE, 2);
        // Both elements are registered as non-optional (the false argument).
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final Credentials storedUser = (Credentials) value;
        Intrinsics.checkNotNullParameter(storedUser, "value");
        final SerialDescriptor descriptor = StoredUserSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final String username = storedUser.username;
        // A null username or password throws before anything is encoded for that field, after
        // beginStructure has already run.
        Intrinsics.checkNotNullParameter(username, "value");
        output.encodeStringElement(descriptor, 0, username);
        final String password = storedUser.password;
        Intrinsics.checkNotNullParameter(password, "value");
        output.encodeStringElement(descriptor, 1, password);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer per element, in the same index order as the descriptor.
        return new KSerializer[] { BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = StoredUserSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String username = null;
        boolean reading = true;
        // Bit 0x1 marks username as seen and bit 0x2 marks password. Both present gives 0x3, only
        // username gives 0x1, and absent fields stay null.
        int seenMask = 0;
        String password = null;
        while (reading) {
            final int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A repeated index overwrites the earlier value; its bit is already set, so the
                // mask is unchanged.
                username = input.decodeStringElement(descriptor, 0);
                seenMask |= 0x1;
            } else if (index == 1) {
                password = input.decodeStringElement(descriptor, 1);
                seenMask |= 0x2;
            } else {
                // Any index other than 0, 1 or -1 aborts decoding.
                throw new UnknownFieldException("An unknown field for index " + index);
            }
        }
        // Ends the structure before the object is built, so a decoding error raised here prevents
        // a Credentials from being produced.
        input.endStructure(descriptor);
        return new Credentials(username, seenMask, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StoredUserSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
