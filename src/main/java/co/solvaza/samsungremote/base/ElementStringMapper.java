package co.solvaza.samsungremote.base;

import unnamed.FunctionBase;
import unnamed.JsonNode;
import unnamed.KotlinCheck;
import unnamed.MappingFunction;

/**
 * Shared stateless instance. Arity 1 matches the single element argument.
 */
public final class ElementStringMapper extends FunctionBase implements MappingFunction {
    public static final ElementStringMapper INSTANCE = new ElementStringMapper();

    public ElementStringMapper() {
        super(1);
    }

    @Override
    public Object mapToString(Object element) {
        JsonNode it = (JsonNode) element;
        KotlinCheck.checkParameterNotNull(it, "it");
        return it.asString();
    }
}
