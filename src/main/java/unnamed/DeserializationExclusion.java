/*
 * Gson ExclusionStrategy keyed on @Expose; it only ever excludes fields, never whole classes.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/** Leaves out of deserializing the fields that say so with {@code @Expose(deserialize = false)}. */
public final class DeserializationExclusion implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Expose expose = f.getAnnotation(Expose.class);
        // Fields without @Expose are kept, so only an explicit deserialize = false drops a field.
        return expose != null && !expose.deserialize();
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
