/*
 * Translates ProtoMessageBase.Method ordinals into case numbers, filled once when the class
 * initializes.
 */
package unnamed;

public final class MethodSwitchMap {
    // Maps each method ordinal to its case number in a switch.
    public static final int[] mapping = new int[ProtoMessageBase.Method.values().length];

    static {
        // Ordinals left unassigned stay 0, which matches no case; ordinal 3 maps to case 1 and
        // ordinal 0 to case 6. Indices 0 to 6 are all written, so Method needs at least seven
        // constants for initialization to succeed.
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
