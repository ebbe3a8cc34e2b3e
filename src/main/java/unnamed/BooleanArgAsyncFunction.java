/*
 * Adapts a BooleanArgFunction into an async function: the incoming value, cast to Boolean, goes
 * with that function's stored flag and AsyncUtils to AsyncUtils.combineFlag, whose future is
 * returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class BooleanArgAsyncFunction implements AsyncFunction {
    public final bwqh function;

    public BooleanArgAsyncFunction(bwqh function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        bwqh function = this.function;
        Boolean bool = (Boolean) obj;
        // The constructor accepts any bwqh, but here it must be a BooleanArgFunction or the cast
        // throws ClassCastException.
        BooleanArgFunction booleanArgFunction = (BooleanArgFunction) function;
        boolean flag = booleanArgFunction.flag;
        return AsyncUtils.combineFlag(booleanArgFunction.asyncUtils, flag, bool);
    }
}
