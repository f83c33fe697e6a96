package com.zalrimex.utils;

import java.lang.reflect.Method;

public final class ReflectHelper {

    private ReflectHelper() {
    }

    /**
     * Calls the public static method name(parameterTypes) of clazz, e.g. a ViewBinding's
     * inflate. A missing method or a failing call is rethrown unchecked with its cause.
     */
    public static Object invokeStaticMethod(Class<?> clazz, String name, Class<?>[] parameterTypes,
                                            Object... args) {
        try {
            Method method = clazz.getMethod(name, parameterTypes);
            return method.invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException("cannot invoke " + clazz.getName() + "." + name, e);
        }
    }
}
