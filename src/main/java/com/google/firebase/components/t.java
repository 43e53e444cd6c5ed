/*
 * Enforces a component's declared dependencies. Each dependency goes into a direct-access set or a
 * provider set, according to its c() flag. a(type) and b(type) forward to the wrapped d only for
 * types in the matching set and throw IllegalArgumentException otherwise. Requests for
 * com.google.firebase.a.c_2 are handed back wrapped in the nested a_2 together with the
 * component's d() set.
 */
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Restricts lookups to the dependencies the component declared.
final class t extends j {
    private final Set<Class<?>> a;
    private final Set<Class<?>> b;
    private final Set<Class<?>> c;
    private final c_2 d;

    t(com.google.firebase.components.a_2<?> component, c_2 d) {
        Set direct = new HashSet<>();
        Set viaProvider = new HashSet<>();
        for (f dependency : component.b()) {
            if (dependency.c()) {
                direct.add(dependency.a());
                continue;
            }
            viaProvider.add(dependency.a());
        }
        // A non-empty d() set also allows direct requests for com.google.firebase.a.c_2.
        if (!component.d().isEmpty()) {
            direct.add(com.google.firebase.a.c_2.class);
        }
        // Wrapped read-only so the allowed types cannot be changed through these fields.
        a = Collections.unmodifiableSet(direct);
        b = Collections.unmodifiableSet(viaProvider);
        c = component.d();
        this.d = d;
    }

    @Override
    public final <T> T a(Class<T> type) {
        if (!a.contains(type)) {
            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", type));
        }
        Object instance = d.a(type);
        // Only the c_2 type is wrapped, pairing the instance with the allowed set from
        // component.d(); any other type is returned as d gave it.
        return type.equals(com.google.firebase.a.c_2.class) ? (T) new a_2(c, (com.google.firebase.a.c_2) instance) : (T) instance;
    }

    @Override
    public final <T> com.google.firebase.b.a_2<T> b(Class<T> type) {
        if (!b.contains(type)) {
            throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", type));
        }
        // Provider lookups check only the provider set, so a type declared for direct access is
        // refused here.
        return d.b(type);
    }

    static final class a_2 implements com.google.firebase.a.c_2 {
        private final Set<Class<?>> a;
        private final com.google.firebase.a.c_2 b;

        public a_2(Set<Class<?>> allowedEvents, com.google.firebase.a.c_2 delegate) {
            a = allowedEvents;
            this.b = delegate;
        }
    }
}
