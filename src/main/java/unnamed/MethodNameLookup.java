/*
 * Converts a method-name string into its MdxMethod by looking it up in the lazily built
 * MdxMethod.LOOKUP map. A name with no entry yields null.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Map;

import kotlin.Lazy;
import java.util.function.Function;

public final class MethodNameLookup implements Function {
    // Function.andThen
    public final Function andThen(Function after) {
        // andThen and compose delegate to the j$ helpers that supply Function's default methods.
        return Function$_CC.$default$andThen(this, after);
    }

    // Function.compose
    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

    @Override
    public final Object apply(Object object) {
        String methodName = (String) object;
        Lazy lazy = MdxMethod.LOOKUP;
        // getClass() acts as a null check, so a null name throws NullPointerException before the
        // map is touched.
        methodName.getClass();
        Object lookupMap = lazy.getValue();
        Map methodMap = (Map) lookupMap;
        return (MdxMethod) methodMap.get(methodName);
    }
}
