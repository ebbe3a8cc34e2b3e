package unnamed;

public final class DefaultContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj1) {
        DefaultContextHolder dch;
        ClientContext i;

			dch = (DefaultContextHolder) obj1;
			i = dch.context;
			// An unset context falls back to ClientContext.DEFAULT_INSTANCE, never null.
			if (i == null) {
				i = ClientContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
