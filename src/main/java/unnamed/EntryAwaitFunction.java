/*
 * Holds an AsyncUtils and a map entry, and on each call passes both with the Boolean argument to
 * AsyncUtils.combineEntry; EntryAwaitAsyncFunction reads these same fields.
 */
package unnamed;

import java.util.Map;

public final class EntryAwaitFunction implements bwqh {
    public final AsyncUtils asyncUtils;
    public final Map.Entry entry;

    public EntryAwaitFunction(AsyncUtils asyncUtils, Map.Entry entry) {
        this.asyncUtils = asyncUtils;
        this.entry = entry;
    }

    @Override
    public final Object a(Object obj) {
        return AsyncUtils.combineEntry(asyncUtils, entry, (Boolean) obj);
    }
}
