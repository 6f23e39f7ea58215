/*
 * Keeps a model provider fixed at construction, while the context, name and session fields are
 * left for callers to fill; the marker argument is ignored.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {

    public final ModelProvider modelProvider;

    public Context context;

    public String name;

    public Session session;

    public ContextHolder2(ModelProvider provider, ModelProviderMarker marker) {
        this.modelProvider = provider;
    }
}
