/*
 * Returns a SearchContextHolder's context, or ResponseContext.DEFAULT_INSTANCE when that field is
 * null, so callers need no null check.
 */
package unnamed;

public final class SearchContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj) {
        SearchContextHolder sch;
        ResponseContext i;

        sch = (SearchContextHolder) obj;
        i = sch.context;
        if (i == null) {
            i = ResponseContext.DEFAULT_INSTANCE;
        }
        return i;
    }
}
