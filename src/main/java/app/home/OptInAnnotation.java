/*
 * Provides a runtime instance of the kotlin.OptIn annotation built from KClass values. The
 * constructor stores them as Java classes. equals maps both sides back to KClass arrays and
 * compares them element by element, while hashCode and toString work directly on the stored Java
 * classes.
 */
package app.home;

import java.util.Arrays;

import kotlin.OptIn;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class OptInAnnotation implements OptIn {
    /**
     * Kept in the same order as the KClass array given to the constructor.
     */
    public final Class[] markerClasses;

    public OptInAnnotation(KClass[] markerClasses) {
        int length = markerClasses.length;
        Class[] classes = new Class[length];
        // An empty input array yields an empty array.
        for (int i = 0; i < length; i++) {
            classes[i] = JvmClassMappingKt.getJavaClass(markerClasses[i]);
        }
        this.markerClasses = classes;
    }

    @Override
    public final Class[] markerClass() {
        return this.markerClasses;
    }

    @Override
    public final Class annotationType() {
        return OptIn.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OptIn) {
            OptIn other = (OptIn) o;
            Class[] ownClasses = this.markerClasses;
            int length = ownClasses.length;
            KClass[] ownKClasses;
            // Empty arrays go through the bulk conversion; either path yields an array of the same
            // length as the input.
            if (length == 0) {
                ownKClasses = Reflection.getOrCreateKotlinClasses(ownClasses);
            } else {
                ownKClasses = new KClass[length];
                for (int i = 0; i < length; i++) {
                    ownKClasses[i] = Reflection.getOrCreateKotlinClass(ownClasses[i]);
                }
            }
            // The cast assumes every OptIn passed in is an OptInAnnotation; another
            // implementation would throw ClassCastException.
            Class[] otherClasses = ((OptInAnnotation) other).markerClasses;
            int otherLength = otherClasses.length;
            KClass[] otherKClasses;
            if (otherLength == 0) {
                otherKClasses = Reflection.getOrCreateKotlinClasses(otherClasses);
            } else {
                otherKClasses = new KClass[otherLength];
                for (int i = 0; i < otherLength; i++) {
                    otherKClasses[i] = Reflection.getOrCreateKotlinClass(otherClasses[i]);
                }
            }
            // Order matters: markers [A, B] and [B, A] are not equal.
            if (Arrays.equals(ownKClasses, otherKClasses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the array hash with a fixed constant.
        return Arrays.hashCode(markerClasses) ^ 0xf9d0f5a2;
    }

    @Override
    public final String toString() {
        // The builder starts with the prefix; the bracketed class list and a closing parenthesis
        // are passed with it to a5.b_2.m.
        return a5.b_2.m(new StringBuilder("@kotlin.OptIn(markerClass="), Arrays.toString(markerClasses), ')');
    }
}
