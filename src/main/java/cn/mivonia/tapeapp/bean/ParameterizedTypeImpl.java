/*
 * Describes a generic type such as List<LinkItem> at runtime from a raw class plus its type
 * arguments, for APIs that take a java.lang.reflect.Type.
 */
package cn.mivonia.tapeapp.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> rawType;
    private final Type[]   args;

    /**
     * The args array is stored as passed, and getActualTypeArguments returns that same array.
     */
    public ParameterizedTypeImpl(Class<?> rawType, @NonNull Type... args) {
        this.rawType = rawType;
        this.args = args;
    }

    @NonNull
    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    /**
     * Null marks the type as top-level rather than nested inside an owner type.
     */
    @Nullable
    @Override
    public Type getOwnerType() {
        return null;
    }

    @NonNull
    @Override
    public Type getRawType() {
        return rawType;
    }
}
