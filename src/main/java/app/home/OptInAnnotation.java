package app.home;

import java.util.Arrays;

import kotlin.reflect.KClass;

/**
 * Runtime instance of an OptIn annotation holding its marker classes as Java classes.
 */
public final class OptInAnnotation implements y9.j_2 {
    public final Class[] markerClasses;

    public OptInAnnotation(KClass[] markerClasses) {
        int length = markerClasses.length;
        Class[] classes = new Class[length];
        for (int i = 0; i < length; i++) {
            // Each KClass is converted to its Java class so the array can back Arrays hashing and
            // printing.
            classes[i] = oa.a_2.G(markerClasses[i]);
        }
        this.markerClasses = classes;
    }

    @Override
    public final Class annotationType() {
        return y9.j_2.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof y9.j_2) {
            y9.j_2 other = (y9.j_2) o;
            ma.w_2 factory = ma.v_2.a;
            Class[] ownClasses = this.markerClasses;
            int length = ownClasses.length;
            KClass[] ownKClasses;
            if (length == 0) {
                ownKClasses = ma.v_2.b;
            } else {
                ownKClasses = new KClass[length];
                for (int i = 0; i < length; i++) {
                    ownKClasses[i] = ma.v_2.a(ownClasses[i]);
                }
            }
            // The cast assumes every y9.j_2 passed in is an OptInAnnotation; another
            // implementation would throw ClassCastException.
            Class[] otherClasses = ((OptInAnnotation) other).markerClasses;
            int otherLength = otherClasses.length;
            KClass[] otherKClasses;
            if (otherLength == 0) {
                otherKClasses = ma.v_2.b;
            } else {
                otherKClasses = new KClass[otherLength];
                for (int i = 0; i < otherLength; i++) {
                    otherKClasses[i] = ma.v_2.a(otherClasses[i]);
                }
            }
            if (Arrays.equals(ownKClasses, otherKClasses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash mixes the marker class array with a fixed constant, so equal arrays give equal
        // hashes.
        return Arrays.hashCode(markerClasses) ^ 0xf9d0f5a2;
    }

    @Override
    public final String toString() {
        return a5.b_2.m(new StringBuilder("@kotlin.OptIn(markerClass="), Arrays.toString(markerClasses), ')');
    }
}
