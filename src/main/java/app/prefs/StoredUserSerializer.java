package app.prefs;

import lb.x0;

/**
 * Serializer for StoredUser with two string fields. Field indices 0 and 1 follow the order in
 * which the names are registered in the static block.
 */
public final class StoredUserSerializer implements lb.w_2 {

    public static final StoredUserSerializer INSTANCE = new StoredUserSerializer();
    private static final jb.e_2 descriptor;

    static {
        // The last argument, 2, is the number of fields. It must match the number of l() calls
        // below.
        final lb.o0_2 serialDescriptor = new lb.o0_2("com.example.jellyclient2025.core.storage.StoredUser", INSTANCE, 2);
        serialDescriptor.l("username");
        serialDescriptor.l("password");
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final nb.o_2 encoder, final Object value) {
        final StoredUser storedUser = (StoredUser) value;
        ma.k.e(storedUser, "value");
        final jb.e_2 descriptor = StoredUserSerializer.descriptor;
        final nb.o_2 output = encoder.a(descriptor);
        final String username = storedUser.username;
        ma.k.e(username, "value");
        // Each field is announced by index before its value is written. Indices 0 and 1 must stay
        // aligned with the descriptor order.
        output.f(descriptor, 0);
        output.o(username);
        final String password = storedUser.password;
        ma.k.e(password, "value");
        output.f(descriptor, 1);
        output.o(password);
        output.p(descriptor);
    }

    @Override
    public final hb.a_2[] b() {
        // Child serializers listed in field order: username first, then password.
        return new hb.a_2[] { x0.a, x0.a };
    }

    @Override
    public final Object c(final kb.b_2 decoder) {
        final jb.e_2 descriptor = StoredUserSerializer.descriptor;
        final kb.a_2 input = decoder.n(descriptor);
        String username = null;
        boolean reading = true;
        // Bit 0x1 records that username was read and bit 0x2 that password was read. Fields absent
        // from the input stay null, and the mask lets the constructor tell which ones were never
        // supplied.
        int seenMask = 0;
        String password = null;
        while (reading) {
            // -1 marks the end of the input. Fields can arrive in any order, and a field that
            // repeats overwrites the earlier value.
            final int index = input.u(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                username = input.y(descriptor, 0);
                seenMask |= 0x1;
            } else if (index == 1) {
                password = input.y(descriptor, 1);
                seenMask |= 0x2;
            } else {
                // Any index other than -1, 0 or 1 aborts decoding, so input that does not match
                // the descriptor is rejected instead of being skipped.
                throw new hb.e_2("An unknown field for index " + index);
            }
        }
        // Ends the structure before the object is built, so a decoding error raised here prevents
        // a StoredUser from being produced.
        input.q(descriptor);
        return new StoredUser(username, seenMask, password);
    }

    @Override
    public final jb.e_2 d() {
        return StoredUserSerializer.descriptor;
    }
}
