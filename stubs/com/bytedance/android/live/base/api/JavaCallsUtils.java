// Stand-in for the ByteDance live plugin's com.bytedance.android.live.base.api.JavaCallsUtils (no registry serves it).
package com.bytedance.android.live.base.api;

import java.lang.reflect.Field;

public class JavaCallsUtils {
    /**
     * Reads the field {@code name} of {@code target} by reflection, looking in its class and
     * superclasses. Throws NoSuchFieldException if none of them declares it.
     */
    public static Object getField(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
