/*
 * Provider that returns GlobalSettings.instance.value on each call and throws NullPointerException
 * with a message when that value is null. The constructor keeps nothing from its AppModule
 * argument.
 */
package unnamed;

import java.util.Objects;

public final class StringProvider implements Provider2 {
    public StringProvider(AppModule appModule) {
    }
    @Override
    public final Object get() {
        String gender = GlobalSettings.instance.value;
        return Objects.requireNonNull(gender, "Cannot return null from a non-@Nullable @Provides method");
    }
}
