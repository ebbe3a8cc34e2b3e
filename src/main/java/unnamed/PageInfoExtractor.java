/*
 * Maps a PageDelegate to its page info, for use with Optional.map.
 */
package unnamed;

import java.util.function.Function;

public final class PageInfoExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((PageDelegate) obj).getPageInfo();
    }
}
