/*
 * Provider that creates a new ad context holder on each get, pairing the lazily obtained context
 * with the lazily obtained ad factory.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Provider2 {
   public final Lazy<Context> contextProvider;
   public final Lazy<AdFactory> settingsProvider;

   public ContextProviderFactory(Lazy<Context> contextProvider, Lazy<AdFactory> settingsProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      return new AdContextHolder(this.contextProvider.get(), this.settingsProvider.get());
   }
}
