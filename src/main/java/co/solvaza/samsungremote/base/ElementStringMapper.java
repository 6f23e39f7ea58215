/*
 * Function object that turns a JSON element into its string with getAsString. It is shared as one
 * stateless instance, and a null element fails the not-null check.
 */
package co.solvaza.samsungremote.base;

import kotlin.jvm.internal.Lambda;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ElementStringMapper extends Lambda implements Function1 {
    public static final ElementStringMapper INSTANCE = new ElementStringMapper();

    public ElementStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object element) {
        JsonElement it = (JsonElement) element;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAsString();
    }
}
