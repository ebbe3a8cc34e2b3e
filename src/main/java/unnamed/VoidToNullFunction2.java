/*
 * Function that maps a Void result to null. It turns a cancel-work future into a plain completion
 * signal for the combiners.
 */
package unnamed;

import java.util.function.Function;

public final class VoidToNullFunction2 implements Function {
    @Override
    public final Object apply(Object obj) {
        Void voidR = (Void) obj;
        int marker = StartupConstants.VALUE;
        return null;
    }
}
