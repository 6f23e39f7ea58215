/*
 * Static table filled once at class load and sized to the number of ProtoMessage.Operation
 * constants. Indexes 0 to 6 get the distinct case numbers 1 to 7, e.g. index 3 gives 1 and index 1
 * gives 7, and any further slot stays 0.
 */
package unnamed;

public final class OperationSwitchMap
{
    // Maps operation ordinals to the case numbers used by switch statements
    public static final int[] switchMap = new int[ProtoMessage.Operation.values().length];
    
    static {
        // Each entry has its own try, so a NoSuchFieldError on one entry does not stop the entries
        // after it.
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
