package com.google.firebase.components;

final class r<T> implements com.google.firebase.b.a_2<T> {
    private static final Object a = new Object();
    private volatile Object b = r.a;
    private volatile com.google.firebase.b.a_2<T> c;

    r(d<T> factory, c_2 container) {
        c = s.a(factory, container);
    }

    // Double-checked locking: the value is created once, then the provider is dropped.
    @Override
    public final T a() {
        Object result = this.b;
        if (result == a) {
            synchronized (this) {
                result = this.b;
                if (result == a) {
                    result = c.a();
                    this.b = result;
                    c = null;
                }
            }
        }
        return (T) result;
    }
}
