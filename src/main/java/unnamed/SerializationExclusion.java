/*
 * Implements Gson's exclusion strategy: fields are judged one by one by their Expose annotation,
 * and whole classes are never skipped.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/** Leaves out of serializing the fields that say so with {@code @Expose(serialize = false)}. */
public final class SerializationExclusion implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Expose expose = f.getAnnotation(Expose.class);
        // A field with no @Expose is kept, so only an explicit serialize = false drops a field.
        return expose != null && !expose.serialize();
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
