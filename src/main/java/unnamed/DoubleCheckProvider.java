/*
 * Value provider that returns whatever its delegate supplies on each get call.
 */
package unnamed;

public class DoubleCheckProvider implements ValueProvider {

    public static final int UNINITIALIZED;
    public ValueFactory factory;
    public volatile ValueProvider delegate;

    static {
        UNINITIALIZED = 0;
    }

    public DoubleCheckProvider(ValueFactory factory, ValueProvider delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
      public Object get() {
        // Nothing is cached here; each call reads the volatile delegate and forwards to it.
        return this.delegate.get();
    }
}
