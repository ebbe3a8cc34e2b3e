package unnamed;

public final class DefaultContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj1) {
        DefaultContextHolder dch;
        ResponseContext i;

			dch = (DefaultContextHolder) obj1;
			i = dch.context;
			// An unset context falls back to ResponseContext.DEFAULT_INSTANCE, never null.
			if (i == null) {
				i = ResponseContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
