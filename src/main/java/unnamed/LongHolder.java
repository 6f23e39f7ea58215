package unnamed;

public class LongHolder {
    // Mutable long value
    public long value = 0;
}
