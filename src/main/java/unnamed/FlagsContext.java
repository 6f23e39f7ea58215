/*
 * Immutable value that pairs an Android Context with an optional provider of hermetic override
 * settings. Equality, hashing and the text form are all based on both fields. Equality accepts any
 * ContextHolder and compares through its getters, so a holder of another class with the same
 * values compares equal.
 */
package unnamed;

import android.content.Context;

// Usage: Holds the context for flags processing and optional hermetic overrides
// - Immutable value container

public final class FlagsContext extends ContextHolder {
    /* Base context */
    public final Context context;
    /* Optional hermetic file overrides configuration */
    public final ProviderRef<OptionalValue<HermeticOverride>> hermeticOverrides;

    /**
     * Constructs a new FlagsContext
     * @param context Base context (non-null)
     * @param hermeticFileOverrides Optional override configuration (can be null)
     */
    public FlagsContext(Context context, ProviderRef<OptionalValue<HermeticOverride>> hermeticFileOverrides) {
        this.context = context;
        this.hermeticOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ContextHolder) {
            ContextHolder context = (ContextHolder) object;
            // context must be non-null here or equals throws; a null hermeticOverrides matches
            // only a null on the other side.
            return this.context.equals(context.getContext())
                    && (this.hermeticOverrides == null ? context.getHermeticOverrides() == null : this.hermeticOverrides.equals(context.getHermeticOverrides()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003. The context hash is XORed with it and multiplied in wrapping int
        // arithmetic, and then the overrides hash, or 0 when it is null, is XORed in.
        int n = (this.context.hashCode() ^ 0xF4243) * 0xF4243;
        return n ^ (this.hermeticOverrides == null ? 0 : this.hermeticOverrides.hashCode());
    }

    @Override
    public final String toString() {
        String context = String.valueOf(this.context);
        String hermeticOverrides = String.valueOf(this.hermeticOverrides);
        // 46 is the two label lengths plus the closing brace, 21 + 24 + 1, so the builder is
        // presized for every part.
        StringBuilder sb = new StringBuilder(context.length() + 46 + hermeticOverrides.length());
        AppUtils2.appendFour(sb, "FlagsContext{context=", context, ", hermeticFileOverrides=", hermeticOverrides);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ProviderRef<OptionalValue<HermeticOverride>> getHermeticOverrides() {
        return this.hermeticOverrides;
    }
}
