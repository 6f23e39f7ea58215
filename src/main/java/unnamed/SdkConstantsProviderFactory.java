package unnamed;

import android.content.Context;

/**
 * Provider that, on each get, resolves the context lazily and obtains a script engine for that
 * context and the current version. It wraps the script function named getSdkConstants in a new
 * SdkConstantsLoader.
 */
public final class SdkConstantsProviderFactory implements Provider2 {
    public final Lazy<Context> contextProvider;

    public SdkConstantsProviderFactory(Lazy<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ScriptEngineHolder holder = ServiceLocator.instance.scriptEngines.obtain(context, VersionInfo.current());
        // The same converter handles both the argument and the result conversion of the script
        // call.
        ValueConverter converter = Converters.DEFAULT_CONVERTER;
        ScriptEngine engine = holder.engine;
        ScriptEngineHolder functionHolder = ServiceLocator.instance.scriptEngines.obtain(context, VersionInfo.current());
        ScriptFunction function = new ScriptFunction<>(functionHolder.engine, "google.afma.sdkConstants.getSdkConstants", converter, converter);
        return new SdkConstantsLoader(context, function);
    }
}
