/*
 * Function that ignores its input and returns the EntityControllerResult given to its constructor,
 * which may be null.
 */
package unnamed;

import java.util.function.Function;

public final class ConstantValueFunction implements Function {
    public final EntityControllerResult value;

    public ConstantValueFunction(EntityControllerResult value) {
        this.value = value;
    }
    @Override
    public final Object apply(Object input) {
        return value;
    }
}
