/*
 * Holds the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.fennofen.cartoonavtar;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.fennofen.cartoonavtar.permission.C2D_MESSAGE";
    }
}
