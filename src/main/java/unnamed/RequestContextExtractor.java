/*
 * Extracts the context of a ContextHolderMessage and substitutes ResponseContext.DEFAULT_INSTANCE
 * for a null field, so the result is never null.
 */
package unnamed;

public final class RequestContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object holder) {
        ContextHolderMessage c;
        ResponseContext i;

        c = (ContextHolderMessage) holder;
        i = c.context;
        if (i == null) {
            i = ResponseContext.DEFAULT_INSTANCE;
        }
        return i;
    }
}
