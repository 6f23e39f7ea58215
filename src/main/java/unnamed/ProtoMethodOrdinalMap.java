/*
 * Lookup table, sized to the number of ProtoMethod values, that maps method ordinals to switch
 * case numbers 1 to 7. Each store sits in its own try that ignores NoSuchFieldError, and a slot
 * that is never stored stays 0.
 */
package unnamed;

public final class ProtoMethodOrdinalMap {
    public static final int[] switchMap = new int[GeneratedProtoMessage.ProtoMethod.allValues().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
