package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Provides a wrapper for a Field which allows accessing the field's value in a type safe manner.
 */
public final class ReflectiveFieldAccessor<T> {
    /**
     * The object which contains the field.
     */
    public final Object target;

    /**
     * The field which has been wrapped.
     */
    public final Field field;

    /**
     * The class representing the field type.
     */
    public final Class<T> fieldType;

    /**
     * Wraps an array field whose components are of the given class; the byte array only selects this constructor.
     */
    @SuppressWarnings("unchecked")
    public ReflectiveFieldAccessor(Object object, Field field, Class<?> clazz, byte[] arrayMarker) {
        Class<?> arrayClass = Array.newInstance(clazz, 0).getClass();
        this.target = object;
        this.field = field;
        this.fieldType = (Class<T>) arrayClass;
    }

    public ReflectiveFieldAccessor(Object object, Field field, Class<T> clazz) {
        this.target = object;
        this.field = field;
        this.fieldType = clazz;
    }

    /**
     * Obtains the value of the wrapped field.
     */
    public final T get() {
        try {
            return fieldType.cast(field.get(target));
        } catch (Exception e) {
            throw new ReflectionException(
                String.format(
                    "Failed to get value of field %s of type %s on object of type %s",
                    field.getName(),
                    fieldType.getName(),
                    target.getClass().getName()),
                e);
        }
    }

    /**
     * Sets the value of the wrapped field.
     */
    public final void set(T value) {
        try {
            field.set(target, value);
        } catch (Exception e) {
            throw new ReflectionException(
                String.format(
                    "Failed to set value of field %s of type %s on object of type %s",
                    field.getName(),
                    fieldType.getName(),
                    target.getClass().getName()),
                e);
        }
    }

    /**
     * Appends all of the elements in the specified collection to the value of the wrapped field.
     */
    @SuppressWarnings("unchecked")
    public void appendAll(Collection<?> elements) {
        T original = get();
        int oldLength = (original == null) ? 0 : ((Object[]) original).length;
        Object[] newValue =
            (Object[])
                Array.newInstance(field.getType().getComponentType(), oldLength + elements.size());
        if (original != null) {
            System.arraycopy(original, 0, newValue, 0, ((Object[]) original).length);
        }
        int offset = oldLength;
        for (Object el : elements) {
            newValue[offset++] = el;
        }
        set((T) newValue);
    }

    /**
     * Prepends all elements in the specified collection to the value of the wrapped field.
     */
    @SuppressWarnings("unchecked")
    public void prependAll(Collection<?> elements) {
        T original = get();
        int originalLength = 0;
        if (original != null) {
            originalLength = ((Object[]) original).length;
        }
        Object[] newValue =
            (Object[])
                Array.newInstance(field.getType().getComponentType(), elements.size() + originalLength);
        if (original != null) {
            System.arraycopy(original, 0, newValue, elements.size(), ((Object[]) original).length);
        }
        int offset = 0;
        for (Object el : elements) {
            newValue[offset++] = el;
        }
        set((T) newValue);
    }
}
