/*
 * Key factory that reports Wrapper as both its key class and its wrapper class. It creates
 * Instance objects from a key provider; the Instance constructor stores nothing from that
 * provider.
 */
package unnamed;

import java.util.logging.Logger;

public class ProviderFactory2 implements KeyFactory {
    static {
        Logger.getLogger(ProviderFactory2.class.getName());
    }

    public static final class Instance implements Wrapper{
        public Instance(KeyProvider<Wrapper> keyProvider) {

        }
    }

    @Override
    public final Class<Wrapper> getKeyClass() {
        return Wrapper.class;
    }


    @Override
    public final Object createKey(KeyProvider keyProvider) {
        // A new instance is created on every call.
        return new ProviderFactory2.Instance(keyProvider);
    }


    @Override
    public final Class<Wrapper> getWrapperClass() {
        return Wrapper.class;
    }
}
