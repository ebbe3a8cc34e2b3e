/*
 * Returns an UnlistedContextHolder's context, or ResponseContext.DEFAULT_INSTANCE if it is unset,
 * so the result is never null.
 */
package unnamed;

public final class UnlistedContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj2) {
        UnlistedContextHolder uch;
        ResponseContext i;

			uch = (UnlistedContextHolder) obj2;
			i = uch.context;
			if (i == null) {
				i = ResponseContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
