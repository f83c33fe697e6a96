package libx.android.listview;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Utils {

    /**
     * Type argument index of clazz's generic superclass, e.g. for
     * {@code class A extends B<String, Foo>} index 1 gives Foo. Null when the superclass is not
     * generic, the index is out of range, or the argument is not a concrete class (a type
     * variable).
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getInterfaceClass(Class<?> clazz, int index) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index >= 0 && index < args.length && args[index] instanceof Class) {
                return (Class<T>) args[index];
            }
        }
        return null;
    }
}
