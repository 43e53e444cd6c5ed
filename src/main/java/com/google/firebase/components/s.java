/*
 * Holds a factory and a container and, on each a() call, returns what the factory's a() gives for
 * that container.
 */
package com.google.firebase.components;

final class s implements com.google.firebase.b.a_2 {
    private final d a;
    private final c_2 b;

    private s(d a, c_2 b) {
        this.a = a;
        this.b = b;
    }

    public static com.google.firebase.b.a_2 a(d factory, c_2 container) {
        return new s(factory, container);
    }

    @Override
    public final Object a() {
        return a.a(b);
    }
}
