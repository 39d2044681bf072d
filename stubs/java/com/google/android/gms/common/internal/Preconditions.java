// Stand-in for Google Play services' argument checks (not the real library).
package com.google.android.gms.common.internal;

public class Preconditions {
    /** Throws NullPointerException with the message for a null value. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }
}
