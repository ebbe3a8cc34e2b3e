/*
 * Kotlin two-argument function that casts both arguments to String and returns Unit.INSTANCE;
 * passing a non-String argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairMergerAlt implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj4) {
        String name = (String) obj;
        String id = (String) obj4;
        return Unit.INSTANCE;
    }
}
