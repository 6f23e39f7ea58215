package unnamed;

/** Stands for Guava's CollectPreconditions (not a dependency of this build): the size check made before a map builder is presized. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
