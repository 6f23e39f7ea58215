/*
 * Shared lazy initializer for the identifiers of the base views and the service: each invoke asks
 * RxBus for a new id.
 */
package co.solvaza.library.views.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.RxBus;

public final class IdentifierProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final IdentifierProvider INSTANCE = new IdentifierProvider();

    public IdentifierProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return RxBus.INSTANCE.generateId();
    }
}
