/*
 * Maps a page to the hash code of its tab id, or to Long.MIN_VALUE when the id is null.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class PageIdHashFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(final Object obj) {
        final String pageId = ((TabFragmentInfoValue) obj).getTabId();
        // Long.MIN_VALUE is the no-id marker that ValidIdPredicate removes; an int hash code
        // widened to long can never equal it.
        return pageId != null ? pageId.hashCode() : -9223372036854775808L;
    }
}
