/*
 * Exposes one permission-name string constant inside a nested permission class.
 */
package com.ixvavex;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.damibu.ixvavex.permission.C2D_MESSAGE";
    }
}
