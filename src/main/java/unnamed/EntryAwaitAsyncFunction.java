/*
 * Adapts an EntryAwaitFunction into an async function: the incoming value, cast to Boolean, goes
 * with that function's stored entry and AsyncUtils to AsyncUtils.combineEntry, whose future is
 * returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import com.google.common.util.concurrent.AsyncFunction;

public final class EntryAwaitAsyncFunction implements AsyncFunction {
    public final bwqh function;

    public EntryAwaitAsyncFunction(bwqh function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        bwqh function = this.function;
        Boolean bool = (Boolean) obj;
        // Any bwqh is accepted by the constructor, but it must be an EntryAwaitFunction here or
        // the cast throws ClassCastException.
        EntryAwaitFunction entryAwaitFunction = (EntryAwaitFunction) function;
        Map.Entry entry = entryAwaitFunction.entry;
        return AsyncUtils.combineEntry(entryAwaitFunction.asyncUtils, entry, bool);
    }
}
